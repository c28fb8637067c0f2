/*
 * Holds int constants that can be referenced by name instead of by raw value. They sit in two
 * runs, one through ViewIds.video_player's neighbour view_pager and one from Both onward. Within
 * each run the names sort with capitals first and the values rise with them. The two runs
 * interleave by value, and no value repeats, so any of these constants can share one switch
 * statement as case labels. As public static final ints with literal values, they are compile-time
 * constants that the compiler copies into the classes using them, so a changed value only takes
 * effect once those classes are recompiled.
 */
package app.resources;

public final class ViewIds
{
    /**
     * This constant starts the first run, which ends at view_pager. It comes first because capital
     * letters sort before lowercase ones. Its value, 2131230729, is not the lowest in the class:
     * Both, in the second run, holds 2131230721.
     */
    public static final int ImageView_image = 2131230729;
    /**
     * This constant is separate from the lowercase none further down, because Java names are
     * case-sensitive. None is 2131230731 and none is 2131231136, so picking the wrong case gives a
     * different value.
     */
    public static final int None = 2131230731;
    /**
     * This constant is separate from the lowercase start, which holds 2131231289 against this
     * 2131230737.
     */
    public static final int Start = 2131230737;
    public static final int arrow = 2131230810;
    /**
     * This name and the one below differ only by a final letter. Their values also differ by one,
     * 2131230812 against 2131230813, so mixing them up still compiles and gives the neighbouring
     * value.
     */
    public static final int asdasdas = 2131230812;
    public static final int asdasdasd = 2131230813;
    public static final int audio = 2131230822;
    public static final int basket_img = 2131230829;
    public static final int big_image = 2131230833;
    public static final int btn_send = 2131230854;
    public static final int camera = 2131230859;
    public static final int chat_send_layout = 2131230881;
    public static final int close_btn = 2131230895;
    public static final int contacts = 2131230913;
    public static final int counter_tv = 2131230919;
    public static final int crop_image_view = 2131230923;
    public static final int date = 2131230931;
    public static final int delete = 2131230937;
    public static final int description = 2131230940;
    public static final int discard = 2131230952;
    public static final int document = 2131230955;
    public static final int et_caption = 2131230982;
    /**
     * References must use this exact spelling, or they will not compile.
     */
    public static final int forword = 2131231004;
    public static final int frame_video_container = 2131231005;
    public static final int gif_image = 2131231011;
    public static final int glowing_mic = 2131231012;
    public static final int ib_close = 2131231030;
    public static final int image = 2131231036;
    public static final int iv = 2131231046;
    public static final int keyboard_layout_view = 2131231050;
    public static final int keyboard_scroll_layout_view = 2131231052;
    public static final int library = 2131231067;
    public static final int linearlayout = 2131231077;
    public static final int link = 2131231078;
    public static final int loader = 2131231082;
    public static final int location = 2131231084;
    public static final int location_image = 2131231085;
    public static final int main_layout = 2131231099;
    public static final int mediaFragmentContainer = 2131231104;
    public static final int media_actions = 2131231105;
    public static final int media_seekbar = 2131231106;
    public static final int nickNameTV = 2131231133;
    public static final int pause = 2131231162;
    public static final int play = 2131231169;
    public static final int popup_new_below_close_button = 2131231171;
    public static final int popup_new_close_button = 2131231172;
    public static final int progress_bar = 2131231184;
    public static final int progress_layout = 2131231187;
    /**
     * This constant is separate from progress_bar (2131231184) and progress_layout (2131231187),
     * though it sits right after them by value at 2131231189.
     */
    public static final int progresssBar = 2131231189;
    /**
     * This constant and record_view below hold consecutive values, 2131231201 and 2131231202.
     */
    public static final int record_button = 2131231201;
    public static final int record_view = 2131231202;
    public static final int relative_bigimage = 2131231209;
    public static final int retry_btn = 2131231213;
    public static final int rl_progress = 2131231221;
    public static final int rotateLeft = 2131231224;
    public static final int rotateRight = 2131231225;
    public static final int run_time = 2131231226;
    public static final int save = 2131231229;
    public static final int site_name = 2131231270;
    public static final int slide_to_cancel = 2131231273;
    public static final int slide_to_cancel_layout = 2131231274;
    public static final int status_image = 2131231293;
    /**
     * This constant is separate from the capitalised Text (2131230738) and from text2
     * (2131231322). text2 sits in the other run but is exactly one above this 2131231321, which
     * shows how the runs interleave.
     */
    public static final int text = 2131231321;
    public static final int text_downloader = 2131231326;
    public static final int thumbnail = 2131231335;
    public static final int title = 2131231340;
    public static final int toolbar = 2131231346;
    public static final int total_time = 2131231352;
    /**
     * This constant and tv_done hold different values from btn_cancel/btn_done and cancel_button
     * in the second run, although their names are similar.
     */
    public static final int tv_cancel = 2131231365;
    public static final int tv_done = 2131231368;
    public static final int uploading_image = 2131231383;
    public static final int video_fragment_back = 2131231390;
    public static final int video_fragment_progress = 2131231391;
    public static final int video_player = 2131231394;
    public static final int video_recorder = 2131231396;
    public static final int video_view = 2131231397;
    /**
     * This constant closes the first run with 2131231400. The next line starts the second run and
     * drops back to a lower value.
     */
    public static final int view_pager = 2131231400;
    /**
     * This constant starts the second run and holds the lowest value in the class, 2131230721,
     * eight below ImageView_image in the first run.
     */
    public static final int Both = 2131230721;
    public static final int Butt = 2131230722;
    public static final int CCW = 2131230723;
    public static final int CW = 2131230725;
    public static final int CropOverlayView = 2131230726;
    /**
     * This constant is separate from the lowercase end (2131230976).
     */
    public static final int End = 2131230727;
    /**
     * This constant is separate from the lowercase percent (2131231164).
     */
    public static final int Percent = 2131230732;
    public static final int Round = 2131230733;
    public static final int Square = 2131230736;
    public static final int Text = 2131230738;
    public static final int Value = 2131230739;
    public static final int accessibility_action_clickable_span = 2131230740;
    /**
     * The numbered accessibility constants sort by name as text, not by their numeric suffix.
     * After _1 (2131230742) comes _10 (2131230743), and _2 (2131230753) comes only after _19
     * (2131230752). So the suffix does not give the value's offset from _0.
     */
    public static final int accessibility_custom_action_0 = 2131230741;
    public static final int accessibility_custom_action_1 = 2131230742;
    public static final int accessibility_custom_action_10 = 2131230743;
    public static final int accessibility_custom_action_11 = 2131230744;
    public static final int accessibility_custom_action_12 = 2131230745;
    public static final int accessibility_custom_action_13 = 2131230746;
    public static final int accessibility_custom_action_14 = 2131230747;
    public static final int accessibility_custom_action_15 = 2131230748;
    public static final int accessibility_custom_action_16 = 2131230749;
    public static final int accessibility_custom_action_17 = 2131230750;
    public static final int accessibility_custom_action_18 = 2131230751;
    public static final int accessibility_custom_action_19 = 2131230752;
    /**
     * This constant has suffix 2 but sits 12 above _0 (2131230753 minus 2131230741), a result of
     * the text ordering.
     */
    public static final int accessibility_custom_action_2 = 2131230753;
    public static final int accessibility_custom_action_20 = 2131230754;
    public static final int accessibility_custom_action_21 = 2131230755;
    public static final int accessibility_custom_action_22 = 2131230756;
    public static final int accessibility_custom_action_23 = 2131230757;
    public static final int accessibility_custom_action_24 = 2131230758;
    public static final int accessibility_custom_action_25 = 2131230759;
    public static final int accessibility_custom_action_26 = 2131230760;
    public static final int accessibility_custom_action_27 = 2131230761;
    public static final int accessibility_custom_action_28 = 2131230762;
    public static final int accessibility_custom_action_29 = 2131230763;
    public static final int accessibility_custom_action_3 = 2131230764;
    public static final int accessibility_custom_action_30 = 2131230765;
    public static final int accessibility_custom_action_31 = 2131230766;
    public static final int accessibility_custom_action_4 = 2131230767;
    public static final int accessibility_custom_action_5 = 2131230768;
    public static final int accessibility_custom_action_6 = 2131230769;
    public static final int accessibility_custom_action_7 = 2131230770;
    public static final int accessibility_custom_action_8 = 2131230771;
    /**
     * This constant is the last of the 32 accessibility constants, suffixes 0 through 31. It holds
     * 2131230772, the highest of them, even though 31 is the largest suffix.
     */
    public static final int accessibility_custom_action_9 = 2131230772;
    /**
     * This constant sorts before action_bar because the digit 0 precedes the underscore in
     * character order.
     */
    public static final int action0 = 2131230773;
    public static final int action_bar = 2131230774;
    public static final int action_bar_activity_content = 2131230775;
    public static final int action_bar_container = 2131230776;
    public static final int action_bar_root = 2131230777;
    public static final int action_bar_spinner = 2131230778;
    public static final int action_bar_subtitle = 2131230779;
    public static final int action_bar_title = 2131230780;
    public static final int action_container = 2131230781;
    public static final int action_context_bar = 2131230782;
    public static final int action_divider = 2131230783;
    public static final int action_image = 2131230784;
    public static final int action_menu_divider = 2131230785;
    public static final int action_menu_presenter = 2131230786;
    public static final int action_mode_bar = 2131230787;
    public static final int action_mode_bar_stub = 2131230788;
    public static final int action_mode_close_button = 2131230789;
    public static final int action_text = 2131230791;
    public static final int actions = 2131230792;
    public static final int activity_chooser_view_content = 2131230793;
    public static final int add = 2131230794;
    public static final int adjust_height = 2131230799;
    public static final int adjust_width = 2131230800;
    public static final int alertTitle = 2131230802;
    public static final int always = 2131230804;
    public static final int appbar = 2131230809;
    public static final int async = 2131230820;
    public static final int attach_btn = 2131230821;
    public static final int auto = 2131230823;
    public static final int back = 2131230825;
    public static final int back_tiny = 2131230826;
    public static final int battery_level = 2131230830;
    public static final int battery_time_layout = 2131230831;
    public static final int beginning = 2131230832;
    public static final int block = 2131230834;
    public static final int blocking = 2131230835;
    public static final int bottom = 2131230836;
    public static final int bottom_progress = 2131230840;
    public static final int bottom_seek_progress = 2131230841;
    public static final int brightness_progressbar = 2131230844;
    /**
     * This constant and btn_done are consecutive values, 2131230851 and 2131230852. They are
     * distinct from cancel_button (2131230863) and tv_done (2131231368).
     */
    public static final int btn_cancel = 2131230851;
    public static final int btn_done = 2131230852;
    public static final int buttonPanel = 2131230856;
    public static final int cancel_action = 2131230861;
    public static final int cancel_button = 2131230863;
    public static final int center = 2131230872;
    public static final int centerCrop = 2131230873;
    public static final int centerInside = 2131230874;
    public static final int changing = 2131230880;
    public static final int chats_recyclerview = 2131230882;
    public static final int checkbox = 2131230886;
    public static final int checked = 2131230887;
    public static final int chronometer = 2131230890;
    public static final int clarity = 2131230892;
    public static final int collapseActionView = 2131230897;
    public static final int commentLayout = 2131230909;
    public static final int container = 2131230914;
    public static final int content = 2131230915;
    public static final int contentPanel = 2131230916;
    public static final int coordinator = 2131230918;
    public static final int crop_image = 2131230922;
    public static final int current = 2131230924;
    public static final int custom = 2131230928;
    public static final int customPanel = 2131230929;
    public static final int dark = 2131230930;
    public static final int decor_content_parent = 2131230934;
    public static final int default_activity_button = 2131230935;
    public static final int design_bottom_sheet = 2131230942;
    public static final int design_menu_item_action_area = 2131230943;
    public static final int design_menu_item_action_area_stub = 2131230944;
    public static final int design_menu_item_text = 2131230945;
    public static final int design_navigation_view = 2131230946;
    public static final int dialog_button = 2131230948;
    public static final int disableHome = 2131230951;
    public static final int done_cancel_bar = 2131230958;
    public static final int duration_image_tip = 2131230963;
    public static final int duration_progressbar = 2131230964;
    public static final int edit_query = 2131230969;
    /**
     * This constant is the lowercase counterpart of End (2131230727) and holds a different value.
     */
    public static final int end = 2131230976;
    public static final int end_padder = 2131230978;
    public static final int expand_activities_button = 2131230984;
    public static final int expanded_menu = 2131230985;
    public static final int fill = 2131230987;
    public static final int filled = 2131230990;
    public static final int fitBottomStart = 2131230994;
    public static final int fitCenter = 2131230995;
    public static final int fitEnd = 2131230996;
    public static final int fitStart = 2131230997;
    public static final int fitXY = 2131230998;
    public static final int fixed = 2131230999;
    public static final int focusCrop = 2131231001;
    public static final int forever = 2131231002;
    public static final int fullscreen = 2131231008;
    public static final int ghost_view = 2131231010;
    public static final int gone = 2131231013;
    public static final int group_divider = 2131231018;
    public static final int home = 2131231023;
    public static final int homeAsUp = 2131231024;
    public static final int hybrid = 2131231029;
    public static final int icon = 2131231031;
    public static final int icon_group = 2131231032;
    public static final int icon_only = 2131231033;
    public static final int id_toolbar = 2131231034;
    public static final int ifRoom = 2131231035;
    public static final int info = 2131231040;
    public static final int invisible = 2131231042;
    public static final int italic = 2131231043;
    public static final int item_touch_helper_previous_elevation = 2131231045;
    public static final int keyboard_rootView = 2131231051;
    public static final int labeled = 2131231053;
    public static final int largeLabel = 2131231055;
    public static final int lay_down = 2131231057;
    public static final int layout_bottom = 2131231059;
    public static final int layout_top = 2131231060;
    public static final int left = 2131231061;
    public static final int left_bottom = 2131231062;
    public static final int left_top = 2131231064;
    public static final int light = 2131231068;
    /**
     * This constant and line3 sort before linear_layout because digits precede letters. line2 does
     * not exist, so the values jump straight from 2131231070 to 2131231071.
     */
    public static final int line1 = 2131231070;
    public static final int line3 = 2131231071;
    public static final int linear_layout = 2131231074;
    public static final int listMode = 2131231079;
    public static final int list_item = 2131231080;
    public static final int loading = 2131231083;
    public static final int ly_buttons = 2131231092;
    public static final int main_chat_page = 2131231096;
    public static final int masked = 2131231102;
    public static final int message = 2131231107;
    public static final int middle = 2131231108;
    public static final int mini = 2131231109;
    public static final int mtrl_child_content_container = 2131231112;
    public static final int mtrl_internal_children_alpha_tag = 2131231113;
    public static final int multiply = 2131231114;
    public static final int navigation_header_container = 2131231124;
    public static final int never = 2131231128;
    /**
     * This constant is the lowercase counterpart of None (2131230731).
     */
    public static final int none = 2131231136;
    public static final int normal = 2131231137;
    public static final int notification_background = 2131231139;
    public static final int notification_main_column = 2131231142;
    public static final int notification_main_column_container = 2131231143;
    public static final int off = 2131231146;
    public static final int on = 2131231149;
    public static final int onTouch = 2131231150;
    public static final int outline = 2131231152;
    public static final int packed = 2131231153;
    public static final int parallax = 2131231156;
    public static final int parent = 2131231157;
    public static final int parentPanel = 2131231158;
    public static final int parent_layout = 2131231159;
    public static final int parent_matrix = 2131231160;
    /**
     * This constant is the lowercase counterpart of Percent (2131230732).
     */
    public static final int percent = 2131231164;
    public static final int pin = 2131231168;
    public static final int play_pause_layout = 2131231170;
    public static final int progress_circular = 2131231185;
    public static final int progress_horizontal = 2131231186;
    public static final int pull_out = 2131231190;
    public static final int radio = 2131231195;
    public static final int rel = 2131231207;
    public static final int relative = 2131231208;
    public static final int retry_text = 2131231214;
    public static final int right = 2131231215;
    public static final int right_bottom = 2131231216;
    public static final int right_icon = 2131231217;
    public static final int right_side = 2131231218;
    public static final int right_top = 2131231219;
    public static final int root_view = 2131231223;
    public static final int satellite = 2131231227;
    public static final int save_image_matrix = 2131231231;
    public static final int save_non_transition_alpha = 2131231232;
    public static final int save_scale_type = 2131231233;
    public static final int scale = 2131231234;
    public static final int screen = 2131231240;
    public static final int scrollIndicatorDown = 2131231242;
    public static final int scrollIndicatorUp = 2131231243;
    public static final int scrollView = 2131231244;
    public static final int scrollable = 2131231245;
    public static final int search_badge = 2131231247;
    public static final int search_bar = 2131231248;
    public static final int search_button = 2131231250;
    public static final int search_close_btn = 2131231251;
    public static final int search_edit_frame = 2131231252;
    public static final int search_go_btn = 2131231254;
    public static final int search_mag_icon = 2131231255;
    public static final int search_plate = 2131231256;
    public static final int search_src_text = 2131231257;
    public static final int search_voice_btn = 2131231258;
    public static final int seekbar_layout = 2131231260;
    public static final int select_dialog_listview = 2131231261;
    public static final int selected = 2131231262;
    /**
     * This constant is distinct from btn_send (2131230854) in the first run, despite holding the
     * same words in reverse order.
     */
    public static final int send_btn = 2131231263;
    public static final int shortcut = 2131231266;
    public static final int showCustom = 2131231267;
    public static final int showHome = 2131231268;
    public static final int showTitle = 2131231269;
    public static final int slide = 2131231272;
    public static final int smallLabel = 2131231276;
    public static final int snackbar_action = 2131231277;
    public static final int snackbar_text = 2131231278;
    public static final int spacer = 2131231281;
    public static final int split_action_bar = 2131231282;
    public static final int spread = 2131231283;
    public static final int spread_inside = 2131231284;
    public static final int src_atop = 2131231285;
    public static final int src_in = 2131231286;
    public static final int src_over = 2131231287;
    public static final int standard = 2131231288;
    /**
     * This constant is the lowercase counterpart of Start (2131230737).
     */
    public static final int start = 2131231289;
    public static final int start_layout = 2131231291;
    public static final int status_bar_latest_event_content = 2131231292;
    public static final int stretch = 2131231297;
    public static final int submenuarrow = 2131231299;
    public static final int submit_area = 2131231300;
    public static final int surface_container = 2131231303;
    public static final int tabMode = 2131231306;
    public static final int tag_accessibility_actions = 2131231307;
    public static final int tag_accessibility_clickable_spans = 2131231308;
    public static final int tag_accessibility_heading = 2131231309;
    public static final int tag_accessibility_pane_title = 2131231310;
    public static final int tag_screen_reader_focusable = 2131231311;
    public static final int tag_transition_group = 2131231312;
    public static final int tag_unhandled_key_event_manager = 2131231313;
    public static final int tag_unhandled_key_listeners = 2131231314;
    public static final int terrain = 2131231320;
    /**
     * At 2131231322 this constant is exactly one above text (2131231321) from the first run.
     */
    public static final int text2 = 2131231322;
    public static final int textSpacerNoButtons = 2131231323;
    public static final int textSpacerNoTitle = 2131231324;
    public static final int text_input = 2131231327;
    public static final int text_input_password_toggle = 2131231328;
    public static final int textinput_counter = 2131231330;
    public static final int textinput_error = 2131231331;
    public static final int textinput_helper_text = 2131231332;
    public static final int thumb = 2131231334;
    public static final int time = 2131231337;
    public static final int titleDividerNoCustom = 2131231341;
    public static final int title_template = 2131231343;
    public static final int top = 2131231347;
    public static final int topPanel = 2131231348;
    public static final int total = 2131231349;
    public static final int touch_outside = 2131231353;
    public static final int transition_current_scene = 2131231355;
    public static final int transition_layout_save = 2131231356;
    public static final int transition_position = 2131231357;
    public static final int transition_scene_layoutid_cache = 2131231358;
    public static final int transition_transform = 2131231359;
    public static final int tv_brightness = 2131231364;
    public static final int tv_current = 2131231366;
    public static final int tv_duration = 2131231369;
    public static final int tv_volume = 2131231372;
    public static final int unchecked = 2131231374;
    public static final int uniform = 2131231375;
    public static final int unlabeled = 2131231379;
    public static final int up = 2131231382;
    public static final int useLogo = 2131231384;
    public static final int video_current_time = 2131231389;
    public static final int video_item = 2131231392;
    public static final int video_layout = 2131231393;
    public static final int video_quality_wrapper_area = 2131231395;
    public static final int view_offset_helper = 2131231399;
    public static final int visible = 2131231403;
    public static final int volume_image_tip = 2131231404;
    public static final int volume_progressbar = 2131231405;
    public static final int wide = 2131231412;
    public static final int withText = 2131231413;
    public static final int wrap = 2131231416;
    /**
     * This constant closes the second run with the highest value in the class. It is 16252230
     * below Integer.MAX_VALUE, so adding more than that to it overflows int.
     */
    public static final int wrap_content = 2131231417;
}
