/*
 * Maps each of 1257 names to a fixed int identifier, so other code can refer to an identifier by
 * field name rather than by a hexadecimal literal. There are no methods: the class only declares
 * these public static fields, and their initialisers run once, when the class is first
 * initialised. The fields are listed in ascending character-code order of their names, and the
 * values rise in that same order, all sharing the upper sixteen bits 0x7f03. Because no field is
 * final, none is a compile-time constant: each read goes to the shared static field at run time,
 * and no field can serve as a switch case label or an annotation element value.
 */
package com.welmerex.terminal.product.chinese;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every use goes through the static fields. The fields are not constant
 * variables, so the first read of any one of them triggers initialisation of the whole class, and
 * that step assigns all 1257 values together.
 */
public final class R$attr {
  /**
   * Private and empty, so no other class can create an instance; every member is static, so an
   * instance would hold nothing of its own.
   */
  private R$attr() {}

  /**
   * Names beginning with an uppercase letter sort before all lowercase names by character code
   * ('S' is 0x53, 'a' is 0x61), which is why this pair comes first. The value 0x7f030003 is
   * 2130903043 in decimal: 0x7f030000 is 2130903040 and the low part adds 3. It stays positive
   * because it is below 0x80000000, the first value an int reads as negative.
   */
  public static int SharedValue = 0x7f030003;

  /**
   * Holds 0x7f030004, or 2130903044, one above SharedValue. A name that is a prefix of a longer
   * name sorts first, so SharedValue precedes SharedValueId, and the values follow that same
   * order.
   */
  public static int SharedValueId = 0x7f030004;

  /**
   * The values jump here from 0x7f030004 to 0x7f03000a, and no field in this class holds
   * 0x7f030005 through 0x7f030009, five values in all. Adding one to a field's value therefore
   * does not always give the next field's value; each identifier has to be read from its own
   * field.
   */
  public static int actionBarDivider = 0x7f03000a;

  public static int actionBarItemBackground = 0x7f03000b;

  public static int actionBarPopupTheme = 0x7f03000c;

  public static int actionBarSize = 0x7f03000d;

  public static int actionBarSplitStyle = 0x7f03000e;

  public static int actionBarStyle = 0x7f03000f;

  public static int actionBarTabBarStyle = 0x7f030010;

  public static int actionBarTabStyle = 0x7f030011;

  public static int actionBarTabTextStyle = 0x7f030012;

  public static int actionBarTheme = 0x7f030013;

  public static int actionBarWidgetTheme = 0x7f030014;

  public static int actionButtonStyle = 0x7f030015;

  public static int actionDropDownStyle = 0x7f030016;

  public static int actionLayout = 0x7f030017;

  public static int actionMenuTextAppearance = 0x7f030018;

  public static int actionMenuTextColor = 0x7f030019;

  /**
   * The fifteen names from actionModeBackground to actionModeWebSearchDrawable hold 0x7f03001a
   * through 0x7f030028 with no break: 0x28 minus 0x1a is 14, and counting both ends gives 15, one
   * value per field.
   */
  public static int actionModeBackground = 0x7f03001a;

  public static int actionModeCloseButtonStyle = 0x7f03001b;

  public static int actionModeCloseContentDescription = 0x7f03001c;

  public static int actionModeCloseDrawable = 0x7f03001d;

  public static int actionModeCopyDrawable = 0x7f03001e;

  public static int actionModeCutDrawable = 0x7f03001f;

  public static int actionModeFindDrawable = 0x7f030020;

  public static int actionModePasteDrawable = 0x7f030021;

  public static int actionModePopupWindowStyle = 0x7f030022;

  public static int actionModeSelectAllDrawable = 0x7f030023;

  public static int actionModeShareDrawable = 0x7f030024;

  public static int actionModeSplitBackground = 0x7f030025;

  public static int actionModeStyle = 0x7f030026;

  public static int actionModeTheme = 0x7f030027;

  public static int actionModeWebSearchDrawable = 0x7f030028;

  public static int actionOverflowButtonStyle = 0x7f030029;

  public static int actionOverflowMenuStyle = 0x7f03002a;

  public static int actionProviderClass = 0x7f03002b;

  public static int actionTextColorAlpha = 0x7f03002c;

  /**
   * This closes an unbroken stretch that starts at actionBarDivider: thirty-six fields hold
   * 0x7f03000a through 0x7f03002d, because 0x2d minus 0xa is 35 and both ends count. The next
   * field, activityChooserViewStyle, continues at 0x7f03002e.
   */
  public static int actionViewClass = 0x7f03002d;

  public static int activityChooserViewStyle = 0x7f03002e;

  public static int alertDialogButtonGroupStyle = 0x7f03002f;

  public static int alertDialogCenterButtons = 0x7f030030;

  public static int alertDialogStyle = 0x7f030031;

  public static int alertDialogTheme = 0x7f030032;

  public static int alignContent = 0x7f030033;

  public static int alignItems = 0x7f030034;

  public static int allowStacking = 0x7f030035;

  /**
   * alpha sorts before alphabeticModifiers because it is a prefix of that name, and the values
   * follow the same order, 0x7f030036 and then 0x7f030037.
   */
  public static int alpha = 0x7f030036;

  public static int alphabeticModifiers = 0x7f030037;

  public static int altSrc = 0x7f030038;

  public static int animateCircleAngleTo = 0x7f030039;

  public static int animateRelativeTo = 0x7f03003a;

  public static int animationMode = 0x7f03003b;

  public static int antiAlias = 0x7f03003c;

  public static int appBarLayoutStyle = 0x7f03003d;

  public static int applyMotionScene = 0x7f03003e;

  public static int arcMode = 0x7f03003f;

  public static int arrowHeadLength = 0x7f030040;

  public static int arrowShaftLength = 0x7f030041;

  public static int assetName = 0x7f030042;

  public static int attributeName = 0x7f030043;

  public static int autoCompleteMode = 0x7f030044;

  public static int autoCompleteTextViewStyle = 0x7f030045;

  public static int autoPlay = 0x7f030046;

  /**
   * The five autoSize fields hold 0x7f030047 through 0x7f03004b. autoSizeMaxTextSize comes before
   * autoSizeMinTextSize because their second differing characters are 'a' (0x61) and 'i' (0x69).
   */
  public static int autoSizeMaxTextSize = 0x7f030047;

  public static int autoSizeMinTextSize = 0x7f030048;

  public static int autoSizePresetSizes = 0x7f030049;

  public static int autoSizeStepGranularity = 0x7f03004a;

  public static int autoSizeTextType = 0x7f03004b;

  public static int autoTransition = 0x7f03004c;

  /**
   * The eleven names from background to backgroundTintMode hold 0x7f03004d through 0x7f030057. The
   * four Inset names sit together because 'I' (0x49) comes after 'C' in backgroundColor and before
   * 'O' in backgroundOverlayColorAlpha.
   */
  public static int background = 0x7f03004d;

  public static int backgroundColor = 0x7f03004e;

  public static int backgroundInsetBottom = 0x7f03004f;

  public static int backgroundInsetEnd = 0x7f030050;

  public static int backgroundInsetStart = 0x7f030051;

  public static int backgroundInsetTop = 0x7f030052;

  public static int backgroundOverlayColorAlpha = 0x7f030053;

  public static int backgroundSplit = 0x7f030054;

  public static int backgroundStacked = 0x7f030055;

  public static int backgroundTint = 0x7f030056;

  public static int backgroundTintMode = 0x7f030057;

  public static int badgeGravity = 0x7f030058;

  public static int badgeStyle = 0x7f030059;

  public static int badgeTextColor = 0x7f03005a;

  public static int barLength = 0x7f03005b;

  public static int barrierAllowsGoneWidgets = 0x7f03005c;

  public static int barrierDirection = 0x7f03005d;

  public static int barrierMargin = 0x7f03005e;

  /**
   * The eleven behavior_ fields hold 0x7f03005f through 0x7f030069 without a gap. The underscore
   * is compared by its code, 0x5f, like any other character; the group comes after barrierMargin
   * only because the second characters are 'a' and 'e'.
   */
  public static int behavior_autoHide = 0x7f03005f;

  public static int behavior_autoShrink = 0x7f030060;

  public static int behavior_draggable = 0x7f030061;

  public static int behavior_expandedOffset = 0x7f030062;

  public static int behavior_fitToContents = 0x7f030063;

  public static int behavior_halfExpandedRatio = 0x7f030064;

  public static int behavior_hideable = 0x7f030065;

  public static int behavior_overlapTop = 0x7f030066;

  public static int behavior_peekHeight = 0x7f030067;

  public static int behavior_saveFlags = 0x7f030068;

  public static int behavior_skipCollapsed = 0x7f030069;

  public static int blendSrc = 0x7f03006a;

  public static int borderRound = 0x7f03006b;

  public static int borderRoundPercent = 0x7f03006c;

  /**
   * borderWidth (0x7f03006d) precedes borderlessButtonStyle (0x7f03006e) because uppercase 'W'
   * (0x57) is lower than lowercase 'l' (0x6c). The ordering compares raw character codes and does
   * not ignore case as a dictionary would.
   */
  public static int borderWidth = 0x7f03006d;

  public static int borderlessButtonStyle = 0x7f03006e;

  public static int bottomAppBarStyle = 0x7f03006f;

  public static int bottomNavigationStyle = 0x7f030070;

  public static int bottomSheetDialogTheme = 0x7f030071;

  public static int bottomSheetStyle = 0x7f030072;

  /**
   * The eleven box fields hold 0x7f030073 through 0x7f03007d. boxStrokeWidth comes before
   * boxStrokeWidthFocused because it is a prefix of that name.
   */
  public static int boxBackgroundColor = 0x7f030073;

  public static int boxBackgroundMode = 0x7f030074;

  public static int boxCollapsedPaddingTop = 0x7f030075;

  public static int boxCornerRadiusBottomEnd = 0x7f030076;

  public static int boxCornerRadiusBottomStart = 0x7f030077;

  public static int boxCornerRadiusTopEnd = 0x7f030078;

  public static int boxCornerRadiusTopStart = 0x7f030079;

  public static int boxStrokeColor = 0x7f03007a;

  public static int boxStrokeErrorColor = 0x7f03007b;

  public static int boxStrokeWidth = 0x7f03007c;

  public static int boxStrokeWidthFocused = 0x7f03007d;

  public static int brightness = 0x7f03007e;

  /**
   * The five buttonBar names hold 0x7f03007f through 0x7f030083. buttonBarStyle follows
   * buttonBarPositiveButtonStyle because 'S' (0x53) is above 'P' (0x50).
   */
  public static int buttonBarButtonStyle = 0x7f03007f;

  public static int buttonBarNegativeButtonStyle = 0x7f030080;

  public static int buttonBarNeutralButtonStyle = 0x7f030081;

  public static int buttonBarPositiveButtonStyle = 0x7f030082;

  public static int buttonBarStyle = 0x7f030083;

  public static int buttonCompat = 0x7f030084;

  public static int buttonGravity = 0x7f030085;

  public static int buttonIconDimen = 0x7f030086;

  public static int buttonPanelSideLayout = 0x7f030087;

  public static int buttonStyle = 0x7f030088;

  public static int buttonStyleSmall = 0x7f030089;

