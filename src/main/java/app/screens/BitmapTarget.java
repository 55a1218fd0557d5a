/*
 * Receives a bitmap loaded by Glide and shows it in the banner view of the ThemeDetailDialog
 * passed to the constructor.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final ThemeDetailDialog owner;

    public BitmapTarget(ThemeDetailDialog themeDetailDialog) {
        this.owner = themeDetailDialog;
    }

    /**
     * Glide calls this once the bitmap is ready. The view is read from the owner at that moment,
     * so the dialog's bannerView must already be set.
     */
    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap)resource;
        this.owner.bannerView.setImageBitmap(bitmap);
    }

    /**
     * Left empty: a cleared request changes nothing on the banner.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
