/*
 * Click handler that just closes the activity's popup field, clearing mIsPopupVisible and
 * dismissing popup with no further action.
 */
package com.welletra.happychat.chat;

import android.view.View;

class PopupFieldDismissCopyListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    PopupFieldDismissCopyListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. popup.dismiss();
    }
}
