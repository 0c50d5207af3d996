/*
 * Defines int resource constants in the nested static classes styleable, style, id, drawable,
 * color, attr and bool, so other code can name a resource number as R2.<kind>.<name>; R2.id.title,
 * for example, yields 4074. There are no methods, no mutable state and no call order to respect.
 * Every field is public static final with a literal initializer, so each one is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels.
 */
package com.ixvera.askscience;

/**
 * The class is final, so it cannot be subclassed, and its nested classes are static, so fields are
 * read through class names with no instance. Because javac copies a compile-time constant's value
 * into each class that reads it, changing a number here affects a reader only after that reader is
 * recompiled. A field is known by nested class plus name, so one simple name can carry different
 * values in different classes: title is 4074 in id and 1024 in attr.
 */
public final class R2 {
  
  /**
   * Each constant name here is a group prefix, an underscore, then an attribute name. The first
   * and last blocks use decimal literals and the middle block uses hexadecimal; the literal form
   * does not change the int value. Lines are not in value order, so the highest number in use must
   * be found by scanning values rather than by reading the last line of a group.
   */
  public static final class styleable {
    /**
     * The AVLoadingIndicatorView_ values run 6196 through 6203 over these eight lines.
     * indicatorColor (6197) and indicator_color (6199) differ only in an underscore and case, yet
     * they are separate constants: reading one never yields the other's number.
     */
    public static final int AVLoadingIndicatorView_indicator = 6196;
    public static final int AVLoadingIndicatorView_indicatorColor = 6197;
    public static final int AVLoadingIndicatorView_indicatorName = 6198;
    public static final int AVLoadingIndicatorView_indicator_color = 6199;
    public static final int AVLoadingIndicatorView_maxHeight = 6200;
    public static final int AVLoadingIndicatorView_maxWidth = 6201;
    public static final int AVLoadingIndicatorView_minHeight = 6202;
    public static final int AVLoadingIndicatorView_minWidth = 6203;
    /**
     * This line comes before every ActionBar_ line, but its value 6233 is one above
     * ActionBar_titleTextStyle (6232). The 29 ActionBar_ constants below fill 6204 through 6232 in
     * listed order.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6233;
    public static final int ActionBar_background = 6204;
    public static final int ActionBar_backgroundSplit = 6205;
    public static final int ActionBar_backgroundStacked = 6206;
    /**
     * ActionBar_contentInsetEnd through contentInsetStartWithNavigation hold 6207 to 6212. The
     * same suffixes under Toolbar_ hold 7536 to 7541, so switching the prefix changes the number
     * even though the attribute part of the name is identical.
     */
    public static final int ActionBar_contentInsetEnd = 6207;
    public static final int ActionBar_contentInsetEndWithActions = 6208;
    public static final int ActionBar_contentInsetLeft = 6209;
    public static final int ActionBar_contentInsetRight = 6210;
    public static final int ActionBar_contentInsetStart = 6211;
    public static final int ActionBar_contentInsetStartWithNavigation = 6212;
    public static final int ActionBar_customNavigationLayout = 6213;
    public static final int ActionBar_displayOptions = 6214;
    public static final int ActionBar_divider = 6215;
    /**
     * ActionBar_elevation is 6216, while the elevation suffix elsewhere gives
     * AppBarLayout_elevation 6266, BottomAppBar_elevation 6484 and BottomNavigationView_elevation
     * 6495. Each group's constant must be used with its own group.
     */
    public static final int ActionBar_elevation = 6216;
    public static final int ActionBar_height = 6217;
    public static final int ActionBar_hideOnContentScroll = 6218;
    public static final int ActionBar_homeAsUpIndicator = 6219;
    public static final int ActionBar_homeLayout = 6220;
    public static final int ActionBar_icon = 6221;
    public static final int ActionBar_indeterminateProgressStyle = 6222;
    public static final int ActionBar_itemPadding = 6223;
    public static final int ActionBar_logo = 6224;
    public static final int ActionBar_navigationMode = 6225;
    public static final int ActionBar_popupTheme = 6226;
    public static final int ActionBar_progressBarPadding = 6227;
    public static final int ActionBar_progressBarStyle = 6228;
    public static final int ActionBar_subtitle = 6229;
    public static final int ActionBar_subtitleTextStyle = 6230;
    public static final int ActionBar_title = 6231;
    public static final int ActionBar_titleTextStyle = 6232;

    /**
     * The count continues from ActionBarLayout_android_layout_gravity (6233): ActionMenuItemView
     * takes 6234, ActionMode_ takes 6235 to 6240 and ActivityChooserView_ takes 6241 to 6242, each
     * rising by one in listed order.
     */
    public static final int ActionMenuItemView_android_minWidth = 6234;
    public static final int ActionMode_background = 6235;
    public static final int ActionMode_backgroundSplit = 6236;
    public static final int ActionMode_closeItemLayout = 6237;
    public static final int ActionMode_height = 6238;
    public static final int ActionMode_subtitleTextStyle = 6239;
    public static final int ActionMode_titleTextStyle = 6240;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6241;
    public static final int ActivityChooserView_initialActivityCount = 6242;

    /**
     * The AlertDialog_ constants take 6243 through 6250, rising by one from android_layout to
     * singleChoiceItemLayout in the order shown.
     */
    public static final int AlertDialog_android_layout = 6243;
    public static final int AlertDialog_buttonIconDimen = 6244;
    public static final int AlertDialog_buttonPanelSideLayout = 6245;
    public static final int AlertDialog_listItemLayout = 6246;
    public static final int AlertDialog_listLayout = 6247;
    public static final int AlertDialog_multiChoiceItemLayout = 6248;
    public static final int AlertDialog_showTitle = 6249;
    public static final int AlertDialog_singleChoiceItemLayout = 6250;
    /**
     * The AnimatedStateListDrawableCompat_ constants occupy 6251 through 6256, but the listed
     * order mixes them: constantSize 6254 is first, dither 6251 second, variablePadding 6253 and
     * visible 6252 last. Nobody reading down the lines should expect rising numbers here.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6254;
    public static final int AnimatedStateListDrawableCompat_android_dither = 6251;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6255;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6256;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6253;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6252;
    /**
     * In the Item group, android_id (6257) is one below android_drawable (6258) although it is
     * listed second. In the Transition group, toId (6260) sits between drawable (6259) and fromId
     * (6261) in value, though it is listed last.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 6258;
    public static final int AnimatedStateListDrawableItem_android_id = 6257;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6259;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6261;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6262;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6260;

    /**
     * The AppBarLayout_ constants cover 6263 through 6270. android_touchscreenBlocksFocus (6264)
     * is one lower than android_keyboardNavigationCluster (6265) despite following it in the
     * listing.
     */
    public static final int AppBarLayout_android_background = 6263;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 6265;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 6264;
    public static final int AppBarLayout_elevation = 6266;
    public static final int AppBarLayout_expanded = 6267;
    public static final int AppBarLayout_liftOnScroll = 6268;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 6269;
    public static final int AppBarLayout_statusBarForeground = 6270;

    /**
     * The two AppBarLayout_Layout_ constants hold 6275 and 6276, yet they are listed above the
     * four AppBarLayoutStates_ constants, which hold the lower values 6271 through 6274.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6275;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6276;
    public static final int AppBarLayoutStates_state_collapsed = 6271;
    public static final int AppBarLayoutStates_state_collapsible = 6272;
    public static final int AppBarLayoutStates_state_liftable = 6273;
    public static final int AppBarLayoutStates_state_lifted = 6274;


    /**
     * AppCompatImageView_ takes 6277 to 6280 and, on the following lines, AppCompatSeekBar_ takes
     * 6281 to 6284, each rising by one in listed order.
     */
    public static final int AppCompatImageView_android_src = 6277;
    public static final int AppCompatImageView_srcCompat = 6278;
    public static final int AppCompatImageView_tint = 6279;
    public static final int AppCompatImageView_tintMode = 6280;

    public static final int AppCompatSeekBar_android_thumb = 6281;
    public static final int AppCompatSeekBar_tickMark = 6282;
    public static final int AppCompatSeekBar_tickMarkTint = 6283;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6284;
    /**
     * In AppCompatTextHelper_, android_textAppearance holds 6285, the lowest of the group, but is
     * listed last. The drawable sides run Top 6286, Bottom 6287, Left 6288, Right 6289, Start 6290
     * and End 6291, which is not the order of the lines.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 6287;
    public static final int AppCompatTextHelper_android_drawableEnd = 6291;
    public static final int AppCompatTextHelper_android_drawableLeft = 6288;
    public static final int AppCompatTextHelper_android_drawableRight = 6289;
    public static final int AppCompatTextHelper_android_drawableStart = 6290;
    public static final int AppCompatTextHelper_android_drawableTop = 6286;
    public static final int AppCompatTextHelper_android_textAppearance = 6285;
    /**
     * The AppCompatTextView_ constants run 6292 through 6312 in listed order. The suffix
     * android_textAppearance gives 6285 under AppCompatTextHelper_, 6292 here, 7524 under
     * ThemeEnforcement_ and 0x00001bb8 under MaterialTextView_, so the group prefix alone decides
     * the number.
     */
    public static final int AppCompatTextView_android_textAppearance = 6292;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 6293;
    public static final int AppCompatTextView_autoSizeMinTextSize = 6294;
    public static final int AppCompatTextView_autoSizePresetSizes = 6295;
    public static final int AppCompatTextView_autoSizeStepGranularity = 6296;
    public static final int AppCompatTextView_autoSizeTextType = 6297;
    public static final int AppCompatTextView_drawableBottomCompat = 6298;
    public static final int AppCompatTextView_drawableEndCompat = 6299;
    public static final int AppCompatTextView_drawableLeftCompat = 6300;
    public static final int AppCompatTextView_drawableRightCompat = 6301;
    public static final int AppCompatTextView_drawableStartCompat = 6302;
    public static final int AppCompatTextView_drawableTint = 6303;
    public static final int AppCompatTextView_drawableTintMode = 6304;
    public static final int AppCompatTextView_drawableTopCompat = 6305;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 6306;
    public static final int AppCompatTextView_fontFamily = 6307;
    public static final int AppCompatTextView_fontVariationSettings = 6308;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 6309;
    public static final int AppCompatTextView_lineHeight = 6310;
    public static final int AppCompatTextView_textAllCaps = 6311;
    public static final int AppCompatTextView_textLocale = 6312;
    /**
     * The AppCompatTheme_ constants span 6313 to 6437, 125 values in all. The lines run 6315 at
     * actionBarDivider up to 6349 at alertDialogTheme, then two android_ lines hold the group's
     * lowest values, then 6350 at autoCompleteTextViewStyle up to 6437 at windowNoTitle.
     */
    public static final int AppCompatTheme_actionBarDivider = 6315;
    public static final int AppCompatTheme_actionBarItemBackground = 6316;
    public static final int AppCompatTheme_actionBarPopupTheme = 6317;
    /**
     * The constant AppCompatTheme_actionBarSize (6318) is not the same number as
     * attr.actionBarSize (66). A reader that wants the attribute constant must read R2.attr, not
     * this styleable entry with the matching suffix.
     */
    public static final int AppCompatTheme_actionBarSize = 6318;
    public static final int AppCompatTheme_actionBarSplitStyle = 6319;
    public static final int AppCompatTheme_actionBarStyle = 6320;
    public static final int AppCompatTheme_actionBarTabBarStyle = 6321;
    public static final int AppCompatTheme_actionBarTabStyle = 6322;
    public static final int AppCompatTheme_actionBarTabTextStyle = 6323;
    public static final int AppCompatTheme_actionBarTheme = 6324;
    public static final int AppCompatTheme_actionBarWidgetTheme = 6325;
    public static final int AppCompatTheme_actionButtonStyle = 6326;
    public static final int AppCompatTheme_actionDropDownStyle = 6327;
    public static final int AppCompatTheme_actionMenuTextAppearance = 6328;
    public static final int AppCompatTheme_actionMenuTextColor = 6329;
    public static final int AppCompatTheme_actionModeBackground = 6330;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 6331;
    public static final int AppCompatTheme_actionModeCloseDrawable = 6332;
    public static final int AppCompatTheme_actionModeCopyDrawable = 6333;
    public static final int AppCompatTheme_actionModeCutDrawable = 6334;
    public static final int AppCompatTheme_actionModeFindDrawable = 6335;
    public static final int AppCompatTheme_actionModePasteDrawable = 6336;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 6337;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 6338;
    public static final int AppCompatTheme_actionModeShareDrawable = 6339;
    public static final int AppCompatTheme_actionModeSplitBackground = 6340;
    public static final int AppCompatTheme_actionModeStyle = 6341;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 6342;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 6343;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 6344;
    public static final int AppCompatTheme_activityChooserViewStyle = 6345;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6346;
    public static final int AppCompatTheme_alertDialogCenterButtons = 6347;
    public static final int AppCompatTheme_alertDialogStyle = 6348;
    public static final int AppCompatTheme_alertDialogTheme = 6349;
    /**
     * windowAnimationStyle holds 6314 and is listed before windowIsFloating, which holds 6313.
     * These two are the lowest AppCompatTheme_ values although they sit in the middle of the
     * group.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 6314;
    public static final int AppCompatTheme_android_windowIsFloating = 6313;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 6350;
    public static final int AppCompatTheme_borderlessButtonStyle = 6351;
    public static final int AppCompatTheme_buttonBarButtonStyle = 6352;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6353;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6354;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6355;
    public static final int AppCompatTheme_buttonBarStyle = 6356;
    public static final int AppCompatTheme_buttonStyle = 6357;
    public static final int AppCompatTheme_buttonStyleSmall = 6358;
    public static final int AppCompatTheme_checkboxStyle = 6359;
    public static final int AppCompatTheme_checkedTextViewStyle = 6360;
    /**
     * AppCompatTheme_colorAccent is 6361, while color.colorAccent is 1251. The shared name covers
     * two unrelated numbers in two nested classes.
     */
    public static final int AppCompatTheme_colorAccent = 6361;
    public static final int AppCompatTheme_colorBackgroundFloating = 6362;
    public static final int AppCompatTheme_colorButtonNormal = 6363;
    public static final int AppCompatTheme_colorControlActivated = 6364;
    public static final int AppCompatTheme_colorControlHighlight = 6365;
    public static final int AppCompatTheme_colorControlNormal = 6366;
    public static final int AppCompatTheme_colorError = 6367;
    public static final int AppCompatTheme_colorPrimary = 6368;
    public static final int AppCompatTheme_colorPrimaryDark = 6369;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 6370;
    public static final int AppCompatTheme_controlBackground = 6371;
    public static final int AppCompatTheme_dialogCornerRadius = 6372;
    public static final int AppCompatTheme_dialogPreferredPadding = 6373;
    public static final int AppCompatTheme_dialogTheme = 6374;
    public static final int AppCompatTheme_dividerHorizontal = 6375;
    public static final int AppCompatTheme_dividerVertical = 6376;
    public static final int AppCompatTheme_dropDownListViewStyle = 6377;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6378;
    public static final int AppCompatTheme_editTextBackground = 6379;
    public static final int AppCompatTheme_editTextColor = 6380;
    public static final int AppCompatTheme_editTextStyle = 6381;
    public static final int AppCompatTheme_homeAsUpIndicator = 6382;
    public static final int AppCompatTheme_imageButtonStyle = 6383;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6384;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6385;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6386;
    public static final int AppCompatTheme_listDividerAlertDialog = 6387;
    public static final int AppCompatTheme_listMenuViewStyle = 6388;
    public static final int AppCompatTheme_listPopupWindowStyle = 6389;
    public static final int AppCompatTheme_listPreferredItemHeight = 6390;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 6391;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 6392;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6393;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6394;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 6395;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 6396;
    public static final int AppCompatTheme_panelBackground = 6397;
    public static final int AppCompatTheme_panelMenuListTheme = 6398;
    public static final int AppCompatTheme_panelMenuListWidth = 6399;
    public static final int AppCompatTheme_popupMenuStyle = 6400;
    public static final int AppCompatTheme_popupWindowStyle = 6401;
    public static final int AppCompatTheme_radioButtonStyle = 6402;
    public static final int AppCompatTheme_ratingBarStyle = 6403;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 6404;
    public static final int AppCompatTheme_ratingBarStyleSmall = 6405;
    public static final int AppCompatTheme_searchViewStyle = 6406;
    public static final int AppCompatTheme_seekBarStyle = 6407;
    public static final int AppCompatTheme_selectableItemBackground = 6408;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6409;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 6410;
    public static final int AppCompatTheme_spinnerStyle = 6411;
    public static final int AppCompatTheme_switchStyle = 6412;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6413;
    public static final int AppCompatTheme_textAppearanceListItem = 6414;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 6415;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 6416;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6417;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6418;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6419;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6420;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 6421;
    public static final int AppCompatTheme_textColorSearchUrl = 6422;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6423;
    public static final int AppCompatTheme_toolbarStyle = 6424;
    public static final int AppCompatTheme_tooltipForegroundColor = 6425;
    public static final int AppCompatTheme_tooltipFrameBackground = 6426;
    public static final int AppCompatTheme_viewInflaterClass = 6427;
    public static final int AppCompatTheme_windowActionBar = 6428;
    public static final int AppCompatTheme_windowActionBarOverlay = 6429;
    public static final int AppCompatTheme_windowActionModeOverlay = 6430;
    public static final int AppCompatTheme_windowFixedHeightMajor = 6431;
    public static final int AppCompatTheme_windowFixedHeightMinor = 6432;
    public static final int AppCompatTheme_windowFixedWidthMajor = 6433;
    public static final int AppCompatTheme_windowFixedWidthMinor = 6434;
    public static final int AppCompatTheme_windowMinWidthMajor = 6435;
    public static final int AppCompatTheme_windowMinWidthMinor = 6436;
    public static final int AppCompatTheme_windowNoTitle = 6437;

    /**
     * The AutoTitle_ constants take 6438 through 6457, twenty values, continuing one above
     * AppCompatTheme_windowNoTitle (6437). attr.titleLeftpadding (1038) shares a suffix with
     * AutoTitle_titleLeftpadding (6450) but not its value.
     */
    public static final int AutoTitle_titleCenterAppearance = 6438;
    public static final int AutoTitle_titleCenterDrawable = 6439;
    public static final int AutoTitle_titleCenterText = 6440;
    public static final int AutoTitle_titleCenterTextColor = 6441;
    public static final int AutoTitle_titleCenterTextSize = 6442;
    public static final int AutoTitle_titleCenterView = 6443;
    public static final int AutoTitle_titleLeftAppearance = 6444;
    public static final int AutoTitle_titleLeftDrawable = 6445;
    public static final int AutoTitle_titleLeftText = 6446;
    public static final int AutoTitle_titleLeftTextColor = 6447;
    public static final int AutoTitle_titleLeftTextSize = 6448;
    public static final int AutoTitle_titleLeftView = 6449;
    public static final int AutoTitle_titleLeftpadding = 6450;
    public static final int AutoTitle_titleRightAppearance = 6451;
    public static final int AutoTitle_titleRightDrawable = 6452;
    public static final int AutoTitle_titleRightText = 6453;
    public static final int AutoTitle_titleRightTextColor = 6454;
    public static final int AutoTitle_titleRightTextSize = 6455;
    public static final int AutoTitle_titleRightView = 6456;
    public static final int AutoTitle_titleRightpadding = 6457;

    /**
     * The BGABadgeView_ constants take 6458 through 6469 in listed order.
     * BGABadgeView_badge_textColor (6467) and Badge_badgeTextColor (6472) are distinct constants
     * despite similar names.
     */
    public static final int BGABadgeView_badge_bgColor = 6458;
    public static final int BGABadgeView_badge_borderColor = 6459;
    public static final int BGABadgeView_badge_borderWidth = 6460;
    public static final int BGABadgeView_badge_dragExtra = 6461;
    public static final int BGABadgeView_badge_dragable = 6462;
    public static final int BGABadgeView_badge_gravity = 6463;
    public static final int BGABadgeView_badge_horizontalMargin = 6464;
    public static final int BGABadgeView_badge_isResumeTravel = 6465;
    public static final int BGABadgeView_badge_padding = 6466;
    public static final int BGABadgeView_badge_textColor = 6467;
    public static final int BGABadgeView_badge_textSize = 6468;
    public static final int BGABadgeView_badge_verticalMargin = 6469;

    /**
     * The Badge_ constants take 6470 through 6476, seven values rising by one from backgroundColor
     * to verticalOffset.
     */
    public static final int Badge_backgroundColor = 6470;
    public static final int Badge_badgeGravity = 6471;
    public static final int Badge_badgeTextColor = 6472;
    public static final int Badge_horizontalOffset = 6473;
    public static final int Badge_maxCharacterCount = 6474;
    public static final int Badge_number = 6475;
    public static final int Badge_verticalOffset = 6476;


