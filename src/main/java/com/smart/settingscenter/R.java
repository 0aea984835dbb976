package com.smart.settingscenter;

public final class R {
  private R() {}

  public static final class color {
    public static final int ad_desc_color = 0x7f05001b;

    public static final int appColor = 0x7f05001e;

    public static final int bg = 0x7f050023;

    public static final int black = 0x7f050024;

    public static final int btn_tint = 0x7f05002f;

    public static final int color_bg_main = 0x7f050038;

    public static final int divider_color = 0x7f05006e;

    public static final int ic_launcher_background = 0x7f050075;

    public static final int purple_700 = 0x7f05030c;

    public static final int red = 0x7f05030d;

    public static final int teal_200 = 0x7f05031a;

    public static final int teal_700 = 0x7f05031b;

    public static final int tv_cancel = 0x7f05031e;

    public static final int txtColor = 0x7f05031f;

    public static final int white = 0x7f050330;

    private color() {}
  }

  public static final class drawable {
    public static final int ad_background = 0x7f070078;

    public static final int ad_bg_button = 0x7f070079;

    public static final int ad_btn_background = 0x7f07007a;

    public static final int ad_btn_background1 = 0x7f07007b;

    public static final int ad_shape_rounded_corners = 0x7f07007c;

    public static final int ad_text_bg = 0x7f07007d;

    public static final int ads_icon = 0x7f070081;

    public static final int app_icon = 0x7f070082;

    public static final int apple_onoff_icon = 0x7f070083;

    public static final int bg = 0x7f070086;

    public static final int bg_layout_policy = 0x7f070087;

    public static final int bg_main = 0x7f070088;

    public static final int bg_place = 0x7f070089;

    public static final int blur_bg = 0x7f07008a;

    public static final int bottom_radius = 0x7f07008b;

    public static final int btm_bg = 0x7f07008c;

    public static final int enable_accessbility = 0x7f0700ae;

    public static final int enable_camera = 0x7f0700af;

    public static final int enable_draw = 0x7f0700b0;

    public static final int enable_notification = 0x7f0700b1;

    public static final int enable_write = 0x7f0700b2;

    public static final int forward = 0x7f0700b3;

    public static final int gradiant_bg_btn = 0x7f0700b6;

    public static final int height = 0x7f0700b7;

    public static final int ic_a_back = 0x7f0700b8;

    public static final int ic_a_controlcenter = 0x7f0700b9;

    public static final int ic_a_flashlight = 0x7f0700ba;

    public static final int ic_a_home = 0x7f0700bb;

    public static final int ic_a_lock = 0x7f0700bc;

    public static final int ic_a_none = 0x7f0700bd;

    public static final int ic_a_notification = 0x7f0700be;

    public static final int ic_a_power = 0x7f0700bf;

    public static final int ic_a_recent = 0x7f0700c0;

    public static final int ic_a_screen_record = 0x7f0700c1;

    public static final int ic_a_screenshot = 0x7f0700c2;

    public static final int ic_accessibility = 0x7f0700c3;

    public static final int ic_add_round = 0x7f0700c4;

    public static final int ic_airplan = 0x7f0700c5;

    public static final int ic_back = 0x7f0700c7;

    public static final int ic_battery = 0x7f0700c8;

    public static final int ic_battery1 = 0x7f0700c9;

    public static final int ic_bg_switch_off = 0x7f0700ca;

    public static final int ic_bg_switch_on = 0x7f0700cb;

    public static final int ic_bitrate = 0x7f0700cc;

    public static final int ic_bluetooth = 0x7f0700cd;

    public static final int ic_calculator = 0x7f0700ce;

    public static final int ic_calculator1 = 0x7f0700cf;

    public static final int ic_camera_control = 0x7f0700d6;

    public static final int ic_camera_while = 0x7f0700d7;

    public static final int ic_camera_while1 = 0x7f0700d8;

    public static final int ic_channel = 0x7f0700d9;

    public static final int ic_check = 0x7f0700da;

    public static final int ic_color = 0x7f0700dd;

    public static final int ic_data = 0x7f0700de;

    public static final int ic_double_tap = 0x7f0700df;

    public static final int ic_draw_other_app = 0x7f0700e0;

    public static final int ic_flash = 0x7f0700e1;

    public static final int ic_flash1 = 0x7f0700e2;

    public static final int ic_flash_on = 0x7f0700e3;

    public static final int ic_frame = 0x7f0700e4;

    public static final int ic_frame_terms = 0x7f0700e5;

