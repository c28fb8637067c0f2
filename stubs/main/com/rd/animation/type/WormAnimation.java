package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;
import com.rd.animation.data.type.WormAnimationValue;

/**
 * Stand-in for PageIndicatorView (not served): moves a dot-wide rectangle (the worm) from one
 * indicator to the next. The leading edge goes first; the trailing edge follows (the reverse
 * animator), and every frame is reported to the listener. {@link #progress} seeks the animation
 * by hand, as a swipe does.
 */
public class WormAnimation {

    protected AnimatorSet animator;
    protected long animationDuration;
    protected ValueController.UpdateListener listener;

    int coordinateStart = -1;
    int coordinateEnd = -1;
    int radius = -1;
    boolean isRightSide;

    int rectLeftEdge;
    int rectRightEdge;

    private final WormAnimationValue value = new WormAnimationValue();

    public WormAnimation(@NonNull ValueController.UpdateListener listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    public WormAnimation duration(long duration) {
        animationDuration = duration;
        return this;
    }

    /** Seeks every child animator to its share of the whole; 0 is the start, 1 the end. */
    public WormAnimation progress(float progress) {
        if (animator != null) {
            long playTime = (long) (animationDuration * progress);
            for (Animator child : animator.getChildAnimations()) {
                ValueAnimator childAnimator = (ValueAnimator) child;
                long childTime = Math.max(0, Math.min(playTime - childAnimator.getStartDelay(), childAnimator.getDuration()));
                childAnimator.setCurrentPlayTime(childTime);
            }
        }
        return this;
    }

    public WormAnimation with(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        if (hasChanges(coordinateStart, coordinateEnd, radius, isRightSide)) {
            animator = createAnimator();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.isRightSide = isRightSide;

            rectLeftEdge = coordinateStart - radius;
            rectRightEdge = coordinateStart + radius;
            value.setRectStart(rectLeftEdge);
            value.setRectEnd(rectRightEdge);

            RectValues rect = createRectValues(isRightSide);
            long half = animationDuration / 2;
            ValueAnimator leading = createWormAnimator(rect.fromX, rect.toX, half, false, value);
            ValueAnimator trailing = createWormAnimator(rect.reverseFromX, rect.reverseToX, half, true, value);
            animator.playSequentially(leading, trailing);
        }
        return this;
    }

    @NonNull
    protected AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    boolean hasChanges(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        return this.coordinateStart != coordinateStart
                || this.coordinateEnd != coordinateEnd
                || this.radius != radius
                || this.isRightSide != isRightSide;
    }

    /**
     * Moving right, the right edge leads (from the start dot's right edge to the end dot's) and
     * the left edge follows; moving left, the other way round.
     */
    @NonNull
    RectValues createRectValues(boolean isRightSide) {
        if (isRightSide) {
            return new RectValues(coordinateStart + radius, coordinateEnd + radius,
                    coordinateStart - radius, coordinateEnd - radius);
        }
        return new RectValues(coordinateStart - radius, coordinateEnd - radius,
                coordinateStart + radius, coordinateEnd + radius);
    }

    ValueAnimator createWormAnimator(int fromValue, int toValue, long duration, final boolean isReverse, final WormAnimationValue value) {
        ValueAnimator anim = ValueAnimator.ofInt(fromValue, toValue);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int edge = (int) animation.getAnimatedValue();
                // The right edge moves when it leads to the right or trails to the left.
                if (isRightSide != isReverse) {
                    value.setRectEnd(edge);
                } else {
                    value.setRectStart(edge);
                }
                if (listener != null) {
                    listener.onValueUpdated(value);
                }
            }
        });
        return anim;
    }

    class RectValues {
        final int fromX;
        final int toX;
        final int reverseFromX;
        final int reverseToX;

        RectValues(int fromX, int toX, int reverseFromX, int reverseToX) {
            this.fromX = fromX;
            this.toX = toX;
            this.reverseFromX = reverseFromX;
            this.reverseToX = reverseToX;
        }
    }
}
