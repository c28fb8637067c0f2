/*
 * Holds named int identifiers as public static final fields, with no behaviour. Twelve of the
 * fields are blank finals that get their values from the static block at the bottom; the rest are
 * set where they are declared. Values rise in declaration order across both kinds, so no two
 * fields share a value.
 */
package app.resources;

/**
 * A final class whose members are all static, so subclassing is impossible and an instance would
 * hold no state.
 */
public final class ResourceIds {
    /**
     * A field initialised with a literal like this is a constant variable. javac copies its value
     * into each class that reads it, so a change here only shows up elsewhere once those classes
     * are recompiled. Such a field can also serve as a switch case label.
     */
    public static final int Block=2131689472;
    /**
     * Cancel and cancel further down are two distinct fields, because Java names are
     * case-sensitive, and they hold different values.
     */
    public static final int Cancel=2131689475;
    public static final int Retry=2131689489;
    public static final int Unblock=2131689490;
    public static final int Video=2131689493;
    public static final int abc_action_bar_home_description=2131689496;
    public static final int abc_action_bar_up_description=2131689497;
    public static final int abc_action_menu_overflow_description=2131689498;
    public static final int abc_action_mode_done=2131689499;
    public static final int abc_activity_chooser_view_see_all=2131689500;
    public static final int abc_activitychooserview_choose_application=2131689501;
    public static final int abc_capital_off=2131689502;
    public static final int abc_capital_on=2131689503;
    public static final int abc_menu_alt_shortcut_label=2131689504;
    public static final int abc_menu_ctrl_shortcut_label=2131689505;
    public static final int abc_menu_delete_shortcut_label=2131689506;
    public static final int abc_menu_enter_shortcut_label=2131689507;
    public static final int abc_menu_function_shortcut_label=2131689508;
    public static final int abc_menu_meta_shortcut_label=2131689509;
    public static final int abc_menu_shift_shortcut_label=2131689510;
    public static final int abc_menu_space_shortcut_label=2131689511;
    public static final int abc_menu_sym_shortcut_label=2131689512;
    public static final int abc_prepend_shortcut_label=2131689513;
    public static final int abc_search_hint=2131689514;
    public static final int abc_searchview_description_clear=2131689515;
    public static final int abc_searchview_description_query=2131689516;
    public static final int abc_searchview_description_search=2131689517;
    public static final int abc_searchview_description_submit=2131689518;
    public static final int abc_searchview_description_voice=2131689519;
    public static final int abc_shareactionprovider_share_with=2131689520;
    public static final int abc_shareactionprovider_share_with_application=2131689521;
    public static final int abc_toolbar_collapse_description=2131689522;
    public static final int action_settings=2131689527;
    public static final int add_a_caption=2131689529;
    /**
     * A blank final with no initializer, so it is not a constant variable. Readers fetch it at run
     * time, which first triggers this class's static initialisation, and it cannot be used as a
     * switch case label. The other fields declared without a value work the same way.
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior=2131689542;
    public static final int attach_Audio=2131689545;
    public static final int bottom_sheet_behavior=2131689548;
    public static final int btn_login=2131689549;
    public static final int camera;
    public static final int cancel=2131689553;
    public static final int character_counter_content_description=2131689562;
    public static final int character_counter_pattern=2131689563;
    public static final int check_rem=2131689564;
    public static final int common_google_play_services_enable_button=2131689596;
    public static final int common_google_play_services_enable_text=2131689597;
    public static final int common_google_play_services_enable_title=2131689598;
    public static final int common_google_play_services_install_button=2131689599;
    public static final int common_google_play_services_install_text=2131689600;
    public static final int common_google_play_services_install_title=2131689601;
    public static final int common_google_play_services_notification_channel_name=2131689602;
    public static final int common_google_play_services_notification_ticker=2131689603;
    public static final int common_google_play_services_unknown_issue=2131689604;
    public static final int common_google_play_services_unsupported_text=2131689605;
    public static final int common_google_play_services_update_button=2131689606;
    public static final int common_google_play_services_update_text=2131689607;
    public static final int common_google_play_services_update_title=2131689608;
    public static final int common_google_play_services_updating_text=2131689609;
    public static final int common_google_play_services_wear_update_text=2131689610;
    public static final int common_open_on_phone=2131689611;
    public static final int common_signin_button_text=2131689612;
    public static final int common_signin_button_text_long=2131689613;
    public static final int contacts=2131689619;
    public static final int copyright=2131689620;
    public static final int crop__cancel=2131689629;
    public static final int crop__done=2131689630;
    public static final int crop__pick_error=2131689631;
    public static final int crop__saving=2131689632;
    public static final int crop__wait=2131689633;
    public static final int document;
    public static final int done_label=2131689645;
    public static final int fab_transformation_scrim_behavior=2131689664;
    public static final int fab_transformation_sheet_behavior=2131689665;
    public static final int google_maps_key=2131689686;
    public static final int hello_world=2131689692;
    public static final int hide_bottom_view_on_scroll_behavior=2131689693;
    public static final int lbl_forgot=2131689708;
    public static final int lbl_pwd=2131689709;
    public static final int lbl_register=2131689710;
    public static final int lbl_username=2131689711;
    public static final int location1;
    public static final int mtrl_chip_close_icon_content_description=2131689735;
    public static final int mute=2131689736;
    public static final int no_storage_card;
    public static final int no_url=2131689749;
    public static final int not_enough_space;
    public static final int password_toggle_content_description=2131689767;
    public static final int path_password_eye=2131689770;
    public static final int path_password_eye_mask_strike_through=2131689771;
    public static final int path_password_eye_mask_visible=2131689772;
    public static final int path_password_strike_through=2131689773;
    public static final int permission_accounts=2131689775;
    public static final int permission_record_audio;
    public static final int permission_storage;
    public static final int photo_video_library;
    public static final int preparing_card;
    public static final int record_video;
    public static final int replay=2131689829;
    public static final int save=2131689835;
    public static final int saving_image;
    public static final int search_menu_title=2131689844;
    public static final int slide_to_cancel=2131689856;
    public static final int status_bar_notification_info_overflow=2131689858;
    public static final int string_resource=2131689860;
    public static final int tips_not_wifi=2131689873;
    public static final int tips_not_wifi_cancel=2131689874;
    public static final int tips_not_wifi_confirm=2131689875;
    public static final int title_activity_login=2131689876;
    public static final int txt_pwd=2131689889;
    public static final int txt_username=2131689890;

    static {
        // Java requires each blank static final to be assigned exactly once before class
        // initialisation ends. Dropping one of these lines, or assigning a field twice, is a
        // compile error. The assignments run in text order when the class is first initialised.
        app_name=2131689541;
        camera=2131689552;
        document=2131689643;
        location1=2131689725;
        no_storage_card=2131689747;
        not_enough_space=2131689750;
        permission_record_audio=2131689776;
        permission_storage=2131689777;
        photo_video_library=2131689781;
        preparing_card=2131689798;
        record_video=2131689822;
        // A new field declared without a value needs its own assignment in this block.
        saving_image=2131689836;
    }
}
