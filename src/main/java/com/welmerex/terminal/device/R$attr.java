/*
 * Holds 1269 integer attribute ids as public static int fields of a final class that cannot be
 * instantiated, and has no methods or logic of its own. Every value has the upper half 0x7f04 and
 * the low half counts upward as the fields go down the file. The names run in character-code
 * order: uppercase letters sort before an underscore, and an underscore sorts before lowercase
 * letters. Other code reads a field by name, e.g. R$attr.title, and nothing here changes one.
 */
package com.welmerex.terminal.device;

/**
 * Declared final so it cannot be subclassed; together with the private constructor at the end,
 * this leaves the static fields as the only usable part. No field is declared final, so Java does
 * not treat any of them as a compile-time constant: none can be used as a switch case label, and
 * every read loads the field's current value.
 */
public final class R$attr {

  /**
   * Lowest id in the class, 0x7f040000. Read with the platform's package/type/entry layout, that
   * is top byte 0x7f, type byte 0x04 and entry index 0 in the low 16 bits. An id like this can be
   * given to platform theme lookups such as Theme.resolveAttribute.
   */
  public static int DataModeItem_checked = 0x7f040000;

  /**
   * The three DataModeItem_ names take entries 0 to 2. _checked sorts before _tip, and _tip sorts
   * before _title because 'p' (112) is lower than 't' (116) at the fourth letter.
   */
  public static int DataModeItem_tip = 0x7f040001;

  public static int DataModeItem_title = 0x7f040002;

  /**
   * SharedValue takes entry 3 and SharedValueId takes entry 4, because a name that is a prefix of
   * a longer name sorts before it. Both come after DataModeItem_ because 'S' (83) is higher than
   * 'D' (68).
   */
  public static int SharedValue = 0x7f040003;

  public static int SharedValueId = 0x7f040004;

  /**
   * SsidPassword_ follows SharedValueId because the second characters compare 's' (115) against
   * 'h' (104). Its two names take entries 5 and 6.
   */
  public static int SsidPassword_tip = 0x7f040005;

  public static int SsidPassword_title = 0x7f040006;

  /**
   * WifiSsid_ names take entries 7 to 9. That completes the ten names that start with an uppercase
   * letter, all placed before any lowercase name.
   */
  public static int WifiSsid_hint = 0x7f040007;

  public static int WifiSsid_tip = 0x7f040008;

  public static int WifiSsid_title = 0x7f040009;

  /**
   * First name that starts with a lowercase letter, at entry 0x0a = 10. Since 'a' (97) is above
   * every uppercase code, the ten uppercase-initial names before it fill entries 0 through 9.
   */
  public static int actionBarDivider = 0x7f04000a;

  public static int actionBarItemBackground = 0x7f04000b;

  public static int actionBarPopupTheme = 0x7f04000c;

  public static int actionBarSize = 0x7f04000d;

  public static int actionBarSplitStyle = 0x7f04000e;

  public static int actionBarStyle = 0x7f04000f;

  public static int actionBarTabBarStyle = 0x7f040010;

  public static int actionBarTabStyle = 0x7f040011;

  public static int actionBarTabTextStyle = 0x7f040012;

  public static int actionBarTheme = 0x7f040013;

  public static int actionBarWidgetTheme = 0x7f040014;

  /**
   * actionButtonStyle sits at 0x15 = 21, after the eleven actionBar names. At the seventh
   * character, 'B' (66) sorts before 'u' (117).
   */
  public static int actionButtonStyle = 0x7f040015;

  public static int actionDropDownStyle = 0x7f040016;

  public static int actionLayout = 0x7f040017;

  public static int actionMenuTextAppearance = 0x7f040018;

  public static int actionMenuTextColor = 0x7f040019;

  /**
   * The actionMode names run from 0x1a = 26 to 0x28 = 40, which makes 15 consecutive fields. Each
   * name is one more than the one before it, so the count follows from the difference plus one.
   */
  public static int actionModeBackground = 0x7f04001a;

  public static int actionModeCloseButtonStyle = 0x7f04001b;

  public static int actionModeCloseContentDescription = 0x7f04001c;

  public static int actionModeCloseDrawable = 0x7f04001d;

  public static int actionModeCopyDrawable = 0x7f04001e;

  public static int actionModeCutDrawable = 0x7f04001f;

  public static int actionModeFindDrawable = 0x7f040020;

  public static int actionModePasteDrawable = 0x7f040021;

  public static int actionModePopupWindowStyle = 0x7f040022;

  public static int actionModeSelectAllDrawable = 0x7f040023;

  public static int actionModeShareDrawable = 0x7f040024;

  public static int actionModeSplitBackground = 0x7f040025;

  public static int actionModeStyle = 0x7f040026;

  public static int actionModeTheme = 0x7f040027;

  public static int actionModeWebSearchDrawable = 0x7f040028;

  /**
   * actionOverflowButtonStyle (0x29 = 41) follows the actionMode run. At the seventh character,
   * 'O' (79) is higher than 'M' (77).
   */
  public static int actionOverflowButtonStyle = 0x7f040029;

  public static int actionOverflowMenuStyle = 0x7f04002a;

  public static int actionProviderClass = 0x7f04002b;

  public static int actionTextColorAlpha = 0x7f04002c;

  public static int actionViewClass = 0x7f04002d;

  public static int activityChooserViewStyle = 0x7f04002e;

  /**
   * The alertDialog names take 0x2f to 0x32 (47 to 50). alertDialogButtonGroupStyle comes first
   * because 'B' sorts before 'C', 'S' and 'T' at the same position.
   */
  public static int alertDialogButtonGroupStyle = 0x7f04002f;

  public static int alertDialogCenterButtons = 0x7f040030;

  public static int alertDialogStyle = 0x7f040031;

  public static int alertDialogTheme = 0x7f040032;

  /**
   * alignContent (0x33 = 51) and alignItems come before allowStacking, since "ali" sorts before
   * "all" by 'i' (105) against 'l' (108).
   */
  public static int alignContent = 0x7f040033;

  public static int alignItems = 0x7f040034;

  public static int allowStacking = 0x7f040035;

  /**
   * alpha is 0x36 = 54. It precedes alphabeticModifiers because a name that is a prefix of a
   * longer one always sorts first.
   */
  public static int alpha = 0x7f040036;

  public static int alphabeticModifiers = 0x7f040037;

  public static int altSrc = 0x7f040038;

  /**
   * The animate names at 0x39 and 0x3a (57 and 58) sort before animationMode. At the seventh
   * character, 'e' (101) is lower than 'i' (105).
   */
  public static int animateCircleAngleTo = 0x7f040039;

  public static int animateRelativeTo = 0x7f04003a;

  public static int animationMode = 0x7f04003b;

  public static int antiAlias = 0x7f04003c;

  public static int appBarLayoutStyle = 0x7f04003d;

  public static int applyMotionScene = 0x7f04003e;

  public static int arcMode = 0x7f04003f;

  public static int arrowHeadLength = 0x7f040040;

  public static int arrowShaftLength = 0x7f040041;

  public static int assetName = 0x7f040042;

  public static int attributeName = 0x7f040043;

  public static int autoCompleteMode = 0x7f040044;

  public static int autoCompleteTextViewStyle = 0x7f040045;

  public static int autoPlay = 0x7f040046;

  /**
   * The five autoSize names run from 0x47 to 0x4b (71 to 75). MaxTextSize sorts before MinTextSize
   * because 'a' is lower than 'i'.
   */
  public static int autoSizeMaxTextSize = 0x7f040047;

  public static int autoSizeMinTextSize = 0x7f040048;

  public static int autoSizePresetSizes = 0x7f040049;

  public static int autoSizeStepGranularity = 0x7f04004a;

  public static int autoSizeTextType = 0x7f04004b;

  public static int autoTransition = 0x7f04004c;

  /**
   * background starts an eleven-name run from 0x4d = 77 to 0x57 = 87, ending with
   * backgroundTintMode. The bare word comes first as a prefix of the others, followed by
   * backgroundColor and the backgroundInset names.
   */
  public static int background = 0x7f04004d;

  public static int backgroundColor = 0x7f04004e;

  public static int backgroundInsetBottom = 0x7f04004f;

  public static int backgroundInsetEnd = 0x7f040050;

  public static int backgroundInsetStart = 0x7f040051;

  public static int backgroundInsetTop = 0x7f040052;

  public static int backgroundOverlayColorAlpha = 0x7f040053;

  public static int backgroundSplit = 0x7f040054;

  public static int backgroundStacked = 0x7f040055;

  public static int backgroundTint = 0x7f040056;

  public static int backgroundTintMode = 0x7f040057;

  /**
   * The three badge names sit at 0x58 to 0x5a (88 to 90), just after backgroundTintMode. "bad"
   * sorts after "bac" because 'd' follows 'c'.
   */
  public static int badgeGravity = 0x7f040058;

  public static int badgeStyle = 0x7f040059;

  public static int badgeTextColor = 0x7f04005a;

  public static int barLength = 0x7f04005b;

  /**
   * The barrier names take 0x5c to 0x5e (92 to 94). They follow barLength because 'L' (76) is
   * lower than 'r' (114) at the fourth character.
   */
  public static int barrierAllowsGoneWidgets = 0x7f04005c;

  public static int barrierDirection = 0x7f04005d;

  public static int barrierMargin = 0x7f04005e;

  /**
   * The behavior_ names run from 0x5f = 95 to 0x69 = 105, which makes 11 fields. They are ordered
   * by the text after the underscore: autoHide, autoShrink, draggable and so on, up to
   * skipCollapsed.
   */
  public static int behavior_autoHide = 0x7f04005f;

  public static int behavior_autoShrink = 0x7f040060;

  public static int behavior_draggable = 0x7f040061;

  public static int behavior_expandedOffset = 0x7f040062;

  public static int behavior_fitToContents = 0x7f040063;

  public static int behavior_halfExpandedRatio = 0x7f040064;

  public static int behavior_hideable = 0x7f040065;

  public static int behavior_overlapTop = 0x7f040066;

  public static int behavior_peekHeight = 0x7f040067;

  public static int behavior_saveFlags = 0x7f040068;

  public static int behavior_skipCollapsed = 0x7f040069;

  public static int blendSrc = 0x7f04006a;

  /**
   * borderRound (0x6b = 107) and borderRoundPercent come before borderWidth, and borderWidth comes
   * before borderlessButtonStyle. Uppercase 'W' (87) sorts before lowercase 'l' (108).
   */
  public static int borderRound = 0x7f04006b;

  public static int borderRoundPercent = 0x7f04006c;

  public static int borderWidth = 0x7f04006d;

  public static int borderlessButtonStyle = 0x7f04006e;

  /**
   * The bottom names take 0x6f to 0x72 (111 to 114). bottomAppBarStyle leads because 'A' is the
   * lowest of the letters compared at the seventh character.
   */
  public static int bottomAppBarStyle = 0x7f04006f;

  public static int bottomNavigationStyle = 0x7f040070;

  public static int bottomSheetDialogTheme = 0x7f040071;

  public static int bottomSheetStyle = 0x7f040072;

  /**
   * The eleven box names span 0x73 = 115 to 0x7d = 125. boxStrokeWidth precedes
   * boxStrokeWidthFocused as its prefix.
   */
  public static int boxBackgroundColor = 0x7f040073;

  public static int boxBackgroundMode = 0x7f040074;

  public static int boxCollapsedPaddingTop = 0x7f040075;

  public static int boxCornerRadiusBottomEnd = 0x7f040076;

  public static int boxCornerRadiusBottomStart = 0x7f040077;

