/*
 * Assigns each Android id resource name used by the app a fixed 32-bit integer, one public static
 * int field per name, and holds nothing else: there are no methods and no behaviour. Every value
 * has the form 0x7f0a0000 plus an entry index, and that index rises by exactly one from each field
 * to the next, from 0x0000 on the first field to 0x0799 on the last, so the 1946 fields carry 1946
 * distinct numbers. Other code only reads the static fields, so no call order or instance state is
 * involved. The fields are not final, so their values sit in shared, writable static storage and
 * are not copied into callers as compile-time constants.
 */
package com.welmerex.terminal;

/**
 * Declared final with a private constructor and only static members, so it can be neither
 * subclassed nor instantiated. Callers reach each id directly as R$id.<name>. Two fields whose
 * names differ only in letter case, or only by an underscore, are separate fields with different
 * values.
 */
public final class R$id {
  /**
   * An Android resource id packs three parts into one int: the top byte is the package (0x7f
   * here), the next byte is the resource type, and the low 16 bits are the entry index. Every
   * field in this class shares the prefix 0x7f0a, so its entry index is its value minus
   * 0x7f0a0000. ALT has entry 0, the lowest in the class.
   */
  public static int ALT = 0x7f0a0000;

  /**
   * BLOCK is ALT plus one (0x7f0a0000 + 1 = 0x7f0a0001). The same +1 step holds down the whole
   * list, so a field's entry index equals the number of fields declared above it. For BLOCK that
   * count is 1.
   */
  public static int BLOCK = 0x7f0a0001;

  /**
   * The fields are static but not final, so `case R$id.BOTH:` does not compile: a switch label
   * must be a constant expression. Code has to compare these ids with == or an if chain. An
   * assignment to any of these fields would change the value seen by every reader in the same
   * class loader, because there is only one copy.
   */
  public static int BOTH = 0x7f0a0002;

  /**
   * BOTTOM is entry 3 (0x7f0a0003). The lowercase field bottom further down is entry 0x8f, that is
   * 143. Passing one where the other is expected yields a different int and matches nothing that
   * was tagged with the other.
   */
  public static int BOTTOM = 0x7f0a0003;

  /**
   * BOTTOM_END (entry 4) comes before BOTTOM_START (entry 5) because names are compared character
   * by character: after the shared "BOTTOM_", 'E' (0x45) is lower than 'S' (0x53).
   */
  public static int BOTTOM_END = 0x7f0a0004;

  public static int BOTTOM_START = 0x7f0a0005;

  /**
   * Backward is entry 6 and comes before the BaseQuickAdapter_ fields because the comparison is
   * case-sensitive by character code: at the third character, 'c' (0x63) is lower than 's' (0x73).
   */
  public static int Backward = 0x7f0a0006;

  /**
   * The four BaseQuickAdapter_ names take the consecutive entries 7 to 10 (0x07 to 0x0a). Within
   * that run they are ordered by the word after the prefix: databinding, dragging, swiping,
   * viewholder.
   */
  public static int BaseQuickAdapter_databinding_support = 0x7f0a0007;

  public static int BaseQuickAdapter_dragging_support = 0x7f0a0008;

  public static int BaseQuickAdapter_swiping_support = 0x7f0a0009;

  public static int BaseQuickAdapter_viewholder_support = 0x7f0a000a;

  /**
   * CTRL (entry 0x0b) comes before Clear (entry 0x0c): at the second character, uppercase 'T'
   * (0x54) has a lower code than lowercase 'l' (0x6c). This shows that the order inside this block
   * is case-sensitive, not alphabetical ignoring case.
   */
  public static int CTRL = 0x7f0a000b;

  public static int Clear = 0x7f0a000c;

  public static int FUNCTION = 0x7f0a000d;

  public static int FixedBehind = 0x7f0a000e;

  public static int FixedFront = 0x7f0a000f;

  public static int Forward = 0x7f0a0010;

  public static int LEFT = 0x7f0a0011;

  public static int META = 0x7f0a0012;

  public static int MatchLayout = 0x7f0a0013;

  /**
   * NONE is entry 0x14 (20). The lowercase none later in the class is entry 0x3f5 (1013). The two
   * values differ by 993, and nothing in this class links one to the other.
   */
  public static int NONE = 0x7f0a0014;

  /**
   * NORMAL (entry 0x15, decimal 21) and the lowercase normal (entry 0x3f6, decimal 1014) are
   * unrelated values despite sharing a spelling apart from case.
   */
  public static int NORMAL = 0x7f0a0015;

  /**
   * NO_DEBUG (entry 0x16) sorts after NORMAL because, at the fourth character, '_' (0x5f) is
   * higher than 'M' (0x4d). The underscore sits between uppercase and lowercase letters in this
   * ordering.
   */
  public static int NO_DEBUG = 0x7f0a0016;

  /**
   * RIGHT is entry 0x17 (23). The lowercase right later in the class is entry 0x4f3 (1267).
   */
  public static int RIGHT = 0x7f0a0017;

  public static int SELECT = 0x7f0a0018;

  public static int SHIFT = 0x7f0a0019;

  public static int SHOW_ALL = 0x7f0a001a;

  public static int SHOW_PATH = 0x7f0a001b;

  public static int SHOW_PROGRESS = 0x7f0a001c;

  public static int SYM = 0x7f0a001d;

  /**
   * Scale is entry 0x1e (30). The lowercase scale later in the class is entry 0x507 (1287). A
   * lookup that mixes the two spellings returns a different view id.
   */
  public static int Scale = 0x7f0a001e;

  /**
   * TOP is entry 0x1f (31). The lowercase top is entry 0x5c0 (1472). The three TOP-prefixed names
   * here take entries 0x1f, 0x20 and 0x21.
   */
  public static int TOP = 0x7f0a001f;

  public static int TOP_END = 0x7f0a0020;

  public static int TOP_START = 0x7f0a0021;

  /**
   * TRIANGLE is entry 0x22 (34). The lowercase triangle is entry 0x5cd (1485), next to the tv_
   * block further down.
   */
  public static int TRIANGLE = 0x7f0a0022;

  /**
   * Translate, at entry 0x23 (35), is the last name that starts with an uppercase letter. The 36
   * capitalised names take entries 0 through 35 inclusive, and every lowercase-initial name
   * follows from entry 36 onward.
   */
  public static int Translate = 0x7f0a0023;

  /**
   * accelerate is entry 0x24 (36), the first lowercase-initial name, one past Translate's 0x23.
   */
  public static int accelerate = 0x7f0a0024;

  public static int accessibility_action_clickable_span = 0x7f0a0025;

  /**
   * The 32 accessibility_custom_action_ fields occupy entries 0x26 to 0x45 (38 to 69). Their
   * numeric suffixes are ordered as text, not as numbers, so an id cannot be computed as a base
   * plus the action number.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0026;

  /**
   * Because suffixes compare as text, _1 (entry 0x27) is followed directly by _10 to _19 (entries
   * 0x28 to 0x31), and only then by _2. Adding 1 to the id of _1 gives 0x7f0a0028, which is _10,
   * not _2.
   */
  public static int accessibility_custom_action_1 = 0x7f0a0027;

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
   * _2 lands at entry 0x32 (50), not at 0x28 (40). Taking 0x7f0a0026 (the id of _0) plus 2 gives
   * 0x7f0a0028, which belongs to _10. Each of these fields has to be named explicitly.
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

  public static int accessibility_custom_action_29 = 0x7f0a003c;

  /**
   * _3 is entry 0x3d (61), placed after _29. The same text ordering that moved _2 also sends every
   * single-digit suffix from 3 to 9 after the two-digit suffixes that begin with the same digit.
   */
  public static int accessibility_custom_action_3 = 0x7f0a003d;

  public static int accessibility_custom_action_30 = 0x7f0a003e;

  /**
   * _31 (entry 0x3f) is the largest suffix, and its id is still below that of _4 (entry 0x40).
   * Comparing these ids numerically does not reproduce the numeric order of their suffixes.
   */
  public static int accessibility_custom_action_31 = 0x7f0a003f;

  public static int accessibility_custom_action_4 = 0x7f0a0040;

  public static int accessibility_custom_action_5 = 0x7f0a0041;

  public static int accessibility_custom_action_6 = 0x7f0a0042;

  public static int accessibility_custom_action_7 = 0x7f0a0043;

  public static int accessibility_custom_action_8 = 0x7f0a0044;

  /**
   * _9 closes the run at entry 0x45 (69). The 32 fields span 69 − 38 + 1 = 32 entries, with no
   * gaps.
   */
  public static int accessibility_custom_action_9 = 0x7f0a0045;

  public static int account = 0x7f0a0046;

  /**
   * action0 (entry 0x47) comes before actionDown (entry 0x48) because the digit '0' (0x30) is
   * lower than 'D' (0x44).
   */
  public static int action0 = 0x7f0a0047;

  public static int actionDown = 0x7f0a0048;

  public static int actionDownUp = 0x7f0a0049;

  /**
   * actionUp (entry 0x4a) comes before action_bar (entry 0x4b) because 'U' (0x55) is lower than
   * '_' (0x5f).
   */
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

  /**
   * actions (entry 0x5c) comes after every action_ name: at the seventh character, 's' (0x73) is
   * higher than '_' (0x5f). This is why it sits after action_text rather than next to action0.
   */
  public static int actions = 0x7f0a005c;

  public static int activity_chooser_view_content = 0x7f0a005d;

  public static int add = 0x7f0a005e;

  public static int administrator_container = 0x7f0a005f;

  public static int administrator_view = 0x7f0a0060;

  public static int alertTitle = 0x7f0a0061;

  public static int alibabaPuHuiTiHeavy = 0x7f0a0062;

  public static int aligned = 0x7f0a0063;

  public static int all = 0x7f0a0064;

  public static int allStates = 0x7f0a0065;

  public static int always = 0x7f0a0066;

  public static int ambience_blue = 0x7f0a0067;

  public static int ambience_green = 0x7f0a0068;

  public static int ambience_light_color = 0x7f0a0069;

  public static int ambience_light_color_tv = 0x7f0a006a;

  /**
   * ambience_light_mode_Rhythm (entry 0x6b) comes before ambience_light_mode_lighting (entry
   * 0x6c): the capital 'R' (0x52) is lower than 'l' (0x6c), even though "lighting" would come
   * first if case were ignored.
   */
  public static int ambience_light_mode_Rhythm = 0x7f0a006b;

  public static int ambience_light_mode_lighting = 0x7f0a006c;

  public static int ambience_light_preview = 0x7f0a006d;

  public static int ambience_light_switch = 0x7f0a006e;

  public static int ambience_light_switch_visible = 0x7f0a006f;

  public static int ambience_purple = 0x7f0a0070;

  public static int ambience_yellow = 0x7f0a0071;

  public static int ambient_lighting_container = 0x7f0a0072;

  public static int ambient_lighting_member_view = 0x7f0a0073;

  public static int ambient_lighting_view = 0x7f0a0074;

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

  /**
   * backup_1 to backup_3 take entries 0x80 to 0x82. With single-digit suffixes, text order and
   * numeric order agree, so here backup_n equals 0x7f0a007f + n. For backup_2 that is 0x7f0a0081.
   */
  public static int backup_1 = 0x7f0a0080;

  public static int backup_2 = 0x7f0a0081;

  public static int backup_3 = 0x7f0a0082;

  public static int band_steering_tip = 0x7f0a0083;

  public static int barrier = 0x7f0a0084;

  public static int base_tree_view = 0x7f0a0085;

  public static int baseline = 0x7f0a0086;

  public static int beginOnFirstDraw = 0x7f0a0087;

  public static int beginning = 0x7f0a0088;

  public static int bestChoice = 0x7f0a0089;

  public static int big_iv_preview = 0x7f0a008a;

  public static int binding_container = 0x7f0a008b;

  public static int binding_view = 0x7f0a008c;

  public static int blank_click = 0x7f0a008d;

  public static int blocking = 0x7f0a008e;

  /**
   * bottom is entry 0x8f (143). It is not the field BOTTOM at entry 3, although both names spell
   * the same word.
   */
  public static int bottom = 0x7f0a008f;

  public static int bottom_line = 0x7f0a0090;

  public static int bottom_placeholder_view = 0x7f0a0091;

  public static int bounce = 0x7f0a0092;

  public static int bounceBoth = 0x7f0a0093;

  public static int bounceEnd = 0x7f0a0094;

  public static int bounceStart = 0x7f0a0095;

  public static int branch_view = 0x7f0a0096;

  /**
   * bt_mf_bottom_dlg_cancel (entry 0x97) comes before every btn_ name because, at the third
   * character, '_' (0x5f) is lower than 'n' (0x6e).
   */
  public static int bt_mf_bottom_dlg_cancel = 0x7f0a0097;

  public static int bt_mf_bottom_dlg_sure = 0x7f0a0098;

  /**
   * The btn_ fields run from btn_account_change at entry 0x99 to btn_x1_mesh_tips_known at entry
   * 0xd2. That is 0xd2 − 0x99 + 1 = 58 consecutive entries.
   */
  public static int btn_account_change = 0x7f0a0099;

  public static int btn_add_child_protection = 0x7f0a009a;

  public static int btn_add_child_protection_timer = 0x7f0a009b;

  /**
   * btn_add_control_rule1 and btn_add_control_rule2 are adjacent entries 0x9c and 0x9d. Their ids
   * differ by exactly one.
   */
  public static int btn_add_control_rule1 = 0x7f0a009c;

  public static int btn_add_control_rule2 = 0x7f0a009d;

  public static int btn_add_duration = 0x7f0a009e;

  public static int btn_add_lock_community = 0x7f0a009f;

  public static int btn_add_url = 0x7f0a00a0;

  public static int btn_add_wifi_timed_1 = 0x7f0a00a1;

  public static int btn_add_wifi_timed_2 = 0x7f0a00a2;

  public static int btn_add_wifi_timer = 0x7f0a00a3;

  public static int btn_background_update = 0x7f0a00a4;

  public static int btn_cancel = 0x7f0a00a5;

  public static int btn_cellular_network = 0x7f0a00a6;

  public static int btn_choose_area = 0x7f0a00a7;

  public static int btn_clean_traffic = 0x7f0a00a8;

  public static int btn_commit = 0x7f0a00a9;

  public static int btn_configure_next_step = 0x7f0a00aa;

  public static int btn_delete = 0x7f0a00ab;

  public static int btn_delete_child_protection = 0x7f0a00ac;

  public static int btn_delete_url = 0x7f0a00ad;

  public static int btn_desc = 0x7f0a00ae;

  public static int btn_download = 0x7f0a00af;

  public static int btn_feedback_question = 0x7f0a00b0;

  public static int btn_go_to_bind = 0x7f0a00b1;

  public static int btn_login = 0x7f0a00b2;

  public static int btn_logout = 0x7f0a00b3;

  public static int btn_mf_alert_dlg_sure = 0x7f0a00b4;

  public static int btn_mf_common_alert_dlg_sure = 0x7f0a00b5;

  public static int btn_mf_confirm_dlg_cancel = 0x7f0a00b6;

  public static int btn_mf_confirm_dlg_sure = 0x7f0a00b7;

  public static int btn_next_step = 0x7f0a00b8;

  public static int btn_offline_device_delete_record = 0x7f0a00b9;

  public static int btn_optimize_now = 0x7f0a00ba;

  public static int btn_other_internet_access = 0x7f0a00bb;

  public static int btn_other_login = 0x7f0a00bc;

  public static int btn_pwd_admin = 0x7f0a00bd;

  public static int btn_pwd_same = 0x7f0a00be;

  public static int btn_quick_login = 0x7f0a00bf;

  public static int btn_r3_mesh_start = 0x7f0a00c0;

  public static int btn_read_all = 0x7f0a00c1;

