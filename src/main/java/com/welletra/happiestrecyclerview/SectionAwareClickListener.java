package com.welletra.happiestrecyclerview;

import android.view.View;

/**
 * Forwards clicks only outside multi-select, skipping section and ad rows and passing the item
 * index rather than the adapter position.
 */
class SectionAwareClickListener implements RecyclerTouchListener.ItemClickListener {

    final MultiSelectAdapter adapter;
    final ItemClickCallback listener;

    SectionAwareClickListener(MultiSelectAdapter adapter, ItemClickCallback listener) {
        this.adapter=adapter;
        this.listener=listener;
    }

    @Override
    public void onItemClick(View view, final int position) {
          // If not multi-select, we still need to ensure section-aware click callback
          if(!adapter.isMultiSelect){
              // Ensure the position corresponds to the item. i.e. Not a section
              if (adapter.mSectionsIndexer.indexOfKey(position) >= 0) {
                  return;
              }
              // Ad rows are skipped the same way as sections.
              if (adapter.mAdsIndexer.indexOfKey(position) >= 0) {
                  return;
              }

              // Example: adapter position 5 with two sections and one ad before it gives item
              // index 2.
              listener.onItemClick(view,position - adapter.countNumberSectionsAndAdsBefore(position));
          }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Send to non-section aware listener only if not multi-select
        if(!adapter.isMultiSelect){
            // Ensure the position corresponds to the item. i.e. Not a section
            if (adapter.mSectionsIndexer.indexOfKey(position) >= 0) {
                return;
            }
            // AdsIndexer
            if (adapter.mAdsIndexer.indexOfKey(position) >= 0) {
                return;
            }
            listener.onItemLongClick(view,position - adapter.countNumberSectionsAndAdsBefore(position));
        }
    }
}
