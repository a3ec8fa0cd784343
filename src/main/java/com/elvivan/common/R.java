package com.elvivan.common;

public final class R {
	public static final class anim {
		
		/**
		  * activity从右边进入
		 */
		public static final int cs_anim_slide_in_right=2130772011;
		/**
		  *  activity向左边退出
		 */
		public static final int cs_anim_slide_out_left=2130772012;

		private anim()
		{
		}
	}
	public static final class array {
		public static final int common_camera_guide_xpopup_content=2130903040;
		public static final int common_camera_guide_xpopup_title=2130903041;
		/**
		 * xpopup选择页数array
		 */
		public static final int common_document_xpopup_range=2130903042;
		public static final int common_vip_equity_des=2130903043;
		public static final int common_vip_equity_name=2130903044;
		public static final int common_vip_user_des=2130903045;
		public static final int common_vip_user_job=2130903046;
		public static final int common_vip_user_name=2130903047;
		public static final int common_xpopup_share_category=2130903048;

		private array()
		{
		}
	}

	public static final class attr {
		public static final int border_left_bottom_radius=2130969032;
		/**
		 * 左上角圆角
		 */
		public static final int border_left_top_radius=2130969033;
		public static final int border_right_bottom_radius=2130969034;
		public static final int border_right_top_radius=2130969035;
		public static final int cciCornerRadius=2130969109;
		public static final int cciLeftBottomRadius=2130969110;
		public static final int cciLeftTopRadius=2130969111;
		public static final int cciRightBottomRadius=2130969112;
		public static final int cciRightTopRadius=2130969113;
		public static final int civAutoScanEnable=2130969160;
		public static final int civCornerRadius=2130969161;
		public static final int civGuideLineColor=2130969162;
		public static final int civGuideLineWidth=2130969163;
		public static final int civLeftBottomCorner=2130969164;
		public static final int civLeftTopCorner=2130969165;
		public static final int civLineColor=2130969166;
		public static final int civLineWidth=2130969167;
		public static final int civMagnifierCrossColor=2130969168;
		public static final int civMaskAlpha=2130969169;
		public static final int civMaskColor=2130969170;
		public static final int civPointColor=2130969171;
		public static final int civPointFillAlpha=2130969172;
		public static final int civPointFillColor=2130969173;
		public static final int civPointWidth=2130969174;
		public static final int civRightBottomCorner=2130969175;
		public static final int civRightTopCorner=2130969176;
		public static final int civShowEdgeMidPoint=2130969177;
		public static final int civShowGuideLine=2130969178;
		public static final int civShowMagnifier=2130969179;
		/**
		 *可点击的背景色
		 */
		public static final int contentBackColor=2130969278;
		/**
		 *点击时的颜色
		 */
		public static final int contentPressedColor=2130969293;
		/**
		 *背景圆角弧度(background corner radius)
		 */
		public static final int cornerRadius=2130969305;
		/**
		 *点的颜色
		 */
		public static final int dashColor=2130969359;
		/**
		 *drawableBottom 高
		 */
		public static final int dtv_drawableBottomHeight=2130969436;
		/**
		 *drawableBottom 宽
		 */
		public static final int dtv_drawableBottomWidth=2130969437;
		/**
		 *drawableLeft 高
		 */
		public static final int dtv_drawableLeftHeight=2130969438;
		/**
		 *drawableLeft 宽
		 */
		public static final int dtv_drawableLeftWidth=2130969439;
		/**
		 *drawableRight 高
		 */
		public static final int dtv_drawableRightHeight=2130969440;
		/**
		 *drawableRight 宽
		 */
		public static final int dtv_drawableRightWidth=2130969441;
		/**
		 *drawableTop 高
		 */
		public static final int dtv_drawableTopHeight=2130969442;
		/**
		 *drawableTop 宽
		 */
		public static final int dtv_drawableTopWidth=2130969443;
		/**
		 *不可点击的背景颜色
		 */
		public static final int enableBackColor=2130969455;
		public static final int followTextColor=2130969553;
		/**
		 *圆角弧度
		 */
		public static final int hl_cornerRadius=2130969607;
		/**
		 *设置图片相对于文字的位置 hl_imageGravity=left/top/right/bottom
		 */
		public static final int hl_imageGravity=2130969618;
		/**
		 *图片高度
		 */
		public static final int hl_imageHeight=2130969619;
		/**
		 *图片与文字间距
		 */
		public static final int hl_imageMargin=2130969620;
		/**
		 *图片宽度
		 */
		public static final int hl_imageWidth=2130969621;
		/**
		 *图片
		 */
		public static final int hl_src=2130969640;
		/**
		 * 文字
		 */
		public static final int hl_text=2130969647;
		/**
		 *文字颜色
		 */
		public static final int hl_textColor=2130969648;
		/**
		 *文字大小
		 */
		public static final int hl_textSize=2130969650;
		/**
		 *文字样式
		 */
		public static final int hl_textStyle=2130969651;
		/**
		 *hl_title
		 */
		public static final int hl_title=2130969655;
		/**
		 * 段落文字间隔
		 */
		public static final int paragraph_decoration=2130970092;
		/**
		 * 矩形高度
		 */
		public static final int rect_height=2130970187;
		/**
		 * 矩形选中颜色
		 */
		public static final int rect_selected_color=2130970188;
		/**
		 * 矩形未选中颜色
		 */
		public static final int rect_unSelected_color=2130970189;
		/**
		 * 切换样式背景色
		 */
		public static final int sb_background=2130970220;
		/**
		 * 边框宽度
		 */
		public static final int sb_border_width=2130970221;
		/**
		 * 开关关闭时打钩的颜色
		 */
		public static final int sb_button_check_color=2130970222;
		/**
		 * 开关关闭时打钩圆圈部分的颜色
		 */
		public static final int sb_button_color=2130970223;
		/**
		 * 是否处于开启状态
		 */
		public static final int sb_checked=2130970224;
		/**
		 * 开启状态时背景色
		 */
		public static final int sb_checked_color=2130970225;
		/**
		 * 开关开启时打钩的颜色
		 */
		public static final int sb_checkline_color=2130970226;
		/**
		 * 开关打钩路径的宽度<br>
		 * 路径宽度
		 */
		public static final int sb_checkline_width=2130970227;
		/**
		 * 动画时长
		 */
		public static final int sb_effect_duration=2130970228;
		/**
		 * 是否使用动画
		 */
		public static final int sb_enable_effect=2130970229;
		/**
		 * 开关阴影的颜色
		 */
		public static final int sb_shadow_color=2130970230;
		/**
		 * 是否有开关阴影
		 */
		public static final int sb_shadow_effect=2130970231;
		/**
		 * 开关阴影大小
		 */
		public static final int sb_shadow_offset=2130970232;
		/**
		 * 阴影模糊大小
		 */
		public static final int sb_shadow_radius=2130970233;
		/**
		 * 是否显示指示器
		 */
		public static final int sb_show_indicator=2130970234;
		/**
		 * 开关关闭时背景色
		 */
		public static final int sb_uncheck_color=2130970235;
		/**
		 * 开关关闭时圆圈部分边框的颜色
		 */
		public static final int sb_uncheckcircle_color=2130970236;
		/**
		 * 关闭时圆圈的半径
		 */
		public static final int sb_uncheckcircle_radius=2130970237;
		/**
		 * 关闭时圆圈的宽度
		 */
		public static final int sb_uncheckcircle_width=2130970238;
		/**
		 * 字符间隔
		 */
		public static final int space_decoration=2130970338;
		public static final int strokeColor=2130970447;
		public static final int strokeWidth=2130970448;
		/**
		 * 文字之间装饰
		 */
		public static final int text_decoration=2130970564;
		/**
		 * 文字选中颜色
		 */
		public static final int text_selected_color=2130970565;
		/**
		 * 文字大小
		 */
		public static final int text_size=2130970566;
		/**
		 * 文字未选中颜色
		 */
		public static final int text_unSelected_color=2130970567;

