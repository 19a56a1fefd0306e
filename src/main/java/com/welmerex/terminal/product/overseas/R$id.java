/*
 * Gives 1411 names to fixed int identifiers, each one a public static int field of a final class
 * that cannot be instantiated. Callers only read a field by name; no method computes anything and
 * no call order is needed. Java assigns the values during class initialization, on the first read
 * of any field. Fields are declared in the character-code order of their names, with upper-case
 * before lower-case and digits compared as text. The values rise with that order but skip numbers
 * in many places, so no id can be derived by adding an offset to another.
 */
package com.welmerex.terminal.product.overseas;

/** Resource identifiers from {@code R.java}. */
public final class R$id {
  /**
   * The only constructor is private and empty, so no code outside the class can create an
   * instance. Together with the final class, this rules out both instantiation and subclassing.
   * Every member is static, so an instance would carry no data: reading R$id.BLOCK needs no object
   * at all.
   */
  private R$id() {}

  /**
   * Holds the smallest value in the class, 2131361793, and each later field holds a larger number.
   * So no two fields share a value, and an int equal to one field equals only that field. All
   * values are positive. The largest, 2131363737 in zero_corner_chip, is 16119910 below
   * Integer.MAX_VALUE (2147483647), so every value fits in an int without wrapping.
   */
  public static int BLOCK = 2131361793;

  /**
   * None of these fields is final, so none is a constant expression. A switch case label cannot
   * name BOTH or any other field here, and callers have to compare with == instead. The compiler
   * also does not copy the number into calling classes: each read fetches whatever the static
   * field holds at that moment.
   */
  public static int BOTH = 2131361794;

  /**
   * Java names are case-sensitive, so BOTTOM (2131361795) and the lower-case bottom (2131361935)
   * are two fields whose values differ by 140. Writing the wrong case compiles cleanly and yields
   * another id. The same split holds for TOP/top, LEFT/left, RIGHT/right, NONE/none,
   * NORMAL/normal, Scale/scale and TRIANGLE/triangle.
   */
  public static int BOTTOM = 2131361795;

  public static int BOTTOM_END = 2131361796;

  public static int BOTTOM_START = 2131361797;

  /**
   * Comes after BOTTOM_START because names are ordered by character code. Comparing 'BO' with
   * 'Ba', upper-case O (79) comes before lower-case a (97). For the same reason every name that
   * starts with a capital, up to Translate, is declared before accelerate and all the lower-case
   * names.
   */
  public static int Backward = 2131361798;

  /**
   * The four BaseQuickAdapter_ fields hold the consecutive values 2131361799 to 2131361802, in the
   * text order databinding, dragging, swiping, viewholder. This short run does not show a general
   * rule that neighbouring names differ by one.
   */
  public static int BaseQuickAdapter_databinding_support = 2131361799;

  public static int BaseQuickAdapter_dragging_support = 2131361800;

  public static int BaseQuickAdapter_swiping_support = 2131361801;

  public static int BaseQuickAdapter_viewholder_support = 2131361802;

  /**
   * No field here holds 2131361803, the number between BaseQuickAdapter_viewholder_support
   * (2131361802) and Clear (2131361804). FixedBehind at 2131361806 skips 2131361805 as well.
   * Stepping from one id to the next with +1 can therefore reach numbers that no field names.
   * Clear is also unrelated to the lower-case clear_text (2131362046).
   */
  public static int Clear = 2131361804;

  public static int FixedBehind = 2131361806;

  public static int FixedFront = 2131361807;

  public static int Forward = 2131361808;

  /**
   * LEFT is 2131361809 and the lower-case left is 2131362515, 706 apart. The next capital field,
   * MatchLayout, jumps to 2131361811, another point where neighbours in declaration order are not
   * one apart.
   */
  public static int LEFT = 2131361809;

  public static int MatchLayout = 2131361811;

  public static int NONE = 2131361812;

  public static int NORMAL = 2131361813;

  public static int NO_DEBUG = 2131361814;

  public static int RIGHT = 2131361815;

  public static int SELECT = 2131361816;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run from 2131361818 to 2131361820. SELECT just before
   * them is 2131361816, so no field holds 2131361817. Another hole follows before Scale at
   * 2131361822.
   */
  public static int SHOW_ALL = 2131361818;

  public static int SHOW_PATH = 2131361819;

  public static int SHOW_PROGRESS = 2131361820;

  /**
   * Scale (2131361822) and scale (2131363079) differ only in the case of the first letter, yet
   * they hold values 1257 apart, so a mistyped capital picks another id.
   */
  public static int Scale = 2131361822;

  public static int TOP = 2131361823;

  public static int TOP_END = 2131361824;

  public static int TOP_START = 2131361825;

  /**
   * TRIANGLE (2131361826) and triangle (2131363277) are 1451 apart. Of the upper-case/lower-case
   * pairs in this class, this one has the widest gap.
   */
  public static int TRIANGLE = 2131361826;

  public static int Translate = 2131361827;

  /**
   * The first lower-case name, 2131361828, is one above Translate (2131361827). The switch from
   * capital names to lower-case names leaves no hole in the numbers here, so that boundary shows
   * only in the names.
   */
  public static int accelerate = 2131361828;

  public static int accessibility_action_clickable_span = 2131361829;

  /**
   * The numbered accessibility_custom_action_ fields are ordered as text, not by number. _0 is
   * 2131361830 and _1 is 2131361831, but _10 comes next at 2131361832, and _2 only at 2131361842.
   * Adding an index to _0 therefore gives the wrong field for any index above 1. For example, _0 +
   * 2 is 2131361832, which is _10.
   */
  public static int accessibility_custom_action_0 = 2131361830;

  public static int accessibility_custom_action_1 = 2131361831;

  public static int accessibility_custom_action_10 = 2131361832;

  public static int accessibility_custom_action_11 = 2131361833;

  public static int accessibility_custom_action_12 = 2131361834;

  public static int accessibility_custom_action_13 = 2131361835;

  public static int accessibility_custom_action_14 = 2131361836;

  public static int accessibility_custom_action_15 = 2131361837;

  public static int accessibility_custom_action_16 = 2131361838;

  public static int accessibility_custom_action_17 = 2131361839;

  public static int accessibility_custom_action_18 = 2131361840;

  public static int accessibility_custom_action_19 = 2131361841;

  /**
   * _2 comes ten fields after _1 because _10 through _19 are ordered before it. Choosing a field
   * from an index needs an explicit list of the 32 names, _0 to _31, rather than arithmetic. For
   * example, _0 + 31 gives 2131361861, which is _9, while _31 holds 2131361855.
   */
  public static int accessibility_custom_action_2 = 2131361842;

  public static int accessibility_custom_action_20 = 2131361843;

  public static int accessibility_custom_action_21 = 2131361844;

  public static int accessibility_custom_action_22 = 2131361845;

  public static int accessibility_custom_action_23 = 2131361846;

  public static int accessibility_custom_action_24 = 2131361847;

  public static int accessibility_custom_action_25 = 2131361848;

  public static int accessibility_custom_action_26 = 2131361849;

  public static int accessibility_custom_action_27 = 2131361850;

  public static int accessibility_custom_action_28 = 2131361851;

  public static int accessibility_custom_action_29 = 2131361852;

  public static int accessibility_custom_action_3 = 2131361853;

  public static int accessibility_custom_action_30 = 2131361854;

  /**
   * _31 is the highest number in the names, but _9, at 2131361861, holds the highest value of the
   * group. The 32 fields cover exactly the 32 numbers from 2131361830 to 2131361861, so the group
   * has no holes even though its order is textual.
   */
  public static int accessibility_custom_action_31 = 2131361855;

  public static int accessibility_custom_action_4 = 2131361856;

  public static int accessibility_custom_action_5 = 2131361857;

  public static int accessibility_custom_action_6 = 2131361858;

  public static int accessibility_custom_action_7 = 2131361859;

  public static int accessibility_custom_action_8 = 2131361860;

  public static int accessibility_custom_action_9 = 2131361861;

  public static int account = 2131361862;

  /**
   * action0 (2131361863) comes before actionDown (2131361864), actionDownUp, actionUp and then
   * action_bar (2131361867). The character after 'action' decides the order: '0' (48) < 'D' (68) <
   * 'U' (85) < '_' (95).
   */
  public static int action0 = 2131361863;

  public static int actionDown = 2131361864;

  public static int actionDownUp = 2131361865;

  public static int actionUp = 2131361866;

  public static int action_bar = 2131361867;

  public static int action_bar_activity_content = 2131361868;

  public static int action_bar_container = 2131361869;

  public static int action_bar_root = 2131361870;

  public static int action_bar_spinner = 2131361871;

  public static int action_bar_subtitle = 2131361872;

  public static int action_bar_title = 2131361873;

  public static int action_container = 2131361874;

  public static int action_context_bar = 2131361875;

  public static int action_divider = 2131361876;

  public static int action_image = 2131361877;

  public static int action_menu_divider = 2131361878;

  public static int action_menu_presenter = 2131361879;

  public static int action_mode_bar = 2131361880;

  public static int action_mode_bar_stub = 2131361881;

  public static int action_mode_close_button = 2131361882;

  public static int action_text = 2131361883;

  public static int actions = 2131361884;

  public static int activity_chooser_view_content = 2131361885;

  /**
   * add is 2131361886 and administrator_view is 2131361888, so no field holds 2131361887. Holes
   * like this occur throughout the list, not only among the capital names.
   */
  public static int add = 2131361886;

  public static int administrator_view = 2131361888;

  public static int alertTitle = 2131361889;

  public static int alibabaPuHuiTiHeavy = 2131361890;

  public static int aligned = 2131361891;

  /**
   * aligned holds 2131361891 and allStates 2131361893, leaving 2131361892 without a field.
   * allStates comes before always because 'S' (83) is lower than 'w' (119).
   */
  public static int allStates = 2131361893;

  public static int always = 2131361894;

  public static int ambience_blue = 2131361895;

  public static int ambience_green = 2131361896;

  public static int ambience_light_color = 2131361897;

  public static int ambience_light_color_tv = 2131361898;

  /**
   * ambience_light_mode_Rhythm (2131361899) comes before ambience_light_mode_lighting (2131361900)
   * because the capital R (82) is lower than l (108). A capital inside a name moves it ahead of
   * lower-case siblings just as a leading capital does.
   */
  public static int ambience_light_mode_Rhythm = 2131361899;

  public static int ambience_light_mode_lighting = 2131361900;

  public static int ambience_light_preview = 2131361901;

  public static int ambience_light_switch = 2131361902;

  public static int ambience_light_switch_visible = 2131361903;

  public static int ambience_purple = 2131361904;

  public static int ambience_yellow = 2131361905;

  public static int ambient_lighting_container = 2131361906;

  public static int ambient_lighting_member_view = 2131361907;

  public static int ambient_lighting_view = 2131361908;

  public static int animateToEnd = 2131361909;

  public static int animateToStart = 2131361910;

  public static int antiClockwise = 2131361911;

  public static int anticipate = 2131361912;

  public static int asConfigured = 2131361913;

