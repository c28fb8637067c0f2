/*
 * Click handler for the chat page's popup that clears the activity's popup-visible flag, dismisses
 * the popup window and then starts taking a picture.
 */
package com.welletra.happychat.chat;

import android.view.View;

class TakePictureClickListener implements View.OnClickListener {
    final ChatPageActivity activity;

    TakePictureClickListener(ChatPageActivity chatPageActivity) {
        this.activity = chatPageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mIsPopupVisible = false;
        this.activity.mPopupWindow.dismiss();
        this.activity.takePicture();
    }
}
