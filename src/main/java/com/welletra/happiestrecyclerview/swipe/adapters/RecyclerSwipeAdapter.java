/*
 * Applies swipe-state tracking to a RecyclerView adapter, which must also implement
 * SwipeAdapterInterface.
 */
package com.welletra.happiestrecyclerview.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSwipeAdapter extends BaseSwipeAdapter {
	

	protected RecyclerView.Adapter adapter;

	public RecyclerSwipeAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
        this.adapter = adapter;
	}



}
