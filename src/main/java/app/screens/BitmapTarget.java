package app.screens;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.imaging.ResourceTarget;

/**
 * Puts a loaded bitmap into the owner dialog's bannerView.
 */
public final class BitmapTarget extends ResourceTarget<Bitmap> {
    public final ThemeDetailDialog owner;

    public BitmapTarget(ThemeDetailDialog themeDetailDialog) {
        this.owner = themeDetailDialog;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        // The cast holds because the target is typed to Bitmap.
        Bitmap bitmap = (Bitmap)resource;
        this.owner.bannerView.setImageBitmap(bitmap);
    }
}
