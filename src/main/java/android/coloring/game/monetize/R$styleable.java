/*
 * Keeps one attribute identifier in an array for obtainStyledAttributes.
 */
package android.coloring.game.monetize;

public final class R$styleable {
    public static final int[] attributeIds = {2130969360};
}
