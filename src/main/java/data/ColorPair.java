/*
 * An immutable pair of colour strings, held as given; the format is not checked.
 */
package data;

/** Two colours ("#rrggbb") that shade a picture's unfilled regions as a mosaic. */
public final class ColorPair {
    public final String first;
    public final String second;

    public ColorPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
