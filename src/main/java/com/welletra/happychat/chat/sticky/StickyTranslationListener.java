/*
 * One-shot layout listener added after an in-place rebind. It records the header's size when
 * created and, after the next layout, moves a pushed header by the size change so its trailing
 * edge stays against the next header. For example, a height change from 60 to 80 with translation
 * -20 shifts it by -20 to -40.
 */
package com.welletra.happychat.chat.sticky;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class StickyTranslationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickyHeaderHelper helper;
    private final View view;
    private int initialHeight;

    StickyTranslationListener(StickyHeaderHelper helper, View view) {
        this.helper = helper;
        this.view = view;
        // Read at construction, before the rebind's layout changes the size.
        initialHeight = helper.getStickyHeight();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Removed first so it acts on exactly one layout.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        if (helper.stickyView == null) {
            return;
        }

        int newHeight = helper.getStickyHeight();
        // An unpushed header at translation 0 needs no correction.
        if (helper.isShifted() && initialHeight != newHeight) {
            helper.shiftStickyView(initialHeight - newHeight);
        }
    }
}
