// Stand-in for an internal (R8-renamed) interface of Firebase datatransport: its Transformer.
package d5;

public interface e_2 {
    Object apply(Object value);
}
