/* Stand-in for the app's PHP backend, area E (paid online exams): new_practice_exam, rank_exam_007,
   exam_schadule, exam_instruction, practis_exam, rank_exam, answer_api, history, history_details,
   history_details_practice, top5_student and exam. Tables: exams (type "1" practice, open from day
   `days` of the user's plan; "2" rank, open from start_time to end_time, "yyyy-MM-dd HH:mm"),
   exam_questions (exam_id, answer "1".."4"), exam_instruction (exam_type), exam_attempts (user_id, exam_id,
   exam_type, date, time, question and answer lists). Scores and ranks are computed from the attempts. */
package backend;

import static backend.AccountEndpoints.row;
import static backend.Backend.fail;
import static backend.Backend.ok;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class ExamEndpoints {
    static final String[] QUESTION = {"id", "question", "option1", "option2", "option3", "option4", "question_image", "option_img1", "option_img12", "option_img3", "option_img4"};

    static void register(Backend b) {
        Store s = b.store;
        b.on("new_practice_exam.php", r -> list(s, "1", r.get("user_id"), "exam_days"));
        b.on("rank_exam_007.php", r -> list(s, "2", r.get("user_id"), "rank_exam_list"));
        b.on("exam_schadule.php", r -> {
            Map<String, Object> e = s.first("exams", "id", r.get("exam_id"));
            if (e == null || !e.get("type").equals(r.get("exam_type"))) return fail("No exam is scheduled");
            return ok("Exam schedule", "examschedule", List.of(view(s, e)));
        });
        b.on("exam_instruction.php", r -> {
            List<Map<String, Object>> l = s.where("exam_instruction", "exam_type", r.get("exam_type"));
            return l.isEmpty() ? fail("No instructions") : ok("Instructions", "instruction", l);
        });
        b.on("practis_exam.php", r -> questions(s, "1", r.get("exam_type_id"), r.get("user_id")));
        b.on("rank_exam.php", r -> questions(s, "2", r.get("exam_type_id"), r.get("user_id")));
        b.on("answer_api.php", r -> {
            Map<String, Object> e = s.first("exams", "id", r.get("exam_type_id"));
            String[] q = Backend.GSON.fromJson(r.get("question"), String[].class), a = Backend.GSON.fromJson(r.get("answer"), String[].class);
            if (e == null || q == null || a == null || q.length == 0 || q.length != a.length) return fail("No answers to submit");
            Map<String, Object> t = s.insert("exam_attempts", row("user_id", r.get("user_id"), "exam_id", e.get("id"), "exam_type", r.get("exam_type"),
                    "date", Backend.today(), "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), "question", List.of(q), "answer", List.of(a)));
            return ok("Your answers are submitted", "answer1", List.of(row("id", t.get("id"))));
        });
        b.on("history.php", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : s.where("exam_attempts", "user_id", r.get("user_id")))
                if (t.get("exam_type").equals(r.get("exam_type")))
                    l.add(row("id", t.get("id"), "exam_name", str(s.first("exams", "id", t.get("exam_id")), "exam_name"), "exam_type", t.get("exam_type"), "date", t.get("date")));
            return l.isEmpty() ? fail("No exam history found") : ok("Exam history", "history", l);
        });
        Endpoint details = r -> {
            Map<String, Object> t = s.first("exam_attempts", "id", r.get("id"));
            return t == null ? fail("No such result") : result(s, t);
        };
        b.on("history_details.php", details);
        b.on("history_details_practice.php", details);
        b.on("top5_student.php", r -> {
            Map<Object, Map<String, Object>> best = new LinkedHashMap<>();
            for (Map<String, Object> t : s.where("exam_attempts", "exam_type", "2")) {
                Map<String, Object> o = best.get(t.get("user_id")), x = result(s, t);
                x.put("attempt", t);
                if (o == null || (Double) x.get("persentage") > (Double) o.get("persentage")) best.put(t.get("user_id"), x);
            }
            List<Map<String, Object>> l = new ArrayList<>(best.values());
            l.sort((x, y) -> Double.compare((Double) y.get("persentage"), (Double) x.get("persentage")));
            List<Object> top = new ArrayList<>();
            for (Map<String, Object> x : l.subList(0, Math.min(5, l.size()))) {
                Map<?, ?> t = (Map<?, ?>) x.get("attempt");
                Map<String, Object> u = s.first("users", "id", t.get("user_id"));
                top.add(row("user_id", t.get("user_id"), "name", str(u, "name"), "image", str(u, "img"), "rank", String.valueOf(top.size() + 1), "history_id", t.get("id")));
            }
            return top.isEmpty() ? fail("No results yet") : ok("Top rankers", "top5", top);
        });
        b.on("exam.php", r -> {
            String day = String.valueOf(r.get("cdate"));
            for (Map<String, Object> e : s.table("exams")) {
                String from = str(e, "start_time"), to = str(e, "end_time");
                if (to.isEmpty() || from.substring(0, 10).compareTo(day) > 0 || to.substring(0, 10).compareTo(day) < 0
                        || !"0".equals(r.get("type")) && !e.get("type").equals(r.get("type"))) continue;
                Map<String, Object> v = view(s, e);
                return ok("Today's exam", "examschedule", List.of(row("id", e.get("id"), "exam_type_id", e.get("type"), "exam_type", e.get("exam_type"),
                        "from_date", from.substring(0, 10), "to_date", to.substring(0, 10), "start_time", from, "time_dur", e.get("time_dur"),
                        "numbers_of_que", v.get("numbers_of_que"), "total_marks", v.get("total_marks"), "pluse_marks", e.get("q_marks_pluse"),
                        "min_mark", e.get("q_mark_min"), "status", "1")));
            }
            return fail("No exam today");
        });
    }

    /** The exams of a type with show_status: "1"/"0" as text for practice, 1/0 as a number for rank. */
    static Object list(Store s, String type, String userId, String key) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> e : s.where("exams", "type", type)) {
            Map<String, Object> v = view(s, e);
            boolean open = open(s, e, userId);
            v.put("show_status", type.equals("1") ? (Object) (open ? "1" : "0") : (Object) (open ? 1 : 0));
            l.add(v);
        }
        return l.isEmpty() ? fail("No exams") : ok("Exams", key, l);
    }

    static boolean open(Store s, Map<String, Object> e, String userId) {
        if (e.get("type").equals("2")) {
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            return now.compareTo(str(e, "start_time")) >= 0 && now.compareTo(str(e, "end_time")) <= 0;
        }
        Map<String, Object> u = s.first("users", "id", userId);
        if (u == null) return false;
        String from = str(u, "success_date").isEmpty() ? str(u, "register_date") : str(u, "success_date");
        return ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.now()) + 1 >= Integer.parseInt(str(e, "days"));
    }

    /** An exam row with its question count and full marks. */
    static Map<String, Object> view(Store s, Map<String, Object> e) {
        Map<String, Object> v = new LinkedHashMap<>(e);
        int n = s.where("exam_questions", "exam_id", e.get("id")).size();
        v.put("numbers_of_que", String.valueOf(n));
        v.put("total_marks", num(n * dbl(e, "q_marks_pluse")));
        return v;
    }

    static Object questions(Store s, String type, String examId, String userId) {
        Map<String, Object> e = s.first("exams", "id", examId);
        if (e == null || !e.get("type").equals(type)) return fail("No such exam");
        if (!open(s, e, userId)) return fail("This exam is not open now");
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> q : s.where("exam_questions", "exam_id", examId)) {
            Map<String, Object> v = new LinkedHashMap<>();
            for (String k : QUESTION) v.put(k, str(q, k));
            l.add(v);
        }
        return ok("Questions", "exam", l);
    }

    /** An attempt scored against the stored right answers: +q_marks_pluse per right one, -q_mark_min per wrong one. */
    static Map<String, Object> result(Store s, Map<String, Object> t) {
        Map<String, Object> e = s.first("exams", "id", t.get("exam_id"));
        List<?> q = (List<?>) t.get("question"), a = (List<?>) t.get("answer");
        double plus = dbl(e, "q_marks_pluse"), min = dbl(e, "q_mark_min");
        int right = 0, wrong = 0;
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < q.size(); i++) {
            Map<String, Object> x = s.first("exam_questions", "id", q.get(i));
            if (x == null) continue;
            String mine = String.valueOf(a.get(i)).trim(), ans = str(x, "answer");
            String status = mine.isEmpty() ? "skip" : mine.equals(ans) ? "right" : "rong";
            if (status.equals("right")) right++;
            if (status.equals("rong")) wrong++;
            rows.add(row("i", rows.size() + 1, "id", x.get("id"), "user_id", t.get("user_id"), "question", x.get("question"),
                    "your_answer", str(x, "option" + mine), "right_answer", str(x, "option" + ans), "solution", str(x, "solution"), "answer_status", status,
                    "question_image", str(x, "question_image"), "your_answerimg", str(x, img(mine)), "right_answerimg", str(x, img(ans)), "solution1", str(x, "solution1")));
        }
        double total = s.where("exam_questions", "exam_id", e.get("id")).size() * plus, cut = wrong * min, got = right * plus - cut;
        return ok("Result", "exam_type", e.get("exam_type"), "exam_date", t.get("date"), "exam_time", t.get("time"),
                "total_right_quntion", right, "total_rong_question", wrong, "total_right_quntion_marks", (int) (right * plus),
                "total_rong_question_minus", num(cut), "total_rong_question_minus_cut", cut, "total_obtain_marks", got,
                "total_marks", num(total), "persentage", Math.round(got * 10000 / total) / 100.0, "dhistory", rows);
    }

    /** The option image key of option "1".."4" (the second is named option_img12). */
    static String img(String option) {
        return option.equals("2") ? "option_img12" : "option_img" + option;
    }

    static String str(Map<?, ?> m, String key) {
        return m == null ? "" : Objects.toString(m.get(key), "");
    }

    static double dbl(Map<?, ?> m, String key) {
        return str(m, key).isEmpty() ? 0 : Double.parseDouble(str(m, key));
    }

    static String num(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }
}
