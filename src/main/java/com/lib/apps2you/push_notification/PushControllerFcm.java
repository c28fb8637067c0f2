/*
 * Receives Firebase Cloud Messaging messages, turns each one into a Data object, and hands it to
 * PushNotificationManager, which builds an intent and creates the notification. The service passes
 * every message to a lazily created PushMessageHandler singleton. The handler picks a parser from
 * the major part of the PushVersion data field: a basic parser when the field is absent, otherwise
 * the parser whose type matches DEFAULT_PUSH_TYPE or SECONDARY_PUSH_TYPE. If the parsed data
 * carries a push ID, a received-status report may be sent through PushProxy before dispatch. Any
 * exception during parsing is logged and the message is dropped.
 */
package com.lib.apps2you.push_notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.response.Data;
import com.lib.apps2you.push_notification.response.Notification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FCM Receiver
 */
public class PushControllerFcm extends FirebaseMessagingService {
    /**
     * Runs once for each incoming message. All parsing and dispatch happen in the shared handler.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onMessageReceived(RemoteMessage message) {
        PushMessageHandler
                .getInstance()
                .handleMessage(message, this);
    }


    /**
     * Holds no per-message state. The single instance is created on the first getInstance call and
     * reused for every message after that.
     */
    public static class PushMessageHandler {

        private static PushMessageHandler instance = null;

        private PushMessageHandler() {
        }

        public static PushMessageHandler getInstance() {
            // Lazy creation: the first call builds the instance and later calls return the same
            // one.
            if (instance == null) {
                instance = new PushMessageHandler();
            }

            return instance;
        }

        /**
         * Used when no PushVersion is sent. The image is always empty, and the data payload is
         * added only when getData() is non-null.
         */
        private Data parseBasicData(RemoteMessage message) throws JSONException {
            // getNotification() returns null for a data-only message. The call then throws a
            // NullPointerException, which handleMessage catches before dropping the message.
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();
            String image = "";

            Data data = new Data().setNotification(new Notification(title, body, image));
            if (message.getData() != null) {
                data.setDataPayload(message.getData().get(PushNotificationManager.DATA_PAYLOAD_EXTRA));
            }
            return data;
        }


        /**
         * Parses the message, may report it as received, and then dispatches it. Each failure path
         * ends with pushData still null and returns early.
         */
        private void handleMessage(RemoteMessage message, PushControllerFcm context) {
            Data pushData = null;
            try {
                Log.d("PushNotification","1");
                String pushVersion;
                // A missing or blank PushVersion selects the basic parser. Otherwise only the text
                // before the first dot is kept, so "2.5" is matched as "2". The dot is escaped
                // because split takes a regex. A value made only of dots gives an empty array, and
                // indexing it throws into the catch below.
                if (message.getData().get("PushVersion") == null || message.getData().get("PushVersion").trim().equalsIgnoreCase("")) {
                    pushVersion = "";
                } else
                    pushVersion = message.getData().get("PushVersion").split("\\.")[0];
                // A version that matches neither type leaves pushData null, so the message is
                // dropped below.
                if (TextUtils.isEmpty(pushVersion))
                    pushData = parseBasicData(message);
                else if (pushVersion.trim().equalsIgnoreCase(PushNotificationManager.DEFAULT_PUSH_TYPE)) {
                    pushData = parseVersionBData(message);
                } else if (pushVersion.trim().equalsIgnoreCase(PushNotificationManager.SECONDARY_PUSH_TYPE)) {
                    pushData = parseVersionCData(message);
                }
                Log.d("PushNotification","2");

            }catch (Exception e){
                e.printStackTrace();
                if(e.getMessage()!=null)
                Log.d("PushNotification",""+e.getMessage());
            }

            if (pushData == null) {
                Log.d("PushNotification","Data Null");
                return;
            }
            // The status report goes only to messages that carry a push ID. It is sent when no
            // manager instance exists yet, or when on-view reporting is enabled.
            if (pushData.getPushID() != null) {
                Log.d("PushNotification","Push ID Null");
                if (PushNotificationManager.getInstance() == null || PushNotificationManager.getInstance().isOnViewEnabled())
                    PushProxy.addStatusReceivedPushNotificationSync(context, pushData.getPushID(),
                            pushData.getIsBroadcast(), pushData.getRefId(), pushData.getPushVersion());
            }

            // The report is sent before dispatch, so it still goes out if building the
            // notification throws.
            onHandled(message);
            dispatchData(pushData);

        }

        /**
         * Empty hook called for each message after parsing and the status report, just before
         * dispatch.
         */
        private void onHandled(RemoteMessage message) {
        }