  public static int boxCornerRadiusTopEnd = 0x7f040078;

  public static int boxCornerRadiusTopStart = 0x7f040079;

  public static int boxStrokeColor = 0x7f04007a;

  public static int boxStrokeErrorColor = 0x7f04007b;

  public static int boxStrokeWidth = 0x7f04007c;

  public static int boxStrokeWidthFocused = 0x7f04007d;

  public static int brightness = 0x7f04007e;

  /**
   * The button names run from buttonBarButtonStyle at 0x7f = 127 to buttonTintMode at 0x8b = 139,
   * which makes 13 fields. buttonStyle and buttonStyleSmall sit between buttonPanelSideLayout and
   * buttonTint, because 'S' (83) is below 'T' (84).
   */
  public static int buttonBarButtonStyle = 0x7f04007f;

  public static int buttonBarNegativeButtonStyle = 0x7f040080;

  public static int buttonBarNeutralButtonStyle = 0x7f040081;

  public static int buttonBarPositiveButtonStyle = 0x7f040082;

  public static int buttonBarStyle = 0x7f040083;

  public static int buttonCompat = 0x7f040084;

  public static int buttonGravity = 0x7f040085;

  public static int buttonIconDimen = 0x7f040086;

  public static int buttonPanelSideLayout = 0x7f040087;

  public static int buttonStyle = 0x7f040088;

  public static int buttonStyleSmall = 0x7f040089;

  public static int buttonTint = 0x7f04008a;

  public static int buttonTintMode = 0x7f04008b;

  /**
   * canLeftSwipe (0x8c = 140) and canRightSwipe follow the button run. "ca" sorts after "bu" on
   * the first letter, so the b-names end here.
   */
  public static int canLeftSwipe = 0x7f04008c;

  public static int canRightSwipe = 0x7f04008d;

  /**
   * The card names run from 0x8e = 142 to 0x95 = 149, which makes 8 fields. cardViewStyle closes
   * the run because 'V' is the highest of the uppercase letters that follow "card".
   */
  public static int cardBackgroundColor = 0x7f04008e;

  public static int cardCornerRadius = 0x7f04008f;

  public static int cardElevation = 0x7f040090;

  public static int cardForegroundColor = 0x7f040091;

  public static int cardMaxElevation = 0x7f040092;

  public static int cardPreventCornerOverlap = 0x7f040093;

  public static int cardUseCompatPadding = 0x7f040094;

  public static int cardViewStyle = 0x7f040095;

  /**
   * The ten carousel_ names span 0x96 = 150 to 0x9f = 159. carousel_touchUpMode precedes
   * carousel_touchUp_dampeningFactor because 'M' (77) is lower than '_' (95).
   */
  public static int carousel_backwardTransition = 0x7f040096;

  public static int carousel_emptyViewsBehavior = 0x7f040097;

  public static int carousel_firstView = 0x7f040098;

  public static int carousel_forwardTransition = 0x7f040099;

  public static int carousel_infinite = 0x7f04009a;

  public static int carousel_nextState = 0x7f04009b;

  public static int carousel_previousState = 0x7f04009c;

  public static int carousel_touchUpMode = 0x7f04009d;

  public static int carousel_touchUp_dampeningFactor = 0x7f04009e;

  public static int carousel_touchUp_velocityThreshold = 0x7f04009f;

  /**
   * chainUseRtl is 0xa0 = 160. This is where the low byte moves from the 0x9_ row to the 0xa_ row
   * while the ids keep stepping by one.
   */
  public static int chainUseRtl = 0x7f0400a0;

  public static int checkMarkCompat = 0x7f0400a1;

  public static int checkMarkTint = 0x7f0400a2;

  public static int checkMarkTintMode = 0x7f0400a3;

  public static int checkboxStyle = 0x7f0400a4;

  /**
   * The nine checked names run from 0xa5 = 165 to 0xad = 173. checkedButton, checkedChip and
   * checkedIcon sort by their ninth character: 'B', 'C', then 'I'.
   */
  public static int checkedButton = 0x7f0400a5;

  public static int checkedChip = 0x7f0400a6;

  public static int checkedIcon = 0x7f0400a7;

  public static int checkedIconEnabled = 0x7f0400a8;

  public static int checkedIconMargin = 0x7f0400a9;

  public static int checkedIconSize = 0x7f0400aa;

  public static int checkedIconTint = 0x7f0400ab;

  public static int checkedIconVisible = 0x7f0400ac;

  public static int checkedTextViewStyle = 0x7f0400ad;

  /**
   * The chip names form a 20-field run, from chipBackgroundColor at 0xae = 174 to chipSurfaceColor
   * at 0xc1 = 193. Here the low byte passes 0xbf and rolls into 0xc0 while the sequence stays
   * unbroken.
   */
  public static int chipBackgroundColor = 0x7f0400ae;

  public static int chipCornerRadius = 0x7f0400af;

  public static int chipEndPadding = 0x7f0400b0;

  public static int chipGroupStyle = 0x7f0400b1;

  public static int chipIcon = 0x7f0400b2;

  public static int chipIconEnabled = 0x7f0400b3;

  public static int chipIconSize = 0x7f0400b4;

  public static int chipIconTint = 0x7f0400b5;

  public static int chipIconVisible = 0x7f0400b6;

  public static int chipMinHeight = 0x7f0400b7;

  public static int chipMinTouchTargetSize = 0x7f0400b8;

  public static int chipSpacing = 0x7f0400b9;

  public static int chipSpacingHorizontal = 0x7f0400ba;

  public static int chipSpacingVertical = 0x7f0400bb;

  public static int chipStandaloneStyle = 0x7f0400bc;

  public static int chipStartPadding = 0x7f0400bd;

  public static int chipStrokeColor = 0x7f0400be;

  public static int chipStrokeWidth = 0x7f0400bf;

  public static int chipStyle = 0x7f0400c0;

  public static int chipSurfaceColor = 0x7f0400c1;

  /**
   * circleRadius (0xc2 = 194) precedes circularProgressIndicatorStyle because "circle" sorts
   * before "circul" by 'e' against 'u'.
   */
  public static int circleRadius = 0x7f0400c2;

  public static int circularProgressIndicatorStyle = 0x7f0400c3;

  /**
   * The five circularflow_ names take 0xc4 to 0xc8 (196 to 200). They come after
   * circularProgressIndicatorStyle because lowercase 'f' (102) sorts above uppercase 'P' (80).
   */
  public static int circularflow_angles = 0x7f0400c4;

  public static int circularflow_defaultAngle = 0x7f0400c5;

  public static int circularflow_defaultRadius = 0x7f0400c6;

  public static int circularflow_radiusInDP = 0x7f0400c7;

  public static int circularflow_viewCenter = 0x7f0400c8;

  /**
   * The three clears names sit at 0xc9 to 0xcb (201 to 203), ahead of clickAction because 'e'
   * sorts before 'i' at the fourth character.
   */
  public static int clearsAfterDetached = 0x7f0400c9;

  public static int clearsAfterStop = 0x7f0400ca;

  public static int clearsTag = 0x7f0400cb;

  public static int clickAction = 0x7f0400cc;

  public static int clockFaceBackgroundColor = 0x7f0400cd;

  public static int clockHandColor = 0x7f0400ce;

  public static int clockIcon = 0x7f0400cf;

  public static int clockNumberTextColor = 0x7f0400d0;

  /**
   * The seven closeIcon names run from 0xd1 = 209 to 0xd7 = 215. closeItemLayout follows at 216
   * because "closeIt" sorts after "closeIc".
   */
  public static int closeIcon = 0x7f0400d1;

  public static int closeIconEnabled = 0x7f0400d2;

  public static int closeIconEndPadding = 0x7f0400d3;

  public static int closeIconSize = 0x7f0400d4;

  public static int closeIconStartPadding = 0x7f0400d5;

  public static int closeIconTint = 0x7f0400d6;

  public static int closeIconVisible = 0x7f0400d7;

  public static int closeItemLayout = 0x7f0400d8;

  public static int collapseContentDescription = 0x7f0400d9;

  public static int collapseIcon = 0x7f0400da;

  public static int collapsedSize = 0x7f0400db;

  public static int collapsedTitleGravity = 0x7f0400dc;

  public static int collapsedTitleTextAppearance = 0x7f0400dd;

  public static int collapsingToolbarLayoutStyle = 0x7f0400de;

  /**
   * color starts a 22-field run that ends with colorSwitchThumbNormal at 0xf4 = 244. The ids step
   * through 0xdf to 0xe0 and 0xef to 0xf0 with no break.
   */
  public static int color = 0x7f0400df;

  public static int colorAccent = 0x7f0400e0;

  public static int colorBackgroundFloating = 0x7f0400e1;

  public static int colorButtonNormal = 0x7f0400e2;

  public static int colorControlActivated = 0x7f0400e3;

  public static int colorControlHighlight = 0x7f0400e4;

  public static int colorControlNormal = 0x7f0400e5;

  public static int colorError = 0x7f0400e6;

  public static int colorOnBackground = 0x7f0400e7;

  public static int colorOnError = 0x7f0400e8;

  public static int colorOnPrimary = 0x7f0400e9;

  public static int colorOnPrimarySurface = 0x7f0400ea;

  public static int colorOnSecondary = 0x7f0400eb;

  public static int colorOnSurface = 0x7f0400ec;

  public static int colorPrimary = 0x7f0400ed;

  public static int colorPrimaryDark = 0x7f0400ee;

  public static int colorPrimarySurface = 0x7f0400ef;

  public static int colorPrimaryVariant = 0x7f0400f0;

  public static int colorSecondary = 0x7f0400f1;

  public static int colorSecondaryVariant = 0x7f0400f2;

  public static int colorSurface = 0x7f0400f3;

  public static int colorSwitchThumbNormal = 0x7f0400f4;

  public static int commitIcon = 0x7f0400f5;

  /**
   * common_image and common_text follow commitIcon because "commo" sorts after "commi". They end
   * up at 0xf6 and 0xf7 (246 and 247).
   */
  public static int common_image = 0x7f0400f6;

  public static int common_text = 0x7f0400f7;

  /**
   * The seven constraint names span 0xf8 = 248 to 0xfe = 254. The two constraint_referenced_ names
   * fall between constraintSetStart and constraints, which shows the rule: uppercase 'S' (83) <
   * '_' (95) < lowercase 's' (115).
   */
  public static int constraintRotate = 0x7f0400f8;

  public static int constraintSet = 0x7f0400f9;

  public static int constraintSetEnd = 0x7f0400fa;

  public static int constraintSetStart = 0x7f0400fb;

  public static int constraint_referenced_ids = 0x7f0400fc;

  public static int constraint_referenced_tags = 0x7f0400fd;

  public static int constraints = 0x7f0400fe;

  /**
   * content is 0xff = 255 and contentDescription is 0x100 = 256. The entry index carries into a
   * third hex digit here, which shows the low half is a 16-bit count and not a single byte.
   */
  public static int content = 0x7f0400ff;

  public static int contentDescription = 0x7f040100;

  public static int contentInsetEnd = 0x7f040101;

  public static int contentInsetEndWithActions = 0x7f040102;

  public static int contentInsetLeft = 0x7f040103;

  public static int contentInsetRight = 0x7f040104;

  public static int contentInsetStart = 0x7f040105;

  public static int contentInsetStartWithNavigation = 0x7f040106;

  /**
   * The contentPadding names run from 0x107 to 0x10d (263 to 269). The bare contentPadding leads,
   * followed by Bottom, End, Left, Right, Start and Top in letter order.
   */
  public static int contentPadding = 0x7f040107;

