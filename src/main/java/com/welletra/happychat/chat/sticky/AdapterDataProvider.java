/*
 * Supplies header data whose keys StickyLayoutManager treats as header positions.
 */
package com.welletra.happychat.chat.sticky;

import android.util.SparseArray;

public interface AdapterDataProvider {
    SparseArray<String> getAdapterData();
}
