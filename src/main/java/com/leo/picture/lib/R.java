package com.leo.picture.lib;

public final class R {

    public static final class attr {
        public static final int assetName = 2130968658;
        public static final int panEnabled = 2130970088;
        public static final int psBottomNormal = 2130970130;
        public static final int psCorners = 2130970131;
        public static final int psTopNormal = 2130970132;
        public static final int quickScaleEnabled = 2130970174;
        public static final int src = 2130970363;
        public static final int stroke_Width = 2130970449;
        public static final int tileBackgroundColor = 2130970594;
        public static final int zoomEnabled = 2130970797;

        private attr() {
        }
    }

    public static final class color {
        public static final int bt_black_text_color_selector_new = 2131099749;
        public static final int leo_ps_color_0077F6 = 2131100222;
        public static final int leo_ps_color_20 = 2131100223;
        public static final int leo_ps_color_20c064 = 2131100224;
        public static final int leo_ps_color_33 = 2131100225;
        public static final int leo_ps_color_394a3e = 2131100226;
        public static final int leo_ps_color_4d = 2131100227;
        public static final int leo_ps_color_4e4d4e = 2131100228;
        public static final int leo_ps_color_529BeA = 2131100229;
        public static final int leo_ps_color_53575e = 2131100230;
        public static final int leo_ps_color_66 = 2131100231;
        public static final int leo_ps_color_70 = 2131100232;
        public static final int leo_ps_color_75 = 2131100233;
        public static final int leo_ps_color_80 = 2131100234;
        public static final int leo_ps_color_8D57FC = 2131100235;
        public static final int leo_ps_color_99_black = 2131100236;
        public static final int leo_ps_color_9b = 2131100237;
        public static final int leo_ps_color_E4E4E4 = 2131100238;
        public static final int leo_ps_color_a83 = 2131100239;
        public static final int leo_ps_color_aab2bd = 2131100240;
        public static final int leo_ps_color_ba3 = 2131100241;
        public static final int leo_ps_color_back = 2131100242;
        public static final int leo_ps_color_bd = 2131100243;
        public static final int leo_ps_color_bfe85d = 2131100244;
        public static final int leo_ps_color_black = 2131100245;
        public static final int leo_ps_color_blue = 2131100246;
        public static final int leo_ps_color_e = 2131100247;
        public static final int leo_ps_color_e0ff6100 = 2131100248;
        public static final int leo_ps_color_eb = 2131100249;
        public static final int leo_ps_color_ec = 2131100250;
        public static final int leo_ps_color_f0 = 2131100251;
        public static final int leo_ps_color_f2 = 2131100252;
        public static final int leo_ps_color_fa = 2131100253;
        public static final int leo_ps_color_fa632d = 2131100254;
        public static final int leo_ps_color_ff572e = 2131100255;
        public static final int leo_ps_color_ffd042 = 2131100256;
        public static final int leo_ps_color_ffe85d = 2131100257;
        public static final int leo_ps_color_grey = 2131100258;
        public static final int leo_ps_color_grey_3e = 2131100259;
        public static final int leo_ps_color_half_grey = 2131100260;
        public static final int leo_ps_color_half_white = 2131100261;
        public static final int leo_ps_color_light_grey = 2131100262;
        public static final int leo_ps_color_transparent = 2131100263;
        public static final int leo_ps_color_transparent_e0db = 2131100264;
        public static final int leo_ps_color_transparent_white = 2131100265;
        public static final int leo_ps_color_white = 2131100266;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bt_black_radius10_selector_new = 2131231270;
        public static final int ic_example_tip = 2131231487;
        public static final int ic_open = 2131231500;
        public static final int img_example = 2131231564;
        public static final int img_example_1_1 = 2131231565;
        public static final int leo_ps_album_bg = 2131231573;
        public static final int leo_ps_anim_progress = 2131231574;
        public static final int leo_ps_audio_placeholder = 2131231575;
        public static final int leo_ps_btn_left_bottom_selector = 2131231576;
        public static final int leo_ps_btn_left_normal = 2131231577;
        public static final int leo_ps_btn_left_select = 2131231578;
        public static final int leo_ps_btn_right_bottom_selector = 2131231579;
        public static final int leo_ps_btn_right_normal = 2131231580;
        public static final int leo_ps_btn_right_select = 2131231581;
        public static final int leo_ps_btn_selector = 2131231582;
        public static final int leo_ps_cancel_default_bg = 2131231583;
        public static final int leo_ps_checkbox_selector = 2131231584;
        public static final int leo_ps_default_num_oval_normal = 2131231585;
        public static final int leo_ps_default_num_oval_selected = 2131231586;
        public static final int leo_ps_default_num_selector = 2131231587;
        public static final int leo_ps_dialog_loading_bg = 2131231588;
        public static final int leo_ps_dialog_shadow = 2131231589;
        public static final int leo_ps_gif_tag = 2131231590;
        public static final int leo_ps_ic_audio = 2131231591;
        public static final int leo_ps_ic_audio_placeholder = 2131231592;
        public static final int leo_ps_ic_audio_play = 2131231593;
        public static final int leo_ps_ic_audio_play_cover = 2131231594;
        public static final int leo_ps_ic_audio_stop = 2131231595;
        public static final int leo_ps_ic_back = 2131231596;
        public static final int leo_ps_ic_black_back = 2131231597;
        public static final int leo_ps_ic_camera = 2131231598;
        public static final int leo_ps_ic_default_arrow = 2131231599;
        public static final int leo_ps_ic_delete = 2131231600;
        public static final int leo_ps_ic_editor = 2131231601;
        public static final int leo_ps_ic_fast_play = 2131231602;
        public static final int leo_ps_ic_grey_arrow = 2131231603;
        public static final int leo_ps_ic_no_data = 2131231604;
        public static final int leo_ps_ic_normal = 2131231605;
        public static final int leo_ps_ic_normal_back = 2131231606;
        public static final int leo_ps_ic_placeholder = 2131231607;
        public static final int leo_ps_ic_preview_selected = 2131231608;
        public static final int leo_ps_ic_progress = 2131231609;
        public static final int leo_ps_ic_seek_bar_thumb = 2131231610;
        public static final int leo_ps_ic_selected = 2131231611;
        public static final int leo_ps_ic_selected_new = 2131231612;
        public static final int leo_ps_ic_shadow_bg = 2131231613;
        public static final int leo_ps_ic_slow_audio = 2131231614;
        public static final int leo_ps_ic_trans_1px = 2131231615;
        public static final int leo_ps_ic_video = 2131231616;
        public static final int leo_ps_ic_video_play = 2131231617;
        public static final int leo_ps_image_placeholder = 2131231618;
        public static final int leo_ps_item_select_bg = 2131231619;
        public static final int leo_ps_layer_progress = 2131231620;
        public static final int leo_ps_num_oval = 2131231621;
        public static final int leo_ps_num_oval_theme = 2131231622;
        public static final int leo_ps_orange_oval = 2131231623;
        public static final int leo_ps_original_checkbox = 2131231624;
        public static final int leo_ps_original_wechat_normal = 2131231625;
        public static final int leo_ps_original_wechat_selected = 2131231626;
        public static final int leo_ps_preview_checkbox_selector = 2131231627;
        public static final int leo_ps_preview_gallery_bg = 2131231628;
        public static final int leo_ps_preview_gallery_frame = 2131231629;
        public static final int leo_ps_seek_bar_thumb_normal = 2131231630;
        public static final int leo_ps_seek_bar_thumb_pressed = 2131231631;
        public static final int leo_ps_select_complete_bg = 2131231632;
        public static final int leo_ps_select_complete_normal_bg = 2131231633;
        public static final int leo_ps_selector_item_border = 2131231634;
        public static final int leo_ps_view_normal = 2131231635;
        public static final int leo_ps_view_press = 2131231636;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_container_view = 2131361897;
        public static final int bottom = 2131361972;
        public static final int bottom_line = 2131361980;
        public static final int bottom_nar_bar = 2131361983;
        public static final int btnCheck = 2131362022;
        public static final int btnOk = 2131362023;
        public static final int btnOpen = 2131362024;
        public static final int btn_cancel = 2131362031;
        public static final int btn_commit = 2131362036;
        public static final int btn_sure = 2131362075;
        public static final int first_image = 2131362415;
        public static final int folder_list = 2131362450;
        public static final int fragment_container = 2131362457;
        public static final int itemBox = 2131362610;
        public static final int ivEditor = 2131362631;
        public static final int ivImage = 2131362634;
        public static final int ivPicture = 2131362642;
        public static final int ivPlay = 2131362643;
        public static final int iv_icon = 2131362714;
        public static final int iv_play_back = 2131362739;
        public static final int iv_play_fast = 2131362740;
        public static final int iv_play_video = 2131362742;
        public static final int leo_cb_original = 2131362832;
        public static final int leo_ps_complete_select = 2131362833;
        public static final int leo_ps_iv_arrow = 2131362834;
        public static final int leo_ps_iv_delete = 2131362835;
        public static final int leo_ps_iv_left_back = 2131362836;
        public static final int leo_ps_rl_album_bg = 2131362837;
        public static final int leo_ps_rl_album_click = 2131362838;
        public static final int leo_ps_tv_cancel = 2131362839;
        public static final int leo_ps_tv_complete = 2131362840;
        public static final int leo_ps_tv_editor = 2131362841;
        public static final int leo_ps_tv_photo = 2131362842;
        public static final int leo_ps_tv_preview = 2131362843;
        public static final int leo_ps_tv_select_num = 2131362844;
        public static final int leo_ps_tv_selected = 2131362845;
        public static final int leo_ps_tv_selected_word = 2131362846;
        public static final int leo_ps_tv_title = 2131362847;
        public static final int leo_ps_tv_video = 2131362848;
        public static final int leo_rl_title_bar = 2131362849;
        public static final int leo_title_bar_line = 2131362850;
        public static final int leo_top_status_bar = 2131362851;
        public static final int ll_play_menu = 2131362903;
        public static final int loading = 2131362941;
        public static final int magical = 2131363002;
        public static final int music_seek_bar = 2131363130;
        public static final int open = 2131363185;
        public static final int preview_image = 2131363272;
        public static final int progress = 2131363284;
        public static final int recycler = 2131363344;
        public static final int recycler_platform = 2131363348;
        public static final int recycler_ratio = 2131363349;
        public static final int round_group = 2131363397;
        public static final int rootView = 2131363391;
        public static final int rootViewBg = 2131363392;
        public static final int select_click_area = 2131363480;
        public static final int support_container = 2131363640;
        public static final int tab_layout = 2131363660;
        public static final int tab_platform = 2131363666;
        public static final int tab_ratio = 2131363667;
        public static final int title_bar = 2131363796;
        public static final int top_line = 2131363816;
        public static final int tvCamera = 2131363834;
        public static final int tvCheck = 2131363836;
        public static final int tvTitle = 2131363857;
        public static final int tv_audio_name = 2131363874;
        public static final int tv_content = 2131363903;
        public static final int tv_current_data_time = 2131363913;
        public static final int tv_current_time = 2131363914;
        public static final int tv_data_empty = 2131363915;
        public static final int tv_duration = 2131363923;
        public static final int tv_folder_name = 2131363940;
        public static final int tv_media_tag = 2131363975;
        public static final int tv_name = 2131363992;
        public static final int tv_select_tag = 2131364067;
        public static final int tv_total_duration = 2131364244;
        public static final int video_line = 2131364457;
        public static final int viewBorder = 2131364472;

