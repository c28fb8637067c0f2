/*
 * Connects a ViewHolderAudioRight to the views in its row. The constructor looks up each required
 * view by its ViewIds id and stores it in the holder's field. It also attaches click listeners to
 * the play, pause and upload views that lead to playAudio, pauseAudio and upload. unbind reverses
 * this, nulling the holder's fields and detaching the three listeners, after which the holder's
 * null checks make its view-updating methods return early.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewHolderAudioRight_ViewBinding implements Unbinder {
  private ViewHolderAudioRight target;

  /**
   * Kept, together with pauseView and uploadView, so unbind can remove the click listeners set
   * here.
   */
  private View playView;

  private View pauseView;

  private View uploadView;

  @UiThread
  public ViewHolderAudioRight_ViewBinding(final ViewHolderAudioRight target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, ViewIds.play, "field 'mPlayButton' and method 'playAudio'");
    target.mPlayButton = Utils.castView(view, ViewIds.play, "field 'mPlayButton'", ImageView.class);
    playView = view;
    view.setOnClickListener(new PlayAudioClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.pause, "field 'mPauseButton' and method 'pauseAudio'");
    target.mPauseButton = Utils.castView(view, ViewIds.pause, "field 'mPauseButton'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new PauseAudioClickListener(this, target));
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, ViewIds.status_image, "field 'statusImage'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, ViewIds.media_seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mRunTime = Utils.findRequiredViewAsType(source, ViewIds.run_time, "field 'mRunTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, ViewIds.total_time, "field 'mTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.uploading_image, "field 'uploadBtn' and method 'upload'");
    target.uploadBtn = Utils.castView(view, ViewIds.uploading_image, "field 'uploadBtn'", ImageView.class);
    uploadView = view;
    view.setOnClickListener(new UploadClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, ViewIds.progress_layout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderAudioRight target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayButton = null;
    target.mPauseButton = null;
    target.date = null;
    target.statusImage = null;
    target.mSeekBar = null;
    target.mRunTime = null;
    target.mTotalTime = null;
    target.uploadBtn = null;
    target.progressBar = null;
    target.progressLayout = null;

    // Detaching lets the views drop the listener objects that were built with this binding and the
    // holder.
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
