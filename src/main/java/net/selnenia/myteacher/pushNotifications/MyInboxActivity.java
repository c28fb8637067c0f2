/*
 * Shows the push inbox one page at a time. It keeps messages, the same list object the adapter was
 * given, and totalCount, the server's total used to decide whether another page exists. Every API
 * call is asynchronous and answers through onHttpResponse, which receives the request object that
 * was sent. That object gives the page number of an inbox reply or the inbox identifier of a read
 * or delete reply. The local list changes only when those replies arrive, never when the request
 * is sent. Each showList also asks for the unread count, and its reply sets the title.
 */
package net.selnenia.myteacher.pushNotifications;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.pushNotifications.models.Message;
import net.selnenia.myteacher.pushNotifications.models.MessageDelete;
import net.selnenia.myteacher.pushNotifications.models.MyInbox;
import net.selnenia.myteacher.pushNotifications.models.MyInboxRsp;
import net.selnenia.myteacher.utils.Config;

/**
 * The user's inbox: the messages the push server sent to this app's registration for the user,
 * newest first, a page at a time as the list scrolls. A tap marks a message read and shows it, a
 * row swiped open deletes it, and the menu marks all read; the title counts the unread ones.
 */
public class MyInboxActivity extends BaseActivity implements OnNotificationInteraction, SwipeListener {

    /**
     * Example: with a total of 45, pages 1, 2 and 3 hold 20, 20 and 5 messages.
     */
    private static final int PAGE_SIZE = 20;

