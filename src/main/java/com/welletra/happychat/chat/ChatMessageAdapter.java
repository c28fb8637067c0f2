/*
 * Turns a cursor of chat rows into a sectioned list of message bubbles with sticky headers.
 * getItemType reads each row's type and isMe columns to pick a view type from 3 to 16, with 0 for
 * the header layout. For file rows it also looks up the linked media row. onCreateViewHolders
 * inflates the matching IntHolder layout, and onBindViewHolders casts to the same holder class and
 * binds it. Media holders get a second cursor from queryMessages along with the chat row. Section
 * titles come from each row's creationDate.
 */
package com.welletra.happychat.chat;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.IntHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happiestrecyclerview.CursorSectionAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happychat.chat.viewholders.ViewHolderAudioLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderAudioRight;
import com.welletra.happychat.chat.viewholders.ViewHolderDocumentLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderDocumentRight;
import com.welletra.happychat.chat.viewholders.ViewHolderImageLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderImageRight;
import com.welletra.happychat.chat.viewholders.ViewHolderLinkLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderLinkRight;
import com.welletra.happychat.chat.viewholders.ViewHolderLocationLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderLocationRight;
import com.welletra.happychat.chat.viewholders.ViewHolderTextLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderTextRight;
import com.welletra.happychat.chat.viewholders.ViewHolderVideoLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderVideoRight;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;

public class ChatMessageAdapter extends CursorSectionAdapter<BaseViewHolder> {
    RecyclerView recyclerView;


    /**
     * Starts with no cursor. getItemType reads getCursor() directly, so a cursor must be set
     * before any items are laid out.
     */
    public ChatMessageAdapter(Activity context, RecyclerView recyclerView) {
        super(context, null, recyclerView);
        this.recyclerView = recyclerView;

    }

    /*query media rows of the given chat ID*/
    public Cursor queryMessages(String chatId) {
        String selection;
        selection = "chatID = ?";
        // Matches chatId against the chatID column, returns all columns and applies no sort order.
        return XmppService.application.getContentResolver().query(MessageProvider.MessageUris.contentUri, null, selection, new String[]{String.valueOf(chatId)}, null);
    }


