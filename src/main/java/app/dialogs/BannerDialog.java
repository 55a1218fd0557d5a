/*
 * Non-cancelable promotional dialog that loads a banner image for the server directory given as
 * bannerDir and lists three bullet points from string resources. The image URL is joined from
 * RequestClient.trackerUrl, bannerDir and "banner.png", resolved through HttpClientHolder, and
 * loaded by Glide with a BannerImageHandler listener. Separate listener classes handle the close
 * and action buttons, and a DelayedShowTask runs two seconds after creation.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.image.BannerImageHandler;

import com.bumptech.glide.Glide;
import com.elrinia.coloringbook.http.HttpClientHolder;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.R;

public final class BannerDialog extends BaseDialog {

    public final String title;
    public final String bannerDir;
    public final Context hostContext;
    public CardView actionButton;
    public WebView webView;

    public BannerDialog(Activity context, String bannerDir, String screen) {
        super(context);
        this.title = screen;
        this.bannerDir = bannerDir;
        this.hostContext = context;
    }

    // Lets the listener classes close the dialog through the base implementation.
    public static void dismissDialog(BannerDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * Prefixes a string resource with a dash: a resource reading "Bright colors" becomes "- Bright
     * colors".
     */
    public final String formatItem(int resId) {
        return String.format("- %s", this.hostContext.getString(resId));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.banner_dialog);
        // Back-button dismissal is disabled, so closing is left to the dialog's own button
        // listeners.
        this.setCancelable(false);
        
        View close = this.findViewById(R.id.banner_close);
        this.webView = this.findViewById(R.id.webView);
        this.actionButton = this.findViewById(R.id.action_button);
        
        ((TextView) this.findViewById(R.id.dialog_title)).setText(R.string.banner_header);
        
        // The Handler is bound to the creating thread's looper, so DelayedShowTask runs on that
        // thread about 2000 ms later.
        new Handler().postDelayed(new DelayedShowTask(this), 2000L);
        close.setOnClickListener(new CloseClickListener(this));
        this.actionButton.setOnClickListener(new ListItemClickListener(this));

        ImageView bannerImage = this.findViewById(R.id.bannerImage);
        // The three parts are joined in order: tracker base, then bannerDir, then the file name.
        String bannerUrl = HttpClientHolder.resolve(RequestClient.join(new String[]{RequestClient.trackerUrl, this.bannerDir, "banner.png"}));
        
        Glide.with(bannerImage)
           .asBitmap()
           .listener(new BannerImageHandler(bannerUrl, this.hostContext))
           .load(bannerUrl)
           .into(bannerImage);
           
        TextView title1 = this.findViewById(R.id.title1);
        TextView title2 = this.findViewById(R.id.title2);
        TextView title3 = this.findViewById(R.id.title3);
        
        title1.setText(formatItem(R.string.banner_point1));
        title2.setText(formatItem(R.string.banner_point2));
        title3.setText(formatItem(R.string.banner_point3));
    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * Private bridge used by the static dismissDialog to reach the base dismiss directly.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