  public static int async = 2131361914;

  public static int auto = 2131361915;

  public static int autoComplete = 2131361916;

  public static int autoCompleteToEnd = 2131361917;

  public static int autoCompleteToStart = 2131361918;

  public static int automatic = 2131361919;

  /**
   * backup_1 to backup_3 hold the consecutive values 2131361920 to 2131361922. Here the digit in
   * the name matches the offset from backup_1, but only because no other name falls between them
   * in text order.
   */
  public static int backup_1 = 2131361920;

  public static int backup_2 = 2131361921;

  public static int backup_3 = 2131361922;

  public static int band_steering_tip = 2131361923;

  public static int barrier = 2131361924;

  public static int base_tree_view = 2131361925;

  public static int baseline = 2131361926;

  /**
   * baseline is 2131361926 and beginning is 2131361928, so no field holds 2131361927. binding_view
   * then jumps to 2131361932, skipping two more numbers.
   */
  public static int beginning = 2131361928;

  public static int bestChoice = 2131361929;

  public static int binding_view = 2131361932;

  public static int blocking = 2131361934;

  public static int bottom = 2131361935;

  public static int bottom_line = 2131361936;

  public static int bottom_placeholder_view = 2131361937;

  public static int bounce = 2131361938;

  /**
   * bounce is 2131361938 and branch_view is 2131361942, so three numbers, 2131361939 to
   * 2131361941, have no field here.
   */
  public static int branch_view = 2131361942;

  /**
   * bt_mf_bottom_dlg_cancel (2131361943) and bt_mf_bottom_dlg_sure (2131361944) are separate from
   * tv_mf_bottom_dlg_cancel (2131363405) and tv_mf_bottom_dlg_sure (2131363406). Names that differ
   * only in their prefix hold unrelated values, so one cannot stand in for another.
   */
  public static int bt_mf_bottom_dlg_cancel = 2131361943;

  public static int bt_mf_bottom_dlg_sure = 2131361944;

  public static int btn_add_child_protection = 2131361946;

  public static int btn_add_child_protection_timer = 2131361947;

  public static int btn_add_control_rule1 = 2131361948;

  public static int btn_add_control_rule2 = 2131361949;

  public static int btn_add_duration = 2131361950;

  public static int btn_add_url = 2131361952;

  public static int btn_add_wifi_timed_1 = 2131361953;

  public static int btn_add_wifi_timed_2 = 2131361954;

  public static int btn_add_wifi_timer = 2131361955;

  /**
   * btn_cancel (2131361957), cancel_action (2131362006) and cancel_button (2131362007) are three
   * distinct values. Code that checks for one of them does not match the others.
   */
  public static int btn_cancel = 2131361957;

  public static int btn_choose_area = 2131361959;

  public static int btn_delete = 2131361963;

  public static int btn_delete_child_protection = 2131361964;

  public static int btn_delete_url = 2131361965;

  public static int btn_desc = 2131361966;

  public static int btn_mf_alert_dlg_sure = 2131361972;

  public static int btn_mf_common_alert_dlg_sure = 2131361973;

  public static int btn_mf_confirm_dlg_cancel = 2131361974;

  public static int btn_mf_confirm_dlg_sure = 2131361975;

  public static int btn_offline_device_delete_record = 2131361977;

  public static int btn_optimize_now = 2131361978;

  public static int btn_pwd_admin = 2131361981;

  public static int btn_pwd_same = 2131361982;

  public static int btn_retry_join_up = 2131361988;

  public static int btn_send = 2131361989;

  public static int btn_start_test = 2131361991;

  public static int btn_stop_test = 2131361992;

  public static int btn_sure = 2131361993;

  public static int btn_test_again = 2131361994;

  /**
   * btn_test_again is 2131361994 and btn_x1_mesh_start is 2131362001, so six numbers between them
   * belong to no field here.
   */
  public static int btn_x1_mesh_start = 2131362001;

  public static int btn_x1_mesh_tips_known = 2131362002;

  public static int buttonPanel = 2131362003;

  public static int callMeasure = 2131362005;

  public static int cancel_action = 2131362006;

  public static int cancel_button = 2131362007;

  public static int carryVelocity = 2131362010;

  public static int center = 2131362011;

  public static int centerCrop = 2131362012;

  public static int centerInside = 2131362013;

  /**
   * chain (2131362016) and chain2 (2131362017) are adjacent and no chain1 exists. The digit is
   * simply part of the name; it carries no count or offset.
   */
  public static int chain = 2131362016;

  public static int chain2 = 2131362017;

  /**
   * check_box (2131362019) and checkbox (2131362023) are different fields. check_box and the
   * check_item_ names come first because '_' (95) is lower than 'b' (98).
   */
  public static int check_box = 2131362019;

  public static int check_item_check = 2131362021;

  public static int check_item_title = 2131362022;

  public static int checkbox = 2131362023;

  public static int checkbox_layout = 2131362024;

  public static int checked = 2131362025;

  public static int child_protection_detail_content = 2131362026;

  public static int child_router_connect_test = 2131362027;

  public static int child_router_to_main_router_speed_test_result = 2131362028;

  /**
   * chip, chip1, chip2, chip3 and chip_group hold 2131362029 to 2131362033 in that order. The
   * digits 1 to 3 (49 to 51) are lower than '_' (95), so chip_group comes last.
   */
  public static int chip = 2131362029;

  public static int chip1 = 2131362030;

  public static int chip2 = 2131362031;

  public static int chip3 = 2131362032;

  public static int chip_group = 2131362033;

  public static int choose_recyclerview = 2131362034;

  public static int chronometer = 2131362035;

  public static int circle_center = 2131362036;

  public static int circle_text_view_percent = 2131362037;

  public static int circular_loading_child_router_test = 2131362038;

  /**
   * circular_loading_finish_1 to _4 hold the consecutive values 2131362039 to 2131362042.
   * circular_loading_child_router_test (2131362038) comes before them and
   * circular_loading_main_router_test (2131362043) after them, following text order ('c' < 'f' <
   * 'm').
   */
  public static int circular_loading_finish_1 = 2131362039;

  public static int circular_loading_finish_2 = 2131362040;

  public static int circular_loading_finish_3 = 2131362041;

  public static int circular_loading_finish_4 = 2131362042;

  public static int circular_loading_main_router_test = 2131362043;

  public static int circular_loading_phone_test = 2131362044;

  public static int clear_text = 2131362046;

  /**
   * clear_text is 2131362046 and clockwise is 2131362049, so 2131362047 and 2131362048 have no
   * field. clockwise, antiClockwise (2131361911) and counterclockwise (2131362074) are three
   * unrelated values.
   */
  public static int clockwise = 2131362049;

  public static int closest = 2131362050;

  public static int collapseActionView = 2131362051;

  public static int color_adjust_text = 2131362052;

  public static int column = 2131362053;

  public static int column_reverse = 2131362054;

  public static int confirm_button = 2131362056;

  public static int connectWifi = 2131362057;

  public static int constraint = 2131362058;

  public static int constraint_layout = 2131362059;

  public static int constraint_layout_effective = 2131362060;

  public static int constraint_layout_parental_controls = 2131362061;

  public static int constraint_layout_reboot_switch = 2131362062;

  public static int constraint_layout_router_wifi_mode = 2131362063;

  public static int constraint_layout_speed_container = 2131362064;

  public static int constraint_layout_top_details = 2131362065;

  public static int container = 2131362066;

  public static int content = 2131362067;

  public static int contentPanel = 2131362068;

  public static int contiguous = 2131362069;

  public static int continuousVelocity = 2131362070;

  public static int coordinator = 2131362071;

  public static int cos = 2131362072;

  public static int count_view = 2131362073;

  public static int counterclockwise = 2131362074;

  public static int currentState = 2131362077;

  public static int custom = 2131362079;

  public static int customPanel = 2131362080;

  public static int cut = 2131362081;

  /**
   * Reflection through Class.getFields or getDeclaredFields does not promise to return fields in
   * declaration order. Code that needs the sorted sequence seen here has to sort by name or by
   * value itself.
   */
  public static int dataBinding = 2131362082;

  public static int date_picker_actions = 2131362085;

  public static int decelerate = 2131362086;

  public static int decelerateAndComplete = 2131362087;

  public static int decor_content_parent = 2131362088;

  public static int default_activity_button = 2131362089;

  public static int delete = 2131362090;

  public static int deltaRelative = 2131362091;

  public static int design_bottom_sheet = 2131362093;

  public static int design_menu_item_action_area = 2131362094;

  public static int design_menu_item_action_area_stub = 2131362095;

  public static int design_menu_item_text = 2131362096;

  public static int design_navigation_view = 2131362097;

  public static int device_item_device_access_time = 2131362098;

  public static int device_item_device_blacklist = 2131362099;

  public static int device_item_device_connection_method = 2131362100;

  public static int device_item_device_dbm = 2131362101;

  public static int device_item_device_fw_version = 2131362102;

  /**
   * device_item_device_fw_version is 2131362102, device_item_device_ip is 2131362104 and
   * device_item_device_mac is 2131362107. Inside a single prefix group the values still skip
   * numbers.
   */
  public static int device_item_device_ip = 2131362104;

  public static int device_item_device_mac = 2131362107;

  public static int device_item_device_name = 2131362108;

  public static int device_item_device_net_speed_limit = 2131362109;

  /**
   * device_item_device_net_speed_limit (2131362109) is followed by ...limit1 (2131362110) and then
   * ...limit_download (2131362111). The digit '1' (49) comes before '_' (95).
   */
  public static int device_item_device_net_speed_limit1 = 2131362110;

  public static int device_item_device_net_speed_limit_download = 2131362111;

  public static int device_item_device_net_speed_limit_upload = 2131362112;

  public static int device_item_device_reboot = 2131362113;

  public static int device_item_device_refactory = 2131362114;

  public static int device_item_device_restore = 2131362115;

  public static int device_item_end_time = 2131362116;

  public static int device_item_guest_wifi_duration = 2131362117;

  public static int device_item_guest_wifi_hide = 2131362118;

  public static int device_item_guest_wifi_name = 2131362119;

  public static int device_item_guest_wifi_switch = 2131362120;

  public static int device_item_guest_wifi_switch_hide = 2131362121;

  public static int device_item_ip = 2131362122;

  public static int device_item_notify = 2131362123;

  public static int device_item_reboot_now = 2131362124;

  public static int device_item_reboot_timed = 2131362125;

  public static int device_item_reboot_timed_detail = 2131362126;

  public static int device_item_repeat_times = 2131362127;

  public static int device_item_repeat_times_text = 2131362128;

  public static int device_item_repeat_times_title = 2131362129;

  public static int device_item_start_time = 2131362130;

  public static int device_item_subnet = 2131362131;

  /**
   * device_mac (2131362132), device_item_device_mac (2131362107) and tv_device_mac (2131363332)
   * are three separate values, even though all three names end in mac.
   */
  public static int device_mac = 2131362132;

  public static int device_network_rate_time_view = 2131362133;

  public static int dialog_button = 2131362136;

  public static int dinBold = 2131362138;

