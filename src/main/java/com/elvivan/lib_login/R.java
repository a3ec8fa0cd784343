package com.elvivan.lib_login;

public final class R {
    public static final class drawable {
        private drawable() {
        }

        public static final int cs_login_ic_checkbox_selected = 2131231355;
        public static final int cs_login_ic_checkbox_unselected = 2131231356;
        public static final int cs_lx_login_bg = 2131231357;
        public static final int cs_lx_login_checkbox_checked = 2131231358;
        public static final int cs_lx_login_checkbox_uncheck = 2131231359;
        public static final int cs_one_key_login = 2131231360;
    }

    public static final class id {
        private id() {
        }

        public static final int QQ_login;
        public static final int agreement_content;
        public static final int agreement_layout;
        public static final int appName;
        public static final int back;
        public static final int bottom_group;
        public static final int check_view;
        public static final int code_edit;
        public static final int code_input_view;
        public static final int des;
        public static final int get_code;
        public static final int guideline;
        public static final int holderView;
        public static final int image_bg;
        public static final int jia86;
        public static final int kefu;
        public static final int loadProgress;
        public static final int login_bg;
        public static final int login_bg_image;
        public static final int login_button;
        public static final int login_title;
        public static final int login_view;
        public static final int logo;
        public static final int lottie_loading;
        public static final int mobile_input;
        public static final int mobile_layout = 2131363076;
        public static final int mobile_login;
        public static final int mobile_login_layout;
        public static final int next_step;
        public static final int normal_login;
        public static final int normal_login_layout;
        public static final int okey_login;
        public static final int onekey_login;
        public static final int other_login;
        public static final int phone_edit;
        public static final int phone_input_view;
        public static final int phone_number;
        public static final int phone_number_layout;
        public static final int privacy_view;
        public static final int ring_login_layout;
        public static final int send_sms_code;
        public static final int shuxian;
        public static final int sms_code_input;
        public static final int start_login;
        public static final int telecomText;
        public static final int title;
        public static final int topView;
        public static final int tv_title;
        public static final int user_agreement;
        public static final int user_agreement_content;
        public static final int wechat_login;
        public static final int xpopup_close;
        public static final int youke_login;

        static {
            QQ_login = 2131361815;
            agreement_content = 2131361912;
            agreement_layout = 2131361913;
            appName = 2131361932;
            back = 2131361948;
            bottom_group = 2131361978;
            check_view = 2131362120;
            code_edit = 2131362152;
            code_input_view = 2131362153;
            des = 2131362247;
            get_code = 2131362471;
            guideline = 2131362508;
            holderView = 2131362514;
            image_bg = 2131362533;
            jia86 = 2131362789;
            kefu = 2131362794;
            loadProgress = 2131362936;
            login_bg = 2131362949;
            login_bg_image = 2131362950;
            login_button = 2131362951;
            login_title = 2131362953;
            login_view = 2131362954;
            logo = 2131362955;
            lottie_loading = 2131362960;
            mobile_input = 2131363075;
            mobile_login = 2131363077;
            mobile_login_layout = 2131363078;
            next_step = 2131363156;
            normal_login = 2131363169;
            normal_login_layout = 2131363170;
            okey_login = 2131363178;
            onekey_login = 2131363184;
            other_login = 2131363190;
            phone_edit = 2131363227;
            phone_input_view = 2131363228;
            phone_number = 2131363230;
            phone_number_layout = 2131363231;
            privacy_view = 2131363277;
            ring_login_layout = 2131363383;
            send_sms_code = 2131363486;
            shuxian = 2131363524;
            sms_code_input = 2131363563;
            start_login = 2131363606;
            telecomText = 2131363693;
            title = 2131363792;
            topView = 2131363814;
            tv_title = 2131364243;
            user_agreement = 2131364416;
            user_agreement_content = 2131364418;
            wechat_login = 2131364571;
            xpopup_close = 2131364596;
            youke_login = 2131364607;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int cs_activity_login;
        public static final int cs_loading;
        public static final int cs_normal_phone_login_layout;
        public static final int cs_onekey_login_activity;
        public static final int cs_ring_activity_login;
        public static final int cs_ring_phone_login_layout;
        public static final int cs_singlephone_login;
        public static final int cs_singlephone_smscode_layout;
        public static final int cs_xpopup_login_user_agreement;
        public static final int cs_xpopup_mobile_login;
        public static final int cs_xpopup_normal_phone_login_layout;
        public static final int cs_xpopup_onekey_login_layout;
        public static final int cs_yqb_login_activity;

        static {
            cs_activity_login = 2131558558;
            cs_loading = 2131558625;
            cs_normal_phone_login_layout = 2131558626;
            cs_onekey_login_activity = 2131558627;
            cs_ring_activity_login = 2131558631;
            cs_ring_phone_login_layout = 2131558632;
            cs_singlephone_login = 2131558635;
            cs_singlephone_smscode_layout = 2131558636;
            cs_xpopup_login_user_agreement = 2131558653;
            cs_xpopup_mobile_login = 2131558656;
            cs_xpopup_normal_phone_login_layout = 2131558657;
            cs_xpopup_onekey_login_layout = 2131558658;
            cs_yqb_login_activity = 2131558666;
        }
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int cs_ic_login_back_black = 2131755130;
        public static final int cs_ic_login_bg = 2131755131;
        public static final int cs_ic_login_new_back = 2131755132;
        public static final int cs_ic_one_key_login_close = 2131755154;
        public static final int cs_ic_yqb_login_check_selected = 2131755199;
        public static final int cs_ic_yqb_login_check_unselect = 2131755200;
        public static final int cs_login_ic_back = 2131755204;
        public static final int cs_login_ic_bg = 2131755205;
        public static final int cs_login_ic_bind_bg = 2131755206;
        public static final int cs_login_ic_checkbox_selected = 2131755207;
        public static final int cs_login_ic_checkbox_unselected = 2131755208;
        public static final int cs_login_ic_line = 2131755209;
        public static final int cs_login_ic_normal_bg = 2131755210;
        public static final int cs_login_ic_qq = 2131755211;
        public static final int cs_login_ic_wechat = 2131755212;
        public static final int cs_login_ic_youke = 2131755213;
        public static final int cs_yqb_login_bghxsh;
        public static final int cs_yqb_login_bgyqb;
        public static final int cs_yqb_login_bgzzg;

        static {
            cs_yqb_login_bghxsh = 2131755280;
            cs_yqb_login_bgyqb = 2131755281;
            cs_yqb_login_bgzzg = 2131755282;
        }
    }

    public static final class raw {
        private raw() {
        }

        public static final int cs_login_loading;

        static {
            cs_login_loading = 2131886085;
        }
    }
}
