// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: breadcrumb handler.
package e7;

public final class d_2 {
    /** Takes a breadcrumb (dropped here). */
    public void b(f7.a_2 breadcrumb) {
    }
}
