package com.welletra.happiestrecyclerview;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Ignores section and ad rows. In multi-select a tap toggles the item. Otherwise it shows a toast.
 */
class DetailsClickListener implements RecyclerTouchListener.ItemClickListener {
    final MultiSelectAdapter adapter;
    final Context context;

    DetailsClickListener(MultiSelectAdapter adapter, Context context) {
        this.adapter=adapter;
        this.context=context;
    }

    @Override
    public void onItemClick(View view, final int position) {

        // SectionIndexer or AdsIndexer  AKA Is the clicked position NOT at an item i.e. an ad or section?
        if (adapter.mSectionsIndexer.indexOfKey(position) >= 0) {
            return;
        }
        if (adapter.mAdsIndexer.indexOfKey(position) >= 0) {
            return;
        }

        if (adapter.isMultiSelect) {
            // The adapter position is converted to an item index, e.g. position 4 with one section
            // before it selects item 3.
            adapter.multi_select(position-adapter.countNumberSectionsAndAdsBefore(position));
        } else {
            Toast.makeText(context.getApplicationContext(), "Details Page", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // SectionIndexer or AdsIndexer  AKA Is the clicked position NOT at an item i.e. an ad or section?
        if (adapter.mSectionsIndexer.indexOfKey(position) >= 0) {
            return;
        }
        if (adapter.mAdsIndexer.indexOfKey(position) >= 0) {
            return;
        }
        // The first long press on an item enters multi-select with an empty list, and the same
        // press then selects that item.
        if (!adapter.isMultiSelect) {
            adapter.multiselect_list = new ArrayList<Integer>();
            adapter.isMultiSelect = true;
            // This check keeps a second action mode from starting while one is still open.
            if (adapter.mActionMode == null) {
                adapter.mActionMode = adapter.recyclerView.startActionMode(adapter.mActionModeCallback);
            }
        }

        adapter.multi_select(position-adapter.countNumberSectionsAndAdsBefore(position));
    }
}