		private attr()
		{
		}
	}
	public static final class color {
		public static final int bg_switch_button=2131099725;
		public static final int black=2131099726;
		public static final int blackAlpha10=2131099727;
		public static final int blackAlpha30=2131099728;
		public static final int black_10=2131099729;
		public static final int black_15=2131099730;
		public static final int black_30=2131099731;
		public static final int black_40=2131099732;
		public static final int black_5=2131099733;
		public static final int black_50=2131099734;
		public static final int black_60=2131099735;
		public static final int black_70=2131099736;
		public static final int black_80=2131099737;
		public static final int black_85=2131099738;
		public static final int black_99=2131099739;
		public static final int c_0579ee_10=2131099756;
		public static final int c_07ecfd=2131099760;
		public static final int c_111111=2131099762;
		public static final int c_117FF3=2131099763;
		public static final int c_141414=2131099764;
		public static final int c_14bfda=2131099765;
		public static final int c_14bfda_10=2131099766;
		public static final int c_151516=2131099768;
		public static final int c_16171d=2131099769;
		public static final int c_17defd_20=2131099770;
		public static final int c_181818=2131099771;
		public static final int c_181818_e6=2131099772;
		public static final int c_191a1f=2131099773;
		public static final int c_1C1C1C=2131099775;
		public static final int c_202134=2131099784;
		public static final int c_212121=2131099785;
		public static final int c_222222=2131099786;
		public static final int c_222226=2131099788;
		public static final int c_24252d=2131099791;
		public static final int c_252432=2131099793;
		public static final int c_262626=2131099794;
		public static final int c_272936=2131099797;
		public static final int c_27293C=2131099798;
		public static final int c_2e2e2e=2131099799;
		public static final int c_333333=2131099802;
		public static final int c_3459D7=2131099804;
		public static final int c_3459D7_70=2131099805;
		public static final int c_36384B=2131099809;
		public static final int c_38C59A=2131099819;
		public static final int c_38C59A_20=2131099820;
		public static final int c_3A8EFC=2131099821;
		public static final int c_3dbcfd=2131099822;
		public static final int c_432010=2131099824;
		public static final int c_4394ED=2131099825;
		public static final int c_4596EE=2131099826;
		public static final int c_462917=2131099828;
		public static final int c_464b60=2131099829;
		public static final int c_464c61=2131099830;
		public static final int c_492c1b=2131099832;
		public static final int c_4a2e1b=2131099833;
		public static final int c_4d9ACFFD=2131099835;
		public static final int c_4dffffff=2131099836;
		public static final int c_52596e=2131099838;
		public static final int c_543620=2131099839;
		public static final int c_5986F1=2131099841;
		public static final int c_5b627b=2131099843;
		public static final int c_663221=2131099846;
		public static final int c_666666=2131099847;
		public static final int c_67B2F6=2131099849;
		public static final int c_69572=2131099850;
		public static final int c_69B2FF=2131099851;
		public static final int c_69b3f2=2131099852;
		public static final int c_71BBF9=2131099854;
		public static final int c_754d26=2131099855;
		public static final int c_767c94=2131099857;
		public static final int c_85a4ab_30=2131099861;
		public static final int c_883c0d=2131099862;
		public static final int c_979797=2131099866;
		public static final int c_999999=2131099867;
		public static final int c_9ACFFD=2131099868;
		public static final int c_AFD6FF_e6=2131099871;
		public static final int c_C9C9C9_32=2131099872;
		public static final int c_CAB3A4=2131099873;
		public static final int c_D9EDFF=2131099875;
		public static final int c_DB5144=2131099876;
		public static final int c_E8EBF2=2131099877;
		public static final int c_E9E9E9=2131099878;
		public static final int c_EAC290=2131099879;
		public static final int c_EC6A5C=2131099880;
		public static final int c_EDC797=2131099882;
		public static final int c_EF1B1B=2131099883;
		public static final int c_EFCAA2=2131099884;
		public static final int c_F0D2BA=2131099885;
		public static final int c_F1D5BF=2131099886;
		public static final int c_F24641=2131099887;
		public static final int c_F5FAFF=2131099889;
		public static final int c_FAE7C9=2131099890;
		public static final int c_FBEBD1=2131099891;
		public static final int c_FCEDD7=2131099892;
		public static final int c_FD1B1B=2131099893;
		public static final int c_FE6859=2131099894;
		public static final int c_FEF4EE=2131099895;
		public static final int c_FF4D38=2131099896;
		public static final int c_FF8B36=2131099898;
		public static final int c_FFE7DA=2131099900;
		public static final int c_a0704a=2131099902;
		public static final int c_a456ff=2131099903;
		public static final int c_a4a4a4=2131099904;
		public static final int c_a7a7a7=2131099906;
		public static final int c_a7a7af=2131099907;
		public static final int c_a98970=2131099908;
		public static final int c_adafb6=2131099910;
		public static final int c_aeaeae=2131099911;
		public static final int c_b4b4b4=2131099913;
		public static final int c_bb3533=2131099914;
		public static final int c_bd0000=2131099916;
		public static final int c_bedefa=2131099917;
		public static final int c_c4c4c4=2131099925;
		public static final int c_c9a372=2131099927;
		public static final int c_cbcbcb=2131099928;
		public static final int c_cccccc=2131099929;
		public static final int c_d14501=2131099931;
		public static final int c_d7d7d7=2131099932;
		public static final int c_d8d8d8=2131099934;
		public static final int c_d8eeff=2131099935;
		public static final int c_d9d9d9=2131099936;
		public static final int c_d9d9d9_50=2131099937;
		public static final int c_daaeff=2131099938;
		public static final int c_dac3ac=2131099939;
		public static final int c_df3b3c=2131099941;
		public static final int c_e0e0e0=2131099942;
		public static final int c_e3c9a0=2131099943;
		public static final int c_e4f3ff=2131099945;
		public static final int c_e4f3ff_30=2131099946;
		public static final int c_e87e00=2131099949;
		public static final int c_e91f37=2131099950;
		public static final int c_eb4f45=2131099954;
		public static final int c_eb5446=2131099955;
		public static final int c_eb6349=2131099956;
		public static final int c_ebd4bb=2131099957;
		public static final int c_ec5959=2131099958;
		public static final int c_eccec3=2131099960;
		public static final int c_ecd4a8=2131099961;
		public static final int c_eee=2131099963;
		public static final int c_efc491=2131099965;
		public static final int c_f0f0f0=2131099969;
		public static final int c_f1f1f1=2131099970;
		public static final int c_f2f2f2=2131099971;
		public static final int c_f3cc8c=2131099973;
		public static final int c_f3cc8c_15=2131099974;
		public static final int c_f5f4f4=2131099976;
		public static final int c_f5f5f5=2131099977;
		public static final int c_f5f6fa=2131099978;
		public static final int c_f6615b=2131099979;
		public static final int c_f6d4ae=2131099981;
		public static final int c_f7f7f7=2131099984;
		public static final int c_f84c57=2131099986;
		public static final int c_f8d2ab=2131099987;
		public static final int c_f8dec5=2131099988;
		public static final int c_f9e4b7=2131099990;
		public static final int c_f9e4b7_15=2131099991;
		public static final int c_f9f9f9=2131099992;
		public static final int c_fafafa=2131099995;
		public static final int c_fbdebe=2131099996;
		public static final int c_fbe0c1=2131099997;
		public static final int c_fbe1c6=2131099998;
		public static final int c_fbf7eb=2131099999;
		public static final int c_fde4d1=2131100002;
		public static final int c_fea220=2131100004;
		public static final int c_fecca9=2131100005;
		public static final int c_fedebb=2131100006;
		public static final int c_fee3c5=2131100007;
		public static final int c_fef2ce=2131100008;
		public static final int c_feff00=2131100009;
		public static final int c_ff50b9=2131100012;
		public static final int c_ff5151=2131100013;
		public static final int c_ff9b56=2131100015;
		public static final int c_ffbc7e=2131100016;
		public static final int c_ffc97f=2131100017;
		public static final int c_ffe1a7=2131100018;
		public static final int c_fffcf9=2131100019;
		public static final int dsb_disabled_color=2131100196;
		public static final int dsb_progress_color=2131100197;
		public static final int dsb_ripple_color_focused=2131100199;
		public static final int dsb_ripple_color_pressed=2131100201;
		public static final int dsb_track_color=2131100202;
		public static final int main_classification_gradient_end=2131100685;
		public static final int main_classification_gradient_start=2131100686;
		public static final int picture_color_blue=2131100929;
		public static final int ps_color_light_grey=2131100979;
		public static final int transparent=2131101014;
		public static final int white=2131101064;
		public static final int white_0=2131101068;
		public static final int white_20=2131101069;
		public static final int white_30=2131101070;
		public static final int white_45=2131101072;
		public static final int white_5=2131101073;
		public static final int white_50=2131101074;
		public static final int white_80=2131101078;
		public static final int white_90=2131101079;

