/*
 * Wraps Android's MediaPlayer in two ways. First, a single lazily built AudioPlayer records the
 * source it is on and the completion listener it was given. Second, static helpers measure the
 * length of an audio Uri with one separate, shared MediaPlayer. Each helper resets that shared
 * player before and after it reads, so the next call finds it idle. Both helpers need
 * XmppService.application to be set, because it is the Context passed to setDataSource.
 */
package app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.welletra.happychat.xmpp.XmppService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AudioPlayer extends MediaPlayer {

    public static AudioPlayer instance;
    /**
     * Used only by the static duration readers and kept apart from the singleton player, so
     * measuring a file never disturbs playback; it is created on first use and then reused.
     */
    public static MediaPlayer mediaPlayer;
    public OnCompletionListener completionListener;
    /**
     * Starts as the empty string, so the first updateSource call with any other value, null
     * included, reports a change.
     */
    public String currentSource = "";

    private AudioPlayer() {
        super();
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }
    
    /**
     * Returns the length in milliseconds as a decimal string, such as "125000". If setting the
     * source or preparing throws, duration is never assigned and the result is "0".
     */
    public static String readDurationMillis(Uri path) {
        long duration = 0;
        if(mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // Clear any state left by an earlier failed read
            mediaPlayer.reset();
            // Tell the MediaPlayer the audio source and where it is located
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Needs a Context to resolve the Uri, so XmppService.application must already be set
            // or this throws and the method falls back to "0".
            mediaPlayer.setDataSource(XmppService.application, path);
            // Synchronous prepare, so the calling thread blocks until the media header has been
            // read.
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.reset();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        return ""+duration;
    }

    public static String readDuration(Uri path){
        if(mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // Clear any state left by an earlier failed read
            mediaPlayer.reset();
            // Tell the MediaPlayer the audio source and where it is located
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(XmppService.application, path);
            mediaPlayer.prepare();
            long duration = mediaPlayer.getDuration();

            // Whole minutes, then the leftover seconds. For 125000 ms, toMinutes gives 2 and
            // toSeconds gives 125, and 125 minus 120 is 5, so "02:05". Minutes are not capped at
            // 59: 3725000 ms gives "62:05".
            String time = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration)
                            -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
            );
            
            mediaPlayer.reset();
            return ""+time;
            
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        // Returned when any step above throws, so callers always get a displayable mm:ss string.
        return "00:00";
    }
    
    /**
     * Stores the new source and returns true only when it differs from the previous one, so a
     * caller can tell whether to reload. Passing null returns true, because equals(null) is false.
     */
    public boolean updateSource(String source) {
        boolean changed = !currentSource.equals(source);
        
        currentSource = source;
        return changed;
    }

    /**
     * Also keeps the listener in completionListener so that callers can read it back later.
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        super.setOnCompletionListener(listener);
        this.completionListener = listener;
    }
}