  public static int buttonTint = 0x7f03008a;

  public static int buttonTintMode = 0x7f03008b;

  public static int canLeftSwipe = 0x7f03008c;

  public static int canRightSwipe = 0x7f03008d;

  /**
   * The eight card fields hold 0x7f03008e through 0x7f030095, and the carousel_ fields continue at
   * 0x7f030096 because "card" and "caro" differ at 'd' (0x64) and 'o' (0x6f).
   */
  public static int cardBackgroundColor = 0x7f03008e;

  public static int cardCornerRadius = 0x7f03008f;

  public static int cardElevation = 0x7f030090;

  public static int cardForegroundColor = 0x7f030091;

  public static int cardMaxElevation = 0x7f030092;

  public static int cardPreventCornerOverlap = 0x7f030093;

  public static int cardUseCompatPadding = 0x7f030094;

  public static int cardViewStyle = 0x7f030095;

  /**
   * The ten carousel_ fields hold 0x7f030096 through 0x7f03009f. carousel_touchUpMode (0x7f03009d)
   * sorts before carousel_touchUp_dampeningFactor (0x7f03009e) because after the shared "touchUp"
   * the next characters are 'M' (0x4d) and '_' (0x5f).
   */
  public static int carousel_backwardTransition = 0x7f030096;

  public static int carousel_emptyViewsBehavior = 0x7f030097;

  public static int carousel_firstView = 0x7f030098;

  public static int carousel_forwardTransition = 0x7f030099;

  public static int carousel_infinite = 0x7f03009a;

  public static int carousel_nextState = 0x7f03009b;

  public static int carousel_previousState = 0x7f03009c;

  public static int carousel_touchUpMode = 0x7f03009d;

  public static int carousel_touchUp_dampeningFactor = 0x7f03009e;

  public static int carousel_touchUp_velocityThreshold = 0x7f03009f;

  public static int chainUseRtl = 0x7f0300a0;

  public static int checkMarkCompat = 0x7f0300a1;

  public static int checkMarkTint = 0x7f0300a2;

  public static int checkMarkTintMode = 0x7f0300a3;

  /**
   * checkboxStyle (0x7f0300a4) sits between the checkMark names and checkedButton: in the sixth
   * position 'M' (0x4d) is lower than 'b' (0x62), which is lower than 'e' (0x65).
   */
  public static int checkboxStyle = 0x7f0300a4;

  public static int checkedButton = 0x7f0300a5;

  public static int checkedChip = 0x7f0300a6;

  public static int checkedIcon = 0x7f0300a7;

  public static int checkedIconEnabled = 0x7f0300a8;

  public static int checkedIconMargin = 0x7f0300a9;

  public static int checkedIconSize = 0x7f0300aa;

  public static int checkedIconTint = 0x7f0300ab;

  public static int checkedIconVisible = 0x7f0300ac;

  public static int checkedTextViewStyle = 0x7f0300ad;

  /**
   * The twenty chip fields run from chipBackgroundColor at 0x7f0300ae to chipSurfaceColor at
   * 0x7f0300c1; 0xc1 minus 0xae is 19, and both ends count.
   */
  public static int chipBackgroundColor = 0x7f0300ae;

  public static int chipCornerRadius = 0x7f0300af;

  public static int chipEndPadding = 0x7f0300b0;

  public static int chipGroupStyle = 0x7f0300b1;

  public static int chipIcon = 0x7f0300b2;

  public static int chipIconEnabled = 0x7f0300b3;

  public static int chipIconSize = 0x7f0300b4;

  public static int chipIconTint = 0x7f0300b5;

  public static int chipIconVisible = 0x7f0300b6;

  public static int chipMinHeight = 0x7f0300b7;

  public static int chipMinTouchTargetSize = 0x7f0300b8;

  public static int chipSpacing = 0x7f0300b9;

  public static int chipSpacingHorizontal = 0x7f0300ba;

  public static int chipSpacingVertical = 0x7f0300bb;

  public static int chipStandaloneStyle = 0x7f0300bc;

  public static int chipStartPadding = 0x7f0300bd;

  public static int chipStrokeColor = 0x7f0300be;

  public static int chipStrokeWidth = 0x7f0300bf;

  public static int chipStyle = 0x7f0300c0;

  public static int chipSurfaceColor = 0x7f0300c1;

  public static int circleRadius = 0x7f0300c2;

  /**
   * circularProgressIndicatorStyle (0x7f0300c3) precedes the circularflow_ names (0x7f0300c4
   * onward) because uppercase 'P' (0x50) is lower than lowercase 'f' (0x66).
   */
  public static int circularProgressIndicatorStyle = 0x7f0300c3;

  public static int circularflow_angles = 0x7f0300c4;

  public static int circularflow_defaultAngle = 0x7f0300c5;

  public static int circularflow_defaultRadius = 0x7f0300c6;

  public static int circularflow_radiusInDP = 0x7f0300c7;

  public static int circularflow_viewCenter = 0x7f0300c8;

  public static int clearsAfterDetached = 0x7f0300c9;

  public static int clearsAfterStop = 0x7f0300ca;

  public static int clearsTag = 0x7f0300cb;

  public static int clickAction = 0x7f0300cc;

  public static int clockFaceBackgroundColor = 0x7f0300cd;

  public static int clockHandColor = 0x7f0300ce;

  public static int clockIcon = 0x7f0300cf;

  public static int clockNumberTextColor = 0x7f0300d0;

  public static int closeIcon = 0x7f0300d1;

  public static int closeIconEnabled = 0x7f0300d2;

  public static int closeIconEndPadding = 0x7f0300d3;

  public static int closeIconSize = 0x7f0300d4;

  public static int closeIconStartPadding = 0x7f0300d5;

  public static int closeIconTint = 0x7f0300d6;

  public static int closeIconVisible = 0x7f0300d7;

  public static int closeItemLayout = 0x7f0300d8;

  public static int collapseContentDescription = 0x7f0300d9;

  public static int collapseIcon = 0x7f0300da;

  public static int collapsedSize = 0x7f0300db;

  public static int collapsedTitleGravity = 0x7f0300dc;

  public static int collapsedTitleTextAppearance = 0x7f0300dd;

  public static int collapsingToolbarLayoutStyle = 0x7f0300de;

  /**
   * The twenty-two color names run from 0x7f0300df to 0x7f0300f4. colorPrimaryDark,
   * colorPrimarySurface and colorPrimaryVariant follow colorPrimary because a shorter prefix sorts
   * first and then 'D' is below 'S', which is below 'V'.
   */
  public static int color = 0x7f0300df;

  public static int colorAccent = 0x7f0300e0;

  public static int colorBackgroundFloating = 0x7f0300e1;

  public static int colorButtonNormal = 0x7f0300e2;

  public static int colorControlActivated = 0x7f0300e3;

  public static int colorControlHighlight = 0x7f0300e4;

  public static int colorControlNormal = 0x7f0300e5;

  public static int colorError = 0x7f0300e6;

  public static int colorOnBackground = 0x7f0300e7;

  public static int colorOnError = 0x7f0300e8;

  public static int colorOnPrimary = 0x7f0300e9;

  public static int colorOnPrimarySurface = 0x7f0300ea;

  public static int colorOnSecondary = 0x7f0300eb;

  public static int colorOnSurface = 0x7f0300ec;

  public static int colorPrimary = 0x7f0300ed;

  public static int colorPrimaryDark = 0x7f0300ee;

  public static int colorPrimarySurface = 0x7f0300ef;

  public static int colorPrimaryVariant = 0x7f0300f0;

  public static int colorSecondary = 0x7f0300f1;

  public static int colorSecondaryVariant = 0x7f0300f2;

  public static int colorSurface = 0x7f0300f3;

  public static int colorSwitchThumbNormal = 0x7f0300f4;

  public static int commitIcon = 0x7f0300f5;

  public static int common_image = 0x7f0300f6;

  public static int common_text = 0x7f0300f7;

  public static int constraintRotate = 0x7f0300f8;

  public static int constraintSet = 0x7f0300f9;

  public static int constraintSetEnd = 0x7f0300fa;

  public static int constraintSetStart = 0x7f0300fb;

  /**
   * The constraint names show the three-way order by character code: constraintSetStart
   * (0x7f0300fb) comes before constraint_referenced_ids (0x7f0300fc), which comes before
   * constraints (0x7f0300fe), because 'S' is 0x53, '_' is 0x5f and 's' is 0x73.
   */
  public static int constraint_referenced_ids = 0x7f0300fc;

  public static int constraint_referenced_tags = 0x7f0300fd;

  public static int constraints = 0x7f0300fe;

  /**
   * content is 0x7f0300ff and contentDescription is 0x7f030100; the low byte rolls over and the
   * carry moves into the next hex digit, so the value still rises by exactly one. The seventeen
   * content names end at contentView, 0x7f03010f.
   */
  public static int content = 0x7f0300ff;

  public static int contentDescription = 0x7f030100;

  public static int contentInsetEnd = 0x7f030101;

  public static int contentInsetEndWithActions = 0x7f030102;

  public static int contentInsetLeft = 0x7f030103;

  public static int contentInsetRight = 0x7f030104;

  public static int contentInsetStart = 0x7f030105;

  public static int contentInsetStartWithNavigation = 0x7f030106;

  public static int contentPadding = 0x7f030107;

  public static int contentPaddingBottom = 0x7f030108;

  public static int contentPaddingEnd = 0x7f030109;

  public static int contentPaddingLeft = 0x7f03010a;

  public static int contentPaddingRight = 0x7f03010b;

  public static int contentPaddingStart = 0x7f03010c;

  public static int contentPaddingTop = 0x7f03010d;

  public static int contentScrim = 0x7f03010e;

  public static int contentView = 0x7f03010f;

  public static int contrast = 0x7f030110;

  public static int controlBackground = 0x7f030111;

  public static int coordinatorLayoutStyle = 0x7f030112;

  /**
   * The eleven corner names hold 0x7f030113 through 0x7f03011d. cornerFamily and cornerSize each
   * come before their longer BottomLeft, BottomRight, TopLeft and TopRight forms because a prefix
   * sorts first.
   */
  public static int cornerFamily = 0x7f030113;

  public static int cornerFamilyBottomLeft = 0x7f030114;

  public static int cornerFamilyBottomRight = 0x7f030115;

  public static int cornerFamilyTopLeft = 0x7f030116;

  public static int cornerFamilyTopRight = 0x7f030117;

  public static int cornerRadius = 0x7f030118;

  public static int cornerSize = 0x7f030119;

  public static int cornerSizeBottomLeft = 0x7f03011a;

  public static int cornerSizeBottomRight = 0x7f03011b;

  public static int cornerSizeTopLeft = 0x7f03011c;

  public static int cornerSizeTopRight = 0x7f03011d;

  public static int counterEnabled = 0x7f03011e;

  public static int counterMaxLength = 0x7f03011f;

  public static int counterOverflowTextAppearance = 0x7f030120;

  public static int counterOverflowTextColor = 0x7f030121;

  public static int counterTextAppearance = 0x7f030122;

  public static int counterTextColor = 0x7f030123;

  public static int cropSize = 0x7f030124;

