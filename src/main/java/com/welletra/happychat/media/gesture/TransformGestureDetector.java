/*
 * Turns the two-pointer positions of a wrapped MultiTouchDetector into focus shift, scale and
 * rotation, and relays that detector's begin, update and end callbacks as scale callbacks. Touch
 * events pass through onTouchEvent to the wrapped detector, which calls back here. Inside those
 * callbacks the listener reads the getters, which recompute from the detector's start and current
 * positions on every call.
 */
package com.welletra.happychat.media.gesture;

import android.view.MotionEvent;

public class TransformGestureDetector implements
    MultiTouchDetector.GestureListener {
  public interface ScaleListener {
    void onScaleBegin(TransformGestureDetector detector);
    void onScale(TransformGestureDetector detector);
    void onScaleEnd(TransformGestureDetector detector);
  }

  private final MultiTouchDetector detector;

  private ScaleListener listener = null;

  public TransformGestureDetector(MultiTouchDetector detector) {
    this.detector = detector;
    // Registers itself as the wrapped detector's only listener, replacing any set before.
    this.detector.setListener(this);
  }

  public void setListener(ScaleListener listener) {
    this.listener = listener;
  }

  public static TransformGestureDetector create() {
    return new TransformGestureDetector(MultiTouchDetector.create());
  }

  /**
   * Mean of the first count entries, 0 when count is 0; with one pointer at x=40 it returns 40.
   */
  private float average(float[] values, int count) {
    float sum = 0.0f;
    for (int i = 0; i < count; ++i) {
      sum += values[i];
    }

    float average = count > 0 ? sum / count : 0.0f;
    return average;
  }

  public boolean onTouchEvent(MotionEvent event) {
    return detector.onTouchEvent(event);
  }

  public float getStartFocusX() {
    return average(detector.getStartX(), detector.getPointerCount());
  }

  public float getStartFocusY() {
    return average(detector.getStartY(), detector.getPointerCount());
  }

  /**
   * Ratio of the current to the start distance between the two pointers: start 100 px apart and
   * now 150 px gives 1.5; fewer than two pointers gives 1.
   */
  public float getScale() {
    if (detector.getPointerCount() < 2) {
      return 1.0f;
    }

    float dstx = detector.getStartX()[1] - detector.getStartX()[0];
    float dsty = detector.getStartY()[1] - detector.getStartY()[0];
    float dcux = detector.getCurrentX()[1] - detector.getCurrentX()[0];
    float dcuy = detector.getCurrentY()[1] - detector.getCurrentY()[0];
    float dst = (float)Math.hypot(dstx, dsty);
    float dcu = (float)Math.hypot(dcux, dcuy);

    return dcu / dst;
  }

  /**
   * Angle in radians of the current pointer-1-minus-pointer-0 vector minus that of the start
   * vector; start (100,0) and current (0,100) give π/2. Each atan2 lies in [-π, π] and the
   * difference is not wrapped, so it may exceed π in size.
   */
  public float getRotation() {
    if (detector.getPointerCount() < 2) {
      return 0.0f;
    }

    float dstx = detector.getStartX()[1] - detector.getStartX()[0];
    float dsty = detector.getStartY()[1] - detector.getStartY()[0];
    float dcux = detector.getCurrentX()[1] - detector.getCurrentX()[0];
    float dcuy = detector.getCurrentY()[1] - detector.getCurrentY()[0];
    float ast = (float)Math.atan2(dsty, dstx);
    float acu = (float)Math.atan2(dcuy, dcux);

    return acu - ast;
  }

  /**
   * Shift of the pointers' centroid since the start; two pointers moving from x 0 and 100 to 20
   * and 140 give 80 - 50 = 30.
   */
  public float getFocusDeltaX() {
    return average(detector.getCurrentX(),
        detector.getPointerCount()) - average(detector.getStartX(),
                                              detector.getPointerCount());
  }

  public float getFocusDeltaY() {
    return average(detector.getCurrentY(),
        detector.getPointerCount()) - average(detector.getStartY(),
                                              detector.getPointerCount());
  }

  public void reset() {
    detector.reset();
  }

  /**
   * Rebases the start positions so later scale, rotation and focus deltas are measured from now.
   */
  public void commit() {
    detector.commit();
  }

  @Override
  public void onGestureBegin(MultiTouchDetector detector) {
    if (listener != null) {
      listener.onScaleBegin(this);
    }
  }

  @Override
  public void onGestureUpdate(MultiTouchDetector detector) {
    if (listener != null) {
      listener.onScale(this);
    }
  }

  @Override
  public void onGestureEnd(MultiTouchDetector detector) {
    if (listener != null) {
      listener.onScaleEnd(this);
    }
  }
}
