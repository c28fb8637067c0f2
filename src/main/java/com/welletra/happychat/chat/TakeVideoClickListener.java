/*
 * Click handler for mPopupWindow: it clears mIsPopupVisible, dismisses the window, and then starts
 * video capture through TakeVideo.
 */
package com.welletra.happychat.chat;

import android.view.View;

class TakeVideoClickListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    TakeVideoClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. mPopupWindow.dismiss();
        activity. TakeVideo();
    }
}
