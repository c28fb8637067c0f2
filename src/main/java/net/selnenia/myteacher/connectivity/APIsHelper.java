/*
 * Sends every server request through one helper, makeHit. Each public method fills a request
 * model, wraps it with Parceler, and passes it to makeHit with an endpoint URL, an action string
 * and headers. makeHit packs these, a hit type, two upload lists and the optional
 * ApiResultReceiver into an Intent, then calls the APIService instance's onHandleIntent directly.
 * The action strings let one ApiResultReceiver.Receiver tell which request a callback belongs to.
 * Gateway calls pass hit type 1 with the usual API headers. The inbox calls go through
 * makeInboxHit instead, which builds the URL from a string resource and sends form data.
 */
package net.selnenia.myteacher.connectivity;

import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.pushNotifications.models.MessageDelete;
import net.selnenia.myteacher.pushNotifications.models.MyInbox;
import net.selnenia.myteacher.serverModels.EmptyObject;
import net.selnenia.myteacher.serverModels.forgotPassword.ChangePassByCode;
import net.selnenia.myteacher.serverModels.forgotPassword.ChangePassReq;
import net.selnenia.myteacher.serverModels.forgotPassword.ForgotPassReq;
import net.selnenia.myteacher.serverModels.getContent.GetContentByTag;
import net.selnenia.myteacher.serverModels.getProfile.GetStudentProfileReq;
import net.selnenia.myteacher.serverModels.getSubProfiles.GetSubProfiles;
import net.selnenia.myteacher.serverModels.singIn.SignIn;
import net.selnenia.myteacher.utils.Config;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * Has only static methods and constant fields, so callers never make an instance, and the requests
 * share no state here beyond the constants.
 */
public class APIsHelper {

    /**
     * Each action string is set as the Intent action of one request. The Receiver callbacks get an
     * action string read from the result bundle, and screens compare it with these values. A few
     * values differ from their field names, so compare by value.
     */
    public final static String action_API_ADS_CLICK = "API_ADS_CLICK";
    public final static String action_API_APPROVE_SUBSCRIPTION = "API_APPROVE_SUBSCRIPTION";
    public final static String action_API_CLIENT_SUBSCRIBE = "API_CLIENT_SUBSCRIBE";
    public final static String action_API_DELETE_MESSAGE = "API_DELETE_MESSAGE";
    public final static String action_API_GETMENU = "API_GETMENU";
    public final static String action_API_GET_CLIENT_SESSION = "API_GET_CLIENT_SESSION";
    public final static String action_API_GET_CLIENT_SUBSCRIPTION = "API_GET_CLIENT_SUBSCRIPTION";
    public final static String action_API_GET_CLIENT_TRANSACTION = "API_GET_CLIENT_TRANSACTION";
    public final static String action_API_GET_CONTENT_BY_TAG = "API_GET_CONTENT_BY_TAG";
    public final static String action_API_GET_DETAILS_SUBSCRIPTION = "API_GET_DETAILS_SUBSCRIPTION";
    public final static String action_API_GET_MyInbox = "API_GET_MyInbox";
    public final static String action_API_GET_PROVIDERTRANS_DETAILS = "API_GET_PROVIDERTRANS_DETAILS";
    public final static String action_API_GET_PROVIDERTRANS_PENDING = "API_GET_PROVIDERTRANS_PENDING";
    public final static String action_API_GET_PROVIDER_SUMMARY = "API_GET_PROVIDER_SUMMARY";
    public final static String action_API_GET_RATE_DETAILS = "API_GET_RATE_DETAILS";
    public final static String action_API_GET_ROOM_OBJECT = "API_GET_CHAT_OBJECT";
    public final static String action_API_GET_TUTORSCHEDULE = "API_GET_TUTORSCHEDULE";
    public final static String action_API_GET_TUTOR_PRICE = "API_GET_TUTOR_PRICE";
    public final static String action_API_GET_TUTOR_SESSIONS = "API_GET_TUTOR_SESSIONS";
    public final static String action_API_GET_TUTOR_SUBSCRIPTIONS = "API_GET_TUTOR_SUBSCRIPTIONS";
    public final static String action_API_GET_UNREAD_COUNT = "API_GET_UNREAD_COUNT";
    public final static String action_API_LOGOUT = "API_LOGOUT";
    public final static String action_API_OfflineAvailability = "API_OfflineAvailability";
    public final static String action_API_PROCESS_QR_CODE = "API_PROCESS_QR_CODE";
    public final static String action_API_RATE = "API_RATE";
    public final static String action_API_REJECT_SUBSCRIPTION = "API_REJECT_SUBSCRIPTION";
    public final static String action_API_RESEND_PINCODE = "API_RESEND_PIN_CODE";
    public final static String action_API_RETRY_PAYMENT = "API_RETRY_PAYMENT";
    public final static String action_API_SEARCH_BY_ITEMS = "API_SEARCH_BY_ITEMS";
    public final static String action_API_SET_ReadUnread = "API_SET_ReadUnread";
    public final static String action_API_SET_ReadUnreadALL = "API_SET_ReadUnreadALL";
    public final static String action_API_SET_SCHEDULE = "API_SET_SCHEDULE";
    public final static String action_API_STUDENT_CANCEL_SESSION = "API_STUDENT_CANCEL_SESSION";
    public final static String action_API_STUDENT_SIGN_UP = "API_STUDENT_SIGN_UP";
    public final static String action_API_TUTOR_SIGN_UP = "API_TUTOR_SIGN_UP";
    public final static String action_API_TUTOR_TEMPLATE = "API_TUTOR_TEMPLATE";
    public final static String action_API_UPDATE_PROFILE = "API_UPDATE_PROFILE";
    public final static String action_API_VALIDATE_PINCODE = "API_VALIDATE_PINCODE";