        /**
         * Title and body are read from the JSON string under NOTIFICATION_EXTRA, and that string
         * is parsed again for each field. A missing title or body throws and the message is
         * dropped, while a missing image falls back to empty.
         */
        private Data parseVersionBData(RemoteMessage message) throws JSONException {
            String title = new JSONObject(message.getData().get(PushNotificationManager.NOTIFICATION_EXTRA)).getString(PushNotificationManager.TITLE_KEY);
            String body = new JSONObject(message.getData().get(PushNotificationManager.NOTIFICATION_EXTRA)).getString(PushNotificationManager.BODY_KEY);
            String image = "";
            try {
                image = new JSONObject(message.getData().get(PushNotificationManager.NOTIFICATION_EXTRA)).getString("image");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String refId = "";
            String pushVersion = "";
            try {
                // A key that is absent gives null from the map. The null checks below turn refId
                // and pushVersion into empty strings.
                refId = message.getData().get(PushNotificationManager.REF_ID_KEY);
                pushVersion = message.getData().get(PushNotificationManager.PUSH_VERSION_KEY);

            } catch (Exception e) {
                pushVersion = "";
            }
            if (refId == null)
                refId = "";

            if (pushVersion == null)
                pushVersion = "";
            // Boolean.parseBoolean treats a missing close-on-click value as false.
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric broadcast
            // flag, and handleMessage catches it and drops the message.
            Data data = new Data()
                    .setCloseOnClick(Boolean.parseBoolean(message.getData().get(PushNotificationManager.CLOSE_ON_CLICK_EXTRA)))
                    .setDataPayload(message.getData().get(PushNotificationManager.DATA_PAYLOAD_EXTRA))
                    .setPushID(message.getData().get(PushNotificationManager.PUSH_ID_EXTRA))
                    .setIsBroadcast(Integer.parseInt(message.getData().get(PushNotificationManager.IS_BROADCAST_EXTRA)))
                    .setPushVersion(pushVersion)
                    .setRefId(refId)
                    .setNotification(new Notification(title, body, image != null ? image : ""));

            return data;
        }

        /**
         * Title and body come from getNotification(), as in the basic parser. The badge is read from the
         * notification JSON.
         */
        private Data parseVersionCData(RemoteMessage message) throws JSONException {
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();
            // Badge stays 0 when the "notification" JSON is missing or malformed, or when its
            // badge is not an integer string. For example, "badge":"3" gives 3.
            int badge = 0;
            try {
                JSONObject notification = new JSONObject(message.getData().get("notification"));
                badge = Integer.parseInt(notification.getString("badge"));
            } catch (Exception e) {
            }
            String refId = "";
            String pushVersion = "";
            try {
                refId = message.getData().get(PushNotificationManager.REF_ID_KEY);
                pushVersion = message.getData().get(PushNotificationManager.PUSH_VERSION_KEY);
            } catch (Exception e) {
                pushVersion = "";
            }
            if (refId == null)
                refId = "";

            if (pushVersion == null)
                pushVersion = "";

            // Same fields as the version B parser, except that the image is always empty and the
            // parsed badge is passed through.
            Data data = new Data()
                    .setCloseOnClick(Boolean.parseBoolean(message.getData().get(PushNotificationManager.CLOSE_ON_CLICK_EXTRA)))
                    .setDataPayload(message.getData().get(PushNotificationManager.DATA_PAYLOAD_EXTRA))
                    .setPushID(message.getData().get(PushNotificationManager.PUSH_ID_EXTRA))
                    .setIsBroadcast(Integer.parseInt(message.getData().get(PushNotificationManager.IS_BROADCAST_EXTRA)))
                    .setPushVersion(pushVersion)
                    .setRefId(refId)
                    .setNotification(new Notification(title, body, "", badge));

            return data;
        }


        /**
         * Puts the whole Data into the intent as an extra keyed by RECEIVED_NOTIFICATION_ACTION,
         * then lets the manager add its own parts. Unlike the status check in handleMessage, this
         * requires PushNotificationManager.getInstance() to be non-null.
         */
        public Intent createIntent(Data pushData) {
            Intent intent = new Intent();
            intent.putExtra(PushNotificationManager.RECEIVED_NOTIFICATION_ACTION, pushData);
            PushNotificationManager.getInstance().buildPendingIntent(intent, pushData);

            return intent;
        }

        /**
         * Builds the intent first, then gives both the intent and the data to the manager to
         * create the notification.
         */
        public void dispatchData(Data pushData) {
            Intent intent = createIntent(pushData);
            PushNotificationManager.getInstance().notifyCreateNotification(intent, pushData);
        }


    }


}
