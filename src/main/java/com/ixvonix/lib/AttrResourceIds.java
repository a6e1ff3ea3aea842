/*
 * Holds static int identifiers that other code reads by field name. Each value is a fixed number
 * set when the class loads, with no lookup or checking here. The fields are public and not final,
 * so any code can overwrite one at runtime, and every later reader then sees the new value. The
 * class is abstract and has only these fields, so it is used only through the static references.
 */
package com.ixvonix.lib;

public abstract class AttrResourceIds {
   public static int default_gradient_text_angle = 2131427336;
   public static int detail_dialog_button_bg_angle = 2131427339;
   public static int empty_data_angle = 2131427340;
   public static int local_empty_title = 2131427347;
   public static int no_data_btn_color_angle = 2131427405;
   public static int notify_reward_flash_frame_length = 2131427406;
   public static int painting_task_double_progress_angle = 2131427407;
   public static int promotion_img_title = 2131427409;
   public static int promotion_sub = 2131427410;
   public static int promotion_text_title = 2131427411;
   public static int promotion_top_bg = 2131427412;
   public static int remove_ad_original_price = 2131427413;
   public static int splash_animation_duration = 2131427415;
   public static int tablet_banner_img_scale_type = 2131427417;
   public static int task_finished_border = 2131427418;
   public static int unlock_event_button_angle = 2131427419;
   public static int view_gone = 2131427420;
   public static int view_invisible = 2131427421;
   public static int view_visible = 2131427422;
}
