// Stand-in for Firebase Crashlytics' holder of the native component (renamed).
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
