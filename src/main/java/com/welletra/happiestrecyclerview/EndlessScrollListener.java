package com.welletra.happiestrecyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Asks for the next page once a scroll down brings the last visible row within a few rows of the
 * end (a layout alone, as before the first page arrives, asks for nothing). Pages are
 * counted from 1; the next page is asked for only after the list has grown since the last ask.
 */
public abstract class EndlessScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;

    public EndlessScrollListener(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && dy > 0 && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
