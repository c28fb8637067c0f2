package com.welletra.happychat.recorderSlide;

import android.view.View;

/**
 * Told of a plain tap on the record button.
 */
public interface OnRecordClickListener {
    void onClick(View v);
}
