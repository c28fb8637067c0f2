/*
 * On every scroll change, checks whether the chat list's last item is visible and stores the
 * result in isScrolledToEnd.
 */
package com.welletra.happychat.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

class ChatScrollChangeListener implements View.OnScrollChangeListener {
    final ChatPageActivity activity;

    ChatScrollChangeListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: with 20 items, a last visible index of 19 gives true and 18 gives false.
        activity.isScrolledToEnd = ((LinearLayoutManager) activity.chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == activity.chatsRecyclerview.getAdapter().getItemCount() - 1;

    }
}
