/*
 * A singleton that turns downloaded JSON files into in-memory banner, category and theme data.
 * loadData chooses the target by comparing the entity name with the canonical class names below,
 * parses the file saved under datName, and copies the result into the matching factory singleton.
 * When parsing yields null, it fills that factory from a bundled asset and returns false. context
 * must be set before loadData runs, because both the file reads and the asset reads use it.
 * retryQueue and pendingByName are read by DataRequest's listener, which re-queues the pending
 * request for a name when a fetch or a load fails.
 */
package com.elrinia.coloringbook.http;

import android.content.Context;

import util.BitmapCache;
import util.ErrorReporter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrinia.coloringbook.item.AllFactory;
import com.elrinia.coloringbook.item.BannerFactory;
import com.elrinia.coloringbook.item.CommonData;
import com.elrinia.coloringbook.item.Themes;
import com.elrinia.coloringbook.item.ThemesFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public final class DataManager {

    /** Banner data */
    public final static String bannerFactoryName = BannerFactory.class.getCanonicalName();

    /** All factory name */
    public  static final String allFactoryName = AllFactory.class.getCanonicalName();

    /** Themes name */
    public static final String themesName = Themes.class.getCanonicalName();

    /** Application context */
    public Context context;

    /** Failed request */
    public final LinkedBlockingDeque<DataRequest> retryQueue = new LinkedBlockingDeque<>();

    /** Pending requests */
    public final LinkedHashMap<String, DataRequest> pendingByName = new LinkedHashMap<>();

    /**
     * Created lazily by getInstance.
     */
    public static DataManager instance;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static synchronized DataManager getInstance() {

        // The method is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Returns true when remote data was applied, false for an unknown name or when the bundled
     * fallback was used; after an exception, the result is the value of loaded.
     */
    public final boolean loadData(String entityName, String datName) {

        // once remote data has parsed, a later failure still reports success
        boolean loaded = false;
        try {
            if (bannerFactoryName.equals(entityName)) {
                BannerFactory remote =
                        JSON.parseObject(BitmapCache.readFile(context, datName),
                        BannerFactory.class);
                // A null parse result switches to the bundled asset and returns false, so the
                // caller posts no success event.
                if (remote == null) {
                    BannerFactory.getInstance()
                            .setDatas(JSON.parseObject(BitmapCache.readAsset(context,
                                    "lib/data/banner.json"), BannerFactory.class).getDatas());
                    return false;
                }

                // Set before the fields are copied, so an exception during the copy still returns
                // true.
                loaded = true;
                BannerFactory banner = BannerFactory.getInstance();
                banner.setVersion(remote.getVersion());
                banner.setIsUpdate(remote.getIsUpdate());
                banner.setHost(remote.getHost());
                banner.setDatas(remote.getDatas());
            } else if (allFactoryName.equals(entityName)) {
                AllFactory remote =
                        JSON.parseObject(BitmapCache.readFile(context, datName),
                                AllFactory.class);

                if (remote == null) {
                    AllFactory.getInstance().setDatas(JSON.parseArray(
                            BitmapCache.readAsset(context, "lib/data/local.json"),
                            CommonData.class));
                    return false;
                }
                loaded = true;
                AllFactory.getInstance().update(remote);
            } else if (themesName.equals(entityName)) {
                List<Themes> remote =
                        JSON.parseArray(BitmapCache.readFile(context, datName),
                                Themes.class);

                if (remote == null) {
                    ThemesFactory factory = ThemesFactory.getInstance();
                    List<Themes> local = JSON.parseArray(
                            BitmapCache.readAsset(context,
                                    "lib/data/themes.json"), Themes.class);

                    // Only the bundled themes are shuffled; remote themes keep the order of the
                    // file.
                    Collections.shuffle(local);

                    factory.setThemes(local);
                    return false;
                }
                loaded = true;
                ThemesFactory.getInstance().setThemes(remote);
            } else {
                // An unknown name returns false without reading any file.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("target", entityName);
            jsonObject.put("data", datName);
            jsonObject.put("message", e.getMessage());
            // The report records the entity, the file name and the exception message.
            ErrorReporter.logEvent("unexpected", jsonObject.toString());
            return loaded;
        }

        return true;
    }
}
