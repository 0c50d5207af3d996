package com.ixvera.askscience;

/**
 * Holds only static int constants, grouped under nested classes, with no instance state, so it is
 * reached only through its static fields. Because it is final, no subclass can add or shadow
 * entries.
 */
public final class R2 {
    /**
     * Every field here is a public static final int set from a literal, which makes it a
     * compile-time constant. Java copies such values into each class that reads them at compile
     * time. Editing a number here therefore changes nothing in callers that are already compiled
     * until they are recompiled too. Since they are constants, these fields can serve as switch
     * case labels and annotation arguments, where a non-final or computed field would not compile.
     */
    public static final class style {
        /**
         * Fields are kept in name order, comparing without regard to case and with the underscore
         * before letters. That is why Test_ShapeAppearance... comes before TestStyle... and
         * ShapeAppearance_... comes before ShapeAppearanceOverlay. Within this first run each
         * value is one more than the one above it. It spans 5586 to 5862, which is 5862 - 5586 + 1
         * = 277 values for 277 fields. A new name inserted in the middle of this run has no free
         * number next to it. Renumbering the fields below it changes their values, so every class
         * that has copied the old values must be rebuilt.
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
        /**
         * A single numbering sequence covers all these families, whatever prefix a name carries. A
         * field's position in the list carries no meaning beyond its name order.
         */
        public static final int Base_YcCardView = 5667;
        public static final int BottomAnimDialogStyle = 5668;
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
         * The numbering jumps here from 5862 to 5941, so the 5941 - 5862 - 1 = 78 values between
         * them belong to no field in this class. Code must not find an entry by adding an offset
         * to a neighbour's value. For example, TextAppearance_Widget_AppCompat_Toolbar_Title + 1
         * is 5863, and no field here holds that value. Refer to each entry by name only.
         */
        public static final int ThemeOverlay_AppCompat = 5941;
        /**
         * From ThemeOverlay_AppCompat onward the run is contiguous again, rising by one through
         * ThemeOverlay_AppCompat_Dialog_Alert at 5948.
         */
        public static final int ThemeOverlay_AppCompat_ActionBar = 5942;
        public static final int ThemeOverlay_AppCompat_Dark = 5943;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5944;
        public static final int ThemeOverlay_AppCompat_DayNight = 5945;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5946;
        public static final int ThemeOverlay_AppCompat_Dialog = 5947;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5948;
        /**
         * A second jump, from 5948 to 5988, leaves 5988 - 5948 - 1 = 39 values unused in this
         * class. This is the last field, so the largest value here is 5988 and the smallest is
         * 5586. A table indexed by value minus 5586 would need 403 slots, even though only 286
         * fields exist.
         */
        public static final int ThemeOverlayColorAccentRed = 5988;
    }

}
