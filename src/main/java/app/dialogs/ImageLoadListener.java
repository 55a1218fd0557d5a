package app.dialogs;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import imageload.LoadListener;
import loading.LoadException;

/**
 * Given to the icon load in MoreAppsDialog; both callbacks ignore the outcome.
 */
public final class ImageLoadListener implements LoadListener<Drawable> {
    @Override
    public final void onFailed(@Nullable LoadException e) {

    }

    @Override
    public final void onReady(Object resource) {

    }
}