  public static int btn_reconnection = 0x7f0a00c2;

  public static int btn_reset_pin = 0x7f0a00c3;

  public static int btn_retry_join_up = 0x7f0a00c4;

  public static int btn_send = 0x7f0a00c5;

  public static int btn_start_experience_router = 0x7f0a00c6;

  public static int btn_start_test = 0x7f0a00c7;

  public static int btn_stop_test = 0x7f0a00c8;

  public static int btn_sure = 0x7f0a00c9;

  public static int btn_test_again = 0x7f0a00ca;

  public static int btn_update = 0x7f0a00cb;

  public static int btn_verify = 0x7f0a00cc;

  public static int btn_verify_pin = 0x7f0a00cd;

  public static int btn_verify_puk = 0x7f0a00ce;

  public static int btn_wired_network = 0x7f0a00cf;

  public static int btn_written_off = 0x7f0a00d0;

  public static int btn_x1_mesh_start = 0x7f0a00d1;

  public static int btn_x1_mesh_tips_known = 0x7f0a00d2;

  public static int buttonPanel = 0x7f0a00d3;

  public static int cache_measures = 0x7f0a00d4;

  public static int callMeasure = 0x7f0a00d5;

  public static int cancel_action = 0x7f0a00d6;

  public static int cancel_button = 0x7f0a00d7;

  /**
   * carrier_aggregation (entry 0xd8) comes before carrier_aggregation_settings (entry 0xd9): when
   * one name is a prefix of another, the shorter name sorts first.
   */
  public static int carrier_aggregation = 0x7f0a00d8;

  public static int carrier_aggregation_settings = 0x7f0a00d9;

  public static int carryVelocity = 0x7f0a00da;

  public static int center = 0x7f0a00db;

  public static int centerCrop = 0x7f0a00dc;

  public static int centerInside = 0x7f0a00dd;

  public static int center_horizontal = 0x7f0a00de;

  public static int center_vertical = 0x7f0a00df;

  /**
   * chain, chain2 and chains take entries 0xe0, 0xe1 and 0xe2. The shorter prefix chain comes
   * first, and the digit '2' (0x32) sorts below 's' (0x73).
   */
  public static int chain = 0x7f0a00e0;

  public static int chain2 = 0x7f0a00e1;

  public static int chains = 0x7f0a00e2;

  /**
   * check_box is entry 0xe3 and checkbox is entry 0xe7. The two spellings are separate ids four
   * entries apart.
   */
  public static int check_box = 0x7f0a00e3;

  public static int check_box_agreement = 0x7f0a00e4;

  public static int check_item_check = 0x7f0a00e5;

  public static int check_item_title = 0x7f0a00e6;

  public static int checkbox = 0x7f0a00e7;

  public static int checkbox_layout = 0x7f0a00e8;

  public static int checked = 0x7f0a00e9;

  public static int child_protection_detail_content = 0x7f0a00ea;

  public static int child_router_connect_test = 0x7f0a00eb;

  public static int child_router_to_main_router_speed_test_result = 0x7f0a00ec;

  /**
   * chip, chip1, chip2, chip3 and chip_group take entries 0xed to 0xf1. Digits sort before the
   * underscore, so chip_group comes last of the five.
   */
  public static int chip = 0x7f0a00ed;

  public static int chip1 = 0x7f0a00ee;

  public static int chip2 = 0x7f0a00ef;

  public static int chip3 = 0x7f0a00f0;

  public static int chip_group = 0x7f0a00f1;

  public static int choose_recyclerview = 0x7f0a00f2;

  public static int chronometer = 0x7f0a00f3;

  public static int circle_center = 0x7f0a00f4;

  public static int circle_text_view_percent = 0x7f0a00f5;

  public static int circular_loading_child_router_test = 0x7f0a00f6;

  /**
   * circular_loading_finish_1 to _4 take entries 0xf7 to 0xfa. Their suffixes are single digits,
   * so finish_n equals 0x7f0a00f6 + n.
   */
  public static int circular_loading_finish_1 = 0x7f0a00f7;

  public static int circular_loading_finish_2 = 0x7f0a00f8;

  public static int circular_loading_finish_3 = 0x7f0a00f9;

  public static int circular_loading_finish_4 = 0x7f0a00fa;

  public static int circular_loading_main_router_test = 0x7f0a00fb;

  public static int circular_loading_phone_test = 0x7f0a00fc;

  public static int cl_flow_item_bg = 0x7f0a00fd;

  public static int clear_text = 0x7f0a00fe;

  /**
   * clip_horizontal is entry 0xff (255).
   */
  public static int clip_horizontal = 0x7f0a00ff;

  /**
   * clip_vertical is entry 0x100 (256). The step from 0x00ff to 0x0100 carries within the 16-bit
   * entry part and leaves the 0x0a type byte untouched. The last entry, 0x0799, is far below the
   * 0xffff limit of that part.
   */
  public static int clip_vertical = 0x7f0a0100;

  public static int clockwise = 0x7f0a0101;

  public static int closest = 0x7f0a0102;

  public static int collapseActionView = 0x7f0a0103;

  public static int color_adjust_text = 0x7f0a0104;

  public static int column = 0x7f0a0105;

  public static int column_reverse = 0x7f0a0106;

  public static int common_item_view = 0x7f0a0107;

  public static int confirm_button = 0x7f0a0108;

  public static int connectWifi = 0x7f0a0109;

  public static int constraint = 0x7f0a010a;

  public static int constraint_layout = 0x7f0a010b;

  public static int constraint_layout_effective = 0x7f0a010c;

  public static int constraint_layout_parental_controls = 0x7f0a010d;

  public static int constraint_layout_reboot_switch = 0x7f0a010e;

  public static int constraint_layout_router_wifi_mode = 0x7f0a010f;

  public static int constraint_layout_speed_container = 0x7f0a0110;

  public static int constraint_layout_top_details = 0x7f0a0111;

  public static int container = 0x7f0a0112;

  public static int content = 0x7f0a0113;

  public static int contentPanel = 0x7f0a0114;

  public static int contiguous = 0x7f0a0115;

  public static int continuousVelocity = 0x7f0a0116;

  public static int coordinator = 0x7f0a0117;

  public static int cos = 0x7f0a0118;

  public static int count_view = 0x7f0a0119;

  public static int counterclockwise = 0x7f0a011a;

  public static int crop_view_border = 0x7f0a011b;

  public static int crop_view_clip = 0x7f0a011c;

  public static int currentState = 0x7f0a011d;

  public static int current_name = 0x7f0a011e;

  public static int custom = 0x7f0a011f;

  public static int customPanel = 0x7f0a0120;

  public static int cut = 0x7f0a0121;

  public static int dataBinding = 0x7f0a0122;

  public static int data_network_enable = 0x7f0a0123;

  /**
   * data_roaming is entry 0x124. It comes after data_network_enable (0x123) because 'r' follows
   * 'n'. It also comes after dataBinding (0x122) because '_' (0x5f) is higher than 'B' (0x42).
   */
  public static int data_roaming = 0x7f0a0124;

  public static int date_picker_actions = 0x7f0a0125;

  public static int decelerate = 0x7f0a0126;

  public static int decelerateAndComplete = 0x7f0a0127;

  public static int decor_content_parent = 0x7f0a0128;

  public static int default_activity_button = 0x7f0a0129;

  public static int delete = 0x7f0a012a;

  public static int deltaRelative = 0x7f0a012b;

  public static int dependency_ordering = 0x7f0a012c;

  public static int design_bottom_sheet = 0x7f0a012d;

  public static int design_menu_item_action_area = 0x7f0a012e;

  public static int design_menu_item_action_area_stub = 0x7f0a012f;

  public static int design_menu_item_text = 0x7f0a0130;

  public static int design_navigation_view = 0x7f0a0131;

  /**
   * The device_item_ fields take entries 0x132 to 0x153 (306 to 339), which is 34 consecutive ids.
   */
  public static int device_item_device_access_time = 0x7f0a0132;

  public static int device_item_device_blacklist = 0x7f0a0133;

  public static int device_item_device_connection_method = 0x7f0a0134;

  public static int device_item_device_dbm = 0x7f0a0135;

  public static int device_item_device_fw_version = 0x7f0a0136;

  public static int device_item_device_internet_method = 0x7f0a0137;

  public static int device_item_device_ip = 0x7f0a0138;

  public static int device_item_device_ip_bind_mac = 0x7f0a0139;

  public static int device_item_device_ipv6 = 0x7f0a013a;

  public static int device_item_device_mac = 0x7f0a013b;

  public static int device_item_device_name = 0x7f0a013c;

  public static int device_item_device_net_speed_limit = 0x7f0a013d;

  /**
   * device_item_device_net_speed_limit1 (entry 0x13e) comes before ..._limit_download (entry
   * 0x13f) because '1' (0x30 + 1) is lower than '_' (0x5f).
   */
  public static int device_item_device_net_speed_limit1 = 0x7f0a013e;

  public static int device_item_device_net_speed_limit_download = 0x7f0a013f;

  public static int device_item_device_net_speed_limit_upload = 0x7f0a0140;

  public static int device_item_device_reboot = 0x7f0a0141;

  public static int device_item_device_refactory = 0x7f0a0142;

  public static int device_item_device_restore = 0x7f0a0143;

  public static int device_item_end_time = 0x7f0a0144;

  public static int device_item_guest_wifi_duration = 0x7f0a0145;

  public static int device_item_guest_wifi_hide = 0x7f0a0146;

  public static int device_item_guest_wifi_name = 0x7f0a0147;

  public static int device_item_guest_wifi_switch = 0x7f0a0148;

  public static int device_item_guest_wifi_switch_hide = 0x7f0a0149;

  public static int device_item_ip = 0x7f0a014a;

  public static int device_item_notify = 0x7f0a014b;

  public static int device_item_reboot_now = 0x7f0a014c;

  public static int device_item_reboot_timed = 0x7f0a014d;

  public static int device_item_reboot_timed_detail = 0x7f0a014e;

  public static int device_item_repeat_times = 0x7f0a014f;

  public static int device_item_repeat_times_text = 0x7f0a0150;

  public static int device_item_repeat_times_title = 0x7f0a0151;

  public static int device_item_start_time = 0x7f0a0152;

  public static int device_item_subnet = 0x7f0a0153;

  public static int device_mac = 0x7f0a0154;

  public static int device_network_rate_time_view = 0x7f0a0155;

  public static int dhcp_ipv4 = 0x7f0a0156;

  public static int dhcp_ipv6 = 0x7f0a0157;

  public static int dialog_button = 0x7f0a0158;

  public static int dimensions = 0x7f0a0159;

  public static int dinBold = 0x7f0a015a;

  public static int direct = 0x7f0a015b;

  public static int disableHome = 0x7f0a015c;

  public static int disableIntraAutoTransition = 0x7f0a015d;

  public static int disablePostScroll = 0x7f0a015e;

  public static int disableScroll = 0x7f0a015f;

  public static int disabled = 0x7f0a0160;

  public static int disjoint = 0x7f0a0161;

  public static int divide_line = 0x7f0a0162;

  public static int dlg_cancel_view = 0x7f0a0163;

  public static int dlg_list_view = 0x7f0a0164;

  public static int dlg_title_view = 0x7f0a0165;

  public static int done_button = 0x7f0a0166;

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

  public static int easy_swipe_menu_layout_child_protection_detail = 0x7f0a0174;

  public static int edit = 0x7f0a0175;

  public static int edit_and_dragging = 0x7f0a0176;

  public static int edit_query = 0x7f0a0177;

  public static int edit_view = 0x7f0a0178;

  public static int elastic = 0x7f0a0179;

  public static int enable = 0x7f0a017a;

  public static int enable_wps = 0x7f0a017b;

  public static int end = 0x7f0a017c;

  public static int endToStart = 0x7f0a017d;

  public static int end_padder = 0x7f0a017e;

  public static int enterAlways = 0x7f0a017f;

  public static int enterAlwaysCollapsed = 0x7f0a0180;

  /**
   * The et_ fields run from et_account at entry 0x181 to et_wifi_pwd at entry 0x19b, which is
   * 0x19b − 0x181 + 1 = 27 ids.
   */
  public static int et_account = 0x7f0a0181;

  public static int et_admin_pwd = 0x7f0a0182;

  public static int et_contact = 0x7f0a0183;

  public static int et_double_wan_wried_value = 0x7f0a0184;

  public static int et_guest_wifi = 0x7f0a0185;

  public static int et_input = 0x7f0a0186;

  public static int et_mf_bottom_dlg_input = 0x7f0a0187;

  public static int et_mf_bottom_dlg_input_left = 0x7f0a0188;

  public static int et_msg_content = 0x7f0a0189;

  public static int et_password = 0x7f0a018a;

  public static int et_pin = 0x7f0a018b;

  public static int et_puk = 0x7f0a018c;

  public static int et_question_description = 0x7f0a018d;

  public static int et_reset_again_pin = 0x7f0a018e;

  public static int et_reset_pin = 0x7f0a018f;

  public static int et_router_wifi_settings_name = 0x7f0a0190;

  public static int et_router_wifi_settings_pwd = 0x7f0a0191;

  public static int et_router_wifi_settings_pwd_title = 0x7f0a0192;

  public static int et_router_wifi_settings_ssid = 0x7f0a0193;

  public static int et_searching = 0x7f0a0194;

  public static int et_section_input_name = 0x7f0a0195;

  public static int et_section_input_pwd = 0x7f0a0196;

  public static int et_sms_receiver = 0x7f0a0197;

  public static int et_value = 0x7f0a0198;

  public static int et_verification_code = 0x7f0a0199;

  public static int et_wifi_name = 0x7f0a019a;

  public static int et_wifi_pwd = 0x7f0a019b;

  public static int examination_item_firewall = 0x7f0a019c;

  public static int examination_item_network_state = 0x7f0a019d;

  public static int examination_item_router_version = 0x7f0a019e;

  public static int examination_item_wan_state = 0x7f0a019f;

  public static int examination_item_wifi_environment = 0x7f0a01a0;

  public static int examination_item_wifi_password_strength = 0x7f0a01a1;

  public static int examination_item_wifi_signal_strength = 0x7f0a01a2;

  public static int exitUntilCollapsed = 0x7f0a01a3;

  public static int expand_activities_button = 0x7f0a01a4;

  public static int expand_tv_version = 0x7f0a01a5;

  public static int expanded_menu = 0x7f0a01a6;

  public static int eye_view = 0x7f0a01a7;

  public static int fade = 0x7f0a01a8;

  public static int favorite_device_list = 0x7f0a01a9;

  /**
   * The values here continue the +1 sequence after favorite_device_list (0x7f0a01a9), and the run
   * ends just before fill (0x7f0a01ae). An id follows a field's place in the list, not its name:
   * these four fields take 0x01aa to 0x01ad, wherever their names would fall in sorted order.
   */
  public static int welmerex_device_content_container = 0x7f0a01aa;

  public static int welmerex_device_network_break_container = 0x7f0a01ab;

  public static int welmerex_device_remote_offline_container = 0x7f0a01ac;

  public static int welmerex_device_search_product_container = 0x7f0a01ad;

  /**
   * fill is entry 0x1ae, exactly one past the previous field at 0x1ad. The step is unbroken across
   * the preceding four-field run.
   */
  public static int fill = 0x7f0a01ae;

  public static int fill_horizontal = 0x7f0a01af;

  public static int fill_vertical = 0x7f0a01b0;

  public static int filled = 0x7f0a01b1;

  public static int firewall_ipv6_switch_view = 0x7f0a01b2;

  public static int fitCenter = 0x7f0a01b3;

  public static int fitEnd = 0x7f0a01b4;

  public static int fitStart = 0x7f0a01b5;

  public static int fitToContents = 0x7f0a01b6;

  public static int fitXY = 0x7f0a01b7;