  public static int contentPaddingBottom = 0x7f040108;

  public static int contentPaddingEnd = 0x7f040109;

  public static int contentPaddingLeft = 0x7f04010a;

  public static int contentPaddingRight = 0x7f04010b;

  public static int contentPaddingStart = 0x7f04010c;

  public static int contentPaddingTop = 0x7f04010d;

  public static int contentScrim = 0x7f04010e;

  public static int contentView = 0x7f04010f;

  public static int contrast = 0x7f040110;

  public static int controlBackground = 0x7f040111;

  public static int coordinatorLayoutStyle = 0x7f040112;

  /**
   * The eleven corner names (cornerFamily, cornerRadius and cornerSize variants) span 0x113 = 275
   * to 0x11d = 285. cornerRadius falls between them because 'R' sorts between 'F' and 'S'.
   */
  public static int cornerFamily = 0x7f040113;

  public static int cornerFamilyBottomLeft = 0x7f040114;

  public static int cornerFamilyBottomRight = 0x7f040115;

  public static int cornerFamilyTopLeft = 0x7f040116;

  public static int cornerFamilyTopRight = 0x7f040117;

  public static int cornerRadius = 0x7f040118;

  public static int cornerSize = 0x7f040119;

  public static int cornerSizeBottomLeft = 0x7f04011a;

  public static int cornerSizeBottomRight = 0x7f04011b;

  public static int cornerSizeTopLeft = 0x7f04011c;

  public static int cornerSizeTopRight = 0x7f04011d;

  /**
   * The six counter names take 0x11e to 0x123 (286 to 291). counterOverflowTextAppearance precedes
   * counterOverflowTextColor because 'A' is lower than 'C'.
   */
  public static int counterEnabled = 0x7f04011e;

  public static int counterMaxLength = 0x7f04011f;

  public static int counterOverflowTextAppearance = 0x7f040120;

  public static int counterOverflowTextColor = 0x7f040121;

  public static int counterTextAppearance = 0x7f040122;

  public static int counterTextColor = 0x7f040123;

  /**
   * cropSize (0x124 = 292) precedes the six cropview names because uppercase 'S' (83) is lower
   * than lowercase 'v' (118). The whole group ends at 0x12a = 298.
   */
  public static int cropSize = 0x7f040124;

  public static int cropviewMaxScale = 0x7f040125;

  public static int cropviewMinScale = 0x7f040126;

  public static int cropviewShape = 0x7f040127;

  public static int cropviewViewportOverlayColor = 0x7f040128;

  public static int cropviewViewportOverlayPadding = 0x7f040129;

  public static int cropviewViewportRatio = 0x7f04012a;

  public static int crossfade = 0x7f04012b;

  public static int currentState = 0x7f04012c;

  public static int curveFit = 0x7f04012d;

  /**
   * The ten custom names run from 0x12e = 302 to 0x137 = 311. customColorDrawableValue precedes
   * customColorValue because 'D' is lower than 'V'.
   */
  public static int customBoolean = 0x7f04012e;

  public static int customColorDrawableValue = 0x7f04012f;

  public static int customColorValue = 0x7f040130;

  public static int customDimension = 0x7f040131;

  public static int customFloatValue = 0x7f040132;

  public static int customIntegerValue = 0x7f040133;

  public static int customNavigationLayout = 0x7f040134;

  public static int customPixelDimension = 0x7f040135;

  public static int customReference = 0x7f040136;

  public static int customStringValue = 0x7f040137;

  /**
   * The four day names take 0x138 to 0x13b (312 to 315). dayStyle sorts after daySelectedStyle
   * because 't' follows 'e' at the fifth character.
   */
  public static int dayInvalidStyle = 0x7f040138;

  public static int daySelectedStyle = 0x7f040139;

  public static int dayStyle = 0x7f04013a;

  public static int dayTodayStyle = 0x7f04013b;

  public static int defaultDuration = 0x7f04013c;

  public static int defaultQueryHint = 0x7f04013d;

  public static int defaultState = 0x7f04013e;

  public static int deltaPolarAngle = 0x7f04013f;

  public static int deltaPolarRadius = 0x7f040140;

  public static int deriveConstraintsFrom = 0x7f040141;

  /**
   * The four desc names take 0x142 to 0x145 (322 to 325). They follow deriveConstraintsFrom
   * because "des" sorts after "der".
   */
  public static int descColor = 0x7f040142;

  public static int descError = 0x7f040143;

  public static int descOk = 0x7f040144;

  public static int descText = 0x7f040145;

  public static int detailMaxWidth = 0x7f040146;

  public static int dialogCornerRadius = 0x7f040147;

  public static int dialogPreferredPadding = 0x7f040148;

  public static int dialogTheme = 0x7f040149;

  public static int displayOptions = 0x7f04014a;

  /**
   * The seven divider names run from 0x14b = 331 to 0x151 = 337. The bare word divider leads as
   * their common prefix.
   */
  public static int divider = 0x7f04014b;

  public static int dividerDrawable = 0x7f04014c;

  public static int dividerDrawableHorizontal = 0x7f04014d;

  public static int dividerDrawableVertical = 0x7f04014e;

  public static int dividerHorizontal = 0x7f04014f;

  public static int dividerPadding = 0x7f040150;

  public static int dividerVertical = 0x7f040151;

  public static int dragDirection = 0x7f040152;

  public static int dragScale = 0x7f040153;

  public static int dragThreshold = 0x7f040154;

  public static int drawPath = 0x7f040155;

  /**
   * The drawable names span 0x156 to 0x15e (342 to 350). drawableSize sorts between RightCompat
   * and StartCompat because the second letter 'i' comes before 't'.
   */
  public static int drawableBottomCompat = 0x7f040156;

  public static int drawableEndCompat = 0x7f040157;

  public static int drawableLeftCompat = 0x7f040158;

  public static int drawableRightCompat = 0x7f040159;

  public static int drawableSize = 0x7f04015a;

  public static int drawableStartCompat = 0x7f04015b;

  public static int drawableTint = 0x7f04015c;

  public static int drawableTintMode = 0x7f04015d;

  public static int drawableTopCompat = 0x7f04015e;

  public static int drawerArrowStyle = 0x7f04015f;

  public static int dropDownListViewStyle = 0x7f040160;

  public static int dropdownListPreferredItemHeight = 0x7f040161;

  public static int duration = 0x7f040162;

  public static int editTextBackground = 0x7f040163;

  public static int editTextColor = 0x7f040164;

  public static int editTextStyle = 0x7f040165;

  public static int elevation = 0x7f040166;

  public static int elevationOverlayColor = 0x7f040167;

  public static int elevationOverlayEnabled = 0x7f040168;

  public static int emojiCompatEnabled = 0x7f040169;

  /**
   * The six endIcon names take 0x16a = 362 to 0x16f = 367. endIconTint precedes endIconTintMode as
   * its prefix.
   */
  public static int endIconCheckable = 0x7f04016a;

  public static int endIconContentDescription = 0x7f04016b;

  public static int endIconDrawable = 0x7f04016c;

  public static int endIconMode = 0x7f04016d;

  public static int endIconTint = 0x7f04016e;

  public static int endIconTintMode = 0x7f04016f;

  public static int enforceMaterialTheme = 0x7f040170;

  public static int enforceTextAppearance = 0x7f040171;

  public static int ensureMinTouchTargetSize = 0x7f040172;

  /**
   * The error names run from 0x173 = 371 to 0x17a = 378. errorIconDrawable sorts before
   * errorOperation because 'I' is lower than 'O'.
   */
  public static int errorContentDescription = 0x7f040173;

  public static int errorEnabled = 0x7f040174;

  public static int errorIconDrawable = 0x7f040175;

  public static int errorIconTint = 0x7f040176;

  public static int errorIconTintMode = 0x7f040177;

  public static int errorOperation = 0x7f040178;

  public static int errorTextAppearance = 0x7f040179;

  public static int errorTextColor = 0x7f04017a;

  public static int expandActivityOverflowButtonDrawable = 0x7f04017b;

  public static int expanded = 0x7f04017c;

  public static int expandedHintEnabled = 0x7f04017d;

  /**
   * The expandedTitle names take 0x17e to 0x184 (382 to 388). The Margin variants sit together:
   * the bare Margin first, then Bottom, End, Start, Top.
   */
  public static int expandedTitleGravity = 0x7f04017e;

  public static int expandedTitleMargin = 0x7f04017f;

  public static int expandedTitleMarginBottom = 0x7f040180;

  public static int expandedTitleMarginEnd = 0x7f040181;

  public static int expandedTitleMarginStart = 0x7f040182;

  public static int expandedTitleMarginTop = 0x7f040183;

  public static int expandedTitleTextAppearance = 0x7f040184;

  public static int extendMotionSpec = 0x7f040185;

  public static int extendedFloatingActionButtonStyle = 0x7f040186;

  /**
   * The seven fab names span 0x187 = 391 to 0x18d = 397. fabCustomSize precedes fabSize because
   * 'C' is lower than 'S'.
   */
  public static int fabAlignmentMode = 0x7f040187;

  public static int fabAnimationMode = 0x7f040188;

  public static int fabCradleMargin = 0x7f040189;

  public static int fabCradleRoundedCornerRadius = 0x7f04018a;

  public static int fabCradleVerticalOffset = 0x7f04018b;

  public static int fabCustomSize = 0x7f04018c;

  public static int fabSize = 0x7f04018d;

  public static int failureImage = 0x7f04018e;

  public static int failureImageInitScaleType = 0x7f04018f;

  public static int fastScrollEnabled = 0x7f040190;

  public static int fastScrollHorizontalThumbDrawable = 0x7f040191;

  public static int fastScrollHorizontalTrackDrawable = 0x7f040192;

  public static int fastScrollVerticalThumbDrawable = 0x7f040193;

  public static int fastScrollVerticalTrackDrawable = 0x7f040194;

  public static int fillMode = 0x7f040195;

  public static int firstBaselineToTopHeight = 0x7f040196;

  public static int flexDirection = 0x7f040197;

  public static int flexWrap = 0x7f040198;

  public static int floatingActionButtonStyle = 0x7f040199;

  /**
   * The flow_ names form a 19-field run from 0x19a = 410 to 0x1ac = 428. They come after
   * floatingActionButtonStyle because "flow" sorts after "floa" by 'w' against 'a'.
   */
  public static int flow_firstHorizontalBias = 0x7f04019a;

  public static int flow_firstHorizontalStyle = 0x7f04019b;

  public static int flow_firstVerticalBias = 0x7f04019c;

  public static int flow_firstVerticalStyle = 0x7f04019d;

  public static int flow_horizontalAlign = 0x7f04019e;

  public static int flow_horizontalBias = 0x7f04019f;

  public static int flow_horizontalGap = 0x7f0401a0;

  public static int flow_horizontalStyle = 0x7f0401a1;

  public static int flow_lastHorizontalBias = 0x7f0401a2;

  public static int flow_lastHorizontalStyle = 0x7f0401a3;

  public static int flow_lastVerticalBias = 0x7f0401a4;

  public static int flow_lastVerticalStyle = 0x7f0401a5;

  public static int flow_maxElementsWrap = 0x7f0401a6;

  public static int flow_padding = 0x7f0401a7;

  public static int flow_verticalAlign = 0x7f0401a8;

  public static int flow_verticalBias = 0x7f0401a9;

  public static int flow_verticalGap = 0x7f0401aa;

  public static int flow_verticalStyle = 0x7f0401ab;