  public static int disableHome = 2131362140;

  /**
   * disableHome is 2131362140 and disabled is 2131362144, leaving three numbers without a field.
   * disableHome comes first because 'H' (72) is lower than 'd' (100).
   */
  public static int disabled = 2131362144;

  public static int disjoint = 2131362145;

  public static int dlg_cancel_view = 2131362147;

  public static int dlg_list_view = 2131362148;

  public static int dlg_title_view = 2131362149;

  public static int done_button = 2131362150;

  /**
   * The eight drag fields hold the consecutive values 2131362151 to 2131362158, ordered
   * Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up by their first capital letter.
   */
  public static int dragAnticlockwise = 2131362151;

  public static int dragClockwise = 2131362152;

  public static int dragDown = 2131362153;

  public static int dragEnd = 2131362154;

  public static int dragLeft = 2131362155;

  public static int dragRight = 2131362156;

  public static int dragStart = 2131362157;

  public static int dragUp = 2131362158;

  public static int dropdown_menu = 2131362159;

  /**
   * easeIn (2131362160), easeInOut (2131362161) and easeOut (2131362162) show the prefix rule: a
   * name that is a prefix of another comes first. 'I' (73) is lower than 'O' (79), which puts both
   * easeIn names before easeOut.
   */
  public static int easeIn = 2131362160;

  public static int easeInOut = 2131362161;

  public static int easeOut = 2131362162;

  public static int east = 2131362163;

  public static int easy_swipe_menu_layout_child_protection_detail = 2131362164;

  public static int edit = 2131362165;

  public static int edit_and_dragging = 2131362166;

  public static int edit_query = 2131362167;

  public static int elastic = 2131362169;

  public static int enable = 2131362170;

  public static int enable_wps = 2131362171;

  public static int end = 2131362172;

  public static int endToStart = 2131362173;

  public static int end_padder = 2131362174;

  public static int et_account = 2131362177;

  public static int et_admin_pwd = 2131362178;

  public static int et_guest_wifi = 2131362181;

  public static int et_input = 2131362182;

  public static int et_mf_bottom_dlg_input = 2131362183;

  public static int et_mf_bottom_dlg_input_left = 2131362184;

  public static int et_msg_content = 2131362185;

  public static int et_password = 2131362186;

  /**
   * et_router_wifi_settings_pwd (2131362193) comes just before et_router_wifi_settings_pwd_title
   * (2131362194) under the same prefix rule, and ...ssid follows at 2131362195.
   */
  public static int et_router_wifi_settings_name = 2131362192;

  public static int et_router_wifi_settings_pwd = 2131362193;

  public static int et_router_wifi_settings_pwd_title = 2131362194;

  public static int et_router_wifi_settings_ssid = 2131362195;

  public static int et_section_input_name = 2131362197;

  public static int et_section_input_pwd = 2131362198;

  public static int et_verification_code = 2131362201;

  public static int et_wifi_name = 2131362202;

  public static int et_wifi_pwd = 2131362203;

  /**
   * The seven examination_item_ fields hold the consecutive values 2131362204 to 2131362210,
   * ordered firewall, network_state, router_version, wan_state, wifi_environment,
   * wifi_password_strength, wifi_signal_strength.
   */
  public static int examination_item_firewall = 2131362204;

  public static int examination_item_network_state = 2131362205;

  public static int examination_item_router_version = 2131362206;

  public static int examination_item_wan_state = 2131362207;

  public static int examination_item_wifi_environment = 2131362208;

  public static int examination_item_wifi_password_strength = 2131362209;

  public static int examination_item_wifi_signal_strength = 2131362210;

  public static int expand_activities_button = 2131362212;

  public static int expand_tv_version = 2131362213;

  public static int expanded_menu = 2131362214;

  public static int fade = 2131362216;

  /**
   * fill is 2131362222 and filled is 2131362225, so two numbers between them have no field here.
   * fitXY then jumps to 2131362231, skipping 2131362230.
   */
  public static int fill = 2131362222;

  public static int filled = 2131362225;

  public static int fitCenter = 2131362227;

  public static int fitEnd = 2131362228;

  public static int fitStart = 2131362229;

  public static int fitXY = 2131362231;

  public static int fixed = 2131362232;

  public static int fl_container = 2131362233;

  public static int fl_content = 2131362235;

  public static int fl_delete = 2131362236;

  public static int fl_delete_child_protection = 2131362237;

  public static int fl_mf_alert_dlg_msg = 2131362238;

  public static int fl_picker_view_container = 2131362239;

  public static int fl_progress = 2131362240;

  /**
   * fl_recycler_item_swipe_menu_delete (2131362241) and item_swipe_menu_delete (2131362371) share
   * most of their name but hold unrelated values.
   */
  public static int fl_recycler_item_swipe_menu_delete = 2131362241;

  public static int fl_search_devices = 2131362243;

  public static int fl_search_for_devices = 2131362244;

  public static int fl_search_for_devices_tip = 2131362245;

  public static int fl_wan_detail = 2131362248;

  public static int fl_x1_mesh_main_router = 2131362249;

  public static int flex_end = 2131362250;

  public static int flex_start = 2131362251;

  public static int flip = 2131362253;

  public static int floating = 2131362254;

  public static int forever = 2131362255;

  public static int fragment_container_view_tag = 2131362256;

  public static int frost = 2131362258;

  public static int game_wifi_card = 2131362259;

  public static int game_wifi_name = 2131362260;

  public static int game_wifi_pwd = 2131362261;

  public static int game_wifi_pwd_visible = 2131362262;

  public static int game_wifi_setting = 2131362263;

  public static int ghost_view = 2131362264;

  public static int ghost_view_holder = 2131362265;

  public static int glide_custom_view_target_tag = 2131362266;

  /**
   * gone (2131362268), invisible (2131362332) and visible (2131363680) are independent values.
   * None of them can be reached from another by fixed arithmetic.
   */
  public static int gone = 2131362268;

  public static int goto_connect_wifi_view = 2131362269;

  public static int gridview = 2131362272;

  public static int group_divider = 2131362273;

  /**
   * guideline is 2131362281, guideline2 is 2131362283 and guideline3 is 2131362284. No field holds
   * 2131362282, so the gap does not line up with a missing digit in the names.
   */
  public static int guideline = 2131362281;

  public static int guideline2 = 2131362283;

  public static int guideline3 = 2131362284;

  public static int hand_switch_view = 2131362285;

  public static int hardware = 2131362286;

  public static int header_title = 2131362287;

  public static int help_view = 2131362288;

  public static int home = 2131362291;

  public static int homeAsUp = 2131362292;

  public static int honorRequest = 2131362294;

  public static int horizontal_only = 2131362295;

  public static int host_ip = 2131362296;

  public static int host_name_title = 2131362297;

  public static int icon = 2131362298;

  public static int icon_group = 2131362299;

  public static int icon_left_bottom = 2131362300;

  public static int icon_right_bottom = 2131362301;

  public static int id = 2131362302;

  public static int ifRoom = 2131362303;

  public static int ignore = 2131362304;

  public static int ignoreRequest = 2131362305;

  public static int image = 2131362306;

  public static int image_check = 2131362307;

  public static int immediateStop = 2131362308;

  public static int immersion_fits_layout_overlap = 2131362309;

  public static int immersion_navigation_bar_view = 2131362310;

  public static int immersion_status_bar_view = 2131362311;

  public static int included = 2131362312;

  public static int info = 2131362313;

  public static int input_pwd_error_view = 2131362319;

  public static int input_pwd_view = 2131362321;

  public static int input_pwd_view_pppoe = 2131362322;

  /**
   * The input_view_ fields run from 2131362324 to 2131362328 (alternative_dns, first_dns, gateway,
   * ip, pppoe). input_view_subnet then skips to 2131362330.
   */
  public static int input_view_alternative_dns = 2131362324;

  public static int input_view_first_dns = 2131362325;

  public static int input_view_gateway = 2131362326;

  public static int input_view_ip = 2131362327;

  public static int input_view_pppoe = 2131362328;

  public static int input_view_subnet = 2131362330;

  public static int internet_link_line = 2131362331;

  public static int invisible = 2131362332;

  public static int inward = 2131362333;

  public static int italic = 2131362334;

  public static int item_data_mode = 2131362337;

  public static int item_desc = 2131362339;

  public static int item_detail_content = 2131362340;

  /**
   * item_holder (2131362348) and item_icon (2131362349) are adjacent, but item_name jumps to
   * 2131362358. Eight numbers between them have no field here.
   */
  public static int item_holder = 2131362348;

  public static int item_icon = 2131362349;

  public static int item_name = 2131362358;

  public static int item_swipe_menu_delete = 2131362371;

  public static int item_touch_helper_previous_elevation = 2131362374;

  public static int item_tripe_mode = 2131362375;

  public static int item_view_layout_effective = 2131362377;

  public static int item_view_rule_device = 2131362379;

  public static int item_view_rule_duration = 2131362380;

  public static int item_view_rule_name = 2131362381;

  public static int item_view_rule_url_filter = 2131362382;

  public static int item_view_rule_url_filter_policy = 2131362383;

  public static int item_view_section = 2131362384;

  public static int item_view_wan = 2131362387;

  public static int item_wifi_encrypt_mode = 2131362391;

  public static int item_wifi_hide_switch = 2131362392;

  public static int item_wifi_hide_switch_top_space = 2131362393;

  public static int item_wifi_switch = 2131362394;

  public static int iv_arrow = 2131362399;

  public static int iv_check = 2131362404;

  public static int iv_clear_func = 2131362405;

  public static int iv_delete = 2131362408;

  public static int iv_delete_child_protection = 2131362409;

  public static int iv_device_down_speed = 2131362411;

  public static int iv_device_type = 2131362413;

  public static int iv_device_type_icon = 2131362414;

  public static int iv_duration_empty = 2131362415;

  public static int iv_edit_clear = 2131362416;

  public static int iv_edit_eye = 2131362417;

  public static int iv_effective_right_arrow = 2131362419;

  public static int iv_ethernet_port_selected = 2131362420;

  public static int iv_eye_func = 2131362421;

  public static int iv_icon = 2131362426;

  public static int iv_item_desc = 2131362428;

  public static int iv_item_detail = 2131362429;

  public static int iv_item_red_dot = 2131362430;

  public static int iv_item_right = 2131362431;

  public static int iv_item_right_icon = 2131362432;

  public static int iv_item_state_correct = 2131362433;

  public static int iv_item_state_loading = 2131362434;

  public static int iv_loading_icon = 2131362435;

  /**
   * iv_main_router (2131362438) and tv_main_router (2131363389) differ only in prefix and are 951
   * apart.
   */
  public static int iv_main_router = 2131362438;

  public static int iv_meshing_tips_icon1 = 2131362442;

  public static int iv_meshing_tips_icon2 = 2131362443;

  public static int iv_product_icon = 2131362447;

  public static int iv_repeat_times_selected = 2131362454;

  public static int iv_router_down_speed = 2131362456;

  public static int iv_router_home_item_settings_wifi_right_arrow = 2131362457;