    /**
     * BallPulseFooter_ takes 6477 to 6479 and BezierRadarHeader_ takes 6480 to 6482. The attribute
     * numbers with the same suffixes, such as attr.srlAccentColor 837 and attr.srlPrimaryColor
     * 892, are different values.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 6477;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6478;
    public static final int BallPulseFooter_srlNormalColor = 6479;

    public static final int BezierRadarHeader_srlAccentColor = 6480;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6481;
    public static final int BezierRadarHeader_srlPrimaryColor = 6482;

    /**
     * The BottomAppBar_ constants take 6483 through 6493. Its three padding…SystemWindowInsets
     * lines (6491 to 6493) share suffixes with Insets_ (0x00001b53 to 0x00001b55) and attr (696,
     * 698, 699) without sharing values.
     */
    public static final int BottomAppBar_backgroundTint = 6483;
    public static final int BottomAppBar_elevation = 6484;
    public static final int BottomAppBar_fabAlignmentMode = 6485;
    public static final int BottomAppBar_fabAnimationMode = 6486;
    public static final int BottomAppBar_fabCradleMargin = 6487;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6488;
    public static final int BottomAppBar_fabCradleVerticalOffset = 6489;
    public static final int BottomAppBar_hideOnScroll = 6490;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6491;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6492;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 6493;

    /**
     * The BottomNavigationView_ constants take 6494 through 6505, twelve values rising by one from
     * backgroundTint to menu.
     */
    public static final int BottomNavigationView_backgroundTint = 6494;
    public static final int BottomNavigationView_elevation = 6495;
    public static final int BottomNavigationView_itemBackground = 6496;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6497;
    public static final int BottomNavigationView_itemIconSize = 6498;
    public static final int BottomNavigationView_itemIconTint = 6499;
    public static final int BottomNavigationView_itemRippleColor = 6500;
    public static final int BottomNavigationView_itemTextAppearanceActive = 6501;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 6502;
    public static final int BottomNavigationView_itemTextColor = 6503;
    public static final int BottomNavigationView_labelVisibilityMode = 6504;
    public static final int BottomNavigationView_menu = 6505;
    /**
     * The BottomSheetBehavior_Layout_ constants take 6506 through 6513. peekHeight at 6513 is the
     * highest value in this first decimal block.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 6506;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6507;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6508;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6509;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6510;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6511;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6512;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6513;
    
        /**
         * ConstraintSet_layout_constraintTop_creator's literal 0x00001aa9 equals 6825, computed as
         * 4096 + 10·256 + 10·16 + 9. Every hex literal in this block starts 0x00001a or 0x00001b,
         * so it lies between 6656 and 7167. That keeps it clear of the decimal values above, which
         * reach 6513, and below, which start at 7490. The ConstraintSet_ lines rise by one from
         * 0x1aa9 to 0x1aba.
         */
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00001aa9;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00001aaa;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00001aab;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00001aac;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00001aad;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00001aae;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00001aaf;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00001ab0;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00001ab1;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00001ab2;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x00001ab3;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x00001ab4;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x00001ab5;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x00001ab6;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x00001ab7;
        public static final int ConstraintSet_layout_goneMarginRight = 0x00001ab8;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00001ab9;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00001aba;
        /**
         * The seven CoordinatorLayout_Layout_ lines hold 0x1abd through 0x1ac3, yet they are
         * listed before CoordinatorLayout_keylines and statusBarBackground, which hold the lower
         * values 0x1abb and 0x1abc.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001abd;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001abe;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001abf;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001ac0;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001ac1;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001ac2;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001ac3;
        public static final int CoordinatorLayout_keylines = 0x00001abb;
        public static final int CoordinatorLayout_statusBarBackground = 0x00001abc;
        /**
         * The CornerLayout_ constants take 0x1ac4 through 0x1acb, eight values rising by one in
         * listed order.
         */
        public static final int CornerLayout_attr_clip_background = 0x00001ac4;
        public static final int CornerLayout_attr_round_corner = 0x00001ac5;
        public static final int CornerLayout_attr_round_corner_bottom_left = 0x00001ac6;
        public static final int CornerLayout_attr_round_corner_bottom_right = 0x00001ac7;
        public static final int CornerLayout_attr_round_corner_top_left = 0x00001ac8;
        public static final int CornerLayout_attr_round_corner_top_right = 0x00001ac9;
        public static final int CornerLayout_attr_stroke_color = 0x00001aca;
        public static final int CornerLayout_attr_stroke_width = 0x00001acb;
        /**
         * The CustomItemBar_ constants take 0x1acc through 0x1ad5.
         * CustomItemBar_left_image_drawable (0x1ace) and attr.left_image_drawable (610) share a
         * suffix only.
         */
        public static final int CustomItemBar_background_color = 0x00001acc;
        public static final int CustomItemBar_custom_btn_visible = 0x00001acd;
        public static final int CustomItemBar_left_image_drawable = 0x00001ace;
        public static final int CustomItemBar_left_layout_visible = 0x00001acf;
        public static final int CustomItemBar_right_image_drawable = 0x00001ad0;
        public static final int CustomItemBar_right_image_visible = 0x00001ad1;
        public static final int CustomItemBar_right_tv_text = 0x00001ad2;
        public static final int CustomItemBar_right_tv_text_color = 0x00001ad3;
        public static final int CustomItemBar_title_text = 0x00001ad4;
        public static final int CustomItemBar_title_text_color = 0x00001ad5;
        /**
         * The CustomSelectImageView_csiv_ constants take 0x1ad6 through 0x1ae2, thirteen values in
         * listed order.
         */
        public static final int CustomSelectImageView_csiv_add_src = 0x00001ad6;
        public static final int CustomSelectImageView_csiv_columns_num = 0x00001ad7;
        public static final int CustomSelectImageView_csiv_cropmode = 0x00001ad8;
        public static final int CustomSelectImageView_csiv_del_src = 0x00001ad9;
        public static final int CustomSelectImageView_csiv_horizontalSpacing = 0x00001ada;
        public static final int CustomSelectImageView_csiv_is_check = 0x00001adb;
        public static final int CustomSelectImageView_csiv_is_circular = 0x00001adc;
        public static final int CustomSelectImageView_csiv_is_click = 0x00001add;
        public static final int CustomSelectImageView_csiv_is_crop = 0x00001ade;
        public static final int CustomSelectImageView_csiv_is_video = 0x00001adf;
        public static final int CustomSelectImageView_csiv_max_photo = 0x00001ae0;
        public static final int CustomSelectImageView_csiv_mode = 0x00001ae1;
        public static final int CustomSelectImageView_csiv_verticalSpacing = 0x00001ae2;
        /**
         * The DrawerArrowToggle_ constants take 0x1ae3 through 0x1aea. DrawerArrowToggle_spinBars
         * is 0x1ae9, not the 831 held by attr.spinBars.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001ae3;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001ae4;
        public static final int DrawerArrowToggle_barLength = 0x00001ae5;
        public static final int DrawerArrowToggle_color = 0x00001ae6;
        public static final int DrawerArrowToggle_drawableSize = 0x00001ae7;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001ae8;
        public static final int DrawerArrowToggle_spinBars = 0x00001ae9;
        public static final int DrawerArrowToggle_thickness = 0x00001aea;
        /**
         * The two Behavior_Layout_ lines hold 0x1af0 and 0x1af1 but are listed above
         * ExtendedFloatingActionButton_elevation through shrinkMotionSpec, which hold the lower
         * values 0x1aeb through 0x1aef.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001af0;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00001af1;
        public static final int ExtendedFloatingActionButton_elevation = 0x00001aeb;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00001aec;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00001aed;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00001aee;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00001aef;
        /**
         * The FlexboxLayout_Layout_ lines hold 0x1afe through 0x1b07 and precede
         * FlexboxLayout_alignContent through showDividerVertical, which hold 0x1af2 through
         * 0x1afd. The step from 0x1aff to 0x1b00 is an ordinary hex carry: 6911 to 6912.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0x00001afe;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x00001aff;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 0x00001b00;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 0x00001b01;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 0x00001b02;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 0x00001b03;
        public static final int FlexboxLayout_Layout_layout_minHeight = 0x00001b04;
        public static final int FlexboxLayout_Layout_layout_minWidth = 0x00001b05;
        public static final int FlexboxLayout_Layout_layout_order = 0x00001b06;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x00001b07;
        public static final int FlexboxLayout_alignContent = 0x00001af2;
        public static final int FlexboxLayout_alignItems = 0x00001af3;
        public static final int FlexboxLayout_dividerDrawable = 0x00001af4;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 0x00001af5;
        public static final int FlexboxLayout_dividerDrawableVertical = 0x00001af6;
        public static final int FlexboxLayout_flexDirection = 0x00001af7;
        public static final int FlexboxLayout_flexWrap = 0x00001af8;
        public static final int FlexboxLayout_justifyContent = 0x00001af9;
        public static final int FlexboxLayout_maxLine = 0x00001afa;
        public static final int FlexboxLayout_showDivider = 0x00001afb;
        public static final int FlexboxLayout_showDividerHorizontal = 0x00001afc;
        public static final int FlexboxLayout_showDividerVertical = 0x00001afd;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide holds 0x1b19, the group's highest
         * value, yet it is listed first; the rest run 0x1b08 to 0x1b18. The
         * ExtendedFloatingActionButton line with the same tail holds 0x1af0 instead.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001b19;
        public static final int FloatingActionButton_android_enabled = 0x00001b08;
        public static final int FloatingActionButton_backgroundTint = 0x00001b09;
        public static final int FloatingActionButton_backgroundTintMode = 0x00001b0a;
        public static final int FloatingActionButton_borderWidth = 0x00001b0b;
        public static final int FloatingActionButton_elevation = 0x00001b0c;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00001b0d;
        public static final int FloatingActionButton_fabCustomSize = 0x00001b0e;
        public static final int FloatingActionButton_fabSize = 0x00001b0f;
        public static final int FloatingActionButton_hideMotionSpec = 0x00001b10;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x00001b11;
        public static final int FloatingActionButton_maxImageSize = 0x00001b12;
        public static final int FloatingActionButton_pressedTranslationZ = 0x00001b13;
        public static final int FloatingActionButton_rippleColor = 0x00001b14;
        public static final int FloatingActionButton_shapeAppearance = 0x00001b15;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00001b16;
        public static final int FloatingActionButton_showMotionSpec = 0x00001b17;
        public static final int FloatingActionButton_useCompatPadding = 0x00001b18;
        /**
         * FlowLayout_ takes 0x1b1a and 0x1b1b, and FlutteringLayout_ takes 0x1b1c through 0x1b1f.
         * FlutteringLayout_duration (0x1b1c) and HDImageView_duration (0x1b41) are separate
         * constants.
         */
        public static final int FlowLayout_itemSpacing = 0x00001b1a;
        public static final int FlowLayout_lineSpacing = 0x00001b1b;
        public static final int FlutteringLayout_duration = 0x00001b1c;
        public static final int FlutteringLayout_enter_duration = 0x00001b1d;
        public static final int FlutteringLayout_same_size = 0x00001b1e;
        public static final int FlutteringLayout_scale = 0x00001b1f;
        /**
         * The FontFamilyFont_ lines hold 0x1b26 through 0x1b2f and come before FontFamily_ at
         * 0x1b20 through 0x1b25. Among the android_ lines the values are font 0x1b26, fontWeight
         * 0x1b27, fontStyle 0x1b28, ttcIndex 0x1b29 and fontVariationSettings 0x1b2a, which
         * differs from the listed order.
         */
        public static final int FontFamilyFont_android_font = 0x00001b26;
        public static final int FontFamilyFont_android_fontStyle = 0x00001b28;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001b2a;
        public static final int FontFamilyFont_android_fontWeight = 0x00001b27;
        public static final int FontFamilyFont_android_ttcIndex = 0x00001b29;
        public static final int FontFamilyFont_font = 0x00001b2b;
        public static final int FontFamilyFont_fontStyle = 0x00001b2c;
        public static final int FontFamilyFont_fontVariationSettings = 0x00001b2d;
        public static final int FontFamilyFont_fontWeight = 0x00001b2e;
        public static final int FontFamilyFont_ttcIndex = 0x00001b2f;
        public static final int FontFamily_fontProviderAuthority = 0x00001b20;
        public static final int FontFamily_fontProviderCerts = 0x00001b21;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00001b22;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00001b23;
        public static final int FontFamily_fontProviderPackage = 0x00001b24;
        public static final int FontFamily_fontProviderQuery = 0x00001b25;
        /**
         * The ForegroundLinearLayout_ constants take 0x1b30 through 0x1b32 in listed order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x00001b30;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00001b31;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00001b32;
        /**
         * The GradientColorItem_ lines (0x1b3f, 0x1b40) come before the GradientColor_ lines
         * (0x1b33 to 0x1b3e). Within GradientColor_ the listed order scatters values: startColor
         * holds the lowest, 0x1b33, but sits near the end.
         */
        public static final int GradientColorItem_android_color = 0x00001b3f;
        public static final int GradientColorItem_android_offset = 0x00001b40;
        public static final int GradientColor_android_centerColor = 0x00001b3a;
        public static final int GradientColor_android_centerX = 0x00001b36;
        public static final int GradientColor_android_centerY = 0x00001b37;
        public static final int GradientColor_android_endColor = 0x00001b34;
        public static final int GradientColor_android_endX = 0x00001b3d;
        public static final int GradientColor_android_endY = 0x00001b3e;
        public static final int GradientColor_android_gradientRadius = 0x00001b38;
        public static final int GradientColor_android_startColor = 0x00001b33;
        public static final int GradientColor_android_startX = 0x00001b3b;
        public static final int GradientColor_android_startY = 0x00001b3c;
        public static final int GradientColor_android_tileMode = 0x00001b39;
        public static final int GradientColor_android_type = 0x00001b35;
        /**
         * The HDImageView_ constants take 0x1b41 through 0x1b46. HDImageView_src is 0x1b44, not
         * attr.src's 835.
         */
        public static final int HDImageView_duration = 0x00001b41;
        public static final int HDImageView_mappingBackgroundColor = 0x00001b42;
        public static final int HDImageView_quickScaleEnabled = 0x00001b43;
        public static final int HDImageView_src = 0x00001b44;
        public static final int HDImageView_translateEnabled = 0x00001b45;
        public static final int HDImageView_zoomEnabled = 0x00001b46;
        /**
         * The HeartLayout_ constants take 0x1b47 through 0x1b50, ten values rising by one from
         * animLength to xRand.
         */
        public static final int HeartLayout_animLength = 0x00001b47;
        public static final int HeartLayout_animLengthRand = 0x00001b48;
        public static final int HeartLayout_anim_duration = 0x00001b49;
        public static final int HeartLayout_bezierFactor = 0x00001b4a;
        public static final int HeartLayout_heart_height = 0x00001b4b;
        public static final int HeartLayout_heart_width = 0x00001b4c;
        public static final int HeartLayout_initX = 0x00001b4d;
        public static final int HeartLayout_initY = 0x00001b4e;
        public static final int HeartLayout_xPointFactor = 0x00001b4f;
        public static final int HeartLayout_xRand = 0x00001b50;
        /**
         * IndexBar_ takes 0x1b51 and 0x1b52, and Insets_ takes 0x1b53 through 0x1b55.
         */
        public static final int IndexBar_indexBarPressBackground = 0x00001b51;
        public static final int IndexBar_indexBarTextSize = 0x00001b52;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00001b53;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00001b54;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00001b55;
        /**
         * JCameraView_ takes 0x1b56 through 0x1b5b, LineControllerView_ takes 0x1b5c through
         * 0x1b60, and LinearConstraintLayout_android_orientation takes 0x1b61.
         */
        public static final int JCameraView_duration_max = 0x00001b56;
        public static final int JCameraView_iconLeft = 0x00001b57;
        public static final int JCameraView_iconMargin = 0x00001b58;
        public static final int JCameraView_iconRight = 0x00001b59;
        public static final int JCameraView_iconSize = 0x00001b5a;
        public static final int JCameraView_iconSrc = 0x00001b5b;
        public static final int LineControllerView_canNav = 0x00001b5c;
        public static final int LineControllerView_isBottom = 0x00001b5d;
        public static final int LineControllerView_isSwitch = 0x00001b5e;
        public static final int LineControllerView_name = 0x00001b5f;
        public static final int LineControllerView_subject = 0x00001b60;
        public static final int LinearConstraintLayout_android_orientation = 0x00001b61;
        /**
         * The LinearLayoutCompat_Layout_ lines hold 0x1b6b through 0x1b6e and precede
         * LinearLayoutCompat_ at 0x1b62 through 0x1b6a. Inside Layout_ the values are gravity
         * 0x1b6b, width 0x1b6c, height 0x1b6d and weight 0x1b6e, unlike the listed order.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00001b6b;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00001b6d;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00001b6e;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00001b6c;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00001b64;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00001b65;
        public static final int LinearLayoutCompat_android_gravity = 0x00001b62;
        public static final int LinearLayoutCompat_android_orientation = 0x00001b63;
        public static final int LinearLayoutCompat_android_weightSum = 0x00001b66;
        public static final int LinearLayoutCompat_divider = 0x00001b67;
        public static final int LinearLayoutCompat_dividerPadding = 0x00001b68;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00001b69;
        public static final int LinearLayoutCompat_showDividers = 0x00001b6a;
        /**
         * The ListPopupWindow_ constants take 0x1b6f and 0x1b70.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00001b6f;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00001b70;
        /**
         * The MaterialAlertDialogTheme_ lines hold 0x1b75 through 0x1b79 but are listed before
         * MaterialAlertDialog_, whose four backgroundInset lines hold the lower 0x1b71 through
         * 0x1b74.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00001b75;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00001b76;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00001b77;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00001b78;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00001b79;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00001b71;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00001b72;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00001b73;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00001b74;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00001b7a;
        /**
         * The MaterialButtonToggleGroup_ lines hold 0x1b90 through 0x1b92 and precede
         * MaterialButton_, which fills 0x1b7b through 0x1b8f.
         * MaterialAutoCompleteTextView_android_inputType just above takes 0x1b7a.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00001b90;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00001b91;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00001b92;
        /**
         * Among MaterialButton_'s android_ lines the values are background 0x1b7b, insetLeft
         * 0x1b7c, insetRight 0x1b7d, insetTop 0x1b7e, insetBottom 0x1b7f and checkable 0x1b80,
         * which differs from the listed order.
         */
        public static final int MaterialButton_android_background = 0x00001b7b;
        public static final int MaterialButton_android_checkable = 0x00001b80;
        public static final int MaterialButton_android_insetBottom = 0x00001b7f;
        public static final int MaterialButton_android_insetLeft = 0x00001b7c;
        public static final int MaterialButton_android_insetRight = 0x00001b7d;
        public static final int MaterialButton_android_insetTop = 0x00001b7e;
        public static final int MaterialButton_backgroundTint = 0x00001b81;
        public static final int MaterialButton_backgroundTintMode = 0x00001b82;
        public static final int MaterialButton_cornerRadius = 0x00001b83;
        public static final int MaterialButton_elevation = 0x00001b84;
        public static final int MaterialButton_icon = 0x00001b85;
        public static final int MaterialButton_iconGravity = 0x00001b86;
        public static final int MaterialButton_iconPadding = 0x00001b87;
        public static final int MaterialButton_iconSize = 0x00001b88;
        public static final int MaterialButton_iconTint = 0x00001b89;
        public static final int MaterialButton_iconTintMode = 0x00001b8a;
        public static final int MaterialButton_rippleColor = 0x00001b8b;
        public static final int MaterialButton_shapeAppearance = 0x00001b8c;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00001b8d;
        public static final int MaterialButton_strokeColor = 0x00001b8e;
        public static final int MaterialButton_strokeWidth = 0x00001b8f;
        /**
         * The MaterialCalendarItem_ lines hold 0x1b9c through 0x1ba5 and come before
         * MaterialCalendar_ at 0x1b93 through 0x1b9b. Its inset lines repeat the Left, Right, Top,
         * Bottom value order seen in MaterialButton_.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00001b9f;
        public static final int MaterialCalendarItem_android_insetLeft = 0x00001b9c;
        public static final int MaterialCalendarItem_android_insetRight = 0x00001b9d;
        public static final int MaterialCalendarItem_android_insetTop = 0x00001b9e;
        public static final int MaterialCalendarItem_itemFillColor = 0x00001ba0;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x00001ba1;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x00001ba2;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x00001ba3;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x00001ba4;
        public static final int MaterialCalendarItem_itemTextColor = 0x00001ba5;
        public static final int MaterialCalendar_android_windowFullscreen = 0x00001b93;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00001b94;
        public static final int MaterialCalendar_daySelectedStyle = 0x00001b95;
        public static final int MaterialCalendar_dayStyle = 0x00001b96;
        public static final int MaterialCalendar_dayTodayStyle = 0x00001b97;
        public static final int MaterialCalendar_rangeFillColor = 0x00001b98;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00001b99;
        public static final int MaterialCalendar_yearStyle = 0x00001b9a;
        public static final int MaterialCalendar_yearTodayStyle = 0x00001b9b;
        /**
         * The MaterialCardView_ constants take 0x1ba6 through 0x1baf.
         * MaterialCardView_state_dragged (0x1bad) and attr.state_dragged (918) are different
         * numbers.
         */
        public static final int MaterialCardView_android_checkable = 0x00001ba6;
        public static final int MaterialCardView_cardForegroundColor = 0x00001ba7;
        public static final int MaterialCardView_checkedIcon = 0x00001ba8;
        public static final int MaterialCardView_checkedIconTint = 0x00001ba9;
        public static final int MaterialCardView_rippleColor = 0x00001baa;
        public static final int MaterialCardView_shapeAppearance = 0x00001bab;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00001bac;
        public static final int MaterialCardView_state_dragged = 0x00001bad;
        public static final int MaterialCardView_strokeColor = 0x00001bae;
        public static final int MaterialCardView_strokeWidth = 0x00001baf;
        /**
         * MaterialCheckBox_buttonTint (0x1bb0) and MaterialRadioButton_buttonTint (0x1bb2) are
         * separate values, and so are their useMaterialThemeColors lines (0x1bb1, 0x1bb3).
         */
        public static final int MaterialCheckBox_buttonTint = 0x00001bb0;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00001bb1;
        public static final int MaterialRadioButton_buttonTint = 0x00001bb2;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001bb3;
        /**
         * The suffix shapeAppearance appears with many values: 0x1bb4 here, 0x1b8c in
         * MaterialButton_, 0x1bab in MaterialCardView_, 0x1b15 in FloatingActionButton_, 7514 in
         * TextInputLayout_ and 809 in attr.
         */
        public static final int MaterialShape_shapeAppearance = 0x00001bb4;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00001bb5;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00001bb6;
        public static final int MaterialTextAppearance_lineHeight = 0x00001bb7;
        /**
         * In MaterialTextView_, android_textAppearance (0x1bb8) is one below android_lineHeight
         * (0x1bb9) although it is listed second.
         */
        public static final int MaterialTextView_android_lineHeight = 0x00001bb9;
        public static final int MaterialTextView_android_textAppearance = 0x00001bb8;
        public static final int MaterialTextView_lineHeight = 0x00001bba;
        /**
         * The MenuGroup_ values run enabled 0x1bbb, id 0x1bbc, visible 0x1bbd, menuCategory
         * 0x1bbe, orderInCategory 0x1bbf and checkableBehavior 0x1bc0, while the lines put
         * checkableBehavior first.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00001bc0;
        public static final int MenuGroup_android_enabled = 0x00001bbb;
        public static final int MenuGroup_android_id = 0x00001bbc;
        public static final int MenuGroup_android_menuCategory = 0x00001bbe;
        public static final int MenuGroup_android_orderInCategory = 0x00001bbf;
        public static final int MenuGroup_android_visible = 0x00001bbd;
        /**
         * The MenuItem_ constants span 0x1bc1 to 0x1bd7. The android_ lines fill 0x1bc1 through
         * 0x1bcd and the rest fill 0x1bce through 0x1bd7, yet actionLayout (0x1bce) is listed
         * first.
         */
        public static final int MenuItem_actionLayout = 0x00001bce;
        public static final int MenuItem_actionProviderClass = 0x00001bcf;
        public static final int MenuItem_actionViewClass = 0x00001bd0;
        public static final int MenuItem_alphabeticModifiers = 0x00001bd1;
        public static final int MenuItem_android_alphabeticShortcut = 0x00001bca;
        public static final int MenuItem_android_checkable = 0x00001bcc;
        public static final int MenuItem_android_checked = 0x00001bc4;
        public static final int MenuItem_android_enabled = 0x00001bc2;
        public static final int MenuItem_android_icon = 0x00001bc1;
        public static final int MenuItem_android_id = 0x00001bc3;
        public static final int MenuItem_android_menuCategory = 0x00001bc6;
        public static final int MenuItem_android_numericShortcut = 0x00001bcb;
        public static final int MenuItem_android_onClick = 0x00001bcd;
        public static final int MenuItem_android_orderInCategory = 0x00001bc7;
        public static final int MenuItem_android_title = 0x00001bc8;
        public static final int MenuItem_android_titleCondensed = 0x00001bc9;
        public static final int MenuItem_android_visible = 0x00001bc5;
        public static final int MenuItem_contentDescription = 0x00001bd2;
        public static final int MenuItem_iconTint = 0x00001bd3;
        public static final int MenuItem_iconTintMode = 0x00001bd4;
        public static final int MenuItem_numericModifiers = 0x00001bd5;
        public static final int MenuItem_showAsAction = 0x00001bd6;
        public static final int MenuItem_tooltipText = 0x00001bd7;
        /**
         * The MenuView_ constants span 0x1bd8 to 0x1be0. android_windowAnimationStyle holds the
         * lowest, 0x1bd8, but closes the android_ lines.
         */
        public static final int MenuView_android_headerBackground = 0x00001bdc;
        public static final int MenuView_android_horizontalDivider = 0x00001bda;
        public static final int MenuView_android_itemBackground = 0x00001bdd;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x00001bde;
        public static final int MenuView_android_itemTextAppearance = 0x00001bd9;
        public static final int MenuView_android_verticalDivider = 0x00001bdb;
        public static final int MenuView_android_windowAnimationStyle = 0x00001bd8;
        public static final int MenuView_preserveIconSpacing = 0x00001bdf;
        public static final int MenuView_subMenuArrow = 0x00001be0;
        /**
         * The MsgView_mv_ constants take 0x1be1 through 0x1be6, while attr holds the same mv_
         * names at 675 through 680.
         */
        public static final int MsgView_mv_backgroundColor = 0x00001be1;
        public static final int MsgView_mv_cornerRadius = 0x00001be2;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x00001be3;
        public static final int MsgView_mv_isWidthHeightEqual = 0x00001be4;
        public static final int MsgView_mv_strokeColor = 0x00001be5;
        public static final int MsgView_mv_strokeWidth = 0x00001be6;
        /**
         * The NavigationView_ constants take 0x1be7 through 0x1bf7. itemShapeInsetStart, at 0x1bf7
         * (7159), is the last hex value in the class.
         */
        public static final int NavigationView_android_background = 0x00001be7;
        public static final int NavigationView_android_fitsSystemWindows = 0x00001be8;
        public static final int NavigationView_android_maxWidth = 0x00001be9;
        public static final int NavigationView_elevation = 0x00001bea;
        public static final int NavigationView_headerLayout = 0x00001beb;
        public static final int NavigationView_itemBackground = 0x00001bec;
        public static final int NavigationView_itemHorizontalPadding = 0x00001bed;
        public static final int NavigationView_itemIconPadding = 0x00001bee;
        public static final int NavigationView_itemIconSize = 0x00001bef;
        public static final int NavigationView_itemIconTint = 0x00001bf0;
        public static final int NavigationView_itemMaxLines = 0x00001bf1;
        public static final int NavigationView_itemShapeAppearance = 0x00001bf2;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00001bf3;
        public static final int NavigationView_itemShapeFillColor = 0x00001bf4;
        public static final int NavigationView_itemShapeInsetBottom = 0x00001bf5;
        public static final int NavigationView_itemShapeInsetEnd = 0x00001bf6;
        public static final int NavigationView_itemShapeInsetStart = 0x00001bf7;
    
