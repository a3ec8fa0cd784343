package com.elvivan.lib_vip;

public final class R {

    public static final class anim {
        public static final int cs_activity_anim_down_out = 2130772004;
        public static final int cs_activity_anim_silent = 2130772005;

        private anim() {
        }
    }

    public static final class color {
        public static final int c_07ecfd = 2131099760;
        public static final int c_272320 = 2131099795;
        public static final int c_2effe8 = 2131099800;
        public static final int c_2effe8_alpja24 = 2131099801;
        public static final int c_35beff = 2131099807;
        public static final int c_35beff_alpha24 = 2131099808;
        public static final int c_3dbcfd = 2131099822;
        public static final int c_462917 = 2131099828;
        public static final int c_482916 = 2131099831;
        public static final int c_4d1c0f = 2131099834;
        public static final int c_4eacff = 2131099837;
        public static final int c_9bf5ff = 2131099870;
        public static final int c_aeaeae = 2131099911;
        public static final int c_e5e5e5 = 2131099947;
        public static final int c_f84b4b = 2131099985;
        public static final int c_faebd9 = 2131099994;
        public static final int c_fc8282 = 2131100000;
        public static final int cs_default_package_time_select_color = 2131100095;
        public static final int cs_default_vip_text_color_select = 2131100123;
        public static final int cs_package_time_select_color = 2131100124;
        public static final int cs_vip_text_color_select = 2131100126;
        public static final int white_4 = 2131101071;
        public static final int white_6 = 2131101075;
        public static final int white_8 = 2131101077;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cs_default_layer_gradient_rectangle_vip_package_check = 2131231345;
        public static final int cs_default_layer_gradient_rectangle_vip_package_checked = 2131231346;
        public static final int cs_layer_gradient_rectangle_vip_package_check = 2131231353;
        public static final int cs_layer_gradient_rectangle_vip_package_checked = 2131231354;
        public static final int csvip_selected_item_layout = 2131231366;
        public static final int csvip_unselected_item_layout = 2131231367;

        private drawable() {
        }
    }

    public static final class id {
        public static final int agree = 2131361911;
        public static final int agreement_content = 2131361912;
        public static final int ali_pay = 2131361915;
        public static final int ali_pay_layout = 2131361917;
        public static final int ali_pay_view = 2131361919;
        public static final int automatic_renewal = 2131361947;
        public static final int bottom_text = 2131361985;
        public static final int btnOk = 2131362023;
        public static final int carousel_image_recycler_view = 2131362106;
        public static final int carousel_text_banner = 2131362107;
        public static final int checkedView = 2131362123;
        public static final int close = 2131362149;
        public static final int content = 2131362198;
        public static final int count_down_layout = 2131362212;
        public static final int count_down_millis = 2131362213;
        public static final int count_down_min = 2131362214;
        public static final int count_down_sec = 2131362215;
        public static final int count_down_text = 2131362216;
        public static final int current_time = 2131362224;
        public static final int desc_layout = 2131362249;
        public static final int discount_info = 2131362276;
        public static final int focus_record_layout = 2131362446;
        public static final int focus_record_time = 2131362447;
        public static final int focus_user_avatar = 2131362448;
        public static final int focus_user_name = 2131362449;
        public static final int image = 2131362529;
        public static final int image_bg = 2131362533;
        public static final int item_layout = 2131362614;
        public static final int jiantou = 2131362791;
        public static final int layout_borad = 2131362816;
        public static final int lighting_animation_view = 2131362853;
        public static final int maohao1 = 2131363008;
        public static final int maohao2 = 2131363009;
        public static final int new_user_enjoy_count_down_layout = 2131363153;
        public static final int new_user_enjoy_label = 2131363154;
        public static final int new_user_enjoy_layout_group = 2131363155;
        public static final int node1 = 2131363162;
        public static final int node2 = 2131363163;
        public static final int node3 = 2131363164;
        public static final int node4 = 2131363165;
        public static final int node_line = 2131363166;
        public static final int package_discount_price = 2131363195;
        public static final int package_info_image = 2131363196;
        public static final int package_label = 2131363197;
        public static final int package_layout = 2131363198;
        public static final int package_origin_price = 2131363199;
        public static final int package_recycler_view = 2131363200;
        public static final int package_time = 2131363201;
        public static final int page_finish = 2131363203;
        public static final int pay_barrier = 2131363215;
        public static final int payment_agreement = 2131363220;
        public static final int payment_agreement_checkbox = 2131363221;
        public static final int payment_agreement_desc = 2131363222;
        public static final int payment_agreement_image = 2131363223;
        public static final int price = 2131363274;
        public static final int product_desc = 2131363279;
        public static final int product_label = 2131363280;
        public static final int product_price = 2131363281;
        public static final int production_times = 2131363282;
        public static final int purchase_details = 2131363306;
        public static final int recyclerView = 2131363345;
        public static final int recycler_view = 2131363350;
        public static final int renewal_desc = 2131363356;
        public static final int renewal_remind = 2131363357;
        public static final int renewal_time = 2131363358;
        public static final int rootBg = 2131363390;
        public static final int rotation_image = 2131363396;
        public static final int selectView = 2131363479;
        public static final int show_price = 2131363523;
        public static final int signle_ali_pay = 2131363527;
        public static final int signle_wx_pay = 2131363528;
        public static final int single_ali_icon = 2131363530;
        public static final int single_ali_pay = 2131363531;
        public static final int single_ali_pay_layout = 2131363532;
        public static final int single_ali_text = 2131363533;
        public static final int single_wx_icon = 2131363534;
        public static final int single_wx_pay = 2131363535;
        public static final int single_wx_pay_layout = 2131363536;
        public static final int single_wx_text = 2131363537;
        public static final int start_next_step = 2131363607;
        public static final int start_on_trial = 2131363608;
        public static final int start_pay = 2131363609;
        public static final int start_pay_layout = 2131363610;
        public static final int taocan_bg_view = 2131363692;
        public static final int tip_content = 2131363790;
        public static final int title = 2131363792;
        public static final int title_layout = 2131363799;
        public static final int upgrade_text = 2131364412;
        public static final int video = 2131364441;
        public static final int video_player = 2131364460;
        public static final int viewPager = 2131364473;
        public static final int waiting_progress = 2131364565;
        public static final int web_view = 2131364570;
        public static final int wx_pay = 2131364588;
        public static final int wx_pay_layout = 2131364590;
        public static final int wx_pay_view = 2131364592;
        public static final int xpopup_close = 2131364596;
        public static final int xpopup_image = 2131364601;

