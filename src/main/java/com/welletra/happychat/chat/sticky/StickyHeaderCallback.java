/*
 * Receives the floating header view and its adapter position whenever it is shown or hidden.
 */
package com.welletra.happychat.chat.sticky;

import android.view.View;

public interface StickyHeaderCallback {

    void onStickyShown(View stickyView, int adapterPosition);

    void onStickyHidden(View stickyView, int adapterPosition);
}
