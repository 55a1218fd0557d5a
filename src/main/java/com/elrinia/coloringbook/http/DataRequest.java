/*
 * Represents one fetch of a data entity. Its listener checks that the downloaded text parses as
 * JSON, saves it under datName, and asks DataManager to load it. When loading returns true, it
 * posts a DataResponseEvent on the default EventBus. When a fetch or a load fails, the listener
 * re-queues whatever request DataManager.pendingByName holds under the entity's name, which need
 * not be this object. context is not set by either constructor and has to be assigned before the
 * listener runs.
 */
package com.elrinia.coloringbook.http;

import android.content.Context;

import util.BitmapCache;
import util.ErrorReporter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrinia.coloringbook.item.DataResponseEvent;

public final class DataRequest {

    /** Request code */
    public int requestId;

    /** Class to register */
    public Class<?> targetClass;

    /** Data name.*/
    public String datName;

    /** Entity name */
    public String name;

    /** Application context */
    public Context context;

    /** Listener for result */
    public RequestClient.Callback listener;

    public DataRequest() {}

    /**
     * The listener keys everything on targetClass's canonical name, not on the name passed here.
     */
    public DataRequest(int requestId, Class<?> targetClass, String name, String datName) {
        this.targetClass = targetClass;
        this.name = name;
        this.datName = datName;
        this.requestId = requestId;
        // Only this constructor creates a listener; the no-argument one leaves listener null.
        this.listener = new ResultListener();
    }

    public final class ResultListener implements RequestClient.Callback {

        @Override
        public final void onSuccess(String json) {
            final String entityName = targetClass.getCanonicalName();
            try {
                // Malformed text makes JSON.parse throw before anything is written, so the saved
                // file is never replaced by invalid data.
                JSON.parse(json);
                BitmapCache.writeFile(context, datName, json);

                // No event is posted when loading falls back to the bundled data or the name is
                // unknown.
                if (DataManager.getInstance().loadData(entityName, datName)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DataResponseEvent(requestId,
                            entityName));
                }
            } catch (Exception e) {
                e.printStackTrace();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("target", targetClass.getCanonicalName());
                jsonObject.put("datName", datName);
                jsonObject.put("message", e.getMessage());
                ErrorReporter.logEvent("unexpected", jsonObject.toString());
                DataManager manager = DataManager.getInstance();
                String failedName = targetClass.getCanonicalName();
                // The request is retried only if it is registered under this name; otherwise the
                // failure is just logged.
                if (manager.pendingByName.containsKey(failedName)) {
                    manager.retryQueue.add(manager.pendingByName.get(failedName));
                }
            }
        }

        @Override
        public final void onFailure() {
            DataManager manager = DataManager.getInstance();
            String entityName = targetClass.getCanonicalName();
            // A failed fetch is re-queued only if a pending request is registered under this name.
            if (manager.pendingByName.containsKey(entityName)){
                manager.retryQueue.add(manager.pendingByName.get(entityName));
            }
        }
    }
}