        /**
         * The decimal lines from here run from TextInputLayout_errorIconDrawable (7490) to
         * ucrop_UCropView_ucrop_show_oval_crop_frame (7638). Over this stretch they rise by one
         * per line except in the Tooltip_, View_, ViewStubCompat_ and YcCardView_ groups.
         */
        public static final int TextInputLayout_errorIconDrawable = 7490;
        public static final int TextInputLayout_errorIconTint = 7491;
        public static final int TextInputLayout_errorIconTintMode = 7492;
        public static final int TextInputLayout_errorTextAppearance = 7493;
        public static final int TextInputLayout_errorTextColor = 7494;
        /**
         * TextInputLayout_helperText (7495) is a styleable number, while id.textinput_helper_text
         * (4066) is a separate id value; the two are not interchangeable.
         */
        public static final int TextInputLayout_helperText = 7495;
        public static final int TextInputLayout_helperTextEnabled = 7496;
        public static final int TextInputLayout_helperTextTextAppearance = 7497;
        public static final int TextInputLayout_helperTextTextColor = 7498;
        public static final int TextInputLayout_hintAnimationEnabled = 7499;
        public static final int TextInputLayout_hintEnabled = 7500;
        public static final int TextInputLayout_hintTextAppearance = 7501;
        public static final int TextInputLayout_hintTextColor = 7502;
        /**
         * The TextInputLayout_passwordToggle lines hold 7503 through 7507, and the attr lines with
         * the same names hold 710 through 714.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 7503;
        public static final int TextInputLayout_passwordToggleDrawable = 7504;
        public static final int TextInputLayout_passwordToggleEnabled = 7505;
        public static final int TextInputLayout_passwordToggleTint = 7506;
        public static final int TextInputLayout_passwordToggleTintMode = 7507;
        public static final int TextInputLayout_placeholderText = 7508;
        public static final int TextInputLayout_placeholderTextAppearance = 7509;
        public static final int TextInputLayout_placeholderTextColor = 7510;
        public static final int TextInputLayout_prefixText = 7511;
        public static final int TextInputLayout_prefixTextAppearance = 7512;
        public static final int TextInputLayout_prefixTextColor = 7513;
        public static final int TextInputLayout_shapeAppearance = 7514;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7515;
        public static final int TextInputLayout_startIconCheckable = 7516;
        public static final int TextInputLayout_startIconContentDescription = 7517;
        public static final int TextInputLayout_startIconDrawable = 7518;
        public static final int TextInputLayout_startIconTint = 7519;
        public static final int TextInputLayout_startIconTintMode = 7520;
        public static final int TextInputLayout_suffixText = 7521;
        public static final int TextInputLayout_suffixTextAppearance = 7522;
        public static final int TextInputLayout_suffixTextColor = 7523;
        /**
         * ThemeEnforcement_ takes 7524 through 7526, and TimeBtn_ takes 7527 through 7530.
         * TimeBtn_time (7530), attr.time (1021) and id.time (4072) are three distinct numbers.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7524;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7525;
        public static final int ThemeEnforcement_enforceTextAppearance = 7526;
        public static final int TimeBtn_textColorFocused = 7527;
        public static final int TimeBtn_textColorNotFocused = 7528;
        public static final int TimeBtn_textColorPressed = 7529;
        public static final int TimeBtn_time = 7530;
        /**
         * The Toolbar_ constants take 7531 through 7560, thirty values. titleMargin (7553) and
         * titleMargins (7558) differ by one letter and are separate constants.
         */
        public static final int Toolbar_android_gravity = 7531;
        public static final int Toolbar_android_minHeight = 7532;
        public static final int Toolbar_buttonGravity = 7533;
        public static final int Toolbar_collapseContentDescription = 7534;
        public static final int Toolbar_collapseIcon = 7535;
        public static final int Toolbar_contentInsetEnd = 7536;
        public static final int Toolbar_contentInsetEndWithActions = 7537;
        public static final int Toolbar_contentInsetLeft = 7538;
        public static final int Toolbar_contentInsetRight = 7539;
        public static final int Toolbar_contentInsetStart = 7540;
        public static final int Toolbar_contentInsetStartWithNavigation = 7541;
        public static final int Toolbar_logo = 7542;
        public static final int Toolbar_logoDescription = 7543;
        public static final int Toolbar_maxButtonHeight = 7544;
        public static final int Toolbar_menu = 7545;
        public static final int Toolbar_navigationContentDescription = 7546;
        public static final int Toolbar_navigationIcon = 7547;
        public static final int Toolbar_popupTheme = 7548;
        public static final int Toolbar_subtitle = 7549;
        public static final int Toolbar_subtitleTextAppearance = 7550;
        public static final int Toolbar_subtitleTextColor = 7551;
        public static final int Toolbar_title = 7552;
        public static final int Toolbar_titleMargin = 7553;
        public static final int Toolbar_titleMarginBottom = 7554;
        public static final int Toolbar_titleMarginEnd = 7555;
        public static final int Toolbar_titleMarginStart = 7556;
        public static final int Toolbar_titleMarginTop = 7557;
        public static final int Toolbar_titleMargins = 7558;
        public static final int Toolbar_titleTextAppearance = 7559;
        public static final int Toolbar_titleTextColor = 7560;
        /**
         * The Tooltip_ android_ lines fill 7561 through 7566 out of listed order: textAppearance
         * 7561, padding 7562, layout_margin 7563, minWidth 7564, minHeight 7565 and text 7566.
         * backgroundTint follows at 7567.
         */
        public static final int Tooltip_android_layout_margin = 7563;
        public static final int Tooltip_android_minHeight = 7565;
        public static final int Tooltip_android_minWidth = 7564;
        public static final int Tooltip_android_padding = 7562;
        public static final int Tooltip_android_text = 7566;
        public static final int Tooltip_android_textAppearance = 7561;
        public static final int Tooltip_backgroundTint = 7567;
        /**
         * The TwoLevelHeader_ constants take 7568 through 7579. The near pairs
         * srlFloorRage/srlFloorRate (7574, 7575), srlMaxRage/srlMaxRate (7576, 7577) and
         * srlRefreshRage/srlRefreshRate (7578, 7579) are distinct constants.
         */
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 7568;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 7569;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 7570;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 7571;
        public static final int TwoLevelHeader_srlFloorDuration = 7572;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 7573;
        public static final int TwoLevelHeader_srlFloorRage = 7574;
        public static final int TwoLevelHeader_srlFloorRate = 7575;
        public static final int TwoLevelHeader_srlMaxRage = 7576;
        public static final int TwoLevelHeader_srlMaxRate = 7577;
        public static final int TwoLevelHeader_srlRefreshRage = 7578;
        public static final int TwoLevelHeader_srlRefreshRate = 7579;
        /**
         * UserIconView_ takes 7580 and 7581, and VideoView_ takes 7582 through 7585.
         * VideoView_looping (7583) is not attr.looping (638).
         */
        public static final int UserIconView_default_image = 7580;
        public static final int UserIconView_image_radius = 7581;
        public static final int VideoView_enableAudioFocus = 7582;
        public static final int VideoView_looping = 7583;
        public static final int VideoView_playerBackgroundColor = 7584;
        public static final int VideoView_screenScaleType = 7585;
        /**
         * View_android_focusable (7587) is listed before View_android_theme (7586). View_theme
         * (7590) is yet another constant, so the group has two theme entries with different
         * values.
         */
        public static final int View_android_focusable = 7587;
        public static final int View_android_theme = 7586;
        public static final int View_paddingEnd = 7588;
        public static final int View_paddingStart = 7589;
        public static final int View_theme = 7590;
        /**
         * ViewBackgroundHelper_ takes 7591 through 7593 and ViewPager2_ takes 7594. The
         * ViewStubCompat_ values are id 7595, layout 7596 and inflatedId 7597, unlike the listed
         * order.
         */
        public static final int ViewBackgroundHelper_android_background = 7591;
        public static final int ViewBackgroundHelper_backgroundTint = 7592;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7593;
        public static final int ViewPager2_android_orientation = 7594;
        public static final int ViewStubCompat_android_id = 7595;
        public static final int ViewStubCompat_android_inflatedId = 7597;
        public static final int ViewStubCompat_android_layout = 7596;
        /**
         * In YcCardView_, android_minWidth (7598) is below android_minHeight (7599) despite being
         * listed second. contentPaddingBottom (7600) lacks the yc prefix that its sibling padding
         * lines carry; the names must be used as written.
         */
        public static final int YcCardView_android_minHeight = 7599;
        public static final int YcCardView_android_minWidth = 7598;
        public static final int YcCardView_contentPaddingBottom = 7600;
        public static final int YcCardView_ycCardBackgroundColor = 7601;
        public static final int YcCardView_ycCardCornerRadius = 7602;
        public static final int YcCardView_ycCardElevation = 7603;
        public static final int YcCardView_ycCardMaxElevation = 7604;
        public static final int YcCardView_ycCardPreventCornerOverlap = 7605;
        public static final int YcCardView_ycCardUseCompatPadding = 7606;
        public static final int YcCardView_ycContentPadding = 7607;
        public static final int YcCardView_ycContentPaddingLeft = 7608;
        public static final int YcCardView_ycContentPaddingRight = 7609;
        public static final int YcCardView_ycContentPaddingTop = 7610;
        public static final int YcCardView_ycEndShadowColor = 7611;
        public static final int YcCardView_ycStartShadowColor = 7612;
        /**
         * The ZLoadingView_ constants take 7613 through 7615.
         */
        public static final int ZLoadingView_z_color = 7613;
        public static final int ZLoadingView_z_duration_percent = 7614;
        public static final int ZLoadingView_z_type = 7615;
        /**
         * The lowercase-prefixed pickerview_wheelview_ and ucrop_ lines come after every
         * uppercase-prefixed group, and they still rise by one: 7616 through 7622 here.
         */
        public static final int pickerview_wheelview_dividerColor = 7616;
        public static final int pickerview_wheelview_dividerWidth = 7617;
        public static final int pickerview_wheelview_gravity = 7618;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7619;
        public static final int pickerview_wheelview_textColorCenter = 7620;
        public static final int pickerview_wheelview_textColorOut = 7621;
        public static final int pickerview_wheelview_textSize = 7622;
        /**
         * The ucrop_ constants take 7623 through 7638. ucrop_show_oval_crop_frame, at 7638, is the
         * highest value in this class.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7623;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7624;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7625;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7626;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7627;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7628;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7629;
        public static final int ucrop_UCropView_ucrop_frame_color = 7630;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7631;
        public static final int ucrop_UCropView_ucrop_grid_color = 7632;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7633;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7634;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7635;
        public static final int ucrop_UCropView_ucrop_show_frame = 7636;
        public static final int ucrop_UCropView_ucrop_show_grid = 7637;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7638;
  }
    
  /**
   * The style constants are listed from 5433 at AVLoadingIndicatorView to 5988 at
   * ThemeOverlayColorAccentRed. The lines mostly rise by one, but several DialogWhenLarge and
   * DialogWindowTitle lines break that order.
   */
  public static final class style {
        /**
         * The bare name AVLoadingIndicatorView is a style constant (5433); the styleable class has
         * only prefixed AVLoadingIndicatorView_ names, so no field there clashes with it.
         */
        public static final int AVLoadingIndicatorView = 5433;
        public static final int AVLoadingIndicatorView_Large = 5434;
        public static final int AVLoadingIndicatorView_Small = 5435;
        public static final int ActionSheetDialogAnimation = 5436;
        public static final int ActivityTranslucent = 5437;
        public static final int AlertDialog_AppCompat = 5438;
        public static final int AlertDialog_AppCompat_Light = 5439;
        public static final int AndroidThemeColorAccentYellow = 5440;
        public static final int Animation_AppCompat_Dialog = 5441;
        public static final int Animation_AppCompat_DropDownUp = 5442;
        public static final int Animation_AppCompat_Tooltip = 5443;
        public static final int Animation_Design_BottomSheetDialog = 5444;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5445;
        /**
         * AppTheme and its three suffixed forms take 5446 through 5449 in listed order.
         */
        public static final int AppTheme = 5446;
        public static final int AppTheme_AppBarOverlay = 5447;
        public static final int AppTheme_NoActionBar = 5448;
        public static final int AppTheme_PopupOverlay = 5449;
        public static final int Base_AlertDialog_AppCompat = 5450;
        public static final int Base_AlertDialog_AppCompat_Light = 5451;
        public static final int Base_Animation_AppCompat_Dialog = 5452;
        public static final int Base_Animation_AppCompat_DropDownUp = 5453;
        public static final int Base_Animation_AppCompat_Tooltip = 5454;
        public static final int Base_CardView = 5455;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5457) is listed before
         * Base_DialogWindowTitle_AppCompat (5456), so the two values appear reversed.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5457;
        public static final int Base_DialogWindowTitle_AppCompat = 5456;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5458;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5459;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5460;
        public static final int Base_TextAppearance_AppCompat = 5461;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5462;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5463;
        public static final int Base_TextAppearance_AppCompat_Button = 5464;
        public static final int Base_TextAppearance_AppCompat_Caption = 5465;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5466;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5467;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5468;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5469;
        public static final int Base_TextAppearance_AppCompat_Headline = 5470;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5471;
        public static final int Base_TextAppearance_AppCompat_Large = 5472;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5473;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5474;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5475;
        public static final int Base_TextAppearance_AppCompat_Medium = 5476;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5477;
        public static final int Base_TextAppearance_AppCompat_Menu = 5478;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5479;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5480;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5481;
        public static final int Base_TextAppearance_AppCompat_Small = 5482;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5483;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5484;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5485;
        public static final int Base_TextAppearance_AppCompat_Title = 5486;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5487;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5488;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5489;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5490;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5491;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5492;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5493;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5494;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5495;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5496;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5497;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5498;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5499;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5500;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5501;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5502;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5503;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5504;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5505;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5506;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5507;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5508;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5509;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5510;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5511;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5512;
        public static final int Base_Theme_AppCompat = 5513;
        public static final int Base_Theme_AppCompat_CompactMenu = 5514;
        public static final int Base_Theme_AppCompat_Dialog = 5515;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge holds 5519 but is listed ahead of Dialog_Alert
         * 5516, Dialog_FixedSize 5517 and Dialog_MinWidth 5518. The same pattern repeats below,
         * with 5526, 5535 and 5545 each listed before their three lower Dialog_ siblings.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5519;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5516;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5517;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5518;
        public static final int Base_Theme_AppCompat_Light = 5520;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5521;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5522;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5526;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5523;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5524;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5525;
        public static final int Base_Theme_MaterialComponents = 5527;
        public static final int Base_Theme_MaterialComponents_Bridge = 5528;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5529;
        public static final int Base_Theme_MaterialComponents_Dialog = 5530;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5535;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5531;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5532;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5533;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5534;
        public static final int Base_Theme_MaterialComponents_Light = 5536;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5537;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5538;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5539;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5540;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5545;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5541;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5542;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5543;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5544;
        public static final int Base_Theme_NoActionBar = 5546;
        public static final int Base_ThemeOverlay_AppCompat = 5547;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5548;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5549;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5550;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5551;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5552;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5553;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5554;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5555;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5556;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5557;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5558;
        /**
         * The Base_V14_ lines take 5559 through 5570, and the Base_V21_ lines that follow take
         * 5571 through 5579; the version-like parts are simply part of the names.
         */
        public static final int Base_V14_Theme_MaterialComponents = 5559;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5560;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5561;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5562;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5563;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5564;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5565;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5566;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5567;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5568;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5569;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5570;
        public static final int Base_V21_Theme_AppCompat = 5571;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5572;
        public static final int Base_V21_Theme_AppCompat_Light = 5573;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5574;
        public static final int Base_V21_Theme_MaterialComponents = 5575;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5576;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5577;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5578;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5579;
        public static final int Base_V22_Theme_AppCompat = 5580;
        public static final int Base_V22_Theme_AppCompat_Light = 5581;
        public static final int Base_V23_Theme_AppCompat = 5582;
        public static final int Base_V23_Theme_AppCompat_Light = 5583;
        public static final int Base_V26_Theme_AppCompat = 5584;
        public static final int Base_V26_Theme_AppCompat_Light = 5585;
    
