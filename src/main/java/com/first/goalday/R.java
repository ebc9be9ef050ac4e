package com.first.goalday;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_none = 2130771980;

        private anim() {
        }
    }

    public static final class array {
        public static int target_detail_options = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int appWidgetInnerRadius = 2130968634;
        public static int appWidgetPadding = 2130968635;
        public static int appWidgetRadius = 2130968636;
        public static int dragEdge = 2130968975;
        public static int flingVelocity = 2130969062;
        public static int lineColor = 2130969313;
        public static int lineHeight = 2130969314;
        public static int minDistRequestDisallowParent = 2130969423;
        public static int mode = 2130969435;
        public static int spaceWidth = 2130969634;

        private attr() {
        }
    }

    public static final class color {
        public static int alert = 2131099675;
        public static int black = 2131099682;
        public static int color_36000000 = 2131099697;
        public static int color_727272 = 2131099698;
        public static int color_B3B3B3 = 2131099699;
        public static int color_E5DAD4 = 2131099700;
        public static int color_F5D88B = 2131099701;
        public static int color_FDFAF6 = 2131099702;
        public static int color_FDFBF7 = 2131099703;
        public static int color_FFFFFF_95 = 2131099704;
        public static int color_bg_plan_add_check = 2131099705;
        public static int color_gray = 2131099706;
        public static int color_lightGreen = 2131099707;
        public static int color_orange = 2131099708;
        public static int color_tab_divider = 2131099709;
        public static int color_tab_main = 2131099710;
        public static int color_text_select_color = 2131099711;
        public static int dialog_red = 2131099761;
        public static int grey = 2131099770;
        public static int ic_launcher_background = 2131099773;
        public static int ic_launcher_dark_background = 2131099774;
        public static int light_blue_200 = 2131099783;
        public static int light_blue_50 = 2131099784;
        public static int light_blue_600 = 2131099785;
        public static int light_blue_900 = 2131099786;
        public static int main_bg = 2131100200;
        public static int mi = 2131100357;
        public static int red = 2131100467;
        public static int transparent = 2131100482;
        public static int vip_color = 2131100513;
        public static int white = 2131100514;
        public static int yellow = 2131100515;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131165328;
        public static int widget_margin = 2131166017;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_widget_background = 2131230839;
        public static int app_widget_inner_view_background = 2131230840;
        public static int app_widget_lock_background = 2131230841;
        public static int bg_arrow = 2131230844;
        public static int bg_bottom_sheet_dialog = 2131230845;
        public static int bg_btn_invite_code = 2131230846;
        public static int bg_btn_login_sms = 2131230847;
        public static int bg_btn_logout = 2131230848;
        public static int bg_check_login_select = 2131230849;
        public static int bg_checked = 2131230850;
        public static int bg_checked_circle = 2131230851;
        public static int bg_diary_target = 2131230852;
        public static int bg_diary_topic_target = 2131230853;
        public static int bg_divider = 2131230854;
        public static int bg_invite_code_copy = 2131230855;
        public static int bg_item_invite_code = 2131230856;
        public static int bg_item_vip_center_pay = 2131230857;
        public static int bg_login_item = 2131230858;
        public static int bg_plan_add_bottom_dialog = 2131230859;
        public static int bg_plan_add_circle = 2131230860;
        public static int bg_plan_add_title = 2131230861;
        public static int bg_plan_item_bottom = 2131230862;
        public static int bg_plan_item_full = 2131230863;
        public static int bg_plan_item_mid = 2131230864;
        public static int bg_plan_item_top = 2131230865;
        public static int bg_plan_menu = 2131230866;
        public static int bg_pop_repeat = 2131230867;
        public static int bg_pop_target_detail_option = 2131230868;
        public static int bg_pop_topic_save_success = 2131230869;
        public static int bg_save_topic = 2131230870;
        public static int bg_schedule_day_of_week = 2131230871;
        public static int bg_schedule_month = 2131230872;
        public static int bg_setting_fontsize_menu = 2131230873;
        public static int bg_setting_item = 2131230874;
        public static int bg_tab_main_line = 2131230875;
        public static int bg_target_detail_date = 2131230876;
        public static int bg_target_title = 2131230877;
        public static int bg_toolbar_complete = 2131230878;
        public static int bg_toolbar_plan_dot = 2131230879;
        public static int bg_topic_detail_dot = 2131230880;
        public static int bg_topic_detail_save = 2131230881;
        public static int divider_5_dot = 2131230916;
        public static int divider_dot = 2131230917;
        public static int ep_setting = 2131230918;
        public static int fg_setting_left_menu = 2131230919;
        public static int fg_setting_mid_menu = 2131230920;
        public static int fg_setting_right_menu = 2131230921;
        public static int guide_check = 2131230927;
        public static int ic_action_more = 2131230928;
        public static int ic_arrow = 2131230929;
        public static int ic_back = 2131230931;
        public static int ic_book_cover = 2131230932;
        public static int ic_box_empty = 2131230933;
        public static int ic_box_empty_unlink = 2131230934;
        public static int ic_box_full = 2131230935;
        public static int ic_box_full_unlink = 2131230936;
        public static int ic_box_select = 2131230937;
        public static int ic_btn_alipay = 2131230938;
        public static int ic_checked = 2131230945;
        public static int ic_close = 2131230948;
        public static int ic_complete = 2131230949;
        public static int ic_google = 2131230950;
        public static int ic_guide_add = 2131230951;
        public static int ic_guide_finish = 2131230952;
        public static int ic_guide_next = 2131230953;
        public static int ic_guide_plan_scroll = 2131230954;
        public static int ic_guide_schedule = 2131230955;
        public static int ic_guide_schedule_scroll = 2131230956;
        public static int ic_guide_skip = 2131230957;
        public static int ic_guide_target = 2131230958;
        public static int ic_guide_tip = 2131230959;
        public static int ic_hook = 2131230960;
        public static int ic_invite_code = 2131230961;
        public static int ic_join_vip = 2131230962;
        public static int ic_larger_widget_cur = 2131230964;
        public static int ic_larger_widget_line_000000 = 2131230965;
        public static int ic_larger_widget_line_ffffff = 2131230966;
        public static int ic_login_bottom = 2131230967;
        public static int ic_login_other_tip = 2131230968;
        public static int ic_login_select = 2131230969;
        public static int ic_mid_widget_separator = 2131230973;
        public static int ic_more = 2131230974;
        public static int ic_output_invite_code = 2131230979;
        public static int ic_pay_info = 2131230980;
        public static int ic_pay_select = 2131230981;
        public static int ic_pay_un_select = 2131230982;
        public static int ic_pop_more = 2131230983;
        public static int ic_reward = 2131230984;
        public static int ic_schedule = 2131230985;
        public static int ic_schedule_shadow = 2131230986;
        public static int ic_select_pic = 2131230988;
        public static int ic_switch = 2131230989;
        public static int ic_tab_book = 2131230990;
        public static int ic_tab_calendar = 2131230991;
        public static int ic_tab_setting = 2131230992;
        public static int ic_top = 2131230993;
        public static int ic_trash = 2131230994;
        public static int ic_unlock = 2131230995;
        public static int ic_vip_center = 2131230996;
        public static int ic_vip_top_background = 2131230997;
        public static int ic_widget_add = 2131230998;
        public static int ic_widget_dot_000000 = 2131230999;
        public static int ic_widget_dot_00000000 = 2131231000;
        public static int ic_widget_dot_334f46 = 2131231001;
        public static int ic_widget_dot_9eaadb = 2131231002;
        public static int ic_widget_dot_bbd1ad = 2131231003;
        public static int ic_widget_dot_f1a5b6 = 2131231004;
        public static int ic_widget_dot_f8d58a = 2131231005;
        public static int ic_widget_dot_ffffff = 2131231006;
        public static int ic_widget_large = 2131231007;
        public static int ic_widget_mid = 2131231008;
        public static int ic_widget_small = 2131231009;
        public static int ic_wx = 2131231010;
        public static int invite_def = 2131231012;
        public static int plan_add = 2131231091;
        public static int plan_add_check = 2131231092;
        public static int plan_edit = 2131231093;
        public static int plan_tip = 2131231094;
        public static int plan_trash = 2131231095;
        public static int selector_pay_select = 2131231158;
        public static int splash_start = 2131231159;

        private drawable() {
        }
    }

    public static final class font {
        public static int pingfang_sc = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int add_button = 2131361863;
        public static int appwidget_text = 2131361881;
        public static int bg_top_tab_bar = 2131361895;
        public static int btnGetContent = 2131361905;
        public static int btnInsertImage = 2131361906;
        public static int btnSave = 2131361908;
        public static int btn_pay = 2131361911;
        public static int calendar = 2131361914;
        public static int calendarView = 2131361915;
        public static int cb_schedule = 2131361922;
        public static int cl_bottom_board = 2131361935;
        public static int cl_container = 2131361936;
        public static int cl_content = 2131361937;
        public static int cl_root = 2131361938;
        public static int compose = 2131361946;
        public static int cur_1 = 2131361965;
        public static int cur_2 = 2131361966;
        public static int cur_3 = 2131361967;
        public static int cur_4 = 2131361968;
        public static int cur_5 = 2131361969;
        public static int cur_6 = 2131361970;
        public static int cur_7 = 2131361971;
        public static int divider = 2131361998;
        public static int divider_line = 2131361999;
        public static int et_code = 2131362023;
        public static int et_content = 2131362024;
        public static int et_invite_code = 2131362025;
        public static int et_phone = 2131362026;
        public static int et_target_1 = 2131362027;
        public static int et_target_2 = 2131362028;
        public static int et_target_3 = 2131362029;
        public static int et_target_4 = 2131362030;
        public static int et_target_5 = 2131362031;
        public static int et_target_6 = 2131362032;
        public static int et_title = 2131362033;
        public static int fl_1 = 2131362052;
        public static int fl_2 = 2131362053;
        public static int fl_3 = 2131362054;
        public static int fl_4 = 2131362055;
        public static int fl_5 = 2131362056;
        public static int fl_6 = 2131362057;
        public static int fl_back = 2131362058;
        public static int fl_bottom_bar = 2131362059;
        public static int fl_bottom_layout = 2131362060;
        public static int fl_check = 2131362061;
        public static int fl_checked = 2131362062;
        public static int fl_copy = 2131362063;
        public static int fl_create = 2131362064;
        public static int fl_date = 2131362065;
        public static int fl_day_1 = 2131362066;
        public static int fl_delete = 2131362067;
        public static int fl_edit = 2131362068;
        public static int fl_fit = 2131362069;
        public static int fl_info = 2131362070;
        public static int fl_mgv = 2131362071;
        public static int fl_more = 2131362072;
        public static int fl_repeat = 2131362073;
        public static int fl_schedule_expand = 2131362074;
        public static int fl_select_pic = 2131362075;
        public static int fl_space = 2131362076;
        public static int fl_toolbar_wrapper = 2131362077;
        public static int fl_top_layout = 2131362078;
        public static int fragment_container = 2131362084;
        public static int guideline = 2131362097;
        public static int hot_iv_select = 2131362107;
        public static int imageView = 2131362115;
        public static int imageView2 = 2131362116;
        public static int iv_1 = 2131362141;
        public static int iv_1_1 = 2131362142;
        public static int iv_1_2 = 2131362143;
        public static int iv_1_3 = 2131362144;
        public static int iv_1_4 = 2131362145;
        public static int iv_1_5 = 2131362146;
        public static int iv_1_6 = 2131362147;
        public static int iv_2 = 2131362148;
        public static int iv_2_1 = 2131362149;
        public static int iv_2_2 = 2131362150;
        public static int iv_2_3 = 2131362151;
        public static int iv_2_4 = 2131362152;
        public static int iv_2_5 = 2131362153;
        public static int iv_2_6 = 2131362154;
        public static int iv_3 = 2131362155;
        public static int iv_3_1 = 2131362156;
        public static int iv_3_2 = 2131362157;
        public static int iv_3_3 = 2131362158;
        public static int iv_3_4 = 2131362159;
        public static int iv_3_5 = 2131362160;
        public static int iv_3_6 = 2131362161;
        public static int iv_4 = 2131362162;
        public static int iv_4_1 = 2131362163;
        public static int iv_4_2 = 2131362164;
        public static int iv_4_3 = 2131362165;
        public static int iv_4_4 = 2131362166;
        public static int iv_4_5 = 2131362167;
        public static int iv_4_6 = 2131362168;
        public static int iv_5 = 2131362169;
        public static int iv_5_1 = 2131362170;
        public static int iv_5_2 = 2131362171;
        public static int iv_5_3 = 2131362172;
        public static int iv_5_4 = 2131362173;
        public static int iv_5_5 = 2131362174;
        public static int iv_5_6 = 2131362175;
        public static int iv_6 = 2131362176;
        public static int iv_6_1 = 2131362177;
        public static int iv_6_2 = 2131362178;
        public static int iv_6_3 = 2131362179;
        public static int iv_6_4 = 2131362180;
        public static int iv_6_5 = 2131362181;
        public static int iv_6_6 = 2131362182;
        public static int iv_7_1 = 2131362183;
        public static int iv_7_2 = 2131362184;
        public static int iv_7_3 = 2131362185;
        public static int iv_7_4 = 2131362186;
        public static int iv_7_5 = 2131362187;
        public static int iv_7_6 = 2131362188;
        public static int iv_add = 2131362189;
        public static int iv_back = 2131362190;
        public static int iv_background = 2131362191;
        public static int iv_box = 2131362192;
        public static int iv_check = 2131362193;
        public static int iv_checked = 2131362194;
        public static int iv_close = 2131362195;
        public static int iv_complete = 2131362196;
        public static int iv_delete = 2131362197;
        public static int iv_google = 2131362198;
        public static int iv_invite_def = 2131362199;
        public static int iv_line_1 = 2131362200;
        public static int iv_line_2 = 2131362201;
        public static int iv_line_3 = 2131362202;
        public static int iv_line_4 = 2131362203;
        public static int iv_line_5 = 2131362204;
        public static int iv_more = 2131362205;
        public static int iv_next = 2131362206;
        public static int iv_other_tips = 2131362207;
        public static int iv_pic = 2131362209;
        public static int iv_repeat = 2131362213;
        public static int iv_select = 2131362214;
        public static int iv_select_1 = 2131362215;
        public static int iv_select_2 = 2131362216;
        public static int iv_select_3 = 2131362217;
        public static int iv_select_4 = 2131362218;
        public static int iv_select_5 = 2131362219;
        public static int iv_select_forever = 2131362220;
        public static int iv_select_forever2 = 2131362221;
        public static int iv_select_month = 2131362222;
        public static int iv_select_year = 2131362223;
        public static int iv_skip = 2131362224;
        public static int iv_start = 2131362225;
        public static int iv_tip = 2131362226;
        public static int iv_top = 2131362227;
        public static int iv_unlock = 2131362228;
        public static int iv_vip = 2131362229;
        public static int iv_wx = 2131362230;
        public static int layout_privacy = 2131362236;
        public static int line_1 = 2131362245;
        public static int line_2 = 2131362246;
        public static int line_3 = 2131362247;
        public static int line_4 = 2131362248;
        public static int line_5 = 2131362249;
        public static int line_6 = 2131362250;
        public static int ll_1 = 2131362254;
        public static int ll_2 = 2131362255;
        public static int ll_3 = 2131362256;
        public static int ll_4 = 2131362257;
        public static int ll_5 = 2131362258;
        public static int ll_6 = 2131362259;
        public static int ll_code = 2131362260;
        public static int ll_color = 2131362261;
        public static int ll_forever_pay = 2131362262;
        public static int ll_forever_pay2 = 2131362263;
        public static int ll_guide = 2131362264;
        public static int ll_invite_code = 2131362265;
        public static int ll_language = 2131362266;
        public static int ll_logout = 2131362267;
        public static int ll_mail = 2131362268;
        public static int ll_mode_1 = 2131362269;
        public static int ll_mode_2 = 2131362270;
        public static int ll_mode_3 = 2131362271;
        public static int ll_mode_4 = 2131362272;
        public static int ll_mode_5 = 2131362273;
        public static int ll_month_pay = 2131362274;
        public static int ll_phone = 2131362275;
        public static int ll_schedule_bottom_bar = 2131362277;
        public static int ll_tab = 2131362278;
        public static int ll_target_title = 2131362279;
        public static int ll_targets = 2131362280;
        public static int ll_tip2 = 2131362281;
        public static int ll_tip3 = 2131362282;
        public static int ll_tip4 = 2131362283;
        public static int ll_top = 2131362284;
        public static int ll_top_title = 2131362285;
        public static int ll_update = 2131362286;
        public static int ll_user_info = 2131362287;
        public static int ll_xhh = 2131362288;
        public static int ll_year_pay = 2131362289;
        public static int lottie = 2131362292;
        public static int main = 2131362297;
        public static int mgv = 2131362326;
        public static int normal = 2131362374;
        public static int position = 2131362413;
        public static int richTextView = 2131362445;
        public static int root = 2131362451;
        public static int rv_container = 2131362459;
        public static int rv_plan = 2131362460;
        public static int rv_schedule = 2131362461;
        public static int rv_target = 2131362462;
        public static int same_level = 2131362463;
        public static int srl_root = 2131362517;
        public static int tabContainer = 2131362534;
        public static int tabLayout = 2131362535;
        public static int target = 2131362550;
        public static int target_1_1 = 2131362551;
        public static int target_1_2 = 2131362552;
        public static int target_1_3 = 2131362553;
        public static int target_1_4 = 2131362554;
        public static int target_1_5 = 2131362555;
        public static int target_1_6 = 2131362556;
        public static int target_2_1 = 2131362557;
        public static int target_2_2 = 2131362558;
        public static int target_2_3 = 2131362559;
        public static int target_2_4 = 2131362560;
        public static int target_2_5 = 2131362561;
        public static int target_2_6 = 2131362562;
        public static int target_3_1 = 2131362563;
        public static int target_3_2 = 2131362564;
        public static int target_3_3 = 2131362565;
        public static int target_3_4 = 2131362566;
        public static int target_3_5 = 2131362567;
        public static int target_3_6 = 2131362568;
        public static int target_4_1 = 2131362569;
        public static int target_4_2 = 2131362570;
        public static int target_4_3 = 2131362571;
        public static int target_4_4 = 2131362572;
        public static int target_4_5 = 2131362573;
        public static int target_4_6 = 2131362574;
        public static int target_5_1 = 2131362575;
        public static int target_5_2 = 2131362576;
        public static int target_5_3 = 2131362577;
        public static int target_5_4 = 2131362578;
        public static int target_5_5 = 2131362579;
        public static int target_5_6 = 2131362580;
        public static int target_6_1 = 2131362581;
        public static int target_6_2 = 2131362582;
        public static int target_6_3 = 2131362583;
        public static int target_6_4 = 2131362584;
        public static int target_6_5 = 2131362585;
        public static int target_6_6 = 2131362586;
        public static int target_7_1 = 2131362587;
        public static int target_7_2 = 2131362588;
        public static int target_7_3 = 2131362589;
        public static int target_7_4 = 2131362590;
        public static int target_7_5 = 2131362591;
        public static int target_7_6 = 2131362592;
        public static int target_container = 2131362593;
        public static int textView = 2131362601;
        public static int textView2 = 2131362602;
        public static int text_join_membership = 2131362606;
        public static int toolbar = 2131362624;
        public static int top_scroll_view = 2131362629;
        public static int tv_1 = 2131362643;
        public static int tv_2 = 2131362644;
        public static int tv_3 = 2131362645;
        public static int tv_4 = 2131362646;
        public static int tv_5 = 2131362647;
        public static int tv_6 = 2131362648;
        public static int tv_anchor = 2131362649;
        public static int tv_bind = 2131362651;
        public static int tv_cancel = 2131362652;
        public static int tv_code = 2131362653;
        public static int tv_color = 2131362654;
        public static int tv_complete = 2131362655;
        public static int tv_consume = 2131362656;
        public static int tv_content = 2131362657;
        public static int tv_copy = 2131362658;
        public static int tv_cost = 2131362659;
        public static int tv_count = 2131362660;
        public static int tv_date = 2131362664;
        public static int tv_day_1 = 2131362665;
        public static int tv_day_1_1 = 2131362666;
        public static int tv_day_1_2 = 2131362667;
        public static int tv_day_1_3 = 2131362668;
        public static int tv_day_2 = 2131362669;
        public static int tv_day_2_1 = 2131362670;
        public static int tv_day_2_2 = 2131362671;
        public static int tv_day_2_3 = 2131362672;
        public static int tv_day_3_1 = 2131362673;
        public static int tv_day_3_2 = 2131362674;
        public static int tv_day_3_3 = 2131362675;
        public static int tv_day_4_1 = 2131362676;
        public static int tv_day_4_2 = 2131362677;
        public static int tv_day_4_3 = 2131362678;
        public static int tv_day_5_1 = 2131362679;
        public static int tv_day_5_2 = 2131362680;
        public static int tv_day_5_3 = 2131362681;
        public static int tv_day_6_1 = 2131362682;
        public static int tv_day_6_2 = 2131362683;
        public static int tv_day_6_3 = 2131362684;
        public static int tv_day_7_1 = 2131362685;
        public static int tv_day_7_2 = 2131362686;
        public static int tv_day_7_3 = 2131362687;
        public static int tv_dd = 2131362688;
        public static int tv_description = 2131362689;
        public static int tv_email = 2131362691;
        public static int tv_empty = 2131362692;
        public static int tv_expire_date = 2131362693;
        public static int tv_font_large = 2131362695;
        public static int tv_font_mid = 2131362696;
        public static int tv_font_small = 2131362697;
        public static int tv_font_title = 2131362698;
        public static int tv_invite = 2131362699;
        public static int tv_ipc = 2131362700;
        public static int tv_jump = 2131362701;
        public static int tv_large = 2131362702;
        public static int tv_list_title = 2131362703;
        public static int tv_login = 2131362704;
        public static int tv_logout = 2131362705;
        public static int tv_mail = 2131362706;
        public static int tv_monday = 2131362708;
        public static int tv_no = 2131362709;
        public static int tv_originalCost = 2131362710;
        public static int tv_phone = 2131362711;
        public static int tv_phone_title = 2131362712;
        public static int tv_policy = 2131362713;
        public static int tv_pre = 2131362714;
        public static int tv_price = 2131362715;
        public static int tv_private = 2131362716;
        public static int tv_save_as_own = 2131362717;
        public static int tv_save_topic = 2131362718;
        public static int tv_skip = 2131362720;
        public static int tv_small = 2131362721;
        public static int tv_sms_title = 2131362722;
        public static int tv_sunday = 2131362723;
        public static int tv_target_title = 2131362724;
        public static int tv_tip1 = 2131362725;
        public static int tv_tip5 = 2131362726;
        public static int tv_tips = 2131362727;
        public static int tv_title = 2131362728;
        public static int tv_title_1 = 2131362729;
        public static int tv_title_2 = 2131362730;
        public static int tv_title_3 = 2131362731;
        public static int tv_title_4 = 2131362732;
        public static int tv_title_5 = 2131362733;
        public static int tv_toolbar_title = 2131362734;
        public static int tv_update = 2131362736;
        public static int tv_update_info = 2131362737;
        public static int tv_user_agreetment = 2131362738;
        public static int tv_user_info = 2131362739;
        public static int tv_version = 2131362740;
        public static int tv_version_info = 2131362741;
        public static int tv_vote = 2131362742;
        public static int tv_week = 2131362743;
        public static int tv_week_day = 2131362744;
        public static int tv_week_title = 2131362745;
        public static int tv_welcome = 2131362746;
        public static int tv_xhh = 2131362747;
        public static int tv_yyyy_mm = 2131362748;
        public static int v_cur = 2131362762;
        public static int v_dot = 2131362763;
        public static int view = 2131362767;
        public static int view2 = 2131362768;
        public static int view4 = 2131362769;
        public static int view5 = 2131362770;
        public static int viewPager = 2131362772;
        public static int vp2 = 2131362783;
        public static int web_view = 2131362784;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_account = 2131558428;
        public static int activity_debug_settings = 2131558429;
        public static int activity_diary = 2131558430;
        public static int activity_guide = 2131558431;
        public static int activity_invite_code_center = 2131558432;
        public static int activity_invite_code_consume = 2131558433;
        public static int activity_login = 2131558434;
        public static int activity_logout = 2131558435;
        public static int activity_main = 2131558436;
        public static int activity_plan_idea_center = 2131558437;
        public static int activity_rich_text_debug = 2131558438;
        public static int activity_setting = 2131558439;
        public static int activity_target_detail = 2131558440;
        public static int activity_topic_detail = 2131558441;
        public static int activity_vip_business = 2131558442;
        public static int activity_web = 2131558443;
        public static int dialog_calendar = 2131558461;
        public static int dialog_diary_date_picker = 2131558462;
        public static int dialog_vip_center = 2131558463;
        public static int diary_add_widget = 2131558464;
        public static int diary_add_widget_configure = 2131558465;
        public static int fragment_diary = 2131558466;
        public static int fragment_diary_inbook = 2131558467;
        public static int fragment_empty = 2131558468;
        public static int fragment_main_page = 2131558469;
        public static int fragment_main_tab = 2131558470;
        public static int fragment_plan = 2131558471;
        public static int fragment_plan_add = 2131558472;
        public static int fragment_schedule = 2131558473;
        public static int fragment_schedule_inbook = 2131558474;
        public static int fragment_scroll_diary = 2131558475;
        public static int item_base_compose = 2131558478;
        public static int item_diary_img = 2131558479;
        public static int item_diary_target = 2131558480;
        public static int item_diary_target_child = 2131558481;
        public static int item_diary_target_child_inbook = 2131558482;
        public static int item_diary_target_in_book = 2131558483;
        public static int item_diary_text = 2131558484;
        public static int item_diary_topic_target = 2131558485;
        public static int item_diary_topic_target_inbook = 2131558486;
        public static int item_invite_code = 2131558487;
        public static int item_layout_space = 2131558488;
        public static int item_plan_idea = 2131558489;
        public static int item_plan_item = 2131558490;
        public static int item_schedule_item = 2131558491;
        public static int item_schedule_item_in_book = 2131558492;
        public static int item_schedule_move_target = 2131558493;
        public static int item_schedule_target = 2131558494;
        public static int item_target_add = 2131558495;
        public static int item_target_detail = 2131558496;
        public static int item_topic_detail = 2131558497;
        public static int layout_custom_tab_layout = 2131558498;
        public static int layout_pay_item = 2131558499;
        public static int output_invite_code = 2131558557;
        public static int pop_copy_success = 2131558559;
        public static int pop_repeat = 2131558560;
        public static int pop_topic_save_success = 2131558561;
        public static int schedule_larger_widget = 2131558584;
        public static int schedule_mid_widget = 2131558585;
        public static int tab_main = 2131558591;
        public static int toolbar_diary = 2131558592;
        public static int toolbar_normal = 2131558593;
        public static int toolbar_plan = 2131558594;
        public static int unlock_diary_add_widget = 2131558604;
        public static int unlock_schedule_larger_widget = 2131558605;
        public static int unlock_schedule_mid_widget = 2131558606;
        public static int view_guide_dairy = 2131558608;
        public static int view_guide_plan = 2131558609;
        public static int view_guide_plan_scroll = 2131558610;
        public static int view_guide_schedule_scroll = 2131558611;
        public static int view_relative_guide_add = 2131558612;
        public static int view_relative_guide_schedule = 2131558613;
        public static int view_relative_guide_target = 2131558614;
        public static int view_relative_guide_tip = 2131558615;
        public static int widget_plan_add_color = 2131558616;
        public static int widget_schedule_add_color = 2131558617;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_dark = 2131755009;
        public static int ic_launcher_dark_foreground = 2131755010;
        public static int ic_launcher_dark_round = 2131755011;
        public static int ic_launcher_foreground = 2131755012;
        public static int ic_launcher_round = 2131755013;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add_widget = 2131951643;
        public static int app_name = 2131951645;
        public static int app_widget_description = 2131951646;
        public static int appwidget_today_want_write = 2131951648;
        public static int change_time_all_future_schedules = 2131951666;
        public static int click_anywhere_to_add_event = 2131951671;
        public static int completely_delete = 2131951693;
        public static int configure = 2131951694;
        public static int copy_success = 2131951695;
        public static int delete_all_future_schedules = 2131951729;
        public static int diary_add_widget_info_desc = 2131951731;
        public static int diary_date = 2131951732;
        public static int diary_pic_mode = 2131951733;
        public static int diary_select_pic_toast = 2131951734;
        public static int display_completed = 2131951735;
        public static int display_index = 2131951736;
        public static int display_time_and_diary = 2131951737;
        public static int forever_expired_date = 2131951745;
        public static int idea_center = 2131951748;
        public static int language = 2131951752;
        public static int next = 2131951858;
        public static int only_delete_on_schedule = 2131951862;
        public static int only_this_schedule = 2131951863;
        public static int registration_login = 2131951951;
        public static int schedule_mid_widget_desc = 2131951952;
        public static int string_guide_topic_desc = 2131951963;
        public static int string_guide_topic_title = 2131951964;
        public static int string_page_diary = 2131951965;
        public static int string_page_schedule = 2131951966;
        public static int string_page_target = 2131951967;
        public static int string_save_to_topic = 2131951968;
        public static int string_vip_desc = 2131951969;
        public static int string_vip_right = 2131951970;
        public static int title_activity_demo = 2131951987;

        private string() {
        }
    }

    public static final class style {
        public static int AppMidWidgetText = 2132017164;
        public static int AppWidgetText = 2132017165;
        public static int Base_Theme_GoalDay = 2132017244;
        public static int BottomSheetDialog = 2132017451;
        public static int None_PopupWindow = 2132017478;
        public static int RoundStyle = 2132017500;
        public static int Theme_GoalDay = 2132017729;
        public static int Theme_GoalDay_AppWidgetContainer = 2132017730;
        public static int Theme_GoalDay_AppWidgetContainerParent = 2132017731;
        public static int Theme_GoalDay_Splash = 2132017732;
        public static int Widget_GoalDay_AppWidget_Container = 2132018010;
        public static int Widget_GoalDay_AppWidget_InnerView = 2132018011;
        public static int bottomSheetStyleWrapper = 2132018302;
        public static int style_schedule_day_form = 2132018303;
        public static int style_schedule_repeat_hook = 2132018304;
        public static int style_schedule_repeat_item = 2132018305;
        public static int style_schedule_repeat_line = 2132018306;
        public static int style_setting_pic = 2132018307;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AppWidgetAttrs = {2130968634, 2130968635, 2130968636};
        public static int AppWidgetAttrs_appWidgetInnerRadius;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
        public static int[] DividerTextView = {16842901, 16842904, 16843087, 2130969313, 2130969314, 2130969634};
        public static int DividerTextView_android_text = 2;
        public static int DividerTextView_android_textColor = 1;
        public static int DividerTextView_android_textSize = 0;
        public static int DividerTextView_lineColor = 3;
        public static int DividerTextView_lineHeight = 4;
        public static int DividerTextView_spaceWidth = 5;
        public static int[] SwipeRevealLayout = {2130968975, 2130969062, 2130969423, 2130969435};
        public static int SwipeRevealLayout_dragEdge = 0;
        public static int SwipeRevealLayout_flingVelocity = 1;
        public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;
        public static int SwipeRevealLayout_mode = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int diary_add_widget_info = 2132148226;
        public static int schedule_larger_widget_info = 2132148228;
        public static int schedule_mid_widget_info = 2132148229;

        private xml() {
        }
    }
}
