/*
 * Animation listener that makes the owner's close button visible when the animation ends. This
 * reverses the INVISIBLE state that HideOnClickListener sets. Start and repeat events are ignored.
 */
package com.welletra.happychat.media;

import android.view.View;
import android.view.animation.Animation;

class ShowAfterAnimListener implements Animation.AnimationListener{
    final BigImageDialogFragment owner;

    ShowAfterAnimListener(BigImageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.closeButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
