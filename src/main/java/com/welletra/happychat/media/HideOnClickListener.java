/*
 * On click, hides the owner's close button while keeping its space, then starts the owner's exit
 * animation.
 */
package com.welletra.happychat.media;

import android.view.View;

class HideOnClickListener implements View.OnClickListener {
    final BigImageDialogFragment owner;
    HideOnClickListener(BigImageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeButton.setVisibility(View.INVISIBLE);
        owner.animateOut();
    }
}