        /**
         * Base_V26_Widget_AppCompat_Toolbar (5586) follows Base_V26_Theme_AppCompat_Light (5585)
         * directly, and the run continues one per line to Base_V7_Widget_AppCompat_Toolbar at
         * 5596.
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5586;
        public static final int Base_V28_Theme_AppCompat = 5587;
        public static final int Base_V28_Theme_AppCompat_Light = 5588;
        public static final int Base_V7_Theme_AppCompat = 5589;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5590;
        public static final int Base_V7_Theme_AppCompat_Light = 5591;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5592;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5593;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5594;
        public static final int Base_V7_Widget_AppCompat_EditText = 5595;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5596;
        public static final int Base_Widget_AppCompat_ActionBar = 5597;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5598;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5599;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5600;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5601;
        public static final int Base_Widget_AppCompat_ActionButton = 5602;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5603;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5604;
        public static final int Base_Widget_AppCompat_ActionMode = 5605;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5606;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5607;
        public static final int Base_Widget_AppCompat_Button = 5608;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5609;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5610;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5611;
        public static final int Base_Widget_AppCompat_Button_Colored = 5612;
        public static final int Base_Widget_AppCompat_Button_Small = 5613;
        public static final int Base_Widget_AppCompat_ButtonBar = 5614;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5615;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5616;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5617;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5618;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5619;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5620;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5621;
        public static final int Base_Widget_AppCompat_EditText = 5622;
        public static final int Base_Widget_AppCompat_ImageButton = 5623;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5624;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5625;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5626;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5627;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5628;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5629;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5630;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5631;
        public static final int Base_Widget_AppCompat_ListMenuView = 5632;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 5633;
        public static final int Base_Widget_AppCompat_ListView = 5634;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 5635;
        public static final int Base_Widget_AppCompat_ListView_Menu = 5636;
        public static final int Base_Widget_AppCompat_PopupMenu = 5637;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5638;
        public static final int Base_Widget_AppCompat_PopupWindow = 5639;
        public static final int Base_Widget_AppCompat_ProgressBar = 5640;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5641;
        public static final int Base_Widget_AppCompat_RatingBar = 5642;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5643;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 5644;
        public static final int Base_Widget_AppCompat_SearchView = 5645;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5646;
        public static final int Base_Widget_AppCompat_SeekBar = 5647;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5648;
        public static final int Base_Widget_AppCompat_Spinner = 5649;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5650;
        public static final int Base_Widget_AppCompat_TextView = 5651;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5652;
        public static final int Base_Widget_AppCompat_Toolbar = 5653;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5654;
        public static final int Base_Widget_Design_TabLayout = 5655;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5656;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 5657;
        public static final int Base_Widget_MaterialComponents_Chip = 5658;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 5659;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5660;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5661;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5662;
        public static final int Base_Widget_MaterialComponents_Slider = 5663;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5664;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5665;
        public static final int Base_Widget_MaterialComponents_TextView = 5666;
        public static final int Base_YcCardView = 5667;
        public static final int BottomAnimDialogStyle = 5668;
        /**
         * The CardView style constants take 5669 through 5671. Base_CardView (5455) and
         * Base_YcCardView (5667) are separate style values.
         */
        public static final int CardView = 5669;
        public static final int CardView_Dark = 5670;
        public static final int CardView_Light = 5671;
        public static final int Dialog_Bottom = 5672;
        public static final int Dialog_Fullscreen = 5673;
        public static final int Dialog_Fullscreen_Translucent = 5674;
        public static final int EmptyTheme = 5675;
        public static final int JPushTheme = 5676;
        public static final int MaterialAlertDialog_MaterialComponents = 5677;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 5678;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 5679;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 5680;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 5681;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 5682;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 5683;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 5684;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 5685;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5686;
        public static final int MyDialogStyle = 5687;
        public static final int NormalDialogStyle = 5688;
        /**
         * The Permission style constants take 5689 through 5700, twelve values rising by one from
         * Permission to Permission_WrapContent.
         */
        public static final int Permission = 5689;
        public static final int Permission_MatchParent = 5690;
        public static final int Permission_Theme = 5691;
        public static final int Permission_Theme_Activity = 5692;
        public static final int Permission_Theme_Activity_Transparent = 5693;
        public static final int Permission_Theme_Dialog = 5694;
        public static final int Permission_Theme_Dialog_Transparent = 5695;
        public static final int Permission_Theme_Dialog_Wait = 5696;
        public static final int Permission_Widget = 5697;
        public static final int Permission_Widget_Progress = 5698;
        public static final int Permission_Widget_Progress_Wait = 5699;
        public static final int Permission_WrapContent = 5700;
        public static final int Picture_Theme_AlertDialog = 5701;
        public static final int Picture_Theme_Dialog = 5702;
        public static final int Picture_Theme_Dialog_AudioStyle = 5703;
        public static final int Picture_Theme_Translucent = 5704;
        public static final int PictureThemeDialogFragmentAnim = 5705;
        public static final int PictureThemeDialogWindowStyle = 5706;
        public static final int PictureThemeWindowStyle = 5707;
        public static final int Platform_AppCompat = 5708;
        public static final int Platform_AppCompat_Light = 5709;
        public static final int Platform_MaterialComponents = 5710;
        public static final int Platform_MaterialComponents_Dialog = 5711;
        public static final int Platform_MaterialComponents_Light = 5712;
        public static final int Platform_MaterialComponents_Light_Dialog = 5713;
        public static final int Platform_ThemeOverlay_AppCompat = 5714;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5715;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 5716;
        public static final int Platform_V21_AppCompat = 5717;
        public static final int Platform_V21_AppCompat_Light = 5718;
        public static final int Platform_V25_AppCompat = 5719;
        public static final int Platform_V25_AppCompat_Light = 5720;
        public static final int Platform_Widget_AppCompat_Spinner = 5721;
        public static final int ProgressBar_Power = 5722;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5723;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5724;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5725;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5726;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5727;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5728;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5729;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5730;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5731;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5732;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5733;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5734;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5735;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5736;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5737;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5738;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5739;
        public static final int ShapeAppearance_MaterialComponents = 5740;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5741;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5742;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5743;
        public static final int ShapeAppearance_MaterialComponents_Test = 5744;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5745;
        public static final int ShapeAppearanceOverlay = 5746;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5747;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 5748;
        public static final int ShapeAppearanceOverlay_Cut = 5749;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5750;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5751;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5752;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5753;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5754;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5755;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5756;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5757;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5758;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 5759;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5760;
        public static final int SmartRefreshStyle = 5761;
        public static final int TUIKit_AlertDialogStyle = 5762;
        public static final int TUIKit_Theme_Transparent = 5763;
        /**
         * The Test_ and TestStyle/TestTheme style constants take 5764 through 5774 in listed
         * order.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5764;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5765;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5766;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5767;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5768;
        public static final int TestStyleWithLineHeight = 5769;
        public static final int TestStyleWithLineHeightAppearance = 5770;
        public static final int TestStyleWithThemeLineHeightAttribute = 5771;
        public static final int TestStyleWithoutLineHeight = 5772;
        public static final int TestThemeWithLineHeight = 5773;
        public static final int TestThemeWithLineHeightDisabled = 5774;
        /**
         * The TextAppearance_ style constants run from 5775 at TextAppearance_AppCompat to 5862 at
         * TextAppearance_Widget_AppCompat_Toolbar_Title, one per line.
         */
        public static final int TextAppearance_AppCompat = 5775;
        public static final int TextAppearance_AppCompat_Body1 = 5776;
        public static final int TextAppearance_AppCompat_Body2 = 5777;
        public static final int TextAppearance_AppCompat_Button = 5778;
        public static final int TextAppearance_AppCompat_Caption = 5779;
        public static final int TextAppearance_AppCompat_Display1 = 5780;
        public static final int TextAppearance_AppCompat_Display2 = 5781;
        public static final int TextAppearance_AppCompat_Display3 = 5782;
        public static final int TextAppearance_AppCompat_Display4 = 5783;
        public static final int TextAppearance_AppCompat_Headline = 5784;
        public static final int TextAppearance_AppCompat_Inverse = 5785;
        public static final int TextAppearance_AppCompat_Large = 5786;
        public static final int TextAppearance_AppCompat_Large_Inverse = 5787;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5788;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5789;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5790;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5791;
        public static final int TextAppearance_AppCompat_Medium = 5792;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 5793;
        public static final int TextAppearance_AppCompat_Menu = 5794;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5795;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 5796;
        public static final int TextAppearance_AppCompat_Small = 5797;
        public static final int TextAppearance_AppCompat_Small_Inverse = 5798;
        public static final int TextAppearance_AppCompat_Subhead = 5799;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5800;
        public static final int TextAppearance_AppCompat_Title = 5801;
        public static final int TextAppearance_AppCompat_Title_Inverse = 5802;
        public static final int TextAppearance_AppCompat_Tooltip = 5803;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5804;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5805;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5806;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5807;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5808;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5809;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5810;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5811;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5812;
        public static final int TextAppearance_AppCompat_Widget_Button = 5813;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5814;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5815;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5816;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5817;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5818;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5819;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5820;
        public static final int TextAppearance_AppCompat_Widget_Switch = 5821;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5822;
        public static final int TextAppearance_Compat_Notification = 5823;
        public static final int TextAppearance_Compat_Notification_Info = 5824;
        public static final int TextAppearance_Compat_Notification_Info_Media = 5825;
        public static final int TextAppearance_Compat_Notification_Line2 = 5826;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 5827;
        public static final int TextAppearance_Compat_Notification_Media = 5828;
        public static final int TextAppearance_Compat_Notification_Time = 5829;
        public static final int TextAppearance_Compat_Notification_Time_Media = 5830;
        public static final int TextAppearance_Compat_Notification_Title = 5831;
        public static final int TextAppearance_Compat_Notification_Title_Media = 5832;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5833;
        public static final int TextAppearance_Design_Counter = 5834;
        public static final int TextAppearance_Design_Counter_Overflow = 5835;
        public static final int TextAppearance_Design_Error = 5836;
        public static final int TextAppearance_Design_HelperText = 5837;
        public static final int TextAppearance_Design_Hint = 5838;
        public static final int TextAppearance_Design_Placeholder = 5839;
        public static final int TextAppearance_Design_Prefix = 5840;
        public static final int TextAppearance_Design_Snackbar_Message = 5841;
        public static final int TextAppearance_Design_Suffix = 5842;
        public static final int TextAppearance_Design_Tab = 5843;
        public static final int TextAppearance_MaterialComponents_Badge = 5844;
        public static final int TextAppearance_MaterialComponents_Body1 = 5845;
        public static final int TextAppearance_MaterialComponents_Body2 = 5846;
        public static final int TextAppearance_MaterialComponents_Button = 5847;
        public static final int TextAppearance_MaterialComponents_Caption = 5848;
        public static final int TextAppearance_MaterialComponents_Chip = 5849;
        public static final int TextAppearance_MaterialComponents_Headline1 = 5850;
        public static final int TextAppearance_MaterialComponents_Headline2 = 5851;
        public static final int TextAppearance_MaterialComponents_Headline3 = 5852;
        public static final int TextAppearance_MaterialComponents_Headline4 = 5853;
        public static final int TextAppearance_MaterialComponents_Headline5 = 5854;
        public static final int TextAppearance_MaterialComponents_Headline6 = 5855;
        public static final int TextAppearance_MaterialComponents_Overline = 5856;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 5857;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 5858;
        public static final int TextAppearance_MaterialComponents_Tooltip = 5859;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5860;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5861;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5862;
        /**
         * The ThemeOverlay_AppCompat lines take 5941 through 5948 rather than continuing from
         * 5862.
         */
        public static final int ThemeOverlay_AppCompat = 5941;
        public static final int ThemeOverlay_AppCompat_ActionBar = 5942;
        public static final int ThemeOverlay_AppCompat_Dark = 5943;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5944;
        public static final int ThemeOverlay_AppCompat_DayNight = 5945;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5946;
        public static final int ThemeOverlay_AppCompat_Dialog = 5947;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5948;
        /**
         * ThemeOverlayColorAccentRed, at 5988, is the highest style value. It follows
         * ThemeOverlay_AppCompat_Dialog_Alert (5948) in the listing.
         */
        public static final int ThemeOverlayColorAccentRed = 5988;
  }
    
