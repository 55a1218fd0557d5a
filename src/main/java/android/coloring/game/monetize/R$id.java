/*
 * Maps view identifier names to integers that View.findViewById and View.setId use to match views
 * inside inflated layouts. The 172 values run without gaps from 2131362321 to 2131362492. As
 * static final ints with literal values they are copied into every class compiled against them,
 * and each must match the identifier the packaged layouts assign to the same name.
 */
package android.coloring.game.monetize;

/**
 * Holds only static constants, so callers read them through the class name.
 */
public final class R$id {
    /**
     * findViewById returns null when no view in the searched hierarchy carries the identifier, so
     * a constant here can exist while the current layout has no matching view.
     */
    public static final int mbridge_animation_click_view = 2131362321;
    /**
     * The bottom and top groups use the same seven suffixes with distinct values:
     * mbridge_bottom_iv is 2131362325 and mbridge_top_iv is 2131362454, so swapping the prefix
     * reaches a different view.
     */
    public static final int mbridge_bottom_finger_bg = 2131362322;
    public static final int mbridge_bottom_icon_iv = 2131362323;
    public static final int mbridge_bottom_item_rl = 2131362324;
    public static final int mbridge_bottom_iv = 2131362325;
    public static final int mbridge_bottom_play_bg = 2131362326;
    public static final int mbridge_bottom_ration = 2131362327;
    public static final int mbridge_bottom_title_tv = 2131362328;
    /**
     * mbridge_bt_container here is 2131362329, while the layout holder has a layout of the same
     * name at 2131558526, so passing this value to an inflater would not load that layout.
     */
    public static final int mbridge_bt_container = 2131362329;
    public static final int mbridge_bt_container_root = 2131362330;
    public static final int mbridge_center_view = 2131362331;
    public static final int mbridge_choice_frl = 2131362332;
    public static final int mbridge_choice_one_countdown_tv = 2131362333;
    public static final int mbridge_cta_layout = 2131362334;
    public static final int mbridge_ec_layout_center = 2131362335;
    public static final int mbridge_ec_layout_top = 2131362336;
    public static final int mbridge_full_animation_content = 2131362337;
    public static final int mbridge_full_animation_player = 2131362338;
    /**
     * The eleven full_ identifiers run from 2131362339 to 2131362349, and mbridge_full_iv_close
     * and mbridge_full_rl_close are separate identifiers, so a listener set on one view does not
     * cover the other.
     */
    public static final int mbridge_full_iv_close = 2131362339;
    public static final int mbridge_full_pb_loading = 2131362340;
    public static final int mbridge_full_player_parent = 2131362341;
    public static final int mbridge_full_rl_close = 2131362342;
    public static final int mbridge_full_rl_playcontainer = 2131362343;
    public static final int mbridge_full_tv_display_content = 2131362344;
    public static final int mbridge_full_tv_display_description = 2131362345;
    public static final int mbridge_full_tv_display_icon = 2131362346;
    public static final int mbridge_full_tv_display_title = 2131362347;
    public static final int mbridge_full_tv_feeds_star = 2131362348;
    public static final int mbridge_full_tv_install = 2131362349;
    public static final int mbridge_interstitial_pb = 2131362350;
    public static final int mbridge_iv_adbanner = 2131362351;
    public static final int mbridge_iv_adbanner_bg = 2131362352;
    public static final int mbridge_iv_appicon = 2131362353;
    /**
     * mbridge_iv_close, 2131362354, is separate from mbridge_order_view_iv_close,
     * mbridge_vec_iv_close and mbridge_full_iv_close, so looking up one of them does not return a
     * view tagged with another.
     */
    public static final int mbridge_iv_close = 2131362354;
    public static final int mbridge_iv_flag = 2131362355;
    public static final int mbridge_iv_icon = 2131362356;
    public static final int mbridge_iv_iconbg = 2131362357;
    public static final int mbridge_iv_link = 2131362358;
    public static final int mbridge_iv_logo = 2131362359;
    /**
     * Pause and play views have adjacent identifiers 2131362360 and 2131362361 but are matched
     * separately, so showing one and hiding the other takes two lookups.
     */
    public static final int mbridge_iv_pause = 2131362360;
    public static final int mbridge_iv_play = 2131362361;
    public static final int mbridge_iv_playend_pic = 2131362362;
    public static final int mbridge_iv_sound = 2131362363;
    public static final int mbridge_iv_sound_animation = 2131362364;
    public static final int mbridge_iv_vastclose = 2131362365;
    public static final int mbridge_iv_vastok = 2131362366;
    public static final int mbridge_layout_bottomLayout = 2131362367;
    /**
     * Loading indicators appear under three identifiers: mbridge_ll_loading at 2131362368,
     * mbridge_playercommon_ll_loading at 2131362397 and mbridge_full_pb_loading at 2131362340.
     */
    public static final int mbridge_ll_loading = 2131362368;
    public static final int mbridge_ll_playerview_container = 2131362369;
    /**
     * The ten lv_ identifiers, 2131362370 to 2131362379, include mbridge_lv_sv_starlevel, which is
     * distinct from mbridge_sv_starlevel at 2131362442.
     */
    public static final int mbridge_lv_desc_tv = 2131362370;
    public static final int mbridge_lv_icon_iv = 2131362371;
    public static final int mbridge_lv_item_rl = 2131362372;
    public static final int mbridge_lv_iv = 2131362373;
    public static final int mbridge_lv_iv_bg = 2131362374;
    public static final int mbridge_lv_iv_burl = 2131362375;
    public static final int mbridge_lv_iv_cover = 2131362376;
    public static final int mbridge_lv_sv_starlevel = 2131362377;
    public static final int mbridge_lv_title_tv = 2131362378;
    public static final int mbridge_lv_tv_install = 2131362379;
    public static final int mbridge_more_offer_ll_item = 2131362380;
    public static final int mbridge_moreoffer_hls = 2131362381;
    public static final int mbridge_my_big_img = 2131362382;
    public static final int mbridge_native_ec_controller = 2131362383;
    public static final int mbridge_native_ec_layer_layout = 2131362384;
    public static final int mbridge_native_ec_layout = 2131362385;
    public static final int mbridge_native_endcard_feed_btn = 2131362386;
    public static final int mbridge_native_order_camp_controller = 2131362387;
    public static final int mbridge_native_order_camp_feed_btn = 2131362388;
    public static final int mbridge_native_pb = 2131362389;
    public static final int mbridge_native_rl_root = 2131362390;
    public static final int mbridge_nativex_webview_layout = 2131362391;
    public static final int mbridge_nativex_webview_layout_webview = 2131362392;
    /**
     * The three order_view identifiers sit at 2131362393 to 2131362395, with
     * mbridge_order_viewed_tv next at 2131362396.
     */
    public static final int mbridge_order_view_h_lv = 2131362393;
    public static final int mbridge_order_view_iv_close = 2131362394;
    public static final int mbridge_order_view_lv = 2131362395;
    public static final int mbridge_order_viewed_tv = 2131362396;
    public static final int mbridge_playercommon_ll_loading = 2131362397;
    public static final int mbridge_playercommon_ll_sur_container = 2131362398;
    public static final int mbridge_playercommon_rl_root = 2131362399;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 are three identifiers,
     * 2131362400 to 2131362402, and because Java field names are case-sensitive, progressbar in
     * lower case matches none of them.
     */
    public static final int mbridge_progress = 2131362400;
    public static final int mbridge_progressBar = 2131362401;
    public static final int mbridge_progressBar1 = 2131362402;
    /**
     * The seventeen reward_ identifiers run from 2131362403 to 2131362419, and several share
     * suffixes with views elsewhere, such as mbridge_reward_title_tv at 2131362419 beside
     * mbridge_tv_title at 2131362467.
     */
    public static final int mbridge_reward_bottom_widget = 2131362403;
    public static final int mbridge_reward_choice_one_like_iv = 2131362404;
    public static final int mbridge_reward_click_tv = 2131362405;
    public static final int mbridge_reward_cta_layout = 2131362406;
    public static final int mbridge_reward_desc_tv = 2131362407;
    public static final int mbridge_reward_end_card_item_iv = 2131362408;
    public static final int mbridge_reward_end_card_item_title_tv = 2131362409;
    public static final int mbridge_reward_end_card_like_tv = 2131362410;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131362411;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131362412;
    public static final int mbridge_reward_icon_riv = 2131362413;
    public static final int mbridge_reward_logo_iv = 2131362414;
    public static final int mbridge_reward_popview = 2131362415;
    public static final int mbridge_reward_root_container = 2131362416;
    public static final int mbridge_reward_segment_progressbar = 2131362417;
    public static final int mbridge_reward_stars_mllv = 2131362418;
    public static final int mbridge_reward_title_tv = 2131362419;
    public static final int mbridge_rl_content = 2131362420;
    public static final int mbridge_rl_mediaview_root = 2131362421;
    public static final int mbridge_rl_playing_close = 2131362422;
    public static final int mbridge_sound_switch = 2131362423;
    /**
     * The eighteen splash_ identifiers fill 2131362424 to 2131362441, and mbridge_splash_tv_skip
     * at 2131362440 is a view identifier, unrelated to the splash skip strings in the string
     * holder.
     */
    public static final int mbridge_splash_feedback = 2131362424;
    public static final int mbridge_splash_iv_foregroundimage = 2131362425;
    public static final int mbridge_splash_iv_icon = 2131362426;
    public static final int mbridge_splash_iv_image = 2131362427;
    public static final int mbridge_splash_iv_image_bg = 2131362428;
    public static final int mbridge_splash_iv_link = 2131362429;
    public static final int mbridge_splash_landscape_foreground = 2131362430;
    public static final int mbridge_splash_layout_appinfo = 2131362431;
    public static final int mbridge_splash_layout_foreground = 2131362432;
    public static final int mbridge_splash_topcontroller = 2131362433;
    public static final int mbridge_splash_tv_adcircle = 2131362434;
    public static final int mbridge_splash_tv_adrect = 2131362435;
    public static final int mbridge_splash_tv_appinfo = 2131362436;
    public static final int mbridge_splash_tv_click = 2131362437;
    public static final int mbridge_splash_tv_permission = 2131362438;
    public static final int mbridge_splash_tv_privacy = 2131362439;
    public static final int mbridge_splash_tv_skip = 2131362440;
    public static final int mbridge_splash_tv_title = 2131362441;
    public static final int mbridge_sv_starlevel = 2131362442;
    public static final int mbridge_tag_icon = 2131362443;
    public static final int mbridge_tag_title = 2131362444;
    public static final int mbridge_temp_container = 2131362445;
    /**
     * mbridge_textView at 2131362446 and mbridge_textureview at 2131362448 differ in case,
     * spelling and value, and mbridge_text_layout sits between them at 2131362447.
     */
    public static final int mbridge_textView = 2131362446;
    public static final int mbridge_text_layout = 2131362447;
    public static final int mbridge_textureview = 2131362448;
    public static final int mbridge_title_layout = 2131362449;
    public static final int mbridge_top_control = 2131362450;
    public static final int mbridge_top_finger_bg = 2131362451;
    public static final int mbridge_top_icon_iv = 2131362452;
    public static final int mbridge_top_item_rl = 2131362453;
    public static final int mbridge_top_iv = 2131362454;
    public static final int mbridge_top_play_bg = 2131362455;
    public static final int mbridge_top_ration = 2131362456;
    public static final int mbridge_top_title_tv = 2131362457;
    /**
     * The twelve tv_ identifiers run from 2131362458 to 2131362469, and mbridge_tv_number and
     * mbridge_tv_number_layout are separate identifiers for separate views.
     */
    public static final int mbridge_tv_appdesc = 2131362458;
    public static final int mbridge_tv_apptitle = 2131362459;
    public static final int mbridge_tv_count = 2131362460;
    public static final int mbridge_tv_cta = 2131362461;
    public static final int mbridge_tv_desc = 2131362462;
    public static final int mbridge_tv_install = 2131362463;
    public static final int mbridge_tv_number = 2131362464;
    public static final int mbridge_tv_number_layout = 2131362465;
    public static final int mbridge_tv_reward_status = 2131362466;
    public static final int mbridge_tv_title = 2131362467;
    public static final int mbridge_tv_vasttag = 2131362468;
    public static final int mbridge_tv_vasttitle = 2131362469;
    /**
     * The five vec_ identifiers, 2131362470 to 2131362474, form a set apart from the unprefixed
     * tv_ and iv_ identifiers with similar suffixes.
     */
    public static final int mbridge_vec_btn = 2131362470;
    public static final int mbridge_vec_iv_close = 2131362471;
    public static final int mbridge_vec_iv_icon = 2131362472;
    public static final int mbridge_vec_tv_desc = 2131362473;
    public static final int mbridge_vec_tv_title = 2131362474;
    public static final int mbridge_vfpv = 2131362475;
    public static final int mbridge_vfpv_fl = 2131362476;
    /**
     * The six alert view identifiers, 2131362477 to 2131362482, share their prefix with color and
     * dimension entries elsewhere yet lie in a separate range, so the value, not the shared
     * prefix, decides what a lookup finds.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131362477;
    public static final int mbridge_video_common_alertview_confirm_button = 2131362478;
    public static final int mbridge_video_common_alertview_contentview = 2131362479;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362480;
    public static final int mbridge_video_common_alertview_private_action_button = 2131362481;
    public static final int mbridge_video_common_alertview_titleview = 2131362482;
    public static final int mbridge_video_progress_bar = 2131362483;
    /**
     * The four video_templete identifiers run from 2131362484 to 2131362487, with
     * mbridge_videoview_bg and mbridge_view_cover following at 2131362488 and 2131362489.
     */
    public static final int mbridge_video_templete_container = 2131362484;
    public static final int mbridge_video_templete_progressbar = 2131362485;
    public static final int mbridge_video_templete_videoview = 2131362486;
    public static final int mbridge_video_templete_webview_parent = 2131362487;
    public static final int mbridge_videoview_bg = 2131362488;
    public static final int mbridge_view_cover = 2131362489;
    public static final int mbridge_viewgroup_ctaroot = 2131362490;
    /**
     * The two windwv identifiers close the list at 2131362491 and 2131362492, ending the run of
     * 172 that began with mbridge_animation_click_view.
     */
    public static final int mbridge_windwv_close = 2131362491;
    public static final int mbridge_windwv_content_rl = 2131362492;
}
