package com.rd.animation.data;

/**
 * Stand-in for PageIndicatorView (not served): the state an indicator animation reports to its
 * listener on each frame.
 */
public interface Value {
}