  public static int flow_wrapMode = 0x7f0401ac;

  /**
   * font begins a 12-name run that ends with fontWeight at 0x1b8 = 440. The fontProvider names
   * fill entries 431 to 437.
   */
  public static int font = 0x7f0401ad;

  public static int fontFamily = 0x7f0401ae;

  public static int fontProviderAuthority = 0x7f0401af;

  public static int fontProviderCerts = 0x7f0401b0;

  public static int fontProviderFetchStrategy = 0x7f0401b1;

  public static int fontProviderFetchTimeout = 0x7f0401b2;

  public static int fontProviderPackage = 0x7f0401b3;

  public static int fontProviderQuery = 0x7f0401b4;

  public static int fontProviderSystemFontFamily = 0x7f0401b5;

  public static int fontStyle = 0x7f0401b6;

  public static int fontVariationSettings = 0x7f0401b7;

  public static int fontWeight = 0x7f0401b8;

  public static int foregroundInsidePadding = 0x7f0401b9;

  public static int formatEmptyTips = 0x7f0401ba;

  public static int formatTips = 0x7f0401bb;

  public static int formatTipsColor = 0x7f0401bc;

  public static int fraction = 0x7f0401bd;

  public static int framePosition = 0x7f0401be;

  public static int gapBetweenBars = 0x7f0401bf;

  public static int gestureInsetBottomIgnored = 0x7f0401c0;

  public static int goIcon = 0x7f0401c1;

  public static int guidelineUseRtl = 0x7f0401c2;

  public static int haloColor = 0x7f0401c3;

  public static int haloRadius = 0x7f0401c4;

  /**
   * has2gContainer (0x1c5 = 453) precedes has5gContainer because the digit '2' (50) is lower than
   * '5' (53). Both follow haloRadius because 's' follows 'l'.
   */
  public static int has2gContainer = 0x7f0401c5;

  public static int has5gContainer = 0x7f0401c6;

  public static int headerLayout = 0x7f0401c7;

  public static int height = 0x7f0401c8;

  public static int helperText = 0x7f0401c9;

  public static int helperTextEnabled = 0x7f0401ca;

  public static int helperTextTextAppearance = 0x7f0401cb;

  public static int helperTextTextColor = 0x7f0401cc;

  public static int hideAnimationBehavior = 0x7f0401cd;

  public static int hideMotionSpec = 0x7f0401ce;

  public static int hideOnContentScroll = 0x7f0401cf;

  public static int hideOnScroll = 0x7f0401d0;

  /**
   * The hint names run from 0x1d1 = 465 to 0x1d5 = 469. hintAnimationEnabled and hintEnabled
   * precede hintText because 'A' and 'E' are lower than 'T'.
   */
  public static int hintAnimationEnabled = 0x7f0401d1;

  public static int hintEnabled = 0x7f0401d2;

  public static int hintText = 0x7f0401d3;

  public static int hintTextAppearance = 0x7f0401d4;

  public static int hintTextColor = 0x7f0401d5;

  public static int homeAsUpIndicator = 0x7f0401d6;

  public static int homeLayout = 0x7f0401d7;

  public static int horizontalOffset = 0x7f0401d8;

  public static int hoveredFocusedTranslationZ = 0x7f0401d9;

  /**
   * icon starts a nine-field run ending with iconifiedByDefault at 0x1e2 = 482. That name comes
   * last because lowercase 'i' (105) sorts after every uppercase letter following "icon".
   */
  public static int icon = 0x7f0401da;

  public static int iconEndPadding = 0x7f0401db;

  public static int iconGravity = 0x7f0401dc;

  public static int iconPadding = 0x7f0401dd;

  public static int iconSize = 0x7f0401de;

  public static int iconStartPadding = 0x7f0401df;

  public static int iconTint = 0x7f0401e0;

  public static int iconTintMode = 0x7f0401e1;

  public static int iconifiedByDefault = 0x7f0401e2;

  public static int ifTagNotSet = 0x7f0401e3;

  public static int ifTagSet = 0x7f0401e4;

  public static int imageButtonStyle = 0x7f0401e5;

  /**
   * The imagePan, imageRotate and imageZoom names take 0x1e6 to 0x1e9 (486 to 489). imagePanX
   * precedes imagePanY by their final letters.
   */
  public static int imagePanX = 0x7f0401e6;

  public static int imagePanY = 0x7f0401e7;

  public static int imageRotate = 0x7f0401e8;

  public static int imageZoom = 0x7f0401e9;

  public static int indeterminateAnimationType = 0x7f0401ea;

  public static int indeterminateProgressStyle = 0x7f0401eb;

  public static int indicatorColor = 0x7f0401ec;

  public static int indicatorDirectionCircular = 0x7f0401ed;

  public static int indicatorDirectionLinear = 0x7f0401ee;

  public static int indicatorInset = 0x7f0401ef;

  public static int indicatorSize = 0x7f0401f0;

  public static int initScaleType = 0x7f0401f1;

  public static int initialActivityCount = 0x7f0401f2;

  public static int inputMode = 0x7f0401f3;

  public static int insetForeground = 0x7f0401f4;

  public static int isLightTheme = 0x7f0401f5;

  public static int isMaterialTheme = 0x7f0401f6;

  /**
   * The 24 item names run from 0x1f7 = 503 to 0x20e = 526. The ids cross from 0x1ff to 0x200
   * partway through, at itemPadding and itemRippleColor.
   */
  public static int itemBackground = 0x7f0401f7;

  public static int itemFillColor = 0x7f0401f8;

  public static int itemHorizontalPadding = 0x7f0401f9;

  public static int itemHorizontalTranslationEnabled = 0x7f0401fa;

  public static int itemIconPadding = 0x7f0401fb;

  public static int itemIconSize = 0x7f0401fc;

  public static int itemIconTint = 0x7f0401fd;

  public static int itemMaxLines = 0x7f0401fe;

  public static int itemPadding = 0x7f0401ff;

  public static int itemRippleColor = 0x7f040200;

  public static int itemShapeAppearance = 0x7f040201;

  public static int itemShapeAppearanceOverlay = 0x7f040202;

  public static int itemShapeFillColor = 0x7f040203;

  public static int itemShapeInsetBottom = 0x7f040204;

  public static int itemShapeInsetEnd = 0x7f040205;

  public static int itemShapeInsetStart = 0x7f040206;

  public static int itemShapeInsetTop = 0x7f040207;

  public static int itemSpacing = 0x7f040208;

  public static int itemStrokeColor = 0x7f040209;

  public static int itemStrokeWidth = 0x7f04020a;

  public static int itemTextAppearance = 0x7f04020b;

  public static int itemTextAppearanceActive = 0x7f04020c;

  public static int itemTextAppearanceInactive = 0x7f04020d;

  public static int itemTextColor = 0x7f04020e;

  public static int justifyContent = 0x7f04020f;

  public static int keyPositionType = 0x7f040210;

  public static int keyboardIcon = 0x7f040211;

  public static int keylines = 0x7f040212;

  /**
   * lStar is 0x213 = 531. It sorts before labelBehavior because uppercase 'S' (83) is lower than
   * lowercase 'a' (97), even though it follows keylines.
   */
  public static int lStar = 0x7f040213;

  public static int labelBehavior = 0x7f040214;

  public static int labelStyle = 0x7f040215;

  public static int labelVisibilityMode = 0x7f040216;

  public static int lastBaselineToBottomHeight = 0x7f040217;

  /**
   * layout is 0x218 = 536. The camel-case layoutDescription, layoutDuringTransition and
   * layoutManager come before any layout_ name, because uppercase letters sort below '_'.
   */
  public static int layout = 0x7f040218;

  public static int layoutDescription = 0x7f040219;

  public static int layoutDuringTransition = 0x7f04021a;

  public static int layoutManager = 0x7f04021b;

  /**
   * layout_ starts an 80-field run from 0x21c = 540 to layout_wrapBehaviorInParent at 0x26b = 619.
   * This is the largest run of names sharing a prefix in this class.
   */
  public static int layout_alignSelf = 0x7f04021c;

  public static int layout_anchor = 0x7f04021d;

  public static int layout_anchorGravity = 0x7f04021e;

  public static int layout_behavior = 0x7f04021f;

  public static int layout_collapseMode = 0x7f040220;

  public static int layout_collapseParallaxMultiplier = 0x7f040221;

  /**
   * layout_constrainedHeight and layout_constrainedWidth (546 and 547) come before every
   * layout_constraint name. At the tenth character, 'e' (101) is lower than 't' (116).
   */
  public static int layout_constrainedHeight = 0x7f040222;

  public static int layout_constrainedWidth = 0x7f040223;

  /**
   * The layout_constraint names form a 44-field run, from 0x224 = 548 to
   * layout_constraintWidth_percent at 0x24f = 591. Inside it, names sort by their side or axis
   * word: Baseline, Bottom, Circle, Dimension and so on.
   */
  public static int layout_constraintBaseline_creator = 0x7f040224;

  public static int layout_constraintBaseline_toBaselineOf = 0x7f040225;

  public static int layout_constraintBaseline_toBottomOf = 0x7f040226;

  public static int layout_constraintBaseline_toTopOf = 0x7f040227;

  public static int layout_constraintBottom_creator = 0x7f040228;

  public static int layout_constraintBottom_toBottomOf = 0x7f040229;

  public static int layout_constraintBottom_toTopOf = 0x7f04022a;

  public static int layout_constraintCircle = 0x7f04022b;

  public static int layout_constraintCircleAngle = 0x7f04022c;

  public static int layout_constraintCircleRadius = 0x7f04022d;

  public static int layout_constraintDimensionRatio = 0x7f04022e;

  public static int layout_constraintEnd_toEndOf = 0x7f04022f;

  public static int layout_constraintEnd_toStartOf = 0x7f040230;

  public static int layout_constraintGuide_begin = 0x7f040231;

  public static int layout_constraintGuide_end = 0x7f040232;

  public static int layout_constraintGuide_percent = 0x7f040233;

  public static int layout_constraintHeight = 0x7f040234;

  public static int layout_constraintHeight_default = 0x7f040235;

  public static int layout_constraintHeight_max = 0x7f040236;

  public static int layout_constraintHeight_min = 0x7f040237;

  public static int layout_constraintHeight_percent = 0x7f040238;

  public static int layout_constraintHorizontal_bias = 0x7f040239;

  public static int layout_constraintHorizontal_chainStyle = 0x7f04023a;

  public static int layout_constraintHorizontal_weight = 0x7f04023b;

  public static int layout_constraintLeft_creator = 0x7f04023c;

  public static int layout_constraintLeft_toLeftOf = 0x7f04023d;

  public static int layout_constraintLeft_toRightOf = 0x7f04023e;

  public static int layout_constraintRight_creator = 0x7f04023f;

  public static int layout_constraintRight_toLeftOf = 0x7f040240;

  public static int layout_constraintRight_toRightOf = 0x7f040241;

  public static int layout_constraintStart_toEndOf = 0x7f040242;

  public static int layout_constraintStart_toStartOf = 0x7f040243;

  public static int layout_constraintTag = 0x7f040244;

  public static int layout_constraintTop_creator = 0x7f040245;

  public static int layout_constraintTop_toBottomOf = 0x7f040246;

  public static int layout_constraintTop_toTopOf = 0x7f040247;

  public static int layout_constraintVertical_bias = 0x7f040248;

  public static int layout_constraintVertical_chainStyle = 0x7f040249;

  public static int layout_constraintVertical_weight = 0x7f04024a;

  public static int layout_constraintWidth = 0x7f04024b;

