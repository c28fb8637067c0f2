/*
 * Click handler for mPopupWindow: it clears mIsPopupVisible, dismisses the window, then calls
 * retrieveContact to start contact retrieval on the activity.
 */
package com.welletra.happychat.chat;

import android.view.View;

class RetrieveContactClickListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    RetrieveContactClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. mPopupWindow.dismiss();
        activity. retrieveContact();
    }
}
