/*
 * Bottom-sheet rating prompt with five stars, a close view and a rate button. Tapping a star fills
 * the stars up to it and records in prefs that a rating was given. The rate button either thanks
 * the user or, at five stars, opens the store listing; both it and close dismiss through
 * RateHandler after 200 ms. onCreate also starts an endless scale bounce on the fifth star and a
 * short chain of counter messages. dismiss cancels both, so it must only run after onCreate has
 * set them up.
 */
package app.dialogs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrinia.coloringbook.R;

import java.util.HashMap;

import util.Prefs;

public final class RateDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    /**
     * Zero until a star is tapped, so tapping rate with no star chosen takes the thank-you path.
     */
    public int rating;
    /**
     * Keyed 1 to 5, so setRating can compare each key with the rating.
     */
    public final HashMap<Integer, ImageView> starViews = new HashMap<>();

    // Star views
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public TextView titleView;
    public Button marketButton;

    public RateHandler dismissHandler;
    /** The stars' endless bounce, cancelled on dismiss. */
    public AnimatorSet bounce;

    public RateDialog(FragmentActivity activity) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
    }

    public Intent createStoreIntent(String baseUrl) {
        Intent intent = new Intent(
                Intent.ACTION_VIEW
                , Uri.parse(String.format("%s?id=%s", baseUrl, activity.getPackageName()))
        );
        // Opens the store as its own task and document, kept out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    /**
     * For example, setRating(3) gives stars 1 to 3 the rate5 drawable and stars 4 and 5 rate6; the
     * map's iteration order does not matter because each star is set on its own.
     */
    public void setRating(int rating) {
        this.rating = rating;
        for (int i : starViews.keySet()) {
            if (i <= rating) {
                starViews.get(i).setImageResource(R.drawable.rate5);
            } else {
                starViews.get(i).setImageResource(R.drawable.rate6);
            }
        }

        // Written on every star tap, so a rating counts as given even if the user never presses
        // rate.
        Prefs.putString(activity, "sp:rate:us", "1");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        bounce.cancel();
        // Removing every message also ends the counter chain started in onCreate.
        dismissHandler.removeCallbacksAndMessages(null);
        dismissHandler = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.star1) {
            setRating(1);
        } else if (id == R.id.star2) {
            setRating(2);
        } else if (id == R.id.star3) {
            setRating(3);
        } else if (id == R.id.star4) {
            setRating(4);
        } else if (id == R.id.star5) {
            setRating(5);
        } else if (id == R.id.close) {
            // Close and rate both dismiss through a 200 ms delayed message instead of dismissing
            // at once.
            dismissHandler.sendEmptyMessageDelayed(0, 200);
        } else if (id == R.id.rate) {
            if (rating < 5) {
                Toast.makeText(
                        activity,
                        R.string.thank_you_for_the_rating,
                        Toast.LENGTH_SHORT)
                        .show();
                dismissHandler.sendEmptyMessageDelayed(0, 200);
            } else {
                dismissHandler.sendEmptyMessageDelayed(0, 200);
                // Tries the store app first; if no activity can handle that intent, the web
                // listing opens instead.
                try {
                    Intent intent = createStoreIntent("market://details");
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent intent = createStoreIntent("https://play.google.com/store/apps/details");
                    activity.startActivity(intent);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rate_dialog);
        this.setCancelable(true);

        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        starViews.put(1, star1);
        starViews.put(2, star2);
        starViews.put(3, star3);
        starViews.put(4, star4);
        starViews.put(5, star5);

        // titleView holds the view with id close, which dismisses the dialog.
        titleView = findViewById(R.id.close);
        marketButton = findViewById(R.id.rate);

        dismissHandler = new RateHandler();
        // Starts a counter chain: arg1 = 1 arrives after 1000 ms, and each step reposts with arg1
        // + 1 after 300 ms until arg1 = 6 stops it at about 2500 ms.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = 1;
        dismissHandler.sendMessageDelayed(msg, 1000);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        titleView.setOnClickListener(this);
        marketButton.setOnClickListener(this);

        AnimatorSet animatorSet = new AnimatorSet();
        bounce = animatorSet;

        float scaleBig = 1.2f;

        // Nineteen keyframes spread evenly over 2000 ms: three pulses to 1.2 in roughly the first
        // 0.9 s, then about 1.1 s at rest before the next repeat.
        ValueAnimator bounceX = ObjectAnimator.ofFloat(
                star5,
                "scaleX"
                , 1.0f, scaleBig
                , 1.0f, 1.0f
                , scaleBig, 1.0f
                , 1.0f, scaleBig
                , 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);

        ValueAnimator bounceY = ObjectAnimator.ofFloat(
                star5,
                "scaleY"
                , 1.0f, scaleBig
                , 1.0f, 1.0f
                , scaleBig, 1.0f
                , 1.0f, scaleBig
                , 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);

        // Each animator repeats forever on its own, so only cancel in dismiss stops the bounce.
        bounceX.setRepeatCount(ValueAnimator.INFINITE);
        bounceY.setRepeatCount(ValueAnimator.INFINITE);

        // The set's duration applies to both child animators, and with() runs the X and Y scales
        // together so the star grows evenly.
        animatorSet.setDuration(2000);
        animatorSet.play(bounceX).with(bounceY);
        animatorSet.start();
    }

    public final class RateHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dismiss();
                    break;
                case 1:
                    int arg1 = msg.arg1;
                    // Stops the chain once the count passes 5.
                    if (arg1 > 5) {
                        removeMessages(1);
                        return;
                    }
                    Message msgDelay = Message.obtain();
                    msgDelay.what = 1;
                    msgDelay.arg1 = (arg1 + 1);
                    dismissHandler.sendMessageDelayed(msgDelay, 300);
                    break;
            }
        }
    }
}
