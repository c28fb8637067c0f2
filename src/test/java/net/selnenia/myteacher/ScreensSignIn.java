package net.selnenia.myteacher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceStore;
import backend.BackendServer;
import net.selnenia.myteacher.utils.Config;

/**
 * Signs a seeded member in against the backend replacement and keeps what the login screen keeps
 * (guid, kind, tokens, name), so a screen can be opened as that member.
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

    public static void signIn(BackendServer server, String kind, String mobile, String password, String name) throws Exception {
        // a device has an ANDROID_ID; the app sends it with every call
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1a7c0d9b3f2468");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "Member/SignIn").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("{\"Identity\":\"" + mobile + "\",\"Privatekey\":\"" + password + "\",\"Type\":1}").getBytes(StandardCharsets.UTF_8));
        JsonObject data = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Data");
        PreferenceStore store = new PreferenceStore(Config.PREF_KEY, RuntimeEnvironment.getApplication());
        store.saveString(kind, Config.PREF_KEY_KIND_OF_USER);
        store.saveString(data.get("Guid").getAsString(), Config.PREF_KEY_GUID);
        store.saveString(data.get("AccessToken").getAsString(), Config.PREF_KEY_ACCESS_TOKEN);
        store.saveString(data.get("RefreshToken").getAsString(), Config.PREF_KEY_REFRESH_TOKEN);
        store.saveString(name, "STUDENT".equals(kind) ? Config.PREF_KEY_STUDENT_NAME : Config.PREF_KEY_TEACHER_NAME);
    }
}
