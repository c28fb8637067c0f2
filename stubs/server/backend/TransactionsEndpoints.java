package backend;

import static backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Part of the backend replacement (see BackendServer): the payments of the sessions, as the
 * transactions screens read them. Nothing is kept apart: every answer is computed from the
 * store's Subscriptions at the time of the call. Each session of an approved subscription is one
 * payment of its hours times the price: SETTLED when its TransactionStatus is Committed or PAID,
 * FAILED when Failed, else PENDING; a session cancelled through BookingEndpoints (its
 * CanceledSessions) is CANCELED, refunded when it had been paid. A payment retried through
 * BookingEndpoints (RetriedOn) has its failed attempt and the retrial as its details.
 * The student gets one transaction per subscription (paid and unpaid totals, the sessions'
 * payments under it); the tutor gets the summary, the settled payments, the pending ones and one
 * payment's details; a cancelled session's payment carries its cancellation (refund or void). Transaction guids are derived from the session guids.
 */
public class TransactionsEndpoints implements Endpoints {
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.on("Wallet/Client/Transactions", this::clientTransactions);
        server.on("Wallet/Provider/Summary", this::summary);
        server.on("Wallet/Provider/Transactions", r -> providerTransactions(r, false));
        server.on("Wallet/Provider/Transactions/Pending", r -> providerTransactions(r, true));
        server.on("Wallet/Provider/Transaction/Details", this::details);
    }

    /** One session's payment. */
    private static class Payment {
        JsonObject subscription, session;
        boolean canceled;

        double hours() {
            return (session.get("ToDate").getAsLong() - session.get("FromDate").getAsLong()) / 3_600_000d;
        }

        double amount() {
            return hours() * subscription.get("Price").getAsDouble();
        }

        String status() {
            if (canceled) return "CANCELED";
            String status = text(session, "TransactionStatus");
            if (status.equalsIgnoreCase("Committed") || status.equalsIgnoreCase("PAID")) return "SETTLED";
            return status.equalsIgnoreCase("Failed") ? "FAILED" : "PENDING";
        }

        boolean paid() {
            String status = text(session, "TransactionStatus");
            return status.equalsIgnoreCase("Committed") || status.equalsIgnoreCase("PAID");
        }

        String guid() {
            return TransactionsEndpoints.guid("payment:" + text(session, "SessionGuid"));
        }
    }

    private static String guid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The member's payments (as student or tutor), in the order of the store's data. */
    private List<Payment> payments(Member m, boolean student, boolean withCanceled) {
        List<Payment> list = new ArrayList<>();
        JsonArray all = server.store().data().getAsJsonArray("Subscriptions");
        if (all == null) return list;
        for (JsonElement e : all) {
            JsonObject s = e.getAsJsonObject();
            if (!m.guid.equalsIgnoreCase(text(s, student ? "StudentGuid" : "TutorGuid"))) continue;
            if ("APPROVED".equals(text(s, "Status")))
                for (JsonElement se : s.getAsJsonArray("Sessions")) list.add(payment(s, se.getAsJsonObject(), false));
            if (withCanceled && s.has("CanceledSessions"))
                for (JsonElement se : s.getAsJsonArray("CanceledSessions")) list.add(payment(s, se.getAsJsonObject(), true));
        }
        return list;
    }

    private static Payment payment(JsonObject subscription, JsonObject session, boolean canceled) {
        Payment p = new Payment();
        p.subscription = subscription;
        p.session = session;
        p.canceled = canceled;
        return p;
    }

    private static boolean wanted(Request request, String status) {
        JsonElement statuses = request.body().get("Statuses");
        if (statuses == null || !statuses.isJsonArray() || statuses.getAsJsonArray().isEmpty()) return true;
        for (JsonElement s : statuses.getAsJsonArray()) if (s.getAsString().equalsIgnoreCase(status)) return true;
        return false;
    }

    /** The rows of the requested page (PageNumber from 1, PageSize), all when no size is sent. */
    private static JsonArray page(Request request, JsonArray rows) {
        JsonObject body = request.body();
        int size = body.has("PageSize") && !body.get("PageSize").isJsonNull() ? body.get("PageSize").getAsInt() : rows.size();
        int number = body.has("PageNumber") && !body.get("PageNumber").isJsonNull() ? Math.max(1, body.get("PageNumber").getAsInt()) : 1;
        JsonArray page = new JsonArray();
        for (int i = (number - 1) * size; i < rows.size() && i < number * size; i++) page.add(rows.get(i));
        return page;
    }

    private static JsonArray details(String name, String symbol) {
        JsonArray details = new JsonArray();
        JsonObject detail = new JsonObject();
        detail.addProperty("Name", name);
        if (symbol != null) detail.addProperty("Symbol", symbol);
        detail.addProperty("LanguageCode", "en");
        details.add(detail);
        return details;
    }

    private static JsonObject currency(JsonObject subscription) {
        JsonObject currency = new JsonObject();
        currency.addProperty("CurrencyTag", text(subscription, "Currency"));
        currency.addProperty("ConversionRate", 1);
        currency.add("Details", details(text(subscription, "Currency"), text(subscription, "Currency")));
        return currency;
    }

    private static JsonObject type(String tag, String name) {
        JsonObject type = new JsonObject();
        type.addProperty("TransactionTypeTag", tag);
        type.add("Details", details(name, null));
        return type;
    }

    /** A course as the catalog names it. */
    private JsonObject item(JsonObject subscription) {
        String tag = text(subscription, "ItemTag");
        JsonObject item = new JsonObject();
        item.addProperty("ItemTag", tag);
        String name = tag;
        JsonArray catalog = server.store().data().getAsJsonArray("Catalog");
        if (catalog != null)
            for (JsonElement e : catalog)
                if (tag.equals(text(e.getAsJsonObject(), "Tag"))) {
                    item.addProperty("ItemGuid", text(e.getAsJsonObject(), "Guid"));
                    name = text(e.getAsJsonObject().getAsJsonObject("Names"), "en");
                }
        item.add("Details", details(name, null));
        return item;
    }

    /** The other side of a payment. */
    private JsonObject profile(String guid) {
        Member m = server.store().memberByGuid(guid);
        JsonObject profiles = server.store().data().getAsJsonObject("Profiles");
        JsonObject extra = profiles != null && profiles.has(guid) ? profiles.getAsJsonObject(guid) : new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("Guid", guid);
        profile.addProperty("FullName", m == null ? "" : m.fullName());
        profile.addProperty("Address", text(extra, "Address"));
        JsonObject media = new JsonObject();
        media.addProperty("Url", text(extra, "Picture"));
        profile.add("Media", media);
        return profile;
    }

    private static String hours(double hours) {
        return hours + " H";
    }

    private Reply clientTransactions(Request request) {
        Member student = request.requireMember();
        if (!"STUDENT".equals(student.role)) return Reply.error(403, "Not allowed for this account");
        JsonArray rows = new JsonArray();
        JsonObject parent = null;
        for (Payment p : payments(student, true, true)) {
            if (!wanted(request, p.status())) continue;
            String subscriptionGuid = text(p.subscription, "SubscriptionGuid");
            if (parent == null || !subscriptionGuid.equals(text(parent, "SubscriptionGuid"))) {
                // a subscription's sessions and its cancelled ones may come apart in the list
                parent = null;
                for (JsonElement r : rows) if (subscriptionGuid.equals(text(r.getAsJsonObject(), "SubscriptionGuid"))) parent = r.getAsJsonObject();
            }
            if (parent == null) {
                parent = new JsonObject();
                parent.addProperty("SubscriptionGuid", subscriptionGuid);
                parent.addProperty("RecordID", rows.size() + 1);
                parent.add("Date", p.subscription.get("Date"));
                parent.addProperty("UserGuid", text(p.subscription, "TutorGuid"));
                parent.add("Profile", profile(text(p.subscription, "TutorGuid")));
                parent.add("Item", item(p.subscription));
                parent.add("Currency", currency(p.subscription));
                parent.addProperty("TotalPaidAmount", 0);
                parent.addProperty("TotalUnpaidAmount", 0);
                parent.add("ChildrenTransactions", new JsonArray());
                rows.add(parent);
            }
            String status = p.status();
            if (status.equals("SETTLED")) parent.addProperty("TotalPaidAmount", parent.get("TotalPaidAmount").getAsDouble() + p.amount());
            if (status.equals("FAILED")) parent.addProperty("TotalUnpaidAmount", parent.get("TotalUnpaidAmount").getAsDouble() + p.amount());
            JsonObject child = new JsonObject();
            child.addProperty("TransactionGuid", p.guid());
            child.addProperty("Amount", p.amount());
            child.addProperty("TotalHours", p.hours());
            child.addProperty("Date", p.session.get("FromDate").getAsLong());
            child.addProperty("Status", status);
            child.add("TransactionType", type("SESSION_PAYMENT", "Session payment"));
            child.add("Currency", currency(p.subscription));
            child.add("CanceledTransactions", cancellations(p));
            parent.getAsJsonArray("ChildrenTransactions").add(child);
        }
        JsonObject data = new JsonObject();
        data.add("Transactions", page(request, rows));
        data.addProperty("TotalCount", rows.size());
        return Reply.ok(data);
    }

    /** A cancelled session's part of its payment: refunded when it had been paid, else voided. */
    private static JsonArray cancellations(Payment p) {
        JsonArray canceled = new JsonArray();
        if (p.canceled) {
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("TransactionGuid", guid("cancellation:" + text(p.session, "SessionGuid")));
            cancellation.addProperty("Reference", p.guid());
            cancellation.addProperty("Amount", p.paid() ? p.amount() : 0);
            cancellation.addProperty("Date", p.session.has("CanceledOn") ? p.session.get("CanceledOn").getAsLong() : 0);
            cancellation.addProperty("Status", p.paid() ? "REFUNDED" : "VOIDED");
            cancellation.add("TransactionType", type("CANCELLATION", "Cancellation"));
            canceled.add(cancellation);
        }
        return canceled;
    }

    /** A payment as the tutor's lists show it; a part of it (details) refers to it by Reference. */
    private JsonObject providerRow(Payment p, String guid, String status, String tag, String name, long date) {
        JsonObject row = new JsonObject();
        row.addProperty("TransactionGuid", guid);
        row.addProperty("Reference", p.guid());
        row.addProperty("Amount", p.amount());
        row.addProperty("Date", date);
        row.addProperty("Status", status);
        row.add("TransactionType", type(tag, name));
        JsonArray notes = new JsonArray();
        JsonObject note = new JsonObject();
        note.addProperty("Type", "TOTAL_HOURS");
        note.addProperty("Value", hours(p.hours()));
        notes.add(note);
        row.add("Notes", notes);
        row.addProperty("UserGuid", text(p.subscription, "StudentGuid"));
        row.add("Profile", profile(text(p.subscription, "StudentGuid")));
        row.add("Item", item(p.subscription));
        row.add("Currency", currency(p.subscription));
        row.add("CanceledTransactions", cancellations(p));
        return row;
    }

    /** The tutor's payments; the pending call answers those not settled yet (pending or failed), the other the settled and cancelled ones. */
    private Reply providerTransactions(Request request, boolean pending) {
        Member tutor = request.requireMember();
        if (!"TUTOR".equals(tutor.role)) return Reply.error(403, "Not allowed for this account");
        JsonArray rows = new JsonArray();
        for (Payment p : payments(tutor, false, true)) {
            if (pending == (p.paid() || p.canceled) || !wanted(request, p.status())) continue;
            rows.add(providerRow(p, p.guid(), p.status(), "SESSION_PAYMENT", "Session payment", p.session.get("FromDate").getAsLong()));
        }
        JsonObject data = new JsonObject();
        data.add("Transactions", page(request, rows));
        data.addProperty("TotalCount", rows.size());
        return Reply.ok(data);
    }

    private Reply summary(Request request) {
        Member tutor = request.requireMember();
        if (!"TUTOR".equals(tutor.role)) return Reply.error(403, "Not allowed for this account");
        double settled = 0, settledHours = 0, pending = 0, pendingHours = 0;
        JsonObject currency = null;
        for (Payment p : payments(tutor, false, true)) {
            if (currency == null) currency = currency(p.subscription);
            if (p.canceled) continue;
            if (p.status().equals("SETTLED")) {
                settled += p.amount();
                settledHours += p.hours();
            } else {
                pending += p.amount();
                pendingHours += p.hours();
            }
        }
        JsonObject data = new JsonObject();
        data.add("Currency", currency);
        data.addProperty("TotalSettledAmount", settled);
        data.addProperty("TotalSettledHours", settledHours);
        data.addProperty("TotalPendingPaymentAmount", pending);
        data.addProperty("TotalPendingPaymentHours", pendingHours);
        return Reply.ok(data);
    }

    /** One payment of the tutor's: its attempts (a retried one: the failed attempt, then the retrial). */
    private Reply details(Request request) {
        Member tutor = request.requireMember();
        String guid = request.field("TransactionGuid");
        for (Payment p : payments(tutor, false, true)) {
            if (!p.guid().equals(guid)) continue;
            JsonArray rows = new JsonArray();
            long date = p.session.get("FromDate").getAsLong();
            if (p.session.has("RetriedOn")) {
                rows.add(providerRow(p, guid("attempt:" + guid), "FAILED", "SESSION_PAYMENT", "Session payment", date));
                rows.add(providerRow(p, guid("retrial:" + guid), p.status(), "PAYMENT_RETRIAL", "Payment retrial", p.session.get("RetriedOn").getAsLong()));
            } else {
                rows.add(providerRow(p, guid("attempt:" + guid), p.status(), "SESSION_PAYMENT", "Session payment", date));
            }
            JsonObject data = new JsonObject();
            data.add("Transactions", rows);
            data.addProperty("TotalCount", rows.size());
            return Reply.ok(data);
        }
        return Reply.error(404, "No such transaction");
    }
}
