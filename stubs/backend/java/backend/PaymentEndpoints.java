/* Stand-in for the app's PHP backend, area G (subscription and payment): get_gov_order,
   partial_payment, discount_code, coupan_order_match, access_token, payment_request, create_order
   and success. Tables: plan (price; gst_rate and partial_rate in %), orders (shared with area A;
   here also price, gst, total, parent, coupon), promo (code, discount), coupon (code, used) and
   gateway (token, request, gateway_order per order). No payment gateway: the gateway steps hand out
   ids, but an order becomes paid only through a coupon that a test's own call stored. */
package backend;

import static backend.AccountEndpoints.row;
import static backend.Backend.fail;
import static backend.Backend.ok;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers that imitate the order flow over the orders, gateway, promo and coupon
 * tables. A new unpaid order takes the first plan row's price, less what the user has already paid
 * in partial payments, with GST rounded to whole rupees. Partial-payment and promo orders are new
 * rows linked to an earlier order through parent. success.php follows that parent chain up to the
 * first row that holds a coupon or is already paid. If that row is not yet paid, it marks the row
 * and its user paid for four months. Amounts are whole numbers stored as text, which num parses
 * with Long.parseLong.
 */
public final class PaymentEndpoints {
    static void register(Backend b) {
        Store s = b.store;
        b.on("get_gov_order.php", r -> {
            String user = r.get("user_id");
            Map<String, Object> u = s.first("users", "id", user);
            if (u == null) return fail("User not found");
            Map<String, Object> o = unpaid(s, user, r.get("order_id"));
            if (o == null) {
                long paid = 0;
                for (Map<String, Object> x : s.where("orders", "user_id", user))
                    if ("1".equals(x.get("status")) && "1".equals(x.get("partial_payment_status")) && x.get("total") != null) paid += num(x.get("price"));
                o = order(s, user, num(s.table("plan").get(0).get("price")) - paid, "0", null);
            }
            Map<String, Object> v = amounts(o);
            v.putAll(row("name", u.get("name"), "email", u.get("email"), "mobile", u.get("mobile")));
            return ok("Order details", "order", List.of(v));
        });
        b.on("partial_payment.php", r -> {
            Map<String, Object> o = unpaid(s, r.get("user_id"), r.get("order_id")), p = null;
            if (o == null) return fail("Order not found");
            if ("1".equals(o.get("partial_payment_status"))) p = o;
            for (Map<String, Object> x : s.where("orders", "parent", o.get("id"))) if ("1".equals(x.get("partial_payment_status")) && "0".equals(x.get("status"))) p = x;
            if (p == null) p = order(s, o.get("user_id"), num(o.get("price")) * num(s.table("plan").get(0).get("partial_rate")) / 100, "1", o.get("id"));
            Map<String, Object> v = amounts(p);
            v.put("user_id", p.get("user_id"));
            return ok("Partial payment", "partial_pay", List.of(v));
        });
        b.on("discount_code.php", r -> {
            Map<String, Object> o = unpaid(s, r.get("user_id"), r.get("order_id")), promo = null;
            if (o == null) return fail("Order not found");
            for (String c : r.all("code")) if (promo == null) promo = s.first("promo", "code", c);
            if (promo == null) return fail("Invalid promo code");
            long d = Math.min(num(promo.get("discount")), num(o.get("total")));
            Map<String, Object> n = s.insert("orders", row("user_id", o.get("user_id"), "price", o.get("price"), "gst", o.get("gst"), "total", String.valueOf(num(o.get("total")) - d),
                    "partial_payment_status", o.get("partial_payment_status"), "status", "0", "parent", o.get("id"), "promo", promo.get("code")));
            return ok("Promo code applied", "discount", List.of(row("id", promo.get("id"), "user_id", n.get("user_id"), "discount", String.valueOf(d), "price", n.get("total"), "order_id", Integer.parseInt((String) n.get("id")))));
        });
        b.on("coupan_order_match.php", r -> {
            Map<String, Object> c = s.first("coupon", "code", r.get("code")), o = null;
            if (c == null || "1".equals(c.get("used"))) return fail("Invalid coupon code");
            for (Map<String, Object> x : s.where("orders", "user_id", r.get("user_id")))
                if ("0".equals(x.get("status")) && String.valueOf(x.get("total")).equals(r.get("price"))) o = x;
            if (o == null) return fail("No order to pay");
            c.put("used", "1");
            o.put("coupon", c.get("code"));
            return ok("Coupon applied, your fee is paid");
        });
        b.on("access_token.php", r -> {
            Map<String, Object> o = unpaid(s, r.get("user_id"), r.get("order_id"));
            if (o == null) return fail("Order not found");
            Map<String, Object> g = s.insert("gateway", row("order_id", o.get("id")));
            g.put("token", "TK" + g.get("id"));
            return ok("Token", "generate_token", List.of(row("access_token", g.get("token"))));
        });
        b.on("payment_request.php", r -> {
            Map<String, Object> g = s.first("gateway", "token", r.get("access_token"));
            if (g == null || !g.get("order_id").equals(r.get("order_id"))) return fail("Invalid token");
            g.put("request", "PR" + g.get("id"));
            return ok("Payment request", "id", g.get("request"));
        });
        b.on("create_order.php", r -> {
            Map<String, Object> g = s.first("gateway", "request", r.get("payment_request_id"));
            if (g == null || !g.get("token").equals(r.get("access_token"))) return fail("Invalid payment request");
            g.put("gateway_order", "GO" + g.get("id"));
            return ok("Order created", "order_id", g.get("gateway_order"));
        });
        b.on("success.php", r -> {
            Map<String, Object> o = s.first("orders", "id", r.get("oid"));
            while (o != null && o.get("coupon") == null && !"1".equals(o.get("status"))) o = s.first("orders", "id", o.get("parent"));
            if (o == null) return fail("Payment not verified");
            if (!"1".equals(o.get("status"))) {
                String from = Backend.today(), to = LocalDate.now().plusMonths(4).toString();
                o.putAll(row("status", "1", "order_date", from, "fourmonths", to, "paymenttype", "coupon"));
                s.first("users", "id", o.get("user_id")).putAll(row("pstatus", "1", "success_date", from, "expiry_date", to));
            }
            return ok("Payment successful");
        });
    }