  /**
   * A field of this nested class is itself named id. Java allows a field to share the name of its
   * enclosing class, so R2.id.id resolves to 3237. Since these constants can serve as switch case
   * labels, two ids with one number in a single switch would fail to compile.
   */
  public static final class id {
        /**
         * The value 3237 is far below the 3772 where the following lines begin.
         */
        public final static int id = 3237;
        /**
         * From profile_icon (3772) to zero_corner_chip (4572), each line is one above the
         * previous. A value can therefore be derived by position: tv_login, 511 lines below this
         * one, is 3772 + 511 = 4283.
         */
        public final static int profile_icon = 3772;
        public final static int profile_icon_group = 3773;
        public final static int progress_bar_parent = 3774;
        public final static int progress_circular = 3775;
        public final static int progress_horizontal = 3776;
        public final static int progress_pk_left_power = 3777;
        public final static int progress_pk_right_power = 3778;
        public final static int pushPrograssBar = 3779;
        public final static int push_notification_banner_icon = 3780;
        public final static int push_notification_banner_img = 3781;
        public final static int push_notification_banner_layout = 3782;
        public final static int push_notification_big_icon = 3783;
        public final static int push_notification_content = 3784;
        public final static int push_notification_content_one_line = 3785;
        public final static int push_notification_date = 3786;
        public final static int push_notification_dot = 3787;
        public final static int push_notification_fb_content = 3788;
        public final static int push_notification_fb_content_no_like1 = 3789;
        public final static int push_notification_fb_content_no_like2 = 3790;
        public final static int push_notification_fb_content_no_like3 = 3791;
        public final static int push_notification_fb_content_no_like4 = 3792;
        public final static int push_notification_for_bottom_margin = 3793;
        public final static int push_notification_header_expand = 3794;
        public final static int push_notification_header_neg_fb = 3795;
        public final static int push_notification_layout_lefttop = 3796;
        public final static int push_notification_layout_time = 3797;
        public final static int push_notification_main_layout = 3798;
        public final static int push_notification_null = 3799;
        public final static int push_notification_small_icon = 3800;
        public final static int push_notification_style_1 = 3801;
        public final static int push_notification_style_1_banner_icon = 3802;
        public final static int push_notification_style_1_big_icon = 3803;
        public final static int push_notification_style_1_content = 3804;
        public final static int push_notification_style_1_date = 3805;
        public final static int push_notification_style_1_main_layout = 3806;
        public final static int push_notification_style_1_title = 3807;
        public final static int push_notification_style_default = 3808;
        public final static int push_notification_sub_title = 3809;
        public final static int push_notification_title = 3810;
        public final static int push_root_view = 3811;
        public final static int pv = 3812;
        public final static int question_select_view = 3813;
        public final static int question_view = 3814;
        public final static int radio = 3815;
        public final static int rank_refresh_layout = 3816;
        public final static int rank_top_one = 3817;
        public final static int rank_top_three = 3818;
        public final static int rank_top_two = 3819;
        public final static int rcv_answer = 3820;
        public final static int rcv_article = 3821;
        public final static int rcv_channel_chat = 3822;
        public final static int rcv_classify = 3823;
        public final static int rcv_comment = 3824;
        public final static int rcv_comments = 3825;
        public final static int rcv_confirm_record = 3826;
        public final static int rcv_contact = 3827;
        public final static int rcv_correct_rank = 3828;
        public final static int rcv_drafts = 3829;
        public final static int rcv_dynamic = 3830;
        public final static int rcv_get_gift = 3831;
        public final static int rcv_gift = 3832;
        public final static int rcv_grid_answer = 3833;
        public final static int rcv_grid_use = 3834;
        public final static int rcv_guess = 3835;
        public final static int rcv_history = 3836;
        public final static int rcv_home_tab = 3837;
        public final static int rcv_pk_detail = 3838;
        public final static int rcv_pk_rank = 3839;
        public final static int rcv_question_detail = 3840;
        public final static int rcv_reason = 3841;
        public final static int rcv_recommend = 3842;
        public final static int rcv_recommend_tab = 3843;
        public final static int rcv_record = 3844;
        public final static int rcv_right = 3845;
        public final static int rcv_room_chat = 3846;
        public final static int rcv_room_list = 3847;
        public final static int rcv_room_user = 3848;
        public final static int rcv_search_result = 3849;
        public final static int rcv_user_manager = 3850;
        public final static int rcv_video_picker = 3851;
        public final static int recommend_tab_pager = 3852;
        public final static int recording_icon = 3853;
        public final static int recording_tips = 3854;
        public final static int rect = 3855;
        public final static int rectangle = 3856;
        public final static int recyclerView = 3857;
        public final static int refresh_layout = 3858;
        public final static int refresh_status_textview = 3859;
        public final static int rel_bottom = 3860;
        public final static int remark = 3861;
        public final static int remove_group_member = 3862;
        public final static int repeat = 3863;
        /**
         * right (3864) and rightTop (3868) are view ids. They are distinct from attr.right_res
         * (771) and from the styleable CustomItemBar_right_ entries.
         */
        public final static int right = 3864;
        public final static int rightArrow = 3865;
        public final static int rightBottom = 3866;
        public final static int rightCenter = 3867;
        public final static int rightTop = 3868;
        public final static int right_icon = 3869;
        public final static int right_res = 3870;
        public final static int right_res_most = 3871;
        public final static int right_res_top = 3872;
        public final static int right_side = 3873;
        public final static int right_title = 3874;
        public final static int right_txt = 3875;
        public final static int right_user_icon_view = 3876;
        public final static int rlAlbum = 3877;
        public final static int rlRichpushTitleBar = 3878;
        public final static int rlSeekBar = 3879;
        public final static int rl_about = 3880;
        public final static int rl_account_safe = 3881;
        public final static int rl_all = 3882;
        public final static int rl_answer = 3883;
        public final static int rl_answer_a = 3884;
        public final static int rl_article = 3885;
        public final static int rl_article_video = 3886;
        public final static int rl_avatar = 3887;
        public final static int rl_avatar_a = 3888;
        public final static int rl_avatar_b = 3889;
        public final static int rl_back = 3890;
        public final static int rl_bottom = 3891;
        public final static int rl_breakThrough = 3892;
        public final static int rl_champ = 3893;
        public final static int rl_change_cover = 3894;
        public final static int rl_channel_title = 3895;
        public final static int rl_clear_account = 3896;
        public final static int rl_confirm = 3897;
        public final static int rl_contact = 3898;
        public final static int rl_content = 3899;
        public final static int rl_copper = 3900;
        public final static int rl_feedback = 3901;
        public final static int rl_group_member_loading = 3902;
        public final static int rl_home_top = 3903;
        public final static int rl_info_avatar = 3904;
        public final static int rl_info_bg = 3905;
        public final static int rl_input = 3906;
        public final static int rl_live = 3907;
        public final static int rl_live_back = 3908;
        public final static int rl_live_top = 3909;
        public final static int rl_matching_avatar = 3910;
        public final static int rl_modify_pay_pwd = 3911;
        public final static int rl_modify_phone = 3912;
        public final static int rl_modify_pwd = 3913;
        public final static int rl_parent = 3914;
        public final static int rl_pass_reward = 3915;
        public final static int rl_pk_score = 3916;
        public final static int rl_record_reward = 3917;
        public final static int rl_report = 3918;
        public final static int rl_rewind = 3919;
        public final static int rl_room_top = 3920;
        public final static int rl_search_history = 3921;
        public final static int rl_send = 3922;
        public final static int rl_sliver = 3923;
        public final static int rl_sort = 3924;
        public final static int rl_status_bar = 3925;
        public final static int rl_sys_msg = 3926;
        public final static int rl_title = 3927;
        public final static int rl_user_agreement = 3928;
        public final static int rl_user_icon = 3929;
        public final static int rl_user_info = 3930;
        public final static int rl_user_privacy = 3931;
        public final static int rl_v_certification = 3932;
        public final static int rl_video = 3933;
        public final static int rlv_user_photo = 3934;
        public final static int room_user = 3935;
        public final static int root = 3936;
        public final static int rootView = 3937;
        public final static int rootViewBg = 3938;
        public final static int rotate_scroll_wheel = 3939;
        public final static int rounded = 3940;
        public final static int row = 3941;
        public final static int row_index_key = 3942;
        public final static int row_reverse = 3943;
        public final static int rtv_msg_tip = 3944;
        public final static int rv_comment = 3945;
        public final static int rv_comment_child = 3946;
        public final static int rv_content = 3947;
        public final static int rv_gallery = 3948;
        public final static int rv_group_member_list = 3949;
        public final static int rv_message = 3950;
        public final static int rv_selected_member = 3951;
        public final static int save_non_transition_alpha = 3952;
        public final static int save_overlay_view = 3953;
        public final static int scale = 3954;
        public final static int scale_scroll_wheel = 3955;
        public final static int screen = 3956;
        public final static int scroll = 3957;
        public final static int scrollIndicatorDown = 3958;
        public final static int scrollIndicatorUp = 3959;
        public final static int scrollView = 3960;
        public final static int scrollable = 3961;
        public final static int search_badge = 3962;
        public final static int search_bar = 3963;
        public final static int search_button = 3964;
        public final static int search_close_btn = 3965;
        public final static int search_edit_frame = 3966;
        public final static int search_go_btn = 3967;
        public final static int search_mag_icon = 3968;
        public final static int search_plate = 3969;
        public final static int search_src_text = 3970;
        public final static int search_voice_btn = 3971;
        public final static int second = 3972;
        public final static int seekBar = 3973;
        public final static int select_bar_layout = 3974;
        public final static int select_dialog_listview = 3975;
        public final static int selectable_contact_item = 3976;
        public final static int selected = 3977;
        public final static int self_nickname_bar = 3978;
        public final static int send_btn = 3979;
        public final static int send_gift_avatar = 3980;
        public final static int shade_sponsor = 3981;
        public final static int shortcut = 3982;
        public final static int showCustom = 3983;
        public final static int showHome = 3984;
        public final static int showTitle = 3985;
        public final static int single = 3986;
        public final static int skipCollapsed = 3987;
        public final static int slide = 3988;
        public final static int smallLabel = 3989;
        public final static int snackbar_action = 3990;
        public final static int snackbar_text = 3991;
        public final static int snap = 3992;
        public final static int snapMargins = 3993;
        public final static int socialize_image_view = 3994;
        public final static int socialize_text_view = 3995;
        public final static int space_around = 3996;
        public final static int space_between = 3997;
        public final static int space_evenly = 3998;
        public final static int spacer = 3999;
        public final static int split_action_bar = 4000;
        public final static int spread = 4001;
        public final static int spread_inside = 4002;
        public final static int square = 4003;
        public final static int src_atop = 4004;
        public final static int src_in = 4005;
        public final static int src_over = 4006;
        public final static int srl_classics_arrow = 4007;
        public final static int srl_classics_center = 4008;
        public final static int srl_classics_progress = 4009;
        public final static int srl_classics_title = 4010;
        public final static int srl_classics_update = 4011;
        public final static int srl_refresh = 4012;
        public final static int srl_tag = 4013;
        public final static int standard = 4014;
        /**
         * start (4015), top (4082) and wrap_content (4560) are id constants. The names are
         * ordinary identifiers here and carry only the listed numbers.
         */
        public final static int start = 4015;
        public final static int state_aspect_ratio = 4016;
        public final static int state_rotate = 4017;
        public final static int state_scale = 4018;
        public final static int status_bar_latest_event_content = 4019;
        public final static int statusbarutil_fake_status_bar_view = 4020;
        public final static int statusbarutil_translucent_view = 4021;
        public final static int stf_layout = 4022;
        public final static int stretch = 4023;
        public final static int submenuarrow = 4024;
        public final static int submit_area = 4025;
        public final static int surfaceView = 4026;
        public final static int tabMode = 4027;
        public final static int tab_focus = 4028;
        public final static int tab_fore_show = 4029;
        public final static int tab_level_middle = 4030;
        public final static int tab_level_primary = 4031;
        public final static int tab_level_senior = 4032;
        public final static int tab_recommend = 4033;
        public final static int tab_ten = 4034;
        public final static int tab_thirty = 4035;
        public final static int tab_twenty = 4036;
        public final static int tag_accessibility_actions = 4037;
        public final static int tag_accessibility_clickable_spans = 4038;
        public final static int tag_accessibility_heading = 4039;
        public final static int tag_accessibility_pane_title = 4040;
        public final static int tag_screen_reader_focusable = 4041;
        public final static int tag_transition_group = 4042;
        public final static int tag_unhandled_key_event_manager = 4043;
        public final static int tag_unhandled_key_listeners = 4044;
        public final static int test_checkbox_android_button_tint = 4045;
        public final static int test_checkbox_app_button_tint = 4046;
        public final static int test_radiobutton_android_button_tint = 4047;
        public final static int test_radiobutton_app_button_tint = 4048;
        public final static int text = 4049;
        public final static int text2 = 4050;
        public final static int textEnd = 4051;
        public final static int textSpacerNoButtons = 4052;
        public final static int textSpacerNoTitle = 4053;
        public final static int textStart = 4054;
        public final static int textView = 4055;
        public final static int textWatcher = 4056;
        public final static int text_content = 4057;
        public final static int text_input_end_icon = 4058;
        public final static int text_input_start_icon = 4059;
        public final static int text_title = 4060;
        public final static int text_view_crop = 4061;
        public final static int text_view_rotate = 4062;
        public final static int text_view_scale = 4063;
        public final static int textinput_counter = 4064;
        public final static int textinput_error = 4065;
        public final static int textinput_helper_text = 4066;
        public final static int textinput_placeholder = 4067;
        public final static int textinput_prefix_text = 4068;
        public final static int textinput_suffix_text = 4069;
        public final static int textureView = 4070;
        public final static int tiktok_View = 4071;
        public final static int time = 4072;
        public final static int timepicker = 4073;
        /**
         * id.title (4074) and attr.title (1024) share a name in different classes. The enclosing
         * class must be written to get the intended number.
         */
        public final static int title = 4074;
        public final static int titleDividerNoCustom = 4075;
        public final static int titleViewBg = 4076;
        public final static int title_bar = 4077;
        public final static int title_template = 4078;
        public final static int tl_main = 4079;
        public final static int toolbar = 4080;
        public final static int toolbar_title = 4081;
        public final static int top = 4082;
        public final static int topPanel = 4083;
        public final static int top_guide_line = 4084;
        public final static int top_line = 4085;
        public final static int touch_outside = 4086;
        public final static int transition_current_scene = 4087;
        public final static int transition_layout_save = 4088;
        public final static int transition_position = 4089;
        public final static int transition_scene_layoutid_cache = 4090;
        public final static int transition_transform = 4091;
        public final static int triangle_view = 4092;
        public final static int trtc_layout_manager = 4093;
        public final static int trtc_tc_cloud_view = 4094;
        public final static int tvCamera = 4095;
        public final static int tvCheck = 4096;
        public final static int tvCity = 4097;
        public final static int tvMediaNum = 4098;
        public final static int tvRichpushTitle = 4099;
        public final static int tvTitle = 4100;
        public final static int tv_PlayPause = 4101;
        public final static int tv_Quit = 4102;
        public final static int tv_Stop = 4103;
        public final static int tv_WithdrawalTotal = 4104;
        public final static int tv_agreement = 4105;
        public final static int tv_agreement_agree = 4106;
        public final static int tv_agreement_no = 4107;
        public final static int tv_agreement_privacy = 4108;
        public final static int tv_airtime = 4109;
        public final static int tv_ali = 4110;
        public final static int tv_allMoney = 4111;
        public final static int tv_anchorName = 4112;
        public final static int tv_answer = 4113;
        public final static int tv_answer_a = 4114;
        public final static int tv_answer_first = 4115;
        public final static int tv_answer_get_timer = 4116;
        public final static int tv_answer_no = 4117;
        public final static int tv_answer_num = 4118;
        public final static int tv_answer_result_left = 4119;
        public final static int tv_answer_result_right = 4120;
        public final static int tv_answer_title = 4121;
        public final static int tv_article = 4122;
        public final static int tv_article_body = 4123;
        public final static int tv_article_comments = 4124;
        public final static int tv_article_focus = 4125;
        public final static int tv_article_like = 4126;
        public final static int tv_article_report = 4127;
        public final static int tv_article_share = 4128;
        public final static int tv_article_title = 4129;
        public final static int tv_article_watch = 4130;
        public final static int tv_attention = 4131;
        public final static int tv_attention_num = 4132;
        public final static int tv_author_name = 4133;
        public final static int tv_avatar_champion = 4134;
        public final static int tv_avatar_cooper = 4135;
        public final static int tv_avatar_sliver = 4136;
        public final static int tv_ban_close = 4137;
        public final static int tv_begin_matching = 4138;
        public final static int tv_bi = 4139;
        public final static int tv_biNum = 4140;
        public final static int tv_bind_get_code = 4141;
        public final static int tv_bind_submit = 4142;
        public final static int tv_black = 4143;
        public final static int tv_black_list = 4144;
        public final static int tv_boy = 4145;
        public final static int tv_breakThrough = 4146;
        public final static int tv_btn = 4147;
        public final static int tv_buy = 4148;
        public final static int tv_cancel = 4149;
        public final static int tv_cant_answer_timer = 4150;
        public final static int tv_certification_submit = 4151;
        public final static int tv_change_room = 4152;
        public final static int tv_chat_content = 4153;
        public final static int tv_chat_message = 4154;
        public final static int tv_chat_name = 4155;
        public final static int tv_check_cancel = 4156;
        public final static int tv_check_clear = 4157;
        public final static int tv_check_fail = 4158;
        public final static int tv_check_ok = 4159;
        public final static int tv_check_update = 4160;
        public final static int tv_choose_again = 4161;
        public final static int tv_classification = 4162;
        public final static int tv_classify_name = 4163;
        public final static int tv_clear_cache = 4164;
        public final static int tv_clear_reason = 4165;
        public final static int tv_clear_start_tip = 4166;
        public final static int tv_coin_num = 4167;
        public final static int tv_coin_title = 4168;
        public final static int tv_collect_num = 4169;
        public final static int tv_coment = 4170;
        public final static int tv_comment_content = 4171;
        public final static int tv_comment_nick_name = 4172;
        public final static int tv_comment_num = 4173;
        public final static int tv_comment_time = 4174;
        public final static int tv_comments = 4175;
        public final static int tv_comments_all = 4176;
        public final static int tv_comments_num = 4177;
        public final static int tv_comments_title = 4178;
        public final static int tv_community_focus = 4179;
        public final static int tv_confirm = 4180;
        public final static int tv_confirm_coin = 4181;
        public final static int tv_confirm_name = 4182;
        public final static int tv_confirm_the_release = 4183;
        public final static int tv_confirm_title = 4184;
        public final static int tv_connet = 4185;
        public final static int tv_content = 4186;
        public final static int tv_contentNum = 4187;
        public final static int tv_content_size = 4188;
        public final static int tv_controller_ban = 4189;
        public final static int tv_controller_black = 4190;
        public final static int tv_controller_out = 4191;
        public final static int tv_correct_money = 4192;
        public final static int tv_correct_name = 4193;
        public final static int tv_correct_question_type = 4194;
        public final static int tv_correct_rank = 4195;
        public final static int tv_create_time = 4196;
        public final static int tv_customer_service_telephone = 4197;
        public final static int tv_del = 4198;
        public final static int tv_delete = 4199;
        public final static int tv_delete_all = 4200;
        public final static int tv_delete_complete = 4201;
        public final static int tv_dialog_btn_left = 4202;
        public final static int tv_dialog_btn_right = 4203;
        public final static int tv_draft_box_num = 4204;
        public final static int tv_drafts_delete = 4205;
        public final static int tv_duration = 4206;
        public final static int tv_dynamic_delete = 4207;
        public final static int tv_dynamic_like = 4208;
        public final static int tv_dynamic_money = 4209;
        public final static int tv_email = 4210;
        public final static int tv_empty = 4211;
        public final static int tv_endTime = 4212;
        public final static int tv_end_continue = 4213;
        public final static int tv_end_time = 4214;
        public final static int tv_ending_fail = 4215;
        public final static int tv_ending_fail_coin = 4216;
        public final static int tv_ending_fail_error = 4217;
        public final static int tv_ending_fail_name = 4218;
        public final static int tv_ending_fail_right = 4219;
        public final static int tv_ending_victory = 4220;
        public final static int tv_ending_victory_coin = 4221;
        public final static int tv_ending_victory_error = 4222;
        public final static int tv_ending_victory_name = 4223;
        public final static int tv_ending_victory_right = 4224;
        public final static int tv_explain = 4225;
        public final static int tv_fans = 4226;
        public final static int tv_fans_like = 4227;
        public final static int tv_fans_name = 4228;
        public final static int tv_fayan = 4229;
        public final static int tv_folder_name = 4230;
        public final static int tv_follow = 4231;
        public final static int tv_follow_name = 4232;
        public final static int tv_forget_password_code = 4233;
        public final static int tv_forget_password_submit = 4234;
        public final static int tv_forget_psd = 4235;
        public final static int tv_fuhao = 4236;
        public final static int tv_game_again = 4237;
        public final static int tv_game_home_ad = 4238;
        public final static int tv_game_reward = 4239;
        public final static int tv_get_all = 4240;
        public final static int tv_get_gift_name = 4241;
        public final static int tv_get_gift_price = 4242;
        public final static int tv_get_gift_time = 4243;
        public final static int tv_gif = 4244;
        public final static int tv_giftNum = 4245;
        public final static int tv_gift_name = 4246;
        public final static int tv_goumai = 4247;
        public final static int tv_grab_level = 4248;
        public final static int tv_grad_name = 4249;
        public final static int tv_gril = 4250;
        public final static int tv_guess_level = 4251;
        public final static int tv_guess_num = 4252;
        public final static int tv_headlines_num = 4253;
        public final static int tv_heimingdan = 4254;
        public final static int tv_home_sort = 4255;
        public final static int tv_icon = 4256;
        public final static int tv_iconName = 4257;
        public final static int tv_iconSymbol = 4258;
        public final static int tv_image_size = 4259;
        public final static int tv_info_introduce = 4260;
        public final static int tv_info_name = 4261;
        public final static int tv_instructions = 4262;
        public final static int tv_invitation_friend = 4263;
        public final static int tv_invite_rule = 4264;
        public final static int tv_invite_share = 4265;
        public final static int tv_inviting_tag = 4266;
        public final static int tv_isGif = 4267;
        public final static int tv_level = 4268;
        public final static int tv_like = 4269;
        public final static int tv_like_num = 4270;
        public final static int tv_live = 4271;
        public final static int tv_liveTime = 4272;
        public final static int tv_live_appointment = 4273;
        public final static int tv_live_back = 4274;
        public final static int tv_live_classify = 4275;
        public final static int tv_live_clear = 4276;
        public final static int tv_live_earnings = 4277;
        /**
         * From here the declarations read public static final instead of public final static, with
         * no spaces around the equals sign. Java treats both modifier orders the same, so the
         * constants behave identically. The one-per-line count holds across the change:
         * tv_live_earnings is 4277 and tv_live_earnings_tips 4278.
         */
        public static final int tv_live_earnings_tips=4278;
        public static final int tv_live_end=4279;
        public static final int tv_live_info=4280;
        public static final int tv_live_time=4281;
        public static final int tv_live_user_manager=4282;
        public static final int tv_login=4283;
        public static final int tv_login_get_code=4284;
        public static final int tv_login_type=4285;
        public static final int tv_long_chart=4286;
        public static final int tv_main_tips=4287;
        public static final int tv_main_tips_content=4288;
        public static final int tv_matching_level=4289;
        public static final int tv_matching_ok=4290;
        public static final int tv_matching_success=4291;
        public static final int tv_matching_tips=4292;
        public static final int tv_matching_tips_content=4293;
        public static final int tv_memberImg=4294;
        public static final int tv_mine_message_num=4295;
        public static final int tv_mine_use=4296;
        public static final int tv_mine_user_id=4297;
        public static final int tv_mine_user_name=4298;
        public static final int tv_mode_title=4299;
        public static final int tv_modify_code=4300;
        public static final int tv_modify_confirm=4301;
        public static final int tv_modify_get_code=4302;
        public static final int tv_modify_phone=4303;
        public static final int tv_money=4304;
        public static final int tv_money2=4305;
        public static final int tv_moneyYuan=4306;
        public static final int tv_more=4307;
        public static final int tv_msg=4308;
        public static final int tv_msg_num=4309;
        public static final int tv_music=4310;
        public static final int tv_musicStatus=4311;
        public static final int tv_musicTime=4312;
        public static final int tv_musicTotal=4313;
        public static final int tv_my_coin=4314;
        public static final int tv_name=4315;
        public static final int tv_new=4316;
        public static final int tv_new_active_explain=4317;
        public static final int tv_no_data=4318;
        public static final int tv_no_history=4319;
        public static final int tv_notice_new_num=4320;
        public static final int tv_num=4321;
        public static final int tv_number=4322;
        public static final int tv_ok=4323;
        public static final int tv_other=4324;
        public static final int tv_pager=4325;
        public static final int tv_pager_indicator=4326;
        public static final int tv_pass_ok=4327;
        public static final int tv_password=4328;
        public static final int tv_phone=4329;
        public static final int tv_pk_detail_again=4330;
        public static final int tv_pk_detail_left_coin=4331;
        public static final int tv_pk_detail_left_error=4332;
        public static final int tv_pk_detail_left_right=4333;
        public static final int tv_pk_detail_right_coin=4334;
        public static final int tv_pk_detail_right_error=4335;
        public static final int tv_pk_detail_right_right=4336;
        public static final int tv_pk_detail_title=4337;
        public static final int tv_pk_left_level=4338;
        public static final int tv_pk_left_name=4339;
        public static final int tv_pk_left_power=4340;
        public static final int tv_pk_left_score=4341;
        public static final int tv_pk_next_step_tips=4342;
        public static final int tv_pk_num=4343;
        public static final int tv_pk_question_type=4344;
        public static final int tv_pk_ranking=4345;
        public static final int tv_pk_record=4346;
        public static final int tv_pk_right_level=4347;
        public static final int tv_pk_right_name=4348;
        public static final int tv_pk_right_power=4349;
        public static final int tv_pk_right_score=4350;
        public static final int tv_pk_star=4351;
        public static final int tv_pk_status=4352;
        public static final int tv_pk_step_name=4353;
        public static final int tv_pk_step_victory_name=4354;
        public static final int tv_pk_win_num=4355;
        public static final int tv_prepare_time=4356;
        public static final int tv_prompt=4357;
        public static final int tv_qq=4358;
        public static final int tv_qrcode=4359;
        public static final int tv_question_desc=4360;
        public static final int tv_question_position=4361;
        public static final int tv_question_status=4362;
        public static final int tv_question_timer=4363;
        public static final int tv_question_type=4364;
        public static final int tv_rank_month=4365;
        public static final int tv_rank_name=4366;
        public static final int tv_rank_pass=4367;
        public static final int tv_rank_ranking=4368;
        public static final int tv_rank_total=4369;
        public static final int tv_rank_week=4370;
        public static final int tv_ready_timer=4371;
        public static final int tv_received_coin=4372;
        public static final int tv_received_rank=4373;
        public static final int tv_recharge=4374;
        public static final int tv_record_ok=4375;
        public static final int tv_record_title=4376;
        public static final int tv_regist=4377;
        public static final int tv_release=4378;
        public static final int tv_reply=4379;
        public static final int tv_report=4380;
        public static final int tv_report_content=4381;
        public static final int tv_report_ok=4382;
        public static final int tv_report_submit=4383;
        public static final int tv_rewind=4384;
        public static final int tv_right_score=4385;
        public static final int tv_room_add=4386;
        public static final int tv_room_no=4387;
        public static final int tv_room_person_num=4388;
        public static final int tv_room_specification=4389;
        public static final int tv_room_start_time=4390;
        public static final int tv_room_user=4391;
        public static final int tv_rules_ok=4392;
        public static final int tv_save=4393;
        public static final int tv_score_left=4394;
        public static final int tv_score_right=4395;
        public static final int tv_search_name=4396;
        public static final int tv_search_result=4397;
        public static final int tv_search_tag=4398;
        public static final int tv_seeNum=4399;
        public static final int tv_seeNumber=4400;
        public static final int tv_select=4401;
        public static final int tv_select_classification=4402;
        public static final int tv_selected=4403;
        public static final int tv_send=4404;
        public static final int tv_send_chat=4405;
        public static final int tv_send_comment=4406;
        public static final int tv_send_gift=4407;
        public static final int tv_sex=4408;
        public static final int tv_share=4409;
        public static final int tv_share_follow=4410;
        public static final int tv_share_moment=4411;
        public static final int tv_share_qq=4412;
        public static final int tv_share_title=4413;
        public static final int tv_share_wx=4414;
        public static final int tv_show_appointment=4415;
        public static final int tv_show_edition=4416;
        public static final int tv_sign=4417;
        public static final int tv_sort_hot=4418;
        public static final int tv_sort_new=4419;
        public static final int tv_sponsor_user_name=4420;
        public static final int tv_sponsor_video_tag=4421;
        public static final int tv_star_live=4422;
        public static final int tv_star_num=4423;
        public static final int tv_startTime=4424;
        public static final int tv_start_new_call=4425;
        public static final int tv_start_write_clear=4426;
        public static final int tv_state=4427;
        public static final int tv_status=4428;
        public static final int tv_submit=4429;
        public static final int tv_succTips=4430;
        public static final int tv_success_close=4431;
        public static final int tv_success_ok=4432;
        public static final int tv_switch_camera=4433;
        public static final int tv_sys_content=4434;
        public static final int tv_sys_new_num=4435;
        public static final int tv_tab_all=4436;
        public static final int tv_tab_article=4437;
        public static final int tv_tab_consume=4438;
        public static final int tv_tab_get=4439;
        public static final int tv_tab_name=4440;
        public static final int tv_tab_record=4441;
        public static final int tv_tab_title=4442;
        public static final int tv_tab_video_article=4443;
        public static final int tv_text=4444;
        public static final int tv_tichu=4445;
        public static final int tv_time=4446;
        public static final int tv_tips_content=4447;
        public static final int tv_tips_ok=4448;
        public static final int tv_title=4449;
        public static final int tv_toast=4450;
        public static final int tv_totalNum=4451;
        public static final int tv_type=4452;
        public static final int tv_unFollow=4453;
        public static final int tv_unit=4454;
        public static final int tv_upload_tips=4455;
        public static final int tv_user_coin=4456;
        public static final int tv_user_level=4457;
        public static final int tv_user_name=4458;
        public static final int tv_user_status=4459;
        public static final int tv_value=4460;
        public static final int tv_victory_reward=4461;
        public static final int tv_victory_title=4462;
        public static final int tv_video=4463;
        public static final int tv_video_comment_num=4464;
        public static final int tv_video_like_num=4465;
        public static final int tv_video_send=4466;
        public static final int tv_video_share_num=4467;
        public static final int tv_video_time=4468;
        public static final int tv_waite_right=4469;
        public static final int tv_waite_timer=4470;
        public static final int tv_we_chat=4471;
        public static final int tv_will_right=4472;
        public static final int tv_withdrawal=4473;
        public static final int tv_won_praise_for=4474;
        public static final int tv_write_next=4475;
        public static final int tv_wx=4476;
        public static final int txt_tips=4477;
        public static final int txt_title=4478;
        public static final int type_16_9=4479;
        public static final int type_4_3=4480;
        public static final int type_center_crop=4481;
        public static final int type_default=4482;
        public static final int type_match_parent=4483;
        public static final int type_original=4484;
        public static final int ucrop=4485;
        public static final int ucrop_frame=4486;
        public static final int ucrop_photobox=4487;
        public static final int ugckit_mixrecord_playerviews=4488;
        public static final int umeng_back=4489;
        public static final int umeng_del=4490;
        public static final int umeng_image_edge=4491;
        public static final int umeng_share_btn=4492;
        public static final int umeng_share_icon=4493;
        public static final int umeng_socialize_follow=4494;
        public static final int umeng_socialize_follow_check=4495;
        public static final int umeng_socialize_share_bottom_area=4496;
        public static final int umeng_socialize_share_edittext=4497;
        public static final int umeng_socialize_share_titlebar=4498;
        public static final int umeng_socialize_share_word_num=4499;
        public static final int umeng_socialize_titlebar=4500;
        public static final int umeng_title=4501;
        public static final int umeng_web_title=4502;
        public static final int unchecked=4503;
        public static final int underline=4504;
        public static final int uniform=4505;
        public static final int unlabeled=4506;
        public static final int up=4507;
        public static final int useLogo=4508;
        public static final int user_name_tv=4509;
        public static final int utvBottomIconView=4510;
        public static final int utvLeftIconView=4511;
        public static final int utvRightIconView=4512;
        public static final int utvTopIconView=4513;
        /**
         * v21 is an id constant with value 4514; the digits form part of the identifier and do not
         * select anything by themselves.
         */
        public static final int v21=4514;
        public static final int v_answer=4515;
        public static final int v_article=4516;
        public static final int v_breakThrough=4517;
        public static final int v_delete_line=4518;
        public static final int v_live=4519;
        public static final int v_live_back=4520;
        public static final int v_rewind=4521;
        public static final int v_video=4522;
        public static final int video=4523;
        public static final int videoView=4524;
        public static final int video_article=4525;
        public static final int video_cover=4526;
        public static final int video_duration_tv=4527;
        public static final int video_line=4528;
        public static final int video_play_btn=4529;
        public static final int video_play_preview=4530;
        public static final int video_play_view=4531;
        public static final int video_preview=4532;
        public static final int video_view=4533;
        public static final int video_view_back=4534;
        public static final int view=4535;
        public static final int viewBorder=4536;
        public static final int viewPager=4537;
        public static final int view_count_tag=4538;
        public static final int view_index_tag=4539;
        public static final int view_line=4540;
        public static final int view_offset_helper=4541;
        public static final int view_original_btn=4542;
        public static final int view_overlay=4543;
        public static final int view_question_pk=4544;
        public static final int view_selected=4545;
        public static final int view_tag=4546;
        public static final int visible=4547;
        public static final int voice_input_switch=4548;
        public static final int voice_recording_view=4549;
        public static final int vp_content=4550;
        public static final int vv_divider=4551;
        public static final int vvp=4552;
        public static final int webView=4553;
        public static final int web_content=4554;
        public static final int web_parent_layout_id=4555;
        public static final int web_view=4556;
        public static final int withText=4557;
        public static final int withinBounds=4558;
        public static final int wrap=4559;
        public static final int wrap_content=4560;
        public static final int wrap_reverse=4561;
        public static final int wrapper_controls=4562;
        public static final int wrapper_reset_rotate=4563;
        public static final int wrapper_rotate_by_angle=4564;
        public static final int wrapper_states=4565;
        public static final int wvPopwin=4566;
        public static final int wv_agreement=4567;
        public static final int xpopup_divider=4568;
        public static final int xpopup_divider1=4569;
        public static final int xpopup_divider2=4570;
        /**
         * year (4571) and zero_corner_chip (4572) end the id class.
         */
        public static final int year=4571;
        public static final int zero_corner_chip=4572;
  }
    
