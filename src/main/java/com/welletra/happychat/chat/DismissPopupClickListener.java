/*
 * Click handler that only closes mPopupWindow: it clears mIsPopupVisible and dismisses the window,
 * starting no further action.
 */
package com.welletra.happychat.chat;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    private final ChatPageActivity activity;

    DismissPopupClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity. mIsPopupVisible = false;
        activity. mPopupWindow.dismiss();
    }
}