  public static int layout_constraintWidth_default = 0x7f04024c;

  public static int layout_constraintWidth_max = 0x7f04024d;

  public static int layout_constraintWidth_min = 0x7f04024e;

  public static int layout_constraintWidth_percent = 0x7f04024f;

  public static int layout_dodgeInsetEdges = 0x7f040250;

  public static int layout_editor_absoluteX = 0x7f040251;

  public static int layout_editor_absoluteY = 0x7f040252;

  public static int layout_flexBasisPercent = 0x7f040253;

  public static int layout_flexGrow = 0x7f040254;

  public static int layout_flexShrink = 0x7f040255;

  public static int layout_goneMarginBaseline = 0x7f040256;

  public static int layout_goneMarginBottom = 0x7f040257;

  public static int layout_goneMarginEnd = 0x7f040258;

  public static int layout_goneMarginLeft = 0x7f040259;

  public static int layout_goneMarginRight = 0x7f04025a;

  public static int layout_goneMarginStart = 0x7f04025b;

  public static int layout_goneMarginTop = 0x7f04025c;

  public static int layout_insetEdge = 0x7f04025d;

  public static int layout_keyline = 0x7f04025e;

  public static int layout_marginBaseline = 0x7f04025f;

  public static int layout_maxHeight = 0x7f040260;

  public static int layout_maxWidth = 0x7f040261;

  public static int layout_minHeight = 0x7f040262;

  public static int layout_minWidth = 0x7f040263;

  public static int layout_optimizationLevel = 0x7f040264;

  public static int layout_order = 0x7f040265;

  public static int layout_scrollFlags = 0x7f040266;

  public static int layout_scrollInterpolator = 0x7f040267;

  /**
   * layout_srlBackgroundColor and layout_srlSpinnerStyle (0x268 and 0x269, i.e. 616 and 617) sort
   * after layout_scrollInterpolator because "sr" sorts after "sc".
   */
  public static int layout_srlBackgroundColor = 0x7f040268;

  public static int layout_srlSpinnerStyle = 0x7f040269;

  public static int layout_wrapBefore = 0x7f04026a;

  public static int layout_wrapBehaviorInParent = 0x7f04026b;

  public static int leftMenuView = 0x7f04026c;

  public static int liftOnScroll = 0x7f04026d;

  public static int liftOnScrollTargetViewId = 0x7f04026e;

  public static int limitBoundsTo = 0x7f04026f;

  public static int lineHeight = 0x7f040270;

  public static int lineSpacing = 0x7f040271;

  public static int linearProgressIndicatorStyle = 0x7f040272;

  public static int linkText = 0x7f040273;

  public static int listChoiceBackgroundIndicator = 0x7f040274;

  public static int listChoiceIndicatorMultipleAnimated = 0x7f040275;

  public static int listChoiceIndicatorSingleAnimated = 0x7f040276;

  public static int listDividerAlertDialog = 0x7f040277;

  public static int listItemLayout = 0x7f040278;

  public static int listLayout = 0x7f040279;

  public static int listMenuViewStyle = 0x7f04027a;

  public static int listPopupWindowStyle = 0x7f04027b;

  /**
   * The listPreferred names take 0x27c to 0x282 (636 to 642). The three ItemHeight names come
   * before the four ItemPadding names because 'H' is lower than 'P'.
   */
  public static int listPreferredItemHeight = 0x7f04027c;

  public static int listPreferredItemHeightLarge = 0x7f04027d;

  public static int listPreferredItemHeightSmall = 0x7f04027e;

  public static int listPreferredItemPaddingEnd = 0x7f04027f;

  public static int listPreferredItemPaddingLeft = 0x7f040280;

  public static int listPreferredItemPaddingRight = 0x7f040281;

  public static int listPreferredItemPaddingStart = 0x7f040282;

  public static int logo = 0x7f040283;

  public static int logoDescription = 0x7f040284;

  public static int loopCount = 0x7f040285;

  /**
   * lottieAnimationViewStyle (0x286 = 646) precedes the lottie_ names because uppercase 'A' (65)
   * is lower than '_' (95). The 17 lottie_ names then fill entries 647 to 663.
   */
  public static int lottieAnimationViewStyle = 0x7f040286;

  public static int lottie_autoPlay = 0x7f040287;

  public static int lottie_cacheComposition = 0x7f040288;

  public static int lottie_clipToCompositionBounds = 0x7f040289;

  public static int lottie_colorFilter = 0x7f04028a;

  public static int lottie_enableMergePathsForKitKatAndAbove = 0x7f04028b;

  public static int lottie_fallbackRes = 0x7f04028c;

  public static int lottie_fileName = 0x7f04028d;

  public static int lottie_ignoreDisabledSystemAnimations = 0x7f04028e;

  public static int lottie_imageAssetsFolder = 0x7f04028f;

  public static int lottie_loop = 0x7f040290;

  public static int lottie_progress = 0x7f040291;

  public static int lottie_rawRes = 0x7f040292;

  public static int lottie_renderMode = 0x7f040293;

  public static int lottie_repeatCount = 0x7f040294;

  public static int lottie_repeatMode = 0x7f040295;

  public static int lottie_speed = 0x7f040296;

  public static int lottie_url = 0x7f040297;

  /**
   * The 28 material names run from 0x298 = 664 to materialTimePickerTheme at 0x2b3 = 691. The ids
   * follow the letter order AlertDialog, Button, Calendar, Card, Circle, Clock, Theme, TimePicker.
   */
  public static int materialAlertDialogBodyTextStyle = 0x7f040298;

  public static int materialAlertDialogTheme = 0x7f040299;

  public static int materialAlertDialogTitleIconStyle = 0x7f04029a;

  public static int materialAlertDialogTitlePanelStyle = 0x7f04029b;

  public static int materialAlertDialogTitleTextStyle = 0x7f04029c;

  public static int materialButtonOutlinedStyle = 0x7f04029d;

  public static int materialButtonStyle = 0x7f04029e;

  public static int materialButtonToggleGroupStyle = 0x7f04029f;

  public static int materialCalendarDay = 0x7f0402a0;

  public static int materialCalendarFullscreenTheme = 0x7f0402a1;

  public static int materialCalendarHeaderCancelButton = 0x7f0402a2;

  public static int materialCalendarHeaderConfirmButton = 0x7f0402a3;

  public static int materialCalendarHeaderDivider = 0x7f0402a4;

  public static int materialCalendarHeaderLayout = 0x7f0402a5;

  public static int materialCalendarHeaderSelection = 0x7f0402a6;

  public static int materialCalendarHeaderTitle = 0x7f0402a7;

  public static int materialCalendarHeaderToggleButton = 0x7f0402a8;

  public static int materialCalendarMonth = 0x7f0402a9;

  public static int materialCalendarMonthNavigationButton = 0x7f0402aa;

  public static int materialCalendarStyle = 0x7f0402ab;

  public static int materialCalendarTheme = 0x7f0402ac;

  public static int materialCalendarYearNavigationButton = 0x7f0402ad;

  public static int materialCardViewStyle = 0x7f0402ae;

  public static int materialCircleRadius = 0x7f0402af;

  public static int materialClockStyle = 0x7f0402b0;

  public static int materialThemeOverlay = 0x7f0402b1;

  public static int materialTimePickerStyle = 0x7f0402b2;

  public static int materialTimePickerTheme = 0x7f0402b3;

  /**
   * max begins an 11-name run ending with maxWidth at 0x2be = 702. maxLine precedes maxLines as
   * its prefix.
   */
  public static int max = 0x7f0402b4;

  public static int maxAcceleration = 0x7f0402b5;

  public static int maxActionInlineWidth = 0x7f0402b6;

  public static int maxButtonHeight = 0x7f0402b7;

  public static int maxCharacterCount = 0x7f0402b8;

  public static int maxHeight = 0x7f0402b9;

  public static int maxImageSize = 0x7f0402ba;

  public static int maxLine = 0x7f0402bb;

  public static int maxLines = 0x7f0402bc;

  public static int maxVelocity = 0x7f0402bd;

  public static int maxWidth = 0x7f0402be;

  public static int measureWithLargestChild = 0x7f0402bf;

  public static int menu = 0x7f0402c0;

  public static int methodName = 0x7f0402c1;

  /**
   * The five mf_ names take 0x2c2 to 0x2c6 (706 to 710). mf_marquee_font and mf_marquee_padding
   * sit between mf_font and mf_mode because "ma" sorts before "mo".
   */
  public static int mf_font = 0x7f0402c2;

  public static int mf_marquee_font = 0x7f0402c3;

  public static int mf_marquee_padding = 0x7f0402c4;

  public static int mf_mode = 0x7f0402c5;

  public static int mf_padding = 0x7f0402c6;

  public static int minHeight = 0x7f0402c7;

  public static int minHideDelay = 0x7f0402c8;

  public static int minSeparation = 0x7f0402c9;

  public static int minTouchTargetSize = 0x7f0402ca;

  public static int minWidth = 0x7f0402cb;

  /**
   * The six mock_ names span 0x2cc to 0x2d1 (716 to 721). mock_label precedes
   * mock_labelBackgroundColor and mock_labelColor as their prefix.
   */
  public static int mock_diagonalsColor = 0x7f0402cc;

  public static int mock_label = 0x7f0402cd;

  public static int mock_labelBackgroundColor = 0x7f0402ce;

  public static int mock_labelColor = 0x7f0402cf;

  public static int mock_showDiagonals = 0x7f0402d0;

  public static int mock_showLabel = 0x7f0402d1;

  /**
   * motionDebug (0x2d2 = 722) comes first, then the eight motionEffect_ names at 723 to 730, then
   * motionInterpolator. At the seventh character, 'D' is lower than 'E', which is lower than 'I'.
   */
  public static int motionDebug = 0x7f0402d2;

  public static int motionEffect_alpha = 0x7f0402d3;

  public static int motionEffect_end = 0x7f0402d4;

  public static int motionEffect_move = 0x7f0402d5;

  public static int motionEffect_start = 0x7f0402d6;

  public static int motionEffect_strict = 0x7f0402d7;

  public static int motionEffect_translationX = 0x7f0402d8;

  public static int motionEffect_translationY = 0x7f0402d9;

  public static int motionEffect_viewTransition = 0x7f0402da;

  public static int motionInterpolator = 0x7f0402db;

  public static int motionPathRotate = 0x7f0402dc;

  public static int motionProgress = 0x7f0402dd;

  public static int motionStagger = 0x7f0402de;

  public static int motionTarget = 0x7f0402df;

  /**
   * motion_postLayoutCollision and motion_triggerOnCollision (0x2e0 and 0x2e1) follow
   * motionTarget, because '_' (95) sorts above uppercase 'T' (84).
   */
  public static int motion_postLayoutCollision = 0x7f0402e0;

  public static int motion_triggerOnCollision = 0x7f0402e1;

  public static int moveWhenScrollAtTop = 0x7f0402e2;

  public static int multiChoiceItemLayout = 0x7f0402e3;

  /**
   * The six mv_ names take 0x2e4 to 0x2e9 (740 to 745). They follow multiChoiceItemLayout because
   * 'v' (118) is higher than 'u' (117).
   */
  public static int mv_backgroundColor = 0x7f0402e4;

  public static int mv_cornerRadius = 0x7f0402e5;

  public static int mv_isRadiusHalfHeight = 0x7f0402e6;

  public static int mv_isWidthHeightEqual = 0x7f0402e7;

  public static int mv_strokeColor = 0x7f0402e8;

  public static int mv_strokeWidth = 0x7f0402e9;

