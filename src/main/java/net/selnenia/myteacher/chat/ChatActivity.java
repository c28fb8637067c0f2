/*
 * Chat screen built on the chat module's ChatPageActivity and started with the intent from open,
 * which carries the peer's JID and name. The module asks this class for the peer, a friend record,
 * whether the chat is a group, and the layout and view ids it inflates. The JID is parsed once and
 * cached in peer. While the screen is resumed, PushUtility.isChatOpened is true and the chat
 * notification is cancelled; onPause resets the flag. The menu's block and unblock items call the
 * module's blockUser and unBlockUser.
 */
package net.selnenia.myteacher.chat;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.welletra.happychat.chat.ChatItemImpl;
import com.welletra.happychat.chat.ChatPageActivity;
import com.welletra.happychat.provider.FriendTable;
import com.welletra.happychat.xmpp.XmppManager;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.pushNotificationImplementation.PushUtility;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

import java.util.ArrayList;

/**
 * The app's chat screen with one peer (or one group room), opened with the peer's JID and name
 * ({@link #open}). The chat module does the rest; this class gives it the layouts and views.
 */
public class ChatActivity extends ChatPageActivity {
    /**
     * EXTRA_IMAGE is read by getFriendDB but not set by open, so a caller that wants a picture
     * must add that extra itself.
     */
    public static final String EXTRA_JID = "chat_jid";
    public static final String EXTRA_NAME = "chat_name";
    public static final String EXTRA_IMAGE = "chat_image";

    /**
     * Parsed lazily from EXTRA_JID on first use and reused after that.
     */
    private Jid peer;

    public static Intent open(Context context, String jid, String name) {
        return new Intent(context, ChatActivity.class).putExtra(EXTRA_JID, jid).putExtra(EXTRA_NAME, name);
    }

    @Override
    public Jid getUserJID() {
        if (peer == null) {
            try {
                // Text that fails JID stringprep surfaces as IllegalArgumentException carrying the
                // offending string.
                peer = JidCreate.from(getIntent().getStringExtra(EXTRA_JID));
            } catch (XmppStringprepException e) {
                throw new IllegalArgumentException("Not a JID: " + getIntent().getStringExtra(EXTRA_JID), e);
            }
        }
        return peer;
    }

    @Override
    public FriendTable.Friend getFriendDB() {
        // Builds a new record on each call from the intent extras; the image is null when
        // EXTRA_IMAGE was not put.
        return new ChatItemImpl(getIntent().getStringExtra(EXTRA_NAME), getIntent().getStringExtra(EXTRA_IMAGE), getUserJID());
    }

    @Override
    public boolean getIsGroup() {
        // A chat counts as a group when its JID's domain contains "conference", in any letter
        // case; every other domain is a one-to-one chat.
        return getUserJID().getDomain().toString().toLowerCase().contains("conference");
    }

    /**
     * Enters the group's room under the account's own name.
     */
    @Override
    public void joinToGroup() {
        // Without a connection that is authenticated, the room is not joined and no retry is made
        // here.
        if (XmppManager.getConnection() != null && XmppManager.getConnection().isAuthenticated()) {
            // The nickname is the local part of the logged-in user's JID, the text before '@'.
            XmppManager.getInstance().joinRoom(getUserJID().toString(), XmppManager.getConnection().getUser().getLocalpart().toString(), null);
        }
    }

    /**
     * Forwarded messages are sent again into this chat by the chat module; the app keeps no other
     * record of them.
     */
    @Override
    public void onItemsShare(ArrayList<String> arrayList) {
    }

    /**
     * The app's chat notification (PushUtility) is not needed once a chat is on screen.
     */
    @Override
    public void removeNotificationRelatedToThisChat() {
        // Called from onResume, so the notification is cancelled every time the screen comes back
        // to the front.
        PushUtility.cancelNotification(this);
    }

    /**
     * While a chat is shown, incoming messages post no notification.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume and cleared before super.onPause, so the flag is true only
        // while this screen is in the foreground.
        PushUtility.isChatOpened = true;
        removeNotificationRelatedToThisChat();
    }

    @Override
    protected void onPause() {
        PushUtility.isChatOpened = false;
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both block and unblock items come from menu_chat.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the tap; any other item, including home, goes
        // to the module's handling.
        if (item.getItemId() == R.id.block) {
            blockUser();
            return true;
        }
        if (item.getItemId() == R.id.unblock) {
            unBlockUser();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The remaining getters name the resources the chat module inflates and looks up: the screen
     * layout, its list, input and buttons, the media popups, the date header, and a left and a
     * right row layout for each message kind (text, image, video, audio, document, location,
     * link).
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chat;
    }

    @Override
    public int getChatsRecyclerview() {
        return R.id.chat_list;
    }

    @Override
    public int getMainLayout() {
        return R.id.chat_main;
    }

    @Override
    public int getSendBtn() {
        return R.id.chat_send_btn;
    }

    @Override
    public int getTextInput() {
        return R.id.chat_input;
    }

    @Override
    public int getAttachBtn() {
        return R.id.chat_attach_btn;
    }

    @Override
    public int getLayoutMedia() {
        return R.layout.chat_media_popup;
    }

    @Override
    public int getLayoutMediaOnKeyboard() {
        return R.layout.chat_media_popup_keyboard;
    }

    @Override
    public int getLayoutHeaderDate() {
        return R.layout.header_text_date;
    }

    @Override
    public int getLayoutTextLeft() {
        return R.layout.chat_row_text_left;
    }

    @Override
    public int getLayoutTextRight() {
        return R.layout.chat_row_text_right;
    }

    @Override
    public int getLayoutImageLeft() {
        return R.layout.chat_row_image_left;
    }

    @Override
    public int getLayoutImageRight() {
        return R.layout.chat_row_image_right;
    }

    @Override
    public int getLayoutVideoLeft() {
        return R.layout.chat_row_video_left;
    }

    @Override
    public int getLayoutVideoRight() {
        return R.layout.chat_row_video_right;
    }

    @Override
    public int getLayoutAudioLeft() {
        return R.layout.chat_row_audio_left;
    }

    @Override
    public int getLayoutAudioRight() {
        return R.layout.chat_row_audio_right;
    }

    @Override
    public int getLayoutDocumentLeft() {
        return R.layout.chat_row_document_left;
    }

    @Override
    public int getLayoutDocumentRight() {
        return R.layout.chat_row_document_right;
    }

    @Override
    public int getLayoutLocationLeft() {
        return R.layout.chat_row_location_left;
    }

    @Override
    public int getLayoutLocationRight() {
        return R.layout.chat_row_location_right;
    }

    @Override
    public int getLayoutLinkLeft() {
        return R.layout.chat_row_link_left;
    }

    @Override
    public int getLayoutLinkRight() {
        return R.layout.chat_row_link_right;
    }
}
