/*
 * Maps two animation resource names to consecutive integer identifiers used by Android animation
 * loading.
 */
package android.coloring.game.monetize;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130772001;
    public static final int mbridge_reward_activity_stay = 2130772002;
}
