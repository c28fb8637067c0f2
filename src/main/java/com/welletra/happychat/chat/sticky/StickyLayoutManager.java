/*
 * A LinearLayoutManager that keeps a StickyHeaderHelper in step with layout and scrolling. After
 * each layout pass it reloads header positions from its AdapterDataProvider. After any scroll that
 * actually moved, it has the helper re-pick the header to float. The helper and the view holder
 * provider are created only in onAttachedToWindow, so before that a layout refreshes positions
 * only.
 */
package com.welletra.happychat.chat.sticky;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StickyLayoutManager extends LinearLayoutManager {
    @Nullable
    private StickyHeaderCallback stickyCallback;

    private List<Integer> stickyPositions = new ArrayList<>();

    private AdapterDataProvider adapterDataProvider;
    private ViewHolderProvider.AdapterViewHolderProvider viewHolderProvider;
    private StickyHeaderHelper headerHelper;

    /**
     * Refills the same list the helper holds, so the helper's reference stays current. Keys come
     * out ascending, so {3: "A", 0: "B"} gives [0, 3]; a null result from the provider leaves the
     * list empty and returns 0.
     */
    private int updateStickyPositions() {
        stickyPositions.clear();
        SparseArray<String> headers = adapterDataProvider.getAdapterData();

        if (headers == null) {
            if (headerHelper != null) {
                headerHelper.setStickyPositions(stickyPositions);
            }
            return 0;
        }

        for (int i = 0; i < headers.size(); i++) {
            stickyPositions.add(headers.keyAt(i));
        }

        if (headerHelper != null) {
            headerHelper.setStickyPositions(stickyPositions);
        }

        return headers.size();
    }

    /**
     * Maps each attached child that is a header to its view, in child order; the contains check
     * scans the whole list for each child.
     */
    private Map<Integer, View> collectChildViews() {
        Map<Integer, View> headers = new LinkedHashMap<>();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childPos = getPosition(child);

            if (stickyPositions.contains(childPos)) {
                headers.put(childPos, child);
            }
        }

        return headers;
    }

    private void updateStickyHeader() {
        headerHelper.setOrientation(getOrientation());
        // Uses the first partly visible item, so a header scrolled half off still counts as the
        // one on top.
        int firstVisibleItemPos = findFirstVisibleItemPosition();

        Map<Integer, View> viewMap = collectChildViews();

        // Treated as at the top only when position 0 is fully visible, which suppresses the
        // floating header.
        int firstVisiblePos = findFirstCompletelyVisibleItemPosition();
        headerHelper.updateSticky(firstVisibleItemPos, viewMap, viewHolderProvider, firstVisiblePos == 0);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // Throws before any helper is built if the parent type is wrong.
        ParentViewValidator.validateParent(recyclerView);
        viewHolderProvider = new ViewHolderProvider.AdapterViewHolderProvider(recyclerView);
        headerHelper = new StickyHeaderHelper(recyclerView);
        headerHelper.setStickyOffset(stickyOffset);
        headerHelper.setCallback(stickyCallback);

        // Positions from an earlier layout are applied at once, for example when the list is
        // attached again.
        if (stickyPositions.size() > 0) {
            headerHelper.setStickyPositions(stickyPositions);
            updateStickyHeader();
        }

        // Called after the helper is set up.
        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Runs after super so the child views reflect the new layout.
        updateStickyPositions();

        if (headerHelper != null) {
            updateStickyHeader();
        }
    }

    @Override
    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
        super.removeAndRecycleAllViews(recycler);

        if (headerHelper != null) {
            // Removes the floating header together with the recycled children.
            headerHelper.clearSticky();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollAmount = super.scrollHorizontallyBy(dx, recycler, state);

        // A scroll of 0, such as at either end of the list, skips the header update.
        if (Math.abs(scrollAmount) > 0 && headerHelper != null) {
            headerHelper.updateSticky(findFirstVisibleItemPosition(), collectChildViews(), viewHolderProvider, findFirstCompletelyVisibleItemPosition() == 0);
        }

        return scrollAmount;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollAmount = super.scrollVerticallyBy(dy, recycler, state);

        if (Math.abs(scrollAmount) > 0 && headerHelper != null) {
            headerHelper.updateSticky(findFirstVisibleItemPosition(), collectChildViews(), viewHolderProvider, findFirstCompletelyVisibleItemPosition() == 0);
        }

        return scrollAmount;
    }
    /**
     * In dp; copied into the helper only in onAttachedToWindow, so later changes do not reach it.
     */
    private int stickyOffset;

    protected StickyLayoutManager() {
        super(null);
    }
}