  public static int name = 0x7f0402ea;

  public static int navigationContentDescription = 0x7f0402eb;

  public static int navigationIcon = 0x7f0402ec;

  public static int navigationIconTint = 0x7f0402ed;

  public static int navigationMode = 0x7f0402ee;

  public static int navigationViewStyle = 0x7f0402ef;

  public static int nestedScrollFlags = 0x7f0402f0;

  public static int nestedScrollViewStyle = 0x7f0402f1;

  public static int nestedScrollable = 0x7f0402f2;

  /**
   * The 28 npv_ names run from 0x2f3 = 755 to 0x30e = 782. Every suffix after the underscore
   * starts with an uppercase letter, so the run is ordered by those suffixes from AlternativeHint
   * to WrapSelectorWheel.
   */
  public static int npv_AlternativeHint = 0x7f0402f3;

  public static int npv_AlternativeTextArrayWithMeasureHint = 0x7f0402f4;

  public static int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f0402f5;

  public static int npv_DividerColor = 0x7f0402f6;

  public static int npv_DividerHeight = 0x7f0402f7;

  public static int npv_DividerMarginLeft = 0x7f0402f8;

  public static int npv_DividerMarginRight = 0x7f0402f9;

  public static int npv_EmptyItemHint = 0x7f0402fa;

  public static int npv_HintText = 0x7f0402fb;

  public static int npv_ItemPaddingHorizontal = 0x7f0402fc;

  public static int npv_ItemPaddingVertical = 0x7f0402fd;

  public static int npv_MarginEndOfHint = 0x7f0402fe;

  public static int npv_MarginStartOfHint = 0x7f0402ff;

  public static int npv_MaxValue = 0x7f040300;

  public static int npv_MinValue = 0x7f040301;

  public static int npv_RespondChangeInMainThread = 0x7f040302;

  public static int npv_RespondChangeOnDetached = 0x7f040303;

  public static int npv_ShowCount = 0x7f040304;

  public static int npv_ShowDivider = 0x7f040305;

  public static int npv_TextArray = 0x7f040306;

  public static int npv_TextColorHint = 0x7f040307;

  public static int npv_TextColorNormal = 0x7f040308;

  public static int npv_TextColorSelected = 0x7f040309;

  public static int npv_TextEllipsize = 0x7f04030a;

  public static int npv_TextSizeHint = 0x7f04030b;

  public static int npv_TextSizeNormal = 0x7f04030c;

  public static int npv_TextSizeSelected = 0x7f04030d;

  public static int npv_WrapSelectorWheel = 0x7f04030e;

  public static int number = 0x7f04030f;

  public static int numericModifiers = 0x7f040310;

  public static int okOperation = 0x7f040311;

  public static int onCross = 0x7f040312;

  public static int onHide = 0x7f040313;

  public static int onNegativeCross = 0x7f040314;

  public static int onPositiveCross = 0x7f040315;

  public static int onShow = 0x7f040316;

  public static int onStateTransition = 0x7f040317;

  public static int onTouchUp = 0x7f040318;

  public static int optimizeDisplay = 0x7f040319;

  public static int overlapAnchor = 0x7f04031a;

  public static int overlay = 0x7f04031b;

  /**
   * The padding names take 0x31c to 0x322 (796 to 802). They follow overlay because 'p' comes
   * after 'o', and they are ordered by their seventh letter B, E, L, R, S, T.
   */
  public static int paddingBottomNoButtons = 0x7f04031c;

  public static int paddingBottomSystemWindowInsets = 0x7f04031d;

  public static int paddingEnd = 0x7f04031e;

  public static int paddingLeftSystemWindowInsets = 0x7f04031f;

  public static int paddingRightSystemWindowInsets = 0x7f040320;

  public static int paddingStart = 0x7f040321;

  public static int paddingTopNoTitle = 0x7f040322;

  public static int panEnabled = 0x7f040323;

  public static int panelBackground = 0x7f040324;

  public static int panelMenuListTheme = 0x7f040325;

  public static int panelMenuListWidth = 0x7f040326;

  /**
   * The five passwordToggle names span 0x327 to 0x32b (807 to 811). passwordToggleTint precedes
   * passwordToggleTintMode as its prefix.
   */
  public static int passwordToggleContentDescription = 0x7f040327;

  public static int passwordToggleDrawable = 0x7f040328;

  public static int passwordToggleEnabled = 0x7f040329;

  public static int passwordToggleTint = 0x7f04032a;

  public static int passwordToggleTintMode = 0x7f04032b;

  public static int pathMotionArc = 0x7f04032c;

  public static int path_percent = 0x7f04032d;

  public static int percentHeight = 0x7f04032e;

  public static int percentWidth = 0x7f04032f;

  public static int percentX = 0x7f040330;

  public static int percentY = 0x7f040331;

  public static int perpendicularPath_percent = 0x7f040332;

  public static int pickerViewColor = 0x7f040333;

  public static int pivotAnchor = 0x7f040334;

  /**
   * placeholderText and its two variants (821 to 823) precede placeholder_emptyVisibility at 0x338
   * = 824, because uppercase 'T' sorts below '_'.
   */
  public static int placeholderText = 0x7f040335;

  public static int placeholderTextAppearance = 0x7f040336;

  public static int placeholderTextColor = 0x7f040337;

  public static int placeholder_emptyVisibility = 0x7f040338;

  public static int polarRelativeTo = 0x7f040339;

  public static int popupMenuBackground = 0x7f04033a;

  public static int popupMenuStyle = 0x7f04033b;

  public static int popupTheme = 0x7f04033c;

  public static int popupWindowStyle = 0x7f04033d;

  public static int prefixText = 0x7f04033e;

  public static int prefixTextAppearance = 0x7f04033f;

  public static int prefixTextColor = 0x7f040340;

  public static int preserveIconSpacing = 0x7f040341;

  public static int pressedTranslationZ = 0x7f040342;

  /**
   * The 11 product names run from 0x343 = 835 to productWifiModeIcon at 0x34d = 845. Fan,
   * InternetAccess, LogoState, SearchState and Wifi follow one another by their eighth letter.
   */
  public static int productFanMode = 0x7f040343;

  public static int productFanModeDescription = 0x7f040344;

  public static int productFanModeIcon = 0x7f040345;

  public static int productInternetAccessType = 0x7f040346;

  public static int productLogoStateBackground = 0x7f040347;

  public static int productLogoStateText = 0x7f040348;

  public static int productLogoStateTextBackground = 0x7f040349;

  public static int productSearchStateMode = 0x7f04034a;

  public static int productWifiMode = 0x7f04034b;

  public static int productWifiModeDescription = 0x7f04034c;

  public static int productWifiModeIcon = 0x7f04034d;

  public static int progress = 0x7f04034e;

  public static int progressBarPadding = 0x7f04034f;

  public static int progressBarStyle = 0x7f040350;

  public static int quantizeMotionInterpolator = 0x7f040351;

  public static int quantizeMotionPhase = 0x7f040352;

  public static int quantizeMotionSteps = 0x7f040353;

  public static int queryBackground = 0x7f040354;

  public static int queryHint = 0x7f040355;

  public static int queryPatterns = 0x7f040356;

  public static int quickScaleEnabled = 0x7f040357;

  public static int radioButtonStyle = 0x7f040358;

  public static int rangeFillColor = 0x7f040359;

  public static int ratingBarStyle = 0x7f04035a;

  public static int ratingBarStyleIndicator = 0x7f04035b;

  public static int ratingBarStyleSmall = 0x7f04035c;

  /**
   * The four reactiveGuide_ names take 0x35d to 0x360 (861 to 864). The four region_ names follow
   * at 866 to 869, with heightLessThan before heightMoreThan because 'L' is lower than 'M'.
   */
  public static int reactiveGuide_animateChange = 0x7f04035d;

  public static int reactiveGuide_applyToAllConstraintSets = 0x7f04035e;

  public static int reactiveGuide_applyToConstraintSet = 0x7f04035f;

  public static int reactiveGuide_valueId = 0x7f040360;

  public static int recyclerViewStyle = 0x7f040361;

  public static int region_heightLessThan = 0x7f040362;

  public static int region_heightMoreThan = 0x7f040363;

  public static int region_widthLessThan = 0x7f040364;

  public static int region_widthMoreThan = 0x7f040365;

  public static int reverseLayout = 0x7f040366;

  public static int rightIcon = 0x7f040367;

  public static int rightMenuView = 0x7f040368;

  public static int rippleColor = 0x7f040369;

  public static int rotationCenterId = 0x7f04036a;

  public static int round = 0x7f04036b;

  public static int roundPercent = 0x7f04036c;

  public static int saturation = 0x7f04036d;

  public static int scaleFromTextSize = 0x7f04036e;

  public static int scrimAnimationDuration = 0x7f04036f;

  public static int scrimBackground = 0x7f040370;

  public static int scrimVisibleHeightTrigger = 0x7f040371;

  public static int searchHintIcon = 0x7f040372;

  public static int searchIcon = 0x7f040373;

  public static int searchViewStyle = 0x7f040374;

  public static int section = 0x7f040375;

  public static int sectionColor = 0x7f040376;

  public static int sectionDetail = 0x7f040377;

  public static int sectionDetailColor = 0x7f040378;

  public static int seekBarStyle = 0x7f040379;

  public static int selectableItemBackground = 0x7f04037a;

  public static int selectableItemBackgroundBorderless = 0x7f04037b;

  public static int selectedIcon = 0x7f04037c;

  public static int selectionRequired = 0x7f04037d;

  public static int selectorSize = 0x7f04037e;

  public static int setsTag = 0x7f04037f;

  /**
   * The shapeAppearance names take 0x380 to 0x384 (896 to 900). The bare name leads, followed by
   * LargeComponent, MediumComponent, Overlay and SmallComponent in letter order.
   */
  public static int shapeAppearance = 0x7f040380;

  public static int shapeAppearanceLargeComponent = 0x7f040381;

  public static int shapeAppearanceMediumComponent = 0x7f040382;

  public static int shapeAppearanceOverlay = 0x7f040383;

  public static int shapeAppearanceSmallComponent = 0x7f040384;

  public static int shortcutMatchRequired = 0x7f040385;

  /**
   * The show names form a 28-field run from showAnimationBehavior at 0x386 = 902 to
   * showWifiHideSwitch at 0x3a1 = 929. showDividers falls after showDividerVertical because
   * lowercase 's' sorts above uppercase 'V'.
   */
  public static int showAnimationBehavior = 0x7f040386;

  public static int showAsAction = 0x7f040387;

  public static int showBottomLine = 0x7f040388;

  public static int showDelay = 0x7f040389;

  public static int showDivider = 0x7f04038a;

  public static int showDividerHorizontal = 0x7f04038b;

  public static int showDividerVertical = 0x7f04038c;

  public static int showDividers = 0x7f04038d;

  public static int showFormatTips = 0x7f04038e;

  public static int showMorrow = 0x7f04038f;

  public static int showMotionSpec = 0x7f040390;

  public static int showPaths = 0x7f040391;

  public static int showPickerView = 0x7f040392;

  public static int showRedDot = 0x7f040393;

  public static int showRightIcon = 0x7f040394;

  public static int showSubItem = 0x7f040395;

  public static int showSwitch = 0x7f040396;

  public static int showText = 0x7f040397;

  public static int showTitle = 0x7f040398;

  public static int showTitleBarBackIcon = 0x7f040399;

  public static int showTitleBarLeftIcon = 0x7f04039a;

  public static int showTitleBarLeftTitle = 0x7f04039b;

