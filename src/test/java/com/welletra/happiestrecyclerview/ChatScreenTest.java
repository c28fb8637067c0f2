/*
 * Checks, under Robolectric, what the chat activity's RecyclerView shows for the stored messages
 * of one peer. setUp starts the XMPP service and manager marked disconnected, sets up Fresco with
 * a fetcher that fails every image, and creates the file downloader service. Each test then writes
 * rows into ChatTable through store, opens the activity through open, and reads the view holders
 * by adapter position. The first test checks the order, the day headers and the holder class
 * chosen for each type and side. The second long-presses and taps rows, deletes them through the
 * action mode, and checks the provider and the adapter.
 */
package com.welletra.happiestrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.lib.apps2you.filedownloader.FileDownloader;
import com.welletra.happychat.chat.ChatMessageSender;
import com.welletra.happychat.chat.OutgoingMessage;
import com.welletra.happychat.chat.viewholders.*;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.preview.LinkPreviewLoader;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.LinkTable;
import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppService;

import net.selnenia.myteacher.chat.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resources.ViewIds;

/**
 * The app's chat screen over the stored messages of one peer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w411dp-h4000dp")
public class ChatScreenTest {
    /**
     * Stored as a plain text message; the test expects this text to render as a location row
     * (positions 10 and 11).
     */
    private static final String MAP = "https://maps.googleapis.com/maps/api/staticmap?center=33.9,35.5&zoom=12&size=600x200";
    /**
     * 24*60*60 is evaluated in int (86,400), then multiplied by 1000L, giving 86,400,000 as a
     * long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** Images are not fetched in tests: every fetch fails at once. */
    static class OfflineFetcher extends BaseNetworkFetcher<FetchState> {
        @Override
        public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
            return new FetchState(consumer, context);
        }

        /**
         * Fails through the callback without any I/O, so image and video rows get a failed load at
         * once instead of a pending request.
         */
        @Override
        public void fetch(FetchState fetchState, Callback callback) {
            callback.onFailure(new IOException("offline"));
        }
    }

    private Application app;
    private Jid teacher;
    /**
     * Set per instance, and JUnit builds a new instance for each test, so every test measures from
     * its own start time; the test expects rows stored at this time to fall under their own
     * earlier day header.
     */
    private final long yesterday = System.currentTimeMillis() - DAY;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        teacher = JidCreate.from("teacher@localhost");
        XmppService.configure(app, null, null, null, null);
        // Native code is turned off so the image pipeline runs inside Robolectric's JVM.
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setNetworkFetcher(new OfflineFetcher()).experiment().setNativeCodeDisabled(true).build());
        Robolectric.buildService(FileDownloader.class).create();
        // The manager is bound to a created XmppService and posts to the main looper, which the
        // tests drive by hand.
        XmppManager.createInstance(Robolectric.buildService(XmppService.class).create().get(), "localhost", "student", "secret", 5222, new Handler(Looper.getMainLooper()));
        XmppManager.connected = false;
        // This field is static and outlives a test, so it is cleared to keep an earlier chat from
        // counting as the open one.
        ChatMessageSender.currentJid = null;
    }

    /** Stores a message the way the chat does, at the given time. */
    private void store(long when, boolean mine, String text, ChatMessage... attachments) {
        // The time serves as both the row id and the message id, so rows stored at distinct times
        // (t, t+1, ...) get distinct ids.
        ChatMessage2 message = new ChatMessage2();
        message.setText(text);
        message.setAttachments(new ArrayList<>(Arrays.asList(attachments)));
        OutgoingMessage row = OutgoingMessage.create(message, String.valueOf(when), teacher, mine);
        row.setMessageId(String.valueOf(when));
        ChatTable.insertMessage(row, app);
    }

    /**
     * The id appears in the path, URL and file name; for example, id 5 gives
     * "/sdcard/DCIM/HappyChat/5" and "lesson5.pdf". The thumbnail URL is left empty.
     */
    private static ChatMessage media(long id, int type) {
        ChatMessage media = new ChatMessage();
        media.setId(String.valueOf(id));
        media.setType(type);
        media.setPath("/sdcard/DCIM/HappyChat/" + id);
        media.setUrl("http://127.0.0.1/media/" + id);
        media.setThumbUrl("");
        media.setFileName("lesson" + id + ".pdf");
        media.setDuration("5000");
        return media;
    }

    /**
     * Polls until the adapter reports rows, idling the main looper and sleeping 20 ms between
     * checks, for at most 250 rounds (about 5 s of sleep). It then idles another 200 ms of looper
     * time so posted layout work runs before holders are looked up.
     */
    private RecyclerView open() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, ChatActivity.open(app, "teacher@localhost", "Teacher")).setup().get();
        RecyclerView list = activity.findViewById(net.selnenia.myteacher.R.id.chat_list);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return list;
    }

    private Class<?> rowAt(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).getClass();
    }

    @Test
    public void showsThePeersMessagesInOrderWithDateHeadersAndARowPerType() {
        // LinkPreview is an inner class, so it needs the loader instance as its outer object.
        LinkPreviewLoader.LinkPreview preview = LinkPreviewLoader.getInstance().new LinkPreview();
        preview.setLink("http://127.0.0.1/lesson");
        preview.setTitle("Lesson plan");
        // Stored ahead, so the link rows can show this title without a fetch, as checked at
        // position 13.
        LinkTable.insertLink(preview, app);
        long t = yesterday;
        store(t, false, "Hello");
        store(t + 1, true, "Hi");
        store(t + 2, false, "", media(t + 2, 1));
        store(t + 3, true, "", media(t + 3, 2));
        long d = System.currentTimeMillis();
        store(d, false, "", media(d, 3));
        store(d + 1, true, "", media(d + 1, 3));
        store(d + 2, true, "", media(d + 2, 4));
        store(d + 3, false, "", media(d + 3, 4));
        store(d + 4, true, MAP);
        store(d + 5, false, MAP);
        store(d + 6, true, "http://127.0.0.1/lesson");
        store(d + 7, false, "http://127.0.0.1/lesson");
        store(d + 8, true, "", media(d + 8, 1));
        store(d + 9, false, "", media(d + 9, 2));
        ChatMessage2 other = new ChatMessage2();
        other.setText("not in this chat");
        // Belongs to another peer, so it must not appear in this chat's list.
        ChatTable.insertMessage(OutgoingMessage.create(other, "1", JidCreate.fromOrThrowUnchecked("someone@localhost"), false), app);

        RecyclerView list = open();

        // 4 messages yesterday plus 10 today, plus one header for each day, gives 16.
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals(MediaUtils.getTimeInDay(t), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.text)).getText().toString());
        assertEquals("Hello", ((ViewHolderTextLeft) list.findViewHolderForAdapterPosition(1)).text.getText().toString());
        assertEquals("Hi", ((ViewHolderTextRight) list.findViewHolderForAdapterPosition(2)).text.getText().toString());
        assertEquals(ViewHolderImageLeft.class, rowAt(list, 3));
        assertEquals(ViewHolderVideoRight.class, rowAt(list, 4));
        assertEquals(MediaUtils.getTimeInDay(d), ((TextView) list.findViewHolderForAdapterPosition(5).itemView.findViewById(ViewIds.text)).getText().toString());
        List<Class<?>> today = new ArrayList<>();
        // Position 5 is today's header, so positions 6 to 15 are the ten messages stored from d to
        // d+9, in storage order.
        for (int i = 6; i < 16; i++) {
            today.add(rowAt(list, i));
        }
        assertEquals(Arrays.asList(ViewHolderAudioLeft.class, ViewHolderAudioRight.class, ViewHolderDocumentRight.class, ViewHolderDocumentLeft.class,
                ViewHolderLocationRight.class, ViewHolderLocationLeft.class, ViewHolderLinkRight.class, ViewHolderLinkLeft.class,
                ViewHolderImageRight.class, ViewHolderVideoLeft.class), today);
        // Position 13 holds the message stored at d+7, the peer's link, which takes its title from
        // the stored preview.
        assertEquals("Lesson plan", ((ViewHolderLinkLeft) list.findViewHolderForAdapterPosition(13)).title.getText().toString());
    }

    /**
     * getLeft and getTop are relative to the parent, so the event is dispatched to the parent at
     * the child's centre, and the parent routes it down to the child.
     */
    private void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        ((View) view.getParent()).dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void selectedRowsAreDeletedFromTheMultiSelectMenu() {
        store(yesterday, false, "one");
        store(yesterday + 1, true, "two");
        store(yesterday + 2, false, "three");
        RecyclerView list = open();
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        View third = list.findViewHolderForAdapterPosition(3).itemView;

        touch(first, MotionEvent.ACTION_DOWN);
        // Advances looper time 100 ms past the long-press timeout between down and up, so the
        // press counts as a long press and starts selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(first, MotionEvent.ACTION_UP);
        touch(third, MotionEvent.ACTION_DOWN);
        touch(third, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        MultiSelectAdapter<?, ?> adapter = (MultiSelectAdapter<?, ?>) list.getAdapter();
        // The test expects adapter positions 1 and 3 to appear as 0 and 2, one less than each.
        assertEquals(Arrays.asList(0, 2), adapter.multiselect_list);

        // Calls the action mode's callback directly with its delete item, as a tap on the menu
        // item would.
        adapter.mActionModeCallback.onActionItemClicked(adapter.mActionMode, adapter.mActionMode.getMenu().findItem(ViewIds.delete));
        // Polls up to 1000 rounds of 20 ms until only the header and "two" remain.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        // Reads the provider directly, so the check covers storage and not just the list.
        Cursor left = app.getContentResolver().query(ChatTable.ChatColumns.contentUri, null, null, null, null);
        assertEquals(1, left.getCount());
        assertTrue(left.moveToFirst());
        assertEquals("two", left.getString(left.getColumnIndex("message")));
        left.close();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