    public static final int ic_heart_rate = 0x7f0700e6;

    public static final int ic_hello = 0x7f0700e7;

    public static final int ic_hint1 = 0x7f0700e8;

    public static final int ic_hint2 = 0x7f0700e9;

    public static final int ic_hint3 = 0x7f0700ea;

    public static final int ic_hotspot = 0x7f0700eb;

    public static final int ic_item_next_main = 0x7f0700ec;

    public static final int ic_launcher_background = 0x7f0700ee;

    public static final int ic_launcher_foreground = 0x7f0700ef;

    public static final int ic_lock_rotate_off = 0x7f0700f0;

    public static final int ic_lock_rotate_on = 0x7f0700f1;

    public static final int ic_lock_rotate_out_off = 0x7f0700f2;

    public static final int ic_lock_rotate_out_on = 0x7f0700f3;

    public static final int ic_long_press = 0x7f0700f4;

    public static final int ic_menu = 0x7f0700f8;

    public static final int ic_music = 0x7f0700fd;

    public static final int ic_new = 0x7f0700fe;

    public static final int ic_next = 0x7f0700ff;

    public static final int ic_next_black = 0x7f070100;

    public static final int ic_night_mode = 0x7f070101;

    public static final int ic_pause = 0x7f070103;

    public static final int ic_per_camera_store = 0x7f070104;

    public static final int ic_per_notification = 0x7f070105;

    public static final int ic_play = 0x7f070106;

    public static final int ic_pre = 0x7f070107;

    public static final int ic_remove_app_hide = 0x7f070108;

    public static final int ic_resize = 0x7f070109;

    public static final int ic_sample_rate = 0x7f07010a;

    public static final int ic_screen_record = 0x7f07010b;

    public static final int ic_screen_record_all1 = 0x7f07010c;

    public static final int ic_screen_record_in = 0x7f07010d;

    public static final int ic_screen_record_in_on = 0x7f07010e;

    public static final int ic_screenshot = 0x7f07010f;

    public static final int ic_screenshot1 = 0x7f070110;

    public static final int ic_setting_control = 0x7f070112;

    public static final int ic_setting_control1 = 0x7f070113;

    public static final int ic_silent = 0x7f070114;

    public static final int ic_silent_on = 0x7f070115;

    public static final int ic_single_tap = 0x7f070116;

    public static final int ic_starfilled = 0x7f070117;

    public static final int ic_sync = 0x7f070118;

    public static final int ic_thumb_switch = 0x7f070119;

    public static final int ic_tick = 0x7f07011a;

    public static final int ic_timer = 0x7f07011b;

    public static final int ic_timer1 = 0x7f07011c;

    public static final int ic_true_tone = 0x7f07011d;

    public static final int ic_voice_control = 0x7f07011e;

    public static final int ic_voice_control1 = 0x7f07011f;

    public static final int ic_volume_down = 0x7f070120;

    public static final int ic_volume_up = 0x7f070121;

    public static final int ic_wifi = 0x7f070122;

    public static final int ic_wifi_small = 0x7f070123;

    public static final int ic_write_setting = 0x7f070124;

    public static final int icon_null = 0x7f070127;

    public static final int im_bg_def = 0x7f070128;

    public static final int im_loading = 0x7f070129;

    public static final int im_mobile = 0x7f07012a;

    public static final int im_no_album = 0x7f07012b;

    public static final int im_policy = 0x7f07012c;

    public static final int lang_arabic = 0x7f07012d;

    public static final int lang_bengali = 0x7f07012e;

    public static final int lang_chinese = 0x7f07012f;

    public static final int lang_english = 0x7f070130;

    public static final int lang_french = 0x7f070131;

    public static final int lang_german = 0x7f070132;

    public static final int lang_hindi = 0x7f070133;

    public static final int lang_italian = 0x7f070134;

    public static final int lang_japanese = 0x7f070135;

    public static final int lang_malaysian = 0x7f070136;

    public static final int lang_persian = 0x7f070137;

    public static final int lang_portuguese = 0x7f070138;

    public static final int lang_russian = 0x7f070139;

    public static final int lang_spanish = 0x7f07013a;

    public static final int lang_urdu = 0x7f07013b;

    public static final int music_icon = 0x7f070176;

    public static final int opocity = 0x7f070187;

    public static final int permission_bg = 0x7f070188;

    public static final int privacy_bg = 0x7f070189;

    public static final int privacy_setting = 0x7f07018a;

