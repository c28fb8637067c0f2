package backend;

import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Part of the backend replacement (see BackendServer): the calls of the tutor search and booking
 * screens. The catalog; the search of tutors by course (the tutors whose profile's Course is one
 * of the asked items, sorted by the filter and paged by tutor), each with the tutor's price and schedule;
 * a tutor's schedule get and set (half-hour sessions between the schedule's dates and hours); a
 * student's subscription to sessions (status 11 while the student has no saved payment method;
 * otherwise a pending request joins the subscriptions the main screen lists); the tutor's price;
 * and the wallet's payment methods. The card-entry page of the payment provider is a plain
 * stand-in that answers unpaid: it never reaches the redirect address, so no card gets saved.
 * Schedules, prices and payment methods live in the store's data (Schedules, Prices,
 * PaymentMethods, keyed by member guid).
 */
public class ScreensEndpoints implements Endpoints {
    static final int NO_PAYMENT_METHOD = 11;
    static final long HALF_HOUR = 30 * 60 * 1000L;
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.on("Catalog/Items", this::catalog);
        server.on("Purchasing/Client/Search/ByItems", this::search);
        server.on("Purchasing/Provider/GetSchedule", this::getSchedule);
        server.on("Purchasing/Provider/SetSchedule", this::setSchedule);
        server.on("Purchasing/Client/Subscribe", this::subscribe);
        server.on("Purchasing/Provider/PurchasingPrice", this::price);
        server.on("Wallet/PaymentMethod/GetByType", this::paymentMethods);
        server.on("Wallet/PaymentMethod/Prepare", this::prepare);
        server.on("Wallet/PaymentMethod/Delete", this::deletePaymentMethod);
        // the payment provider's card page: a card form whose sending answers unpaid
        server.on("billing/card", r -> Reply.content("text/html; charset=utf-8", (r.rawBody.isEmpty()
                ? "<html><body><form method=\"post\"><input name=\"CardHolderName\"><input name=\"CardNumber\">"
                + "<input name=\"ExpiryDate\"><input name=\"CVV\"><button type=\"submit\">Save card</button></form></body></html>"
                : "<html><body><p>Payment declined: the card was not saved.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private JsonObject data() {
        return server.store().data();
    }

    private JsonObject map(String key) {
        if (!data().has(key)) data().add(key, new JsonObject());
        return data().getAsJsonObject(key);
    }

    private static JsonArray details(String name) {
        JsonArray details = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("Name", name);
        d.addProperty("LanguageCode", "en");
        details.add(d);
        return details;
    }

    private JsonObject catalogItem(JsonObject c) {
        JsonObject item = new JsonObject();
        item.addProperty("Guid", text(c, "Guid"));
        item.addProperty("ItemGuid", text(c, "Guid"));
        item.addProperty("Tag", text(c, "Tag"));
        item.add("ItemDetails", details(text(c.getAsJsonObject("Names"), "en")));
        JsonObject media = new JsonObject();
        media.addProperty("Url", "");
        item.add("Media", media);
        return item;
    }

    private Reply catalog(Request request) {
        JsonArray items = new JsonArray();
        for (JsonElement c : data().getAsJsonArray("Catalog")) items.add(catalogItem(c.getAsJsonObject()));
        return Reply.ok(items);
    }

    /** A tutor's schedule; without one, the next 30 days from 8:00 to 20:00, at least an hour. */
    private JsonObject schedule(String tutorGuid) {
        JsonObject schedules = map("Schedules");
        if (!schedules.has(tutorGuid)) {
            long day = System.currentTimeMillis() / 86400000L * 86400000L;
            JsonObject s = new JsonObject();
            s.addProperty("StartDate", day);
            s.addProperty("EndDate", day + 30 * 86400000L);
            s.addProperty("StartTime", 8 * 3600000L);
            s.addProperty("EndTime", 20 * 3600000L);
            s.addProperty("MinDuration", 3600000L);
            s.addProperty("MaxDuration", 4 * 3600000L);
            s.add("Session", new JsonArray());
            schedules.add(tutorGuid, s);
        }
        return schedules.getAsJsonObject(tutorGuid);
    }

    private int priceOf(String tutorGuid) {
        JsonObject prices = map("Prices");
        return prices.has(tutorGuid) ? prices.get(tutorGuid).getAsInt() : 20;
    }

    private Reply search(Request request) {
        request.requireMember();
        JsonObject body = request.body();
        List<String> wanted = new ArrayList<>();
        if (body.has("Items")) for (JsonElement e : body.getAsJsonArray("Items")) wanted.add(e.getAsString());
        String sortKey = "DEFAULT", sortOrder = "";
        if (body.has("FilterItem") && body.get("FilterItem").isJsonArray() && body.getAsJsonArray("FilterItem").size() > 0) {
            JsonObject f = body.getAsJsonArray("FilterItem").get(0).getAsJsonObject();
            sortKey = text(f, "Key");
            sortOrder = text(f, "Value");
        }
        JsonObject profiles = data().getAsJsonObject("Profiles");
        JsonArray items = new JsonArray();
        for (JsonElement ce : data().getAsJsonArray("Catalog")) {
            JsonObject c = ce.getAsJsonObject();
            if (!wanted.contains(text(c, "Guid"))) continue;
            List<JsonObject> options = new ArrayList<>();
            for (Member m : server.store().members()) {
                JsonObject extra = profiles != null && profiles.has(m.guid) ? profiles.getAsJsonObject(m.guid) : null;
                if (!"TUTOR".equals(m.role) || extra == null || !text(c, "Tag").equals(text(extra, "Course"))) continue;
                JsonObject option = new JsonObject();
                option.addProperty("PurchasingOptionGuid", m.guid + "/" + text(c, "Tag"));
                option.addProperty("Periodicity", "HOURLY");
                option.addProperty("HasSchedule", true);
                option.addProperty("UserGuid", m.guid);
                JsonObject pricing = new JsonObject();
                pricing.addProperty("Price", priceOf(m.guid));
                pricing.addProperty("Currency", "USD");
                option.add("Pricing", pricing);
                JsonObject profile = new JsonObject();
                profile.addProperty("Guid", m.guid);
                profile.addProperty("FullName", m.firstName + " " + m.lastName);
                profile.addProperty("Address", text(extra, "Address"));
                profile.addProperty("Distance", extra.has("Distance") ? extra.get("Distance").getAsDouble() : 0);
                profile.addProperty("Rating", extra.has("Rating") ? extra.get("Rating").getAsDouble() : 0);
                profile.addProperty("HasTransportation", text(extra, "HasTransportation"));
                profile.addProperty("Mobile", m.mobile);
                JsonObject media = new JsonObject();
                media.addProperty("Url", text(extra, "Picture"));
                profile.add("Media", media);
                option.add("Profile", profile);
                option.add("Schedule", schedule(m.guid));
                options.add(option);
            }
            Comparator<JsonObject> order = null;
            if ("RATING".equals(sortKey))
                order = Comparator.comparingDouble((JsonObject o) -> -o.getAsJsonObject("Profile").get("Rating").getAsDouble());
            else if ("NEARBY".equals(sortKey))
                order = Comparator.comparingDouble((JsonObject o) -> o.getAsJsonObject("Profile").get("Distance").getAsDouble());
            else if ("PRICE".equals(sortKey)) {
                final int sign = "DESCENDING".equals(sortOrder) ? -1 : 1;
                order = Comparator.comparingInt((JsonObject o) -> sign * o.getAsJsonObject("Pricing").get("Price").getAsInt());
            }
            if (order != null) options.sort(order);
            JsonObject item = catalogItem(c);
            JsonArray list = new JsonArray();
            for (JsonObject o : options) list.add(o);
            item.add("PurchasingOption", list);
            items.add(item);
        }
        int page = body.has("PageNumber") ? Math.max(1, body.get("PageNumber").getAsInt()) : 1;
        int size = body.has("PageSize") ? Math.max(1, body.get("PageSize").getAsInt()) : 20;
        // a page holds `size` tutors (purchasing options), each under its course
        int total = 0;
        JsonArray pageItems = new JsonArray();
        for (JsonElement ie : items) {
            JsonArray kept = new JsonArray();
            for (JsonElement o : ie.getAsJsonObject().getAsJsonArray("PurchasingOption"))
                if (total++ >= (page - 1) * size && total <= page * size) kept.add(o);
            ie.getAsJsonObject().add("PurchasingOption", kept);
            if (kept.size() > 0) pageItems.add(ie);
        }
        JsonObject data = new JsonObject();
        data.add("Items", pageItems);
        data.addProperty("TotalCount", total);
        return Reply.ok(data);
    }

    private Reply getSchedule(Request request) {
        Member m = request.requireMember();
        return Reply.ok(schedule(m.guid));
    }

    private Reply setSchedule(Request request) {
        Member m = request.requireMember();
        JsonObject s = schedule(m.guid);
        JsonArray sessions = new JsonArray();
        JsonObject body = request.body();
        if (body.has("Sessions")) for (JsonElement e : body.getAsJsonArray("Sessions")) {
            JsonObject given = e.getAsJsonObject();
            long from = given.get("FromDate").getAsLong();
            long to = given.get("ToDate").getAsLong();
            if (to <= from) return Reply.error(0, "A session must end after it starts");
            for (long start = from; start < to; start += HALF_HOUR) {
                JsonObject session = new JsonObject();
                session.addProperty("SessionGuid", UUID.randomUUID().toString());
                session.addProperty("FromDate", start);
                session.addProperty("ToDate", Math.min(to, start + HALF_HOUR));
                sessions.add(session);
            }
        }
        s.add("Session", sessions);
        return Reply.ok(null);
    }

    private Reply subscribe(Request request) {
        Member student = request.requireMember();
        JsonObject body = request.body();
        JsonArray methods = map("PaymentMethods").getAsJsonArray(student.guid);
        if (methods == null || methods.size() == 0)
            return Reply.error(NO_PAYMENT_METHOD, "Please add a payment method first");
        String option = text(body, "PurchasingOptionGuid");
        int slash = option.indexOf('/');
        if (slash < 0) return Reply.error(0, "Unknown offer");
        String tutorGuid = option.substring(0, slash);
        JsonArray chosen = new JsonArray();
        JsonArray offered = schedule(tutorGuid).getAsJsonArray("Session");
        if (body.has("Sessions")) for (JsonElement g : body.getAsJsonArray("Sessions"))
            for (JsonElement se : offered)
                if (text(se.getAsJsonObject(), "SessionGuid").equals(g.getAsString())) chosen.add(se.deepCopy());
        if (chosen.size() == 0) return Reply.error(0, "Please choose available sessions");
        JsonObject subscription = new JsonObject();
        subscription.addProperty("SubscriptionGuid", UUID.randomUUID().toString());
        subscription.addProperty("StudentGuid", student.guid);
        subscription.addProperty("TutorGuid", tutorGuid);
        subscription.addProperty("SubUserGuid", text(body, "SubUserGuid"));
        subscription.addProperty("ItemTag", option.substring(slash + 1));
        subscription.addProperty("Status", "PENDING");
        subscription.addProperty("Price", priceOf(tutorGuid));
        subscription.addProperty("Currency", "USD");
        subscription.addProperty("Date", chosen.get(0).getAsJsonObject().get("FromDate").getAsLong());
        subscription.add("Sessions", chosen);
        data().getAsJsonArray("Subscriptions").add(subscription);
        return Reply.ok(null);
    }

    private Reply price(Request request) {
        Member m = request.requireMember();
        JsonObject pricing = new JsonObject();
        pricing.addProperty("Price", priceOf(m.guid));
        pricing.addProperty("Currency", "USD");
        return Reply.ok(pricing);
    }

    private Reply paymentMethods(Request request) {
        Member m = request.requireMember();
        JsonArray methods = map("PaymentMethods").getAsJsonArray(m.guid);
        return Reply.ok(methods == null ? new JsonArray() : methods);
    }

    private Reply prepare(Request request) {
        request.requireMember();
        JsonObject page = new JsonObject();
        page.addProperty("URL", server.url() + "billing/card");
        page.addProperty("RedirectURL", server.url() + "billing/saved");
        page.addProperty("ListenerURL", server.url() + "billing/listener");
        return Reply.ok(page);
    }

    private Reply deletePaymentMethod(Request request) {
        Member m = request.requireMember();
        JsonArray methods = map("PaymentMethods").getAsJsonArray(m.guid);
        String guid = request.field("Guid");
        if (methods != null)
            for (int i = 0; i < methods.size(); i++)
                if (guid.equals(text(methods.get(i).getAsJsonObject(), "PaymentMethodGuid"))) {
                    methods.remove(i);
                    return Reply.ok(null);
                }
        return Reply.error(0, "No such payment method");
    }
}
