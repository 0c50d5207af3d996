package com.ixvera.askscience;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. The Java compiler copies the number into each class that uses it. If a value changes,
 * every class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * The 413 entries run without gaps from 1178 to 1590, since 1590 - 1178 + 1 = 413. Each name
     * is one above the name before it.
     */
    public static final class color {
        /**
         * This is the lowest color value and the only entry before the '_' names. 'L' has a lower
         * character code than '_' or any lowercase letter.
         */
        public static final int LightGrey = 1178;
        /**
         * Names starting with '_' sit between the uppercase name above and the lowercase "abc_"
         * names below, following character-code order.
         */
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
        /**
         * Names with an uppercase letter after "color" come before the "color_" entries, because
         * uppercase letters sort before '_'.
         */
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
         * Names that spell out digits or hex are separate constants with their own values.
         * Matching text in two names, as in "color_999" and "color_999999", does not make them
         * share a value.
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
         * This name is a prefix of the next one, so it sorts first and gets the smaller number:
         * 1269 against 1270.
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
        /**
         * Lowercase names after "color_" follow every uppercase and digit name, which puts this
         * "color_FFFFFF" entry before "color_activity_default_bg".
         */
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
        /**
         * 'S' sorts before '_', so this name comes ahead of "text_color", which is one higher at
         * 1536.
         */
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
        public static final int view_line = 1580;
        public static final int voice_normal = 1581;
        public static final int voice_pressed = 1582;
        public static final int white = 1583;
        /**
         * '1' sorts before '_', so "white1" (1584) comes ahead of "white_66" (1585).
         */
        public static final int white1 = 1584;
        public static final int white_66 = 1585;
        public static final int white_bg = 1586;
        public static final int yc_cardview_dark_background = 1587;
        public static final int yc_cardview_light_background = 1588;
        public static final int yc_cardview_shadow_end_color = 1589;
        /**
         * This is the highest value in the color group. Anything assigned after it would start at
         * 1591 to keep the run free of gaps.
         */
        public static final int yc_cardview_shadow_start_color = 1590;
    }
    /**
     * The 11 entries run without gaps from 63 to 73, in the same character-code order as the color
     * names. This group sits well below the other two, leaving numbers 74 to 1173 unused here.
     */
    public static final class attr {
        /**
         * This is the lowest value in the whole class.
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
        /**
         * This is the last attr value. The next number in use anywhere here is 1174, in the bool
         * group.
         */
        public static final int actionBarWidgetTheme = 73;
    }
    /**
     * The 4 entries run from 1174 to 1177 and end just below the first color value, 1178. The bool
     * and color numbers therefore form one unbroken run from 1174 to 1590.
     */
    public static final class bool {
        /**
         * Names are in the same character-code order, so "abc_" entries come before "mtrl_".
         */
        public static final int abc_action_bar_embed_tabs = 1174;
        public static final int abc_allow_stacked_button_bar = 1175;
        public static final int abc_config_actionMenuItemAllCaps = 1176;
        /**
         * Raising this value, or adding a bool after it without moving the color group, would
         * collide with "LightGrey" at 1178.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1177;
    }
}
