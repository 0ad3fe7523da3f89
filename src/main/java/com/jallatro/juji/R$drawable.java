package com.jallatro.juji;

/**
 * Drawable resource IDs. Each value must match the compiled resource table, so change them only by
 * rebuilding resources, never by hand.
 */
public final class R$drawable {
    public static final int app_icon = 2130837504;
    public static final int card_bg = 2130837505;
    public static final int card_title = 2130837506;
    public static final int chongzhike_dianxin0 = 2130837507;
    public static final int chongzhike_dianxin1 = 2130837508;
    public static final int chongzhike_guanbi = 2130837509;
    public static final int chongzhike_liantong0 = 2130837510;
    public static final int chongzhike_liantong1 = 2130837511;
    public static final int chongzhike_queding = 2130837512;
    public static final int chongzhike_queding0 = 2130837513;
    public static final int chongzhike_queding1 = 2130837514;
    public static final int chongzhike_shangkuang = 2130837515;
    public static final int chongzhike_shuru = 2130837516;
    public static final int chongzhike_yidong0 = 2130837517;
    public static final int chongzhike_yidong1 = 2130837518;
    public static final int chongzhike_zhongkuang = 2130837519;
    public static final int gc_alipay_icon = 2130837520;
    public static final int gc_anim_title = 2130837521;
    public static final int gc_animation_and = 2130837522;
    public static final int gc_animation_cmcc = 2130837523;
    public static final int gc_animation_game = 2130837524;
    public static final int gc_arrow_big = 2130837525;
    public static final int gc_arrow_little = 2130837526;
    public static final int gc_arrow_text = 2130837527;
    public static final int gc_center_about = 2130837528;
    public static final int gc_center_edit = 2130837529;
    public static final int gc_center_gameshare = 2130837530;
    public static final int gc_center_help = 2130837531;
    public static final int gc_center_look = 2130837532;
    public static final int gc_center_online_service = 2130837533;
    public static final int gc_center_recharge = 2130837534;
    public static final int gc_center_safely = 2130837535;
    public static final int gc_center_save = 2130837536;
    public static final int gc_center_transaction_details = 2130837537;
    public static final int gc_common_problem_search = 2130837538;
    public static final int gc_compact_logo = 2130837539;
    public static final int gc_contract_press = 2130837540;
    public static final int gc_default_icon = 2130837541;
    public static final int gc_drag_hide = 2130837542;
    public static final int gc_edit_del = 2130837543;
    public static final int gc_exit_share = 2130837544;
    public static final int gc_game_service_tel = 2130837545;
    public static final int gc_gamehall = 2130837546;
    public static final int gc_icon = 2130837547;
    public static final int gc_icon_extend = 2130837548;
    public static final int gc_icon_shrink = 2130837549;
    public static final int gc_logo_cmcc = 2130837550;
    public static final int gc_more_game = 2130837551;
    public static final int gc_online_service_logo = 2130837552;
    public static final int gc_pay_checked = 2130837553;
    public static final int gc_pay_unchecked = 2130837554;
    public static final int gc_payment_icon = 2130837555;
    public static final int gc_phonenumber_icon = 2130837556;
    public static final int gc_piccode = 2130837557;
    public static final int gc_piccode_refresh = 2130837558;
    public static final int gc_recharge_sale = 2130837559;
    public static final int gc_recommend_flow_one = 2130837560;
    public static final int gc_recommend_flow_third = 2130837561;
    public static final int gc_recommend_flow_two = 2130837562;
    public static final int gc_recommend_hall = 2130837563;
    public static final int gc_share_qq = 2130837564;
    public static final int gc_share_sina = 2130837565;
    public static final int gc_share_sms = 2130837566;
    public static final int gc_share_weixin_timeline = 2130837567;
    public static final int gc_share_weixinfriend = 2130837568;
    public static final int gc_sound_off = 2130837569;
    public static final int gc_sound_on = 2130837570;
    public static final int gc_start_cmcc = 2130837571;
    public static final int gc_start_game = 2130837572;
    public static final int gc_start_login = 2130837573;
    public static final int gc_start_logo = 2130837574;
    public static final int gc_startview_bg_land = 2130837575;
    public static final int gc_startview_bg_port = 2130837576;
    public static final int gc_step_focused = 2130837577;
    public static final int gc_step_unfocus = 2130837578;
    public static final int gc_title_arrow = 2130837579;
    public static final int gc_title_exit = 2130837580;
    public static final int gc_title_logo = 2130837581;
    public static final int gc_toast_tip_horizontal = 2130837582;
    public static final int gc_toast_tip_vertical = 2130837583;
    public static final int gc_user_center = 2130837584;
    public static final int gc_window = 2130837585;
    /**
     * These two sort before msp_demo_title by name but hold higher values. Code must not assume
     * values rise with name order or are contiguous by prefix.
     */
    public static final int l_alert_dialog_drawable0 = 2130837589;
    public static final int l_alert_dialog_drawable1 = 2130837590;
    public static final int msp_demo_title = 2130837586;
    public static final int msp_demo_title_bg = 2130837587;
    /**
     * Shares its name with R$raw.opening_sound but holds a different value. The two constants name
     * different resources and are not interchangeable.
     */
    public static final int opening_sound = 2130837588;

    public R$drawable() {
    }
}
