package app.screens;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ScreenSize;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.BaseDialog;
import com.elrinia.coloringbook.R;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui.lists.PictureGridAdapter;
import app.ui.lists.GridSpacingDecoration;
import util.ErrorReporter;

import com.elrinia.coloringbook.http.HttpClientHolder;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.Themes;
import com.elrinia.coloringbook.item.UINotifyEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen dialog for one theme: its id, its banner and its items in a grid. It listens on the
 * event bus from construction until dismiss or until its window is gone.
 */
public final class ThemeDetailDialog extends BaseDialog {
    public static final int DEFAULT_MODE;
    public PictureGridAdapter adapter;
    public final Activity activity;
    public ImageView bannerView;
    public TextView titleView;
    public TextView themeIdView;
    public final Themes theme;
    public WebView webView;

    static {
        DEFAULT_MODE = 0;
    }

    public ThemeDetailDialog(@NonNull FragmentActivity activity, Themes theme) {
        super(activity);
        this.activity = activity;
        this.theme = theme;
        setContentView(R.layout.theme_detail_dialog);
        // Registered here and unregistered in dismiss(), or when the window goes with its
        // activity undismissed. A dialog built but never shown stays registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int columns = 2;
        super.onCreate(bundle);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.webView = findViewById(R.id.page_web);
        this.titleView = findViewById(R.id.dialog_title);
        this.themeIdView = findViewById(R.id.theme_id);
        this.bannerView = findViewById(R.id.theme_banner);
        RecyclerView recyclerView = findViewById(R.id.theme_pictures);
        // The grid has 2 columns, or 3 on tablets. The same count drives the spacing and the cell
        // width.
        if (ErrorReporter.isTablet(this.activity)) {
            columns = 3;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, columns));
        recyclerView.addItemDecoration(new GridSpacingDecoration(ErrorReporter.dpToPx(getContext(), 6.0f), columns));
        // Width shared by the columns, then split evenly with the remainder dropped. E.g. with 2
        // columns and values 1080, 18 and 30: (1080 - 18 - 2*30) / 2 = 501.
        int totalWidth = (ScreenSize.width(this.activity) - ErrorReporter.dpToPx(getContext(), 6.0f)) - (ErrorReporter.dpToPx(getContext(), 10.0f) * columns);
        this.adapter = new PictureGridAdapter(this.activity, totalWidth / columns);
        this.adapter.showCheck = true;
        this.adapter.multiSelect = false;
        // Stable ids let the grid keep item views across notifyDataSetChanged.
        this.adapter.setHasStableIds(true);
        this.themeIdView.setText(this.theme.getId());
        this.adapter.setItems(this.theme.getDatas());
        recyclerView.setAdapter(this.adapter);
        // Load the theme banner as a bitmap
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.activity);
        // Loads the banner as a Bitmap from themesUrl/id/banner.jpg. BitmapTarget receives the
        // result for this dialog.
        com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = requestManager.asBitmap();
        String id = this.theme.getId();
        com.bumptech.glide.RequestBuilder<Bitmap> bannerRequest = bitmapRequest.load(HttpClientHolder.resolve(RequestClient.join(new String[]{RequestClient.themesUrl, id, "banner.jpg"})));
        bannerRequest.into(new BitmapTarget(this));
        this.titleView.setText(R.string.theme_more);
        this.titleView.setOnClickListener(new ThemeMoreClickListener(this));
        // DelayedShowAdRunnable runs 10000 ms (10 s) later on the current thread's looper.
        new Handler().postDelayed(new DelayedShowAdRunnable(this), 10000L);
        findViewById(R.id.theme_close).setOnClickListener(new com.applovin.impl.adview.activity.b.ThemeCloseClickListener(this, 2));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery means the adapter is touched only on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUINotifyEvent(UINotifyEvent uINotifyEvent) {
        // Only type 2 events refresh the grid. The adapter stays null until onCreate runs, hence
        // the check.
        if (uINotifyEvent.getType() == 2) {
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }
}