  public static int iv_router_home_router_icon = 2131362458;

  public static int iv_router_internet_icon = 2131362460;

  public static int iv_router_type = 2131362461;

  public static int iv_router_wifi_mode_icon = 2131362462;

  /**
   * The four iv_segment_speed_test_ fields hold 2131362463 to 2131362466, ordered child_router,
   * internet, main_router, phone by text.
   */
  public static int iv_segment_speed_test_child_router = 2131362463;

  public static int iv_segment_speed_test_internet = 2131362464;

  public static int iv_segment_speed_test_main_router = 2131362465;

  public static int iv_segment_speed_test_phone = 2131362466;

  public static int iv_selected = 2131362467;

  public static int iv_station_down_speed = 2131362473;

  public static int iv_station_type = 2131362474;

  public static int iv_tab_icon = 2131362475;

  public static int iv_test_instrument_pointer = 2131362476;

  public static int iv_update_latest_icon = 2131362481;

  public static int iv_update_newest_icon = 2131362482;

  public static int iv_update_newest_version = 2131362483;

  public static int iv_x1_mesh_illustration = 2131362485;

  public static int iv_x1_mesh_main_router_icon = 2131362486;

  public static int iv_x1_mesh_main_router_net_state = 2131362487;

  public static int iv_x1_mesh_topology_router_icon = 2131362488;

  public static int jumpToEnd = 2131362489;

  public static int jumpToStart = 2131362490;

  public static int key_value_selected = 2131362491;

  public static int key_value_title = 2131362492;

  public static int labelGroup = 2131362493;

  public static int labeled = 2131362494;

  public static int largeLabel = 2131362495;

  /**
   * layout (2131362496) comes before layout_1_child (2131362497) by the prefix rule. The layout_N_
   * groups follow in digit order, up to layout_3_children at 2131362509.
   */
  public static int layout = 2131362496;

  public static int layout_1_child = 2131362497;

  public static int layout_1_child_2 = 2131362498;

  public static int layout_1_child_line_top_to_bottom = 2131362499;

  public static int layout_1_child_main = 2131362500;

  public static int layout_2_children = 2131362501;

  public static int layout_2_children_2 = 2131362502;

  public static int layout_2_children_3 = 2131362503;

  public static int layout_2_children_bottom = 2131362504;

  public static int layout_2_children_line_left = 2131362505;

  public static int layout_2_children_line_right = 2131362506;

  public static int layout_2_children_lint_left_to_right = 2131362507;

  public static int layout_2_children_main = 2131362508;

  public static int layout_3_children = 2131362509;

  public static int layout_enable = 2131362510;

  /**
   * layout_right_arrow (2131362512), right_arrow (2131363061) and tv_right_arrow (2131363481) are
   * three separate values.
   */
  public static int layout_right_arrow = 2131362512;

  /**
   * layout_wifi_freq_24g (2131362513) comes before layout_wifi_freq_5g (2131362514) because '2'
   * (50) is lower than '5' (53).
   */
  public static int layout_wifi_freq_24g = 2131362513;

  public static int layout_wifi_freq_5g = 2131362514;

  public static int left = 2131362515;

  public static int leftToRight = 2131362516;

  public static int letter_selector_view = 2131362518;

  /**
   * line1 is 2131362519 and line3 is 2131362520. The values are adjacent even though no line2
   * exists, because values follow the sorted names, not the digits in them.
   */
  public static int line1 = 2131362519;

  public static int line3 = 2131362520;

  public static int linear = 2131362521;

  public static int listMode = 2131362522;

  public static int list_item = 2131362523;

  public static int ll_add_device = 2131362531;

  public static int ll_admin_pwd = 2131362532;

  public static int ll_area = 2131362536;

  public static int ll_bottom_content = 2131362545;

  public static int ll_center_container = 2131362547;

  public static int ll_check_item_container = 2131362549;

  public static int ll_child_protection_content = 2131362550;

  public static int ll_child_protection_empty = 2131362551;

  public static int ll_child_router_to_main_router = 2131362552;

  public static int ll_content = 2131362556;

  public static int ll_content_container = 2131362557;

  public static int ll_device_advance_function = 2131362559;

  public static int ll_device_net_speed_limit = 2131362560;

  /**
   * ll_device_net_speed_limit2 (2131362561) directly follows ll_device_net_speed_limit
   * (2131362560). There is no limit1 in this group, unlike the device_item_device_net_speed_limit
   * group.
   */
  public static int ll_device_net_speed_limit2 = 2131362561;

  public static int ll_dhcp = 2131362562;

  public static int ll_duration_container = 2131362565;

  public static int ll_input_view_functions = 2131362576;

  public static int ll_item_content = 2131362578;

  public static int ll_item_sub = 2131362579;

  public static int ll_main_router_to_internet = 2131362584;

  public static int ll_mesh = 2131362585;

  public static int ll_mesh_tips_1 = 2131362586;

  public static int ll_mesh_tips_2 = 2131362587;

  public static int ll_mf_common_alert_list = 2131362590;

  public static int ll_mf_common_bottom_dialog = 2131362591;

  public static int ll_mf_common_center_dialog = 2131362592;

  public static int ll_mf_common_confirm_list = 2131362593;

  public static int ll_no_device_found = 2131362598;

  public static int ll_parental_controls_content = 2131362601;

  public static int ll_parental_controls_empty = 2131362602;

  public static int ll_phone_to_child_router = 2131362603;

  public static int ll_phone_to_main_router = 2131362604;

  public static int ll_pppoe = 2131362605;

  public static int ll_pwd_setup_mode = 2131362608;

  public static int ll_qiyou_acceleration = 2131362609;

  public static int ll_record = 2131362618;

  public static int ll_router_reboot_timed_container = 2131362621;

  public static int ll_router_wifi_settings_58g_name = 2131362622;

  public static int ll_section_input_name = 2131362627;

  public static int ll_section_input_pwd = 2131362628;

  public static int ll_start_searching_devices = 2131362633;

  public static int ll_start_searching_devices_tip = 2131362634;

  public static int ll_static_ip = 2131362635;

  public static int ll_tap = 2131362638;

  public static int ll_tel_area_code_selector = 2131362639;

  public static int ll_testing_current_speed = 2131362640;

  public static int ll_title_bar_back_background = 2131362641;

  public static int ll_title_bar_left_background = 2131362642;

  public static int ll_title_bar_right_background = 2131362643;

  public static int ll_update_device = 2131362645;

  public static int ll_update_empty = 2131362646;

  public static int ll_update_finish = 2131362647;

  public static int ll_update_newest = 2131362648;

  public static int ll_url_container = 2131362649;

  public static int ll_url_empty = 2131362650;

  public static int ll_wan_empty = 2131362654;

  /**
   * ll_wifi, ll_wifi_1, ll_wifi_2, ll_wifi_24g_name and ll_wifi_58g_name hold 2131362655 to
   * 2131362659. ll_wifi_2 comes before ll_wifi_24g_name because it is a prefix of it.
   */
  public static int ll_wifi = 2131362655;

  public static int ll_wifi_1 = 2131362656;

  public static int ll_wifi_2 = 2131362657;

  public static int ll_wifi_24g_name = 2131362658;

  public static int ll_wifi_58g_name = 2131362659;

  public static int ll_wifi_pwd_container = 2131362662;

  public static int ll_wifi_timed_container = 2131362665;

  public static int ll_wifi_timed_empty = 2131362666;

  public static int ll_wifi_timer_content = 2131362667;

  public static int ll_wifi_timer_empty = 2131362668;

  public static int ll_x1_mesh_router_connection_topology_c_node = 2131362670;

  public static int ll_x1_mesh_router_connection_topology_l_node = 2131362671;

  public static int ll_x1_mesh_router_connection_topology_r_node = 2131362672;

  public static int ll_x1_mesh_topology_disable = 2131362673;

  public static int ll_x1_mesh_topology_enable = 2131362674;

  public static int ll_x1_mesh_topology_enabling = 2131362675;

  public static int ll_x1_mesh_topology_main = 2131362676;

  /**
   * The four load_more_ fields hold the consecutive values 2131362677 to 2131362680:
   * load_complete, load_end, load_fail, then loading, since 'l','o','a','d','_' comes before
   * 'l','o','a','d','i'.
   */
  public static int load_more_load_complete_view = 2131362677;

  public static int load_more_load_end_view = 2131362678;

  public static int load_more_load_fail_view = 2131362679;

  public static int load_more_loading_view = 2131362680;

  public static int loading_progress = 2131362681;

  public static int loading_text = 2131362682;

  public static int lottie_animation_view = 2131362685;

  public static int lottie_layer_name = 2131362686;

  public static int main_router_to_internet_speed_test_result = 2131362687;

  public static int mark_remove_views = 2131362689;

  public static int masked = 2131362690;

  public static int match_constraint = 2131362691;

  public static int match_parent = 2131362692;

  public static int material_clock_display = 2131362693;

  public static int material_clock_face = 2131362694;

  public static int material_clock_hand = 2131362695;

  public static int material_clock_period_am_button = 2131362696;

  public static int material_clock_period_pm_button = 2131362697;

  public static int material_clock_period_toggle = 2131362698;

  public static int material_hour_text_input = 2131362699;

  public static int material_hour_tv = 2131362700;

  public static int material_label = 2131362701;

  public static int material_minute_text_input = 2131362702;

  public static int material_minute_tv = 2131362703;

  public static int material_textinput_timepicker = 2131362704;

  public static int material_timepicker_cancel_button = 2131362705;

  public static int material_timepicker_container = 2131362706;

  public static int material_timepicker_edit_text = 2131362707;

  public static int material_timepicker_mode_button = 2131362708;

  public static int material_timepicker_ok_button = 2131362709;

  public static int material_timepicker_view = 2131362710;

  public static int material_value_index = 2131362711;

  public static int media_actions = 2131362712;

  public static int mesh_help_tip1 = 2131362713;

  public static int mesh_help_tip2 = 2131362714;

  public static int message = 2131362715;

  /**
   * mf_24g_wifi is 2131362716 and mf_5g_wifi is 2131362719, so two numbers between them have no
   * field here.
   */
  public static int mf_24g_wifi = 2131362716;

  public static int mf_5g_wifi = 2131362719;

  public static int mf_bandwidth = 2131362722;

  public static int mf_delay = 2131362723;

  public static int mf_download = 2131362727;

  public static int mf_game_wifi = 2131362728;

  public static int mf_jitter = 2131362730;

  public static int mf_upload = 2131362733;

  public static int mf_upload_unit = 2131362734;

  public static int middle = 2131362739;

  public static int mifon_home_card_view_container = 2131362740;

  public static int mini = 2131362742;

  public static int mode_adjust_text = 2131362753;

  public static int mode_rhythm_text = 2131362754;

  public static int month_grid = 2131362755;

  public static int month_navigation_bar = 2131362756;

  public static int month_navigation_fragment_toggle = 2131362757;

  public static int month_navigation_next = 2131362758;

  public static int month_navigation_previous = 2131362759;

  public static int month_title = 2131362760;

  public static int motion_base = 2131362761;

