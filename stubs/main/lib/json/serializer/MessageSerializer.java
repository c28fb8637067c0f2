package lib.json.serializer;

import com.google.gson.Gson;

/**
 * Stand-in for the maker's JSON serializer library (not served): writes an object as JSON text (the push settings screen logs the settings with it).
 */
public class MessageSerializer {
    public String serialize(Object object) {
        return new Gson().toJson(object);
    }
}
