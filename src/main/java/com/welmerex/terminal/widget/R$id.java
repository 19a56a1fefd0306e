/*
 * Holds one final class of named int values, each a public static field given a hexadecimal
 * literal, with no methods and no behaviour. The values are assigned by static initializers when
 * the class is first initialized. Because none of the fields is final, none is a compile-time
 * constant. A reader therefore fetches the current value at run time instead of having it inlined,
 * and none of these fields can appear as a case label in a switch; compare with if or equals
 * chains instead. The field order matches the order of the values.
 */
package com.welmerex.terminal.widget;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; every member is reached statically, as in R$id.BLOCK. Field names are
 * case-sensitive, so pairs such as BOTTOM and bottom, LEFT and left, or TOP and top are separate
 * fields with separate values. Each literal fits in a signed int and is positive, because its top
 * byte is below 0x80.
 */
public final class R$id {
  /**
   * Worked value: 0x7f0a0000 is 2130706432 + 655360 = 2131361792, so 0x7f0a0001 is 2131361793 in
   * decimal. Any log or debugger that prints this field in decimal shows that figure, not the hex
   * form.
   */
  public static int BLOCK = 0x7f0a0001;

  /**
   * BOTH sits directly after BLOCK at 0x7f0a0002. The names sort B-L, B-O-T-H, B-O-T-T-O-M, which
   * is the same order as their values.
   */
  public static int BOTH = 0x7f0a0002;

  /**
   * Distinct from the lowercase field bottom, which holds 0x7f0a008f. Code that picks one by name
   * must match case exactly, because the two values differ by 0x8c, that is 140.
   */
  public static int BOTTOM = 0x7f0a0003;

  public static int BOTTOM_END = 0x7f0a0004;

  public static int BOTTOM_START = 0x7f0a0005;

  /**
   * Backward (0x7f0a0006) sorts after BOTTOM_START (0x7f0a0005) because the uppercase O in BOTTOM
   * has a lower character code than the lowercase a in Backward. The values follow that
   * character-code order, not a case-insensitive alphabetical one.
   */
  public static int Backward = 0x7f0a0006;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 0x7f0a0007 to 0x7f0a000a in the
   * alphabetical order of their suffixes: databinding, dragging, swiping, viewholder.
   */
  public static int BaseQuickAdapter_databinding_support = 0x7f0a0007;

  public static int BaseQuickAdapter_dragging_support = 0x7f0a0008;

  public static int BaseQuickAdapter_swiping_support = 0x7f0a0009;

  public static int BaseQuickAdapter_viewholder_support = 0x7f0a000a;

  /**
   * The field before Clear holds 0x7f0a000a and Clear holds 0x7f0a000c, so no field in this class
   * takes 0x7f0a000b. Values cannot be enumerated by counting upward from BLOCK and assuming each
   * step names a field.
   */
  public static int Clear = 0x7f0a000c;

  /**
   * Another step of two: Clear is 0x7f0a000c and FixedBehind is 0x7f0a000e. FixedFront follows
   * directly at 0x7f0a000f because Behind sorts before Front.
   */
  public static int FixedBehind = 0x7f0a000e;

  public static int FixedFront = 0x7f0a000f;

  public static int Forward = 0x7f0a0010;

  /**
   * LEFT is 0x7f0a0011 while the lowercase left further down is 0x7f0a02d3. They are unrelated
   * entries that happen to share a spelling apart from case.
   */
  public static int LEFT = 0x7f0a0011;

  /**
   * MatchLayout at 0x7f0a0013 follows LEFT at 0x7f0a0011, skipping 0x7f0a0012.
   */
  public static int MatchLayout = 0x7f0a0013;

  /**
   * NONE here is 0x7f0a0014 and none below is 0x7f0a03f5. Whichever one a caller reads decides
   * which value it compares against.
   */
  public static int NONE = 0x7f0a0014;

  /**
   * NORMAL (0x7f0a0015) and normal (0x7f0a03f6) are likewise two fields with two values.
   */
  public static int NORMAL = 0x7f0a0015;

  /**
   * NO_DEBUG (0x7f0a0016) sorts after NORMAL because the underscore has a higher character code
   * than R, and before RIGHT because N precedes R.
   */
  public static int NO_DEBUG = 0x7f0a0016;

  /**
   * RIGHT is 0x7f0a0017, and the lowercase right is 0x7f0a04f3.
   */
  public static int RIGHT = 0x7f0a0017;

  public static int SELECT = 0x7f0a0018;

  /**
   * SELECT holds 0x7f0a0018 and SHOW_ALL holds 0x7f0a001a, so the step here is two.
   */
  public static int SHOW_ALL = 0x7f0a001a;

  public static int SHOW_PATH = 0x7f0a001b;

  public static int SHOW_PROGRESS = 0x7f0a001c;

