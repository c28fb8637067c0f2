/*
 * Holds the app-wide constants: backend base addresses, key names inside one preference store,
 * activity request codes, message type codes, payment status strings and media folder paths. It
 * also has two readers that rebuild enums from that store. getLauncherState and getKindOUser both
 * open a PreferenceStore named PREF_KEY and parse the saved string with valueOf, so whatever
 * writes those keys must store exact enum constant names. Static initialization reads the app name
 * through ApplicationContext, so a context must be available there before this class is
 * initialized.
 */
package net.selnenia.myteacher.utils;

import android.content.Context;

import app.prefs.PreferenceStore;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.enums.LaunchModeEnum;
import net.selnenia.myteacher.enums.UserKindEnum;

public class Config {

    //main URL
    public static final String BASE_URL = "https://gateway.tutorapp.example/api/v1/";
    public static final String BASE_URL_ads = "https://gateway.tutorapp.example/api/v1/";
    /**
     * The base URL every backend call goes to: BASE_URL, unless the system property
     * "myteacher.base_url" names another server (tests and local runs use the replacement).
     */
    public static String getBaseUrl() {
        return System.getProperty("myteacher.base_url", BASE_URL);
    }
    public static final String BASE_URL_notification = "https://push.notifyhub.example:10031/api/v1/";

    //preference
    public static final String PREF_KEY = "MY_TEACHER";
    public static final String PREF_KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    public static final String PREF_KEY_TOKEN_TYPE = "KEY_TOKEN_TYPE";
    public static final String PREF_KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
    public static final String PREF_KEY_MOBILE_NUMBER = "KEY_MOBILE_NUMBER";
    public static final String PREF_KEY_IS_REMEMBERME = "KEY_IS_REMEMBERME";
    public static final String PREF_KEY_XMPP = "KEY_XMPP";
    public static final String PREF_KEY_GUID = "KEY_GUID";
    public static final String PREF_KEY_STUDENT_NAME = "KEY_STUDENT_NAME";
    public static final String PREF_KEY_STUDENT_IMAGE = "KEY_STUDENT_IMAGE";
    public static final String PREF_KEY_TEACHER_NAME = "KEY_TEACHER_NAME";
    public static final String PREF_KEY_TEACHER_IMAGE = "KEY_TEACHER_IMAGE";
    public static final String PREF_KEY_CHAT_CREDENTIALS = "KEY_CHAT_CREDENTIALS";
    public static final String PREF_KEY_HAS_SCHEDULE = "KEY_HAS_SCHEDULE";
    public static final String PREF_KEY_PASSWORD = "KEY_PASSWORD";
    public static final String PREF_KEY_LAUNCH_MODE = "LAUNCH_MODE";
    public static final String PREF_KEY_KIND_OF_USER = "KIND_OF_USER";
    public static final String PREF_KEY_PROFILE_GUID = "KEY_PROFILE_GUID";
    public static final String PREF_KEY_COURSE_GIVEN_BY_TUTOR = "COURSE_GIVEN";

    public static final int REQ_CODE_SCHOOLS = 0;
    public static final int REQ_CODE_LOCATION = 1;
    public static final int REQ_CODE_CROP_IMAGE = 2;

    /**
     * Message content type codes; the values run 0 to 3 and then jump to 7 for TYPE_GIF.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_GIF = 7;

    /**
     * Request codes are not all distinct: PREPARE_PAYMENT and REFRESH_MAINPAGE are both 8,
     * REFRESH_PAYMENTPAGE and GET_PAYMENT are both 9, and GRADES and DELETE_PAYMENT are both 7, so
     * a result callback receives the same number for each pair.
     */
    public static final int REQ_CODE_GET_IMAGE = 3;
    public static final int REQ_CODE_GET_VIDEO = 4;
    public static final int REQ_CODE_SUB_PROFILES = 5;
    public static final int REQ_CODE_PREVIEW_VIDEO = 6;
    public static final int REQ_CODE_GRADES = 7;
    public static final int REQ_CODE_PREPARE_PAYMENT = 8;
    public static final int REQ_CODE_REFRESH_MAINPAGE = 8;
    public static final int REQ_CODE_REFRESH_PAYMENTPAGE = 9;
    public static final int REQ_CODE_GET_PAYMENT = 9;
    public static final int REQ_CODE_CURRICULUM = 10;
    public static final int REQ_CODE_DELETE_PAYMENT = 7;

    public final static String TAG = ">>>>>>>>>>>>>>>>>>>>>>>";

    public static final String SHAREAPP_TAG = "SHAREAPP";
    public static final String ABOUT_US_TAG = "ABOUT";
    public static final String CONTACTUS_TAG = "CONTACTUS";
    public static final String TERMS_COND_TAG = "TERMSCONDITIONS";

    public static final String TERMS_LINK = "TERMS_LINK";

    public static final String PAYMENT_STATUS_Canceled = "Canceled";
    public static final String PAYMENT_STATUS_Committed_ = "Committed";
    public static final String PAYMENT_STATUS_Completed = "Completed";
    public static final String PAYMENT_STATUS_Pending = "Pending";
    public static final String PAYMENT_STATUS_Failed = "Failed";

    /**
     * Built once, when the class is initialized, from the app_name string resource as resolved for
     * the configuration at that moment; later locale changes do not alter it. folderPath appends
     * files/pictures/ to it.
     */
    public static final String TEMP_MEDIA_FILE_PATH = ApplicationContext.getContext().getString(R.string.app_name) + "/";
    public static final String folderPath = TEMP_MEDIA_FILE_PATH + "files/pictures/";

    public static final String REQUEST_ARG_LATITUDE = "REQUEST_ARG_LATITUDE";
    public static final String REQUEST_ARG_LONGITUDE = "REQUEST_ARG_LONGITUDE";

    /**
     * Any exception while reading or parsing the stored launch mode is caught, so a missing value
     * or a name that is not a LaunchModeEnum constant falls back to SELECT_LANGUAGE.
     */
    public static LaunchModeEnum getLauncherState(Context context) {
        try {
            PreferenceStore preferenceStore = new PreferenceStore(PREF_KEY, context);
            return LaunchModeEnum.valueOf(preferenceStore.getString(PREF_KEY_LAUNCH_MODE));
        } catch (Exception ex) {
            return LaunchModeEnum.SELECT_LANGUAGE;
        }
    }

    /**
     * Unlike getLauncherState, there is no fallback here: if the stored string is not a
     * UserKindEnum constant name, the exception from valueOf reaches the caller.
     */
    public static UserKindEnum getKindOUser(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(PREF_KEY, context);
        return UserKindEnum.valueOf(preferenceStore.getString(PREF_KEY_KIND_OF_USER));
    }
}
