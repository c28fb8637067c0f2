package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

/**
 * Part of the backend replacement (see BackendServer): the sign-up screens' calls. The student's
 * and the tutor's templates (the choices of their forms, from backend/signup.json); the sign-up
 * itself (a multipart form whose "Profile" part holds the member as JSON): a new mobile number
 * becomes a member, not verified yet, with an account on the chat server, whose PIN goes to the
 * log as a user would get it by SMS; a
 * profile update by the signed-in member; and deleting a sub-profile. A tutor's COURSE choice
 * becomes the course the search finds them by.
 */
public class SignUpEndpoints implements Endpoints {
    static final int MOBILE_TAKEN = 101;
    private BackendServer server;
    private JsonObject signup;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        try {
            signup = Store.resource("backend/signup.json").getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on("Member/StudentTemplate", r -> template("StudentChoices"));
        server.on("Member/TutorTemplate", r -> template("TutorChoices"));
        server.on("Member/SignUp", this::signUp);
        server.on("Member/Profile/Update", this::update);
        server.on("Member/SubProfile/Delete", this::deleteSubProfile);
    }

    /**
     * A member's choices as the profile answer carries them: each of the template's choices with
     * its values, and as selected values the one the member's profile names (school, grade,
     * curriculum, course); the tutor's profile screen reads them.
     */
    static JsonObject profileChoices(JsonObject extra) throws IOException {
        JsonObject all = Store.resource("backend/signup.json").getAsJsonObject().getAsJsonObject("Choices");
        JsonObject choices = new JsonObject();
        String[][] selected = {{"SCHOOL", "School"}, {"GRADE", "Grade"}, {"CURRICULUM", "Curriculum"}, {"COURSE", "Course"}};
        for (String[] pair : selected) {
            JsonArray values = new JsonArray();
            JsonArray chosen = new JsonArray();
            String mine = extra.has(pair[1]) ? extra.get(pair[1]).getAsString() : "";
            for (JsonElement v : all.getAsJsonArray(pair[0])) {
                JsonArray t = v.getAsJsonArray();
                JsonObject value = new JsonObject();
                value.addProperty("Tag", t.get(0).getAsString());
                JsonArray details = new JsonArray();
                JsonObject d = new JsonObject();
                d.addProperty("Name", t.get(1).getAsString());
                d.addProperty("LanguageCode", "en");
                details.add(d);
                value.add("Details", details);
                values.add(value);
                if (t.get(0).getAsString().equalsIgnoreCase(mine) || t.get(1).getAsString().equalsIgnoreCase(mine)) chosen.add(t.get(0).getAsString());
            }
            JsonObject choice = new JsonObject();
            choice.add("Values", values);
            choice.add("SelectedValues", chosen);
            choices.add(pair[0], choice);
        }
        return choices;
    }

    private Reply template(String which) {
        JsonObject choices = new JsonObject();
        for (JsonElement name : signup.getAsJsonArray(which)) {
            JsonArray values = new JsonArray();
            for (JsonElement v : signup.getAsJsonObject("Choices").getAsJsonArray(name.getAsString())) {
                JsonArray t = v.getAsJsonArray();
                JsonObject value = new JsonObject();
                value.addProperty("Tag", t.get(0).getAsString());
                value.addProperty("Guid", t.get(0).getAsString());
                JsonArray details = new JsonArray();
                for (int i = 1; i <= 2; i++) {
                    JsonObject d = new JsonObject();
                    d.addProperty("Name", t.get(i).getAsString());
                    d.addProperty("LanguageCode", i == 1 ? "en" : "fr");
                    details.add(d);
                }
                value.add("Details", details);
                values.add(value);
            }
            JsonObject choice = new JsonObject();
            choice.add("Values", values);
            choices.add(name.getAsString(), choice);
        }
        JsonObject data = new JsonObject();
        data.add("Choices", choices);
        data.add("Profile", new JsonArray());
        data.addProperty("TotalExperience", 0);
        return Reply.ok(data);
    }

