package rk.android.app.dynamic.wallpaper;

public final class R {
  private R() {}

  public static final class array {
    public static final int thumbs_charging=0x7f030000;

    public static final int thumbs_low=0x7f030001;

    public static final int thumbs_okay=0x7f030002;

    public static final int wallpaper_charging=0x7f030003;

    public static final int wallpaper_devs=0x7f030004;

    public static final int wallpaper_low=0x7f030005;

    public static final int wallpaper_okay=0x7f030006;

    public static final int wallpaper_priority=0x7f030007;

    public static final int wallpaper_titles=0x7f030008;

    public static final int wallpaper_twitter=0x7f030009;

    private array() {}
  }

  public static final class attr {
    public static final int colorBackground=0x7f0400e0;

    public static final int colorBackgroundText=0x7f0400e2;

    public static final int colorCardBackground=0x7f0400e4;

    public static final int colorIcon=0x7f0400eb;

    public static final int colorPopup=0x7f0400fc;

    public static final int colorPrimary=0x7f0400fd;

    public static final int colorPrimaryText=0x7f040102;

    public static final int colorSecondary=0x7f040104;

    public static final int colorSecondaryText=0x7f040106;

    public static final int color_icon=0x7f04010e;

    public static final int color_slider_max=0x7f04010f;

    public static final int color_slider_min=0x7f040110;

    public static final int color_slider_step=0x7f040111;

    public static final int searchBackIcon=0x7f040372;

    public static final int searchBackground=0x7f040373;

    public static final int searchCloseIcon=0x7f040374;

    public static final int searchSuggestionBackground=0x7f040377;

    public static final int searchSuggestionIcon=0x7f040378;

    public static final int searchVoiceIcon=0x7f04037a;

    public static final int setting_bottom_divider=0x7f040381;

    public static final int setting_right_divider=0x7f040382;

    public static final int setting_top_divider=0x7f040383;

    public static final int settings_color_enable=0x7f040384;

    public static final int settings_icon=0x7f040385;

    public static final int settings_icon_color=0x7f040386;

    public static final int settings_info=0x7f040387;

    public static final int settings_option_icon=0x7f040388;

    public static final int settings_option_icon_color=0x7f040389;

    public static final int settings_slider_max=0x7f04038a;

    public static final int settings_slider_min=0x7f04038b;

    public static final int settings_slider_step=0x7f04038c;

    public static final int settings_slider_value=0x7f04038d;

    public static final int settings_title=0x7f04038e;

    public static final int settings_title_color=0x7f04038f;

    public static final int settings_title_size=0x7f040390;

    public static final int settings_type=0x7f040391;

    private attr() {}
  }

  public static final class color {
    public static final int blue=0x7f060021;

    public static final int darkBackground=0x7f06002e;

    public static final int darkBackgroundText=0x7f06002f;

    public static final int darkCardBackground=0x7f060030;

    public static final int darkIcon=0x7f060031;

    public static final int darkPopup=0x7f060032;

    public static final int darkPrimary=0x7f060033;

    public static final int darkPrimaryText=0x7f060034;

    public static final int darkSecondary=0x7f060035;

    public static final int darkSecondaryText=0x7f060036;

    public static final int dark_icon=0x7f060037;

    public static final int dark_icon_primary=0x7f060038;

    public static final int dark_icon_quaternary=0x7f060039;

    public static final int dark_icon_secondary=0x7f06003a;

    public static final int dark_icon_tertiary=0x7f06003b;

    public static final int dark_search_background=0x7f06003c;

    public static final int green=0x7f06006b;

    public static final int ic_launcher_background=0x7f06006e;

    public static final int lightBackground=0x7f06006f;

    public static final int lightBackgroundText=0x7f060070;

    public static final int lightCardBackground=0x7f060071;

    public static final int lightIcon=0x7f060072;

    public static final int lightPopup=0x7f060073;

    public static final int lightPrimary=0x7f060074;

    public static final int lightPrimaryText=0x7f060075;

    public static final int lightSecondary=0x7f060076;

