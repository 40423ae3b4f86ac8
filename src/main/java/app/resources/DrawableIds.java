/*
 * Holds named int identifiers as public static final fields on one class with no methods, so other
 * code only ever reads them by field name. The values strictly ascend in declaration order and
 * fall into four runs that are contiguous inside and separated by gaps. Most fields get their
 * number from a literal in place, while six are blank finals that receive theirs in the static
 * initializer at the end. That split decides whether a reading class has the number compiled into
 * it or fetches it from this class when it runs.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed; every member is static, so an instance would carry
 * no state.
 */
public final class DrawableIds {
  /**
   * Each field given a literal here is a constant variable under Java rules: javac copies its
   * value into every class that reads it, so changing a number has no effect on already compiled
   * readers until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
  public static final int abc_btn_colored_material = 0x7f07000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
  public static final int abc_btn_radio_material = 0x7f07000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
  public static final int abc_cab_background_internal_bg = 0x7f070013;
  public static final int abc_cab_background_top_material = 0x7f070014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
  public static final int abc_control_background_material = 0x7f070016;
  public static final int abc_dialog_material_background = 0x7f070017;
  public static final int abc_edit_text_material = 0x7f070018;
  public static final int abc_ic_ab_back_material = 0x7f070019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
  public static final int abc_ic_clear_material = 0x7f07001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
  public static final int abc_ic_go_search_api_material = 0x7f07001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
  public static final int abc_ic_menu_overflow_material = 0x7f070020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
  public static final int abc_ic_search_api_material = 0x7f070024;
  public static final int abc_ic_star_black_16dp = 0x7f070025;
  public static final int abc_ic_star_black_36dp = 0x7f070026;
  public static final int abc_ic_star_black_48dp = 0x7f070027;
  public static final int abc_ic_star_half_black_16dp = 0x7f070028;
  public static final int abc_ic_star_half_black_36dp = 0x7f070029;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
  public static final int abc_ic_voice_search_api_material = 0x7f07002b;
  public static final int abc_item_background_holo_dark = 0x7f07002c;
  public static final int abc_item_background_holo_light = 0x7f07002d;
  public static final int abc_list_divider_material = 0x7f07002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
  public static final int abc_list_focused_holo = 0x7f070030;
  public static final int abc_list_longpressed_holo = 0x7f070031;
  public static final int abc_list_pressed_holo_dark = 0x7f070032;
  public static final int abc_list_pressed_holo_light = 0x7f070033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
  public static final int abc_list_selector_holo_dark = 0x7f070038;
  public static final int abc_list_selector_holo_light = 0x7f070039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
  public static final int abc_ratingbar_indicator_material = 0x7f07003c;
  public static final int abc_ratingbar_material = 0x7f07003d;
  public static final int abc_ratingbar_small_material = 0x7f07003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
  public static final int abc_seekbar_thumb_material = 0x7f070044;
  public static final int abc_seekbar_tick_mark_material = 0x7f070045;
  public static final int abc_seekbar_track_material = 0x7f070046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
  public static final int abc_spinner_textfield_background_material = 0x7f070048;
  public static final int abc_switch_thumb_material = 0x7f070049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
  public static final int abc_tab_indicator_material = 0x7f07004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
  public static final int abc_text_cursor_material = 0x7f07004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_material = 0x7f070058;
  /**
   * Last of the first run, which is 84 fields from 0x7f070006 to 0x7f070059 with no gap. The next
   * field jumps to 0x7f0700a7, so values are unique and ascending but not contiguous across runs,
   * and a new field must not reuse a neighbour's number.
   */
  public static final int abc_vector_test = 0x7f070059;
  /**
   * The second run holds 50 values, 0x7f0700a7 through 0x7f0700d8 with no gap, counting the six
   * fields numbered in the static block below.
   */
  public static final int lb_action_bg = 0x7f0700a7;
  public static final int lb_action_bg_focused = 0x7f0700a8;
  public static final int lb_background = 0x7f0700a9;
  public static final int lb_card_foreground = 0x7f0700aa;
  public static final int lb_card_shadow_focused = 0x7f0700ab;
  public static final int lb_card_shadow_normal = 0x7f0700ac;
  public static final int lb_control_button_primary = 0x7f0700ad;
  public static final int lb_control_button_secondary = 0x7f0700ae;
  public static final int lb_headers_right_fading = 0x7f0700af;
  public static final int lb_ic_actions_right_arrow = 0x7f0700b0;
  public static final int lb_ic_cc = 0x7f0700b1;
  public static final int lb_ic_fast_forward = 0x7f0700b2;
  public static final int lb_ic_fast_rewind = 0x7f0700b3;
  public static final int lb_ic_guidedactions_item_chevron = 0x7f0700b4;
  public static final int lb_ic_hq = 0x7f0700b5;
  /**
   * Blank final: declared without a value and assigned exactly once in the static initializer,
   * which the compiler enforces. Its number, 0x7f0700b6, still sits in sequence between lb_ic_hq
   * and lb_ic_loop.
   */
  public static final int lb_ic_in_app_search;
  public static final int lb_ic_loop = 0x7f0700b7;
  public static final int lb_ic_loop_one = 0x7f0700b8;
  public static final int lb_ic_more = 0x7f0700b9;
  /**
   * Also a blank final, given 0x7f0700ba between lb_ic_more (0x7f0700b9) and lb_ic_pause
   * (0x7f0700bb). Not being a constant variable, it cannot serve as a switch case label or
   * annotation value, unlike its literal-initialized neighbours.
   */
  public static final int lb_ic_nav_arrow;
  public static final int lb_ic_pause = 0x7f0700bb;
  public static final int lb_ic_pip = 0x7f0700bc;
  public static final int lb_ic_play = 0x7f0700bd;
  public static final int lb_ic_play_fit = 0x7f0700be;
  public static final int lb_ic_playback_loop = 0x7f0700bf;
  public static final int lb_ic_replay = 0x7f0700c0;
  public static final int lb_ic_sad_cloud = 0x7f0700c1;
  /**
   * These two blank finals take 0x7f0700c2 and 0x7f0700c3, filling the gap between lb_ic_sad_cloud
   * and lb_ic_shuffle. Readers fetch them from this class when they run rather than having them
   * inlined.
   */
  public static final int lb_ic_search_mic;
  public static final int lb_ic_search_mic_out;
  public static final int lb_ic_shuffle = 0x7f0700c4;
  public static final int lb_ic_skip_next = 0x7f0700c5;
  public static final int lb_ic_skip_previous = 0x7f0700c6;
  public static final int lb_ic_stop = 0x7f0700c7;
  public static final int lb_ic_thumb_down = 0x7f0700c8;
  public static final int lb_ic_thumb_down_outline = 0x7f0700c9;
  public static final int lb_ic_thumb_up = 0x7f0700ca;
  public static final int lb_ic_thumb_up_outline = 0x7f0700cb;
  public static final int lb_in_app_search_bg = 0x7f0700cc;
  public static final int lb_in_app_search_shadow_focused = 0x7f0700cd;
  public static final int lb_in_app_search_shadow_normal = 0x7f0700ce;
  public static final int lb_onboarding_start_button_background = 0x7f0700cf;
  public static final int lb_playback_now_playing_bar = 0x7f0700d0;
  public static final int lb_playback_progress_bar = 0x7f0700d1;
  public static final int lb_search_orb = 0x7f0700d2;
  public static final int lb_selectable_item_rounded_rect = 0x7f0700d3;
  public static final int lb_speech_orb = 0x7f0700d4;
  /**
   * lb_text_dot_one and lb_text_dot_two alternate with their literal-initialized small variants,
   * giving 0x7f0700d5 to 0x7f0700d8 in order once the static block has run.
   */
  public static final int lb_text_dot_one;
  public static final int lb_text_dot_one_small = 0x7f0700d6;
  public static final int lb_text_dot_two;
  public static final int lb_text_dot_two_small = 0x7f0700d8;
  /**
   * Third run: twelve contiguous values, 0x7f0700e4 to 0x7f0700ef, starting after a gap from
   * 0x7f0700d8.
   */
  public static final int notification_action_background = 0x7f0700e4;
  public static final int notification_bg = 0x7f0700e5;
  public static final int notification_bg_low = 0x7f0700e6;
  public static final int notification_bg_low_normal = 0x7f0700e7;
  public static final int notification_bg_low_pressed = 0x7f0700e8;
  public static final int notification_bg_normal = 0x7f0700e9;
  public static final int notification_bg_normal_pressed = 0x7f0700ea;
  public static final int notification_icon_background = 0x7f0700eb;
  public static final int notification_template_icon_bg = 0x7f0700ec;
  public static final int notification_template_icon_low_bg = 0x7f0700ed;
  public static final int notification_tile_bg = 0x7f0700ee;
  public static final int notify_panel_notification_icon_bg = 0x7f0700ef;
  /**
   * The last two fields jump to 0x7f070112 and 0x7f070113, the highest values in the class.
   */
  public static final int tooltip_frame_dark = 0x7f070112;
  public static final int tooltip_frame_light = 0x7f070113;

  static {
    // Runs once, when the class is first initialized, which the first read of any of these six
    // fields from another class triggers. Each blank final must be assigned here exactly once;
    // dropping a line or adding a second assignment to the same field stops compilation. Because
    // these fields are read from the class rather than inlined, changing a value here reaches
    // existing readers without recompiling them.
    lb_ic_in_app_search = 0x7f0700b6;
    lb_ic_nav_arrow = 0x7f0700ba;
    lb_ic_search_mic = 0x7f0700c2;
    lb_ic_search_mic_out = 0x7f0700c3;
    lb_text_dot_one = 0x7f0700d5;
    lb_text_dot_two = 0x7f0700d7;
  }
}