    /**
     * The Intent is addressed to APIService but never goes through the system. It is handed
     * straight to the service instance's onHandleIntent, so that call runs on the caller's thread
     * before makeHit returns.
     */
    private static void makeHit(String URL, Parcelable data_send, String action, int HIT_TYPE, HashMap<String, String> headers, ArrayList<String> linkToUpload, ArrayList<String> linkToUploadKey, ApiResultReceiver mSendResultReceiver) {

        Intent in = new Intent(ApplicationContext.getContext(), APIService.class);
        in.putExtra("HEADERS", headers);
        in.putExtra("URL", URL);
        in.setAction(action);
        // A null receiver just leaves out the "receiver" extra, so the request goes out with no
        // result channel attached.
        if (mSendResultReceiver != null)
            in.putExtra("receiver", mSendResultReceiver);

        // The body must be a Parceler wrapper. ApiResultReceiver unwraps a parcelable read from
        // "data_sent" and passes it to every callback, so this key must match the one it reads.
        in.putExtra("data_sent", data_send);
        in.putExtra("HIT_TYPE", HIT_TYPE);
        // Null upload lists become empty lists, so both extras are always present. makeInboxHit
        // passes null and relies on this.
        in.putStringArrayListExtra("linkToUpload", linkToUpload != null ? linkToUpload : new ArrayList<String>());
        in.putStringArrayListExtra("linkToUploadKey", linkToUploadKey != null ? linkToUploadKey : new ArrayList<String>());
        APIService.getInstance().onHandleIntent(in);

    }

    /**
     * Like the other action constants below, it sits next to its method, and its value reads
     * API_SIGNIN.
     */
    public final static String action_API_LOGIN = "API_SIGNIN";

    /**
     * Sends the email as identity and the password as privatekey, with the type set to 1, to
     * Member/SignIn.
     */
    public static void LogIn(String email, String password, ApiResultReceiver mSendResultReceiver) {

        SignIn model_sign_in = new SignIn();
        model_sign_in.setIdentity(email);
        model_sign_in.setPrivatekey(password);
        model_sign_in.setType(1);

        makeHit("https://gateway.tutoring.example/api/v1/Member/SignIn", Parcels.wrap(model_sign_in), action_API_LOGIN, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);
    }

    public final static String action_API_FORGOT_PASSWORD = "API_FORGOT_PASSWORD";

