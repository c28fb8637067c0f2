/*
 * Click handler that closes the popup field only: it sets mIsPopupVisible false and dismisses
 * popup, triggering nothing else.
 */
package com.welletra.happychat.chat;

import android.view.View;

class PopupFieldDismissListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    PopupFieldDismissListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. popup.dismiss();
    }
}
