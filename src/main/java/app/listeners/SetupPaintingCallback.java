/*
 * Completion listener for loading a picture into the painting screen. Result -1 logs and retries
 * the load, -2 closes the screen, and any other value finishes setup. Setup reports 100 through
 * the handler, releases the source bitmap and applies colors. It then adds bottom margins for a
 * banner, sets up the progress bar and reward button from the painted share, and marks the
 * selected color in the list. Last, it schedules handler messages. Nothing happens once the screen
 * is destroyed or has no image view.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.R;

import kotlinx.coroutines.g0_2;

import app.ui.lists.ColorPickAdapter;
import callbacks.PaintCompleteListener;
import app.config.BuildFlags;
import model.ColorPalette;
import util.BitmapCache;
import util.ErrorReporter;

public final class SetupPaintingCallback implements PaintCompleteListener {
  public final GamePaintingUI gameUi;
  public final boolean fromSaved;
  public final String colorName;

  public SetupPaintingCallback(GamePaintingUI gameUi, boolean fromSaved, String colorName) {
    this.gameUi = gameUi;
    this.fromSaved = fromSaved;
    this.colorName = colorName;
  }

  @Override
  public void onResult(int type) {
    final GamePaintingUI gameUi = this.gameUi;
    if (gameUi.destroyed) {
      return;
    }
    if (gameUi.imageView == null) {
      return;
    }
    if (type == -1) {
      ErrorReporter.logEvent("unexpected", "setInputStream retry:" + gameUi.retryCount);
      gameUi.retryLoad(fromSaved);
      return;
    } else if (type == -2) {
      gameUi.finish();
      return;
    }
    Message message = Message.obtain();
    message.what = 5001;
    message.arg1 = 100;
    gameUi.handler.sendMessage(message);
    gameUi.paintingReady = true;
    BitmapCache.release(gameUi.sourceBitmap);
    gameUi.colorAdapter.notifyDataSetChanged();
    gameUi.imageView.setAllSortColors(colorName);
    String color = gameUi.selectedColor;
    gameUi.imageView.selectColor(color);
    if (BuildFlags.hasBottomBanner) {
      RelativeLayout pictureView = gameUi.findViewById(R.id.rl_backgroundPainting);
      ImageView logoView = gameUi.findViewById(R.id.appLogoView);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pictureView.getLayoutParams();
      // Banner case: the picture gets a 160 dp bottom margin and the logo 170 dp, converted to
      // pixels for this screen; both casts need the views to sit in a FrameLayout.
      params.setMargins(0, 0, 0, ErrorReporter.dpToPx(gameUi, 160.0F));
      params = (FrameLayout.LayoutParams) logoView.getLayoutParams();
      params.setMargins(0, 0, 0, ErrorReporter.dpToPx(gameUi, 170.0F));
    }
    gameUi.progressBar = gameUi.findViewById(R.id.progressBar);
    int pathCount = gameUi.imageView.getAllPathCount();
    // Rewards are enabled exactly when g0_2.q is false for the screen.
    boolean premiumUser = g0_2.q(gameUi);
    boolean rewardEnable = !premiumUser;
    gameUi.rewardEnabled = rewardEnable;
    gameUi.progressBar.setVisibility(View.VISIBLE);
    int paintedCount = gameUi.imageView.getPaintedPathCount();
    double paintRatio = paintedCount;
    // Example: 30 of 100 paths gives 0.3, below 0.5, so the button shows when rewards are enabled;
    // 50 of 100 hides it. With 0 paths and 0 painted the ratio is NaN, which fails the >= test, so
    // the button shows.
    paintRatio = paintRatio / pathCount;
    if (!(paintRatio >= 0.5D) && gameUi.rewardEnabled) {
      // INVISIBLE keeps the button's space in the layout.
      gameUi.rewardButton.setVisibility(View.VISIBLE);
    } else {
      gameUi.rewardButton.setVisibility(View.INVISIBLE);
    }
    // Max is set before progress so the painted count isn't clamped to an older, smaller max.
    gameUi.progressBar.setMax(pathCount);
    gameUi.progressBar.setProgress(paintedCount);
    // From here each painted region advances the bar through PaintProgressCallback, which can show
    // the reward dialog at half.
    PaintProgressCallback progressCallback = new PaintProgressCallback(gameUi, pathCount);
    gameUi.imageView.setPaintProgressListener(progressCallback);
    ColorPickAdapter adapter = gameUi.colorAdapter;
    String selected = gameUi.selectedColor;
    // mark the selected color in the color list
    for (int i = 0; i < adapter.items.size(); i++) {
      if (((ColorPalette.ColorItem) adapter.items.get(i)).color.equalsIgnoreCase(selected)) {
        ((ColorPalette.ColorItem) adapter.items.get(i)).selected = true;
        ((ColorPalette.ColorItem) adapter.items.get(i)).finished = false;
        break;
      }
    }
    adapter.notifyDataSetChanged();
    // Message 5005 goes now, 6003 after 2.5 s, and 6004 after 0.3 s only when g0_2.q is false for
    // the app context.
    Handler mainHandler = gameUi.handler;
    int num = 5005;
    mainHandler.sendEmptyMessage(num);
    mainHandler = gameUi.handler;
    num = 6003;
    long delay = 2500L;
    mainHandler.sendEmptyMessageDelayed(num, delay);
    Context context = gameUi.getApplicationContext();
    boolean premiumUser2 = g0_2.q(context);
    if (!premiumUser2) {
      mainHandler = gameUi.handler;
      num = 6004;
      delay = 300L;
      mainHandler.sendEmptyMessageDelayed(num, delay);
    }
  }
}