        private id() {
        }
    }

    public static final class layout {
        public static final int leo_ps_activity_container = 2131558972;
        public static final int leo_ps_album_folder_item = 2131558973;
        public static final int leo_ps_alert_dialog = 2131558974;
        public static final int leo_ps_bottom_nav_bar = 2131558975;
        public static final int leo_ps_common_dialog = 2131558976;
        public static final int leo_ps_complete_selected_layout = 2131558977;
        public static final int leo_ps_custom_preview_image = 2131558978;
        public static final int leo_ps_dialog_camera_selected = 2131558979;
        public static final int leo_ps_empty = 2131558980;
        public static final int leo_ps_fragment_preview = 2131558981;
        public static final int leo_ps_fragment_selector = 2131558982;
        public static final int leo_ps_item_grid_audio = 2131558983;
        public static final int leo_ps_item_grid_camera = 2131558984;
        public static final int leo_ps_item_grid_example = 2131558985;
        public static final int leo_ps_item_grid_image = 2131558986;
        public static final int leo_ps_item_grid_video = 2131558987;
        public static final int leo_ps_item_selector = 2131558988;
        public static final int leo_ps_preview_audio = 2131558989;
        public static final int leo_ps_preview_gallery_item = 2131558990;
        public static final int leo_ps_preview_image = 2131558991;
        public static final int leo_ps_preview_video = 2131558992;
        public static final int leo_ps_remind_dialog = 2131558993;
        public static final int leo_ps_title_bar = 2131558994;
        public static final int leo_ps_window_folder = 2131558995;