  /**
   * motion_base is 2131362761 and mtrl_anchor_parent is 2131362763. No field holds 2131362762.
   */
  public static int mtrl_anchor_parent = 2131362763;

  public static int mtrl_calendar_day_selector_frame = 2131362764;

  public static int mtrl_calendar_days_of_week = 2131362765;

  public static int mtrl_calendar_frame = 2131362766;

  public static int mtrl_calendar_main_pane = 2131362767;

  public static int mtrl_calendar_months = 2131362768;

  public static int mtrl_calendar_selection_frame = 2131362769;

  public static int mtrl_calendar_text_input_frame = 2131362770;

  public static int mtrl_calendar_year_selector_frame = 2131362771;

  public static int mtrl_card_checked_layer_id = 2131362772;

  public static int mtrl_child_content_container = 2131362773;

  public static int mtrl_internal_children_alpha_tag = 2131362774;

  public static int mtrl_motion_snapshot_view = 2131362775;

  public static int mtrl_picker_fullscreen = 2131362776;

  public static int mtrl_picker_header = 2131362777;

  public static int mtrl_picker_header_selection_text = 2131362778;

  public static int mtrl_picker_header_title_and_selection = 2131362779;

  public static int mtrl_picker_header_toggle = 2131362780;

  public static int mtrl_picker_text_input_date = 2131362781;

  public static int mtrl_picker_text_input_range_end = 2131362782;

  public static int mtrl_picker_text_input_range_start = 2131362783;

  public static int mtrl_picker_title_text = 2131362784;

  public static int mtrl_view_tag_bottom_padding = 2131362785;

  public static int multiply = 2131362786;

  public static int name = 2131362787;

  public static int navigation_header_container = 2131362788;

  public static int net_speed_limit_seek_bar = 2131362789;

  public static int networkBreak = 2131362790;

  public static int network_rate_view = 2131362793;

  public static int network_settings_view = 2131362794;

  public static int never = 2131362796;

  public static int neverCompleteToEnd = 2131362797;

  public static int neverCompleteToStart = 2131362798;

  public static int noState = 2131362800;

  public static int node_delta_location = 2131362801;

  public static int node_final_location = 2131362802;

  public static int node_pre_location = 2131362803;

  public static int node_trans_animator = 2131362804;

  /**
   * none (2131362805) and NONE (2131361812) are 993 apart, and normal and NORMAL happen to be 993
   * apart too. Other case pairs have other gaps, so this distance is no rule.
   */
  public static int none = 2131362805;

  public static int normal = 2131362806;

  public static int normal_container = 2131362807;

  public static int north = 2131362808;

  public static int notification_background = 2131362809;

  public static int notification_main_column = 2131362810;

  public static int notification_main_column_container = 2131362811;

  public static int nowrap = 2131362813;

  public static int off = 2131362815;

  public static int on = 2131362816;

  public static int onAttachStateChangeListener = 2131362817;

  public static int onDateChanged = 2131362818;

  public static int one_key_update = 2131362820;

  public static int outline = 2131362821;

  public static int outward = 2131362822;

  public static int oval = 2131362823;

  /**
   * Comes before oversea_wan_setting_ipmode_pppoe_use_static_address_checkbox (2131362825)
   * because, after 'oversea_wan_setting_', '_' (95) is lower than 'i' (105).
   */
  public static int oversea_wan_setting__vlan_item_checkbox = 2131362824;

  public static int oversea_wan_setting_ipmode_pppoe_use_static_address_checkbox = 2131362825;

  public static int oversea_wan_setting_ipmode_pppoe_use_static_address_title = 2131362826;

  public static int oversea_wan_setting_nat_item_checkbox = 2131362827;

  public static int oversea_wan_setting_nat_item_name = 2131362828;

  public static int oversea_wan_setting_vlan_item_name = 2131362829;

  /**
   * overseas_bottom_param_container (2131362830) follows oversea_wan_setting_vlan_item_name
   * (2131362829). The names split at the eighth character, where '_' (95) is lower than 's' (115),
   * so every oversea_ name comes before every overseas_ name.
   */
  public static int overseas_bottom_param_container = 2131362830;

  public static int overseas_bottom_param_desc = 2131362831;

  public static int overseas_content_rv = 2131362832;

  public static int overseas_main_router_detail_section_name = 2131362833;

  public static int overseas_qos_app_info = 2131362834;

  public static int overseas_qos_app_info_item_container = 2131362835;

  public static int overseas_qos_app_info_item_name = 2131362836;

  public static int overseas_qos_app_info_item_priority = 2131362837;

  public static int overseas_qos_bottom_param_container = 2131362838;

  public static int overseas_qos_bottom_param_desc = 2131362839;

  public static int overseas_qos_classification_info = 2131362840;

  public static int overseas_qos_classification_info_item_priority = 2131362841;

  public static int overseas_qos_classification_item_content = 2131362842;

  public static int overseas_qos_classification_item_delete = 2131362843;

  public static int overseas_qos_classification_item_easy_swipe = 2131362844;

  public static int overseas_qos_content_rv = 2131362845;

  public static int overseas_qos_content_sv = 2131362846;

  public static int overseas_qos_customize_classification_type_item_content = 2131362847;

  public static int overseas_qos_customize_classification_type_item_content_desc = 2131362848;

  public static int overseas_qos_customize_classification_type_item_content_name = 2131362849;

  public static int overseas_qos_customize_classification_type_item_delete = 2131362850;

  public static int overseas_qos_customize_classification_type_item_easy_swipe = 2131362851;

  public static int overseas_qos_customize_service = 2131362852;

  public static int overseas_qos_customize_service_start = 2131362853;

  public static int overseas_qos_customize_service_start_icon = 2131362854;

  public static int overseas_qos_enable = 2131362855;

  public static int overseas_qos_enable_switch = 2131362856;

  public static int overseas_qos_enable_tip = 2131362857;

  public static int overseas_qos_enable_title = 2131362858;

  public static int overseas_qos_general_service_title = 2131362859;

  public static int overseas_router_detail_subdevice_access_type = 2131362860;

  public static int overseas_router_detail_subdevice_down_speed = 2131362861;

  public static int overseas_router_detail_subdevice_join_up_time = 2131362862;

  public static int overseas_router_detail_subdevice_name = 2131362863;

  public static int overseas_router_detail_subdevice_type = 2131362864;

  /**
   * The three overseas_vlan_choose_ fields hold the consecutive values 2131362865 to 2131362867,
   * ordered internet, iptv, vobb by text.
   */
  public static int overseas_vlan_choose_internet = 2131362865;

  public static int overseas_vlan_choose_iptv = 2131362866;

  public static int overseas_vlan_choose_vobb = 2131362867;

  public static int overseas_wan_ipmode_pppoe_end_address = 2131362868;

  public static int overseas_wan_ipmode_pppoe_ipaddress = 2131362869;

  public static int overseas_wan_ipmode_pppoe_ipv4_title = 2131362870;

  public static int overseas_wan_ipmode_pppoe_password = 2131362871;

  public static int overseas_wan_ipmode_pppoe_start_address = 2131362872;

  public static int overseas_wan_ipmode_pppoe_static_ip_address_layout = 2131362873;

  public static int overseas_wan_ipmode_pppoe_subnet_mask = 2131362874;

  public static int overseas_wan_ipmode_pppoe_user_layout = 2131362875;

  public static int overseas_wan_ipmode_pppoe_username = 2131362876;

  public static int overseas_wan_scrollview = 2131362877;

  public static int overseas_wan_set_ip_mode = 2131362878;

  public static int overseas_wan_set_ip_version = 2131362879;

  public static int overseas_wan_set_mtu = 2131362880;

  public static int overseas_wan_setting_basic_binding_port_content = 2131362881;

  public static int overseas_wan_setting_basic_binding_port_title = 2131362882;

  public static int overseas_wan_setting_basic_information_layout = 2131362883;

  public static int overseas_wan_setting_basic_mode_content = 2131362884;

  public static int overseas_wan_setting_basic_mode_title = 2131362885;

  public static int overseas_wan_setting_basic_service_content = 2131362886;

  public static int overseas_wan_setting_basic_service_title = 2131362887;

  public static int overseas_wan_setting_vlan_8021p = 2131362888;

  public static int overseas_wan_setting_vlan_id = 2131362889;

  public static int overseas_wan_setting_vlan_layout = 2131362890;

  public static int overseas_wan_setting_wan_vlan_widget = 2131362891;

  public static int overseas_wan_static_ipv4_default_gateway = 2131362892;

  public static int overseas_wan_static_ipv4_ip_address = 2131362893;

  public static int overseas_wan_static_ipv4_layout = 2131362894;

  public static int overseas_wan_static_ipv4_layout_title = 2131362895;

  public static int overseas_wan_static_ipv4_primary_dns_server = 2131362896;

  public static int overseas_wan_static_ipv4_secondary_dns_server = 2131362897;

  public static int overseas_wan_static_ipv4_subnet_mask = 2131362898;

  public static int overseas_wan_static_ipv6_address = 2131362899;

  public static int overseas_wan_static_ipv6_gateway = 2131362900;

  public static int overseas_wan_static_ipv6_layout = 2131362901;

  public static int overseas_wan_static_ipv6_layout_title = 2131362902;

  public static int overseas_wan_static_ipv6_prefix = 2131362903;

  public static int overseas_wan_static_ipv6_primary_dns_server = 2131362904;

  public static int overseas_wan_static_ipv6_secondary_dns_server = 2131362905;

  public static int overseas_wifi_advanced_bandwidth = 2131362906;

  public static int overseas_wifi_advanced_channel = 2131362907;

  public static int overseas_wifi_advanced_mode = 2131362908;

  /**
   * overshoot (2131362909) directly follows overseas_wifi_advanced_mode (2131362908). At the fifth
   * character, 'e' (101) is lower than 'h' (104).
   */
  public static int overshoot = 2131362909;

  public static int packed = 2131362910;

  public static int parallax = 2131362911;

  public static int parent = 2131362912;

  public static int parentPanel = 2131362913;

  public static int parentRelative = 2131362914;

  public static int parent_control_device_filtering = 2131362915;

  public static int parent_control_url_filtering = 2131362916;

  public static int parent_matrix = 2131362917;

  public static int password = 2131362918;

  public static int password_toggle = 2131362919;

  public static int path = 2131362920;

  public static int pathRelative = 2131362921;

  /**
   * pb_footer_progressBar is 2131362922 and percent is 2131362924, so no field holds 2131362923.
   */
  public static int pb_footer_progressBar = 2131362922;

  public static int percent = 2131362924;

  public static int phone_connect_test = 2131362925;

  public static int phone_to_child_router_speed_test_result = 2131362926;

  public static int phone_to_main_router_speed_test_result = 2131362927;

  public static int picker_day = 2131362928;

  public static int picker_hour = 2131362929;

  public static int picker_view_date = 2131362930;

  public static int picker_view_end = 2131362931;

  public static int picker_view_end_hour = 2131362932;

  public static int picker_view_end_minute = 2131362933;