  public static int fixed = 0x7f0a01b8;

  public static int fl_container = 0x7f0a01b9;

  public static int fl_container_more_item = 0x7f0a01ba;

  public static int fl_content = 0x7f0a01bb;

  public static int fl_delete = 0x7f0a01bc;

  public static int fl_delete_child_protection = 0x7f0a01bd;

  public static int fl_mf_alert_dlg_msg = 0x7f0a01be;

  public static int fl_picker_view_container = 0x7f0a01bf;

  public static int fl_progress = 0x7f0a01c0;

  public static int fl_recycler_item_swipe_menu_delete = 0x7f0a01c1;

  public static int fl_search_container = 0x7f0a01c2;

  public static int fl_search_devices = 0x7f0a01c3;

  public static int fl_search_for_devices = 0x7f0a01c4;

  public static int fl_search_for_devices_tip = 0x7f0a01c5;

  public static int fl_sms_send_content = 0x7f0a01c6;

  public static int fl_unit = 0x7f0a01c7;

  public static int fl_wan_detail = 0x7f0a01c8;

  public static int fl_x1_mesh_main_router = 0x7f0a01c9;

  public static int flex_end = 0x7f0a01ca;

  public static int flex_start = 0x7f0a01cb;

  public static int flight_mode = 0x7f0a01cc;

  public static int flip = 0x7f0a01cd;

  public static int floating = 0x7f0a01ce;

  public static int forever = 0x7f0a01cf;

  public static int fragment_container_view_tag = 0x7f0a01d0;

  public static int frameLayout = 0x7f0a01d1;

  public static int frost = 0x7f0a01d2;

  public static int game_wifi_card = 0x7f0a01d3;

  public static int game_wifi_name = 0x7f0a01d4;

  public static int game_wifi_pwd = 0x7f0a01d5;

  public static int game_wifi_pwd_visible = 0x7f0a01d6;

  public static int game_wifi_setting = 0x7f0a01d7;

  public static int ghost_view = 0x7f0a01d8;

  public static int ghost_view_holder = 0x7f0a01d9;

  public static int glide_custom_view_target_tag = 0x7f0a01da;

  public static int glide_id = 0x7f0a01db;

  public static int gone = 0x7f0a01dc;

  public static int goto_connect_wifi_view = 0x7f0a01dd;

  public static int graph = 0x7f0a01de;

  public static int graph_wrap = 0x7f0a01df;

  public static int gridview = 0x7f0a01e0;

  public static int group_divider = 0x7f0a01e1;

  public static int group_progress_bar = 0x7f0a01e2;

  public static int group_traffic_item_max = 0x7f0a01e3;

  public static int grouping = 0x7f0a01e4;

  public static int groups = 0x7f0a01e5;

  public static int guest_24g_wifi = 0x7f0a01e6;

  public static int guest_5g_wifi = 0x7f0a01e7;

  public static int guest_switch_view = 0x7f0a01e8;

  /**
   * guideline, guideline1, guideline2 and guideline3 take entries 0x1e9 to 0x1ec. The bare name
   * comes first because it is a prefix of the other three.
   */
  public static int guideline = 0x7f0a01e9;

  public static int guideline1 = 0x7f0a01ea;

  public static int guideline2 = 0x7f0a01eb;

  public static int guideline3 = 0x7f0a01ec;

  public static int hand_switch_view = 0x7f0a01ed;

  public static int hardware = 0x7f0a01ee;

  public static int header_title = 0x7f0a01ef;

  public static int help_view = 0x7f0a01f0;

  public static int hideable = 0x7f0a01f1;

  public static int history_device_list = 0x7f0a01f2;

  public static int home = 0x7f0a01f3;

  public static int homeAsUp = 0x7f0a01f4;

  public static int home_ll_empty_device = 0x7f0a01f5;

  public static int honorRequest = 0x7f0a01f6;

  public static int horizontal_only = 0x7f0a01f7;

  public static int host_ip = 0x7f0a01f8;

  public static int host_name_title = 0x7f0a01f9;

  public static int icon = 0x7f0a01fa;

  public static int icon_group = 0x7f0a01fb;

  public static int icon_left_bottom = 0x7f0a01fc;

  public static int icon_right_bottom = 0x7f0a01fd;

  /**
   * This field is named id inside a class named R$id, so callers write R$id.id. It is entry 0x1fe
   * (510), an ordinary value like its neighbours.
   */
  public static int id = 0x7f0a01fe;

  public static int ifRoom = 0x7f0a01ff;

  public static int ignore = 0x7f0a0200;

  public static int ignoreRequest = 0x7f0a0201;

  public static int image = 0x7f0a0202;

  public static int image_check = 0x7f0a0203;

  public static int immediateStop = 0x7f0a0204;

  public static int immersion_fits_layout_overlap = 0x7f0a0205;

  public static int immersion_navigation_bar_view = 0x7f0a0206;

  public static int immersion_status_bar_view = 0x7f0a0207;

  public static int included = 0x7f0a0208;

  public static int info = 0x7f0a0209;

  public static int input_account_view = 0x7f0a020a;

  public static int input_account_view_pppoe = 0x7f0a020b;

  public static int input_binding_admin_password = 0x7f0a020c;

  public static int input_password_sure_view = 0x7f0a020d;

  public static int input_password_view = 0x7f0a020e;

  public static int input_pwd_error_view = 0x7f0a020f;

  public static int input_pwd_verify = 0x7f0a0210;

  public static int input_pwd_view = 0x7f0a0211;

  public static int input_pwd_view_pppoe = 0x7f0a0212;

  public static int input_user_password = 0x7f0a0213;

  public static int input_view_alternative_dns = 0x7f0a0214;

  public static int input_view_first_dns = 0x7f0a0215;

  public static int input_view_gateway = 0x7f0a0216;

  public static int input_view_ip = 0x7f0a0217;

  public static int input_view_pppoe = 0x7f0a0218;

  public static int input_view_search = 0x7f0a0219;

  public static int input_view_subnet = 0x7f0a021a;

  public static int internet_link_line = 0x7f0a021b;

  public static int invisible = 0x7f0a021c;

  public static int inward = 0x7f0a021d;

  public static int italic = 0x7f0a021e;

  /**
   * The item_ fields run from item_access_type at entry 0x21f to item_wifi_switch at entry 0x25a,
   * which is 60 consecutive ids.
   */
  public static int item_access_type = 0x7f0a021f;

  public static int item_cellular_type = 0x7f0a0220;

  public static int item_data_mode = 0x7f0a0221;

  public static int item_default_gateway = 0x7f0a0222;

  public static int item_desc = 0x7f0a0223;

  public static int item_detail_content = 0x7f0a0224;

  public static int item_device_list_switch = 0x7f0a0225;

  public static int item_firewall_dos = 0x7f0a0226;

  public static int item_firewall_level = 0x7f0a0227;

  public static int item_firewall_port = 0x7f0a0228;

  public static int item_firmware_match_switch = 0x7f0a0229;

  public static int item_first_dns = 0x7f0a022a;

  public static int item_first_ipv6_dns = 0x7f0a022b;

  public static int item_holder = 0x7f0a022c;

  public static int item_icon = 0x7f0a022d;

  public static int item_ipv6 = 0x7f0a022e;

  public static int item_lan_ip = 0x7f0a022f;

  public static int item_language_setup = 0x7f0a0230;

  public static int item_lock_community = 0x7f0a0231;

  /**
   * item_lock_frequency_4_band (0x232) and item_lock_frequency_5_band (0x233) come before
   * item_lock_frequency_band (0x234) because the digits '4' and '5' are lower than 'b'.
   */
  public static int item_lock_frequency_4_band = 0x7f0a0232;

  public static int item_lock_frequency_5_band = 0x7f0a0233;

  public static int item_lock_frequency_band = 0x7f0a0234;

  public static int item_mac = 0x7f0a0235;

  public static int item_name = 0x7f0a0236;

  public static int item_network_state = 0x7f0a0237;

  public static int item_product_hardware_version = 0x7f0a0238;

  public static int item_product_sn = 0x7f0a0239;

  public static int item_product_software_version = 0x7f0a023a;

  public static int item_product_type = 0x7f0a023b;

  public static int item_query_binding_switch = 0x7f0a023c;

  public static int item_second_dns = 0x7f0a023d;

  public static int item_second_ipv6_dns = 0x7f0a023e;

  public static int item_standard = 0x7f0a023f;

  public static int item_sub_routers_switch = 0x7f0a0240;

  public static int item_subnet_mask = 0x7f0a0241;

  public static int item_support_visitor_mode_switch = 0x7f0a0242;

  public static int item_swipe_menu_delete = 0x7f0a0243;

  public static int item_sys_run_time = 0x7f0a0244;

  public static int item_total_switch = 0x7f0a0245;

  public static int item_touch_helper_previous_elevation = 0x7f0a0246;

  public static int item_tripe_mode = 0x7f0a0247;

  public static int item_view = 0x7f0a0248;

  public static int item_view_layout_effective = 0x7f0a0249;

  public static int item_view_performance = 0x7f0a024a;

  public static int item_view_rule_device = 0x7f0a024b;

  public static int item_view_rule_duration = 0x7f0a024c;

  public static int item_view_rule_name = 0x7f0a024d;

  public static int item_view_rule_url_filter = 0x7f0a024e;

  public static int item_view_rule_url_filter_policy = 0x7f0a024f;

  public static int item_view_section = 0x7f0a0250;

  public static int item_view_silence = 0x7f0a0251;

  public static int item_view_standard = 0x7f0a0252;

  public static int item_view_wan = 0x7f0a0253;

  public static int item_wan_ip = 0x7f0a0254;

  public static int item_wan_up_time = 0x7f0a0255;

  public static int item_wifi_encrypt_algorithm = 0x7f0a0256;

  public static int item_wifi_encrypt_mode = 0x7f0a0257;

  public static int item_wifi_hide_switch = 0x7f0a0258;

  public static int item_wifi_hide_switch_top_space = 0x7f0a0259;

  public static int item_wifi_switch = 0x7f0a025a;

  /**
   * The iv_ fields run from entry 0x25b (603) to entry 0x2b8 (696), which is 94 consecutive ids.
   */
  public static int iv_account_icon = 0x7f0a025b;

  public static int iv_add_wifi_time = 0x7f0a025c;

  public static int iv_album_thumb = 0x7f0a025d;

  public static int iv_app_version_loading = 0x7f0a025e;

  public static int iv_arrow = 0x7f0a025f;

  public static int iv_arrow_icon = 0x7f0a0260;

  public static int iv_basic_info = 0x7f0a0261;

  public static int iv_camera = 0x7f0a0262;

  public static int iv_cellular_signal_level = 0x7f0a0263;

  public static int iv_check = 0x7f0a0264;

  public static int iv_clear_func = 0x7f0a0265;

  public static int iv_close = 0x7f0a0266;

  public static int iv_current_device_state = 0x7f0a0267;

  public static int iv_delete = 0x7f0a0268;

  public static int iv_delete_child_protection = 0x7f0a0269;

  public static int iv_delete_url = 0x7f0a026a;

  public static int iv_device_down_speed = 0x7f0a026b;

  public static int iv_device_icon = 0x7f0a026c;

  public static int iv_device_type = 0x7f0a026d;

  public static int iv_device_type_icon = 0x7f0a026e;

  public static int iv_duration_empty = 0x7f0a026f;

  public static int iv_edit_clear = 0x7f0a0270;

  public static int iv_edit_eye = 0x7f0a0271;

  public static int iv_edit_selected = 0x7f0a0272;

  public static int iv_effective_right_arrow = 0x7f0a0273;

  public static int iv_ethernet_port_selected = 0x7f0a0274;

  public static int iv_eye_func = 0x7f0a0275;

  public static int iv_favorite_icon = 0x7f0a0276;

  public static int iv_flow_item_download = 0x7f0a0277;

  public static int iv_flow_item_line = 0x7f0a0278;

  public static int iv_flow_item_update = 0x7f0a0279;

  public static int iv_icon = 0x7f0a027a;

  public static int iv_image = 0x7f0a027b;

  public static int iv_item_desc = 0x7f0a027c;

  public static int iv_item_detail = 0x7f0a027d;

  public static int iv_item_red_dot = 0x7f0a027e;

  public static int iv_item_right = 0x7f0a027f;

  public static int iv_item_right_icon = 0x7f0a0280;

  public static int iv_item_state_correct = 0x7f0a0281;

  public static int iv_item_state_loading = 0x7f0a0282;

  public static int iv_loading_icon = 0x7f0a0283;

  public static int iv_loading_install = 0x7f0a0284;

  public static int iv_loading_unload = 0x7f0a0285;

  public static int iv_main_router = 0x7f0a0286;

  public static int iv_mesh_main_router_icon = 0x7f0a0287;

  public static int iv_mesh_main_router_net_state = 0x7f0a0288;

  public static int iv_mesh_topology_router_icon = 0x7f0a0289;

  public static int iv_meshing_tips_icon1 = 0x7f0a028a;

  public static int iv_meshing_tips_icon2 = 0x7f0a028b;

  public static int iv_network_info = 0x7f0a028c;

  public static int iv_photo = 0x7f0a028d;

  public static int iv_post_state = 0x7f0a028e;

  public static int iv_product_icon = 0x7f0a028f;

  public static int iv_product_info = 0x7f0a0290;

  public static int iv_product_logo = 0x7f0a0291;

  public static int iv_qr_code = 0x7f0a0292;

  public static int iv_r3_mesh_illustration = 0x7f0a0293;

  public static int iv_r3_mesh_main_router_net_state = 0x7f0a0294;

  public static int iv_r3_mesh_topology_router_icon = 0x7f0a0295;

  public static int iv_repeat_times_selected = 0x7f0a0296;

  public static int iv_right_arrow = 0x7f0a0297;

  public static int iv_router_down_speed = 0x7f0a0298;

  public static int iv_router_home_item_settings_wifi_right_arrow = 0x7f0a0299;

  public static int iv_router_home_router_icon = 0x7f0a029a;

  public static int iv_router_icon = 0x7f0a029b;

  public static int iv_router_internet_icon = 0x7f0a029c;

  public static int iv_router_type = 0x7f0a029d;

  public static int iv_router_wifi_mode_icon = 0x7f0a029e;

  public static int iv_segment_speed_test_child_router = 0x7f0a029f;

  public static int iv_segment_speed_test_internet = 0x7f0a02a0;

  public static int iv_segment_speed_test_main_router = 0x7f0a02a1;

  public static int iv_segment_speed_test_phone = 0x7f0a02a2;

  public static int iv_selected = 0x7f0a02a3;

  /**
   * iv_selected, iv_selected_1 and iv_selected_2 are entries 0x2a3, 0x2a4 and 0x2a5. Each suffixed
   * id is the bare one plus its digit.
   */
  public static int iv_selected_1 = 0x7f0a02a4;

  public static int iv_selected_2 = 0x7f0a02a5;

  public static int iv_show_eye = 0x7f0a02a6;

  public static int iv_slide_menu_close = 0x7f0a02a7;

  public static int iv_slide_menu_placeholder_plus = 0x7f0a02a8;

  public static int iv_station_down_speed = 0x7f0a02a9;

  public static int iv_station_type = 0x7f0a02aa;

  public static int iv_tab_icon = 0x7f0a02ab;

  public static int iv_test_instrument_pointer = 0x7f0a02ac;

  public static int iv_top = 0x7f0a02ad;

  public static int iv_traffic_item_max_right_arrow = 0x7f0a02ae;

  public static int iv_traffic_item_more = 0x7f0a02af;

  public static int iv_update_close = 0x7f0a02b0;

  public static int iv_update_latest_icon = 0x7f0a02b1;

  public static int iv_update_newest_icon = 0x7f0a02b2;

