// Stand-in for an internal (R8-renamed) class of Firebase Cloud Messaging: its topics store and syncer.
package e8;

public class d0_2 {
    /** Starts syncing topics (nothing to sync here). */
    public void h() {
    }
}
