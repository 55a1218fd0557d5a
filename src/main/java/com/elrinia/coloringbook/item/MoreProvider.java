/*
 * One process-wide holder of the other-apps list: whoever loads it calls setMoreDataList, and
 * every reader gets that same list, or null before it is set.
 */
package com.elrinia.coloringbook.item;

import java.util.List;

/** The loaded list of other apps. */
public class MoreProvider {
    private static MoreProvider instance;

    private List<MoreData> moreDataList;

    public static synchronized MoreProvider getInstance() {
        if (instance == null) {
            instance = new MoreProvider();
        }
        return instance;
    }

    public List<MoreData> getMoreDataList() {
        return moreDataList;
    }

    public void setMoreDataList(List<MoreData> moreDataList) {
        this.moreDataList = moreDataList;
    }
}
