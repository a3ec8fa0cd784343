package com.galvafen.ucrop;

public final class R {
  public static final class anim {
    public static final int galvafen_ucrop_item_animation_fall_down = 0x7f01000c;

    public static final int galvafen_ucrop_layout_animation_fall_down = 0x7f01000d;

    public static final int galvafen_ucrop_loader_circle_path = 0x7f01000e;

    public static final int galvafen_ucrop_loader_circle_scale = 0x7f01000f;

    private anim() {}
  }

  public static final class attr {
    public static final int galvafen_ucrop_artv_ratio_title = 0x7f04002a;

    public static final int galvafen_ucrop_artv_ratio_x = 0x7f04002b;

    public static final int galvafen_ucrop_artv_ratio_y = 0x7f04002c;

    public static final int galvafen_ucrop_aspect_ratio_x = 0x7f04002d;

    public static final int galvafen_ucrop_aspect_ratio_y = 0x7f04002e;

    public static final int galvafen_ucrop_circle_dimmed_layer = 0x7f04002f;

    public static final int galvafen_ucrop_dimmed_color = 0x7f040030;

    public static final int galvafen_ucrop_frame_color = 0x7f040031;

    public static final int galvafen_ucrop_frame_stroke_size = 0x7f040032;

    public static final int galvafen_ucrop_grid_color = 0x7f040033;

    public static final int galvafen_ucrop_grid_column_count = 0x7f040034;

    public static final int galvafen_ucrop_grid_row_count = 0x7f040035;

    public static final int galvafen_ucrop_grid_stroke_size = 0x7f040036;

    public static final int galvafen_ucrop_show_frame = 0x7f040037;

    public static final int galvafen_ucrop_show_grid = 0x7f040038;

    public static final int galvafen_ucrop_show_oval_crop_frame = 0x7f040039;

    private attr() {}
  }

  public static final class color {
    public static final int galvafen_theme_color_blue = 0x7f060029;

    public static final int galvafen_ucrop_color_20 = 0x7f06002a;

    public static final int galvafen_ucrop_color_80 = 0x7f06002b;

    public static final int galvafen_ucrop_color_active_aspect_ratio = 0x7f06002c;

    public static final int galvafen_ucrop_color_active_controls_color = 0x7f06002d;

    public static final int galvafen_ucrop_color_black = 0x7f06002e;

    public static final int galvafen_ucrop_color_blaze_orange = 0x7f06002f;

    public static final int galvafen_ucrop_color_crop_background = 0x7f060030;

    public static final int galvafen_ucrop_color_default_crop_frame = 0x7f060031;

    public static final int galvafen_ucrop_color_default_crop_grid = 0x7f060032;

    public static final int galvafen_ucrop_color_default_dimmed = 0x7f060033;

    public static final int galvafen_ucrop_color_default_logo = 0x7f060034;

    public static final int galvafen_ucrop_color_divider_line = 0x7f060035;

    public static final int galvafen_ucrop_color_ebony_clay = 0x7f060036;

    public static final int galvafen_ucrop_color_heather = 0x7f060037;

    public static final int galvafen_ucrop_color_inactive_aspect_ratio = 0x7f060038;

    public static final int galvafen_ucrop_color_inactive_controls_color = 0x7f060039;

    public static final int galvafen_ucrop_color_progress_wheel_line = 0x7f06003a;

    public static final int galvafen_ucrop_color_statusbar = 0x7f06003b;

    public static final int galvafen_ucrop_color_toolbar = 0x7f06003c;

    public static final int galvafen_ucrop_color_toolbar_widget = 0x7f06003d;

    public static final int galvafen_ucrop_color_white = 0x7f06003e;

    public static final int galvafen_ucrop_color_widget = 0x7f06003f;

    public static final int galvafen_ucrop_color_widget_active = 0x7f060040;

    public static final int galvafen_ucrop_color_widget_background = 0x7f060041;

    public static final int galvafen_ucrop_color_widget_rotate_angle = 0x7f060042;

    public static final int galvafen_ucrop_color_widget_rotate_mid_line = 0x7f060043;

    public static final int galvafen_ucrop_color_widget_text = 0x7f060044;

    public static final int galvafen_ucrop_scale_text_view_selector = 0x7f060045;

    public static final int bt_black_text_color_selector_new = 0x7f060065;

    public static final int transparent = 0x7f060556;

    private color() {}
  }

  public static final class dimen {
    public static final int galvafen_ucrop_default_crop_frame_stoke_width = 0x7f070051;

    public static final int galvafen_ucrop_default_crop_grid_stoke_width = 0x7f070052;

    public static final int galvafen_ucrop_default_crop_logo_size = 0x7f070053;

    public static final int galvafen_ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f070054;

    public static final int galvafen_ucrop_default_crop_rect_corner_touch_threshold = 0x7f070055;

    public static final int galvafen_ucrop_default_crop_rect_min_size = 0x7f070056;

    public static final int galvafen_ucrop_dp_0 = 0x7f070057;

    public static final int galvafen_ucrop_dp_0_1 = 0x7f070058;

    public static final int galvafen_ucrop_dp_0_5 = 0x7f070059;

    public static final int galvafen_ucrop_dp_1 = 0x7f07005a;

    public static final int galvafen_ucrop_dp_10 = 0x7f07005b;

    public static final int galvafen_ucrop_dp_100 = 0x7f07005c;

    public static final int galvafen_ucrop_dp_101 = 0x7f07005d;

    public static final int galvafen_ucrop_dp_102 = 0x7f07005e;

    public static final int galvafen_ucrop_dp_103 = 0x7f07005f;

    public static final int galvafen_ucrop_dp_104 = 0x7f070060;

    public static final int galvafen_ucrop_dp_105 = 0x7f070061;

    public static final int galvafen_ucrop_dp_106 = 0x7f070062;

    public static final int galvafen_ucrop_dp_107 = 0x7f070063;

    public static final int galvafen_ucrop_dp_108 = 0x7f070064;

    public static final int galvafen_ucrop_dp_109 = 0x7f070065;

    public static final int galvafen_ucrop_dp_11 = 0x7f070066;

    public static final int galvafen_ucrop_dp_110 = 0x7f070067;

    public static final int galvafen_ucrop_dp_111 = 0x7f070068;

    public static final int galvafen_ucrop_dp_112 = 0x7f070069;

    public static final int galvafen_ucrop_dp_113 = 0x7f07006a;

    public static final int galvafen_ucrop_dp_114 = 0x7f07006b;

    public static final int galvafen_ucrop_dp_115 = 0x7f07006c;

    public static final int galvafen_ucrop_dp_116 = 0x7f07006d;

    public static final int galvafen_ucrop_dp_117 = 0x7f07006e;

    public static final int galvafen_ucrop_dp_118 = 0x7f07006f;

