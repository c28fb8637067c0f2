/*
 * Handles taps on the attach button by opening one of two popups, depending on whether the soft
 * keyboard is showing.
 */
package com.welletra.happychat.chat;

import android.view.View;

class AttachButtonClickListener implements View.OnClickListener {
    final ChatPageActivity activity;

    AttachButtonClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // mIsKeyBoardVisible is written by KeyboardVisibilityListener on each layout pass.
        if (activity.mIsKeyBoardVisible) {
            activity.showPopUpKeyboard();
        } else {
            activity.showPopup();
        }
    }
}
