package com.brivavik.ronclenaer;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int battery=0x7f030000;

    public static final int first_items=0x7f030001;

    public static final int junk_items=0x7f030002;

    public static final int optimization=0x7f030003;

    private array() {
    }
  }

  public static final class color {
    public static final int black=0x7f060021;

    public static final int color_red=0x7f060033;

    public static final int purple_200=0x7f06024c;

    public static final int purple_500=0x7f06024d;

    public static final int purple_700=0x7f06024e;

    public static final int teal_200=0x7f06025c;

    public static final int teal_700=0x7f06025d;

    public static final int text_color=0x7f060261;

    public static final int white=0x7f060264;

    public static final int yellow=0x7f060265;

    private color() {
    }
  }

  public static final class drawable {
    public static final int arrow_boost=0x7f080066;

    public static final int arrow_clean=0x7f080067;

    public static final int arrow_cooling=0x7f080068;

    public static final int arrow_power=0x7f080069;

    public static final int background=0x7f08006c;

    public static final int background_gradient=0x7f08006d;

    public static final int background_item_menu=0x7f08006e;

    public static final int background_layout=0x7f08006f;

    public static final int background_radio_group=0x7f080070;

    public static final int button=0x7f080079;

    public static final int button_checked=0x7f08007a;

    public static final int button_radio_selector=0x7f08007b;

    public static final int button_unchecked=0x7f08007c;

    public static final int circle_shape=0x7f08007d;

    public static final int circular_progress_bar=0x7f08007e;

    public static final int ic_alarm=0x7f080099;

    public static final int ic_alert_large=0x7f08009a;

    public static final int ic_arrow_left_1=0x7f08009b;

    public static final int ic_battery_header=0x7f08009c;

    public static final int ic_boost=0x7f08009d;

    public static final int ic_boost_header=0x7f08009e;

    public static final int ic_clean=0x7f08009f;

    public static final int ic_clean_header=0x7f0800a0;

    public static final int ic_cooling=0x7f0800a2;

    public static final int ic_cooling_header=0x7f0800a3;

    public static final int ic_done=0x7f0800a4;

    public static final int ic_done_small=0x7f0800a5;

    public static final int ic_dot=0x7f0800a6;

    public static final int ic_launcher_background=0x7f0800a8;

    public static final int ic_power=0x7f0800b0;

    public static final int ic_red_dot=0x7f0800b1;

    public static final int ic_state_done_medium=0x7f0800b2;

    public static final int ic_temp=0x7f0800b3;

    public static final int img_header=0x7f0800b4;

    public static final int progress_bar_blue=0x7f0800de;

    public static final int progress_bar_green=0x7f0800df;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_batteryFragment_to_batteryProgressFragment=0x7f09003d;

    public static final int action_boostFragment_to_boostProgressFragment=0x7f09003e;

    public static final int action_cpuFragment_to_cpuProgressFragment=0x7f090041;

    public static final int action_firstScanningFragment_to_menuFragment=0x7f090043;

    public static final int action_junkFragment_to_junkProgressFragment=0x7f090045;

    public static final int action_splashFragment_to_firstScanningFragment=0x7f09004b;

    public static final int adView=0x7f09004f;

    public static final int batteryFragment=0x7f090067;

    public static final int batteryProgressFragment=0x7f090068;

    public static final int boostFragment=0x7f09006d;

    public static final int boostProgressFragment=0x7f09006e;

    public static final int btn_optimize=0x7f090079;

    public static final int cardView=0x7f09007f;

    public static final int constraintLayout=0x7f090099;

    public static final int cpuFragment=0x7f0900a2;

    public static final int cpuProgressFragment=0x7f0900a3;

    public static final int divider=0x7f0900bd;

    public static final int firstScanningFragment=0x7f0900da;

    public static final int fragmentContainerView=0x7f0900e0;

    public static final int frameLayout=0x7f0900e2;

    public static final int global_action_battery=0x7f0900ea;

    public static final int global_action_boost=0x7f0900eb;

    public static final int global_action_cpu=0x7f0900ec;

    public static final int global_action_junk=0x7f0900ed;

    public static final int global_action_result=0x7f0900ee;

    public static final int imageView=0x7f090104;

    public static final int imageView2=0x7f090105;

    public static final int imageView3=0x7f090106;

    public static final int imageView4=0x7f090107;

    public static final int imageView5=0x7f090108;

    public static final int iv_arrow=0x7f090114;

    public static final int iv_back=0x7f090115;

    public static final int iv_blur=0x7f090116;

    public static final int iv_done=0x7f090117;

    public static final int iv_dot=0x7f090118;

    public static final int iv_icon=0x7f090119;

    public static final int iv_menu=0x7f09011a;

    public static final int iv_state=0x7f09011b;

    public static final int junkFragment=0x7f09011e;

    public static final int junkProgressFragment=0x7f09011f;

    public static final int lav_animation=0x7f090121;

    public static final int lav_back=0x7f090122;

    public static final int ll_blur=0x7f09012d;

    public static final int ll_storage=0x7f09012e;

    public static final int menuFragment=0x7f090149;

    public static final int nav_main=0x7f09016e;

    public static final int pb_charge=0x7f090190;

    public static final int pb_usage=0x7f090191;

    public static final int progressBar=0x7f090197;

    public static final int rb_extra=0x7f09019c;

    public static final int rb_normal=0x7f09019d;

    public static final int rb_ultra=0x7f09019e;

    public static final int recyclerView=0x7f0901a0;

    public static final int resultFragment=0x7f0901a2;

    public static final int rv_actions=0x7f0901ac;

    public static final int rv_junk=0x7f0901ad;

    public static final int rv_optimization=0x7f0901ae;

    public static final int splashFragment=0x7f0901da;

    public static final int textView=0x7f09020a;

    public static final int textView10=0x7f09020b;

    public static final int textView11=0x7f09020c;

    public static final int textView12=0x7f09020d;

    public static final int textView13=0x7f09020e;

    public static final int textView14=0x7f09020f;

    public static final int textView2=0x7f090210;

    public static final int textView3=0x7f090211;

    public static final int textView5=0x7f090212;

    public static final int textView6=0x7f090213;

    public static final int textView7=0x7f090214;

    public static final int textView8=0x7f090215;

    public static final int tv_action=0x7f09022f;

    public static final int tv_actions=0x7f090230;

    public static final int tv_description=0x7f090231;

    public static final int tv_done=0x7f090232;

    public static final int tv_extra=0x7f090233;

    public static final int tv_first=0x7f090234;

    public static final int tv_garbage=0x7f090235;

    public static final int tv_info=0x7f090236;

    public static final int tv_left=0x7f090237;

    public static final int tv_normal=0x7f090238;

    public static final int tv_optimization=0x7f090239;

    public static final int tv_percents=0x7f09023a;

    public static final int tv_percents_extra=0x7f09023b;

    public static final int tv_percents_normal=0x7f09023c;

    public static final int tv_percents_ultra=0x7f09023d;

    public static final int tv_ram_total=0x7f09023e;

    public static final int tv_ram_usage=0x7f09023f;

    public static final int tv_second=0x7f090240;

    public static final int tv_state=0x7f090241;

    public static final int tv_temp=0x7f090242;

    public static final int tv_third=0x7f090243;

    public static final int tv_title=0x7f090244;

    public static final int tv_type=0x7f090245;

    public static final int tv_ultra=0x7f090246;

    public static final int tv_usage=0x7f090247;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main=0x7f0c001c;

    public static final int activity_test=0x7f0c001d;

    public static final int fragment_battery=0x7f0c0031;

    public static final int fragment_boost=0x7f0c0032;

    public static final int fragment_cleaning=0x7f0c0033;

    public static final int fragment_cooling=0x7f0c0034;

    public static final int fragment_loading=0x7f0c0035;

    public static final int fragment_menu=0x7f0c0036;

    public static final int fragment_progress=0x7f0c0037;

    public static final int fragment_result=0x7f0c0038;

    public static final int fragment_splash=0x7f0c0039;

    public static final int item_action=0x7f0c003a;

    public static final int item_clean=0x7f0c003b;

    public static final int item_menu=0x7f0c003c;

    public static final int item_menu_horizontal=0x7f0c003d;

    public static final int item_optimization_action=0x7f0c003e;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_foreground=0x7f0e0001;

    public static final int ic_launcher_round=0x7f0e0002;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int nav_main=0x7f0f0000;

    private navigation() {
    }
  }

  public static final class raw {
    public static final int battery=0x7f110000;

    public static final int bcforscan=0x7f110001;

    public static final int bg=0x7f110002;

    public static final int cas_settings26r=0x7f110003;

    public static final int circle_home_screen=0x7f110004;

    public static final int rocket=0x7f110006;

    public static final int search=0x7f110007;

    public static final int success=0x7f110008;

    public static final int temperature=0x7f110009;

    public static final int trash=0x7f11000a;

    private raw() {
    }
  }

  public static final class string {
    public static final int ADMOB_APP_KEY=0x7f120000;

    public static final int ADMOB_BANNER=0x7f120001;

    public static final int _2f_gb=0x7f120002;

    public static final int __2f_gb=0x7f120003;

    public static final int action_for_cleaning_ram=0x7f12001f;

    public static final int app_name=0x7f120021;

    public static final int apps_overloaded_d=0x7f120023;

    public static final int available_ram_d_d=0x7f120024;

    public static final int boost_description=0x7f120025;

    public static final int boost_description_not=0x7f120026;

    public static final int boost_result_first=0x7f120027;

    public static final int boost_result_second=0x7f120028;

    public static final int boost_title=0x7f120029;

    public static final int clean_description=0x7f120030;

    public static final int clean_description_not=0x7f120031;

    public static final int clean_title=0x7f120032;

    public static final int cleaned=0x7f120033;

    public static final int cleaned_mb=0x7f120034;

    public static final int cleaner=0x7f120035;

    public static final int clear=0x7f120036;

    public static final int cool=0x7f12004a;

    public static final int cooled_by=0x7f12004b;

    public static final int cooling_description=0x7f12004c;

    public static final int cooling_description_not=0x7f12004d;

    public static final int cooling_title=0x7f12004e;

    public static final int cpu_temperature=0x7f12004f;

    public static final int d_elements=0x7f120050;

    public static final int d_gb_d_gb=0x7f120051;

    public static final int d_h_d_min=0x7f120052;

    public static final int d_mb=0x7f120053;

    public static final int d_percents=0x7f120054;

    public static final int d_temperature=0x7f120055;

    public static final int default_web_client_id=0x7f120056;

    public static final int delete_useless_files=0x7f120057;

    public static final int description_result_boost=0x7f120058;

    public static final int description_result_cpu=0x7f120059;

    public static final int description_result_junk=0x7f12005a;

    public static final int description_result_power=0x7f12005b;

    public static final int done=0x7f12005c;

    public static final int extra=0x7f12005f;

    public static final int gcm_defaultSenderId=0x7f120063;

    public static final int google_api_key=0x7f120064;

    public static final int google_app_id=0x7f120065;

    public static final int google_crash_reporting_api_key=0x7f120066;

    public static final int google_storage_bucket=0x7f120067;

    public static final int lets_time=0x7f12006b;

    public static final int magic=0x7f120085;

    public static final int mode_activate=0x7f12009a;

    public static final int modes_power=0x7f12009b;

    public static final int need_optimization=0x7f1200c2;

    public static final int normal=0x7f1200c3;

    public static final int normal_cpu=0x7f1200c4;

    public static final int normal_cpu_temperature=0x7f1200c5;

    public static final int optimize=0x7f1200cd;

    public static final int power_description=0x7f1200d3;

    public static final int power_result=0x7f1200d4;

    public static final int power_title=0x7f1200d5;

    public static final int project_id=0x7f1200d6;

    public static final int ram=0x7f1200d7;

    public static final int ram_optimized=0x7f1200d8;

    public static final int ram_usage=0x7f1200d9;

    public static final int speed_action=0x7f1200e2;

    public static final int speed_up=0x7f1200e3;

    public static final int temperature_now_d=0x7f1200e5;

    public static final int time_to_work=0x7f1200e6;

    public static final int ultra=0x7f1200e7;

    public static final int usage_total=0x7f1200e8;

    public static final int working_time=0x7f1200e9;

    private string() {
    }
  }

  public static final class style {
    public static final int ButtonStyle=0x7f130111;

    public static final int Theme_Ar147maxsaev=0x7f1301f4;

    private style() {
    }
  }
}