  /**
   * The drawable constants rise by one per line from _xpopup_shadow (2196) to bg_purple_8 (2358).
   * A leading underscore is a legal start for a Java identifier, and that name is listed before
   * the abc_ entries.
   */
  public static final class drawable {
        public static final int _xpopup_shadow=2196;
        public static final int abc_ab_share_pack_mtrl_alpha=2197;
        public static final int abc_action_bar_item_background_material=2198;
        public static final int abc_btn_borderless_material=2199;
        public static final int abc_btn_check_material=2200;
        public static final int abc_btn_check_material_anim=2201;
        public static final int abc_btn_check_to_on_mtrl_000=2202;
        public static final int abc_btn_check_to_on_mtrl_015=2203;
        public static final int abc_btn_colored_material=2204;
        public static final int abc_btn_default_mtrl_shape=2205;
        public static final int abc_btn_radio_material=2206;
        public static final int abc_btn_radio_material_anim=2207;
        public static final int abc_btn_radio_to_on_mtrl_000=2208;
        public static final int abc_btn_radio_to_on_mtrl_015=2209;
        public static final int abc_btn_switch_to_on_mtrl_00001=2210;
        public static final int abc_btn_switch_to_on_mtrl_00012=2211;
        public static final int abc_cab_background_internal_bg=2212;
        public static final int abc_cab_background_top_material=2213;
        public static final int abc_cab_background_top_mtrl_alpha=2214;
        public static final int abc_control_background_material=2215;
        public static final int abc_dialog_material_background=2216;
        public static final int abc_edit_text_material=2217;
        public static final int abc_ic_ab_back_material=2218;
        public static final int abc_ic_arrow_drop_right_black_24dp=2219;
        public static final int abc_ic_clear_material=2220;
        public static final int abc_ic_commit_search_api_mtrl_alpha=2221;
        public static final int abc_ic_go_search_api_material=2222;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=2223;
        public static final int abc_ic_menu_cut_mtrl_alpha=2224;
        public static final int abc_ic_menu_overflow_material=2225;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=2226;
        public static final int abc_ic_menu_selectall_mtrl_alpha=2227;
        public static final int abc_ic_menu_share_mtrl_alpha=2228;
        public static final int abc_ic_search_api_material=2229;
        public static final int abc_ic_star_black_16dp=2230;
        public static final int abc_ic_star_black_36dp=2231;
        public static final int abc_ic_star_black_48dp=2232;
        public static final int abc_ic_star_half_black_16dp=2233;
        public static final int abc_ic_star_half_black_36dp=2234;
        public static final int abc_ic_star_half_black_48dp=2235;
        public static final int abc_ic_voice_search_api_material=2236;
        public static final int abc_item_background_holo_dark=2237;
        public static final int abc_item_background_holo_light=2238;
        public static final int abc_list_divider_material=2239;
        public static final int abc_list_divider_mtrl_alpha=2240;
        public static final int abc_list_focused_holo=2241;
        public static final int abc_list_longpressed_holo=2242;
        public static final int abc_list_pressed_holo_dark=2243;
        public static final int abc_list_pressed_holo_light=2244;
        public static final int abc_list_selector_background_transition_holo_dark=2245;
        public static final int abc_list_selector_background_transition_holo_light=2246;
        public static final int abc_list_selector_disabled_holo_dark=2247;
        public static final int abc_list_selector_disabled_holo_light=2248;
        public static final int abc_list_selector_holo_dark=2249;
        public static final int abc_list_selector_holo_light=2250;
        public static final int abc_menu_hardkey_panel_mtrl_mult=2251;
        public static final int abc_popup_background_mtrl_mult=2252;
        public static final int abc_ratingbar_indicator_material=2253;
        public static final int abc_ratingbar_material=2254;
        public static final int abc_ratingbar_small_material=2255;
        public static final int abc_scrubber_control_off_mtrl_alpha=2256;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=2257;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=2258;
        public static final int abc_scrubber_primary_mtrl_alpha=2259;
        public static final int abc_scrubber_track_mtrl_alpha=2260;
        public static final int abc_seekbar_thumb_material=2261;
        public static final int abc_seekbar_tick_mark_material=2262;
        public static final int abc_seekbar_track_material=2263;
        public static final int abc_spinner_mtrl_am_alpha=2264;
        public static final int abc_spinner_textfield_background_material=2265;
        public static final int abc_switch_thumb_material=2266;
        public static final int abc_switch_track_mtrl_alpha=2267;
        public static final int abc_tab_indicator_material=2268;
        public static final int abc_tab_indicator_mtrl_alpha=2269;
        public static final int abc_text_cursor_material=2270;
        public static final int abc_text_select_handle_left_mtrl_dark=2271;
        public static final int abc_text_select_handle_left_mtrl_light=2272;
        public static final int abc_text_select_handle_middle_mtrl_dark=2273;
        public static final int abc_text_select_handle_middle_mtrl_light=2274;
        public static final int abc_text_select_handle_right_mtrl_dark=2275;
        public static final int abc_text_select_handle_right_mtrl_light=2276;
        public static final int abc_textfield_activated_mtrl_alpha=2277;
        public static final int abc_textfield_default_mtrl_alpha=2278;
        public static final int abc_textfield_search_activated_mtrl_alpha=2279;
        public static final int abc_textfield_search_default_mtrl_alpha=2280;
        public static final int abc_textfield_search_material=2281;
        public static final int abc_vector_test=2282;
        public static final int action_audio_selector=2283;
        public static final int action_face_selector=2284;
        public static final int action_more_selector=2285;
        public static final int action_textinput_selector=2286;
        public static final int add_group_member=2287;
        public static final int addcart_bg=2288;
        public static final int alert_bg=2289;
        public static final int arrow_right=2290;
        public static final int avd_hide_password=2291;
        public static final int avd_show_password=2292;
        /**
         * bg_1da1f2_4 holds 2293. The hex-like digits and trailing number are part of the
         * identifier; the constant's value is only 2293.
         */
        public static final int bg_1da1f2_4=2293;
        public static final int bg_1da1f2_999=2294;
        public static final int bg_24trans_10=2295;
        public static final int bg_24trans_18=2296;
        public static final int bg_24trans_22=2297;
        public static final int bg_24trans_3=2298;
        public static final int bg_308ce8_8=2299;
        public static final int bg_30trans_bottom_4=2300;
        public static final int bg_33000000_4=2301;
        public static final int bg_33000000_8=2302;
        public static final int bg_40fff_8=2303;
        public static final int bg_57333333_4=2304;
        public static final int bg_999_999=2305;
        public static final int bg_answer_selected=2306;
        public static final int bg_answer_unselected=2307;
        public static final int bg_appointment_18=2308;
        public static final int bg_avatar_circle=2309;
        public static final int bg_avatar_main_circle=2310;
        public static final int bg_black_18=2311;
        public static final int bg_blue_dian=2312;
        public static final int bg_bottom_pop=2313;
        public static final int bg_box_d9d9d9_4=2314;
        public static final int bg_box_eee_4=2315;
        public static final int bg_bubble_left=2316;
        public static final int bg_bubble_right=2317;
        public static final int bg_button_border=2318;
        public static final int bg_chat_time=2319;
        public static final int bg_chat_time2=2320;
        public static final int bg_creation_article=2321;
        public static final int bg_creation_drafts=2322;
        public static final int bg_creation_live=2323;
        public static final int bg_creation_video=2324;
        public static final int bg_dialog=2325;
        public static final int bg_divider=2326;
        public static final int bg_eee_999=2327;
        public static final int bg_f0f2f4_999=2328;
        public static final int bg_f4f6f7_4=2329;
        public static final int bg_f4f6f7_999=2330;
        public static final int bg_f8f8f8_8=2331;
        public static final int bg_ff555c_999=2332;
        public static final int bg_ff883e_8_left=2333;
        public static final int bg_ff883e_8_right=2334;
        public static final int bg_fff_12=2335;
        public static final int bg_gray_14=2336;
        public static final int bg_gray_18=2337;
        public static final int bg_gray_4=2338;
        public static final int bg_gray_8=2339;
        public static final int bg_green_12=2340;
        public static final int bg_green_22=2341;
        public static final int bg_handsfree=2342;
        public static final int bg_light_blue_18=2343;
        public static final int bg_login_button=2344;
        public static final int bg_main_12=2345;
        public static final int bg_main_14=2346;
        public static final int bg_main_14_0=2347;
        public static final int bg_main_15=2348;
        public static final int bg_main_2=2349;
        public static final int bg_main_22=2350;
        public static final int bg_main_4=2351;
        public static final int bg_main_4_top_0=2352;
        public static final int bg_main_8=2353;
        public static final int bg_main_bottom_4=2354;
        public static final int bg_more=2355;
        public static final int bg_mute_mic=2356;
        public static final int bg_new_gift=2357;
        public static final int bg_purple_8=2358;
  }
    