  /**
   * picker_view_end_minute is 2131362933 and picker_view_hour is 2131362935, so 2131362934 has no
   * field in this group.
   */
  public static int picker_view_hour = 2131362935;

  public static int picker_view_minute = 2131362936;

  public static int picker_view_start = 2131362937;

  public static int picker_view_start_hour = 2131362938;

  public static int picker_view_start_minute = 2131362939;

  public static int picker_view_timed_hour = 2131362940;

  public static int picker_view_timed_minute = 2131362941;

  public static int pin = 2131362942;

  public static int ping_jitter_layout = 2131362943;

  public static int pon_detail_device_info_rv = 2131362944;

  public static int pon_detail_item_desc = 2131362945;

  public static int pon_detail_item_name = 2131362946;

  public static int pon_detail_optical_info_layout = 2131362947;

  public static int pon_detail_optical_info_rv = 2131362948;

  public static int pon_view = 2131362949;

  public static int portrait = 2131362950;

  public static int position = 2131362951;

  public static int postLayout = 2131362952;

  public static int private_ip_tips = 2131362953;

  public static int private_ip_value = 2131362954;

  public static int private_port_tips = 2131362955;

  public static int private_port_value = 2131362956;

  public static int product_connect_wifi_view = 2131362957;

  public static int product_item_content_view = 2131362958;

  public static int product_keynote_view = 2131362959;

  public static int product_logo_state_view = 2131362960;

  public static int product_logo_view = 2131362961;

  public static int product_name_view = 2131362962;

  public static int product_network_break_view = 2131362963;

  public static int product_searching_anim_view = 2131362965;

  public static int product_searching_state = 2131362966;

  public static int product_searching_view = 2131362967;

  public static int product_state_view = 2131362968;

  public static int product_upgrade_view = 2131362969;

  public static int product_warning_banner_view = 2131362970;

  public static int progress_bar = 2131362971;

  public static int progress_circular = 2131362973;

  public static int progress_horizontal = 2131362974;

  public static int protocol = 2131362975;

  public static int public_ip_left_port = 2131362976;

  public static int public_ip_right_port = 2131362977;

  public static int public_ip_tips = 2131362978;

  public static int public_ip_value = 2131362979;

  public static int public_port_tips = 2131362980;

  public static int qos_customize_add_type = 2131362981;

  public static int qos_customize_delete = 2131362982;

  public static int qos_customize_priority_layout = 2131362983;

  public static int qos_customize_qos_priority_right_arrow = 2131362984;

  public static int qos_customize_qos_priority_right_type = 2131362985;

  public static int qos_customize_service_name = 2131362986;

  public static int qos_customize_service_name_tips = 2131362987;

  public static int qos_item_view = 2131362988;

  public static int radio = 2131362989;

  public static int reboot_view = 2131362992;

  /**
   * rectangle (2131362993) and rectangles (2131362994) are adjacent but distinct. A missing
   * trailing s selects another id without any compiler complaint.
   */
  public static int rectangle = 2131362993;

  public static int rectangles = 2131362994;

  public static int recycler_view = 2131362995;

  /**
   * recycler_view is 2131362995, but recycler_view_child_protection jumps to 2131363000, so four
   * numbers between them belong to no field here.
   */
  public static int recycler_view_child_protection = 2131363000;

  public static int recycler_view_child_protection_detail = 2131363001;

  public static int recycler_view_child_protection_device_list = 2131363002;

  public static int recycler_view_child_protection_mask = 2131363003;

  public static int recycler_view_child_router = 2131363004;

  public static int recycler_view_device_update = 2131363006;

  public static int recycler_view_duration = 2131363007;

  public static int recycler_view_effective_day = 2131363008;

  public static int recycler_view_parental_controls = 2131363013;

  public static int recycler_view_port_binding_dlg = 2131363014;

  public static int recycler_view_record = 2131363020;

  public static int recycler_view_repeat_times = 2131363021;

  public static int recycler_view_router_devices = 2131363023;

  public static int recycler_view_router_sub_devices = 2131363025;

  public static int recycler_view_rule_device = 2131363026;

  public static int recycler_view_rule_preview = 2131363029;

  public static int recycler_view_tel_area_code_selector = 2131363032;

  public static int recycler_view_traffic_statistics = 2131363033;

  public static int recycler_view_url = 2131363034;

  public static int recycler_view_wan = 2131363035;

  public static int recycler_view_wifi_timed = 2131363036;

  public static int recycler_view_wifi_timer = 2131363037;

  public static int relative_locations = 2131363038;

  public static int remote_offline_product_help_view = 2131363039;

  public static int remote_offline_product_keynote_view = 2131363040;

  public static int remote_offline_product_unbinding_view = 2131363041;

  public static int restart = 2131363042;

  public static int restore_factory_settings_view = 2131363043;

  public static int reverse = 2131363044;

  public static int reverseInput = 2131363045;

  public static int reverseSawtooth = 2131363046;

  public static int rhythm_adjustment_rl = 2131363047;

  public static int rhythm_fast = 2131363048;

  public static int rhythm_fl = 2131363049;

  public static int rhythm_flash = 2131363050;

  public static int rhythm_peace = 2131363051;

  public static int rhythm_swift = 2131363052;

  public static int rhythm_switch_layout = 2131363053;

  public static int rhythm_switch_text = 2131363054;

  public static int rich_item_description = 2131363055;

  public static int rich_item_link = 2131363056;

  public static int rich_item_switch = 2131363057;

  public static int rich_item_title = 2131363058;

  /**
   * right (2131363059) differs from RIGHT (2131361815) by 1244. rightToLeft (2131363060) and
   * right_arrow (2131363061) follow because 'T' (84) is lower than '_' (95).
   */
  public static int right = 2131363059;

  public static int rightToLeft = 2131363060;

  public static int right_arrow = 2131363061;

  public static int right_icon = 2131363062;

  public static int right_side = 2131363063;

  public static int ring_diffusion_view_search_child_router = 2131363064;

  public static int rl_ms_content = 2131363065;

  public static int rounded = 2131363066;

  public static int router_topology_view_pager = 2131363067;

  public static int router_wifi_mode_item_view_sleep = 2131363068;

  public static int router_wifi_mode_item_view_standard = 2131363069;

  public static int router_wifi_mode_item_view_through_wall = 2131363070;

  /**
   * row (2131363071), row_index_key (2131363072) and row_reverse (2131363073) follow the prefix
   * rule and then 'i' < 'r'.
   */
  public static int row = 2131363071;

  public static int row_index_key = 2131363072;

  public static int row_reverse = 2131363073;

  public static int rtv_msg_tip = 2131363074;

  public static int rv_x1_mesh_routers = 2131363075;

  public static int save_non_transition_alpha = 2131363076;

  public static int save_overlay_view = 2131363077;

  public static int sawtooth = 2131363078;

  public static int scale = 2131363079;

  public static int screen = 2131363080;

  public static int scrollIndicatorDown = 2131363082;

  public static int scrollIndicatorUp = 2131363083;

  public static int scrollView = 2131363084;

  public static int scrollable = 2131363086;

  public static int search_badge = 2131363087;

  public static int search_bar = 2131363088;

  public static int search_button = 2131363089;

  public static int search_child_empty_tip = 2131363090;

  public static int search_child_hlep_tip_cancel_btn = 2131363091;

  public static int search_close_btn = 2131363092;

  public static int search_edit_frame = 2131363094;

  public static int search_go_btn = 2131363095;

  public static int search_mag_icon = 2131363096;

  public static int search_plate = 2131363097;

  public static int search_src_text = 2131363100;

  public static int search_voice_btn = 2131363101;

  public static int searching = 2131363102;

  public static int section_view = 2131363105;

  public static int select_dialog_listview = 2131363106;

  public static int selected = 2131363107;

  public static int selection_type = 2131363108;

  public static int server_host_name = 2131363109;

  public static int server_name = 2131363110;

  public static int sharedValueSet = 2131363111;

  public static int sharedValueUnset = 2131363112;

  public static int shortcut = 2131363113;

  public static int showCustom = 2131363114;

  public static int showHome = 2131363115;

  public static int showTitle = 2131363116;

  public static int sin = 2131363118;

  public static int skipped = 2131363120;

  public static int slide = 2131363121;

  public static int smallLabel = 2131363122;

  public static int smart_refresh_layout = 2131363123;

  public static int snackbar_action = 2131363124;

  public static int snackbar_text = 2131363125;

  public static int software = 2131363128;

  public static int south = 2131363129;

  public static int space_around = 2131363130;

  public static int space_between = 2131363131;

  public static int space_center = 2131363132;

  public static int space_evenly = 2131363133;

  public static int spacer = 2131363134;

  public static int special_effects_controller_view_tag = 2131363135;

  public static int speed_test_choose_area = 2131363136;

  public static int speed_test_server_finish_view = 2131363137;

  public static int speed_test_server_start_view = 2131363138;

  public static int spinner_section_spanner = 2131363139;

  public static int spline = 2131363141;

  public static int split_action_bar = 2131363142;

  public static int spread = 2131363143;

  public static int spread_inside = 2131363144;

  public static int spring = 2131363145;

  public static int square = 2131363146;

  public static int src_atop = 2131363148;

  public static int src_in = 2131363149;

  public static int src_over = 2131363150;

  public static int srl_tag = 2131363151;

  /**
   * srl_tag is 2131363151 and ssid_name is 2131363158, so six numbers between them have no field
   * here.
   */
  public static int ssid_name = 2131363158;

  public static int ssid_tips = 2131363159;

  public static int ssid_title = 2131363160;

  public static int standard = 2131363161;

  /**
   * start (2131363162), startHorizontal, startToEnd and startVertical (2131363165) are ordered by
   * the capital after 'start': 'H' (72) < 'T' (84) < 'V' (86).
   */
  public static int start = 2131363162;

  public static int startHorizontal = 2131363163;

  public static int startToEnd = 2131363164;

  public static int startVertical = 2131363165;

  public static int staticLayout = 2131363166;

  public static int staticPostLayout = 2131363167;

  public static int station_devices_view = 2131363168;

  public static int station_routers_view = 2131363169;

  public static int status_bar_latest_event_content = 2131363171;

  public static int stop = 2131363172;

  public static int stretch = 2131363173;

  public static int sub_router_view = 2131363174;

  public static int submenuarrow = 2131363175;

  public static int submit_area = 2131363176;

  public static int subtitle = 2131363177;

  public static int sure_button = 2131363179;

  public static int switch_item_checkBox = 2131363181;

  public static int switch_item_name = 2131363182;

  public static int switch_router_wifi_settings_double = 2131363184;

  public static int switch_view = 2131363187;

  public static int switch_view_duration = 2131363188;

  public static int switch_view_item_switch = 2131363189;

  public static int switch_view_offline_switch = 2131363190;

  public static int switch_view_parental_controls = 2131363191;

  public static int switch_view_reboot_switch = 2131363192;

  public static int switch_x1_mesh_topology = 2131363194;

  public static int tabMode = 2131363195;

  public static int tab_layout_view = 2131363197;