    public static final int lightSecondaryText=0x7f060077;

    public static final int light_icon=0x7f060078;

    public static final int light_icon_primary=0x7f060079;

    public static final int light_icon_quaternary=0x7f06007a;

    public static final int light_icon_secondary=0x7f06007b;

    public static final int light_icon_tertiary=0x7f06007c;

    public static final int light_search_background=0x7f06007d;

    public static final int phantom=0x7f060266;

    public static final int red=0x7f06026f;

    public static final int search_background=0x7f060272;

    public static final int transparent=0x7f06027f;

    private color() {}
  }

  public static final class drawable {
    public static final int _background_round_corners=0x7f080026;

    public static final int _bottom_sheet=0x7f080027;

    public static final int _search_close=0x7f080028;

    public static final int _settings_icon=0x7f080029;

    public static final int _settings_open_icon=0x7f08002a;

    public static final int _settings_slider_add=0x7f08002b;

    public static final int _settings_slider_remove=0x7f08002c;

    public static final int _settings_switch_thumb=0x7f08002d;

    public static final int _settings_switch_track=0x7f08002e;

    public static final int ic_icon_anim=0x7f080090;

    public static final int ic_launcher_foreground=0x7f080092;

    public static final int ic_monochrome=0x7f080096;

    public static final int icon_add_wallpaper=0x7f08009b;

    public static final int icon_battery_charging=0x7f08009d;

    public static final int icon_battery_low=0x7f08009e;

    public static final int icon_battery_okay=0x7f08009f;

    public static final int icon_edit=0x7f0800a0;

    public static final int icon_export=0x7f0800a1;

    public static final int icon_image=0x7f0800a2;

    public static final int icon_image_lock=0x7f0800a3;

    public static final int icon_lock=0x7f0800a4;

    public static final int icon_notification=0x7f0800a5;

    public static final int icon_open_up=0x7f0800a6;

    public static final int icon_restore=0x7f0800a7;

    public static final int icon_wallpaper=0x7f0800a8;

    public static final int menu_back=0x7f0800bb;

    public static final int menu_close=0x7f0800bc;

    public static final int menu_done=0x7f0800bd;

    public static final int menu_release=0x7f0800be;

    public static final int menu_search=0x7f0800bf;

    public static final int menu_theme=0x7f0800c0;

    public static final int profile_telegram=0x7f0800f3;

    public static final int profile_twitter=0x7f0800f4;

    public static final int thumb_nay_art1=0x7f0800f6;

    public static final int thumb_nay_art2=0x7f0800f7;

    public static final int thumb_nay_art3=0x7f0800f8;

    public static final int thumb_nay_emoji1=0x7f0800f9;

    public static final int thumb_nay_emoji2=0x7f0800fa;

    public static final int thumb_nay_emoji3=0x7f0800fb;

    public static final int thumb_nay_eye1=0x7f0800fc;

    public static final int thumb_nay_eye2=0x7f0800fd;

    public static final int thumb_nay_eye3=0x7f0800fe;

    public static final int thumb_pasha_android1=0x7f0800ff;

    public static final int thumb_pasha_android2=0x7f080100;

    public static final int thumb_pasha_android3=0x7f080101;

    public static final int thumb_pasha_android_big1=0x7f080102;

    public static final int thumb_pasha_android_big2=0x7f080103;

    public static final int thumb_pasha_android_big3=0x7f080104;

    public static final int thumb_pasha_color1=0x7f080105;

    public static final int thumb_pasha_color2=0x7f080106;

    public static final int thumb_pasha_color3=0x7f080107;

    public static final int thumb_pasha_color_d1=0x7f080108;

    public static final int thumb_pasha_color_d2=0x7f080109;

    public static final int thumb_pasha_color_d3=0x7f08010a;

    public static final int thumb_pasha_drop1=0x7f08010b;

    public static final int thumb_pasha_drop2=0x7f08010c;

    public static final int thumb_pasha_drop3=0x7f08010d;

    public static final int thumb_pasha_drop_d1=0x7f08010e;

