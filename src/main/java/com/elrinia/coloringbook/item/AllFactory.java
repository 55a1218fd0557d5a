package com.elrinia.coloringbook.item;

import java.util.List;

/** All pictures of the gallery (all.json, or the bundled local.json). */
public class AllFactory {
    private static AllFactory instance;

    private List<CommonData> datas;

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
        this.datas = datas;
    }

    /** Takes the data of a freshly loaded copy. */
    public void update(AllFactory remote) {
        this.datas = remote.getDatas();
    }
}
