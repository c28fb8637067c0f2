package com.rd.animation.data.type;

import com.rd.animation.data.Value;

/**
 * Stand-in for PageIndicatorView (not served): the worm's rectangle, from its start edge to its
 * end edge.
 */
public class WormAnimationValue implements Value {
    private int rectStart;
    private int rectEnd;

    public int getRectStart() { return rectStart; }
    public void setRectStart(int rectStart) { this.rectStart = rectStart; }
    public int getRectEnd() { return rectEnd; }
    public void setRectEnd(int rectEnd) { this.rectEnd = rectEnd; }
}