  public static int iv_update_newest_version = 0x7f0a02b3;

  public static int iv_user_portrait = 0x7f0a02b4;

  public static int iv_x1_mesh_illustration = 0x7f0a02b5;

  public static int iv_x1_mesh_main_router_icon = 0x7f0a02b6;

  public static int iv_x1_mesh_main_router_net_state = 0x7f0a02b7;

  public static int iv_x1_mesh_topology_router_icon = 0x7f0a02b8;

  public static int jumpToEnd = 0x7f0a02b9;

  public static int jumpToStart = 0x7f0a02ba;

  public static int key_value_selected = 0x7f0a02bb;

  public static int key_value_title = 0x7f0a02bc;

  public static int labelGroup = 0x7f0a02bd;

  public static int labeled = 0x7f0a02be;

  public static int largeLabel = 0x7f0a02bf;

  /**
   * layout is entry 0x2c0. Each layout_ name follows it, because the bare name is a prefix of all
   * of them.
   */
  public static int layout = 0x7f0a02c0;

  public static int layout_1_child = 0x7f0a02c1;

  public static int layout_1_child_2 = 0x7f0a02c2;

  public static int layout_1_child_line_top_to_bottom = 0x7f0a02c3;

  public static int layout_1_child_main = 0x7f0a02c4;

  public static int layout_2_children = 0x7f0a02c5;

  public static int layout_2_children_2 = 0x7f0a02c6;

  public static int layout_2_children_3 = 0x7f0a02c7;

  public static int layout_2_children_bottom = 0x7f0a02c8;

  public static int layout_2_children_line_left = 0x7f0a02c9;

  public static int layout_2_children_line_right = 0x7f0a02ca;

  /**
   * layout_2_children_lint_left_to_right (0x2cb) sorts between ..._line_right (0x2ca) and ..._main
   * (0x2cc) by its spelling as written: "lint" follows "line" because 't' is higher than 'e'.
   */
  public static int layout_2_children_lint_left_to_right = 0x7f0a02cb;

  public static int layout_2_children_main = 0x7f0a02cc;

  public static int layout_3_children = 0x7f0a02cd;

  public static int layout_enable = 0x7f0a02ce;

  public static int layout_hotline = 0x7f0a02cf;

  public static int layout_right_arrow = 0x7f0a02d0;

  public static int layout_wifi_freq_24g = 0x7f0a02d1;

  public static int layout_wifi_freq_5g = 0x7f0a02d2;

  public static int left = 0x7f0a02d3;

  public static int leftToRight = 0x7f0a02d4;

  public static int legacy = 0x7f0a02d5;

  public static int letter_selector_view = 0x7f0a02d6;

  public static int line1 = 0x7f0a02d7;

  public static int line3 = 0x7f0a02d8;

  public static int linear = 0x7f0a02d9;

  public static int listMode = 0x7f0a02da;

  public static int list_item = 0x7f0a02db;

  /**
   * The ll_ fields run from entry 0x2dc (732) to entry 0x374 (884), which is 153 consecutive ids.
   */
  public static int ll_about = 0x7f0a02dc;

  public static int ll_access_type_bridge = 0x7f0a02dd;

  public static int ll_access_type_cellular = 0x7f0a02de;

  public static int ll_access_type_offline = 0x7f0a02df;

  public static int ll_access_type_wifi_relay = 0x7f0a02e0;

  public static int ll_access_type_wired = 0x7f0a02e1;

  public static int ll_account = 0x7f0a02e2;

  public static int ll_add_device = 0x7f0a02e3;

  public static int ll_admin_pwd = 0x7f0a02e4;

  public static int ll_agreement = 0x7f0a02e5;

  public static int ll_agreement_privacy = 0x7f0a02e6;

  public static int ll_app_version = 0x7f0a02e7;

  public static int ll_area = 0x7f0a02e8;

  public static int ll_auto_cellular = 0x7f0a02e9;

  public static int ll_auto_dhcp = 0x7f0a02ea;

  public static int ll_auto_switch = 0x7f0a02eb;

  public static int ll_auto_switch_item = 0x7f0a02ec;

  public static int ll_auto_wried = 0x7f0a02ed;

  public static int ll_basic_detail = 0x7f0a02ee;

  public static int ll_basic_info = 0x7f0a02ef;

  public static int ll_bottom_action = 0x7f0a02f0;

  public static int ll_bottom_content = 0x7f0a02f1;

  public static int ll_cellular = 0x7f0a02f2;

  public static int ll_center_container = 0x7f0a02f3;

  public static int ll_check = 0x7f0a02f4;

  public static int ll_check_item_container = 0x7f0a02f5;

  public static int ll_child_protection_content = 0x7f0a02f6;

  public static int ll_child_protection_empty = 0x7f0a02f7;

  public static int ll_child_router_to_main_router = 0x7f0a02f8;

  public static int ll_clean = 0x7f0a02f9;

  public static int ll_close = 0x7f0a02fa;

  public static int ll_configure_finish = 0x7f0a02fb;

  public static int ll_content = 0x7f0a02fc;

  public static int ll_content_container = 0x7f0a02fd;

  public static int ll_debug = 0x7f0a02fe;

  public static int ll_device_advance_function = 0x7f0a02ff;

  public static int ll_device_net_speed_limit = 0x7f0a0300;

  public static int ll_device_net_speed_limit2 = 0x7f0a0301;

  public static int ll_dhcp = 0x7f0a0302;

  public static int ll_double_wan = 0x7f0a0303;

  public static int ll_double_wan_item = 0x7f0a0304;

  public static int ll_duration_container = 0x7f0a0305;

  public static int ll_empty = 0x7f0a0306;

  public static int ll_feedback = 0x7f0a0307;

  public static int ll_feedback_question = 0x7f0a0308;

  public static int ll_flow_calibration = 0x7f0a0309;

  public static int ll_game_accelerator_installed = 0x7f0a030a;

  public static int ll_guest_wifi_item = 0x7f0a030b;

  public static int ll_guest_wifi_item_content = 0x7f0a030c;

  public static int ll_guest_wifi_item_title = 0x7f0a030d;

  public static int ll_guest_wifi_password = 0x7f0a030e;

  public static int ll_guest_wifi_password_open = 0x7f0a030f;

  public static int ll_input_view_functions = 0x7f0a0310;

  public static int ll_install_game_accelerator = 0x7f0a0311;

  public static int ll_item_content = 0x7f0a0312;

  public static int ll_item_sub = 0x7f0a0313;

  public static int ll_lock_community_content = 0x7f0a0314;

  public static int ll_lock_community_empty = 0x7f0a0315;

  public static int ll_lock_frequency_band = 0x7f0a0316;

  public static int ll_logo = 0x7f0a0317;

  public static int ll_main_router_to_internet = 0x7f0a0318;

  public static int ll_mesh = 0x7f0a0319;

  public static int ll_mesh_tips_1 = 0x7f0a031a;

  public static int ll_mesh_tips_2 = 0x7f0a031b;

  public static int ll_message_empty = 0x7f0a031c;

  public static int ll_message_list = 0x7f0a031d;

  public static int ll_mf_common_alert_list = 0x7f0a031e;

  public static int ll_mf_common_bottom_dialog = 0x7f0a031f;

  public static int ll_mf_common_center_dialog = 0x7f0a0320;

  public static int ll_mf_common_confirm_list = 0x7f0a0321;

  public static int ll_msg_center = 0x7f0a0322;

  public static int ll_network_detail_info = 0x7f0a0323;

  public static int ll_network_info = 0x7f0a0324;

  public static int ll_network_info_title = 0x7f0a0325;

  public static int ll_no_device_found = 0x7f0a0326;

  public static int ll_notification = 0x7f0a0327;

  public static int ll_official_website = 0x7f0a0328;

  public static int ll_parental_controls_content = 0x7f0a0329;

  public static int ll_parental_controls_empty = 0x7f0a032a;

  public static int ll_phone_to_child_router = 0x7f0a032b;

  public static int ll_phone_to_main_router = 0x7f0a032c;

  public static int ll_pppoe = 0x7f0a032d;

  public static int ll_product_detail_info = 0x7f0a032e;

  public static int ll_product_info = 0x7f0a032f;

  public static int ll_pwd_setup_mode = 0x7f0a0330;

  public static int ll_qiyou_acceleration = 0x7f0a0331;

  public static int ll_question_device = 0x7f0a0332;

  public static int ll_question_frequency = 0x7f0a0333;

  public static int ll_question_type = 0x7f0a0334;

  public static int ll_r3_mesh_topology_disable = 0x7f0a0335;

  public static int ll_r3_mesh_topology_enable = 0x7f0a0336;

  public static int ll_r3_mesh_topology_enabling = 0x7f0a0337;

  public static int ll_r3_mesh_topology_main = 0x7f0a0338;

  public static int ll_radio_close_warning_tips = 0x7f0a0339;

  public static int ll_record = 0x7f0a033a;

  public static int ll_recycler_and_reply = 0x7f0a033b;

  public static int ll_reset_pin = 0x7f0a033c;

  public static int ll_router_reboot_timed_container = 0x7f0a033d;

  public static int ll_router_wifi_settings_58g_name = 0x7f0a033e;

  public static int ll_search = 0x7f0a033f;

  public static int ll_search_normal = 0x7f0a0340;

  public static int ll_search_tips = 0x7f0a0341;

  public static int ll_searching = 0x7f0a0342;

  public static int ll_section_input_name = 0x7f0a0343;

  public static int ll_section_input_pwd = 0x7f0a0344;

  public static int ll_shared = 0x7f0a0345;

  public static int ll_sms_receiver = 0x7f0a0346;

  public static int ll_speed_download_desc = 0x7f0a0347;

  public static int ll_speed_upload_desc = 0x7f0a0348;

  public static int ll_start_searching_devices = 0x7f0a0349;

  public static int ll_start_searching_devices_tip = 0x7f0a034a;

  public static int ll_static_ip = 0x7f0a034b;

  public static int ll_statistical_date = 0x7f0a034c;

  public static int ll_system_permission = 0x7f0a034d;

  public static int ll_tap = 0x7f0a034e;

  public static int ll_tel_area_code_selector = 0x7f0a034f;

  public static int ll_testing_current_speed = 0x7f0a0350;

  public static int ll_title_bar_back_background = 0x7f0a0351;

  public static int ll_title_bar_left_background = 0x7f0a0352;

  public static int ll_title_bar_right_background = 0x7f0a0353;

  public static int ll_unload_game_accelerator = 0x7f0a0354;

  public static int ll_update_device = 0x7f0a0355;

  public static int ll_update_empty = 0x7f0a0356;

  public static int ll_update_finish = 0x7f0a0357;

  public static int ll_update_newest = 0x7f0a0358;

  public static int ll_url_container = 0x7f0a0359;

  public static int ll_url_empty = 0x7f0a035a;

  public static int ll_url_section = 0x7f0a035b;

  public static int ll_verification_pin = 0x7f0a035c;

  public static int ll_verification_puk = 0x7f0a035d;

  public static int ll_wan_empty = 0x7f0a035e;

  public static int ll_wifi = 0x7f0a035f;

  /**
   * ll_wifi_1 (0x360) and ll_wifi_2 (0x361) come before ll_wifi_24g_name (0x362). The shorter
   * ll_wifi_2 precedes ll_wifi_24g_name because it is a prefix of it.
   */
  public static int ll_wifi_1 = 0x7f0a0360;

  public static int ll_wifi_2 = 0x7f0a0361;

  public static int ll_wifi_24g_name = 0x7f0a0362;

  public static int ll_wifi_58g_name = 0x7f0a0363;

  public static int ll_wifi_band_steering = 0x7f0a0364;

  public static int ll_wifi_mlo_switch = 0x7f0a0365;

  public static int ll_wifi_pwd_container = 0x7f0a0366;

  public static int ll_wifi_setting_pwd = 0x7f0a0367;

  public static int ll_wifi_settings = 0x7f0a0368;

  public static int ll_wifi_timed_container = 0x7f0a0369;

  public static int ll_wifi_timed_empty = 0x7f0a036a;

  public static int ll_wifi_timer_content = 0x7f0a036b;

  public static int ll_wifi_timer_empty = 0x7f0a036c;

  public static int ll_wried_type_item = 0x7f0a036d;

  public static int ll_x1_mesh_router_connection_topology_c_node = 0x7f0a036e;

  public static int ll_x1_mesh_router_connection_topology_l_node = 0x7f0a036f;

  public static int ll_x1_mesh_router_connection_topology_r_node = 0x7f0a0370;

  public static int ll_x1_mesh_topology_disable = 0x7f0a0371;

  public static int ll_x1_mesh_topology_enable = 0x7f0a0372;

  public static int ll_x1_mesh_topology_enabling = 0x7f0a0373;

  public static int ll_x1_mesh_topology_main = 0x7f0a0374;

  public static int load_more_load_complete_view = 0x7f0a0375;

  public static int load_more_load_end_view = 0x7f0a0376;

  public static int load_more_load_fail_view = 0x7f0a0377;

  public static int load_more_loading_view = 0x7f0a0378;

  public static int loading_progress = 0x7f0a0379;

  public static int loading_text = 0x7f0a037a;

  public static int loading_view = 0x7f0a037b;

  public static int login_view = 0x7f0a037c;

  public static int lottie_animation_view = 0x7f0a037d;

  public static int lottie_layer_name = 0x7f0a037e;

  public static int main_router_to_internet_speed_test_result = 0x7f0a037f;

  public static int management_container = 0x7f0a0380;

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

  public static int mesh_help_tip1 = 0x7f0a0399;

  public static int mesh_help_tip2 = 0x7f0a039a;

  public static int message = 0x7f0a039b;

  /**
   * mf_24g_wifi (entry 0x39c) comes before mf_2g_wifi (entry 0x39d): after "mf_2", the digit '4'
   * is lower than 'g'.
   */
  public static int mf_24g_wifi = 0x7f0a039c;

  /**
   * The mf_ fields run from 0x39c to 0x3b2, which is 23 ids. mf_2g_wifi_mlo_bind follows
   * mf_2g_wifi because the shorter name is its prefix.
   */
  public static int mf_2g_wifi = 0x7f0a039d;

  public static int mf_2g_wifi_mlo_bind = 0x7f0a039e;

  public static int mf_5g_wifi = 0x7f0a039f;

  public static int mf_5g_wifi_mlo_bind = 0x7f0a03a0;

  public static int mf_admin = 0x7f0a03a1;

  public static int mf_bandwidth = 0x7f0a03a2;

  public static int mf_delay = 0x7f0a03a3;

  public static int mf_delete_view = 0x7f0a03a4;

  public static int mf_disorder_1 = 0x7f0a03a5;

  public static int mf_disorder_2 = 0x7f0a03a6;

  public static int mf_download = 0x7f0a03a7;

  public static int mf_game_wifi = 0x7f0a03a8;

  public static int mf_guest_wifi = 0x7f0a03a9;

  public static int mf_jitter = 0x7f0a03aa;

  public static int mf_progress_view = 0x7f0a03ab;

  public static int mf_sms_send_content = 0x7f0a03ac;

  public static int mf_upload = 0x7f0a03ad;

  public static int mf_upload_unit = 0x7f0a03ae;

  public static int mf_verification_code_view = 0x7f0a03af;

  public static int mf_wifi = 0x7f0a03b0;

  public static int mf_wifi_backup_24g = 0x7f0a03b1;

  public static int mf_wifi_backup_5g = 0x7f0a03b2;

  public static int middle = 0x7f0a03b3;

  public static int mifon_home_card_view_container = 0x7f0a03b4;

  public static int mine_device_list = 0x7f0a03b5;

  public static int mini = 0x7f0a03b6;

  public static int mlo_bind_ssid = 0x7f0a03b7;

  public static int mlo_delete_button = 0x7f0a03b8;

