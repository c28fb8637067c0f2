package net.selnenia.myteacher.pushNotifications;

import android.view.View;

/**
 * Host of the inbox rows: a row tapped, long-pressed or swiped to delete, by its position.
 */
public interface OnNotificationInteraction {
    void onItemSelected(View view, int position);

    void onItemLongClicked(View view, int position);

    void onItemDeleted(View view, int position);
}
