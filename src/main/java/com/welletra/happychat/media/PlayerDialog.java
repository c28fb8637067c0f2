package com.welletra.happychat.media;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that animates its owner out when the back button is pressed.
 */
class PlayerDialog extends Dialog {
    final BigImageDialogFragment owner;

    PlayerDialog(BigImageDialogFragment owner, Context context, int theme) {
        super(context, theme);
        this.owner = owner;
    }

    /**
     * super is not called, so back never dismisses the dialog directly. The owner's exit animation
     * decides when it goes.
     */
    @Override
    public void onBackPressed() {
        owner.animateOut();
    }
}
