/*
 * Runs an abstract chat screen in which subclasses supply the layout and view ids, the peer JID,
 * the friend record and whether the chat is a group. onCreate inflates the layout and runs
 * initChat, which binds views, registers listeners, posts a cursor loader over the chat table
 * filtered to this peer, and hands pending work for the peer to the ChatMessageSender singleton.
 * Each loaded cursor is swapped into ChatMessageAdapter, and the list jumps to the newest row when
 * appropriate. Outgoing content (voice recordings, picked media, documents, locations and
 * re-shared messages) goes to ChatMessageSender with this.user as the recipient. Static state is
 * shared across instances: mService and mBounded gate checkConnection, and
 * ChatMessageSender.currentJid holds the open chat until back is pressed.
 */
package com.welletra.happychat.chat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.loader.app.LoaderManager;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.IntHolder;
import app.resources.MediaFiles;
import app.resources.MenuIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.welletra.happiestrecyclerview.MenuItemListener;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happychat.chat.sticky.StickyLayoutManager;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.ChatTable;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.provider.FriendTable;
import com.welletra.happychat.recorderSlide.RecordButton;
import com.welletra.happychat.recorderSlide.RecordView;
import com.welletra.happychat.xmpp.XmppManager;
import com.welletra.happychat.xmpp.XmppService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jxmpp.jid.Jid;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Implements LoaderCallbacks for the single chat loader, so loader results arrive on this activity
 * and feed the adapter.
 */
public abstract class ChatPageActivity extends MediaUtils implements LoaderCallbacks<Cursor> {
    private static final String DIALOG_BLOCK = "DialogBlock";
    /**
     * The only loader id that onCreateLoader, onLoadFinished and onLoaderReset act on; any other
     * id is ignored or gets a null loader.
     */
    public static final int LOADER_TYPE_CHAT = 1;
    static final String TAG = "ApplicationContext";
    /**
     * Static, so one connection object and the mService/mBounded pair below are shared by every
     * chat screen in the process.
     */
    public static final ServiceConnection mConnection = new XmppServiceConnection();
    public Jid user;
    ChatMessageAdapter adapter;
    ImageView attachBtn;
    RecordButton recordButton;
    RecordView recordView;

    ScrollView mScrollView;

    boolean scrollToBottom = false;

    ImageView sendBtn;
    PopupWindow mPopupWindow;
    PopupWindow popup;
    Handler uiHandler = new Handler();

    public static XmppService mService;
    boolean mIsKeyBoardVisible;
    public static boolean mBounded;
    RelativeLayout mParentLayout;
    boolean xmppConnected = false;
    /**
     * Set only after MediaRecorder.start succeeds, and read by stopRecording to compute
     * mElapsedMillis.
     */
    private long mStartingTimeMillis = 0;
    boolean isHighQuality = false;
    private MediaRecorder mRecorder = null;
    /**
     * Duration of the last recording in milliseconds, passed as the length argument of the voice
     * upload in onRecord.
     */
    private long mElapsedMillis = 0;
    /**
     * Read by onLoadFinished as the last reason to jump to the newest row when the last item is
     * not visible.
     */
    boolean isScrolledToEnd = true;
    /**
     * True until the first cursor arrives, which registers the keyboard listener and jumps to the
     * bottom before clearing the flag.
     */
    boolean onLoadFinishedFirstTime = true;
    /**
     * Set by both popup builders; while true, onBackPressed dismisses the popups instead of
     * leaving the screen.
     */
    boolean mIsPopupVisible;
    AppCompatEditText textInput;
    public StickyLayoutManager stickyLayoutManager;
    String messageToSend;
    RecyclerView chatsRecyclerview;


    /**
     * Registered for the XMPP broadcast actions in onResume and unregistered in onDestroy.
     */
    private BroadcastReceiver mIntentReceiver = new ChatBroadcastReceiver(this);