    public static final int radio_btn = 0x7f07018b;

    public static final int rateico = 0x7f07018c;

    public static final int sel_dialog_ios = 0x7f07018d;

    public static final int sel_item_main = 0x7f07018e;

    public static final int sel_tran = 0x7f07018f;

    public static final int sel_tv_cancel = 0x7f070190;

    public static final int sel_tv_create = 0x7f070191;

    public static final int sel_tv_policy = 0x7f070192;

    public static final int sel_tv_premium = 0x7f070193;

    public static final int setting_background = 0x7f070194;

    public static final int setting_blur = 0x7f070195;

    public static final int setting_color = 0x7f070196;

    public static final int setting_controls = 0x7f070197;

    public static final int setting_enable = 0x7f070198;

    public static final int setting_language = 0x7f070199;

    public static final int setting_night = 0x7f07019a;

    public static final int setting_orientation = 0x7f07019b;

    public static final int setting_policy = 0x7f07019c;

    public static final int setting_rate = 0x7f07019d;

    public static final int setting_resize = 0x7f07019e;

    public static final int setting_setup = 0x7f07019f;

    public static final int setting_vibration = 0x7f0701a0;

    public static final int shape_circle_only_borders = 0x7f0701a1;

    public static final int splash1 = 0x7f0701a2;

    public static final int splash_bg = 0x7f0701a3;

    public static final int splash_logo = 0x7f0701a4;

    public static final int star_light = 0x7f0701a7;

    public static final int switch_off = 0x7f0701a8;

    public static final int switch_on = 0x7f0701a9;

    public static final int width = 0x7f0701b9;

    private drawable() {}
  }

  public static final class font {
    public static final int spregular = 0x7f080000;

    private font() {}
  }

  public static final class id {
    public static final int AudioSwitch = 0x7f090001;

    public static final int CC = 0x7f090004;

    public static final int LlPermision = 0x7f090009;

    public static final int RlAcc = 0x7f09000c;

    public static final int RlBackground = 0x7f09000d;

    public static final int RlBlur = 0x7f09000e;

    public static final int RlCamera = 0x7f09000f;

    public static final int RlColor = 0x7f090010;

    public static final int RlControls = 0x7f090011;

    public static final int RlDraw = 0x7f090012;

    public static final int RlLang = 0x7f090013;

    public static final int RlNight = 0x7f090014;

    public static final int RlNotification = 0x7f090015;

    public static final int RlOrientation = 0x7f090016;

    public static final int RlPolicy = 0x7f090017;

    public static final int RlPolicySetting = 0x7f090018;

    public static final int RlRate = 0x7f090019;

    public static final int RlRecord = 0x7f09001a;

    public static final int RlResize = 0x7f09001b;

    public static final int RlWrite = 0x7f09001c;

    public static final int adAdvertiser = 0x7f09005d;

    public static final int adAttribute = 0x7f09005e;

    public static final int adContainer = 0x7f09005f;

    public static final int adDescription = 0x7f090060;

    public static final int adIcon = 0x7f090061;

    public static final int adLayout = 0x7f090062;

    public static final int adTitle = 0x7f090063;

    public static final int ad_app_icon = 0x7f090064;

    public static final int ad_body = 0x7f090065;

    public static final int ad_call_to_action = 0x7f090066;

    public static final int ad_headline = 0x7f090067;

    public static final int advanceSwitch = 0x7f09006b;

    public static final int alphaSeek = 0x7f090070;

    public static final int backbutton = 0x7f09007f;

    public static final int bottom = 0x7f090086;

    public static final int btn_cancel = 0x7f090091;

    public static final int btn_feedback = 0x7f090092;

    public static final int btn_ok = 0x7f090093;

    public static final int callToAction = 0x7f090097;

    public static final int cancel = 0x7f090098;

    public static final int cardView = 0x7f09009b;

    public static final int checkBox = 0x7f0900a5;

    public static final int checkLayout = 0x7f0900a6;

    public static final int color_indicator = 0x7f0900b1;

    public static final int dialog_button = 0x7f0900d2;

    public static final int dialog_policy = 0x7f0900d3;

    public static final int frame_view = 0x7f090105;

    public static final int getStartedButton = 0x7f090108;

    public static final int gifdelete = 0x7f09010b;

    public static final int header = 0x7f090118;

    public static final int heightSeek = 0x7f09011a;

    public static final int im_load = 0x7f090128;

    public static final int image_preview = 0x7f09012a;