  /**
   * The six cropview names hold 0x7f030125 through 0x7f03012a and follow cropSize (0x7f030124)
   * because "cropS" and "cropv" differ at 'S' (0x53) and 'v' (0x76).
   */
  public static int cropviewMaxScale = 0x7f030125;

  public static int cropviewMinScale = 0x7f030126;

  public static int cropviewShape = 0x7f030127;

  public static int cropviewViewportOverlayColor = 0x7f030128;

  public static int cropviewViewportOverlayPadding = 0x7f030129;

  public static int cropviewViewportRatio = 0x7f03012a;

  public static int crossfade = 0x7f03012b;

  public static int currentState = 0x7f03012c;

  public static int curveFit = 0x7f03012d;

  /**
   * The ten custom names hold 0x7f03012e through 0x7f030137. customColorDrawableValue precedes
   * customColorValue because 'D' (0x44) is lower than 'V' (0x56).
   */
  public static int customBoolean = 0x7f03012e;

  public static int customColorDrawableValue = 0x7f03012f;

  public static int customColorValue = 0x7f030130;

  public static int customDimension = 0x7f030131;

  public static int customFloatValue = 0x7f030132;

  public static int customIntegerValue = 0x7f030133;

  public static int customNavigationLayout = 0x7f030134;

  public static int customPixelDimension = 0x7f030135;

  public static int customReference = 0x7f030136;

  public static int customStringValue = 0x7f030137;

  public static int dayInvalidStyle = 0x7f030138;

  public static int daySelectedStyle = 0x7f030139;

  public static int dayStyle = 0x7f03013a;

  public static int dayTodayStyle = 0x7f03013b;

  public static int defaultDuration = 0x7f03013c;

  public static int defaultQueryHint = 0x7f03013d;

  public static int defaultState = 0x7f03013e;

  public static int deltaPolarAngle = 0x7f03013f;

  public static int deltaPolarRadius = 0x7f030140;

  public static int deriveConstraintsFrom = 0x7f030141;

  public static int descColor = 0x7f030142;

  public static int descError = 0x7f030143;

  public static int descOk = 0x7f030144;

  public static int descText = 0x7f030145;

  public static int detailMaxWidth = 0x7f030146;

  public static int dialogCornerRadius = 0x7f030147;

  public static int dialogPreferredPadding = 0x7f030148;

  public static int dialogTheme = 0x7f030149;

  public static int displayOptions = 0x7f03014a;

  /**
   * The seven divider names hold 0x7f03014b through 0x7f030151; divider comes first as the
   * shortest prefix, and dividerDrawable comes before its Horizontal and Vertical forms for the
   * same reason.
   */
  public static int divider = 0x7f03014b;

  public static int dividerDrawable = 0x7f03014c;

  public static int dividerDrawableHorizontal = 0x7f03014d;

  public static int dividerDrawableVertical = 0x7f03014e;

  public static int dividerHorizontal = 0x7f03014f;

  public static int dividerPadding = 0x7f030150;

  public static int dividerVertical = 0x7f030151;

  public static int dragDirection = 0x7f030152;

  public static int dragScale = 0x7f030153;

  public static int dragThreshold = 0x7f030154;

  public static int drawPath = 0x7f030155;

  /**
   * The nine drawable names hold 0x7f030156 through 0x7f03015e. They are not grouped by position:
   * drawableSize and drawableTint sit between drawableRightCompat and drawableTopCompat because
   * the order is purely by character code.
   */
  public static int drawableBottomCompat = 0x7f030156;

  public static int drawableEndCompat = 0x7f030157;

  public static int drawableLeftCompat = 0x7f030158;

  public static int drawableRightCompat = 0x7f030159;

  public static int drawableSize = 0x7f03015a;

  public static int drawableStartCompat = 0x7f03015b;

  public static int drawableTint = 0x7f03015c;

  public static int drawableTintMode = 0x7f03015d;

  public static int drawableTopCompat = 0x7f03015e;

  public static int drawerArrowStyle = 0x7f03015f;

  public static int dropDownListViewStyle = 0x7f030160;

  /**
   * dropdownListPreferredItemHeight (0x7f030161) follows dropDownListViewStyle (0x7f030160)
   * although the two differ only in the case of one letter: 'D' (0x44) is lower than 'd' (0x64),
   * so the two names are distinct fields with consecutive values.
   */
  public static int dropdownListPreferredItemHeight = 0x7f030161;

  public static int duration = 0x7f030162;

  public static int editTextBackground = 0x7f030163;

  public static int editTextColor = 0x7f030164;

  public static int editTextStyle = 0x7f030165;

  public static int elevation = 0x7f030166;

  public static int elevationOverlayColor = 0x7f030167;

  public static int elevationOverlayEnabled = 0x7f030168;

  public static int emojiCompatEnabled = 0x7f030169;

  public static int endIconCheckable = 0x7f03016a;

  public static int endIconContentDescription = 0x7f03016b;

  public static int endIconDrawable = 0x7f03016c;

  public static int endIconMode = 0x7f03016d;

  public static int endIconTint = 0x7f03016e;

  public static int endIconTintMode = 0x7f03016f;

  public static int enforceMaterialTheme = 0x7f030170;

  public static int enforceTextAppearance = 0x7f030171;

  public static int ensureMinTouchTargetSize = 0x7f030172;

  /**
   * The eight error names hold 0x7f030173 through 0x7f03017a; errorIconTint comes before
   * errorIconTintMode because it is a prefix of that name.
   */
  public static int errorContentDescription = 0x7f030173;

  public static int errorEnabled = 0x7f030174;

  public static int errorIconDrawable = 0x7f030175;

  public static int errorIconTint = 0x7f030176;

  public static int errorIconTintMode = 0x7f030177;

  public static int errorOperation = 0x7f030178;

  public static int errorTextAppearance = 0x7f030179;

  public static int errorTextColor = 0x7f03017a;

  public static int expandActivityOverflowButtonDrawable = 0x7f03017b;

  public static int expanded = 0x7f03017c;

  public static int expandedHintEnabled = 0x7f03017d;

  public static int expandedTitleGravity = 0x7f03017e;

  public static int expandedTitleMargin = 0x7f03017f;

  public static int expandedTitleMarginBottom = 0x7f030180;

  public static int expandedTitleMarginEnd = 0x7f030181;

  public static int expandedTitleMarginStart = 0x7f030182;

  public static int expandedTitleMarginTop = 0x7f030183;

  public static int expandedTitleTextAppearance = 0x7f030184;

  public static int extendMotionSpec = 0x7f030185;

  public static int extendedFloatingActionButtonStyle = 0x7f030186;

  /**
   * The seven fab names hold 0x7f030187 through 0x7f03018d; fabCustomSize precedes fabSize because
   * 'C' (0x43) is lower than 'S' (0x53).
   */
  public static int fabAlignmentMode = 0x7f030187;

  public static int fabAnimationMode = 0x7f030188;

  public static int fabCradleMargin = 0x7f030189;

  public static int fabCradleRoundedCornerRadius = 0x7f03018a;

  public static int fabCradleVerticalOffset = 0x7f03018b;

  public static int fabCustomSize = 0x7f03018c;

  public static int fabSize = 0x7f03018d;

  public static int failureImage = 0x7f03018e;

  public static int failureImageInitScaleType = 0x7f03018f;

  public static int fastScrollEnabled = 0x7f030190;

  public static int fastScrollHorizontalThumbDrawable = 0x7f030191;

  public static int fastScrollHorizontalTrackDrawable = 0x7f030192;

  public static int fastScrollVerticalThumbDrawable = 0x7f030193;

  public static int fastScrollVerticalTrackDrawable = 0x7f030194;

  public static int fillMode = 0x7f030195;

  public static int firstBaselineToTopHeight = 0x7f030196;

  public static int flexDirection = 0x7f030197;

  public static int flexWrap = 0x7f030198;

  public static int floatingActionButtonStyle = 0x7f030199;

  /**
   * The nineteen flow_ names hold 0x7f03019a through 0x7f0301ac: 0x1ac minus 0x19a is 18, and both
   * ends count. Within the group, the first, plain and last variants are ordered by the letters
   * after the underscore.
   */
  public static int flow_firstHorizontalBias = 0x7f03019a;

  public static int flow_firstHorizontalStyle = 0x7f03019b;

  public static int flow_firstVerticalBias = 0x7f03019c;

  public static int flow_firstVerticalStyle = 0x7f03019d;

  public static int flow_horizontalAlign = 0x7f03019e;

  public static int flow_horizontalBias = 0x7f03019f;

  public static int flow_horizontalGap = 0x7f0301a0;

  public static int flow_horizontalStyle = 0x7f0301a1;

  public static int flow_lastHorizontalBias = 0x7f0301a2;

  public static int flow_lastHorizontalStyle = 0x7f0301a3;

  public static int flow_lastVerticalBias = 0x7f0301a4;

  public static int flow_lastVerticalStyle = 0x7f0301a5;

  public static int flow_maxElementsWrap = 0x7f0301a6;

  public static int flow_padding = 0x7f0301a7;

  public static int flow_verticalAlign = 0x7f0301a8;

  public static int flow_verticalBias = 0x7f0301a9;

  public static int flow_verticalGap = 0x7f0301aa;

  public static int flow_verticalStyle = 0x7f0301ab;

  public static int flow_wrapMode = 0x7f0301ac;

  public static int font = 0x7f0301ad;

  public static int fontFamily = 0x7f0301ae;

  /**
   * The seven fontProvider names hold 0x7f0301af through 0x7f0301b5, between fontFamily
   * (0x7f0301ae) and fontStyle (0x7f0301b6), because 'P' (0x50) falls between 'F' (0x46) and 'S'
   * (0x53).
   */
  public static int fontProviderAuthority = 0x7f0301af;

  public static int fontProviderCerts = 0x7f0301b0;

  public static int fontProviderFetchStrategy = 0x7f0301b1;

  public static int fontProviderFetchTimeout = 0x7f0301b2;

  public static int fontProviderPackage = 0x7f0301b3;

  public static int fontProviderQuery = 0x7f0301b4;

  public static int fontProviderSystemFontFamily = 0x7f0301b5;

  public static int fontStyle = 0x7f0301b6;

  public static int fontVariationSettings = 0x7f0301b7;

  public static int fontWeight = 0x7f0301b8;

  public static int foregroundInsidePadding = 0x7f0301b9;

  public static int formatEmptyTips = 0x7f0301ba;

  public static int formatTips = 0x7f0301bb;

  public static int formatTipsColor = 0x7f0301bc;

  public static int fraction = 0x7f0301bd;

  public static int framePosition = 0x7f0301be;

  public static int gapBetweenBars = 0x7f0301bf;

  public static int gestureInsetBottomIgnored = 0x7f0301c0;

  public static int goIcon = 0x7f0301c1;

  public static int guidelineUseRtl = 0x7f0301c2;

  public static int haloColor = 0x7f0301c3;

  public static int haloRadius = 0x7f0301c4;

  /**
   * has2gContainer (0x7f0301c5) precedes has5gContainer (0x7f0301c6) because the digits '2' (0x32)
   * and '5' (0x35) compare by code. Digits sort below every letter.
   */
  public static int has2gContainer = 0x7f0301c5;

  public static int has5gContainer = 0x7f0301c6;