    /**
     * View.setOnScrollChangeListener exists only from API 23, so older devices fall back to the
     * RecyclerView scroll listener.
     */
    private void addScrollListener() {
        if (VERSION.SDK_INT >= 23) {
            this.chatsRecyclerview.setOnScrollChangeListener(new ChatScrollChangeListener(this));
        } else {
            this.chatsRecyclerview.addOnScrollListener(new ChatScrollListener(this));
        }
    }

    /**
     * Adds a layout listener on the parent layout's tree observer that receives the given view, so
     * it runs on every layout pass of the screen.
     */
    private void checkKeyboardIsOpen(View rl) {
        this.mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, rl));
    }

    /**
     * Minutes, then the seconds left after whole minutes, each zero-padded to two digits. For
     * example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so "02:05". Values of 100
     * minutes or more print with three digits, so 6000000 ms gives "100:00".
     */
    final String getHumanTimeText(long milliseconds) {
        return String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(milliseconds)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)))});
    }

    /**
     * On API 17 and above this takes the height from the default display's metrics. Below that it
     * uses the root view's height, which is only meaningful after the layout has been measured.
     */
    final int getUsableScreenHeight() {
        if (VERSION.SDK_INT >= 17) {
            Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getMetrics(realMetrics);

            return realMetrics.heightPixels;
        }

        return this.mParentLayout.getRootView().getHeight();
    }

    /**
     * Publishes this chat's JID in a static field of ChatMessageSender; onBackPressed sets it back
     * to null when the screen is left.
     */
    private void informXmppWichChatOpened() {
        ChatMessageSender.getInstance();
        ChatMessageSender.currentJid = this.user;
    }

    private void initDataFromBundle() {
        this.user = getUserJID();
    }

    /**
     * Posting to a Handler on the current looper defers LoaderStarterTask until the current
     * message, normally onCreate, has finished.
     */
    private void initDataFromDatabase() {
        new Handler().post(new LoaderStarterTask(this));
    }

    /**
     * A loader that exists but has been reset is restarted with fresh args. Otherwise initLoader
     * reuses an existing loader with this id or creates a new one through the callbacks.
     */
    public static <T> void initLoader(int id, Bundle args, LoaderCallbacks<T> callbacks, LoaderManager loaderManager) {
        Loader<T> loader = loaderManager.getLoader(id);
        if (loader != null && loader.isReset()) {
            loaderManager.restartLoader(id, args, callbacks);
        } else {
            loaderManager.initLoader(id, args, callbacks);
        }
    }

    /**
     * Needs textInput from initComponents, because the watcher is attached to it. The record view
     * gets cancel bounds of 130, and recordings under a second are rejected
     * (setLessThanSecondAllowed(false)). The listener objects receive this activity and call back
     * into it.
     */
    private void initRecordButton() {
        this.recordButton = (RecordButton) findViewById(ViewIds.record_button);
        this.recordView = (RecordView) findViewById(ViewIds.record_view);
        this.recordView.setActivity(this);
        this.textInput.addTextChangedListener(new InputTextWatcher(this));
        this.recordButton.setRecordView(this.recordView);
        this.recordButton.setOnRecordClickListener(new RecordButtonClickListener(this));
        this.recordView.setCancelBounds(130.0f);
        this.recordView.setSmallMicColor(Color.parseColor("#c2185b"));
        this.recordView.setLessThanSecondAllowed(false);
        this.recordView.setSlideToCancelText("Slide To Cancel");
        this.recordView.setRecordSounds(StringIds.record_start, StringIds.record_finished, 0);
        this.recordView.setOnRecordListener(new RecordViewCallback(this));
        this.recordView.setOnBasketAnimationEndListener(new BasketAnimationListener(this));
    }

    /**
     * Mode 5 is WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the
     * soft keyboard to be shown whenever the window gains focus.
     */
    final void keepKeyboard() {
        getWindow().setSoftInputMode(5);
    }

    /**
     * Makes three ChatMessageSender calls for the peer in a fixed order: load pending, clear, then
     * resume uploads. It needs this.user, which initDataFromBundle sets earlier in initChat.
     */
    private void manageAllChat() {
        ChatMessageSender.getInstance().loadPendingMessages(this.user);
        ChatMessageSender.getInstance().clearChat(this.user);
        ChatMessageSender.getInstance().resumeUploads(this.user);
    }

    /**
     * Flag 128 is FLAG_KEEP_SCREEN_ON, held from the start of a recording until it is sent. On
     * stop, the temp file's path and byte length go to sendFileUpload with mElapsedMillis. Any
     * exception from the send, including a null mediaFileTemp after a failed start, is logged, and
     * the screen flag is cleared in every case.
     */
    final void onRecord(boolean start) {
        if (start) {
            startRecording();
            getWindow().addFlags(128);
            return;
        }
        if (this.mRecorder != null) {
            stopRecording();
        }
        try {
            ChatMessageSender.getInstance().sendFileUpload(this.mediaFileTemp.getPath(), Long.valueOf(this.mediaFileTemp.length()), this.user, Long.valueOf(this.mElapsedMillis));
        } catch (Exception e) {
            Log.e("record", "exception", e);
        }
        getWindow().clearFlags(128);
    }

    public void blockUser() {
        XmppManager.getInstance().blockJid(this.user);
    }

    /**
     * Stops any active recorder and deletes the temp file without uploading anything, so a
     * cancelled clip leaves no file behind.
     */
    public void cancelRecord() {
        if (this.mRecorder != null) {
            stopRecording();
        }
        if (this.mediaFileTemp != null && this.mediaFileTemp.exists()) {
            this.mediaFileTemp.delete();
        }
    }

    /**
     * Does nothing until the service is bound. When already connected it only sets xmppConnected;
     * otherwise it calls enableReceiptsAndSend with the label "onCreate" and prints any exception.
     * Nothing here ever sets xmppConnected back to false.
     */
    void checkConnection() {
        if (!mBounded || mService == null) {
            return;
        }
        if (XmppManager.getInstance().isConnected()) {
            this.xmppConnected = true;
            return;
        }
        try {
            XmppManager.getInstance().enableReceiptsAndSend("onCreate");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void clearMedia() {

    }

    /**
     * Must run after initDisplay has created the adapter, since it writes the menu id and listener
     * straight into adapter fields.
     */
    void createChatMenuListener() {

        this.menuRecyclerListener = new MultiSelectActionListener(this);
        this.adapter.menuID = MenuIds.chat_selected_menu;
        this.adapter.menuRecyclerListener = this.menuRecyclerListener;

    }

    private MenuItemListener menuRecyclerListener;
    /**
     * Called only from the first onLoadFinished, so the touch and keyboard-visibility listeners
     * are attached once there is content to scroll.
     */
    void createKeyboardListener() {

        this.textInput.setOnTouchListener(new ChatTouchListener(this));
        KeyboardVisibilityEvent.setEventListener(this, new VisibilityChangeListener(this));
    }

    @IdRes
    public abstract int getAttachBtn();

    @IdRes
    public abstract int getChatsRecyclerview();

    public abstract FriendTable.Friend getFriendDB();

    public abstract boolean getIsGroup();

    /**
     * The layout getters from here down to getLayoutVideoRight are read once, by
     * initBubblesLayouts.
     */
    @LayoutRes
    public abstract int getLayoutAudioLeft();

    @LayoutRes
    public abstract int getLayoutAudioRight();

    @LayoutRes
    public abstract int getLayoutDocumentLeft();

    @LayoutRes
    public abstract int getLayoutDocumentRight();

    @LayoutRes
    public abstract int getLayoutHeaderDate();

    @LayoutRes
    public abstract int getLayoutImageLeft();

    @LayoutRes
    public abstract int getLayoutImageRight();

    @LayoutRes
    public abstract int getLayoutLinkLeft();

    @LayoutRes
    public abstract int getLayoutLinkRight();

    @LayoutRes
    public abstract int getLayoutLocationLeft();

    @LayoutRes
    public abstract int getLayoutLocationRight();

    @LayoutRes
    public abstract int getLayoutMedia();

    @LayoutRes
    public abstract int getLayoutMediaOnKeyboard();

    /**
     * Content view inflated by onCreate; every id getter must resolve inside this layout or
     * findViewById returns null.
     */
    protected abstract int getLayoutResource();

    @LayoutRes
    public abstract int getLayoutTextLeft();

    @LayoutRes
    public abstract int getLayoutTextRight();

    @LayoutRes
    public abstract int getLayoutVideoLeft();

    @LayoutRes
    public abstract int getLayoutVideoRight();

    @IdRes
    public abstract int getMainLayout();

    @IdRes
    public abstract int getSendBtn();

    @IdRes
    public abstract int getTextInput();

    /**
     * Read by initDataFromBundle, and again by onCreateLoader if user is still null when the
     * loader is created.
     */
    public abstract Jid getUserJID();

    /**
     * Copies each subclass bubble layout id into a slot of the process-wide IntHolder singleton,
     * so the values set by the most recently created chat screen stay in place for all readers.
     */
    void initBubblesLayouts() {

        IntHolder.getInstance().setSlotD(getLayoutTextLeft());
        IntHolder.getInstance().setSlotC(getLayoutTextRight());
        IntHolder.getInstance().setSlotE(getLayoutImageLeft());
        IntHolder.getInstance().setSlotF(getLayoutImageRight());
        IntHolder.getInstance().setSlotG(getLayoutVideoLeft());
        IntHolder.getInstance().setSlotH(getLayoutVideoRight());
        IntHolder.getInstance().setSlotI(getLayoutAudioLeft());
        IntHolder.getInstance().setSlotJ(getLayoutAudioRight());
        IntHolder.getInstance().setSlotK(getLayoutDocumentLeft());
        IntHolder.getInstance().setSlotL(getLayoutDocumentRight());
        IntHolder.getInstance().setSlotM(getLayoutLocationRight());
        IntHolder.getInstance().setSlotN(getLayoutLocationLeft());
        IntHolder.getInstance().setSlotO(getLayoutLinkRight());
        IntHolder.getInstance().setSlotP(getLayoutLinkLeft());
        IntHolder.getInstance().setSlotB(getLayoutHeaderDate());

    }

    /**
     * The order matters. initComponents must come first because every later step uses its views.
     * initDataFromBundle must precede the steps that use this.user. initDisplay creates the
     * adapter before the posted loader can deliver a cursor, and the friend record is inserted
     * last.
     */
    public void initChat() {
        initComponents();
        initBubblesLayouts();
        initDataFromBundle();
        checkConnection();
        initDisplay();
        initListeners();
        removeNotificationRelatedToThisChat();
        informXmppWichChatOpened();
        initRecordButton();
        initlayoutAboveKeyboard();
        initDataFromDatabase();
        manageAllChat();
        FriendTable.insertFriend(this.getFriendDB(), this);
    }

    /**
     * Must run after setContentView; every field here stays null if the subclass id is not in the
     * layout.
     */
    public void initComponents() {

        this.chatsRecyclerview = findViewById(getChatsRecyclerview());
        mParentLayout = findViewById(getMainLayout());
        this.sendBtn = findViewById(getSendBtn());
        this.textInput = findViewById(getTextInput());
        this.attachBtn = findViewById(getAttachBtn());

    }

    /**
     * Creates the adapter, stores it in the field and installs it in one expression, then adds the
     * menu listener that depends on it.
     */
    void initDisplay() {

        this.chatsRecyclerview.setAdapter(this.adapter = new ChatMessageAdapter(this, this.chatsRecyclerview));
        createChatMenuListener();
        this.chatsRecyclerview.setHorizontalScrollBarEnabled(true);
        this.chatsRecyclerview.setNestedScrollingEnabled(true);

        addScrollListener();

    }

    /**
     * Looks the buttons up again by id rather than using the fields set in initComponents; each
     * listener receives this activity.
     */
    void initListeners() {
        this.findViewById(getAttachBtn()).setOnClickListener(new AttachButtonClickListener(this));
        this.findViewById(getSendBtn()).setOnClickListener(new SendButtonClickListener(this));
    }

    /**
     * Adds two layout listeners to the parent layout's tree observer: KeyboardLayoutListener
     * directly, and the one from checkKeyboardIsOpen.
     */
    void initlayoutAboveKeyboard() {
        this.mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        checkKeyboardIsOpen(this.mParentLayout);
    }

    public abstract void joinToGroup();

    /**
     * With a popup open, back only dismisses whichever popups exist and keeps the screen.
     * Otherwise it clears the open-chat JID before the normal back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (this.mIsPopupVisible) {
            this.mIsPopupVisible = false;
            if (this.mPopupWindow != null) {
                this.mPopupWindow.dismiss();
            }
            if (this.popup != null) {
                this.popup.dismiss();
                return;
            }
            return;
        }
        ChatMessageSender.getInstance();
        ChatMessageSender.currentJid = null;
        super.onBackPressed();
    }

    /**
     * Picked audio and video are sent straight to the current peer through ChatMessageSender.
     */
    @Override
    public void onChoosingAudio(Uri uri) {
        ChatMessageSender.getInstance().sendAudio(uri, this.user);
    }

    public void onChoosingVideo(Uri uri, String videoPath) {

        ChatMessageSender.getInstance().sendVideo(uri, this.user, videoPath);
    }

    public void onContentChanged() {
        super.onContentChanged();

    }

    /**
     * joinToGroup runs only after initChat, so this.user and the connection check are already done
     * when a group chat joins.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        initChat();
        if (getIsGroup()) {
            joinToGroup();
        }

    }

    /**
     * The projection "*" returns every column. Ascending creationDate puts the newest message
     * last, which is why the rest of the class scrolls to getItemCount() − 1 to show it.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] projection = new String[]{"*"};
        if (id != LOADER_TYPE_CHAT) {
            return null;
        }

        if (this.user == null) {
            this.user = getUserJID();
        }
        // The selection matches the chat's JID as lowercased "localpart@domain". A domain
        // containing "conference" marks a group chat, and only non-group chats are further
        // limited to rows whose myJid equals the current account name. Any id other than
        // LOADER_TYPE_CHAT gets null.
        String where = "JID = '" + this.user.getLocalpartOrNull().toString().toLowerCase() + "@" + this.user.getDomain().toString().toLowerCase() + "'";
        if (!this.user.getDomain().toString().contains("conference")) {
            where = where + " and myJid = '" + XmppManager.getAccountName() + "'";
        }


        CursorLoader cursorLoader = new CursorLoader(this);
        cursorLoader.setProjection(projection);
        cursorLoader.setUri(ChatTable.ChatColumns.contentUri);
        cursorLoader.setSelection(where);
        cursorLoader.setSortOrder("creationDate ASC");
        return cursorLoader;
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Unregisters the receiver that onResume registered before the activity is torn down.
     */
    protected void onDestroy() {
        unregisterReceiver(this.mIntentReceiver);
        super.onDestroy();
    }

    /**
     * The size argument is the byte length of mediaFileTemp, as a decimal string, not the length
     * of pathToFile.
     */
    @Override
    public void onDocumentCreated(String filename, String pathToFile) {
        ChatMessageSender.getInstance().sendDownloadedFile(pathToFile, filename, this.user, this.mediaFileTemp.length() + "");
    }

    public void onFileCreated(File file) {

    }

    /**
     * A created image is sent with sendDocumentFile, using the description as its text.
     */
    @Override
    public void onImageCreated(String description, String pathToFile) {
        ChatMessageSender.getInstance().sendDocumentFile(pathToFile, description, this.user);
    }

    public abstract void onItemsShare(ArrayList<String> arrayList);

    /**
     * A null cursor or another loader id is ignored. After the swap, the list jumps to the newest
     * row on the first load, when the last item is already visible, or when isScrolledToEnd is
     * set. For example, with 20 items and last visible position 19, 19 >= 19 scrolls; with
     * position 12 and isScrolledToEnd false, the list stays where it is.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (data == null) {
            return;
        }
        if (loader.getId() != LOADER_TYPE_CHAT) {
            return;
        }
        ((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).swapCursor(data);
        if (this.onLoadFinishedFirstTime) {
            createKeyboardListener();
            this.chatsRecyclerview.scrollToPosition(((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).getItemCount() - 1);
            this.onLoadFinishedFirstTime = false;
        } else if (((LinearLayoutManager) this.chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() >= ((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).getItemCount() - 1) {
            this.chatsRecyclerview.scrollToPosition(((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).getItemCount() - 1);
        } else if (this.isScrolledToEnd) {
            this.chatsRecyclerview.scrollToPosition(((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).getItemCount() - 1);
        }
    }

    /**
     * Swapping in null drops the adapter's reference to the cursor the loader is about to
     * invalidate.
     */
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (loader.getId() == LOADER_TYPE_CHAT) {
            ((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).swapCursor(null);
        }
    }

    /**
     * After sending, the list scrolls to the last row only when the adapter holds more than one
     * item, counted at the moment of the call.
     */
    @Override
    public void onLocationCreated(double latitude, double longitude, String description) {
        ChatMessageSender.getInstance().sendLocation(latitude, longitude, description, this.user);
        if (this.chatsRecyclerview.getAdapter().getItemCount() > 1) {
            this.chatsRecyclerview.scrollToPosition(((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).getItemCount() - 1);
        }
    }

    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);

    }

    /**
     * Listens for login, incoming message, disconnect and connect broadcasts while the screen is
     * resumed.
     */
    protected void onResume() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("alreadyLoggedIn");
        filter.addAction("xmpp_message");
        filter.addAction("xmpp_disconnected");
        filter.addAction("xmpp_connected");
        registerReceiver(this.mIntentReceiver, filter);
        super.onResume();
    }

    public void onVideoCompressed(Bitmap thumbnail, String videopath, String thumbPath, ChatMessage2 lmessage, String type) {

    }

    @Override
    public void onVideoCreated(Uri uri, String description) {
        ChatMessageSender.getInstance().sendVideoWithThumbnail(uri, this.user, description);
    }

    public abstract void removeNotificationRelatedToThisChat();

    /**
     * Needs mScrollView, which showPopUpKeyboard assigns just before calling this.
     */
    public void setSizeForSoftKeyboard() {
        this.mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ChatLayoutListener(this));

    }

    /**
     * For each chat row id, types 1, 5 and 7 are resent as plain text, and other non-zero types
     * are skipped. Type 0 is rebuilt from its first message row as a new outgoing message,
     * inserted, and posted for sending. After each id the list scrolls to the newest row, and the
     * row cursor is closed.
     */
    void shareMessage(ArrayList<String> recived) {

        for (int i = 0; i < recived.size(); i++) {

            Cursor cursor = ChatTable.queryChat(recived.get(i));

            if (cursor.moveToFirst()) {

                int type = cursor.getInt(cursor.getColumnIndex("type"));

                if (type != 0) {
                    if (type == 1 || type == 5 || type == 7) {

                        ChatMessageSender.getInstance().sendTextMessage(cursor.getString(cursor.getColumnIndex("message")), user);

                    }
                } else {
                    Cursor messages = adapter.queryMessages(cursor.getString(cursor.getColumnIndex("idChat")));
                    if (messages.moveToFirst()) {

                        int msgType = messages.getInt(messages.getColumnIndex("type"));
                        String thumbUrl = messages.getString(messages.getColumnIndex("thumbUrl"));
                        String localUrl = messages.getString(messages.getColumnIndex("localUrl"));
                        // creationDate and uid each read the clock separately, so the two strings
                        // can differ by a millisecond.
                        String creationDate = System.currentTimeMillis() + "";

                        ChatMessage2 chatMessage = new ChatMessage2();
                        chatMessage.setMessage(cursor.getString(cursor.getColumnIndex("message")));
                        ArrayList<ChatMessage> messageList = new ArrayList<>();
                        ChatMessage message = new ChatMessage();
                        String uid = System.currentTimeMillis() + "";
                        message.setId(uid);
                        // Keeps the text after the last slash: "/a/b/photo.jpg" gives "photo.jpg".
                        // A path with no slash gives lastIndexOf −1 + 1 = 0, so the whole string
                        // is kept.
                        message.setFileName(localUrl.substring(localUrl.lastIndexOf("/") + 1));
                        message.setType(msgType);
                        message.setUrl(messages.getString(messages.getColumnIndex("url")));
                        message.setThumbUrl(thumbUrl);
                        message.setFileId(message.getId());
                        message.setLocalUrl(localUrl);
                        // File.length returns 0 for a missing file, so a vanished local copy is
                        // recorded with size "0".
                        message.setSize(new File(localUrl).length() + "");
                        message.setCaption("");
                        message.setLocalThumbUrl(messages.getString(messages.getColumnIndex("localThumbUrl")));
                        message.setPath(localUrl);
                        messageList.add(message);
                        chatMessage.setMessages(messageList);
                        // The copy is stored as outgoing and its status is set to 3 under the new
                        // uid before SendMessageTask is posted, so the row already exists when
                        // sending starts.
                        ChatTable.insertMessage(OutgoingMessage.create(chatMessage, creationDate, user, true), XmppService.application);
                        MessageProvider.updateStatus(XmppService.application, uid, 3, "");
                        new Handler().post(new SendMessageTask(this, chatMessage, creationDate));

                    }
                    messages.close();

                }
            }
            if (this.chatsRecyclerview.getAdapter().getItemCount() > 1) {

                this.chatsRecyclerview.scrollToPosition(((ChatMessageAdapter) this.chatsRecyclerview.getAdapter()).getItemCount() - 1);

            }
            cursor.close();
        }

    }


    /**
     * Inflates the attachment panel as a full-screen PopupWindow (−1 is MATCH_PARENT) and centres
     * it over the parent layout (gravity 17 is Gravity.CENTER). Each option's listener receives
     * this activity.
     */
    public void showPopUpKeyboard() {
        this.mIsPopupVisible = true;
        @SuppressLint("WrongConstant") View layout2 = ((LayoutInflater) getSystemService("layout_inflater")).inflate(getLayoutMedia(), null);
        layout2.findViewById(ViewIds.audio).setOnClickListener(new ChooseAudioClickListener(this));
        layout2.findViewById(ViewIds.camera).setOnClickListener(new TakePictureClickListener(this));
        layout2.findViewById(ViewIds.camera).setOnClickListener(new TakePictureClickListener2(this));
        layout2.findViewById(ViewIds.video_recorder).setOnClickListener(new TakeVideoClickListener(this));
        layout2.findViewById(ViewIds.library).setOnClickListener(new ChooseLibraryClickListener(this));
        layout2.findViewById(ViewIds.document).setOnClickListener(new ChooseDocumentsClickListener(this));
        layout2.findViewById(ViewIds.location).setOnClickListener(new GetLocationClickListener(this));
        layout2.findViewById(ViewIds.contacts).setOnClickListener(new RetrieveContactClickListener(this));
        this.mScrollView = layout2.findViewById(ViewIds.keyboard_layout_view);
        this.mPopupWindow = new PopupWindow(layout2, -1, -1);
        setSizeForSoftKeyboard();
        ((Button) layout2.findViewById(ViewIds.ib_close)).setOnClickListener(new DismissPopupClickListener(this));
        this.mPopupWindow.showAtLocation(this.mParentLayout, 17, 0, 0);
    }

    /**
     * Builds the attachment panel that sits above the send bar. The scroll container is aligned to
     * the popup's bottom (rule 12 is ALIGN_PARENT_BOTTOM), and its bottom margin is the screen
     * height minus the send bar's window y. For example, 1920 − 1700 = 220 pixels, so the panel
     * ends where the send bar begins.
     */
    public void showPopup() {
        this.mIsPopupVisible = true;
        @SuppressLint("WrongConstant") View layout = ((LayoutInflater) getSystemService("layout_inflater")).inflate(getLayoutMediaOnKeyboard(), null);
        this.popup = new PopupWindow(layout, -1, -1);
        int[] viewCoordinates = new int[2];
        ((RelativeLayout) findViewById(ViewIds.chat_send_layout)).getLocationInWindow(viewCoordinates);
        ScrollView scroll = layout.findViewById(ViewIds.keyboard_scroll_layout_view);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(-1, -2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        relativeParams.addRule(12);
        relativeParams.bottomMargin = displayMetrics.heightPixels - viewCoordinates[1];
        scroll.setLayoutParams(relativeParams);
        Button btn = layout.findViewById(ViewIds.popup_new_below_close_button);
        ((Button) layout.findViewById(ViewIds.popup_new_close_button)).setOnClickListener(new PopupFieldDismissListener(this));
        btn.setOnClickListener(new PopupFieldDismissCopyListener(this));
        layout.findViewById(ViewIds.audio).setOnClickListener(new ChooseAudioClickListener2(this));
        layout.findViewById(ViewIds.camera).setOnClickListener(new PopupFieldTakePictureListener(this));
        layout.findViewById(ViewIds.camera).setOnClickListener(new PopupFieldTakePictureCopyListener(this));
        layout.findViewById(ViewIds.video_recorder).setOnClickListener(new PopupFieldTakeVideoListener(this));
        layout.findViewById(ViewIds.library).setOnClickListener(new PopupFieldChooseLibraryListener(this));
        layout.findViewById(ViewIds.document).setOnClickListener(new PopupFieldChooseDocumentsListener(this));
        layout.findViewById(ViewIds.location).setOnClickListener(new PopupFieldGetLocationListener(this));
        layout.findViewById(ViewIds.contacts).setOnClickListener(new PopupFieldRetrieveContactListener(this));
        // Gravity 0 with a zero offset places the full-size popup at the window's top-left corner;
        // the margin computed above does the positioning.
        this.popup.showAtLocation(this.mParentLayout, 0, 0, 0);
    }

    /**
     * Creates a timestamped .mp3 file under folderPath + "SoundRecorder/". If creation fails,
     * mediaFileTemp is set to null and no recorder is made. Recording uses an MPEG-4 container
     * with AAC in mono, and isHighQuality adds 44100 Hz and 192000 bps; otherwise the recorder
     * defaults apply.
     */
    public void startRecording() {
        try {

            this.mediaFileTemp = MediaFiles.createTimestampedFile(folderPath + "SoundRecorder/", ".mp3");
        } catch (IOException e) {
            e.printStackTrace();
            this.mediaFileTemp = null;
            return;
        }

        if (!mediaFileTemp.exists()) {
            mediaFileTemp.mkdir();
        }


        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mediaFileTemp.getPath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        if (isHighQuality) {
            mRecorder.setAudioSamplingRate(44100);
            mRecorder.setAudioEncodingBitRate(192000);
        }
        // If prepare or start throws, the recorder is released and set to null so stopRecording
        // and onRecord skip stop; mStartingTimeMillis keeps its previous value.
        try {
            mRecorder.prepare();
            mRecorder.start();
            mStartingTimeMillis = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            Log.e("record", "prepare() failed");
            mRecorder.release();
            mRecorder = null;
        }

    }

    /**
     * Calling this with no active recorder does nothing. If stop() throws, which MediaRecorder
     * does when stopped before valid audio was captured, the recorder is released and dropped.
     * mElapsedMillis is still computed from mStartingTimeMillis in both cases.
     */
    public void stopRecording() {

        if (mRecorder == null) {
            return;
        }

        try {
            mRecorder.stop();
            mRecorder.release();
        } catch (RuntimeException ex) {
            mRecorder.release();
            mRecorder = null;
            System.gc();
        }

        // For example, a start at 1000 and a stop at 4500 give 3500 ms. This runs in both the
        // success and the exception path, after which the recorder reference is always cleared.
        mElapsedMillis = (System.currentTimeMillis() - mStartingTimeMillis);
        mRecorder = null;


    }

    /**
     * Unblocks the same JID that blockUser blocks, through the XmppManager singleton.
     */
    public void unBlockUser() {
        XmppManager.getInstance().unblockJid(this.user);
    }
}
