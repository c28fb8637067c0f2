package com.rd.animation.controller;

import com.rd.animation.data.Value;

/**
 * Stand-in for PageIndicatorView (not served): the animations report each new value to its
 * {@link UpdateListener}.
 */
public class ValueController {

    public interface UpdateListener {
        void onValueUpdated(Value value);
    }
}
