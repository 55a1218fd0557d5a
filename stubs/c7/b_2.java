// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: its analytics proxy.
package c7;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<f7.a_2> c = new ArrayList<>();
    public e7.d_2 b;
    public e7.c_2 a;
}
