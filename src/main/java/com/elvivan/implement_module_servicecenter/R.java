package com.elvivan.implement_module_servicecenter;

public final class R {
    public static final class color {
        public static final int black = 2131099726;
        public static final int black_50 = 2131099734;
        public static final int black_70 = 2131099736;
        public static final int c_0579ee = 2131099755;
        public static final int c_0579ee_10 = 2131099756;
        public static final int c_060606 = 2131099758;
        public static final int c_07ecfd = 2131099760;
        public static final int c_14bfda_10 = 2131099766;
        public static final int c_151515 = 2131099767;
        public static final int c_181818 = 2131099771;
        public static final int c_1d1d1d = 2131099781;
        public static final int c_222222 = 2131099786;
        public static final int c_222226 = 2131099788;
        public static final int c_222324 = 2131099789;
        public static final int c_2e2e2e = 2131099799;
        public static final int c_333333 = 2131099802;
        public static final int c_3799FF = 2131099810;
        public static final int c_3dbcfd = 2131099822;
        public static final int c_656565 = 2131099845;
        public static final int c_663221 = 2131099846;
        public static final int c_666666 = 2131099847;
        public static final int c_715524 = 2131099853;
        public static final int c_764a00 = 2131099856;
        public static final int c_7fdbfe = 2131099859;
        public static final int c_84b7e1 = 2131099860;
        public static final int c_88feee = 2131099864;
        public static final int c_979797 = 2131099866;
        public static final int c_999999 = 2131099867;
        public static final int c_DB5144 = 2131099876;
        public static final int c_EAC290 = 2131099879;
        public static final int c_EC6A5C = 2131099880;
        public static final int c_EDC797 = 2131099882;
        public static final int c_F3F5F9 = 2131099888;
        public static final int c_FAE7C9 = 2131099890;
        public static final int c_FBEBD1 = 2131099891;
        public static final int c_FCEDD7 = 2131099892;
        public static final int c_FE6859 = 2131099894;
        public static final int c_FEF4EE = 2131099895;
        public static final int c_FF4D38 = 2131099896;
        public static final int c_FF8B36 = 2131099898;
        public static final int c_FFE7DA = 2131099900;
        public static final int c_a5dfdf = 2131099905;
        public static final int c_c4d3ec = 2131099926;
        public static final int c_cccccc = 2131099929;
        public static final int c_cdf9f2_35 = 2131099930;
        public static final int c_d7eafd_35 = 2131099933;
        public static final int c_ea374d = 2131099951;
        public static final int c_ea3859 = 2131099952;
        public static final int c_ea39a0 = 2131099953;
        public static final int c_efefef = 2131099966;
        public static final int c_effect_fragment_bg = 2131099967;
        public static final int c_f0f0f0 = 2131099969;
        public static final int c_f1f1f1 = 2131099970;
        public static final int c_f2f5ff = 2131099972;
        public static final int c_f3cc8c = 2131099973;
        public static final int c_f7f6fb = 2131099983;
        public static final int c_f84c57 = 2131099986;
        public static final int c_f8f9fb = 2131099989;
        public static final int c_f9e4b7 = 2131099990;
        public static final int c_fde4bb = 2131100001;
        public static final int c_fde4d1 = 2131100002;
        public static final int c_ff50b9 = 2131100012;
        public static final int c_ff5151 = 2131100013;
        public static final int c_fffcf9 = 2131100019;
        public static final int c_item_video_template_desc_color = 2131100023;
        public static final int c_item_video_template_name_color = 2131100024;
        public static final int c_refresh_foot_layout_bg = 2131100025;
        public static final int c_refresh_foot_layout_text_color = 2131100026;
        public static final int c_reloading_collection_all_text_color = 2131100027;
        public static final int c_reloading_collection_text_color = 2131100028;
        public static final int c_reloading_fragment_bg = 2131100029;
        public static final int c_reloading_search_bar_bg = 2131100030;
        public static final int c_reloading_search_hint_text_color = 2131100031;
        public static final int c_reloading_search_icon_color = 2131100032;
        public static final int c_reloading_search_label_bg_color = 2131100033;
        public static final int c_reloading_search_text_color = 2131100034;
        public static final int c_reloading_tab_more_icon_color = 2131100035;
        public static final int c_reloading_tab_more_text_color = 2131100036;
        public static final int c_switch_fragment_tab_bg = 2131100039;
        public static final int c_switch_fragment_tab_select_text_color = 2131100040;
        public static final int c_switch_fragment_tab_unselect_text_color = 2131100041;
        public static final int c_tab_label_select_bg_end_color = 2131100042;
        public static final int c_tab_label_select_bg_start_color = 2131100043;
        public static final int c_tab_label_select_text_color = 2131100044;
        public static final int c_tab_label_unselect_bg_end_color = 2131100045;
        public static final int c_tab_label_unselect_bg_start_color = 2131100046;
        public static final int c_tab_label_unselect_text_color = 2131100047;
        public static final int c_tab_more_icon_color = 2131100048;
        public static final int c_tab_more_xpopup_bg = 2131100049;
        public static final int c_tab_select_text_end_color = 2131100050;
        public static final int c_tab_select_text_start_color = 2131100051;
        public static final int c_tab_unselect_text_color = 2131100052;
        public static final int c_template_fragment_bg = 2131100053;
        public static final int transparent = 2131101014;
        public static final int white = 2131101064;
        public static final int white_30 = 2131101070;
        public static final int white_50 = 2131101074;
        public static final int white_80 = 2131101078;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cs_ic_white_agreement_checked = 2131231349;
        public static final int cs_ic_white_agreement_normal = 2131231350;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_container_view = 2131361897;
        public static final int ad_switch = 2131361899;
        public static final int app_icon = 2131361934;
        public static final int app_name = 2131361935;
        public static final int back = 2131361948;
        public static final int banner_image = 2131361953;
        public static final int banner_view_pager = 2131361955;
        public static final int cancel_order = 2131362095;
        public static final int check_view = 2131362120;
        public static final int close = 2131362149;
        public static final int close_window = 2131362150;
        public static final int collapsing_toolbar_layout = 2131362155;
        public static final int collection_layout = 2131362156;
        public static final int collection_more = 2131362157;
        public static final int collection_recycler_view = 2131362158;
        public static final int collection_title = 2131362159;
        public static final int comment_layout = 2131362166;
        public static final int commit = 2131362169;
        public static final int content_layout = 2131362202;
        public static final int debug_info = 2131362238;
        public static final int debug_show_view = 2131362239;
        public static final int divider = 2131362278;
        public static final int edit_view = 2131362308;
        public static final int error_image = 2131362331;
        public static final int errorlayout = 2131362333;
        public static final int exit_app = 2131362349;
        public static final int face_image = 2131362404;
        public static final int face_name = 2131362405;
        public static final int filing_name = 2131362407;
        public static final int filing_no = 2131362408;
        public static final int fragment_container_view = 2131362459;
        public static final int goto_comment = 2131362476;
        public static final int goto_feedback = 2131362477;
        public static final int guide_desc = 2131362501;
        public static final int guide_mask = 2131362503;
        public static final int guide_scroll_left = 2131362505;
        public static final int guide_scroll_up = 2131362506;
        public static final int guide_title_image = 2131362507;
        public static final int icon = 2131362523;
        public static final int indicator_recycler_view = 2131362599;
        public static final int indicator_view = 2131362600;
        public static final int item_image = 2131362612;
        public static final int item_layout = 2131362614;
        public static final int jiantieban_layout = 2131362790;
        public static final int label_time_free = 2131362802;
        public static final int label_vip = 2131362803;
        public static final int line = 2131362854;
        public static final int next_step = 2131363156;
        public static final int notice_push = 2131363172;
        public static final int partner_center = 2131363211;
        public static final int pure_mode = 2131363307;
        public static final int ratingBar = 2131363321;
        public static final int ratingText = 2131363322;
        public static final int record_screen = 2131363339;
        public static final int recyclerView = 2131363345;
        public static final int recycler_view = 2131363350;
        public static final int retry_load = 2131363367;
        public static final int root_view = 2131363393;
        public static final int search_content = 2131363451;
        public static final int search_image = 2131363454;
        public static final int search_view = 2131363458;
        public static final int skeleton_view1 = 2131363538;
        public static final int skeleton_view10 = 2131363539;
        public static final int skeleton_view11 = 2131363540;
        public static final int skeleton_view12 = 2131363541;
        public static final int skeleton_view2 = 2131363542;
        public static final int skeleton_view3 = 2131363543;
        public static final int skeleton_view4 = 2131363544;
        public static final int skeleton_view5 = 2131363545;
        public static final int skeleton_view6 = 2131363546;
        public static final int skeleton_view7 = 2131363547;
        public static final int skeleton_view8 = 2131363548;
        public static final int skeleton_view9 = 2131363549;
        public static final int skip_guide_page = 2131363552;
        public static final int sliding_tab_layout = 2131363555;
        public static final int smart_refresh_layout = 2131363558;
        public static final int special_cover = 2131363575;
        public static final int special_image = 2131363577;
        public static final int start_app = 2131363602;
        public static final int start_learn = 2131363605;
        public static final int start_use = 2131363614;
        public static final int status = 2131363623;
        public static final int status_view = 2131363626;
        public static final int tab_1 = 2131363655;
        public static final int tab_2 = 2131363656;
        public static final int tab_layout = 2131363660;
        public static final int tab_more = 2131363664;
        public static final int tab_name = 2131363665;
        public static final int title = 2131363792;
        public static final int title_bar = 2131363796;
        public static final int toolbar = 2131363808;
        public static final int tv_content = 2131363903;
        public static final int tv_description = 2131363919;
        public static final int tv_purpose = 2131364028;
        public static final int tv_scene = 2131364050;
        public static final int tv_title = 2131364243;
        public static final int user_agreement = 2131364416;
        public static final int user_agreement_content = 2131364418;
        public static final int user_info_detail = 2131364421;
        public static final int user_mobile = 2131364422;
        public static final int user_privacy = 2131364424;
        public static final int user_retain_content = 2131364425;
        public static final int video_player = 2131364460;
        public static final int view_pager2 = 2131364524;
        public static final int waiting_progress = 2131364565;
        public static final int web_view = 2131364570;
        public static final int xpopup_close = 2131364596;
        public static final int xpopup_course_image = 2131364597;
        public static final int xpopup_title = 2131364605;

