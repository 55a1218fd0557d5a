// Stand-in for an internal (R8-renamed) class of Firebase components: Deferred.
package y7;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void c(b_2 provider);
    }
}
