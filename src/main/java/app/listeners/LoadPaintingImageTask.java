/*
 * Runnable that puts a picture into a Lottie animation, plays it inside the painting screen's
 * animation layout and then updates the hint count label. It picks an asset image by index and
 * places it in the animation's image_0 slot. It also attaches a listener that, on finish, empties
 * and hides the layout and releases the view's image resources. When the layout isn't found, the
 * label is set at once and nothing plays.
 */
package app.listeners;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ads.mediation.unity.c_2;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.R;

import util.ErrorReporter;

public final class LoadPaintingImageTask implements Runnable {
  public final GamePaintingUI gameUi;
  public final int imageIndex;
  public final LottieAnimationView animationView;
  /**
   * Set to 1 by the only constructor, so both hint label updates below always take place.
   */
  public final int hintMode;

  public LoadPaintingImageTask(GamePaintingUI gameUi, int imageIndex, LottieAnimationView animationView) {
    this.gameUi = gameUi;
    this.imageIndex = imageIndex;
    this.animationView = animationView;
    this.hintMode = 1;
  }

  @Override
  public void run() {
    final LottieAnimationView animationView = this.animationView;
    final int imageIndex = this.imageIndex;
    final GamePaintingUI gameUi = this.gameUi;

    try {
      // Index to asset: 1 gives p1.png, 2 gives p2.png, 6 gives p6.png, and any other value (for
      // example 0, 3 or 4) gives p3.png; imageCount only holds the value being compared.
      int imageCount = 1;
      String imagePath;
      Bitmap bitmap;
      if (imageIndex == imageCount) {
        imagePath = "images/p1.png";
        Context context = gameUi.getApplicationContext();
        bitmap = ErrorReporter.loadAssetBitmap(context, imagePath);
      } else {
        imageCount = 2;
        if (imageIndex == imageCount) {
          imagePath = "images/p2.png";
          Context context = gameUi.getApplicationContext();
          bitmap = ErrorReporter.loadAssetBitmap(context, imagePath);
        } else {
          imageCount = 6;
          if (imageIndex == imageCount) {
            imagePath = "images/p6.png";
            Context context = gameUi.getApplicationContext();
            bitmap = ErrorReporter.loadAssetBitmap(context, imagePath);
          } else {
            imagePath = "images/p3.png";
            Context context = gameUi.getApplicationContext();
            bitmap = ErrorReporter.loadAssetBitmap(context, imagePath);
          }
        }
      }
      // Lottie puts the bitmap in place of the "image_0" asset and redraws (a null bitmap clears it).
      // Without an ImageAssetManager the bitmap is left as it is: a warning is logged and the
      // animation still plays.
      animationView.updateBitmap("image_0", bitmap);
      // findViewById returns null when the screen has no animationLayout view; that case is
      // handled after the listener is attached.
      final LinearLayout container = gameUi.findViewById(R.id.animationLayout);

      Animator.AnimatorListener listener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          try {
            if (container != null) {
              container.removeAllViews();
              container.setVisibility(View.GONE);
            }
            int hintMode = LoadPaintingImageTask.this.hintMode;
            if (hintMode == 1) {
              final int imageIndex = LoadPaintingImageTask.this.imageIndex;
              // The label gets the result of c_2.g for the image index, as text.
              String hintText = String.valueOf(c_2.g(imageIndex));
              gameUi.hintCountText.setText(hintText);
            }
            // Clears the bitmap and asset delegate and removes every listener, this one included,
            // so the same view can be played again without this task's picture or handlers.
            animationView.setImageDrawable(null);
            animationView.setImageAssetDelegate(null);
            animationView.removeAllAnimatorListeners();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }
      };
      // Added before the null check, so the listener stays attached even on the early return path.
      animationView.addAnimatorListener(listener);
      // Without a layout the animation isn't played; the label is set right away, the same way
      // onAnimationEnd would set it.
      if (container == null) {
        if (hintMode == 1) {
          String hintText2 = String.valueOf(c_2.g(imageIndex));
          gameUi.hintCountText.setText(hintText2);
        }
        return;
      }
      container.setVisibility(View.VISIBLE);
      // addView throws IllegalStateException if the view already has a parent; the outer catch
      // prints it and playback doesn't start.
      container.addView(animationView);
      animationView.playAnimation();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
