/*
 * Keeps which regions of one picture are filled and decides whether a tap may fill one. fillAt
 * finds the region under the point and accepts it only when it is still empty and of the selected
 * colour; fill then records it. The fill state lives in two places: the ordered set of filled ids,
 * and pictureData.regionsByColor, which holds for each colour the regions still empty. Every
 * change must therefore go through fill or resetFill to keep the two in step. setFilledIds and
 * getFilledIds save and restore the fill as a comma-separated id list.
 */
package painting;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** The painting rules of one picture: which regions are filled, and with which colour one may paint. */
public final class PaintingManager {
    public PaintModel pictureData;
    /** The colour being painted ("#RRGGBB"), or "". */
    public String selectedColorKey = "";
    /** The region of the selected colour that the last hint showed. */
    public int hintIndex = -1;
    /** Filled region ids, in the order they were filled. */
    public final LinkedHashSet<Integer> filled = new LinkedHashSet<>();
    public boolean enabled = true;

    public PaintingManager(PaintModel pictureData) {
        this.pictureData = pictureData;
    }

    /** Whether taps paint. */
    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        enabled = false;
        pictureData = null;
    }

    /**
     * Fills the region at (x, y), in picture coordinates, when it is not filled yet and its colour is
     * the selected one; returns it, or null when nothing was filled.
     */
    public PaintModel.ColorGroup fillAt(float x, float y) {
        if (!enabled || pictureData == null) {
            return null;
        }
        PaintModel.ColorGroup region = pictureData.regionAt(x, y);
        // Three refusals in turn: no region under the point, a region already filled, or a region
        // of another colour than the selected one.
        if (region == null || filled.contains(region.id) || !region.color.equals(selectedColorKey)) {
            return null;
        }
        fill(region);
        return region;
    }

    public void fill(PaintModel.ColorGroup region) {
        // Skips the enabled and colour checks of fillAt. A second call for the same region changes
        // nothing, since the id is already in the set and the region is already gone from its
        // colour's list.
        filled.add(region.id);
        pictureData.regionsByColor.get(region.color).remove(region);
    }

    public boolean isColorFinished(String color) {
        // An unknown colour has no list and counts as unfinished. A known colour is finished once
        // fill has removed all of its regions.
        List<PaintModel.ColorGroup> left = pictureData.regionsByColor.get(PaintModel.normalize(color));
        return left != null && left.isEmpty();
    }

    public boolean isFinished() {
        // Holds only while filled contains nothing but ids of regions in pictureData.regions;
        // setFilledIds keeps it so by skipping unknown ids.
        return filled.size() == pictureData.regions.size();
    }

    /** Empties every region. */
    public void resetFill() {
        filled.clear();
        // Rebuilds each colour's list from the full region list, in that list's order, so every
        // region counts as empty again.
        for (List<PaintModel.ColorGroup> left : pictureData.regionsByColor.values()) {
            left.clear();
        }
        for (PaintModel.ColorGroup region : pictureData.regions) {
            pictureData.regionsByColor.get(region.color).add(region);
        }
        hintIndex = -1;
    }

    /** Fills exactly the regions listed ("3,1,2"), in that order; unknown ids are skipped. */
    public void setFilledIds(String ids) {
        resetFill();
        // Example: "3,,1,3" fills 3, skips the empty piece through the caught exception, fills 1
        // and skips the repeated 3, so getFilledIds() gives "3,1". A null or "" list leaves every
        // region empty.
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            try {
                PaintModel.ColorGroup region = pictureData.region(Integer.parseInt(id.trim()));
                if (region != null && !filled.contains(region.id)) {
                    fill(region);
                }
            } catch (NumberFormatException e) {
                // an empty list or a stray separator
            }
        }
    }

    public String getFilledIds() {
        List<String> ids = new ArrayList<>();
        for (Integer id : filled) {
            ids.add(String.valueOf(id));
        }
        return String.join(",", ids);
    }
}