  public static int headerLayout = 0x7f0301c7;

  public static int height = 0x7f0301c8;

  public static int helperText = 0x7f0301c9;

  public static int helperTextEnabled = 0x7f0301ca;

  public static int helperTextTextAppearance = 0x7f0301cb;

  public static int helperTextTextColor = 0x7f0301cc;

  public static int hideAnimationBehavior = 0x7f0301cd;

  public static int hideMotionSpec = 0x7f0301ce;

  public static int hideOnContentScroll = 0x7f0301cf;

  public static int hideOnScroll = 0x7f0301d0;

  public static int hintAnimationEnabled = 0x7f0301d1;

  public static int hintEnabled = 0x7f0301d2;

  /**
   * The values skip here: hintEnabled holds 0x7f0301d2, and this field holds 0x7f0301d4. No field
   * in this class holds 0x7f0301d3, so stepping one value past hintEnabled reaches no field.
   */
  public static int hintTextAppearance = 0x7f0301d4;

  public static int hintTextColor = 0x7f0301d5;

  public static int homeAsUpIndicator = 0x7f0301d6;

  public static int homeLayout = 0x7f0301d7;

  public static int horizontalOffset = 0x7f0301d8;

  public static int hoveredFocusedTranslationZ = 0x7f0301d9;

  public static int icon = 0x7f0301da;

  public static int iconEndPadding = 0x7f0301db;

  public static int iconGravity = 0x7f0301dc;

  public static int iconPadding = 0x7f0301dd;

  public static int iconSize = 0x7f0301de;

  public static int iconStartPadding = 0x7f0301df;

  public static int iconTint = 0x7f0301e0;

  public static int iconTintMode = 0x7f0301e1;

  public static int iconifiedByDefault = 0x7f0301e2;

  public static int ifTagNotSet = 0x7f0301e3;

  public static int ifTagSet = 0x7f0301e4;

  public static int imageButtonStyle = 0x7f0301e5;

  public static int imagePanX = 0x7f0301e6;

  public static int imagePanY = 0x7f0301e7;

  public static int imageRotate = 0x7f0301e8;

  public static int imageZoom = 0x7f0301e9;

  public static int indeterminateAnimationType = 0x7f0301ea;

  public static int indeterminateProgressStyle = 0x7f0301eb;

  public static int indicatorColor = 0x7f0301ec;

  public static int indicatorDirectionCircular = 0x7f0301ed;

  public static int indicatorDirectionLinear = 0x7f0301ee;

  public static int indicatorInset = 0x7f0301ef;

  public static int indicatorSize = 0x7f0301f0;

  public static int initScaleType = 0x7f0301f1;

  public static int initialActivityCount = 0x7f0301f2;

  public static int inputMode = 0x7f0301f3;

  public static int insetForeground = 0x7f0301f4;

  public static int isLightTheme = 0x7f0301f5;

  public static int isMaterialTheme = 0x7f0301f6;

  /**
   * The twenty-four item names run from itemBackground at 0x7f0301f7 to itemTextColor at
   * 0x7f03020e. 0x20e minus 0x1f7 is 23, and both ends count, so there is one value per field with
   * no gap.
   */
  public static int itemBackground = 0x7f0301f7;

  public static int itemFillColor = 0x7f0301f8;

  public static int itemHorizontalPadding = 0x7f0301f9;

  public static int itemHorizontalTranslationEnabled = 0x7f0301fa;

  public static int itemIconPadding = 0x7f0301fb;

  public static int itemIconSize = 0x7f0301fc;

  public static int itemIconTint = 0x7f0301fd;

  public static int itemMaxLines = 0x7f0301fe;

  public static int itemPadding = 0x7f0301ff;

  public static int itemRippleColor = 0x7f030200;

  public static int itemShapeAppearance = 0x7f030201;

  public static int itemShapeAppearanceOverlay = 0x7f030202;

  public static int itemShapeFillColor = 0x7f030203;

  public static int itemShapeInsetBottom = 0x7f030204;

  public static int itemShapeInsetEnd = 0x7f030205;

  public static int itemShapeInsetStart = 0x7f030206;

  public static int itemShapeInsetTop = 0x7f030207;

  public static int itemSpacing = 0x7f030208;

  public static int itemStrokeColor = 0x7f030209;

  public static int itemStrokeWidth = 0x7f03020a;

  public static int itemTextAppearance = 0x7f03020b;

  public static int itemTextAppearanceActive = 0x7f03020c;

  public static int itemTextAppearanceInactive = 0x7f03020d;

  public static int itemTextColor = 0x7f03020e;

  public static int justifyContent = 0x7f03020f;

  public static int keyPositionType = 0x7f030210;

  public static int keyboardIcon = 0x7f030211;

  public static int keylines = 0x7f030212;

  /**
   * lStar (0x7f030213) sits after keylines and before labelBehavior because uppercase 'S' (0x53)
   * is lower than lowercase 'a' (0x61), so "lS" comes before "la".
   */
  public static int lStar = 0x7f030213;

  public static int labelBehavior = 0x7f030214;

  public static int labelStyle = 0x7f030215;

  public static int labelVisibilityMode = 0x7f030216;

  public static int lastBaselineToBottomHeight = 0x7f030217;

  public static int layout = 0x7f030218;

  public static int layoutDescription = 0x7f030219;

  public static int layoutDuringTransition = 0x7f03021a;

  public static int layoutManager = 0x7f03021b;

  /**
   * The eighty layout_ names run from layout_alignSelf at 0x7f03021c to
   * layout_wrapBehaviorInParent at 0x7f03026b. Within this class, any value from 0x7f03021c to
   * 0x7f03026b inclusive belongs to exactly one field of this group.
   */
  public static int layout_alignSelf = 0x7f03021c;

  public static int layout_anchor = 0x7f03021d;

  public static int layout_anchorGravity = 0x7f03021e;

  public static int layout_behavior = 0x7f03021f;

  public static int layout_collapseMode = 0x7f030220;

  public static int layout_collapseParallaxMultiplier = 0x7f030221;

  public static int layout_constrainedHeight = 0x7f030222;

  public static int layout_constrainedWidth = 0x7f030223;

  /**
   * The forty-four layout_constraint names hold 0x7f030224 through 0x7f03024f; 0x24f minus 0x224
   * is 43, and both ends count. In each direction the creator name comes before the to-names
   * because 'c' is lower than 't'.
   */
  public static int layout_constraintBaseline_creator = 0x7f030224;

  public static int layout_constraintBaseline_toBaselineOf = 0x7f030225;

  public static int layout_constraintBaseline_toBottomOf = 0x7f030226;

  public static int layout_constraintBaseline_toTopOf = 0x7f030227;

  public static int layout_constraintBottom_creator = 0x7f030228;

  public static int layout_constraintBottom_toBottomOf = 0x7f030229;

  public static int layout_constraintBottom_toTopOf = 0x7f03022a;

  public static int layout_constraintCircle = 0x7f03022b;

  public static int layout_constraintCircleAngle = 0x7f03022c;

  public static int layout_constraintCircleRadius = 0x7f03022d;

  public static int layout_constraintDimensionRatio = 0x7f03022e;

  public static int layout_constraintEnd_toEndOf = 0x7f03022f;

  public static int layout_constraintEnd_toStartOf = 0x7f030230;

  public static int layout_constraintGuide_begin = 0x7f030231;

  public static int layout_constraintGuide_end = 0x7f030232;

  public static int layout_constraintGuide_percent = 0x7f030233;

  public static int layout_constraintHeight = 0x7f030234;

  public static int layout_constraintHeight_default = 0x7f030235;

  public static int layout_constraintHeight_max = 0x7f030236;

  public static int layout_constraintHeight_min = 0x7f030237;

  public static int layout_constraintHeight_percent = 0x7f030238;

  public static int layout_constraintHorizontal_bias = 0x7f030239;

  public static int layout_constraintHorizontal_chainStyle = 0x7f03023a;

  public static int layout_constraintHorizontal_weight = 0x7f03023b;

  public static int layout_constraintLeft_creator = 0x7f03023c;

  public static int layout_constraintLeft_toLeftOf = 0x7f03023d;

  public static int layout_constraintLeft_toRightOf = 0x7f03023e;

  public static int layout_constraintRight_creator = 0x7f03023f;

  public static int layout_constraintRight_toLeftOf = 0x7f030240;

  public static int layout_constraintRight_toRightOf = 0x7f030241;

  public static int layout_constraintStart_toEndOf = 0x7f030242;

  public static int layout_constraintStart_toStartOf = 0x7f030243;

  public static int layout_constraintTag = 0x7f030244;

  public static int layout_constraintTop_creator = 0x7f030245;

  public static int layout_constraintTop_toBottomOf = 0x7f030246;

  public static int layout_constraintTop_toTopOf = 0x7f030247;

  public static int layout_constraintVertical_bias = 0x7f030248;

  public static int layout_constraintVertical_chainStyle = 0x7f030249;

  public static int layout_constraintVertical_weight = 0x7f03024a;

  public static int layout_constraintWidth = 0x7f03024b;

  public static int layout_constraintWidth_default = 0x7f03024c;

  public static int layout_constraintWidth_max = 0x7f03024d;

  public static int layout_constraintWidth_min = 0x7f03024e;

  public static int layout_constraintWidth_percent = 0x7f03024f;

  public static int layout_dodgeInsetEdges = 0x7f030250;

  public static int layout_editor_absoluteX = 0x7f030251;

  public static int layout_editor_absoluteY = 0x7f030252;

  public static int layout_flexBasisPercent = 0x7f030253;

  public static int layout_flexGrow = 0x7f030254;

  public static int layout_flexShrink = 0x7f030255;

  /**
   * The seven layout_goneMargin names hold 0x7f030256 through 0x7f03025c, one value per field in
   * the order Baseline, Bottom, End, Left, Right, Start, Top.
   */
  public static int layout_goneMarginBaseline = 0x7f030256;

  public static int layout_goneMarginBottom = 0x7f030257;

  public static int layout_goneMarginEnd = 0x7f030258;

  public static int layout_goneMarginLeft = 0x7f030259;

  public static int layout_goneMarginRight = 0x7f03025a;

  public static int layout_goneMarginStart = 0x7f03025b;

  public static int layout_goneMarginTop = 0x7f03025c;

  public static int layout_insetEdge = 0x7f03025d;

  public static int layout_keyline = 0x7f03025e;

  public static int layout_marginBaseline = 0x7f03025f;

  public static int layout_maxHeight = 0x7f030260;

  public static int layout_maxWidth = 0x7f030261;

  public static int layout_minHeight = 0x7f030262;

  public static int layout_minWidth = 0x7f030263;

  public static int layout_optimizationLevel = 0x7f030264;

  public static int layout_order = 0x7f030265;

  public static int layout_scrollFlags = 0x7f030266;

  public static int layout_scrollInterpolator = 0x7f030267;

  public static int layout_srlBackgroundColor = 0x7f030268;

  public static int layout_srlSpinnerStyle = 0x7f030269;

  public static int layout_wrapBefore = 0x7f03026a;

  public static int layout_wrapBehaviorInParent = 0x7f03026b;

  public static int leftMenuView = 0x7f03026c;

  public static int liftOnScroll = 0x7f03026d;

