/*
 * Renders one outgoing document message and acts on taps according to its upload state. bind reads
 * text, status, ids and date from the message cursor at the given position. It then reads the
 * first row of a separate media cursor for file name, icon, upload state and message, and closes
 * that media cursor. The stored upload state decides both what updateStatusText shows and what a
 * tap on the main layout does: start an upload through UploadDocumentsService, or open the file
 * through MediaUtils. The tap handler uses the message, ids and date saved by bind, so bind must
 * run first.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import app.resources.MessageStatusIcons;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welletra.happiestrecyclerview.BaseViewHolder;
import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.models.ChatMessage;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.MessageProvider;

import java.io.File;
import java.util.ArrayList;

import net.selnenia.myteacher.R;

import org.parceler.Parcels;

public class ViewHolderDocumentRight extends BaseViewHolder {
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public AppCompatTextView text;
    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(R.id.loader)
    public ProgressBar loader;
    @BindView(R.id.status_image)
    public ImageView statusImage;
    @BindView(R.id.text_downloader)
    public AppCompatTextView textView;
    /**
     * Upload state read from the media row. The tap handler reads it again, so a holder whose bind
     * found no media row keeps its earlier value, or 0 if it is new.
     */
    int uploadState;
    int position;
    /**
     * Built from the media row by MessageProvider; supplies the media id, path, MIME type and
     * media type for the tap actions.
     */
    ChatMessage message;
    View itemView;
    /**
     * chatId, jid and creationDate come from the message row and are passed unchanged to
     * UploadDocumentsService on a tap.
     */
    String chatId;
    String jid;
    String creationDate;

    public ViewHolderDocumentRight(View view) {

        super(view);
        ButterKnife.bind(this, view);
        itemView=view;

    }

    /**
     * Maps the status column to an icon: 1 sending, 2 done, 3 done all, 4 read. Any other value,
     * such as 0 or 5, falls back to the sending icon.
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

    // Upload states: 0 compressing, 1 waiting for upload, 2 uploading, 3 uploaded
    void updateStatusText()
    {
        // There is no default branch, so a state outside 0 to 3 leaves the loader and label as an
        // earlier bind set them.
        switch (uploadState) {

            case 1:

                loader.setVisibility(View.GONE);
                textView.setText("upload");
                textView.setVisibility(View.VISIBLE);
                break;

            case 0:

                loader.setVisibility(View.VISIBLE);
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;

            case 2:

                loader.setVisibility(View.VISIBLE);
                textView.setText("uploading");
                textView.setVisibility(View.VISIBLE);
                break;

            case 3:

                loader.setVisibility(View.GONE);
                textView.setText("");
                textView.setVisibility(View.GONE);

                break;

        }


    }

    public void  bind(Cursor cursor,Cursor cursor1,int position){

        this.position=position;
        cursor1.moveToPosition(position);
        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));
        // Visibility follows the message column only; the file name set below replaces the text
        // but not this visibility.
        text.setVisibility(text.getText().toString().trim().isEmpty()?View.GONE:View.VISIBLE);

        statusImage.setImageResource(getStatusIcon(cursor1.getInt(cursor1.getColumnIndex("status"))));
        chatId = cursor1.getString(cursor1.getColumnIndex("idChat"));
        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        creationDate = cursor1.getString(cursor1.getColumnIndex("creationDate"));
        // creationDate must hold digits only, or Long.parseLong throws NumberFormatException. The
        // same string is later handed to the upload service.
        date.setText(MediaUtils.getTimeString(Long.parseLong(creationDate)));
        // Only the first media row is used. An empty cursor leaves the name, icon, state and
        // message from any earlier bind.
        if (cursor.moveToFirst()) {
            text.setText(cursor.getString(cursor.getColumnIndex("fileName")));
            String mimeType;
            mimeType = cursor.getString(cursor.getColumnIndex("localThumbUrl"));
            // An empty local thumbnail value counts as missing, so the remote thumbUrl is tried
            // next.
            if(mimeType==null||mimeType.isEmpty())
            mimeType = cursor.getString(cursor.getColumnIndex("thumbUrl"));

            uploadState = cursor.getInt(cursor.getColumnIndex("uploadState"));
            message= MessageProvider.fromCursor(cursor);
            // Only when both thumbnail columns give null is a type derived from the local file.
            // This goes through a FileProvider URI whose authority must match a provider declared
            // for the app; FileProvider throws IllegalArgumentException for a file outside its
            // configured paths.
            if (mimeType==null){
                final File file = new File(cursor.getString(cursor.getColumnIndex("localUrl")));


                final Uri providerFile = FileProvider.getUriForFile(itemView.getContext(),
                        "com.welletra.happychat.provider", file);

                mimeType = MediaUtils.getMimeType(itemView.getContext(),

                        providerFile);
                mimeType=MediaUtils.getApplicationType(mimeType);
            }

            int id=MediaUtils.getIconForFile(mimeType);
            image.setImageResource(id);


        }

        updateStatusText();
        // The holder closes the media cursor it is given, so the caller must pass a fresh one on
        // every bind.
        cursor.close();

    }

    @OnClick(R.id.main_layout)
    void playVideo()

    {
        // State 0 (compressing) ignores taps, and 1 starts the upload with a one-message
        // ChatMessage2. States 2 and 3 open the file with its MIME type, and any other value does
        // nothing.
        switch (uploadState)
        {
            case 0:
                break;
            case 1:

                ArrayList<ChatMessage> images = new ArrayList<>();


                ChatMessage2 chatMessage2 = new ChatMessage2();
                chatMessage2.setTitle("");
                chatMessage2.setMessages(images);
                images.add(message);

                UploadDocumentsService.start(itemView.getContext(), chatId, message.getMediaId(),
                        message.getFilePath(), Parcels.wrap(chatMessage2), jid, creationDate,
                        message.getMediaType());

                break;
            case 3:
            case 2:

                MediaUtils.openDocument(message.getFilePath(),message.getMimeType(),
                        itemView.getContext());
                break;
        }


    }

    /**
     * Empty: a tap on the icon does nothing here.
     */
    @OnClick(R.id.image)
    void showBigImage(){
    }
}
