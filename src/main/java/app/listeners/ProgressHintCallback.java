/*
 * Touch handler for the hint button on the painting screen. When hints remain, or g0_2.q is true
 * for the app context, it steps to the next region of the selected color and pans the image view
 * to that region's center; HintUseCallback then updates the count. When none remain it shows a
 * ResultCardDialog whose result can switch the color tab.
 */
package app.listeners;

import android.graphics.PointF;

import com.google.ads.mediation.unity.c_2;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.Views.GameImageView;

import app.dialogs.ResultCardDialog;

import java.util.List;

import kotlinx.coroutines.g0_2;

import input.TouchHandler;
import painting.PaintModel;
import painting.PaintingManager;
import app.analytics.Analytics;
import util.Prefs;

public final class ProgressHintCallback implements TouchHandler.TouchListener {
  public final GamePaintingUI gameUi;

  public ProgressHintCallback(GamePaintingUI gameUi) {
    this.gameUi = gameUi;
  }

  @Override
  public void onTouch() {
    Analytics.instance.record();
    final GamePaintingUI gameUi = this.gameUi;
    int hintCount = c_2.c().getHint();
    if ((!(hintCount <= 0)) || (g0_2.q(gameUi.getApplicationContext()))) {
      PaintingManager paintingManager = gameUi.imageView.manager;
      String groupName = paintingManager.selectedColorKey;
      // A null or empty key, or a key with no regions, counts as no group; the hint then goes on
      // only if the p_auto_switch_color preference, true by default, is on.
      boolean hasGroup = (!(groupName == null || groupName.equalsIgnoreCase("")));
      if (hasGroup) {
        List groupList = (List) paintingManager.pictureData.regionsByColor.get(groupName);
        if (groupList == null || groupList.size() == 0) {
          hasGroup = false;
        }
      }
      if (!hasGroup) {
        if (!Prefs.getBoolean(gameUi.getApplicationContext(), "p_auto_switch_color", true)) {
          return;
        }
      }

      GameImageView painter = gameUi.imageView;
      // With no image view nothing happens.
      if (painter != null) {
        HintUseCallback hintListener = new HintUseCallback(gameUi);
        PaintingManager manager = painter.manager;
        // Regions are read again for the same key, so with no regions for it the hint ends here
        // even when auto switch is on.
        List regions = (List) manager.pictureData.regionsByColor.get(manager.selectedColorKey);
        if (regions == null || regions.size() <= 0)
          return;
        // hintIndex cycles through the regions: with 3 regions and hintIndex 2, it becomes 3,
        // wraps to 0, and the first region is shown.
        manager.hintIndex += 1;
        if (manager.hintIndex >= regions.size()) {
          manager.hintIndex = 0;
        }
        PaintModel.ColorGroup group = (PaintModel.ColorGroup) regions.get(manager.hintIndex);
        if (group == null)
          return;
        GameImageView.moveToHint(painter, hintListener, new PointF(group.center.x, group.center.y));
        return;
      }
    } else {
      // not enough hints
      try {
        ResultCardDialog dialog = new ResultCardDialog(gameUi);
        dialog.resultCallback = new SwitchColorTabCallback(gameUi);
        dialog.show();
        return;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
