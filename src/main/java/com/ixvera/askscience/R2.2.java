package com.ixvera.askscience;

/**
 * R2 holds nothing but the nested styleable class. Every member is a public static final int set
 * from a literal, so each is a compile-time constant. Java copies such constants into the class
 * files of the code that reads them. After a value here changes, every class using it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Entries are listed in ASCII order of their full names, not in numeric order. Since '_' sorts
     * after letters, FontFamilyFont is listed before FontFamily. By value, FontFamily (0x1b20 to
     * 0x1b25) comes first and FontFamilyFont (0x1b26 to 0x1b2f) follows. Look values up by name
     * and never assume a later line holds a larger value.
     */
    public static final class styleable {
        /**
         * The values shown run without gaps from 0x1aa9 to 0x1bf7, and no two are equal. A new
         * entry needs a value not already taken. Two names sharing a value could not both appear
         * as case labels in one switch, since Java rejects duplicate labels.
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
         * By value the two CoordinatorLayout entries listed below come first: keylines is 0x1abb
         * and statusBarBackground is 0x1abc. The Layout entries follow from 0x1abd to 0x1ac3, nine
         * values in all.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001abd;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001abe;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001abf;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001ac0;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001ac1;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001ac2;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001ac3;
        /**
         * Listed after the Layout entries because of name order, yet lower in value than all of
         * them.
         */
        public static final int CoordinatorLayout_keylines = 0x00001abb;
        public static final int CoordinatorLayout_statusBarBackground = 0x00001abc;
        public static final int CornerLayout_attr_clip_background = 0x00001ac4;
        public static final int CornerLayout_attr_round_corner = 0x00001ac5;
        public static final int CornerLayout_attr_round_corner_bottom_left = 0x00001ac6;
        public static final int CornerLayout_attr_round_corner_bottom_right = 0x00001ac7;
        public static final int CornerLayout_attr_round_corner_top_left = 0x00001ac8;
        public static final int CornerLayout_attr_round_corner_top_right = 0x00001ac9;
        public static final int CornerLayout_attr_stroke_color = 0x00001aca;
        public static final int CornerLayout_attr_stroke_width = 0x00001acb;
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
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001ae3;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001ae4;
        public static final int DrawerArrowToggle_barLength = 0x00001ae5;
        public static final int DrawerArrowToggle_color = 0x00001ae6;
        public static final int DrawerArrowToggle_drawableSize = 0x00001ae7;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001ae8;
        public static final int DrawerArrowToggle_spinBars = 0x00001ae9;
        public static final int DrawerArrowToggle_thickness = 0x00001aea;
        /**
         * These two Behavior_Layout entries (0x1af0, 0x1af1) sort first by name but come after the
         * five plain entries, which run 0x1aeb to 0x1aef.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001af0;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00001af1;
        /**
         * The same attribute suffix has a different value in each group. Elevation is 0x1aeb here,
         * 0x1b0c for FloatingActionButton and 0x1b84 for MaterialButton, so a constant from one
         * group cannot stand in for another.
         */
        public static final int ExtendedFloatingActionButton_elevation = 0x00001aeb;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00001aec;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00001aed;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00001aee;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00001aef;
        /**
         * FlexboxLayout spans 22 values. The twelve plain entries run 0x1af2 to 0x1afd and the ten
         * Layout entries 0x1afe to 0x1b07, so by value this block follows the plain one even
         * though it is listed first.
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
         * Listed first but highest in its group at 0x1b19, one past useCompatPadding at 0x1b18.
         * The group starts at android_enabled, 0x1b08, so it covers 18 values.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001b19;
        /**
         * The android_ entries of a group take its lowest values here. The same holds for
         * FontFamilyFont, MenuItem and LinearLayoutCompat below.
         */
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
        public static final int FlowLayout_itemSpacing = 0x00001b1a;
        public static final int FlowLayout_lineSpacing = 0x00001b1b;
        public static final int FlutteringLayout_duration = 0x00001b1c;
        public static final int FlutteringLayout_enter_duration = 0x00001b1d;
        public static final int FlutteringLayout_same_size = 0x00001b1e;
        public static final int FlutteringLayout_scale = 0x00001b1f;
        /**
         * The android_ entries are numbered in an order unlike their names: font 0x1b26,
         * fontWeight 0x1b27, fontStyle 0x1b28, ttcIndex 0x1b29, fontVariationSettings 0x1b2a. The
         * five unprefixed entries then take 0x1b2b to 0x1b2f, so reading positions off the listing
         * gives wrong numbers.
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
        /**
         * Six values, 0x1b20 to 0x1b25, all lower than the FontFamilyFont entries listed above.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00001b20;
        public static final int FontFamily_fontProviderCerts = 0x00001b21;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00001b22;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00001b23;
        public static final int FontFamily_fontProviderPackage = 0x00001b24;
        public static final int FontFamily_fontProviderQuery = 0x00001b25;
        public static final int ForegroundLinearLayout_android_foreground = 0x00001b30;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00001b31;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00001b32;
        /**
         * GradientColorItem has two values, 0x1b3f and 0x1b40, placed after all twelve
         * GradientColor values (0x1b33 to 0x1b3e).
         */
        public static final int GradientColorItem_android_color = 0x00001b3f;
        public static final int GradientColorItem_android_offset = 0x00001b40;
        /**
         * By value GradientColor starts at startColor (0x1b33), then endColor, type, centerX,
         * centerY, gradientRadius, tileMode, centerColor, startX, startY, endX and endY (0x1b3e).
         */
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
         * Names such as duration and src also occur in other groups with other values. Each
         * constant is tied to its prefix, and the same suffix elsewhere is a separate number.
         */
        public static final int HDImageView_duration = 0x00001b41;
        public static final int HDImageView_mappingBackgroundColor = 0x00001b42;
        public static final int HDImageView_quickScaleEnabled = 0x00001b43;
        public static final int HDImageView_src = 0x00001b44;
        public static final int HDImageView_translateEnabled = 0x00001b45;
        public static final int HDImageView_zoomEnabled = 0x00001b46;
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
        public static final int IndexBar_indexBarPressBackground = 0x00001b51;
        public static final int IndexBar_indexBarTextSize = 0x00001b52;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00001b53;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00001b54;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00001b55;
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
        /**
         * A group with a single entry, 0x1b61, between LineControllerView (ends 0x1b60) and
         * LinearLayoutCompat (starts 0x1b62).
         */
        public static final int LinearConstraintLayout_android_orientation = 0x00001b61;
        /**
         * The Layout entries take the top of the LinearLayoutCompat range, 0x1b6b to 0x1b6e.
         * Within them gravity comes first, then width 0x1b6c, height 0x1b6d and weight 0x1b6e.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00001b6b;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00001b6d;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00001b6e;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00001b6c;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00001b64;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00001b65;
        /**
         * The plain LinearLayoutCompat block starts here at 0x1b62 with gravity and orientation,
         * although baselineAligned is listed first.
         */
        public static final int LinearLayoutCompat_android_gravity = 0x00001b62;
        public static final int LinearLayoutCompat_android_orientation = 0x00001b63;
        public static final int LinearLayoutCompat_android_weightSum = 0x00001b66;
        public static final int LinearLayoutCompat_divider = 0x00001b67;
        public static final int LinearLayoutCompat_dividerPadding = 0x00001b68;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00001b69;
        public static final int LinearLayoutCompat_showDividers = 0x00001b6a;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00001b6f;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00001b70;
        /**
         * The Theme entries (0x1b75 to 0x1b79) come after the four MaterialAlertDialog inset
         * entries (0x1b71 to 0x1b74) in value.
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
         * The toggle group's three values, 0x1b90 to 0x1b92, follow MaterialButton's last value,
         * strokeWidth at 0x1b8f.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x00001b90;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x00001b91;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x00001b92;
        /**
         * MaterialButton runs 0x1b7b to 0x1b8f. The insets go left 0x1b7c, right 0x1b7d, top
         * 0x1b7e, bottom 0x1b7f, and checkable follows at 0x1b80.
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
         * MaterialCalendarItem starts at 0x1b9c, right after MaterialCalendar's last value,
         * yearTodayStyle at 0x1b9b. Its insets use the same left, right, top, bottom order as
         * MaterialButton.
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
        /**
         * Nine values, 0x1b93 to 0x1b9b, in the same order as the names.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x00001b93;
        public static final int MaterialCalendar_dayInvalidStyle = 0x00001b94;
        public static final int MaterialCalendar_daySelectedStyle = 0x00001b95;
        public static final int MaterialCalendar_dayStyle = 0x00001b96;
        public static final int MaterialCalendar_dayTodayStyle = 0x00001b97;
        public static final int MaterialCalendar_rangeFillColor = 0x00001b98;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00001b99;
        public static final int MaterialCalendar_yearStyle = 0x00001b9a;
        public static final int MaterialCalendar_yearTodayStyle = 0x00001b9b;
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
        public static final int MaterialCheckBox_buttonTint = 0x00001bb0;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00001bb1;
        public static final int MaterialRadioButton_buttonTint = 0x00001bb2;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00001bb3;
        public static final int MaterialShape_shapeAppearance = 0x00001bb4;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00001bb5;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00001bb6;
        public static final int MaterialTextAppearance_lineHeight = 0x00001bb7;
        /**
         * textAppearance (0x1bb8) is numbered before android_lineHeight (0x1bb9) even though it is
         * listed after it.
         */
        public static final int MaterialTextView_android_lineHeight = 0x00001bb9;
        public static final int MaterialTextView_android_textAppearance = 0x00001bb8;
        public static final int MaterialTextView_lineHeight = 0x00001bba;
        /**
         * checkableBehavior is listed first but has the highest MenuGroup value, 0x1bc0. The group
         * starts at enabled, 0x1bbb.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00001bc0;
        public static final int MenuGroup_android_enabled = 0x00001bbb;
        public static final int MenuGroup_android_id = 0x00001bbc;
        public static final int MenuGroup_android_menuCategory = 0x00001bbe;
        public static final int MenuGroup_android_orderInCategory = 0x00001bbf;
        public static final int MenuGroup_android_visible = 0x00001bbd;
        /**
         * MenuItem covers 23 values: thirteen android_ entries from 0x1bc1 (icon) to 0x1bcd
         * (onClick), then ten unprefixed entries from 0x1bce to 0x1bd7 in name order.
         */
        public static final int MenuItem_actionLayout = 0x00001bce;
        public static final int MenuItem_actionProviderClass = 0x00001bcf;
        public static final int MenuItem_actionViewClass = 0x00001bd0;
        public static final int MenuItem_alphabeticModifiers = 0x00001bd1;
        public static final int MenuItem_android_alphabeticShortcut = 0x00001bca;
        public static final int MenuItem_android_checkable = 0x00001bcc;
        /**
         * Among the android_ entries, value order is icon, enabled, id, checked, visible,
         * menuCategory, orderInCategory, title, titleCondensed, alphabeticShortcut,
         * numericShortcut, checkable, onClick.
         */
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
         * MenuView's lowest value is windowAnimationStyle at 0x1bd8 and its android_ entries end
         * at itemIconDisabledAlpha, 0x1bde. preserveIconSpacing and subMenuArrow take 0x1bdf and
         * 0x1be0.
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
        public static final int MsgView_mv_backgroundColor = 0x00001be1;
        public static final int MsgView_mv_cornerRadius = 0x00001be2;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x00001be3;
        public static final int MsgView_mv_isWidthHeightEqual = 0x00001be4;
        public static final int MsgView_mv_strokeColor = 0x00001be5;
        public static final int MsgView_mv_strokeWidth = 0x00001be6;
        /**
         * NavigationView runs from 0x1be7 to 0x1bf7, 17 values, one for each line from here to the
         * end. Value and name order match in this group.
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
    }
}
