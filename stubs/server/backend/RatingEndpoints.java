package backend;

import static backend.Store.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend replacement (see BackendServer): a student rates the tutor of a session
 * they had (Rating/Rate, the app's Rate: the tutor as EntityGUID, the session as
 * ParentEntityGuid, the stars as RatingValueTag). Only a held session of the student's with that
 * tutor can be rated, once. The rating is kept on the session and folded into the tutor's profile
 * Rating, the average of the profile's RatingCount ratings, which the search and the profile show.
 */
public class RatingEndpoints implements Endpoints {
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.on("Rating/Rate", this::rate);
    }

    private synchronized Reply rate(Request request) {
        Member student = request.requireMember();
        String tutor = request.field("EntityGUID");
        String sessionGuid = request.field("ParentEntityGuid");
        if (!"TUTOR".equals(request.field("EntityTag")) || !"SESSION".equals(request.field("ParentEntityTag")))
            return Reply.error(0, "Only a session's tutor can be rated");
        double value;
        try {
            value = Double.parseDouble(request.field("RatingValueTag"));
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value < 1 || value > 5) return Reply.error(0, "Please choose from 1 to 5 stars");
        JsonObject session = null;
        for (JsonElement e : server.store().data().getAsJsonArray("Subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            if (!student.guid.equals(text(s, "StudentGuid")) || !tutor.equals(text(s, "TutorGuid"))) continue;
            for (JsonElement se : s.getAsJsonArray("Sessions"))
                if (sessionGuid.equals(text(se.getAsJsonObject(), "SessionGuid"))) session = se.getAsJsonObject();
        }
        if (session == null) return Reply.error(404, "No such session with this tutor");
        if (!session.has("Held") || !session.get("Held").getAsBoolean()) return Reply.error(0, "This session was not held yet");
        if (session.has("Rating")) return Reply.error(0, "You already rated this session");
        session.addProperty("Rating", value);
        JsonObject profiles = server.store().data().getAsJsonObject("Profiles");
        if (!profiles.has(tutor)) profiles.add(tutor, new JsonObject());
        JsonObject profile = profiles.getAsJsonObject(tutor);
        int count = profile.has("RatingCount") ? profile.get("RatingCount").getAsInt() : 0;
        double rating = profile.has("Rating") ? profile.get("Rating").getAsDouble() : 0;
        profile.addProperty("Rating", (rating * count + value) / (count + 1));
        profile.addProperty("RatingCount", count + 1);
        return Reply.ok("Thank you for your rating", null);
    }
}
