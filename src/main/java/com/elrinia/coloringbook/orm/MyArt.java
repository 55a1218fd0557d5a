/*
 * An immutable snapshot of one saved row, built once with every column and read back through
 * getters; the string fields keep the stored text as it is.
 */
package com.elrinia.coloringbook.orm;

/** A picture's saved painting (one row of ArtColumns.TABLE). */
public final class MyArt {
    private final String itemId;
    private final String status;
    private final int percent;
    private final String filledIds;
    private final String pickColor;
    /**
     * Still the comma-joined text of the column; PaintModel.parseColors turns text of this form
     * into a normalized list.
     */
    private final String allSortColor;

    /**
     * The arguments follow the column order of ArtColumns, from ITEM_ID to ALL_SORT_COLOR.
     */
    public MyArt(String itemId, String status, int percent, String filledIds, String pickColor, String allSortColor) {
        this.itemId = itemId;
        this.status = status;
        this.percent = percent;
        this.filledIds = filledIds;
        this.pickColor = pickColor;
        this.allSortColor = allSortColor;
    }

    public String getItemId() {
        return itemId;
    }

    public String getStatus() {
        return status;
    }

    public int getPercent() {
        return percent;
    }

    public String getFilledIds() {
        return filledIds;
    }

    public String getPickColor() {
        return pickColor;
    }

    public String getAllSortColor() {
        return allSortColor;
    }
}