  /**
   * Scale (0x7f0a001e) is separate from scale (0x7f0a0507). It comes after SHOW_PROGRESS at
   * 0x7f0a001c, with 0x7f0a001d between them taken by no field.
   */
  public static int Scale = 0x7f0a001e;

  /**
   * TOP is 0x7f0a001f and the lowercase top is 0x7f0a05c0. TOP_END and TOP_START follow at
   * 0x7f0a0020 and 0x7f0a0021.
   */
  public static int TOP = 0x7f0a001f;

  public static int TOP_END = 0x7f0a0020;

  public static int TOP_START = 0x7f0a0021;

  /**
   * TRIANGLE (0x7f0a0022) and triangle (0x7f0a05cd) are two fields despite the same letters.
   */
  public static int TRIANGLE = 0x7f0a0022;

  public static int Translate = 0x7f0a0023;

  /**
   * accelerate (0x7f0a0024) is the first lowercase name. Every uppercase-initial field above it
   * has a smaller value, because uppercase letters have lower character codes than lowercase ones.
   */
  public static int accelerate = 0x7f0a0024;

  public static int accessibility_action_clickable_span = 0x7f0a0025;

  /**
   * The accessibility_custom_action_ fields run from 0 to 31 and fill the 32 consecutive values
   * 0x7f0a0026 to 0x7f0a0045. They are ordered by the text of the suffix, not its number, so base
   * + N arithmetic picks the wrong field. Worked case: 0x7f0a0026 + 2 = 0x7f0a0028, which is
   * accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f0a0032. To reach
   * the Nth action, read the named field.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0026;

  public static int accessibility_custom_action_1 = 0x7f0a0027;

  /**
   * The suffix 10 sorts right after 1, because the character 0 precedes the end of any longer
   * suffix starting with 1. It therefore takes 0x7f0a0028, directly after _1 at 0x7f0a0027.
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

  /**
   * The suffix 2 comes only after 10 through 19, so its value 0x7f0a0032 is 0x7f0a0026 + 12, not
   * 0x7f0a0026 + 2.
   */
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

  /**
   * _29 is 0x7f0a003c. The next entry is _3 at 0x7f0a003d, again because the single-character
   * suffix 3 sorts after every two-character suffix beginning with 2.
   */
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
   * The last of the 32 action fields. 0x7f0a0045 - 0x7f0a0026 = 0x1f, that is 31, which confirms
   * there is no gap inside this run.
   */
  public static int accessibility_custom_action_9 = 0x7f0a0045;

  public static int account = 0x7f0a0046;

  /**
   * action0 ends in a digit but is a single name with no action1 beside it. It sits between
   * account (0x7f0a0046) and actionDown (0x7f0a0048) because the digit 0 sorts before the letter
   * D.
   */
  public static int action0 = 0x7f0a0047;

  public static int actionDown = 0x7f0a0048;

  public static int actionDownUp = 0x7f0a0049;

  public static int actionUp = 0x7f0a004a;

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

  /**
   * The next field after add (0x7f0a005e) is alertTitle at 0x7f0a0061, a step of three.
   */
  public static int add = 0x7f0a005e;

  public static int alertTitle = 0x7f0a0061;

  public static int alibabaPuHuiTiHeavy = 0x7f0a0062;

  public static int aligned = 0x7f0a0063;

  public static int allStates = 0x7f0a0065;

  public static int always = 0x7f0a0066;

  public static int ambience_light_color = 0x7f0a0069;

  public static int ambience_light_color_tv = 0x7f0a006a;

  /**
   * animateToEnd is 0x7f0a0075, while the field before it, ambience_light_color_tv, is 0x7f0a006a.
   * The step of 11 shows that values run in name order but are far from dense.
   */
  public static int animateToEnd = 0x7f0a0075;

  public static int animateToStart = 0x7f0a0076;

  public static int antiClockwise = 0x7f0a0077;

  public static int anticipate = 0x7f0a0078;

  public static int asConfigured = 0x7f0a0079;

  public static int async = 0x7f0a007a;

  public static int auto = 0x7f0a007b;

  public static int autoComplete = 0x7f0a007c;

  public static int autoCompleteToEnd = 0x7f0a007d;

  public static int autoCompleteToStart = 0x7f0a007e;

  public static int automatic = 0x7f0a007f;

  public static int barrier = 0x7f0a0084;

  public static int baseline = 0x7f0a0086;

  public static int beginning = 0x7f0a0088;

  public static int bestChoice = 0x7f0a0089;

  public static int blocking = 0x7f0a008e;

  /**
   * The lowercase bottom is 0x7f0a008f, unrelated to BOTTOM at 0x7f0a0003.
   */
  public static int bottom = 0x7f0a008f;

  public static int bounce = 0x7f0a0092;

  public static int bt_mf_bottom_dlg_cancel = 0x7f0a0097;

  public static int bt_mf_bottom_dlg_sure = 0x7f0a0098;

  public static int btn_delete = 0x7f0a00ab;

