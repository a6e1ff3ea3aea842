/*
 * Holds a flat table of named int values for screen and list-row layouts, all as public static
 * fields of one class that is never instantiated. Callers read a field by name and pass the int
 * on; nothing in the class computes, checks or changes a value. Names are declared in alphabetical
 * order and values rise strictly with them, so no two fields share a value. Every value begins
 * with the same upper half, 0x7f0d; only the low bits tell entries apart.
 */
package zendesk.support;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; it
 * serves only as a namespace for its static fields.
 */
public final class R$layout {
	/**
	 * The fields are static but not final, so they are not compile-time constants. A reader gets
	 * the value current at run time rather than a copy inlined at compile time, and the fields
	 * cannot be used as case labels in a switch. Any code that assigned one would change what
	 * every later reader sees.
	 */
	public static int abc_action_bar_title_item = 0x7f0d0000;
	/**
	 * Values run one apart through this first block, from 0x7f0d0000 at the first field to
	 * 0x7f0d001b at abc_tooltip, which makes 28 entries with no holes.
	 */
	public static int abc_action_bar_up_container = 0x7f0d0001;
	public static int abc_action_menu_item_layout = 0x7f0d0002;
	public static int abc_action_menu_layout = 0x7f0d0003;
	public static int abc_action_mode_bar = 0x7f0d0004;
	public static int abc_action_mode_close_item_material = 0x7f0d0005;
	public static int abc_activity_chooser_view = 0x7f0d0006;
	public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
	public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
	public static int abc_alert_dialog_material = 0x7f0d0009;
	public static int abc_alert_dialog_title_material = 0x7f0d000a;
	public static int abc_cascading_menu_item_layout = 0x7f0d000b;
	public static int abc_dialog_title_material = 0x7f0d000c;
	public static int abc_expanded_menu_layout = 0x7f0d000d;
	public static int abc_list_menu_item_checkbox = 0x7f0d000e;
	public static int abc_list_menu_item_icon = 0x7f0d000f;
	public static int abc_list_menu_item_layout = 0x7f0d0010;
	public static int abc_list_menu_item_radio = 0x7f0d0011;
	public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
	public static int abc_popup_menu_item_layout = 0x7f0d0013;
	public static int abc_screen_content_include = 0x7f0d0014;
	public static int abc_screen_simple = 0x7f0d0015;
	public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
	public static int abc_screen_toolbar = 0x7f0d0017;
	public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
	public static int abc_search_view = 0x7f0d0019;
	public static int abc_select_dialog_material = 0x7f0d001a;
	public static int abc_tooltip = 0x7f0d001b;
	/**
	 * The sequence jumps here from 0x7f0d001b to 0x7f0d011f; values are not contiguous across the
	 * whole table, so nothing may assume that the next field is the previous value plus one.
	 */
	public static int custom_dialog = 0x7f0d011f;
	/**
	 * From custom_dialog at 0x7f0d011f to design_text_input_start_icon at 0x7f0d012e the values
	 * are again consecutive, giving 16 entries.
	 */
	public static int design_bottom_navigation_item = 0x7f0d0120;
	public static int design_bottom_sheet_dialog = 0x7f0d0121;
	public static int design_layout_snackbar = 0x7f0d0122;
	public static int design_layout_snackbar_include = 0x7f0d0123;
	public static int design_layout_tab_icon = 0x7f0d0124;
	public static int design_layout_tab_text = 0x7f0d0125;
	public static int design_menu_item_action_area = 0x7f0d0126;
	public static int design_navigation_item = 0x7f0d0127;
	public static int design_navigation_item_header = 0x7f0d0128;
	public static int design_navigation_item_separator = 0x7f0d0129;
	public static int design_navigation_item_subheader = 0x7f0d012a;
	public static int design_navigation_menu = 0x7f0d012b;
	public static int design_navigation_menu_item = 0x7f0d012c;
	public static int design_text_input_end_icon = 0x7f0d012d;
	public static int design_text_input_start_icon = 0x7f0d012e;
	/**
	 * These two entries sit at 0x7f0d01be and 0x7f0d01bf, well apart from the blocks on either
	 * side.
	 */
	public static int ime_base_split_test_activity = 0x7f0d01be;
	public static int ime_secondary_split_test_activity = 0x7f0d01bf;
	/**
	 * The material_ run is consecutive from 0x7f0d0273 to 0x7f0d0280, which is 14 fields.
	 */
	public static int material_chip_input_combo = 0x7f0d0273;
	public static int material_clock_display = 0x7f0d0274;
	public static int material_clock_display_divider = 0x7f0d0275;
	public static int material_clock_period_toggle = 0x7f0d0276;
	public static int material_clock_period_toggle_land = 0x7f0d0277;
	public static int material_clockface_textview = 0x7f0d0278;
	public static int material_clockface_view = 0x7f0d0279;
	public static int material_radial_view_group = 0x7f0d027a;
	public static int material_textinput_timepicker = 0x7f0d027b;
	public static int material_time_chip = 0x7f0d027c;
	public static int material_time_input = 0x7f0d027d;
	public static int material_timepicker = 0x7f0d027e;
	public static int material_timepicker_dialog = 0x7f0d027f;
	public static int material_timepicker_textinput_display = 0x7f0d0280;
	/**
	 * The alert-dialog entries end at 0x7f0d02cf, and mtrl_calendar_day starts at 0x7f0d02d1, so
	 * 0x7f0d02d0 is used by no field here.
	 */
	public static int mtrl_alert_dialog = 0x7f0d02ca;
	public static int mtrl_alert_dialog_actions = 0x7f0d02cb;
	public static int mtrl_alert_dialog_title = 0x7f0d02cc;
	public static int mtrl_alert_select_dialog_item = 0x7f0d02cd;
	public static int mtrl_alert_select_dialog_multichoice = 0x7f0d02ce;
	public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d02cf;
	/**
	 * From mtrl_calendar_day (0x7f0d02d1) to mtrl_picker_text_input_date_range (0x7f0d02e7) there
	 * are 23 consecutive values; 0x2e7 minus 0x2d1 plus one gives that count.
	 */
	public static int mtrl_calendar_day = 0x7f0d02d1;
	public static int mtrl_calendar_day_of_week = 0x7f0d02d2;
	public static int mtrl_calendar_days_of_week = 0x7f0d02d3;
	public static int mtrl_calendar_horizontal = 0x7f0d02d4;
	public static int mtrl_calendar_month = 0x7f0d02d5;
	public static int mtrl_calendar_month_labeled = 0x7f0d02d6;
	public static int mtrl_calendar_month_navigation = 0x7f0d02d7;
	public static int mtrl_calendar_months = 0x7f0d02d8;
	public static int mtrl_calendar_vertical = 0x7f0d02d9;
	public static int mtrl_calendar_year = 0x7f0d02da;
	public static int mtrl_layout_snackbar = 0x7f0d02db;
	public static int mtrl_layout_snackbar_include = 0x7f0d02dc;
	public static int mtrl_navigation_rail_item = 0x7f0d02dd;
	public static int mtrl_picker_actions = 0x7f0d02de;
	public static int mtrl_picker_dialog = 0x7f0d02df;
	public static int mtrl_picker_fullscreen = 0x7f0d02e0;
	public static int mtrl_picker_header_dialog = 0x7f0d02e1;
	public static int mtrl_picker_header_fullscreen = 0x7f0d02e2;
	public static int mtrl_picker_header_selection_text = 0x7f0d02e3;
	public static int mtrl_picker_header_title_text = 0x7f0d02e4;
	public static int mtrl_picker_header_toggle = 0x7f0d02e5;
	public static int mtrl_picker_text_input_date = 0x7f0d02e6;
	public static int mtrl_picker_text_input_date_range = 0x7f0d02e7;
	/**
	 * The notification_ entries take 15 consecutive values, from 0x7f0d02ec to 0x7f0d02fa.
	 */
	public static int notification_action = 0x7f0d02ec;
	public static int notification_action_tombstone = 0x7f0d02ed;
	public static int notification_media_action = 0x7f0d02ee;
	public static int notification_media_cancel_action = 0x7f0d02ef;
	public static int notification_template_big_media = 0x7f0d02f0;
	public static int notification_template_big_media_custom = 0x7f0d02f1;
	public static int notification_template_big_media_narrow = 0x7f0d02f2;
	public static int notification_template_big_media_narrow_custom = 0x7f0d02f3;
	public static int notification_template_custom_big = 0x7f0d02f4;
	public static int notification_template_icon_group = 0x7f0d02f5;
	public static int notification_template_lines_media = 0x7f0d02f6;
	public static int notification_template_media = 0x7f0d02f7;
	public static int notification_template_media_custom = 0x7f0d02f8;
	public static int notification_template_part_chronometer = 0x7f0d02f9;
	public static int notification_template_part_time = 0x7f0d02fa;
	/**
	 * The three select_dialog_ entries are consecutive at 0x7f0d031a to 0x7f0d031c, and
	 * support_simple_spinner_dropdown_item stands alone at 0x7f0d0327.
	 */
	public static int select_dialog_item_material = 0x7f0d031a;
	public static int select_dialog_multichoice_material = 0x7f0d031b;
	public static int select_dialog_singlechoice_material = 0x7f0d031c;
	public static int support_simple_spinner_dropdown_item = 0x7f0d0327;
	/**
	 * From here to the last field the values form one unbroken run from 0x7f0d0348 to 0x7f0d0392,
	 * which is 75 fields across the zs_ and zui_ prefixes.
	 */
	public static int zs_activity_help_center = 0x7f0d0348;
	public static int zs_activity_request = 0x7f0d0349;
	public static int zs_activity_request_list = 0x7f0d034a;
	public static int zs_activity_request_list_empty_logo = 0x7f0d034b;
	public static int zs_activity_request_list_scene_data = 0x7f0d034c;
	public static int zs_activity_request_list_scene_empty = 0x7f0d034d;
	public static int zs_activity_view_article = 0x7f0d034e;
	/**
	 * Within that run, the zs_activity_ group is followed directly by zs_fragment_help and then
	 * the zs_request_ rows, because alphabetical name order and ascending value order match
	 * throughout the table.
	 */
	public static int zs_fragment_help = 0x7f0d034f;
	public static int zs_request_agent_attachment_generic = 0x7f0d0350;
	public static int zs_request_agent_attachment_image = 0x7f0d0351;
	public static int zs_request_agent_message = 0x7f0d0352;
	public static int zs_request_attachment_actionview = 0x7f0d0353;
	public static int zs_request_carousel_file = 0x7f0d0354;
	public static int zs_request_carousel_image = 0x7f0d0355;
	public static int zs_request_date_message = 0x7f0d0356;
	public static int zs_request_dialog_retry = 0x7f0d0357;
	public static int zs_request_list_ticket_item = 0x7f0d0358;
	public static int zs_request_system_message = 0x7f0d0359;
	public static int zs_request_toolbar_content = 0x7f0d035a;
	public static int zs_request_user_attachment_generic = 0x7f0d035b;
	public static int zs_request_user_attachment_image = 0x7f0d035c;
	public static int zs_request_user_message = 0x7f0d035d;
	/**
	 * The zs_row_ entries follow the request entries in name order, at 0x7f0d035e through
	 * 0x7f0d0366.
	 */
	public static int zs_row_action = 0x7f0d035e;
	public static int zs_row_article = 0x7f0d035f;
	public static int zs_row_article_attachment = 0x7f0d0360;
	public static int zs_row_category = 0x7f0d0361;
	public static int zs_row_loading_progress = 0x7f0d0362;
	public static int zs_row_no_articles_found = 0x7f0d0363;
	public static int zs_row_padding = 0x7f0d0364;
	public static int zs_row_search_article = 0x7f0d0365;
	public static int zs_row_section = 0x7f0d0366;
	public static int zs_view_article_voting = 0x7f0d0367;
	public static int zs_view_request_attachments_indicator = 0x7f0d0368;
	public static int zs_view_request_conversations_disabled = 0x7f0d0369;
	public static int zs_view_request_conversations_enabled = 0x7f0d036a;
	public static int zs_view_request_message_composer = 0x7f0d036b;
	/**
	 * The zui_ prefix begins here at 0x7f0d036c, one past zs_view_request_message_composer, so the
	 * two prefixes share the run without a gap.
	 */
	public static int zui_activity_messaging = 0x7f0d036c;
	public static int zui_banner_lost_connection = 0x7f0d036d;
	public static int zui_cell_action_options = 0x7f0d036e;
	public static int zui_cell_agent_file_view = 0x7f0d036f;
	public static int zui_cell_agent_image_view = 0x7f0d0370;
	public static int zui_cell_agent_message_view = 0x7f0d0371;
	public static int zui_cell_agent_response_label = 0x7f0d0372;
	public static int zui_cell_articles_response = 0x7f0d0373;
	public static int zui_cell_end_user_file_view = 0x7f0d0374;
	public static int zui_cell_end_user_image_view = 0x7f0d0375;
	public static int zui_cell_end_user_message = 0x7f0d0376;
	public static int zui_cell_file_content = 0x7f0d0377;
	public static int zui_cell_response_options = 0x7f0d0378;
	public static int zui_cell_response_options_stacked = 0x7f0d0379;
	public static int zui_cell_system_message = 0x7f0d037a;
	public static int zui_cell_typing_indicator = 0x7f0d037b;
	/**
	 * Fields whose names begin zui_layout_, zui_messaging_ and zui_response_ fall between the
	 * zui_cell_ and zui_view_ groups purely by alphabetical order; their values keep rising by
	 * one.
	 */
	public static int zui_layout_navbar = 0x7f0d037c;
	public static int zui_messaging_dialog = 0x7f0d037d;
	public static int zui_response_options_option = 0x7f0d037e;
	public static int zui_response_options_selected_option = 0x7f0d037f;
	public static int zui_view_action_option = 0x7f0d0380;
	public static int zui_view_action_options_content = 0x7f0d0381;
	public static int zui_view_agent_file_cell_content = 0x7f0d0382;
	public static int zui_view_agent_image_cell_content = 0x7f0d0383;
	public static int zui_view_article = 0x7f0d0384;
	public static int zui_view_article_suggestion = 0x7f0d0385;
	public static int zui_view_articles_response_content = 0x7f0d0386;
	public static int zui_view_attachment_menu = 0x7f0d0387;
	public static int zui_view_attachments_indicator = 0x7f0d0388;
	public static int zui_view_avatar = 0x7f0d0389;
	public static int zui_view_end_user_file_cell_content = 0x7f0d038a;
	public static int zui_view_end_user_image_cell_content = 0x7f0d038b;
	public static int zui_view_end_user_message_cell_content = 0x7f0d038c;
	public static int zui_view_input_box = 0x7f0d038d;
	public static int zui_view_messaging = 0x7f0d038e;
	public static int zui_view_response_options_content = 0x7f0d038f;
	public static int zui_view_system_message = 0x7f0d0390;
	public static int zui_view_text_response_content = 0x7f0d0391;
	/**
	 * The highest value in the table is 0x7f0d0392. A new field given a value already held here
	 * would break the rule that each value maps back to exactly one name.
	 */
	public static int zui_view_typing_indicator_content = 0x7f0d0392;

	/**
	 * Private, so the class has no instances; the fields are reached only through the class
	 * itself.
	 */
	private R$layout() {
	}
}
