/*
 * After each edit, toggles the activity's send and record buttons so that exactly one of the two
 * is visible.
 */
package com.welletra.happychat.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the send button while there is text to send, and the record button otherwise.
 */
class InputTextWatcher implements TextWatcher {
    final ChatPageActivity activity;

    InputTextWatcher(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed first, so input of only spaces or newlines counts as empty and keeps
        // the record button shown.
        boolean hasText = s.toString().trim().length() > 0;
        activity.sendBtn.setVisibility(hasText ? View.VISIBLE : View.GONE);
        activity.recordButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }
}
