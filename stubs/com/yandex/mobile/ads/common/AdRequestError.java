// Stand-in for the Yandex Mobile Ads SDK's AdRequestError (a failed load; never produced here: every load succeeds).
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private int code;
    private String description;
    private String adUnitId;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
