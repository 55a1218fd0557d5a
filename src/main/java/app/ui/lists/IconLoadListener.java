package app.ui.lists;

import a3.u_2;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import p3.f_2;

/**
 * Image load listener for the text-row logos; both callbacks do nothing.
 */
public final class IconLoadListener implements f_2<Drawable> {
    @Override
    public final void a(Drawable drawable) {
    }

    @Override
    public final void b(@Nullable u_2 e) {
    }
}
