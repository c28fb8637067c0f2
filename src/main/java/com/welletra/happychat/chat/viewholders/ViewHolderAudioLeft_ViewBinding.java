/*
 * Connects ViewHolderAudioLeft's fields to the views in its row and wires three of those views to
 * click handlers; unbind undoes this. The constructor looks up each view by its ViewIds id, casts
 * it to the field's type and stores it on the target. The play, pause and uploading_image views
 * are also kept here so their listeners can be removed later. unbind runs once: it drops the
 * target reference first, then nulls every bound field and detaches the click listeners.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources.ViewIds;

public class ViewHolderAudioLeft_ViewBinding implements Unbinder {
  private ViewHolderAudioLeft target;

  private View viewPlay;

  private View viewPause;

  private View viewUploadingImage;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is not in source. A layout
   * missing any of these ten views therefore fails here, at binding time.
   */
  @UiThread
  public ViewHolderAudioLeft_ViewBinding(final ViewHolderAudioLeft target, View source) {
    this.target = target;

    View view;
    target.nickNameTV = Utils.findRequiredViewAsType(source, ViewIds.nickNameTV, "field 'nickNameTV'", TextView.class);
    // The description names both the field and the handler method, so an error about a missing
    // view points to both.
    view = Utils.findRequiredView(source, ViewIds.play, "field 'mPlayButton' and method 'playAudio'");
    target.mPlayButton = Utils.castView(view, ViewIds.play, "field 'mPlayButton'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new AudioLeftPlayListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.pause, "field 'mPauseButton' and method 'pauseAudio'");
    target.mPauseButton = Utils.castView(view, ViewIds.pause, "field 'mPauseButton'", ImageView.class);
    viewPause = view;
    view.setOnClickListener(new AudioLeftPauseListener(this, target));
    target.mDate = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'mDate'", AppCompatTextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, ViewIds.media_seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mRunTime = Utils.findRequiredViewAsType(source, ViewIds.run_time, "field 'mRunTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, ViewIds.total_time, "field 'mTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.uploading_image, "field 'uploadBtn' and method 'upload'");
    target.uploadBtn = Utils.castView(view, ViewIds.uploading_image, "field 'uploadBtn'", ImageView.class);
    viewUploadingImage = view;
    view.setOnClickListener(new AudioLeftUploadListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, ViewIds.progress_layout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderAudioLeft target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.mPlayButton = null;
    target.mPauseButton = null;
    target.mDate = null;
    target.mSeekBar = null;
    target.mRunTime = null;
    target.mTotalTime = null;
    target.uploadBtn = null;
    target.progressBar = null;
    target.progressLayout = null;


    // Detaching drops the views' references to the listener objects, which were built with this
    // binding and the target.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewUploadingImage.setOnClickListener(null);
    viewUploadingImage = null;
  }
}
