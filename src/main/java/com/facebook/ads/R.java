package com.facebook.ads;

public final class R {
    public static final class styleable {

        public static final int[] AdsAttrs;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] LoadingImageView;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] RecyclerView;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;

        public static final int[] SignInButton;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        static {
            int[] adsAttrs = new int[3];
            adsAttrs[0] = attr.adSize;
            adsAttrs[1] = attr.adSizes;
            adsAttrs[2] = attr.adUnitId;
            AdsAttrs = adsAttrs;
            int[] loadingImageView = new int[3];
            loadingImageView[0] = attr.circleCrop;
            loadingImageView[1] = attr.imageAspectRatio;
            loadingImageView[2] = attr.imageAspectRatioAdjust;
            LoadingImageView = loadingImageView;
            int[] recyclerView = new int[11];
            recyclerView[0] = android.R.attr.orientation;
            recyclerView[1] = android.R.attr.descendantFocusability;
            recyclerView[2] = 2130837648;
            recyclerView[3] = 2130837649;
            recyclerView[4] = 2130837650;
            recyclerView[5] = 2130837651;
            recyclerView[6] = 2130837652;
            recyclerView[7] = attr.layoutManager;
            recyclerView[8] = attr.reverseLayout;
            recyclerView[9] = attr.spanCount;
            recyclerView[10] = attr.stackFromEnd;
            RecyclerView = recyclerView;
            int[] signInButton = new int[3];
            signInButton[0] = attr.buttonSize;
            signInButton[1] = attr.colorScheme;
            signInButton[2] = attr.scopeUris;
            SignInButton = signInButton;
        }
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131493151;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131427391;
        public static final int common_google_play_services_enable_text = 2131427392;
        public static final int common_google_play_services_enable_title = 2131427393;
        public static final int common_google_play_services_install_button = 2131427394;
        public static final int common_google_play_services_install_text = 2131427395;
        public static final int common_google_play_services_install_title = 2131427396;
        public static final int common_google_play_services_notification_ticker = 2131427398;
        public static final int common_google_play_services_unknown_issue = 2131427399;
        public static final int common_google_play_services_unsupported_text = 2131427400;
        public static final int common_google_play_services_update_button = 2131427401;
        public static final int common_google_play_services_update_text = 2131427402;
        public static final int common_google_play_services_update_title = 2131427403;
        public static final int common_google_play_services_updating_text = 2131427404;
        public static final int common_google_play_services_wear_update_text = 2131427405;
        public static final int common_open_on_phone = 2131427406;
        public static final int common_signin_button_text = 2131427407;
        public static final int common_signin_button_text_long = 2131427408;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230724;
    }

    public static final class id {
        public static final int adjust_height = 2131165211;
        public static final int adjust_width = 2131165212;
        public static final int auto = 2131165217;
        public static final int button = 2131165228;
        public static final int center = 2131165232;
        public static final int dark = 2131165255;
        public static final int icon_only = 2131165274;
        public static final int item_touch_helper_previous_elevation = 2131165280;
        public static final int light = 2131165283;
        public static final int none = 2131165295;
        public static final int normal = 2131165296;
        public static final int radio = 2131165311;
        public static final int standard = 2131165340;
        public static final int text = 2131165349;
        public static final int text2 = 2131165350;
        public static final int wide = 2131165363;
        public static final int wrap_content = 2131165365;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131099762;
        public static final int common_google_signin_btn_icon_dark = 2131099763;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099764;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099765;
        public static final int common_google_signin_btn_icon_light = 2131099768;
        public static final int common_google_signin_btn_icon_light_focused = 2131099769;
        public static final int common_google_signin_btn_icon_light_normal = 2131099770;
        public static final int common_google_signin_btn_text_dark = 2131099772;
        public static final int common_google_signin_btn_text_dark_focused = 2131099773;
        public static final int common_google_signin_btn_text_dark_normal = 2131099774;
        public static final int common_google_signin_btn_text_light = 2131099777;
        public static final int common_google_signin_btn_text_light_focused = 2131099778;
        public static final int common_google_signin_btn_text_light_normal = 2131099779;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034234;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034235;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034236;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130968644;
        public static final int common_google_signin_btn_text_dark_default = 2130968645;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968646;
        public static final int common_google_signin_btn_text_dark_focused = 2130968647;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968648;
        public static final int common_google_signin_btn_text_light = 2130968649;
        public static final int common_google_signin_btn_text_light_default = 2130968650;
        public static final int common_google_signin_btn_text_light_disabled = 2130968651;
        public static final int common_google_signin_btn_text_light_focused = 2130968652;
        public static final int common_google_signin_btn_text_light_pressed = 2130968653;
    }

    public static final class attr {
        public static final int adSize = 2130837538;
        public static final int adSizes = 2130837539;
        public static final int adUnitId = 2130837540;
        public static final int buttonSize = 2130837571;
        public static final int circleCrop = 2130837585;
        public static final int colorScheme = 2130837600;
        public static final int imageAspectRatio = 2130837675;
        public static final int imageAspectRatioAdjust = 2130837676;
        public static final int layoutManager = 2130837685;
        public static final int reverseLayout = 2130837733;
        public static final int scopeUris = 2130837734;
        public static final int spanCount = 2130837746;
        public static final int stackFromEnd = 2130837752;
    }
}
