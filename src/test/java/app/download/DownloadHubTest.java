/*
 * Runs DownloadHub against the FileDownloader service under Robolectric, with a local HTTP server.
 * setUp serves a fixed 200,000-byte payload, starts the service from the intent the app queued,
 * resets the hub singleton, and records finish, progress and error callbacks in three lists. Each
 * test starts downloads through the hub, then calls await, which idles the main looper until the
 * lists show the expected event. The tests cover a full download and its repeat, a 404, and a
 * cancel part-way through.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lib.apps2you.filedownloader.DownloadRequest;
import com.lib.apps2you.filedownloader.FileDownloader;
import com.sun.net.httpserver.HttpServer;
import com.welletra.happychat.xmpp.XmppService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Downloads as the chat's media rows start them: through DownloadHub, on the file downloader
 * service the app starts, from a local file server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadHubTest {

    /**
     * Filled from a Random seeded with 7 in setUp, so the bytes are the same on every run. The
     * server sends them as 20 chunks of 10,000 bytes, which gives the downloader several progress
     * steps.
     */
    private final byte[] content = new byte[200_000];
    private HttpServer files;
    private String base;
    private File dir;
    private ServiceController<FileDownloader> downloadService;
    private final List<Integer> progress = new ArrayList<>();
    private final List<DownloadRequest> finished = new ArrayList<>();
    private final List<FileDownloader.DownloadError> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        new Random(7).nextBytes(content);
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/notes.pdf") || path.equals("/slow.mp4")) {
                exchange.sendResponseHeaders(200, content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int i = 0; i < content.length; i += 10_000) {
                        out.write(content, i, 10_000);
                        out.flush();
                        // Only the slow file pauses 100 ms after each chunk, about 2 seconds in
                        // all. This leaves time to cancel after the first progress report.
                        if (path.equals("/slow.mp4"))
                            Thread.sleep(100);
                    }
                } catch (Exception e) {
                    // the client went away
                }
            } else {
                // Any other path gets a 404 with no body, which the download reports as
                // ERROR_HTTP_NOT_FOUND.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        files.start();
        base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        dir = Files.createTempDirectory("downloads").toFile();

        Application app = RuntimeEnvironment.getApplication();
        XmppService.configure(app, null, null, null, null);
        FileDownloader.start(app, null);
        // Robolectric only records started services. So the test takes the intent that
        // FileDownloader.start queued, checks that the manifest resolves it to FileDownloader, and
        // then builds and starts that service itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FileDownloader.class.getName(), app.getPackageManager().resolveService(service, 0).serviceInfo.name);
        downloadService = Robolectric.buildService(FileDownloader.class, service).create().startCommand(0, 1);
        // the hub joins the service of this test's app
        Field hub = DownloadHub.class.getDeclaredField("instance");
        hub.setAccessible(true);
        // Setting the static field to null makes getInstance build a new hub instead of reusing
        // one left by an earlier test.
        hub.set(null, null);
        DownloadHub.getInstance().addListener(new DownloadListener() {
            @Override public void onFinished(DownloadRequest request) { finished.add(request); }
            @Override public void onProgress(DownloadRequest request, int p) { progress.add(p); }
            @Override public void onError(DownloadRequest request, FileDownloader.DownloadError error) { errors.add(error); }
            @Override public void onResumed(DownloadRequest request) { }
        });
    }

    @After
    public void tearDown() {
        downloadService.destroy();
        files.stop(0);
    }

    /**
     * Runs up to 500 rounds of idling the main looper and then sleeping 20 ms, about 10 seconds of
     * waiting in all. Anything posted to the looper runs before each check of the condition.
     */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    @Test
    public void aFileDownloadsWithProgressAndLandsOnDisk() throws Exception {
        long id = DownloadHub.getInstance().startDownload(base + "notes.pdf", dir.getPath(), "notes.pdf");
        await("the finish", () -> !finished.isEmpty());
        // The request's id is the string form of the long that startDownload returned.
        assertEquals(String.valueOf(id), finished.get(0).getDownloadId());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        // More than two progress events show that the 20 chunks were reported in steps.
        assertTrue(progress.size() > 2);
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "notes.pdf").toPath()));

        // the same file again is the download already done: finished at once, under the same id
        int events = finished.size();
        assertEquals(id, DownloadHub.getInstance().startDownload(base + "notes.pdf", dir.getPath(), "notes.pdf"));
        assertTrue(finished.size() > events);
    }

    @Test
    public void aMissingFileReportsNotFoundAndACancelledOneStops() throws Exception {
        DownloadHub.getInstance().startDownload(base + "gone.pdf", dir.getPath(), "gone.pdf");
        await("the error", () -> !errors.isEmpty());
        assertEquals(FileDownloader.DownloadError.ERROR_HTTP_NOT_FOUND, errors.get(0));

        long id = DownloadHub.getInstance().startDownload(base + "slow.mp4", dir.getPath(), "slow.mp4");
        await("some progress", () -> !progress.isEmpty());
        // Cancelling after the first progress leaves most of the 2-second slow transfer unsent.
        // The 500 ms sleep and the idle give any late callback time to arrive before the test
        // checks that no finish came and no file is left.
        DownloadHub.getInstance().cancelDownload(id);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished.isEmpty());
        assertFalse(new File(dir, "slow.mp4").exists());
    }
}
