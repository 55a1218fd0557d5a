/*
 * A mutable bean for one theme, with one getter and one setter per field and no checks, so any
 * field may be null until it is set.
 */
package com.elrinia.coloringbook.item;

import java.util.List;

/** A theme: a set of pictures, maybe from another app. */
public class Themes {
    private String id;
    private String packageName;
    /** 1 or 2: how the explore page orders it. */
    private int tag;
    /**
     * The theme's pictures in list order; null until setDatas is called.
     */
    private List<CommonData> datas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public List<CommonData> getDatas() {
        return datas;
    }

    public void setDatas(List<CommonData> datas) {
        this.datas = datas;
    }
}
