/* Stand-in for the app's PHP backend, area D (assignments and routine): gove_assigment (a class
   topic's questions), topicdaywise (a day's topics of a subject, from area C's class_topics and
   class_subjects), ca_assigment (a current-affairs quiz topic's questions), gove_assign (a user's
   scored quiz), day (routine days) and routine (a day's routine for a kind of user, or a plan's
   items). Tables: assigment (day, subject, topic = class_topics.id), ca_assigment (subject, topic =
   ca_topic.id), gove_asssig (user_id, type "2" = image options), each with question, option1..4,
   answer "1".."4", soluction and image names (left out = ""); routine_days (id, days, status "1"
   open); routines (day + app_type "1" paid / "2" unpaid, or plan "1".."4"; description, level). */
package backend;

import static backend.AccountEndpoints.row;
import static backend.Backend.fail;
import static backend.Backend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AssignmentEndpoints {
    static final String[] IMAGES = {"question_image", "option_img1", "option_img12", "option_img3", "option_img4", "soluction_img"};

    static void register(Backend b) {
        Store s = b.store;
        b.on("gove_assigment.php", r -> questions(match(s, "assigment", r, "day", "subject", "topic"), "assigment", "No assignment for this topic"));
        b.on("ca_assigment.php", r -> questions(match(s, "ca_assigment", r, "subject", "topic"), "ca_assigment", "No question for this topic"));
        b.on("gove_assign.php", r -> s.first("users", "id", r.get("user_id")) == null ? fail("User not found")
                : questions(s.where("gove_asssig", "user_id", r.get("user_id")), "gove_asssig", "No assignment for you"));
        b.on("topicdaywise.php", r -> {
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : s.where("class_topics", "days", r.get("day")))
                if (String.valueOf(t.get("subject")).equals(r.get("subject"))) topics.add(row("id", t.get("id"), "topic", t.get("topic")));
            Map<String, Object> m = topics.isEmpty() ? fail("No topic for this subject and day") : ok("Topics", "daywise", topics);
            Map<String, Object> subject = s.first("class_subjects", "id", r.get("subject"));
            m.put("topic_image", subject == null ? "" : subject.get("image"));
            return m;
        });
        b.on("day.php", r -> s.table("routine_days").isEmpty() ? fail("No routine days") : ok("Routine days", "days", s.table("routine_days")));
        b.on("routine.php", r -> {
            boolean plan = r.get("plan") != null;
            List<Map<String, Object>> l = plan ? s.where("routines", "plan", r.get("plan")) : match(s, "routines", r, "app_type");
            if (!plan) l.removeIf(x -> !String.valueOf(x.get("day")).equals(r.get("days")));
            return l.isEmpty() ? fail(plan ? "No routine for this plan" : "No routine for this day") : ok("Routine", "routines", l);
        });
    }

    /** Rows of the table whose fields equal the request's fields of the same names. */
    static List<Map<String, Object>> match(Store s, String table, Request r, String... keys) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : s.table(table)) {
            boolean all = true;
            for (String k : keys) all &= String.valueOf(x.get(k)).equals(r.get(k));
            if (all) l.add(x);
        }
        return l;
    }

    /** The questions in order, each with every image name ("" for none). */
    static Map<String, Object> questions(List<Map<String, Object>> rows, String key, String none) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> q : rows) {
            Map<String, Object> v = new LinkedHashMap<>(q);
            for (String k : IMAGES) v.putIfAbsent(k, "");
            l.add(v);
        }
        return l.isEmpty() ? fail(none) : ok("Questions", key, l);
    }
}
