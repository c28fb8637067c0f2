/*
 * Animation listener that dismisses the owner's dialog when the animation ends. Start and repeat
 * events are ignored.
 */
package com.welletra.happychat.media;

import android.view.animation.Animation;

class PlayAfterAnimListener implements Animation.AnimationListener {
    final BigImageDialogFragment owner;

    PlayAfterAnimListener(BigImageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dismissDialog();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
