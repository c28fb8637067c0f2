package net.selnenia.myteacher;

import backend.BackendServer;

/**
 * A test's own backend replacement, and a seeded member's sign-in from the app's start against it,
 * so a screen can be opened as that member.
 */
public final class ScreensSignIn {
    private ScreensSignIn() {
    }

    private static String previousBaseUrl;

    /** A fresh backend replacement for one test, with the app's calls pointed at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer();
        previousBaseUrl = System.getProperty("myteacher.base_url");
        // the push library's calls go to a closed local port, not to the push server's host
        if (System.getProperty("myteacher.push_base_url") == null) System.setProperty("myteacher.push_base_url", "http://127.0.0.1:9/api/v1/");
        System.setProperty("myteacher.base_url", server.url());
        return server;
    }

    /** Stops the test's backend and gives the app back the address it had before. */
    public static void stopServer(BackendServer server) {
        server.stop();
        if (previousBaseUrl == null) System.clearProperty("myteacher.base_url");
        else System.setProperty("myteacher.base_url", previousBaseUrl);
        if ("http://127.0.0.1:9/api/v1/".equals(System.getProperty("myteacher.push_base_url"))) System.clearProperty("myteacher.push_base_url");
    }

    public static android.app.Activity signIn(BackendServer server, String kind, String mobile, String password) throws Exception {
        // the app's calls go to this server; the member signs in from the app's start
        System.setProperty("myteacher.base_url", server.url());
        return AppDriver.signIn("STUDENT".equals(kind) ? R.id.student_btn : R.id.teacher_btn, mobile, password);
    }
}
