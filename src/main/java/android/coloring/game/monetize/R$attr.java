/*
 * Maps six attribute names to consecutive identifiers 2130969609 through 2130969614, which Android
 * uses to find attribute values in styles and layouts.
 */
package android.coloring.game.monetize;

public final class R$attr {
    public static final int mbridge_click = 2130969609;
    public static final int mbridge_data = 2130969610;
    public static final int mbridge_effect = 2130969611;
    public static final int mbridge_effect_strategy = 2130969612;
    public static final int mbridge_report = 2130969613;
    public static final int mbridge_strategy = 2130969614;
}
