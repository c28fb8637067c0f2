/*
 * Passes this button's touch stream to its RecordView. A press tells the scaler to scale up and
 * starts the RecordView's press handling. Moves are passed on as they come. A release or a
 * cancelled gesture scales back down and ends the recording. The RecordView must be set before
 * touches reach it; until then the button behaves as a plain view.
 */
package com.welletra.happychat.recorderSlide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The hold-to-record button: pressing starts a recording in its {@link RecordView}, sliding left
 * past the cancel bounds cancels it, letting go ends it. The button grows while held.
 */
public class RecordButton extends AppCompatImageView implements View.OnTouchListener, View.OnClickListener {
    private RecordView recordView;
    private OnRecordClickListener onRecordClickListener;
    private final ViewScaler scaler = new ViewScaler(this);

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false without a RecordView leaves the touch to the view's own handling.
        if (recordView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaler.scaleUp();
                recordView.onActionDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                recordView.onActionMove(this, event);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture, such as a parent taking over the touch, is closed the same way
            // as letting go.
            case MotionEvent.ACTION_CANCEL:
                scaler.scaleDown();
                recordView.onActionUp(this);
                break;
        }
        // Once a RecordView is set, every gesture is consumed here.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (onRecordClickListener != null) {
            onRecordClickListener.onClick(v);
        }
    }
}
