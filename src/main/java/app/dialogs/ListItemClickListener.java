/*
 * Click handler for a BannerDialog list item: it opens a store page parsed from the dialog's title
 * and closes the dialog 2000 ms later.
 */
package app.dialogs;

import android.os.Handler;
import android.view.View;

import util.ErrorReporter;
import app.util.StoreLauncher;

public final class ListItemClickListener implements View.OnClickListener {
    public final BannerDialog dialog;

    public ListItemClickListener(BannerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final BannerDialog parent = dialog;
        try {
            final Handler h = new Handler();
            // Posted before any parsing, so the dialog still closes if the title has no '|' or a
            // later call throws.
            h.postDelayed(new DismissTask(parent), 2000);
            // The title is split on a literal '|'. For "a|b" the link is "a"; a title without '|'
            // gives one part, so nothing is opened.
            final String[] arr = parent.title.split("\\|");
            if (arr.length >= 2) {
                final String link = arr[0];
                StoreLauncher.openStore(parent.hostContext, link, "list");
                // Logged only after a link was opened, with bannerDir as the value.
                ErrorReporter.logEvent("track_link_click", parent.bannerDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