  public static int btn_desc = 0x7f0a00ae;

  public static int btn_mf_alert_dlg_sure = 0x7f0a00b4;

  public static int btn_mf_common_alert_dlg_sure = 0x7f0a00b5;

  public static int btn_mf_confirm_dlg_cancel = 0x7f0a00b6;

  public static int btn_mf_confirm_dlg_sure = 0x7f0a00b7;

  public static int buttonPanel = 0x7f0a00d3;

  public static int callMeasure = 0x7f0a00d5;

  public static int cancel_action = 0x7f0a00d6;

  public static int cancel_button = 0x7f0a00d7;

  public static int carryVelocity = 0x7f0a00da;

  public static int center = 0x7f0a00db;

  public static int centerCrop = 0x7f0a00dc;

  public static int centerInside = 0x7f0a00dd;

  /**
   * chain (0x7f0a00e0) and chain2 (0x7f0a00e1) are adjacent because a name sorts before the same
   * name with any suffix.
   */
  public static int chain = 0x7f0a00e0;

  public static int chain2 = 0x7f0a00e1;

  public static int checkbox = 0x7f0a00e7;

  public static int checked = 0x7f0a00e9;

  /**
   * chip is 0x7f0a00ed, and chip1, chip2 and chip3 follow at 0x7f0a00ee, 0x7f0a00ef and
   * 0x7f0a00f0. Here, with single digits only, base + N happens to work, but only because no
   * suffix reaches 10.
   */
  public static int chip = 0x7f0a00ed;

  public static int chip1 = 0x7f0a00ee;

  public static int chip2 = 0x7f0a00ef;

  public static int chip3 = 0x7f0a00f0;

  /**
   * chip_group (0x7f0a00f1) follows chip3 because the underscore has a higher character code than
   * any digit.
   */
  public static int chip_group = 0x7f0a00f1;

  public static int chronometer = 0x7f0a00f3;

  public static int circle_center = 0x7f0a00f4;

  public static int clear_text = 0x7f0a00fe;

  public static int clockwise = 0x7f0a0101;

  public static int closest = 0x7f0a0102;

  public static int collapseActionView = 0x7f0a0103;

  public static int column = 0x7f0a0105;

  public static int column_reverse = 0x7f0a0106;

  public static int confirm_button = 0x7f0a0108;

  public static int constraint = 0x7f0a010a;

  public static int container = 0x7f0a0112;

  public static int content = 0x7f0a0113;

  public static int contentPanel = 0x7f0a0114;

  public static int contiguous = 0x7f0a0115;

  public static int continuousVelocity = 0x7f0a0116;

  public static int coordinator = 0x7f0a0117;

  /**
   * cos is 0x7f0a0118 and sin further down is 0x7f0a052e; the two values bear no arithmetic
   * relation to each other.
   */
  public static int cos = 0x7f0a0118;

  public static int counterclockwise = 0x7f0a011a;

  public static int currentState = 0x7f0a011d;

  public static int custom = 0x7f0a011f;

  public static int customPanel = 0x7f0a0120;

  public static int cut = 0x7f0a0121;

  public static int dataBinding = 0x7f0a0122;

  public static int date_picker_actions = 0x7f0a0125;

  public static int decelerate = 0x7f0a0126;

  public static int decelerateAndComplete = 0x7f0a0127;

  public static int decor_content_parent = 0x7f0a0128;

  public static int default_activity_button = 0x7f0a0129;

  public static int deltaRelative = 0x7f0a012b;

  public static int design_bottom_sheet = 0x7f0a012d;

  public static int design_menu_item_action_area = 0x7f0a012e;

  public static int design_menu_item_action_area_stub = 0x7f0a012f;

  public static int design_menu_item_text = 0x7f0a0130;

  public static int design_navigation_view = 0x7f0a0131;

  public static int dialog_button = 0x7f0a0158;

  public static int dinBold = 0x7f0a015a;

  public static int disableHome = 0x7f0a015c;

  public static int disjoint = 0x7f0a0161;

  public static int dlg_cancel_view = 0x7f0a0163;

  public static int dlg_list_view = 0x7f0a0164;

  public static int dlg_title_view = 0x7f0a0165;

  public static int dragAnticlockwise = 0x7f0a0167;

  public static int dragClockwise = 0x7f0a0168;

  public static int dragDown = 0x7f0a0169;

  public static int dragEnd = 0x7f0a016a;

  public static int dragLeft = 0x7f0a016b;

  public static int dragRight = 0x7f0a016c;

  public static int dragStart = 0x7f0a016d;

  public static int dragUp = 0x7f0a016e;

  public static int dropdown_menu = 0x7f0a016f;

  public static int easeIn = 0x7f0a0170;

  public static int easeInOut = 0x7f0a0171;

  public static int easeOut = 0x7f0a0172;

  public static int east = 0x7f0a0173;

  public static int edit_and_dragging = 0x7f0a0176;

