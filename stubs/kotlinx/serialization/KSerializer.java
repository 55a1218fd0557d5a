// Stand-in for kotlinx.serialization (not on the class path): not used here.
package kotlinx.serialization;

/**
 * Declares no descriptor, serialize or deserialize, unlike kotlinx.serialization's KSerializer.
 */
public interface KSerializer<T> {
}