    public static final int img = 0x7f090130;

    public static final int imgA = 0x7f090131;

    public static final int imgAccesibility = 0x7f090132;

    public static final int imgB = 0x7f090133;

    public static final int imgBack = 0x7f090134;

    public static final int imgBackground = 0x7f090135;

    public static final int imgBlur = 0x7f090136;

    public static final int imgBr = 0x7f090137;

    public static final int imgC = 0x7f090138;

    public static final int imgCamera = 0x7f090139;

    public static final int imgCo = 0x7f09013a;

    public static final int imgColor = 0x7f09013b;

    public static final int imgCon = 0x7f09013c;

    public static final int imgControl = 0x7f09013d;

    public static final int imgD = 0x7f09013e;

    public static final int imgDraw = 0x7f09013f;

    public static final int imgE = 0x7f090140;

    public static final int imgEnable = 0x7f090141;

    public static final int imgL = 0x7f090142;

    public static final int imgLanguage = 0x7f090143;

    public static final int imgN = 0x7f090144;

    public static final int imgNext = 0x7f090145;

    public static final int imgNi = 0x7f090146;

    public static final int imgNight = 0x7f090147;

    public static final int imgNotification = 0x7f090148;

    public static final int imgO = 0x7f090149;

    public static final int imgOrientation = 0x7f09014a;

    public static final int imgP = 0x7f09014b;

    public static final int imgPSetting = 0x7f09014c;

    public static final int imgPolicy = 0x7f09014d;

    public static final int imgPolicySetting = 0x7f09014e;

    public static final int imgR = 0x7f09014f;

    public static final int imgRat = 0x7f090150;

    public static final int imgRate = 0x7f090151;

    public static final int imgRecord = 0x7f090152;

    public static final int imgRight = 0x7f090153;

    public static final int imgS = 0x7f090154;

    public static final int imgSize = 0x7f090155;

    public static final int imgV = 0x7f090156;

    public static final int imgVibrate = 0x7f090157;

    public static final int imgW = 0x7f090158;

    public static final int imgWrite = 0x7f090159;

    public static final int img_browse1 = 0x7f09015a;

    public static final int languageIcon = 0x7f090168;

    public static final int languageListRecyler = 0x7f090169;

    public static final int languageName = 0x7f09016a;

    public static final int languageSelectedIcon = 0x7f09016b;

    public static final int languageTitle = 0x7f09016c;

    public static final int layout_custom = 0x7f09016f;

    public static final int linearLayout2 = 0x7f09017a;

    public static final int linearLayout3 = 0x7f09017b;

    public static final int ll = 0x7f09017e;

    public static final int llAdvance = 0x7f09017f;

    public static final int llAudioBitrate = 0x7f090180;

    public static final int llBitrate = 0x7f090181;

    public static final int llBot = 0x7f090182;

    public static final int llChannels = 0x7f090183;

    public static final int llFrameRate = 0x7f090184;

    public static final int llFrom = 0x7f090185;

    public static final int llOther = 0x7f090186;

    public static final int llResolution = 0x7f090187;

    public static final int llSample = 0x7f090188;

    public static final int llTo = 0x7f090189;

    public static final int llTop = 0x7f09018a;

    public static final int ll_ads = 0x7f09018b;

    public static final int ll_advance = 0x7f09018c;

    public static final int ll_audio_more = 0x7f09018d;

    public static final int ll_bitrate = 0x7f09018e;

    public static final int ll_bitrate_audio = 0x7f09018f;

    public static final int ll_channels = 0x7f090190;

    public static final int ll_frame = 0x7f090191;

    public static final int ll_resolution = 0x7f090192;

    public static final int ll_sample_rate = 0x7f090193;

    public static final int logo = 0x7f090194;

    public static final int manually = 0x7f090197;

    public static final int mediaView = 0x7f0901b1;

    public static final int message = 0x7f0901b5;

    public static final int privacyAcceptedView = 0x7f090217;

    public static final int privacyNotAcceptedView = 0x7f090218;

    public static final int privacyText = 0x7f090219;

    public static final int rate_bar = 0x7f09021e;

    public static final int ratingBar = 0x7f09021f;

    public static final int rb = 0x7f090221;

    public static final int rlBannerAds = 0x7f09022c;

    public static final int rlBottom = 0x7f09022d;

    public static final int rlBtnMain = 0x7f09022e;

    public static final int rl_browser = 0x7f09022f;

    public static final int rl_btn = 0x7f090230;

