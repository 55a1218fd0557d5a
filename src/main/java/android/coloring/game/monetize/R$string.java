/*
 * Maps 25 string names to identifiers 2131886328 through 2131886352 for Context.getString and
 * TextView.setText(int). Each is an int, so concatenating one into text yields its digits, not the
 * string it names.
 */
package android.coloring.game.monetize;

public final class R$string {
    /**
     * The feedback dialog strings, 2131886328 to 2131886339, include six content entries,
     * 2131886331 to 2131886336, that differ only in their last words, such as
     * mbridge_cm_feedback_dialog_content_fraud.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131886328;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886329;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886330;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 2131886331;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 2131886332;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 2131886333;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886334;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131886335;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131886336;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 2131886337;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 2131886338;
    public static final int mbridge_cm_feedback_dialog_title = 2131886339;
    public static final int mbridge_reward_appdesc = 2131886340;
    public static final int mbridge_reward_apptitle = 2131886341;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886342;
    public static final int mbridge_reward_endcard_ad = 2131886343;
    public static final int mbridge_reward_endcard_vast_notice = 2131886344;
    public static final int mbridge_reward_heat_count_unit = 2131886345;
    public static final int mbridge_reward_install = 2131886346;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886347;
    /**
     * If a string's text contains format placeholders, getString(id, args) fills them, while
     * getString(id) returns the placeholders as written.
     */
    public static final int mbridge_reward_video_view_reward_time_left = 2131886348;
    public static final int mbridge_reward_viewed_text_str = 2131886349;
    /**
     * The three splash countdown strings take 2131886350 to 2131886352 and are distinct from the
     * skip view identifier in the id holder.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131886350;
    public static final int mbridge_splash_count_time_can_skip_not = 2131886351;
    public static final int mbridge_splash_count_time_can_skip_s = 2131886352;
}
