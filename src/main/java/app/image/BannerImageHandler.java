/*
 * A Glide listener that only observes the load. On failure it logs a banner_load_fail event with
 * the URL, and both callbacks return false, so Glide still does its own handling, such as showing
 * the error drawable or setting the bitmap.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import util.ErrorReporter;

/** Watches BannerDialog's banner load: a failed load is logged with its URL. */
public final class BannerImageHandler implements RequestListener<Bitmap> {
    public final String url;

    public BannerImageHandler(String url, Context context) {
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ErrorReporter.logEvent("banner_load_fail", url);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
