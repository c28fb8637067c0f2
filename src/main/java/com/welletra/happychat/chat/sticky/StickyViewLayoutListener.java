package com.welletra.happychat.chat.sticky;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;

/**
 * Waits for the sticky header's first layout, then shows it against the header positions known
 * when it was bound.
 */
class StickyViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickyHeaderHelper helper;
    private final View view;
    private final Map<Integer, View> stickyPositionsMap;

    StickyViewLayoutListener(StickyHeaderHelper helper, View view, Map<Integer, View> stickyPositionsMap) {
        this.helper = helper;
        this.view = view;
        this.stickyPositionsMap = stickyPositionsMap;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (helper.stickyView == null) {
            return;
        }
        helper.getParentGroup().requestLayout();
        helper.showStickyView(stickyPositionsMap);
    }
}
