/*
 * Runnable that replays the DataManager's pending requests by reflection: for each entry, in the
 * map's insertion order, it calls the public RequestClient method named by the request, passing
 * the request's listener.
 */
package app.listeners;

import com.elrinia.coloringbook.http.DataManager;
import com.elrinia.coloringbook.http.DataRequest;
import com.elrinia.coloringbook.http.RequestClient;

import java.util.LinkedHashMap;

public final class InvokeRegisteredMethodsTask implements Runnable {
  @Override
  public void run() {
    DataManager manager = DataManager.getInstance();
    LinkedHashMap<String, DataRequest> pendingMap = manager.pendingByName;
    try {
      // each pending request names the RequestClient method to call
      for (String key : pendingMap.keySet()) {
        DataRequest request = pendingMap.get(key);
        // The named method must be public, static and take exactly one RequestClient.Callback; the
        // Class object given as receiver is ignored for a static method. The first failure stops
        // the remaining requests and is printed.
        RequestClient.class.getMethod(request.name, RequestClient.Callback.class)
            .invoke(RequestClient.class, request.listener);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
