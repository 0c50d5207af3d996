package com.ixvera.askscience;

/**
 * Nothing here runs; the nested classes only group int constants by kind, read as
 * R2.drawable.bg_main_8 or R2.id.tv_title. Every field is static final with a literal initializer,
 * so each one is a compile-time constant. That lets it stand where Java demands a constant, such
 * as an annotation element value or a switch case label. It also means its number is copied into
 * every class that reads it. A changed value here therefore reaches an already-compiled caller
 * only once that caller is recompiled too.
 */
public final class R2 {
    /**
     * Values run from 2196 to 2358 with no gap and no repeat, which makes 163 entries. They are
     * numbered in the order of the names sorted by character code. An entry's position is its
     * value minus 2196. For example, abc_btn_check_material = 2200 is at offset 4, and bg_purple_8
     * = 2358 is at offset 162. Inserting a name mid-list while keeping both the sort order and the
     * no-gap rule shifts every later value up by one.
     */
    public static final class drawable {
        /**
         * A leading underscore is a legal start for a Java identifier. This name sorts ahead of
         * every abc_ name because '_' (95) is below 'a' (97) in character code. That puts it first
         * at 2196.
         */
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
        public static final int bg_1da1f2_4=2293;
        public static final int bg_1da1f2_999=2294;
        public static final int bg_24trans_10=2295;
        public static final int bg_24trans_18=2296;
        public static final int bg_24trans_22=2297;
        /**
         * The sort is by text, not by number, so bg_24trans_3 = 2298 comes after bg_24trans_22 =
         * 2297.
         */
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
        /**
         * Text sort again: "15" < "2" < "22" < "4" here. That gives bg_main_15 = 2348, bg_main_2 =
         * 2349 and bg_main_22 = 2350, then bg_main_4 = 2351. bg_main_4 sorts ahead of
         * bg_main_4_top_0 because it is a prefix of it.
         */
        public static final int bg_main_2=2349;
        public static final int bg_main_22=2350;
        public static final int bg_main_4=2351;
        public static final int bg_main_4_top_0=2352;
        public static final int bg_main_8=2353;
        /**
         * Digits (48 to 57) sort below lowercase letters, so every numbered bg_main_ entry comes
         * before bg_main_bottom_4 = 2354.
         */
        public static final int bg_main_bottom_4=2354;
        public static final int bg_more=2355;
        public static final int bg_mute_mic=2356;
        public static final int bg_new_gift=2357;
        public static final int bg_purple_8=2358;
    }

    /**
     * Values here are unique, and none falls in the drawable range 2196 to 2358. So, within this
     * file, a number from one nested class never equals a number from the other. The run is not
     * contiguous from the start: id is 3237, then tv_live_earnings_tips = 4278 through
     * zero_corner_chip = 4572 has no gaps, which makes 295 entries. The value-minus-base rule
     * works only from 4278 on. For example, tv_title = 4449 is at offset 171.
     */
    public static final class id {
        /**
         * A field may share its enclosing class's name because Java keeps field names and type
         * names apart; it is written R2.id.id. Inside this nested class, a bare id in an
         * expression resolves to this int field rather than to the class. So a form like
         * id.tv_title written in here does not compile, while R2.id.tv_title does.
         */
        public static final int id=3237;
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
        /**
         * The sort is case-sensitive and by character code. Here '2' (50) comes before 'Y' (89),
         * and 'Y' before 'r' (114). That gives tv_money2 = 4305, tv_moneyYuan = 4306 and tv_more =
         * 4307.
         */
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
        /**
         * Capitals sort below lowercase, so tv_succTips = 4430 comes before tv_success_close =
         * 4431, even though "Tips" would come later if case were ignored.
         */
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
        /**
         * Same case-sensitive order: "useL" sorts before "user" because 'L' (76) is below 'r'
         * (114). So useLogo = 4508 comes before user_name_tv = 4509. Both come before
         * utvBottomIconView = 4510 because 's' is below 't'.
         */
        public static final int useLogo=4508;
        public static final int user_name_tv=4509;
        public static final int utvBottomIconView=4510;
        public static final int utvLeftIconView=4511;
        public static final int utvRightIconView=4512;
        public static final int utvTopIconView=4513;
        /**
         * Digits sort below '_' (95), so v21 = 4514 comes before v_answer = 4515.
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
        /**
         * 'V' (86) is below '_' (95), so videoView = 4524 comes before video_article = 4525. Both
         * come after v_video = 4522, because at the second character 'i' (105) is above '_'.
         */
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
        /**
         * viewBorder and viewPager (4536 and 4537) sort ahead of every view_ name because capitals
         * are below '_'. The same rule orders webView before web_content and wvPopwin before
         * wv_agreement.
         */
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
        /**
         * '_' (95) is below 'p' (112). So wrap_content = 4560 and wrap_reverse = 4561 come before
         * wrapper_controls = 4562. wrap = 4559 leads the group because it is a prefix of all of
         * them.
         */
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
        public static final int year=4571;
        public static final int zero_corner_chip=4572;
    }
}