  public static int showTitleBarRightIcon = 0x7f04039c;

  public static int showTitleBarRightTitle = 0x7f04039d;

  public static int showTitleBarTitle = 0x7f04039e;

  public static int showTitleLeftIcon = 0x7f04039f;

  public static int showWifiEncryptMode = 0x7f0403a0;

  public static int showWifiHideSwitch = 0x7f0403a1;

  public static int shrinkMotionSpec = 0x7f0403a2;

  public static int singleChoiceItemLayout = 0x7f0403a3;

  public static int singleLine = 0x7f0403a4;

  public static int singleSelection = 0x7f0403a5;

  public static int sizePercent = 0x7f0403a6;

  public static int sliderStyle = 0x7f0403a7;

  public static int snackbarButtonStyle = 0x7f0403a8;

  public static int snackbarStyle = 0x7f0403a9;

  public static int snackbarTextViewStyle = 0x7f0403aa;

  public static int source = 0x7f0403ab;

  public static int spanCount = 0x7f0403ac;

  public static int spinBars = 0x7f0403ad;

  public static int spinnerDropDownItemStyle = 0x7f0403ae;

  public static int spinnerStyle = 0x7f0403af;

  public static int splitTrack = 0x7f0403b0;

  /**
   * The five spring names span 0x3b1 to 0x3b5 (945 to 949). springBoundary, Damping, Mass,
   * Stiffness and StopThreshold are in letter order by the character after "spring".
   */
  public static int springBoundary = 0x7f0403b1;

  public static int springDamping = 0x7f0403b2;

  public static int springMass = 0x7f0403b3;

  public static int springStiffness = 0x7f0403b4;

  public static int springStopThreshold = 0x7f0403b5;

  public static int src = 0x7f0403b6;

  public static int srcCompat = 0x7f0403b7;

  /**
   * The srl names form a 56-field run, from srlAccentColor at 0x3b8 = 952 to srlTextUpdate at
   * 0x3ef = 1007. They follow srcCompat because "srl" sorts after "src".
   */
  public static int srlAccentColor = 0x7f0403b8;

  public static int srlClassicsSpinnerStyle = 0x7f0403b9;

  public static int srlDisableContentWhenLoading = 0x7f0403ba;

  public static int srlDisableContentWhenRefresh = 0x7f0403bb;

  public static int srlDragRate = 0x7f0403bc;

  public static int srlDrawableArrow = 0x7f0403bd;

  public static int srlDrawableArrowSize = 0x7f0403be;

  public static int srlDrawableMarginRight = 0x7f0403bf;

  public static int srlDrawableProgress = 0x7f0403c0;

  public static int srlDrawableProgressSize = 0x7f0403c1;

  public static int srlDrawableSize = 0x7f0403c2;

  public static int srlEnableAutoLoadMore = 0x7f0403c3;

  public static int srlEnableClipFooterWhenFixedBehind = 0x7f0403c4;

  public static int srlEnableClipHeaderWhenFixedBehind = 0x7f0403c5;

  public static int srlEnableFooterFollowWhenLoadFinished = 0x7f0403c6;

  public static int srlEnableFooterFollowWhenNoMoreData = 0x7f0403c7;

  public static int srlEnableFooterTranslationContent = 0x7f0403c8;

  public static int srlEnableHeaderTranslationContent = 0x7f0403c9;

  public static int srlEnableHorizontalDrag = 0x7f0403ca;

  public static int srlEnableLoadMore = 0x7f0403cb;

  public static int srlEnableLoadMoreWhenContentNotFull = 0x7f0403cc;

  public static int srlEnableNestedScrolling = 0x7f0403cd;

  public static int srlEnableOverScrollBounce = 0x7f0403ce;

  public static int srlEnableOverScrollDrag = 0x7f0403cf;

  public static int srlEnablePreviewInEditMode = 0x7f0403d0;

  public static int srlEnablePureScrollMode = 0x7f0403d1;

  public static int srlEnableRefresh = 0x7f0403d2;

  public static int srlEnableScrollContentWhenLoaded = 0x7f0403d3;

  public static int srlEnableScrollContentWhenRefreshed = 0x7f0403d4;

  public static int srlFinishDuration = 0x7f0403d5;

  public static int srlFixedFooterViewId = 0x7f0403d6;

  public static int srlFixedHeaderViewId = 0x7f0403d7;

  public static int srlFooterHeight = 0x7f0403d8;

  public static int srlFooterInsetStart = 0x7f0403d9;

  public static int srlFooterMaxDragRate = 0x7f0403da;

  public static int srlFooterTranslationViewId = 0x7f0403db;

  public static int srlFooterTriggerRate = 0x7f0403dc;

  public static int srlHeaderHeight = 0x7f0403dd;

  public static int srlHeaderInsetStart = 0x7f0403de;

  public static int srlHeaderMaxDragRate = 0x7f0403df;

  public static int srlHeaderTranslationViewId = 0x7f0403e0;

  public static int srlHeaderTriggerRate = 0x7f0403e1;

  public static int srlPrimaryColor = 0x7f0403e2;

  public static int srlReboundDuration = 0x7f0403e3;

  public static int srlStyle = 0x7f0403e4;

  public static int srlTextFailed = 0x7f0403e5;

  public static int srlTextFinish = 0x7f0403e6;

  public static int srlTextLoading = 0x7f0403e7;

  public static int srlTextNothing = 0x7f0403e8;

  public static int srlTextPulling = 0x7f0403e9;

  public static int srlTextRefreshing = 0x7f0403ea;

  public static int srlTextRelease = 0x7f0403eb;

  public static int srlTextSecondary = 0x7f0403ec;

  public static int srlTextSizeTime = 0x7f0403ed;

  public static int srlTextSizeTitle = 0x7f0403ee;

  public static int srlTextUpdate = 0x7f0403ef;

  public static int stackFromEnd = 0x7f0403f0;

  public static int staggered = 0x7f0403f1;

  public static int startIconCheckable = 0x7f0403f2;

  public static int startIconContentDescription = 0x7f0403f3;

  public static int startIconDrawable = 0x7f0403f4;

  public static int startIconTint = 0x7f0403f5;

  public static int startIconTintMode = 0x7f0403f6;

  /**
   * The six state_ names take 0x3f7 to 0x3fc (1015 to 1020). They sort after startIconTintMode
   * because "stat" sorts after "star", and before statusBarBackground because '_' (95) is lower
   * than 'u' (117).
   */
  public static int state_above_anchor = 0x7f0403f7;

  public static int state_collapsed = 0x7f0403f8;

  public static int state_collapsible = 0x7f0403f9;

  public static int state_dragged = 0x7f0403fa;

  public static int state_liftable = 0x7f0403fb;

  public static int state_lifted = 0x7f0403fc;

  public static int statusBarBackground = 0x7f0403fd;

  public static int statusBarForeground = 0x7f0403fe;

  public static int statusBarScrim = 0x7f0403ff;

  public static int strokeColor = 0x7f040400;

  public static int strokeWidth = 0x7f040401;

  public static int subMenuArrow = 0x7f040402;

  public static int subTitle = 0x7f040403;

  public static int subTitleColor = 0x7f040404;

  public static int submitBackground = 0x7f040405;

  public static int subtitle = 0x7f040406;

  public static int subtitleTextAppearance = 0x7f040407;

  public static int subtitleTextColor = 0x7f040408;

  public static int subtitleTextStyle = 0x7f040409;

  public static int suffixText = 0x7f04040a;

  public static int suffixTextAppearance = 0x7f04040b;

  public static int suffixTextColor = 0x7f04040c;

  public static int suggestionRowLayout = 0x7f04040d;

  public static int switchMinWidth = 0x7f04040e;

  public static int switchPadding = 0x7f04040f;

  public static int switchStyle = 0x7f040410;

  public static int switchTextAppearance = 0x7f040411;

  /**
   * The 27 tab names run from 0x412 = 1042 to tabUnboundedRipple at 0x42c = 1068. The seven
   * tabIndicator names sit together because of their shared ten-letter prefix.
   */
  public static int tabBackground = 0x7f040412;

  public static int tabContentStart = 0x7f040413;

  public static int tabGravity = 0x7f040414;

  public static int tabIconTint = 0x7f040415;

  public static int tabIconTintMode = 0x7f040416;

  public static int tabIndicator = 0x7f040417;

  public static int tabIndicatorAnimationDuration = 0x7f040418;

  public static int tabIndicatorAnimationMode = 0x7f040419;

  public static int tabIndicatorColor = 0x7f04041a;

  public static int tabIndicatorFullWidth = 0x7f04041b;

  public static int tabIndicatorGravity = 0x7f04041c;

  public static int tabIndicatorHeight = 0x7f04041d;

  public static int tabInlineLabel = 0x7f04041e;

  public static int tabMaxWidth = 0x7f04041f;

  public static int tabMinWidth = 0x7f040420;

  public static int tabMode = 0x7f040421;

  public static int tabPadding = 0x7f040422;

  public static int tabPaddingBottom = 0x7f040423;

  public static int tabPaddingEnd = 0x7f040424;

  public static int tabPaddingStart = 0x7f040425;

  public static int tabPaddingTop = 0x7f040426;

  public static int tabRippleColor = 0x7f040427;

  public static int tabSelectedTextColor = 0x7f040428;

  public static int tabStyle = 0x7f040429;

  public static int tabTextAppearance = 0x7f04042a;

  public static int tabTextColor = 0x7f04042b;

  public static int tabUnboundedRipple = 0x7f04042c;

  public static int tapToRetry = 0x7f04042d;

  public static int targetId = 0x7f04042e;

  public static int telltales_tailColor = 0x7f04042f;

  public static int telltales_tailScale = 0x7f040430;

  public static int telltales_velocityMode = 0x7f040431;

  /**
   * textAllCaps (0x432 = 1074) precedes the 22 textAppearance names at 1075 to 1096, because 'l'
   * is lower than 'p' at the sixth character.
   */
  public static int textAllCaps = 0x7f040432;

  public static int textAppearanceBody1 = 0x7f040433;

  public static int textAppearanceBody2 = 0x7f040434;

  public static int textAppearanceButton = 0x7f040435;

  public static int textAppearanceCaption = 0x7f040436;

  public static int textAppearanceHeadline1 = 0x7f040437;

  public static int textAppearanceHeadline2 = 0x7f040438;

  public static int textAppearanceHeadline3 = 0x7f040439;

  public static int textAppearanceHeadline4 = 0x7f04043a;

  public static int textAppearanceHeadline5 = 0x7f04043b;

  public static int textAppearanceHeadline6 = 0x7f04043c;

  public static int textAppearanceLargePopupMenu = 0x7f04043d;

  public static int textAppearanceLineHeightEnabled = 0x7f04043e;

  public static int textAppearanceListItem = 0x7f04043f;

  public static int textAppearanceListItemSecondary = 0x7f040440;

  public static int textAppearanceListItemSmall = 0x7f040441;

  public static int textAppearanceOverline = 0x7f040442;

  public static int textAppearancePopupMenuHeader = 0x7f040443;

  public static int textAppearanceSearchResultSubtitle = 0x7f040444;

  public static int textAppearanceSearchResultTitle = 0x7f040445;

  public static int textAppearanceSmallPopupMenu = 0x7f040446;

  public static int textAppearanceSubtitle1 = 0x7f040447;

  public static int textAppearanceSubtitle2 = 0x7f040448;

  public static int textBackground = 0x7f040449;

  public static int textBackgroundPanX = 0x7f04044a;

  public static int textBackgroundPanY = 0x7f04044b;