        private layout() {
        }
    }

    public static final class raw {
        public static final int leo_ps_click_music = 2131886100;

        private raw() {
        }
    }

    public static final class string {
        public static final int leo_ps_all_audio = 2131952107;
        public static final int leo_ps_audio = 2131952108;
        public static final int leo_ps_audio_empty = 2131952109;
        public static final int leo_ps_audio_error = 2131952110;
        public static final int leo_ps_camera = 2131952111;
        public static final int leo_ps_camera_roll = 2131952112;
        public static final int leo_ps_camera_roll_num = 2131952113;
        public static final int leo_ps_cancel = 2131952114;
        public static final int leo_ps_choose_limit_seconds = 2131952115;
        public static final int leo_ps_choose_max_seconds = 2131952116;
        public static final int leo_ps_choose_min_seconds = 2131952117;
        public static final int leo_ps_completed = 2131952118;
        public static final int leo_ps_confirm = 2131952119;
        public static final int leo_ps_current_month = 2131952120;
        public static final int leo_ps_current_week = 2131952121;
        public static final int leo_ps_data_exception = 2131952122;
        public static final int leo_ps_data_null = 2131952123;
        public static final int leo_ps_default_original_image = 2131952124;
        public static final int leo_ps_done = 2131952125;
        public static final int leo_ps_done_front_num = 2131952126;
        public static final int leo_ps_editor = 2131952127;
        public static final int leo_ps_empty = 2131952128;
        public static final int leo_ps_empty_audio_title = 2131952129;
        public static final int leo_ps_empty_title = 2131952130;
        public static final int leo_ps_error = 2131952131;
        public static final int leo_ps_gif_tag = 2131952132;
        public static final int leo_ps_go_setting = 2131952133;
        public static final int leo_ps_jurisdiction = 2131952134;
        public static final int leo_ps_know = 2131952135;
        public static final int leo_ps_long_chart = 2131952136;
        public static final int leo_ps_message_audio_max_num = 2131952137;
        public static final int leo_ps_message_max_num = 2131952138;
        public static final int leo_ps_message_video_max_num = 2131952139;
        public static final int leo_ps_min_audio_num = 2131952140;
        public static final int leo_ps_min_img_num = 2131952141;
        public static final int leo_ps_min_video_num = 2131952142;
        public static final int leo_ps_not_crop_data = 2131952143;
        public static final int leo_ps_original_image = 2131952144;
        public static final int leo_ps_pause_audio = 2131952145;
        public static final int leo_ps_photograph = 2131952146;
        public static final int leo_ps_play_audio = 2131952147;
        public static final int leo_ps_please = 2131952148;
        public static final int leo_ps_please_select = 2131952149;
        public static final int leo_ps_preview = 2131952150;
        public static final int leo_ps_preview_image_num = 2131952151;
        public static final int leo_ps_preview_num = 2131952152;
        public static final int leo_ps_prompt = 2131952153;
        public static final int leo_ps_prompt_audio_content = 2131952154;
        public static final int leo_ps_prompt_image_content = 2131952155;
        public static final int leo_ps_prompt_video_content = 2131952156;
        public static final int leo_ps_quit_audio = 2131952157;
        public static final int leo_ps_record_video = 2131952158;
        public static final int leo_ps_rule = 2131952159;
        public static final int leo_ps_save_audio_error = 2131952160;
        public static final int leo_ps_save_image_error = 2131952161;
        public static final int leo_ps_save_success = 2131952162;
        public static final int leo_ps_save_video_error = 2131952163;
        public static final int leo_ps_select = 2131952164;
        public static final int leo_ps_select_audio_max_second = 2131952165;
        public static final int leo_ps_select_audio_min_second = 2131952166;
        public static final int leo_ps_select_max_size = 2131952167;
        public static final int leo_ps_select_min_size = 2131952168;
        public static final int leo_ps_select_no_support = 2131952169;
        public static final int leo_ps_select_video_max_second = 2131952170;
        public static final int leo_ps_select_video_min_second = 2131952171;
        public static final int leo_ps_send = 2131952172;
        public static final int leo_ps_send_num = 2131952173;
        public static final int leo_ps_stop_audio = 2131952174;
        public static final int leo_ps_take_picture = 2131952175;
        public static final int leo_ps_tape = 2131952176;
        public static final int leo_ps_use_camera = 2131952177;
        public static final int leo_ps_use_sound = 2131952178;
        public static final int leo_ps_video_error = 2131952179;
        public static final int leo_ps_video_toast = 2131952180;
        public static final int leo_ps_warning = 2131952181;
        public static final int leo_ps_webp_tag = 2131952182;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_NoActionBar = 2132017272;
        public static final int Picture_Theme_AlertDialog = 2132017503;
        public static final int Picture_Theme_Dialog = 2132017504;
        public static final int Picture_Theme_Dialog_AudioStyle = 2132017505;
        public static final int Picture_Theme_Translucent = 2132017506;
        public static final int PictureThemeDialogFragmentAnim = 2132017507;
        public static final int PictureThemeDialogWindowStyle = 2132017508;
        public static final int PictureThemeWindowStyle = 2132017509;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] PictureLongScaleImageView;
        public static final int[] PictureMediumBoldTextView;
        public static final int PictureLongScaleImageView_assetName = 0;
        public static final int PictureLongScaleImageView_panEnabled = 1;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 2;
        public static final int PictureLongScaleImageView_src = 3;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 4;
        public static final int PictureLongScaleImageView_zoomEnabled = 5;
        public static final int PictureMediumBoldTextView_stroke_Width = 0;
        public static final int[] PictureRoundCornerRelativeLayout;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 0;
        public static final int PictureRoundCornerRelativeLayout_psCorners = 1;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 2;

