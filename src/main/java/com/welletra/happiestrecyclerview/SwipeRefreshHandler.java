/*
 * Handles pull-to-refresh on this package's RecyclerView. When connected, it forwards to
 * swipeListener.onSwipe and leaves the refresh spinner running. When offline, it stops the spinner
 * and reports onSwipeConnectionError. Either listener call is skipped when no swipe listener is
 * set.
 */
package com.welletra.happiestrecyclerview;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final RecyclerView recyclerView;
    final Context context;

    SwipeRefreshHandler(RecyclerView recyclerView, Context context) {
        this.recyclerView=recyclerView;
        this.context=context;
    }

    @Override
    public void onRefresh() {
        // On this path setRefreshing(false) is not called, so the spinner keeps turning until
        // other code stops it.
        if(recyclerView.new ConnectionChecker(context).isConnected()) {
            if(recyclerView.swipeListener!=null) recyclerView.swipeListener.onSwipe();
        }else{
            // Stopped before the listener call, so the spinner is already off even when no
            // listener is set.
            recyclerView.swipeRefreshLayout.setRefreshing(false);
            if(recyclerView.swipeListener!=null) recyclerView.swipeListener.onSwipeConnectionError();
        }
    }
}
