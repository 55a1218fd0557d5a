/*
 * One lazily created, synchronized instance carrying the banner data's version, update flag, host
 * and item list as plain fields. Unlike AllFactory, setDatas keeps the caller's list itself, so
 * later changes to that list show here. getDatas returns null until setDatas is called.
 */
package com.elrinia.coloringbook.item;

import java.util.List;

/** The banner data (banner.json). */
public class BannerFactory {
    private static BannerFactory instance;

    private int version;
    private boolean isUpdate;
    private String host;
    private List<CommonData> datas;

    public static synchronized BannerFactory getInstance() {
        if (instance == null) {
            instance = new BannerFactory();
        }
        return instance;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public List<CommonData> getDatas() {
        return datas;
    }

    public void setDatas(List<CommonData> datas) {
        this.datas = datas;
    }
}
