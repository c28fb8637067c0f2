/*
 * Other half of the animation loop: when the second animation ends, it restarts the first on
 * animatedView, so the pair keeps alternating for as long as neither animation is cancelled.
 */
package com.welletra.happychat.recorderSlide;

import android.view.animation.Animation;

class SecondAnimationEndListener implements Animation.AnimationListener {

    final RecordView recordView;

    SecondAnimationEndListener(RecordView view) {
        recordView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        recordView.animatedView.startAnimation(recordView.firstAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
