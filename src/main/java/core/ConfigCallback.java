/*
 * Handles the config request's result: valid JSON is parsed into AppConfig, saved to config.dat
 * and made the current config, while a failure leaves both untouched.
 */
package core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.AppConfig;

import util.BitmapCache;

/** The remote config: kept as config.dat (read at the next launch) and applied at once. */
public final class ConfigCallback implements RequestClient.Callback {
    public final Context context;

    public ConfigCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String json) {
        AppConfig config = JSON.parseObject(json, AppConfig.class);
        // The file is written before the config is installed, and only when parsing gave an
        // object, so a null result never overwrites the saved file.
        if (config != null) {
            BitmapCache.writeFile(context, "config.dat", json);
            AppConfig.ins = config;
        }
    }

    @Override
    public void onFailure() {
    }
}