    public static final int galvafen_ucrop_dp_119 = 0x7f070070;

    public static final int galvafen_ucrop_dp_12 = 0x7f070071;

    public static final int galvafen_ucrop_dp_120 = 0x7f070072;

    public static final int galvafen_ucrop_dp_121 = 0x7f070073;

    public static final int galvafen_ucrop_dp_122 = 0x7f070074;

    public static final int galvafen_ucrop_dp_123 = 0x7f070075;

    public static final int galvafen_ucrop_dp_124 = 0x7f070076;

    public static final int galvafen_ucrop_dp_125 = 0x7f070077;

    public static final int galvafen_ucrop_dp_126 = 0x7f070078;

    public static final int galvafen_ucrop_dp_127 = 0x7f070079;

    public static final int galvafen_ucrop_dp_128 = 0x7f07007a;

    public static final int galvafen_ucrop_dp_129 = 0x7f07007b;

    public static final int galvafen_ucrop_dp_13 = 0x7f07007c;

    public static final int galvafen_ucrop_dp_130 = 0x7f07007d;

    public static final int galvafen_ucrop_dp_131 = 0x7f07007e;

    public static final int galvafen_ucrop_dp_132 = 0x7f07007f;

    public static final int galvafen_ucrop_dp_133 = 0x7f070080;

    public static final int galvafen_ucrop_dp_134 = 0x7f070081;

    public static final int galvafen_ucrop_dp_135 = 0x7f070082;

    public static final int galvafen_ucrop_dp_136 = 0x7f070083;

    public static final int galvafen_ucrop_dp_137 = 0x7f070084;

    public static final int galvafen_ucrop_dp_138 = 0x7f070085;

    public static final int galvafen_ucrop_dp_139 = 0x7f070086;

    public static final int galvafen_ucrop_dp_14 = 0x7f070087;

    public static final int galvafen_ucrop_dp_140 = 0x7f070088;

    public static final int galvafen_ucrop_dp_141 = 0x7f070089;

    public static final int galvafen_ucrop_dp_142 = 0x7f07008a;

    public static final int galvafen_ucrop_dp_143 = 0x7f07008b;

    public static final int galvafen_ucrop_dp_144 = 0x7f07008c;

    public static final int galvafen_ucrop_dp_145 = 0x7f07008d;

    public static final int galvafen_ucrop_dp_146 = 0x7f07008e;

    public static final int galvafen_ucrop_dp_147 = 0x7f07008f;

    public static final int galvafen_ucrop_dp_148 = 0x7f070090;

    public static final int galvafen_ucrop_dp_149 = 0x7f070091;

    public static final int galvafen_ucrop_dp_15 = 0x7f070092;

    public static final int galvafen_ucrop_dp_150 = 0x7f070093;

    public static final int galvafen_ucrop_dp_151 = 0x7f070094;

    public static final int galvafen_ucrop_dp_152 = 0x7f070095;

    public static final int galvafen_ucrop_dp_153 = 0x7f070096;

    public static final int galvafen_ucrop_dp_154 = 0x7f070097;

    public static final int galvafen_ucrop_dp_155 = 0x7f070098;

    public static final int galvafen_ucrop_dp_156 = 0x7f070099;

    public static final int galvafen_ucrop_dp_157 = 0x7f07009a;

    public static final int galvafen_ucrop_dp_158 = 0x7f07009b;

    public static final int galvafen_ucrop_dp_159 = 0x7f07009c;

    public static final int galvafen_ucrop_dp_16 = 0x7f07009d;

    public static final int galvafen_ucrop_dp_160 = 0x7f07009e;

    public static final int galvafen_ucrop_dp_161 = 0x7f07009f;

    public static final int galvafen_ucrop_dp_162 = 0x7f0700a0;

    public static final int galvafen_ucrop_dp_163 = 0x7f0700a1;

    public static final int galvafen_ucrop_dp_164 = 0x7f0700a2;

    public static final int galvafen_ucrop_dp_165 = 0x7f0700a3;

    public static final int galvafen_ucrop_dp_166 = 0x7f0700a4;

    public static final int galvafen_ucrop_dp_167 = 0x7f0700a5;

    public static final int galvafen_ucrop_dp_168 = 0x7f0700a6;

    public static final int galvafen_ucrop_dp_169 = 0x7f0700a7;

    public static final int galvafen_ucrop_dp_17 = 0x7f0700a8;

    public static final int galvafen_ucrop_dp_170 = 0x7f0700a9;

    public static final int galvafen_ucrop_dp_171 = 0x7f0700aa;

    public static final int galvafen_ucrop_dp_172 = 0x7f0700ab;

    public static final int galvafen_ucrop_dp_173 = 0x7f0700ac;

    public static final int galvafen_ucrop_dp_174 = 0x7f0700ad;

    public static final int galvafen_ucrop_dp_175 = 0x7f0700ae;

    public static final int galvafen_ucrop_dp_176 = 0x7f0700af;

    public static final int galvafen_ucrop_dp_177 = 0x7f0700b0;

    public static final int galvafen_ucrop_dp_178 = 0x7f0700b1;

    public static final int galvafen_ucrop_dp_179 = 0x7f0700b2;

    public static final int galvafen_ucrop_dp_18 = 0x7f0700b3;

    public static final int galvafen_ucrop_dp_180 = 0x7f0700b4;

    public static final int galvafen_ucrop_dp_181 = 0x7f0700b5;

    public static final int galvafen_ucrop_dp_182 = 0x7f0700b6;

    public static final int galvafen_ucrop_dp_183 = 0x7f0700b7;

    public static final int galvafen_ucrop_dp_184 = 0x7f0700b8;

    public static final int galvafen_ucrop_dp_185 = 0x7f0700b9;

    public static final int galvafen_ucrop_dp_186 = 0x7f0700ba;

    public static final int galvafen_ucrop_dp_187 = 0x7f0700bb;

    public static final int galvafen_ucrop_dp_188 = 0x7f0700bc;

    public static final int galvafen_ucrop_dp_189 = 0x7f0700bd;

    public static final int galvafen_ucrop_dp_19 = 0x7f0700be;

    public static final int galvafen_ucrop_dp_190 = 0x7f0700bf;

    public static final int galvafen_ucrop_dp_191 = 0x7f0700c0;

    public static final int galvafen_ucrop_dp_192 = 0x7f0700c1;

    public static final int galvafen_ucrop_dp_193 = 0x7f0700c2;

    public static final int galvafen_ucrop_dp_194 = 0x7f0700c3;

    public static final int galvafen_ucrop_dp_195 = 0x7f0700c4;

    public static final int galvafen_ucrop_dp_196 = 0x7f0700c5;

    public static final int galvafen_ucrop_dp_197 = 0x7f0700c6;