        static {
            PictureLongScaleImageView = new int[]{R.attr.assetName, R.attr.panEnabled, R.attr.quickScaleEnabled, R.attr.src, R.attr.tileBackgroundColor, R.attr.zoomEnabled};
            PictureMediumBoldTextView = new int[]{R.attr.stroke_Width};
            PictureRoundCornerRelativeLayout = new int[]{R.attr.psBottomNormal, R.attr.psCorners, R.attr.psTopNormal};
        }

        private styleable() {
        }
    }

    public static final class anim {
        public static final int leo_ps_anim_alpha_enter = 2130772028;
        public static final int leo_ps_anim_alpha_exit = 2130772029;
        public static final int leo_ps_anim_album_dismiss = 2130772026;
        public static final int leo_ps_anim_album_show = 2130772027;
        public static final int leo_ps_anim_anticipate_interpolator = 2130772030;
        public static final int leo_ps_anim_down_out = 2130772031;
        public static final int leo_ps_anim_enter = 2130772032;
        public static final int leo_ps_anim_exit = 2130772033;
        public static final int leo_ps_anim_fade_in = 2130772034;
        public static final int leo_ps_anim_fade_out = 2130772035;
        public static final int leo_ps_anim_fall_enter = 2130772036;
        public static final int leo_ps_anim_layout_fall_enter = 2130772037;
        public static final int leo_ps_anim_modal_in = 2130772038;
        public static final int leo_ps_anim_modal_out = 2130772039;
        public static final int leo_ps_anim_overshoot_interpolator = 2130772040;
        public static final int leo_ps_anim_up_in = 2130772041;

        private anim() {
        }
    }

    public static final class xml {
        public static final int ps_file_paths = 2132148229;

        private xml() {
        }
    }
}
