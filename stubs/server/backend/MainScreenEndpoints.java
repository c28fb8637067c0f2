package backend;

import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Part of the backend replacement (see BackendServer): the calls behind the app's main screen:
 * the signed-in member's profile (every choice, the location, the picture, a tutor's course, a
 * student's sub-profiles) and sub-profiles, the drawer menu for the member's role, and the
 * sessions and subscriptions lists, for a student (with their tutors) and for a tutor (with their
 * students). Profiles, catalog, subscriptions and menus come from its data file
 * (backend/main_screen.json), put into the store's data under the same keys unless the server's
 * data file already has them; every answer is built from the store's data at the time of the call.
 * Sessions are those of approved subscriptions; the subscriptions list holds the requests still
 * pending. A Statuses list in the request picks other subscription statuses instead.
 */
public class MainScreenEndpoints implements Endpoints {

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        try {
            JsonObject seed = Store.resource("backend/main_screen.json").getAsJsonObject();
            for (String key : seed.keySet())
                if (!server.store().data().has(key)) server.store().data().add(key, seed.get(key));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on("Member/Profile/Get", this::profile);
        server.on("Member/SubProfile/GetAll", this::subProfiles);
        server.on("Menu/Get", this::menu);
        server.on("Purchasing/Client/Sessions", r -> sessions(r, true));
        server.on("Purchasing/Provider/Sessions", r -> sessions(r, false));
        server.on("Purchasing/Client/Subscriptions", r -> subscriptions(r, true));
        server.on("Purchasing/Provider/Subscriptions", r -> subscriptions(r, false));
    }

    private JsonObject data() {
        return server.store().data();
    }

    /** The extra profile fields of a member (address, school, ...), {} when none. */
    private JsonObject extra(String guid) {
        JsonObject profiles = data().getAsJsonObject("Profiles");
        return profiles != null && profiles.has(guid) ? profiles.getAsJsonObject(guid) : new JsonObject();
    }

    private static void tag(JsonArray profile, String tag, String value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Tag", tag);
        entry.addProperty("Value", value);
        profile.add(entry);
    }

    private Reply profile(Request request) {
        request.requireMember();
        Member m = server.store().memberByGuid(request.field("Guid"));
        if (m == null) return Reply.error(MemberEndpoints.UNKNOWN_MEMBER, "No such member");
        JsonObject extra = extra(m.guid);
        JsonObject data = new JsonObject();
        data.addProperty("Guid", m.guid);
        data.addProperty("Latitude", extra.has("Latitude") ? extra.get("Latitude").getAsDouble() : 0);
        data.addProperty("Longitude", extra.has("Longitude") ? extra.get("Longitude").getAsDouble() : 0);
        JsonArray profile = new JsonArray();
        tag(profile, "FIRSTNAME", m.firstName);
        tag(profile, "LASTNAME", m.lastName);
        tag(profile, "MOBILE", m.mobile);
        tag(profile, "EMAIL_PERSONAL", text(m.seed, "Email"));
        tag(profile, "HOME_ADDRESS", text(extra, "Address"));
        tag(profile, "PICTURE", picture(extra));
        tag(profile, "BIRTHDATE", text(extra, "BirthDate"));
        tag(profile, "DEGREE", text(extra, "Degree"));
        tag(profile, "HAS_TRANSPORTATION", text(extra, "HasTransportation"));
        data.add("Profile", profile);
        data.add("SubProfiles", subProfileList(extra));
        try {
            JsonObject choices = SignUpEndpoints.profileChoices(extra);
            if (extra.has("Course")) choices.add("COURSE", courseChoice(text(extra, "Course")).get("COURSE"));
            data.add("Choices", choices);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.ok(data);
    }

    /** A tutor's COURSE choice: the catalog as its values, the tutor's course selected. */
    private JsonObject courseChoice(String selected) {
        JsonObject course = new JsonObject();
        JsonArray selectedValues = new JsonArray();
        selectedValues.add(selected);
        course.add("SelectedValues", selectedValues);
        JsonArray values = new JsonArray();
        JsonArray catalog = data().getAsJsonArray("Catalog");
        if (catalog != null) {
            for (JsonElement e : catalog) {
                JsonObject c = e.getAsJsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("Tag", text(c, "Tag"));
                value.addProperty("Guid", text(c, "Guid"));
                JsonArray details = new JsonArray();
                for (String language : c.getAsJsonObject("Names").keySet()) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("Name", text(c.getAsJsonObject("Names"), language));
                    detail.addProperty("LanguageCode", language);
                    details.add(detail);
                }
                value.add("Details", details);
                values.add(value);
            }
        }
        course.add("Values", values);
        JsonObject choices = new JsonObject();
        choices.add("COURSE", course);
        return choices;
    }