		private color()
		{
		}
	}
	public static final class drawable{
		/**
		 * 滑动条按钮
		 */
		public static final int seekbar_thumb=2131232155;
		/*
		 自定义更新进度条
		 */
		public static final int update_progress_bar=2131232266;

		private drawable()
		{
		}
	}
	
	public static final class id{

		public static final int bold=2131361970;
		public static final int bold_italic=2131361971;
		public static final int bottom=2131361972;
		public static final int bottom_controlview=2131361976;
		public static final int group_video_ui=2131362494;
		public static final int img_play=2131362571;
		public static final int img_textView=2131362578;
		public static final int img_textView_img=2131362579;
		public static final int italic=2131362608;
		public static final int iv_back=2131362665;
		public static final int left=2131362823;
		public static final int normal=2131363168;
		/**
		 * paintbold 样式
		 */
		public static final int paint_bold=2131363205;
		public static final int progress_seek_bar=2131363288;
		public static final int right=2131363371;
		public static final int thumb_image=2131363782;
		public static final int time_all=2131363785;
		public static final int time_start=2131363787;
		public static final int top=2131363810;
		public static final int tv_title=2131364243;
		public static final int txt_content=2131364300;
		public static final int txt_free_explain=2131364323;
		public static final int txt_left=2131364333;
		public static final int txt_right=2131364366;
		public static final int txt_title=2131364380;
		public static final int video_full=2131364454;
		public static final int video_player=2131364460;
		public static final int video_start=2131364466;
		public static final int view_bg=2131364480;
		public static final int view_holder=2131364506;

