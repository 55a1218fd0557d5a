/*
 * Promotes one MoreData app. Glide loads the icon from a cloud URL derived from the app name, the
 * title shows the name, and tapping the row opens the store through GridItemClickListener. The
 * content view is set in the constructor, and the views are resolved in show() after super.show().
 * The close view dismisses through MoreAppsDismissClickListener.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.MoreData;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class MoreAppsDialog extends BaseDialog {

    public LinearLayout container;
    public ImageView iconView;
    public TextView titleView;
    public final MoreData app;
    public final Activity activity;

    public MoreAppsDialog(@NonNull FragmentActivity host, MoreData cur) {
        super(host);
        // The content is set here, before onCreate, so the lookups in show() find the layout on
        // the first call.
        setContentView(R.layout.more_apps_dialog);
        app = cur;
        activity = host;
    }

    /**
     * Static entry used by MoreAppsDismissClickListener.
     */
    public static void dismissFromListener(MoreAppsDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void show() {
        super.show();

        container = findViewById(R.id.itemLayout);
        iconView = findViewById(R.id.ivIcon);
        titleView = findViewById(R.id.tvName);

        final View closeButton = findViewById(R.id.dialog_close);
        closeButton.setOnClickListener(new MoreAppsDismissClickListener(this));

        final MoreData item = app;
        // The file name drops "Coloring Book", then trims and lowercases what remains: "Ocean
        // Coloring Book" gives "ocean" and the file "ocean_logo.png".
        final String name = item.getName().replace("Coloring Book", "").trim().toLowerCase();
        final String url = RequestClient.getCloudUrl(name + "_logo.png");
        // The placeholder shows while loading and again on error; RoundedCorners(80) rounds the
        // image with an 80-pixel radius.
        com.bumptech.glide.Glide.with(iconView)
                .load(url)
                .listener(new ImageLoadListener())
                .placeholder(R.drawable.logo_placeholder)
                .transform(new RoundedCorners(80))
                .error(R.drawable.logo_placeholder)
                .into(iconView);
        titleView.setText(item.getName());

        container.setOnClickListener(new GridItemClickListener(this));
    }
}