        private id() {
        }
    }

    public static final class layout {
        public static final int cs_activity_vip_center = 2131558575;
        public static final int cs_item_carousel_text_banner = 2131558593;
        public static final int cs_item_member_package_horizontal = 2131558606;
        public static final int cs_item_member_package_single = 2131558607;
        public static final int cs_item_member_package_two = 2131558608;
        public static final int cs_item_member_upgrade = 2131558609;
        public static final int cs_item_vip_rotation_image = 2131558614;
        public static final int cs_vip_activity_splash_vip_page = 2131558638;
        public static final int cs_vip_lianhe_popup_layout = 2131558639;
        public static final int cs_vip_webview_activity = 2131558640;
        public static final int cs_vip_xpopup_shortcut = 2131558641;
        public static final int cs_vipcenter_fragment = 2131558642;
        public static final int cs_vipcenterex_activity = 2131558643;
        public static final int cs_xpopup_member_upgrade = 2131558654;
        public static final int cs_xpopup_payment_agreement = 2131558659;
        public static final int cs_xpopup_payment_agreement_desc = 2131558660;
        public static final int csvip_experiencevip_activity = 2131558667;
        public static final int csvip_xpopup_experience = 2131558668;
        public static final int csvip_xpopup_intgeral_pay = 2131558669;
        public static final int csvip_xpopup_item_integeral_pay = 2131558670;
        public static final int csvip_xpopup_payment_agreement = 2131558671;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int cs_ic_ali_pay_black_circle = 2131755097;
        public static final int cs_ic_ali_pay_white_circle = 2131755098;
        public static final int cs_ic_automatic_renewal = 2131755100;
        public static final int cs_ic_black_left_close = 2131755102;
        public static final int cs_ic_black_x_close = 2131755103;
        public static final int cs_ic_default_lianhe_pop_bg = 2131755107;
        public static final int cs_ic_down_black = 2131755109;
        public static final int cs_ic_equity_package_start_pay_bg = 2131755111;
        public static final int cs_ic_goodsinfo_close = 2131755115;
        public static final int cs_ic_pay_type_black_check = 2131755155;
        public static final int cs_ic_pay_type_black_checked = 2131755156;
        public static final int cs_ic_pay_type_check = 2131755157;
        public static final int cs_ic_pay_type_checked = 2131755158;
        public static final int cs_ic_payment_agreement_bg = 2131755159;
        public static final int cs_ic_payment_agreement_desc_bg = 2131755161;
        public static final int cs_ic_renewal_node = 2131755166;
        public static final int cs_ic_renewal_reminder = 2131755167;
        public static final int cs_ic_short_cut_checked = 2131755175;
        public static final int cs_ic_short_cut_startpay_btn = 2131755176;
        public static final int cs_ic_vip_member_upgrade_jiantou = 2131755189;
        public static final int cs_ic_vip_member_upgrade_jiantou_unselected = 2131755190;
        public static final int cs_ic_wx_pay_black_circle = 2131755197;
        public static final int cs_ic_wx_pay_white_circle = 2131755198;
        public static final int cs_member_upgrade_item_selected = 2131755216;
        public static final int cs_member_upgrade_item_unselected = 2131755217;
        public static final int cs_member_upgrade_popup_close = 2131755218;
        public static final int cs_vip_bg_zhifu_weixuanzhong = 2131755226;
        public static final int cs_vip_edit_popup_bg_patch = 2131755228;
        public static final int cs_vip_first_close_icon = 2131755229;
        public static final int cs_xpopup_close = 2131755277;
        public static final int cs_goodsicon_image = 2131755094;

        private mipmap() {
        }
    }
}
