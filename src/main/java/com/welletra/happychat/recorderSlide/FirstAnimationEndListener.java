/*
 * Chains two view animations into an endless loop. When the first animation ends, this listener
 * starts the second on the same animatedView, and SecondAnimationEndListener starts the first
 * again.
 */
package com.welletra.happychat.recorderSlide;

import android.view.animation.Animation;

class FirstAnimationEndListener implements Animation.AnimationListener {
    final RecordView recordView;

    FirstAnimationEndListener(RecordView view) {
        recordView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        recordView.animatedView.startAnimation(recordView.secondAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
