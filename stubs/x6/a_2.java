// Stand-in for an internal (R8-renamed) class of Firebase: the Analytics connector (no Analytics here).
package x6;

public class a_2 {
    /** Registers a listener for an origin; null: nothing to register with. */
    public Object c(String origin, Object listener) {
        return null;
    }
}
