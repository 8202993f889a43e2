package com.daltelix.lockscreen.ios.notification;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int move = 2130772007;
        public static final int move_left = 2130772008;
        public static final int move_right = 2130772009;
        public static final int screen_slide_in = 2130772013;
        public static final int screen_slide_out = 2130772014;
    }

    public static final class attr {
        private attr() {
        }

        public static final int rb_color = 2130969697;
        public static final int rb_duration = 2130969698;
        public static final int rb_radius = 2130969699;
        public static final int rb_rippleAmount = 2130969700;
        public static final int rb_scale = 2130969701;
        public static final int rb_strokeWidth = 2130969702;
        public static final int rb_type = 2130969703;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099715;
        public static final int loading_color = 2131099804;
        public static final int ph_app_background_color = 2131100431;
        public static final int ph_cta_button_text_color = 2131100435;
        public static final int ph_dark_color = 2131100437;
        public static final int ph_main_color = 2131100441;
        public static final int ph_offering_secondary_text_color = 2131100442;
        public static final int ph_offering_title_color = 2131100443;
        public static final int ph_text_color = 2131100448;
        public static final int purple_200 = 2131100464;
        public static final int purple_500 = 2131100465;
        public static final int purple_700 = 2131100466;
        public static final int teal_200 = 2131100487;
        public static final int teal_700 = 2131100488;
        public static final int white = 2131100491;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int abs__action_bar_default_height = 2131166025;
        public static final int abs__action_bar_icon_vertical_padding = 2131166026;
        public static final int abs__action_bar_subtitle_bottom_margin = 2131166027;
        public static final int abs__action_bar_subtitle_text_size = 2131166028;
        public static final int abs__action_bar_subtitle_top_margin = 2131166029;
        public static final int abs__action_bar_title_text_size = 2131166030;
        public static final int abs__action_button_min_width = 2131166031;
        public static final int abs__alert_dialog_title_height = 2131166032;
        public static final int abs__config_prefDialogWidth = 2131166033;
        public static final int abs__dialog_min_width_major = 2131166034;
        public static final int abs__dialog_min_width_minor = 2131166035;
        public static final int activity_horizontal_margin = 2131166036;
        public static final int activity_title_size = 2131166037;
        public static final int activity_vertical_margin = 2131166038;
        public static final int am_pm_size = 2131166074;
        public static final int battery_padding_left = 2131166087;
        public static final int battery_text_size = 2131166088;
        public static final int btn_icon_password_padding = 2131166091;
        public static final int btn_password_padding = 2131166092;
        public static final int control_center_brightness_margin = 2131166104;
        public static final int control_center_btn_height = 2131166105;
        public static final int control_center_btn_padding_bottom = 2131166106;
        public static final int control_center_btn_width = 2131166107;
        public static final int control_center_height = 2131166108;
        public static final int control_center_line_height = 2131166109;
        public static final int control_center_seekbar_max_height = 2131166110;
        public static final int control_center_seekbar_min_height = 2131166111;
        public static final int control_center_seekbar_min_width = 2131166112;
        public static final int control_center_shortcut_margin = 2131166113;
        public static final int current_value_text_size = 2131166114;
        public static final int cutout_margin = 2131166115;
        public static final int fontsize = 2131166236;
        public static final int icon_paddingTop = 2131166244;
        public static final int ios_activity_reture_btn_title_size = 2131166245;
        public static final int ios_activity_title_size = 2131166246;
        public static final int item_height = 2131166247;
        public static final int item_width = 2131166251;
        public static final int keyguard_unlockscreen_status_line_font_size = 2131166252;
        public static final int keypad_line_height = 2131166253;
        public static final int lock_title_date_textsize = 2131166254;
        public static final int lock_title_time_textsize = 2131166255;
        public static final int music_player_pading = 2131166851;
        public static final int passcode_deittext_space_width = 2131166870;
        public static final int passcode_edittext_height = 2131166871;
        public static final int passcode_edittext_padding = 2131166872;
        public static final int password_btn_size = 2131166873;
        public static final int password_setting_btn_size = 2131166874;
        public static final int pin_password_btn_padding = 2131166876;
        public static final int pin_password_btn_text_size = 2131166877;
        public static final int pin_password_padding = 2131166878;
        public static final int pin_password_text_size = 2131166879;
        public static final int pin_text_back_size = 2131166880;
        public static final int rippleRadius = 2131166890;
        public static final int rippleStrokeWidth = 2131166891;
        public static final int seek_bar_padding = 2131166892;
        public static final int simple_margin = 2131166893;
        public static final int slide_bg_padding_left = 2131166894;
        public static final int slide_unlock_text_padding = 2131166895;
        public static final int sliding_text_margin_bottom = 2131166896;
        public static final int sliding_text_size = 2131166897;
        public static final int status_bar_battery_textsize = 2131166898;
        public static final int status_bar_padding_top = 2131166899;
        public static final int swipe_card_offset = 2131166900;
        public static final int time_background_padding = 2131166905;
        public static final int time_bg_height = 2131166906;
        public static final int time_text_size = 2131166907;
        public static final int time_top_margin = 2131166908;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bangla_fl = 2131230985;
        public static final int bg_btn = 2131230986;
        public static final int bg_color = 2131230988;
        public static final int bg_set = 2131230989;
        public static final int blc = 2131230990;
        public static final int brazfl = 2131230991;
        public static final int btn_bg = 2131230992;
        public static final int bwall_1 = 2131231003;
        public static final int bwall_10 = 2131231004;
        public static final int bwall_11 = 2131231005;
        public static final int bwall_12 = 2131231006;
        public static final int bwall_13 = 2131231007;
        public static final int bwall_14 = 2131231008;
        public static final int bwall_15 = 2131231009;
        public static final int bwall_16 = 2131231010;
        public static final int bwall_17 = 2131231011;
        public static final int bwall_18 = 2131231012;
        public static final int bwall_19 = 2131231013;
        public static final int bwall_2 = 2131231014;
        public static final int bwall_20 = 2131231015;
        public static final int bwall_21 = 2131231016;
        public static final int bwall_22 = 2131231017;
        public static final int bwall_23 = 2131231018;
        public static final int bwall_24 = 2131231019;
        public static final int bwall_25 = 2131231020;
        public static final int bwall_26 = 2131231021;
        public static final int bwall_27 = 2131231022;
        public static final int bwall_28 = 2131231023;
        public static final int bwall_29 = 2131231024;
        public static final int bwall_3 = 2131231025;
        public static final int bwall_30 = 2131231026;
        public static final int bwall_31 = 2131231027;
        public static final int bwall_32 = 2131231028;
        public static final int bwall_33 = 2131231029;
        public static final int bwall_34 = 2131231030;
        public static final int bwall_35 = 2131231031;
        public static final int bwall_36 = 2131231032;
        public static final int bwall_37 = 2131231033;
        public static final int bwall_38 = 2131231034;
        public static final int bwall_39 = 2131231035;
        public static final int bwall_4 = 2131231036;
        public static final int bwall_40 = 2131231037;
        public static final int bwall_41 = 2131231038;
        public static final int bwall_42 = 2131231039;
        public static final int bwall_43 = 2131231040;
        public static final int bwall_44 = 2131231041;
        public static final int bwall_45 = 2131231042;
        public static final int bwall_46 = 2131231043;
        public static final int bwall_47 = 2131231044;
        public static final int bwall_48 = 2131231045;
        public static final int bwall_49 = 2131231046;
        public static final int bwall_5 = 2131231047;
        public static final int bwall_50 = 2131231048;
        public static final int bwall_51 = 2131231049;
        public static final int bwall_52 = 2131231050;
        public static final int bwall_53 = 2131231051;
        public static final int bwall_54 = 2131231052;
        public static final int bwall_55 = 2131231053;
        public static final int bwall_56 = 2131231054;
        public static final int bwall_57 = 2131231055;
        public static final int bwall_58 = 2131231056;
        public static final int bwall_6 = 2131231057;
        public static final int bwall_60 = 2131231058;
        public static final int bwall_7 = 2131231059;
        public static final int bwall_8 = 2131231060;
        public static final int bwall_9 = 2131231061;
        public static final int cam = 2131231062;
        public static final int cam_click = 2131231063;
        public static final int cam_unselected = 2131231064;
        public static final int camera_icon_selection = 2131231065;
        public static final int check_box = 2131231068;
        public static final int check_icon = 2131231069;
        public static final int close_icon_selection = 2131231070;
        public static final int close_on_click = 2131231071;
        public static final int close_simple = 2131231072;
        public static final int code_btn = 2131231073;
        public static final int cta_button_shape = 2131231093;
        public static final int exit_btn_bg = 2131231102;
        public static final int flip = 2131231103;
        public static final int flip_click = 2131231104;
        public static final int flip_selection = 2131231105;
        public static final int ftr_2 = 2131231106;
        public static final int hi_fl = 2131231109;
        public static final int ic_feature_check = 2131231116;
        public static final int ic_feature_dash = 2131231117;
        public static final int ic_launcher_background = 2131231119;
        public static final int ic_launcher_foreground = 2131231120;
        public static final int ic_lock_icon = 2131231121;
        public static final int ic_ph_crown = 2131231130;
        public static final int ic_ph_feature_1 = 2131231131;
        public static final int ic_ph_feature_2 = 2131231132;
        public static final int ic_ph_feature_3 = 2131231133;
        public static final int ic_ph_feature_4 = 2131231134;
        public static final int ic_ph_feature_5 = 2131231135;
        public static final int icon_notification = 2131231139;
        public static final int image_capture_selection = 2131231140;
        public static final int language_bg = 2131231143;
        public static final int line = 2131231144;
        public static final int loading_circle = 2131231145;
        public static final int mask = 2131231157;
        public static final int next_btn = 2131231207;
        public static final int next_btn_ad = 2131231208;
        public static final int pattern_view = 2131231222;
        public static final int pattrn_tiptime = 2131231223;
        public static final int perm1 = 2131231224;
        public static final int perm2 = 2131231225;
        public static final int phil_fl = 2131231241;
        public static final int photo_click = 2131231242;
        public static final int photo_shape_trans = 2131231243;
        public static final int photo_simple = 2131231244;
        public static final int pin_number_btn_normal = 2131231245;
        public static final int pin_number_btn_pressed = 2131231246;
        public static final int pin_step_off = 2131231247;
        public static final int pin_step_on = 2131231248;
        public static final int rounded_shape = 2131231256;
        public static final int rus_fl = 2131231257;
        public static final int sp_bg = 2131231258;
        public static final int sp_logo = 2131231259;
        public static final int stop_video = 2131231260;
        public static final int stop_video_click = 2131231261;
        public static final int text_color = 2131231264;
        public static final int theme_icon = 2131231265;
        public static final int torch = 2131231268;
        public static final int torch_click = 2131231269;
        public static final int torch_icon_selection = 2131231270;
        public static final int tur_f = 2131231271;
        public static final int txt_bg = 2131231272;
        public static final int uncheck_box = 2131231273;
        public static final int us_fl = 2131231274;
        public static final int video_cam_un_selected = 2131231275;
        public static final int video_capture_selection = 2131231276;
        public static final int video_pause_selection = 2131231277;
        public static final int video_start = 2131231278;
        public static final int video_start_click = 2131231279;
        public static final int wall_1 = 2131231280;
        public static final int wall_10 = 2131231281;
        public static final int wall_11 = 2131231282;
        public static final int wall_12 = 2131231283;
        public static final int wall_13 = 2131231284;
        public static final int wall_14 = 2131231285;
        public static final int wall_15 = 2131231286;
        public static final int wall_16 = 2131231287;
        public static final int wall_17 = 2131231288;
        public static final int wall_18 = 2131231289;
        public static final int wall_19 = 2131231290;
        public static final int wall_2 = 2131231291;
        public static final int wall_20 = 2131231292;
        public static final int wall_21 = 2131231293;
        public static final int wall_22 = 2131231294;
        public static final int wall_23 = 2131231295;
        public static final int wall_24 = 2131231296;
        public static final int wall_25 = 2131231297;
        public static final int wall_26 = 2131231298;
        public static final int wall_27 = 2131231299;
        public static final int wall_28 = 2131231300;
        public static final int wall_29 = 2131231301;
        public static final int wall_3 = 2131231302;
        public static final int wall_30 = 2131231303;
        public static final int wall_31 = 2131231304;
        public static final int wall_32 = 2131231305;
        public static final int wall_33 = 2131231306;
        public static final int wall_34 = 2131231307;
        public static final int wall_35 = 2131231308;
        public static final int wall_36 = 2131231309;
        public static final int wall_37 = 2131231310;
        public static final int wall_38 = 2131231311;
        public static final int wall_39 = 2131231312;
        public static final int wall_4 = 2131231313;
        public static final int wall_40 = 2131231314;
        public static final int wall_41 = 2131231315;
        public static final int wall_42 = 2131231316;
        public static final int wall_43 = 2131231317;
        public static final int wall_44 = 2131231318;
        public static final int wall_45 = 2131231319;
        public static final int wall_46 = 2131231320;
        public static final int wall_47 = 2131231321;
        public static final int wall_48 = 2131231322;
        public static final int wall_49 = 2131231323;
        public static final int wall_5 = 2131231324;
        public static final int wall_50 = 2131231325;
        public static final int wall_51 = 2131231326;
        public static final int wall_52 = 2131231327;
        public static final int wall_53 = 2131231328;
        public static final int wall_54 = 2131231329;
        public static final int wall_55 = 2131231330;
        public static final int wall_56 = 2131231331;
        public static final int wall_57 = 2131231332;
        public static final int wall_58 = 2131231333;
        public static final int wall_6 = 2131231334;
        public static final int wall_60 = 2131231335;
        public static final int wall_7 = 2131231336;
        public static final int wall_8 = 2131231337;
        public static final int wall_9 = 2131231338;
    }

    public static final class id {
        private id() {
        }

        public static final int ad = 2131361865;
        public static final int adLayoutLock = 2131361866;
        public static final int adViewLock1 = 2131361867;
        public static final int ad_app_icon = 2131361868;
        public static final int ad_body = 2131361869;
        public static final int ad_call_to_action = 2131361870;
        public static final int ad_headline = 2131361875;
        public static final int ad_media = 2131361876;
        public static final int banner_container = 2131361983;
        public static final int basic_text = 2131361990;
        public static final int bgSimpleImageView = 2131361994;
        public static final int bottom = 2131362000;
        public static final int bottomBtnLy = 2131362001;
        public static final int bottomView = 2131362002;
        public static final int btnBack = 2131362013;
        public static final int button_next = 2131362016;
        public static final int cameraViewBG = 2131362023;
        public static final int cancel = 2131362024;
        public static final int captureBtn = 2131362026;
        public static final int cardView = 2131362027;
        public static final int changeImageVideoBtn = 2131362037;
        public static final int closeImageView = 2131362047;
        public static final int default_lock = 2131362081;
        public static final int eight = 2131362138;
        public static final int feature_1_check = 2131362159;
        public static final int feature_1_text = 2131362160;
        public static final int feature_2_check = 2131362161;
        public static final int feature_2_text = 2131362162;
        public static final int feature_3_check = 2131362163;
        public static final int feature_3_text = 2131362164;
        public static final int feature_4_check = 2131362165;
        public static final int feature_4_text = 2131362166;
        public static final int feature_5_check = 2131362167;
        public static final int feature_5_text = 2131362168;
        public static final int fillRipple = 2131362171;
        public static final int five = 2131362183;
        public static final int four = 2131362194;
        public static final int fram_UnLockContainer = 2131362197;
        public static final int getStartedBtn = 2131362202;
        public static final int getStartedBtn2 = 2131362203;
        public static final int imgv_LockIcon = 2131362247;
        public static final int languageImg = 2131362270;
        public static final int languageTxt = 2131362271;
        public static final int lineLockAd2 = 2131362284;
        public static final int listview_background_shape = 2131362303;
        public static final int lockPinBar = 2131362306;
        public static final int lockSliderBar = 2131362307;
        public static final int lockerPinCheckBox = 2131362308;
        public static final int lockerSliderCheckBox = 2131362309;
        public static final int mainImageView = 2131362313;
        public static final int media = 2131362341;
        public static final int nativeFrame = 2131362388;
        public static final int nativeLy = 2131362389;
        public static final int nine = 2131362417;
        public static final int numberLayout1 = 2131362427;
        public static final int numberlayout = 2131362428;
        public static final int one = 2131362434;
        public static final int password01 = 2131362447;
        public static final int password02 = 2131362448;
        public static final int password03 = 2131362449;
        public static final int password04 = 2131362450;
        public static final int patternImg = 2131362454;
        public static final int photoBgView = 2131362466;
        public static final int photoImageView = 2131362467;
        public static final int premium_text = 2131362475;
        public static final int radioBtn = 2131362486;
        public static final int rb_LockRipple = 2131362495;
        public static final int recyclerView = 2131362497;
        public static final int relel_ContentContainer = 2131362506;
        public static final int remove_ads = 2131362507;
        public static final int rl_keypad = 2131362524;
        public static final int rl_pin = 2131362525;
        public static final int round_image = 2131362528;
        public static final int scroll = 2131362539;
        public static final int scrollView = 2131362542;
        public static final int selectLanguage = 2131362572;
        public static final int selectTitle = 2131362573;
        public static final int setPinBar = 2131362577;
        public static final int settings = 2131362578;
        public static final int seven = 2131362579;
        public static final int shimmerLy = 2131362582;
        public static final int simpleThemeIconBtn = 2131362589;
        public static final int six = 2131362591;
        public static final int skullBGBar = 2131362594;
        public static final int slashImg = 2131362595;
        public static final int strokeRipple = 2131362641;
        public static final int switchCameraBtn = 2131362650;
        public static final int textLayout = 2131362673;
        public static final int themeView = 2131362692;
        public static final int three = 2131362693;
        public static final int timeLayout = 2131362695;
        public static final int top = 2131362706;
        public static final int torchIconBtn = 2131362710;
        public static final int tulv_UnlockView = 2131362722;
        public static final int tvDate = 2131362723;
        public static final int tvTime = 2131362728;
        public static final int tvTimer = 2131362729;
        public static final int tv_passcode = 2131362733;
        public static final int two = 2131362734;
        public static final int txtLayout = 2131362735;
        public static final int txtv_UnlockTips = 2131362736;
        public static final int view = 2131362753;
        public static final int view1 = 2131362754;
        public static final int view2 = 2131362755;
        public static final int zero = 2131362779;
        public static final int zipImageView = 2131362780;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_language_selection = 2131558429;
        public static final int activity_splash = 2131558434;
        public static final int language_adpapter_ly = 2131558486;
        public static final int lock_prefs = 2131558487;
        public static final int native_hctr_ly = 2131558559;
        public static final int native_lctr_ly = 2131558560;
        public static final int permission_view1 = 2131558567;
        public static final int permission_view2 = 2131558568;
        public static final int ph_features_table = 2131558577;
        public static final int shimmer_ly = 2131558608;
        public static final int slider_simple_lock = 2131558609;
        public static final int theme_adapter = 2131558613;
        public static final int theme_collection = 2131558614;
        public static final int touch_to_unlock_view = 2131558615;
        public static final int twelve_key_entry = 2131558616;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;
        public static final int icl_round = 2131755010;
    }

    public static final class string {
        private string() {
        }

        public static final int _0 = 2131951616;
        public static final int _1 = 2131951617;
        public static final int _2 = 2131951618;
        public static final int _3 = 2131951619;
        public static final int _4 = 2131951620;
        public static final int _5 = 2131951621;
        public static final int _6 = 2131951622;
        public static final int _7 = 2131951623;
        public static final int _8 = 2131951624;
        public static final int _9 = 2131951625;
        public static final int allow = 2131951707;
        public static final int app_name = 2131951709;
        public static final int bgTxt = 2131951744;
        public static final int change_pin = 2131951775;
        public static final int change_pinTxt = 2131951776;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951781;
        public static final int delete = 2131951805;
        public static final int deny = 2131951806;
        public static final int disable_default_lock = 2131951807;
        public static final int dismiss = 2131951808;
        public static final int enabled = 2131951809;
        public static final int enabledTxt = 2131951810;
        public static final int enter_passcode = 2131951811;
        public static final int gcm_defaultSenderId = 2131951823;
        public static final int google_api_key = 2131951824;
        public static final int google_app_id = 2131951825;
        public static final int google_crash_reporting_api_key = 2131951826;
        public static final int google_storage_bucket = 2131951827;
        public static final int granted = 2131951828;
        public static final int more_apps = 2131951879;
        public static final int permissionTitle1 = 2131951962;
        public static final int permissionTitle2 = 2131951963;
        public static final int permissiondes1 = 2131951964;
        public static final int permissiondes2 = 2131951965;
        public static final int ph_admob_app_id = 2131951967;
        public static final int ph_banner_ad_id = 2131951968;
        public static final int ph_exit_banner_ad_id = 2131951973;
        public static final int ph_exit_native_ad_id = 2131951974;
        public static final int ph_feature_1 = 2131951975;
        public static final int ph_feature_2 = 2131951976;
        public static final int ph_feature_3 = 2131951977;
        public static final int ph_feature_4 = 2131951978;
        public static final int ph_feature_5 = 2131951979;
        public static final int ph_interstitial_ad_id = 2131951981;
        public static final int ph_main_sku = 2131951983;
        public static final int ph_native_ad_id = 2131951984;
        public static final int ph_privacy_policy_link = 2131951994;
        public static final int ph_rewarded_ad_id = 2131952000;
        public static final int ph_support_email = 2131952012;
        public static final int ph_support_email_vip = 2131952013;
        public static final int ph_terms_link = 2131952016;
        public static final int pinLockEnable = 2131952022;
        public static final int pinLockEnableTxt = 2131952023;
        public static final int privacy_policy = 2131952025;
        public static final int project_id = 2131952026;
        public static final int release_to_unlock = 2131952034;
        public static final int settings = 2131952049;
        public static final int share_app = 2131952050;
        public static final int slide_up_to_unlock = 2131952067;
        public static final int todo = 2131952071;
        public static final int wrong_password = 2131952075;
    }

    public static final class style {
        private style() {
        }

        public static final int PremiumOfferingTheme = 2132017554;
        public static final int SettingsActivityTheme = 2132017573;
        public static final int SplashScreenTheme = 2132017634;
        public static final int Theme_LockScreeniOS16 = 2132017787;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int RippleBackground_rb_color = 0;
        public static final int RippleBackground_rb_duration = 1;
        public static final int RippleBackground_rb_radius = 2;
        public static final int RippleBackground_rb_rippleAmount = 3;
        public static final int RippleBackground_rb_scale = 4;
        public static final int RippleBackground_rb_strokeWidth = 5;
        public static final int RippleBackground_rb_type = 6;
        public static final int[] RippleBackground = {
            2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702,
            2130969703
        };
    }
}