  /**
   * The thirteen tag_ fields hold the consecutive values 2131363198 to 2131363210, from
   * tag_accessibility_actions to tag_window_insets_animation_callback.
   */
  public static int tag_accessibility_actions = 2131363198;

  public static int tag_accessibility_clickable_spans = 2131363199;

  public static int tag_accessibility_heading = 2131363200;

  public static int tag_accessibility_pane_title = 2131363201;

  public static int tag_on_apply_window_listener = 2131363202;

  public static int tag_on_receive_content_listener = 2131363203;

  public static int tag_on_receive_content_mime_types = 2131363204;

  public static int tag_screen_reader_focusable = 2131363205;

  public static int tag_state_description = 2131363206;

  public static int tag_transition_group = 2131363207;

  public static int tag_unhandled_key_event_manager = 2131363208;

  public static int tag_unhandled_key_listeners = 2131363209;

  public static int tag_window_insets_animation_callback = 2131363210;

  public static int target_location_on_viewport = 2131363211;

  public static int target_node = 2131363212;

  public static int target_node_final_location = 2131363213;

  public static int test_checkbox_android_button_tint = 2131363216;

  public static int test_checkbox_app_button_tint = 2131363217;

  public static int test_radiobutton_android_button_tint = 2131363218;

  public static int test_radiobutton_app_button_tint = 2131363219;

  /**
   * text (2131363220) and text2 (2131363221) are adjacent. textSpacerNoButtons then skips to
   * 2131363223, leaving 2131363222 without a field.
   */
  public static int text = 2131363220;

  public static int text2 = 2131363221;

  public static int textSpacerNoButtons = 2131363223;

  public static int textSpacerNoTitle = 2131363224;

  public static int textView = 2131363227;

  public static int textWatcher = 2131363228;

  public static int text_input_end_icon = 2131363229;

  public static int text_input_error_icon = 2131363230;

  public static int text_input_start_icon = 2131363231;

  public static int textinput_counter = 2131363232;

  public static int textinput_error = 2131363233;

  public static int textinput_helper_text = 2131363234;

  public static int textinput_placeholder = 2131363235;

  public static int textinput_prefix_text = 2131363236;

  public static int textinput_suffix_text = 2131363237;

  public static int the_hit_target = 2131363238;

  public static int tick = 2131363239;

  public static int tilda = 2131363240;

  public static int time = 2131363241;

  public static int tip = 2131363242;

  public static int title = 2131363243;

  public static int titleDividerNoCustom = 2131363244;

  public static int title_bar = 2131363245;

  public static int title_bar_back = 2131363246;

  public static int title_bar_history = 2131363247;

  public static int title_bar_left_title = 2131363248;

  public static int title_bar_left_view = 2131363249;

  /**
   * title_bar_left_view is 2131363249 and title_bar_right_title is 2131363252, so 2131363250 and
   * 2131363251 have no field here.
   */
  public static int title_bar_right_title = 2131363252;

  public static int title_bar_right_view = 2131363253;

  public static int title_bar_title = 2131363254;

  public static int title_template = 2131363255;

  public static int toast_iv_center_heavy_hints = 2131363256;

  public static int toast_tv_center_heavy_hints = 2131363257;

  public static int toast_tv_message = 2131363258;

  public static int tool_box_widget = 2131363260;

  public static int tool_icon = 2131363261;

  public static int tool_list_view = 2131363262;

  public static int tool_name = 2131363263;

  /**
   * top (2131363264) and TOP (2131361823) are 1441 apart. This is the widest of the case-pair gaps
   * except TRIANGLE/triangle.
   */
  public static int top = 2131363264;

  public static int topPanel = 2131363265;

  public static int topology_grid_view = 2131363266;

  public static int topology_triangle_view = 2131363267;

  public static int touch_outside = 2131363268;

  public static int transition_current_scene = 2131363271;

  public static int transition_layout_save = 2131363272;

  public static int transition_position = 2131363273;

  public static int transition_scene_layoutid_cache = 2131363274;

  public static int transition_transform = 2131363275;

  public static int tree_view = 2131363276;

  public static int triangle = 2131363277;

  public static int tv_admin_pwd_format_tips = 2131363282;

  public static int tv_bandwidth_unit = 2131363295;

  public static int tv_banner_state = 2131363296;

  public static int tv_check_result_score = 2131363299;

  public static int tv_child_router_name = 2131363300;

  public static int tv_child_router_to_main_router_delay = 2131363301;

  public static int tv_child_router_to_main_router_download_speed = 2131363302;

  public static int tv_child_router_to_main_router_upload_speed = 2131363303;

  /**
   * tv_connect1_download to tv_connect3_upload hold the six consecutive values 2131363306 to
   * 2131363311. The pattern holds only inside this run and is no general rule.
   */
  public static int tv_connect1_download = 2131363306;

  public static int tv_connect1_upload = 2131363307;

  public static int tv_connect2_download = 2131363308;

  public static int tv_connect2_upload = 2131363309;

  public static int tv_connect3_download = 2131363310;

  public static int tv_connect3_upload = 2131363311;

  public static int tv_connect_type_key = 2131363312;

  public static int tv_connect_type_value = 2131363313;

  public static int tv_create_date = 2131363315;

  public static int tv_day = 2131363317;

  public static int tv_delay = 2131363318;

  public static int tv_delay_unit = 2131363319;

  public static int tv_desc = 2131363320;

  public static int tv_desc_func = 2131363321;

  public static int tv_device_access_type = 2131363322;

  public static int tv_device_black_list = 2131363324;

  public static int tv_device_child_speed_limit = 2131363325;

  public static int tv_device_count_desc = 2131363326;

  public static int tv_device_count_down = 2131363327;

  public static int tv_device_current_version = 2131363328;

  public static int tv_device_down_speed = 2131363329;

  public static int tv_device_ip_mac_binding = 2131363330;

  public static int tv_device_join_up_time = 2131363331;

  public static int tv_device_mac = 2131363332;

  public static int tv_device_name = 2131363333;

  public static int tv_device_rule = 2131363334;

  public static int tv_device_speed_limit = 2131363335;

  public static int tv_device_temporary = 2131363336;

  public static int tv_device_tips = 2131363337;

  public static int tv_dns_key = 2131363338;

  public static int tv_dns_value = 2131363339;

  public static int tv_down_speed = 2131363341;

  public static int tv_download_speed = 2131363342;

  public static int tv_download_unit = 2131363343;

  public static int tv_duration_effective_day = 2131363344;

  public static int tv_duration_period = 2131363345;

  public static int tv_duration_section = 2131363346;

  public static int tv_effective_desc = 2131363347;

  public static int tv_effective_time = 2131363348;

  public static int tv_end_add_one_day = 2131363349;

  public static int tv_ethernet_port_name = 2131363350;

  public static int tv_every_month = 2131363351;

  public static int tv_footer = 2131363354;

  public static int tv_group_name = 2131363355;

  public static int tv_guest_tips = 2131363356;

  public static int tv_guest_title = 2131363357;

  public static int tv_input_tips = 2131363365;

  public static int tv_internet_access_type = 2131363367;

  public static int tv_ip_address_key = 2131363368;

  public static int tv_ip_address_value = 2131363369;

  public static int tv_ip_type_key = 2131363370;

  public static int tv_ip_type_value = 2131363371;

  public static int tv_item_desc = 2131363372;

  public static int tv_item_detail = 2131363373;

  public static int tv_item_name = 2131363374;

  public static int tv_item_state_error_operation_tips = 2131363375;

  public static int tv_item_state_ok_operation_tips = 2131363376;

  public static int tv_item_sub_detail = 2131363377;

  public static int tv_item_sub_title = 2131363378;

  public static int tv_item_title = 2131363379;

  public static int tv_item_title_left_icon = 2131363380;

  public static int tv_jitter_unit = 2131363381;

  public static int tv_join_up_time = 2131363382;

  public static int tv_join_up_time_desc = 2131363383;

  public static int tv_join_up_time_unit = 2131363384;

  public static int tv_loading_tips = 2131363387;

  public static int tv_main_router = 2131363389;

  public static int tv_main_router_to_internet_delay = 2131363390;

  public static int tv_main_router_to_internet_download_speed = 2131363391;

  public static int tv_main_router_to_internet_upload_speed = 2131363392;

  public static int tv_matters_need_attention = 2131363393;

  public static int tv_mesh_function_introduce = 2131363394;

  public static int tv_mesh_mode_sub_router = 2131363395;

  public static int tv_meshing_tips_1 = 2131363400;

  public static int tv_meshing_tips_2 = 2131363401;

  public static int tv_mf_alert_dlg_msg = 2131363402;

  public static int tv_mf_alert_dlg_title = 2131363403;

  public static int tv_mf_bottom_dlg_bottom_tips = 2131363404;

  public static int tv_mf_bottom_dlg_cancel = 2131363405;

  public static int tv_mf_bottom_dlg_sure = 2131363406;

  public static int tv_mf_bottom_dlg_title = 2131363407;

  public static int tv_mf_confirm_dlg_msg = 2131363408;

  public static int tv_mf_confirm_dlg_title = 2131363409;

  public static int tv_mode_key = 2131363410;

  public static int tv_mode_value = 2131363411;

  public static int tv_morrow = 2131363412;

  public static int tv_msg_content_mask = 2131363413;

  public static int tv_name = 2131363414;

  public static int tv_net_state = 2131363415;

  public static int tv_optimize_tips = 2131363421;

  public static int tv_parental_controls_desc = 2131363424;

  public static int tv_parental_controls_method_title = 2131363425;

  public static int tv_parental_controls_section = 2131363426;

  public static int tv_phone_to_child_router_delay = 2131363427;

  public static int tv_phone_to_child_router_download_speed = 2131363428;

  public static int tv_phone_to_child_router_upload_speed = 2131363429;

  /**
   * tv_product_name is 2131363436, tv_progress 2131363438 and tv_prompt 2131363439.
   * tv_reboot_switch_desc then jumps to 2131363470, so 30 numbers between them have no field here.
   */
  public static int tv_product_name = 2131363436;

  public static int tv_progress = 2131363438;

  public static int tv_prompt = 2131363439;

  public static int tv_reboot_switch_desc = 2131363470;

  public static int tv_reboot_time = 2131363471;

  public static int tv_received = 2131363472;

  public static int tv_received_bytes = 2131363473;

  public static int tv_received_bytes_value = 2131363474;

  public static int tv_received_packets = 2131363475;

  public static int tv_received_packets_value = 2131363476;

  public static int tv_repeat_times_name = 2131363478;

  public static int tv_right_arrow = 2131363481;

  public static int tv_router_access_type = 2131363482;

  public static int tv_router_devices_all_count = 2131363483;

  public static int tv_router_devices_all_count_unit = 2131363484;

  public static int tv_router_devices_all_desc = 2131363485;

  public static int tv_router_devices_child_router = 2131363486;

  public static int tv_router_devices_child_router_unit = 2131363487;

  public static int tv_router_devices_limit_device_desc = 2131363488;

  public static int tv_router_devices_low_signal_device_count = 2131363489;

  public static int tv_router_devices_main_router = 2131363490;

