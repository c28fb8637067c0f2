/*
 * When the keyboard opens and the user had been at the bottom of the chat, scrolls to its last
 * item once.
 */
package com.welletra.happychat.chat;

class VisibilityChangeListener implements net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    final ChatPageActivity activity;

    VisibilityChangeListener(ChatPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean b) {
        if (b && activity.scrollToBottom) {
            activity.chatsRecyclerview.scrollToItem(activity.chatsRecyclerview.getAdapter().getItemCount() - 1);
            // Cleared so that later keyboard openings do not scroll unless ChatTouchListener sets
            // the flag again.
            activity.scrollToBottom = false;
        }
    }
}