		private id()
		{
		}
	}
	public static final class layout {
		public static final int dialog_ai_cover_free_buble=2131558690;
		/**
		 * 自定义title
		 */
		public static final int layout_galvafen_title=2131558939;
		public static final int layout_common_toast=2131558942;
		public static final int layout_common_toast_red=2131558943;
		public static final int video_leo=2131559255;
		public static final int video_leo_list=2131559256;
		public static final int video_leo_ui=2131559257;
		public static final int xpopup_smart_msg=2131559278;
		public static final int xpopup_smart_msg_two=2131559279;

		private layout()
		{
		}
	}
	public static final class mipmap {
		public static final int lc_video_begin=2131755971;
		public static final int lc_video_fullscreen=2131755972;
		public static final int lc_video_progress=2131755973;

		private mipmap()
		{
		}
	}
	
	public static final class string {
		public static final int add_photo=2131951644;
		public static final int add_pic=2131951645;
		public static final int add_power=2131951646;
		public static final int add_power_and_ruihua=2131951647;
		public static final int add_power_light=2131951648;
		public static final int all_function=2131951681;
		public static final int all_part=2131951682;
		public static final int all_select=2131951683;
		public static final int app_err_msg=2131951687;
		public static final int apply_all_images=2131951690;
		public static final int auto=2131951691;
		public static final int auto_bending_now=2131951692;
		public static final int auto_crop_now=2131951693;
		public static final int back=2131951716;
		public static final int bank_card=2131951718;
		public static final int bending_correction=2131951764;
		public static final int blackwhite_mode=2131951776;
		public static final int brightness=2131951783;
		public static final int business_license=2131951789;
		public static final int camera_doc_tips=2131951801;
		public static final int camera_identify_tips=2131951802;
		public static final int cancel=2131951803;
		public static final int cancel_allselected=2131951804;
		public static final int card_ocr=2131951805;
		public static final int change_count_obj=2131951807;
		public static final int change_photo=2131951808;
		public static final int change_wenzi=2131951809;
		public static final int chinese=2131951813;
		public static final int clear_all_images=2131951815;
		public static final int common_camera_document=2131951817;
		public static final int common_camera_image=2131951818;
		public static final int common_camera_mutiple_page=2131951819;
		public static final int common_camera_single_page=2131951820;
		public static final int common_camera_switch=2131951821;
		public static final int common_count_result_change_mode=2131951822;
		public static final int common_count_result_current_sensitive=2131951823;
		public static final int common_count_result_manual_change=2131951824;
		public static final int common_count_result_more_accurate=2131951825;
		public static final int common_count_result_more_sensitive=2131951826;
		public static final int common_count_result_repeat_camera=2131951827;
		public static final int common_count_result_satisfaction=2131951828;
		public static final int common_count_scan_now=2131951829;
		public static final int common_count_select_model=2131951830;
		public static final int common_xpopup_count_member_any_more=2131951897;
		public static final int common_xpopup_count_member_capture=2131951898;
		public static final int common_xpopup_count_member_title=2131951899;
		public static final int complite=2131951900;
		public static final int contrast=2131951903;
		public static final int crop=2131951905;
		public static final int crop_image=2131951906;
		public static final int crop_top_des_card=2131951907;
		public static final int crop_top_des_other=2131951908;
		public static final int crop_top_des_shijuan=2131951909;
		public static final int crop_top_des_word=2131951910;
		public static final int current=2131951911;
		public static final int de_hand_write=2131951914;
		public static final int de_moire_pattern=2131951915;
		public static final int demo=2131951917;
		public static final int doc_ocr=2131951925;
		public static final int doc_select_mode_yindao_des=2131951926;
		public static final int double_cards=2131951927;
		public static final int driver_license=2131951929;
		public static final int driving_license=2131951930;
		public static final int drving_carpage=2131951931;
		public static final int en=2131951933;
		public static final int every_identify=2131951936;
		public static final int experlence_immediately=2131951990;
		public static final int exposure=2131951992;
		public static final int feedback=2131951997;
		public static final int feedback_commit=2131951998;
		public static final int feedback_desc=2131951999;
		public static final int feedback_edit_hold=2131952000;
		public static final int feedback_edit_hold1=2131952001;
		public static final int feedback_h1=2131952002;
		public static final int feedback_h2=2131952003;
		public static final int feedback_tab1=2131952004;
		public static final int feedback_tab2=2131952005;
		public static final int feedback_tip1=2131952006;
		public static final int feedback_tip2=2131952007;
		public static final int feedback_tip3=2131952008;
		public static final int feedback_tip4=2131952009;
		public static final int feedback_uploadimage=2131952010;
		public static final int feedback_uploadimage_desc=2131952011;
		public static final int feedback_xpopup_back=2131952012;
		public static final int feedback_xpopup_content=2131952013;
		public static final int feedback_xpopup_title=2131952014;
		public static final int filter=2131952015;
		public static final int flash_light=2131952016;
		public static final int gpu_filter_10=2131952025;
		public static final int gpu_filter_11=2131952026;
		public static final int gpu_filter_12=2131952027;
		public static final int gpu_filter_13=2131952028;
		public static final int gpu_filter_14=2131952029;
		public static final int gpu_filter_15=2131952030;
		public static final int gpu_filter_16=2131952031;
		public static final int gpu_filter_17=2131952032;
		public static final int gpu_filter_18=2131952033;
		public static final int gpu_filter_19=2131952034;
		public static final int gpu_filter_2=2131952035;
		public static final int gpu_filter_20=2131952036;
		public static final int gpu_filter_21=2131952037;
		public static final int gpu_filter_22=2131952038;
		public static final int gpu_filter_23=2131952039;
		public static final int gpu_filter_24=2131952040;
		public static final int gpu_filter_25=2131952041;
		public static final int gpu_filter_26=2131952042;
		public static final int gpu_filter_27=2131952043;
		public static final int gpu_filter_28=2131952044;
		public static final int gpu_filter_29=2131952045;
		public static final int gpu_filter_3=2131952046;
		public static final int gpu_filter_30=2131952047;
		public static final int gpu_filter_31=2131952048;
		public static final int gpu_filter_32=2131952049;
		public static final int gpu_filter_33=2131952050;
		public static final int gpu_filter_34=2131952051;
		public static final int gpu_filter_35=2131952052;
		public static final int gpu_filter_36=2131952053;
		public static final int gpu_filter_37=2131952054;
		public static final int gpu_filter_38=2131952055;
		public static final int gpu_filter_4=2131952056;
		public static final int gpu_filter_5=2131952057;
		public static final int gpu_filter_6=2131952058;
		public static final int gpu_filter_7=2131952059;
		public static final int gpu_filter_8=2131952060;
		public static final int gpu_filter_9=2131952061;
		public static final int gray_mode=2131952062;
		public static final int hand_write_type=2131952063;
		public static final int home_work=2131952086;
		public static final int home_work_de_hand_write=2131952087;
		public static final int home_work_tip=2131952088;
		public static final int homework_des=2131952089;
		public static final int i_know=2131952090;
		public static final int id_card=2131952092;
		public static final int id_card_sign=2131952093;
		public static final int id_crad_header=2131952094;
		public static final int image_filter=2131952098;
		public static final int image_to_excel=2131952099;
		public static final int image_to_pdf=2131952100;
		public static final int image_to_word=2131952101;
		public static final int iwantcount_other_pls_add=2131952104;
		public static final int license_blur=2131952183;
		public static final int license_deComplete=2131952184;
		public static final int license_des=2131952185;
		public static final int license_have_light_point=2131952186;
		public static final int license_ps=2131952187;
		public static final int main_name=2131952219;
		public static final int more=2131952323;
		public static final int next_page=2131952389;
		public static final int next_step=2131952390;
		public static final int no_origin_license=2131952391;
		public static final int normal_function=2131952392;
		public static final int not_notify=2131952395;
		public static final int now_using=2131952396;
		public static final int ocr_top_des=2131952398;
		public static final int on_loading=2131952399;
		public static final int only_single=2131952400;
		public static final int origin_gaoqing=2131952405;
		public static final int origin_image=2131952406;
		public static final int other_app_open=2131952407;
		public static final int other_card=2131952408;
		public static final int output_image=2131952409;
		public static final int output_pdf=2131952410;
		public static final int output_word=2131952411;
		public static final int paper_type_a4=2131952412;
		public static final int pass_port=2131952413;
		public static final int patch_work_des=2131952415;
		public static final int pls_card_in_rect=2131952770;
		public static final int pls_dont_move=2131952771;
		public static final int print_type=2131952775;
		public static final int quit_take_photo_message=2131952860;
		public static final int reg_book=2131952864;
		public static final int reg_book_double=2131952865;
		public static final int reg_book_mainpage=2131952866;
		public static final int reg_book_person=2131952867;
		public static final int remove=2131952868;
		public static final int retake_photo=2131952874;
		public static final int roate_photo=2131952877;
		public static final int save=2131952878;
		public static final int save_photo=2131952879;
		public static final int select=2131952906;
		public static final int select_count_obj=2131952907;
		public static final int select_identify_obj=2131952912;
		public static final int selected_text_mode=2131952913;
		public static final int setting=2131952915;
		public static final int share=2131952916;
		public static final int shengmo=2131952917;
		public static final int single_card=2131952920;
		public static final int single_mode_auto_des=2131952921;
		public static final int single_mode_auto_power=2131952922;
		public static final int skip=2131952923;
		public static final int start_changetodoc=2131952937;
		public static final int start_ocrword=2131952938;
		public static final int sure=2131952941;
		public static final int take_book_tip=2131952942;
		public static final int take_photo_again=2131952943;
		public static final int take_photo_area=2131952944;
		public static final int take_photo_book=2131952945;
		public static final int take_photo_count=2131952946;
		public static final int take_photo_home_work=2131952947;
		public static final int take_photo_ident=2131952948;
		public static final int take_photo_learn_wrod=2131952949;
		public static final int takephoto_goon=2131952950;
		public static final int test_paper=2131952951;
		public static final int text_mode=2131952952;
		public static final int tip=2131952954;
		public static final int to_pdf=2131952956;
		public static final int to_word=2131952957;
		public static final int turn_left=2131952963;
		public static final int turn_right=2131952964;
		public static final int use_immediately=2131952975;
		public static final int video_restart=2131952979;
		public static final int word_to_hanzi=2131952980;

