/*
 * Names of the saved-pictures table and its columns, kept as constants so queries and writes spell
 * them the same way; the class holds no state.
 */
package com.elrinia.coloringbook.orm;

/** The table of saved pictures (app.data.ArtStore) and its columns. */
public final class ArtColumns {
    public static final String TABLE = "art";
    /**
     * The id of the picture a row belongs to; c_2 looks up a painting by it.
     */
    public static final String ITEM_ID = "item_id";
    /** "inprogress" or "completed". */
    public static final String STATUS = "status";
    public static final String PERCENT = "percent";
    /** The filled region ids in the order they were filled, "3,1,2". */
    public static final String FILLED_IDS = "filled_ids";
    /** The selected colour. */
    public static final String PICK_COLOR = "pick_color";
    /** The palette's order, "#RRGGBB,...". */
    public static final String ALL_SORT_COLOR = "all_sort_color";
    /** When it was last saved (ms); the lists show the latest first. */
    public static final String UPDATED = "updated";
}
