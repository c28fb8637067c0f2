/*
 * Supplies the view holder that StickyHeaderHelper binds for a header position. The adapter-backed
 * version creates a holder with the RecyclerView's parent as its parent. It reuses that holder
 * while consecutive requests share a view type, so headers of one type get the same holder object.
 * That identity is what lets bindStickyView rebind in place instead of swapping views.
 */
package com.welletra.happychat.chat.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

interface ViewHolderProvider {
    RecyclerView.ViewHolder getViewHolder(int position);

    final class AdapterViewHolderProvider implements ViewHolderProvider {
        private final RecyclerView recyclerView;
        private int cachedViewType;
        private RecyclerView.ViewHolder cachedHolder;

        AdapterViewHolderProvider(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // Starts at -1 so the first request always creates a holder.
            this.cachedViewType = -1;
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(int position) {
            int viewType = recyclerView.getAdapter().getItemViewType(position);
            // Only one holder is cached, so view types 1, 1, 2, 1 create a holder, reuse it,
            // create a new one, then create another.
            if (cachedViewType != viewType) {
                cachedViewType = viewType;
                cachedHolder = recyclerView.getAdapter().createViewHolder((ViewGroup) recyclerView.getParent(), cachedViewType);
            }
            return cachedHolder;
        }
    }
}