    public static final int galvafen_ucrop_dp_198 = 0x7f0700c7;

    public static final int galvafen_ucrop_dp_199 = 0x7f0700c8;

    public static final int galvafen_ucrop_dp_1_5 = 0x7f0700c9;

    public static final int galvafen_ucrop_dp_2 = 0x7f0700ca;

    public static final int galvafen_ucrop_dp_20 = 0x7f0700cb;

    public static final int galvafen_ucrop_dp_200 = 0x7f0700cc;

    public static final int galvafen_ucrop_dp_201 = 0x7f0700cd;

    public static final int galvafen_ucrop_dp_202 = 0x7f0700ce;

    public static final int galvafen_ucrop_dp_203 = 0x7f0700cf;

    public static final int galvafen_ucrop_dp_204 = 0x7f0700d0;

    public static final int galvafen_ucrop_dp_205 = 0x7f0700d1;

    public static final int galvafen_ucrop_dp_206 = 0x7f0700d2;

    public static final int galvafen_ucrop_dp_207 = 0x7f0700d3;

    public static final int galvafen_ucrop_dp_208 = 0x7f0700d4;

    public static final int galvafen_ucrop_dp_209 = 0x7f0700d5;

    public static final int galvafen_ucrop_dp_21 = 0x7f0700d6;

    public static final int galvafen_ucrop_dp_210 = 0x7f0700d7;

    public static final int galvafen_ucrop_dp_211 = 0x7f0700d8;

    public static final int galvafen_ucrop_dp_212 = 0x7f0700d9;

    public static final int galvafen_ucrop_dp_213 = 0x7f0700da;

    public static final int galvafen_ucrop_dp_214 = 0x7f0700db;

    public static final int galvafen_ucrop_dp_215 = 0x7f0700dc;

    public static final int galvafen_ucrop_dp_216 = 0x7f0700dd;

    public static final int galvafen_ucrop_dp_217 = 0x7f0700de;

    public static final int galvafen_ucrop_dp_218 = 0x7f0700df;

    public static final int galvafen_ucrop_dp_219 = 0x7f0700e0;

    public static final int galvafen_ucrop_dp_22 = 0x7f0700e1;

    public static final int galvafen_ucrop_dp_220 = 0x7f0700e2;

    public static final int galvafen_ucrop_dp_221 = 0x7f0700e3;

    public static final int galvafen_ucrop_dp_222 = 0x7f0700e4;

    public static final int galvafen_ucrop_dp_223 = 0x7f0700e5;

    public static final int galvafen_ucrop_dp_224 = 0x7f0700e6;

    public static final int galvafen_ucrop_dp_225 = 0x7f0700e7;

    public static final int galvafen_ucrop_dp_226 = 0x7f0700e8;

    public static final int galvafen_ucrop_dp_227 = 0x7f0700e9;

    public static final int galvafen_ucrop_dp_228 = 0x7f0700ea;

    public static final int galvafen_ucrop_dp_229 = 0x7f0700eb;

    public static final int galvafen_ucrop_dp_23 = 0x7f0700ec;

    public static final int galvafen_ucrop_dp_230 = 0x7f0700ed;

    public static final int galvafen_ucrop_dp_231 = 0x7f0700ee;

    public static final int galvafen_ucrop_dp_232 = 0x7f0700ef;

    public static final int galvafen_ucrop_dp_233 = 0x7f0700f0;

    public static final int galvafen_ucrop_dp_234 = 0x7f0700f1;

    public static final int galvafen_ucrop_dp_235 = 0x7f0700f2;

    public static final int galvafen_ucrop_dp_236 = 0x7f0700f3;

    public static final int galvafen_ucrop_dp_237 = 0x7f0700f4;

    public static final int galvafen_ucrop_dp_238 = 0x7f0700f5;

    public static final int galvafen_ucrop_dp_239 = 0x7f0700f6;

    public static final int galvafen_ucrop_dp_24 = 0x7f0700f7;

    public static final int galvafen_ucrop_dp_240 = 0x7f0700f8;

    public static final int galvafen_ucrop_dp_241 = 0x7f0700f9;

    public static final int galvafen_ucrop_dp_242 = 0x7f0700fa;

    public static final int galvafen_ucrop_dp_243 = 0x7f0700fb;

    public static final int galvafen_ucrop_dp_244 = 0x7f0700fc;

    public static final int galvafen_ucrop_dp_245 = 0x7f0700fd;

    public static final int galvafen_ucrop_dp_246 = 0x7f0700fe;

    public static final int galvafen_ucrop_dp_247 = 0x7f0700ff;

    public static final int galvafen_ucrop_dp_248 = 0x7f070100;

    public static final int galvafen_ucrop_dp_249 = 0x7f070101;

    public static final int galvafen_ucrop_dp_25 = 0x7f070102;

    public static final int galvafen_ucrop_dp_250 = 0x7f070103;

    public static final int galvafen_ucrop_dp_251 = 0x7f070104;

    public static final int galvafen_ucrop_dp_252 = 0x7f070105;

    public static final int galvafen_ucrop_dp_253 = 0x7f070106;

    public static final int galvafen_ucrop_dp_254 = 0x7f070107;

    public static final int galvafen_ucrop_dp_255 = 0x7f070108;

    public static final int galvafen_ucrop_dp_256 = 0x7f070109;

    public static final int galvafen_ucrop_dp_257 = 0x7f07010a;

    public static final int galvafen_ucrop_dp_258 = 0x7f07010b;

    public static final int galvafen_ucrop_dp_259 = 0x7f07010c;

    public static final int galvafen_ucrop_dp_26 = 0x7f07010d;

    public static final int galvafen_ucrop_dp_260 = 0x7f07010e;

    public static final int galvafen_ucrop_dp_261 = 0x7f07010f;

    public static final int galvafen_ucrop_dp_262 = 0x7f070110;

    public static final int galvafen_ucrop_dp_263 = 0x7f070111;

    public static final int galvafen_ucrop_dp_264 = 0x7f070112;

    public static final int galvafen_ucrop_dp_265 = 0x7f070113;

    public static final int galvafen_ucrop_dp_266 = 0x7f070114;

    public static final int galvafen_ucrop_dp_267 = 0x7f070115;

    public static final int galvafen_ucrop_dp_268 = 0x7f070116;

    public static final int galvafen_ucrop_dp_269 = 0x7f070117;

    public static final int galvafen_ucrop_dp_27 = 0x7f070118;

    public static final int galvafen_ucrop_dp_270 = 0x7f070119;

    public static final int galvafen_ucrop_dp_271 = 0x7f07011a;

    public static final int galvafen_ucrop_dp_272 = 0x7f07011b;

    public static final int galvafen_ucrop_dp_273 = 0x7f07011c;

