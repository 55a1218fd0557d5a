/*
 * Rebuilds a painting's fill order for replay and drives it through the view's message queue. play
 * gathers the filled regions grouped by colour, empties the picture and calls run. run fills one
 * step, redraws and reposts itself until no step is left. All of it works on the PaintingManager
 * held by the view, and next marks how many steps that manager has already had filled.
 */
package painting;

import com.elrinia.coloringbook.Views.GameImageView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Replays a painting on its view: from blank, the filled regions come back one by one, colour by
 * colour in the palette's order; then the view's AutoPlayListener is told.
 */
public final class PaintingPlayer implements Runnable {
    /** The whole replay takes about this long. */
    private static final int DURATION_MS = 3000;
    public final GameImageView view;
    private final List<PaintModel.ColorGroup> steps = new ArrayList<>();
    private int next;

    public PaintingPlayer(GameImageView view) {
        this.view = view;
    }

    /** animate: replay step by step; else show the end at once. */
    public void play(boolean animate) {
        // Takes a pending run off the queue before steps is rebuilt under it.
        release();
        PaintingManager manager = view.manager;
        // Completes a replay cut short, so manager.filled holds the whole painting again before
        // the steps are gathered.
        while (next < steps.size()) {
            // a replay cut short ends first
            manager.fill(steps.get(next++));
        }
        steps.clear();
        next = 0;
        for (String color : manager.pictureData.colorOrder(view.sortColors)) {
            // Example: filled 5 red, 2 blue, 7 red with the colour order blue, red gives the steps
            // 2, 5, 7. A region whose colour is not in the order gets no step and stays empty
            // after the reset.
            for (Integer id : manager.filled) {
                PaintModel.ColorGroup region = manager.pictureData.region(id);
                if (region.color.equals(color)) {
                    steps.add(region);
                }
            }
        }
        manager.resetFill();
        if (!animate) {
            // With every step already filled and next at the end, run only redraws and tells the
            // listener.
            next = steps.size();
            for (PaintModel.ColorGroup region : steps) {
                manager.fill(region);
            }
        }
        run();
    }

    @Override
    public void run() {
        PaintingManager manager = view.manager;
        // Once the manager or its picture data has been released, the replay stops quietly and the
        // listener is not told.
        if (manager == null || manager.pictureData == null) {
            return;
        }
        if (next < steps.size()) {
            manager.fill(steps.get(next++));
            view.invalidate();
            // Shares 3000 ms among the steps, at least 10 ms each. 12 steps take 250 ms apiece;
            // 600 steps get 10 ms each, so that replay lasts 6 s. With no steps this branch is
            // never reached, so there is no division by zero.
            view.postDelayed(this, Math.max(10, DURATION_MS / steps.size()));
            return;
        }
        view.invalidate();
        if (view.autoPlayListener != null) {
            view.autoPlayListener.onFinish();
        }
    }

    /** The regions of the painting being replayed: those filled so far and those still to come. */
    public Set<Integer> painted() {
        // Filled regions plus the ones still queued give the finished painting's regions, even in
        // the middle of a replay.
        Set<Integer> ids = new LinkedHashSet<>(view.manager.filled);
        for (int i = next; i < steps.size(); i++) {
            ids.add(steps.get(i).id);
        }
        return ids;
    }

    /** Stops a running replay. */
    public void release() {
        view.removeCallbacks(this);
    }
}
