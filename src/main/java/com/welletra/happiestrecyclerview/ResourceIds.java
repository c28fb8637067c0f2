/*
 * Holds a fixed table of named int constants, with no methods or instance state. The values form
 * two runs, each listed in ascending order. The two runs interleave within one numeric range.
 */
package com.welletra.happiestrecyclerview;

/**
 * Final, so it cannot be subclassed; no constructor is declared, so Java supplies a default public
 * one even though instances hold nothing.
 */
public final class ResourceIds {

    /**
     * First run, ascending from 2131230774 to 2131231417 at wrap_content. Each static final int
     * set from a literal is a compile-time constant, so javac copies the value into every class
     * that reads it, and changing a value here needs those classes recompiled too.
     */
    public static final int action_bar=2131230774;
    public static final int action_bar_activity_content=2131230775;
    public static final int action_menu_presenter=2131230786;
    public static final int action_mode_bar=2131230787;
    public static final int action_mode_bar_stub=2131230788;
    public static final int add=2131230794;
    public static final int async=2131230820;
    public static final int buttonPanel=2131230856;
    public static final int center=2131230872;
    public static final int content=2131230915;
    public static final int contentPanel=2131230916;
    public static final int edit_query=2131230969;
    public static final int info=2131231040;
    public static final int lay_down=2131231057;
    public static final int list_item=2131231080;
    public static final int mtrl_child_content_container=2131231112;
    public static final int progress_circular=2131231185;
    public static final int progress_horizontal=2131231186;
    public static final int save_non_transition_alpha=2131231232;
    public static final int scrollable=2131231245;
    public static final int search_badge=2131231247;
    public static final int split_action_bar=2131231282;
    public static final int start=2131231289;
    public static final int submit_area=2131231300;
    public static final int tag_transition_group=2131231312;
    public static final int text=2131231321;
    public static final int time=2131231337;
    public static final int title=2131231340;
    public static final int titleDividerNoCustom=2131231341;
    public static final int title_template=2131231343;
    public static final int wrap_content=2131231417;
    /**
     * Second run, which restarts lower at 2131230740 and ascends to 2131231403. This constant and
     * the 32 custom actions 0 to 31 take the unbroken values 2131230740 to 2131230772. Those
     * numbered names follow string order, not numeric order: accessibility_custom_action_2
     * (2131230753) comes after _19 (2131230752) and before _20 (2131230754).
     */
    public static final int accessibility_action_clickable_span=2131230740;
    public static final int accessibility_custom_action_0=2131230741;
    public static final int accessibility_custom_action_1=2131230742;
    public static final int accessibility_custom_action_10=2131230743;
    public static final int accessibility_custom_action_11=2131230744;
    public static final int accessibility_custom_action_12=2131230745;
    public static final int accessibility_custom_action_13=2131230746;
    public static final int accessibility_custom_action_14=2131230747;
    public static final int accessibility_custom_action_15=2131230748;
    public static final int accessibility_custom_action_16=2131230749;
    public static final int accessibility_custom_action_17=2131230750;
    public static final int accessibility_custom_action_18=2131230751;
    public static final int accessibility_custom_action_19=2131230752;
    public static final int accessibility_custom_action_2=2131230753;
    public static final int accessibility_custom_action_20=2131230754;
    public static final int accessibility_custom_action_21=2131230755;
    public static final int accessibility_custom_action_22=2131230756;
    public static final int accessibility_custom_action_23=2131230757;
    public static final int accessibility_custom_action_24=2131230758;
    public static final int accessibility_custom_action_25=2131230759;
    public static final int accessibility_custom_action_26=2131230760;
    public static final int accessibility_custom_action_27=2131230761;
    public static final int accessibility_custom_action_28=2131230762;
    public static final int accessibility_custom_action_29=2131230763;
    public static final int accessibility_custom_action_3=2131230764;
    public static final int accessibility_custom_action_30=2131230765;
    public static final int accessibility_custom_action_31=2131230766;
    public static final int accessibility_custom_action_4=2131230767;
    public static final int accessibility_custom_action_5=2131230768;
    public static final int accessibility_custom_action_6=2131230769;
    public static final int accessibility_custom_action_7=2131230770;
    public static final int accessibility_custom_action_8=2131230771;
    public static final int accessibility_custom_action_9=2131230772;
    /**
     * The values the second run skips next, 2131230774 and 2131230775 between action0 (2131230773)
     * and action_bar_container (2131230776), belong to action_bar and action_bar_activity_content
     * in the first run. A new constant should therefore be checked against both runs, because Java
     * rejects a repeated name but not a repeated value.
     */
    public static final int action0=2131230773;
    public static final int action_bar_container=2131230776;
    public static final int action_bar_root=2131230777;
    public static final int action_bar_spinner=2131230778;
    public static final int action_bar_subtitle=2131230779;
    public static final int action_bar_title=2131230780;
    public static final int action_container=2131230781;
    public static final int action_context_bar=2131230782;
    public static final int action_divider=2131230783;
    public static final int action_image=2131230784;
    public static final int action_menu_divider=2131230785;
    public static final int action_mode_close_button=2131230789;
    /**
     * Not every gap is filled by the other run: 2131230790, between action_mode_close_button
     * (2131230789) and action_text (2131230791), appears in neither run.
     */
    public static final int action_text=2131230791;
    public static final int actions=2131230792;
    public static final int activity_chooser_view_content=2131230793;
    public static final int alertTitle=2131230802;
    public static final int auto=2131230823;
    public static final int block=2131230834;
    public static final int blocking=2131230835;
    public static final int bottom=2131230836;
    public static final int cancel_action=2131230861;
    public static final int cancel_button=2131230863;
    public static final int checkbox=2131230886;
    public static final int checked=2131230887;
    public static final int chronometer=2131230890;
    public static final int container=2131230914;
    public static final int coordinator=2131230918;
    public static final int custom=2131230928;
    public static final int customPanel=2131230929;
    public static final int decor_content_parent=2131230934;
    public static final int default_activity_button=2131230935;
    public static final int design_bottom_sheet=2131230942;
    public static final int design_menu_item_action_area=2131230943;
    public static final int design_menu_item_action_area_stub=2131230944;
    public static final int design_menu_item_text=2131230945;
    public static final int design_navigation_view=2131230946;
    public static final int dialog_button=2131230948;
    public static final int end=2131230976;
    public static final int end_padder=2131230978;
    public static final int expand_activities_button=2131230984;
    public static final int expanded_menu=2131230985;
    public static final int fill=2131230987;
    public static final int filled=2131230990;
    public static final int fixed=2131230999;
    public static final int forever=2131231002;
    public static final int ghost_view=2131231010;
    public static final int group_divider=2131231018;
    public static final int home=2131231023;
    public static final int icon=2131231031;
    public static final int icon_group=2131231032;
    public static final int image=2131231036;
    public static final int italic=2131231043;
    public static final int item_touch_helper_previous_elevation=2131231045;
    public static final int labeled=2131231053;
    public static final int largeLabel=2131231055;
    public static final int left=2131231061;
    public static final int line1=2131231070;
    public static final int line3=2131231071;
    public static final int listMode=2131231079;
    public static final int masked=2131231102;
    public static final int media_actions=2131231105;
    public static final int message=2131231107;
    public static final int mini=2131231109;
    public static final int mtrl_internal_children_alpha_tag=2131231113;
    public static final int multiply=2131231114;
    public static final int navigation_header_container=2131231124;
    public static final int none=2131231136;
    public static final int normal=2131231137;
    public static final int notification_background=2131231139;
    public static final int notification_main_column=2131231142;
    public static final int notification_main_column_container=2131231143;
    public static final int off=2131231146;
    public static final int on=2131231149;
    public static final int outline=2131231152;
    public static final int parallax=2131231156;
    public static final int parentPanel=2131231158;
    public static final int parent_layout=2131231159;
    public static final int parent_matrix=2131231160;
    public static final int pin=2131231168;
    public static final int pull_out=2131231190;
    public static final int radio=2131231195;
    public static final int right=2131231215;
    public static final int right_icon=2131231217;
    public static final int right_side=2131231218;
    public static final int save_image_matrix=2131231231;
    public static final int save_scale_type=2131231233;
    public static final int scale=2131231234;
    public static final int screen=2131231240;
    public static final int scrollIndicatorDown=2131231242;
    public static final int scrollIndicatorUp=2131231243;
    public static final int scrollView=2131231244;
    public static final int search_bar=2131231248;
    public static final int search_button=2131231250;
    public static final int search_close_btn=2131231251;
    public static final int search_edit_frame=2131231252;
    public static final int search_go_btn=2131231254;
    public static final int search_mag_icon=2131231255;
    public static final int search_plate=2131231256;
    public static final int search_src_text=2131231257;
    public static final int search_voice_btn=2131231258;
    public static final int select_dialog_listview=2131231261;
    public static final int selected=2131231262;
    public static final int shortcut=2131231266;
    public static final int slide=2131231272;
    public static final int smallLabel=2131231276;
    public static final int snackbar_action=2131231277;
    public static final int snackbar_text=2131231278;
    public static final int spacer=2131231281;
    public static final int src_atop=2131231285;
    public static final int src_in=2131231286;
    public static final int src_over=2131231287;
    public static final int status_bar_latest_event_content=2131231292;
    public static final int stretch=2131231297;
    public static final int submenuarrow=2131231299;
    public static final int tabMode=2131231306;
    public static final int tag_accessibility_actions=2131231307;
    public static final int tag_accessibility_clickable_spans=2131231308;
    public static final int tag_accessibility_heading=2131231309;
    public static final int tag_accessibility_pane_title=2131231310;
    public static final int tag_screen_reader_focusable=2131231311;
    public static final int tag_unhandled_key_event_manager=2131231313;
    public static final int tag_unhandled_key_listeners=2131231314;
    public static final int text2=2131231322;
    public static final int textSpacerNoButtons=2131231323;
    public static final int textSpacerNoTitle=2131231324;
    public static final int textinput_counter=2131231330;
    public static final int textinput_error=2131231331;
    public static final int textinput_helper_text=2131231332;
    public static final int top=2131231347;
    public static final int topPanel=2131231348;
    public static final int touch_outside=2131231353;
    public static final int transition_current_scene=2131231355;
    public static final int transition_layout_save=2131231356;
    public static final int transition_position=2131231357;
    public static final int transition_scene_layoutid_cache=2131231358;
    public static final int transition_transform=2131231359;
    public static final int unchecked=2131231374;
    public static final int uniform=2131231375;
    public static final int unlabeled=2131231379;
    public static final int up=2131231382;
    public static final int view_offset_helper=2131231399;
    public static final int visible=2131231403;
}
