/*
 * Tracks which rows are swiped open: a single position in Single mode, or a set of positions in
 * Multiple mode, plus the open SwipeLayout views. openItem and closeItem change the position state
 * and then ask the wrapped adapter to redraw. closeAllItems and closeAllExcept close the tracked
 * views directly. setMode resets all tracked state.
 */
package com.welletra.happiestrecyclerview.swipe.adapters;

import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.welletra.happiestrecyclerview.swipe.SwipeLayout;
import com.welletra.happiestrecyclerview.swipe.interfaces.SwipeAdapterInterface;
import com.welletra.happiestrecyclerview.swipe.util.SwipeMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseSwipeAdapter implements SwipeAdapterInterface {


	private SwipeMode mode = SwipeMode.Single;
	public final int emptyPosition = -1;
	/**
	 * -1 means no row is open in Single mode.
	 */
	protected int openPosition = emptyPosition;
	protected Set<Integer> openPositions = new HashSet<Integer>();
	protected Set<SwipeLayout> openLayouts = new HashSet<SwipeLayout>();	
	
	protected BaseAdapter listAdapter;
	protected RecyclerView.Adapter recyclerAdapter;
	
	public BaseSwipeAdapter(RecyclerView.Adapter adapter){
		if(adapter == null)
			throw new IllegalArgumentException("Adapter can not be null");
		if(!(adapter instanceof SwipeAdapterInterface))
			throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
		this.recyclerAdapter = adapter;
	}
	
	/**
	 * Clears the position state without notifying the adapter; it closes the tracked layouts
	 * directly instead.
	 */
	public void closeAllItems(){
	    if(mode== SwipeMode.Multiple)
	        openPositions.clear();
	    else
	        openPosition = emptyPosition;
        for(SwipeLayout s:openLayouts)
			s.close();
	}
	
	/**
	 * In Single mode the state is cleared only when the position is the open one, but a redraw is
	 * requested either way.
	 */
	public void closeItem(int position){		
	    if(mode== SwipeMode.Multiple)
	        openPositions.remove(position);
	    else if(openPosition == position)
	        openPosition = emptyPosition;

        if(listAdapter!=null)
            listAdapter.notifyDataSetChanged();
        else if(recyclerAdapter !=null)
            recyclerAdapter.notifyDataSetChanged();
	}

	
	public void closeAllExcept(SwipeLayout layout){
		for(SwipeLayout s:openLayouts){
			if(s!=layout)
				s.close();
		}
	}
		
	/**
	 * Switching modes drops every open position and layout, so no row stays open across the
	 * change.
	 */
	public void setMode(SwipeMode mode){
		this.mode = mode;
		openPositions.clear();
		openLayouts.clear();
		openPosition = emptyPosition;
	}

	public SwipeMode getMode(){
	    return this.mode;
    }

	public void removeOpenLayout(SwipeLayout layout){
		openLayouts.remove(layout);
	}
		
	public boolean isOpen(int position) {
		if(mode== SwipeMode.Multiple)
			return openPositions.contains(position);
		else
			return openPosition == position;
	}
	
	/**
	 * In Single mode the list always has one element, for example [-1] when nothing is open.
	 */
	public List<Integer> getOpenPositions(){
		if(mode== SwipeMode.Multiple)
			return new ArrayList<Integer>(openPositions);
		else
			return Arrays.asList(openPosition);
	}
	
	/**
	 * Single mode replaces the previous position, so opening 3 while 5 is open leaves only 3 open.
	 */
	public void openItem(int position) {
		if(mode== SwipeMode.Multiple){
            if(!openPositions.contains(position))
			    openPositions.add(position);
		}else{
			openPosition = position;
		}
        if(listAdapter!=null)
            listAdapter.notifyDataSetChanged();
        else if(recyclerAdapter !=null)
            recyclerAdapter.notifyDataSetChanged();
	}

	
	/**
	 * Returns a copy, so changing the list does not change the tracked layouts.
	 */
	public List<SwipeLayout> getOpenLayouts(){
		return new ArrayList<SwipeLayout>(openLayouts);
	}
	
}
