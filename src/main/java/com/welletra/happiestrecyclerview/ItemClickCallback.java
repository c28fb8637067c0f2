package com.welletra.happiestrecyclerview;

import android.view.View;

/**
 * Tap and long press on an item, given by its index in the adapter's data (sections left out).
 */
public interface ItemClickCallback {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