    public static final int thumb_pasha_drop_d2=0x7f08010f;

    public static final int thumb_pasha_drop_d3=0x7f080110;

    public static final int thumb_pasha_flash1=0x7f080111;

    public static final int thumb_pasha_flash2=0x7f080112;

    public static final int thumb_pasha_flash3=0x7f080113;

    public static final int thumb_pasha_grad1=0x7f080114;

    public static final int thumb_pasha_grad2=0x7f080115;

    public static final int thumb_pasha_grad3=0x7f080116;

    public static final int thumb_pasha_grad_d1=0x7f080117;

    public static final int thumb_pasha_grad_d2=0x7f080118;

    public static final int thumb_pasha_grad_d3=0x7f080119;

    public static final int thumb_pasha_material1=0x7f08011a;

    public static final int thumb_pasha_material2=0x7f08011b;

    public static final int thumb_pasha_material3=0x7f08011c;

    public static final int thumb_pasha_stains_d1=0x7f08011d;

    public static final int thumb_pasha_stains_d2=0x7f08011e;

    public static final int thumb_pasha_stains_d3=0x7f08011f;

    public static final int thumb_pasha_stains_l1=0x7f080120;

    public static final int thumb_pasha_stains_l2=0x7f080121;

    public static final int thumb_pasha_stains_l3=0x7f080122;

    public static final int thumb_sai_bat1=0x7f080123;

    public static final int thumb_sai_bat2=0x7f080124;

    public static final int thumb_sai_bat2_1=0x7f080125;

    public static final int thumb_sai_bat2_2=0x7f080126;

    public static final int thumb_sai_bat2_3=0x7f080127;

    public static final int thumb_sai_bat3=0x7f080128;

    public static final int thumb_sai_flash1=0x7f080129;

    public static final int thumb_sai_flash2=0x7f08012a;

    public static final int thumb_sai_flash3=0x7f08012b;

    public static final int thumb_sai_fog_1=0x7f08012c;

    public static final int thumb_sai_fog_2=0x7f08012d;

    public static final int thumb_sai_fog_3=0x7f08012e;

    public static final int thumb_sai_lines_1=0x7f08012f;

    public static final int thumb_sai_lines_2=0x7f080130;

    public static final int thumb_sai_lines_3=0x7f080131;

    public static final int thumb_sai_picachu1=0x7f080132;

    public static final int thumb_sai_picachu2=0x7f080133;

    public static final int thumb_sai_picachu3=0x7f080134;

    public static final int thumb_sai_wave1=0x7f080135;

    public static final int thumb_sai_wave2=0x7f080136;

    public static final int thumb_sai_wave3=0x7f080137;

    public static final int thumb_tim_icons_d1=0x7f080138;

    public static final int thumb_tim_icons_d2=0x7f080139;

    public static final int thumb_tim_icons_d3=0x7f08013a;

    public static final int thumb_tim_icons_l1=0x7f08013b;

    public static final int thumb_tim_icons_l2=0x7f08013c;

    public static final int thumb_tim_icons_l3=0x7f08013d;

    public static final int wall_nay_art1=0x7f080140;

    public static final int wall_nay_art2=0x7f080141;

    public static final int wall_nay_art3=0x7f080142;

    public static final int wall_nay_emoji1=0x7f080143;

    public static final int wall_nay_emoji2=0x7f080144;

    public static final int wall_nay_emoji3=0x7f080145;

    public static final int wall_nay_eye1=0x7f080146;

    public static final int wall_nay_eye2=0x7f080147;

    public static final int wall_nay_eye3=0x7f080148;

    public static final int wall_pasha_android1=0x7f080149;

    public static final int wall_pasha_android2=0x7f08014a;

    public static final int wall_pasha_android3=0x7f08014b;

    public static final int wall_pasha_android_big1=0x7f08014c;

    public static final int wall_pasha_android_big2=0x7f08014d;

    public static final int wall_pasha_android_big3=0x7f08014e;

    public static final int wall_pasha_color1=0x7f08014f;

