package com.welletra.happychat.recorderSlide;

/**
 * What a {@link RecordView} reports while the record button is held, slid and let go.
 */
public interface RecordViewCallbacks {
    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();

    void onLock();

    void onRequestPermission();
}
