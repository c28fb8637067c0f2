package com.welletra.happychat.media;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * CircularProgressDrawable draws a circular ring shaped progress bar.
 */
public class CircularProgressDrawable extends ProgressBarDrawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mLevel = 0;

    private int maxLevel =10000;

    /**
     * Draws an arc on a circle whose diameter is one sixth of the bounds width, centred in the
     * bounds. The fraction runs from 0 to maxLevel. For example, width 600 gives radius 50, and
     * level 2500 sweeps 90 degrees.
     */
    private void drawRing(Canvas canvas, int fraction, int color) {

        Rect rect = getBounds();

        int size = rect.right;


        // Width alone sets the radius on both axes, so the ring stays circular whatever the
        // height.
        RectF bounds = new RectF( size/2 - size/12, rect.bottom/2 - size/12, size/2+size/12, rect.bottom/2+size/12);


        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        if (fraction != 0) {
            // draw the actual progress in the ring shape

            canvas.drawArc(bounds, 0, 360 * fraction / maxLevel, false, mPaint   );
        }
    }

    /**
     * Draws a progress bar into canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        // do not draw anything when progress is zero and we are configured to not draw then
        if (getHideWhenZero() && mLevel == 0) {
            return;
        }

        // draw background
        drawRing(canvas, maxLevel, getBackgroundColor() );

        // draw progress on top
        drawRing(canvas, mLevel, getColor()   );
    }

    /**
     * The level comes from Drawable.setLevel, in the range 0 to 10000. Returning true reports that
     * the drawable changed.
     */
    @Override
    protected boolean onLevelChange(int level) {
        mLevel = level;
        invalidateSelf();
        return true;
    }
}
