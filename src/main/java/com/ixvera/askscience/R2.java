package com.ixvera.askscience;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a constant
 * variable. The compiler copies the number into every class that reads it. Editing a value here
 * changes nothing in classes already compiled against the old one until they are rebuilt. This is
 * also why these fields can appear in switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * All values in this class form one unbroken run from 6196 to 6513. No number is skipped and
   * none repeats, so two names never compare equal. Adding or moving an entry without renumbering
   * would break that. Names read "Group_attribute", and each group holds a consecutive block. For
   * example, ActionBar covers 6204 to 6232.
   */
  public static final class styleable {

    /**
     * The first number of the run. Groups are numbered one after another from here.
     * AVLoadingIndicatorView takes 6196 to 6203, and ActionBar starts at the next value, 6204.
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
     * This line sorts before ActionBar_ in the file, yet its value, 6233, comes after the whole
     * ActionBar block (6204 to 6232). Source lines follow the full name character by character,
     * with '_' after capital letters. Blocks are numbered by group name, so the shorter ActionBar
     * is numbered before ActionBarLayout. Line position therefore says nothing about the value.
     */
    public static final int ActionBarLayout_android_layout_gravity = 6233;
    /**
     * Offsets inside a block are found by subtraction from its first entry. For example,
     * ActionBar_titleTextStyle is 6232 and ActionBar_background is 6204, so titleTextStyle sits 28
     * places after background.
     */
    public static final int ActionBar_background = 6204;
    public static final int ActionBar_backgroundSplit = 6205;
    public static final int ActionBar_backgroundStacked = 6206;
    public static final int ActionBar_contentInsetEnd = 6207;
    public static final int ActionBar_contentInsetEndWithActions = 6208;
    public static final int ActionBar_contentInsetLeft = 6209;
    public static final int ActionBar_contentInsetRight = 6210;
    public static final int ActionBar_contentInsetStart = 6211;
    public static final int ActionBar_contentInsetStartWithNavigation = 6212;
    public static final int ActionBar_customNavigationLayout = 6213;
    public static final int ActionBar_displayOptions = 6214;
    public static final int ActionBar_divider = 6215;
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

    public static final int ActionMenuItemView_android_minWidth = 6234;
    public static final int ActionMode_background = 6235;
    public static final int ActionMode_backgroundSplit = 6236;
    public static final int ActionMode_closeItemLayout = 6237;
    public static final int ActionMode_height = 6238;
    public static final int ActionMode_subtitleTextStyle = 6239;
    public static final int ActionMode_titleTextStyle = 6240;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6241;
    public static final int ActivityChooserView_initialActivityCount = 6242;

    public static final int AlertDialog_android_layout = 6243;
    public static final int AlertDialog_buttonIconDimen = 6244;
    public static final int AlertDialog_buttonPanelSideLayout = 6245;
    public static final int AlertDialog_listItemLayout = 6246;
    public static final int AlertDialog_listLayout = 6247;
    public static final int AlertDialog_multiChoiceItemLayout = 6248;
    public static final int AlertDialog_showTitle = 6249;
    public static final int AlertDialog_singleChoiceItemLayout = 6250;
    /**
     * In this block the values do not follow the alphabetical order of the lines. dither is 6251,
     * visible 6252, variablePadding 6253, and constantSize only 6254. Sorting or regrouping these
     * lines is harmless, but copying a neighbour's value by position would pick the wrong
     * attribute.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 6254;
    public static final int AnimatedStateListDrawableCompat_android_dither = 6251;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6255;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6256;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6253;
    public static final int AnimatedStateListDrawableCompat_android_visible = 6252;
    /**
     * The Item block takes 6257 to 6258 and Transition takes 6259 to 6262. These follow straight
     * after the Compat block ends at 6256.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 6258;
    public static final int AnimatedStateListDrawableItem_android_id = 6257;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 6259;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 6261;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 6262;
    public static final int AnimatedStateListDrawableTransition_android_toId = 6260;

    /**
     * Names carrying android_ take the lowest numbers of their block, ahead of the others. Here
     * background is 6263, touchscreenBlocksFocus 6264 and keyboardNavigationCluster 6265, then
     * elevation is 6266. The same pattern holds for AlertDialog (6243), AppCompatImageView (6277),
     * AppCompatSeekBar (6281) and BottomSheetBehavior_Layout (6506).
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
     * AppBarLayout_Layout is listed before AppBarLayoutStates, but its values (6275 to 6276) come
     * after the States block (6271 to 6274). The group name AppBarLayoutStates is numbered before
     * AppBarLayout_Layout.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 6275;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6276;
    public static final int AppBarLayoutStates_state_collapsed = 6271;
    public static final int AppBarLayoutStates_state_collapsible = 6272;
    public static final int AppBarLayoutStates_state_liftable = 6273;
    public static final int AppBarLayoutStates_state_lifted = 6274;


    public static final int AppCompatImageView_android_src = 6277;
    public static final int AppCompatImageView_srcCompat = 6278;
    public static final int AppCompatImageView_tint = 6279;
    public static final int AppCompatImageView_tintMode = 6280;

    public static final int AppCompatSeekBar_android_thumb = 6281;
    public static final int AppCompatSeekBar_tickMark = 6282;
    public static final int AppCompatSeekBar_tickMarkTint = 6283;
    public static final int AppCompatSeekBar_tickMarkTintMode = 6284;
    /**
     * These seven values run 6285 to 6291 in the order textAppearance, drawableTop,
     * drawableBottom, drawableLeft, drawableRight, drawableStart, drawableEnd. That order differs
     * from the alphabetical order of the lines.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 6287;
    public static final int AppCompatTextHelper_android_drawableEnd = 6291;
    public static final int AppCompatTextHelper_android_drawableLeft = 6288;
    public static final int AppCompatTextHelper_android_drawableRight = 6289;
    public static final int AppCompatTextHelper_android_drawableStart = 6290;
    public static final int AppCompatTextHelper_android_drawableTop = 6286;
    public static final int AppCompatTextHelper_android_textAppearance = 6285;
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
     * The AppCompatTheme block spans 6313 to 6437, which is 125 consecutive values. Its two
     * android_ entries hold 6313 and 6314 even though their lines appear further down.
     */
    public static final int AppCompatTheme_actionBarDivider = 6315;
    public static final int AppCompatTheme_actionBarItemBackground = 6316;
    public static final int AppCompatTheme_actionBarPopupTheme = 6317;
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
     * windowAnimationStyle is 6314 and windowIsFloating is 6313. Within the android_ entries the
     * lower number does not follow the alphabetical order of their names either.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 6314;
    public static final int AppCompatTheme_android_windowIsFloating = 6313;

    /**
     * After the two android_ entries, the non-android_ names continue in alphabetical order with
     * no gap. actionBarDivider begins at 6315, and this line picks up at 6350, right after
     * alertDialogTheme at 6349.
     */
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
     * The AutoTitle block runs 6438 to 6457. Its names are used exactly as spelled, including the
     * lowercase p in titleLeftpadding and titleRightpadding. Any lookup by name must match that
     * spelling.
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
     * BGABadgeView (6458 to 6469) is numbered before Badge (6470 to 6476). The capital G sorts
     * before the lowercase a, so the group whose name has more capitals at the front comes first.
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

    public static final int Badge_backgroundColor = 6470;
    public static final int Badge_badgeGravity = 6471;
    public static final int Badge_badgeTextColor = 6472;
    public static final int Badge_horizontalOffset = 6473;
    public static final int Badge_maxCharacterCount = 6474;
    public static final int Badge_number = 6475;
    public static final int Badge_verticalOffset = 6476;


    /**
     * BallPulseFooter and BezierRadarHeader both have srl-prefixed attributes, but each group gets
     * its own numbers. BallPulseFooter takes 6477 to 6479 and BezierRadarHeader 6480 to 6482.
     * Equal attribute names in different groups never share a value.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 6477;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6478;
    public static final int BallPulseFooter_srlNormalColor = 6479;

    public static final int BezierRadarHeader_srlAccentColor = 6480;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6481;
    public static final int BezierRadarHeader_srlPrimaryColor = 6482;

    /**
     * elevation and backgroundTint appear under several groups, for example BottomAppBar_elevation
     * 6484 and BottomNavigationView_elevation 6495. The group prefix is what tells them apart, so
     * it cannot be dropped from a name.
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
     * BottomSheetBehavior_Layout_android_elevation at 6506 opens its block, in keeping with the
     * android_-first rule.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 6506;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6507;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6508;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6509;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6510;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6511;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6512;
    /**
     * The last value of the run, 6513. A new entry appended to the end of this block would take
     * 6514 to keep the sequence unbroken.
     */
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6513;
  };
}
