/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. Every intercepted
 * event that lands on a child is fed to a GestureDetector, whose ItemGestureListener marks single
 * taps, and a tap becomes onItemClick here. Long presses reach the listener through
 * ItemGestureListener.onLongPress instead. Intercepting is never claimed, so the RecyclerView
 * keeps handling scrolling itself.
 */
package com.welletra.happiestrecyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

    private GestureDetector gestureDetector;
    /**
     * Package-private so ItemGestureListener can read it; it may be null, and both callers check
     * that first.
     */
    ItemClickListener itemClickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
        gestureDetector=new GestureDetector(context,new ItemGestureListener(this,recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector only sees events that land on a child while a
        // listener is set.
        if(child!=null && itemClickListener!=null && gestureDetector.onTouchEvent(e)){
            itemClickListener.onItemClick(child,rv.getChildAdapterPosition(child));
        }
        // Returning false means the RecyclerView never hands the rest of the gesture to
        // onTouchEvent.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Positions are raw adapter positions, section and ad rows included; DetailsClickListener and
     * SectionAwareClickListener drop those rows and subtract the ones before to get an item index.
     */
    public interface ItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
