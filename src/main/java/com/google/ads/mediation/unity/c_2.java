/*
 * Static shortcuts onto ArtStore: its shared instance, queries of saved rows by one column value,
 * and changes to the hint count.
 */
package com.google.ads.mediation.unity;

import com.elrinia.coloringbook.orm.ArtColumns;
import com.elrinia.coloringbook.orm.MyArt;

import java.util.Collections;
import java.util.List;

import app.data.ArtStore;

/** The app's saved pictures and hints (app.data.ArtStore). */
public final class c_2 {

    /** The store, for its hint count. */
    public static ArtStore c() {
        return ArtStore.instance;
    }

    /** The saved pictures with that status ("inprogress" or "completed"), latest first. */
    public static List<MyArt> d(String status) {
        // A one-entry map is the filter, so only rows whose status equals the argument match.
        return ArtStore.query(Collections.singletonMap(ArtColumns.STATUS, status));
    }

    /** The picture's saved painting, or null. */
    public static MyArt e(String itemId) {
        List<MyArt> arts = ArtStore.query(Collections.singletonMap(ArtColumns.ITEM_ID, itemId));
        // When several rows share the item id, the first row the query returns wins.
        return arts.isEmpty() ? null : arts.get(0);
    }

    /** The picture's saved painting, or null. */
    public static MyArt f(String itemId) {
        return e(itemId);
    }

    /** Adds delta hints (-1 uses one) and returns the count. */
    public static int g(int delta) {
        return ArtStore.instance.addHints(delta);
    }
}