    /**
     * Only the identifier goes in the body.
     */
    public static void forgotPassword(String identifier, ApiResultReceiver mSendResultReceiver) {
        ForgotPassReq model_identifier = new ForgotPassReq();
        model_identifier.setIdentifier(identifier);
        makeHit("https://gateway.tutoring.example/api/v1/Member/ForgotPassword", Parcels.wrap(model_identifier), action_API_FORGOT_PASSWORD, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);

    }

    public final static String action_API_CHANGE_PASS_BY_CODE = "API_CHANGE_PASS_BY_CODE";

    /**
     * Posts the code, identifier and new password to the same Member/ForgotPassword path that
     * forgotPassword uses. Only the body model and the action string differ from that call.
     */
    public static void changePasswordByCode(String code, String identifier, String password, ApiResultReceiver mSendResultReceiver) {
        ChangePassByCode model = new ChangePassByCode();
        model.setCode(code);
        model.setIdentifier(identifier);
        model.setPassword(password);
        makeHit("https://gateway.tutoring.example/api/v1/Member/ForgotPassword", Parcels.wrap(model), action_API_CHANGE_PASS_BY_CODE, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);

    }

    public final static String action_API_CHANGE_PASS = "API_CHANGE_PASS";

    /**
     * Sends the member guid together with both the new and the old password to
     * Member/ChangePassword.
     */
    public static void changePassword(String guid, String new_password, String old_password, ApiResultReceiver mSendResultReceiver) {
        ChangePassReq model = new ChangePassReq();
        model.setGuid(guid);
        model.setNewPassword(new_password);
        model.setOldPassword(old_password);
        makeHit("https://gateway.tutoring.example/api/v1/Member/ChangePassword", Parcels.wrap(model), action_API_CHANGE_PASS, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);

    }


    public final static String action_API_GET_CATALOGS = "API_GET_CATALOGS";

    public static void getCatalogItems(ApiResultReceiver mSendResultReceiver) {
        // Nothing needs to be sent, yet an EmptyObject is still wrapped, so data_sent is filled as
        // it is for every other call. getAds and getStudentTemplates do the same.
        EmptyObject emptyObjectModel = new EmptyObject();
        makeHit("https://gateway.tutoring.example/api/v1/Catalog/Items", Parcels.wrap(emptyObjectModel), action_API_GET_CATALOGS, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);

    }

    public final static String action_API_GET_ADS = "API_GET_ADS";

    public static void getAds(ApiResultReceiver mSendResultReceiver) {
        EmptyObject emptyObjectModel = new EmptyObject();
        // The path ends in ByTag, but the body is an EmptyObject, so no tag is sent.
        makeHit("https://gateway.tutoring.example/api/v1/Ads/All/ByTag", Parcels.wrap(emptyObjectModel), action_API_GET_ADS, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);

    }

    public final static String action_API_GET_PROFILE = "API_GET_PROFILE";

    public static void getProfile(String guid, ApiResultReceiver mSendResultReceiver) {

        // Only the guid is set; it names the member whose profile Member/Profile/Get is asked for.
        GetStudentProfileReq getStudentProfileReq_Model = new GetStudentProfileReq();
        getStudentProfileReq_Model.setGuid(guid);
        makeHit("https://gateway.tutoring.example/api/v1/Member/Profile/Get", Parcels.wrap(getStudentProfileReq_Model), action_API_GET_PROFILE, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);

    }


    public final static String action_API_GET_SUBPROFILES = "API_GET_SUBPROFILES";


    /**
     * Sends the guid to Member/SubProfile/GetAll.
     */
    public static void getSubProfiles(String guid, ApiResultReceiver mSendResultReceiver) {
        GetSubProfiles getSubProfiles_Model = new GetSubProfiles();
        getSubProfiles_Model.setGuid(guid);

        makeHit("https://gateway.tutoring.example/api/v1/Member/SubProfile/GetAll", Parcels.wrap(getSubProfiles_Model), action_API_GET_SUBPROFILES, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);
    }

    public final static String action_API_DELETE_SUBPROFILES = "API_DELETE_SUBPROFILES";


