package com.rd.animation.data.type;

/**
 * Stand-in for PageIndicatorView (not served): the worm's rectangle and its height.
 */
public class ThinWormAnimationValue extends WormAnimationValue {
    private int height;

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