		private string()
		{
		}
	}
	
	public static final class style {
		/**
		 * URL Scheme 中转页样式;
		 */
		public static final int SchemeProcessActivityTheme=2132017542;
		public static final int Text12=2132017603;
		public static final int Text12Color333333=2132017604;
		public static final int Text12Color333333Bold=2132017605;
		public static final int Text12Color3799FF=2132017606;
		public static final int Text12Color3799FFBold=2132017607;
		public static final int Text12Color666666=2132017608;
		public static final int Text12Color999999=2132017609;
		public static final int Text12Color999999_wrap=2132017610;
		public static final int Text12ColorBlack=2132017611;
		public static final int Text12ColorWhite=2132017612;
		public static final int Text14=2132017613;
		public static final int Text14Color333333=2132017614;
		public static final int Text14Color333333Bold=2132017615;
		public static final int Text14Color3799FF=2132017616;
		public static final int Text14Color3799FFBold=2132017617;
		public static final int Text14Color666666=2132017618;
		public static final int Text14Color999999=2132017619;
		public static final int Text14ColorWhite=2132017620;
		public static final int Text14ColorWhite_corners6=2132017622;
		public static final int Text16=2132017623;
		public static final int Text16Color333333=2132017624;
		public static final int Text16Color333333Bold=2132017625;
		public static final int Text16Color3799FF=2132017626;
		public static final int Text16Color3799FFBold=2132017627;
		public static final int Text16Color666666=2132017628;
		public static final int Text16Color999999=2132017629;
		public static final int Text16ColorBlackBold=2132017630;
		public static final int Text16ColorWhite=2132017631;
		public static final int Text16ColorWhiteBold=2132017632;
		public static final int Text16ColorWhite_corners4=2132017633;
		public static final int Text16ColorWhite_corners6=2132017634;
		public static final int TransTheme=2132017977;
		public static final int XUpdate_ProgressBar_ColorPrimary=2132018354;
		public static final int mNavigationBarColor=2132018367;

