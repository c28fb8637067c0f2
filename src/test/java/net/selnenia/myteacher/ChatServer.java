package net.selnenia.myteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;

import com.welletra.happychat.chat.ChatMessageSender;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppService;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendServer;
import backend.Member;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.pushNotificationImplementation.PushUtility;

/**
 * The chat's XMPP server for tests and runs: Debian's prosody with build/xmpp/prosody.cfg.lua
 * (domain localhost on 127.0.0.1:5222, TLS with the certificate in target/xmpp), started as a
 * process of its own on a fresh data folder with an account for each member the backend holds.
 * It also does the host's part for the app's chat service (Robolectric runs no service by itself)
 * and gives a test the other side of a chat: a plain Smack connection.
 */
public final class ChatServer {
    private static final String CONFIG = "build/xmpp/prosody.cfg.lua";
    private static final Path DATA = Paths.get("target/xmpp/data");
    private static Process process;
    private static FileChannel lockFile;
    private static FileLock lock;

    private ChatServer() {
    }

    /** Starts the server (waiting while another build on this machine holds port 5222). */
    public static synchronized void start(BackendServer backend) throws Exception {
        if (process != null) return;
        lockFile = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "myteacher-xmpp-5222.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        lock = lockFile.lock();
        // a server an ended run left behind
        Path pid = DATA.resolve("prosody.pid");
        if (Files.exists(pid)) {
            ProcessHandle.of(Long.parseLong(Files.readString(pid).trim()))
                    .filter(p -> p.info().commandLine().orElse("").contains(CONFIG)).ifPresent(p -> {
                        p.destroy();
                        p.onExit().join();
                    });
        }
        if (Files.exists(DATA)) {
            try (Stream<Path> files = Files.walk(DATA)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Files.createDirectories(DATA);
        for (Member m : backend.store().members()) register(m.jid, m.chatPassword);
        process = new ProcessBuilder("prosody", "--config", CONFIG, "-F").redirectErrorStream(true)
                .redirectOutput(new File("target/xmpp/prosody.out")).start();
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket socket = new Socket("127.0.0.1", 5222)) {
                return;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    stop();
                    throw new IllegalStateException("prosody did not start; see target/xmpp/prosody.log");
                }
                Thread.sleep(100);
            }
        }
    }

    /** Creates an account (prosodyctl works with the server running or stopped). */
    public static void register(String jid, String password) throws Exception {
        int at = jid.indexOf('@');
        Process p = new ProcessBuilder("prosodyctl", "--config", CONFIG, "register", jid.substring(0, at), jid.substring(at + 1), password)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("prosodyctl register " + jid + ": " + out);
    }

    /** Ends the app's connection (the process ends), then the server. */
    public static synchronized void stop() throws Exception {
        endAppProcess();
        if (process == null) return;
        process.destroy();
        if (!process.waitFor(10, TimeUnit.SECONDS)) process.destroyForcibly().waitFor();
        process = null;
        lock.release();
        lockFile.close();
    }

    /** A plain Smack connection logged in as this member: the other side of a chat. */
    public static XMPPTCPConnection connect(Member member) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain("localhost").setHost("localhost").setPort(5222).setResource("test")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build());
        connection.connect().login(member.jid.substring(0, member.jid.indexOf('@')), member.chatPassword);
        return connection;
    }

    /**
     * The host's part before the app starts its chat service: Android creates the service that
     * bindService names and hands its binder to the app's connection.
     */
    public static ServiceController<XmppService> hostChatService() {
        // one service for each test's application, as a device runs one
        if (hostedFor == RuntimeEnvironment.getApplication()) return hosted;
        ServiceController<XmppService> service = Robolectric.buildService(XmppService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(AppDriver.context(), XmppService.class), service.get().onBind(null));
        hostedFor = RuntimeEnvironment.getApplication();
        return hosted = service;
    }

    private static Object hostedFor;
    private static ServiceController<XmppService> hosted;

    /** The services the app started besides the chat service, as the last sign-in left them. */
    private static final List<Intent> othersStarted = new ArrayList<>();

    /**
     * Starts the service with the intent the app's startService gave, then waits until the app's
     * connection is logged in. The app's other started services are kept for started().
     */
    public static void startChatService(ServiceController<XmppService> service) throws Exception {
        Intent started = null;
        othersStarted.clear();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (XmppService.class.getName().equals(next.getComponent().getClassName())) started = next;
            else othersStarted.add(next);
        if (started == null) throw new AssertionError("the app started no chat service");
        service.withIntent(started).startCommand(0, 1);
        AppDriver.waitUntil(() -> XmppManager.getConnection() != null && XmppManager.getConnection().isAuthenticated());
    }

    /** The intent the app started this service with before the chat service was started, or null. */
    public static Intent started(Class<?> serviceClass) {
        for (Intent intent : othersStarted)
            if (intent.getComponent() != null && serviceClass.getName().equals(intent.getComponent().getClassName())) return intent;
        return null;
    }

    /**
     * From the app's start as a fresh install: English, the student's kind, the login screen with
     * this member's mobile and password; then the host starts the chat service the app asked for.
     */
    public static void signInAsStudent(Member student) throws Exception {
        ServiceController<XmppService> service = hostChatService();
        AppDriver.signIn(R.id.student_btn, student.mobile, student.password);
        startChatService(service);
    }

    /** A test's start: a new app process, the tutor's connection, the student signed in. */
    public static XMPPTCPConnection begin(Member student, Member tutor) throws Exception {
        endAppProcess();
        XMPPTCPConnection connection = connect(tutor);
        signInAsStudent(student);
        return connection;
    }

    /** A test's end: the tutor leaves and the app's process ends. */
    public static void end(XMPPTCPConnection tutor) throws Exception {
        if (tutor != null) tutor.disconnect();
        endAppProcess();
    }

    public static NotificationManager notifications() {
        return AppDriver.context().getSystemService(NotificationManager.class);
    }

    /** Taps a notification: the main screen opens with its intent and opens what it names. */
    public static Activity tap(Notification notification) throws Exception {
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        return AppDriver.next(Robolectric.buildActivity(MainActivity.class, tapped).setup().get());
    }

    /** A chat push from the server (its Value names the peer or room), tapped. */
    public static Activity chatPush(String title, String value) throws Exception {
        AppDriver.push(title, "New message", "CHAT_ROOM_MESSAGE", value);
        AppDriver.waitUntil(() -> shadowOf(notifications()).size() == 1);
        return tap(shadowOf(notifications()).getAllNotifications().get(0));
    }

    /** A chat row's delivery status (-1 while there is none). */
    public static int status(String idChat) {
        try (Cursor row = AppDriver.context().getContentResolver().query(ChatTable.ChatColumns.contentUri, null, "idChat = ?", new String[]{idChat}, null)) {
            return row.moveToFirst() ? row.getInt(row.getColumnIndex("status")) : -1;
        }
    }

    /**
     * A new process has none of the chat's static state: ends the last test's connection and
     * forgets it, so the next sign-in builds its own.
     */
    public static void endAppProcess() throws Exception {
        if (XmppManager.getConnection() != null) XmppManager.getConnection().disconnect();
        for (String name : new String[]{"instance", "connection"}) {
            java.lang.reflect.Field field = XmppManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        XmppManager.connected = false;
        ChatMessageSender.currentJid = null;
        PushUtility.isChatOpened = false;
    }
}