    public static final int galvafen_ucrop_dp_274 = 0x7f07011d;

    public static final int galvafen_ucrop_dp_275 = 0x7f07011e;

    public static final int galvafen_ucrop_dp_276 = 0x7f07011f;

    public static final int galvafen_ucrop_dp_277 = 0x7f070120;

    public static final int galvafen_ucrop_dp_278 = 0x7f070121;

    public static final int galvafen_ucrop_dp_279 = 0x7f070122;

    public static final int galvafen_ucrop_dp_28 = 0x7f070123;

    public static final int galvafen_ucrop_dp_280 = 0x7f070124;

    public static final int galvafen_ucrop_dp_281 = 0x7f070125;

    public static final int galvafen_ucrop_dp_282 = 0x7f070126;

    public static final int galvafen_ucrop_dp_283 = 0x7f070127;

    public static final int galvafen_ucrop_dp_284 = 0x7f070128;

    public static final int galvafen_ucrop_dp_285 = 0x7f070129;

    public static final int galvafen_ucrop_dp_286 = 0x7f07012a;

    public static final int galvafen_ucrop_dp_287 = 0x7f07012b;

    public static final int galvafen_ucrop_dp_288 = 0x7f07012c;

    public static final int galvafen_ucrop_dp_289 = 0x7f07012d;

    public static final int galvafen_ucrop_dp_29 = 0x7f07012e;

    public static final int galvafen_ucrop_dp_290 = 0x7f07012f;

    public static final int galvafen_ucrop_dp_291 = 0x7f070130;

    public static final int galvafen_ucrop_dp_292 = 0x7f070131;

    public static final int galvafen_ucrop_dp_293 = 0x7f070132;

    public static final int galvafen_ucrop_dp_294 = 0x7f070133;

    public static final int galvafen_ucrop_dp_295 = 0x7f070134;

    public static final int galvafen_ucrop_dp_296 = 0x7f070135;

    public static final int galvafen_ucrop_dp_297 = 0x7f070136;

    public static final int galvafen_ucrop_dp_298 = 0x7f070137;

    public static final int galvafen_ucrop_dp_299 = 0x7f070138;

    public static final int galvafen_ucrop_dp_2_5 = 0x7f070139;

    public static final int galvafen_ucrop_dp_3 = 0x7f07013a;

    public static final int galvafen_ucrop_dp_30 = 0x7f07013b;

    public static final int galvafen_ucrop_dp_300 = 0x7f07013c;

    public static final int galvafen_ucrop_dp_301 = 0x7f07013d;

    public static final int galvafen_ucrop_dp_302 = 0x7f07013e;

    public static final int galvafen_ucrop_dp_303 = 0x7f07013f;

    public static final int galvafen_ucrop_dp_304 = 0x7f070140;

    public static final int galvafen_ucrop_dp_305 = 0x7f070141;

    public static final int galvafen_ucrop_dp_306 = 0x7f070142;

    public static final int galvafen_ucrop_dp_307 = 0x7f070143;

    public static final int galvafen_ucrop_dp_308 = 0x7f070144;

    public static final int galvafen_ucrop_dp_309 = 0x7f070145;

    public static final int galvafen_ucrop_dp_31 = 0x7f070146;

    public static final int galvafen_ucrop_dp_310 = 0x7f070147;

    public static final int galvafen_ucrop_dp_311 = 0x7f070148;

    public static final int galvafen_ucrop_dp_312 = 0x7f070149;

    public static final int galvafen_ucrop_dp_313 = 0x7f07014a;

    public static final int galvafen_ucrop_dp_314 = 0x7f07014b;

    public static final int galvafen_ucrop_dp_315 = 0x7f07014c;

    public static final int galvafen_ucrop_dp_316 = 0x7f07014d;

    public static final int galvafen_ucrop_dp_317 = 0x7f07014e;

    public static final int galvafen_ucrop_dp_318 = 0x7f07014f;

    public static final int galvafen_ucrop_dp_319 = 0x7f070150;

    public static final int galvafen_ucrop_dp_32 = 0x7f070151;

    public static final int galvafen_ucrop_dp_320 = 0x7f070152;

    public static final int galvafen_ucrop_dp_321 = 0x7f070153;

    public static final int galvafen_ucrop_dp_322 = 0x7f070154;

    public static final int galvafen_ucrop_dp_323 = 0x7f070155;

    public static final int galvafen_ucrop_dp_324 = 0x7f070156;

    public static final int galvafen_ucrop_dp_325 = 0x7f070157;

    public static final int galvafen_ucrop_dp_326 = 0x7f070158;

    public static final int galvafen_ucrop_dp_327 = 0x7f070159;

    public static final int galvafen_ucrop_dp_328 = 0x7f07015a;

    public static final int galvafen_ucrop_dp_329 = 0x7f07015b;

    public static final int galvafen_ucrop_dp_33 = 0x7f07015c;

    public static final int galvafen_ucrop_dp_330 = 0x7f07015d;

    public static final int galvafen_ucrop_dp_331 = 0x7f07015e;

    public static final int galvafen_ucrop_dp_332 = 0x7f07015f;

    public static final int galvafen_ucrop_dp_333 = 0x7f070160;

    public static final int galvafen_ucrop_dp_334 = 0x7f070161;

    public static final int galvafen_ucrop_dp_335 = 0x7f070162;

    public static final int galvafen_ucrop_dp_336 = 0x7f070163;

    public static final int galvafen_ucrop_dp_337 = 0x7f070164;

    public static final int galvafen_ucrop_dp_338 = 0x7f070165;

    public static final int galvafen_ucrop_dp_339 = 0x7f070166;

    public static final int galvafen_ucrop_dp_34 = 0x7f070167;

    public static final int galvafen_ucrop_dp_340 = 0x7f070168;

    public static final int galvafen_ucrop_dp_341 = 0x7f070169;

    public static final int galvafen_ucrop_dp_342 = 0x7f07016a;

    public static final int galvafen_ucrop_dp_343 = 0x7f07016b;

    public static final int galvafen_ucrop_dp_344 = 0x7f07016c;

    public static final int galvafen_ucrop_dp_345 = 0x7f07016d;

    public static final int galvafen_ucrop_dp_346 = 0x7f07016e;

    public static final int galvafen_ucrop_dp_347 = 0x7f07016f;

    public static final int galvafen_ucrop_dp_348 = 0x7f070170;

    public static final int galvafen_ucrop_dp_349 = 0x7f070171;

    public static final int galvafen_ucrop_dp_35 = 0x7f070172;

    public static final int galvafen_ucrop_dp_350 = 0x7f070173;

    public static final int galvafen_ucrop_dp_351 = 0x7f070174;

    public static final int galvafen_ucrop_dp_352 = 0x7f070175;

