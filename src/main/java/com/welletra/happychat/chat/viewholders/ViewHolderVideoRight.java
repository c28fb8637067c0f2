/*
 * Shows a video the user sent and drives its upload. bind reads the message row and the video's
 * own row, then sets the thumbnail, the delivery-status icon and an overlay chosen by uploadState:
 * 0 compressing, 1 upload needed, 2 uploading, 3 playable. When the state is 1 and a local file
 * exists, bind starts UploadDocumentsService at once. The holder registers with
 * UploadListenerRegistry, whose callbacks move the progress ring and unregister it when the upload
 * finishes. The play button retries the upload in state 1 and opens the gallery in states 2 and 3.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import app.resources.MessageStatusIcons;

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
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;

import org.parceler.Parcels;

import pl.droidsonroids.gif.GifTextView;

public class ViewHolderVideoRight extends BaseViewHolder  implements UploadListenerRegistry.UploadListener {
    @BindView(R.id.text)
    public AppCompatTextView text;
    @BindView(R.id.status_image)
    public ImageView statusImage;
    @BindView(R.id.date)
    public AppCompatTextView date;
    @BindView(R.id.image)
    public SimpleDraweeView image;
    @BindView(R.id.loader)
    public CircleProgressView loader;

    @BindView(R.id.text_downloader)
    public AppCompatTextView textView;
    @BindView(R.id.gif_image)
    public GifTextView gifTextView;
    @BindView(R.id.play)
    public ImageView play;
    View rootView;
    String jid;
    int position;
    String chatId;
    String creationDate;
    ChatMessage message;
    /**
     * Transfer state read from the video row in bind; it selects the overlay and the play button's
     * action.
     */
    int uploadState;

    public ViewHolderVideoRight(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    /**
     * Maps delivery status 1 to 4 onto the sending, done, done_all and read icons; any other
     * value, including 0, falls back to the sending icon.
     */
    public int statusIconFor(int status) {
        switch (status) {
            case 1:
                return MessageStatusIcons.sending_icon;
            case 2:
                return MessageStatusIcons.done;
            case 3:
                return MessageStatusIcons.done_all;
            case 4:
                return MessageStatusIcons.read;
        }
        return MessageStatusIcons.sending_icon;
    }

    /**
     * Shows or hides the ring, gif and label for uploadState; the ring stays visible while
     * compressing or uploading. Values outside 0 to 3 change nothing.
     */
    void updateState() {
        switch (uploadState) {
            case 0:
                loader.setVisibility(View.VISIBLE);
                play.setImageResource(MessageStatusIcons.chat_upload);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("COMPRESSING");
                textView.setVisibility(View.VISIBLE);
                break;
            case 1: // retry upload
                loader.setVisibility(View.GONE);
                play.setImageResource(MessageStatusIcons.chat_upload);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("upload");
                textView.setVisibility(View.VISIBLE);

                break;
            case 2: // loading
                loader.setVisibility(View.VISIBLE);
                play.setImageResource(MessageStatusIcons.chat_upload);
                gifTextView.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                textView.setText("uploading");
                textView.setVisibility(View.VISIBLE);
                break;
            case 3:
                play.setImageResource(MessageStatusIcons.chat_play);
                gifTextView.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                textView.setText("");
                textView.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the row from jMessage at index and from the first row of cursor. cursor is closed only
     * when it has a row; otherwise message and uploadState keep their previous values.
     */
    public void bind(Cursor cursor, final Cursor jMessage, int index) {
        position = index;
        jMessage.moveToPosition(index);
        text.setText(jMessage.getString(jMessage.getColumnIndex("message")));
        if (text.getText().toString().trim().isEmpty())
            text.setVisibility(View.GONE);
        else
            text.setVisibility(View.VISIBLE);

        statusImage.setImageResource(statusIconFor(jMessage.getInt(jMessage
                .getColumnIndex("status"))));
        chatId = jMessage.getString(jMessage.getColumnIndex("idChat"));
        jid = jMessage.getString(jMessage.getColumnIndex("JID"));

        creationDate = jMessage.getString(jMessage.getColumnIndex("creationDate"));
        // creationDate is kept as text for the upload service; Long.parseLong throws
        // NumberFormatException if it is null or not numeric.
        date.setText(MediaUtils.getTimeString(Long.parseLong(creationDate)));
        if (cursor.moveToFirst()) {

            // The local thumbnail takes priority; thumbUrl is used only when localThumbUrl is null
            // or empty, and nothing is loaded if both are.
            String imageUrl = cursor.getString(cursor.getColumnIndex("localThumbUrl"));
            if (imageUrl == null || imageUrl.isEmpty())
                imageUrl = cursor.getString(cursor.getColumnIndex("thumbUrl"));
            if (null != imageUrl && !imageUrl.equalsIgnoreCase("")) {

                if (!imageUrl.startsWith("http"))
                    imageUrl = "file://" + imageUrl;
                Uri gifUri = Uri.parse(imageUrl);
                image.setImageURI(gifUri);
            }

            uploadState = cursor.getInt(cursor.getColumnIndex("uploadState"));


            // message is built before the cursor is closed, because fromCursor reads from it.
            message = MessageProvider.fromCursor(cursor);

            // The overlay reflects the state read from the cursor; the state 2 stored below
            // appears on the next bind.
            updateState();
            cursor.close();

            loader.setClickable(false);

            // A state-1 row with a local file uploads as soon as it is bound. The single message
            // is wrapped in a ChatMessage2 with an empty body, and state 2 is stored before the
            // service starts.
            if (message.getLocalPath() != null && !message.getLocalPath().isEmpty() && uploadState == 1) {
                ArrayList<ChatMessage> list = new ArrayList<>();
                ChatMessage2 message2 = new ChatMessage2();
                message2.setBody("");
                message2.setMessages(list);

                list.add(message);
                // The substring keeps the last slash, e.g. /storage/v/clip.mp4 shows as /clip.mp4.
                text.setText(message.getLocalPath().substring(message.getLocalPath().lastIndexOf("/")));
                text.setVisibility(View.VISIBLE);
                loader.setValue(0);
                // Registration comes before the service starts, so reports sent right after the
                // start can reach this holder.
                UploadListenerRegistry.getInstance().addListener(this);

                MessageProvider.updateStatus(XmppService.application, message.getId(), 2, "");
                // Parcels.wrap makes the ChatMessage2 parcelable so it can travel to the service.
                UploadDocumentsService.start(rootView.getContext(), chatId, message.getId(), message.getLocalPath(), Parcels.wrap(message2), jid,creationDate,message.getType());

            }
        }

    }

    @Override
    public void onProgress(UploadListenerRegistry.UploadListener caller, int progress, String imageURL) {
        // Reports meant for other listeners are ignored, and the ring only moves forward: a report
        // of 30 after 45 leaves it at 45.
        if (caller == this) {
            if (progress > loader.getCurrentValue())
                loader.setValue(progress);
        }
    }

    @Override
    public void onFinished(UploadListenerRegistry.UploadListener caller, String imageURL) {
        // On finish the ring is hidden and the holder unregisters; uploadState and the overlay are
        // left unchanged.
        if (caller == this) {
            loader.setVisibility(View.GONE);
            UploadListenerRegistry.getInstance().removeListener(this);
        }
    }

    @OnClick(R.id.image)
    void showBigImage() {
    }

    @OnClick(R.id.play)
    void playVideo() {
        // State 1 restarts the upload with the same single-message payload bind builds, without
        // changing the stored state. States 2 and 3 open the gallery at this row, and 0 does
        // nothing.
        switch (uploadState) {
            case 1: // retry upload
                if (message.getLocalPath() != null && !message.getLocalPath().isEmpty()) {
                    ArrayList<ChatMessage> list = new ArrayList<>();
                    ChatMessage2 message2 = new ChatMessage2();
                    message2.setBody("");
                    message2.setMessages(list);
                    list.add(message);

                    UploadListenerRegistry.getInstance().addListener(this);
                    UploadDocumentsService.start(rootView.getContext(), chatId, message.getId(), message.getLocalPath(), Parcels.wrap(message2), jid, creationDate, message.getType());
                }
                break;
            case 2: // loading
                rootView.getContext().startActivity(new Intent(rootView.getContext(), GalleryActivity.class).putExtra("images-list", chatId).putExtra("JID", jid).putExtra("position", position));
                break;
            case 3:
                rootView.getContext().startActivity(new Intent(rootView.getContext(), GalleryActivity.class).putExtra("images-list", chatId).putExtra("JID", jid).putExtra("position", position));
                break;
            case 0:
                break;
        }

    }
}
