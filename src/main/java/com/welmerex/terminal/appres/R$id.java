/*
 * Holds integer identifiers for views, view tags and attribute values, one public static field per
 * name, all sharing the upper half 0x7f0a so they form a block apart from the other resource
 * classes here. Code gets an identifier by reading the field, and nothing is computed at runtime.
 * The fields are not final, so they are not compile-time constants: they cannot serve as switch
 * case labels, and any assignment would change the value every later reader sees.
 */
package com.welmerex.terminal.appres;

/**
 * Final, so no subclass can add or hide identifiers; every value lives in a static field and no
 * instance is ever needed.
 */
public final class R$id {
  /**
   * Fields are sorted by name in character-code order, capitals before the underscore and the
   * underscore before lowercase letters, and values rise strictly in that same order, so each
   * value is distinct and maps back to exactly one name.
   */
  public static int accessibility_action_clickable_span = 0x7f0a0025;

  public static int accessibility_custom_action_0 = 0x7f0a0026;

  public static int accessibility_custom_action_1 = 0x7f0a0027;

  /**
   * The name sort places action_10 right after action_1, so the numeric suffix does not predict
   * the value: action_1 is 0x0027, action_10 is 0x0028, and action_2 only comes at 0x0032.
   */
  public static int accessibility_custom_action_10 = 0x7f0a0028;

  public static int accessibility_custom_action_11 = 0x7f0a0029;

  public static int accessibility_custom_action_12 = 0x7f0a002a;

  public static int accessibility_custom_action_13 = 0x7f0a002b;

  public static int accessibility_custom_action_14 = 0x7f0a002c;

  public static int accessibility_custom_action_15 = 0x7f0a002d;

  public static int accessibility_custom_action_16 = 0x7f0a002e;

  public static int accessibility_custom_action_17 = 0x7f0a002f;

  public static int accessibility_custom_action_18 = 0x7f0a0030;

  public static int accessibility_custom_action_19 = 0x7f0a0031;

  public static int accessibility_custom_action_2 = 0x7f0a0032;

  public static int accessibility_custom_action_20 = 0x7f0a0033;

  public static int accessibility_custom_action_21 = 0x7f0a0034;

  public static int accessibility_custom_action_22 = 0x7f0a0035;

  public static int accessibility_custom_action_23 = 0x7f0a0036;

  public static int accessibility_custom_action_24 = 0x7f0a0037;

  public static int accessibility_custom_action_25 = 0x7f0a0038;

  public static int accessibility_custom_action_26 = 0x7f0a0039;

  public static int accessibility_custom_action_27 = 0x7f0a003a;

  public static int accessibility_custom_action_28 = 0x7f0a003b;

  public static int accessibility_custom_action_29 = 0x7f0a003c;

  public static int accessibility_custom_action_3 = 0x7f0a003d;

  public static int accessibility_custom_action_30 = 0x7f0a003e;

  public static int accessibility_custom_action_31 = 0x7f0a003f;

  public static int accessibility_custom_action_4 = 0x7f0a0040;

  public static int accessibility_custom_action_5 = 0x7f0a0041;

  public static int accessibility_custom_action_6 = 0x7f0a0042;

  public static int accessibility_custom_action_7 = 0x7f0a0043;

  public static int accessibility_custom_action_8 = 0x7f0a0044;

  /**
   * The 32 custom action entries, suffixes 0 through 31, fill 0x0026 through 0x0045 with no gap.
   */
  public static int accessibility_custom_action_9 = 0x7f0a0045;

  /**
   * The value jumps from 0x0045 to 0x004b here; the skipped numbers have no field in this class,
   * so an id holding one of them matches none of these names.
   */
  public static int action_bar = 0x7f0a004b;

  public static int action_bar_activity_content = 0x7f0a004c;

  public static int action_bar_container = 0x7f0a004d;

  public static int action_bar_root = 0x7f0a004e;

  public static int action_bar_spinner = 0x7f0a004f;