    public static final int galvafen_ucrop_dp_353 = 0x7f070176;

    public static final int galvafen_ucrop_dp_354 = 0x7f070177;

    public static final int galvafen_ucrop_dp_355 = 0x7f070178;

    public static final int galvafen_ucrop_dp_356 = 0x7f070179;

    public static final int galvafen_ucrop_dp_357 = 0x7f07017a;

    public static final int galvafen_ucrop_dp_358 = 0x7f07017b;

    public static final int galvafen_ucrop_dp_359 = 0x7f07017c;

    public static final int galvafen_ucrop_dp_36 = 0x7f07017d;

    public static final int galvafen_ucrop_dp_360 = 0x7f07017e;

    public static final int galvafen_ucrop_dp_363 = 0x7f07017f;

    public static final int galvafen_ucrop_dp_365 = 0x7f070180;

    public static final int galvafen_ucrop_dp_37 = 0x7f070181;

    public static final int galvafen_ucrop_dp_370 = 0x7f070182;

    public static final int galvafen_ucrop_dp_375 = 0x7f070183;

    public static final int galvafen_ucrop_dp_38 = 0x7f070184;

    public static final int galvafen_ucrop_dp_380 = 0x7f070185;

    public static final int galvafen_ucrop_dp_385 = 0x7f070186;

    public static final int galvafen_ucrop_dp_389 = 0x7f070187;

    public static final int galvafen_ucrop_dp_39 = 0x7f070188;

    public static final int galvafen_ucrop_dp_390 = 0x7f070189;

    public static final int galvafen_ucrop_dp_395 = 0x7f07018a;

    public static final int galvafen_ucrop_dp_3_5 = 0x7f07018b;

    public static final int galvafen_ucrop_dp_4 = 0x7f07018c;

    public static final int galvafen_ucrop_dp_40 = 0x7f07018d;

    public static final int galvafen_ucrop_dp_400 = 0x7f07018e;

    public static final int galvafen_ucrop_dp_405 = 0x7f07018f;

    public static final int galvafen_ucrop_dp_406 = 0x7f070190;

    public static final int galvafen_ucrop_dp_41 = 0x7f070191;

    public static final int galvafen_ucrop_dp_410 = 0x7f070192;

    public static final int galvafen_ucrop_dp_415 = 0x7f070193;

    public static final int galvafen_ucrop_dp_42 = 0x7f070194;

    public static final int galvafen_ucrop_dp_420 = 0x7f070195;

    public static final int galvafen_ucrop_dp_422 = 0x7f070196;

    public static final int galvafen_ucrop_dp_425 = 0x7f070197;

    public static final int galvafen_ucrop_dp_427 = 0x7f070198;

    public static final int galvafen_ucrop_dp_43 = 0x7f070199;

    public static final int galvafen_ucrop_dp_432 = 0x7f07019a;

    public static final int galvafen_ucrop_dp_44 = 0x7f07019b;

    public static final int galvafen_ucrop_dp_440 = 0x7f07019c;

    public static final int galvafen_ucrop_dp_446 = 0x7f07019d;

    public static final int galvafen_ucrop_dp_45 = 0x7f07019e;

    public static final int galvafen_ucrop_dp_453 = 0x7f07019f;

    public static final int galvafen_ucrop_dp_457 = 0x7f0701a0;

    public static final int galvafen_ucrop_dp_46 = 0x7f0701a1;

    public static final int galvafen_ucrop_dp_460 = 0x7f0701a2;

    public static final int galvafen_ucrop_dp_465 = 0x7f0701a3;

    public static final int galvafen_ucrop_dp_47 = 0x7f0701a4;

    public static final int galvafen_ucrop_dp_470 = 0x7f0701a5;

    public static final int galvafen_ucrop_dp_472 = 0x7f0701a6;

    public static final int galvafen_ucrop_dp_475 = 0x7f0701a7;

    public static final int galvafen_ucrop_dp_48 = 0x7f0701a8;

    public static final int galvafen_ucrop_dp_480 = 0x7f0701a9;

    public static final int galvafen_ucrop_dp_485 = 0x7f0701aa;

    public static final int galvafen_ucrop_dp_49 = 0x7f0701ab;

    public static final int galvafen_ucrop_dp_490 = 0x7f0701ac;

    public static final int galvafen_ucrop_dp_495 = 0x7f0701ad;

    public static final int galvafen_ucrop_dp_497 = 0x7f0701ae;

    public static final int galvafen_ucrop_dp_4_5 = 0x7f0701af;

    public static final int galvafen_ucrop_dp_5 = 0x7f0701b0;

    public static final int galvafen_ucrop_dp_50 = 0x7f0701b1;

    public static final int galvafen_ucrop_dp_500 = 0x7f0701b2;

    public static final int galvafen_ucrop_dp_51 = 0x7f0701b3;

    public static final int galvafen_ucrop_dp_52 = 0x7f0701b4;

    public static final int galvafen_ucrop_dp_529 = 0x7f0701b5;

    public static final int galvafen_ucrop_dp_53 = 0x7f0701b6;

    public static final int galvafen_ucrop_dp_54 = 0x7f0701b7;

    public static final int galvafen_ucrop_dp_55 = 0x7f0701b8;

    public static final int galvafen_ucrop_dp_550 = 0x7f0701b9;

    public static final int galvafen_ucrop_dp_56 = 0x7f0701ba;

    public static final int galvafen_ucrop_dp_560 = 0x7f0701bb;

    public static final int galvafen_ucrop_dp_57 = 0x7f0701bc;

    public static final int galvafen_ucrop_dp_570 = 0x7f0701bd;

    public static final int galvafen_ucrop_dp_58 = 0x7f0701be;

    public static final int galvafen_ucrop_dp_59 = 0x7f0701bf;

    public static final int galvafen_ucrop_dp_6 = 0x7f0701c0;

    public static final int galvafen_ucrop_dp_60 = 0x7f0701c1;

    public static final int galvafen_ucrop_dp_600 = 0x7f0701c2;

    public static final int galvafen_ucrop_dp_61 = 0x7f0701c3;

    public static final int galvafen_ucrop_dp_610 = 0x7f0701c4;

    public static final int galvafen_ucrop_dp_62 = 0x7f0701c5;

    public static final int galvafen_ucrop_dp_620 = 0x7f0701c6;

    public static final int galvafen_ucrop_dp_63 = 0x7f0701c7;

    public static final int galvafen_ucrop_dp_630 = 0x7f0701c8;

    public static final int galvafen_ucrop_dp_64 = 0x7f0701c9;

    public static final int galvafen_ucrop_dp_640 = 0x7f0701ca;

    public static final int galvafen_ucrop_dp_65 = 0x7f0701cb;