    public static final int wall_pasha_color2=0x7f080150;

    public static final int wall_pasha_color3=0x7f080151;

    public static final int wall_pasha_color_d1=0x7f080152;

    public static final int wall_pasha_color_d2=0x7f080153;

    public static final int wall_pasha_color_d3=0x7f080154;

    public static final int wall_pasha_drop_d1=0x7f080155;

    public static final int wall_pasha_drop_d2=0x7f080156;

    public static final int wall_pasha_drop_d3=0x7f080157;

    public static final int wall_pasha_drop_l1=0x7f080158;

    public static final int wall_pasha_drop_l2=0x7f080159;

    public static final int wall_pasha_drop_l3=0x7f08015a;

    public static final int wall_pasha_flash1=0x7f08015b;

    public static final int wall_pasha_flash2=0x7f08015c;

    public static final int wall_pasha_flash3=0x7f08015d;

    public static final int wall_pasha_grad1=0x7f08015e;

    public static final int wall_pasha_grad2=0x7f08015f;

    public static final int wall_pasha_grad3=0x7f080160;

    public static final int wall_pasha_grad_d1=0x7f080161;

    public static final int wall_pasha_grad_d2=0x7f080162;

    public static final int wall_pasha_grad_d3=0x7f080163;

    public static final int wall_pasha_material1=0x7f080164;

    public static final int wall_pasha_material2=0x7f080165;

    public static final int wall_pasha_material3=0x7f080166;

    public static final int wall_pasha_stains_d1=0x7f080167;

    public static final int wall_pasha_stains_d2=0x7f080168;

    public static final int wall_pasha_stains_d3=0x7f080169;

    public static final int wall_pasha_stains_l1=0x7f08016a;

    public static final int wall_pasha_stains_l2=0x7f08016b;

    public static final int wall_pasha_stains_l3=0x7f08016c;

    public static final int wall_sai_bat1=0x7f08016d;

    public static final int wall_sai_bat2=0x7f08016e;

    public static final int wall_sai_bat2_1=0x7f08016f;

    public static final int wall_sai_bat2_2=0x7f080170;

    public static final int wall_sai_bat2_3=0x7f080171;

    public static final int wall_sai_bat3=0x7f080172;

    public static final int wall_sai_flash1=0x7f080173;

    public static final int wall_sai_flash2=0x7f080174;

    public static final int wall_sai_flash3=0x7f080175;

    public static final int wall_sai_fog_1=0x7f080176;

    public static final int wall_sai_fog_2=0x7f080177;

    public static final int wall_sai_fog_3=0x7f080178;

    public static final int wall_sai_lines_1=0x7f080179;

    public static final int wall_sai_lines_2=0x7f08017a;

    public static final int wall_sai_picachu1=0x7f08017b;

    public static final int wall_sai_picachu2=0x7f08017c;

    public static final int wall_sai_picachu3=0x7f08017d;

    public static final int wall_sai_wave1=0x7f08017e;

    public static final int wall_sai_wave2=0x7f08017f;

    public static final int wall_sai_wave3=0x7f080180;

    public static final int wall_tim_icons_d1=0x7f080181;

    public static final int wall_tim_icons_d2=0x7f080182;

    public static final int wall_tim_icons_d3=0x7f080183;

    public static final int wall_tim_icons_l1=0x7f080184;

    public static final int wall_tim_icons_l2=0x7f080185;

    public static final int wall_tim_icons_l3=0x7f080186;

    private drawable() {}
  }

  public static final class font {
    public static final int bold=0x7f090000;

    public static final int light=0x7f090001;

    public static final int medium=0x7f090002;

    public static final int regular=0x7f090003;

    private font() {}
  }

  public static final class id {
    public static final int action_import=0x7f0a003e;

    public static final int action_release=0x7f0a0044;

    public static final int action_search=0x7f0a0045;

    public static final int action_theme=0x7f0a0047;

    public static final int alertInfo=0x7f0a004b;

    public static final int alertTitle=0x7f0a004c;

