/*
 * Common base for several dialogs here: each one is built with R.style.DialogTheme and keeps the
 * Context it was created with in a public field.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import com.elrinia.coloringbook.R;

public abstract class BaseDialog extends Dialog {

    public final Context context;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ResultCardDialog calls onResult(2) on this from dismiss() once accepted has been set.
     */
    public interface ResultCallback {
        void onResult(int result);
    }
}
