/*
 * Maps eleven dimension names to identifiers 2131165577 through 2131165587, and
 * Resources.getDimensionPixelSize and related calls turn one into a size scaled for the current
 * display.
 */
package android.coloring.game.monetize;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165577;
    public static final int mbridge_video_common_alertview_button_height = 2131165578;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165579;
    public static final int mbridge_video_common_alertview_button_radius = 2131165580;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165581;
    public static final int mbridge_video_common_alertview_button_width = 2131165582;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165583;
    public static final int mbridge_video_common_alertview_content_size = 2131165584;
    /**
     * The max and min width entries are separate identifiers, and this class does not check that
     * the resolved minimum stays below the maximum, because that depends on the resource values.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165585;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165586;
    public static final int mbridge_video_common_alertview_title_size = 2131165587;
}
