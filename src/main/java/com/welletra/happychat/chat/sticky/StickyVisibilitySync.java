/*
 * Global-layout listener that copies the RecyclerView's visibility onto the floating header after
 * each layout, so hiding the list hides the header too. It also sets VISIBLE on a header that
 * bindStickyView had just added as INVISIBLE, whenever the list itself is visible.
 */
package com.welletra.happychat.chat.sticky;

import android.view.ViewTreeObserver;

class StickyVisibilitySync implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickyHeaderHelper helper;

    StickyVisibilitySync(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        int visibility = helper.recyclerView.getVisibility();
        if (helper.stickyView != null) {
            helper.stickyView.setVisibility(visibility);
        }
    }
}