    /** The user's unpaid order with that id, else the user's last unpaid plan order, or null. */
    static Map<String, Object> unpaid(Store s, Object user, String id) {
        Map<String, Object> found = null;
        for (Map<String, Object> x : s.where("orders", "user_id", user))
            if ("0".equals(x.get("status")) && x.get("total") != null) {
                if (x.get("id").equals(id)) return x;
                if (x.get("parent") == null) found = x;
            }
        return found;
    }

    static Map<String, Object> order(Store s, Object user, long price, String partial, Object parent) {
        long gst = Math.round(price * num(s.table("plan").get(0).get("gst_rate")) / 100.0);
        return s.insert("orders", row("user_id", user, "price", String.valueOf(price), "gst", String.valueOf(gst), "total", String.valueOf(price + gst),
                "partial_payment_status", partial, "status", "0", "parent", parent));
    }

    static Map<String, Object> amounts(Map<String, Object> o) {
        return row("order_id", Integer.parseInt((String) o.get("id")), "price", o.get("price"), "gst", o.get("gst"), "total", o.get("total"));
    }

    static long num(Object v) {
        return Long.parseLong(String.valueOf(v));
    }

    // ---- for tests ----

    /** Stores a promo code taking discount rupees off an order's total. */
    public static void addPromo(Backend b, String code, int discount) {
        synchronized (b.store) {
            b.store.insert("promo", row("code", code, "discount", String.valueOf(discount)));
        }
    }

    /** Stores a single-use coupon that pays the whole fee of an order. */
    public static void addCoupon(Backend b, String code) {
        synchronized (b.store) {
            b.store.insert("coupon", row("code", code, "used", "0"));
        }
    }
}
