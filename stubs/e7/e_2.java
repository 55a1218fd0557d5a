// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: analytics event logger.
package e7;

public final class e_2 {
    public e_2(x6.a_2 connector) {
    }
}
