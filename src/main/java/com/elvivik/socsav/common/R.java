package com.elvivik.socsav.common;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130772002;
        public static final int circleCrop = 2130772000;
        public static final int colorScheme = 2130772003;
        public static final int imageAspectRatio = 2130771999;
        public static final int imageAspectRatioAdjust = 2130771998;
        public static final int scopeUris = 2130772004;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131427337;
        public static final int common_google_signin_btn_text_dark = 2131427376;
        public static final int common_google_signin_btn_text_dark_default = 2131427338;
        public static final int common_google_signin_btn_text_dark_disabled = 2131427339;
        public static final int common_google_signin_btn_text_dark_focused = 2131427340;
        public static final int common_google_signin_btn_text_dark_pressed = 2131427341;
        public static final int common_google_signin_btn_text_light = 2131427377;
        public static final int common_google_signin_btn_text_light_default = 2131427342;
        public static final int common_google_signin_btn_text_light_disabled = 2131427343;
        public static final int common_google_signin_btn_text_light_focused = 2131427344;
        public static final int common_google_signin_btn_text_light_pressed = 2131427345;
        public static final int common_plus_signin_btn_text_dark = 2131427378;
        public static final int common_plus_signin_btn_text_dark_default = 2131427346;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131427347;
        public static final int common_plus_signin_btn_text_dark_focused = 2131427348;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131427349;
        public static final int common_plus_signin_btn_text_light = 2131427379;
        public static final int common_plus_signin_btn_text_light_default = 2131427350;
        public static final int common_plus_signin_btn_text_light_disabled = 2131427351;
        public static final int common_plus_signin_btn_text_light_focused = 2131427352;
        public static final int common_plus_signin_btn_text_light_pressed = 2131427353;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837509;
        public static final int common_google_signin_btn_icon_dark = 2130837510;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837512;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837513;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837514;
        public static final int common_google_signin_btn_icon_light = 2130837515;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837516;
        public static final int common_google_signin_btn_icon_light_focused = 2130837517;
        public static final int common_google_signin_btn_icon_light_normal = 2130837518;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837519;
        public static final int common_google_signin_btn_text_dark = 2130837520;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837521;
        public static final int common_google_signin_btn_text_dark_focused = 2130837522;
        public static final int common_google_signin_btn_text_dark_normal = 2130837523;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837524;
        public static final int common_google_signin_btn_text_light = 2130837525;
        public static final int common_google_signin_btn_text_light_disabled = 2130837526;
        public static final int common_google_signin_btn_text_light_focused = 2130837527;
        public static final int common_google_signin_btn_text_light_normal = 2130837528;
        public static final int common_google_signin_btn_text_light_pressed = 2130837529;
        public static final int common_ic_googleplayservices = 2130837530;
        public static final int common_plus_signin_btn_icon_dark = 2130837531;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837532;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837533;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837534;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837535;
        public static final int common_plus_signin_btn_icon_light = 2130837536;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837537;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837538;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837539;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837540;
        public static final int common_plus_signin_btn_text_dark = 2130837541;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837542;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837543;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837544;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837545;
        public static final int common_plus_signin_btn_text_light = 2130837546;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837547;
        public static final int common_plus_signin_btn_text_light_focused = 2130837548;
        public static final int common_plus_signin_btn_text_light_normal = 2130837549;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837550;
    }

    public static final class id {
        public static final int adjust_height = 2131623943;
        public static final int adjust_width = 2131623944;
        public static final int auto = 2131623949;
        public static final int dark = 2131623950;
        public static final int icon_only = 2131623946;
        public static final int light = 2131623951;
        public static final int none = 2131623945;
        public static final int standard = 2131623947;
        public static final int wide = 2131623948;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558400;
    }

    public static final class string {
        public static final int common_google_play_services_api_unavailable_text = 2131230720;
        public static final int common_google_play_services_enable_button = 2131230721;
        public static final int common_google_play_services_enable_text = 2131230722;
        public static final int common_google_play_services_enable_title = 2131230723;
        public static final int common_google_play_services_install_button = 2131230724;
        public static final int common_google_play_services_install_text_phone = 2131230725;
        public static final int common_google_play_services_install_text_tablet = 2131230726;
        public static final int common_google_play_services_install_title = 2131230727;
        public static final int common_google_play_services_invalid_account_text = 2131230728;
        public static final int common_google_play_services_invalid_account_title = 2131230729;
        public static final int common_google_play_services_network_error_text = 2131230730;
        public static final int common_google_play_services_network_error_title = 2131230731;
        public static final int common_google_play_services_notification_ticker = 2131230732;
        public static final int common_google_play_services_resolution_required_text = 2131230733;
        public static final int common_google_play_services_resolution_required_title = 2131230734;
        public static final int common_google_play_services_restricted_profile_text = 2131230735;
        public static final int common_google_play_services_restricted_profile_title = 2131230736;
        public static final int common_google_play_services_sign_in_failed_text = 2131230737;
        public static final int common_google_play_services_sign_in_failed_title = 2131230738;
        public static final int common_google_play_services_unknown_issue = 2131230739;
        public static final int common_google_play_services_unsupported_text = 2131230740;
        public static final int common_google_play_services_unsupported_title = 2131230741;
        public static final int common_google_play_services_update_button = 2131230742;
        public static final int common_google_play_services_update_text = 2131230743;
        public static final int common_google_play_services_update_title = 2131230744;
        public static final int common_google_play_services_updating_text = 2131230745;
        public static final int common_google_play_services_updating_title = 2131230746;
        public static final int common_google_play_services_wear_update_text = 2131230747;
        public static final int common_open_on_phone = 2131230748;
        public static final int common_signin_button_text = 2131230749;
        public static final int common_signin_button_text_long = 2131230750;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = { 2130771998, 2130771999, 2130772000 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = { 2130772002, 2130772003, 2130772004 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