  public static int liftOnScrollTargetViewId = 0x7f03026e;

  public static int limitBoundsTo = 0x7f03026f;

  public static int lineHeight = 0x7f030270;

  public static int lineSpacing = 0x7f030271;

  public static int linearProgressIndicatorStyle = 0x7f030272;

  public static int linkText = 0x7f030273;

  /**
   * The fifteen list names hold 0x7f030274 through 0x7f030282. listPreferredItemHeight comes
   * before its Large and Small forms because it is a prefix of both.
   */
  public static int listChoiceBackgroundIndicator = 0x7f030274;

  public static int listChoiceIndicatorMultipleAnimated = 0x7f030275;

  public static int listChoiceIndicatorSingleAnimated = 0x7f030276;

  public static int listDividerAlertDialog = 0x7f030277;

  public static int listItemLayout = 0x7f030278;

  public static int listLayout = 0x7f030279;

  public static int listMenuViewStyle = 0x7f03027a;

  public static int listPopupWindowStyle = 0x7f03027b;

  public static int listPreferredItemHeight = 0x7f03027c;

  public static int listPreferredItemHeightLarge = 0x7f03027d;

  public static int listPreferredItemHeightSmall = 0x7f03027e;

  public static int listPreferredItemPaddingEnd = 0x7f03027f;

  public static int listPreferredItemPaddingLeft = 0x7f030280;

  public static int listPreferredItemPaddingRight = 0x7f030281;

  public static int listPreferredItemPaddingStart = 0x7f030282;

  public static int logo = 0x7f030283;

  public static int logoDescription = 0x7f030284;

  public static int loopCount = 0x7f030285;

  /**
   * lottieAnimationViewStyle (0x7f030286) precedes every lottie_ name because 'A' (0x41) is lower
   * than '_' (0x5f).
   */
  public static int lottieAnimationViewStyle = 0x7f030286;

  /**
   * The seventeen lottie_ names hold 0x7f030287 through 0x7f030297; 0x297 minus 0x287 is 16, and
   * both ends count.
   */
  public static int lottie_autoPlay = 0x7f030287;

  public static int lottie_cacheComposition = 0x7f030288;

  public static int lottie_clipToCompositionBounds = 0x7f030289;

  public static int lottie_colorFilter = 0x7f03028a;

  public static int lottie_enableMergePathsForKitKatAndAbove = 0x7f03028b;

  public static int lottie_fallbackRes = 0x7f03028c;

  public static int lottie_fileName = 0x7f03028d;

  public static int lottie_ignoreDisabledSystemAnimations = 0x7f03028e;

  public static int lottie_imageAssetsFolder = 0x7f03028f;

  public static int lottie_loop = 0x7f030290;

  public static int lottie_progress = 0x7f030291;

  public static int lottie_rawRes = 0x7f030292;

  public static int lottie_renderMode = 0x7f030293;

  public static int lottie_repeatCount = 0x7f030294;

  public static int lottie_repeatMode = 0x7f030295;

  public static int lottie_speed = 0x7f030296;

  public static int lottie_url = 0x7f030297;

  /**
   * The twenty-eight material names run from 0x7f030298 to 0x7f0302b3. Within them, the fourteen
   * materialCalendar names hold 0x7f0302a0 through 0x7f0302ad.
   */
  public static int materialAlertDialogBodyTextStyle = 0x7f030298;

  public static int materialAlertDialogTheme = 0x7f030299;

  public static int materialAlertDialogTitleIconStyle = 0x7f03029a;

  public static int materialAlertDialogTitlePanelStyle = 0x7f03029b;

  public static int materialAlertDialogTitleTextStyle = 0x7f03029c;

  public static int materialButtonOutlinedStyle = 0x7f03029d;

  public static int materialButtonStyle = 0x7f03029e;

  public static int materialButtonToggleGroupStyle = 0x7f03029f;

  public static int materialCalendarDay = 0x7f0302a0;

  public static int materialCalendarFullscreenTheme = 0x7f0302a1;

  public static int materialCalendarHeaderCancelButton = 0x7f0302a2;

  public static int materialCalendarHeaderConfirmButton = 0x7f0302a3;

  public static int materialCalendarHeaderDivider = 0x7f0302a4;

  public static int materialCalendarHeaderLayout = 0x7f0302a5;

  public static int materialCalendarHeaderSelection = 0x7f0302a6;

  public static int materialCalendarHeaderTitle = 0x7f0302a7;

  public static int materialCalendarHeaderToggleButton = 0x7f0302a8;

  public static int materialCalendarMonth = 0x7f0302a9;

  public static int materialCalendarMonthNavigationButton = 0x7f0302aa;

  public static int materialCalendarStyle = 0x7f0302ab;

  public static int materialCalendarTheme = 0x7f0302ac;

  public static int materialCalendarYearNavigationButton = 0x7f0302ad;

  public static int materialCardViewStyle = 0x7f0302ae;

  public static int materialCircleRadius = 0x7f0302af;

  public static int materialClockStyle = 0x7f0302b0;

  public static int materialThemeOverlay = 0x7f0302b1;

  public static int materialTimePickerStyle = 0x7f0302b2;

  public static int materialTimePickerTheme = 0x7f0302b3;

  public static int max = 0x7f0302b4;

  public static int maxAcceleration = 0x7f0302b5;

  public static int maxActionInlineWidth = 0x7f0302b6;

  public static int maxButtonHeight = 0x7f0302b7;

  public static int maxCharacterCount = 0x7f0302b8;

  public static int maxHeight = 0x7f0302b9;

  public static int maxImageSize = 0x7f0302ba;

  public static int maxLine = 0x7f0302bb;

  public static int maxLines = 0x7f0302bc;

  public static int maxVelocity = 0x7f0302bd;

  public static int maxWidth = 0x7f0302be;

  public static int measureWithLargestChild = 0x7f0302bf;

  public static int menu = 0x7f0302c0;

  public static int methodName = 0x7f0302c1;

  /**
   * The five mf_ names hold 0x7f0302c2 through 0x7f0302c6. mf_font precedes mf_marquee_font
   * because 'f' (0x66) is lower than 'm' (0x6d).
   */
  public static int mf_font = 0x7f0302c2;

  public static int mf_marquee_font = 0x7f0302c3;

  public static int mf_marquee_padding = 0x7f0302c4;

  public static int mf_mode = 0x7f0302c5;

  public static int mf_padding = 0x7f0302c6;

  public static int minHeight = 0x7f0302c7;

  public static int minHideDelay = 0x7f0302c8;

  public static int minSeparation = 0x7f0302c9;

  public static int minTouchTargetSize = 0x7f0302ca;

  public static int minWidth = 0x7f0302cb;

  /**
   * The six mock_ names hold 0x7f0302cc through 0x7f0302d1, between minWidth (0x7f0302cb) and
   * motionDebug (0x7f0302d2).
   */
  public static int mock_diagonalsColor = 0x7f0302cc;

  public static int mock_label = 0x7f0302cd;

  public static int mock_labelBackgroundColor = 0x7f0302ce;

  public static int mock_labelColor = 0x7f0302cf;

  public static int mock_showDiagonals = 0x7f0302d0;

  public static int mock_showLabel = 0x7f0302d1;

  public static int motionDebug = 0x7f0302d2;

  public static int motionEffect_alpha = 0x7f0302d3;

  public static int motionEffect_end = 0x7f0302d4;

  public static int motionEffect_move = 0x7f0302d5;

  public static int motionEffect_start = 0x7f0302d6;

  public static int motionEffect_strict = 0x7f0302d7;

  public static int motionEffect_translationX = 0x7f0302d8;

  public static int motionEffect_translationY = 0x7f0302d9;

  public static int motionEffect_viewTransition = 0x7f0302da;

  public static int motionInterpolator = 0x7f0302db;

  public static int motionPathRotate = 0x7f0302dc;

  public static int motionProgress = 0x7f0302dd;

  public static int motionStagger = 0x7f0302de;

  /**
   * motionTarget (0x7f0302df) comes before motion_postLayoutCollision (0x7f0302e0) because 'T'
   * (0x54) is lower than '_' (0x5f). That puts the sixteen motion names at 0x7f0302d2 through
   * 0x7f0302e1.
   */
  public static int motionTarget = 0x7f0302df;

  public static int motion_postLayoutCollision = 0x7f0302e0;

  public static int motion_triggerOnCollision = 0x7f0302e1;

  public static int moveWhenScrollAtTop = 0x7f0302e2;

  public static int multiChoiceItemLayout = 0x7f0302e3;

  /**
   * The six mv_ names hold 0x7f0302e4 through 0x7f0302e9; mv_isRadiusHalfHeight precedes
   * mv_isWidthHeightEqual because 'R' (0x52) is lower than 'W' (0x57).
   */
  public static int mv_backgroundColor = 0x7f0302e4;

  public static int mv_cornerRadius = 0x7f0302e5;

  public static int mv_isRadiusHalfHeight = 0x7f0302e6;

  public static int mv_isWidthHeightEqual = 0x7f0302e7;

  public static int mv_strokeColor = 0x7f0302e8;

  public static int mv_strokeWidth = 0x7f0302e9;

  public static int name = 0x7f0302ea;

  public static int navigationContentDescription = 0x7f0302eb;

  public static int navigationIcon = 0x7f0302ec;

  public static int navigationIconTint = 0x7f0302ed;

  public static int navigationMode = 0x7f0302ee;

  public static int navigationViewStyle = 0x7f0302ef;

  public static int nestedScrollFlags = 0x7f0302f0;

  public static int nestedScrollViewStyle = 0x7f0302f1;

  public static int nestedScrollable = 0x7f0302f2;

  /**
   * The twenty-eight npv_ names hold 0x7f0302f3 through 0x7f03030e. After the underscore each name
   * starts with an uppercase letter, so the group is ordered from npv_AlternativeHint to
   * npv_WrapSelectorWheel by those letters.
   */
  public static int npv_AlternativeHint = 0x7f0302f3;

  public static int npv_AlternativeTextArrayWithMeasureHint = 0x7f0302f4;

  public static int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f0302f5;

  public static int npv_DividerColor = 0x7f0302f6;

  public static int npv_DividerHeight = 0x7f0302f7;

  public static int npv_DividerMarginLeft = 0x7f0302f8;

  public static int npv_DividerMarginRight = 0x7f0302f9;

  public static int npv_EmptyItemHint = 0x7f0302fa;

  public static int npv_HintText = 0x7f0302fb;

  public static int npv_ItemPaddingHorizontal = 0x7f0302fc;

  public static int npv_ItemPaddingVertical = 0x7f0302fd;

  public static int npv_MarginEndOfHint = 0x7f0302fe;

  public static int npv_MarginStartOfHint = 0x7f0302ff;

  public static int npv_MaxValue = 0x7f030300;

  public static int npv_MinValue = 0x7f030301;

  public static int npv_RespondChangeInMainThread = 0x7f030302;

  public static int npv_RespondChangeOnDetached = 0x7f030303;

  public static int npv_ShowCount = 0x7f030304;

  public static int npv_ShowDivider = 0x7f030305;

  public static int npv_TextArray = 0x7f030306;

  public static int npv_TextColorHint = 0x7f030307;

  public static int npv_TextColorNormal = 0x7f030308;

