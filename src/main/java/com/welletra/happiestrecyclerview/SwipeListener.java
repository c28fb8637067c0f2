package com.welletra.happiestrecyclerview;

/**
 * Pull-to-refresh and paging events of a {@link RecyclerView}.
 */
public interface SwipeListener {
    void onSwipe();

    void loadMore(int page);

    void onSwipeConnectionError();
}