  public static int textBackgroundRotate = 0x7f04044c;

  public static int textBackgroundZoom = 0x7f04044d;

  public static int textColorAlertDialogListItem = 0x7f04044e;

  public static int textColorSearchUrl = 0x7f04044f;

  public static int textEndPadding = 0x7f040450;

  public static int textFillColor = 0x7f040451;

  public static int textInputLayoutFocusedRectEnabled = 0x7f040452;

  public static int textInputStyle = 0x7f040453;

  public static int textLocale = 0x7f040454;

  public static int textOutlineColor = 0x7f040455;

  public static int textOutlineThickness = 0x7f040456;

  public static int textPanX = 0x7f040457;

  public static int textPanY = 0x7f040458;

  public static int textStartPadding = 0x7f040459;

  /**
   * The four texture names take 0x45a to 0x45d (1114 to 1117). They come after textStartPadding
   * because lowercase 'u' (117) sorts above uppercase 'S' (83).
   */
  public static int textureBlurFactor = 0x7f04045a;

  public static int textureEffect = 0x7f04045b;

  public static int textureHeight = 0x7f04045c;

  public static int textureWidth = 0x7f04045d;

  public static int theme = 0x7f04045e;

  public static int themeLineHeight = 0x7f04045f;

  public static int thickness = 0x7f040460;

  /**
   * The nine thumb names span 0x461 = 1121 to thumbnailScaleType at 0x469 = 1129. That last name
   * ends the run because lowercase 'n' sorts after every uppercase letter following "thumb".
   */
  public static int thumbColor = 0x7f040461;

  public static int thumbElevation = 0x7f040462;

  public static int thumbRadius = 0x7f040463;

  public static int thumbStrokeColor = 0x7f040464;

  public static int thumbStrokeWidth = 0x7f040465;

  public static int thumbTextPadding = 0x7f040466;

  public static int thumbTint = 0x7f040467;

  public static int thumbTintMode = 0x7f040468;

  public static int thumbnailScaleType = 0x7f040469;

  /**
   * The tick names take 0x46a to 0x472 (1130 to 1138). tickVisible precedes tick_units and
   * tick_values because uppercase 'V' (86) sorts below '_' (95).
   */
  public static int tickColor = 0x7f04046a;

  public static int tickColorActive = 0x7f04046b;

  public static int tickColorInactive = 0x7f04046c;

  public static int tickMark = 0x7f04046d;

  public static int tickMarkTint = 0x7f04046e;

  public static int tickMarkTintMode = 0x7f04046f;

  public static int tickVisible = 0x7f040470;

  public static int tick_units = 0x7f040471;

  public static int tick_values = 0x7f040472;

  public static int tileBackgroundColor = 0x7f040473;

  public static int tint = 0x7f040474;

  public static int tintMode = 0x7f040475;

  /**
   * title is 0x476 = 1142 and opens a 27-name run that ends with titleTextStyle at 0x490 = 1168.
   * The 12 titleBar names inside it take entries 1143 to 1154.
   */
  public static int title = 0x7f040476;

  public static int titleBarBackBackground = 0x7f040477;

  public static int titleBarBackIcon = 0x7f040478;

  public static int titleBarLeftBackground = 0x7f040479;

  public static int titleBarLeftIcon = 0x7f04047a;

  public static int titleBarLeftTitle = 0x7f04047b;

  public static int titleBarLeftTitleColor = 0x7f04047c;

  public static int titleBarRightBackground = 0x7f04047d;

  public static int titleBarRightIcon = 0x7f04047e;

  public static int titleBarRightTitle = 0x7f04047f;

  public static int titleBarRightTitleColor = 0x7f040480;

  public static int titleBarTitle = 0x7f040481;

  public static int titleBarTitleColor = 0x7f040482;

  public static int titleDetail = 0x7f040483;

  public static int titleDetailColor = 0x7f040484;

  public static int titleEnabled = 0x7f040485;

  public static int titleLeftIcon = 0x7f040486;

  public static int titleMargin = 0x7f040487;

  public static int titleMarginBottom = 0x7f040488;

  public static int titleMarginEnd = 0x7f040489;

  public static int titleMarginStart = 0x7f04048a;

  public static int titleMarginTop = 0x7f04048b;

  public static int titleMargins = 0x7f04048c;

  public static int titleText = 0x7f04048d;

  public static int titleTextAppearance = 0x7f04048e;

  public static int titleTextColor = 0x7f04048f;

  public static int titleTextStyle = 0x7f040490;

  /**
   * The 36 tl_ names run from 0x491 = 1169 to tl_underline_height at 0x4b4 = 1204. They follow
   * titleTextStyle because "tl" sorts after "ti".
   */
  public static int tl_bar_color = 0x7f040491;

  public static int tl_bar_stroke_color = 0x7f040492;

  public static int tl_bar_stroke_width = 0x7f040493;

  public static int tl_divider_color = 0x7f040494;

  public static int tl_divider_padding = 0x7f040495;

  public static int tl_divider_width = 0x7f040496;

  public static int tl_iconGravity = 0x7f040497;

  public static int tl_iconHeight = 0x7f040498;

  public static int tl_iconMargin = 0x7f040499;

  public static int tl_iconVisible = 0x7f04049a;

  public static int tl_iconWidth = 0x7f04049b;

  public static int tl_indicator_anim_duration = 0x7f04049c;

  public static int tl_indicator_anim_enable = 0x7f04049d;

  public static int tl_indicator_bounce_enable = 0x7f04049e;

  public static int tl_indicator_color = 0x7f04049f;

  public static int tl_indicator_corner_radius = 0x7f0404a0;

  public static int tl_indicator_gravity = 0x7f0404a1;

  public static int tl_indicator_height = 0x7f0404a2;

  public static int tl_indicator_margin_bottom = 0x7f0404a3;

  public static int tl_indicator_margin_left = 0x7f0404a4;

  public static int tl_indicator_margin_right = 0x7f0404a5;

  public static int tl_indicator_margin_top = 0x7f0404a6;

  public static int tl_indicator_style = 0x7f0404a7;

  public static int tl_indicator_width = 0x7f0404a8;

  public static int tl_indicator_width_equal_title = 0x7f0404a9;

  public static int tl_tab_padding = 0x7f0404aa;

  public static int tl_tab_space_equal = 0x7f0404ab;

  public static int tl_tab_width = 0x7f0404ac;

  /**
   * tl_textAllCaps through tl_textUnselectColor precede tl_textsize. Every uppercase letter after
   * "tl_text" sorts below lowercase 's', so the lowercase suffix comes last.
   */
  public static int tl_textAllCaps = 0x7f0404ad;

  public static int tl_textBold = 0x7f0404ae;

  public static int tl_textSelectColor = 0x7f0404af;

  public static int tl_textUnselectColor = 0x7f0404b0;

  public static int tl_textsize = 0x7f0404b1;

  public static int tl_underline_color = 0x7f0404b2;

  public static int tl_underline_gravity = 0x7f0404b3;

  public static int tl_underline_height = 0x7f0404b4;

  public static int toolbarId = 0x7f0404b5;

  public static int toolbarNavigationButtonStyle = 0x7f0404b6;

  public static int toolbarStyle = 0x7f0404b7;

  public static int tooltipForegroundColor = 0x7f0404b8;

  public static int tooltipFrameBackground = 0x7f0404b9;

  public static int tooltipStyle = 0x7f0404ba;

  public static int tooltipText = 0x7f0404bb;

  public static int touchAnchorId = 0x7f0404bc;

  public static int touchAnchorSide = 0x7f0404bd;

  public static int touchRegionId = 0x7f0404be;

  /**
   * The nine track names take 0x4bf = 1215 to trackTintMode at 0x4c7 = 1223. trackColor precedes
   * trackColorActive and trackColorInactive as their prefix.
   */
  public static int track = 0x7f0404bf;

  public static int trackColor = 0x7f0404c0;

  public static int trackColorActive = 0x7f0404c1;

  public static int trackColorInactive = 0x7f0404c2;

  public static int trackCornerRadius = 0x7f0404c3;

  public static int trackHeight = 0x7f0404c4;

  public static int trackThickness = 0x7f0404c5;

  public static int trackTint = 0x7f0404c6;

  public static int trackTintMode = 0x7f0404c7;

  public static int transformPivotTarget = 0x7f0404c8;

  public static int transitionDisable = 0x7f0404c9;

  public static int transitionEasing = 0x7f0404ca;

  public static int transitionFlags = 0x7f0404cb;

  public static int transitionPathRotate = 0x7f0404cc;

  public static int transitionShapeAppearance = 0x7f0404cd;

  public static int triggerId = 0x7f0404ce;

  public static int triggerReceiver = 0x7f0404cf;

  public static int triggerSlack = 0x7f0404d0;

  public static int ttcIndex = 0x7f0404d1;

  public static int upDuration = 0x7f0404d2;

  public static int useCompatPadding = 0x7f0404d3;

  public static int useMaterialThemeColors = 0x7f0404d4;

  public static int values = 0x7f0404d5;

  public static int verticalOffset = 0x7f0404d6;

  public static int viewInflaterClass = 0x7f0404d7;

  public static int viewTransitionMode = 0x7f0404d8;

  public static int viewTransitionOnCross = 0x7f0404d9;

  public static int viewTransitionOnNegativeCross = 0x7f0404da;

  public static int viewTransitionOnPositiveCross = 0x7f0404db;

  public static int visibilityMode = 0x7f0404dc;

  public static int voiceIcon = 0x7f0404dd;

  public static int wanShowRightIcon = 0x7f0404de;

  public static int warmth = 0x7f0404df;

  public static int warningText = 0x7f0404e0;

  /**
   * The six wave names span 0x4e1 to 0x4e6 (1249 to 1254). They follow warningText because "wav"
   * sorts after "war".
   */
  public static int waveDecay = 0x7f0404e1;

  public static int waveOffset = 0x7f0404e2;

  public static int wavePeriod = 0x7f0404e3;

  public static int wavePhase = 0x7f0404e4;

  public static int waveShape = 0x7f0404e5;

  public static int waveVariesBy = 0x7f0404e6;

  /**
   * The ten window names run from 0x4e7 = 1255 to windowNoTitle at 0x4f0 = 1264. The Major and
   * Minor variants alternate in pairs under FixedHeight, FixedWidth and MinWidth.
   */
  public static int windowActionBar = 0x7f0404e7;

  public static int windowActionBarOverlay = 0x7f0404e8;

  public static int windowActionModeOverlay = 0x7f0404e9;

  public static int windowFixedHeightMajor = 0x7f0404ea;

  public static int windowFixedHeightMinor = 0x7f0404eb;

  public static int windowFixedWidthMajor = 0x7f0404ec;

  public static int windowFixedWidthMinor = 0x7f0404ed;

  public static int windowMinWidthMajor = 0x7f0404ee;

  public static int windowMinWidthMinor = 0x7f0404ef;

  public static int windowNoTitle = 0x7f0404f0;

  /**
   * yearSelectedStyle is 0x4fb = 1275. The three year names that follow stay in ascending order
   * with the rest of the file.
   */
  public static int yearSelectedStyle = 0x7f0404fb;

  public static int yearStyle = 0x7f0404fc;

  public static int yearTodayStyle = 0x7f0404fd;

  /**
   * Highest id in the class, 0x7f0404fe = entry 1278. It is last because 'z' is the highest first
   * letter used here.
   */
  public static int zoomEnabled = 0x7f0404fe;

  /**
   * Private and empty, so no code outside this class can create an instance. Access always goes
   * through the static fields.
   */
  private R$attr() {}
}