		private style()
		{
		}
	}

	public static final class styleable {

		public static final int[] GalvafenTitleView={2130969655};
		public static final int GalvafenTitleView_hl_title=0;

		public static final int[] BorderTextView={2130969032,2130969033,2130969034,2130969035,2130969278,2130969293,2130969305,2130969455,2130969553,2130970447,2130970448};
		/**
		 *  BorderTextView_contentBackColor 可点击的背景色
		 */
		public static final int BorderTextView_contentBackColor=4;
		/**
		 *  BorderTextView_cornerRadius 背景圆角弧度(background corner radius)
		 */
		public static final int BorderTextView_cornerRadius=6;
		public static final int BorderTextView_strokeColor=9;
		public static final int BorderTextView_strokeWidth=10;
		/**
		 * BorderTextView_border_left_bottom_radius
		 */
		public static final int BorderTextView_border_left_bottom_radius=0;
		/**
		 * BorderTextView_border_left_top_radius  左上角圆角
		 */
		public static final int BorderTextView_border_left_top_radius=1;
		/**
		 * BorderTextView_border_right_bottom_radius
		 */
		public static final int BorderTextView_border_right_bottom_radius=2;
		/**
		 * BorderTextView_border_right_top_radius
		 */
		public static final int BorderTextView_border_right_top_radius=3;
		/**
		 *  BorderTextView_contentPressedColor 点击时的颜色
		 */
		public static final int BorderTextView_contentPressedColor=5;
		/**
		 *  BorderTextView_enableBackColor 不可点击的背景颜色
		 */
		public static final int BorderTextView_enableBackColor=7;
		/**
		 *  BorderTextView_followTextColor
		 */
		public static final int BorderTextView_followTextColor=8;

