// Stand-in for an internal (R8-renamed) class of Firebase datatransport: its synchronization guard.
package o5;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object execute();
    }
}
