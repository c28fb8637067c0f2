/*
 * Click handler for the popup field: it sets mIsPopupVisible false, dismisses popup, then calls
 * the activity's TakeVideo.
 */
package com.welletra.happychat.chat;

import android.view.View;

class PopupFieldTakeVideoListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    PopupFieldTakeVideoListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. popup.dismiss();
        activity.  TakeVideo();
    }
}
