/*
 * Keeps one lazily created, synchronized instance holding the gallery's picture list. New data is
 * copied into that same list object rather than replacing it.
 */
package com.elrinia.coloringbook.item;

import java.util.ArrayList;
import java.util.List;

/** All pictures of the gallery (all.json, or the bundled local.json). */
public class AllFactory {
    private static AllFactory instance;

    /** One list for the app's life: whoever holds it (the gallery) sees each new copy. */
    private final List<CommonData> datas = new ArrayList<>();

    public static synchronized AllFactory getInstance() {
        if (instance == null) {
            instance = new AllFactory();
        }
        return instance;
    }

    public List<CommonData> getDatas() {
        return datas;
    }

    public void setDatas(List<CommonData> datas) {
        // Clears and refills in place so lists already returned by getDatas show the new items; a
        // null argument leaves the list empty.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    /** Takes the data of a freshly loaded copy. */
    public void update(AllFactory remote) {
        setDatas(remote.getDatas());
    }
}
