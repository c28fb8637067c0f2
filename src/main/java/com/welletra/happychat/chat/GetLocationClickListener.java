/*
 * Click handler for mPopupWindow: it clears the visibility flag, dismisses the window, then asks
 * the activity for location through getLocation.
 */
package com.welletra.happychat.chat;

import android.view.View;

class GetLocationClickListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    GetLocationClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. mPopupWindow.dismiss();
        activity. getLocation();
    }
}
