package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Small helpers for the request fields: the time stamp of a status and the network's MCC/MNC.
 */
public class APICallsUtils {

    public static long getCurrentTimeInMilliSecs() {
        return System.currentTimeMillis();
    }

    /**
     * {MCC, MNC} of the network operator, or null when it is not known (no SIM, no network).
     */
    public static String[] getNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager == null ? null : telephonyManager.getNetworkOperator();
        if (TextUtils.isEmpty(operator) || operator.length() < 4)
            return null;
        return new String[]{operator.substring(0, 3), operator.substring(3)};
    }
}