  public static int npv_TextColorSelected = 0x7f030309;

  public static int npv_TextEllipsize = 0x7f03030a;

  public static int npv_TextSizeHint = 0x7f03030b;

  public static int npv_TextSizeNormal = 0x7f03030c;

  public static int npv_TextSizeSelected = 0x7f03030d;

  public static int npv_WrapSelectorWheel = 0x7f03030e;

  /**
   * number (0x7f03030f) directly follows npv_WrapSelectorWheel (0x7f03030e) because "np" and "nu"
   * differ at 'p' (0x70) and 'u' (0x75).
   */
  public static int number = 0x7f03030f;

  public static int numericModifiers = 0x7f030310;

  public static int okOperation = 0x7f030311;

  public static int onCross = 0x7f030312;

  public static int onHide = 0x7f030313;

  public static int onNegativeCross = 0x7f030314;

  public static int onPositiveCross = 0x7f030315;

  public static int onShow = 0x7f030316;

  public static int onStateTransition = 0x7f030317;

  public static int onTouchUp = 0x7f030318;

  public static int optimizeDisplay = 0x7f030319;

  public static int overlapAnchor = 0x7f03031a;

  public static int overlay = 0x7f03031b;

  /**
   * The seven padding names hold 0x7f03031c through 0x7f030322, from paddingBottomNoButtons to
   * paddingTopNoTitle, in the order of the letter after "padding".
   */
  public static int paddingBottomNoButtons = 0x7f03031c;

  public static int paddingBottomSystemWindowInsets = 0x7f03031d;

  public static int paddingEnd = 0x7f03031e;

  public static int paddingLeftSystemWindowInsets = 0x7f03031f;

  public static int paddingRightSystemWindowInsets = 0x7f030320;

  public static int paddingStart = 0x7f030321;

  public static int paddingTopNoTitle = 0x7f030322;

  public static int panEnabled = 0x7f030323;

  public static int panelBackground = 0x7f030324;

  public static int panelMenuListTheme = 0x7f030325;

  public static int panelMenuListWidth = 0x7f030326;

  public static int passwordToggleContentDescription = 0x7f030327;

  public static int passwordToggleDrawable = 0x7f030328;

  public static int passwordToggleEnabled = 0x7f030329;

  public static int passwordToggleTint = 0x7f03032a;

  public static int passwordToggleTintMode = 0x7f03032b;

  public static int pathMotionArc = 0x7f03032c;

  public static int path_percent = 0x7f03032d;

  public static int percentHeight = 0x7f03032e;

  public static int percentWidth = 0x7f03032f;

  public static int percentX = 0x7f030330;

  public static int percentY = 0x7f030331;

  public static int perpendicularPath_percent = 0x7f030332;

  public static int pickerViewColor = 0x7f030333;

  public static int pivotAnchor = 0x7f030334;

  public static int placeholderText = 0x7f030335;

  public static int placeholderTextAppearance = 0x7f030336;

  public static int placeholderTextColor = 0x7f030337;

  /**
   * placeholder_emptyVisibility (0x7f030338) follows placeholderTextColor (0x7f030337) because 'T'
   * (0x54) is lower than '_' (0x5f).
   */
  public static int placeholder_emptyVisibility = 0x7f030338;

  public static int polarRelativeTo = 0x7f030339;

  public static int popupMenuBackground = 0x7f03033a;

  public static int popupMenuStyle = 0x7f03033b;

  public static int popupTheme = 0x7f03033c;

  public static int popupWindowStyle = 0x7f03033d;

  public static int prefixText = 0x7f03033e;

  public static int prefixTextAppearance = 0x7f03033f;

  public static int prefixTextColor = 0x7f030340;

  public static int preserveIconSpacing = 0x7f030341;

  public static int pressedTranslationZ = 0x7f030342;

  /**
   * The eleven product names hold 0x7f030343 through 0x7f03034d. The three productFanMode names
   * and the three productWifiMode names each keep the plain name first because it is a prefix of
   * the other two.
   */
  public static int productFanMode = 0x7f030343;

  public static int productFanModeDescription = 0x7f030344;

  public static int productFanModeIcon = 0x7f030345;

  public static int productInternetAccessType = 0x7f030346;

  public static int productLogoStateBackground = 0x7f030347;

  public static int productLogoStateText = 0x7f030348;

  public static int productLogoStateTextBackground = 0x7f030349;

  public static int productSearchStateMode = 0x7f03034a;

  public static int productWifiMode = 0x7f03034b;

  public static int productWifiModeDescription = 0x7f03034c;

  public static int productWifiModeIcon = 0x7f03034d;

  public static int progress = 0x7f03034e;

  public static int progressBarPadding = 0x7f03034f;

  public static int progressBarStyle = 0x7f030350;

  public static int quantizeMotionInterpolator = 0x7f030351;

  public static int quantizeMotionPhase = 0x7f030352;

  public static int quantizeMotionSteps = 0x7f030353;

  public static int queryBackground = 0x7f030354;

  public static int queryHint = 0x7f030355;

  public static int queryPatterns = 0x7f030356;

  public static int quickScaleEnabled = 0x7f030357;

  public static int radioButtonStyle = 0x7f030358;

  public static int rangeFillColor = 0x7f030359;

  public static int ratingBarStyle = 0x7f03035a;

  public static int ratingBarStyleIndicator = 0x7f03035b;

  public static int ratingBarStyleSmall = 0x7f03035c;

  /**
   * The four reactiveGuide_ names hold 0x7f03035d through 0x7f030360; applyToAllConstraintSets
   * precedes applyToConstraintSet because 'A' is lower than 'C'.
   */
  public static int reactiveGuide_animateChange = 0x7f03035d;

  public static int reactiveGuide_applyToAllConstraintSets = 0x7f03035e;

  public static int reactiveGuide_applyToConstraintSet = 0x7f03035f;

  public static int reactiveGuide_valueId = 0x7f030360;

  public static int recyclerViewStyle = 0x7f030361;

  /**
   * The four region_ names hold 0x7f030362 through 0x7f030365, with each height name before each
   * width name because 'h' is lower than 'w'.
   */
  public static int region_heightLessThan = 0x7f030362;

  public static int region_heightMoreThan = 0x7f030363;

  public static int region_widthLessThan = 0x7f030364;

  public static int region_widthMoreThan = 0x7f030365;

  public static int reverseLayout = 0x7f030366;

  public static int rightIcon = 0x7f030367;

  public static int rightMenuView = 0x7f030368;

  public static int rippleColor = 0x7f030369;

  public static int rotationCenterId = 0x7f03036a;

  public static int round = 0x7f03036b;

  public static int roundPercent = 0x7f03036c;

  public static int saturation = 0x7f03036d;

  public static int scaleFromTextSize = 0x7f03036e;

  public static int scrimAnimationDuration = 0x7f03036f;

  public static int scrimBackground = 0x7f030370;

  public static int scrimVisibleHeightTrigger = 0x7f030371;

  public static int searchHintIcon = 0x7f030372;

  public static int searchIcon = 0x7f030373;

  public static int searchViewStyle = 0x7f030374;

  public static int section = 0x7f030375;

  public static int sectionColor = 0x7f030376;

  public static int sectionDetail = 0x7f030377;

  public static int sectionDetailColor = 0x7f030378;

  public static int seekBarStyle = 0x7f030379;

  public static int selectableItemBackground = 0x7f03037a;

  public static int selectableItemBackgroundBorderless = 0x7f03037b;

  public static int selectedIcon = 0x7f03037c;

  public static int selectionRequired = 0x7f03037d;

  public static int selectorSize = 0x7f03037e;

  public static int setsTag = 0x7f03037f;

  public static int shapeAppearance = 0x7f030380;

  public static int shapeAppearanceLargeComponent = 0x7f030381;

  public static int shapeAppearanceMediumComponent = 0x7f030382;

  public static int shapeAppearanceOverlay = 0x7f030383;

  public static int shapeAppearanceSmallComponent = 0x7f030384;

  public static int shortcutMatchRequired = 0x7f030385;

  /**
   * The twenty-eight show names run from showAnimationBehavior at 0x7f030386 to showWifiHideSwitch
   * at 0x7f0303a1; 0x3a1 minus 0x386 is 27, and both ends count.
   */
  public static int showAnimationBehavior = 0x7f030386;

  public static int showAsAction = 0x7f030387;

  public static int showBottomLine = 0x7f030388;

  public static int showDelay = 0x7f030389;

  public static int showDivider = 0x7f03038a;

  public static int showDividerHorizontal = 0x7f03038b;

  public static int showDividerVertical = 0x7f03038c;

  public static int showDividers = 0x7f03038d;

  public static int showFormatTips = 0x7f03038e;

  public static int showMorrow = 0x7f03038f;

  public static int showMotionSpec = 0x7f030390;

  public static int showPaths = 0x7f030391;

  public static int showPickerView = 0x7f030392;

  public static int showRedDot = 0x7f030393;

  public static int showRightIcon = 0x7f030394;

  public static int showSubItem = 0x7f030395;

  public static int showSwitch = 0x7f030396;

  public static int showText = 0x7f030397;

  public static int showTitle = 0x7f030398;

  /**
   * The six showTitleBar names hold 0x7f030399 through 0x7f03039e; showTitleLeftIcon follows at
   * 0x7f03039f because 'B' (0x42) is lower than 'L' (0x4c).
   */
  public static int showTitleBarBackIcon = 0x7f030399;

  public static int showTitleBarLeftIcon = 0x7f03039a;

  public static int showTitleBarLeftTitle = 0x7f03039b;

  public static int showTitleBarRightIcon = 0x7f03039c;

  public static int showTitleBarRightTitle = 0x7f03039d;

  public static int showTitleBarTitle = 0x7f03039e;

  public static int showTitleLeftIcon = 0x7f03039f;

  public static int showWifiEncryptMode = 0x7f0303a0;

  public static int showWifiHideSwitch = 0x7f0303a1;

  public static int shrinkMotionSpec = 0x7f0303a2;

  public static int singleChoiceItemLayout = 0x7f0303a3;

  public static int singleLine = 0x7f0303a4;

  public static int singleSelection = 0x7f0303a5;

  public static int sizePercent = 0x7f0303a6;

  public static int sliderStyle = 0x7f0303a7;

  public static int snackbarButtonStyle = 0x7f0303a8;

  public static int snackbarStyle = 0x7f0303a9;

  public static int snackbarTextViewStyle = 0x7f0303aa;

  public static int source = 0x7f0303ab;

  public static int spanCount = 0x7f0303ac;

  public static int spinBars = 0x7f0303ad;

  public static int spinnerDropDownItemStyle = 0x7f0303ae;

  public static int spinnerStyle = 0x7f0303af;

  public static int splitTrack = 0x7f0303b0;

  public static int springBoundary = 0x7f0303b1;

  public static int springDamping = 0x7f0303b2;

  public static int springMass = 0x7f0303b3;

  public static int springStiffness = 0x7f0303b4;

  public static int springStopThreshold = 0x7f0303b5;

  public static int src = 0x7f0303b6;

  public static int srcCompat = 0x7f0303b7;

