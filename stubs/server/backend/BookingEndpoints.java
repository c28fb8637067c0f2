package backend;

import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Part of the backend replacement (see BackendServer): what happens to a subscription after the
 * request. Its details; the tutor approves or rejects a pending request; the student cancels
 * their pending request; either side cancels one session of a subscription; the student retries a
 * session's failed payment (it goes through when the student has a saved payment method); and the
 * tutor processes the code a student shows at a session, which marks it held. A cancelled session
 * moves to the subscription's CanceledSessions, a retried payment keeps its time (RetriedOn), for
 * TransactionsEndpoints. Everything works on
 * the store's Subscriptions (as MainScreenEndpoints lists them), only by the members they belong to.
 */
public class BookingEndpoints implements Endpoints {
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.on("Purchasing/Provider/SubscriptionDetails", this::details);
        server.on("Purchasing/Provider/ApproveSubscription", r -> decide(r, "APPROVED"));
        server.on("Purchasing/Provider/RejectSubscription", r -> decide(r, "REJECTED"));
        server.on("Purchasing/Client/Subscription/CancelRequest", this::cancelRequest);
        server.on("Purchasing/Provider/Subscription/CancelSession", r -> cancelSession(r, false));
        server.on("Purchasing/Client/Subscription/CancelSession", r -> cancelSession(r, true));
        server.on("Wallet/Client/PaymentRetrial/Session", this::retryPayment);
        server.on("Purchasing/Provider/ProcessQRCode", this::processCode);
    }

    /** The member's subscription with this guid, or (by one of its sessions) holding it; null when none. */
    private JsonObject subscription(Member m, String guid) {
        JsonArray all = server.store().data().getAsJsonArray("Subscriptions");
        if (all == null || guid.isEmpty()) return null;
        for (JsonElement e : all) {
            JsonObject s = e.getAsJsonObject();
            if (!m.guid.equals(text(s, "StudentGuid")) && !m.guid.equals(text(s, "TutorGuid"))) continue;
            if (guid.equals(text(s, "SubscriptionGuid"))) return s;
            for (JsonElement se : s.getAsJsonArray("Sessions"))
                if (guid.equals(text(se.getAsJsonObject(), "SessionGuid"))) return s;
        }
        return null;
    }

    private static JsonObject session(JsonObject s, String sessionGuid) {
        for (JsonElement se : s.getAsJsonArray("Sessions"))
            if (sessionGuid.equals(text(se.getAsJsonObject(), "SessionGuid"))) return se.getAsJsonObject();
        return null;
    }

    private Reply details(Request request) {
        Member m = request.requireMember();
        JsonObject s = subscription(m, request.field("Guid"));
        if (s == null) return Reply.error(404, "No such subscription");
        String other = text(s, m.guid.equals(text(s, "StudentGuid")) ? "TutorGuid" : "StudentGuid");
        Member o = server.store().memberByGuid(other);
        JsonObject extra = server.store().data().has("Profiles") && server.store().data().getAsJsonObject("Profiles").has(other)
                ? server.store().data().getAsJsonObject("Profiles").getAsJsonObject(other) : new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("Guid", other);
        profile.addProperty("FullName", o == null ? "" : o.fullName());
        profile.addProperty("Address", text(extra, "Address"));
        profile.addProperty("School", text(extra, "School"));
        profile.addProperty("Grade", text(extra, "Grade"));
        profile.addProperty("Distance", extra.has("Distance") ? extra.get("Distance").getAsInt() : 0);
        profile.addProperty("Rating", extra.has("Rating") ? extra.get("Rating").getAsInt() : 0);
        JsonObject media = new JsonObject();
        media.addProperty("Url", text(extra, "Picture"));
        profile.add("Media", media);
        double hours = 0;
        JsonArray sessions = new JsonArray();
        for (JsonElement se : s.getAsJsonArray("Sessions")) {
            JsonObject session = se.getAsJsonObject();
            hours += (session.get("ToDate").getAsLong() - session.get("FromDate").getAsLong()) / 3_600_000d;
            JsonObject out = new JsonObject();
            out.addProperty("SessionGuid", text(session, "SessionGuid"));
            out.addProperty("FromDate", session.get("FromDate").getAsLong());
            out.addProperty("ToDate", session.get("ToDate").getAsLong());
            sessions.add(out);
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("TotalHours", hours);
        schedule.add("Session", sessions);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("Price", s.get("Price").getAsInt());
        pricing.addProperty("Currency", text(s, "Currency"));
        JsonObject item = new JsonObject();
        item.addProperty("Tag", text(s, "ItemTag"));
        JsonArray itemDetails = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("Name", text(s, "ItemTag"));
        detail.addProperty("LanguageCode", "en");
        itemDetails.add(detail);
        item.add("ItemDetails", itemDetails);
        JsonObject data = new JsonObject();
        data.addProperty("Date", s.get("Date").getAsLong());
        data.addProperty("Status", text(s, "Status"));
        data.addProperty("SubscriptionGuid", text(s, "SubscriptionGuid"));
        data.addProperty("Type", "SUBSCRIPTION");
        data.addProperty("UserGuid", other);
        data.add("Item", item);
        data.add("Pricing", pricing);
        data.add("Profile", profile);
        data.add("Schedule", schedule);
        return Reply.ok(data);
    }

    private Reply decide(Request request, String status) {
        Member tutor = request.requireMember();
        JsonObject s = subscription(tutor, request.field("Guid"));
        if (s == null || !tutor.guid.equals(text(s, "TutorGuid"))) return Reply.error(404, "No such request");
        if (!"PENDING".equals(text(s, "Status"))) return Reply.error(0, "This request was already answered");
        s.addProperty("Status", status);
        return Reply.ok(null);
    }

    private Reply cancelRequest(Request request) {
        Member student = request.requireMember();
        JsonObject s = subscription(student, request.field("SubscriptionGuid"));
        if (s == null || !student.guid.equals(text(s, "StudentGuid"))) return Reply.error(404, "No such request");
        if (!"PENDING".equals(text(s, "Status"))) return Reply.error(0, "This request was already answered");
        s.addProperty("Status", "CANCELED");
        return Reply.ok(null);
    }

    private Reply cancelSession(Request request, boolean student) {
        Member m = request.requireMember();
        String sessionGuid = request.field("SessionGuid");
        JsonObject s = subscription(m, sessionGuid);
        if (s == null || !m.guid.equals(text(s, student ? "StudentGuid" : "TutorGuid"))) return Reply.error(404, "No such session");
        JsonArray sessions = s.getAsJsonArray("Sessions");
        if (!s.has("CanceledSessions")) s.add("CanceledSessions", new JsonArray());
        for (int i = 0; i < sessions.size(); i++)
            if (sessionGuid.equals(text(sessions.get(i).getAsJsonObject(), "SessionGuid"))) {
                // kept with the time of its cancellation, for its payment's refund
                sessions.get(i).getAsJsonObject().addProperty("CanceledOn", System.currentTimeMillis());
                s.getAsJsonArray("CanceledSessions").add(sessions.remove(i--));
            }
        if (sessions.size() == 0) s.addProperty("Status", "CANCELED");
        return Reply.ok(null);
    }

    private Reply retryPayment(Request request) {
        Member student = request.requireMember();
        String sessionGuid = request.field("SessionGuid");
        JsonObject s = subscription(student, sessionGuid);
        JsonObject session = s == null ? null : session(s, sessionGuid);
        if (session == null || !student.guid.equals(text(s, "StudentGuid"))) return Reply.error(404, "No such session");
        JsonObject methods = server.store().data().getAsJsonObject("PaymentMethods");
        boolean hasCard = methods != null && methods.has(student.guid) && methods.getAsJsonArray(student.guid).size() > 0;
        if (!hasCard) return Reply.ok("Please add a payment method first", new JsonPrimitive(false));
        session.addProperty("TransactionStatus", "PAID");
        session.addProperty("RetriedOn", System.currentTimeMillis());
        return Reply.ok("Payment done", new JsonPrimitive(true));
    }

    private Reply processCode(Request request) {
        Member tutor = request.requireMember();
        String code = request.field("QRCode");
        JsonObject s = subscription(tutor, code);
        JsonObject session = s == null ? null : session(s, code);
        if (session == null || !tutor.guid.equals(text(s, "TutorGuid"))) return Reply.error(404, "This code belongs to none of your sessions");
        session.addProperty("Held", true);
        return Reply.ok("Session confirmed", null);
    }
}