    public static final int galvafen_ucrop_dp_66 = 0x7f0701cc;

    public static final int galvafen_ucrop_dp_67 = 0x7f0701cd;

    public static final int galvafen_ucrop_dp_68 = 0x7f0701ce;

    public static final int galvafen_ucrop_dp_69 = 0x7f0701cf;

    public static final int galvafen_ucrop_dp_6_5 = 0x7f0701d0;

    public static final int galvafen_ucrop_dp_7 = 0x7f0701d1;

    public static final int galvafen_ucrop_dp_70 = 0x7f0701d2;

    public static final int galvafen_ucrop_dp_71 = 0x7f0701d3;

    public static final int galvafen_ucrop_dp_72 = 0x7f0701d4;

    public static final int galvafen_ucrop_dp_720 = 0x7f0701d5;

    public static final int galvafen_ucrop_dp_73 = 0x7f0701d6;

    public static final int galvafen_ucrop_dp_730 = 0x7f0701d7;

    public static final int galvafen_ucrop_dp_74 = 0x7f0701d8;

    public static final int galvafen_ucrop_dp_75 = 0x7f0701d9;

    public static final int galvafen_ucrop_dp_76 = 0x7f0701da;

    public static final int galvafen_ucrop_dp_77 = 0x7f0701db;

    public static final int galvafen_ucrop_dp_78 = 0x7f0701dc;

    public static final int galvafen_ucrop_dp_79 = 0x7f0701dd;

    public static final int galvafen_ucrop_dp_7_5 = 0x7f0701de;

    public static final int galvafen_ucrop_dp_8 = 0x7f0701df;

    public static final int galvafen_ucrop_dp_80 = 0x7f0701e0;

    public static final int galvafen_ucrop_dp_81 = 0x7f0701e1;

    public static final int galvafen_ucrop_dp_82 = 0x7f0701e2;

    public static final int galvafen_ucrop_dp_83 = 0x7f0701e3;

    public static final int galvafen_ucrop_dp_84 = 0x7f0701e4;

    public static final int galvafen_ucrop_dp_85 = 0x7f0701e5;

    public static final int galvafen_ucrop_dp_86 = 0x7f0701e6;

    public static final int galvafen_ucrop_dp_87 = 0x7f0701e7;

    public static final int galvafen_ucrop_dp_88 = 0x7f0701e8;

    public static final int galvafen_ucrop_dp_89 = 0x7f0701e9;

    public static final int galvafen_ucrop_dp_8_5 = 0x7f0701ea;

    public static final int galvafen_ucrop_dp_9 = 0x7f0701eb;

    public static final int galvafen_ucrop_dp_90 = 0x7f0701ec;

    public static final int galvafen_ucrop_dp_91 = 0x7f0701ed;

    public static final int galvafen_ucrop_dp_92 = 0x7f0701ee;

    public static final int galvafen_ucrop_dp_93 = 0x7f0701ef;

    public static final int galvafen_ucrop_dp_94 = 0x7f0701f0;

    public static final int galvafen_ucrop_dp_95 = 0x7f0701f1;

    public static final int galvafen_ucrop_dp_96 = 0x7f0701f2;

    public static final int galvafen_ucrop_dp_97 = 0x7f0701f3;

    public static final int galvafen_ucrop_dp_98 = 0x7f0701f4;

    public static final int galvafen_ucrop_dp_99 = 0x7f0701f5;

    public static final int galvafen_ucrop_dp_m_1 = 0x7f0701f6;

    public static final int galvafen_ucrop_dp_m_10 = 0x7f0701f7;

    public static final int galvafen_ucrop_dp_m_12 = 0x7f0701f8;

    public static final int galvafen_ucrop_dp_m_15 = 0x7f0701f9;

    public static final int galvafen_ucrop_dp_m_16 = 0x7f0701fa;

    public static final int galvafen_ucrop_dp_m_1_5 = 0x7f0701fb;

    public static final int galvafen_ucrop_dp_m_2 = 0x7f0701fc;

    public static final int galvafen_ucrop_dp_m_20 = 0x7f0701fd;

    public static final int galvafen_ucrop_dp_m_27 = 0x7f0701fe;

    public static final int galvafen_ucrop_dp_m_30 = 0x7f0701ff;

    public static final int galvafen_ucrop_dp_m_49 = 0x7f070200;

    public static final int galvafen_ucrop_dp_m_5 = 0x7f070201;

    public static final int galvafen_ucrop_dp_m_60 = 0x7f070202;

    public static final int galvafen_ucrop_dp_m_8 = 0x7f070203;

    public static final int galvafen_ucrop_dp_m_9 = 0x7f070204;

    public static final int galvafen_ucrop_height_crop_aspect_ratio_text = 0x7f070205;

    public static final int galvafen_ucrop_height_divider_shadow = 0x7f070206;

    public static final int galvafen_ucrop_height_horizontal_wheel_progress_line = 0x7f070207;

    public static final int galvafen_ucrop_height_wrapper_controls = 0x7f070208;

    public static final int galvafen_ucrop_height_wrapper_states = 0x7f070209;

    public static final int galvafen_ucrop_margin_horizontal_wheel_progress_line = 0x7f07020a;

    public static final int galvafen_ucrop_margin_top_controls_text = 0x7f07020b;

    public static final int galvafen_ucrop_margin_top_widget_text = 0x7f07020c;

    public static final int galvafen_ucrop_padding_crop_frame = 0x7f07020d;

    public static final int galvafen_ucrop_progress_size = 0x7f07020e;

    public static final int galvafen_ucrop_size_dot_scale_text_view = 0x7f07020f;

    public static final int galvafen_ucrop_size_wrapper_rotate_button = 0x7f070210;

    public static final int galvafen_ucrop_sp_10 = 0x7f070211;

    public static final int galvafen_ucrop_sp_11 = 0x7f070212;

    public static final int galvafen_ucrop_sp_12 = 0x7f070213;

    public static final int galvafen_ucrop_sp_13 = 0x7f070214;

    public static final int galvafen_ucrop_sp_14 = 0x7f070215;

    public static final int galvafen_ucrop_sp_15 = 0x7f070216;

    public static final int galvafen_ucrop_sp_16 = 0x7f070217;

    public static final int galvafen_ucrop_sp_17 = 0x7f070218;

    public static final int galvafen_ucrop_sp_18 = 0x7f070219;

    public static final int galvafen_ucrop_sp_19 = 0x7f07021a;

    public static final int galvafen_ucrop_sp_20 = 0x7f07021b;

    public static final int galvafen_ucrop_sp_21 = 0x7f07021c;

    public static final int galvafen_ucrop_sp_22 = 0x7f07021d;

    public static final int galvafen_ucrop_sp_23 = 0x7f07021e;

    public static final int galvafen_ucrop_sp_24 = 0x7f07021f;

