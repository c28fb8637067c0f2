/*
 * Receives clicks on the record button and does nothing except write a debug log line.
 */
package com.welletra.happychat.chat;

import android.util.Log;
import android.view.View;

import com.welletra.happychat.recorderSlide.OnRecordClickListener;

class RecordButtonClickListener implements OnRecordClickListener {
    final ChatPageActivity activity;

    RecordButtonClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("RecordButton", "RECORD BUTTON CLICKED");

    }
}
