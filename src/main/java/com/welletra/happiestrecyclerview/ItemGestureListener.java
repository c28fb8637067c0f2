/*
 * Gesture callbacks for the GestureDetector that RecyclerTouchListener owns. onSingleTapUp returns
 * true, which makes the detector report the tap so the owner can treat it as an item click.
 * onLongPress finds the child under the press and passes it, with its adapter position, to the
 * owner's item listener.
 */
package com.welletra.happiestrecyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;
    final RecyclerTouchListener owner;

    ItemGestureListener(RecyclerTouchListener owner, RecyclerView recyclerView) {
        this.owner=owner;
        this.recyclerView=recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A press over empty space, or a missing listener, does nothing; getChildAdapterPosition
        // can still return NO_POSITION (-1) for a child that has no adapter position.
        if(child!=null && owner.itemClickListener !=null){
            owner.itemClickListener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
        }
    }
}
