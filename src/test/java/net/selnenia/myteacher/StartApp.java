package net.selnenia.myteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pushserver.PushServer;
import upload.UploadServer;

/**
 * Starts the app as a tap on its icon does, against the replacement servers on this machine
 * (backend, push and upload servers) and the chat server (ChatServer), and saves a picture of the screen it shows
 * (target/app-start.png, or -Dscreen=path). Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static UploadServer uploads;

    /** The chat's upload server replacement, named before the app starts (it reads the setting then). */
    @BeforeClass
    public static void startUploads() throws Exception {
        uploads = new UploadServer();
        System.setProperty("myteacher.upload_url", uploads.url());
    }

    @Test
    public void start() throws Exception {
        ChatServer.start(AppDriver.backend());
        PushServer push = new PushServer();
        System.setProperty("myteacher.push_base_url", push.url());
        try {
            Activity shown = AppDriver.launch();
            while (shown.isFinishing() && AppDriver.nextName(shown) != null)
                shown = AppDriver.next(shown);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("screen", "target/app-start.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The app shows " + shown.getClass().getSimpleName() + "; picture saved to " + file);
        } finally {
            System.clearProperty("myteacher.push_base_url");
            push.stop();
            ChatServer.stop();
            System.clearProperty("myteacher.upload_url");
            uploads.stop();
        }
    }
}
