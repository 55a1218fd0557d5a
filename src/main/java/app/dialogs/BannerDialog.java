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
import com.ironsource.sdk.mediation.R;

public final class BannerDialog extends BaseDialog {

    public final String title;
    public final String bannerDir;
    public final Context context2;
    public CardView actionButton;
    public WebView webView;

    public BannerDialog(Activity context, String bannerDir, String screen) {
        super(context);
        this.title = screen;
        this.bannerDir = bannerDir;
        this.context2 = context;
    }

    // Lets the listener classes close the dialog through the base implementation.
    public static void dismissDialog(BannerDialog dialog) {
        dialog.superDismiss();
    }

    public final String formatItem(int resId) {
        return String.format("- %s", this.context2.getString(resId));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558474);
        this.setCancelable(false);
        
        View close = this.findViewById(2131362095);
        this.webView = (WebView) this.findViewById(R.id.webView);
        this.actionButton = (CardView) this.findViewById(R.id.action_button);
        
        ((TextView) this.findViewById(2131362001)).setText(2131886199);
        
        new Handler().postDelayed(new DelayedShowTask(this), 2000L);
        close.setOnClickListener(new CloseClickListener(this));
        this.actionButton.setOnClickListener(new ListItemClickListener(this));

        ImageView bannerImage = this.findViewById(R.id.bannerImage);
        String bannerUrl = HttpClientHolder.resolve(RequestClient.join(new String[]{RequestClient.trackerUrl, this.bannerDir, "banner.png"}));
        
        Glide.with(bannerImage)
           .asBitmap()
           .listener(new BannerImageHandler(bannerUrl, this.context2))
           .load(bannerUrl)
           .into(bannerImage);
           
        TextView title1 = this.findViewById(R.id.title1);
        TextView title2 = this.findViewById(R.id.title2);
        TextView title3 = this.findViewById(R.id.title3);
        
        title1.setText(formatItem(2131886384));
        title2.setText(formatItem(2131886383));
        title3.setText(formatItem(2131886198));
    }

    @Override
    public final void show() {
        super.show();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
