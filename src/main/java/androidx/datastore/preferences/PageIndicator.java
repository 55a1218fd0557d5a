/*
 * Builds the indicator as a string of count characters.
 */
package androidx.datastore.preferences;

/** The promo pager's page indicator: one dot per page, the current one filled. */
public final class PageIndicator {

    public String text(int page, int count) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // For page 1 and count 3 this gives the second, first and second mark. A page outside
            // 0 to count-1 gets only second marks, and a count of 0 or less gives an empty string.
            dots.append(i == page ? '\u25CF' : '\u25CB');
        }
        return dots.toString();
    }
}
