package app.resources;

import net.selnenia.myteacher.R;

/**
 * Icons of the chat rows: a message's send status (sending, sent, delivered, read) and the media
 * actions (upload, download, play).
 */
public final class MessageStatusIcons {
    public static final int sending_icon = R.drawable.sending_icon;
    public static final int done = R.drawable.done;
    public static final int done_all = R.drawable.done_all;
    public static final int read = R.drawable.read;
    public static final int chat_upload = R.drawable.chat_upload;
    public static final int chat_download = R.drawable.chat_download;
    public static final int chat_play = R.drawable.chat_play;
    public static final int ic_video_play = R.drawable.ic_video_play;
}
