package com.ixvera.askscience;

/**
 * Holds only nested groups of int constants, and no code here creates an instance. Each field is a
 * static final int set from a literal, so Java treats it as a compile-time constant and copies the
 * number into every class that reads it. Changing a value here has no effect on classes already
 * compiled against the old number until they are recompiled too. Because they are constant
 * expressions, these fields can be used where Java requires constants, such as annotation element
 * values and switch case labels. Reading one never triggers initialization of the class that
 * declares it.
 */
public final class R2 {
  /**
   * Attribute identifiers, one per field. The values run from 566 to 1039 without gaps, each
   * exactly one more than the entry above it. That makes every value in this group distinct: 1039
   * - 566 + 1 = 474 entries, with 474 different numbers. Inserting or removing an entry and
   * renumbering the rest shifts every value below that point by one. A number copied or stored
   * elsewhere, instead of referenced by field name, would then silently identify a different
   * attribute without any compile error. These are plain ints carrying no type, so nothing in the
   * language stops one being passed where an identifier from some other group is expected.
   */
  public static final class attr {
    /**
     * Start of the range covered by this group. Everything below this line counts upward from
     * here, so this field's value fixes all the others' positions.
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
    /**
     * The six goneMargin fields are separate identifiers. Start and Left, and End and Right, have
     * different values (593 and 591, 590 and 592), so one cannot stand in for the other.
     */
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
    /**
     * maxLine and maxLines are two different identifiers with adjacent values, 665 and 666.
     * Swapping one name for the other still compiles and silently selects the other attribute.
     */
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
    /**
     * paddingEnd and paddingStart (697, 700) are distinct from the paddingLeftSystemWindowInsets
     * and paddingRightSystemWindowInsets entries around them. Direction-relative and side-specific
     * names do not share values.
     */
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
    /**
     * Kept exactly as spelled. Any reference must use this name, and the constant's value is 793
     * whatever the name suggests.
     */
    public static final int sapcing=793;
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
    /**
     * srlFloorRage and srlFloorRate are separate fields with adjacent values, 877 and 878, as are
     * srlMaxRage and srlMaxRate and srlRefreshRage and srlRefreshRate. A one-letter slip in a
     * reference picks the neighbouring constant and still compiles.
     */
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
    /**
     * The four synthesized_image fields run consecutively from 942 to 945. Each is its own
     * identifier, not an offset from a shared base.
     */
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
    public static final int time=1021;
    public static final int tint=1022;
    public static final int tintMode=1023;
    /**
     * title (1024) is separate from the titleCenter, titleLeft and titleMargin families that
     * follow it. The name prefix implies no numeric relationship beyond position in this list.
     */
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
    /**
     * titleLeftpadding uses a lowercase p, unlike the other titleLeft fields. References must
     * match this exact casing, since Java names are case-sensitive.
     */
    public static final int titleLeftpadding=1038;
    /**
     * Last entry and highest value in this group, 1039. An entry appended after it would continue
     * the sequence at 1040 without renumbering anything above.
     */
    public static final int titleMargin=1039;
  }
}
