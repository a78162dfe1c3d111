/* Stand-in for the app's PHP backend, area A (start, sign-up, login, profile, contact):
   login_goverment, goverment_mob_otp, gove_mob_otp_get, district_fetch, block_fetch,
   register_goverment, forgot_pass, change_password, profile_update, subscription_new,
   gove_contact and instruction. Tables: users, otp, district, block (city_id), orders
   (user_id, order_date, fourmonths, paymenttype, partial_payment_status, status "1" = paid),
   contact, instruction. No SMS gateway: codes and reminders go to the log. */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class AccountEndpoints {
    static final String[] SIGN_UP = {"name", "email", "mobile", "password", "city_id", "block", "gender", "dob", "address", "institute_name", "mac", "fcm_token"};
    static final Random RANDOM = new Random();

    static void register(Backend b) {
        Store s = b.store;
        b.on("login_goverment.php", r -> {
            Map<String, Object> u = s.first("users", "mobile", r.get("mobile"));
            if (u == null) return fail("Mobile number is not registered");
            if (!String.valueOf(u.get("password")).equals(r.get("password"))) return fail("Wrong password");
            for (String k : new String[] {"mac", "fcm_token"}) if (r.get(k) != null) u.put(k, r.get(k));
            return ok("Login Successfully", "mobile_Info", List.of(view(u)));
        });
        b.on("goverment_mob_otp.php", r -> {
            String mobile = r.get("mobile");
            if (mobile == null || mobile.isEmpty()) return fail("Enter your mobile number");
            if (s.first("users", "mobile", mobile) != null) return fail("This mobile number is already registered");
            Map<String, Object> o = row("mobile", mobile, "otp", String.format("%04d", RANDOM.nextInt(10000)), "mac", r.get("mac"), "time", System.currentTimeMillis());
            s.insert("otp", o);
            System.out.println("[backend] SMS to " + mobile + ": your OTP is " + o.get("otp"));
            return ok("Otp send on your mobile");
        });
        b.on("gove_mob_otp_get.php", r -> {
            Map<String, Object> o = s.last("otp", "mobile", r.get("mobile"));
            return o != null && o.get("otp").equals(r.get("otp")) ? ok("Verification done") : fail("Wrong OTP");
        });
        b.on("district_fetch.php", r -> ok("District list", "district", s.table("district")));
        b.on("block_fetch.php", r -> ok("Block list", "block", r.get("city") == null ? s.table("block") : s.where("block", "city_id", r.get("city"))));
        b.on("register_goverment.php", r -> {
            String mobile = r.get("mobile");
            if (mobile == null || mobile.isEmpty()) return fail("Enter your mobile number");
            if (s.first("users", "mobile", mobile) != null) return fail("This mobile number is already registered");
            Map<String, String> f = new LinkedHashMap<>();
            for (String k : SIGN_UP) if (r.get(k) != null) f.put(k, r.get(k));
            f.put("referred_by", Objects.toString(r.get("refferel_id"), ""));
            f.put("img", r.files.getOrDefault("img", ""));
            return ok("Successfully Registered", "User_Info", List.of(view(newUser(s, f))));
        });
        b.on("forgot_pass.php", r -> {
            Map<String, Object> u = s.first("users", "mobile", r.get("mobile"));
            if (u == null) return fail("This mobile number is not registered");
            System.out.println("[backend] SMS to " + u.get("mobile") + ": your password is " + u.get("password"));
            return ok("Your password has been sent to your mobile number");
        });
        b.on("change_password.php", r -> {
            Map<String, Object> u = s.first("users", "id", r.get("user_id"));
            if (u == null) return fail("User not found");
            if (!String.valueOf(u.get("password")).equals(r.get("opass"))) return fail("Old password is wrong");
            if (r.get("npass") == null || !r.get("npass").equals(r.get("cpass"))) return fail("Confirm password does not match");
            u.put("password", r.get("npass"));
            return ok("Password changed successfully");
        });
        b.on("profile_update.php", r -> {
            Map<String, Object> u = s.first("users", "id", r.get("user_id"));
            if (u == null) return fail("User not found");
            for (String k : new String[] {"name", "email", "address", "dob"}) if (r.get(k) != null) u.put(k, r.get(k));
            if (r.files.containsKey("img")) u.put("img", r.files.get("img"));
            return ok("Profile updated successfully", "User_Info_update", List.of(view(u)));
        });
        b.on("subscription_new.php", r -> {
            Map<String, Object> o = null;
            for (Map<String, Object> x : s.where("orders", "user_id", r.get("user_id"))) if ("1".equals(String.valueOf(x.get("status")))) o = x;
            if (o == null) return fail("No subscription found");
            Map<String, Object> v = new LinkedHashMap<>();
            for (String k : new String[] {"order_date", "fourmonths", "paymenttype", "partial_payment_status"}) v.put(k, String.valueOf(o.getOrDefault(k, "")));
            return ok("Subscription details", "subscribe", List.of(v));
        });
        b.on("gove_contact.php", r -> ok("Submitted Successfully", "contactus", List.of(s.insert("contact", row(
                "user_id", r.get("user_id"), "email", r.get("email"), "mobile", r.get("mobile"), "title", r.get("title"), "contant", r.get("contant"), "date", Backend.today())))));
        b.on("instruction.php", r -> ok("Instructions", "instruction", s.table("instruction")));
    }

    /** Stores a user: the given fields over the defaults (pstatus "0", own refferel_id). */
    static Map<String, Object> newUser(Store s, Map<String, String> fields) {
        Map<String, Object> u = new LinkedHashMap<>();
        for (String k : SIGN_UP) u.put(k, "");
        u.putAll(row("img", "", "referred_by", "", "select_language", "", "status", "1", "pstatus", "0", "register_date", Backend.today(), "success_date", "", "expiry_date", ""));
        u.putAll(fields);
        s.insert("users", u);
        u.putIfAbsent("refferel_id", "REF" + u.get("id"));
        return u;
    }

    /** A user's record as the app reads it: without the password. */
    static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> v = new LinkedHashMap<>(user);
        v.remove("password");
        return v;
    }

    static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