  public static int mlo_list_title = 0x7f0a03b9;

  public static int mlo_list_view = 0x7f0a03ba;

  public static int mlo_new_button = 0x7f0a03bb;

  public static int mlo_tips_empty_container = 0x7f0a03bc;

  public static int mlo_tips_full_container = 0x7f0a03bd;

  public static int mlo_tips_full_question = 0x7f0a03be;

  public static int mlo_wifi_widget = 0x7f0a03bf;

  public static int mobile_network_settings = 0x7f0a03c0;

  public static int mode_adjust_text = 0x7f0a03c1;

  public static int mode_rhythm_text = 0x7f0a03c2;

  public static int month_grid = 0x7f0a03c3;

  public static int month_navigation_bar = 0x7f0a03c4;

  public static int month_navigation_fragment_toggle = 0x7f0a03c5;

  public static int month_navigation_next = 0x7f0a03c6;

  public static int month_navigation_previous = 0x7f0a03c7;

  public static int month_title = 0x7f0a03c8;

  public static int motion_base = 0x7f0a03c9;

  public static int msg_content = 0x7f0a03ca;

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

  public static int net_speed_limit_seek_bar = 0x7f0a03e5;

  /**
   * networkBreak is entry 0x3e6 (998) and network_break_fragment is entry 0x3e7. 'B' (0x42) sorts
   * below '_' (0x5f), so the camel-case name comes first.
   */
  public static int networkBreak = 0x7f0a03e6;

  public static int network_break_fragment = 0x7f0a03e7;

  public static int network_mode = 0x7f0a03e8;

  public static int network_rate_view = 0x7f0a03e9;

  public static int network_settings_view = 0x7f0a03ea;

  public static int network_work_mode = 0x7f0a03eb;

  public static int never = 0x7f0a03ec;

  public static int neverCompleteToEnd = 0x7f0a03ed;

  public static int neverCompleteToStart = 0x7f0a03ee;

  public static int noScroll = 0x7f0a03ef;

  public static int noState = 0x7f0a03f0;

  public static int node_delta_location = 0x7f0a03f1;

  public static int node_final_location = 0x7f0a03f2;

  public static int node_pre_location = 0x7f0a03f3;

  public static int node_trans_animator = 0x7f0a03f4;

  /**
   * none is entry 0x3f5 (1013), distinct from NONE at entry 0x14.
   */
  public static int none = 0x7f0a03f5;

  public static int normal = 0x7f0a03f6;

  public static int normal_container = 0x7f0a03f7;

  public static int north = 0x7f0a03f8;

  public static int notification_background = 0x7f0a03f9;

  public static int notification_main_column = 0x7f0a03fa;

  public static int notification_main_column_container = 0x7f0a03fb;

  public static int notification_switch = 0x7f0a03fc;

  public static int nowrap = 0x7f0a03fd;

  public static int npb_progress = 0x7f0a03fe;

  /**
   * off is entry 0x3ff (1023) and on is entry 0x400 (1024). The carry from 0x03ff to 0x0400 again
   * stays within the low 16 bits.
   */
  public static int off = 0x7f0a03ff;

  public static int on = 0x7f0a0400;

  public static int onAttachStateChangeListener = 0x7f0a0401;

  public static int onDateChanged = 0x7f0a0402;

  public static int onInterceptTouchReturnSwipe = 0x7f0a0403;

  public static int one_key_update = 0x7f0a0404;

  public static int outline = 0x7f0a0405;

  public static int outward = 0x7f0a0406;

  public static int oval = 0x7f0a0407;

  /**
   * The double underscore in this name places it first among the oversea_wan_setting_ names. After
   * the shared prefix, '_' (0x5f) is lower than 'i' (0x69), so it takes entry 0x408, ahead of the
   * _ipmode_ name at 0x409.
   */
  public static int oversea_wan_setting__vlan_item_checkbox = 0x7f0a0408;

  public static int oversea_wan_setting_ipmode_pppoe_use_static_address_checkbox = 0x7f0a0409;

  public static int oversea_wan_setting_ipmode_pppoe_use_static_address_title = 0x7f0a040a;

  public static int oversea_wan_setting_nat_item_checkbox = 0x7f0a040b;

  public static int oversea_wan_setting_nat_item_name = 0x7f0a040c;

  public static int oversea_wan_setting_vlan_item_name = 0x7f0a040d;

  /**
   * The six oversea_ fields end at entry 0x40d. The 79 overseas_ fields follow from 0x40e to 0x45c
   * (1038 to 1116).
   */
  public static int overseas_bottom_param_container = 0x7f0a040e;

  public static int overseas_bottom_param_desc = 0x7f0a040f;

  public static int overseas_content_rv = 0x7f0a0410;

  public static int overseas_main_router_detail_section_name = 0x7f0a0411;

  public static int overseas_qos_app_info = 0x7f0a0412;

  public static int overseas_qos_app_info_item_container = 0x7f0a0413;

  public static int overseas_qos_app_info_item_name = 0x7f0a0414;

  public static int overseas_qos_app_info_item_priority = 0x7f0a0415;

  public static int overseas_qos_bottom_param_container = 0x7f0a0416;

  public static int overseas_qos_bottom_param_desc = 0x7f0a0417;

  public static int overseas_qos_classification_info = 0x7f0a0418;

  public static int overseas_qos_classification_info_item_priority = 0x7f0a0419;

  public static int overseas_qos_classification_item_content = 0x7f0a041a;

  public static int overseas_qos_classification_item_delete = 0x7f0a041b;

  public static int overseas_qos_classification_item_easy_swipe = 0x7f0a041c;

  public static int overseas_qos_content_rv = 0x7f0a041d;

  public static int overseas_qos_content_sv = 0x7f0a041e;

  public static int overseas_qos_customize_classification_type_item_content = 0x7f0a041f;

  public static int overseas_qos_customize_classification_type_item_content_desc = 0x7f0a0420;

  public static int overseas_qos_customize_classification_type_item_content_name = 0x7f0a0421;

  public static int overseas_qos_customize_classification_type_item_delete = 0x7f0a0422;

  public static int overseas_qos_customize_classification_type_item_easy_swipe = 0x7f0a0423;

  public static int overseas_qos_customize_service = 0x7f0a0424;

  public static int overseas_qos_customize_service_start = 0x7f0a0425;

  public static int overseas_qos_customize_service_start_icon = 0x7f0a0426;

  public static int overseas_qos_enable = 0x7f0a0427;

  public static int overseas_qos_enable_switch = 0x7f0a0428;

  public static int overseas_qos_enable_tip = 0x7f0a0429;

  public static int overseas_qos_enable_title = 0x7f0a042a;

  public static int overseas_qos_general_service_title = 0x7f0a042b;

  public static int overseas_router_detail_subdevice_access_type = 0x7f0a042c;

  public static int overseas_router_detail_subdevice_down_speed = 0x7f0a042d;

  public static int overseas_router_detail_subdevice_join_up_time = 0x7f0a042e;

  public static int overseas_router_detail_subdevice_name = 0x7f0a042f;

  public static int overseas_router_detail_subdevice_type = 0x7f0a0430;

  public static int overseas_vlan_choose_internet = 0x7f0a0431;

  public static int overseas_vlan_choose_iptv = 0x7f0a0432;

  public static int overseas_vlan_choose_vobb = 0x7f0a0433;

  public static int overseas_wan_ipmode_pppoe_end_address = 0x7f0a0434;

  public static int overseas_wan_ipmode_pppoe_ipaddress = 0x7f0a0435;

  public static int overseas_wan_ipmode_pppoe_ipv4_title = 0x7f0a0436;

  public static int overseas_wan_ipmode_pppoe_password = 0x7f0a0437;

  public static int overseas_wan_ipmode_pppoe_start_address = 0x7f0a0438;

  public static int overseas_wan_ipmode_pppoe_static_ip_address_layout = 0x7f0a0439;

  public static int overseas_wan_ipmode_pppoe_subnet_mask = 0x7f0a043a;

  public static int overseas_wan_ipmode_pppoe_user_layout = 0x7f0a043b;

  public static int overseas_wan_ipmode_pppoe_username = 0x7f0a043c;

  public static int overseas_wan_scrollview = 0x7f0a043d;

  public static int overseas_wan_set_ip_mode = 0x7f0a043e;

  public static int overseas_wan_set_ip_version = 0x7f0a043f;

  public static int overseas_wan_set_mtu = 0x7f0a0440;

  public static int overseas_wan_setting_basic_binding_port_content = 0x7f0a0441;

  public static int overseas_wan_setting_basic_binding_port_title = 0x7f0a0442;

  public static int overseas_wan_setting_basic_information_layout = 0x7f0a0443;

  public static int overseas_wan_setting_basic_mode_content = 0x7f0a0444;

  public static int overseas_wan_setting_basic_mode_title = 0x7f0a0445;

  public static int overseas_wan_setting_basic_service_content = 0x7f0a0446;

  public static int overseas_wan_setting_basic_service_title = 0x7f0a0447;

  public static int overseas_wan_setting_vlan_8021p = 0x7f0a0448;

  public static int overseas_wan_setting_vlan_id = 0x7f0a0449;

  public static int overseas_wan_setting_vlan_layout = 0x7f0a044a;

  public static int overseas_wan_setting_wan_vlan_widget = 0x7f0a044b;

  public static int overseas_wan_static_ipv4_default_gateway = 0x7f0a044c;

  public static int overseas_wan_static_ipv4_ip_address = 0x7f0a044d;

  public static int overseas_wan_static_ipv4_layout = 0x7f0a044e;

  public static int overseas_wan_static_ipv4_layout_title = 0x7f0a044f;

  public static int overseas_wan_static_ipv4_primary_dns_server = 0x7f0a0450;

  public static int overseas_wan_static_ipv4_secondary_dns_server = 0x7f0a0451;

  public static int overseas_wan_static_ipv4_subnet_mask = 0x7f0a0452;

  public static int overseas_wan_static_ipv6_address = 0x7f0a0453;

  public static int overseas_wan_static_ipv6_gateway = 0x7f0a0454;

  public static int overseas_wan_static_ipv6_layout = 0x7f0a0455;

  public static int overseas_wan_static_ipv6_layout_title = 0x7f0a0456;

  public static int overseas_wan_static_ipv6_prefix = 0x7f0a0457;

  public static int overseas_wan_static_ipv6_primary_dns_server = 0x7f0a0458;

  public static int overseas_wan_static_ipv6_secondary_dns_server = 0x7f0a0459;

  public static int overseas_wifi_advanced_bandwidth = 0x7f0a045a;

  public static int overseas_wifi_advanced_channel = 0x7f0a045b;

  public static int overseas_wifi_advanced_mode = 0x7f0a045c;

  public static int overshoot = 0x7f0a045d;

  public static int packed = 0x7f0a045e;

  public static int parallax = 0x7f0a045f;

  public static int parent = 0x7f0a0460;

  public static int parentPanel = 0x7f0a0461;

  public static int parentRelative = 0x7f0a0462;

  public static int parent_control_device_filtering = 0x7f0a0463;

  public static int parent_control_url_filtering = 0x7f0a0464;

  public static int parent_matrix = 0x7f0a0465;

  public static int password = 0x7f0a0466;

  public static int password_toggle = 0x7f0a0467;

  public static int path = 0x7f0a0468;

  public static int pathRelative = 0x7f0a0469;

  public static int pb_footer_progressBar = 0x7f0a046a;

  public static int peekHeight = 0x7f0a046b;

  public static int percent = 0x7f0a046c;

  public static int phone_connect_test = 0x7f0a046d;

  public static int phone_to_child_router_speed_test_result = 0x7f0a046e;

  public static int phone_to_main_router_speed_test_result = 0x7f0a046f;

  /**
   * The picker_ fields take entries 0x470 to 0x47d, which is 14 ids. picker_day and picker_hour
   * come before the picker_view_ names because 'd' and 'h' are lower than 'v'.
   */
  public static int picker_day = 0x7f0a0470;

  public static int picker_hour = 0x7f0a0471;

  public static int picker_view_date = 0x7f0a0472;

  public static int picker_view_end = 0x7f0a0473;

  public static int picker_view_end_hour = 0x7f0a0474;

  public static int picker_view_end_minute = 0x7f0a0475;

  public static int picker_view_guest_wifi_duration = 0x7f0a0476;

  public static int picker_view_hour = 0x7f0a0477;

  public static int picker_view_minute = 0x7f0a0478;

  public static int picker_view_start = 0x7f0a0479;

  public static int picker_view_start_hour = 0x7f0a047a;

  public static int picker_view_start_minute = 0x7f0a047b;

  public static int picker_view_timed_hour = 0x7f0a047c;

  public static int picker_view_timed_minute = 0x7f0a047d;

  public static int pin = 0x7f0a047e;

  public static int ping_jitter_layout = 0x7f0a047f;

  public static int pon_detail_device_info_rv = 0x7f0a0480;

  public static int pon_detail_item_desc = 0x7f0a0481;

  public static int pon_detail_item_name = 0x7f0a0482;

  public static int pon_detail_optical_info_layout = 0x7f0a0483;

  public static int pon_detail_optical_info_rv = 0x7f0a0484;

  public static int pon_view = 0x7f0a0485;

  public static int portrait = 0x7f0a0486;

  public static int position = 0x7f0a0487;

  public static int postLayout = 0x7f0a0488;

  public static int private_ip_tips = 0x7f0a0489;

  public static int private_ip_value = 0x7f0a048a;

  public static int private_port_tips = 0x7f0a048b;

  public static int private_port_value = 0x7f0a048c;

  public static int product_connect_wifi_view = 0x7f0a048d;

  public static int product_item_content_view = 0x7f0a048e;

  public static int product_keynote_view = 0x7f0a048f;

  public static int product_logo_state_view = 0x7f0a0490;

  public static int product_logo_view = 0x7f0a0491;

  public static int product_name_view = 0x7f0a0492;

  public static int product_network_break_view = 0x7f0a0493;

  public static int product_search_state_view = 0x7f0a0494;

  public static int product_searching_anim_view = 0x7f0a0495;

  public static int product_searching_state = 0x7f0a0496;

  public static int product_searching_view = 0x7f0a0497;

  public static int product_state_view = 0x7f0a0498;

  public static int product_upgrade_view = 0x7f0a0499;

  public static int product_warning_banner_view = 0x7f0a049a;

  public static int progress_bar = 0x7f0a049b;

  public static int progress_bar_current_traffice = 0x7f0a049c;

  public static int progress_circular = 0x7f0a049d;

  public static int progress_horizontal = 0x7f0a049e;

  public static int protocol = 0x7f0a049f;

  public static int public_ip_left_port = 0x7f0a04a0;

  public static int public_ip_right_port = 0x7f0a04a1;

  public static int public_ip_tips = 0x7f0a04a2;

  public static int public_ip_value = 0x7f0a04a3;

  public static int public_port_tips = 0x7f0a04a4;

  public static int qos_customize_add_type = 0x7f0a04a5;

  public static int qos_customize_delete = 0x7f0a04a6;

  public static int qos_customize_priority_layout = 0x7f0a04a7;

  public static int qos_customize_qos_priority_right_arrow = 0x7f0a04a8;

  public static int qos_customize_qos_priority_right_type = 0x7f0a04a9;

  public static int qos_customize_service_name = 0x7f0a04aa;

  public static int qos_customize_service_name_tips = 0x7f0a04ab;

  public static int qos_item_view = 0x7f0a04ac;

  public static int radio = 0x7f0a04ad;

  public static int radio_frequency_signal = 0x7f0a04ae;

  public static int ratio = 0x7f0a04af;

  public static int reboot_view = 0x7f0a04b0;

  public static int rectangle = 0x7f0a04b1;

  public static int rectangles = 0x7f0a04b2;

