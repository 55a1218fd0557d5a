/*
 * Delivers a non-null AdResult to the caller through one callback method.
 */
package app.listener;

import androidx.annotation.NonNull;

import app.ads.AdResult;

public interface ResultCallback {
    /**
     * 返回结果为回调方式
     */
    void onResult(@NonNull AdResult result);
}
