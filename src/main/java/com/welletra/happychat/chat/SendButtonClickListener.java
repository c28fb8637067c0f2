/*
 * Sends the trimmed input text as a chat message and then resets the input field.
 */
package com.welletra.happychat.chat;

import android.view.View;

class SendButtonClickListener implements View.OnClickListener {
    final ChatPageActivity activity;

    SendButtonClickListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.messageToSend = activity.textInput.getText().toString().trim();
        // Input made only of whitespace trims to empty and sends nothing.
        if (!activity.messageToSend.isEmpty()) {
            ChatMessageSender.getInstance().sendTextMessage(activity.messageToSend, activity.user);
            activity.textInput.setText(null);
            activity.messageToSend = "";
            // Scrolls only when there is more than one item. For example, with 5 items it scrolls
            // to index 4.
            if (activity.chatsRecyclerview.getAdapter().getItemCount() > 1) {
                activity.chatsRecyclerview.scrollToItem(activity.chatsRecyclerview.getAdapter().getItemCount() - 1);
            }

        }
    }
}
