/*
 * Fixed int ids that PushNotificationManager passes to Context.getString, as with
 * number_of_registration_trial and push_app_id. Because the values are written as literals, each
 * must equal the id the built app gives the matching string resource. Otherwise getString throws
 * Resources.NotFoundException, or returns whatever other string holds that id. Nothing at compile
 * time ties a name to its number.
 */
package com.lib.apps2you.push_notification;

public final class ResourceIds {
    /**
     * The abc_ and common_google_play_services_ entries sit beside the push-specific ids, and all
     * follow the same rule of matching the built resources exactly.
     */
    public static final int abc_action_bar_home_description = 2131689496;
    public static final int abc_action_bar_up_description = 2131689497;
    public static final int abc_action_menu_overflow_description = 2131689498;
    public static final int abc_action_mode_done = 2131689499;
    public static final int abc_activity_chooser_view_see_all = 2131689500;
    public static final int abc_activitychooserview_choose_application = 2131689501;
    public static final int abc_capital_off = 2131689502;
    public static final int abc_capital_on = 2131689503;
    public static final int abc_search_hint = 2131689514;
    public static final int abc_searchview_description_clear = 2131689515;
    public static final int abc_searchview_description_query = 2131689516;
    public static final int abc_searchview_description_search = 2131689517;
    public static final int abc_searchview_description_submit = 2131689518;
    public static final int abc_searchview_description_voice = 2131689519;
    public static final int abc_shareactionprovider_share_with = 2131689520;
    public static final int abc_shareactionprovider_share_with_application = 2131689521;
    public static final int abc_toolbar_collapse_description = 2131689522;
    public static final int app_name = 2131689541;
    public static final int common_google_play_services_enable_button = 2131689596;
    public static final int common_google_play_services_enable_text = 2131689597;
    public static final int common_google_play_services_enable_title = 2131689598;
    public static final int common_google_play_services_install_button = 2131689599;
    public static final int common_google_play_services_install_text = 2131689600;
    public static final int common_google_play_services_install_title = 2131689601;
    public static final int common_google_play_services_notification_channel_name = 2131689602;
    public static final int common_google_play_services_notification_ticker = 2131689603;
    public static final int common_google_play_services_unknown_issue = 2131689604;
    public static final int common_google_play_services_unsupported_text = 2131689605;
    public static final int common_google_play_services_update_button = 2131689606;
    public static final int common_google_play_services_update_text = 2131689607;
    public static final int common_google_play_services_update_title = 2131689608;
    public static final int common_google_play_services_updating_text = 2131689609;
    public static final int common_google_play_services_wear_update_text = 2131689610;
    public static final int common_open_on_phone = 2131689611;
    public static final int common_signin_button_text = 2131689612;
    public static final int common_signin_button_text_long = 2131689613;
    /**
     * The error_ ids are named after failure cases such as missing connection, corrupted data and
     * missing registration.
     */
    public static final int error_cannot_store_corrupted = 2131689656;
    public static final int error_corrupted_data = 2131689657;
    public static final int error_exception = 2131689658;
    public static final int error_invalid_server_response = 2131689659;
    public static final int error_no_internet_connection = 2131689660;
    public static final int error_no_internet_connection_small = 2131689661;
    public static final int error_registration_not_found = 2131689663;
    public static final int fcm_fallback_notification_channel_label = 2131689667;
    public static final int push_get_plaforms = 2131689806;
    public static final int search_menu_title = 2131689844;
    public static final int status_bar_notification_info_overflow = 2131689858;
    public static final int version_control_new_version_available = 2131689904;
    public static final int version_control_update_application = 2131689907;

    /**
     * Entries are not in numeric order: version_control_ok follows
     * version_control_update_application although its value is lower, so look ids up by name.
     */
    public static final int version_control_ok = 2131689905;
    public static final int version_control_update = 2131689906;
    public static final int version_control_cancel = 2131689903;
    public static final int version_control_warning = 2131689908;
    /**
     * The ids from check_version_control to set_zone are named after the remote operations that
     * the manager routes through ApiCallbacks.
     */
    public static final int check_version_control = 2131689565;
    public static final int push_get_languages = 2131689805;
    public static final int push_get_push_settings = 2131689807;
    public static final int push_set_push_settings = 2131689809;
    public static final int push_register = 2131689808;
    public static final int user_set_info = 2131689899;
    public static final int push_set_status = 2131689810;
    public static final int push_set_statuses = 2131689811;
    public static final int push_un_register = 2131689812;
    public static final int get_zone = 2131689680;
    public static final int set_zone = 2131689852;
    /**
     * Read in checkVersion and sent as the app id of the version check.
     */
    public static final int push_app_id = 2131689804;
    public static final int error_app_id_not_found = 2131689655;
    public static final int error_not_registered_with_fcm = 2131689662;
    /**
     * Both are read once in getInstance and parsed as integers; non-numeric text falls back to 5
     * trials and 1000 ms.
     */
    public static final int number_of_registration_trial = 2131689757;
    public static final int trial_interval_in_milliseconds = 2131689888;

    /**
     * Every member is static, so no instance is ever needed.
     */
    public ResourceIds() {
    }
}
