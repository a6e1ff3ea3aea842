/*
 * Keeps a flat table of named integer ids as public static fields of an abstract class, and adds
 * one static helper that passes a dp size on to DisplayUtils.dpToPx. The fields have no behavior:
 * callers read them by class name, and no field refers to another. The values are assigned once,
 * when the class is initialized, which happens on the first read of any field or the first call to
 * dpToPx. Since the fields are not final, any assignment replaces the value for every later reader
 * in the same loaded class. The helper shares no state with the table, and no call order is
 * required.
 */
package com.ixvonix.lib;

/**
 * Drawable res ids
 */
public abstract class DrawableResourceIds {

  /**
   * Each entry is a plain static int with an initializer. Because it is not final, Java treats it
   * as a variable and not a compile-time constant. It therefore cannot be used as a case label in
   * a switch, and callers read its current value at run time instead of having the number copied
   * into their own compiled code. Reassigning a field changes what every later reader sees. The
   * class is abstract, so it cannot be created with new. A subclass that reads these fields uses
   * the same storage and does not get its own copy.
   */
  public static int achievement_finish_button_icon = 2131230854;
  /**
   * The values rise down the list: achievement_finish_button_icon is 2131230854 and this field is
   * 2131230855. Most neighbours differ by one, but not all of them, so do not build an id by
   * adding an offset to another field; always name the field.
   */
  public static int achievement_finish_top_img = 2131230855;
  public static int achievement_item_dash_line = 2131230856;
  /**
   * The three active_highlight_bg fields hold 2131230857, 2131230858 and 2131230859 in a row.
   * Their order follows the names sorted as text (blue, gray, pink), not any order the callers may
   * use.
   */
  public static int active_highlight_bg_blue = 2131230857;
  public static int active_highlight_bg_gray = 2131230858;
  public static int active_highlight_bg_pink = 2131230859;
  /**
   * This value skips one number. active_highlight_bg_pink is 2131230859 and add_widget_preview is
   * 2131230861, and no field here holds 2131230860. Adding one to the pink entry would therefore
   * give a number that matches no field in this class.
   */
  public static int add_widget_preview = 2131230861;
  public static int add_widget_preview_2 = 2131230862;
  /**
   * A larger jump starts here: add_widget_preview_2 is 2131230862 and this field is 2131230918, a
   * step of 56. Neighbouring names can sit far apart in value, so the distance between two ids
   * tells you nothing about how the names relate.
   */
  public static int badge_quest_tab_indicator = 2131230918;
  public static int bg_achievement_activity = 2131230920;
  public static int bg_achievement_detail = 2131230921;
  public static int bg_achievement_finish_get_hint_button = 2131230922;
  public static int bg_achievement_list_item = 2131230923;
  public static int bg_achievement_list_item_get_hint_button = 2131230924;
  public static int bg_achievement_remind_item = 2131230925;
  public static int bg_achievement_return_day = 2131230926;
  public static int bg_achievement_unfinished_button = 2131230927;
  /**
   * The name ends in _1, but no _2 sibling appears in this class. The suffix is part of the name
   * as it stands; nothing here defines a numbered series for it.
   */
  public static int bg_ad_ticket_count_style_1 = 2131230928;
  public static int bg_add_widget_content = 2131230929;
  public static int bg_add_widget_reward = 2131230930;
  public static int bg_apk_install_btn = 2131230931;
  public static int bg_apk_sponsored = 2131230932;
  public static int bg_auto_scroll_item = 2131230933;
  public static int bg_auto_scroll_item_select = 2131230934;
  public static int bg_avatar_border = 2131230935;
  public static int bg_badge = 2131230936;
  public static int bg_badge_detail = 2131230937;
  public static int bg_badge_flash_border = 2131230938;
  public static int bg_badge_go = 2131230939;
  public static int bg_badge_quest = 2131230940;
  public static int bg_badge_quest_collected_item = 2131230941;
  public static int bg_badge_quest_detail = 2131230942;
  public static int bg_badge_quest_guide = 2131230943;
  public static int bg_badge_quest_info = 2131230944;
  public static int bg_badge_quest_item = 2131230945;
  public static int bg_badge_quest_item_border = 2131230946;
  public static int bg_badge_quest_no_data_button = 2131230947;
  public static int bg_badge_quest_reward = 2131230948;
  public static int bg_badge_quest_task_border = 2131230949;
  public static int bg_badge_reward_got_it_button = 2131230950;
  public static int bg_badge_tag = 2131230951;
  public static int bg_badge_tips = 2131230952;
  public static int bg_badge_top_view = 2131230953;
  public static int bg_badge_view_my_badge = 2131230954;
  public static int bg_bottom_tab = 2131230955;
  /**
   * The four bg_bottom_tab_text fields run from 2131230956 to 2131230959 in the text order daily,
   * event, library, my_art. Code that maps a tab position to one of them has to list the fields by
   * name, because that order need not match the positions.
   */
  public static int bg_bottom_tab_text_daily = 2131230956;
  public static int bg_bottom_tab_text_event = 2131230957;
  public static int bg_bottom_tab_text_library = 2131230958;
  public static int bg_bottom_tab_text_my_art = 2131230959;
  public static int bg_calendar_date = 2131230960;
  public static int bg_calendar_guide = 2131230961;
  public static int bg_calendar_today = 2131230962;
  /**
   * These two fields form a pair of neighbouring values: bg_calendar_today_normal is 2131230963
   * and bg_calendar_today_selected is 2131230964. bg_calendar_today (2131230962) is a separate
   * third field, not an alias of either one.
   */
  public static int bg_calendar_today_normal = 2131230963;
  public static int bg_calendar_today_selected = 2131230964;
  public static int bg_calendar_toolbar = 2131230965;
  public static int bg_calendar_view = 2131230966;
  public static int bg_card_event = 2131230967;
  public static int bg_card_event_go_button = 2131230968;
  /**
   * The disable and enable variants are 2131230969 and 2131230970 and sort before and after each
   * other by name. The plain bg_card_event_go_button (2131230968) is yet another value, so all
   * three need to be handled separately wherever a choice is made between them.
   */
  public static int bg_card_event_go_button_disable = 2131230969;
  public static int bg_card_event_go_button_enable = 2131230970;
  public static int bg_card_event_label = 2131230971;
  public static int bg_card_event_state_end = 2131230972;
  public static int bg_card_event_state_in_progress = 2131230973;
  public static int bg_card_label = 2131230974;
  public static int bg_check_in_current_day = 2131230975;
  /**
   * Text order, not numeric order, puts day14 before day7 here. '1' sorts before '7', so
   * bg_check_in_current_gift_day14 gets 2131230976 and bg_check_in_current_gift_day7 gets
   * 2131230977. The number in a name does not tell you where the field sits.
   */
  public static int bg_check_in_current_gift_day14 = 2131230976;
  public static int bg_check_in_current_gift_day7 = 2131230977;
  public static int bg_check_in_dialog = 2131230978;
  public static int bg_check_in_flash = 2131230979;
  public static int bg_check_in_future_day = 2131230980;
  public static int bg_check_in_future_gift_day = 2131230981;
  public static int bg_check_in_get_button = 2131230982;
  public static int bg_check_in_item_mask = 2131230983;
  public static int bg_collect_btn = 2131230984;
  public static int bg_color_collect_task_item = 2131230985;
  /**
   * The month, week and year coupon fields hold 2131230986, 2131230987 and 2131230988 in text
   * order. Code that picks one by a period value must map each case to its field explicitly.
   */
  public static int bg_coupon_month_button = 2131230986;
  public static int bg_coupon_week_button = 2131230987;
  public static int bg_coupon_year_button = 2131230988;
  public static int bg_daily = 2131230989;
  public static int bg_daily_achieve_go_button = 2131230990;
  public static int bg_daily_badge = 2131230991;
  public static int bg_daily_badge_date = 2131230992;
  public static int bg_daily_badge_guide_button = 2131230993;
  public static int bg_daily_banner = 2131230994;
  public static int bg_daily_finished_reward_hint = 2131230995;
  public static int bg_daily_item_border = 2131230996;
  public static int bg_daily_item_mask = 2131230997;
  public static int bg_daily_preview = 2131230998;
  public static int bg_daily_progress = 2131230999;
  public static int bg_daily_rewards_item = 2131231000;
  public static int bg_daily_rewards_item_progress_bg = 2131231001;
  public static int bg_daily_rewards_item_reward_bg = 2131231002;
  public static int bg_daily_task_border = 2131231003;
  public static int bg_daily_unlock_date = 2131231004;
  public static int bg_detail_dialog = 2131231005;
  public static int bg_detail_dialog_img = 2131231006;
  public static int bg_dialog = 2131231007;
  /**
   * 20corner and 25corner are two separate ids (2131231008 and 2131231009). The numbers in the
   * names cannot be turned into the id by arithmetic.
   */
  public static int bg_dialog_button_20corner = 2131231008;
  public static int bg_dialog_button_25corner = 2131231009;
  public static int bg_dialog_button_select = 2131231010;
  public static int bg_dialog_check_in_button_normal = 2131231011;
  public static int bg_dialog_check_in_button_selected = 2131231012;
  public static int bg_dialog_enable_button = 2131231013;
  public static int bg_dialog_enable_small_button = 2131231014;
  public static int bg_dialog_exciting_news = 2131231015;
  public static int bg_dialog_library_gift = 2131231016;
  public static int bg_dialog_lucky_you = 2131231017;
  public static int bg_dialog_search_upgraded = 2131231018;
  public static int bg_dialog_start_now_button = 2131231019;
  public static int bg_diamond = 2131231020;
  public static int bg_diamond_buy_dialog_confirm_button = 2131231021;
  public static int bg_discover_pop_view = 2131231022;
  public static int bg_discover_pop_view_shadow = 2131231023;
  public static int bg_discover_top = 2131231024;
  public static int bg_edit = 2131231025;
  public static int bg_event = 2131231026;
  public static int bg_event_card = 2131231027;
  public static int bg_event_divider = 2131231028;
  public static int bg_event_history = 2131231029;
  public static int bg_event_mask = 2131231030;
  public static int bg_event_puzzle = 2131231031;
  public static int bg_event_section_divider = 2131231032;
  public static int bg_exit_dialog_button = 2131231033;
  public static int bg_exit_painting_banner = 2131231034;
  public static int bg_exit_painting_open_gp_dialog = 2131231035;
  public static int bg_faq_item = 2131231036;
  public static int bg_feedback = 2131231037;
  public static int bg_feedback_button = 2131231038;
  public static int bg_feedback_item_checked = 2131231039;
  public static int bg_feedback_item_normal = 2131231040;
  public static int bg_finish_continue_button_img = 2131231041;
  public static int bg_finish_footer = 2131231042;
  public static int bg_finish_native_ad_continue_button_ad = 2131231043;
  public static int bg_finish_native_ad_continue_button_dark = 2131231044;
  public static int bg_finish_native_ad_continue_button_light = 2131231045;
  public static int bg_finish_native_ad_label = 2131231046;
  public static int bg_finished_task_preview = 2131231047;
  public static int bg_first_theme_event_label = 2131231048;
  public static int bg_floating_diamond_count = 2131231049;
  public static int bg_free_vip_task_button = 2131231050;
  public static int bg_free_vip_task_item = 2131231051;
  public static int bg_free_vip_task_list = 2131231052;
  public static int bg_free_vip_weekly_button = 2131231053;
  public static int bg_gems_unlimited_hints_button = 2131231054;
  public static int bg_get_more_button = 2131231055;
  public static int bg_get_now_button = 2131231056;
  public static int bg_get_pumpkin_dialog = 2131231057;
  public static int bg_gift_go = 2131231058;
  /**
   * Another single skipped value: bg_gift_go is 2131231058, this field is 2131231060, and no field
   * holds 2131231059.
   */
  public static int bg_greet = 2131231060;
  public static int bg_greet_card_guide_wallpaper_list = 2131231061;
  public static int bg_greet_guide_button = 2131231062;
  public static int bg_greet_guide_card = 2131231063;
  public static int bg_greet_next_button = 2131231064;
  public static int bg_greet_page_desc = 2131231065;
  public static int bg_guess_you_like = 2131231066;
  public static int bg_guide_bucket = 2131231067;
  public static int bg_halloween_promotion = 2131231068;
  public static int bg_has_coupon = 2131231069;
  public static int bg_highlight = 2131231070;
  public static int bg_highlight_tab_bar = 2131231071;
  public static int bg_hint_guide = 2131231072;
  public static int bg_hints_store_item_bg = 2131231073;
  public static int bg_image_preview = 2131231074;
  public static int bg_item_good_luck = 2131231075;
  public static int bg_item_task = 2131231076;
  public static int bg_library = 2131231077;
  public static int bg_library_list_ad_ad_text = 2131231078;
  public static int bg_library_list_ad_button = 2131231079;
  public static int bg_library_to_moduletheme_btn = 2131231080;
  public static int bg_lines = 2131231081;
  public static int bg_living_text = 2131231082;
  public static int bg_loading_music_progress_bar = 2131231083;
  public static int bg_local = 2131231084;
  public static int bg_local_tab_bar = 2131231085;
  public static int bg_lock_theme = 2131231086;
  public static int bg_log_in_again = 2131231087;
  public static int bg_log_in_button = 2131231088;
  public static int bg_log_in_to_sync_button = 2131231089;
  public static int bg_login = 2131231090;
  public static int bg_long_press_guide_dialog_button = 2131231091;
  public static int bg_loss_props_button = 2131231092;
  public static int bg_lucky_flop_container = 2131231093;
  public static int bg_lucky_flop_header = 2131231094;
  public static int bg_lucky_flop_header_count = 2131231095;
  public static int bg_lucky_flop_normal = 2131231096;
  public static int bg_module_content_banner_item_complete_progress = 2131231097;
  public static int bg_my_work_tab_bar = 2131231098;
  public static int bg_my_work_tab_done_count = 2131231099;
  public static int bg_my_work_top_view = 2131231100;
  public static int bg_my_work_top_view_achievement_list = 2131231101;
  public static int bg_my_work_top_view_earned_badge = 2131231102;
  public static int bg_mystery_claim = 2131231103;
  public static int bg_mystery_pumpkin_count = 2131231104;
  public static int bg_native_banner_ad_button = 2131231105;
  public static int bg_native_banner_border = 2131231106;
  public static int bg_network_error_try_again_btn = 2131231107;
  public static int bg_new_guide_avatar = 2131231108;
  public static int bg_news = 2131231109;
  public static int bg_news_main = 2131231110;
  public static int bg_no_data_button = 2131231111;
  public static int bg_normal_item_left = 2131231112;
  public static int bg_normal_item_middle = 2131231113;
  public static int bg_normal_item_right = 2131231114;
  public static int bg_open_gift = 2131231115;
  public static int bg_paint_guide = 2131231116;
  public static int bg_painting_task_page = 2131231117;
  public static int bg_pink_highlight_corners = 2131231118;
  /**
   * Both bg_porgress_theme (2131231119) and bg_progress_theme (2131231123, further down) exist as
   * separate fields with different values. Looking up one spelling never returns the other, so
   * keep each name as it is written.
   */
  public static int bg_porgress_theme = 2131231119;
  public static int bg_premium = 2131231120;
  public static int bg_privacy_policy_button_cancel = 2131231121;
  public static int bg_privacy_policy_button_yes = 2131231122;
  /**
   * This is the second of the two near-identical theme progress names; its value 2131231123
   * differs from bg_porgress_theme's 2131231119. Renaming either one changes which id its callers
   * receive.
   */
  public static int bg_progress_theme = 2131231123;
  public static int bg_promotion_btn_test = 2131231124;
  public static int bg_promotion_btn_test_hot = 2131231125;
  public static int bg_promotion_coupon = 2131231126;
  public static int bg_promotion_description = 2131231127;
  public static int bg_promotion_dialog_diamond_price = 2131231128;
  public static int bg_promotion_section1 = 2131231129;
  public static int bg_promotion_section2 = 2131231130;
  public static int bg_promotion_store_btn_coupons_action_test = 2131231131;
  public static int bg_promotion_store_btn_hint_action_test = 2131231132;
  public static int bg_promotion_store_monthly_normal = 2131231133;
  public static int bg_promotion_store_monthly_selected = 2131231134;
  public static int bg_promotion_store_section = 2131231135;
  public static int bg_promotion_store_subscribe = 2131231136;
  public static int bg_promotion_store_subscribe_btn = 2131231137;
  public static int bg_promotion_store_yearly_normal = 2131231138;
  public static int bg_promotion_store_yearly_selected = 2131231139;
  public static int bg_push_preview_dialog = 2131231140;
  public static int bg_push_preview_dialog_button = 2131231141;
  public static int bg_rate_button_normal = 2131231142;
  public static int bg_rate_button_select = 2131231143;
  public static int bg_rate_level = 2131231144;
  public static int bg_rate_us = 2131231145;
  public static int bg_rate_us_bad = 2131231146;
  public static int bg_rate_us_dialog = 2131231147;
  public static int bg_rate_us_submit_btn = 2131231148;
  public static int bg_receive_button = 2131231149;
  public static int bg_received_weekend_surprise_button = 2131231150;
  public static int bg_recommend_event = 2131231151;
  public static int bg_recommend_event_go_button_enable = 2131231152;
  public static int bg_recommend_event_label = 2131231153;
  public static int bg_recommend_list_ad_button = 2131231154;
  public static int bg_recommend_query = 2131231155;
  public static int bg_remind_me_checked = 2131231156;
  public static int bg_remind_me_normal = 2131231157;
  public static int bg_remove_ad_dialog = 2131231158;
  public static int bg_remove_ads_get = 2131231159;
  public static int bg_remove_watermark_button = 2131231160;
  public static int bg_restart_confirm_dialog_cancel = 2131231161;
  public static int bg_restart_confirm_dialog_restart = 2131231162;
  public static int bg_reward_dialog_enable_button = 2131231163;
  public static int bg_running_check_in_button = 2131231164;
  public static int bg_search = 2131231165;
  public static int bg_search_corner = 2131231166;
  /**
   * The six hot-query fields are consecutive: query k holds 2131231167 + k. For example, k = 3
   * gives 2131231170. This arithmetic holds only inside the run. 2131231167 itself belongs to no
   * field, because bg_search_corner before it is 2131231166, so k = 0 does not give a valid id.
   */
  public static int bg_search_hot_query_1 = 2131231168;
  public static int bg_search_hot_query_2 = 2131231169;
  public static int bg_search_hot_query_3 = 2131231170;
  public static int bg_search_hot_query_4 = 2131231171;
  public static int bg_search_hot_query_5 = 2131231172;
  public static int bg_search_hot_query_6 = 2131231173;
  /**
   * bg_search_hot_query_hot (2131231174) follows the numbered run directly. A loop that walks from
   * query_1 by adding one would reach this field after query_6 instead of stopping, so bound any
   * such loop at six.
   */
  public static int bg_search_hot_query_hot = 2131231174;
  public static int bg_search_try_again_btn = 2131231175;
  public static int bg_search_upgraded_item = 2131231176;
  public static int bg_search_view = 2131231177;
  /**
   * Another gap: bg_search_view is 2131231177, this field is 2131231179, and 2131231178 has no
   * field here.
   */
  public static int bg_settings_activity = 2131231179;
  public static int bg_settings_dialog = 2131231180;
  public static int bg_settings_dialog_content = 2131231181;
  public static int bg_settings_dialog_popup = 2131231182;
  public static int bg_settings_dialog_popup_content = 2131231183;
  public static int bg_settings_grouped = 2131231184;
  public static int bg_settings_toolbar = 2131231185;
  public static int bg_shape_round = 2131231186;
  public static int bg_share_card_border = 2131231187;
  public static int bg_share_greet_card = 2131231188;
  public static int bg_share_greet_card_wallpaper = 2131231189;
  public static int bg_sign = 2131231190;
  /**
   * The bg_sign day fields are sorted by their spelled-out words, not by day number: fifth
   * (2131231191), first (2131231192), fourth (2131231193), then remind, second, seventh,
   * seventh_remind, sixth, third. To map day n to its field you need an explicit table; first plus
   * n does not work, because fifth is smaller than first.
   */
  public static int bg_sign_fifth_day = 2131231191;
  public static int bg_sign_first_day = 2131231192;
  public static int bg_sign_fourth_day = 2131231193;
  public static int bg_sign_remind = 2131231194;
  public static int bg_sign_second_day = 2131231195;
  public static int bg_sign_seventh_day = 2131231196;
  /**
   * bg_sign_seventh_remind (2131231197) lies between seventh_day and sixth_day. This breaks any
   * assumption that the day fields are contiguous.
   */
  public static int bg_sign_seventh_remind = 2131231197;
  public static int bg_sign_sixth_day = 2131231198;
  public static int bg_sign_third_day = 2131231199;
  public static int bg_splash = 2131231200;
  public static int bg_store_hints = 2131231201;
  public static int bg_store_yearly_selected = 2131231202;
  public static int bg_submit_button = 2131231203;
  public static int bg_submit_content = 2131231204;
  public static int bg_subscribe3 = 2131231205;
  public static int bg_tab_border = 2131231206;
  public static int bg_tab_border_selector = 2131231207;
  public static int bg_tab_indicator = 2131231208;
  /**
   * The halloween variants are interleaved with the plain tab indicator fields because of text
   * sorting: plain (2131231208), halloween (2131231209), selected (2131231210), selected_9,
   * selected_halloween, unselected, unselected_halloween. Pairing a base field with its variant by
   * adding one only works for some of them.
   */
  public static int bg_tab_indicator_halloween = 2131231209;
  public static int bg_tab_indicator_selected = 2131231210;
  public static int bg_tab_indicator_selected_9 = 2131231211;
  public static int bg_tab_indicator_selected_halloween = 2131231212;
  public static int bg_tab_indicator_unselected = 2131231213;
  public static int bg_tab_indicator_unselected_halloween = 2131231214;
  public static int bg_tab_view_shape = 2131231215;
  public static int bg_task_dialog = 2131231216;
  public static int bg_task_finish = 2131231217;
  public static int bg_task_finish_wallpaper_recommend_list_header = 2131231218;
  public static int bg_task_go_button = 2131231219;
  public static int bg_task_progress = 2131231220;
  public static int bg_task_progress_normal = 2131231221;
  public static int bg_task_receive_reward = 2131231222;
  public static int bg_theme_choose = 2131231223;
  public static int bg_theme_event = 2131231224;
  public static int bg_theme_event_label = 2131231225;
  public static int bg_theme_future = 2131231226;
  public static int bg_theme_item_view = 2131231227;
  public static int bg_theme_label = 2131231228;
  public static int bg_theme_reward_dark = 2131231229;
  public static int bg_theme_reward_get = 2131231230;
  public static int bg_theme_reward_light = 2131231231;
  public static int bg_theme_view_border = 2131231232;
  public static int bg_ugc_upload_terms_dialog_continue = 2131231233;
  public static int bg_unlock_all_event_button = 2131231234;
  public static int bg_unlock_badge = 2131231235;
  public static int bg_unlock_event_dialog_button = 2131231236;
  public static int bg_unlock_halloween_button = 2131231237;
  public static int bg_unlock_living_image_continue_btn = 2131231238;
  public static int bg_unlock_reward_loading_dialog_hint_button_bg = 2131231239;
  public static int bg_unlock_reward_loading_dialog_unlock_button_bg = 2131231240;
  public static int bg_unlock_reward_loading_dialog_unlock_button_get_bg = 2131231241;
  public static int bg_unlock_reward_loading_dialog_watch_ad_button_bg = 2131231242;
  public static int bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg = 2131231243;
  public static int bg_use_ad_ticket_button = 2131231244;
  public static int bg_use_now_subscribe = 2131231245;
  public static int bg_use_vip_reward = 2131231246;
  public static int bg_video_duration = 2131231247;
  public static int bg_video_shadow = 2131231248;
  public static int bg_view_badge = 2131231249;
  public static int bg_wallpaper_finish_continue_button = 2131231250;
  public static int bg_wallpaper_finish_continue_button_img = 2131231251;
  public static int bg_wallpaper_finish_expand_list = 2131231252;
  public static int bg_wallpaper_item_left = 2131231253;
  public static int bg_wallpaper_item_middle = 2131231254;
  public static int bg_wallpaper_item_right = 2131231255;
  public static int bg_watch_ad_get_pumpkin = 2131231256;
  public static int bg_wave_progress = 2131231257;
  public static int bg_web_progress = 2131231258;
  public static int bg_white_placeholder = 2131231259;
  /**
   * The corner sizes sort as text: 15 (2131231260), 26, 30, 5, 8 (2131231264). The number in the
   * name does not order the values, so corner_5 comes after corner_30.
   */
  public static int bg_white_with_corner_15 = 2131231260;
  public static int bg_white_with_corner_26 = 2131231261;
  public static int bg_white_with_corner_30 = 2131231262;
  public static int bg_white_with_corner_5 = 2131231263;
  public static int bg_white_with_corner_8 = 2131231264;
  /**
   * The left_top and right_top 8 variants (2131231265 and 2131231266) follow corner_8 directly.
   * They are distinct ids and cannot stand in for bg_white_with_corner_8.
   */
  public static int bg_white_with_corner_left_top_8 = 2131231265;
  public static int bg_white_with_corner_right_top_8 = 2131231266;
  public static int bg_widget_button = 2131231267;
  /**
   * The step from bg_widget_button (2131231267) to this field (2131231416) is 149. Large gaps like
   * this separate the name prefixes in several places further down as well.
   */
  public static int border_item_lucky_flop_flipped = 2131231416;
  public static int border_lucky_flop_flipped = 2131231417;
  public static int border_sign_remind = 2131231418;
  public static int border_theme_event = 2131231419;
  public static int btn_bg_small_halloween = 2131231438;
  public static int btn_download = 2131231443;
  public static int btn_explore_diamond_non_subscriber_button = 2131231444;
  public static int btn_explore_diamond_subscriber_button = 2131231445;
  public static int btn_explore_fb = 2131231446;
  public static int btn_got_it = 2131231447;
  public static int btn_mystery_claim_disabled = 2131231448;
  public static int btn_mystery_claim_enabled = 2131231449;
  public static int btn_reward = 2131231455;
  public static int btn_store_subscribe = 2131231456;
  public static int card_event_default_top_props_icon = 2131231457;
  /**
   * hint12, hint50 and hint_ad sort with the digits first, because digits come before '_' in text
   * order. The values are 2131231459, 2131231460 and 2131231461.
   */
  public static int christmas_promotion_hint12 = 2131231459;
  public static int christmas_promotion_hint50 = 2131231460;
  public static int christmas_promotion_hint_ad = 2131231461;
  public static int christmas_promotion_store_btn_hint_action = 2131231462;
  public static int christmas_promotion_unlimited_hint = 2131231463;
  public static int color_task_progressbar = 2131231467;
  public static int common_red_point = 2131231510;
  public static int default_painting_card_border = 2131231519;
  public static int detail_icon_delete = 2131231525;
  public static int detail_icon_restart = 2131231526;
  public static int detail_icon_video = 2131231527;
  public static int divider_task_list_10 = 2131231528;
  public static int dot_line = 2131231529;
  public static int fg_promotion_video = 2131231635;
  public static int fragment_remain_coupons = 2131231636;
  public static int halloween_promotion_hint_bg = 2131231639;
  public static int halloween_promotion_section_background = 2131231640;
  public static int halloween_promotion_section_background_img = 2131231641;
  public static int halloween_promotion_store_btn_hint_action = 2131231642;
  public static int halloween_promotion_store_subscribe_btn_bg = 2131231643;
  public static int halloween_promotion_top_bg = 2131231644;
  public static int hint_animation_change_image = 2131231645;
  public static int hint_button = 2131231646;
  public static int hint_tips_divide = 2131231647;
  /**
   * The ic_ block begins at 2131231675, after hint_tips_divide at 2131231647, a step of 28. Inside
   * the block, single numbers are skipped in several places, for example between
   * ic_app_experience_big (2131231696) and ic_back (2131231700).
   */
  public static int ic_achievement_back = 2131231675;
  public static int ic_achievement_button_diamond = 2131231676;
  public static int ic_achievement_finish_close = 2131231677;
  public static int ic_achievement_get_hint_button = 2131231678;
  public static int ic_achievement_get_hint_button_inset = 2131231679;
  public static int ic_achievement_more = 2131231680;
  public static int ic_achievement_return_day_cancel = 2131231681;
  public static int ic_achievement_star = 2131231682;
  public static int ic_achievement_star_achieve = 2131231683;
  public static int ic_achievement_star_normal = 2131231684;
  public static int ic_ad = 2131231685;
  public static int ic_ad_on_button = 2131231686;
  public static int ic_ad_ticket_disabled = 2131231687;
  public static int ic_ad_ticket_enabled = 2131231688;
  public static int ic_ad_ticket_on_button = 2131231689;
  public static int ic_ad_ticket_select = 2131231690;
  public static int ic_add_media = 2131231691;
  public static int ic_ads_rewards = 2131231692;
  public static int ic_ads_rewards_big = 2131231693;
  public static int ic_app_experience = 2131231695;
  public static int ic_app_experience_big = 2131231696;
  public static int ic_back = 2131231700;
  public static int ic_back_paint = 2131231702;
  public static int ic_back_premium_halloween = 2131231703;
  public static int ic_back_premium_halloween_mirror = 2131231704;
  public static int ic_bad_normal = 2131231706;
  public static int ic_bad_select = 2131231707;
  public static int ic_badge_cancel = 2131231708;
  public static int ic_badge_collect_success = 2131231709;
  public static int ic_badge_quest_ad_ticket = 2131231710;
  public static int ic_badge_quest_back = 2131231711;
  public static int ic_badge_quest_count = 2131231712;
  public static int ic_badge_quest_count_infinite = 2131231713;
  public static int ic_badge_quest_download = 2131231714;
  public static int ic_badge_quest_gift = 2131231715;
  public static int ic_badge_quest_go = 2131231716;
  public static int ic_badge_quest_guide_go = 2131231717;
  public static int ic_badge_quest_hint = 2131231718;
  public static int ic_badge_quest_info = 2131231719;
  public static int ic_badge_quest_info_next = 2131231720;
  public static int ic_badge_quest_library = 2131231721;
  public static int ic_badge_quest_new = 2131231722;
  public static int ic_badge_quest_no_data_go = 2131231723;
  public static int ic_badge_start = 2131231724;
  public static int ic_black_back = 2131231725;
  public static int ic_bucket_ad = 2131231726;
  public static int ic_bucket_reward = 2131231727;
  public static int ic_calendar_guide_close = 2131231729;
  public static int ic_cancel_achievement = 2131231736;
  public static int ic_cancel_big = 2131231737;
  public static int ic_cancel_black = 2131231738;
  public static int ic_cancel_bonus = 2131231739;
  public static int ic_cancel_dialog = 2131231740;
  public static int ic_cancel_library_gift = 2131231741;
  public static int ic_cancel_new = 2131231742;
  public static int ic_cancel_reward_loading_dialog = 2131231743;
  public static int ic_card_award_bg = 2131231744;
  public static int ic_card_award_tips = 2131231745;
  public static int ic_card_event_calendar = 2131231746;
  public static int ic_card_event_calendar_disable = 2131231747;
  public static int ic_card_event_calendar_enable = 2131231748;
  public static int ic_card_event_history_back = 2131231749;
  public static int ic_card_gift = 2131231750;
  public static int ic_check_in_flash = 2131231751;
  public static int ic_check_in_reward_gift = 2131231752;
  public static int ic_check_in_star = 2131231753;
  public static int ic_check_in_vip = 2131231754;
  public static int ic_close_ad = 2131231758;
  public static int ic_close_dialog = 2131231759;
  public static int ic_close_image = 2131231760;
  public static int ic_collect_activated = 2131231761;
  public static int ic_collect_inactivated = 2131231762;
  public static int ic_content_artwork = 2131231765;
  public static int ic_content_artwork_big = 2131231766;
  public static int ic_daily = 2131231767;
  public static int ic_daily_activated_text = 2131231768;
  public static int ic_daily_badge_rule = 2131231769;
  public static int ic_daily_inactivated_text = 2131231770;
  public static int ic_daily_month_divider_end = 2131231771;
  public static int ic_daily_month_divider_start = 2131231772;
  public static int ic_detail_ad_cancel = 2131231773;
  public static int ic_dialog_cancel = 2131231774;
  public static int ic_dialog_lock = 2131231775;
  public static int ic_diamond = 2131231776;
  public static int ic_diamonds = 2131231777;
  public static int ic_discover_close = 2131231778;
  public static int ic_double_hints = 2131231779;
  public static int ic_double_hints_video = 2131231780;
  public static int ic_edit_star = 2131231781;
  public static int ic_event_back = 2131231782;
  public static int ic_event_more = 2131231783;
  public static int ic_event_select = 2131231784;
  public static int ic_event_tools = 2131231785;
  public static int ic_event_unlock_cancel = 2131231786;
  public static int ic_event_unselect = 2131231787;
  public static int ic_excellent_normal = 2131231788;
  public static int ic_excellent_select = 2131231789;
  public static int ic_exit_cancel = 2131231790;
  public static int ic_explore_event_finish_cancel = 2131231793;
  public static int ic_explore_follow = 2131231794;
  public static int ic_faq_back = 2131231795;
  public static int ic_fb_cancel = 2131231796;
  public static int ic_feedback_cancel = 2131231797;
  public static int ic_fill_bucket = 2131231798;
  public static int ic_finish_greet_preview_border = 2131231799;
  public static int ic_finish_greet_preview_border_wallpaper = 2131231800;
  public static int ic_finished = 2131231801;
  /**
   * The seven ic_flash fields are consecutive, and flash n holds 2131231801 + n. For example, n =
   * 4 gives 2131231805. 2131231801 itself is ic_finished, so an index of zero lands on an
   * unrelated field.
   */
  public static int ic_flash1 = 2131231802;
  public static int ic_flash2 = 2131231803;
  public static int ic_flash3 = 2131231804;
  public static int ic_flash4 = 2131231805;
  public static int ic_flash5 = 2131231806;
  public static int ic_flash6 = 2131231807;
  public static int ic_flash7 = 2131231808;
  public static int ic_float_button = 2131231809;
  public static int ic_float_leaf = 2131231810;
  public static int ic_flower = 2131231811;
  /**
   * The three free_vip tips run from 2131231813 to 2131231815. ic_flower is 2131231811, so
   * 2131231812 before the run is held by no field.
   */
  public static int ic_free_vip_tips1 = 2131231813;
  public static int ic_free_vip_tips2 = 2131231814;
  public static int ic_free_vip_tips3 = 2131231815;
  public static int ic_future = 2131231816;
  public static int ic_gallery_select = 2131231817;
  public static int ic_gallery_unselect = 2131231818;
  public static int ic_gift_bucket = 2131231819;
  public static int ic_gift_remove_ad = 2131231820;
  public static int ic_greet_go = 2131231821;
  public static int ic_greet_guide_close = 2131231822;
  public static int ic_greet_title = 2131231823;
  public static int ic_hint_disabled = 2131231824;
  public static int ic_hint_enabled = 2131231825;
  public static int ic_hint_number_background = 2131231826;
  public static int ic_hint_packs = 2131231827;
  public static int ic_hint_reward = 2131231828;
  public static int ic_hint_select = 2131231829;
  public static int ic_history_card_collect = 2131231830;
  public static int ic_history_theme_event = 2131231831;
  public static int ic_hot = 2131231832;
  public static int ic_iab_store_top = 2131231834;
  public static int ic_library_check_in = 2131231838;
  public static int ic_library_store = 2131231839;
  public static int ic_light = 2131231840;
  public static int ic_like_liked = 2131231841;
  public static int ic_like_normal = 2131231842;
  public static int ic_living_video = 2131231843;
  public static int ic_lock_badge = 2131231844;
  public static int ic_log_in_close = 2131231845;
  public static int ic_log_out_dialog_cancel = 2131231846;
  public static int ic_login_cancel = 2131231847;
  public static int ic_login_google = 2131231848;
  public static int ic_lucky_flop_dalog_close = 2131231849;
  public static int ic_module_detail_back = 2131231853;
  public static int ic_module_theme_detail_back = 2131231854;
  public static int ic_music_play = 2131231859;
  public static int ic_music_suspend = 2131231860;
  public static int ic_my_arts_select = 2131231861;
  public static int ic_my_arts_unselect = 2131231862;
  public static int ic_navigation_dropdown = 2131231863;
  public static int ic_navigation_retract = 2131231864;
  public static int ic_new_event = 2131231865;
  public static int ic_news_default_icon = 2131231866;
  public static int ic_news_heart_disable = 2131231867;
  public static int ic_news_heart_light = 2131231868;
  public static int ic_news_heart_star = 2131231869;
  public static int ic_no_ads = 2131231870;
  public static int ic_no_finished = 2131231871;
  public static int ic_notification = 2131231872;
  /**
   * The plain ic_number (2131231873) is followed by ic_number_1 to ic_number_3 (2131231874 to
   * 2131231876). Within this group ic_number_n equals ic_number + n for n from 1 to 3, and only
   * for those n; n = 4 gives ic_off_50.
   */
  public static int ic_number = 2131231873;
  public static int ic_number_1 = 2131231874;
  public static int ic_number_2 = 2131231875;
  public static int ic_number_3 = 2131231876;
  public static int ic_off_50 = 2131231877;
  public static int ic_off_80 = 2131231878;
  public static int ic_one_day = 2131231879;
  public static int ic_one_day_vip = 2131231880;
  public static int ic_open_gp_dialog_close = 2131231881;
  public static int ic_others = 2131231883;
  public static int ic_plan_select = 2131231886;
  public static int ic_plan_unselect = 2131231887;
  public static int ic_pop_offline_cancel = 2131231888;
  public static int ic_pop_view_close = 2131231889;
  public static int ic_promotion_back = 2131231890;
  public static int ic_promotion_back_with_alpha = 2131231891;
  /**
   * The coupon counts sort as text: 10 (2131231892), 3 (2131231893), 50 (2131231894). Choosing a
   * field by its count requires a mapping by name.
   */
  public static int ic_promotion_coupons_10_test = 2131231892;
  public static int ic_promotion_coupons_3_test = 2131231893;
  public static int ic_promotion_coupons_50_test = 2131231894;
  public static int ic_promotion_decoration_1 = 2131231895;
  public static int ic_promotion_decoration_2 = 2131231896;
  public static int ic_promotion_free_hints = 2131231897;
  /**
   * The hint fields in this group are also ordered as text: hint50_test (2131231898) comes before
   * hint_100_test and hint_12_test, because '5' sorts before '_'. The numbers are part of the
   * names, not of the values.
   */
  public static int ic_promotion_hint50_test = 2131231898;
  public static int ic_promotion_hint_100_test = 2131231899;
  public static int ic_promotion_hint_12_test = 2131231900;
  public static int ic_promotion_no_ads = 2131231901;
  public static int ic_promotion_no_watermark = 2131231902;
  public static int ic_promotion_plan_coin = 2131231903;
  public static int ic_promotion_remove_ad_test = 2131231904;
  public static int ic_promotion_remove_ad_tips = 2131231905;
  public static int ic_promotion_sale = 2131231906;
  public static int ic_promotion_store_back_test = 2131231907;
  public static int ic_promotion_store_svip = 2131231908;
  public static int ic_promotion_store_vip = 2131231909;
  public static int ic_promotion_unlimited_hint_test = 2131231910;
  public static int ic_promotion_unlimited_hint_tips = 2131231911;
  public static int ic_promotion_unlock = 2131231912;
  public static int ic_pumpkin_daily = 2131231913;
  public static int ic_pumpkin_props = 2131231914;
  public static int ic_pumpkin_props_painting = 2131231915;
  public static int ic_push_preview_dialog_close = 2131231916;
  public static int ic_rate_dividing = 2131231917;
  public static int ic_rate_us_close = 2131231918;
  public static int ic_rate_us_finger = 2131231919;
  public static int ic_rate_us_select = 2131231920;
  public static int ic_rate_us_star = 2131231921;
  public static int ic_rate_us_star_pressed = 2131231922;
  public static int ic_recommend = 2131231923;
  public static int ic_red_ad = 2131231924;
  public static int ic_remove_ad_dialog_close = 2131231926;
  public static int ic_remove_ad_reward = 2131231927;
  public static int ic_replay = 2131231928;
  public static int ic_reset_scale = 2131231929;
  public static int ic_reward_check = 2131231930;
  public static int ic_scroll_to_top = 2131231936;
  public static int ic_search = 2131231937;
  /**
   * ic_search_1 to ic_search_3 hold 2131231938 to 2131231940, directly after plain ic_search
   * (2131231937). The next entries skip values: ic_search_back is 2131231941 and ic_search_clear
   * is 2131231943.
   */
  public static int ic_search_1 = 2131231938;
  public static int ic_search_2 = 2131231939;
  public static int ic_search_3 = 2131231940;
  public static int ic_search_back = 2131231941;
  public static int ic_search_clear = 2131231943;
  public static int ic_search_colored = 2131231944;
  public static int ic_search_delete = 2131231946;
  public static int ic_search_hot = 2131231947;
  public static int ic_search_library = 2131231948;
  public static int ic_search_upgraded = 2131231949;
  public static int ic_setting_new = 2131231950;
  public static int ic_settings_back = 2131231951;
  public static int ic_settings_item_go = 2131231952;
  public static int ic_settings_stars = 2131231953;
  public static int ic_share_greet_close = 2131231954;
  public static int ic_share_greeting_cards = 2131231955;
  public static int ic_share_greeting_task = 2131231956;
  public static int ic_sharevideo = 2131231957;
  public static int ic_sign_ad = 2131231958;
  public static int ic_sign_complete = 2131231959;
  public static int ic_sign_light = 2131231960;
  public static int ic_star = 2131231962;
  public static int ic_store_back = 2131231963;
  public static int ic_store_cancel = 2131231964;
  public static int ic_store_hint = 2131231965;
  public static int ic_store_library = 2131231966;
  public static int ic_store_no_ads = 2131231967;
  public static int ic_store_paint = 2131231968;
  public static int ic_subscribe_benefits = 2131231969;
  public static int ic_subscription_payments = 2131231970;
  public static int ic_subscription_payments_big = 2131231971;
  public static int ic_super_deals = 2131231972;
  public static int ic_suspend = 2131231973;
  public static int ic_sync = 2131231974;
  public static int ic_tab = 2131231975;
  public static int ic_tab_bonus = 2131231976;
  public static int ic_task_dialog_close = 2131231977;
  public static int ic_task_finish_category_pics = 2131231978;
  public static int ic_task_finish_daily_pics = 2131231979;
  public static int ic_task_finish_guess_pics = 2131231980;
  public static int ic_task_finish_pics = 2131231981;
  public static int ic_task_light = 2131231982;
  public static int ic_task_remove_ad = 2131231983;
  public static int ic_task_reward_dialog_ad = 2131231984;
  public static int ic_task_reward_dialog_hint = 2131231985;
  public static int ic_technical_issues = 2131231986;
  public static int ic_technical_issues_big = 2131231987;
  public static int ic_theme_clock_dark = 2131231988;
  public static int ic_theme_clock_light = 2131231989;
  public static int ic_theme_close = 2131231990;
  public static int ic_theme_lock = 2131231991;
  public static int ic_theme_plan_select = 2131231992;
  public static int ic_theme_reward_gift = 2131231993;
  public static int ic_three_hints = 2131231994;
  public static int ic_trophy = 2131231995;
  public static int ic_unlock = 2131231996;
  public static int ic_unlock_all_dialog_cancel = 2131231997;
  public static int ic_unlock_all_title = 2131231998;
  public static int ic_vector_ad_corner = 2131231999;
  public static int ic_video_mask = 2131232000;
  public static int ic_video_play = 2131232001;
  public static int ic_video_white = 2131232002;
  public static int ic_vip_reward = 2131232003;
  public static int ic_wallpaper_cancel = 2131232004;
  public static int ic_wallpaper_delete = 2131232005;
  public static int ic_wallpaper_download = 2131232006;
  public static int ic_wallpaper_finish_collapse = 2131232007;
  public static int ic_wallpaper_finish_expand = 2131232008;
  public static int ic_wallpaper_finish_expand_download = 2131232009;
  public static int ic_wallpaper_finish_expand_share = 2131232010;
  public static int ic_wallpaper_finish_expand_share_video = 2131232011;
  public static int ic_wallpaper_finish_expand_wallpaper = 2131232012;
  public static int ic_wallpaper_restart = 2131232013;
  public static int ic_wallpaper_setwallpaper = 2131232014;
  public static int ic_wallpaper_share = 2131232015;
  public static int ic_wallpaper_video = 2131232016;
  public static int ic_watch_ad = 2131232017;
  public static int ic_watch_ad_dialog_cancel = 2131232018;
  public static int ic_watching_videos = 2131232019;
  public static int ic_watching_videos_svg = 2131232020;
  public static int ic_watermark = 2131232021;
  public static int ic_watermark_thumbnail = 2131232022;
  public static int ic_web_close = 2131232023;
  public static int ic_widget = 2131232024;
  public static int ic_widget_ad = 2131232025;
  public static int ic_widget_cancel = 2131232026;
  public static int ic_widget_hint = 2131232027;
  public static int ic_widget_hint_disabled = 2131232028;
  public static int ic_widget_hint_enable = 2131232029;
  public static int ic_widget_step = 2131232030;
  public static int ic_x_life_tab = 2131232031;
  /**
   * The icon_ block starts at 2131232032, right after ic_x_life_tab at 2131232031. icon_ sorts
   * after every ic_ name because 'o' comes after '_' in text order.
   */
  public static int icon_bad_selector = 2131232032;
  public static int icon_cancel = 2131232033;
  public static int icon_close_rate_us_dialog = 2131232034;
  public static int icon_detail_cancel = 2131232035;
  public static int icon_discount_90 = 2131232036;
  public static int icon_download = 2131232037;
  public static int icon_excellent_selector = 2131232038;
  public static int icon_good_selector = 2131232039;
  public static int icon_hints_ad = 2131232040;
  public static int icon_image_preview = 2131232041;
  public static int icon_message = 2131232042;
  public static int icon_next = 2131232043;
  public static int icon_no_ads = 2131232044;
  public static int icon_remove_all_ads = 2131232045;
  public static int icon_remove_watermarks = 2131232046;
  public static int icon_settings = 2131232047;
  public static int icon_settings_become_vip = 2131232048;
  public static int icon_settings_become_vip_done = 2131232049;
  public static int icon_settings_checked = 2131232050;
  public static int icon_settings_clear_cache = 2131232051;
  public static int icon_settings_contact_us = 2131232052;
  public static int icon_settings_effect = 2131232053;
  public static int icon_settings_highlight_area_gray = 2131232054;
  public static int icon_settings_highlight_area_grid_blue = 2131232055;
  public static int icon_settings_highlight_area_grid_gray = 2131232056;
  public static int icon_settings_highlight_area_grid_pink = 2131232057;
  public static int icon_settings_highlight_areas = 2131232058;
  public static int icon_settings_private_policy = 2131232059;
  public static int icon_settings_rate_us = 2131232060;
  public static int icon_settings_remain_coupons = 2131232061;
  public static int icon_settings_remove_ads = 2131232062;
  public static int icon_settings_show_complete = 2131232063;
  public static int icon_settings_switching_color = 2131232064;
  public static int icon_settings_terms_of_service = 2131232065;
  public static int icon_settings_vibration = 2131232066;
  public static int icon_share = 2131232067;
  public static int icon_store_back = 2131232068;
  public static int icon_task_back = 2131232069;
  public static int icon_task_settings = 2131232070;
  public static int icon_today_motto = 2131232071;
  public static int icon_unlimited_hints = 2131232072;
  public static int icon_unlock_all_event_images = 2131232073;
  public static int icon_unlock_all_images = 2131232074;
  /**
   * img_20_percent_off (2131232086) and img_40_percent_off (2131232087) start the img_ block,
   * which follows icon_unlock_all_images (2131232074) after a step of 12.
   */
  public static int img_20_percent_off = 2131232086;
  public static int img_40_percent_off = 2131232087;
  public static int img_account = 2131232088;
  public static int img_achievement_list_header_hint = 2131232089;
  public static int img_albums_title = 2131232090;
  public static int img_almost_finished = 2131232091;
  public static int img_almost_finished_top = 2131232092;
  public static int img_arrow_bottom = 2131232093;
  public static int img_arrow_top = 2131232094;
  public static int img_badge_quest_no_data = 2131232095;
  public static int img_badge_quest_reward_ad_ticket = 2131232096;
  public static int img_badge_quest_reward_hint = 2131232097;
  public static int img_badge_quest_reward_title = 2131232098;
  public static int img_badge_quest_title = 2131232099;
  public static int img_banner_bottom = 2131232100;
  public static int img_banner_unlocked = 2131232101;
  public static int img_bg = 2131232102;
  public static int img_bg_albums = 2131232103;
  public static int img_bg_albums_big = 2131232104;
  public static int img_bg_bottom = 2131232105;
  public static int img_bg_finish_rectangle = 2131232106;
  public static int img_bg_gallery = 2131232107;
  public static int img_bg_gifts = 2131232108;
  public static int img_bg_recommend = 2131232109;
  public static int img_bg_tab_layout = 2131232110;
  public static int img_bg_theme = 2131232111;
  public static int img_bg_theme_fantasy = 2131232112;
  public static int img_bg_weekend_surprise = 2131232113;
  public static int img_blind_preview = 2131232114;
  public static int img_bonus_coins = 2131232115;
  public static int img_bonus_reward_title = 2131232116;
  public static int img_bottom_transparent = 2131232117;
  public static int img_btn_get = 2131232118;
  public static int img_btn_unlock = 2131232119;
  public static int img_bucket = 2131232120;
  public static int img_bucket_progress = 2131232121;
  public static int img_calendar_bg = 2131232122;
  public static int img_calendar_explain = 2131232123;
  public static int img_card_flip = 2131232124;
  public static int img_click_to_sync = 2131232125;
  /**
   * The coin amounts sort as text: 1000 (2131232126), 20, 2000, 400 (2131232129). In amount order
   * they would be 20, 400, 1000, 2000, so a table keyed by amount has to name each field rather
   * than step through the values.
   */
  public static int img_coins_1000 = 2131232126;
  public static int img_coins_20 = 2131232127;
  public static int img_coins_2000 = 2131232128;
  public static int img_coins_400 = 2131232129;
  public static int img_completed_all_daily_image = 2131232130;
  public static int img_congratulations_hints = 2131232131;
  public static int img_congratulations_light = 2131232132;
  public static int img_congratulations_mark = 2131232133;
  public static int img_coupon_month = 2131232134;
  public static int img_coupon_week = 2131232135;
  public static int img_coupon_year = 2131232136;
  public static int img_daily_badge = 2131232137;
  public static int img_daily_badge_rule = 2131232138;
  public static int img_daily_badge_tips = 2131232139;
  public static int img_daily_banner_top = 2131232140;
  public static int img_daily_dialog = 2131232141;
  public static int img_daily_entry = 2131232142;
  public static int img_daily_guide = 2131232143;
  public static int img_daily_guide_top = 2131232144;
  /**
   * The daily quest hint fields come in two pairs: hint_1 and hint_2 (2131232146 and 2131232147),
   * then hint_reward_1 and hint_reward_2 (2131232148 and 2131232149). The numbering restarts for
   * the reward pair.
   */
  public static int img_daily_quest_congratulations = 2131232145;
  public static int img_daily_quest_hint_1 = 2131232146;
  public static int img_daily_quest_hint_2 = 2131232147;
  public static int img_daily_quest_hint_reward_1 = 2131232148;
  public static int img_daily_quest_hint_reward_2 = 2131232149;
  public static int img_daily_reward_hint = 2131232150;
  public static int img_daily_reward_lock = 2131232151;
  public static int img_daily_reward_unlocked = 2131232152;
  public static int img_default_banner = 2131232153;
  public static int img_detail_ad_divider = 2131232154;
  public static int img_details_gift = 2131232155;
  public static int img_dialog_button_library_gift = 2131232156;
  public static int img_diamond_store = 2131232157;
  public static int img_double_hints_animation_bg = 2131232158;
  public static int img_double_hints_animation_fg = 2131232159;
  public static int img_effect_not_show = 2131232160;
  public static int img_effect_show = 2131232161;
  public static int img_empty = 2131232162;
  public static int img_event_anime_comic = 2131232163;
  public static int img_event_bg = 2131232164;
  public static int img_event_card_collection = 2131232165;
  public static int img_event_dark_fantasy = 2131232166;
  public static int img_event_limited_theme = 2131232167;
  public static int img_event_lock = 2131232168;
  public static int img_event_lock_divider = 2131232169;
  public static int img_event_love_journey = 2131232170;
  public static int img_event_sexy_trends = 2131232171;
  public static int img_event_sports_and_fitness = 2131232172;
  public static int img_event_unlock_bg = 2131232173;
  public static int img_event_unlock_pic = 2131232174;
  public static int img_exciting_news_1 = 2131232175;
  public static int img_exciting_news_2 = 2131232176;
  public static int img_exciting_news_3 = 2131232177;
  public static int img_exciting_news_balloon = 2131232178;
  public static int img_exit_dialog_title = 2131232179;
  public static int img_fb_bonus = 2131232180;
  public static int img_fb_entrance = 2131232181;
  public static int img_fb_go = 2131232182;
  public static int img_fill_progress = 2131232183;
  public static int img_finish_top = 2131232184;
  public static int img_finished_bg = 2131232185;
  public static int img_finished_bottom = 2131232186;
  public static int img_flop_button = 2131232187;
  public static int img_free_hint_top = 2131232188;
  public static int img_free_vip = 2131232189;
  public static int img_gallery_bonus = 2131232190;
  public static int img_get_closer_to_animal_text = 2131232191;
  public static int img_get_reward_sunshine = 2131232192;
  public static int img_gif_congratulations = 2131232193;
  public static int img_gift_library = 2131232194;
  public static int img_google_play = 2131232195;
  public static int img_halloween_tab_view_bg = 2131232196;
  public static int img_has_other_daily_image = 2131232197;
  public static int img_hint_reward_title = 2131232198;
  public static int img_hints_12 = 2131232199;
  public static int img_honor_map_coming_soon = 2131232200;
  public static int img_item_luck_flop_shadow = 2131232201;
  public static int img_jigsaw_done_rotate = 2131232202;
  public static int img_jigsaw_progress_rotate = 2131232203;
  public static int img_jigsaw_share_mask_landscape = 2131232204;
  public static int img_jigsaw_share_mask_square = 2131232205;
  public static int img_latest_event_title = 2131232206;
  public static int img_level_divider = 2131232207;
  public static int img_library_explore_more = 2131232208;
  public static int img_library_top_mask = 2131232209;
  public static int img_living_title_arrow = 2131232210;
  public static int img_log_in_on_different_device = 2131232211;
  public static int img_log_out_top = 2131232212;
  public static int img_login_top = 2131232213;
  public static int img_logout = 2131232214;
  /**
   * img_longpress_1 to img_longpress_4 hold 2131232215 to 2131232218, then img_longpress_guide is
   * 2131232219. Counting past 4 by adding one reaches the guide field.
   */
  public static int img_longpress_1 = 2131232215;
  public static int img_longpress_2 = 2131232216;
  public static int img_longpress_3 = 2131232217;
  public static int img_longpress_4 = 2131232218;
  public static int img_longpress_guide = 2131232219;
  public static int img_lucky_flop_placeholder = 2131232220;
  public static int img_lucky_flop_text = 2131232221;
  public static int img_lucky_flop_video = 2131232222;
  public static int img_mark_music = 2131232223;
  public static int img_module_daily_date_big = 2131232224;
  public static int img_module_daily_detail_back = 2131232225;
  public static int img_module_daily_today = 2131232226;
  public static int img_module_designer_detail_banner_mask = 2131232227;
  public static int img_module_detail_banner_mask = 2131232228;
  public static int img_my_art_bg = 2131232229;
  public static int img_my_work_top_view_title = 2131232230;
  public static int img_mystery_pumpkin_disabled = 2131232231;
  public static int img_mystery_pumpkin_enabled = 2131232232;
  public static int img_mystery_rewards_bg = 2131232233;
  public static int img_mystery_rewards_title = 2131232234;
  public static int img_network_error = 2131232235;
  public static int img_network_error1 = 2131232236;
  public static int img_network_error_top = 2131232237;
  public static int img_news_guide = 2131232238;
  public static int img_news_reward_coupon = 2131232239;
  public static int img_news_store_banner = 2131232240;
  public static int img_news_title = 2131232241;
  public static int img_number_bg = 2131232242;
  public static int img_paint_task_loading = 2131232243;
  public static int img_pop_coins = 2131232244;
  public static int img_pop_offline_install = 2131232245;
  public static int img_pop_offline_mask = 2131232246;
  public static int img_pop_offline_pics = 2131232247;
  public static int img_pop_offline_wifi = 2131232248;
  public static int img_premium_top = 2131232249;
  public static int img_promotion_bg_test = 2131232250;
  public static int img_pumpkin = 2131232251;
  public static int img_pumpkin_congratulations = 2131232252;
  public static int img_pumpkin_selector = 2131232253;
  public static int img_pumpkin_tips = 2131232254;
  public static int img_rate_us = 2131232255;
  public static int img_rate_us_button = 2131232256;
  public static int img_recommend_list_transfer_item_cancel = 2131232257;
  public static int img_recommend_tag_card = 2131232258;
  public static int img_recommend_tag_puzzle = 2131232259;
  public static int img_remove_ad = 2131232260;
  public static int img_remove_ad_no_ad = 2131232261;
  public static int img_remove_ads_add = 2131232262;
  public static int img_remove_ads_vip = 2131232263;
  public static int img_remove_all_ads = 2131232264;
  public static int img_remove_watermark = 2131232265;
  public static int img_remove_watermark_app_icon = 2131232266;
  public static int img_remove_watermark_button = 2131232267;
  public static int img_reward_ad_ticket = 2131232268;
  public static int img_reward_already_check = 2131232269;
  public static int img_reward_break_hint = 2131232270;
  public static int img_reward_break_hint_flash = 2131232271;
  public static int img_reward_break_title = 2131232272;
  /**
   * img_reward_gift_hint_1 and _2 are 2131232273 and 2131232274. img_reward_hint (2131232275)
   * follows them as a separate field, not as a third entry in the series.
   */
  public static int img_reward_gift_hint_1 = 2131232273;
  public static int img_reward_gift_hint_2 = 2131232274;
  public static int img_reward_hint = 2131232275;
  public static int img_reward_light = 2131232276;
  public static int img_reward_loading = 2131232277;
  public static int img_reward_loading_dialog_done_hint = 2131232278;
  public static int img_reward_loading_dialog_done_unlock = 2131232279;
  public static int img_reward_loading_dialog_loading = 2131232280;
  public static int img_reward_loading_top_hint = 2131232281;
  public static int img_reward_loading_top_unlock = 2131232282;
  public static int img_reward_loading_unlock_watch_button_video = 2131232283;
  public static int img_rewards_bg = 2131232284;
  public static int img_search_pic = 2131232285;
  /**
   * The three select_theme_title fields (aurora, grove, sky) hold 2131232286 to 2131232288 in text
   * order. The img_theme fields further down include more names than these three, so a theme has
   * no guaranteed matching title field.
   */
  public static int img_select_theme_title_aurora = 2131232286;
  public static int img_select_theme_title_grove = 2131232287;
  public static int img_select_theme_title_sky = 2131232288;
  public static int img_splash = 2131232289;
  public static int img_star = 2131232290;
  public static int img_start = 2131232291;
  public static int img_store_vip_bg = 2131232292;
  public static int img_tab_gift = 2131232293;
  public static int img_tab_halloween = 2131232294;
  public static int img_tag_20off = 2131232295;
  public static int img_tag_72off = 2131232296;
  public static int img_tag_animated = 2131232297;
  public static int img_tag_biggest_discount = 2131232298;
  public static int img_tag_current_level = 2131232299;
  public static int img_tag_not_obtained = 2131232300;
  public static int img_tag_premium_hot = 2131232301;
  public static int img_tag_sale = 2131232302;
  public static int img_tag_unclaimed = 2131232303;
  public static int img_task_btn_continue_bg = 2131232304;
  public static int img_task_complete = 2131232305;
  public static int img_task_congratulation = 2131232306;
  public static int img_task_list_transfer_item_ad = 2131232307;
  public static int img_task_list_transfer_item_cancel = 2131232308;
  public static int img_thanks_for_trying = 2131232309;
  public static int img_theme = 2131232310;
  public static int img_theme_aurora = 2131232311;
  public static int img_theme_beach = 2131232312;
  public static int img_theme_event_title = 2131232313;
  public static int img_theme_fantasy = 2131232314;
  public static int img_theme_future = 2131232315;
  public static int img_theme_grove = 2131232316;
  public static int img_theme_sea = 2131232317;
  public static int img_theme_sky = 2131232318;
  public static int img_three_hints_animation_bg = 2131232319;
  public static int img_tips_new = 2131232320;
  public static int img_today_exhibition_text = 2131232321;
  public static int img_ugc_upload = 2131232322;
  public static int img_ultimate_unlock = 2131232323;
  public static int img_unlock_all_event_images = 2131232324;
  public static int img_unlock_all_event_tips3 = 2131232325;
  public static int img_unlock_halloween_pics = 2131232326;
  public static int img_unlock_pic = 2131232327;
  public static int img_video_black = 2131232328;
  public static int img_video_dark = 2131232329;
  public static int img_video_disable = 2131232330;
  public static int img_video_enable_dark = 2131232331;
  public static int img_video_enable_light = 2131232332;
  public static int img_video_light = 2131232333;
  public static int img_view_badge = 2131232334;
  public static int img_view_badge_go = 2131232335;
  public static int img_vip_icon = 2131232336;
  public static int img_widget_ad = 2131232337;
  public static int img_widget_hint = 2131232338;
  public static int img_win_the_prize_title = 2131232339;
  public static int img_xmas_bottom_tab_guide = 2131232340;
  /**
   * After the img_ block, the in_progress_notification pair holds 2131232341 and 2131232342.
   * Single gaps follow again, for example between in_progress_notification_icon and iv_next_month
   * (2131232345).
   */
  public static int in_progress_notification_bg = 2131232341;
  public static int in_progress_notification_icon = 2131232342;
  public static int iv_next_month = 2131232345;
  public static int iv_silver_app_name = 2131232346;
  public static int iv_up_month = 2131232347;
  public static int loading_bg = 2131232349;
  /**
   * From loading_bg (2131232349) to this field (2131232549) the step is 200, the largest jump in
   * this table so far. Adjacency in the list says nothing about closeness in value.
   */
  public static int module_designer_item_mask = 2131232549;
  public static int module_detail_bg = 2131232550;
  public static int module_fragment_bg = 2131232551;
  public static int my_work_tab_indicator = 2131232601;
  public static int navpop = 2131232603;
  public static int network_error_try_again_btn_bg = 2131232604;
  public static int notify_reward_count_bg = 2131232619;
  public static int notify_reward_flash = 2131232620;
  public static int notify_reward_light = 2131232621;
  public static int paint_ic_refresh = 2131232625;
  public static int painting_list_tab_indicator = 2131232626;
  public static int premium_ic_go_2 = 2131232649;
  public static int progress_achievement_detail = 2131232650;
  public static int progress_achievement_return_day = 2131232651;
  public static int progress_badge_quest = 2131232652;
  public static int progress_badge_quest_guide = 2131232653;
  public static int progress_double_hints_view = 2131232654;
  public static int progress_download = 2131232655;
  public static int progress_download_finish_view = 2131232656;
  public static int progress_horizontal_bucket = 2131232657;
  public static int progress_horizontal_green = 2131232658;
  public static int progress_horizontal_green_corner = 2131232659;
  public static int progress_horizontal_painting_loading = 2131232660;
  public static int promotion_bg = 2131232661;
  public static int promotion_bg_test = 2131232662;
  public static int promotion_section_background = 2131232663;
  public static int promotion_store_btn_hint_action_test = 2131232664;
  public static int promotion_store_remove_ad_btn_bg = 2131232665;
  public static int promotion_store_test_year_plan_title_text = 2131232666;
  public static int promotion_title = 2131232667;
  /**
   * push_default_banner_k holds 2131232667 + k for k from 1 to 6. For example, k = 6 gives
   * 2131232673. 2131232667 is promotion_title, so an index that is off by one downward returns
   * that unrelated field, and k = 7 lands on rare_tag.
   */
  public static int push_default_banner_1 = 2131232668;
  public static int push_default_banner_2 = 2131232669;
  public static int push_default_banner_3 = 2131232670;
  public static int push_default_banner_4 = 2131232671;
  public static int push_default_banner_5 = 2131232672;
  public static int push_default_banner_6 = 2131232673;
  public static int rare_tag = 2131232674;
  /**
   * The five numbered rate_us_dialog images are consecutive (2131232675 to 2131232679), and the
   * default follows at 2131232680. rate_us_star_bg comes after the default, so the numbered run
   * ends at 5.
   */
  public static int rate_us_dialog_img_1 = 2131232675;
  public static int rate_us_dialog_img_2 = 2131232676;
  public static int rate_us_dialog_img_3 = 2131232677;
  public static int rate_us_dialog_img_4 = 2131232678;
  public static int rate_us_dialog_img_5 = 2131232679;
  public static int rate_us_dialog_img_default = 2131232680;
  public static int rate_us_star_bg = 2131232681;
  public static int reward_tag = 2131232682;
  public static int select_feedback_text_color = 2131232686;
  public static int shape_bottom_tab = 2131232687;
  public static int shape_save_finish_native_bg = 2131232688;
  public static int shape_save_finish_native_border = 2131232689;
  public static int splash_app_name = 2131232716;
  public static int splash_bg = 2131232717;
  public static int switch_remind_me_thumb = 2131232718;
  public static int switch_remind_me_track = 2131232719;
  /**
   * The tab fields come in activated/inactivated pairs with neighbouring values, activated first
   * because 'a' sorts before 'i'. For example, tab_badge is 2131232720 and 2131232721. The
   * alternation is broken by tab_indicator (2131232730) and tab_red_dot (2131232741), so pairing
   * by parity of the value does not work across the whole run.
   */
  public static int tab_badge_activated = 2131232720;
  public static int tab_badge_inactivated = 2131232721;
  public static int tab_christmas_activated = 2131232722;
  public static int tab_christmas_inactivated = 2131232723;
  public static int tab_daily_activated = 2131232724;
  public static int tab_daily_inactivated = 2131232725;
  public static int tab_discover_activated = 2131232726;
  public static int tab_discover_inactivated = 2131232727;
  public static int tab_event_activated = 2131232728;
  public static int tab_event_inactivated = 2131232729;
  /**
   * tab_indicator sits between the event and library pairs with value 2131232730. That pushes
   * tab_library_activated to 2131232731, an odd number, while earlier activated values are even.
   */
  public static int tab_indicator = 2131232730;
  public static int tab_library_activated = 2131232731;
  public static int tab_library_inactivated = 2131232732;
  public static int tab_module_activated = 2131232733;
  public static int tab_module_inactivated = 2131232734;
  public static int tab_my_works_activated = 2131232735;
  public static int tab_my_works_inactivated = 2131232736;
  public static int tab_news_activated = 2131232737;
  public static int tab_news_inactivated = 2131232738;
  public static int tab_ranking_activated = 2131232739;
  public static int tab_ranking_inactivated = 2131232740;
  /**
   * tab_red_dot (2131232741) sits between the ranking and theme pairs. From here on, the activated
   * values are even again: tab_theme_activated is 2131232742.
   */
  public static int tab_red_dot = 2131232741;
  public static int tab_theme_activated = 2131232742;
  public static int tab_theme_inactivated = 2131232743;
  public static int tab_vip_activated = 2131232744;
  public static int tab_vip_inactivated = 2131232745;
  public static int tag_animated = 2131232746;
  public static int tag_blend = 2131232747;
  public static int tag_daily = 2131232748;
  public static int tag_event_new = 2131232749;
  public static int tag_featured = 2131232750;
  public static int tag_finished = 2131232751;
  public static int tag_gift = 2131232752;
  public static int tag_hot = 2131232753;
  public static int tag_mystery = 2131232754;
  public static int tag_new = 2131232755;
  public static int tag_progress_bg = 2131232756;
  public static int tag_reward_check_in = 2131232757;
  public static int tag_special = 2131232758;
  /**
   * The save_50 and save_80 tag backgrounds are separate ids (2131232759 and 2131232760). The
   * numbers in the names are not derived from the values and cannot be computed from them.
   */
  public static int tag_subscribe_bg_save_50 = 2131232759;
  public static int tag_subscribe_bg_save_80 = 2131232760;
  public static int tag_vip = 2131232761;
  public static int tag_wallpaper = 2131232762;
  public static int task_detail_dialog_btn_bg = 2131232763;
  public static int task_finish_tile_bg = 2131232764;
  public static int task_finished_bg = 2131232765;
  public static int task_finished_btn_continue_bg = 2131232766;
  public static int task_finished_header = 2131232767;
  public static int task_list_item_border = 2131232768;
  public static int task_list_item_border_wallpaper = 2131232769;
  public static int task_list_item_loading_border = 2131232770;
  /**
   * The eighteen frames touch_animation_00 to touch_animation_17 are consecutive: frame k holds
   * 2131232775 + k, so frame 17 is 2131232792. The two-digit names keep text order equal to
   * numeric order here, unlike the coin fields. touch_animation_list comes right after, at
   * 2131232793, so a loop that runs one frame too far reads the list field.
   */
  public static int touch_animation_00 = 2131232775;
  public static int touch_animation_01 = 2131232776;
  public static int touch_animation_02 = 2131232777;
  public static int touch_animation_03 = 2131232778;
  public static int touch_animation_04 = 2131232779;
  public static int touch_animation_05 = 2131232780;
  public static int touch_animation_06 = 2131232781;
  public static int touch_animation_07 = 2131232782;
  public static int touch_animation_08 = 2131232783;
  public static int touch_animation_09 = 2131232784;
  public static int touch_animation_10 = 2131232785;
  public static int touch_animation_11 = 2131232786;
  public static int touch_animation_12 = 2131232787;
  public static int touch_animation_13 = 2131232788;
  public static int touch_animation_14 = 2131232789;
  public static int touch_animation_15 = 2131232790;
  public static int touch_animation_16 = 2131232791;
  public static int touch_animation_17 = 2131232792;
  public static int touch_animation_list = 2131232793;
  public static int tv_daily_play = 2131232882;
  public static int unlock_card_btn_icon = 2131232883;
  public static int video_finish = 2131232885;
  public static int video_finish_land = 2131232886;
  public static int video_finish_wallpaper = 2131232887;
  public static int view_reward_bg = 2131232888;
  public static int wallpaper_task_finished_btn_continue_bg = 2131232890;
  /**
   * The last and largest value in the table, 2131232891. wallpaper_task_finished_btn_continue_bg
   * is 2131232890, and 2131232889 before it belongs to no field.
   */
  public static int widget_dialog_preview = 2131232891;

  /** A size in dp as pixels on this screen. */
  public static float dpToPx(float dp) {
    // The dp value is passed on unchanged, and the result from DisplayUtils is returned as is.
    // Nothing here rounds, caches or checks the input, so zero, negative or NaN values reach
    // DisplayUtils exactly as given. Calling this method starts class initialization, which
    // assigns every field above even though the method uses none of them.
    return DisplayUtils.dpToPx(dp);
  }
}