  /**
   * The fifty-six srl names run from srlAccentColor at 0x7f0303b8 to srlTextUpdate at 0x7f0303ef;
   * 0x3ef minus 0x3b8 is 55, and both ends count. The srlEnable names alone take 0x7f0303c3
   * through 0x7f0303d4.
   */
  public static int srlAccentColor = 0x7f0303b8;

  public static int srlClassicsSpinnerStyle = 0x7f0303b9;

  public static int srlDisableContentWhenLoading = 0x7f0303ba;

  public static int srlDisableContentWhenRefresh = 0x7f0303bb;

  public static int srlDragRate = 0x7f0303bc;

  public static int srlDrawableArrow = 0x7f0303bd;

  public static int srlDrawableArrowSize = 0x7f0303be;

  public static int srlDrawableMarginRight = 0x7f0303bf;

  public static int srlDrawableProgress = 0x7f0303c0;

  public static int srlDrawableProgressSize = 0x7f0303c1;

  public static int srlDrawableSize = 0x7f0303c2;

  public static int srlEnableAutoLoadMore = 0x7f0303c3;

  public static int srlEnableClipFooterWhenFixedBehind = 0x7f0303c4;

  public static int srlEnableClipHeaderWhenFixedBehind = 0x7f0303c5;

  public static int srlEnableFooterFollowWhenLoadFinished = 0x7f0303c6;

  public static int srlEnableFooterFollowWhenNoMoreData = 0x7f0303c7;

  public static int srlEnableFooterTranslationContent = 0x7f0303c8;

  public static int srlEnableHeaderTranslationContent = 0x7f0303c9;

  public static int srlEnableHorizontalDrag = 0x7f0303ca;

  public static int srlEnableLoadMore = 0x7f0303cb;

  public static int srlEnableLoadMoreWhenContentNotFull = 0x7f0303cc;

  public static int srlEnableNestedScrolling = 0x7f0303cd;

  public static int srlEnableOverScrollBounce = 0x7f0303ce;

  public static int srlEnableOverScrollDrag = 0x7f0303cf;

  public static int srlEnablePreviewInEditMode = 0x7f0303d0;

  public static int srlEnablePureScrollMode = 0x7f0303d1;

  public static int srlEnableRefresh = 0x7f0303d2;

  public static int srlEnableScrollContentWhenLoaded = 0x7f0303d3;

  public static int srlEnableScrollContentWhenRefreshed = 0x7f0303d4;

  public static int srlFinishDuration = 0x7f0303d5;

  public static int srlFixedFooterViewId = 0x7f0303d6;

  public static int srlFixedHeaderViewId = 0x7f0303d7;

  public static int srlFooterHeight = 0x7f0303d8;

  public static int srlFooterInsetStart = 0x7f0303d9;

  public static int srlFooterMaxDragRate = 0x7f0303da;

  public static int srlFooterTranslationViewId = 0x7f0303db;

  public static int srlFooterTriggerRate = 0x7f0303dc;

  public static int srlHeaderHeight = 0x7f0303dd;

  public static int srlHeaderInsetStart = 0x7f0303de;

  public static int srlHeaderMaxDragRate = 0x7f0303df;

  public static int srlHeaderTranslationViewId = 0x7f0303e0;

  public static int srlHeaderTriggerRate = 0x7f0303e1;

  public static int srlPrimaryColor = 0x7f0303e2;

  public static int srlReboundDuration = 0x7f0303e3;

  public static int srlStyle = 0x7f0303e4;

  /**
   * The eleven srlText names hold 0x7f0303e5 through 0x7f0303ef; srlTextSecondary comes before
   * srlTextSizeTime because 'e' (0x65) is lower than 'i' (0x69).
   */
  public static int srlTextFailed = 0x7f0303e5;

  public static int srlTextFinish = 0x7f0303e6;

  public static int srlTextLoading = 0x7f0303e7;

  public static int srlTextNothing = 0x7f0303e8;

  public static int srlTextPulling = 0x7f0303e9;

  public static int srlTextRefreshing = 0x7f0303ea;

  public static int srlTextRelease = 0x7f0303eb;

  public static int srlTextSecondary = 0x7f0303ec;

  public static int srlTextSizeTime = 0x7f0303ed;

  public static int srlTextSizeTitle = 0x7f0303ee;

  public static int srlTextUpdate = 0x7f0303ef;

  public static int stackFromEnd = 0x7f0303f0;

  public static int staggered = 0x7f0303f1;

  public static int startIconCheckable = 0x7f0303f2;

  public static int startIconContentDescription = 0x7f0303f3;

  public static int startIconDrawable = 0x7f0303f4;

  public static int startIconTint = 0x7f0303f5;

  public static int startIconTintMode = 0x7f0303f6;

  /**
   * The six state_ names hold 0x7f0303f7 through 0x7f0303fc, between startIconTintMode
   * (0x7f0303f6) and statusBarBackground (0x7f0303fd), because '_' (0x5f) is lower than 'u'
   * (0x75).
   */
  public static int state_above_anchor = 0x7f0303f7;

  public static int state_collapsed = 0x7f0303f8;

  public static int state_collapsible = 0x7f0303f9;

  public static int state_dragged = 0x7f0303fa;

  public static int state_liftable = 0x7f0303fb;

  public static int state_lifted = 0x7f0303fc;

  public static int statusBarBackground = 0x7f0303fd;

  public static int statusBarForeground = 0x7f0303fe;

  public static int statusBarScrim = 0x7f0303ff;

  public static int strokeColor = 0x7f030400;

  public static int strokeWidth = 0x7f030401;

  public static int subMenuArrow = 0x7f030402;

  /**
   * subTitle (0x7f030403) and subtitle (0x7f030406) differ only in the case of one letter, so they
   * are separate fields with separate values. subTitleColor and submitBackground fall between them
   * because 'T' is lower than 'm', which is lower than 't'.
   */
  public static int subTitle = 0x7f030403;

  public static int subTitleColor = 0x7f030404;

  public static int submitBackground = 0x7f030405;

  public static int subtitle = 0x7f030406;

  public static int subtitleTextAppearance = 0x7f030407;

  public static int subtitleTextColor = 0x7f030408;

  public static int subtitleTextStyle = 0x7f030409;

  public static int suffixText = 0x7f03040a;

  public static int suffixTextAppearance = 0x7f03040b;

  public static int suffixTextColor = 0x7f03040c;

  public static int suggestionRowLayout = 0x7f03040d;

  public static int switchMinWidth = 0x7f03040e;

  public static int switchPadding = 0x7f03040f;

  public static int switchStyle = 0x7f030410;

  public static int switchTextAppearance = 0x7f030411;

  /**
   * The twenty-seven tab names run from tabBackground at 0x7f030412 to tabUnboundedRipple at
   * 0x7f03042c; 0x42c minus 0x412 is 26, and both ends count.
   */
  public static int tabBackground = 0x7f030412;

  public static int tabContentStart = 0x7f030413;

  public static int tabGravity = 0x7f030414;

  public static int tabIconTint = 0x7f030415;

  public static int tabIconTintMode = 0x7f030416;

  public static int tabIndicator = 0x7f030417;

  public static int tabIndicatorAnimationDuration = 0x7f030418;

  public static int tabIndicatorAnimationMode = 0x7f030419;

  public static int tabIndicatorColor = 0x7f03041a;

  public static int tabIndicatorFullWidth = 0x7f03041b;

  public static int tabIndicatorGravity = 0x7f03041c;

  public static int tabIndicatorHeight = 0x7f03041d;

  public static int tabInlineLabel = 0x7f03041e;

  public static int tabMaxWidth = 0x7f03041f;

  public static int tabMinWidth = 0x7f030420;

  public static int tabMode = 0x7f030421;

  public static int tabPadding = 0x7f030422;

  public static int tabPaddingBottom = 0x7f030423;

  public static int tabPaddingEnd = 0x7f030424;

  public static int tabPaddingStart = 0x7f030425;

  public static int tabPaddingTop = 0x7f030426;

  public static int tabRippleColor = 0x7f030427;

  public static int tabSelectedTextColor = 0x7f030428;

  public static int tabStyle = 0x7f030429;

  public static int tabTextAppearance = 0x7f03042a;

  public static int tabTextColor = 0x7f03042b;

  public static int tabUnboundedRipple = 0x7f03042c;

  public static int tapToRetry = 0x7f03042d;

  public static int targetId = 0x7f03042e;

  public static int telltales_tailColor = 0x7f03042f;

  public static int telltales_tailScale = 0x7f030430;

  public static int telltales_velocityMode = 0x7f030431;

  public static int textAllCaps = 0x7f030432;

  /**
   * The twenty-two textAppearance names hold 0x7f030433 through 0x7f030448. The digit suffixes
   * compare by code, so Body1 comes before Body2 and Headline1 through Headline6 run in numeric
   * order.
   */
  public static int textAppearanceBody1 = 0x7f030433;

  public static int textAppearanceBody2 = 0x7f030434;

  public static int textAppearanceButton = 0x7f030435;

  public static int textAppearanceCaption = 0x7f030436;

  public static int textAppearanceHeadline1 = 0x7f030437;

  public static int textAppearanceHeadline2 = 0x7f030438;

  public static int textAppearanceHeadline3 = 0x7f030439;

  public static int textAppearanceHeadline4 = 0x7f03043a;

  public static int textAppearanceHeadline5 = 0x7f03043b;

  public static int textAppearanceHeadline6 = 0x7f03043c;

  public static int textAppearanceLargePopupMenu = 0x7f03043d;

  public static int textAppearanceLineHeightEnabled = 0x7f03043e;

  public static int textAppearanceListItem = 0x7f03043f;

  public static int textAppearanceListItemSecondary = 0x7f030440;

  public static int textAppearanceListItemSmall = 0x7f030441;

  public static int textAppearanceOverline = 0x7f030442;

  public static int textAppearancePopupMenuHeader = 0x7f030443;

  public static int textAppearanceSearchResultSubtitle = 0x7f030444;

  public static int textAppearanceSearchResultTitle = 0x7f030445;

  public static int textAppearanceSmallPopupMenu = 0x7f030446;

  public static int textAppearanceSubtitle1 = 0x7f030447;

  public static int textAppearanceSubtitle2 = 0x7f030448;

  public static int textBackground = 0x7f030449;

  public static int textBackgroundPanX = 0x7f03044a;

  public static int textBackgroundPanY = 0x7f03044b;

  public static int textBackgroundRotate = 0x7f03044c;

  public static int textBackgroundZoom = 0x7f03044d;

  public static int textColorAlertDialogListItem = 0x7f03044e;

  public static int textColorSearchUrl = 0x7f03044f;

  public static int textEndPadding = 0x7f030450;

  public static int textFillColor = 0x7f030451;

  public static int textInputLayoutFocusedRectEnabled = 0x7f030452;

  public static int textInputStyle = 0x7f030453;

  public static int textLocale = 0x7f030454;

  public static int textOutlineColor = 0x7f030455;

  public static int textOutlineThickness = 0x7f030456;

  public static int textPanX = 0x7f030457;

  public static int textPanY = 0x7f030458;

  public static int textStartPadding = 0x7f030459;

  /**
   * textureBlurFactor (0x7f03045a) follows textStartPadding (0x7f030459) because uppercase 'S'
   * (0x53) is lower than lowercase 'u' (0x75).
   */
  public static int textureBlurFactor = 0x7f03045a;

