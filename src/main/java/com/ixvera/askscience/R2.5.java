package com.ixvera.askscience;

/**
 * Holds int constants grouped by nested class and read as R2.id.name. Every field is static final
 * with a literal initialiser, so each is a compile-time constant. That is what lets these names
 * appear in switch case labels and annotation values. It also means javac copies the number into
 * every class that uses it, so editing a value here does not reach already compiled callers; they
 * keep the old number until rebuilt.
 */
public final class R2 {

    /**
     * Nested holder whose fields are the constants. Having no instance state, it is only ever
     * reached statically as R2.id.
     */
    public static final class id {
        /**
         * A field may share the name of its enclosing class, so R2.id.id resolves to this int.
         * Inside this class a bare id means the field, not the class, because Java prefers a
         * variable over a type when a simple name could be either. Its value stands apart from the
         * consecutive run that starts on the next line.
         */
        public final static int id = 3237;
        /**
         * From here on each value is exactly one more than the one before it. The run covers 3772
         * through 4277, 506 names in a row, with the names sorted by character code. Inserting a
         * name at its sorted position and renumbering shifts every later value by one. Any caller
         * compiled against the old numbers then points at the wrong constant. Values must stay
         * distinct: two names sharing a number cannot both be case labels in one switch, since
         * duplicate labels fail to compile, and they cannot be told apart when looked up by
         * number.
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
        /**
         * The sort is by raw character code, not case-insensitive. Uppercase letters (65 to 90)
         * come before '_' (95), which comes before lowercase letters (97 to 122). So rlAlbum,
         * rlRichpushTitleBar and rlSeekBar precede rl_about.
         */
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
        /**
         * This value is 4000 only because of its position, 3772 + 228 entries after the start of
         * the run. Nothing else ties it to a round number.
         */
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
        /**
         * The same character-code rule applies here: tvCamera through tvTitle come before every
         * tv_ name. Within the tv_ names, tv_PlayPause, tv_Quit, tv_Stop and tv_WithdrawalTotal
         * come before tv_agreement because their first letter after the underscore is uppercase.
         */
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
        /**
         * tv_endTime (4212) and tv_end_time (4214) are separate constants with different values.
         * Using one where the other was meant still compiles but refers to a different id.
         */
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
        /**
         * This is the last entry in the run: 4277 = 3772 + 505, so the 506 names since the start
         * of the run have no gaps. A new name appended after this line in sorted order would take
         * 4278 without shifting anything else.
         */
        public final static int tv_live_earnings = 4277;
    }

}
