/*
 * Checks chat between the app, signed in as the student, and a tutor who uses a plain Smack
 * connection to the XMPP server the class starts once. Before each test, ChatServer.begin takes
 * the student and tutor members from the backend store, signs the app in as the student and
 * returns the tutor's connection; after each test, ChatServer.end closes it. Tests send stanzas
 * from that connection and then check three things: the app's notifications, the rows its content
 * provider stores in the chat table, and the text ChatActivity shows. Each chat body is a
 * ChatMessage2 turned into JSON with Gson, in both directions.
 */
package net.selnenia.myteacher.chat;

import static net.selnenia.myteacher.AppDriver.*;
import static net.selnenia.myteacher.ChatServer.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;

import com.google.gson.Gson;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;

import com.welletra.happychat.xmpp.XmppManager;

import net.selnenia.myteacher.ChatServer;
import net.selnenia.myteacher.R;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Member;

/**
 * Chat between the student (the app, signed in through its login screen) and the tutor (a plain
 * Smack connection) over the XMPP server the tests start.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Looked up again before each test, so every test starts from the store's current record.
     */
    private Member student;
    /**
     * Opened by begin in signIn and handed back to end in signOut, so each test gets its own tutor
     * session.
     */
    private XMPPTCPConnection tutor;

    @BeforeClass
    public static void startServer() throws Exception {
        // A single server serves every test in the class, while sign-in and sign-out happen per
        // test in the methods below.
        ChatServer.start(backend());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ChatServer.stop();
    }

    @Before
    public void signIn() throws Exception {
        student = backend().store().memberByMobile("70333444");
        // begin takes the student first and the peer second; the returned connection belongs to
        // the second member.
        tutor = ChatServer.begin(student, backend().store().memberByMobile("70111222"));
    }

    @After
    public void signOut() throws Exception {
        ChatServer.end(tutor);
    }

    @Test
    public void signedInAppIsLoggedInAsTheMembersJid() {
        // Only the bare JID is compared, so the resource the app's connection chose does not
        // matter.
        assertEquals(student.jid, XmppManager.getConnection().getUser().asBareJid().toString());
    }

    /** A message as the other app sends it: the chat's JSON payload as its body. */
    private Message text(String to, Message.Type type, String text) throws Exception {
        // Only the text is set on the payload, and the app reads the body as this JSON, just as
        // the reply is parsed back with Gson further down.
        ChatMessage2 payload = new ChatMessage2();
        payload.setText(text);
        Message message = new Message(JidCreate.from(to), type);
        message.setBody(new Gson().toJson(payload));
        return message;
    }

    private Cursor row(String where, String... args) {
        // A null projection returns every column; each "?" in the selection takes the next value
        // of args in order.
        return context().getContentResolver().query(ChatTable.ChatColumns.contentUri, null, where, args, null);
    }

    @Test
    public void tutorsTextIsNotifiedOpensTheChatAndTheReplyIsDeliveredAndRead() throws Exception {
        Member teacher = backend().store().memberByMobile("70111222");
        // With receipts on always, the tutor's connection answers the app's message by itself,
        // which is what lets the reply's status move forward without more test code.
        DeliveryReceiptManager.getInstanceFor(tutor).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        // Filled on Smack's listener thread and drained by poll on the test thread, so the queue
        // must be thread-safe.
        BlockingQueue<Message> received = new LinkedBlockingQueue<>();
        // Only messages that carry a body are queued, so receipts and other stanzas from the app
        // never reach poll.
        tutor.addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageWithBodiesFilter.INSTANCE);

        tutor.sendStanza(text(student.jid, Message.Type.chat, "See you Monday at five"));
        // The same tag and id find the notification again when it is tapped and when the test
        // checks that it is gone.
        waitUntil(() -> shadowOf(notifications()).getNotification("chat", 70752749) != null);
        // isMe = 0 selects the rows that were received, not ones the app sent.
        try (Cursor stored = row("JID = ? and isMe = 0", teacher.jid)) {
            assertTrue(stored.moveToFirst());
            assertEquals("See you Monday at five", stored.getString(stored.getColumnIndex("message")));
        }
        Activity chat = tap(shadowOf(notifications()).getNotification("chat", 70752749));
        assertTrue(chat instanceof ChatActivity);
        waitUntil(() -> shows(chat.getWindow().getDecorView(), "See you Monday at five"));
        // Opening the chat must clear its notification, not just open the screen.
        assertNull(shadowOf(notifications()).getNotification("chat", 70752749));

        type(chat, R.id.chat_input, "Perfect, thanks");
        click(chat, R.id.chat_send_btn);
        // Blocks for up to 15 seconds until the app's reply reaches the tutor.
        Message reply = received.poll(15, TimeUnit.SECONDS);
        assertEquals("Perfect, thanks", new Gson().fromJson(reply.getBody(), ChatMessage2.class).getText());
        // status looks the message up by the stanza id that the tutor received.
        waitUntil(() -> status(reply.getStanzaId()) == 3);
        // read: the peer's app acknowledges it with "99_" and the message's id
        Message read = new Message(JidCreate.from(student.jid), Message.Type.chat);
        read.setStanzaId("99_" + reply.getStanzaId());
        // The acknowledgement carries no text; the app keys it only on the prefixed id.
        read.setBody("");
        tutor.sendStanza(read);
        // The status goes from 3 to 4 only after the acknowledgement is sent.
        waitUntil(() -> status(reply.getStanzaId()) == 4);
    }

    @Test
    public void roomMessageIsStoredAndShownAsAGroupMessage() throws Exception {
        // The tutor creates the room and so owns it; makeInstant takes the default configuration,
        // which unlocks the room so others can join.
        MultiUserChat room = MultiUserChatManager.getInstanceFor(tutor).getMultiUserChat(JidCreate.entityBareFrom("algebra@conference.localhost"));
        room.create(Resourcepart.from("Nadia")).makeInstant();
        Activity chat = chatPush("Algebra group", "algebra@conference.localhost");
        // The app must have joined as the second occupant before the tutor sends, or the message
        // would go out before it is in the room.
        waitUntil(() -> room.getOccupantsCount() == 2);

        Message message = text("algebra@conference.localhost", Message.Type.groupchat, "Homework for Thursday");
        // The subject carries the sender's mobile number alongside the JSON body.
        message.setSubject("70111222");
        room.sendMessage(message);
        waitUntil(() -> shows(chat.getWindow().getDecorView(), "Homework for Thursday"));
        // The sender's room nickname is shown next to the text.
        assertTrue(shows(chat.getWindow().getDecorView(), "Nadia"));
        try (Cursor stored = row("JID = ?", "algebra@conference.localhost")) {
            assertTrue(stored.moveToFirst());
            // The stored row counts as received, even though the test's tutor made the room.
            assertEquals(0, stored.getInt(stored.getColumnIndex("isMe")));
            assertEquals("Nadia", stored.getString(stored.getColumnIndex("NICKNAME")));
        }
        // Leaves the room before signOut closes the tutor's connection.
        room.leave();
    }

    @Test
    public void blockedTutorsNextMessageDoesNotArrive() throws Exception {
        Member teacher = backend().store().memberByMobile("70111222");
        Activity chat = chatPush("Nadia Haddad", teacher.jid);
        // Blocks through the chat screen's menu before the first message is sent.
        shadowOf(chat).clickMenuItem(R.id.block);
        tutor.sendStanza(text(student.jid, Message.Type.chat, "Are you there?"));
        // the server has handled the tutor's message once it answers the tutor's next request
        PingManager.getInstanceFor(tutor).pingMyServer();
        shadowOf(chat).clickMenuItem(R.id.unblock);
        tutor.sendStanza(text(student.jid, Message.Type.chat, "See you Monday"));
        waitUntil(() -> shows(chat.getWindow().getDecorView(), "See you Monday"));
        // The message sent while blocked must not show up later, even after unblocking.
        assertFalse(shows(chat.getWindow().getDecorView(), "Are you there?"));
        try (Cursor stored = row("JID = ?", teacher.jid)) {
            // Exactly one row is stored for the tutor, the message sent after unblocking.
            assertEquals(1, stored.getCount());
        }
    }
}