		public static final int[] ClipCornerImageView={2130969109,2130969110,2130969111,2130969112,2130969113};
		/** ClipCornerImageView_cciCornerRadius
		 */
		public static final int ClipCornerImageView_cciCornerRadius=0;
		/** ClipCornerImageView_cciLeftBottomRadius
		 */
		public static final int ClipCornerImageView_cciLeftBottomRadius=1;
		/** ClipCornerImageView_cciLeftTopRadius
		 */
		public static final int ClipCornerImageView_cciLeftTopRadius=2;
		/** ClipCornerImageView_cciRightBottomRadius
		 */
		public static final int ClipCornerImageView_cciRightBottomRadius=3;
		/** ClipCornerImageView_cciRightTopRadius
		 */
		public static final int ClipCornerImageView_cciRightTopRadius=4;
		public static final int[] CornersImageView={2130969161,2130969164,2130969165,2130969170,2130969175,2130969176};
		public static final int CornersImageView_civCornerRadius=0;
		/**
		 * civLeftBottomCorner
		 */
		public static final int CornersImageView_civLeftBottomCorner=1;
		/**
		 *civLeftTopCorner
		 */
		public static final int CornersImageView_civLeftTopCorner=2;
		/**
		 *  civMaskColor
		 */
		public static final int CornersImageView_civMaskColor=3;
		/**
		 * civRightBottomCorner
		 */
		public static final int CornersImageView_civRightBottomCorner=4;
		/**
		 * civRightTopCorner
		 */
		public static final int CornersImageView_civRightTopCorner=5;

		public static final int[] CropImageView={2130969160,2130969162,2130969163,2130969166,2130969167,2130969168,2130969169,2130969171,2130969172,2130969173,2130969174,2130969177,2130969178,2130969179};
		public static final int CropImageView_civAutoScanEnable=0;
		/**
		 * civGuideLineColor
		 */
		public static final int CropImageView_civGuideLineColor=1;
		/**
		 * civGuideLineWidth
		 */
		public static final int CropImageView_civGuideLineWidth=2;
		/**
		 *  CropImageView_civLineColor civLineColor
		 */
		public static final int CropImageView_civLineColor=3;
		/**
		 *  CropImageView_civLineWidth civLineWidth
		 */
		public static final int CropImageView_civLineWidth=4;
		/**
		 * CropImageView_civMagnifierCrossColor
		 */
		public static final int CropImageView_civMagnifierCrossColor=5;
		/**
		 *  CropImageView_civMaskAlpha civMaskAlpha
		 */
		public static final int CropImageView_civMaskAlpha=6;
		/**
		 *  CropImageView_civPointColor civPointColor
		 */
		public static final int CropImageView_civPointColor=7;
		/**
		 *  CropImageView_civPointFillAlpha civPointFillAlpha
		 */
		public static final int CropImageView_civPointFillAlpha=8;
		/**
		 *  CropImageView_civPointFillColor civPointFillColor
		 */
		public static final int CropImageView_civPointFillColor=9;
		/**
		 *  CropImageView_civPointWidth civPointWidth
		 */
		public static final int CropImageView_civPointWidth=10;
		/**
		 * civShowEdgeMidPoint
		 */
		public static final int CropImageView_civShowEdgeMidPoint=11;
		/**
		 *  CropImageView_civShowGuideLine civShowGuideLine
		 */
		public static final int CropImageView_civShowGuideLine=12;
		/**
		 * CropImageView_civShowMagnifier civShowMagnifier
		 */
		public static final int CropImageView_civShowMagnifier=13;

		public static final int[] CustomSelectTextView={2130970092,2130970187,2130970188,2130970189,2130970338,2130970564,2130970565,2130970566,2130970567};
		public static final int CustomSelectTextView_paragraph_decoration=0;
		public static final int CustomSelectTextView_rect_height=1;
		/**
		 * rect_selected_color 矩形选中颜色
		 */
		public static final int CustomSelectTextView_rect_selected_color=2;
		/**
		 *  CustomSelectTextView_rect_unSelected_color 矩形未选中颜色
		 */
		public static final int CustomSelectTextView_rect_unSelected_color=3;
		/**
		 *  CustomSelectTextView_space_decoration 字符间隔
		 */
		public static final int CustomSelectTextView_space_decoration=4;
		public static final int CustomSelectTextView_text_decoration=5;
		/**
		 *  CustomSelectTextView_text_selected_color 文字选中颜色
		 */
		public static final int CustomSelectTextView_text_selected_color=6;
		/**
		 *  CustomSelectTextView_text_size 文字大小
		 */
		public static final int CustomSelectTextView_text_size=7;
		/**
		 *  CustomSelectTextView_text_unSelected_color 文字未选中颜色
		 */
		public static final int CustomSelectTextView_text_unSelected_color=8;
		public static final int[] DashTextView={2130969359};

		/**
		 * 点的颜色
		 */
		public static final int DashTextView_dashColor=0;

