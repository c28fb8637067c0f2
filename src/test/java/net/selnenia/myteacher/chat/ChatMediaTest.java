/*
 * Checks media in the chat between the app, signed in as a student, and a tutor on a plain Smack
 * connection. The upload server replacement and the chat server start once for the class. Each
 * test begins a fresh app process, signs in, and collects the tutor's messages that have bodies in
 * a queue. The host runs the services the app starts, since Robolectric runs none: the file
 * downloader in signIn and the uploads in runUploads. The student's sends are checked against the
 * uploads the server recorded and the JSON bodies the tutor received. The tutor's sends are
 * checked by waiting for the app's media rows to reach uploadState 3.
 */
package net.selnenia.myteacher.chat;

import static net.selnenia.myteacher.AppDriver.*;
import static net.selnenia.myteacher.ChatServer.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lib.apps2you.filedownloader.FileDownloader;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;

import net.selnenia.myteacher.ChatServer;
import net.selnenia.myteacher.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.download.DownloadHub;
import app.resources.ViewIds;
import backend.Member;
import upload.UploadServer;

/**
 * Media in the chat between the student (the app, signed in through its login screen) and the
 * tutor (a plain Smack connection): attachments go up to the upload server replacement and reach
 * the tutor by their addresses; a received image is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {
    /**
     * Shared by every test in the class, so its upload list grows across tests; each test counts
     * from the size it finds at its start.
     */
    private static UploadServer uploads;

    private Member student, teacher;
    private XMPPTCPConnection tutor;
    /**
     * Filled from Smack's listener thread and drained by nextAttachment on the test thread, hence
     * a blocking queue that is safe across threads.
     */
    private final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private Activity chat;
    /**
     * Null until the first upload intent of this test instance; JUnit makes a new instance per
     * test, so each test builds its own.
     */
    private ServiceController<UploadDocumentsService> uploadService;
    /**
     * Gives each startCommand a rising start id: 1 for the first upload, 2 for the next, and so
     * on.
     */
    private int uploadStarts;

    @BeforeClass
    public static void startServers() throws Exception {
        uploads = new UploadServer();
        // read by the app at its start, as a run's -D setting is
        System.setProperty("myteacher.upload_url", uploads.url());
        // The server registers an account for each backend member before it listens, so both the
        // student and the teacher can log in.
        ChatServer.start(backend());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Stops the chat server first; that also ends the app's connection. The upload setting and
        // server are removed only afterwards.
        ChatServer.stop();
        System.clearProperty("myteacher.upload_url");
        uploads.stop();
    }

    @Before
    public void signIn() throws Exception {
        // a new process: the download hub registers with this test's file downloader
        java.lang.reflect.Field hub = DownloadHub.class.getDeclaredField("instance");
        hub.setAccessible(true);
        hub.set(null, null);
        // the file provider's roots are those of this test's storage
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // These mobiles pick two seeded members from the backend's store; the test fails if either
        // is missing.
        student = backend().store().memberByMobile("70333444");
        teacher = backend().store().memberByMobile("70111222");
        // Ends any earlier app process, logs the tutor in, signs the student in and starts the
        // chat service.
        tutor = begin(student, teacher);
        // The filter passes only messages with bodies, so the cast to Message holds.
        tutor.addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageWithBodiesFilter.INSTANCE);
        // the host runs the file downloader the app started
        Intent downloader = started(FileDownloader.class);
        // started reads the intents kept by startChatService during begin, so this lookup only
        // works after begin.
        assertNotNull("the app started no file downloader", downloader);
        Robolectric.buildService(FileDownloader.class, downloader).create().startCommand(0, 1);
        // Granted up front so the app's storage and recording calls find the permissions already
        // held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() throws Exception {
        // Disconnects the tutor and clears the chat's static state for the next test's process.
        end(tutor);
    }

    /** The tutor's chat opened from the server's chat push. */
    private void openChat() throws Exception {
        // chatPush waits for exactly one notification, taps it and returns the screen opened from
        // the teacher's jid.
        chat = chatPush("Nadia Haddad", teacher.jid);
    }

    /** The host runs the uploads the app started (Robolectric starts no service by itself). */
    private boolean runUploads() {
        // Drains every started service; intents for any other service are dropped here.
        for (Intent next; (next = shadowOf(app()).getNextStartedService()) != null; ) {
            if (next.getComponent() == null || !UploadDocumentsService.class.getName().equals(next.getComponent().getClassName())) continue;
            // one service takes the uploads started while it lives, in turn
            if (uploadService == null) uploadService = Robolectric.buildService(UploadDocumentsService.class, next).create();
            // Later intents reuse the same service, each with the next start id.
            uploadService.withIntent(next).startCommand(0, ++uploadStarts);
        }
        // Always true so it can lead an && in a waitUntil condition and run new uploads on every
        // poll.
        return true;
    }

    /** Picks a file from the device's storage through the attach popup's button. */
    private void attach(int button, String name, byte[] bytes) throws Exception {
        click(chat, R.id.chat_attach_btn);
        // The popup's button starts an activity for a result; the test answers it below instead of
        // a real picker.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // The authority must match the app's FileProvider, or getUriForFile throws for this file.
        Uri picked = FileProvider.getUriForFile(context(), "com.welletra.happychat.provider", file);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Lets the main looper run the chat's result handling before the next attach or wait.
        idle();
    }

    /** Waits for the upload count, running uploads as the app starts them. */
    private UploadServer.Upload upload(int index) throws Exception {
        // The index is zero-based. With before = 3, upload(4) waits until five uploads exist and
        // returns the fifth.
        waitUntil(() -> runUploads() && uploads.uploads().size() > index);
        return uploads.uploads().get(index);
    }

    /** The tutor's next message: the attachment it names, once its chat row is sent and its media row uploaded. */
    private ChatMessage nextAttachment() throws Exception {
        waitUntil(() -> !received.isEmpty());
        Message message = received.poll();
        // The body is a ChatMessage2 in JSON; only its first attachment is used.
        ChatMessage attachment = new Gson().fromJson(message.getBody(), ChatMessage2.class).getAttachments().get(0);
        // sent (the tutor's client may have confirmed delivery already)
        waitUntil(() -> status(message.getStanzaId()) >= 2 && uploadState(attachment.getId()) == 3);
        return attachment;
    }

    private int uploadState(String idMedia) {
        try (Cursor media = context().getContentResolver().query(MessageProvider.MessageUris.contentUri, null, "idMedia = ?", new String[]{idMedia}, null)) {
            // Returns -1 while no media row exists yet.
            return media.moveToFirst() ? media.getInt(media.getColumnIndex("uploadState")) : -1;
        }
    }

    /** The tutor's app posts a file to the upload server as the app's UploadApi does; returns its mediaUrl. */
    private String tutorUploads(String name, byte[] bytes) throws Exception {
        // Signs the call with XmppService's default credentials and application id as query
        // parameters.
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(uploads.url() + "UploadImage.ashx").newBuilder()
                .addQueryParameter("UserName", XmppService.getDefaultUsername())
                .addQueryParameter("Password", XmppService.getDefaultPassword())
                .addQueryParameter("applicationID", XmppService.getDefaultPort()).build();
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("image", name, okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), bytes)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).post(body).build()).execute()) {
            // Reads data.mediaUrl from the JSON reply; a reply without that field fails here.
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("mediaUrl").getAsString();
        }
    }

    /** The tutor sends one attachment of the given type (the stanza's id is the next number). */
    private String tutorSends(int type, String name, byte[] bytes, String text, String id) throws Exception {
        ChatMessage attachment = new ChatMessage();
        attachment.setId(id);
        attachment.setType(type);
        // Uploads first, so the attachment carries the address the upload server handed out.
        attachment.setUrl(tutorUploads(name, bytes));
        attachment.setThumbUrl("");
        ChatMessage2 payload = new ChatMessage2();
        payload.setText(text);
        payload.setAttachments(new ArrayList<>(Arrays.asList(attachment)));
        Message message = new Message(JidCreate.from(student.jid), Message.Type.chat);
        // The stanza id is id plus one: "1800000000001" goes out as "1800000000002". The tests
        // space their ids ten apart, so no two stanza or media ids meet.
        message.setStanzaId(String.valueOf(Long.parseLong(id) + 1));
        message.setBody(new Gson().toJson(payload));
        tutor.sendStanza(message);
        return id;
    }

    /** Waits until the media row is downloaded (state 3) and gives its local file. */
    private String downloaded(String idMedia) throws Exception {
        // A one-element array lets the lambda hand its result back out.
        String[] local = new String[1];
        waitUntil(() -> {
            // Matches only a downloaded row (uploadState 3) and takes its localUrl.
            try (Cursor media = context().getContentResolver().query(MessageProvider.MessageUris.contentUri, null, "idMedia = ? and uploadState = 3", new String[]{idMedia}, null)) {
                if (media.moveToFirst()) local[0] = media.getString(media.getColumnIndex("localUrl"));
                return local[0] != null;
            }
        });
        return local[0];
    }

    private static android.app.Application app() {
        // The application is needed for shadowOf's started-service and permission calls.
        return (android.app.Application) context();
    }

    @Test
    public void pickedImageAndDocumentGoUpAndReachTheTutorByTheirAddresses() throws Exception {
        openChat();
        // Uploads left by earlier tests stay in the shared list, so counting starts from here.
        int before = uploads.uploads().size();
        byte[] photo = {(byte) 0xff, (byte) 0xd8, 13, 10, 45, 45, 0, 7};
        attach(ViewIds.library, "board.jpg", photo);
        byte[] notes = "%PDF-1.4 Lesson notes\r\n--".getBytes();
        attach(ViewIds.document, "notes.pdf", notes);
        // both uploads are under way together
        upload(before + 1);
        UploadServer.Upload image = null, document = null;
        for (UploadServer.Upload upload : uploads.uploads().subList(before, before + 2)) {
            if (upload.call.equals("UploadImage.ashx")) image = upload;
            if (upload.call.equals("UploadFile.ashx")) document = upload;
        }
        assertArrayEquals(photo, Files.readAllBytes(image.file));
        assertArrayEquals(notes, Files.readAllBytes(document.file));
        ChatMessage first = nextAttachment(), second = nextAttachment();
        // Takes the type-1 attachment as the image and the other as the document; the asserts then
        // check types 1 and 4.
        ChatMessage sentImage = first.getType() == 1 ? first : second, sentDocument = first.getType() == 1 ? second : first;
        assertEquals(1, sentImage.getType());
        assertEquals(image.mediaUrl, sentImage.getUrl());
        assertEquals(4, sentDocument.getType());
        assertEquals(document.mediaUrl, sentDocument.getUrl());
        // the document keeps its picked name, in the tutor's message and in the sender's row
        assertEquals("notes.pdf", sentDocument.getFileName());
        // The document's picked name must also appear in the sender's chat row on screen.
        waitUntil(() -> shows(chat.getWindow().getDecorView(), "notes.pdf"));
    }

    @Test
    public void pickedVideoWithItsThumbnailAndAVoiceNoteGoUp() throws Exception {
        openChat();
        int before = uploads.uploads().size();
        byte[] clip = new byte[6000];
        // A fixed seed gives the same 6000 bytes on every run.
        new java.util.Random(7).nextBytes(clip);
        attach(ViewIds.library, "lesson.mp4", clip);
        // The video's upload also carries a thumbnail, whose address must reach the tutor as
        // thumbUrl.
        UploadServer.Upload video = upload(before);
        assertEquals("UploadVideo.ashx", video.call);
        assertNotNull(video.thumbnail);
        ChatMessage sent = nextAttachment();
        assertEquals(2, sent.getType());
        assertEquals(video.mediaUrl, sent.getUrl());
        assertEquals(video.thumbUrl, sent.getThumbUrl());
        try (Cursor media = context().getContentResolver().query(MessageProvider.MessageUris.contentUri, null, "idMedia = ?", new String[]{sent.getId()}, null)) {
            assertTrue(media.moveToFirst());
            // The uploaded file must be the row's compressedLink file, byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(media.getString(media.getColumnIndex("compressedLink"))).toPath()), Files.readAllBytes(video.file));
        }

        // held for over a second; the recorder (the host's) has written the voice into the app's file
        View record = chat.findViewById(ViewIds.record_button);
        // The press starts at event time 0; the release below is stamped 1500.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        SystemClock.sleep(1500);
        // SystemClock.sleep moves Robolectric's clock and Thread.sleep real time, so both have
        // passed a second before the release.
        Thread.sleep(1100);
        byte[] voice = "AAC voice of the student".getBytes();
        // The voice is written into the chat screen's temp file before the release, so the upload
        // reads these bytes.
        Files.write(((com.welletra.happychat.media.MediaUtils) chat).mediaFileTemp.toPath(), voice);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        UploadServer.Upload audio = upload(before + 1);
        assertEquals("UploadAudio.ashx", audio.call);
        assertArrayEquals(voice, Files.readAllBytes(audio.file));
        sent = nextAttachment();
        assertEquals(3, sent.getType());
        assertEquals(audio.mediaUrl, sent.getUrl());
    }

    @Test
    public void tutorsImageIsDownloadedAndItsRowShowsTheFile() throws Exception {
        openChat();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0};
        // Type 1 makes the app treat it as an image; the media row's id is the attachment id
        // passed here.
        String id = tutorSends(1, "homework.png", picture, "Homework", "1800000000001");
        String local = downloaded(id);
        assertArrayEquals(picture, Files.readAllBytes(new File(local).toPath()));
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(R.id.chat_list);
        // Passes once a left-hand image row's image controller names the downloaded local path.
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                Object row = list.getChildViewHolder(list.getChildAt(i));
                if (row instanceof com.welletra.happychat.chat.viewholders.ViewHolderImageLeft
                        && String.valueOf(((com.welletra.happychat.chat.viewholders.ViewHolderImageLeft) row).image.getController()).contains(local)) return true;
            }
            return false;
        });
    }

    @Test
    public void tutorsVoiceNoteIsDownloadedOnATap() throws Exception {
        openChat();
        byte[] voice = "AAC voice of the tutor".getBytes();
        // Type 3 with empty text: an audio attachment only, downloaded only after the tap below.
        String id = tutorSends(3, "question.aac", voice, "", "1800000000011");

        // the voice note's row offers its download
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(R.id.chat_list);
        View[] download = new View[1];
        // Keeps the download view of the last left-hand audio row on screen; it counts as offered
        // only while visible.
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof com.welletra.happychat.chat.viewholders.ViewHolderAudioLeft)
                    download[0] = list.getChildAt(i).findViewById(R.id.uploading_image);
            return download[0] != null && download[0].getVisibility() == View.VISIBLE;
        });
        download[0].performClick();
        String local = downloaded(id);
        assertArrayEquals(voice, Files.readAllBytes(new File(local).toPath()));
    }

    @Test
    public void aDocumentRowReusedAfterItsDownloadStillOffersTheNextDocumentsDownload() throws Exception {
        openChat();
        String first = tutorSends(4, "week1.pdf", "%PDF-1.4 week one".getBytes(), "", "1800000000021");
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(R.id.chat_list);
        waitUntil(() -> documentRows(list).size() == 1);
        // Tapping the row's layout starts the first document's download; downloaded waits for it
        // to finish.
        documentRows(list).get(0).findViewById(ViewIds.linearlayout).performClick();
        downloaded(first);
        tutorSends(4, "week2.pdf", "%PDF-1.4 week two".getBytes(), "", "1800000000031");
        // The second document's row appears, and rows may be reused once the first has downloaded.
        waitUntil(() -> documentRows(list).size() == 2);
        int offered = 0;
        for (View document : documentRows(list))
            if (document.findViewById(ViewIds.text_downloader).getVisibility() == View.VISIBLE) offered++;
        // Only the new document may show its download text; the downloaded one must not.
        assertEquals(1, offered);
    }

    private static ArrayList<View> documentRows(androidx.recyclerview.widget.RecyclerView list) {
        // Looks only at child views the RecyclerView has laid out, not every item in its adapter.
        ArrayList<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof com.welletra.happychat.chat.viewholders.ViewHolderDocumentLeft)
                rows.add(list.getChildAt(i));
        return rows;
    }

    @Test
    public void linkShowsThePagesTitle() throws Exception {
        openChat();
        // The upload server replacement serves this page and put returns its address; sending that
        // address as text must make the chat show the page's title.
        String page = uploads.put("lesson.html", "<html><head><title>Fractions, lesson 3</title><meta name=\"description\" content=\"Adding fractions\"></head><body></body></html>".getBytes());
        type(chat, R.id.chat_input, page);
        click(chat, R.id.chat_send_btn);
        waitUntil(() -> shows(chat.getWindow().getDecorView(), "Fractions, lesson 3"));
    }
}
