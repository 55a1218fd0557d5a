/*
 * Maps color resource names to integer identifiers that color lookups such as
 * ContextCompat.getColor take as input. Every field is a static final int with a literal value, so
 * Java copies the number into each class that reads it, and an edited value reaches those classes
 * only when they are recompiled. The 57 values run without gaps from 2131099875 to 2131099931, one
 * per name, and each must match the identifier the packaged resources give that name.
 */
package android.coloring.game.monetize;

/**
 * Final and made only of static fields, so callers reach its constants through the class name and
 * have no reason to create an instance.
 */
public final class R$color {
    /**
     * Each field is a resource identifier, not an ARGB color: handing mbridge_black, 2131099875,
     * to a method that wants a color int compiles but paints an unrelated color instead of
     * resolving the resource.
     */
    public static final int mbridge_black = 2131099875;
    public static final int mbridge_black_66 = 2131099876;
    public static final int mbridge_black_alpha_50 = 2131099877;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099878;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099879;
    /**
     * The digits in these two names belong to the names only; the fields are identifiers like the
     * rest, and the color itself is read from resources when looked up.
     */
    public static final int mbridge_color_999999 = 2131099880;
    public static final int mbridge_color_cc000000 = 2131099881;
    public static final int mbridge_common_white = 2131099882;
    /**
     * The eight cpb names take the consecutive identifiers 2131099883 through 2131099890, so
     * mbridge_cpb_blue and mbridge_cpb_blue_dark differ by exactly one.
     */
    public static final int mbridge_cpb_blue = 2131099883;
    public static final int mbridge_cpb_blue_dark = 2131099884;
    public static final int mbridge_cpb_green = 2131099885;
    public static final int mbridge_cpb_green_dark = 2131099886;
    public static final int mbridge_cpb_grey = 2131099887;
    public static final int mbridge_cpb_red = 2131099888;
    public static final int mbridge_cpb_red_dark = 2131099889;
    public static final int mbridge_cpb_white = 2131099890;
    public static final int mbridge_dd_grey = 2131099891;
    public static final int mbridge_ee_grey = 2131099892;
    public static final int mbridge_more_offer_list_bg = 2131099893;
    public static final int mbridge_nativex_cta_txt_nor = 2131099894;
    public static final int mbridge_nativex_cta_txt_pre = 2131099895;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099896;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099897;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099898;
    public static final int mbridge_nativex_sound_bg = 2131099899;
    public static final int mbridge_purple_200 = 2131099900;
    public static final int mbridge_purple_500 = 2131099901;
    public static final int mbridge_purple_700 = 2131099902;
    public static final int mbridge_reward_black = 2131099903;
    public static final int mbridge_reward_cta_bg = 2131099904;
    public static final int mbridge_reward_desc_textcolor = 2131099905;
    public static final int mbridge_reward_endcard_hor_bg = 2131099906;
    public static final int mbridge_reward_endcard_land_bg = 2131099907;
    public static final int mbridge_reward_endcard_line_bg = 2131099908;
    public static final int mbridge_reward_endcard_vast_bg = 2131099909;
    public static final int mbridge_reward_kiloo_background = 2131099910;
    public static final int mbridge_reward_layer_text_bg = 2131099911;
    public static final int mbridge_reward_minicard_bg = 2131099912;
    public static final int mbridge_reward_six_black_transparent = 2131099913;
    public static final int mbridge_reward_six_black_transparent1 = 2131099914;
    public static final int mbridge_reward_six_black_transparent2 = 2131099915;
    public static final int mbridge_reward_title_textcolor = 2131099916;
    public static final int mbridge_reward_white = 2131099917;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099918;
    public static final int mbridge_teal_200 = 2131099919;
    public static final int mbridge_teal_700 = 2131099920;
    /**
     * The ten video_common_alertview names fill 2131099921 through 2131099930, while the dimension
     * holder reuses that prefix with its own range starting at 2131165577, so a color id and a
     * dimension id with matching names hold different values.
     */
    public static final int mbridge_video_common_alertview_bg = 2131099921;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099922;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099923;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099924;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099925;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099926;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099927;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099928;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099929;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099930;
    public static final int mbridge_white = 2131099931;
}