    public static final int rv = 0x7f090234;

    public static final int rvAddInclude = 0x7f090235;

    public static final int rvInclude = 0x7f090236;

    public static final int schedule = 0x7f09023c;

    public static final int seekbarNightShift = 0x7f09024d;

    public static final int selectedIcon = 0x7f090250;

    public static final int selectedIcon1 = 0x7f090251;

    public static final int selectedIcon2 = 0x7f090252;

    public static final int selectedIcon3 = 0x7f090253;

    public static final int shimmer = 0x7f090257;

    public static final int shimmerLay = 0x7f090258;

    public static final int shimmer_container_native = 0x7f090259;

    public static final int shimmer_layout_small_native = 0x7f09025a;

    public static final int sw_ena_audio = 0x7f090285;

    public static final int switchAccebility = 0x7f090286;

    public static final int switchCB = 0x7f090287;

    public static final int switchDraw = 0x7f090288;

    public static final int switchNoti = 0x7f090289;

    public static final int switchWrite = 0x7f09028a;

    public static final int textView3 = 0x7f0902a0;

    public static final int textView4 = 0x7f0902a1;

    public static final int timepicker = 0x7f0902af;

    public static final int title = 0x7f0902b0;

    public static final int toolbar = 0x7f0902b4;

    public static final int tv_advance = 0x7f0902c2;

    public static final int tv_bitrate = 0x7f0902c3;

    public static final int tv_bitrate_audio = 0x7f0902c4;

    public static final int tv_cancel = 0x7f0902c5;

    public static final int tv_channels = 0x7f0902c6;

    public static final int tv_create = 0x7f0902c7;

    public static final int tv_done = 0x7f0902c8;

    public static final int tv_frame = 0x7f0902c9;

    public static final int tv_loading = 0x7f0902ca;

    public static final int tv_message = 0x7f0902cb;

    public static final int tv_ok = 0x7f0902cc;

    public static final int tv_policy = 0x7f0902cd;

    public static final int tv_resolution = 0x7f0902ce;

    public static final int tv_sample_rate = 0x7f0902cf;

    public static final int tv_title = 0x7f0902d0;

    public static final int txt1 = 0x7f0902d1;

    public static final int txtAudioBitrate = 0x7f0902d2;

    public static final int txtBitrate = 0x7f0902d3;

    public static final int txtChannels = 0x7f0902d4;

    public static final int txtFrameRate = 0x7f0902d5;

    public static final int txtFrom = 0x7f0902d6;

    public static final int txtNext = 0x7f0902d7;

    public static final int txtResolution = 0x7f0902d8;

    public static final int txtSample = 0x7f0902d9;

    public static final int txtTo = 0x7f0902da;

    public static final int txt_desc = 0x7f0902db;

    public static final int txt_skip = 0x7f0902dc;

    public static final int txt_title = 0x7f0902dd;

    public static final int txtapp = 0x7f0902de;

    public static final int txtcontrol = 0x7f0902df;

    public static final int v6 = 0x7f0902e8;

    public static final int viewPager = 0x7f0902ea;

    public static final int widthSeek1 = 0x7f0902f6;

    public static final int worm_dots_indicator = 0x7f0902fb;

    public static final int yes = 0x7f090307;

    private id() {}
  }

  public static final class layout {
    public static final int activity_all_controls = 0x7f0c001c;

    public static final int activity_home = 0x7f0c001d;

    public static final int activity_how_to_use = 0x7f0c001e;

    public static final int activity_language = 0x7f0c001f;

    public static final int activity_night_shift = 0x7f0c0020;

    public static final int activity_permission = 0x7f0c0021;

    public static final int activity_policy = 0x7f0c0022;

    public static final int activity_privacy_policy = 0x7f0c0023;

    public static final int activity_resize = 0x7f0c0024;

    public static final int activity_setup_record = 0x7f0c0025;

    public static final int activity_splash = 0x7f0c0026;

    public static final int activity_terms_service = 0x7f0c0027;

    public static final int color_edit = 0x7f0c002b;

    public static final int color_preview = 0x7f0c002c;

    public static final int color_selector = 0x7f0c002d;

    public static final int color_widget = 0x7f0c002e;

    public static final int custom_dialog = 0x7f0c002f;

    public static final int custom_native_admob_small = 0x7f0c0030;

    public static final int dialog_accesprivacy = 0x7f0c0040;

    public static final int dialog_accessibility_permission = 0x7f0c0041;

    public static final int dialog_bitrate = 0x7f0c0042;

