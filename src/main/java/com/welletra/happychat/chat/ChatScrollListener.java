/*
 * Keeps isScrolledToEnd in step with RecyclerView scroll callbacks, using the same
 * last-visible-item test as ChatScrollChangeListener.
 */
package com.welletra.happychat.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ChatScrollListener extends RecyclerView.OnScrollListener {

    final ChatPageActivity activity;

    ChatScrollListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The flag is set before the base callback runs. With 5 items, a visible index 4 means the
        // list is at its end.
        activity.isScrolledToEnd = ((LinearLayoutManager) activity.chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == activity.chatsRecyclerview.getAdapter().getItemCount() - 1;
        super.onScrolled(recyclerView, dx, dy);
    }
}