  public static int edit_query = 0x7f0a0177;

  public static int elastic = 0x7f0a0179;

  public static int end = 0x7f0a017c;

  public static int endToStart = 0x7f0a017d;

  public static int end_padder = 0x7f0a017e;

  public static int et_account = 0x7f0a0181;

  public static int et_input = 0x7f0a0186;

  public static int et_mf_bottom_dlg_input = 0x7f0a0187;

  public static int et_password = 0x7f0a018a;

  public static int et_section_input_name = 0x7f0a0195;

  public static int et_section_input_pwd = 0x7f0a0196;

  public static int et_verification_code = 0x7f0a0199;

  public static int expand_activities_button = 0x7f0a01a4;

  public static int expanded_menu = 0x7f0a01a6;

  public static int fade = 0x7f0a01a8;

  public static int fill = 0x7f0a01ae;

  public static int filled = 0x7f0a01b1;

  public static int fitCenter = 0x7f0a01b3;

  public static int fitEnd = 0x7f0a01b4;

  public static int fitStart = 0x7f0a01b5;

  public static int fitXY = 0x7f0a01b7;

  public static int fixed = 0x7f0a01b8;

  public static int fl_container = 0x7f0a01b9;

  public static int fl_delete = 0x7f0a01bc;

  public static int fl_mf_alert_dlg_msg = 0x7f0a01be;

  public static int fl_picker_view_container = 0x7f0a01bf;

  public static int fl_progress = 0x7f0a01c0;

  public static int flex_end = 0x7f0a01ca;

  public static int flex_start = 0x7f0a01cb;

  public static int flip = 0x7f0a01cd;

  public static int floating = 0x7f0a01ce;

  public static int forever = 0x7f0a01cf;

  public static int fragment_container_view_tag = 0x7f0a01d0;

  public static int frost = 0x7f0a01d2;

  public static int ghost_view = 0x7f0a01d8;

  public static int ghost_view_holder = 0x7f0a01d9;

  public static int glide_custom_view_target_tag = 0x7f0a01da;

  public static int gone = 0x7f0a01dc;

  public static int group_divider = 0x7f0a01e1;

  public static int guideline = 0x7f0a01e9;

  public static int hardware = 0x7f0a01ee;

  public static int header_title = 0x7f0a01ef;

  public static int home = 0x7f0a01f3;

  public static int homeAsUp = 0x7f0a01f4;

  public static int honorRequest = 0x7f0a01f6;

  public static int horizontal_only = 0x7f0a01f7;

  public static int icon = 0x7f0a01fa;

  public static int icon_group = 0x7f0a01fb;

  public static int ifRoom = 0x7f0a01ff;

  public static int ignore = 0x7f0a0200;

  public static int ignoreRequest = 0x7f0a0201;

  public static int image = 0x7f0a0202;

  public static int immediateStop = 0x7f0a0204;

  public static int immersion_fits_layout_overlap = 0x7f0a0205;

  public static int immersion_navigation_bar_view = 0x7f0a0206;

  public static int immersion_status_bar_view = 0x7f0a0207;

  public static int included = 0x7f0a0208;

  public static int info = 0x7f0a0209;

  public static int invisible = 0x7f0a021c;

  public static int inward = 0x7f0a021d;

  public static int italic = 0x7f0a021e;

  public static int item_holder = 0x7f0a022c;

  public static int item_touch_helper_previous_elevation = 0x7f0a0246;

  public static int item_view_section = 0x7f0a0250;

  public static int iv_clear_func = 0x7f0a0265;

  public static int iv_delete = 0x7f0a0268;

  public static int iv_edit_clear = 0x7f0a0270;

  public static int iv_edit_eye = 0x7f0a0271;

  public static int iv_eye_func = 0x7f0a0275;

  public static int iv_item_detail = 0x7f0a027d;

  public static int iv_item_red_dot = 0x7f0a027e;

  public static int iv_item_right = 0x7f0a027f;

  public static int iv_loading_icon = 0x7f0a0283;

  public static int iv_tab_icon = 0x7f0a02ab;

  public static int jumpToEnd = 0x7f0a02b9;

  public static int jumpToStart = 0x7f0a02ba;

  public static int key_value_selected = 0x7f0a02bb;

  public static int key_value_title = 0x7f0a02bc;

  public static int labelGroup = 0x7f0a02bd;

  public static int labeled = 0x7f0a02be;

  public static int largeLabel = 0x7f0a02bf;

  public static int layout = 0x7f0a02c0;

  public static int left = 0x7f0a02d3;

  public static int leftToRight = 0x7f0a02d4;

  public static int letter_selector_view = 0x7f0a02d6;

  /**
   * line1 is 0x7f0a02d7 and line3 is 0x7f0a02d8. The values are adjacent even though there is no
   * line2, so a digit in a name says nothing about the distance between values.
   */
  public static int line1 = 0x7f0a02d7;

