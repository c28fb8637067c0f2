/*
 * Recomputes mIsKeyBoardVisible on each layout pass from how much of the screen lies below the
 * visible window frame.
 */
package com.welletra.happychat.chat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatPageActivity activity;
    final View rootView;

    KeyboardVisibilityListener(ChatPageActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();

        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        // More than 15% counts as the keyboard. For example, a screen of 2000 with a bottom of
        // 1200 gives 800, which is above 300, so the keyboard counts as visible.
        activity.mIsKeyBoardVisible = keypadHeight > screenHeight * 0.15;

    }
}
