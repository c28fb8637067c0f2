/*
 * Keeps url-keyed string and long values in two HashMaps and calls the inherited save() after
 * every put.
 */
package app.download;

import app.storage.PersistentStore;

import java.util.HashMap;

public class MemoryStore extends PersistentStore {

    private HashMap<String, String> values;
    private HashMap<String, Long> longValues;

    public MemoryStore() {
        super();
        values = new HashMap<>();
        longValues = new HashMap<>();
    }

    public void putLength(String key, long value) {
        // The string entry is set to empty here, so a later putPath for the same url replaces it
        // with the real path.
        values.put(key, "");
        longValues.put(key, value);
        save();
    }

    public void putPath(String key, String value) {
        values.put(key, value);
        save();
    }
}