  public static int line3 = 0x7f0a02d8;

  public static int linear = 0x7f0a02d9;

  public static int listMode = 0x7f0a02da;

  public static int list_item = 0x7f0a02db;

  public static int ll_area = 0x7f0a02e8;

  public static int ll_content_container = 0x7f0a02fd;

  public static int ll_input_view_functions = 0x7f0a0310;

  public static int ll_item_sub = 0x7f0a0313;

  public static int ll_mf_common_alert_list = 0x7f0a031e;

  public static int ll_mf_common_bottom_dialog = 0x7f0a031f;

  public static int ll_mf_common_center_dialog = 0x7f0a0320;

  public static int ll_mf_common_confirm_list = 0x7f0a0321;

  public static int ll_section_input_name = 0x7f0a0343;

  public static int ll_section_input_pwd = 0x7f0a0344;

  public static int ll_tap = 0x7f0a034e;

  public static int ll_tel_area_code_selector = 0x7f0a034f;

  public static int ll_title_bar_back_background = 0x7f0a0351;

  public static int ll_title_bar_left_background = 0x7f0a0352;

  public static int ll_title_bar_right_background = 0x7f0a0353;

  public static int load_more_load_complete_view = 0x7f0a0375;

  public static int load_more_load_end_view = 0x7f0a0376;

  public static int load_more_load_fail_view = 0x7f0a0377;

  public static int load_more_loading_view = 0x7f0a0378;

  public static int loading_progress = 0x7f0a0379;

  public static int loading_text = 0x7f0a037a;

  public static int lottie_layer_name = 0x7f0a037e;

  public static int mark_remove_views = 0x7f0a0381;

  public static int masked = 0x7f0a0382;

  public static int match_constraint = 0x7f0a0383;

  public static int match_parent = 0x7f0a0384;

  public static int material_clock_display = 0x7f0a0385;

  public static int material_clock_face = 0x7f0a0386;

  public static int material_clock_hand = 0x7f0a0387;

  public static int material_clock_period_am_button = 0x7f0a0388;

  public static int material_clock_period_pm_button = 0x7f0a0389;

  public static int material_clock_period_toggle = 0x7f0a038a;

  public static int material_hour_text_input = 0x7f0a038b;

  public static int material_hour_tv = 0x7f0a038c;

  public static int material_label = 0x7f0a038d;

  public static int material_minute_text_input = 0x7f0a038e;

  public static int material_minute_tv = 0x7f0a038f;

  public static int material_textinput_timepicker = 0x7f0a0390;

  public static int material_timepicker_cancel_button = 0x7f0a0391;

  public static int material_timepicker_container = 0x7f0a0392;

  public static int material_timepicker_edit_text = 0x7f0a0393;

  public static int material_timepicker_mode_button = 0x7f0a0394;

  public static int material_timepicker_ok_button = 0x7f0a0395;

  public static int material_timepicker_view = 0x7f0a0396;

  public static int material_value_index = 0x7f0a0397;

  public static int media_actions = 0x7f0a0398;

  public static int message = 0x7f0a039b;

  public static int middle = 0x7f0a03b3;

  public static int mini = 0x7f0a03b6;

  public static int month_grid = 0x7f0a03c3;

  public static int month_navigation_bar = 0x7f0a03c4;

  public static int month_navigation_fragment_toggle = 0x7f0a03c5;

  public static int month_navigation_next = 0x7f0a03c6;

  public static int month_navigation_previous = 0x7f0a03c7;

  public static int month_title = 0x7f0a03c8;

  public static int motion_base = 0x7f0a03c9;

  public static int mtrl_anchor_parent = 0x7f0a03cb;

  public static int mtrl_calendar_day_selector_frame = 0x7f0a03cc;

  public static int mtrl_calendar_days_of_week = 0x7f0a03cd;

  public static int mtrl_calendar_frame = 0x7f0a03ce;

  public static int mtrl_calendar_main_pane = 0x7f0a03cf;

  public static int mtrl_calendar_months = 0x7f0a03d0;

  public static int mtrl_calendar_selection_frame = 0x7f0a03d1;

  public static int mtrl_calendar_text_input_frame = 0x7f0a03d2;

  public static int mtrl_calendar_year_selector_frame = 0x7f0a03d3;

  public static int mtrl_card_checked_layer_id = 0x7f0a03d4;

  public static int mtrl_child_content_container = 0x7f0a03d5;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a03d6;

  public static int mtrl_motion_snapshot_view = 0x7f0a03d7;

  public static int mtrl_picker_fullscreen = 0x7f0a03d8;

  public static int mtrl_picker_header = 0x7f0a03d9;

  public static int mtrl_picker_header_selection_text = 0x7f0a03da;

  public static int mtrl_picker_header_title_and_selection = 0x7f0a03db;

  public static int mtrl_picker_header_toggle = 0x7f0a03dc;

  public static int mtrl_picker_text_input_date = 0x7f0a03dd;

