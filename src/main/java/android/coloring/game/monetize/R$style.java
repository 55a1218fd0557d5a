/*
 * Maps four style and theme names to identifiers 2131952470 to 2131952473, which Activity.setTheme
 * and manifest theme settings use.
 */
package android.coloring.game.monetize;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131952470;
    public static final int mbridge_reward_theme = 2131952471;
    public static final int mbridge_transparent_common_activity_style = 2131952472;
    public static final int mbridge_transparent_theme = 2131952473;
}