  public static int tv_router_devices_main_router_unit = 2131363491;

  public static int tv_router_devices_router_desc = 2131363492;

  public static int tv_router_devices_signal_desc = 2131363493;

  public static int tv_router_devices_signal_level = 2131363494;

  public static int tv_router_down_speed = 2131363495;

  public static int tv_router_home_router_detail = 2131363496;

  public static int tv_router_home_router_low_signal = 2131363497;

  public static int tv_router_home_router_name = 2131363498;

  public static int tv_router_join_up_time = 2131363499;

  public static int tv_router_name = 2131363500;

  public static int tv_router_wifi_mode_desc = 2131363501;

  public static int tv_router_wifi_mode_name = 2131363502;

  public static int tv_router_wifi_settings_58g_name = 2131363503;

  public static int tv_router_wifi_settings_pwd_format_tips = 2131363504;

  public static int tv_router_wifi_settings_pwd_strength = 2131363505;

  public static int tv_router_wifi_settings_pwd_title = 2131363506;

  public static int tv_rule_device_action = 2131363507;

  public static int tv_rule_device_count = 2131363508;

  public static int tv_rule_device_section = 2131363511;

  public static int tv_rule_device_tip = 2131363512;

  public static int tv_rule_flag_device = 2131363513;

  public static int tv_rule_flag_duration = 2131363514;

  public static int tv_rule_flag_url_filter = 2131363515;

  public static int tv_rule_name = 2131363516;

  public static int tv_rule_preview_desc = 2131363517;

  public static int tv_rule_preview_section = 2131363518;

  public static int tv_rule_url_action = 2131363519;

  public static int tv_rule_url_section = 2131363520;

  public static int tv_score = 2131363521;

  public static int tv_search_result_is_empty = 2131363523;

  public static int tv_section_input_name_format_tips = 2131363524;

  public static int tv_section_input_name_section = 2131363525;

  public static int tv_section_input_pwd_format_tips = 2131363526;

  public static int tv_section_input_pwd_section = 2131363527;

  public static int tv_section_spanner = 2131363529;

  public static int tv_select_tips = 2131363531;

  public static int tv_show_offline_device_off = 2131363532;

  public static int tv_speed_download = 2131363533;

  public static int tv_speed_download_desc = 2131363534;

  public static int tv_speed_download_unit = 2131363535;

  public static int tv_speed_upload = 2131363536;

  public static int tv_speed_upload_desc = 2131363537;

  public static int tv_speed_upload_unit = 2131363538;

  public static int tv_station_access_type = 2131363539;

  public static int tv_station_down_speed = 2131363540;

  public static int tv_station_join_up_time = 2131363541;

  public static int tv_station_name = 2131363542;

  public static int tv_subnet_mask_key = 2131363544;

  public static int tv_subnet_mask_value = 2131363545;

  public static int tv_tab_title = 2131363547;

  public static int tv_tel_area_code_code = 2131363548;

  public static int tv_tel_area_code_country = 2131363549;

  public static int tv_tel_area_code_name = 2131363550;

  public static int tv_tel_area_code_section = 2131363551;

  public static int tv_test_speed = 2131363552;

  public static int tv_text = 2131363553;

  public static int tv_timed_wheel_title = 2131363557;

  public static int tv_timer_repeat = 2131363558;

  public static int tv_timer_repeat_times_desc = 2131363559;

  public static int tv_timer_time = 2131363560;

  public static int tv_title_effective_day = 2131363562;

  public static int tv_traffic_statistics_section = 2131363576;

  public static int tv_transmitted = 2131363578;

  public static int tv_transmitted_bytes = 2131363579;

  public static int tv_transmitted_bytes_value = 2131363580;

  public static int tv_transmitted_packets = 2131363581;

  public static int tv_transmitted_packets_value = 2131363582;

  public static int tv_unit = 2131363583;

  public static int tv_up_speed = 2131363585;

  public static int tv_update_newest_version = 2131363587;

  public static int tv_update_result = 2131363588;

  public static int tv_upload_speed = 2131363589;

  public static int tv_url_name = 2131363591;

  public static int tv_url_policy_tips = 2131363592;

  public static int tv_verification_code = 2131363596;

  public static int tv_version_check = 2131363598;

  public static int tv_version_date = 2131363599;

  public static int tv_version_desc = 2131363600;

  public static int tv_vlan_priority_key = 2131363602;

  public static int tv_vlan_priority_value = 2131363603;

  public static int tv_wan_name = 2131363604;

  public static int tv_wan_state = 2131363605;

  public static int tv_wan_state_key = 2131363606;

  public static int tv_wan_state_value = 2131363607;

  public static int tv_warning_tips = 2131363608;

  public static int tv_wifi_24g_name = 2131363609;

  public static int tv_wifi_58g_name = 2131363610;

  public static int tv_wifi_firewall = 2131363611;

  public static int tv_wifi_name_format_tips = 2131363613;

  public static int tv_wifi_pwd_format_tips = 2131363614;

  public static int tv_wifi_pwd_strength = 2131363615;

  public static int tv_wifi_signal_strength = 2131363616;

  public static int tv_wifi_ssid = 2131363617;

  public static int tv_x1_mesh_child_router_name = 2131363618;

  public static int tv_x1_mesh_main_router_name = 2131363619;

  public static int tv_x1_mesh_router_connection_method = 2131363620;

  public static int tv_x1_mesh_topology_add = 2131363621;

  public static int tv_x1_mesh_topology_enabling_progress = 2131363622;

  public static int tv_x1_mesh_topology_enabling_tips = 2131363623;

  public static int tv_x1_mesh_topology_router_flag = 2131363624;

  public static int txt_item_hint = 2131363626;

  public static int txt_item_title = 2131363627;

  public static int txt_item_warning = 2131363628;

  public static int txt_tip = 2131363630;

  public static int txt_title = 2131363631;

  public static int txt_title_layout = 2131363632;

  /**
   * unchecked (2131363633) and checked (2131362025) are unrelated values, 1608 apart.
   */
  public static int unchecked = 2131363633;

  public static int uniform = 2131363634;

  public static int unitDesc = 2131363635;

  public static int unlabeled = 2131363636;

  public static int up = 2131363637;

  public static int useLogo = 2131363638;

  /**
   * useLogo is 2131363638 and v_ambient_lighting_off is 2131363646, so seven numbers between them
   * belong to no field here.
   */
  public static int v_ambient_lighting_off = 2131363646;

  public static int v_ambient_lighting_on = 2131363647;

  public static int v_badge = 2131363649;

  public static int v_bg_mask = 2131363650;

  public static int v_dot = 2131363653;

  public static int v_line = 2131363655;

  public static int v_red_dot = 2131363658;

  public static int vertical_only = 2131363661;

  public static int vg_network_speed_begin = 2131363662;

  public static int vg_network_speed_finish = 2131363663;

  public static int vg_network_speed_test = 2131363664;

  public static int vg_wheel_date = 2131363665;

  public static int vg_wheel_end_time = 2131363666;

  public static int vg_wheel_guest_wifi_duration = 2131363667;

  public static int vg_wheel_start_time = 2131363668;

  public static int vg_wheel_timed = 2131363669;

  public static int view_offset_helper = 2131363670;

  public static int view_pager_view = 2131363672;

  public static int view_transition = 2131363673;

  /**
   * The four view_tree_ fields hold the consecutive values 2131363674 to 2131363677, ordered
   * lifecycle_owner, on_back_pressed_dispatcher_owner, saved_state_registry_owner,
   * view_model_store_owner.
   */
  public static int view_tree_lifecycle_owner = 2131363674;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131363675;

  public static int view_tree_saved_state_registry_owner = 2131363676;

  public static int view_tree_view_model_store_owner = 2131363677;

  public static int viewpager = 2131363678;

  public static int viewpager_indicator = 2131363679;

  public static int visible = 2131363680;

  public static int visible_removing_fragment_view_tag = 2131363681;

  public static int wan_ip_mode_pppoe_widget = 2131363682;

  public static int wan_ip_mode_static_widget = 2131363683;

  public static int wan_name = 2131363684;

  public static int web_view = 2131363685;

  public static int west = 2131363686;

  /**
   * west is 2131363686 and wifi_info_view is 2131363691, so four numbers between them have no
   * field here.
   */
  public static int wifi_info_view = 2131363691;

  public static int wifi_setting_auth_layout = 2131363697;

  public static int wifi_setting_auth_spinner = 2131363698;

  public static int wifi_setting_auth_title = 2131363699;

  public static int wifi_setting_beam_forming_layout = 2131363700;

  public static int wifi_setting_beam_forming_switch = 2131363701;

  public static int wifi_setting_beam_forming_title = 2131363702;

  public static int wifi_setting_enable_hide = 2131363703;

  public static int wifi_setting_enable_hide_title = 2131363704;

  public static int wifi_setting_enable_layout = 2131363705;

  public static int wifi_setting_enable_switch = 2131363706;

  public static int wifi_setting_enable_title = 2131363707;

  public static int wifi_setting_encrypt_layout = 2131363708;

  public static int wifi_setting_encrypt_spinner = 2131363709;

  public static int wifi_setting_encrypt_title = 2131363710;

  public static int wifi_setting_encryption_layout = 2131363711;

  public static int wifi_setting_encryption_spinner = 2131363712;

  public static int wifi_setting_encryption_title = 2131363713;

  public static int wifi_setting_fast_roaming_layout = 2131363714;

  public static int wifi_setting_fast_roaming_switch = 2131363715;

  public static int wifi_setting_fast_roaming_title = 2131363716;

  public static int wifi_setting_hide_layout = 2131363717;

  public static int wifi_setting_hide_switch = 2131363718;

  public static int wifi_setting_hide_title = 2131363719;

  public static int wifi_setting_pwd_layout = 2131363720;

  public static int wifi_setting_ssid_title = 2131363721;

  public static int wifi_settings_24g_item = 2131363722;

  public static int wifi_settings_5g_item = 2131363723;

  public static int wifi_settings_double_on_item = 2131363724;

  public static int wifi_settings_icon_tip = 2131363725;

  public static int wifi_settings_item = 2131363726;

  public static int wifi_settings_view = 2131363727;

  public static int withText = 2131363728;

  public static int withinBounds = 2131363729;

  public static int wps_preview_layout = 2131363730;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse hold 2131363731 to 2131363734.
   * wrap_content_constrained comes before wrap_reverse because 'c' (99) is lower than 'r' (114).
   */
  public static int wrap = 2131363731;

  public static int wrap_content = 2131363732;

  public static int wrap_content_constrained = 2131363733;

  public static int wrap_reverse = 2131363734;

  /**
   * x_left (2131363735) and x_right (2131363736) are adjacent, and zero_corner_chip takes the next
   * number.
   */
  public static int x_left = 2131363735;

  public static int x_right = 2131363736;

  /**
   * Holds the largest value in the class, 2131363737, which is 1944 above the smallest (BLOCK,
   * 2131361793). That range spans 1945 numbers for 1411 fields, so 534 numbers inside it are held
   * by no field here.
   */
  public static int zero_corner_chip = 2131363737;
}
