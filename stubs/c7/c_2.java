// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: its analytics listener.
package c7;

public final class c_2 {
    public e7.d_2 b;
    public e7.c_2 a;
}