  public static int action_bar_subtitle = 0x7f0a0050;

  public static int action_bar_title = 0x7f0a0051;

  public static int action_container = 0x7f0a0052;

  public static int action_context_bar = 0x7f0a0053;

  public static int action_divider = 0x7f0a0054;

  public static int action_image = 0x7f0a0055;

  public static int action_menu_divider = 0x7f0a0056;

  public static int action_menu_presenter = 0x7f0a0057;

  public static int action_mode_bar = 0x7f0a0058;

  public static int action_mode_bar_stub = 0x7f0a0059;

  public static int action_mode_close_button = 0x7f0a005a;

  public static int action_text = 0x7f0a005b;

  public static int actions = 0x7f0a005c;

  public static int activity_chooser_view_content = 0x7f0a005d;

  public static int add = 0x7f0a005e;

  public static int alertTitle = 0x7f0a0061;

  public static int async = 0x7f0a007a;

  public static int blocking = 0x7f0a008e;

  public static int buttonPanel = 0x7f0a00d3;

  public static int checkbox = 0x7f0a00e7;

  /**
   * checked is 0x00e9, while unchecked is far away at 0x0731, because position follows the name
   * and not the meaning; code must not assume that related names have nearby values.
   */
  public static int checked = 0x7f0a00e9;

  public static int chronometer = 0x7f0a00f3;

  public static int content = 0x7f0a0113;

  public static int contentPanel = 0x7f0a0114;

  public static int custom = 0x7f0a011f;

  public static int customPanel = 0x7f0a0120;

  public static int decor_content_parent = 0x7f0a0128;

  public static int default_activity_button = 0x7f0a0129;

  public static int dialog_button = 0x7f0a0158;

  public static int edit_query = 0x7f0a0177;

  public static int expand_activities_button = 0x7f0a01a4;

  public static int expanded_menu = 0x7f0a01a6;

  public static int forever = 0x7f0a01cf;

  public static int fragment_container_view_tag = 0x7f0a01d0;

  public static int group_divider = 0x7f0a01e1;

  public static int home = 0x7f0a01f3;

  public static int icon = 0x7f0a01fa;

  public static int icon_group = 0x7f0a01fb;

  public static int image = 0x7f0a0202;

  public static int info = 0x7f0a0209;

  public static int italic = 0x7f0a021e;

  public static int line1 = 0x7f0a02d7;

  /**
   * line3 follows line1 directly at 0x02d8, and the class has no line2 field.
   */
  public static int line3 = 0x7f0a02d8;

  public static int listMode = 0x7f0a02da;

  public static int list_item = 0x7f0a02db;

  public static int message = 0x7f0a039b;

  public static int multiply = 0x7f0a03e2;

  public static int none = 0x7f0a03f5;

  public static int normal = 0x7f0a03f6;

  public static int notification_background = 0x7f0a03f9;

  public static int notification_main_column = 0x7f0a03fa;

  public static int notification_main_column_container = 0x7f0a03fb;

  public static int off = 0x7f0a03ff;

  public static int on = 0x7f0a0400;

  public static int parentPanel = 0x7f0a0461;

  public static int progress_circular = 0x7f0a049d;

  public static int progress_horizontal = 0x7f0a049e;

  public static int radio = 0x7f0a04ad;

  public static int right_icon = 0x7f0a04f6;

  public static int right_side = 0x7f0a04f7;

  public static int screen = 0x7f0a0508;

  public static int scrollIndicatorDown = 0x7f0a050a;

  public static int scrollIndicatorUp = 0x7f0a050b;

  public static int scrollView = 0x7f0a050c;

  public static int search_badge = 0x7f0a050f;

  public static int search_bar = 0x7f0a0510;

  public static int search_button = 0x7f0a0511;

  public static int search_close_btn = 0x7f0a0514;

  public static int search_edit_frame = 0x7f0a0516;

  public static int search_go_btn = 0x7f0a0517;

