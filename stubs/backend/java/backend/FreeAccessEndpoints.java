/* Stand-in for the app's PHP backend, area H (free access): fa_subject, fa_topic, fa_assigment,
   fa_practise, fa_aswer, fa_history_details, fa_routines_day, fa_video_class, fa_ebook, topic_aa
   (time_zone is area B's). Tables: fa_subject, fa_topic (subject),
   fa_video (subject, topic), fa_ebook (subject), fa_assignment (subject, topic, answer "1".."4"),
   fa_practise (answer "1".."4"), fa_routine, fa_attempt (user_id, dates, totals, dhistory). */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.ExamEndpoints.img;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers that answer the free-access requests from the in-memory Store tables. Rows
 * are filtered by subject and topic, compared as text. Practice questions are served with their
 * stored answer removed. fa_aswer.php grades each submitted answer by exact match of its trimmed
 * text against that stored answer. It saves the attempt with its per-question rows, so
 * fa_history_details.php can return the attempt by its id.
 */
final class FreeAccessEndpoints {
    static void register(Backend b) {
        Store s = b.store;
        b.on("fa_subject.php", r -> ok("Subjects", "free_access_subject", s.table("fa_subject")));
        b.on("fa_topic.php", r -> found(s.where("fa_topic", "subject", r.get("subject")), "fatopic"));
        b.on("fa_assigment.php", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> q : s.where("fa_assignment", "subject", r.get("subject")))
                if (String.valueOf(q.get("topic")).equals(r.get("topic"))) l.add(q);
            return found(l, "assigment");
        });
        b.on("fa_video_class.php", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> v : s.where("fa_video", "subject", r.get("subject")))
                if (String.valueOf(v.get("topic")).equals(r.get("topic"))) l.add(v);
            return found(l, "video_class");
        });
        b.on("fa_ebook.php", r -> withBanner(s, r.get("subject"), found(s.where("fa_ebook", "subject", r.get("subject")), "ebook")));
        b.on("topic_aa.php", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : s.where("fa_topic", "subject", r.get("subject"))) {
                Map<String, Object> d = new LinkedHashMap<>(t);
                d.put("topics", s.where("fa_video", "topic", t.get("id")));
                l.add(d);
            }
            return withBanner(s, r.get("subject"), found(l, "data"));
        });
        b.on("fa_routines_day.php", r -> found(s.table("fa_routine"), "free_routine"));
        b.on("fa_practise.php", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> q : s.table("fa_practise")) {
                Map<String, Object> v = new LinkedHashMap<>(q);
                v.remove("answer");
                l.add(v);
            }
            return found(l, "exam");
        });
        b.on("fa_aswer.php", r -> {
            if (s.first("users", "id", r.get("user_id")) == null) return fail("User not found");
            String[] ids = Backend.GSON.fromJson(r.get("question"), String[].class), answers = Backend.GSON.fromJson(r.get("answer"), String[].class);
            List<Map<String, Object>> rows = new ArrayList<>();
            int right = 0;
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> q = s.first("fa_practise", "id", ids[i]);
                String a = i < answers.length ? answers[i].trim() : "", k = String.valueOf(q.get("answer"));
                boolean ok = a.equals(k);
                if (ok) right++;
                rows.add(AccountEndpoints.row("i", i + 1, "id", q.get("id"), "user_id", r.get("user_id"), "question", q.get("question"),
                        "your_answer", a.isEmpty() ? "" : q.get("option" + a), "right_answer", q.get("option" + k),
                        "answer_status", ok ? "right" : "rong", "solution", q.get("solution"), "question_image", q.get("question_image"),
                        "your_answerimg", a.isEmpty() ? "" : q.get(img(a)), "right_answerimg", q.get(img(k)), "solution1", q.get("solution1")));
            }
            Map<String, Object> at = s.insert("fa_attempt", AccountEndpoints.row("user_id", r.get("user_id"), "exam_date", Backend.today(),
                    "exam_time", LocalTime.now().withNano(0).toString(), "exam_type", "Free Practice", "total_right", right,
                    "total_rong", ids.length - right, "dhistory", rows));
            return ok("Exam Submitted Successfully", "answer1", List.of(AccountEndpoints.row("id", at.get("id"))));
        });
        b.on("fa_history_details.php", r -> {
            Map<String, Object> at = s.first("fa_attempt", "id", r.get("id"));
            if (at == null) return fail("No result found");
            Map<String, Object> m = ok("Exam details");
            m.putAll(at);
            return m;
        });
    }

    /** success 1 with the rows under key, or success 0 when there are none. */
    static Map<String, Object> found(List<Map<String, Object>> rows, String key) {
        return rows.isEmpty() ? fail("Data not found") : ok("Data found", key, rows);
    }

    static Map<String, Object> withBanner(Store s, String subject, Map<String, Object> answer) {
        Map<String, Object> sub = s.first("fa_subject", "id", subject);
        answer.put("topic_image", sub == null ? "" : sub.get("image"));
        return answer;
    }
}
