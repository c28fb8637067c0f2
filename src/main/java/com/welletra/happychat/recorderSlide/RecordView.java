/*
 * Runs one recording gesture for the button that forwards its touches here. A press checks the
 * record-audio permission, shows the bar, starts the blinking dot and the timer, and plays the
 * start sound before onStart. Moves drag the button left and cancel past the bound. A release
 * reports either the length or a too-short take. The recording flag makes moves and the release
 * count only after a permitted press, and only until the first cancel or release. stop hides the
 * bar and slides the button back.
 */
package com.welletra.happychat.recorderSlide;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The recording bar shown while the record button is held: a blinking mic, the running time and
 * the slide-to-cancel hint. It plays the start sound, then reports onStart; sliding the button
 * more than the cancel bounds to the left cancels, letting go finishes (or reports a take shorter
 * than a second when those are not allowed).
 */
public class RecordView extends LinearLayout {
    View animatedView;
    Animation firstAnimation;
    Animation secondAnimation;
    /**
     * Raised by each playSound and each stop, so the value given to an earlier completion listener
     * no longer equals the current one.
     */
    int playbackIndex;
    RecordViewCallbacks recordListener;

    private final Chronometer chronometer;
    private final TextView slideToCancel;
    private final GradientDrawable micShape = new GradientDrawable();
    private Activity activity;
    private BasketAnimationCallback basketListener;
    /**
     * Given in density-independent pixels and scaled by screen density in onActionMove.
     */
    private float cancelBounds = 8f;
    private boolean lessThanSecondAllowed = false;
    private int startSound;
    private int finishedSound;
    private int errorSound;
    private float initialX;
    private float initialButtonX;
    private long startTime;
    private boolean recording;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels, used as the dot's size and as the timer's side padding; at density 2
        // that is 24 px.
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        micShape.setShape(GradientDrawable.OVAL);
        micShape.setColor(0xffff0000);
        animatedView = new View(context);
        animatedView.setBackground(micShape);
        addView(animatedView, new LayoutParams(size, size));
        chronometer = new Chronometer(context);
        chronometer.setPadding(size, 0, size, 0);
        addView(chronometer);
        slideToCancel = new TextView(context);
        addView(slideToCancel);
        firstAnimation = new AlphaAnimation(1f, 0f);
        firstAnimation.setDuration(500);
        firstAnimation.setAnimationListener(new FirstAnimationEndListener(this));
        secondAnimation = new AlphaAnimation(0f, 1f);
        secondAnimation.setDuration(500);
        secondAnimation.setAnimationListener(new SecondAnimationEndListener(this));
        setVisibility(GONE);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCancelBounds(float cancelBounds) {
        this.cancelBounds = cancelBounds;
    }

    public void setSmallMicColor(int color) {
        micShape.setColor(color);
    }

    public void setLessThanSecondAllowed(boolean allowed) {
        this.lessThanSecondAllowed = allowed;
    }

    public void setSlideToCancelText(String text) {
        slideToCancel.setText(text);
    }

    /**
     * Raw sounds played on start, on finish and on a too-short take; 0 plays none.
     */
    public void setRecordSounds(int startSound, int finishedSound, int errorSound) {
        this.startSound = startSound;
        this.finishedSound = finishedSound;
        this.errorSound = errorSound;
    }

    public void setOnRecordListener(RecordViewCallbacks recordListener) {
        this.recordListener = recordListener;
    }

    public void setOnBasketAnimationEndListener(BasketAnimationCallback basketListener) {
        this.basketListener = basketListener;
    }

    /**
     * Plays a sound; with startNext, onStart follows when it has played (or at once without one).
     */
    private void playSound(int sound, boolean startNext) {
        playbackIndex++;
        // A zero id makes no player, and create returns null when the sound cannot be prepared;
        // either way nothing plays, and with startNext onStart is reported at once.
        MediaPlayer player = sound == 0 ? null : MediaPlayer.create(getContext(), sound);
        if (player == null) {
            if (startNext && recordListener != null) {
                recordListener.onStart();
            }
            return;
        }
        player.setOnCompletionListener(startNext ? new PlaybackCompletionListener(this, playbackIndex) : new ReleaseOnCompletion());
        player.start();
    }

    void onActionDown(RecordButton button, MotionEvent event) {
        // The permission is checked against the set activity when there is one, otherwise against
        // this view's context.
        Context context = activity != null ? activity : getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (recordListener != null) {
                recordListener.onRequestPermission();
            }
            // Without permission, recording stays false, so this gesture's moves and release are
            // ignored.
            return;
        }
        recording = true;
        // The finger's raw screen X and the button's X at the press are the base for dragging and
        // for sliding back.
        initialX = event.getRawX();
        initialButtonX = button.getX();
        setVisibility(VISIBLE);
        animatedView.startAnimation(firstAnimation);
        // The timer counts from now, while startTime keeps a wall-clock start for the length
        // reported on release.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        startTime = System.currentTimeMillis();
        playSound(startSound, true);
    }

    void onActionMove(RecordButton button, MotionEvent event) {
        if (!recording) {
            return;
        }
        float dx = event.getRawX() - initialX;
        // Only leftward drags move the button; dragging right of the start leaves it in place.
        if (dx < 0) {
            button.setX(initialButtonX + dx);
        }
        // With the default bound 8 and density 2, a drag of more than 16 px to the left cancels.
        // Clearing recording first makes the cancel happen once and turns the later release into a
        // no-op, so onFinish never follows a cancel.
        if (-dx > cancelBounds * getResources().getDisplayMetrics().density) {
            recording = false;
            stop(button);
            if (recordListener != null) {
                recordListener.onCancel();
            }
            if (basketListener != null) {
                // Called right after onCancel, during the same touch move.
                basketListener.onBasketAnimationEnd();
            }
        }
    }

    void onActionUp(RecordButton button) {
        if (!recording) {
            return;
        }
        recording = false;
        stop(button);
        long recordTime = System.currentTimeMillis() - startTime;
        // A 700 ms take with short takes disallowed plays the error sound and reports
        // onLessThanSecond instead of onFinish. Takes of 1000 ms or more, or any take when short
        // ones are allowed, finish normally.
        if (!lessThanSecondAllowed && recordTime < 1000) {
            playSound(errorSound, false);
            if (recordListener != null) {
                recordListener.onLessThanSecond();
            }
            return;
        }
        playSound(finishedSound, false);
        if (recordListener != null) {
            recordListener.onFinish(recordTime);
        }
    }

    private void stop(RecordButton button) {
        // After this raise, a start-sound completion listener still pending holds an index that no
        // longer equals playbackIndex.
        playbackIndex++;
        chronometer.stop();
        animatedView.clearAnimation();
        setVisibility(GONE);
        // Animates the button over 150 ms from where the drag left it back to its X at the press,
        // each frame going through ButtonXUpdateListener.
        ValueAnimator back = ValueAnimator.ofFloat(button.getX(), initialButtonX);
        back.addUpdateListener(new ButtonXUpdateListener(this, button));
        back.setDuration(150);
        back.start();
    }

    /**
     * Used for the finish and error sounds, which start nothing after them; the player is released
     * once it ends.
     */
    private static class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    }
}