  public static int search_mag_icon = 0x7f0a0518;

  public static int search_plate = 0x7f0a0519;

  public static int search_src_text = 0x7f0a051c;

  public static int search_voice_btn = 0x7f0a051d;

  public static int select_dialog_listview = 0x7f0a0522;

  public static int shortcut = 0x7f0a0529;

  public static int spacer = 0x7f0a053e;

  public static int special_effects_controller_view_tag = 0x7f0a053f;

  public static int split_action_bar = 0x7f0a0546;

  public static int src_atop = 0x7f0a054c;

  public static int src_in = 0x7f0a054d;

  public static int src_over = 0x7f0a054e;

  public static int submenuarrow = 0x7f0a0567;

  public static int submit_area = 0x7f0a0568;

  public static int tabMode = 0x7f0a057b;

  /**
   * The thirteen tag_ entries run without a gap from 0x057e to 0x058a, since no other name sorts
   * between them.
   */
  public static int tag_accessibility_actions = 0x7f0a057e;

  public static int tag_accessibility_clickable_spans = 0x7f0a057f;

  public static int tag_accessibility_heading = 0x7f0a0580;

  public static int tag_accessibility_pane_title = 0x7f0a0581;

  public static int tag_on_apply_window_listener = 0x7f0a0582;

  public static int tag_on_receive_content_listener = 0x7f0a0583;

  public static int tag_on_receive_content_mime_types = 0x7f0a0584;

  public static int tag_screen_reader_focusable = 0x7f0a0585;

  public static int tag_state_description = 0x7f0a0586;

  public static int tag_transition_group = 0x7f0a0587;

  public static int tag_unhandled_key_event_manager = 0x7f0a0588;

  public static int tag_unhandled_key_listeners = 0x7f0a0589;

  public static int tag_window_insets_animation_callback = 0x7f0a058a;

  public static int text = 0x7f0a0594;

  public static int text2 = 0x7f0a0595;

  public static int textSpacerNoButtons = 0x7f0a0597;

  public static int textSpacerNoTitle = 0x7f0a0598;

  public static int time = 0x7f0a05a9;

  public static int title = 0x7f0a05ab;

  /**
   * titleDividerNoCustom sorts between title and title_bar because a capital letter comes before
   * the underscore, and its value 0x05ac between 0x05ab and 0x05ad matches that order.
   */
  public static int titleDividerNoCustom = 0x7f0a05ac;

  public static int title_bar = 0x7f0a05ad;

  public static int title_bar_back = 0x7f0a05ae;

  public static int title_bar_left_title = 0x7f0a05b0;

  public static int title_bar_left_view = 0x7f0a05b1;

  public static int title_bar_right_title = 0x7f0a05b4;

  public static int title_bar_right_view = 0x7f0a05b5;

  public static int title_bar_title = 0x7f0a05b6;

  public static int title_template = 0x7f0a05b7;

  public static int topPanel = 0x7f0a05c1;

  /**
   * The value jumps from 0x05c1 to 0x0731 between topPanel and unchecked, the widest gap in the
   * class.
   */
  public static int unchecked = 0x7f0a0731;

  public static int uniform = 0x7f0a0732;

  public static int up = 0x7f0a0735;

  /**
   * The four view_tree entries are consecutive, 0x075a through 0x075d.
   */
  public static int view_tree_lifecycle_owner = 0x7f0a075a;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a075b;

  public static int view_tree_saved_state_registry_owner = 0x7f0a075c;

  public static int view_tree_view_model_store_owner = 0x7f0a075d;

  public static int visible_removing_fragment_view_tag = 0x7f0a0761;

  /**
   * Last by name and highest in value, 0x0794, so a new name sorting after it would need a larger
   * value to keep the order.
   */
  public static int wrap_content = 0x7f0a0794;

  /**
   * Private and empty, so no object of this class can be created from outside, and all access goes
   * through the static fields.
   */
  private R$id() {
  }
}
