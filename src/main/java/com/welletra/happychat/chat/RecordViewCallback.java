/*
 * Connects the slide-to-record view to the chat activity. Starting a recording calls
 * onRecord(true) and finishing calls onRecord(false), while a cancel or a too-short recording
 * calls cancelRecord. The attach button is hidden when the recording locks and shown again after a
 * finish or a too-short recording. The permission request asks for the microphone and storage
 * permissions together.
 */
package com.welletra.happychat.chat;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;

import app.resources.ResourceIds;
import com.welletra.happychat.media.SnackbarHelper;
import com.welletra.happychat.recorderSlide.RecordViewCallbacks;

class RecordViewCallback implements RecordViewCallbacks {
    final ChatPageActivity activity;

    RecordViewCallback(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLessThanSecond() {
        activity.attachBtn.setVisibility(View.VISIBLE);
        // The attach button is restored before the recording is cancelled.
        activity.cancelRecord();
        Log.d("RecordView", "onLessThanSecond");
    }

    @Override
    public void onCancel() {
        activity.cancelRecord();
        Log.d("RecordView", "onCancel");
    }

    @Override
    public void onStart() {
        Log.d("RecordView", "onStart");
        activity.onRecord(true);

    }

    @Override
    public void onFinish(long recordTime) {
        activity.attachBtn.setVisibility(View.VISIBLE);
        // The formatted duration is used only for the log line below.
        String time = activity.getHumanTimeText(recordTime);
        activity.onRecord(false);
        Log.d("RecordView", "onFinish");
        Log.d("RecordTime", time);

    }

    @Override
    public void onLock() {
        activity.attachBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestPermission() {
        // Runtime permissions exist only from API 23, so on older devices nothing is requested
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) || activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                SnackbarHelper.showSnackbar(activity, activity.getResources().getString(ResourceIds.permission_record_audio));
            }
            // The results reach the activity with request code 19.
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 19);

        }

    }

}
