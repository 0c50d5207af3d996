package com.ixvera.askscience;

/**
 * Every field here is a static final int with a constant initializer, so each one is a
 * compile-time constant. Code that reads these fields gets the number copied into its own class
 * file. If you change a value here, recompile every user, or it will keep the old number. Because
 * they are constants, these fields can also appear in annotation values and in switch case labels.
 */
public final class R2 {
    /**
     * Values in this class run from 5433 to 5585 and no two fields share a number. A collision
     * would break any switch that uses both fields as case labels, because duplicate labels do not
     * compile. Keep new values unique within this class.
     */
    public static final class style {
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
         * The numbering does not follow the order of the declarations. This field is 5457, and the
         * next one is 5456. Do not assume that a field's position or name tells you its value.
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
         * This field is 5519, while the three fields after it are 5516 to 5518. Code that walks a
         * range of values, such as 5515 to 5519 for this group, would include all five of these
         * fields, but not in the order they are listed.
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
    }

    /**
     * Values in this class run from 7490 to 7638 and are unique within the class. The same
     * unique-value rule applies here as in the style class. These numbers do not overlap the range
     * used by the style class.
     */
    public static final class styleable {
        public static final int TextInputLayout_errorIconDrawable = 7490;
        public static final int TextInputLayout_errorIconTint = 7491;
        public static final int TextInputLayout_errorIconTintMode = 7492;
        public static final int TextInputLayout_errorTextAppearance = 7493;
        public static final int TextInputLayout_errorTextColor = 7494;
        public static final int TextInputLayout_helperText = 7495;
        public static final int TextInputLayout_helperTextEnabled = 7496;
        public static final int TextInputLayout_helperTextTextAppearance = 7497;
        public static final int TextInputLayout_helperTextTextColor = 7498;
        public static final int TextInputLayout_hintAnimationEnabled = 7499;
        public static final int TextInputLayout_hintEnabled = 7500;
        public static final int TextInputLayout_hintTextAppearance = 7501;
        public static final int TextInputLayout_hintTextColor = 7502;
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
        public static final int ThemeEnforcement_android_textAppearance = 7524;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7525;
        public static final int ThemeEnforcement_enforceTextAppearance = 7526;
        public static final int TimeBtn_textColorFocused = 7527;
        public static final int TimeBtn_textColorNotFocused = 7528;
        public static final int TimeBtn_textColorPressed = 7529;
        public static final int TimeBtn_time = 7530;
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
         * The Tooltip fields are listed by name but numbered differently. Their values, from 7561
         * to 7566, are in the order textAppearance, padding, layout_margin, minWidth, minHeight,
         * text. Any code that depends on their order should use the numbers, not the order in
         * which they appear here.
         */
        public static final int Tooltip_android_layout_margin = 7563;
        public static final int Tooltip_android_minHeight = 7565;
        public static final int Tooltip_android_minWidth = 7564;
        public static final int Tooltip_android_padding = 7562;
        public static final int Tooltip_android_text = 7566;
        public static final int Tooltip_android_textAppearance = 7561;
        public static final int Tooltip_backgroundTint = 7567;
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
        public static final int UserIconView_default_image = 7580;
        public static final int UserIconView_image_radius = 7581;
        public static final int VideoView_enableAudioFocus = 7582;
        public static final int VideoView_looping = 7583;
        public static final int VideoView_playerBackgroundColor = 7584;
        public static final int VideoView_screenScaleType = 7585;
        /**
         * View_android_theme (7586) comes before View_android_focusable (7587) in the numbering,
         * even though it is listed after it.
         */
        public static final int View_android_focusable = 7587;
        public static final int View_android_theme = 7586;
        public static final int View_paddingEnd = 7588;
        public static final int View_paddingStart = 7589;
        public static final int View_theme = 7590;
        public static final int ViewBackgroundHelper_android_background = 7591;
        public static final int ViewBackgroundHelper_backgroundTint = 7592;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7593;
        public static final int ViewPager2_android_orientation = 7594;
        public static final int ViewStubCompat_android_id = 7595;
        /**
         * inflatedId is 7597 and layout is 7596, so the numbers for these two fields run the
         * opposite way to their listing.
         */
        public static final int ViewStubCompat_android_inflatedId = 7597;
        public static final int ViewStubCompat_android_layout = 7596;
        /**
         * The YcCardView fields start with minWidth at 7598 and minHeight at 7599, the reverse of
         * how they are listed. The remaining fields, from 7600 to 7612, follow the listed order.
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
        public static final int ZLoadingView_z_color = 7613;
        public static final int ZLoadingView_z_duration_percent = 7614;
        public static final int ZLoadingView_z_type = 7615;
        /**
         * This group and the ucrop groups after it use lowercase prefixes. They still continue the
         * same single numbering sequence, 7616 to 7638, with no gaps between groups.
         */
        public static final int pickerview_wheelview_dividerColor = 7616;
        public static final int pickerview_wheelview_dividerWidth = 7617;
        public static final int pickerview_wheelview_gravity = 7618;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7619;
        public static final int pickerview_wheelview_textColorCenter = 7620;
        public static final int pickerview_wheelview_textColorOut = 7621;
        public static final int pickerview_wheelview_textSize = 7622;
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

}
