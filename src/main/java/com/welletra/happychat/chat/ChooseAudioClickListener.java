/*
 * Handles the audio option in the attach popup by closing the popup and then starting audio
 * selection.
 */
package com.welletra.happychat.chat;

import android.view.View;

class ChooseAudioClickListener implements View.OnClickListener {
    final ChatPageActivity activity;

    ChooseAudioClickListener(ChatPageActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        // Clearing the flag together with the dismiss keeps it matching the popup's real state.
        activity.mIsPopupVisible = false;
        activity.mPopupWindow.dismiss();

        activity.chooseAudio();

    }
}