    /**
     * Reuses the GetSubProfiles model, since this call also carries only a guid. Only the path and
     * the action differ from getSubProfiles.
     */
    public static void deleteSubProfiles(String guid, ApiResultReceiver mSendResultReceiver) {
        GetSubProfiles getSubProfiles_Model = new GetSubProfiles();
        getSubProfiles_Model.setGuid(guid);

        makeHit("https://gateway.tutoring.example/api/v1/Member/SubProfile/Delete", Parcels.wrap(getSubProfiles_Model), action_API_DELETE_SUBPROFILES, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);
    }

    /**
     * A content item by its tag (Config.TERMS_COND_TAG, ...): its names and, under Media, its
     * page's address.
     */
    public static void getContentByTag(String tag, ApiResultReceiver mSendResultReceiver) {
        // The tag is the only field in the body.
        GetContentByTag getContentByTag_Model = new GetContentByTag();
        getContentByTag_Model.setTag(tag);
        makeHit("https://gateway.tutoring.example/api/v1/Content/ByTag", Parcels.wrap(getContentByTag_Model), action_API_GET_CONTENT_BY_TAG, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);
    }

    public final static String action_API_STUDENT_TEMPLATE = "API_STUDENT_TEMPLATE";


    public static void getStudentTemplates(ApiResultReceiver mSendResultReceiver) {

        EmptyObject emptyObjectModel = new EmptyObject();
        makeHit("https://gateway.tutoring.example/api/v1/Member/StudentTemplate", Parcels.wrap(emptyObjectModel), action_API_STUDENT_TEMPLATE, 1, GlobalMethods.getApiHeaders(), new ArrayList<String>(), new ArrayList<String>(), mSendResultReceiver);
    }

    /**
     * The inbox calls go to the push server, which holds the messages it sent to the push
     * registration: its base (Config.BASE_URL_notification) with the inbox paths beside the push
     * library's, sent as form fields.
     */
    private static void makeInboxHit(int path, Parcelable data_send, String action, ApiResultReceiver mSendResultReceiver) {
        // The resource id is resolved through the application context, and the result is appended
        // to the base with no separator. A base without a trailing slash therefore needs path
        // resources that start with one. The upload lists stay null here; makeHit turns them into
        // empty lists.
        makeHit(Config.BASE_URL_notification + ApplicationContext.getContext().getString(path), data_send, action, APIService.POST_FORM_DATA_TYPE, GlobalMethods.getApiHeadersFormData(), null, null, mSendResultReceiver);
    }

    /**
     * One page (PageIndex counts from 1) of the messages, newest first, with the total count.
     */
    public static void getMyInbox(MyInbox myInbox, ApiResultReceiver mSendResultReceiver) {
        // The same MyInbox model type also serves setReadUnreadAll and getUnreadCount.
        makeInboxHit(R.string.push_inbox_get, Parcels.wrap(myInbox), action_API_GET_MyInbox, mSendResultReceiver);
    }

    /**
     * Marks the message named by InboxIdentifier read.
     */
    public static void setReadUnread(MessageDelete message, ApiResultReceiver mSendResultReceiver) {
        makeInboxHit(R.string.push_inbox_read, Parcels.wrap(message), action_API_SET_ReadUnread, mSendResultReceiver);
    }

    /**
     * Takes a MyInbox model rather than a single message and posts it to the read-all path.
     */
    public static void setReadUnreadAll(MyInbox myInbox, ApiResultReceiver mSendResultReceiver) {
        makeInboxHit(R.string.push_inbox_read_all, Parcels.wrap(myInbox), action_API_SET_ReadUnreadALL, mSendResultReceiver);
    }

    /**
     * Takes the same MessageDelete model as setReadUnread, so one message object can be used for
     * either call. Only the path resource and the action differ.
     */
    public static void deleteMessage(MessageDelete message, ApiResultReceiver mSendResultReceiver) {
        makeInboxHit(R.string.push_inbox_delete, Parcels.wrap(message), action_API_DELETE_MESSAGE, mSendResultReceiver);
    }

    /**
     * Posts the MyInbox model to the unread-count path. A successful reply reaches onHttpResponse
     * as text, like every other result.
     */
    public static void getUnreadCount(MyInbox myInbox, ApiResultReceiver mSendResultReceiver) {
        makeInboxHit(R.string.push_inbox_unread_count, Parcels.wrap(myInbox), action_API_GET_UNREAD_COUNT, mSendResultReceiver);
    }

}