    RecyclerView recyclerView;
    TextView emptyData;
    /**
     * The adapter holds this same instance, so changes here are shown only after
     * notifyDataSetChanged in showList.
     */
    final ArrayList<Message> messages = new ArrayList<>();
    /**
     * Stays 0 until the first inbox reply arrives; delete replies lower it so that loadMore's
     * check stays in step with the list.
     */
    long totalCount;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_inbox;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(getString(R.string.inbox));
        recyclerView = findViewById(R.id.recyclerView);
        emptyData = findViewById(R.id.empty_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NotificationsAdapter(messages, this));
        recyclerView.setSwipeListener(this);
        // Page numbers start at 1, and page 1 also tells the reply handler to clear the list.
        loadMore(1);
    }

    /**
     * The inbox of the signed-in user in this app's push registration.
     */
    MyInbox inbox(long page) {
        return new MyInbox(getString(R.string.push_app_id), getSharedPreference().getString(Config.PREF_KEY_GUID), PAGE_SIZE, page, null);
    }

    MessageDelete message(int position) {
        // Messages are identified to the server by their inbox identifier, not by their row
        // position.
        return new MessageDelete(getString(R.string.push_app_id), getSharedPreference().getString(Config.PREF_KEY_GUID), messages.get(position).getInboxIdentifier());
    }

    /**
     * Replies are matched by identifier because rows can shift between a request and its reply.
     */
    int indexOf(String inboxIdentifier) {
        for (int i = 0; i < messages.size(); i++)
            if (messages.get(i).getInboxIdentifier().equals(inboxIdentifier)) return i;
        return -1;
    }

    void showList() {
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
        emptyData.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // Every refresh ends with a count request, and its reply updates the title.
        APIsHelper.getUnreadCount(inbox(1), apiResultReceiver);
    }

    @Override
    public void onSwipe() {
        // Swipe-to-refresh reloads from page 1, which replaces the whole list.
        loadMore(1);
    }

    /**
     * Page 1 starts the list again; a later page is asked for only while the server holds more.
     */
    @Override
    public void loadMore(int page) {
        // Example: with totalCount 45 and 40 messages loaded, the page is requested; with all 45
        // loaded, nothing is sent. Before any reply, totalCount is 0, so only page 1 goes out.
        if (page == 1 || messages.size() < totalCount)
            APIsHelper.getMyInbox(inbox(page), apiResultReceiver);
    }

    @Override
    public void onSwipeConnectionError() {
        informUser(getString(R.string.connection_error));
    }

    @Override
    public void onItemSelected(View view, int position) {
        // A negative position, such as a row no longer in the adapter, is ignored.
        if (position < 0) return;
        Message message = messages.get(position);
        // Only an unread message is sent to the server; the dialog opens at once, and the row is
        // marked read when the reply arrives.
        if (!message.isIsRead()) APIsHelper.setReadUnread(message(position), apiResultReceiver);
        // Both callbacks are empty, so the dialog only displays the message.
        InformDialog dialog = new InformDialog(this, new InformDialogInterface() {
            @Override
            public void onOkClicked() {

            }

            @Override
            public void onCancelClicked() {

            }
        });
        dialog.setTitle(message.getTitle());
        dialog.setDescription(message.getBody());
        dialog.setOKText(getString(R.string.ok));
        dialog.show();
    }

    @Override
    public void onItemLongClicked(View view, int position) {

    }

    @Override
    public void onItemDeleted(View view, int position) {
        // Nothing is removed here; the row leaves the list when the delete reply comes back.
        if (position >= 0) APIsHelper.deleteMessage(message(position), apiResultReceiver);
    }

    @Override
    public void onHttpResponse(String action, String response, Object sent) {
        super.onHttpResponse(action, response, sent);
        switch (action) {
            case APIsHelper.action_API_GET_MyInbox:
                MyInboxRsp inbox = getObjectFromResponse(response, new TypeToken<BaseResponse<MyInboxRsp>>() {
                });
                // The page number of the request being answered decides whether the list is
                // replaced or appended to.
                if (((MyInbox) sent).getPageIndex() == 1) messages.clear();
                // An empty or unreadable reply keeps the old totalCount and, on page 1, leaves the
                // list empty.
                if (inbox != null && inbox.getMessages() != null) {
                    messages.addAll(inbox.getMessages());
                    totalCount = inbox.getTotalCount();
                }
                showList();
                break;
            case APIsHelper.action_API_SET_ReadUnread:
                // Reading the identifier from the sent request finds the right row even if the
                // list changed while the call was pending.
                int read = indexOf(((MessageDelete) sent).getInboxIdentifier());
                if (read >= 0) messages.get(read).setIsRead(true);
                showList();
                break;
            case APIsHelper.action_API_SET_ReadUnreadALL:
                for (Message message : messages) message.setIsRead(true);
                showList();
                break;
            case APIsHelper.action_API_DELETE_MESSAGE:
                int deleted = indexOf(((MessageDelete) sent).getInboxIdentifier());
                if (deleted >= 0) {
                    messages.remove(deleted);
                    // Lowered together with the removal so that messages.size() < totalCount keeps
                    // its meaning for paging.
                    totalCount--;
                }
                showList();
                break;
            case APIsHelper.action_API_GET_UNREAD_COUNT:
                Long unread = getObjectFromResponse(response, new TypeToken<BaseResponse<Long>>() {
                });
                // Example: a count of 3 gives the inbox_unread title filled with 3; a count of 0,
                // or no count at all, gives the plain inbox title.
                setTitle(unread == null || unread.intValue() == 0 ? getString(R.string.inbox) : getString(R.string.inbox_unread, unread.intValue()));
                break;
        }
    }

    @Override
    public void onHttpRequestStarted(String action, Object sent) {

    }

    @Override
    public void onConnectionError(String action, Object sent) {
        // Any failed call, paging included, only shows a message and leaves the list unchanged.
        informUser(getString(R.string.connection_error));
    }

    @Override
    public void onResponseServerError(String action, int status, String response, Object sent) {
        informUser(getMessageFromResponse(response));
    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inbox_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mark_all_read) {
            // The all-read call reuses the page-1 inbox request for its user and app; the reply
            // marks every loaded message read.
            APIsHelper.setReadUnreadAll(inbox(1), apiResultReceiver);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