  /**
   * The color constants rise by one per line from LightGrey (1178) to
   * yc_cardview_shadow_start_color (1590).
   */
  public static final class color {
        /**
         * LightGrey, with an uppercase first letter, is listed before the underscore-prefixed
         * _xpopup_ names, and those come before the lowercase names.
         */
        public static final int LightGrey = 1178;
        public static final int _xpopup_content_color = 1179;
        public static final int _xpopup_dark_color = 1180;
        public static final int _xpopup_light_color = 1181;
        public static final int _xpopup_list_dark_divider = 1182;
        public static final int _xpopup_list_divider = 1183;
        public static final int _xpopup_title_color = 1184;
        public static final int _xpopup_white_color = 1185;
        public static final int abc_background_cache_hint_selector_material_dark = 1186;
        public static final int abc_background_cache_hint_selector_material_light = 1187;
        public static final int abc_btn_colored_borderless_text_material = 1188;
        public static final int abc_btn_colored_text_material = 1189;
        public static final int abc_color_highlight_material = 1190;
        public static final int abc_decor_view_status_guard = 1191;
        public static final int abc_decor_view_status_guard_light = 1192;
        public static final int abc_hint_foreground_material_dark = 1193;
        public static final int abc_hint_foreground_material_light = 1194;
        public static final int abc_primary_text_disable_only_material_dark = 1195;
        public static final int abc_primary_text_disable_only_material_light = 1196;
        public static final int abc_primary_text_material_dark = 1197;
        public static final int abc_primary_text_material_light = 1198;
        public static final int abc_search_url_text = 1199;
        public static final int abc_search_url_text_normal = 1200;
        public static final int abc_search_url_text_pressed = 1201;
        public static final int abc_search_url_text_selected = 1202;
        public static final int abc_secondary_text_material_dark = 1203;
        public static final int abc_secondary_text_material_light = 1204;
        public static final int abc_tint_btn_checkable = 1205;
        public static final int abc_tint_default = 1206;
        public static final int abc_tint_edittext = 1207;
        public static final int abc_tint_seek_thumb = 1208;
        public static final int abc_tint_spinner = 1209;
        public static final int abc_tint_switch_track = 1210;
        public static final int ablack = 1211;
        public static final int accent_material_dark = 1212;
        public static final int accent_material_light = 1213;
        public static final int androidx_core_ripple_material_light = 1214;
        public static final int androidx_core_secondary_text_default_material_light = 1215;
        public static final int app_color = 1216;
        public static final int assist_text_color = 1217;
        public static final int assist_text_color_2 = 1218;
        public static final int assist_text_color_3 = 1219;
        public static final int background_color = 1220;
        public static final int background_floating_material_dark = 1221;
        public static final int background_floating_material_light = 1222;
        public static final int background_material_dark = 1223;
        public static final int background_material_light = 1224;
        public static final int bg_blue = 1225;
        public static final int bg_grey = 1226;
        public static final int bg_negative_btn = 1227;
        public static final int bg_positive_btn = 1228;
        public static final int black = 1229;
        public static final int black_font_color = 1230;
        public static final int bright_foreground_disabled_material_dark = 1231;
        public static final int bright_foreground_disabled_material_light = 1232;
        public static final int bright_foreground_inverse_material_dark = 1233;
        public static final int bright_foreground_inverse_material_light = 1234;
        public static final int bright_foreground_material_dark = 1235;
        public static final int bright_foreground_material_light = 1236;
        public static final int btn_blue_standard_color = 1237;
        public static final int btn_negative = 1238;
        public static final int btn_negative_hover = 1239;
        public static final int btn_positive = 1240;
        public static final int btn_positive_hover = 1241;
        public static final int button_material_dark = 1242;
        public static final int button_material_light = 1243;
        public static final int cardview_dark_background = 1244;
        public static final int cardview_light_background = 1245;
        public static final int cardview_shadow_end_color = 1246;
        public static final int cardview_shadow_start_color = 1247;
        public static final int chat_background_color = 1248;
        public static final int chat_title_line_color = 1249;
        public static final int checkbox_themeable_attribute_color = 1250;
        public static final int colorAccent = 1251;
        public static final int colorActivityBackground = 1252;
        public static final int colorDivider = 1253;
        public static final int colorGreen = 1254;
        public static final int colorPrimary = 1255;
        public static final int colorPrimaryDark = 1256;
        public static final int colorShade = 1257;
        public static final int colorTheme = 1258;
        public static final int colorWhite = 1259;
        /**
         * color_1DA1F2 holds 1261. The digits in the name are part of the identifier, so anywhere
         * this field is read the value supplied is 1261, not the digits in its name.
         */
        public static final int color_111111 = 1260;
        public static final int color_1DA1F2 = 1261;
        public static final int color_29BBAC = 1262;
        public static final int color_333333 = 1263;
        public static final int color_666666 = 1264;
        public static final int color_737373 = 1265;
        public static final int color_7F7F7F = 1266;
        public static final int color_888888 = 1267;
        public static final int color_9660F8 = 1268;
        /**
         * color_999 (1269) and color_999999 (1270) are two separate constants one apart;
         * similar-looking names do not imply the same value.
         */
        public static final int color_999 = 1269;
        public static final int color_999999 = 1270;
        public static final int color_B2B2B2 = 1271;
        public static final int color_B55EF5 = 1272;
        public static final int color_C2C2C2 = 1273;
        public static final int color_CCCCCC = 1274;
        public static final int color_E0E0E0 = 1275;
        public static final int color_EDEDED = 1276;
        public static final int color_EEEEEE = 1277;
        public static final int color_F3F3F3 = 1278;
        public static final int color_F45552 = 1279;
        public static final int color_F4F4F4 = 1280;
        public static final int color_F5F5F5 = 1281;
        public static final int color_F67617 = 1282;
        public static final int color_FE4918 = 1283;
        public static final int color_FF5555 = 1284;
        public static final int color_FFFFFF = 1285;
        public static final int color_activity_default_bg = 1286;
        public static final int color_fff50903 = 1287;
        public static final int color_hint = 1288;
        public static final int color_pop_default_bg = 1289;
        public static final int color_red = 1290;
        public static final int color_status_active_b55ef5 = 1291;
        public static final int color_text_black_33 = 1292;
        public static final int color_text_black_66 = 1293;
        public static final int color_text_gray_99 = 1294;
        public static final int color_title_bar_bg = 1295;
        public static final int color_view_line = 1296;
        public static final int conversation_time_color = 1297;
        public static final int conversation_top_color = 1298;
        public static final int custom_transparent = 1299;
        public static final int darkGray = 1300;
        public static final int design_bottom_navigation_shadow_color = 1301;
        public static final int design_box_stroke_color = 1302;
        public static final int design_dark_default_color_background = 1303;
        public static final int design_dark_default_color_error = 1304;
        public static final int design_dark_default_color_on_background = 1305;
        public static final int design_dark_default_color_on_error = 1306;
        public static final int design_dark_default_color_on_primary = 1307;
        public static final int design_dark_default_color_on_secondary = 1308;
        public static final int design_dark_default_color_on_surface = 1309;
        public static final int design_dark_default_color_primary = 1310;
        public static final int design_dark_default_color_primary_dark = 1311;
        public static final int design_dark_default_color_primary_variant = 1312;
        public static final int design_dark_default_color_secondary = 1313;
        public static final int design_dark_default_color_secondary_variant = 1314;
        public static final int design_dark_default_color_surface = 1315;
        public static final int design_default_color_background = 1316;
        public static final int design_default_color_error = 1317;
        public static final int design_default_color_on_background = 1318;
        public static final int design_default_color_on_error = 1319;
        public static final int design_default_color_on_primary = 1320;
        public static final int design_default_color_on_secondary = 1321;
        public static final int design_default_color_on_surface = 1322;
        public static final int design_default_color_primary = 1323;
        public static final int design_default_color_primary_dark = 1324;
        public static final int design_default_color_primary_variant = 1325;
        public static final int design_default_color_secondary = 1326;
        public static final int design_default_color_secondary_variant = 1327;
        public static final int design_default_color_surface = 1328;
        public static final int design_error = 1329;
        public static final int design_fab_shadow_end_color = 1330;
        public static final int design_fab_shadow_mid_color = 1331;
        public static final int design_fab_shadow_start_color = 1332;
        public static final int design_fab_stroke_end_inner_color = 1333;
        public static final int design_fab_stroke_end_outer_color = 1334;
        public static final int design_fab_stroke_top_inner_color = 1335;
        public static final int design_fab_stroke_top_outer_color = 1336;
        public static final int design_icon_tint = 1337;
        public static final int design_snackbar_background_color = 1338;
        public static final int dialog_line_bg = 1339;
        public static final int dim_foreground_disabled_material_dark = 1340;
        public static final int dim_foreground_disabled_material_light = 1341;
        public static final int dim_foreground_material_dark = 1342;
        public static final int dim_foreground_material_light = 1343;
        public static final int dkplayer_background_color = 1344;
        public static final int dkplayer_theme_color = 1345;
        public static final int dkplayer_theme_color_translucent = 1346;
        public static final int doderBlue = 1347;
        public static final int error_color_material_dark = 1348;
        public static final int error_color_material_light = 1349;
        public static final int f1 = 1350;
        public static final int font_blue = 1351;
        public static final int foreground_material_dark = 1352;
        public static final int foreground_material_light = 1353;
        public static final int gray = 1354;
        public static final int gray_98 = 1355;
        public static final int gray_c8 = 1356;
        public static final int green = 1357;
        public static final int half_transparent_bg = 1358;
        public static final int highlighted_text_material_dark = 1359;
        public static final int highlighted_text_material_light = 1360;
        public static final int ic_default_bg_color = 1361;
        public static final int input_title_line_color = 1362;
        public static final int item_split_color = 1363;
        public static final int kprogresshud_default_color = 1364;
        public static final int kprogresshud_grey_color = 1365;
        public static final int line = 1366;
        public static final int line_gray = 1367;
        public static final int list_bottom_text_bg = 1368;
        public static final int main_color = 1369;
        public static final int main_text_color = 1370;
        public static final int material_blue_grey_800 = 1371;
        public static final int material_blue_grey_900 = 1372;
        public static final int material_blue_grey_950 = 1373;
        public static final int material_deep_teal_200 = 1374;
        public static final int material_deep_teal_500 = 1375;
        public static final int material_grey_100 = 1376;
        public static final int material_grey_300 = 1377;
        public static final int material_grey_50 = 1378;
        public static final int material_grey_600 = 1379;
        public static final int material_grey_800 = 1380;
        public static final int material_grey_850 = 1381;
        public static final int material_grey_900 = 1382;
        public static final int material_on_background_disabled = 1383;
        public static final int material_on_background_emphasis_high_type = 1384;
        public static final int material_on_background_emphasis_medium = 1385;
        public static final int material_on_primary_disabled = 1386;
        public static final int material_on_primary_emphasis_high_type = 1387;
        public static final int material_on_primary_emphasis_medium = 1388;
        public static final int material_on_surface_disabled = 1389;
        public static final int material_on_surface_emphasis_high_type = 1390;
        public static final int material_on_surface_emphasis_medium = 1391;
        public static final int material_on_surface_stroke = 1392;
        public static final int material_slider_active_tick_marks_color = 1393;
        public static final int material_slider_active_track_color = 1394;
        public static final int material_slider_halo_color = 1395;
        public static final int material_slider_inactive_tick_marks_color = 1396;
        public static final int material_slider_inactive_track_color = 1397;
        public static final int material_slider_thumb_color = 1398;
        public static final int mtrl_bottom_nav_colored_item_tint = 1399;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1400;
        public static final int mtrl_bottom_nav_item_tint = 1401;
        public static final int mtrl_bottom_nav_ripple_color = 1402;
        public static final int mtrl_btn_bg_color_selector = 1403;
        public static final int mtrl_btn_ripple_color = 1404;
        public static final int mtrl_btn_stroke_color_selector = 1405;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1406;
        public static final int mtrl_btn_text_btn_ripple_color = 1407;
        public static final int mtrl_btn_text_color_disabled = 1408;
        public static final int mtrl_btn_text_color_selector = 1409;
        public static final int mtrl_btn_transparent_bg_color = 1410;
        public static final int mtrl_calendar_item_stroke_color = 1411;
        public static final int mtrl_calendar_selected_range = 1412;
        public static final int mtrl_card_view_foreground = 1413;
        public static final int mtrl_card_view_ripple = 1414;
        public static final int mtrl_chip_background_color = 1415;
        public static final int mtrl_chip_close_icon_tint = 1416;
        public static final int mtrl_chip_ripple_color = 1417;
        public static final int mtrl_chip_surface_color = 1418;
        public static final int mtrl_chip_text_color = 1419;
        public static final int mtrl_choice_chip_background_color = 1420;
        public static final int mtrl_choice_chip_ripple_color = 1421;
        public static final int mtrl_choice_chip_text_color = 1422;
        public static final int mtrl_error = 1423;
        public static final int mtrl_fab_bg_color_selector = 1424;
        public static final int mtrl_fab_icon_text_color_selector = 1425;
        public static final int mtrl_fab_ripple_color = 1426;
        public static final int mtrl_filled_background_color = 1427;
        public static final int mtrl_filled_icon_tint = 1428;
        public static final int mtrl_filled_stroke_color = 1429;
        public static final int mtrl_indicator_text_color = 1430;
        public static final int mtrl_navigation_item_background_color = 1431;
        public static final int mtrl_navigation_item_icon_tint = 1432;
        public static final int mtrl_navigation_item_text_color = 1433;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1434;
        public static final int mtrl_outlined_icon_tint = 1435;
        public static final int mtrl_outlined_stroke_color = 1436;
        public static final int mtrl_popupmenu_overlay_color = 1437;
        public static final int mtrl_scrim_color = 1438;
        public static final int mtrl_tabs_colored_ripple_color = 1439;
        public static final int mtrl_tabs_icon_color_selector = 1440;
        public static final int mtrl_tabs_icon_color_selector_colored = 1441;
        public static final int mtrl_tabs_legacy_text_color_selector = 1442;
        public static final int mtrl_tabs_ripple_color = 1443;
        public static final int mtrl_text_btn_text_color_selector = 1444;
        public static final int mtrl_textinput_default_box_stroke_color = 1445;
        public static final int mtrl_textinput_disabled_color = 1446;
        public static final int mtrl_textinput_filled_box_default_background_color = 1447;
        public static final int mtrl_textinput_focused_box_stroke_color = 1448;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1449;
        public static final int navigation_bar_color = 1450;
        public static final int negative_text = 1451;
        public static final int notification_action_color_filter = 1452;
        public static final int notification_icon_bg_color = 1453;
        public static final int notification_material_background_media_default_color = 1454;
        public static final int partTranslucent = 1455;
        public static final int pickerview_bgColor_default = 1456;
        public static final int pickerview_bgColor_overlay = 1457;
        public static final int pickerview_bg_topbar = 1458;
        public static final int pickerview_timebtn_nor = 1459;
        public static final int pickerview_timebtn_pre = 1460;
        public static final int pickerview_topbar_title = 1461;
        public static final int pickerview_wheelview_textcolor_center = 1462;
        public static final int pickerview_wheelview_textcolor_divider = 1463;
        public static final int pickerview_wheelview_textcolor_out = 1464;
        public static final int picture_color_20 = 1465;
        public static final int picture_color_20c064 = 1466;
        public static final int picture_color_394a3e = 1467;
        public static final int picture_color_4d = 1468;
        public static final int picture_color_4e4d4e = 1469;
        public static final int picture_color_529BeA = 1470;
        public static final int picture_color_53575e = 1471;
        public static final int picture_color_70 = 1472;
        public static final int picture_color_80 = 1473;
        public static final int picture_color_9b = 1474;
        public static final int picture_color_a83 = 1475;
        public static final int picture_color_aab2bd = 1476;
        public static final int picture_color_ba3 = 1477;
        public static final int picture_color_bfe85d = 1478;
        public static final int picture_color_black = 1479;
        public static final int picture_color_blue = 1480;
        public static final int picture_color_e = 1481;
        public static final int picture_color_e0ff6100 = 1482;
        public static final int picture_color_eb = 1483;
        public static final int picture_color_ec = 1484;
        public static final int picture_color_f0 = 1485;
        public static final int picture_color_f2 = 1486;
        public static final int picture_color_fa = 1487;
        public static final int picture_color_fa632d = 1488;
        public static final int picture_color_ff572e = 1489;
        public static final int picture_color_ffd042 = 1490;
        public static final int picture_color_ffe85d = 1491;
        public static final int picture_color_grey = 1492;
        public static final int picture_color_grey_3e = 1493;
        public static final int picture_color_half_grey = 1494;
        public static final int picture_color_half_white = 1495;
        public static final int picture_color_light_grey = 1496;
        public static final int picture_color_transparent = 1497;
        public static final int picture_color_transparent_e0db = 1498;
        public static final int picture_color_transparent_white = 1499;
        public static final int picture_color_white = 1500;
        public static final int picture_list_text_color = 1501;
        public static final int picture_preview_text_color = 1502;
        public static final int positive_text = 1503;
        public static final int primary_dark_material_dark = 1504;
        public static final int primary_dark_material_light = 1505;
        public static final int primary_material_dark = 1506;
        public static final int primary_material_light = 1507;
        public static final int primary_text_default_material_dark = 1508;
        public static final int primary_text_default_material_light = 1509;
        public static final int primary_text_disabled_material_dark = 1510;
        public static final int primary_text_disabled_material_light = 1511;
        public static final int radiobutton_themeable_attribute_color = 1512;
        public static final int read_dot_bg = 1513;
        public static final int red = 1514;
        public static final int ripple_material_dark = 1515;
        public static final int ripple_material_light = 1516;
        public static final int secondary_text_default_material_dark = 1517;
        public static final int secondary_text_default_material_light = 1518;
        public static final int secondary_text_disabled_material_dark = 1519;
        public static final int secondary_text_disabled_material_light = 1520;
        public static final int select_color = 1521;
        public static final int slide_bar_hint_color = 1522;
        public static final int split_lint_color = 1523;
        public static final int status_bar_color = 1524;
        public static final int switch_thumb_disabled_material_dark = 1525;
        public static final int switch_thumb_disabled_material_light = 1526;
        public static final int switch_thumb_material_dark = 1527;
        public static final int switch_thumb_material_light = 1528;
        public static final int switch_thumb_normal_material_dark = 1529;
        public static final int switch_thumb_normal_material_light = 1530;
        public static final int tab_text_normal_color = 1531;
        public static final int tab_text_selected_color = 1532;
        public static final int test_mtrl_calendar_day = 1533;
        public static final int test_mtrl_calendar_day_selected = 1534;
        public static final int textSecond = 1535;
        public static final int text_color = 1536;
        public static final int text_color_black = 1537;
        public static final int text_color_gray = 1538;
        public static final int text_gray1 = 1539;
        public static final int text_negative = 1540;
        public static final int text_negative_hover = 1541;
        public static final int text_positive = 1542;
        public static final int text_positive_hover = 1543;
        public static final int text_tips_color = 1544;
        public static final int text_white = 1545;
        /**
         * color.theme (1546) and attr.theme (1005) share a name in different classes.
         */
        public static final int theme = 1546;
        public static final int title_bar_font_color = 1547;
        public static final int title_bar_text_color = 1548;
        public static final int title_center_text_color = 1549;
        public static final int tooltip_background_dark = 1550;
        public static final int tooltip_background_light = 1551;
        public static final int transparent = 1552;
        public static final int ucrop_color_active_aspect_ratio = 1553;
        public static final int ucrop_color_active_controls_color = 1554;
        public static final int ucrop_color_ba3 = 1555;
        public static final int ucrop_color_black = 1556;
        public static final int ucrop_color_blaze_orange = 1557;
        public static final int ucrop_color_crop_background = 1558;
        public static final int ucrop_color_default_crop_frame = 1559;
        public static final int ucrop_color_default_crop_grid = 1560;
        public static final int ucrop_color_default_dimmed = 1561;
        public static final int ucrop_color_default_logo = 1562;
        public static final int ucrop_color_ebony_clay = 1563;
        public static final int ucrop_color_ec = 1564;
        public static final int ucrop_color_heather = 1565;
        public static final int ucrop_color_inactive_aspect_ratio = 1566;
        public static final int ucrop_color_inactive_controls_color = 1567;
        public static final int ucrop_color_progress_wheel_line = 1568;
        public static final int ucrop_color_statusbar = 1569;
        public static final int ucrop_color_toolbar = 1570;
        public static final int ucrop_color_toolbar_widget = 1571;
        public static final int ucrop_color_white = 1572;
        public static final int ucrop_color_widget = 1573;
        public static final int ucrop_color_widget_active = 1574;
        public static final int ucrop_color_widget_background = 1575;
        public static final int ucrop_color_widget_rotate_angle = 1576;
        public static final int ucrop_color_widget_rotate_mid_line = 1577;
        public static final int ucrop_color_widget_text = 1578;
        public static final int ucrop_scale_text_view_selector = 1579;
        /**
         * color.view_line (1580) and id.view_line (4540) share a name but hold different numbers.
         */
        public static final int view_line = 1580;
        public static final int voice_normal = 1581;
        public static final int voice_pressed = 1582;
        public static final int white = 1583;
        public static final int white1 = 1584;
        public static final int white_66 = 1585;
        public static final int white_bg = 1586;
        public static final int yc_cardview_dark_background = 1587;
        public static final int yc_cardview_light_background = 1588;
        public static final int yc_cardview_shadow_end_color = 1589;
        public static final int yc_cardview_shadow_start_color = 1590;
  }
    
  /**
   * The attr constants listed here run 63 through 73, then 566 through 1039, one per line within
   * each run.
   */
  public static final class attr {
        /**
         * attr.actionBarDivider (63) and styleable.AppCompatTheme_actionBarDivider (6315) share a
         * suffix. The one to use depends on whether the attribute number or the styleable entry is
         * wanted.
         */
        public static final int actionBarDivider = 63;
        public static final int actionBarItemBackground = 64;
        public static final int actionBarPopupTheme = 65;
        public static final int actionBarSize = 66;
        public static final int actionBarSplitStyle = 67;
        public static final int actionBarStyle = 68;
        public static final int actionBarTabBarStyle = 69;
        public static final int actionBarTabStyle = 70;
        public static final int actionBarTabTextStyle = 71;
        public static final int actionBarTheme = 72;
        public static final int actionBarWidgetTheme = 73;
  
