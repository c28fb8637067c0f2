/*
 * Tracks up to two touch pointers from raw MotionEvents and reports a gesture's begin, updates and
 * end to one listener. Each down or up event ends any running gesture and re-records the remaining
 * pointers as both start and current positions. It restarts the gesture only if one was already
 * running; otherwise a gesture first begins on a move, once canBegin allows it. Moves update
 * current positions by pointer id. Callers read the start and current arrays to derive values such
 * as scale or rotation, and may call commit to rebase the start positions mid-gesture.
 */
package com.welletra.happychat.media.gesture;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.MotionEvent;

public class MultiTouchDetector {
  public interface GestureListener {
    void onGestureBegin(MultiTouchDetector detector);
    void onGestureUpdate(MultiTouchDetector detector);
    void onGestureEnd(MultiTouchDetector detector);
  }

  private GestureListener listener = null;

  /**
   * True between onGestureBegin and onGestureEnd; the begin and end helpers check it so each
   * callback fires once per transition.
   */
  private boolean active;
  private int pointerCount;

  /**
   * Slot p holds the id of the tracked pointer whose positions sit at index p of the coordinate
   * arrays; only the first pointerCount slots are meaningful.
   */
  private final int[] pointerIds = new int[2];
  private final float[] startX = new float[2];
  private final float[] startY = new float[2];
  private final float[] currentX = new float[2];
  private final float[] currentY = new float[2];

  public MultiTouchDetector() {
    reset();
  }

  public static MultiTouchDetector create() {
    return new MultiTouchDetector();
  }

  public void setListener(GestureListener listener) {
    this.listener = listener;
  }

  // Skips the pointer that is being lifted; returns -1 past the last pointer.
  private int getValidPointerIndex(MotionEvent event, int ptrIndex) {
    int pc = event.getPointerCount();
    int aeAction = event.getActionMasked();
    int aeIndex = event.getActionIndex();
    // On an up event the lifting pointer is still in the event, so indices at or past it shift by
    // one; with three pointers and index 1 lifting, slots 0, 1, 2 map to 0, 2 and -1.
    if (aeAction == MotionEvent.ACTION_UP ||
        aeAction == MotionEvent.ACTION_POINTER_UP) {
      if (ptrIndex >= aeIndex) {
        ptrIndex++;
      }
    }
    if (ptrIndex >= pc) {
      return -1;
    }
    return ptrIndex;
  }

  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_POINTER_DOWN:
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_POINTER_UP:
      // Saved before endGesture clears it, so a running gesture carries over when a pointer is
      // added or lifted, while an idle detector waits for a move.
      boolean wasActive = active;
      endGesture();
      reset();

      // Pointers beyond the second are ignored; on the final ACTION_UP the only pointer is
      // skipped, so pointerCount stays 0 and nothing restarts.
      for (int p = 0; p < pointerIds.length; ++p) {
        int i = getValidPointerIndex(event, p);
        if (i == -1) {
          break;
        }

        pointerIds[p] = event.getPointerId(i);
        startX[p] = currentX[p] = event.getX(i);
        startY[p] = currentY[p] = event.getY(i);

        pointerCount++;
      }

      if (wasActive && pointerCount > 0) {
        beginGesture();
      }
      break;
    case MotionEvent.ACTION_MOVE:
      for (int p = 0; p < pointerIds.length; ++p) {
        // Looks pointers up by id because indices shift as fingers come and go; a slot whose id is
        // not in the event keeps its old position.
        int i = event.findPointerIndex(pointerIds[p]);
        if (i == -1) {
          continue;
        }

        currentX[p] = event.getX(i);
        currentY[p] = event.getY(i);
      }

      if (!active && canBegin()) {
        beginGesture();
      }

      if (active && listener != null) {
        listener.onGestureUpdate(this);
      }
      break;
    case MotionEvent.ACTION_CANCEL:
      endGesture();
      reset();
      break;
    }

    // Always returns true, whatever the action.
    return true;
  }

  /**
   * Returns the live internal array, not a copy, so it changes with later events and writes by
   * callers alter the detector's state.
   */
  public float[] getCurrentX() {
    return currentX;
  }

  public float[] getCurrentY() {
    return currentY;
  }

  public float[] getStartX() {
    return startX;
  }

  public float[] getStartY() {
    return startY;
  }

  public int getPointerCount() {
    return pointerCount;
  }

  @TargetApi(14)
  public void reset() {
    active = false;
    pointerCount = 0;

    // Only ids and the count are cleared; coordinates keep old values, which readers skip by
    // honouring pointerCount.
    for (int i = 0; i < pointerIds.length; ++i) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
          pointerIds[i] = MotionEvent.INVALID_POINTER_ID;
      } else {
          pointerIds[i] = -1;
      }
    }
  }

  // Makes the current positions the new start positions of a running gesture.
  public void commit() {
    if (!active) return;

    // Ending before copying and beginning after gives the listener an end/begin pair around the
    // new baseline, after which start equals current, so a derived scale reads 1 and rotation 0.
    endGesture();

    for (int i = 0; i < startX.length; ++i) {
      startX[i] = currentX[i];
      startY[i] = currentY[i];
    }

    beginGesture();
  }

  /**
   * Hook for subclasses to hold back a gesture start; it is always true here, so the first move
   * after pointers are down starts one.
   */
  protected boolean canBegin() {
    return true;
  }

  private void beginGesture() {
    if (active) return;
    active = true;

    if (listener != null) {
      listener.onGestureBegin(this);
    }
  }

  private void endGesture() {
    if (!active) return;
    active = false;

    if (listener != null) {
      listener.onGestureEnd(this);
    }
  }
}
