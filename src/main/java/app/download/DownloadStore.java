/*
 * A lazily created singleton that owns one MemoryStore. It initialises that store with
 * XmppService.application and passes url-keyed download ids and saved paths on to it.
 */
package app.download;

import com.welletra.happychat.xmpp.XmppService;

public class DownloadStore {

    private static DownloadStore instance;

    private MemoryStore store;

    private DownloadStore() {
        store = new MemoryStore();
        // The first getInstance call needs XmppService.application to be set already, since the
        // store is initialised here once.
        store.init(XmppService.application);
    }

    public static DownloadStore getInstance() {
        if (instance == null) {
            instance = new DownloadStore();
        }
        return instance;
    }

    public void putLength(String url, long downloadId) {
        store.putLength(url, downloadId);
    }

    public void putPath(String url, String path) {
        store.putPath(url, path);
    }
}
