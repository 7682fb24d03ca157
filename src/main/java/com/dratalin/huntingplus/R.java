package com.dratalin.huntingplus;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int settings_1 = 0x7f030000;

    public static final int settings_2 = 0x7f030001;
  }

  public static final class color {
    private color() {}

    public static final int back_color = 0x7f06001d;

    public static final int black = 0x7f060022;

    public static final int dialog_back = 0x7f060056;

    public static final int gray = 0x7f06005f;

    public static final int green = 0x7f060060;

    public static final int per_white = 0x7f06023f;

    public static final int purple_200 = 0x7f060248;

    public static final int purple_500 = 0x7f060249;

    public static final int purple_700 = 0x7f06024a;

    public static final int red = 0x7f06024c;

    public static final int searchview_back_color = 0x7f06024f;

    public static final int tab_selected_color = 0x7f06025a;

    public static final int teal_200 = 0x7f06025b;

    public static final int teal_700 = 0x7f06025c;

    public static final int white = 0x7f060262;
  }

  public static final class dimen {
    private dimen() {}

    public static final int animal_image_height = 0x7f0702e6;

    public static final int animal_image_width = 0x7f0702e7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baden = 0x7f080058;

    public static final int bayern = 0x7f080059;

    public static final int berlin = 0x7f08005a;

    public static final int branden = 0x7f08005b;

    public static final int bremen = 0x7f08005c;

    public static final int deutsch = 0x7f08006a;

    public static final int gradient_bg = 0x7f08006b;

    public static final int hamburg = 0x7f08006c;

    public static final int hessen = 0x7f08006d;

    public static final int ic_baseline_arrow_back_24 = 0x7f08006e;

    public static final int ic_baseline_check_24 = 0x7f08006f;

    public static final int ic_baseline_check_circle_24 = 0x7f080070;

    public static final int ic_baseline_close_24 = 0x7f080071;

    public static final int ic_baseline_menu_24 = 0x7f080072;

    public static final int ic_dialog_back = 0x7f080074;

    public static final int ic_launcher_background = 0x7f080076;

    public static final int ic_launcher_foreground = 0x7f080077;

    public static final int ic_unlock = 0x7f08007f;

    public static final int info = 0x7f080080;

    public static final int lock_icon = 0x7f080081;

    public static final int mecklengburg = 0x7f080094;

    public static final int niedersachsen = 0x7f0800a0;

    public static final int nordrhein = 0x7f0800a1;

    public static final int pay_well_back = 0x7f0800ae;

    public static final int rheinland = 0x7f0800af;

    public static final int saarlan = 0x7f0800b0;

    public static final int sachsen = 0x7f0800b1;

    public static final int sachsen_anhalt = 0x7f0800b2;

    public static final int schleswig_holstein = 0x7f0800b3;

    public static final int scope_img_green = 0x7f0800b4;

    public static final int scope_img_red = 0x7f0800b5;

    public static final int tab_bg = 0x7f0800b6;

    public static final int thuringen = 0x7f0800b9;
  }

  public static final class font {
    private font() {}

    public static final int poppins_regular = 0x7f090000;
  }

  public static final class id {
    private id() {}

    public static final int appbarLayout = 0x7f0a0051;

    public static final int btnBuy = 0x7f0a0064;

    public static final int btnNegative = 0x7f0a0065;

    public static final int btnPlusPaket = 0x7f0a0066;

    public static final int btnPositive = 0x7f0a0067;

    public static final int fehlrMelden = 0x7f0a00c5;

    public static final int image = 0x7f0a00ef;

    public static final int imageView = 0x7f0a00f0;

    public static final int imageView2 = 0x7f0a00f1;

    public static final int imgBack = 0x7f0a00f2;

    public static final int imgChecked = 0x7f0a00f3;

    public static final int imgInfo = 0x7f0a00f4;

    public static final int imgRegion = 0x7f0a00f5;

    public static final int indicator = 0x7f0a00f8;

    public static final int listView1 = 0x7f0a0109;

    public static final int listView2 = 0x7f0a010a;

    public static final int lyt1 = 0x7f0a010c;

    public static final int lyt2 = 0x7f0a010d;

    public static final int lyt3 = 0x7f0a010e;

    public static final int lyt_bottom_options = 0x7f0a010f;

    public static final int profile_image = 0x7f0a0172;

    public static final int recyclerView = 0x7f0a0178;

    public static final int root = 0x7f0a017e;

    public static final int scopeImage = 0x7f0a0185;

    public static final int searchView = 0x7f0a018c;

    public static final int tab = 0x7f0a01c1;

    public static final int txtBody = 0x7f0a01f5;

    public static final int txtEmpty = 0x7f0a01f6;

    public static final int txtMessage = 0x7f0a01f7;

    public static final int txtPrice = 0x7f0a01f8;

    public static final int txtRegion = 0x7f0a01f9;

    public static final int txtRegionName = 0x7f0a01fa;

    public static final int txtTitle = 0x7f0a01fb;

    public static final int viewPager = 0x7f0a0202;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_details = 0x7f0d001c;

    public static final int activity_hazard_detail = 0x7f0d001d;

    public static final int activity_info = 0x7f0d001e;

    public static final int activity_large_image = 0x7f0d001f;

    public static final int activity_main = 0x7f0d0020;

    public static final int activity_pay_well = 0x7f0d0021;

    public static final int activity_region_selection = 0x7f0d0022;

    public static final int activity_scope_image_details = 0x7f0d0023;

    public static final int fragment_animal = 0x7f0d0035;

    public static final int item_animal = 0x7f0d0036;

    public static final int item_region = 0x7f0d0037;

    public static final int lyt_dialog_message = 0x7f0d0038;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static final int Animals_Image_Folder_Name = 0x7f100000;

    public static final int Jagdzeit = 0x7f100001;

    public static final int Jagdzeits = 0x7f100002;

    public static final int Keine_Jagdzeit = 0x7f100003;

    public static final int app_name = 0x7f100020;

    public static final int datenschutz = 0x7f10002a;

    public static final int datenschutz_title = 0x7f10002b;

    public static final int devLink = 0x7f10002c;

    public static final int empty_message = 0x7f10002d;

    public static final int erkl_rung = 0x7f10002e;

    public static final int fehle_dialog_btn1 = 0x7f100033;

    public static final int fehle_dialog_btn2 = 0x7f100034;

    public static final int fehle_dialog_message = 0x7f100035;

    public static final int fehler_melden_body = 0x7f100036;

    public static final int fehler_melden_body_2 = 0x7f100037;

    public static final int fehler_melden_subject = 0x7f100038;

    public static final int google_in_app_product_name = 0x7f100039;

    public static final int impressum = 0x7f10003c;

    public static final int impressum_title = 0x7f10003d;

    public static final int kontakt_body = 0x7f10003f;

    public static final int kontakt_subject = 0x7f100040;

    public static final int no = 0x7f100089;

    public static final int nutzungsbedingungen = 0x7f10008a;

    public static final int nutzungsbedingungen_title = 0x7f10008b;

    public static final int plus_paket = 0x7f100091;

    public static final int plus_paket_price = 0x7f100092;

    public static final int receipent_email = 0x7f100093;

    public static final int regionen = 0x7f100094;

    public static final int search_bar_hint = 0x7f100095;

    public static final int share_message = 0x7f100097;

    public static final int update_msg = 0x7f100099;

    public static final int welcome_text = 0x7f10009a;

    public static final int welcome_title = 0x7f10009b;

    public static final int yes = 0x7f10009c;

    public static final int zuruck = 0x7f10009d;

    public static final int zustimmen = 0x7f10009e;
  }

  public static final class style {
    private style() {}

    public static final int Theme_HuntingPlus = 0x7f110219;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;
  }
}