  /**
   * The recycler_view fields run from entry 0x4b3 to entry 0x4dd, which is 43 ids. The bare
   * recycler_view comes first because it is a prefix of the rest.
   */
  public static int recycler_view = 0x7f0a04b3;

  public static int recycler_view_album = 0x7f0a04b4;

  public static int recycler_view_carrier_aggregation = 0x7f0a04b5;

  public static int recycler_view_cellular_traffic = 0x7f0a04b6;

  public static int recycler_view_child_params = 0x7f0a04b7;

  public static int recycler_view_child_protection = 0x7f0a04b8;

  public static int recycler_view_child_protection_detail = 0x7f0a04b9;

  public static int recycler_view_child_protection_device_list = 0x7f0a04ba;

  public static int recycler_view_child_protection_mask = 0x7f0a04bb;

  public static int recycler_view_child_router = 0x7f0a04bc;

  public static int recycler_view_detail = 0x7f0a04bd;

  public static int recycler_view_device_update = 0x7f0a04be;

  public static int recycler_view_duration = 0x7f0a04bf;

  public static int recycler_view_effective_day = 0x7f0a04c0;

  public static int recycler_view_frequency_band = 0x7f0a04c1;

  public static int recycler_view_image_selector = 0x7f0a04c2;

  public static int recycler_view_lock_community = 0x7f0a04c3;

  public static int recycler_view_message_list = 0x7f0a04c4;

  public static int recycler_view_parental_controls = 0x7f0a04c5;

  public static int recycler_view_port_binding_dlg = 0x7f0a04c6;

  public static int recycler_view_preview = 0x7f0a04c7;

  public static int recycler_view_product = 0x7f0a04c8;

  public static int recycler_view_products = 0x7f0a04c9;

  public static int recycler_view_question_image = 0x7f0a04ca;

  public static int recycler_view_radio_frequency_signal = 0x7f0a04cb;

  public static int recycler_view_record = 0x7f0a04cc;

  public static int recycler_view_repeat_times = 0x7f0a04cd;

  public static int recycler_view_role_img_list = 0x7f0a04ce;

  public static int recycler_view_router_devices = 0x7f0a04cf;

  public static int recycler_view_router_routers = 0x7f0a04d0;

  public static int recycler_view_router_sub_devices = 0x7f0a04d1;

  public static int recycler_view_rule_device = 0x7f0a04d2;

  public static int recycler_view_rule_device_offline = 0x7f0a04d3;

  public static int recycler_view_rule_device_online = 0x7f0a04d4;

  public static int recycler_view_rule_preview = 0x7f0a04d5;

  public static int recycler_view_sim_card_info = 0x7f0a04d6;

  public static int recycler_view_sms_list = 0x7f0a04d7;

  public static int recycler_view_tel_area_code_selector = 0x7f0a04d8;

  public static int recycler_view_traffic_statistics = 0x7f0a04d9;

  public static int recycler_view_url = 0x7f0a04da;

  public static int recycler_view_wan = 0x7f0a04db;

  public static int recycler_view_wifi_timed = 0x7f0a04dc;

  public static int recycler_view_wifi_timer = 0x7f0a04dd;

  public static int relative_locations = 0x7f0a04de;

  public static int remote_offline_product_help_view = 0x7f0a04df;

  public static int remote_offline_product_keynote_view = 0x7f0a04e0;

  public static int remote_offline_product_unbinding_view = 0x7f0a04e1;

  public static int restart = 0x7f0a04e2;

  public static int restore_factory_settings_view = 0x7f0a04e3;

  public static int reverse = 0x7f0a04e4;

  public static int reverseInput = 0x7f0a04e5;

  public static int reverseSawtooth = 0x7f0a04e6;

  public static int rhythm_adjustment_rl = 0x7f0a04e7;

  public static int rhythm_fast = 0x7f0a04e8;

  public static int rhythm_fl = 0x7f0a04e9;

  public static int rhythm_flash = 0x7f0a04ea;

  public static int rhythm_peace = 0x7f0a04eb;

  public static int rhythm_swift = 0x7f0a04ec;

  public static int rhythm_switch_layout = 0x7f0a04ed;

  public static int rhythm_switch_text = 0x7f0a04ee;

  public static int rich_item_description = 0x7f0a04ef;

  public static int rich_item_link = 0x7f0a04f0;

  public static int rich_item_switch = 0x7f0a04f1;

  public static int rich_item_title = 0x7f0a04f2;

  /**
   * right is entry 0x4f3 (1267), while RIGHT is entry 0x17 (23). rightToLeft (0x4f4) and
   * right_arrow (0x4f5) follow because 'T' (0x54) is lower than '_' (0x5f).
   */
  public static int right = 0x7f0a04f3;

  public static int rightToLeft = 0x7f0a04f4;

  public static int right_arrow = 0x7f0a04f5;

  public static int right_icon = 0x7f0a04f6;

  public static int right_side = 0x7f0a04f7;

  public static int ring_diffusion_view_search_child_router = 0x7f0a04f8;

  public static int rl_ms_content = 0x7f0a04f9;

  public static int rounded = 0x7f0a04fa;

  public static int router_topology_view_pager = 0x7f0a04fb;

  public static int router_wifi_mode_item_view_sleep = 0x7f0a04fc;

  public static int router_wifi_mode_item_view_standard = 0x7f0a04fd;

  public static int router_wifi_mode_item_view_through_wall = 0x7f0a04fe;

  public static int row = 0x7f0a04ff;

  public static int row_index_key = 0x7f0a0500;

  public static int row_reverse = 0x7f0a0501;

  public static int rtv_msg_tip = 0x7f0a0502;

  public static int rv_x1_mesh_routers = 0x7f0a0503;

  public static int save_non_transition_alpha = 0x7f0a0504;

  public static int save_overlay_view = 0x7f0a0505;

  public static int sawtooth = 0x7f0a0506;

  /**
   * scale is entry 0x507 (1287), and Scale is entry 0x1e. The two names differ only in the case of
   * the first letter.
   */
  public static int scale = 0x7f0a0507;

  public static int screen = 0x7f0a0508;

  public static int scroll = 0x7f0a0509;

  public static int scrollIndicatorDown = 0x7f0a050a;

  public static int scrollIndicatorUp = 0x7f0a050b;

  /**
   * scrollView is entry 0x50c and scroll_view is entry 0x50d. 'V' (0x56) sorts below '_' (0x5f),
   * and the two ids differ by one.
   */
  public static int scrollView = 0x7f0a050c;

  public static int scroll_view = 0x7f0a050d;

  public static int scrollable = 0x7f0a050e;

  public static int search_badge = 0x7f0a050f;

  public static int search_bar = 0x7f0a0510;

  public static int search_button = 0x7f0a0511;

  public static int search_child_empty_tip = 0x7f0a0512;

  public static int search_child_hlep_tip_cancel_btn = 0x7f0a0513;

  public static int search_close_btn = 0x7f0a0514;

  public static int search_device_list = 0x7f0a0515;

  public static int search_edit_frame = 0x7f0a0516;

  public static int search_go_btn = 0x7f0a0517;

  public static int search_mag_icon = 0x7f0a0518;

  public static int search_plate = 0x7f0a0519;

  public static int search_product_fragment = 0x7f0a051a;

  public static int search_record_container = 0x7f0a051b;

  public static int search_src_text = 0x7f0a051c;

  public static int search_voice_btn = 0x7f0a051d;

  public static int searching = 0x7f0a051e;

  public static int section_input_frequency_point = 0x7f0a051f;

  public static int section_input_pci = 0x7f0a0520;

  public static int section_view = 0x7f0a0521;

  public static int select_dialog_listview = 0x7f0a0522;

  public static int selected = 0x7f0a0523;

  public static int selection_type = 0x7f0a0524;

  public static int server_host_name = 0x7f0a0525;

  public static int server_name = 0x7f0a0526;

  public static int sharedValueSet = 0x7f0a0527;

  public static int sharedValueUnset = 0x7f0a0528;

  public static int shortcut = 0x7f0a0529;

  public static int showCustom = 0x7f0a052a;

  public static int showHome = 0x7f0a052b;

  public static int showTitle = 0x7f0a052c;

  public static int sim_card_info = 0x7f0a052d;

  public static int sin = 0x7f0a052e;

  public static int skipCollapsed = 0x7f0a052f;

  public static int skipped = 0x7f0a0530;

  public static int slide = 0x7f0a0531;

  public static int smallLabel = 0x7f0a0532;

  public static int smart_refresh_layout = 0x7f0a0533;

  public static int snackbar_action = 0x7f0a0534;

  public static int snackbar_text = 0x7f0a0535;

  public static int snap = 0x7f0a0536;

  public static int snapMargins = 0x7f0a0537;

  public static int software = 0x7f0a0538;

  public static int south = 0x7f0a0539;

  public static int space_around = 0x7f0a053a;

  public static int space_between = 0x7f0a053b;

  public static int space_center = 0x7f0a053c;

  public static int space_evenly = 0x7f0a053d;

  public static int spacer = 0x7f0a053e;

  public static int special_effects_controller_view_tag = 0x7f0a053f;

  public static int speed_test_choose_area = 0x7f0a0540;

  public static int speed_test_server_finish_view = 0x7f0a0541;

  public static int speed_test_server_start_view = 0x7f0a0542;

  public static int spinner_section_spanner = 0x7f0a0543;

  public static int splash_iv_logo = 0x7f0a0544;

  public static int spline = 0x7f0a0545;

  public static int split_action_bar = 0x7f0a0546;

  public static int spread = 0x7f0a0547;

  public static int spread_inside = 0x7f0a0548;

  public static int spring = 0x7f0a0549;

  public static int square = 0x7f0a054a;

  public static int sr_message_list = 0x7f0a054b;

  public static int src_atop = 0x7f0a054c;

  public static int src_in = 0x7f0a054d;

  public static int src_over = 0x7f0a054e;

  public static int srl_tag = 0x7f0a054f;

  /**
   * ssid2g_list_view (0x550) comes before ssid2g_view (0x551) because 'l' is lower than 'v'. Both
   * come before ssid5g_ because '2' is lower than '5'.
   */
  public static int ssid2g_list_view = 0x7f0a0550;

  public static int ssid2g_view = 0x7f0a0551;

  public static int ssid5g_list_view = 0x7f0a0552;

  public static int ssid5g_view = 0x7f0a0553;

  public static int ssid_bind_tips_container = 0x7f0a0554;

  public static int ssid_item_view = 0x7f0a0555;

  public static int ssid_name = 0x7f0a0556;

  public static int ssid_tips = 0x7f0a0557;

  public static int ssid_title = 0x7f0a0558;

  public static int standard = 0x7f0a0559;

  public static int start = 0x7f0a055a;

  public static int startHorizontal = 0x7f0a055b;

  public static int startToEnd = 0x7f0a055c;

  public static int startVertical = 0x7f0a055d;

  public static int staticLayout = 0x7f0a055e;

  public static int staticPostLayout = 0x7f0a055f;

  public static int station_devices_view = 0x7f0a0560;

  public static int station_routers_view = 0x7f0a0561;

  public static int statistical_date_choose = 0x7f0a0562;

  public static int status_bar_latest_event_content = 0x7f0a0563;

  public static int stop = 0x7f0a0564;

  public static int stretch = 0x7f0a0565;

  public static int sub_router_view = 0x7f0a0566;

  public static int submenuarrow = 0x7f0a0567;

  public static int submit_area = 0x7f0a0568;

  public static int subtitle = 0x7f0a0569;

  public static int supportScrollUp = 0x7f0a056a;

  public static int sure_button = 0x7f0a056b;

  public static int swipe_menu_layout = 0x7f0a056c;

  /**
   * The switch_ fields take entries 0x56d to 0x57a, which is 14 ids. switch_item_checkBox keeps
   * its capital 'B' as written, and that letter does not change its place here.
   */
  public static int switch_item_checkBox = 0x7f0a056d;

  public static int switch_item_name = 0x7f0a056e;

  public static int switch_r3_mesh_topology = 0x7f0a056f;

  public static int switch_router_wifi_settings_double = 0x7f0a0570;

  public static int switch_router_wifi_settings_mlo = 0x7f0a0571;

  public static int switch_router_wifi_switch = 0x7f0a0572;

  public static int switch_view = 0x7f0a0573;

  public static int switch_view_duration = 0x7f0a0574;

  public static int switch_view_item_switch = 0x7f0a0575;

  public static int switch_view_offline_switch = 0x7f0a0576;

  public static int switch_view_parental_controls = 0x7f0a0577;

  public static int switch_view_reboot_switch = 0x7f0a0578;

  public static int switch_view_traffic_limit_value = 0x7f0a0579;

  public static int switch_x1_mesh_topology = 0x7f0a057a;

  public static int tabMode = 0x7f0a057b;

  public static int tab_layout = 0x7f0a057c;

  public static int tab_layout_view = 0x7f0a057d;

  /**
   * The thirteen tag_ fields take entries 0x57e to 0x58a (1406 to 1418).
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

  public static int target_location_on_viewport = 0x7f0a058b;

  public static int target_node = 0x7f0a058c;

  public static int target_node_final_location = 0x7f0a058d;

  public static int tel_area_code = 0x7f0a058e;

  public static int tel_area_code_selector_view = 0x7f0a058f;

  public static int test_checkbox_android_button_tint = 0x7f0a0590;

  public static int test_checkbox_app_button_tint = 0x7f0a0591;

  public static int test_radiobutton_android_button_tint = 0x7f0a0592;

  public static int test_radiobutton_app_button_tint = 0x7f0a0593;

  public static int text = 0x7f0a0594;

  /**
   * text (0x594) is followed by text2 (0x595) and then textEnd (0x596): the digit '2' is lower
   * than 'E'.
   */
  public static int text2 = 0x7f0a0595;

  public static int textEnd = 0x7f0a0596;

  public static int textSpacerNoButtons = 0x7f0a0597;

  public static int textSpacerNoTitle = 0x7f0a0598;

  public static int textStart = 0x7f0a0599;

  public static int textTop = 0x7f0a059a;

  public static int textView = 0x7f0a059b;

  public static int textWatcher = 0x7f0a059c;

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

  public static int tick = 0x7f0a05a7;

  public static int tilda = 0x7f0a05a8;

  public static int time = 0x7f0a05a9;

  public static int tip = 0x7f0a05aa;

  public static int title = 0x7f0a05ab;

  public static int titleDividerNoCustom = 0x7f0a05ac;

  public static int title_bar = 0x7f0a05ad;

  public static int title_bar_back = 0x7f0a05ae;

  public static int title_bar_history = 0x7f0a05af;

  public static int title_bar_left_title = 0x7f0a05b0;

  public static int title_bar_left_view = 0x7f0a05b1;

  public static int title_bar_right_enter_mgr_view = 0x7f0a05b2;

  public static int title_bar_right_exit_mgr_view = 0x7f0a05b3;

  public static int title_bar_right_title = 0x7f0a05b4;

  public static int title_bar_right_view = 0x7f0a05b5;

  public static int title_bar_title = 0x7f0a05b6;

  public static int title_template = 0x7f0a05b7;

  public static int toast_iv_center_heavy_hints = 0x7f0a05b8;

  public static int toast_tv_center_heavy_hints = 0x7f0a05b9;

  public static int toast_tv_message = 0x7f0a05ba;

  public static int toggle = 0x7f0a05bb;

  public static int tool_box_widget = 0x7f0a05bc;

  public static int tool_icon = 0x7f0a05bd;

  public static int tool_list_view = 0x7f0a05be;

  public static int tool_name = 0x7f0a05bf;

  /**
   * top is entry 0x5c0 (1472), separate from TOP at 0x1f. topPanel (0x5c1) follows it because top
   * is its prefix.
   */
  public static int top = 0x7f0a05c0;

  public static int topPanel = 0x7f0a05c1;