  public static int mtrl_picker_text_input_range_end = 0x7f0a03de;

  public static int mtrl_picker_text_input_range_start = 0x7f0a03df;

  public static int mtrl_picker_title_text = 0x7f0a03e0;

  public static int mtrl_view_tag_bottom_padding = 0x7f0a03e1;

  public static int multiply = 0x7f0a03e2;

  public static int name = 0x7f0a03e3;

  public static int navigation_header_container = 0x7f0a03e4;

  public static int never = 0x7f0a03ec;

  public static int neverCompleteToEnd = 0x7f0a03ed;

  public static int neverCompleteToStart = 0x7f0a03ee;

  public static int noState = 0x7f0a03f0;

  public static int node_delta_location = 0x7f0a03f1;

  public static int node_final_location = 0x7f0a03f2;

  public static int node_pre_location = 0x7f0a03f3;

  public static int node_trans_animator = 0x7f0a03f4;

  /**
   * Lowercase none, 0x7f0a03f5, distinct from NONE at 0x7f0a0014.
   */
  public static int none = 0x7f0a03f5;

  /**
   * Lowercase normal, 0x7f0a03f6, distinct from NORMAL at 0x7f0a0015.
   */
  public static int normal = 0x7f0a03f6;

  public static int north = 0x7f0a03f8;

  public static int notification_background = 0x7f0a03f9;

  public static int notification_main_column = 0x7f0a03fa;

  public static int notification_main_column_container = 0x7f0a03fb;

  public static int nowrap = 0x7f0a03fd;

  /**
   * off (0x7f0a03ff) comes before on (0x7f0a0400) because off sorts before on letter by letter;
   * the order carries no on/off meaning. The values straddle a hex digit boundary but are still
   * adjacent: 0x3ff + 1 = 0x400.
   */
  public static int off = 0x7f0a03ff;

  public static int on = 0x7f0a0400;

  public static int outline = 0x7f0a0405;

  public static int outward = 0x7f0a0406;

  public static int oval = 0x7f0a0407;

  /**
   * overseas_qos_bottom_param_container is 0x7f0a0416 and the next field, overshoot, is
   * 0x7f0a045d, a step of 0x47, that is 71.
   */
  public static int overseas_qos_bottom_param_container = 0x7f0a0416;

  public static int overshoot = 0x7f0a045d;

  public static int packed = 0x7f0a045e;

  public static int parallax = 0x7f0a045f;

  public static int parent = 0x7f0a0460;

  public static int parentPanel = 0x7f0a0461;

  public static int parentRelative = 0x7f0a0462;

  public static int parent_matrix = 0x7f0a0465;

  public static int password = 0x7f0a0466;

  public static int password_toggle = 0x7f0a0467;

  public static int path = 0x7f0a0468;

  public static int pathRelative = 0x7f0a0469;

  public static int percent = 0x7f0a046c;

  public static int picker_view_hour = 0x7f0a0477;

  public static int picker_view_minute = 0x7f0a0478;

  public static int pin = 0x7f0a047e;

  public static int position = 0x7f0a0487;

  public static int postLayout = 0x7f0a0488;

  public static int progress_bar = 0x7f0a049b;

  public static int progress_circular = 0x7f0a049d;

  public static int progress_horizontal = 0x7f0a049e;

  public static int radio = 0x7f0a04ad;

  public static int rectangle = 0x7f0a04b1;

  public static int rectangles = 0x7f0a04b2;

  public static int recycler_view = 0x7f0a04b3;

  public static int recycler_view_tel_area_code_selector = 0x7f0a04d8;

  public static int relative_locations = 0x7f0a04de;

  public static int restart = 0x7f0a04e2;

  public static int reverse = 0x7f0a04e4;

  public static int reverseInput = 0x7f0a04e5;

  public static int reverseSawtooth = 0x7f0a04e6;

  /**
   * Lowercase right, 0x7f0a04f3, distinct from RIGHT at 0x7f0a0017.
   */
  public static int right = 0x7f0a04f3;

  public static int rightToLeft = 0x7f0a04f4;

  public static int right_icon = 0x7f0a04f6;

  public static int right_side = 0x7f0a04f7;

  public static int rounded = 0x7f0a04fa;

  public static int row = 0x7f0a04ff;

  public static int row_index_key = 0x7f0a0500;

  public static int row_reverse = 0x7f0a0501;

  public static int rtv_msg_tip = 0x7f0a0502;

  public static int save_non_transition_alpha = 0x7f0a0504;

  public static int save_overlay_view = 0x7f0a0505;

  public static int sawtooth = 0x7f0a0506;

  /**
   * Lowercase scale, 0x7f0a0507, distinct from Scale at 0x7f0a001e.
   */
  public static int scale = 0x7f0a0507;

  public static int screen = 0x7f0a0508;

  public static int scrollIndicatorDown = 0x7f0a050a;

