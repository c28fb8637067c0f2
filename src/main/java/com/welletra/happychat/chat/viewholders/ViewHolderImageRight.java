/*
 * Shows an outgoing image from its local file and drives its pending upload. bind reads the
 * message fields from one cursor and the media row from another. In upload state 1 it builds a
 * one-image ChatMessage2, registers the holder with UploadListenerRegistry and starts
 * UploadDocumentsService; in any other state it hides the progress circle and unregisters. The
 * registry's progress and finish callbacks then move the circle and hide it. A tap on the image
 * opens the chat gallery at this position.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.MessageStatusIcons;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.GalleryActivity;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.media.uploader.UploadListenerRegistry;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;

import org.parceler.Parcels;

public class ViewHolderImageRight extends BaseViewHolder implements UploadListenerRegistry.UploadListener {
    @BindView(R.id.image)
    public SimpleDraweeView image;
    @BindView(R.id.text)
    public AppCompatTextView text;
    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(R.id.loader)
    public CircleProgressView loader;
    @BindView(R.id.status_image)
    public ImageView statusImage;
    int uploadState;
    int position;
    /**
     * The message handed to the upload by the last bind that found state 1.
     */
    ChatMessage uploadMessage;
    View itemView;
    /**
     * chatId comes from the media row's chatID column. conversationId comes from the message row's
     * idChat and is what the gallery receives.
     */
    String chatId;
    String conversationId;
    String jid;

    public ViewHolderImageRight(View view) {
        super(view);
        ButterKnife.bind(this, view);
        itemView = view;

    }

    /**
     * Same mapping as the document row: 1 to 4 give sending, done, done all and read, and anything
     * else gives the sending icon.
     */
    public int getStatusIcon(int status) {

        switch (status) {

            case 1:
                return MessageStatusIcons.sending_icon;
            case 2:
                return MessageStatusIcons.done;
            case 3:
                return MessageStatusIcons.done_all;
            case 4:
                return MessageStatusIcons.read;
            default:
                return MessageStatusIcons.sending_icon;

        }

    }

    public void bind(Cursor cursor, Cursor cursor1, int position) {

        this.position = position;
        cursor1.moveToPosition(position);
        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));
        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        statusImage.setImageResource(getStatusIcon(cursor1.getInt(cursor1.getColumnIndex("status"))));
        date.setText(MediaUtils.getTimeString(Long.parseLong(cursor1.getString(cursor1.getColumnIndex("creationDate")))));
        conversationId = cursor1.getString(cursor1.getColumnIndex("idChat"));
        if (cursor.moveToFirst()) {
            uploadState = cursor.getInt(cursor.getColumnIndex("uploadState"));
            image.setImageURI(Uri.parse("file://" + cursor.getString(cursor.getColumnIndex("localUrl"))));
            chatId = cursor.getString(cursor.getColumnIndex("chatID"));
            // Upload still pending: start it and follow its progress
            if (cursor.getInt(cursor.getColumnIndex("uploadState")) == 1) {
                ChatMessage2 chatMessage2 = new ChatMessage2();
                chatMessage2.setTitle("");

                ArrayList<ChatMessage> images = new ArrayList<>();

                ChatMessage chatMessage = new ChatMessage();

                chatMessage.setMediaId(cursor.getString(cursor.getColumnIndex("idMedia")));
                // Media type 1 and an upload id equal to the media id describe the single image in
                // the upload request.
                chatMessage.setMediaType(1);
                chatMessage.setMessage("");
                chatMessage.setFileName("");
                chatMessage.setUploadId(chatMessage.getMediaId());
                chatMessage.setFilePath(cursor.getString
                        (cursor.getColumnIndex("localUrl")));
                chatMessage.setThumbPath(cursor.getString
                        (cursor.getColumnIndex("localThumbUrl")));
                uploadMessage = chatMessage;


                images.add(chatMessage);
                chatMessage2.setMessages(images);



                UploadListenerRegistry.getInstance().addListener(this);

                loader.setVisibility(View.VISIBLE);
                UploadDocumentsService.start(itemView.getContext(), cursor1.getString(cursor1.getColumnIndex("idChat")),
                        cursor.getString(cursor.getColumnIndex("idMedia")),
                        cursor.getString(cursor.getColumnIndex("localUrl")),
                        Parcels.wrap(chatMessage2),
                        jid,
                        cursor1.getString(cursor1.getColumnIndex("creationDate")),
                        cursor.getInt(cursor.getColumnIndex("type"))
                );

            } else {
                // Any other state hides the circle and unregisters, so a recycled holder stops
                // reacting to another row's upload.
                loader.setVisibility(View.GONE);
                UploadListenerRegistry.getInstance().removeListener(this);
            }
        }

    }

    @Override
    public void onProgress(UploadListenerRegistry.UploadListener listener, int percent, String UploadID) {
        // The registry names the listener each report is meant for, and reports for other holders
        // are ignored. percent goes straight into the circle's value.
        if (listener == this) {
            loader.setValue(percent);

        }
    }

    @Override
    public void onFinished(UploadListenerRegistry.UploadListener listener, String uploadId) {

        // This callback changes only the view and the registration; it writes no stored upload
        // state.
        if (listener == this) {
            loader.setVisibility(View.GONE);

            UploadListenerRegistry.getInstance().removeListener(this);

        }

    }

    /**
     * Opens the gallery with the message row's chat id, the JID and this position.
     */
    @OnClick(R.id.image)
    void showBigImage() {

        itemView.getContext().startActivity(new Intent(itemView.getContext(), GalleryActivity.class)
                .putExtra("images-list", conversationId)
                .putExtra("JID", jid)
                .putExtra("position", position));


    }
}
