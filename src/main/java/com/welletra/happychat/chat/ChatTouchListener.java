/*
 * On any touch of the chat list, sets scrollToBottom if the last item is visible at that moment.
 */
package com.welletra.happychat.chat;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

class ChatTouchListener implements View.OnTouchListener {
    final ChatPageActivity activity;

    ChatTouchListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (((LinearLayoutManager) activity.chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == activity.chatsRecyclerview.getAdapter().getItemCount() - 1) {
            // This only sets the flag. VisibilityChangeListener clears it after scrolling.
            activity.scrollToBottom = true;
        }
        // Returning false leaves the touch event unconsumed.
        return false;
    }
}