  public static int scrollIndicatorUp = 0x7f0a050b;

  public static int scrollView = 0x7f0a050c;

  public static int scrollable = 0x7f0a050e;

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

  public static int section_view = 0x7f0a0521;

  public static int select_dialog_listview = 0x7f0a0522;

  public static int selected = 0x7f0a0523;

  public static int selection_type = 0x7f0a0524;

  public static int sharedValueSet = 0x7f0a0527;

  public static int sharedValueUnset = 0x7f0a0528;

  public static int shortcut = 0x7f0a0529;

  public static int showCustom = 0x7f0a052a;

  public static int showHome = 0x7f0a052b;

  public static int showTitle = 0x7f0a052c;

  public static int sin = 0x7f0a052e;

  public static int skipped = 0x7f0a0530;

  public static int slide = 0x7f0a0531;

  public static int smallLabel = 0x7f0a0532;

  public static int snackbar_action = 0x7f0a0534;

  public static int snackbar_text = 0x7f0a0535;

  public static int software = 0x7f0a0538;

  public static int south = 0x7f0a0539;

  public static int space_around = 0x7f0a053a;

  public static int space_between = 0x7f0a053b;

  public static int space_evenly = 0x7f0a053d;

  public static int spacer = 0x7f0a053e;

  public static int special_effects_controller_view_tag = 0x7f0a053f;

  public static int spinner_section_spanner = 0x7f0a0543;

  public static int spline = 0x7f0a0545;

  public static int split_action_bar = 0x7f0a0546;

  public static int spread = 0x7f0a0547;

  public static int spread_inside = 0x7f0a0548;

  public static int spring = 0x7f0a0549;

  public static int square = 0x7f0a054a;

  public static int src_atop = 0x7f0a054c;

  public static int src_in = 0x7f0a054d;

  public static int src_over = 0x7f0a054e;

  public static int srl_tag = 0x7f0a054f;

  public static int standard = 0x7f0a0559;

  public static int start = 0x7f0a055a;

  public static int startHorizontal = 0x7f0a055b;

  public static int startToEnd = 0x7f0a055c;

  public static int startVertical = 0x7f0a055d;

  public static int staticLayout = 0x7f0a055e;

  public static int staticPostLayout = 0x7f0a055f;

  public static int status_bar_latest_event_content = 0x7f0a0563;

  public static int stop = 0x7f0a0564;

  public static int stretch = 0x7f0a0565;

  public static int submenuarrow = 0x7f0a0567;

  public static int submit_area = 0x7f0a0568;

  public static int switch_view_item_switch = 0x7f0a0575;

  public static int tabMode = 0x7f0a057b;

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

  public static int target_location_on_viewport = 0x7f0a058b;

  public static int target_node = 0x7f0a058c;

  public static int target_node_final_location = 0x7f0a058d;

  public static int test_checkbox_android_button_tint = 0x7f0a0590;

  public static int test_checkbox_app_button_tint = 0x7f0a0591;

  public static int test_radiobutton_android_button_tint = 0x7f0a0592;

  public static int test_radiobutton_app_button_tint = 0x7f0a0593;

  /**
   * text (0x7f0a0594) and text2 (0x7f0a0595) are adjacent for the same reason as chain and chain2.
   */
  public static int text = 0x7f0a0594;

  public static int text2 = 0x7f0a0595;

  public static int textSpacerNoButtons = 0x7f0a0597;

  public static int textSpacerNoTitle = 0x7f0a0598;

  public static int text_input_end_icon = 0x7f0a059d;

  public static int text_input_error_icon = 0x7f0a059e;

  public static int text_input_start_icon = 0x7f0a059f;

  public static int textinput_counter = 0x7f0a05a0;

  public static int textinput_error = 0x7f0a05a1;

  public static int textinput_helper_text = 0x7f0a05a2;

  public static int textinput_placeholder = 0x7f0a05a3;

  public static int textinput_prefix_text = 0x7f0a05a4;

  public static int textinput_suffix_text = 0x7f0a05a5;

  public static int the_hit_target = 0x7f0a05a6;

  public static int time = 0x7f0a05a9;

  public static int title = 0x7f0a05ab;

  public static int titleDividerNoCustom = 0x7f0a05ac;

  public static int title_bar = 0x7f0a05ad;

  public static int title_bar_back = 0x7f0a05ae;

  public static int title_bar_left_title = 0x7f0a05b0;

  public static int title_bar_left_view = 0x7f0a05b1;

  public static int title_bar_right_title = 0x7f0a05b4;

  public static int title_bar_right_view = 0x7f0a05b5;

  public static int title_bar_title = 0x7f0a05b6;

  public static int title_template = 0x7f0a05b7;

  public static int toast_iv_center_heavy_hints = 0x7f0a05b8;

  public static int toast_tv_center_heavy_hints = 0x7f0a05b9;

  public static int toast_tv_message = 0x7f0a05ba;

