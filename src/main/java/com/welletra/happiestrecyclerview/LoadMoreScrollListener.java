/*
 * Connects EndlessScrollListener's page requests to this package's RecyclerView. Each onLoadMore
 * call checks connectivity, then calls swipeListener.loadMore with the page number, or
 * onSwipeConnectionError when offline. Nothing happens when no swipe listener is set.
 */
package com.welletra.happiestrecyclerview;

import android.content.Context;

class LoadMoreScrollListener extends EndlessScrollListener {
    final  RecyclerView recyclerView;
    final Context context;

    LoadMoreScrollListener(RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, Context context) {
        super(layoutManager);
        this.recyclerView=recyclerView;
        this.context=context;
    }

    @Override
    public void onLoadMore(int page) {
        if(recyclerView.swipeListener!=null){
            // Builds a new ConnectionChecker on every call, so connectivity is read fresh for each
            // page.
            if(recyclerView.new ConnectionChecker(context).isConnected()) recyclerView.swipeListener.loadMore(page);
            else recyclerView.swipeListener.onSwipeConnectionError();
        }
    }
}
