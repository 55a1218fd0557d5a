// Stand-in for an internal (R8-renamed) class of Firebase datatransport: its event store.
package n5;

public class d_2 {
    /** Runs a clean-up step; nothing is stored here. */
    public Object y() {
        return null;
    }
}
