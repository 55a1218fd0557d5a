/*
 * Appends the parts in order; a null part appears as "null", and no parts change nothing.
 */
package util;

/** String building helper: appends each part in order. */
public final class NetworkMetricUtils {

    public static void append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
