package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Part of the backend replacement (see BackendServer): the app's content by tag (Content/ByTag,
 * e.g. the terms and conditions): the item's names and, as its Media's Url, the address of its
 * page, which this server serves (Content/Page/<tag>). The items come from backend/content.json.
 */
public class ContentEndpoints implements Endpoints {
    private BackendServer server;
    private JsonObject content;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        try {
            content = Store.resource("backend/content.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on("Content/ByTag", this::byTag);
        for (String tag : content.keySet()) {
            byte[] page = content.getAsJsonObject(tag).get("Page").getAsString().getBytes(StandardCharsets.UTF_8);
            server.on("Content/Page/" + tag, r -> Reply.content("text/html; charset=utf-8", page));
        }
    }

    private Reply byTag(Request request) {
        String tag = request.field("Tag");
        if (!content.has(tag)) return Reply.error(404, "No such content");
        JsonObject names = content.getAsJsonObject(tag).getAsJsonObject("Names");
        JsonObject item = new JsonObject();
        item.addProperty("Tag", tag);
        JsonArray details = new JsonArray();
        for (String language : names.keySet()) {
            JsonObject detail = new JsonObject();
            detail.addProperty("Name", names.get(language).getAsString());
            detail.addProperty("LanguageCode", language);
            details.add(detail);
        }
        item.add("Details", details);
        JsonObject media = new JsonObject();
        media.addProperty("Url", server.url() + "Content/Page/" + tag);
        item.add("Media", media);
        return Reply.ok(item);
    }
}
