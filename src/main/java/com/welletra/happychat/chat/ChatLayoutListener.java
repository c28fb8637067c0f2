/*
 * Watches for the soft keyboard on each global layout pass and sizes the activity's scroll view to
 * the keyboard height. The height is the usable screen height minus the visible window frame, less
 * the status bar height when the platform exposes that dimension.
 */
package com.welletra.happychat.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final ChatPageActivity activity;

    ChatLayoutListener(ChatPageActivity activity){
        this.activity = activity;
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.mParentLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight =  activity.getUsableScreenHeight();
        int keypadHeight = screenHeight - (r.bottom - r.top);
        int resourceId =  activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight =  activity.getResources().getDimensionPixelSize(resourceId);
            keypadHeight = keypadHeight - statusBarHeight;
        }

        // Small gaps are ignored: screen 2000, visible 1900 and status bar 60 give 40, so the
        // scroll view is left unchanged.
        if (keypadHeight > 100) {
            //-- keyboard is opened
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams)  activity.mScrollView.getLayoutParams();
            rp.height = keypadHeight;
            activity.mScrollView.setLayoutParams(rp);
        }
    }
}
