/*
 * Runs as an AsyncTask: onPreExecute marks the media row busy on the main thread, doInBackground
 * writes outPath and takes a thumbnail from that same file, and onPostExecute records both on the
 * row and starts the upload service. doInBackground's result steers the end: null means even the
 * plain copy failed, an empty string means the video is ready but has no thumbnail, and any other
 * string is the thumbnail's path.
 */
package com.welletra.happychat.media.videoCompresor;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.AsyncTask;
import android.util.Log;

import com.welletra.happychat.media.MediaUtils;
import com.welletra.happychat.media.uploader.UploadDocumentsService;
import com.welletra.happychat.models.ChatMessage2;
import com.welletra.happychat.provider.MessageProvider;
import com.welletra.happychat.xmpp.XmppService;

import org.parceler.Parcels;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.resources.MediaFiles;

/**
 * Prepares a picked video for sending: while it runs the attachment is in state 0, then the video
 * is rewritten into outPath with only its audio and video tracks (a plain copy when it cannot be
 * rewritten), its first key frame is saved as the thumbnail, both become the attachment's upload
 * files, and the upload starts.
 */
public class VideoCompressTask extends AsyncTask<Void, Void, String> {
    private final File source;
    private final String outPath;
    private final String mediaId;
    private final ChatMessage2 message;
    private final String packetId;
    private final String jid;
    private final String messageId;

    public VideoCompressTask(File source, String outPath, String mediaId, ChatMessage2 message, String packetId, String jid, String messageId) {
        this.source = source;
        this.outPath = outPath;
        this.mediaId = mediaId;
        this.message = message;
        this.packetId = packetId;
        this.jid = jid;
        this.messageId = messageId;
    }

    @Override
    protected void onPreExecute() {
        // State 0 with an empty path changes only uploadState, and since the state is not 1,
        // updateStatus also tells the chat list to redraw the row.
        MessageProvider.updateStatus(XmppService.application, mediaId, 0, "");
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // Any failure in the rewrite, including a runtime error from the media framework,
            // falls back to a byte copy; opening outPath again truncates any partial file the
            // rewrite left.
            remux(source.getPath(), outPath);
        } catch (IOException | RuntimeException e) {
            Log.e("VideoCompressTask", "rewrite failed, sending the copy", e);
            try (FileInputStream input = new FileInputStream(source);
                 FileOutputStream output = new FileOutputStream(outPath)) {
                MediaFiles.copyStream(input, output);
            } catch (IOException e2) {
                // With no file to send there is nothing to take a thumbnail from, and null tells
                // onPostExecute to skip the upload.
                return null;
            }
        }
        return saveThumbnail();
    }

    @Override
    protected void onPostExecute(String thumbPath) {
        if (thumbPath == null) {
            MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
            return;
        }
        // An empty thumbPath from saveThumbnail still gets here; insertAttachment then sets only
        // compressedLink and leaves the thumbnail columns as they were.
        MessageProvider.insertAttachment(XmppService.application, mediaId, outPath, thumbPath);
        MessageProvider.updateStatus(XmppService.application, mediaId, 1, "");
        UploadDocumentsService.start(XmppService.application, packetId, mediaId, outPath, Parcels.wrap(message), jid, messageId, 2);
    }

    /**
     * Copies the audio and video tracks of the source into a new MPEG-4 file.
     */
    private static void remux(String sourcePath, String targetPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(sourcePath);
            muxer = new MediaMuxer(targetPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each source track index to its muxer track index, or to -1 for tracks that are
            // neither audio nor video; those are never selected, so the extractor never yields
            // their samples and -1 is never looked up.
            int[] tracks = new int[extractor.getTrackCount()];
            // Starts at 1 << 20 = 1,048,576 bytes and grows to the largest KEY_MAX_INPUT_SIZE
            // among kept tracks, e.g. 2,000,000 if one track declares that, so any single sample
            // fits.
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // MediaMuxer takes no addTrack after start, so it starts only once every kept track is
            // added.
            muxer.start();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, as the muxer's key-frame flag, so the output
                // keeps its seek points.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    /**
     * Saves the first key frame as a JPEG in the thumbnail folder; returns its path.
     */
    private String saveThumbnail() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(outPath);
            // OPTION_NEXT_SYNC at time 0 picks the first sync frame at or after the start.
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            File thumb = MediaFiles.createTimestampedFile(MediaUtils.THUMB_FILE, ".jpg");
            if (frame != null) {
                FileOutputStream output = new FileOutputStream(thumb);
                frame.compress(Bitmap.CompressFormat.JPEG, 80, output);
                output.close();
            }
            return thumb.getPath();
        } catch (IOException | RuntimeException e) {
            Log.e("VideoCompressTask", "no thumbnail", e);
            // An empty path, not null, so onPostExecute still stores the video and starts the
            // upload, just without a thumbnail.
            return "";
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
