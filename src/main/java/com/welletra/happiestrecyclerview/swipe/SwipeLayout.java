/*
 * Turns touches into a horizontal drag of the last child using ViewDragHelper. Both touch hooks
 * hand events to the helper. The callback lets the helper capture only that child and keeps its
 * left edge between the padding and the padding minus the width of the child below. computeScroll
 * keeps each snap animation running until it settles.
 */
package com.welletra.happiestrecyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that can be swiped open: its last child (the surface) is dragged to the left to uncover
 * the child below it, and stays open once dragged past half of that child's width.
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        // With fewer than two children the distance is 0, so the surface cannot move.
        return getChildCount() < 2 ? 0 : getChildAt(getChildCount() - 2).getWidth();
    }

    /**
     * Slides the surface back over the child below it.
     */
    public void close() {
        View surface = getSurfaceView();
        // smoothSlideViewTo only starts the slide; the later frames come from computeScroll after
        // each invalidation.
        if (surface != null && dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees the
        // whole drag.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == getSurfaceView();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // For paddingLeft 0 and a 200-pixel child below, left is held within -200..0.
            return Math.max(getPaddingLeft() - getDragDistance(), Math.min(left, getPaddingLeft()));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getDragDistance();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The snap depends on position alone, not velocity. With the same 200 pixels, a
            // release at -120 passes -100 and opens to -200, while a release at -80 closes back to
            // 0.
            boolean open = releasedChild.getLeft() < getPaddingLeft() - getDragDistance() / 2;
            dragHelper.settleCapturedViewAt(open ? getPaddingLeft() - getDragDistance() : getPaddingLeft(), releasedChild.getTop());
            invalidate();
        }
    }
}