  /**
   * Lowercase top, 0x7f0a05c0, distinct from TOP at 0x7f0a001f.
   */
  public static int top = 0x7f0a05c0;

  public static int topPanel = 0x7f0a05c1;

  public static int touch_outside = 0x7f0a05c4;

  public static int transition_current_scene = 0x7f0a05c7;

  public static int transition_layout_save = 0x7f0a05c8;

  public static int transition_position = 0x7f0a05c9;

  public static int transition_scene_layoutid_cache = 0x7f0a05ca;

  public static int transition_transform = 0x7f0a05cb;

  /**
   * Lowercase triangle, 0x7f0a05cd, distinct from TRIANGLE at 0x7f0a0022.
   */
  public static int triangle = 0x7f0a05cd;

  public static int tv_desc_func = 0x7f0a05f9;

  public static int tv_input_tips = 0x7f0a0625;

  public static int tv_item_detail = 0x7f0a062d;

  public static int tv_item_sub_detail = 0x7f0a0631;

  public static int tv_item_sub_title = 0x7f0a0632;

  public static int tv_item_title = 0x7f0a0633;

  public static int tv_item_title_left_icon = 0x7f0a0634;

  public static int tv_loading_tips = 0x7f0a063b;

  public static int tv_mf_alert_dlg_msg = 0x7f0a064a;

  public static int tv_mf_alert_dlg_title = 0x7f0a064b;

  public static int tv_mf_bottom_dlg_bottom_tips = 0x7f0a064c;

  public static int tv_mf_bottom_dlg_cancel = 0x7f0a064d;

  public static int tv_mf_bottom_dlg_sure = 0x7f0a064e;

  public static int tv_mf_bottom_dlg_title = 0x7f0a064f;

  public static int tv_mf_confirm_dlg_msg = 0x7f0a0650;

  public static int tv_mf_confirm_dlg_title = 0x7f0a0651;

  public static int tv_morrow = 0x7f0a0654;

  public static int tv_progress = 0x7f0a066e;

  public static int tv_prompt = 0x7f0a066f;

  public static int tv_search_result_is_empty = 0x7f0a06c3;

  public static int tv_section_input_name_format_tips = 0x7f0a06c4;

  public static int tv_section_input_name_section = 0x7f0a06c5;

  public static int tv_section_input_pwd_format_tips = 0x7f0a06c6;

  public static int tv_section_input_pwd_section = 0x7f0a06c7;

  public static int tv_section_spanner = 0x7f0a06c9;

  public static int tv_tab_title = 0x7f0a06db;

  public static int tv_tel_area_code_code = 0x7f0a06dc;

  public static int tv_tel_area_code_country = 0x7f0a06dd;

  public static int tv_tel_area_code_name = 0x7f0a06de;

  public static int tv_tel_area_code_section = 0x7f0a06df;

  public static int tv_text = 0x7f0a06e1;

  public static int tv_unit = 0x7f0a06ff;

  public static int tv_verification_code = 0x7f0a070c;

  public static int unchecked = 0x7f0a0731;

  public static int uniform = 0x7f0a0732;

  public static int unitDesc = 0x7f0a0733;

  public static int unlabeled = 0x7f0a0734;

  public static int up = 0x7f0a0735;

  public static int useLogo = 0x7f0a0736;

  public static int v_dot = 0x7f0a0745;

  public static int v_line = 0x7f0a0747;

  public static int vertical_only = 0x7f0a074d;

  public static int view_offset_helper = 0x7f0a0756;

  public static int view_transition = 0x7f0a0759;

  public static int view_tree_lifecycle_owner = 0x7f0a075a;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a075b;

  public static int view_tree_saved_state_registry_owner = 0x7f0a075c;

  public static int view_tree_view_model_store_owner = 0x7f0a075d;

  public static int visible = 0x7f0a0760;

  public static int visible_removing_fragment_view_tag = 0x7f0a0761;

  public static int web_view = 0x7f0a0765;

  public static int west = 0x7f0a0766;

  public static int withText = 0x7f0a0790;

  public static int withinBounds = 0x7f0a0791;

  public static int wrap = 0x7f0a0793;

  public static int wrap_content = 0x7f0a0794;

  public static int wrap_content_constrained = 0x7f0a0795;

  public static int wrap_reverse = 0x7f0a0796;

  public static int x_left = 0x7f0a0797;

  public static int x_right = 0x7f0a0798;

  /**
   * The last and largest value: 0x7f0a0799 is 2131361792 + 1945 = 2131363737 in decimal.
   * Subtracting BLOCK's 2131361793 gives a spread of 1944, far more than the number of fields,
   * which is another sign that the range has many unused values.
   */
  public static int zero_corner_chip = 0x7f0a0799;

  /**
   * Being private and empty, this constructor blocks new R$id() outside the class. Nothing inside
   * the class calls it, so no instance is ever made and all state lives in the static fields.
   */
  private R$id() {
  }
}
