/*
 * Rejects a view whose parent is neither a FrameLayout nor a CoordinatorLayout by throwing
 * IllegalArgumentException. StickyLayoutManager runs it on attach, because the floating header is
 * added to that parent.
 */
package com.welletra.happychat.chat.sticky;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

final class ParentViewValidator {

    static void validateParent(View view) {
        View parent = (View) view.getParent();
        if (!(parent instanceof FrameLayout || parent instanceof CoordinatorLayout)) {
            throw new IllegalArgumentException("RecyclerView parent must be either a FrameLayout or CoordinatorLayout");
        }
    }
}