		public static final int[] DrawableTextView={2130969436,2130969437,2130969438,2130969439,2130969440,2130969441,2130969442,2130969443};
		public static final int DrawableTextView_dtv_drawableBottomHeight=0;
		public static final int DrawableTextView_dtv_drawableBottomWidth=1;
		public static final int DrawableTextView_dtv_drawableLeftHeight=2;
		public static final int DrawableTextView_dtv_drawableLeftWidth=3;
		public static final int DrawableTextView_dtv_drawableRightHeight=4;
		public static final int DrawableTextView_dtv_drawableRightWidth=5;
		public static final int DrawableTextView_dtv_drawableTopHeight=6;
		public static final int DrawableTextView_dtv_drawableTopWidth=7;

		public static final int[] ImgTextView={2130969607,2130969618,2130969619,2130969620,2130969621,2130969640,2130969647,2130969648,2130969650,2130969651};
		/**
		 * 背景圆角弧度(background corner radius)
		 */
		public static final int ImgTextView_hl_cornerRadius=0;
		public static final int ImgTextView_hl_imageGravity=1;
		/**
		 * 图片高度(image height)
		 */
		public static final int ImgTextView_hl_imageHeight=2;
		/**
		 * 图片与文字间距(space between text and image)
		 */
		public static final int ImgTextView_hl_imageMargin=3;
		/**
		 * 图片宽度(image width)
		 */
		public static final int ImgTextView_hl_imageWidth=4;
		public static final int ImgTextView_hl_src=5;
		public static final int ImgTextView_hl_text=6;
		public static final int ImgTextView_hl_textColor=7;
		public static final int ImgTextView_hl_textSize=8;
		public static final int ImgTextView_hl_textStyle=9;

		public static final int[] SwitchButton={2130969599,2130969602,2130969605,2130969606,2130969613,2130969616,2130969653,2130969654,2130969657,2130970220,2130970221,2130970222,2130970223,2130970224,2130970225,2130970226,2130970227,2130970228,2130970229,2130970230,2130970231,2130970232,2130970233,2130970234,2130970235,2130970236,2130970237,2130970238};
		/**
		 * 切换样式背景色
		 */
		public static final int SwitchButton_hl_background=0;
		/**
		 * 边框宽度
		 */
		public static final int SwitchButton_hl_border_width=1;
		/**
		 * 是否处于开启状态
		 */
		public static final int SwitchButton_hl_checked=2;
		/**
		 * 开启状态时背景色
		 */
		public static final int SwitchButton_hl_checked_color=3;
		/**
		 * 动画时长
		 */
		public static final int SwitchButton_hl_duration=4;
		/**
		 * 是否使用动画
		 */
		public static final int SwitchButton_hl_enable_animal=5;
		/**
		 * Thumb打开状态时背景色
		 */
		public static final int SwitchButton_hl_thumb_checked_color=6;
		/**
		 * Thumb背景色
		 */
		public static final int SwitchButton_hl_thumb_color=7;
		/**
		 * 开关关闭时背景色
		 */
		public static final int SwitchButton_hl_uncheck_color=8;
		/**
		 * 切换样式背景色
		 */
		public static final int SwitchButton_sb_background=9;
		/**
		 * 边框宽度
		 */
		public static final int SwitchButton_sb_border_width=10;
		/**
		 * 开关关闭时打钩的颜色
		 */
		public static final int SwitchButton_sb_button_check_color=11;
		/**
		 * 开关关闭时打钩圆圈部分的颜色
		 */
		public static final int SwitchButton_sb_button_color=12;
		/**
		 * 是否处于开启状态
		 */
		public static final int SwitchButton_sb_checked=13;
		/**
		 * 开启状态时背景色
		 */
		public static final int SwitchButton_sb_checked_color=14;
		/**
		 * 开关开启时打钩的颜色
		 */
		public static final int SwitchButton_sb_checkline_color=15;
		/**
		 * 开关打钩路径的宽度<br>
		 * 路径宽度
		 */
		public static final int SwitchButton_sb_checkline_width=16;
		/**
		 * 动画时长
		 */
		public static final int SwitchButton_sb_effect_duration=17;
		/**
		 * 是否使用动画
		 */
		public static final int SwitchButton_sb_enable_effect=18;
		/**
		 * 开关阴影的颜色
		 */
		public static final int SwitchButton_sb_shadow_color=19;
		/**
		 * 是否有开关阴影
		 */
		public static final int SwitchButton_sb_shadow_effect=20;
		/**
		 * 开关阴影大小
		 */
		public static final int SwitchButton_sb_shadow_offset=21;
		/**
		 * 阴影模糊大小
		 */
		public static final int SwitchButton_sb_shadow_radius=22;
		/**
		 * 是否显示指示器
		 */
		public static final int SwitchButton_sb_show_indicator=23;
		/**
		 * 开关关闭时背景色
		 */
		public static final int SwitchButton_sb_uncheck_color=24;
		/**
		 * 开关关闭时圆圈部分边框的颜色
		 */
		public static final int SwitchButton_sb_uncheckcircle_color=25;
		/**
		 * 关闭时圆圈的半径
		 */
		public static final int SwitchButton_sb_uncheckcircle_radius=26;
		/**
		 * 关闭时圆圈的宽度
		 */
		public static final int SwitchButton_sb_uncheckcircle_width=27;
		
		private styleable()
		{
		}
	}
}
