/*
 * Closes the attach popup when the soft keyboard appears while the popup is showing, and keeps the
 * keyboard up.
 */
package com.welletra.happychat.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatPageActivity activity;

    KeyboardLayoutListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.mParentLayout.getWindowVisibleDisplayFrame(r);
        // Height hidden from the window. For example, a 2000-pixel root with a 1200-pixel visible
        // frame gives 800, which is above the 100-pixel threshold.
        int heightDiff = activity.mParentLayout.getRootView().getHeight() - (r.bottom - r.top);
        if (heightDiff > 100) {
            if (activity.mIsPopupVisible) {
                activity.keepKeyboard();
                activity.mIsPopupVisible = false;
                // The null check covers a popup that was never created.
                if (activity.mPopupWindow != null) {
                    activity.mPopupWindow.dismiss();
                }
            }
        }
    }
}
