/*
 * Exercises ChatMessageSender, XmppMessageListener, ReceiptListener and ChatTable against
 * RecordingConnection, a Smack TCP connection marked connected and logged in that records each
 * stanza instead of writing it to a socket. setUp installs that connection in XmppManager's static
 * fields and marks it connected. Tests read rows back through the content resolver, count change
 * notifications on the chat URI, and check the recorded stanzas. The statuses checked are 1 once
 * stored, 2 once sent, 3 on a delivery receipt and 4 on a read receipt, and a late receipt does
 * not lower a status.
 */
package com.welletra.happychat.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.welletra.happychat.chat.ChatMessageSender;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.MessageProvider;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Messages through the chat's storage and its XMPP paths, with a connection that is logged in
 * and records what it sends instead of writing to a socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagingTest {

    /** A logged-in connection that keeps the stanzas it is given. */
    static class RecordingConnection extends XMPPTCPConnection {
        /**
         * Kept in send order; tests pick stanzas by index.
         */
        final List<Stanza> sent = new ArrayList<>();

        RecordingConnection() throws Exception {
            // The configuration is never used to open a socket; the fields set below make the
            // connection look logged in.
            super(XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost").setHost("127.0.0.1").build());
            // These protected fields of Smack's base connection back isConnected, isAuthenticated
            // and getUser, so the send paths accept the connection.
            connected = true;
            authenticated = true;
            user = JidCreate.entityFullFrom("student@localhost/Android");
        }

        /**
         * Left empty so sends do not throw NotConnectedException while there is no socket.
         */
        @Override
        protected void throwNotConnectedExceptionIfAppropriate() {
        }

        /**
         * Replaces the socket write, so every stanza the app sends ends up in sent.
         */
        @Override
        protected void sendStanzaInternal(Stanza stanza) {
            sent.add(stanza);
        }
    }

    private Application app;
    private RecordingConnection connection;
    /**
     * Carries capitals and a resource; the tests expect stored rows to hold it as
     * teacher@localhost.
     */
    private final Jid teacher = JidCreate.from("Teacher@localhost/Android");

    public ChatMessagingTest() throws Exception {
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        XmppService.configure(app, null, null, null, null);
        XmppManager.createInstance(Robolectric.buildService(XmppService.class).create().get(), "localhost", "student", "secret", 5222, new Handler(Looper.getMainLooper()));
        // A fresh connection for each test, so sent starts empty and no stanzas carry over.
        connection = new RecordingConnection();
        XmppManager.connection = connection;
        XmppManager.connected = true;
        // A static field that outlives a test, so it is cleared between tests.
        ChatMessageSender.currentJid = null;
    }

    /**
     * Asserts that the row exists; the caller must close the cursor.
     */
    private Cursor chatRow(String idChat) {
        Cursor cursor = app.getContentResolver().query(ChatTable.ChatColumns.contentUri, null, "idChat = ?", new String[]{idChat}, null);
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    private int status(String idChat) {
        Cursor cursor = chatRow(idChat);
        int status = cursor.getInt(cursor.getColumnIndex("status"));
        cursor.close();
        return status;
    }

    /**
     * Robolectric's shadow resolver keeps every notification for the whole test, so the count
     * grows with each change: 1 after storing, 2 after sending, and so on.
     */
    private long chatNotifications() {
        return shadowOf(app.getContentResolver()).getNotifiedUris().stream().filter(n -> n.uri.equals(ChatTable.ChatColumns.contentUri)).count();
    }

    private void receive(Message message) {
        // Calls the listener directly with null chat and sender arguments, then idles so the work
        // it posts to the main looper runs.
        new XmppMessageListener(app, new Handler(Looper.getMainLooper())).newIncomingMessage(null, message, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void outgoingTextIsStoredAndGoesFromSendingToRead() throws Exception {
        // The row is stored with status 1 before any looper work, which is why it can be checked
        // before idling.
        ChatMessageSender.getInstance().sendTextMessage("See you at five", teacher);
        Cursor cursor = app.getContentResolver().query(ChatTable.ChatColumns.contentUri, null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        String idChat = cursor.getString(cursor.getColumnIndex("idChat"));
        assertEquals("teacher@localhost", cursor.getString(cursor.getColumnIndex("JID")));
        assertEquals("student@localhost", cursor.getString(cursor.getColumnIndex("myJid")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("isMe")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("type")));
        cursor.close();
        assertEquals(1, status(idChat));
        assertEquals(1, chatNotifications());

        // sent: the stanza carries the message's JSON under the row's id
        shadowOf(Looper.getMainLooper()).idle();
        Message sent = (Message) connection.sent.get(0);
        assertEquals(idChat, sent.getStanzaId());
        assertEquals("See you at five", new Gson().fromJson(sent.getBody(), ChatMessage2.class).getText());
        assertEquals(2, status(idChat));
        assertEquals(2, chatNotifications());

        // delivered: the peer's delivery receipt names the same id
        new ReceiptListener(null).onReceiptReceived(teacher, connection.getUser(), idChat, null);
        assertEquals(3, status(idChat));
        assertEquals(3, chatNotifications());

        // read: the peer's read receipt, made as this app makes its own
        XmppMessageListener.sendReceipt(JidCreate.from("student@localhost"), idChat, 99);
        Message receipt = (Message) connection.sent.get(1);
        receipt.setFrom(teacher);
        receive(receipt);
        assertEquals(4, status(idChat));
        assertEquals(4, chatNotifications());

        // statuses never go back: a late delivery receipt leaves it read
        new ReceiptListener(null).onReceiptReceived(teacher, connection.getUser(), idChat, null);
        assertEquals(4, status(idChat));
    }

    @Test
    public void aTextGoesToItsPeerAfterOneToAPeerWhoseAddressEndsWithIt() throws Exception {
        ChatMessageSender.getInstance().sendTextMessage("Hello", JidCreate.from("170333444@localhost"));
        shadowOf(Looper.getMainLooper()).idle();
        ChatMessageSender.getInstance().sendTextMessage("Hello", JidCreate.from("70333444@localhost"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("70333444@localhost", connection.sent.get(connection.sent.size() - 1).getTo().toString());
    }

    @Test
    public void incomingPayloadIsStoredAsItsTypeWithAttachments() {
        ChatMessage2 payload = new ChatMessage2();
        payload.setText("Notes for Monday");
        ChatMessage notes = new ChatMessage();
        notes.setId("1700000000001");
        notes.setType(4);
        notes.setUrl("http://127.0.0.1/files/notes.pdf");
        notes.setFileName("notes.pdf");
        payload.setAttachments(Arrays.asList(notes));
        payload.setUsername("Ms Teacher");
        Message withFile = new Message(teacher, Message.Type.chat);
        withFile.setStanzaId("1700000000002");
        withFile.setFrom(teacher);
        withFile.setBody(new Gson().toJson(payload));
        receive(withFile);

        ChatMessage2 text = new ChatMessage2();
        text.setText("https://example.org/lesson");
        Message withLink = new Message(teacher, Message.Type.chat);
        withLink.setStanzaId("1700000000003");
        withLink.setFrom(teacher);
        withLink.setBody(new Gson().toJson(text));
        receive(withLink);

        Cursor row = chatRow("1700000000002");
        assertEquals(0, row.getInt(row.getColumnIndex("isMe")));
        assertEquals(0, row.getInt(row.getColumnIndex("type")));
        assertEquals("teacher@localhost", row.getString(row.getColumnIndex("JID")));
        assertEquals("Notes for Monday", row.getString(row.getColumnIndex("message")));
        // Attachments are stored apart from the chat row and linked to it by chatID, which equals
        // the incoming stanza id.
        Cursor media = app.getContentResolver().query(MessageProvider.MessageUris.contentUri, null, "chatID = ?", new String[]{"1700000000002"}, null);
        assertEquals(1, media.getCount());
        media.moveToFirst();
        ChatMessage stored = MessageProvider.fromCursor(media);
        assertEquals("1700000000001", stored.getId());
        assertEquals(4, stored.getType());
        assertEquals("http://127.0.0.1/files/notes.pdf", stored.getUrl());
        assertEquals("notes.pdf", stored.getFileName());
        assertEquals("teacher@localhost", media.getString(media.getColumnIndex("jid")));
        assertEquals(1, media.getInt(media.getColumnIndex("uploadState")));
        media.close();
        row.close();
        row = chatRow("1700000000003");
        assertEquals(7, row.getInt(row.getColumnIndex("type")));
        row.close();
        // the sender's chat is not open, so the app hears of the message
        // an earlier test's connection task may broadcast too; the message's broadcast is among them
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "xmpp_message".equals(i.getAction())));
    }

    @Test
    public void pendingMessagesAreSentAgainOnceConnected() {
        XmppManager.connected = false;
        ChatMessageSender.getInstance().sendTextMessage("first", teacher);
        ChatMessageSender.getInstance().sendLocation(33.9, 35.5, "", teacher);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connection.sent.isEmpty());
        // Ordered by creationDate, so ids follows the order in which the messages were stored.
        Cursor pending = app.getContentResolver().query(ChatTable.ChatColumns.contentUri, null, "status = 1", null, "creationDate ASC");
        assertEquals(2, pending.getCount());
        List<String> ids = new ArrayList<>();
        while (pending.moveToNext()) {
            ids.add(pending.getString(pending.getColumnIndex("idChat")));
        }
        pending.close();

        XmppManager.connected = true;
        ChatMessageSender.getInstance().loadPendingMessages(teacher);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> resent = new ArrayList<>();
        for (Stanza stanza : connection.sent) {
            resent.add(stanza.getStanzaId());
        }
        assertTrue(resent.containsAll(ids));
        for (String id : ids) {
            assertEquals(2, status(id));
        }
    }
}
