/*
 * Mutable static fields act as app-wide settings that any class may read or change, while
 * isEnabled is fixed.
 */
package app.config;

/** The app's build-time switches. */
public final class BuildFlags {
    /** Set while the app itself (not a picture) is being shared. */
    public static boolean sharingApp;
    /** The painting screen keeps room for a bottom banner: its native ad shows under the palette. */
    public static boolean hasBottomBanner = true;
    /** Columns of the themes grid. */
    public static int spanCount = 2;
    /** Set once the settings' dialog row was opened. */
    public static boolean showDialog;
    /** Corner radius of the picture tiles, in pixels. */
    public static int CORNER_RADIUS = 16;

    /** True when finished pictures can be replayed and exported. */
    public static boolean isEnabled() {
        // The result is constant, so any branch on isEnabled always takes the enabled path.
        return true;
    }
}
