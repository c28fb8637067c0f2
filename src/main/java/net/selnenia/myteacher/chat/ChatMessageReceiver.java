/*
 * For each broadcast, strips the resource from the sender's JID and looks the sender up in the
 * chat module's friend table. It then passes the name, guid, password and message to
 * PushUtility.sendInternalPush, marking group rooms.
 */
package net.selnenia.myteacher.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.welletra.happychat.provider.FriendTable;
import com.welletra.happychat.xmpp.XmppMessageListener;

import net.selnenia.myteacher.pushNotificationImplementation.PushUtility;

/**
 * The chat module's "xmpp_message" broadcast (a message whose chat is not open): posts the app's
 * chat notification for its sender, named as the friend table knows them.
 */
public class ChatMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String jid = XmppMessageListener.stripResource(intent.getStringExtra("from"));
        // The fallback name is the part before '@', or the whole JID when it has no '@'; a
        // non-null name in a friend row replaces it.
        String name = jid.indexOf('@') < 0 ? jid : jid.substring(0, jid.indexOf('@'));
        String guid = "";
        String password = "";
        // Only the first matching row is read; when no row matches, guid and password stay empty
        // strings.
        Cursor friend = context.getContentResolver().query(FriendTable.FriendColumns.contentUri, null, "jid = ?", new String[]{jid}, null);
        if (friend != null && friend.moveToFirst()) {
            if (friend.getString(friend.getColumnIndex("name")) != null) name = friend.getString(friend.getColumnIndex("name"));
            if (friend.getString(friend.getColumnIndex("guid")) != null) guid = friend.getString(friend.getColumnIndex("guid"));
            if (friend.getString(friend.getColumnIndex("password")) != null) password = friend.getString(friend.getColumnIndex("password"));
        }
        if (friend != null) friend.close();
        // Tests the text after '@'; when there is no '@', indexOf returns -1, so the whole JID is
        // tested.
        boolean group = jid.substring(jid.indexOf('@') + 1).contains("conference");
        PushUtility.sendInternalPush(context, guid, jid, name, password, intent.getStringExtra("message"), group, "", 0);
    }
}
