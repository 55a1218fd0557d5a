/*
 * An immutable pair of a tag string and a drawable; BottomNavigation uses only the icon.
 */
package navigation;

import android.graphics.drawable.Drawable;

/** A tab's tag and icon. */
public final class NavigationItemLabel {
    public final String tag;
    public final Drawable icon;

    public NavigationItemLabel(String tag, Drawable icon) {
        this.tag = tag;
        this.icon = icon;
    }
}
