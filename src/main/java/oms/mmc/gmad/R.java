package oms.mmc.gmad;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ad_facebook_code_id = 2130968652;
        public static final int ad_google_code_id = 2130968653;
        public static final int ad_max_code_id = 2130968656;
        public static final int ad_pangle_code_id = 2130968657;
        public static final int collapsible = 2130969035;
        public static final int isAutoLoad = 2130969630;
        public static final int isJustLoadNotShowNow = 2130969632;
        public static final int is_just_load = 2130969639;

        private attr() {
        }
    }

    public static final class color {
        public static final int native_ad_action_btn_color = 2131101223;
        public static final int native_ad_bg = 2131101224;
        public static final int native_ad_introduce_color = 2131101225;
        public static final int native_ad_short_introduce_color = 2131101226;
        public static final int native_ad_social_text_color = 2131101227;
        public static final int native_ad_title_color = 2131101228;
        public static final int video_bg_color = 2131101492;
        public static final int video_loading_text_color = 2131101493;

        private color() {
        }
    }

    public static final class dimen {
        public static final int banner_height_50 = 2131165418;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_bg_creative = 2131232449;
        public static final int dislike_icon = 2131232715;
        public static final int gmlib_icon_loading = 2131233227;
        public static final int gmlib_loading_anim = 2131233228;
        public static final int loading_dialog_bg = 2131233895;

        private drawable() {
        }
    }

    public static final class id {
        public static final int LoadingDialog_progressBar = 2131361835;
        public static final int LoadingDialog_tvLoadTip = 2131361836;
        public static final int Mopub_ivDaaIcon = 2131361854;
        public static final int Mopub_ivIcon = 2131361855;
        public static final int Mopub_ivMainImg = 2131361856;
        public static final int Mopub_tvContent = 2131361857;
        public static final int Mopub_tvTitle = 2131361858;
        public static final int WatchVideo_progressBar = 2131361924;
        public static final int WatchVideo_tvLoadTip = 2131361925;
        public static final int ad_advertiser = 2131362010;
        public static final int ad_app_icon = 2131362011;
        public static final int ad_body = 2131362013;
        public static final int ad_call_to_action = 2131362014;
        public static final int ad_choices_container = 2131362015;
        public static final int ad_headline = 2131362020;
        public static final int ad_media = 2131362024;
        public static final int ad_stars = 2131362029;
        public static final int ad_title_creative_btn_layout = 2131362031;
        public static final int icon_source_layout = 2131364468;
        public static final int iv_listitem_dislike = 2131364757;
        public static final int iv_listitem_icon = 2131364758;
        public static final int iv_listitem_video = 2131364759;
        public static final int native_ad_body = 2131365464;
        public static final int native_ad_call_to_action = 2131365465;
        public static final int native_ad_container = 2131365466;
        public static final int native_ad_icon = 2131365467;
        public static final int native_ad_media = 2131365468;
        public static final int native_ad_social_context = 2131365469;
        public static final int native_ad_sponsored_label = 2131365470;
        public static final int native_ad_title = 2131365471;
        public static final int native_ad_top_view = 2131365472;
        public static final int tt_ad_logo = 2131366827;
        public static final int tt_creative_btn = 2131366828;
        public static final int tv_listitem_ad_desc = 2131367638;
        public static final int tv_listitem_ad_title = 2131367639;

        private id() {
        }
    }

    public static final class layout {
        public static final int gmlib_activity_watch_reward_video = 2131559442;
        public static final int gmlib_facebok_native_ad = 2131559443;
        public static final int gmlib_google_native_ad = 2131559444;
        public static final int gmlib_loading_dialog = 2131559445;
        public static final int gmlib_mopub_native_ad = 2131559446;
        public static final int gmlib_pangle_native_ad = 2131559447;
        public static final int layout_loading_video = 2131559505;
        public static final int listitem_ad_title_creative_btn_layout = 2131559611;
        public static final int new_api_listitem_pangle_feedad_icon_source_layout = 2131559796;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131953284;
        public static final int loading_dialog_message = 2131955100;
        public static final int tt_native_banner_call = 2131956997;
        public static final int tt_native_banner_download = 2131956998;
        public static final int tt_native_banner_view = 2131956999;
        public static final int video_load_fail = 2131957129;
        public static final int video_loading = 2131957130;

        private string() {
        }
    }

    public static final class style {
        public static final int VideoActivityTheme = 2132018321;
        public static final int native_action_btn_style = 2132019071;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BaseAdView_ad_facebook_code_id = 0;
        public static final int BaseAdView_ad_google_code_id = 1;
        public static final int BaseAdView_ad_max_code_id = 2;
        public static final int BaseAdView_ad_pangle_code_id = 3;
        public static final int BaseAdView_collapsible = 4;
        public static final int BaseAdView_isAutoLoad = 5;
        public static final int BaseAdView_is_just_load = 6;
        public static final int NativeAdView_isJustLoadNotShowNow = 0;
        public static final int[] BaseAdView = {2130968652, 2130968653
        , 2130968656, 2130968657, 2130969035, 2130969630, 2130969639};
        public static final int[] NativeAdView = {2130969632};

        private styleable() {
        }
    }
}