    /** A picture held (Media/<name>, relative) as the address the app loads it from. */
    private String picture(JsonObject o) {
        String picture = text(o, "Picture");
        return picture.isEmpty() || picture.startsWith("http") ? picture : server.url() + picture;
    }

    private Reply subProfiles(Request request) {
        request.requireMember();
        JsonObject data = new JsonObject();
        data.add("SubProfiles", subProfileList(extra(request.field("Guid"))));
        return Reply.ok(data);
    }

    private JsonArray subProfileList(JsonObject extra) {
        JsonArray list = new JsonArray();
        if (extra.has("SubProfiles")) {
            for (JsonElement e : extra.getAsJsonArray("SubProfiles")) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("Guid", text(sub, "Guid"));
                JsonArray profile = new JsonArray();
                tag(profile, "FIRSTNAME", text(sub, "FirstName"));
                tag(profile, "LASTNAME", text(sub, "LastName"));
                tag(profile, "SCHOOL", text(sub, "School"));
                tag(profile, "GRADE", text(sub, "Grade"));
                tag(profile, "CURRICULUM", text(sub, "Curriculum"));
                tag(profile, "PICTURE", picture(sub));
                out.add("Profile", profile);
                list.add(out);
            }
        }
        return list;
    }

    private Reply menu(Request request) {
        Member m = request.requireMember();
        JsonObject menus = data().getAsJsonObject("Menus");
        JsonObject data = new JsonObject();
        data.addProperty("Tag", m.role);
        data.add("Items", menus != null && menus.has(m.role) ? menus.get(m.role) : new JsonArray());
        return Reply.ok(data);
    }

    /** The other side's profile as the list rows carry it; distance and rating whole unless decimals. */
    private JsonObject rowProfile(String guid, boolean decimals) {
        Member m = server.store().memberByGuid(guid);
        JsonObject extra = extra(guid);
        JsonObject p = new JsonObject();
        p.addProperty("Guid", guid);
        p.addProperty("FullName", m == null ? "" : m.fullName());
        p.addProperty("Mobile", m == null ? "" : m.mobile);
        p.addProperty("Email", m == null ? "" : text(m.seed, "Email"));
        p.addProperty("Address", text(extra, "Address"));
        p.addProperty("School", text(extra, "School"));
        p.addProperty("Grade", text(extra, "Grade"));
        p.addProperty("Curriculum", text(extra, "Curriculum"));
        p.addProperty("HasTransportation", extra.has("HasTransportation") ? text(extra, "HasTransportation") : "0");
        p.addProperty("Distance", !extra.has("Distance") ? 0 : decimals ? extra.get("Distance").getAsDouble() : extra.get("Distance").getAsInt());
        p.addProperty("Rating", !extra.has("Rating") ? 0 : decimals ? extra.get("Rating").getAsDouble() : extra.get("Rating").getAsInt());
        JsonObject media = new JsonObject();
        media.addProperty("Url", picture(extra));
        p.add("Media", media);
        return p;
    }

    private JsonObject item(String tag, String language) {
        JsonObject item = new JsonObject();
        item.addProperty("Tag", tag);
        item.addProperty("Type", "COURSE");
        String name = tag;
        JsonArray catalog = data().getAsJsonArray("Catalog");
        if (catalog != null) {
            for (JsonElement e : catalog) {
                JsonObject c = e.getAsJsonObject();
                if (!tag.equals(text(c, "Tag"))) continue;
                item.addProperty("ItemGuid", text(c, "Guid"));
                JsonObject names = c.getAsJsonObject("Names");
                name = names.has(language) ? text(names, language) : text(names, "en");
            }
        }
        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("Name", name);
        detail.addProperty("LanguageCode", language);
        details.add(detail);
        item.add("ItemDetails", details);
        return item;
    }

    private static JsonObject pricing(JsonObject s) {
        JsonObject pricing = new JsonObject();
        pricing.addProperty("Price", s.get("Price").getAsInt());
        pricing.addProperty("Currency", text(s, "Currency"));
        return pricing;
    }

    private static double hours(JsonObject session) {
        return (session.get("ToDate").getAsLong() - session.get("FromDate").getAsLong()) / 3_600_000d;
    }

    private static String language(Request request) {
        String language = request.header("language");
        return language == null || language.isEmpty() ? "en" : language;
    }

    /** The member's subscriptions, seen from their side (student or tutor). */
    private Iterable<JsonElement> subscriptionsOf(Member m, boolean student) {
        JsonArray mine = new JsonArray();
        JsonArray all = data().getAsJsonArray("Subscriptions");
        if (all == null) return mine;
        for (JsonElement e : all) {
            JsonObject s = e.getAsJsonObject();
            if (m.guid.equalsIgnoreCase(text(s, student ? "StudentGuid" : "TutorGuid"))) mine.add(s);
        }
        return mine;
    }

    private static boolean wanted(Request request, JsonObject s, String byDefault) {
        JsonElement statuses = request.body().get("Statuses");
        if (statuses == null || !statuses.isJsonArray() || statuses.getAsJsonArray().isEmpty())
            return byDefault.equalsIgnoreCase(text(s, "Status"));
        for (JsonElement status : statuses.getAsJsonArray())
            if (status.getAsString().equalsIgnoreCase(text(s, "Status"))) return true;
        return false;
    }

    private Reply sessions(Request request, boolean student) {
        Member m = request.requireMember();
        if (!(student ? "STUDENT" : "TUTOR").equals(m.role)) return Reply.error(403, "Not allowed for this account");
        JsonArray list = new JsonArray();
        for (JsonElement e : subscriptionsOf(m, student)) {
            JsonObject s = e.getAsJsonObject();
            if (!wanted(request, s, "APPROVED")) continue;
            String other = text(s, student ? "TutorGuid" : "StudentGuid");
            for (JsonElement se : s.getAsJsonArray("Sessions")) {
                JsonObject session = se.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("Date", session.get("FromDate").getAsLong());
                row.addProperty("Status", text(s, "Status"));
                if (student && session.has("TransactionStatus"))
                    row.addProperty("TransactionStatus", text(session, "TransactionStatus"));
                row.addProperty("SubscriptionGuid", text(s, "SubscriptionGuid"));
                row.addProperty("Type", "SESSION");
                row.addProperty("UserGuid", other);
                row.add("Item", item(text(s, "ItemTag"), language(request)));
                row.add("Pricing", pricing(s));
                row.add("Profile", rowProfile(other, true));
                JsonObject out = new JsonObject();
                out.addProperty("SessionGuid", text(session, "SessionGuid"));
                out.addProperty("FromDate", session.get("FromDate").getAsLong());
                out.addProperty("ToDate", session.get("ToDate").getAsLong());
                out.addProperty("QRCode", text(session, "SessionGuid"));
                out.addProperty("Hours", hours(session));
                row.add("Session", out);
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Sessions", list);
        data.addProperty("TotalCount", list.size());
        return Reply.ok(data);
    }

    private Reply subscriptions(Request request, boolean student) {
        Member m = request.requireMember();
        if (!(student ? "STUDENT" : "TUTOR").equals(m.role)) return Reply.error(403, "Not allowed for this account");
        JsonArray list = new JsonArray();
        for (JsonElement e : subscriptionsOf(m, student)) {
            JsonObject s = e.getAsJsonObject();
            if (!wanted(request, s, "PENDING")) continue;
            String other = text(s, student ? "TutorGuid" : "StudentGuid");
            double totalHours = 0;
            JsonArray sessions = new JsonArray();
            for (JsonElement se : s.getAsJsonArray("Sessions")) {
                JsonObject session = se.getAsJsonObject();
                totalHours += hours(session);
                JsonObject out = new JsonObject();
                out.addProperty("SessionGuid", text(session, "SessionGuid"));
                out.addProperty("FromDate", session.get("FromDate").getAsLong());
                out.addProperty("ToDate", session.get("ToDate").getAsLong());
                sessions.add(out);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("TotalHours", totalHours);
            schedule.addProperty("TotalPrice", (int) Math.round(totalHours * s.get("Price").getAsInt()));
            schedule.add("Session", sessions);
            JsonObject row = new JsonObject();
            row.addProperty("Date", s.get("Date").getAsLong());
            row.add("Schedule", schedule);
            row.add("Item", item(text(s, "ItemTag"), language(request)));
            row.add("Profile", rowProfile(other, student));
            row.addProperty("SubscriptionGuid", text(s, "SubscriptionGuid"));
            row.addProperty("Type", "SUBSCRIPTION");
            row.addProperty("UserGuid", other);
            row.add("Pricing", pricing(s));
            row.addProperty("Status", text(s, "Status"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("Subscriptions", list);
        data.addProperty("TotalCount", list.size());
        return Reply.ok(data);
    }
}