    public static final int galvafen_ucrop_sp_25 = 0x7f070220;

    public static final int galvafen_ucrop_sp_26 = 0x7f070221;

    public static final int galvafen_ucrop_sp_27 = 0x7f070222;

    public static final int galvafen_ucrop_sp_28 = 0x7f070223;

    public static final int galvafen_ucrop_sp_29 = 0x7f070224;

    public static final int galvafen_ucrop_sp_30 = 0x7f070225;

    public static final int galvafen_ucrop_sp_31 = 0x7f070226;

    public static final int galvafen_ucrop_sp_32 = 0x7f070227;

    public static final int galvafen_ucrop_sp_33 = 0x7f070228;

    public static final int galvafen_ucrop_sp_34 = 0x7f070229;

    public static final int galvafen_ucrop_sp_35 = 0x7f07022a;

    public static final int galvafen_ucrop_sp_36 = 0x7f07022b;

    public static final int galvafen_ucrop_sp_37 = 0x7f07022c;

    public static final int galvafen_ucrop_sp_38 = 0x7f07022d;

    public static final int galvafen_ucrop_sp_39 = 0x7f07022e;

    public static final int galvafen_ucrop_sp_40 = 0x7f07022f;

    public static final int galvafen_ucrop_sp_41 = 0x7f070230;

    public static final int galvafen_ucrop_sp_42 = 0x7f070231;

    public static final int galvafen_ucrop_sp_43 = 0x7f070232;

    public static final int galvafen_ucrop_sp_44 = 0x7f070233;

    public static final int galvafen_ucrop_sp_45 = 0x7f070234;

    public static final int galvafen_ucrop_sp_46 = 0x7f070235;

    public static final int galvafen_ucrop_sp_47 = 0x7f070236;

    public static final int galvafen_ucrop_sp_48 = 0x7f070237;

    public static final int galvafen_ucrop_sp_49 = 0x7f070238;

    public static final int galvafen_ucrop_sp_50 = 0x7f070239;

    public static final int galvafen_ucrop_sp_51 = 0x7f07023a;

    public static final int galvafen_ucrop_sp_52 = 0x7f07023b;

    public static final int galvafen_ucrop_sp_53 = 0x7f07023c;

    public static final int galvafen_ucrop_sp_54 = 0x7f07023d;

    public static final int galvafen_ucrop_sp_55 = 0x7f07023e;

    public static final int galvafen_ucrop_sp_56 = 0x7f07023f;

    public static final int galvafen_ucrop_sp_57 = 0x7f070240;

    public static final int galvafen_ucrop_sp_58 = 0x7f070241;

    public static final int galvafen_ucrop_sp_6 = 0x7f070242;

    public static final int galvafen_ucrop_sp_7 = 0x7f070243;

    public static final int galvafen_ucrop_sp_8 = 0x7f070244;

    public static final int galvafen_ucrop_sp_80 = 0x7f070245;

    public static final int galvafen_ucrop_sp_9 = 0x7f070246;

    public static final int galvafen_ucrop_text_size_controls_text = 0x7f070247;

    public static final int galvafen_ucrop_text_size_widget_text = 0x7f070248;

    public static final int galvafen_ucrop_width_horizontal_wheel_progress_line = 0x7f070249;

    public static final int galvafen_ucrop_width_middle_wheel_progress_line = 0x7f07024a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int galvafen_ucrop_btn_complete_bg = 0x7f0801d6;

    public static final int galvafen_ucrop_crop = 0x7f0801d7;

    public static final int galvafen_ucrop_cursor = 0x7f0801d8;

    public static final int galvafen_ucrop_gallery_bg = 0x7f0801d9;

    public static final int galvafen_ucrop_gallery_current = 0x7f0801da;

    public static final int galvafen_ucrop_ic_angle = 0x7f0801db;

    public static final int galvafen_ucrop_ic_crop = 0x7f0801dc;

    public static final int galvafen_ucrop_ic_crop_unselected = 0x7f0801dd;

    public static final int galvafen_ucrop_ic_cross = 0x7f0801de;

    public static final int galvafen_ucrop_ic_done = 0x7f0801df;

    public static final int galvafen_ucrop_ic_next = 0x7f0801e0;

    public static final int galvafen_ucrop_ic_reset = 0x7f0801e1;

    public static final int galvafen_ucrop_ic_rotate = 0x7f0801e2;

    public static final int galvafen_ucrop_ic_rotate_unselected = 0x7f0801e3;

    public static final int galvafen_ucrop_ic_scale = 0x7f0801e4;

    public static final int galvafen_ucrop_ic_scale_unselected = 0x7f0801e5;

    public static final int galvafen_ucrop_rotate = 0x7f0801e6;

    public static final int galvafen_ucrop_scale = 0x7f0801e7;

    public static final int galvafen_ucrop_shadow_upside = 0x7f0801e8;

    public static final int galvafen_ucrop_vector_ic_crop = 0x7f0801e9;

    public static final int galvafen_ucrop_vector_loader = 0x7f0801ea;

    public static final int galvafen_ucrop_vector_loader_animated = 0x7f0801eb;

    public static final int galvafen_ucrop_wrapper_controls_shape = 0x7f0801ec;

    public static final int bt_black_radius10_selector_new = 0x7f080226;

    public static final int ic_cover_clear = 0x7f0802f9;

    public static final int ic_cover_paste = 0x7f0802fb;

    public static final int ic_nm_wh = 0x7f08030b;

    public static final int ic_split_aspect_ratio_3_1_selected = 0x7f08030e;

    public static final int ic_split_aspect_ratio_3_1_unselected = 0x7f08030f;

    public static final int ic_split_aspect_ratio_3_2_selected = 0x7f080310;

    public static final int ic_split_aspect_ratio_3_2_unselected = 0x7f080311;

    public static final int ic_split_aspect_ratio_3_3_selected = 0x7f080312;

    public static final int ic_split_aspect_ratio_3_3_unselected = 0x7f080313;

    public static final int ic_split_aspect_ratio_3_4_selected = 0x7f080314;

    public static final int ic_split_aspect_ratio_3_4_unselected = 0x7f080315;

    private drawable() {}
  }

  public static final class id {
    public static final int bottom = 0x7f0a00b4;

    public static final int bottom_one = 0x7f0a00c0;

    public static final int bottom_two = 0x7f0a00c4;

    public static final int btn_clear = 0x7f0a00f3;

    public static final int btn_complete = 0x7f0a00f5;

    public static final int btn_paste = 0x7f0a0111;

    public static final int btn_sure = 0x7f0a011b;

    public static final int btn_sure_two = 0x7f0a011c;

    public static final int controls_shadow = 0x7f0a019f;

    public static final int controls_wrapper = 0x7f0a01a0;

