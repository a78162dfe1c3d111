/* Stand-in for the app's PHP backend, area B (home, notifications, exam updates): time_zone,
   gove_fetch_pop_video, today_task, task_fetch, expaire, letest_update_gov, letest_update_list_gov,
   exam_update_category, exam_update_subcategory, exam_update, home_exam_update, all_exam_update.
   Tables: popular_video, timetable (day = weekday name, subject, routine), exam_date (exam, type,
   date), notice (add_task, date), notification (student: "" = everyone, or a user id; title,
   discription, date), exam_category, exam_subcategory (category_id), exam_post (subcategory_id,
   title, description, url, featured "1", date). Dates are yyyy-MM-dd. expaire.php fails (HTTP 500)
   for a user id it does not know. */
package backend;

import static backend.Backend.fail;
import static backend.Backend.list;
import static backend.Backend.ok;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class HomeEndpoints {
    /** The server's clock (tests may fix it). */
    public static Clock clock = Clock.systemDefaultZone();

    static void register(Backend b) {
        Store s = b.store;
        b.on("time_zone.php", r -> {
            int h = LocalTime.now(clock).getHour();
            return ok(h < 12 ? "Good Morning" : h < 17 ? "Good Afternoon" : "Good Evening");
        });
        b.on("gove_fetch_pop_video.php", r -> list("Popular videos", "papular_video", s.table("popular_video")));
        b.on("today_task.php", r -> {
            Map<String, Object> u = s.first("users", "id", r.get("user_id"));
            LocalDate day = LocalDate.now(clock);
            String today = day.toString();
            List<Map<String, Object>> tasks = s.where("timetable", "day", day.getDayOfWeek());
            if (u == null || !"1".equals(u.get("pstatus")) || tasks.isEmpty()) return fail("No task for today");
            Map<String, Object> exam = s.table("exam_date").stream().filter(e -> date(e).compareTo(today) >= 0)
                    .min(Comparator.comparing(HomeEndpoints::date)).orElse(Map.of());
            return ok("Today's task", "todaytask", tasks, "routine", tasks.get(0).get("routine"),
                    "exam_schadule", exam.getOrDefault("exam", ""), "exam_type", exam.getOrDefault("type", ""));
        });
        b.on("task_fetch.php", r -> list("Tasks", "task_fetch", newestFirst(s.table("notice"))));
        b.on("expaire.php", r -> {
            Map<String, Object> u = s.first("users", "id", r.get("user_id"));
            if (u == null) throw new IllegalArgumentException("No user " + r.get("user_id"));
            String end = String.valueOf(u.get("expiry_date"));
            return end.matches("\\d{4}-\\d\\d-\\d\\d") && end.compareTo(LocalDate.now(clock).toString()) >= 0 ? ok("Your plan is active") : fail("Your Plan Has Expired");
        });
        b.on("letest_update_gov.php", r -> {
            List<Map<String, Object>> l = notifications(s, r.get("student"));
            return list("Latest notifications", "letest_update", l.subList(Math.max(0, l.size() - 3), l.size()));
        });
        b.on("letest_update_list_gov.php", r -> list("Notifications", "letest_update", notifications(s, r.get("student"))));
        b.on("exam_update_category.php", r -> list("Categories", "category", s.table("exam_category")));
        b.on("exam_update_subcategory.php", r -> list("Sub categories", "subcategory", s.where("exam_subcategory", "category_id", r.get("id"))));
        b.on("exam_update.php", r -> list("Exam updates", "exam_update", posts(s, s.where("exam_post", "subcategory_id", r.get("id")))));
        b.on("home_exam_update.php", r -> list("Exam updates", "home_exam_update", posts(s, s.where("exam_post", "featured", "1"))));
        b.on("all_exam_update.php", r -> list("Exam updates", "home_exam_update", posts(s, s.table("exam_post"))));
    }

    static String date(Map<String, Object> row) {
        return String.valueOf(row.get("date"));
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        return rows.stream().sorted(Comparator.comparing(HomeEndpoints::date).reversed()).collect(Collectors.toList());
    }

    /** The student's notifications (their own and everyone's), oldest first. */
    static List<Map<String, Object>> notifications(Store s, String student) {
        return s.table("notification").stream().filter(n -> "".equals(n.get("student")) || n.get("student").equals(student))
                .sorted(Comparator.comparing(HomeEndpoints::date)).collect(Collectors.toList());
    }

    /** Posts, newest first, with their category and sub-category names. */
    static List<Map<String, Object>> posts(Store s, List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(rows)) {
            Map<String, Object> sub = s.first("exam_subcategory", "id", p.get("subcategory_id")), v = new LinkedHashMap<>(p);
            v.put("subcategory", sub.get("subcategory"));
            v.put("category", s.first("exam_category", "id", sub.get("category_id")).get("category"));
            l.add(v);
        }
        return l;
    }
}
