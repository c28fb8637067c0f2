/*
 * Touches go to the gesture detector, whose callbacks rebuild the transform matrix from a baseline
 * saved at each gesture's start, clamp its scale and translation, and redraw. onDraw applies that
 * matrix to the canvas around the drawee's own drawing.
 */
package com.welletra.happychat.media.zoomableDrawee.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welletra.happychat.media.gesture.TransformGestureDetector;

/**
 * A drawee view the user can pinch to zoom (1x to 4x) and drag while zoomed. The transform comes
 * from the gesture detector in media.gesture and is applied when drawing; a pager around the view
 * gets the touch back at 1x.
 */
public class ZoomableDraweeView extends SimpleDraweeView implements TransformGestureDetector.ScaleListener {
    private static final float MAX_SCALE = 4f;
    private final TransformGestureDetector gestureDetector = TransformGestureDetector.create();
    private final Matrix transform = new Matrix();
    private final Matrix previousTransform = new Matrix();
    /**
     * Scratch array for reading and writing matrix entries, reused so no array is allocated per
     * event.
     */
    private final float[] values = new float[9];

    public ZoomableDraweeView(Context context) {
        super(context);
        gestureDetector.setListener(this);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector.setListener(this);
    }

    private float currentScale() {
        transform.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // A zoom above 1x, or a second finger, stops the parent from taking the rest of the
        // gesture; returning true keeps events coming.
        if (currentScale() > 1f || event.getPointerCount() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onScaleBegin(TransformGestureDetector detector) {
        previousTransform.set(transform);
    }

    @Override
    public void onScale(TransformGestureDetector detector) {
        // Rebuilt from the saved baseline each time, so the detector's scale and focus deltas act
        // as totals since the gesture began instead of compounding.
        transform.set(previousTransform);
        float scale = detector.getScale();
        float start = currentScale();
        // Clamped to 1..4 against the baseline: baseline 2 and detector scale 3 give 6, clamped to
        // 4, so the matrix scales by 4 / 2 = 2 about the start focus; start is at least 1 because
        // every stored scale is clamped.
        float target = Math.max(1f, Math.min(MAX_SCALE, start * scale));
        transform.postScale(target / start, target / start, detector.getStartFocusX(), detector.getStartFocusY());
        transform.postTranslate(detector.getFocusDeltaX(), detector.getFocusDeltaY());
        limitTranslation();
        invalidate();
    }

    @Override
    public void onScaleEnd(TransformGestureDetector detector) {
        previousTransform.set(transform);
    }

    /**
     * Keeps the zoomed image covering the view.
     */
    private void limitTranslation() {
        transform.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // Width 1000 at scale 2 gives minX -1000, so the x offset stays within -1000..0 and no
        // image edge moves inside the view; at scale 1 both bounds are 0.
        float minX = getWidth() * (1 - scale);
        float minY = getHeight() * (1 - scale);
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        transform.setValues(values);
    }
}
