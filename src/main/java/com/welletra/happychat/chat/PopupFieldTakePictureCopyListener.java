/*
 * Click handler for the popup field: it clears mIsPopupVisible, dismisses popup, then calls
 * takePicture, just as PopupFieldTakePictureListener does.
 */
package com.welletra.happychat.chat;

import android.view.View;

class PopupFieldTakePictureCopyListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    PopupFieldTakePictureCopyListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. popup.dismiss();
        activity.  takePicture();
    }
}
