package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in for the ad service (part of the backend replacement, see BackendServer): it serves the
 * ads its data file holds (backend/ads.json, put into the store's data under "Ads" unless the
 * server's data file has them). Ads/All/ByTag answers every ad, or those whose AdTag is the
 * request's Tag when one is given.
 */
public class AdsEndpoints implements Endpoints {

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        try {
            if (!server.store().data().has("Ads"))
                server.store().data().add("Ads", Store.resource("backend/ads.json").getAsJsonObject().get("Ads"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on("Ads/All/ByTag", this::ads);
    }

    private Reply ads(Request request) {
        String tag = request.field("Tag");
        JsonArray ads = new JsonArray();
        for (JsonElement e : server.store().data().getAsJsonArray("Ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (tag.isEmpty() || (ad.has("AdTag") && tag.equals(ad.get("AdTag").getAsString()))) ads.add(ad);
        }
        return Reply.ok(ads);
    }
}