    /** The text parts of a multipart form (file parts are only named). */
    static Map<String, String> parts(Request request) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = request.header("Content-Type");
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !b.find()) return parts;
        for (String part : request.rawBody.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(part.substring(0, split));
            if (!name.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), part.substring(0, split).contains("filename=") ? "(file)" : value);
        }
        return parts;
    }

    private static String tagValue(JsonObject member, String tag) {
        if (!member.has("Profile")) return "";
        for (JsonElement e : member.getAsJsonArray("Profile")) {
            JsonObject p = e.getAsJsonObject();
            if (tag.equals(p.get("Tag").getAsString())) return p.has("Value") && !p.get("Value").isJsonNull() ? p.get("Value").getAsString() : "";
        }
        return "";
    }

    /** The profile form, from its "Profile" part (JSON text). */
    private static JsonObject form(Request request) {
        String profile = parts(request).get("Profile");
        if (profile == null) return null;
        JsonElement e = JsonParser.parseString(profile);
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private void keepProfile(String guid, JsonObject form) {
        JsonObject profiles = server.store().data().has("Profiles") ? server.store().data().getAsJsonObject("Profiles") : new JsonObject();
        server.store().data().add("Profiles", profiles);
        JsonObject extra = profiles.has(guid) ? profiles.getAsJsonObject(guid) : new JsonObject();
        extra.addProperty("Address", tagValue(form, "HOME_ADDRESS"));
        extra.addProperty("BirthDate", tagValue(form, "BIRTHDATE"));
        extra.addProperty("Course", tagValue(form, "COURSE"));
        extra.addProperty("School", tagValue(form, "SCHOOL"));
        extra.addProperty("Grade", tagValue(form, "GRADE"));
        extra.addProperty("Curriculum", tagValue(form, "CURRICULUM"));
        extra.addProperty("HasTransportation", "true".equals(tagValue(form, "HAS_TRANSPORTATION")) ? "1" : "0");
        if (form.has("SubProfiles") && form.get("SubProfiles").isJsonArray()) {
            // kept the way the sub-profile list answers them
            JsonArray subs = new JsonArray();
            for (JsonElement e : form.getAsJsonArray("SubProfiles")) {
                JsonObject given = e.getAsJsonObject();
                String subGuid = given.has("Guid") && !given.get("Guid").isJsonNull() ? given.get("Guid").getAsString() : "";
                JsonObject sub = new JsonObject();
                sub.addProperty("Guid", subGuid.isEmpty() || subGuid.startsWith("00000000") ? UUID.randomUUID().toString() : subGuid);
                sub.addProperty("FirstName", tagValue(given, "FIRSTNAME"));
                sub.addProperty("LastName", tagValue(given, "LASTNAME"));
                sub.addProperty("School", tagValue(given, "SCHOOL"));
                sub.addProperty("Grade", tagValue(given, "GRADE"));
                sub.addProperty("Curriculum", tagValue(given, "CURRICULUM"));
                subs.add(sub);
            }
            extra.add("SubProfiles", subs);
        }
        profiles.add(guid, extra);
    }

    private Reply signUp(Request request) {
        JsonObject form = form(request);
        if (form == null) return Reply.error(0, "The profile is missing");
        String mobile = form.has("Identity") ? form.get("Identity").getAsString() : "";
        String password = form.has("Privatekey") ? form.get("Privatekey").getAsString() : "";
        if (mobile.isEmpty() || password.isEmpty()) return Reply.error(0, "Mobile number and password are required");
        if (server.store().memberByMobile(mobile) != null) return Reply.error(MOBILE_TAKEN, "This mobile number is already registered");
        JsonObject seed = new JsonObject();
        seed.addProperty("Guid", UUID.randomUUID().toString());
        seed.addProperty("ProfileGuid", UUID.randomUUID().toString());
        seed.addProperty("Role", "TUTOR".equals(form.has("Role") ? form.get("Role").getAsString() : "") ? "TUTOR" : "STUDENT");
        seed.addProperty("Mobile", mobile);
        seed.addProperty("Password", password);
        seed.addProperty("FirstName", tagValue(form, "FIRSTNAME"));
        seed.addProperty("LastName", tagValue(form, "LASTNAME"));
        seed.addProperty("Email", tagValue(form, "EMAIL_PERSONAL"));
        seed.addProperty("Verified", false);
        Member m = new Member(seed);
        m.pin = server.store().newCode();
        server.store().members().add(m);
        keepProfile(m.guid, form);
        server.log("SMS to " + m.mobile + ": PIN " + m.pin);
        createChatAccount(m);
        JsonObject data = new JsonObject();
        data.addProperty("Guid", m.guid);
        data.addProperty("ProfileGuid", m.profileGuid);
        data.addProperty("Xmpp", m.jid);
        return Reply.ok("Your account was created, enter the code we sent you", data);
    }

    /**
     * The new member's account on the chat server (its domain, port 5222), made by in-band
     * registration; with no chat server running the member has none (logged).
     */
    private void createChatAccount(Member m) {
        String domain = m.jid.substring(m.jid.indexOf('@') + 1);
        try {
            XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(domain).setHost(domain).setPort(5222)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build());
            connection.connect();
            AccountManager.getInstance(connection).createAccount(Localpart.from(m.jid.substring(0, m.jid.indexOf('@'))), m.chatPassword);
            connection.disconnect();
        } catch (Exception e) {
            server.log("No chat account for " + m.jid + ": " + e);
        }
    }

    private Reply update(Request request) {
        Member m = request.requireMember();
        JsonObject form = form(request);
        if (form == null) return Reply.error(0, "The profile is missing");
        keepProfile(m.guid, form);
        return Reply.ok(null);
    }

    private Reply deleteSubProfile(Request request) {
        Member m = request.requireMember();
        String guid = request.field("Guid");
        JsonObject profiles = server.store().data().getAsJsonObject("Profiles");
        JsonObject extra = profiles == null ? null : profiles.getAsJsonObject(m.guid);
        if (extra != null && extra.has("SubProfiles")) {
            JsonArray subs = extra.getAsJsonArray("SubProfiles");
            for (int i = 0; i < subs.size(); i++)
                if (subs.get(i).toString().contains(guid)) {
                    subs.remove(i);
                    return Reply.ok(null);
                }
        }
        return Reply.error(404, "No such sub-profile");
    }
}