    public static final int dialog_exit = 0x7f0c0043;

    public static final int dialog_load = 0x7f0c0044;

    public static final int dialog_rate = 0x7f0c0045;

    public static final int dialog_rate_us = 0x7f0c0046;

    public static final int dialog_timepicker = 0x7f0c0047;

    public static final int fragment_how_to_use1 = 0x7f0c004a;

    public static final int fragment_how_to_use2 = 0x7f0c004b;

    public static final int fragment_how_to_use3 = 0x7f0c004c;

    public static final int item_custom = 0x7f0c004f;

    public static final int item_custom1 = 0x7f0c0050;

    public static final int item_language_view = 0x7f0c0051;

    public static final int item_video_config = 0x7f0c0052;

    public static final int layout_big_native_ad_mob = 0x7f0c0053;

    public static final int layout_big_native_shimmer = 0x7f0c0054;

    public static final int layout_setting_video = 0x7f0c0055;

    public static final int layout_small_native_ad_mob_original = 0x7f0c0056;

    public static final int layout_small_native_ad_mob_original1 = 0x7f0c0057;

    public static final int load_small_native = 0x7f0c0058;

    public static final int shimmer_layout_small_native = 0x7f0c00a1;

    public static final int shimmer_layout_small_native1 = 0x7f0c00a2;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int down = 0x7f110001;

    public static final int left = 0x7f110004;

    public static final int right = 0x7f110005;

    public static final int screenshot_sound = 0x7f110006;

    public static final int top = 0x7f110007;

    private raw() {}
  }

  public static final class string {
    public static final int Please_Wait = 0x7f120000;

    public static final int a_back = 0x7f120001;

    public static final int a_control = 0x7f120002;

    public static final int a_flash_light = 0x7f120003;

    public static final int a_home = 0x7f120004;

    public static final int a_lock = 0x7f120005;

    public static final int a_none_action = 0x7f120006;

    public static final int a_notification = 0x7f120007;

    public static final int a_power = 0x7f120008;

    public static final int a_recent = 0x7f120009;

    public static final int a_screen_record = 0x7f12000a;

    public static final int a_screenshot = 0x7f12000b;

    public static final int accept = 0x7f120027;

    public static final int accept_terms_of_service = 0x7f120028;

    public static final int accessibility_service_description = 0x7f120029;

    public static final int admob_app_id = 0x7f12002a;

    public static final int advance = 0x7f12002b;

    public static final int advance_mode = 0x7f12002c;

    public static final int agreeContinue = 0x7f12002d;

    public static final int agreeContinue1 = 0x7f12002e;

    public static final int agree_app = 0x7f12002f;

    public static final int air = 0x7f120030;

    public static final int allow = 0x7f120031;

    public static final int alpha = 0x7f120032;

    public static final int app_metrica_key = 0x7f120034;

    public static final int app_name = 0x7f120035;

    public static final int app_open = 0x7f120036;

    public static final int apps_control = 0x7f120038;

    public static final int audio_content = 0x7f120039;

    public static final int audio_setting = 0x7f12003a;

    public static final int auto_bright = 0x7f12003b;

    public static final int background = 0x7f12003c;

    public static final int banner_id = 0x7f12003d;

    public static final int battery = 0x7f12003e;

    public static final int bg = 0x7f12003f;

    public static final int bitrate_kbps = 0x7f120040;

    public static final int blu = 0x7f120041;

    public static final int bot = 0x7f120042;

    public static final int calculator = 0x7f120049;

    public static final int camera = 0x7f120051;

    public static final int cancel = 0x7f120052;

    public static final int cancel_not_open = 0x7f120053;

    public static final int change_the_location_of_control_center = 0x7f120054;

    public static final int channels = 0x7f120055;

    public static final int choose_color = 0x7f120059;

    public static final int clock = 0x7f12005b;

    public static final int color = 0x7f12005e;

    public static final int color_tem = 0x7f12005f;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120060;

    public static final int content_loc = 0x7f120073;

    public static final int content_night_shift = 0x7f120074;

    public static final int content_note = 0x7f120075;

    public static final int content_policy_activity = 0x7f120076;

    public static final int content_policy_dialog = 0x7f120077;

    public static final int content_policy_dialog1 = 0x7f120078;

    public static final int content_strength = 0x7f120079;

    public static final int content_top = 0x7f12007a;

    public static final int content_wallpaper = 0x7f12007b;

    public static final int copy_toast_msg = 0x7f12007c;

