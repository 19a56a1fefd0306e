/*
 * Maps names to int ids as public static fields of one class that cannot be instantiated, in the
 * layout of an Android R id table, so other code reads them as R$id.title or R$id.recycler_view.
 * No method computes or calls anything. Each field gets its literal when the class is initialized,
 * which happens the first time any code reads one of these fields. After that a field keeps its
 * value unless some code assigns to it, because none is final. Since the fields are not
 * compile-time constants, callers cannot use them as case labels in a switch and have to compare
 * them with if/else tests instead.
 */
package com.welmerex.terminal.base;

/**
 * The dollar sign is a legal Java identifier character, so this is referenced as R$id.name like
 * any other class. Being final, it cannot be subclassed. Being public, code in any package can
 * read the fields, and because the fields are not final that code can also overwrite them.
 */
public final class R$id {
    /**
     * The upper-case names that start here (BLOCK through TRIANGLE, mixed with Backward, Clear,
     * Scale and the like) are separate fields from their lower-case look-alikes further down. Java
     * matches names case-sensitively, so BLOCK and any similarly spelled field hold unrelated
     * values.
     */
    public static int BLOCK = 2131361793;
    public static int BOTH = 2131361794;
    /**
     * BOTTOM holds 2131361795 while bottom holds 2131361935. Using one spelling where the other is
     * expected compiles without complaint but compares against a different number, so check the
     * exact case when you change a reference.
     */
    public static int BOTTOM = 2131361795;
    public static int BOTTOM_END = 2131361796;
    public static int BOTTOM_START = 2131361797;
    /**
     * Backward (2131361798) and Forward (2131361808) are ten apart with unrelated fields in
     * between. Nothing here pairs opposite names by value, so code has to treat each as a separate
     * id rather than derive one from the other.
     */
    public static int Backward = 2131361798;
    /**
     * These four fields hold the adjacent values 2131361799, 2131361800, 2131361801 and
     * 2131361802. That adjacency is only how the literals were written. Code that looks them up
     * should name each field rather than add an offset to the first one, because the next field
     * after the fourth jumps to 2131361804.
     */
    public static int BaseQuickAdapter_databinding_support = 2131361799;
    public static int BaseQuickAdapter_dragging_support = 2131361800;
    public static int BaseQuickAdapter_swiping_support = 2131361801;
    public static int BaseQuickAdapter_viewholder_support = 2131361802;
    /**
     * Clear is 2131361804 although the field listed just before it holds 2131361802. Consecutive
     * declarations therefore need not differ by one, and a loop that steps by one from a starting
     * field would land on numbers no nearby name holds.
     */
    public static int Clear = 2131361804;
    public static int FixedBehind = 2131361806;
    public static int FixedFront = 2131361807;
    public static int Forward = 2131361808;
    /**
     * LEFT holds 2131361809 and left holds 2131362515. Likewise RIGHT is 2131361815 against right
     * 2131363059. Each pair are two independent fields that only share a spelling apart from case.
     */
    public static int LEFT = 2131361809;
    public static int MatchLayout = 2131361811;
    public static int NONE = 2131361812;
    public static int NORMAL = 2131361813;
    public static int NO_DEBUG = 2131361814;
    public static int RIGHT = 2131361815;
    /**
     * SELECT (2131361816) is followed by SHOW_ALL (2131361818), again skipping a number. Code that
     * counts fields or computes positions from values must not assume the values form a dense
     * range.
     */
    public static int SELECT = 2131361816;
    public static int SHOW_ALL = 2131361818;
    public static int SHOW_PATH = 2131361819;
    public static int SHOW_PROGRESS = 2131361820;
    public static int Scale = 2131361822;
    /**
     * TOP is 2131361823 here, while top further down is 2131363264. The same case rule as for
     * BOTTOM and bottom applies.
     */
    public static int TOP = 2131361823;
    public static int TOP_END = 2131361824;
    public static int TOP_START = 2131361825;
    public static int TRIANGLE = 2131361826;
    public static int Translate = 2131361827;
    public static int accelerate = 2131361828;
    /**
     * The accessibility_custom_action_ fields that follow are ordered by their names compared as
     * text, so _10 through _19 come before _2. Their values rise in that same text order, not in
     * numeric-suffix order.
     */
    public static int accessibility_action_clickable_span = 2131361829;
    /**
     * accessibility_custom_action_0 is 2131361830 and accessibility_custom_action_1 is 2131361831,
     * which makes a base-plus-index formula look right for the first two. It stops working at
     * index 2, as traced below.
     */
    public static int accessibility_custom_action_0 = 2131361830;
    public static int accessibility_custom_action_1 = 2131361831;
    /**
     * accessibility_custom_action_10 is 2131361832, only two above action_0. A formula such as
     * action_0 + n would return this field's value for n = 2, which is the wrong entry. Map an
     * index to these fields through an explicit array built from the names instead.
     */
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
     * accessibility_custom_action_2 is 2131361842, twelve above action_0, because ten two-digit
     * suffixes sort before it. This value confirms that suffix n and value order diverge from n =
     * 2 upward.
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
    /**
     * accessibility_custom_action_3 lands at 2131361853, after the twenties block, and _30 and _31
     * follow directly at 2131361854 and 2131361855. The thirty-two names from _0 to _31 fill the
     * values 2131361830 to 2131361861 in text order.
     */
    public static int accessibility_custom_action_3 = 2131361853;
    public static int accessibility_custom_action_30 = 2131361854;
    public static int accessibility_custom_action_31 = 2131361855;
    public static int accessibility_custom_action_4 = 2131361856;
    public static int accessibility_custom_action_5 = 2131361857;
    public static int accessibility_custom_action_6 = 2131361858;
    public static int accessibility_custom_action_7 = 2131361859;
    public static int accessibility_custom_action_8 = 2131361860;
    public static int accessibility_custom_action_9 = 2131361861;
    public static int account = 2131361862;
    /**
     * action0 is a separate field from the accessibility_custom_action_0 series and from
     * action_bar and the like. Its value 2131361863 follows account at 2131361862, so names that
     * look alike are not grouped by value.
     */
    public static int action0 = 2131361863;
    public static int actionDown = 2131361864;
    public static int actionDownUp = 2131361865;
    public static int actionUp = 2131361866;
    /**
     * The action_bar_ names share a prefix and run in adjacent values from 2131361867 to
     * 2131361873. As elsewhere, that is a property of these literals only, and each should be read
     * by name.
     */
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
    public static int add = 2131361886;
    public static int alertTitle = 2131361889;
    public static int alibabaPuHuiTiHeavy = 2131361890;
    public static int aligned = 2131361891;
    public static int allStates = 2131361893;
    public static int always = 2131361894;
    public static int ambience_light_color = 2131361897;
    public static int ambience_light_color_tv = 2131361898;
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
     * dataBinding, declared between barrier and baseline, holds 2131362082, far above both
     * neighbours (2131361924 and 2131361926). Declaration order is therefore not value order.
     * Anything that assumes a sorted list, such as a binary search built from this order, would
     * miss it.
     */
    public static int barrier = 2131361924;
    public static int dataBinding = 2131362082;
    public static int baseline = 2131361926;
    public static int beginning = 2131361928;
    public static int bestChoice = 2131361929;
    public static int blocking = 2131361934;
    /**
     * bottom, 2131361935, is the lower-case counterpart of BOTTOM. A view or tag lookup written
     * with one spelling will not match the other's number.
     */
    public static int bottom = 2131361935;
    public static int bounce = 2131361938;
    /**
     * The cancel and sure pair here are 2131361943 and 2131361944. The same two-word endings recur
     * under btn_, tv_ and other prefixes with different values, so each prefix's pair has to be
     * referenced on its own.
     */
    public static int bt_mf_bottom_dlg_cancel = 2131361943;
    public static int bt_mf_bottom_dlg_sure = 2131361944;
    public static int btn_delete = 2131361963;
    public static int btn_desc = 2131361966;
    public static int btn_mf_alert_dlg_sure = 2131361972;
    public static int btn_mf_common_alert_dlg_sure = 2131361973;
    public static int btn_mf_confirm_dlg_cancel = 2131361974;
    public static int btn_mf_confirm_dlg_sure = 2131361975;
    public static int buttonPanel = 2131362003;
    public static int callMeasure = 2131362005;
    public static int cancel_action = 2131362006;
    public static int cancel_button = 2131362007;
    public static int carryVelocity = 2131362010;
    public static int center = 2131362011;
    public static int centerCrop = 2131362012;
    public static int centerInside = 2131362013;
    public static int chain = 2131362016;
    public static int chain2 = 2131362017;
    /**
     * checkbox (2131362023) and checked (2131362025) differ only in the tail of the name. Later,
     * unchecked is 2131363633. Distinguish them by the full field name, not by the value range.
     */
    public static int checkbox = 2131362023;
    public static int checked = 2131362025;
    /**
     * chip, chip1, chip2 and chip3 hold 2131362029 through 2131362032. Here chip1 happens to equal
     * chip + 1. That does not hold in general, as the accessibility series above shows, so read
     * each field directly.
     */
    public static int chip = 2131362029;
    public static int chip1 = 2131362030;
    public static int chip2 = 2131362031;
    public static int chip3 = 2131362032;
    public static int chip_group = 2131362033;
    /**
     * chronometer is 2131362035 and circle_center is 2131362036. Adjacent values carry no shared
     * meaning; only the field name identifies what a number is used for.
     */
    public static int chronometer = 2131362035;
    public static int circle_center = 2131362036;
    public static int clear_text = 2131362046;
    public static int clockwise = 2131362049;
    public static int closest = 2131362050;
    public static int collapseActionView = 2131362051;
    public static int column = 2131362053;
    public static int column_reverse = 2131362054;
    public static int confirm_button = 2131362056;
    public static int constraint = 2131362058;
    public static int container = 2131362066;
    public static int content = 2131362067;
    public static int contentPanel = 2131362068;
    public static int contiguous = 2131362069;
    public static int continuousVelocity = 2131362070;
    public static int coordinator = 2131362071;
    /**
     * cos is 2131362072, while sin sits at 2131363118 far below. Any code choosing between them
     * should test against both fields rather than expect them to be neighbours.
     */
    public static int cos = 2131362072;
    public static int counterclockwise = 2131362074;
    public static int currentState = 2131362077;
    public static int custom = 2131362079;
    public static int customPanel = 2131362080;
    public static int cut = 2131362081;
    public static int date_picker_actions = 2131362085;
    public static int decelerate = 2131362086;
    public static int decelerateAndComplete = 2131362087;
    public static int decor_content_parent = 2131362088;
    public static int default_activity_button = 2131362089;
    public static int deltaRelative = 2131362091;
    public static int design_bottom_sheet = 2131362093;
    public static int design_menu_item_action_area = 2131362094;
    public static int design_menu_item_action_area_stub = 2131362095;
    public static int design_menu_item_text = 2131362096;
    public static int design_navigation_view = 2131362097;
    /**
     * dialog_button is 2131362136 and dinBold is 2131362138. A search by value has to cover the
     * whole class, since name groups and value runs interleave.
     */
    public static int dialog_button = 2131362136;
    public static int dinBold = 2131362138;
    public static int disableHome = 2131362140;
    public static int disjoint = 2131362145;
    public static int dlg_cancel_view = 2131362147;
    public static int dlg_list_view = 2131362148;
    public static int dlg_title_view = 2131362149;
    /**
     * The drag names run from dragAnticlockwise at 2131362151 to dragUp at 2131362158. Eight
     * fields occupy eight consecutive values, but code should still list them by name to stay
     * correct if values move.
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
    public static int easeIn = 2131362160;
    public static int easeInOut = 2131362161;
    public static int easeOut = 2131362162;
    public static int east = 2131362163;
    public static int edit_and_dragging = 2131362166;
    public static int edit_query = 2131362167;
    public static int elastic = 2131362169;
    public static int end = 2131362172;
    public static int endToStart = 2131362173;
    public static int end_padder = 2131362174;
    /**
     * et_account (2131362177) and et_password (2131362186) are separated by other et_ fields. A
     * prefix grouping in the names does not imply a fixed value spacing.
     */
    public static int et_account = 2131362177;
    public static int et_input = 2131362182;
    public static int et_mf_bottom_dlg_input = 2131362183;
    public static int et_password = 2131362186;
    public static int et_section_input_name = 2131362197;
    public static int et_section_input_pwd = 2131362198;
    public static int et_verification_code = 2131362201;
    public static int expand_activities_button = 2131362212;
    public static int expanded_menu = 2131362214;
    public static int fade = 2131362216;
    public static int fill = 2131362222;
    public static int filled = 2131362225;
    public static int fitCenter = 2131362227;
    public static int fitEnd = 2131362228;
    public static int fitStart = 2131362229;
    public static int fitXY = 2131362231;
    public static int fixed = 2131362232;
    public static int fl_container = 2131362233;
    public static int fl_delete = 2131362236;
    public static int fl_mf_alert_dlg_msg = 2131362238;
    public static int fl_picker_view_container = 2131362239;
    public static int fl_progress = 2131362240;
    /**
     * flex_end and flex_start are 2131362250 and 2131362251. flex_end sorts first by name, so it
     * also gets the lower value, which is the reverse of the natural start-then-end reading.
     */
    public static int flex_end = 2131362250;
    public static int flex_start = 2131362251;
    public static int flip = 2131362253;
    public static int floating = 2131362254;
    public static int forever = 2131362255;
    public static int fragment_container_view_tag = 2131362256;
    public static int frost = 2131362258;
    public static int ghost_view = 2131362264;
    public static int ghost_view_holder = 2131362265;
    /**
     * glide_custom_view_target_tag, 2131362266, uses the Glide library's name as a prefix. Like
     * every field here it is a plain mutable int with no link to that library in this class.
     */
    public static int glide_custom_view_target_tag = 2131362266;
    public static int gone = 2131362268;
    public static int group_divider = 2131362273;
    public static int guideline = 2131362281;
    public static int hardware = 2131362286;
    public static int header_title = 2131362287;
    public static int home = 2131362291;
    public static int homeAsUp = 2131362292;
    public static int honorRequest = 2131362294;
    public static int horizontal_only = 2131362295;
    public static int icon = 2131362298;
    public static int icon_group = 2131362299;
    public static int ifRoom = 2131362303;
    public static int ignore = 2131362304;
    public static int ignoreRequest = 2131362305;
    public static int image = 2131362306;
    public static int immediateStop = 2131362308;
    public static int immersion_fits_layout_overlap = 2131362309;
    public static int immersion_navigation_bar_view = 2131362310;
    public static int immersion_status_bar_view = 2131362311;
    public static int included = 2131362312;
    public static int info = 2131362313;
    public static int invisible = 2131362332;
    public static int inward = 2131362333;
    public static int italic = 2131362334;
    public static int item_holder = 2131362348;
    /**
     * item_touch_helper_previous_elevation is 2131362374. Several names in this region end in _tag
     * or look like tags, yet the class treats them the same as view names: one int each, with no
     * type distinction.
     */
    public static int item_touch_helper_previous_elevation = 2131362374;
    public static int item_view_section = 2131362384;
    public static int iv_clear_func = 2131362405;
    public static int iv_delete = 2131362408;
    public static int iv_edit_clear = 2131362416;
    public static int iv_edit_eye = 2131362417;
    public static int iv_eye_func = 2131362421;
    public static int iv_item_detail = 2131362429;
    public static int iv_item_red_dot = 2131362430;
    public static int iv_item_right = 2131362431;
    public static int iv_loading_icon = 2131362435;
    public static int iv_tab_icon = 2131362475;
    public static int jumpToEnd = 2131362489;
    public static int jumpToStart = 2131362490;
    public static int key_value_selected = 2131362491;
    public static int key_value_title = 2131362492;
    public static int labelGroup = 2131362493;
    public static int labeled = 2131362494;
    public static int largeLabel = 2131362495;
    public static int layout = 2131362496;
    /**
     * left is 2131362515, distinct from LEFT at 2131361809. This is one more upper/lower pair
     * where the value, not the spelling, is what other code compares.
     */
    public static int left = 2131362515;
    public static int leftToRight = 2131362516;
    public static int letter_selector_view = 2131362518;
    /**
     * line1 is 2131362519 and line3 is 2131362520. The values are consecutive even though the
     * numeric suffixes are not, so a suffix cannot be turned into a value by arithmetic.
     */
    public static int line1 = 2131362519;
    public static int line3 = 2131362520;
    public static int linear = 2131362521;
    public static int listMode = 2131362522;
    public static int list_item = 2131362523;
    public static int ll_area = 2131362536;
    public static int ll_content_container = 2131362557;
    public static int ll_input_view_functions = 2131362576;
    public static int ll_item_sub = 2131362579;
    public static int ll_mf_common_alert_list = 2131362590;
    public static int ll_mf_common_bottom_dialog = 2131362591;
    public static int ll_mf_common_center_dialog = 2131362592;
    public static int ll_mf_common_confirm_list = 2131362593;
    /**
     * ll_section_input_name and ll_section_input_pwd are 2131362627 and 2131362628. They pair with
     * the et_section_input_ and tv_section_input_ fields by name only, since each prefix group
     * sits in its own value range.
     */
    public static int ll_section_input_name = 2131362627;
    public static int ll_section_input_pwd = 2131362628;
    public static int ll_tap = 2131362638;
    public static int ll_tel_area_code_selector = 2131362639;
    public static int ll_title_bar_back_background = 2131362641;
    public static int ll_title_bar_left_background = 2131362642;
    public static int ll_title_bar_right_background = 2131362643;
    public static int load_more_load_complete_view = 2131362677;
    public static int load_more_load_end_view = 2131362678;
    public static int load_more_load_fail_view = 2131362679;
    public static int load_more_loading_view = 2131362680;
    public static int loading_progress = 2131362681;
    public static int loading_text = 2131362682;
    public static int lottie_layer_name = 2131362686;
    public static int mark_remove_views = 2131362689;
    public static int masked = 2131362690;
    public static int match_constraint = 2131362691;
    public static int match_parent = 2131362692;
    /**
     * The material_clock_ through material_value_index names form one alphabetical block from
     * 2131362693 to 2131362711. They are declared in the same sorted order as their values.
     */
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
    public static int message = 2131362715;
    public static int middle = 2131362739;
    public static int mini = 2131362742;
    public static int month_grid = 2131362755;
    public static int month_navigation_bar = 2131362756;
    public static int month_navigation_fragment_toggle = 2131362757;
    public static int month_navigation_next = 2131362758;
    public static int month_navigation_previous = 2131362759;
    public static int month_title = 2131362760;
    public static int motion_base = 2131362761;
    /**
     * The mtrl_ fields run from 2131362763 to 2131362785 in name order. Some end in _tag or _id,
     * but here they are ordinary ints like the rest.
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
    public static int never = 2131362796;
    public static int neverCompleteToEnd = 2131362797;
    public static int neverCompleteToStart = 2131362798;
    public static int noState = 2131362800;
    public static int node_delta_location = 2131362801;
    public static int node_final_location = 2131362802;
    public static int node_pre_location = 2131362803;
    public static int node_trans_animator = 2131362804;
    /**
     * none is 2131362805 and NONE is 2131361812. normal at 2131362806 likewise differs from NORMAL
     * at 2131361813, so case-insensitive matching of names would merge two distinct ids.
     */
    public static int none = 2131362805;
    public static int normal = 2131362806;
    public static int north = 2131362808;
    public static int notification_background = 2131362809;
    public static int notification_main_column = 2131362810;
    public static int notification_main_column_container = 2131362811;
    public static int nowrap = 2131362813;
    public static int off = 2131362815;
    public static int on = 2131362816;
    public static int outline = 2131362821;
    public static int outward = 2131362822;
    public static int oval = 2131362823;
    /**
     * overseas_qos_bottom_param_container is 2131362838 and the next field, overshoot, jumps to
     * 2131362909. Gaps of this size are normal in this table and say nothing about what lies
     * between.
     */
    public static int overseas_qos_bottom_param_container = 2131362838;
    public static int overshoot = 2131362909;
    public static int packed = 2131362910;
    public static int parallax = 2131362911;
    public static int parent = 2131362912;
    public static int parentPanel = 2131362913;
    public static int parentRelative = 2131362914;
    public static int parent_matrix = 2131362917;
    public static int password = 2131362918;
    public static int password_toggle = 2131362919;
    public static int path = 2131362920;
    public static int pathRelative = 2131362921;
    public static int percent = 2131362924;
    public static int picker_view_hour = 2131362935;
    public static int picker_view_minute = 2131362936;
    public static int pin = 2131362942;
    public static int position = 2131362951;
    public static int postLayout = 2131362952;
    public static int progress_bar = 2131362971;
    public static int progress_circular = 2131362973;
    public static int progress_horizontal = 2131362974;
    public static int radio = 2131362989;
    public static int rectangle = 2131362993;
    public static int rectangles = 2131362994;
    public static int recycler_view = 2131362995;
    /**
     * recycler_view is 2131362995 while recycler_view_tel_area_code_selector is 2131363032. A
     * longer name that starts with a shorter one is still an unrelated field.
     */
    public static int recycler_view_tel_area_code_selector = 2131363032;
    public static int relative_locations = 2131363038;
    public static int restart = 2131363042;
    public static int reverse = 2131363044;
    public static int reverseInput = 2131363045;
    public static int reverseSawtooth = 2131363046;
    public static int right = 2131363059;
    public static int rightToLeft = 2131363060;
    public static int right_icon = 2131363062;
    public static int right_side = 2131363063;
    public static int rounded = 2131363066;
    public static int row = 2131363071;
    public static int row_index_key = 2131363072;
    public static int row_reverse = 2131363073;
    public static int rtv_msg_tip = 2131363074;
    public static int save_non_transition_alpha = 2131363076;
    public static int save_overlay_view = 2131363077;
    public static int sawtooth = 2131363078;
    /**
     * scale is 2131363079, unrelated to Scale at 2131361822. Only the exact spelling picks between
     * them.
     */
    public static int scale = 2131363079;
    public static int screen = 2131363080;
    public static int scrollIndicatorDown = 2131363082;
    public static int scrollIndicatorUp = 2131363083;
    public static int scrollView = 2131363084;
    public static int scrollable = 2131363086;
    public static int search_badge = 2131363087;
    public static int search_bar = 2131363088;
    public static int search_button = 2131363089;
    public static int search_close_btn = 2131363092;
    public static int search_edit_frame = 2131363094;
    public static int search_go_btn = 2131363095;
    public static int search_mag_icon = 2131363096;
    public static int search_plate = 2131363097;
    public static int search_src_text = 2131363100;
    public static int search_voice_btn = 2131363101;
    public static int section_view = 2131363105;
    public static int select_dialog_listview = 2131363106;
    public static int selected = 2131363107;
    public static int selection_type = 2131363108;
    public static int sharedValueSet = 2131363111;
    public static int sharedValueUnset = 2131363112;
    public static int shortcut = 2131363113;
    public static int showCustom = 2131363114;
    public static int showHome = 2131363115;
    public static int showTitle = 2131363116;
    /**
     * sin, 2131363118, is the counterpart of cos at 2131362072. Comparing with either means naming
     * the field, as the two are far apart.
     */
    public static int sin = 2131363118;
    public static int skipped = 2131363120;
    public static int slide = 2131363121;
    public static int smallLabel = 2131363122;
    public static int snackbar_action = 2131363124;
    public static int snackbar_text = 2131363125;
    public static int software = 2131363128;
    public static int south = 2131363129;
    public static int space_around = 2131363130;
    public static int space_between = 2131363131;
    public static int space_evenly = 2131363133;
    public static int spacer = 2131363134;
    public static int special_effects_controller_view_tag = 2131363135;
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
    public static int standard = 2131363161;
    public static int start = 2131363162;
    public static int startHorizontal = 2131363163;
    public static int startToEnd = 2131363164;
    public static int startVertical = 2131363165;
    public static int staticLayout = 2131363166;
    public static int staticPostLayout = 2131363167;
    public static int status_bar_latest_event_content = 2131363171;
    public static int stop = 2131363172;
    public static int stretch = 2131363173;
    public static int submenuarrow = 2131363175;
    public static int submit_area = 2131363176;
    public static int switch_view_item_switch = 2131363189;
    public static int tabMode = 2131363195;
    /**
     * The tag_ fields from 2131363198 to 2131363210 are read like the rest. Because they are
     * non-final, any code that reassigns one changes the key that every later reader of that field
     * sees.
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
    /**
     * The four test_ fields hold 2131363216 through 2131363219. Nothing in this class marks them
     * as test-only; they are public and mutable like every other field.
     */
    public static int test_checkbox_android_button_tint = 2131363216;
    public static int test_checkbox_app_button_tint = 2131363217;
    public static int test_radiobutton_android_button_tint = 2131363218;
    public static int test_radiobutton_app_button_tint = 2131363219;
    /**
     * text is 2131363220 and text2 is 2131363221. A suffix of 2 does not mean twice or double the
     * first value, only the next integer in this case.
     */
    public static int text = 2131363220;
    public static int text2 = 2131363221;
    public static int textSpacerNoButtons = 2131363223;
    public static int textSpacerNoTitle = 2131363224;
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
    public static int time = 2131363241;
    public static int title = 2131363243;
    public static int titleDividerNoCustom = 2131363244;
    public static int title_bar = 2131363245;
    public static int title_bar_back = 2131363246;
    public static int title_bar_left_title = 2131363248;
    public static int title_bar_left_view = 2131363249;
    public static int title_bar_right_title = 2131363252;
    public static int title_bar_right_view = 2131363253;
    public static int title_bar_title = 2131363254;
    public static int title_template = 2131363255;
    public static int toast_iv_center_heavy_hints = 2131363256;
    public static int toast_tv_center_heavy_hints = 2131363257;
    public static int toast_tv_message = 2131363258;
    /**
     * top is 2131363264, the lower-case partner of TOP at 2131361823.
     */
    public static int top = 2131363264;
    public static int topPanel = 2131363265;
    public static int touch_outside = 2131363268;
    public static int transition_current_scene = 2131363271;
    public static int transition_layout_save = 2131363272;
    public static int transition_position = 2131363273;
    public static int transition_scene_layoutid_cache = 2131363274;
    public static int transition_transform = 2131363275;
    /**
     * triangle is 2131363277 and TRIANGLE is 2131361826. This is the last of the upper/lower pairs
     * in the table, and each side must be referenced by its own spelling.
     */
    public static int triangle = 2131363277;
    public static int tv_desc_func = 2131363321;
    public static int tv_input_tips = 2131363365;
    public static int tv_item_detail = 2131363373;
    public static int tv_item_sub_detail = 2131363377;
    public static int tv_item_sub_title = 2131363378;
    public static int tv_item_title = 2131363379;
    public static int tv_item_title_left_icon = 2131363380;
    public static int tv_loading_tips = 2131363387;
    public static int tv_mf_alert_dlg_msg = 2131363402;
    public static int tv_mf_alert_dlg_title = 2131363403;
    public static int tv_mf_bottom_dlg_bottom_tips = 2131363404;
    public static int tv_mf_bottom_dlg_cancel = 2131363405;
    public static int tv_mf_bottom_dlg_sure = 2131363406;
    public static int tv_mf_bottom_dlg_title = 2131363407;
    public static int tv_mf_confirm_dlg_msg = 2131363408;
    public static int tv_mf_confirm_dlg_title = 2131363409;
    public static int tv_morrow = 2131363412;
    public static int tv_progress = 2131363438;
    public static int tv_prompt = 2131363439;
    public static int tv_search_result_is_empty = 2131363523;
    public static int tv_section_input_name_format_tips = 2131363524;
    public static int tv_section_input_name_section = 2131363525;
    public static int tv_section_input_pwd_format_tips = 2131363526;
    public static int tv_section_input_pwd_section = 2131363527;
    public static int tv_section_spanner = 2131363529;
    public static int tv_tab_title = 2131363547;
    /**
     * The tv_tel_area_code_ fields run from 2131363548 to 2131363551. Together with
     * ll_tel_area_code_selector and recycler_view_tel_area_code_selector they share only a name
     * fragment, not a value range.
     */
    public static int tv_tel_area_code_code = 2131363548;
    public static int tv_tel_area_code_country = 2131363549;
    public static int tv_tel_area_code_name = 2131363550;
    public static int tv_tel_area_code_section = 2131363551;
    public static int tv_text = 2131363553;
    public static int tv_unit = 2131363583;
    public static int tv_verification_code = 2131363596;
    public static int unchecked = 2131363633;
    public static int uniform = 2131363634;
    public static int unitDesc = 2131363635;
    public static int unlabeled = 2131363636;
    public static int up = 2131363637;
    public static int useLogo = 2131363638;
    public static int v_dot = 2131363653;
    public static int v_line = 2131363655;
    public static int vertical_only = 2131363661;
    public static int view_offset_helper = 2131363670;
    /**
     * The view_tree_ fields are 2131363674 through 2131363677. As with the tag_ group, reassigning
     * one at runtime changes what every reader after that point compares against.
     */
    public static int view_transition = 2131363673;
    public static int view_tree_lifecycle_owner = 2131363674;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363675;
    public static int view_tree_saved_state_registry_owner = 2131363676;
    public static int view_tree_view_model_store_owner = 2131363677;
    public static int visible = 2131363680;
    public static int visible_removing_fragment_view_tag = 2131363681;
    public static int web_view = 2131363685;
    public static int west = 2131363686;
    public static int withText = 2131363728;
    public static int withinBounds = 2131363729;
    public static int wrap = 2131363731;
    public static int wrap_content = 2131363732;
    public static int wrap_content_constrained = 2131363733;
    public static int wrap_reverse = 2131363734;
    /**
     * x_left and x_right are 2131363735 and 2131363736, close to the end of the table. Their
     * closeness in value to zero_corner_chip below is coincidental to ordering by name.
     */
    public static int x_left = 2131363735;
    public static int x_right = 2131363736;
    /**
     * zero_corner_chip, 2131363737, is still below Integer.MAX_VALUE (2147483647), so it fits a
     * signed int. An int literal above that limit would not compile, so any new entry must stay
     * within range.
     */
    public static int zero_corner_chip = 2131363737;

    /**
     * A private constructor stops code outside the class from writing new R$id(). The class exists
     * only to hold static fields, so no instance is ever needed to read them.
     */
    private R$id() {
    }
}