        private id() {
        }
    }

    public static final class layout {
        public static final int cs_activity_agreement = 2131558551;
        public static final int cs_activity_comment = 2131558552;
        public static final int cs_activity_contact_service = 2131558553;
        public static final int cs_activity_debug_info = 2131558554;
        public static final int cs_activity_filing_info = 2131558556;
        public static final int cs_activity_guide_page = 2131558557;
        public static final int cs_activity_luckywheel = 2131558559;
        public static final int cs_activity_permission = 2131558560;
        public static final int cs_activity_preview = 2131558561;
        public static final int cs_activity_pure_mode = 2131558562;
        public static final int cs_activity_reloading_special_details = 2131558563;
        public static final int cs_activity_reloading_special_list = 2131558564;
        public static final int cs_activity_service_im = 2131558566;
        public static final int cs_activity_set_up = 2131558569;
        public static final int cs_activity_subscribe_manager = 2131558572;
        public static final int cs_activity_user_info_collect_detail = 2131558573;
        public static final int cs_activity_user_info_record = 2131558574;
        public static final int cs_fragment_guide_page = 2131558585;
        public static final int cs_fragment_home = 2131558586;
        public static final int cs_fragment_preview_ad = 2131558587;
        public static final int cs_fragment_sence_list = 2131558588;
        public static final int cs_fragment_sence_tab_1 = 2131558589;
        public static final int cs_fragment_sence_tab_2 = 2131558590;
        public static final int cs_fragment_sence_tab_sub = 2131558591;
        public static final int cs_item_banner_change_face_special = 2131558592;
        public static final int cs_item_face_more_tab = 2131558594;
        public static final int cs_item_filing_info = 2131558595;
        public static final int cs_item_gm_ad = 2131558596;
        public static final int cs_item_guide_indicator = 2131558597;
        public static final int cs_item_home_banner = 2131558598;
        public static final int cs_item_home_image_float_title = 2131558599;
        public static final int cs_item_home_image_float_title_head = 2131558600;
        public static final int cs_item_home_left_title_desc_right_image = 2131558601;
        public static final int cs_item_home_left_title_desc_right_image_default = 2131558602;
        public static final int cs_item_home_left_title_right_image = 2131558603;
        public static final int cs_item_home_top_image_bottom_title = 2131558604;
        public static final int cs_item_hot_search_banner = 2131558605;
        public static final int cs_item_reloading = 2131558611;
        public static final int cs_item_reloading_special_list = 2131558612;
        public static final int cs_item_user_info_record = 2131558613;
        public static final int cs_permission_item = 2131558629;
        public static final int cs_skeleton_fragment_home = 2131558637;
        public static final int cs_xpopup_change_face_course = 2131558644;
        public static final int cs_xpopup_change_face_scroll_guide = 2131558645;
        public static final int cs_xpopup_comment = 2131558646;
        public static final int cs_xpopup_face_more_tab = 2131558650;
        public static final int cs_xpopup_immersive_preview_guide = 2131558652;
        public static final int cs_xpopup_user_agreement = 2131558663;
        public static final int cs_xpopup_user_retain = 2131558664;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int cs_comment_close = 2131755086;
        public static final int cs_ic_ai_face_time_free = 2131755096;
        public static final int cs_ic_automatic_renewal = 2131755100;
        public static final int cs_ic_black_left_close = 2131755102;
        public static final int cs_ic_black_x_close = 2131755103;
        public static final int cs_ic_change_face_course = 2131755104;
        public static final int cs_ic_doc_selected_file = 2131755108;
        public static final int cs_ic_down_black = 2131755109;
        public static final int cs_ic_equity_get = 2131755110;
        public static final int cs_ic_equity_use = 2131755112;
        public static final int cs_ic_face_vip = 2131755114;
        public static final int cs_ic_gray_agreement_checked = 2131755116;
        public static final int cs_ic_gray_agreement_normal = 2131755117;
        public static final int cs_ic_guide_video_mask = 2131755119;
        public static final int cs_ic_high_price_guidance_continue_pay = 2131755121;
        public static final int cs_ic_high_price_guidance_continue_pay_stroke = 2131755122;
        public static final int cs_ic_high_price_guidance_count_down_bg = 2131755123;
        public static final int cs_ic_high_price_guidance_lifelong_pay = 2131755124;
        public static final int cs_ic_indicator_image = 2131755129;
        public static final int cs_ic_mine_ai_draw = 2131755133;
        public static final int cs_ic_mine_call_show = 2131755134;
        public static final int cs_ic_mine_check_version = 2131755135;
        public static final int cs_ic_mine_collection = 2131755136;
        public static final int cs_ic_mine_common_problem = 2131755137;
        public static final int cs_ic_mine_contact_customer_service = 2131755138;
        public static final int cs_ic_mine_contact_service = 2131755139;
        public static final int cs_ic_mine_equity = 2131755140;
        public static final int cs_ic_mine_log_off = 2131755141;
        public static final int cs_ic_mine_log_out = 2131755142;
        public static final int cs_ic_mine_open_vip_title = 2131755143;
        public static final int cs_ic_mine_ring_member_unsubscribe = 2131755144;
        public static final int cs_ic_mine_set_up = 2131755145;
        public static final int cs_ic_mine_subscribe_manager = 2131755146;
        public static final int cs_ic_mine_top_bg = 2131755147;
        public static final int cs_ic_mine_upload_video = 2131755148;
        public static final int cs_ic_mine_vip_bg = 2131755149;
        public static final int cs_ic_mine_vip_nameplate = 2131755150;
        public static final int cs_ic_mine_vip_title = 2131755151;
        public static final int cs_ic_mine_wall_pager = 2131755152;
        public static final int cs_ic_one_key_login_close = 2131755154;
        public static final int cs_ic_pay_type_check = 2131755157;
        public static final int cs_ic_pay_type_checked = 2131755158;
        public static final int cs_ic_payment_agreement_bg = 2131755159;
        public static final int cs_ic_payment_agreement_desc = 2131755160;
        public static final int cs_ic_payment_agreement_desc_bg = 2131755161;
        public static final int cs_ic_renewal_node = 2131755166;
        public static final int cs_ic_renewal_reminder = 2131755167;
        public static final int cs_ic_search = 2131755174;
        public static final int cs_ic_switch_off = 2131755178;
        public static final int cs_ic_switch_on = 2131755179;
        public static final int cs_ic_tab_more = 2131755180;
        public static final int cs_ic_tab_picture_template_bg = 2131755181;
        public static final int cs_ic_tab_picture_template_checked = 2131755182;
        public static final int cs_ic_tab_picture_template_normal = 2131755183;
        public static final int cs_ic_tab_video_template_bg = 2131755184;
        public static final int cs_ic_tab_video_template_checked = 2131755185;
        public static final int cs_ic_tab_video_template_normal = 2131755186;
        public static final int cs_ic_user_agreement_pop_bg = 2131755187;
        public static final int cs_ic_video_template_clip_del = 2131755188;
        public static final int cs_ic_wx_pay_black_circle = 2131755197;
        public static final int cs_ic_wx_pay_white_circle = 2131755198;
        public static final int cs_icon_close = 2131755201;
        public static final int cs_icon_equity_bg = 2131755202;
        public static final int cs_icon_equity_center_image = 2131755203;
        public static final int cs_permission_checked = 2131755219;
        public static final int cs_permission_unchecked = 2131755220;
        public static final int cs_rating_star_empty = 2131755221;
        public static final int cs_rating_star_fill = 2131755222;
        public static final int cs_vip_bg_zhifu_weixuanzhong = 2131755226;
        public static final int cs_vip_bg_zhifu_xuanzhong = 2131755227;
        public static final int cs_vip_header_image_0 = 2131755230;
        public static final int cs_vip_header_image_1 = 2131755231;
        public static final int cs_vip_header_image_10 = 2131755232;
        public static final int cs_vip_header_image_11 = 2131755233;
        public static final int cs_vip_header_image_12 = 2131755234;
        public static final int cs_vip_header_image_13 = 2131755235;
        public static final int cs_vip_header_image_14 = 2131755236;
        public static final int cs_vip_header_image_15 = 2131755237;
        public static final int cs_vip_header_image_16 = 2131755238;
        public static final int cs_vip_header_image_17 = 2131755239;
        public static final int cs_vip_header_image_18 = 2131755240;
        public static final int cs_vip_header_image_19 = 2131755241;
        public static final int cs_vip_header_image_2 = 2131755242;
        public static final int cs_vip_header_image_20 = 2131755243;
        public static final int cs_vip_header_image_21 = 2131755244;
        public static final int cs_vip_header_image_22 = 2131755245;
        public static final int cs_vip_header_image_23 = 2131755246;
        public static final int cs_vip_header_image_24 = 2131755247;
        public static final int cs_vip_header_image_25 = 2131755248;
        public static final int cs_vip_header_image_26 = 2131755249;
        public static final int cs_vip_header_image_27 = 2131755250;
        public static final int cs_vip_header_image_28 = 2131755251;
        public static final int cs_vip_header_image_29 = 2131755252;
        public static final int cs_vip_header_image_3 = 2131755253;
        public static final int cs_vip_header_image_30 = 2131755254;
        public static final int cs_vip_header_image_31 = 2131755255;
        public static final int cs_vip_header_image_32 = 2131755256;
        public static final int cs_vip_header_image_33 = 2131755257;
        public static final int cs_vip_header_image_34 = 2131755258;
        public static final int cs_vip_header_image_35 = 2131755259;
        public static final int cs_vip_header_image_36 = 2131755260;
        public static final int cs_vip_header_image_4 = 2131755261;
        public static final int cs_vip_header_image_5 = 2131755262;
        public static final int cs_vip_header_image_6 = 2131755263;
        public static final int cs_vip_header_image_7 = 2131755264;
        public static final int cs_vip_header_image_8 = 2131755265;
        public static final int cs_vip_header_image_9 = 2131755266;
        public static final int cs_vip_ic_white_bg = 2131755273;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cs_lottery_animation = 2131886086;
        public static final int cs_lottie_change_face_scroll_left = 2131886088;
        public static final int cs_lottie_change_face_scroll_up = 2131886089;
        public static final int cs_lottie_immersive_preview_guide = 2131886090;
        public static final int cs_lottie_tab_effect = 2131886091;
        public static final int cs_lottie_tab_face = 2131886092;
        public static final int cs_lottie_tab_home = 2131886093;
        public static final int cs_lottie_tab_mine = 2131886094;
        public static final int cs_lottie_tab_template = 2131886095;

        private raw() {
        }
    }

    public static final class style {
        public static final int ActivityAnimation = 2132017153;
        public static final int AppTheme = 2132017165;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148227;

        private xml() {
        }
    }
}
