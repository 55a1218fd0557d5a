/*
 * Robolectric tests that show PercentDialog and ConfirmDialog on a bare AppCompatActivity and
 * press their buttons. Each test sets an Answer recorder as the dialog's callback, clicks one
 * button and idles the main looper so that posted work runs. It then checks the recorded word and
 * that the dialog has closed.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrinia.coloringbook.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import listeners.DialogCallback;

/** ConfirmDialog (the settings page's help row opens it) and PercentDialog: shown, their buttons answer and close them. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {
    /**
     * A new activity for each test, built in open(), so no dialog carries over between tests.
     */
    private Activity activity;

    /**
     * Records callbacks by appending, so a callback that fired twice, or both callbacks firing,
     * gives "yesyes" or "yesno" and fails the exact equality checks.
     */
    static final class Answer implements DialogCallback {
        String said = "";

        @Override
        public void onConfirm() {
            said += "yes";
        }

        @Override
        public void onCancel() {
            said += "no";
        }
    }

    @Before
    public void open() {
        // setup() runs create, start and resume, so the activity has a window a dialog can attach
        // to.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void percentDialogTellsWhatIsLeftAndItsOkAnswersYes() {
        // With 40 the text is expected to read 60%, that is 100 − 40.
        PercentDialog dialog = new PercentDialog(activity, 40);
        Answer answer = new Answer();
        dialog.callback = answer;
        dialog.show();
        TextView text = dialog.findViewById(R.id.confirm_text);
        assertEquals(activity.getString(R.string.percent_left, "60%"), text.getText().toString());

        dialog.positiveButton.performClick();
        // Lets a dismissal or callback posted to the main looper run before the asserts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("yes", answer.said);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void percentDialogShowsAtLeastOnePercentAndItsCancelAnswersNo() {
        // 100 − 120 would be −20; the expected "1%" shows the value is held at a floor of 1%.
        PercentDialog dialog = new PercentDialog(activity, 120);
        Answer answer = new Answer();
        dialog.callback = answer;
        dialog.show();
        assertEquals(activity.getString(R.string.percent_left, "1%"),
                ((TextView) dialog.findViewById(R.id.confirm_text)).getText().toString());

        dialog.negativeButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("no", answer.said);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogAnswersEachButtonAndCloses() {
        ConfirmDialog yes = new ConfirmDialog(activity);
        Answer first = new Answer();
        yes.callback = first;
        yes.show();
        assertTrue(yes.isShowing());
        yes.positiveButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("yes", first.said);
        assertFalse(yes.isShowing());

        // A second, new dialog, since the first has already been dismissed by its positive button.
        ConfirmDialog no = new ConfirmDialog(activity);
        Answer second = new Answer();
        no.callback = second;
        no.show();
        no.negativeButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("no", second.said);
        assertFalse(no.isShowing());
    }
}