  public static int textureEffect = 0x7f03045b;

  public static int textureHeight = 0x7f03045c;

  public static int textureWidth = 0x7f03045d;

  public static int theme = 0x7f03045e;

  public static int themeLineHeight = 0x7f03045f;

  public static int thickness = 0x7f030460;

  public static int thumbColor = 0x7f030461;

  public static int thumbElevation = 0x7f030462;

  public static int thumbRadius = 0x7f030463;

  public static int thumbStrokeColor = 0x7f030464;

  public static int thumbStrokeWidth = 0x7f030465;

  public static int thumbTextPadding = 0x7f030466;

  public static int thumbTint = 0x7f030467;

  public static int thumbTintMode = 0x7f030468;

  /**
   * thumbnailScaleType (0x7f030469) comes after thumbTintMode (0x7f030468) because uppercase 'T'
   * (0x54) is lower than lowercase 'n' (0x6e).
   */
  public static int thumbnailScaleType = 0x7f030469;

  public static int tickColor = 0x7f03046a;

  public static int tickColorActive = 0x7f03046b;

  public static int tickColorInactive = 0x7f03046c;

  public static int tickMark = 0x7f03046d;

  public static int tickMarkTint = 0x7f03046e;

  public static int tickMarkTintMode = 0x7f03046f;

  public static int tickVisible = 0x7f030470;

  /**
   * tick_units (0x7f030471) comes after tickVisible (0x7f030470) because 'V' (0x56) is lower than
   * '_' (0x5f).
   */
  public static int tick_units = 0x7f030471;

  public static int tick_values = 0x7f030472;

  public static int tileBackgroundColor = 0x7f030473;

  public static int tint = 0x7f030474;

  public static int tintMode = 0x7f030475;

  public static int title = 0x7f030476;

  /**
   * The twelve titleBar names hold 0x7f030477 through 0x7f030482. Each Left and Right pair keeps
   * Background, Icon, Title and TitleColor in that order by character code.
   */
  public static int titleBarBackBackground = 0x7f030477;

  public static int titleBarBackIcon = 0x7f030478;

  public static int titleBarLeftBackground = 0x7f030479;

  public static int titleBarLeftIcon = 0x7f03047a;

  public static int titleBarLeftTitle = 0x7f03047b;

  public static int titleBarLeftTitleColor = 0x7f03047c;

  public static int titleBarRightBackground = 0x7f03047d;

  public static int titleBarRightIcon = 0x7f03047e;

  public static int titleBarRightTitle = 0x7f03047f;

  public static int titleBarRightTitleColor = 0x7f030480;

  public static int titleBarTitle = 0x7f030481;

  public static int titleBarTitleColor = 0x7f030482;

  public static int titleDetail = 0x7f030483;

  public static int titleDetailColor = 0x7f030484;

  public static int titleEnabled = 0x7f030485;

  public static int titleLeftIcon = 0x7f030486;

  public static int titleMargin = 0x7f030487;

  public static int titleMarginBottom = 0x7f030488;

  public static int titleMarginEnd = 0x7f030489;

  public static int titleMarginStart = 0x7f03048a;

  public static int titleMarginTop = 0x7f03048b;

  public static int titleMargins = 0x7f03048c;

  /**
   * The values skip here: titleMargins holds 0x7f03048c, and this field holds 0x7f03048e. No field
   * in this class holds 0x7f03048d.
   */
  public static int titleTextAppearance = 0x7f03048e;

  public static int titleTextColor = 0x7f03048f;

  public static int titleTextStyle = 0x7f030490;

  /**
   * The thirty-six tl_ names run from tl_bar_color at 0x7f030491 to tl_underline_height at
   * 0x7f0304b4; 0x4b4 minus 0x491 is 35, and both ends count.
   */
  public static int tl_bar_color = 0x7f030491;

  public static int tl_bar_stroke_color = 0x7f030492;

  public static int tl_bar_stroke_width = 0x7f030493;

  public static int tl_divider_color = 0x7f030494;

  public static int tl_divider_padding = 0x7f030495;

  public static int tl_divider_width = 0x7f030496;

  public static int tl_iconGravity = 0x7f030497;

  public static int tl_iconHeight = 0x7f030498;

  public static int tl_iconMargin = 0x7f030499;

  public static int tl_iconVisible = 0x7f03049a;

  public static int tl_iconWidth = 0x7f03049b;

  /**
   * The fourteen tl_indicator_ names hold 0x7f03049c through 0x7f0304a9; tl_indicator_width
   * precedes tl_indicator_width_equal_title because it is a prefix of that name.
   */
  public static int tl_indicator_anim_duration = 0x7f03049c;

  public static int tl_indicator_anim_enable = 0x7f03049d;

  public static int tl_indicator_bounce_enable = 0x7f03049e;

  public static int tl_indicator_color = 0x7f03049f;

  public static int tl_indicator_corner_radius = 0x7f0304a0;

  public static int tl_indicator_gravity = 0x7f0304a1;

  public static int tl_indicator_height = 0x7f0304a2;

  public static int tl_indicator_margin_bottom = 0x7f0304a3;

  public static int tl_indicator_margin_left = 0x7f0304a4;

  public static int tl_indicator_margin_right = 0x7f0304a5;

  public static int tl_indicator_margin_top = 0x7f0304a6;

  public static int tl_indicator_style = 0x7f0304a7;

  public static int tl_indicator_width = 0x7f0304a8;

  public static int tl_indicator_width_equal_title = 0x7f0304a9;

  public static int tl_tab_padding = 0x7f0304aa;

  public static int tl_tab_space_equal = 0x7f0304ab;

  public static int tl_tab_width = 0x7f0304ac;

  public static int tl_textAllCaps = 0x7f0304ad;

  public static int tl_textBold = 0x7f0304ae;

  public static int tl_textSelectColor = 0x7f0304af;

  public static int tl_textUnselectColor = 0x7f0304b0;

  public static int tl_textsize = 0x7f0304b1;

  public static int tl_underline_color = 0x7f0304b2;

  public static int tl_underline_gravity = 0x7f0304b3;

  public static int tl_underline_height = 0x7f0304b4;

  public static int toolbarId = 0x7f0304b5;

  public static int toolbarNavigationButtonStyle = 0x7f0304b6;

  public static int toolbarStyle = 0x7f0304b7;

  public static int tooltipForegroundColor = 0x7f0304b8;

  public static int tooltipFrameBackground = 0x7f0304b9;

  public static int tooltipStyle = 0x7f0304ba;

  public static int tooltipText = 0x7f0304bb;

  public static int touchAnchorId = 0x7f0304bc;

  public static int touchAnchorSide = 0x7f0304bd;

  public static int touchRegionId = 0x7f0304be;

  /**
   * The nine track names hold 0x7f0304bf through 0x7f0304c7. track comes first as the shortest
   * name, and trackTint precedes trackTintMode.
   */
  public static int track = 0x7f0304bf;

  public static int trackColor = 0x7f0304c0;

  public static int trackColorActive = 0x7f0304c1;

  public static int trackColorInactive = 0x7f0304c2;

  public static int trackCornerRadius = 0x7f0304c3;

  public static int trackHeight = 0x7f0304c4;

  public static int trackThickness = 0x7f0304c5;

  public static int trackTint = 0x7f0304c6;

  public static int trackTintMode = 0x7f0304c7;

  public static int transformPivotTarget = 0x7f0304c8;

  /**
   * The five transition names hold 0x7f0304c9 through 0x7f0304cd, from transitionDisable to
   * transitionShapeAppearance.
   */
  public static int transitionDisable = 0x7f0304c9;

  public static int transitionEasing = 0x7f0304ca;

  public static int transitionFlags = 0x7f0304cb;

  public static int transitionPathRotate = 0x7f0304cc;

  public static int transitionShapeAppearance = 0x7f0304cd;

  public static int triggerId = 0x7f0304ce;

  public static int triggerReceiver = 0x7f0304cf;

  public static int triggerSlack = 0x7f0304d0;

  public static int ttcIndex = 0x7f0304d1;

  public static int upDuration = 0x7f0304d2;

  public static int useCompatPadding = 0x7f0304d3;

  public static int useMaterialThemeColors = 0x7f0304d4;

  public static int values = 0x7f0304d5;

  public static int verticalOffset = 0x7f0304d6;

  public static int viewInflaterClass = 0x7f0304d7;

  public static int viewTransitionMode = 0x7f0304d8;

  public static int viewTransitionOnCross = 0x7f0304d9;

  public static int viewTransitionOnNegativeCross = 0x7f0304da;

  public static int viewTransitionOnPositiveCross = 0x7f0304db;

  public static int visibilityMode = 0x7f0304dc;

  public static int voiceIcon = 0x7f0304dd;

  /**
   * The values skip around this field: voiceIcon holds 0x7f0304dd and warmth holds 0x7f0304df. No
   * field in this class holds 0x7f0304de.
   */
  public static int warmth = 0x7f0304df;

  /**
   * Another single skip: warmth is 0x7f0304df and waveDecay is 0x7f0304e1, so no field in this
   * class holds 0x7f0304e0. The six wave names then run without a break to 0x7f0304e6.
   */
  public static int waveDecay = 0x7f0304e1;

  public static int waveOffset = 0x7f0304e2;

  public static int wavePeriod = 0x7f0304e3;

  public static int wavePhase = 0x7f0304e4;

  public static int waveShape = 0x7f0304e5;

  public static int waveVariesBy = 0x7f0304e6;

  /**
   * The ten window names hold 0x7f0304e7 through 0x7f0304f0. The Major form of each name comes
   * before its Minor form because 'a' (0x61) is lower than 'i' (0x69).
   */
  public static int windowActionBar = 0x7f0304e7;

  public static int windowActionBarOverlay = 0x7f0304e8;

  public static int windowActionModeOverlay = 0x7f0304e9;

  public static int windowFixedHeightMajor = 0x7f0304ea;

  public static int windowFixedHeightMinor = 0x7f0304eb;

  public static int windowFixedWidthMajor = 0x7f0304ec;

  public static int windowFixedWidthMinor = 0x7f0304ed;

  public static int windowMinWidthMajor = 0x7f0304ee;

  public static int windowMinWidthMinor = 0x7f0304ef;

  public static int windowNoTitle = 0x7f0304f0;

  /**
   * The largest jump in the class: windowNoTitle holds 0x7f0304f0 and yearSelectedStyle holds
   * 0x7f0304fb. No field here holds 0x7f0304f1 through 0x7f0304fa, ten values in all.
   */
  public static int yearSelectedStyle = 0x7f0304fb;

  public static int yearStyle = 0x7f0304fc;

  public static int yearTodayStyle = 0x7f0304fd;

  /**
   * Holds the largest value in the class, 0x7f0304fe, which is 2130904318 in decimal (2130903040
   * plus 0x4fe, or 1278). From actionBarDivider at 0x7f03000a to here the range spans 1269 values
   * for 1255 fields. The 14 values held by no field are 0x7f0301d3, 0x7f03048d, 0x7f0304de,
   * 0x7f0304e0, and the ten from 0x7f0304f1 to 0x7f0304fa.
   */
  public static int zoomEnabled = 0x7f0304fe;
}
