// Stand-in for an internal (R8-renamed) interface of Firebase components: Provider.
package y7;

public interface b_2 {
    Object get();
}
