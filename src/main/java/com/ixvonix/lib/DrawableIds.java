/*
 * Maps drawable names to integer resource identifiers, one static field per name. The names are
 * listed in name order, and the values rise down the list in the same order.
 */
package com.ixvonix.lib;

/**
 * The class is abstract and has no instance members, so it is used only through its static fields.
 * None of the fields is final, so none is a compile-time constant: a read sees the field's current
 * value rather than a copy fixed into callers at compile time, and the fields cannot serve as
 * switch case labels.
 */
public abstract class DrawableIds {
    /**
     * The 79 entries from here to abc_vector_test run without gaps, 2131230775 through 2131230853,
     * so each value is one more than the line before.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230775;
    public static int abc_action_bar_item_background_material = 2131230776;
    public static int abc_btn_borderless_material = 2131230777;
    public static int abc_btn_check_material = 2131230778;
    public static int abc_btn_check_material_anim = 2131230779;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230780;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230781;
    public static int abc_btn_colored_material = 2131230782;
    public static int abc_btn_default_mtrl_shape = 2131230783;
    public static int abc_btn_radio_material = 2131230784;
    public static int abc_btn_radio_material_anim = 2131230785;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230786;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230787;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230788;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230789;
    public static int abc_cab_background_internal_bg = 2131230790;
    public static int abc_cab_background_top_material = 2131230791;
    public static int abc_cab_background_top_mtrl_alpha = 2131230792;
    public static int abc_control_background_material = 2131230793;
    public static int abc_dialog_material_background = 2131230794;
    public static int abc_edit_text_material = 2131230795;
    public static int abc_ic_ab_back_material = 2131230796;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230797;
    public static int abc_ic_clear_material = 2131230798;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230799;
    public static int abc_ic_go_search_api_material = 2131230800;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230801;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230802;
    public static int abc_ic_menu_overflow_material = 2131230803;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230804;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230805;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230806;
    public static int abc_ic_search_api_material = 2131230807;
    public static int abc_ic_voice_search_api_material = 2131230808;
    public static int abc_item_background_holo_dark = 2131230809;
    public static int abc_item_background_holo_light = 2131230810;
    public static int abc_list_divider_material = 2131230811;
    public static int abc_list_divider_mtrl_alpha = 2131230812;
    public static int abc_list_focused_holo = 2131230813;
    public static int abc_list_longpressed_holo = 2131230814;
    public static int abc_list_pressed_holo_dark = 2131230815;
    public static int abc_list_pressed_holo_light = 2131230816;
    public static int abc_list_selector_background_transition_holo_dark = 2131230817;
    public static int abc_list_selector_background_transition_holo_light = 2131230818;
    public static int abc_list_selector_disabled_holo_dark = 2131230819;
    public static int abc_list_selector_disabled_holo_light = 2131230820;
    public static int abc_list_selector_holo_dark = 2131230821;
    public static int abc_list_selector_holo_light = 2131230822;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230823;
    public static int abc_popup_background_mtrl_mult = 2131230824;
    public static int abc_ratingbar_indicator_material = 2131230825;
    public static int abc_ratingbar_material = 2131230826;
    public static int abc_ratingbar_small_material = 2131230827;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230828;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230829;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230830;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230831;
    public static int abc_scrubber_track_mtrl_alpha = 2131230832;
    public static int abc_seekbar_thumb_material = 2131230833;
    public static int abc_seekbar_tick_mark_material = 2131230834;
    public static int abc_seekbar_track_material = 2131230835;
    public static int abc_spinner_mtrl_am_alpha = 2131230836;
    public static int abc_spinner_textfield_background_material = 2131230837;
    public static int abc_star_black_48dp = 2131230838;
    public static int abc_star_half_black_48dp = 2131230839;
    public static int abc_switch_thumb_material = 2131230840;
    public static int abc_switch_track_mtrl_alpha = 2131230841;
    public static int abc_tab_indicator_material = 2131230842;
    public static int abc_tab_indicator_mtrl_alpha = 2131230843;
    public static int abc_text_cursor_material = 2131230844;
    public static int abc_text_select_handle_left_mtrl = 2131230845;
    public static int abc_text_select_handle_middle_mtrl = 2131230846;
    public static int abc_text_select_handle_right_mtrl = 2131230847;
    public static int abc_textfield_activated_mtrl_alpha = 2131230848;
    public static int abc_textfield_default_mtrl_alpha = 2131230849;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230850;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230851;
    public static int abc_textfield_search_material = 2131230852;
    public static int abc_vector_test = 2131230853;
    /**
     * The values jump from 2131230853 to 2131230916 here, so an id outside a run cannot be derived
     * from a neighbour by adding an offset.
     */
    public static int avd_hide_password = 2131230916;
    public static int avd_show_password = 2131230917;
    /**
     * These ids come in two runs of four, 2131231439 to 2131231442 and 2131231450 to 2131231453,
     * with a gap between them.
     */
    public static int btn_checkbox_checked_mtrl = 2131231439;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231440;
    public static int btn_checkbox_unchecked_mtrl = 2131231441;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231442;
    public static int btn_radio_off_mtrl = 2131231450;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231451;
    public static int btn_radio_on_mtrl = 2131231452;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231453;
    public static int design_fab_background = 2131231520;
    public static int design_ic_visibility = 2131231521;
    public static int design_ic_visibility_off = 2131231522;
    public static int design_password_eye = 2131231523;
    public static int design_snackbar_background = 2131231524;
    /**
     * Six consecutive values, 2131231730 to 2131231735; the next entries skip ahead to 2131231757
     * and 2131231835.
     */
    public static int ic_call_answer = 2131231730;
    public static int ic_call_answer_low = 2131231731;
    public static int ic_call_answer_video = 2131231732;
    public static int ic_call_answer_video_low = 2131231733;
    public static int ic_call_decline = 2131231734;
    public static int ic_call_decline_low = 2131231735;
    public static int ic_clock_black_24dp = 2131231757;
    public static int ic_keyboard_black_24dp = 2131231835;
    public static int ic_mtrl_checked_circle = 2131231855;
    public static int ic_mtrl_chip_checked_black = 2131231856;
    public static int ic_mtrl_chip_checked_circle = 2131231857;
    public static int ic_mtrl_chip_close_circle = 2131231858;
    /**
     * Ten consecutive values, 2131232376 through 2131232385.
     */
    public static int material_cursor_drawable = 2131232376;
    public static int material_ic_calendar_black_24dp = 2131232377;
    public static int material_ic_clear_black_24dp = 2131232378;
    public static int material_ic_edit_black_24dp = 2131232379;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232380;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232381;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232382;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232383;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232384;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232385;
    public static int mtrl_dialog_background = 2131232575;
    public static int mtrl_dropdown_arrow = 2131232576;
    public static int mtrl_ic_arrow_drop_down = 2131232577;
    public static int mtrl_ic_arrow_drop_up = 2131232578;
    public static int mtrl_ic_cancel = 2131232579;
    /**
     * 2131232583 follows 2131232579, so this group has a gap of three values.
     */
    public static int mtrl_ic_error = 2131232583;
    public static int mtrl_navigation_bar_item_background = 2131232585;
    public static int mtrl_popupmenu_background = 2131232586;
    public static int mtrl_tabs_default_indicator = 2131232600;
    public static int navigation_empty_icon = 2131232602;
    /**
     * A run from 2131232605 to 2131232613, then a skip of one value to 2131232615.
     */
    public static int notification_action_background = 2131232605;
    public static int notification_bg = 2131232606;
    public static int notification_bg_low = 2131232607;
    public static int notification_bg_low_normal = 2131232608;
    public static int notification_bg_low_pressed = 2131232609;
    public static int notification_bg_normal = 2131232610;
    public static int notification_bg_normal_pressed = 2131232611;
    public static int notification_icon_background = 2131232612;
    public static int notification_oversize_large_icon_bg = 2131232613;
    public static int notification_template_icon_bg = 2131232615;
    public static int notification_template_icon_low_bg = 2131232616;
    public static int notification_tile_bg = 2131232617;
    public static int notify_panel_notification_icon_bg = 2131232618;
    public static int test_level_drawable = 2131232771;
    public static int tooltip_frame_dark = 2131232773;
    public static int tooltip_frame_light = 2131232774;
    /**
     * This entry and the group below it skip ahead again, from 2131232774 to 2131232892 and then
     * to 2131232898.
     */
    public static int zg_toolbar_shadow = 2131232892;
    public static int zs_create_ticket_fab = 2131232898;
    public static int zs_help_conversations_icon_dark = 2131232899;
    public static int zs_help_conversations_icon_light = 2131232900;
    public static int zs_help_ic_expand_more = 2131232901;
    public static int zs_help_ic_expand_more_black_24dp = 2131232902;
    public static int zs_help_ic_list_dark = 2131232903;
    public static int zs_help_ic_list_light = 2131232904;
    public static int zs_help_separator = 2131232905;
    public static int zs_ic_thumb_down = 2131232906;
    public static int zs_ic_thumb_up = 2131232907;
    public static int zs_toolbar_search_icon = 2131232928;
    public static int zs_toolbar_search_icon_disabled = 2131232929;
    public static int zs_toolbar_search_selector = 2131232930;
    public static int zs_vote_button_disabled_shadow = 2131232931;
    public static int zs_vote_button_enabled_shadow = 2131232932;
    public static int zs_vote_button_shadow_selector = 2131232933;
    /**
     * The entries from here to the end form one unbroken run, 2131232935 through 2131232968.
     */
    public static int zui_avatar_bot_default = 2131232935;
    public static int zui_avd_typing_indicator = 2131232936;
    public static int zui_background_agent_cell = 2131232937;
    public static int zui_background_attachments_indicator_counter = 2131232938;
    public static int zui_background_cell_errored = 2131232939;
    public static int zui_background_cell_file = 2131232940;
    public static int zui_background_cell_options_content = 2131232941;
    public static int zui_background_cell_options_footer = 2131232942;
    public static int zui_background_composer_disabled = 2131232943;
    public static int zui_background_composer_inactive = 2131232944;
    public static int zui_background_composer_pressed = 2131232945;
    public static int zui_background_composer_selected = 2131232946;
    public static int zui_background_end_user_cell = 2131232947;
    public static int zui_background_progressbar = 2131232948;
    public static int zui_background_response_option = 2131232949;
    public static int zui_background_response_option_selected = 2131232950;
    public static int zui_background_supplementary_label = 2131232951;
    public static int zui_background_typing_indicator_dot = 2131232952;
    public static int zui_cell_option_background = 2131232953;
    public static int zui_composer = 2131232954;
    public static int zui_ic_article = 2131232955;
    public static int zui_ic_attach_file = 2131232956;
    public static int zui_ic_back = 2131232957;
    public static int zui_ic_default_avatar_16 = 2131232958;
    public static int zui_ic_insert_drive_file = 2131232959;
    public static int zui_ic_send = 2131232960;
    public static int zui_ic_status_fail = 2131232961;
    public static int zui_ic_status_pending = 2131232962;
    public static int zui_ic_status_sent = 2131232963;
    public static int zui_shadow_toolbar = 2131232964;
    public static int zui_view_stacked_response_options_divider = 2131232965;
    public static int zuia_ic_camera = 2131232966;
    public static int zuia_ic_document = 2131232967;
    public static int zuia_ic_gallery = 2131232968;
}