    /**
     * From layout_constraintLeft_toLeftOf (566) each line is one higher, up to titleMargin (1039)
     * at the end, 474 values in all. srlStyle, for instance, sits 330 lines below and is 566 + 330
     * = 896.
     */
    public static final int layout_constraintLeft_toLeftOf=566;
    public static final int layout_constraintLeft_toRightOf=567;
    public static final int layout_constraintRight_creator=568;
    public static final int layout_constraintRight_toLeftOf=569;
    public static final int layout_constraintRight_toRightOf=570;
    public static final int layout_constraintStart_toEndOf=571;
    public static final int layout_constraintStart_toStartOf=572;
    public static final int layout_constraintTop_creator=573;
    public static final int layout_constraintTop_toBottomOf=574;
    public static final int layout_constraintTop_toTopOf=575;
    public static final int layout_constraintVertical_bias=576;
    public static final int layout_constraintVertical_chainStyle=577;
    public static final int layout_constraintVertical_weight=578;
    public static final int layout_constraintWidth_default=579;
    public static final int layout_constraintWidth_max=580;
    public static final int layout_constraintWidth_min=581;
    public static final int layout_constraintWidth_percent=582;
    public static final int layout_dodgeInsetEdges=583;
    public static final int layout_editor_absoluteX=584;
    public static final int layout_editor_absoluteY=585;
    public static final int layout_flexBasisPercent=586;
    public static final int layout_flexGrow=587;
    public static final int layout_flexShrink=588;
    public static final int layout_goneMarginBottom=589;
    public static final int layout_goneMarginEnd=590;
    public static final int layout_goneMarginLeft=591;
    public static final int layout_goneMarginRight=592;
    public static final int layout_goneMarginStart=593;
    public static final int layout_goneMarginTop=594;
    public static final int layout_insetEdge=595;
    public static final int layout_keyline=596;
    public static final int layout_maxHeight=597;
    public static final int layout_maxWidth=598;
    public static final int layout_minHeight=599;
    public static final int layout_minWidth=600;
    public static final int layout_optimizationLevel=601;
    public static final int layout_order=602;
    public static final int layout_scrollFlags=603;
    public static final int layout_scrollInterpolator=604;
    public static final int layout_srlBackgroundColor=605;
    public static final int layout_srlSpinnerStyle=606;
    public static final int layout_wrapBefore=607;
    /**
     * Snake-case names such as left_top_radius (613) are mixed in with camelCase ones such as
     * leftSwipe (608). The list order still follows the numbers.
     */
    public static final int leftSwipe=608;
    public static final int left_bottom_radius=609;
    public static final int left_image_drawable=610;
    public static final int left_layout_visible=611;
    public static final int left_res=612;
    public static final int left_top_radius=613;
    public static final int left_txt=614;
    public static final int length=615;
    public static final int lensFacing=616;
    public static final int liftOnScroll=617;
    public static final int liftOnScrollTargetViewId=618;
    public static final int lineHeight=619;
    public static final int lineSpacing=620;
    public static final int listChoiceBackgroundIndicator=621;
    public static final int listChoiceIndicatorMultipleAnimated=622;
    public static final int listChoiceIndicatorSingleAnimated=623;
    public static final int listDividerAlertDialog=624;
    public static final int listItemLayout=625;
    public static final int listLayout=626;
    public static final int listMenuViewStyle=627;
    public static final int listPopupWindowStyle=628;
    public static final int listPreferredItemHeight=629;
    public static final int listPreferredItemHeightLarge=630;
    public static final int listPreferredItemHeightSmall=631;
    public static final int listPreferredItemPaddingEnd=632;
    public static final int listPreferredItemPaddingLeft=633;
    public static final int listPreferredItemPaddingRight=634;
    public static final int listPreferredItemPaddingStart=635;
    public static final int logo=636;
    public static final int logoDescription=637;
    public static final int looping=638;
    public static final int mappingBackgroundColor=639;
    public static final int materialAlertDialogBodyTextStyle=640;
    public static final int materialAlertDialogTheme=641;
    public static final int materialAlertDialogTitleIconStyle=642;
    public static final int materialAlertDialogTitlePanelStyle=643;
    public static final int materialAlertDialogTitleTextStyle=644;
    public static final int materialButtonOutlinedStyle=645;
    public static final int materialButtonStyle=646;
    public static final int materialButtonToggleGroupStyle=647;
    public static final int materialCalendarDay=648;
    public static final int materialCalendarFullscreenTheme=649;
    public static final int materialCalendarHeaderConfirmButton=650;
    public static final int materialCalendarHeaderDivider=651;
    public static final int materialCalendarHeaderLayout=652;
    public static final int materialCalendarHeaderSelection=653;
    public static final int materialCalendarHeaderTitle=654;
    public static final int materialCalendarHeaderToggleButton=655;
    public static final int materialCalendarStyle=656;
    public static final int materialCalendarTheme=657;
    public static final int materialCardViewStyle=658;
    public static final int materialThemeOverlay=659;
    public static final int maxActionInlineWidth=660;
    public static final int maxButtonHeight=661;
    public static final int maxCharacterCount=662;
    public static final int maxHeight=663;
    public static final int maxImageSize=664;
    public static final int maxLine=665;
    public static final int maxLines=666;
    public static final int maxWidth=667;
    public static final int measureWithLargestChild=668;
    public static final int menu=669;
    public static final int minHeight=670;
    public static final int minTouchTargetSize=671;
    public static final int minWidth=672;
    public static final int mode=673;
    public static final int multiChoiceItemLayout=674;
    public static final int mv_backgroundColor=675;
    public static final int mv_cornerRadius=676;
    public static final int mv_isRadiusHalfHeight=677;
    public static final int mv_isWidthHeightEqual=678;
    public static final int mv_strokeColor=679;
    public static final int mv_strokeWidth=680;
    public static final int name=681;
    public static final int navigationContentDescription=682;
    public static final int navigationIcon=683;
    public static final int navigationMode=684;
    public static final int navigationViewStyle=685;
    public static final int ngv_gridSpacing=686;
    public static final int ngv_maxSize=687;
    public static final int ngv_mode=688;
    public static final int ngv_singleImageHeight=689;
    public static final int ngv_singleImageRatio=690;
    public static final int ngv_singleImageSize=691;
    public static final int number=692;
    public static final int numericModifiers=693;
    public static final int overlapAnchor=694;
    public static final int paddingBottomNoButtons=695;
    public static final int paddingBottomSystemWindowInsets=696;
    public static final int paddingEnd=697;
    public static final int paddingLeftSystemWindowInsets=698;
    public static final int paddingRightSystemWindowInsets=699;
    public static final int paddingStart=700;
    public static final int paddingTopNoTitle=701;
    public static final int page_bg=702;
    public static final int panEnabled=703;
    public static final int panelBackground=704;
    public static final int panelMenuListTheme=705;
    public static final int panelMenuListWidth=706;
    public static final int password=707;
    public static final int passwordLength=708;
    public static final int passwordPadding=709;
    public static final int passwordToggleContentDescription=710;
    public static final int passwordToggleDrawable=711;
    public static final int passwordToggleEnabled=712;
    public static final int passwordToggleTint=713;
    public static final int passwordToggleTintMode=714;
    public static final int picture_ac_preview_bottom_bg=715;
    public static final int picture_ac_preview_complete_textColor=716;
    public static final int picture_ac_preview_title_bg=717;
    public static final int picture_ac_preview_title_textColor=718;
    public static final int picture_arrow_down_icon=719;
    public static final int picture_arrow_up_icon=720;
    public static final int picture_bottom_bg=721;
    public static final int picture_checked_style=722;
    public static final int picture_complete_textColor=723;
    public static final int picture_crop_status_color=724;
    public static final int picture_crop_title_color=725;
    public static final int picture_crop_toolbar_bg=726;
    public static final int picture_folder_checked_dot=727;
    public static final int picture_leftBack_icon=728;
    public static final int picture_num_style=729;
    public static final int picture_preview_leftBack_icon=730;
    public static final int picture_preview_textColor=731;
    public static final int picture_right_textColor=732;
    public static final int picture_status_color=733;
    public static final int picture_statusFontColor=734;
    public static final int picture_style_checkNumMode=735;
    public static final int picture_style_numComplete=736;
    public static final int picture_title_textColor=737;
    public static final int pinchToZoomEnabled=738;
    public static final int placeholderText=739;
    public static final int placeholderTextAppearance=740;
    public static final int placeholderTextColor=741;
    public static final int playerBackgroundColor=742;
    public static final int popupMenuBackground=743;
    public static final int popupMenuStyle=744;
    public static final int popupTheme=745;
    public static final int popupWindowStyle=746;
    public static final int prefixText=747;
    public static final int prefixTextAppearance=748;
    public static final int prefixTextColor=749;
    public static final int preserveIconSpacing=750;
    public static final int pressedTranslationZ=751;
    public static final int preview_bottomToolbar_apply_textColor=752;
    public static final int preview_bottomToolbar_back_textColor=753;
    public static final int progressBarPadding=754;
    public static final int progressBarStyle=755;
    public static final int queryBackground=756;
    public static final int queryHint=757;
    public static final int quickScaleEnabled=758;
    public static final int radioButtonStyle=759;
    public static final int radius=760;
    public static final int rangeFillColor=761;
    public static final int ratingBarStyle=762;
    public static final int ratingBarStyleIndicator=763;
    public static final int ratingBarStyleSmall=764;
    public static final int ratio=765;
    public static final int recyclerViewStyle=766;
    public static final int reverseLayout=767;
    public static final int right_bottom_radius=768;
    public static final int right_image_drawable=769;
    public static final int right_image_visible=770;
    public static final int right_res=771;
    public static final int right_res_most=772;
    public static final int right_top_radius=773;
    public static final int right_tv_text=774;
    public static final int right_tv_text_color=775;
    public static final int right_txt=776;
    public static final int right_txt_bg=777;
    public static final int right_txt_color=778;
    public static final int rippleColor=779;
    public static final int riv_border_color=780;
    public static final int riv_border_width=781;
    public static final int riv_corner_radius=782;
    public static final int riv_corner_radius_bottom_left=783;
    public static final int riv_corner_radius_bottom_right=784;
    public static final int riv_corner_radius_top_left=785;
    public static final int riv_corner_radius_top_right=786;
    public static final int riv_mutate_background=787;
    public static final int riv_oval=788;
    public static final int riv_tile_mode=789;
    public static final int riv_tile_mode_x=790;
    public static final int riv_tile_mode_y=791;
    public static final int same_size=792;
    public static final int sapcing=793;
    /**
     * attr.scale (794), id.scale (3954) and styleable.FlutteringLayout_scale (0x00001b1f) are
     * three distinct numbers.
     */
    public static final int scale=794;
    public static final int scaleType=795;
    public static final int screenScaleType=796;
    public static final int scrimAnimationDuration=797;
    public static final int scrimBackground=798;
    public static final int scrimVisibleHeightTrigger=799;
    public static final int searchHintIcon=800;
    public static final int searchIcon=801;
    public static final int searchViewStyle=802;
    public static final int seekBarStyle=803;
    public static final int selectableItemBackground=804;
    public static final int selectableItemBackgroundBorderless=805;
    public static final int selectionRequired=806;
    public static final int shadeRadio=807;
    public static final int shadeWidth=808;
    public static final int shapeAppearance=809;
    public static final int shapeAppearanceLargeComponent=810;
    public static final int shapeAppearanceMediumComponent=811;
    public static final int shapeAppearanceOverlay=812;
    public static final int shapeAppearanceSmallComponent=813;
    public static final int showAsAction=814;
    public static final int showDivider=815;
    public static final int showDividerHorizontal=816;
    public static final int showDividerVertical=817;
    public static final int showDividers=818;
    public static final int showMotionSpec=819;
    public static final int showText=820;
    public static final int showTitle=821;
    public static final int shrinkMotionSpec=822;
    public static final int singleChoiceItemLayout=823;
    public static final int singleLine=824;
    public static final int singleSelection=825;
    public static final int sliderStyle=826;
    public static final int snackbarButtonStyle=827;
    public static final int snackbarStyle=828;
    public static final int snackbarTextViewStyle=829;
    public static final int spanCount=830;
    public static final int spinBars=831;
    public static final int spinnerDropDownItemStyle=832;
    public static final int spinnerStyle=833;
    public static final int splitTrack=834;
    public static final int src=835;
    public static final int srcCompat=836;
    public static final int srlAccentColor=837;
    public static final int srlAnimatingColor=838;
    public static final int srlClassicsSpinnerStyle=839;
    public static final int srlDisableContentWhenLoading=840;
    public static final int srlDisableContentWhenRefresh=841;
    public static final int srlDragRate=842;
    public static final int srlDrawableArrow=843;
    public static final int srlDrawableArrowSize=844;
    public static final int srlDrawableMarginRight=845;
    public static final int srlDrawableProgress=846;
    public static final int srlDrawableProgressSize=847;
    public static final int srlDrawableSize=848;
    public static final int srlEnableAutoLoadMore=849;
    public static final int srlEnableClipFooterWhenFixedBehind=850;
    public static final int srlEnableClipHeaderWhenFixedBehind=851;
    public static final int srlEnableFloorRefresh=852;
    public static final int srlEnableFooterFollowWhenLoadFinished=853;
    public static final int srlEnableFooterFollowWhenNoMoreData=854;
    public static final int srlEnableFooterTranslationContent=855;
    public static final int srlEnableHeaderTranslationContent=856;
    public static final int srlEnableHorizontalDrag=857;
    public static final int srlEnableLastTime=858;
    public static final int srlEnableLoadMore=859;
    public static final int srlEnableLoadMoreWhenContentNotFull=860;
    public static final int srlEnableNestedScrolling=861;
    public static final int srlEnableOverScrollBounce=862;
    public static final int srlEnableOverScrollDrag=863;
    public static final int srlEnablePreviewInEditMode=864;
    public static final int srlEnablePullToCloseTwoLevel=865;
    public static final int srlEnablePureScrollMode=866;
    public static final int srlEnableRefresh=867;
    public static final int srlEnableScrollContentWhenLoaded=868;
    public static final int srlEnableScrollContentWhenRefreshed=869;
    public static final int srlEnableTwoLevel=870;
    public static final int srlFinishDuration=871;
    public static final int srlFixedFooterViewId=872;
    public static final int srlFixedHeaderViewId=873;
    public static final int srlFloorBottomDragLayoutRate=874;
    public static final int srlFloorDuration=875;
    public static final int srlFloorOpenLayoutRate=876;
    public static final int srlFloorRage=877;
    public static final int srlFloorRate=878;
    public static final int srlFooterHeight=879;
    public static final int srlFooterInsetStart=880;
    public static final int srlFooterMaxDragRate=881;
    public static final int srlFooterTranslationViewId=882;
    public static final int srlFooterTriggerRate=883;
    public static final int srlHeaderHeight=884;
    public static final int srlHeaderInsetStart=885;
    public static final int srlHeaderMaxDragRate=886;
    public static final int srlHeaderTranslationViewId=887;
    public static final int srlHeaderTriggerRate=888;
    public static final int srlMaxRage=889;
    public static final int srlMaxRate=890;
    public static final int srlNormalColor=891;
    public static final int srlPrimaryColor=892;
    public static final int srlReboundDuration=893;
    public static final int srlRefreshRage=894;
    public static final int srlRefreshRate=895;
    public static final int srlStyle=896;
    public static final int srlTextFailed=897;
    public static final int srlTextFinish=898;
    public static final int srlTextLoading=899;
    public static final int srlTextNothing=900;
    public static final int srlTextPulling=901;
    public static final int srlTextRefreshing=902;
    public static final int srlTextRelease=903;
    public static final int srlTextSecondary=904;
    public static final int srlTextSizeTime=905;
    public static final int srlTextSizeTitle=906;
    public static final int srlTextTimeMarginTop=907;
    public static final int srlTextUpdate=908;
    public static final int stackFromEnd=909;
    public static final int startIconCheckable=910;
    public static final int startIconContentDescription=911;
    public static final int startIconDrawable=912;
    public static final int startIconTint=913;
    public static final int startIconTintMode=914;
    public static final int state_above_anchor=915;
    public static final int state_collapsed=916;
    public static final int state_collapsible=917;
    public static final int state_dragged=918;
    public static final int state_liftable=919;
    public static final int state_lifted=920;
    public static final int statusBarBackground=921;
    public static final int statusBarForeground=922;
    public static final int statusBarScrim=923;
    public static final int strokeColor=924;
    public static final int strokeWidth=925;
    public static final int subMenuArrow=926;
    public static final int subject=927;
    public static final int submitBackground=928;
    public static final int subtitle=929;
    public static final int subtitleTextAppearance=930;
    public static final int subtitleTextColor=931;
    public static final int subtitleTextStyle=932;
    public static final int suffixText=933;
    public static final int suffixTextAppearance=934;
    public static final int suffixTextColor=935;
    public static final int suggestionRowLayout=936;
    public static final int swipeEnable=937;
    public static final int switchMinWidth=938;
    public static final int switchPadding=939;
    public static final int switchStyle=940;
    public static final int switchTextAppearance=941;
    public static final int synthesized_default_image=942;
    public static final int synthesized_image_bg=943;
    public static final int synthesized_image_gap=944;
    public static final int synthesized_image_size=945;
    public static final int tabBackground=946;
    public static final int tabContentStart=947;
    public static final int tabGravity=948;
    public static final int tabIconTint=949;
    public static final int tabIconTintMode=950;
    public static final int tabIndicator=951;
    public static final int tabIndicatorAnimationDuration=952;
    public static final int tabIndicatorColor=953;
    public static final int tabIndicatorFullWidth=954;
    public static final int tabIndicatorGravity=955;
    public static final int tabIndicatorHeight=956;
    public static final int tabInlineLabel=957;
    public static final int tabMaxWidth=958;
    public static final int tabMinWidth=959;
    public static final int tabMode=960;
    public static final int tabPadding=961;
    public static final int tabPaddingBottom=962;
    public static final int tabPaddingEnd=963;
    public static final int tabPaddingStart=964;
    public static final int tabPaddingTop=965;
    public static final int tabRippleColor=966;
    public static final int tabSelectedTextColor=967;
    public static final int tabStyle=968;
    public static final int tabTextAppearance=969;
    public static final int tabTextColor=970;
    public static final int tabUnboundedRipple=971;
    public static final int textAllCaps=972;
    public static final int textAppearanceBody1=973;
    public static final int textAppearanceBody2=974;
    public static final int textAppearanceButton=975;
    public static final int textAppearanceCaption=976;
    public static final int textAppearanceHeadline1=977;
    public static final int textAppearanceHeadline2=978;
    public static final int textAppearanceHeadline3=979;
    public static final int textAppearanceHeadline4=980;
    public static final int textAppearanceHeadline5=981;
    public static final int textAppearanceHeadline6=982;
    public static final int textAppearanceLargePopupMenu=983;
    public static final int textAppearanceLineHeightEnabled=984;
    public static final int textAppearanceListItem=985;
    public static final int textAppearanceListItemSecondary=986;
    public static final int textAppearanceListItemSmall=987;
    public static final int textAppearanceOverline=988;
    public static final int textAppearancePopupMenuHeader=989;
    public static final int textAppearanceSearchResultSubtitle=990;
    public static final int textAppearanceSearchResultTitle=991;
    public static final int textAppearanceSmallPopupMenu=992;
    public static final int textAppearanceSubtitle1=993;
    public static final int textAppearanceSubtitle2=994;
    public static final int textColorAlertDialogListItem=995;
    public static final int textColorFocused=996;
    public static final int textColorNotFocused=997;
    public static final int textColorPressed=998;
    public static final int textColorSearchUrl=999;
    public static final int textEndPadding=1000;
    public static final int textInputLayoutFocusedRectEnabled=1001;
    public static final int textInputStyle=1002;
    public static final int textLocale=1003;
    public static final int textStartPadding=1004;
    /**
     * attr.theme (1005) differs from styleable.View_theme (7590) and color.theme (1546).
     */
    public static final int theme=1005;
    public static final int themeLineHeight=1006;
    public static final int thickness=1007;
    public static final int thumbColor=1008;
    public static final int thumbElevation=1009;
    public static final int thumbRadius=1010;
    public static final int thumbTextPadding=1011;
    public static final int thumbTint=1012;
    public static final int thumbTintMode=1013;
    public static final int tickColor=1014;
    public static final int tickColorActive=1015;
    public static final int tickColorInactive=1016;
    public static final int tickMark=1017;
    public static final int tickMarkTint=1018;
    public static final int tickMarkTintMode=1019;
    public static final int tileBackgroundColor=1020;
    /**
     * attr.time (1021) is one of three different time constants, with id.time at 4072 and
     * TimeBtn_time at 7530.
     */
    public static final int time=1021;
    public static final int tint=1022;
    public static final int tintMode=1023;
    public static final int title=1024;
    public static final int titleCenterAppearance=1025;
    public static final int titleCenterDrawable=1026;
    public static final int titleCenterText=1027;
    public static final int titleCenterTextColor=1028;
    public static final int titleCenterTextSize=1029;
    public static final int titleCenterView=1030;
    public static final int titleEnabled=1031;
    public static final int titleLeftAppearance=1032;
    public static final int titleLeftDrawable=1033;
    public static final int titleLeftText=1034;
    public static final int titleLeftTextColor=1035;
    public static final int titleLeftTextSize=1036;
    public static final int titleLeftView=1037;
    public static final int titleLeftpadding=1038;
    /**
     * titleMargin (1039) is the last attr value shown and is not the same as
     * styleable.Toolbar_titleMargin (7553).
     */
    public static final int titleMargin=1039;
  }
    
  /**
   * The bool constants take 1174 through 1177, directly below color's lowest value (1178), so the
   * two classes' ranges do not meet.
   */
  public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1174;
        public static final int abc_allow_stacked_button_bar = 1175;
        public static final int abc_config_actionMenuItemAllCaps = 1176;
        public static final int mtrl_btn_textappearance_all_caps = 1177;
  }
}
