/*
 * Maps 39 layout names to identifiers 2131558526 through 2131558564, which LayoutInflater.inflate
 * and Activity.setContentView take to build view trees. As static final ints with literal values
 * they are copied into each class compiled against them.
 */
package android.coloring.game.monetize;

public final class R$layout {
    /**
     * This layout identifier, 2131558526, is not the view identifier of the same name in the id
     * holder, 2131362329, and each API accepts only its own kind.
     */
    public static final int mbridge_bt_container = 2131558526;
    public static final int mbridge_cm_alertview = 2131558527;
    public static final int mbridge_cm_feedback_notice_layout = 2131558528;
    public static final int mbridge_cm_feedbackview = 2131558529;
    public static final int mbridge_cm_loading_layout = 2131558530;
    public static final int mbridge_more_offer_activity = 2131558531;
    public static final int mbridge_nativex_fullbasescreen = 2131558532;
    public static final int mbridge_nativex_fullscreen_top = 2131558533;
    public static final int mbridge_nativex_mbmediaview = 2131558534;
    public static final int mbridge_nativex_playerview = 2131558535;
    public static final int mbridge_order_layout_item = 2131558536;
    /**
     * Orientation variants are separate layouts with separate identifiers, such as the order list
     * at 2131558537 for landscape and 2131558538 for portrait, so the caller chooses which one to
     * inflate.
     */
    public static final int mbridge_order_layout_list_landscape = 2131558537;
    public static final int mbridge_order_layout_list_portrait = 2131558538;
    public static final int mbridge_playercommon_player_view = 2131558539;
    /**
     * The transparent video template layout, 2131558541, sits directly after the regular one at
     * 2131558540 and is a separate layout.
     */
    public static final int mbridge_reward_activity_video_templete = 2131558540;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558541;
    public static final int mbridge_reward_clickable_cta = 2131558542;
    public static final int mbridge_reward_end_card_layout_landscape = 2131558543;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558544;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558545;
    public static final int mbridge_reward_endcard_h5 = 2131558546;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558547;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558548;
    public static final int mbridge_reward_endcard_native_hor = 2131558549;
    public static final int mbridge_reward_endcard_native_land = 2131558550;
    public static final int mbridge_reward_endcard_vast = 2131558551;
    /**
     * The numbered layer_floor layouts, 2131558553 to 2131558555, carry their numbers in the names
     * only, while the base layer_floor is 2131558552 and layer_floor_bottom follows at 2131558556.
     */
    public static final int mbridge_reward_layer_floor = 2131558552;
    public static final int mbridge_reward_layer_floor_302 = 2131558553;
    public static final int mbridge_reward_layer_floor_802 = 2131558554;
    public static final int mbridge_reward_layer_floor_904 = 2131558555;
    public static final int mbridge_reward_layer_floor_bottom = 2131558556;
    public static final int mbridge_reward_more_offer_view = 2131558557;
    public static final int mbridge_reward_videoend_cover = 2131558558;
    public static final int mbridge_reward_videoview_item = 2131558559;
    public static final int mbridge_reward_view_tag_item = 2131558560;
    public static final int mbridge_same_choice_one_layout_landscape = 2131558561;
    public static final int mbridge_same_choice_one_layout_portrait = 2131558562;
    public static final int mbridge_splash_landscape = 2131558563;
    public static final int mbridge_splash_portrait = 2131558564;
}