    public static final int et_custom_input = 0x7f0a0224;

    public static final int fragment_container = 0x7f0a0299;

    public static final int grid_aspect_ratio = 0x7f0a02b0;

    public static final int grid_recycler_view = 0x7f0a02b1;

    public static final int image_view_crop = 0x7f0a02eb;

    public static final int image_view_logo = 0x7f0a02ec;

    public static final int image_view_state_aspect_ratio = 0x7f0a02ed;

    public static final int image_view_state_rotate = 0x7f0a02ee;

    public static final int image_view_state_scale = 0x7f0a02ef;

    public static final int input_content = 0x7f0a032b;

    public static final int iv_photo = 0x7f0a03b1;

    public static final int layout_aspect_ratio = 0x7f0a03fe;

    public static final int layout_rotate_wheel = 0x7f0a0402;

    public static final int layout_scale_wheel = 0x7f0a0403;

    public static final int menu_crop = 0x7f0a04e1;

    public static final int menu_loader = 0x7f0a04e2;

    public static final int recycler_gallery = 0x7f0a0613;

    public static final int root = 0x7f0a063d;

    public static final int rotate_scroll_wheel = 0x7f0a0643;

    public static final int scale_scroll_wheel = 0x7f0a0668;

    public static final int split_tip = 0x7f0a06fe;

    public static final int start_crop = 0x7f0a0713;

    public static final int state_aspect_ratio = 0x7f0a0722;

    public static final int state_rotate = 0x7f0a0723;

    public static final int state_scale = 0x7f0a0724;

    public static final int tab_ratio = 0x7f0a0753;

    public static final int text_view_crop = 0x7f0a07b5;

    public static final int text_view_rotate = 0x7f0a07b6;

    public static final int text_view_scale = 0x7f0a07b7;

    public static final int toolbar = 0x7f0a07e0;

    public static final int toolbar_title = 0x7f0a07e1;

    public static final int txt_free_count = 0x7f0a09e2;

    public static final int ucrop = 0x7f0a0a30;

    public static final int ucrop_frame = 0x7f0a0a31;

    public static final int ucrop_multiple = 0x7f0a0a32;

    public static final int ucrop_photobox = 0x7f0a0a33;

    public static final int view_current_select = 0x7f0a0a92;

    public static final int view_overlay = 0x7f0a0aa9;

    public static final int wrapper_controls = 0x7f0a0ae7;

    public static final int wrapper_reset_rotate = 0x7f0a0ae8;

    public static final int wrapper_rotate_by_angle = 0x7f0a0ae9;

    public static final int wrapper_states = 0x7f0a0aea;

    private id() {}
  }

  public static final class integer {
    public static final int galvafen_ucrop_progress_loading_anim_time = 0x7f0b0002;

    private integer() {}
  }

  public static final class layout {
    public static final int galvafen_ucrop_activity_multiple = 0x7f0d0081;

    public static final int galvafen_ucrop_activity_photobox = 0x7f0d0082;

    public static final int galvafen_ucrop_activity_split_photobox = 0x7f0d0083;

    public static final int galvafen_ucrop_aspect_ratio = 0x7f0d0084;

    public static final int galvafen_ucrop_controls = 0x7f0d0085;

    public static final int galvafen_ucrop_dialog_custom_input = 0x7f0d0086;

    public static final int galvafen_ucrop_fragment_photobox = 0x7f0d0087;

    public static final int galvafen_ucrop_gallery_adapter_item = 0x7f0d0088;

    public static final int galvafen_ucrop_item_grid_aspect_ratio = 0x7f0d0089;

    public static final int galvafen_ucrop_layout_rotate_wheel = 0x7f0d008a;

    public static final int galvafen_ucrop_layout_scale_wheel = 0x7f0d008b;

    public static final int galvafen_ucrop_view = 0x7f0d008c;

    private layout() {}
  }

  public static final class menu {
    public static final int galvafen_ucrop_menu_activity = 0x7f0f0000;

    private menu() {}
  }

  public static final class string {
    public static final int galvafen_ucrop_crop = 0x7f130036;

    public static final int galvafen_ucrop_error_input_data_is_absent = 0x7f130037;

    public static final int galvafen_ucrop_gif_tag = 0x7f130038;

    public static final int galvafen_ucrop_label_edit_photo = 0x7f130039;

    public static final int galvafen_ucrop_label_original = 0x7f13003a;

    public static final int galvafen_ucrop_menu_crop = 0x7f13003b;

    public static final int galvafen_ucrop_mutate_exception_hint = 0x7f13003c;

    public static final int galvafen_ucrop_not_crop = 0x7f13003d;

    public static final int galvafen_ucrop_rotate = 0x7f13003e;

    public static final int galvafen_ucrop_scale = 0x7f13003f;

    private string() {}
  }

  public static final class style {
    public static final int CustomInputDialogStyle = 0x7f140126;

    public static final int galvafen_ucrop_ImageViewWidgetIcon = 0x7f1404b5;

    public static final int galvafen_ucrop_TextViewCropAspectRatio = 0x7f1404b6;

    public static final int galvafen_ucrop_TextViewWidget = 0x7f1404b7;

    public static final int galvafen_ucrop_TextViewWidgetText = 0x7f1404b8;

    public static final int galvafen_ucrop_WrapperIconState = 0x7f1404b9;

    public static final int galvafen_ucrop_WrapperRotateButton = 0x7f1404ba;

    private style() {}
  }

  public static final class styleable {
    public static final int[] galvafen_ucrop_AspectRatioTextView = {
      0x7f04002a, 0x7f04002b, 0x7f04002c
    };

    public static final int galvafen_ucrop_AspectRatioTextView_galvafen_ucrop_artv_ratio_title = 0;

    public static final int galvafen_ucrop_AspectRatioTextView_galvafen_ucrop_artv_ratio_x = 1;

    public static final int galvafen_ucrop_AspectRatioTextView_galvafen_ucrop_artv_ratio_y = 2;

    public static final int[] galvafen_ucrop_UCropView = {
      0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040030,
      0x7f040031, 0x7f040032, 0x7f040033, 0x7f040034,
      0x7f040035, 0x7f040036, 0x7f040037, 0x7f040038,
      0x7f040039
    };

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_aspect_ratio_x = 0;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_aspect_ratio_y = 1;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_circle_dimmed_layer = 2;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_dimmed_color = 3;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_frame_color = 4;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_frame_stroke_size = 5;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_grid_color = 6;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_grid_column_count = 7;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_grid_row_count = 8;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_grid_stroke_size = 9;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_show_frame = 10;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_show_grid = 11;

    public static final int galvafen_ucrop_UCropView_galvafen_ucrop_show_oval_crop_frame = 12;

    private styleable() {}
  }
}