  public static int topology_grid_view = 0x7f0a05c2;

  public static int topology_triangle_view = 0x7f0a05c3;

  public static int touch_outside = 0x7f0a05c4;

  public static int transitionToEnd = 0x7f0a05c5;

  public static int transitionToStart = 0x7f0a05c6;

  public static int transition_current_scene = 0x7f0a05c7;

  public static int transition_layout_save = 0x7f0a05c8;

  public static int transition_position = 0x7f0a05c9;

  public static int transition_scene_layoutid_cache = 0x7f0a05ca;

  public static int transition_transform = 0x7f0a05cb;

  public static int tree_view = 0x7f0a05cc;

  public static int triangle = 0x7f0a05cd;

  /**
   * The tv_ fields form the largest run in the class: entry 0x5ce (1486) to entry 0x728 (1832),
   * which is 347 consecutive ids.
   */
  public static int tv_access_type = 0x7f0a05ce;

  public static int tv_account = 0x7f0a05cf;

  public static int tv_account_manage = 0x7f0a05d0;

  public static int tv_add_wifi_time = 0x7f0a05d1;

  public static int tv_admin_pwd_format_tips = 0x7f0a05d2;

  public static int tv_album_count = 0x7f0a05d3;

  public static int tv_album_name = 0x7f0a05d4;

  public static int tv_album_selected_count = 0x7f0a05d5;

  public static int tv_apa_version = 0x7f0a05d6;

  public static int tv_apk_description = 0x7f0a05d7;

  public static int tv_apk_size = 0x7f0a05d8;

  public static int tv_apk_version = 0x7f0a05d9;

  public static int tv_app_icp_number = 0x7f0a05da;

  public static int tv_app_version_latest = 0x7f0a05db;

  public static int tv_app_version_newest_version = 0x7f0a05dc;

  public static int tv_auto_switch = 0x7f0a05dd;

  public static int tv_auto_wried = 0x7f0a05de;

  public static int tv_bandwidth_unit = 0x7f0a05df;

  public static int tv_banner_state = 0x7f0a05e0;

  public static int tv_cancel = 0x7f0a05e1;

  public static int tv_cellular_network_mode = 0x7f0a05e2;

  public static int tv_check_result_score = 0x7f0a05e3;

  public static int tv_child_router_name = 0x7f0a05e4;

  public static int tv_child_router_to_main_router_delay = 0x7f0a05e5;

  public static int tv_child_router_to_main_router_download_speed = 0x7f0a05e6;

  public static int tv_child_router_to_main_router_upload_speed = 0x7f0a05e7;

  public static int tv_commit = 0x7f0a05e8;

  public static int tv_complete = 0x7f0a05e9;

  /**
   * tv_connect1_download through tv_connect3_upload take entries 0x5ea to 0x5ef. Each connection
   * number contributes a download/upload pair, so connection n's download id is 0x7f0a05ea + 2 ×
   * (n − 1). For n = 3 that is 0x7f0a05ee.
   */
  public static int tv_connect1_download = 0x7f0a05ea;

  public static int tv_connect1_upload = 0x7f0a05eb;

  public static int tv_connect2_download = 0x7f0a05ec;

  public static int tv_connect2_upload = 0x7f0a05ed;

  public static int tv_connect3_download = 0x7f0a05ee;

  public static int tv_connect3_upload = 0x7f0a05ef;

  public static int tv_connect_type_key = 0x7f0a05f0;

  public static int tv_connect_type_value = 0x7f0a05f1;

  public static int tv_content = 0x7f0a05f2;

  public static int tv_create_date = 0x7f0a05f3;

  public static int tv_cus_answer = 0x7f0a05f4;

  public static int tv_day = 0x7f0a05f5;

  public static int tv_delay = 0x7f0a05f6;

  public static int tv_delay_unit = 0x7f0a05f7;

  public static int tv_desc = 0x7f0a05f8;

  public static int tv_desc_func = 0x7f0a05f9;

  public static int tv_device_access_type = 0x7f0a05fa;

  public static int tv_device_attr = 0x7f0a05fb;

  public static int tv_device_black_list = 0x7f0a05fc;

  public static int tv_device_child_speed_limit = 0x7f0a05fd;

  public static int tv_device_count_desc = 0x7f0a05fe;

  public static int tv_device_count_down = 0x7f0a05ff;

  public static int tv_device_current_version = 0x7f0a0600;

  public static int tv_device_down_speed = 0x7f0a0601;

  public static int tv_device_ip_mac_binding = 0x7f0a0602;

  public static int tv_device_join_up_time = 0x7f0a0603;

  public static int tv_device_mac = 0x7f0a0604;

  public static int tv_device_name = 0x7f0a0605;

  public static int tv_device_rule = 0x7f0a0606;

  public static int tv_device_speed_limit = 0x7f0a0607;

  public static int tv_device_temporary = 0x7f0a0608;

  public static int tv_device_tips = 0x7f0a0609;

  public static int tv_dns_key = 0x7f0a060a;

  public static int tv_dns_value = 0x7f0a060b;

  public static int tv_double_wan_cellular_value = 0x7f0a060c;

  public static int tv_down_speed = 0x7f0a060d;

  public static int tv_download_speed = 0x7f0a060e;

  public static int tv_download_unit = 0x7f0a060f;

  public static int tv_duration_effective_day = 0x7f0a0610;

  public static int tv_duration_period = 0x7f0a0611;

  public static int tv_duration_section = 0x7f0a0612;

  public static int tv_effective_desc = 0x7f0a0613;

  public static int tv_effective_time = 0x7f0a0614;

  public static int tv_end_add_one_day = 0x7f0a0615;

  public static int tv_ethernet_port_name = 0x7f0a0616;

  public static int tv_every_month = 0x7f0a0617;

  public static int tv_firewall_ipv6_title = 0x7f0a0618;

  public static int tv_flow_item_max_tips = 0x7f0a0619;

  public static int tv_footer = 0x7f0a061a;

  public static int tv_group_name = 0x7f0a061b;

  public static int tv_guest_tips = 0x7f0a061c;

  public static int tv_guest_title = 0x7f0a061d;

  public static int tv_guest_wifi_name = 0x7f0a061e;

  public static int tv_guest_wifi_password = 0x7f0a061f;

  public static int tv_help_manual = 0x7f0a0620;

  public static int tv_help_tips = 0x7f0a0621;

  public static int tv_hotline = 0x7f0a0622;

  public static int tv_ignore = 0x7f0a0623;

  public static int tv_input_error = 0x7f0a0624;

  public static int tv_input_tips = 0x7f0a0625;

  public static int tv_install_game_accelerator = 0x7f0a0626;

  public static int tv_internet_access_type = 0x7f0a0627;

  public static int tv_ip_address_key = 0x7f0a0628;

  public static int tv_ip_address_value = 0x7f0a0629;

  public static int tv_ip_type_key = 0x7f0a062a;

  public static int tv_ip_type_value = 0x7f0a062b;

  public static int tv_item_desc = 0x7f0a062c;

  public static int tv_item_detail = 0x7f0a062d;

  public static int tv_item_name = 0x7f0a062e;

  public static int tv_item_state_error_operation_tips = 0x7f0a062f;

  public static int tv_item_state_ok_operation_tips = 0x7f0a0630;

  public static int tv_item_sub_detail = 0x7f0a0631;

  public static int tv_item_sub_title = 0x7f0a0632;

  public static int tv_item_title = 0x7f0a0633;

  public static int tv_item_title_left_icon = 0x7f0a0634;

  public static int tv_jitter_unit = 0x7f0a0635;

  public static int tv_join_up_time = 0x7f0a0636;

  public static int tv_join_up_time_desc = 0x7f0a0637;

  public static int tv_join_up_time_unit = 0x7f0a0638;

  public static int tv_jump_to_connection_method_helper = 0x7f0a0639;

  public static int tv_jump_to_router_connection_method_helper = 0x7f0a063a;

  public static int tv_loading_tips = 0x7f0a063b;

  public static int tv_lock_community_section = 0x7f0a063c;

  public static int tv_main_router = 0x7f0a063d;

  public static int tv_main_router_to_internet_delay = 0x7f0a063e;

  public static int tv_main_router_to_internet_download_speed = 0x7f0a063f;

  public static int tv_main_router_to_internet_upload_speed = 0x7f0a0640;

  public static int tv_matters_need_attention = 0x7f0a0641;

  public static int tv_mesh_function_introduce = 0x7f0a0642;

  public static int tv_mesh_mode_sub_router = 0x7f0a0643;

  public static int tv_mesh_router_connection_method = 0x7f0a0644;

  public static int tv_mesh_topology_main_router_name = 0x7f0a0645;

  public static int tv_mesh_topology_router_flag = 0x7f0a0646;

  public static int tv_mesh_topology_router_name = 0x7f0a0647;

  public static int tv_meshing_tips_1 = 0x7f0a0648;

  public static int tv_meshing_tips_2 = 0x7f0a0649;

  public static int tv_mf_alert_dlg_msg = 0x7f0a064a;

  public static int tv_mf_alert_dlg_title = 0x7f0a064b;

  public static int tv_mf_bottom_dlg_bottom_tips = 0x7f0a064c;

  public static int tv_mf_bottom_dlg_cancel = 0x7f0a064d;

  public static int tv_mf_bottom_dlg_sure = 0x7f0a064e;

  public static int tv_mf_bottom_dlg_title = 0x7f0a064f;

  public static int tv_mf_confirm_dlg_msg = 0x7f0a0650;

  public static int tv_mf_confirm_dlg_title = 0x7f0a0651;

  public static int tv_mode_key = 0x7f0a0652;

  public static int tv_mode_value = 0x7f0a0653;

  public static int tv_morrow = 0x7f0a0654;

  public static int tv_msg_content_mask = 0x7f0a0655;

  public static int tv_name = 0x7f0a0656;

  public static int tv_net_state = 0x7f0a0657;

  public static int tv_not_allowed_camera = 0x7f0a0658;

  public static int tv_not_allowed_local_network = 0x7f0a0659;

  public static int tv_not_allowed_location = 0x7f0a065a;

  public static int tv_not_allowed_photo = 0x7f0a065b;

  public static int tv_official_website = 0x7f0a065c;

  public static int tv_optimize_tips = 0x7f0a065d;

  public static int tv_params_key = 0x7f0a065e;

  public static int tv_params_value = 0x7f0a065f;

  public static int tv_parental_controls_desc = 0x7f0a0660;

  public static int tv_parental_controls_method_title = 0x7f0a0661;

  public static int tv_parental_controls_section = 0x7f0a0662;

  public static int tv_phone_to_child_router_delay = 0x7f0a0663;

  public static int tv_phone_to_child_router_download_speed = 0x7f0a0664;

  public static int tv_phone_to_child_router_upload_speed = 0x7f0a0665;

  public static int tv_pin_input_error_tips = 0x7f0a0666;

  public static int tv_pin_input_normal_tips = 0x7f0a0667;

  public static int tv_post_fail = 0x7f0a0668;

  public static int tv_preview = 0x7f0a0669;

  public static int tv_product_brand = 0x7f0a066a;

  public static int tv_product_model = 0x7f0a066b;

  public static int tv_product_name = 0x7f0a066c;

  public static int tv_product_title = 0x7f0a066d;

  public static int tv_progress = 0x7f0a066e;

  public static int tv_prompt = 0x7f0a066f;

  public static int tv_puk_input_error_tips = 0x7f0a0670;

  public static int tv_puk_input_normal_tips = 0x7f0a0671;

  public static int tv_pwd_tip = 0x7f0a0672;

  public static int tv_qiyou_game_page = 0x7f0a0673;

  public static int tv_qiyou_game_tips = 0x7f0a0674;

  /**
   * These device-model suffixes take entries 0x675 to 0x680 in character order. For example,
   * lg6121h (0x677) precedes lg6851f (0x678) because '1' is lower than '8' at the fourth character
   * of the suffix.
   */
  public static int tv_question_device_lg6121d = 0x7f0a0675;

  public static int tv_question_device_lg6121f = 0x7f0a0676;

  public static int tv_question_device_lg6121h = 0x7f0a0677;

  public static int tv_question_device_lg6851f = 0x7f0a0678;

  public static int tv_question_device_name = 0x7f0a0679;

  public static int tv_question_device_sr1041h = 0x7f0a067a;

  public static int tv_question_device_sr120c = 0x7f0a067b;

  public static int tv_question_device_sr3101fa_plus = 0x7f0a067c;

  public static int tv_question_device_sr4201sa = 0x7f0a067d;

  public static int tv_question_device_u1500 = 0x7f0a067e;

  public static int tv_question_device_ur1 = 0x7f0a067f;

  public static int tv_question_device_xr2142t = 0x7f0a0680;

  public static int tv_question_frequency_always = 0x7f0a0681;

  public static int tv_question_frequency_day_multiple = 0x7f0a0682;

  public static int tv_question_frequency_day_once = 0x7f0a0683;

  public static int tv_question_frequency_little = 0x7f0a0684;

  public static int tv_question_type = 0x7f0a0685;

  public static int tv_question_type_app = 0x7f0a0686;

  public static int tv_question_type_device = 0x7f0a0687;

  public static int tv_question_type_other = 0x7f0a0688;

  public static int tv_question_word_count = 0x7f0a0689;

  public static int tv_r3_mesh_topology_add1 = 0x7f0a068a;

  public static int tv_r3_mesh_topology_enabling_progress = 0x7f0a068b;

  public static int tv_r3_mesh_topology_enabling_tips = 0x7f0a068c;

  public static int tv_r3_mesh_topology_router_flag = 0x7f0a068d;

  public static int tv_reboot_switch_desc = 0x7f0a068e;

  public static int tv_reboot_time = 0x7f0a068f;

  public static int tv_received = 0x7f0a0690;

  public static int tv_received_bytes = 0x7f0a0691;

  public static int tv_received_bytes_value = 0x7f0a0692;

  public static int tv_received_packets = 0x7f0a0693;

  public static int tv_received_packets_value = 0x7f0a0694;

  public static int tv_reconnect_wifi_tips = 0x7f0a0695;

  public static int tv_repeat_times_name = 0x7f0a0696;

  public static int tv_reply = 0x7f0a0697;

  public static int tv_reset_pin_input_error_tips = 0x7f0a0698;

  public static int tv_right_arrow = 0x7f0a0699;

  public static int tv_router_access_type = 0x7f0a069a;

  public static int tv_router_devices_all_count = 0x7f0a069b;

  public static int tv_router_devices_all_count_unit = 0x7f0a069c;

  public static int tv_router_devices_all_desc = 0x7f0a069d;

  public static int tv_router_devices_child_router = 0x7f0a069e;

  public static int tv_router_devices_child_router_unit = 0x7f0a069f;

  public static int tv_router_devices_limit_device_desc = 0x7f0a06a0;

  public static int tv_router_devices_low_signal_device_count = 0x7f0a06a1;

  public static int tv_router_devices_main_router = 0x7f0a06a2;

  public static int tv_router_devices_main_router_unit = 0x7f0a06a3;

  public static int tv_router_devices_router_desc = 0x7f0a06a4;

  public static int tv_router_devices_signal_desc = 0x7f0a06a5;

  public static int tv_router_devices_signal_level = 0x7f0a06a6;

  public static int tv_router_down_speed = 0x7f0a06a7;

  public static int tv_router_home_router_detail = 0x7f0a06a8;

  public static int tv_router_home_router_low_signal = 0x7f0a06a9;

  public static int tv_router_home_router_name = 0x7f0a06aa;

  public static int tv_router_join_up_time = 0x7f0a06ab;

  public static int tv_router_name = 0x7f0a06ac;

  public static int tv_router_wifi_mode_desc = 0x7f0a06ad;

  public static int tv_router_wifi_mode_name = 0x7f0a06ae;

