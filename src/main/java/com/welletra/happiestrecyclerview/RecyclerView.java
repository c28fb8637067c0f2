/*
 * Adds two behaviours to the list. Once both a SwipeListener and a layout manager are set, it adds
 * one load-more scroll listener. On its first attach inside a SwipeRefreshLayout, it installs a
 * refresh handler on that parent. ConnectionChecker reports whether the device has a connected
 * network.
 */
package com.welletra.happiestrecyclerview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The list view of this library. Placed inside a SwipeRefreshLayout it reports pull-to-refresh to
 * its {@link SwipeListener}, and with a listener set it asks it for further pages while scrolling.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    SwipeListener swipeListener;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set at most once; while it is non-null, no second scroll listener is added.
     */
    private LoadMoreScrollListener loadMoreScrollListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
        addLoadMoreListener();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        addLoadMoreListener();
    }

    /**
     * Runs from both setSwipeListener and setLayoutManager, so the listener is added by whichever
     * call completes the pair, in either order. It keeps the layout manager present at that
     * moment, even if setLayoutManager is called again later.
     */
    private void addLoadMoreListener() {
        if (swipeListener != null && loadMoreScrollListener == null && getLayoutManager() != null) {
            loadMoreScrollListener = new LoadMoreScrollListener(this, getLayoutManager(), getContext());
            addOnScrollListener(loadMoreScrollListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the direct parent is checked, and a layout found once is kept, so the refresh
        // listener is set on the first qualifying attach only.
        if (swipeRefreshLayout == null && getParent() instanceof SwipeRefreshLayout) {
            swipeRefreshLayout = (SwipeRefreshLayout) getParent();
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this, getContext()));
        }
    }

    /**
     * Scrolls so that the item at this adapter position is shown.
     */
    public void scrollToItem(int position) {
        // Negative positions, such as RecyclerView's -1 for no position, are ignored.
        if (position >= 0) {
            smoothScrollToPosition(position);
        }
    }

    class ConnectionChecker {
        private final Context context;

        ConnectionChecker(Context context) {
            this.context = context;
        }

        boolean isConnected() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service and no active network both count as offline.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