    @Override
    public String getSectionTitle(Cursor cursor) {
        // Rows are grouped under the text that MediaUtils.getTimeInDay returns for creationDate,
        // which is stored as the string form of a long.
        return MediaUtils.getTimeInDay(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate"))));
    }

    @Override
    public void onBindViewHolders(BaseViewHolder holder, Cursor cursor, int position) {

        // Recomputing the view type also moves the adapter cursor to this position. Each case
        // casts to the holder class that onCreateViewHolders built for that type. Type 0 has no
        // case, so nothing is bound for it here.
        switch (getItemType(position)) {
            case 3:
                ViewHolderTextRight viewHolderTextRight = (ViewHolderTextRight) holder;
                viewHolderTextRight.bind(cursor, position);
                break;
            case 4:
                ViewHolderTextLeft viewHolderTextLeft = (ViewHolderTextLeft) holder;
                viewHolderTextLeft.bind(cursor, position);
                break;

            case 6:
                ViewHolderImageRight viewHolderImageRight = (ViewHolderImageRight) holder;
                // Media holders receive the media rows found by this row's idChat in addition to
                // the chat row itself.
                viewHolderImageRight.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;
            case 5:
                ViewHolderImageLeft viewHolderImageLeft = (ViewHolderImageLeft) holder;
                viewHolderImageLeft.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;

            case 8:
                ViewHolderVideoRight viewHolderVideoRight = (ViewHolderVideoRight) holder;
                viewHolderVideoRight.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);

                break;
            case 7:
                ViewHolderVideoLeft viewHolderVideoLeft = (ViewHolderVideoLeft) holder;
                viewHolderVideoLeft.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;

            case 10:
                ViewHolderAudioRight viewHolderAudioRight = (ViewHolderAudioRight) holder;
                viewHolderAudioRight.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;
            case 9:
                ViewHolderAudioLeft viewHolderAudioLeft = (ViewHolderAudioLeft) holder;
                viewHolderAudioLeft.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;

            case 12:
                ViewHolderDocumentRight viewHolderDocumentRight = (ViewHolderDocumentRight) holder;
                viewHolderDocumentRight.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;
            case 11:
                ViewHolderDocumentLeft viewHolderDocumentLeft = (ViewHolderDocumentLeft) holder;
                viewHolderDocumentLeft.bind(queryMessages(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, position);
                break;

            case 13:
                ViewHolderLocationRight viewHolderLocationRight = (ViewHolderLocationRight) holder;
                // Location and link holders bind from the chat row alone.
                viewHolderLocationRight.bind(cursor, position);
                break;
            case 14:
                ViewHolderLocationLeft viewHolderLocationLeft = (ViewHolderLocationLeft) holder;
                viewHolderLocationLeft.bind(cursor, position);
                break;

            case 15:
                ViewHolderLinkRight viewHolderLinkRight = (ViewHolderLinkRight) holder;
                viewHolderLinkRight.bind(cursor, position);
                break;
            case 16:
                ViewHolderLinkLeft viewHolderLinkLeft = (ViewHolderLinkLeft) holder;
                viewHolderLinkLeft.bind(cursor, position);
                break;


        }
    }


    /**
     * Holder for viewType 0. It keeps the text view of the inflated header item.
     */
    class HeaderViewHolder extends BaseViewHolder {
        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.text);
        }
    }

    @Override
    public int getHeaderLayout() {
        return LayoutIds.header_text_date;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean isStickyHeader() {
        return true;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 0:
                // Type 0 serves both as the header and as the fallback that getItemType returns
                // for unknown or unreadable rows.
                view = inflater.inflate(IntHolder.getInstance().getHeaderItemLayout(), parent, false);
                return new HeaderViewHolder(view);
            case 3:
                // Each viewType pairs one IntHolder layout with one holder class. These numbers
                // must stay in step with getItemType and onBindViewHolders.
                view = inflater.inflate(IntHolder.getInstance().getTextRightLayout(), parent, false);
                return new ViewHolderTextRight(view);
            case 4:
                view = inflater.inflate(IntHolder.getInstance().getTextLeftLayout(), parent, false);
                return new ViewHolderTextLeft(view);

            case 5:
                view = inflater.inflate(IntHolder.getInstance().getImageLeftLayout(), parent, false);
                return new ViewHolderImageLeft(view);
            case 6:
                view = inflater.inflate(IntHolder.getInstance().getImageRightLayout(), parent, false);
                return new ViewHolderImageRight(view);

            case 7:
                view = inflater.inflate(IntHolder.getInstance().getVideoLeftLayout(), parent, false);
                return new ViewHolderVideoLeft(view);
            case 8:
                view = inflater.inflate(IntHolder.getInstance().getVideoRightLayout(), parent, false);
                return new ViewHolderVideoRight(view);

            case 9:
                view = inflater.inflate(IntHolder.getInstance().getAudioLeftLayout(), parent, false);
                return new ViewHolderAudioLeft(view);
            case 10:
                view = inflater.inflate(IntHolder.getInstance().getAudioRightLayout(), parent, false);
                return new ViewHolderAudioRight(view);

            case 11:
                view = inflater.inflate(IntHolder.getInstance().getDocumentLeftLayout(), parent, false);
                return new ViewHolderDocumentLeft(view);
            case 12:
                view = inflater.inflate(IntHolder.getInstance().getDocumentRightLayout(), parent, false);
                return new ViewHolderDocumentRight(view);

            case 13:
                view = inflater.inflate(IntHolder.getInstance().getLocationRightLayout(), parent, false);
                return new ViewHolderLocationRight(view);
            case 14:
                view = inflater.inflate(IntHolder.getInstance().getLocationLeftLayout(), parent, false);
                return new ViewHolderLocationLeft(view);

            case 15:
                view = inflater.inflate(IntHolder.getInstance().getLinkRightLayout(), parent, false);
                return new ViewHolderLinkRight(view);
            case 16:
                view = inflater.inflate(IntHolder.getInstance().getLinkLeftLayout(), parent, false);
                return new ViewHolderLinkLeft(view);


        }
        // Any view type outside 0 and 3 to 16 yields no holder.
        return null;


    }

    @Override
    public int getItemType(int position) {

        // If the cursor cannot reach this position, the row is treated as type 0.
        if (getCursor().moveToPosition(position)) {
            // isMine is 1 only when isMe is exactly 1.
            int isMine = getCursor().getInt(getCursor().getColumnIndex("isMe")) == 1 ? 1 : 0; // 1 mine

            switch (getCursor().getInt(getCursor().getColumnIndex("type"))) {
                //file
                case 0:
                    // File rows look up their media rows by idChat, and only the first media row's
                    // type decides the bubble.
                    Cursor cursorFile = queryMessages(getCursor().getString(getCursor().getColumnIndex("idChat")));
                    // Puts the adapter cursor back on this row before the isMe read further down.
                    getCursor().moveToPosition(position);
                    if (cursorFile.moveToFirst()) {
                        int fileType = cursorFile.getInt(cursorFile.getColumnIndex("type"));
                        // The media cursor is closed as soon as its type is read, before any
                        // return.
                        cursorFile.close();
                        // Example: media type 2 on the user's own row returns 8, a right-hand
                        // video bubble, and on another sender's row returns 7. Types 1, 3 and 4
                        // map to image, audio and document holders the same way.
                        switch (fileType) {

                            case 1:
                                if (isMine == 1) {
                                    return 6;
                                }
                                return 5;
                            case 2:
                                if (isMine == 1) {
                                    return 8;
                                }
                                return 7;
                            case 3:
                                if (isMine == 1) {
                                    return 10;
                                }
                                return 9;

                            case 4:
                                if (isMine == 1) {
                                    return 12;
                                }
                                return 11;
                        }

                    } else {
                        cursorFile.close();
                    }
                    // no known media row: shown like a text message
                case 1:
                    // isMe 0 gives 4, a left-hand text bubble, and 1 gives 3, a right-hand one.
                    int isMe = getCursor().getInt(getCursor().getColumnIndex("isMe"));
                    if (isMe == 0) {
                        return 4;
                    }
                    if (isMe == 1) {
                        return 3;
                    }
                    // Reached only when isMe is neither 0 nor 1.
                    return isMine == 1 ? 13 : 14;

                case 5:

                    // Location rows return 13 for the user's own messages and 14 for others.
                    return isMine == 1 ? 13 : 14;
                case 7:
                    // Link rows return 15 for the user's own messages and 16 for others.
                    return isMine == 1 ? 15 : 16;
                default:
                    // Any other type value maps to 0.
                    return 0;
            }
        }
        return 0;
    }
}
