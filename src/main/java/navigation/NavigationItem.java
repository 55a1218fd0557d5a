/*
 * An immutable tab entry pairing a string resource id for the title with a label; BottomNavigation
 * shows the label's icon above that title.
 */
package navigation;

/** A bottom-navigation tab: its title and its label (tag and icon). */
public final class NavigationItem {
    public final int titleRes;
    public final NavigationItemLabel label;

    public NavigationItem(int titleRes, NavigationItemLabel label) {
        this.titleRes = titleRes;
        this.label = label;
    }
}
