// Stand-in for Firebase Crashlytics' native (NDK) component (renamed).
package crashlytics;

public interface NativeComponent {
}
