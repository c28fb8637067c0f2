/*
 * Click handler for the popup field: it clears mIsPopupVisible, dismisses popup, then requests
 * location through the activity's getLocation.
 */
package com.welletra.happychat.chat;

import android.view.View;

class PopupFieldGetLocationListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    PopupFieldGetLocationListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. popup.dismiss();
        activity.  getLocation();
    }
}
