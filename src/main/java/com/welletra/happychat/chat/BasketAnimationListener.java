/*
 * Brings the attach button back into view once the record view's basket animation has ended, and
 * logs that event.
 */
package com.welletra.happychat.chat;

import android.util.Log;
import android.view.View;

import com.welletra.happychat.recorderSlide.BasketAnimationCallback;

class BasketAnimationListener implements BasketAnimationCallback {
    final ChatPageActivity activity;

    BasketAnimationListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBasketAnimationEnd() {
        // Undoes the hiding done in RecordViewCallback.onLock.
        activity.attachBtn.setVisibility(View.VISIBLE);
        Log.d("RecordView", "Basket Animation Finished");
    }
}