    public static final int custom_controls = 0x7f12007d;

    public static final int customize_ur_control_center = 0x7f12007e;

    public static final int data = 0x7f12007f;

    public static final int decline = 0x7f120080;

    public static final int desc2 = 0x7f120083;

    public static final int desc3 = 0x7f120084;

    public static final int do_you_love_this_app = 0x7f120085;

    public static final int done = 0x7f120086;

    public static final int double_tap = 0x7f120087;

    public static final int download = 0x7f120088;

    public static final int draw_other_apps = 0x7f120089;

    public static final int email = 0x7f12008b;

    public static final int enable_blur = 0x7f12008c;

    public static final int enable_control_center = 0x7f12008d;

    public static final int error = 0x7f12008e;

    public static final int error_record = 0x7f120091;

    public static final int error_sd = 0x7f120092;

    public static final int exitAppMessage = 0x7f120093;

    public static final int exitTitle = 0x7f120094;

    public static final int fast_simple = 0x7f12009b;

    public static final int feedback = 0x7f12009d;

    public static final int first_disc = 0x7f12009e;

    public static final int flashlight = 0x7f12009f;

    public static final int frame_rate_fps = 0x7f1200a0;

    public static final int from = 0x7f1200a1;

    public static final int full = 0x7f1200a2;

    public static final int gallery = 0x7f1200a3;

    public static final int gcm_defaultSenderId = 0x7f1200a4;

    public static final int general_control = 0x7f1200a5;

    public static final int google_api_key = 0x7f1200a6;

    public static final int google_app_id = 0x7f1200a7;

    public static final int google_crash_reporting_api_key = 0x7f1200a8;

    public static final int google_storage_bucket = 0x7f1200a9;

    public static final int guild = 0x7f1200aa;

    public static final int height = 0x7f1200ab;

    public static final int hot = 0x7f1200ad;

    public static final int include = 0x7f1200b0;

    public static final int include_control = 0x7f1200b1;

    public static final int interstitial_id = 0x7f1200b3;

    public static final int label_service = 0x7f1200b5;

    public static final int language = 0x7f1200b6;

    public static final int left = 0x7f1200b7;

    public static final int less_warm = 0x7f1200b8;

    public static final int listen_notification = 0x7f1200b9;

    public static final int loading_o = 0x7f1200ba;

    public static final int location = 0x7f1200bb;

    public static final int long_press = 0x7f1200c0;

    public static final int manually = 0x7f1200d1;

    public static final int mono = 0x7f1200e8;

    public static final int more_apps = 0x7f1200e9;

    public static final int more_warm = 0x7f1200ea;

    public static final int music = 0x7f120129;

    public static final int native_id = 0x7f12012c;

    public static final int next = 0x7f12012f;

    public static final int night_shift = 0x7f120130;

    public static final int no_browser = 0x7f120131;

    public static final int no_email = 0x7f120132;

    public static final int not_app = 0x7f120133;

    public static final int not_granted = 0x7f120134;

    public static final int note = 0x7f120136;

    public static final int off = 0x7f12013a;

    public static final int ok_pre = 0x7f120142;

    public static final int on = 0x7f120143;

    public static final int onesignal_id = 0x7f120144;

    public static final int orientation = 0x7f120145;

    public static final int per = 0x7f12014b;

    public static final int perAccesibility = 0x7f12014c;

    public static final int perCB = 0x7f12014d;

    public static final int perDescAcc = 0x7f12014e;

    public static final int perDescCB = 0x7f12014f;

    public static final int perDescDraw = 0x7f120150;

    public static final int perDescNoti = 0x7f120151;

    public static final int perDescWrite = 0x7f120152;

    public static final int perDraw = 0x7f120153;

    public static final int perNotification = 0x7f120154;

    public static final int perWrite = 0x7f120155;

    public static final int per_audio = 0x7f120156;

    public static final int per_error = 0x7f120157;

    public static final int per_miss = 0x7f120158;

    public static final int per_miss_12 = 0x7f120159;

    public static final int per_miss_13 = 0x7f12015a;

    public static final int permission = 0x7f12015b;

    public static final int permission_service = 0x7f12015c;

    public static final int please_accept_privacy_policy = 0x7f12015d;

    public static final int please_ena_control = 0x7f12015e;

    public static final int privacy_Policy = 0x7f12015f;

    public static final int privacy_setting = 0x7f120160;

    public static final int project_id = 0x7f120161;