    public static final int app_bar=0x7f0a0055;

    public static final int apply_on=0x7f0a0056;

    public static final int back=0x7f0a005e;

    public static final int back_view=0x7f0a005f;

    public static final int background=0x7f0a0060;

    public static final int battery_service=0x7f0a0063;

    public static final int battery_settings=0x7f0a0064;

    public static final int button_Yes=0x7f0a006f;

    public static final int button_add=0x7f0a0070;

    public static final int button_cancel=0x7f0a0071;

    public static final int button_done=0x7f0a0072;

    public static final int button_no=0x7f0a0073;

    public static final int button_ok=0x7f0a0074;

    public static final int button_telegram=0x7f0a0075;

    public static final int button_twitter=0x7f0a0076;

    public static final int card_charging=0x7f0a007a;

    public static final int card_low=0x7f0a007b;

    public static final int card_okay=0x7f0a007c;

    public static final int card_wall=0x7f0a007d;

    public static final int checkbox=0x7f0a0087;

    public static final int close=0x7f0a008f;

    public static final int collapsing_toolbar_layout=0x7f0a0092;

    public static final int icon=0x7f0a00ef;

    public static final int icon_export=0x7f0a00f0;

    public static final int icon_twitter=0x7f0a00f2;

    public static final int image_empty=0x7f0a00f7;

    public static final int info=0x7f0a00fb;

    public static final int label=0x7f0a0102;

    public static final int layout=0x7f0a0104;

    public static final int list=0x7f0a010b;

    public static final int ly_add=0x7f0a010e;

    public static final int ly_walls=0x7f0a010f;

    public static final int name_edit_text=0x7f0a0149;

    public static final int name_text_input=0x7f0a014a;

    public static final int option=0x7f0a0160;

    public static final int recyclerView=0x7f0a0178;

    public static final int rl_credit=0x7f0a017e;

    public static final int rl_empty=0x7f0a017f;

    public static final int rl_option=0x7f0a0180;

    public static final int rl_start=0x7f0a0181;

    public static final int save=0x7f0a0184;

    public static final int scrollView=0x7f0a018d;

    public static final int search_edit=0x7f0a0193;

    public static final int search_layout=0x7f0a0196;

    public static final int search_view=0x7f0a019a;

    public static final int select_wallpaper=0x7f0a019d;

    public static final int slider=0x7f0a01aa;

    public static final int slider_add=0x7f0a01ab;

    public static final int slider_remove=0x7f0a01ac;

    public static final int swipeToRefresh=0x7f0a01ca;

    public static final int text=0x7f0a01d9;

    public static final int text_dev=0x7f0a01e0;

    public static final int text_empty=0x7f0a01e1;

    public static final int text_select=0x7f0a01e5;

    public static final int text_title=0x7f0a01e6;

    public static final int title=0x7f0a01ee;

    public static final int toggle=0x7f0a01f1;

    public static final int toolbar=0x7f0a01f2;

    public static final int versionText=0x7f0a0203;

    public static final int view_bottom=0x7f0a0205;

    public static final int view_right=0x7f0a0207;

    public static final int view_top=0x7f0a0208;

    public static final int view_wall=0x7f0a020e;

    public static final int wallpaper1=0x7f0a0211;

    public static final int wallpaper2=0x7f0a0212;

    public static final int wallpaper3=0x7f0a0213;

    public static final int wallpaper_charging=0x7f0a0214;

    public static final int wallpaper_low=0x7f0a0215;

    public static final int wallpaper_okay=0x7f0a0216;

    private id() {}
  }

  public static final class layout {
    public static final int activity_customise=0x7f0d001c;

    public static final int activity_home=0x7f0d001d;

    public static final int activity_wallpaper=0x7f0d001e;

    public static final int bottom_sheet_list=0x7f0d001f;

    public static final int dialog_confirm=0x7f0d0030;

    public static final int dialog_name=0x7f0d0031;

    public static final int dialog_release=0x7f0d0032;

    public static final int list_set_with=0x7f0d0033;

