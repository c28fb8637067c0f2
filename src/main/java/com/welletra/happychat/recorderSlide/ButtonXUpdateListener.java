/*
 * Moves the record button horizontally while a ValueAnimator runs, setting its X to each animated
 * float value.
 */
package com.welletra.happychat.recorderSlide;

import android.animation.ValueAnimator;

class ButtonXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RecordView view;
    final RecordButton button;

    ButtonXUpdateListener(RecordView view, RecordButton button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x2 = (float) animation.getAnimatedValue();

        button.setX(x2);
    }
}