    public static final int quickly_amp_easily_toggle_control_center = 0x7f120162;

    public static final int rateUs = 0x7f120165;

    public static final int rate_dec = 0x7f120166;

    public static final int rating_for_me = 0x7f120167;

    public static final int recommend = 0x7f120168;

    public static final int record_with_audio = 0x7f120169;

    public static final int require = 0x7f12016a;

    public static final int resize = 0x7f12016b;

    public static final int resolution = 0x7f12016c;

    public static final int right = 0x7f12016d;

    public static final int s1 = 0x7f12016e;

    public static final int s2 = 0x7f12016f;

    public static final int s3 = 0x7f120170;

    public static final int s4 = 0x7f120171;

    public static final int s5 = 0x7f120172;

    public static final int s6 = 0x7f120173;

    public static final int s7 = 0x7f120174;

    public static final int sample_rate_hz = 0x7f120175;

    public static final int scheduled = 0x7f120176;

    public static final int screen_record = 0x7f120177;

    public static final int screen_timeout = 0x7f120178;

    public static final int screenshot = 0x7f120179;

    public static final int search_menu_title = 0x7f12017a;

    public static final int select_action = 0x7f12017e;

    public static final int select_language = 0x7f12017f;

    public static final int setting_d = 0x7f120181;

    public static final int setup_mode = 0x7f120182;

    public static final int setup_the_record = 0x7f120183;

    public static final int simple = 0x7f120186;

    public static final int single_tap = 0x7f120187;

    public static final int skip = 0x7f120188;

    public static final int splashTitle = 0x7f120189;

    public static final int status_bar_notification_info_overflow = 0x7f12018a;

    public static final int stereo = 0x7f12018b;

    public static final int swipe_down = 0x7f12018c;

    public static final int swipe_left = 0x7f12018d;

    public static final int swipe_right = 0x7f12018e;

    public static final int swipe_top = 0x7f12018f;

    public static final int switch_to_iphone = 0x7f120191;

    public static final int syn = 0x7f120192;

    public static final int terms_conditions_url = 0x7f120195;

    public static final int terms_conditions_url1 = 0x7f120196;

    public static final int terms_of_service = 0x7f120197;

    public static final int terms_policy = 0x7f120198;

    public static final int time = 0x7f120199;

    public static final int to = 0x7f12019a;

    public static final int top = 0x7f12019b;

    public static final int touch = 0x7f12019c;

    public static final int tran = 0x7f12019d;

    public static final int tv_cb_policy = 0x7f12019e;

    public static final int unknown = 0x7f1201a4;

    public static final int vibration = 0x7f1201a5;

    public static final int video_setting = 0x7f1201a6;

    public static final int voice_record = 0x7f1201a7;

    public static final int volume_alarm = 0x7f1201a8;

    public static final int volume_call = 0x7f1201a9;

    public static final int volume_music = 0x7f1201aa;

    public static final int volume_notification = 0x7f1201ab;

    public static final int volume_ring = 0x7f1201ac;

    public static final int volume_system = 0x7f1201ad;

    public static final int wallpaper = 0x7f1201ae;

    public static final int welldone = 0x7f1201b0;

    public static final int width = 0x7f1201b1;

    public static final int wifi = 0x7f1201b2;

    public static final int write_setting = 0x7f1201b3;

    public static final int yes = 0x7f1201b7;

    private string() {}
  }

  public static final class style {
    public static final int AdsAppTheme = 0x7f130000;

    public static final int AppTheme_Ads = 0x7f13000c;

    public static final int CustomRadioTheme = 0x7f130124;

    public static final int DialogTheme = 0x7f130126;

    public static final int FullScreen1 = 0x7f13012a;

    public static final int MYBottomSheetStyle = 0x7f13012b;

    public static final int MyBottomSheetDialogTheme = 0x7f130140;

    public static final int PickerEditText = 0x7f130141;

    public static final int RatingBar = 0x7f130150;

    public static final int ThemeOverlay_App_MaterialAlertDialog = 0x7f130285;

    public static final int Theme_ControlCenter = 0x7f130233;

    public static final int Theme_Dialog = 0x7f1302f8;

    private style() {}
  }

  public static final class xml {
    public static final int accessibilityservice = 0x7f150000;

    public static final int backup_rules = 0x7f150001;

    public static final int data_extraction_rules = 0x7f150002;

    public static final int file_paths = 0x7f150003;

    public static final int image_share_filepaths = 0x7f150006;

    private xml() {}
  }
}
