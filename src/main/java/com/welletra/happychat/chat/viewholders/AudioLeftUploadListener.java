/*
 * Debounced click handler, built from a view binding and its ViewHolderAudioLeft, that passes each
 * accepted click to the holder's upload.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioLeftUploadListener extends DebouncingOnClickListener {
  final ViewHolderAudioLeft target;

  AudioLeftUploadListener(final ViewHolderAudioLeft_ViewBinding binding,
                          final ViewHolderAudioLeft target) {
    this.target = target;
  }

  @Override
  public void doClick(final View view) {
    target.upload();
  }
}
