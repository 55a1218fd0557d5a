/*
 * Runnable that posts status messages to the painting screen's handler, marks refresh flags 1 and
 * 3, and posts a UINotifyEvent of type 2 on the default EventBus. It then closes the screen unless
 * an ad is to be shown or the screen should stay open.
 */
package app.listeners;

import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.item.UINotifyEvent;

import org.greenrobot.eventbus.EventBus;
import app.util.RefreshFlags;

public final class SendPaintingMessagesTask implements Runnable {
  public final GamePaintingUI gameUi;
  public final boolean showAd;
  public final boolean keepOpen;

  public SendPaintingMessagesTask(GamePaintingUI gameUi, boolean showAd, boolean keepOpen) {
    this.gameUi = gameUi;
    this.showAd = showAd;
    this.keepOpen = keepOpen;
  }

  @Override
  public void run() {
    GamePaintingUI gameUi = this.gameUi;
    boolean keepOpen = this.keepOpen;
    try {
      // Send order: 8001 and 8002 only when keepOpen, around 8003, which is always sent.
      if (keepOpen) {
        int msgType = 8001;
        gameUi.handler.sendEmptyMessage(msgType);
      }
      int msgType = 8003;
      gameUi.handler.sendEmptyMessage(msgType);
      if (keepOpen) {
        msgType = 8002;
        gameUi.handler.sendEmptyMessage(msgType);
      }
      int eventType = 1;
      RefreshFlags.markEvent(eventType);
      final int paintEvent = 3;
      RefreshFlags.markEvent(paintEvent);
      EventBus bus = EventBus.getDefault();
      final int dataEvent = 2;
      UINotifyEvent event = new UINotifyEvent(dataEvent);
      bus.post(event);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Runs even after an exception above, so the screen still closes when showAd and keepOpen are
    // both false.
    if (!this.showAd) {
      if (!keepOpen) {
        gameUi.finish();
      }
    }
  }
}