    public static final int list_wallpaper_preview=0x7f0d0034;

    public static final int toolbar=0x7f0d0070;

    public static final int view_profile=0x7f0d0071;

    public static final int view_search=0x7f0d0072;

    public static final int view_settings=0x7f0d0073;

    public static final int view_wallpaper=0x7f0d0074;

    private layout() {}
  }

  public static final class menu {
    public static final int home_menu=0x7f0f0000;

    public static final int wallpaper_menu=0x7f0f0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_round=0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static final int _release=0x7f120000;

    public static final int _release_button=0x7f120001;

    public static final int _release_title=0x7f120002;

    public static final int _theme_battery=0x7f120003;

    public static final int _theme_dark=0x7f120004;

    public static final int _theme_light=0x7f120005;

    public static final int _theme_system=0x7f120006;

    public static final int _theme_title=0x7f120007;

    public static final int app_info=0x7f120024;

    public static final int app_name=0x7f120025;

    public static final int app_package=0x7f120026;

    public static final int apply_on=0x7f120028;

    public static final int apply_on_both=0x7f120029;

    public static final int apply_on_homescreen=0x7f12002a;

    public static final int apply_on_lockscreen=0x7f12002b;

    public static final int battery_settings=0x7f12002c;

    public static final int battery_settings_info=0x7f12002d;

    public static final int button_no=0x7f120034;

    public static final int button_yes=0x7f120035;

    public static final int customise_charging=0x7f12003a;

    public static final int customise_label=0x7f12003b;

    public static final int customise_label_info=0x7f12003c;

    public static final int customise_low=0x7f12003d;

    public static final int customise_okay=0x7f12003e;

    public static final int customise_save_wall=0x7f12003f;

    public static final int customise_title=0x7f120040;

    public static final int customise_wall_info=0x7f120041;

    public static final int customise_warning=0x7f120042;

    public static final int dialog_delete_desc=0x7f120043;

    public static final int dialog_delete_title=0x7f120044;

    public static final int dialog_name_button_cancel=0x7f120045;

    public static final int dialog_name_button_done=0x7f120046;

    public static final int dialog_name_hint=0x7f120047;

    public static final int dialog_name_title=0x7f120048;

    public static final int image_desc=0x7f120050;

    public static final int menu_add=0x7f120071;

    public static final int menu_import=0x7f120072;

    public static final int menu_search=0x7f120073;

    public static final int menu_search_hint=0x7f120074;

    public static final int menu_theme=0x7f120075;

    public static final int menu_whats_new=0x7f120076;

    public static final int profile_contact=0x7f1200b4;

    public static final int profile_donate=0x7f1200b5;

    public static final int profile_made_by=0x7f1200b6;

    public static final int profile_version=0x7f1200b7;

    public static final int service_channel_info=0x7f1200b9;

    public static final int service_channel_title=0x7f1200ba;

    public static final int service_notification_info=0x7f1200bb;

    public static final int service_notification_title=0x7f1200bc;

    public static final int setup_change_wallpaper=0x7f1200bd;

    public static final int setup_change_wallpaper_info=0x7f1200be;

    public static final int setup_title=0x7f1200bf;

    public static final int setup_your_wallpaper=0x7f1200c0;

    public static final int setup_your_wallpaper_info=0x7f1200c1;

    public static final int wallpaper_coming_soon=0x7f1200c3;

    public static final int wallpaper_dev_prefix=0x7f1200c4;

    public static final int wallpaper_empty=0x7f1200c5;

    public static final int wallpaper_local=0x7f1200c6;

    public static final int wallpaper_title=0x7f1200c7;

    private string() {}
  }

  public static final class style {
    public static final int AppBottomSheetDialogTheme=0x7f130007;

    public static final int AppModalStyle=0x7f130008;

    public static final int AppTheme=0x7f130009;

    public static final int AppTheme_Dark=0x7f13000a;

    public static final int AppTheme_Light=0x7f13000b;

    public static final int AppTheme_Transparent=0x7f13000c;

    public static final int TabText=0x7f13017d;

