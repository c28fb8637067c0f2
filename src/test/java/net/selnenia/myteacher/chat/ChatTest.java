package net.selnenia.myteacher.chat;

import static net.selnenia.myteacher.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppService;

import net.selnenia.myteacher.ChatServer;
import net.selnenia.myteacher.R;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import backend.Member;

/**
 * Chat between the student (the app, signed in through its login screen) and the tutor (a plain
 * Smack connection) over the XMPP server the tests start.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private Member student;
    private XMPPTCPConnection tutor;

    @BeforeClass
    public static void startServer() throws Exception {
        ChatServer.start(backend());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ChatServer.stop();
    }

    @Before
    public void signIn() throws Exception {
        ChatServer.endAppProcess();
        student = backend().store().memberByMobile("70333444");
        tutor = ChatServer.connect(backend().store().memberByMobile("70111222"));
        ServiceController<XmppService> service = ChatServer.hostChatService();
        Activity language = next(launch());
        click(language, R.id.english_btn);
        Activity kind = next(next(language));
        click(kind, R.id.student_btn);
        Activity login = next(kind);
        type(login, R.id.mobile_et, student.mobile);
        type(login, R.id.password_et, student.password);
        click(login, R.id.login_btn);
        waitUntil(() -> nextName(login) != null);
        next(login);
        ChatServer.startChatService(service);
    }

    @After
    public void signOut() throws Exception {
        tutor.disconnect();
        ChatServer.endAppProcess();
    }

    @Test
    public void signedInAppIsLoggedInAsTheMembersJid() {
        assertEquals(student.jid, XmppManager.getConnection().getUser().asBareJid().toString());
    }
}