  public static int tv_router_wifi_settings_58g_name = 0x7f0a06af;

  public static int tv_router_wifi_settings_pwd_format_tips = 0x7f0a06b0;

  public static int tv_router_wifi_settings_pwd_strength = 0x7f0a06b1;

  public static int tv_router_wifi_settings_pwd_title = 0x7f0a06b2;

  public static int tv_rule_device_action = 0x7f0a06b3;

  public static int tv_rule_device_count = 0x7f0a06b4;

  public static int tv_rule_device_offline_section = 0x7f0a06b5;

  public static int tv_rule_device_online_section = 0x7f0a06b6;

  public static int tv_rule_device_section = 0x7f0a06b7;

  public static int tv_rule_device_tip = 0x7f0a06b8;

  public static int tv_rule_flag_device = 0x7f0a06b9;

  public static int tv_rule_flag_duration = 0x7f0a06ba;

  public static int tv_rule_flag_url_filter = 0x7f0a06bb;

  public static int tv_rule_name = 0x7f0a06bc;

  public static int tv_rule_preview_desc = 0x7f0a06bd;

  public static int tv_rule_preview_section = 0x7f0a06be;

  public static int tv_rule_url_action = 0x7f0a06bf;

  public static int tv_rule_url_section = 0x7f0a06c0;

  public static int tv_score = 0x7f0a06c1;

  public static int tv_search_cancel = 0x7f0a06c2;

  public static int tv_search_result_is_empty = 0x7f0a06c3;

  public static int tv_section_input_name_format_tips = 0x7f0a06c4;

  public static int tv_section_input_name_section = 0x7f0a06c5;

  public static int tv_section_input_pwd_format_tips = 0x7f0a06c6;

  public static int tv_section_input_pwd_section = 0x7f0a06c7;

  public static int tv_section_name = 0x7f0a06c8;

  public static int tv_section_spanner = 0x7f0a06c9;

  public static int tv_section_time_period_number = 0x7f0a06ca;

  public static int tv_select_tips = 0x7f0a06cb;

  public static int tv_show_offline_device_off = 0x7f0a06cc;

  public static int tv_speed_download = 0x7f0a06cd;

  public static int tv_speed_download_desc = 0x7f0a06ce;

  public static int tv_speed_download_unit = 0x7f0a06cf;

  public static int tv_speed_upload = 0x7f0a06d0;

  public static int tv_speed_upload_desc = 0x7f0a06d1;

  public static int tv_speed_upload_unit = 0x7f0a06d2;

  public static int tv_station_access_type = 0x7f0a06d3;

  public static int tv_station_down_speed = 0x7f0a06d4;

  public static int tv_station_join_up_time = 0x7f0a06d5;

  public static int tv_station_name = 0x7f0a06d6;

  public static int tv_statistical_date_tips = 0x7f0a06d7;

  public static int tv_subnet_mask_key = 0x7f0a06d8;

  public static int tv_subnet_mask_value = 0x7f0a06d9;

  public static int tv_system_permission_settings = 0x7f0a06da;

  public static int tv_tab_title = 0x7f0a06db;

  public static int tv_tel_area_code_code = 0x7f0a06dc;

  public static int tv_tel_area_code_country = 0x7f0a06dd;

  public static int tv_tel_area_code_name = 0x7f0a06de;

  public static int tv_tel_area_code_section = 0x7f0a06df;

  public static int tv_test_speed = 0x7f0a06e0;

  public static int tv_text = 0x7f0a06e1;

  public static int tv_time = 0x7f0a06e2;

  public static int tv_timed_net_tips = 0x7f0a06e3;

  public static int tv_timed_net_title = 0x7f0a06e4;

  public static int tv_timed_wheel_title = 0x7f0a06e5;

  public static int tv_timer_repeat = 0x7f0a06e6;

  public static int tv_timer_repeat_times_desc = 0x7f0a06e7;

  public static int tv_timer_time = 0x7f0a06e8;

  public static int tv_title = 0x7f0a06e9;

  public static int tv_title_effective_day = 0x7f0a06ea;

  public static int tv_traffic_item_consume_key = 0x7f0a06eb;

  public static int tv_traffic_item_consume_value = 0x7f0a06ec;

  public static int tv_traffic_item_consume_value_unit = 0x7f0a06ed;

  public static int tv_traffic_item_download_key = 0x7f0a06ee;

  public static int tv_traffic_item_download_value = 0x7f0a06ef;

  public static int tv_traffic_item_download_value_unit = 0x7f0a06f0;

  public static int tv_traffic_item_limit_key = 0x7f0a06f1;

  public static int tv_traffic_item_max_key = 0x7f0a06f2;

  public static int tv_traffic_item_max_value = 0x7f0a06f3;

  public static int tv_traffic_item_section = 0x7f0a06f4;

  public static int tv_traffic_item_upload_key = 0x7f0a06f5;

  public static int tv_traffic_item_upload_value = 0x7f0a06f6;

  public static int tv_traffic_item_upload_value_unit = 0x7f0a06f7;

  public static int tv_traffic_statistics_section = 0x7f0a06f8;

  public static int tv_traffice_item_current_traffic_tips = 0x7f0a06f9;

  public static int tv_transmitted = 0x7f0a06fa;

  public static int tv_transmitted_bytes = 0x7f0a06fb;

  public static int tv_transmitted_bytes_value = 0x7f0a06fc;

  public static int tv_transmitted_packets = 0x7f0a06fd;

  public static int tv_transmitted_packets_value = 0x7f0a06fe;

  public static int tv_unit = 0x7f0a06ff;

  public static int tv_unload_game_accelerator = 0x7f0a0700;

  public static int tv_up_speed = 0x7f0a0701;

  public static int tv_update_info = 0x7f0a0702;

  public static int tv_update_newest_version = 0x7f0a0703;

  public static int tv_update_result = 0x7f0a0704;

  public static int tv_upload_speed = 0x7f0a0705;

  public static int tv_url_filter_tips = 0x7f0a0706;

  public static int tv_url_name = 0x7f0a0707;

  public static int tv_url_policy_tips = 0x7f0a0708;

  public static int tv_user_agreement = 0x7f0a0709;

  public static int tv_user_nick_name = 0x7f0a070a;

  public static int tv_user_policy = 0x7f0a070b;

  public static int tv_verification_code = 0x7f0a070c;

  public static int tv_version = 0x7f0a070d;

  public static int tv_version_check = 0x7f0a070e;

  public static int tv_version_date = 0x7f0a070f;

  public static int tv_version_desc = 0x7f0a0710;

  public static int tv_view_all_devices = 0x7f0a0711;

  public static int tv_vlan_priority_key = 0x7f0a0712;

  public static int tv_vlan_priority_value = 0x7f0a0713;

  public static int tv_wan_name = 0x7f0a0714;

  public static int tv_wan_state = 0x7f0a0715;

  public static int tv_wan_state_key = 0x7f0a0716;

  public static int tv_wan_state_value = 0x7f0a0717;

  public static int tv_warning_tips = 0x7f0a0718;

  public static int tv_wifi_24g_name = 0x7f0a0719;

  public static int tv_wifi_58g_name = 0x7f0a071a;

  public static int tv_wifi_firewall = 0x7f0a071b;

  public static int tv_wifi_info = 0x7f0a071c;

  public static int tv_wifi_name_format_tips = 0x7f0a071d;

  public static int tv_wifi_pwd_format_tips = 0x7f0a071e;

  public static int tv_wifi_pwd_strength = 0x7f0a071f;

  public static int tv_wifi_signal_strength = 0x7f0a0720;

  public static int tv_wifi_ssid = 0x7f0a0721;

  public static int tv_x1_mesh_child_router_name = 0x7f0a0722;

  public static int tv_x1_mesh_main_router_name = 0x7f0a0723;

  public static int tv_x1_mesh_router_connection_method = 0x7f0a0724;

  public static int tv_x1_mesh_topology_add = 0x7f0a0725;

  public static int tv_x1_mesh_topology_enabling_progress = 0x7f0a0726;

  public static int tv_x1_mesh_topology_enabling_tips = 0x7f0a0727;

  public static int tv_x1_mesh_topology_router_flag = 0x7f0a0728;

  /**
   * The txt_ fields take entries 0x729 to 0x730, which is 8 ids. They follow every tv_ name
   * because 'x' is higher than 'v'.
   */
  public static int txt_forget = 0x7f0a0729;

  public static int txt_item_hint = 0x7f0a072a;

  public static int txt_item_title = 0x7f0a072b;

  public static int txt_item_warning = 0x7f0a072c;

  public static int txt_register = 0x7f0a072d;

  public static int txt_tip = 0x7f0a072e;

  public static int txt_title = 0x7f0a072f;

  public static int txt_title_layout = 0x7f0a0730;

  public static int unchecked = 0x7f0a0731;

  public static int uniform = 0x7f0a0732;

  public static int unitDesc = 0x7f0a0733;

  public static int unlabeled = 0x7f0a0734;

  public static int up = 0x7f0a0735;

  public static int useLogo = 0x7f0a0736;

  public static int user_account_view = 0x7f0a0737;

  public static int user_modify_password_view = 0x7f0a0738;

  public static int user_nickname_view = 0x7f0a0739;

  public static int user_portrait_view = 0x7f0a073a;

  public static int user_register_tip = 0x7f0a073b;

  public static int user_sex_view = 0x7f0a073c;

  public static int user_written_off_view = 0x7f0a073d;

  public static int v_ambient_lighting_off = 0x7f0a073e;

  public static int v_ambient_lighting_on = 0x7f0a073f;

  public static int v_assist_img_list_and_reply = 0x7f0a0740;

  public static int v_badge = 0x7f0a0741;

  public static int v_bg_mask = 0x7f0a0742;

  public static int v_device_name = 0x7f0a0743;

  public static int v_divider = 0x7f0a0744;

  public static int v_dot = 0x7f0a0745;

  public static int v_drive = 0x7f0a0746;

  public static int v_line = 0x7f0a0747;

  public static int v_mask = 0x7f0a0748;

  public static int v_read_state = 0x7f0a0749;

  public static int v_red_dot = 0x7f0a074a;

  public static int v_selected = 0x7f0a074b;

  public static int v_traffic_item_max_mask = 0x7f0a074c;

  public static int vertical_only = 0x7f0a074d;

  /**
   * The vg_ fields take entries 0x74e to 0x755, which is 8 ids.
   */
  public static int vg_network_speed_begin = 0x7f0a074e;

  public static int vg_network_speed_finish = 0x7f0a074f;

  public static int vg_network_speed_test = 0x7f0a0750;

  public static int vg_wheel_date = 0x7f0a0751;

  public static int vg_wheel_end_time = 0x7f0a0752;

  public static int vg_wheel_guest_wifi_duration = 0x7f0a0753;

  public static int vg_wheel_start_time = 0x7f0a0754;

  public static int vg_wheel_timed = 0x7f0a0755;

  public static int view_offset_helper = 0x7f0a0756;

  /**
   * view_pager is entry 0x757 and viewpager is entry 0x75e. They are seven entries apart, with the
   * view_tree_ names in between.
   */
  public static int view_pager = 0x7f0a0757;

  public static int view_pager_view = 0x7f0a0758;

  public static int view_transition = 0x7f0a0759;

  public static int view_tree_lifecycle_owner = 0x7f0a075a;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a075b;

  public static int view_tree_saved_state_registry_owner = 0x7f0a075c;

  public static int view_tree_view_model_store_owner = 0x7f0a075d;

  public static int viewpager = 0x7f0a075e;

  public static int viewpager_indicator = 0x7f0a075f;

  public static int visible = 0x7f0a0760;

  public static int visible_removing_fragment_view_tag = 0x7f0a0761;

  public static int wan_ip_mode_pppoe_widget = 0x7f0a0762;

  public static int wan_ip_mode_static_widget = 0x7f0a0763;

  public static int wan_name = 0x7f0a0764;

  public static int web_view = 0x7f0a0765;

  public static int west = 0x7f0a0766;

  /**
   * The wifi_ fields take entries 0x767 to 0x78f, which is 41 ids.
   */
  public static int wifi_account_container = 0x7f0a0767;

  public static int wifi_advanced_bandwidth = 0x7f0a0768;

  public static int wifi_advanced_channel = 0x7f0a0769;

  public static int wifi_advanced_mode = 0x7f0a076a;

  public static int wifi_info_view = 0x7f0a076b;

  public static int wifi_name_content = 0x7f0a076c;

  public static int wifi_name_title = 0x7f0a076d;

  public static int wifi_pwd_content = 0x7f0a076e;

  public static int wifi_pwd_group = 0x7f0a076f;

  public static int wifi_pwd_title = 0x7f0a0770;

  public static int wifi_setting_auth_layout = 0x7f0a0771;

  public static int wifi_setting_auth_spinner = 0x7f0a0772;

  public static int wifi_setting_auth_title = 0x7f0a0773;

  public static int wifi_setting_beam_forming_layout = 0x7f0a0774;

  public static int wifi_setting_beam_forming_switch = 0x7f0a0775;

  public static int wifi_setting_beam_forming_title = 0x7f0a0776;

  public static int wifi_setting_enable_hide = 0x7f0a0777;

  public static int wifi_setting_enable_hide_title = 0x7f0a0778;

  public static int wifi_setting_enable_layout = 0x7f0a0779;

  public static int wifi_setting_enable_switch = 0x7f0a077a;

  public static int wifi_setting_enable_title = 0x7f0a077b;

  public static int wifi_setting_encrypt_layout = 0x7f0a077c;

  public static int wifi_setting_encrypt_spinner = 0x7f0a077d;

  public static int wifi_setting_encrypt_title = 0x7f0a077e;

  public static int wifi_setting_encryption_layout = 0x7f0a077f;

  public static int wifi_setting_encryption_spinner = 0x7f0a0780;

  public static int wifi_setting_encryption_title = 0x7f0a0781;

  public static int wifi_setting_fast_roaming_layout = 0x7f0a0782;

  public static int wifi_setting_fast_roaming_switch = 0x7f0a0783;

  public static int wifi_setting_fast_roaming_title = 0x7f0a0784;

  public static int wifi_setting_hide_layout = 0x7f0a0785;

  public static int wifi_setting_hide_switch = 0x7f0a0786;

  public static int wifi_setting_hide_title = 0x7f0a0787;

  public static int wifi_setting_pwd_layout = 0x7f0a0788;

  public static int wifi_setting_ssid_title = 0x7f0a0789;

  public static int wifi_settings_24g_item = 0x7f0a078a;

  public static int wifi_settings_5g_item = 0x7f0a078b;

  public static int wifi_settings_double_on_item = 0x7f0a078c;

  public static int wifi_settings_icon_tip = 0x7f0a078d;

  public static int wifi_settings_item = 0x7f0a078e;

  public static int wifi_settings_view = 0x7f0a078f;

  public static int withText = 0x7f0a0790;

  public static int withinBounds = 0x7f0a0791;

  public static int wps_preview_layout = 0x7f0a0792;

  public static int wrap = 0x7f0a0793;

  public static int wrap_content = 0x7f0a0794;

  public static int wrap_content_constrained = 0x7f0a0795;

  public static int wrap_reverse = 0x7f0a0796;

  /**
   * x_left and x_right take entries 0x797 and 0x798.
   */
  public static int x_left = 0x7f0a0797;

  public static int x_right = 0x7f0a0798;

  /**
   * zero_corner_chip is the last entry, 0x0799 (1945). With indices 0 through 1945 inclusive, the
   * class holds 1946 ids, and the largest value is 0x7f0a0799.
   */
  public static int zero_corner_chip = 0x7f0a0799;

  /**
   * Being private, the constructor can be called only from inside this class, and no code here
   * calls it. The fields are therefore read only through the class, never through an instance.
   */
  private R$id() {}
}
