package androidx.palette;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130968677;
    public static final int font = 2130969460;
    public static final int fontProviderAuthority = 2130969462;
    public static final int fontProviderCerts = 2130969463;
    public static final int fontProviderFetchStrategy = 2130969465;
    public static final int fontProviderFetchTimeout = 2130969466;
    public static final int fontProviderPackage = 2130969467;
    public static final int fontProviderQuery = 2130969468;
    public static final int fontStyle = 2130969470;
    public static final int fontVariationSettings = 2130969471;
    public static final int fontWeight = 2130969472;
    public static final int ttcIndex = 2130970951;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131101232;
    public static final int notification_icon_bg_color = 2131101233;
    public static final int ripple_material_light = 2131101381;
    public static final int secondary_text_default_material_light = 2131101384;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165463;
    public static final int compat_button_inset_vertical_material = 2131165464;
    public static final int compat_button_padding_horizontal_material = 2131165465;
    public static final int compat_button_padding_vertical_material = 2131165466;
    public static final int compat_control_corner_material = 2131165467;
    public static final int compat_notification_large_icon_max_height = 2131165468;
    public static final int compat_notification_large_icon_max_width = 2131165469;
    public static final int notification_action_icon_size = 2131166657;
    public static final int notification_action_text_size = 2131166658;
    public static final int notification_big_circle_margin = 2131166659;
    public static final int notification_content_margin_start = 2131166660;
    public static final int notification_large_icon_height = 2131166661;
    public static final int notification_large_icon_width = 2131166662;
    public static final int notification_main_column_padding_top = 2131166663;
    public static final int notification_media_narrow_margin = 2131166664;
    public static final int notification_right_icon_size = 2131166665;
    public static final int notification_right_side_padding_top = 2131166666;
    public static final int notification_small_icon_background_padding = 2131166667;
    public static final int notification_small_icon_size_as_large = 2131166668;
    public static final int notification_subtext_size = 2131166669;
    public static final int notification_top_pad = 2131166670;
    public static final int notification_top_pad_large_text = 2131166671;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131234208;
    public static final int notification_bg = 2131234209;
    public static final int notification_bg_low = 2131234210;
    public static final int notification_bg_low_normal = 2131234211;
    public static final int notification_bg_low_pressed = 2131234212;
    public static final int notification_bg_normal = 2131234213;
    public static final int notification_bg_normal_pressed = 2131234214;
    public static final int notification_icon_background = 2131234215;
    public static final int notification_template_icon_bg = 2131234217;
    public static final int notification_template_icon_low_bg = 2131234218;
    public static final int notification_tile_bg = 2131234219;
    public static final int notify_panel_notification_icon_bg = 2131234220;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131361982;
    public static final int action_divider = 2131361984;
    public static final int action_image = 2131361986;
    public static final int action_text = 2131361995;
    public static final int actions = 2131361997;
    public static final int async = 2131363319;
    public static final int blocking = 2131363463;
    public static final int chronometer = 2131363775;
    public static final int forever = 2131364213;
    public static final int icon = 2131364465;
    public static final int icon_group = 2131364466;
    public static final int info = 2131364498;
    public static final int italic = 2131364506;
    public static final int line1 = 2131364832;
    public static final int line3 = 2131364834;
    public static final int normal = 2131365672;
    public static final int notification_background = 2131365683;
    public static final int notification_main_column = 2131365688;
    public static final int notification_main_column_container = 2131365689;
    public static final int right_icon = 2131366324;
    public static final int right_side = 2131366325;
    public static final int tag_transition_group = 2131366738;
    public static final int tag_unhandled_key_event_manager = 2131366739;
    public static final int tag_unhandled_key_listeners = 2131366740;
    public static final int text = 2131366742;
    public static final int text2 = 2131366743;
    public static final int time = 2131366779;
    public static final int title = 2131366780;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427451;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131559807;
    public static final int notification_action_tombstone = 2131559808;
    public static final int notification_template_custom_big = 2131559815;
    public static final int notification_template_icon_group = 2131559816;
    public static final int notification_template_part_chronometer = 2131559820;
    public static final int notification_template_part_time = 2131559821;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131956857;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017959;
    public static final int TextAppearance_Compat_Notification_Info = 2132017960;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017962;
    public static final int TextAppearance_Compat_Notification_Time = 2132017965;
    public static final int TextAppearance_Compat_Notification_Title = 2132017967;
    public static final int Widget_Compat_NotificationActionContainer = 2132018396;
    public static final int Widget_Compat_NotificationActionText = 2132018397;

    private style() {
    }
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_lStar = 4;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = new int[] {16843173, 16843551, 16844359, 2130968677, 2130969694};

    public static final int[] FontFamily = new int[] {2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469};

    public static final int[] FontFamilyFont = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969460, 2130969470, 2130969471, 2130969472, 2130970951};

    public static final int[] GradientColor = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] GradientColorItem = new int[] {16843173, 16844052};

    private styleable() {
    }
  }
}