    public static final int Theme_App_Starting=0x7f1301f3;

    public static final int ToolBarStyle=0x7f1302c5;

    public static final int menu_item=0x7f13042d;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AppTheme={0x7f0400e0, 0x7f0400e2, 0x7f0400e4, 0x7f0400eb, 0x7f0400fc, 0x7f0400fd, 0x7f040102, 0x7f040104, 0x7f040106};

    public static final int AppTheme_colorBackground=0;

    public static final int AppTheme_colorBackgroundText=1;

    public static final int AppTheme_colorCardBackground=2;

    public static final int AppTheme_colorIcon=3;

    public static final int AppTheme_colorPopup=4;

    public static final int AppTheme_colorPrimary=5;

    public static final int AppTheme_colorPrimaryText=6;

    public static final int AppTheme_colorSecondary=7;

    public static final int AppTheme_colorSecondaryText=8;

    public static final int[] ColorView={0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f040111};

    public static final int ColorView_color_icon=0;

    public static final int ColorView_color_slider_max=1;

    public static final int ColorView_color_slider_min=2;

    public static final int ColorView_color_slider_step=3;

    public static final int[] SearchBarView={};

    public static final int[] SearchView={0x1010098, 0x101009a, 0x10100da, 0x101011f, 0x1010150, 0x1010220, 0x1010264, 0x7f0400cb, 0x7f040112, 0x7f040150, 0x7f0401e4, 0x7f040203, 0x7f04023e, 0x7f040356, 0x7f040357, 0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378, 0x7f04037a, 0x7f0403d9, 0x7f0403e2, 0x7f04049d};

    public static final int SearchView_android_focusable=2;

    public static final int SearchView_android_hint=4;

    public static final int SearchView_android_imeOptions=6;

    public static final int SearchView_android_inputType=5;

    public static final int SearchView_android_maxWidth=3;

    public static final int SearchView_android_textColor=0;

    public static final int SearchView_android_textColorHint=1;

    public static final int SearchView_closeIcon=7;

    public static final int SearchView_commitIcon=8;

    public static final int SearchView_defaultQueryHint=9;

    public static final int SearchView_goIcon=10;

    public static final int SearchView_iconifiedByDefault=11;

    public static final int SearchView_layout=12;

    public static final int SearchView_queryBackground=13;

    public static final int SearchView_queryHint=14;

    public static final int SearchView_searchBackIcon=15;

    public static final int SearchView_searchBackground=16;

    public static final int SearchView_searchCloseIcon=17;

    public static final int SearchView_searchHintIcon=18;

    public static final int SearchView_searchIcon=19;

    public static final int SearchView_searchSuggestionBackground=20;

    public static final int SearchView_searchSuggestionIcon=21;

    public static final int SearchView_searchVoiceIcon=22;

    public static final int SearchView_submitBackground=23;

    public static final int SearchView_suggestionRowLayout=24;

    public static final int SearchView_voiceIcon=25;

    public static final int[] SettingsView={0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391};

    public static final int SettingsView_setting_bottom_divider=0;

    public static final int SettingsView_setting_right_divider=1;

    public static final int SettingsView_setting_top_divider=2;

    public static final int SettingsView_settings_color_enable=3;

    public static final int SettingsView_settings_icon=4;

    public static final int SettingsView_settings_icon_color=5;

    public static final int SettingsView_settings_info=6;

    public static final int SettingsView_settings_option_icon=7;

    public static final int SettingsView_settings_option_icon_color=8;

    public static final int SettingsView_settings_slider_max=9;

    public static final int SettingsView_settings_slider_min=10;

    public static final int SettingsView_settings_slider_step=11;

    public static final int SettingsView_settings_slider_value=12;

    public static final int SettingsView_settings_title=13;

    public static final int SettingsView_settings_title_color=14;

    public static final int SettingsView_settings_title_size=15;

    public static final int SettingsView_settings_type=16;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f150000;

    public static final int data_extraction_rules=0x7f150001;

    private xml() {}
  }
}
