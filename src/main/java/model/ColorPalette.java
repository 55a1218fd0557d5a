/*
 * Only a namespace for ColorItem, a mutable palette entry whose two flags start false and stay
 * false until set.
 */
package model;

/** A picture's palette: the colours it is painted with, one item each, in the palette's order. */
public final class ColorPalette {

    /** One palette colour: its "#RRGGBB" value, its number on the picture, and its state in the list. */
    public static final class ColorItem {
        public String color;
        public int number;
        /** Every region of the colour is filled. */
        public boolean finished;
        /** The colour is the one being painted. */
        public boolean selected;

        /**
         * New items start neither finished nor selected.
         */
        public ColorItem(String color, int number) {
            this.color = color;
            this.number = number;
        }
    }
}
