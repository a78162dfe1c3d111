/* Stand-in for the app's PHP backend, area C (video classes and e-books): days, day_subject,
   topic_day1, topic_wise_video, ebook, govsubject and topic_gov. Tables: class_days (id, days,
   free "1" = open to everyone), class_subjects (id, subject, image, status), class_topics (id,
   days = class_days.id, subject = class_subjects.id, topic), class_videos (id, topic =
   class_topics.id, title, thumbnail, video, pstatus "1" = free preview), ebooks (id, days, subject,
   title, document under gov_upload/). A day's subjects are those with a class_topics or ebooks row
   on that day; a paid user (pstatus "1") has every day and video open. */
package backend;

import static backend.AccountEndpoints.row;
import static backend.Backend.fail;
import static backend.Backend.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ClassEndpoints {
    static void register(Backend b) {
        Store s = b.store;
        b.on("days.php", r -> {
            Map<String, Object> u = s.first("users", "id", r.get("user_id"));
            if (u == null) return fail("User not found");
            List<Object> days = new ArrayList<>();
            for (Map<String, Object> d : s.table("class_days"))
                days.add(row("id", d.get("id"), "days", d.get("days"), "status", paid(u) || "1".equals(d.get("free")) ? "1" : "0"));
            return days.isEmpty() ? fail("No class days") : ok("Class days", "days", days);
        });
        b.on("day_subject.php", r -> {
            List<Object> subjects = new ArrayList<>();
            for (Map<String, Object> sub : s.table("class_subjects"))
                if (!where(s, "class_topics", r.get("day"), sub.get("id")).isEmpty() || !where(s, "ebooks", r.get("day"), sub.get("id")).isEmpty())
                    subjects.add(row("id", sub.get("id"), "subject", sub.get("subject"), "image", sub.get("image")));
            return subjects.isEmpty() ? fail("No subject for this day") : ok("Subjects of the day", "day_wise_subject", subjects);
        });
        b.on("topic_day1.php", r -> {
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : where(s, "class_topics", r.get("days"), r.get("subject"))) {
                List<Object> videos = new ArrayList<>();
                for (Map<String, Object> v : s.where("class_videos", "topic", t.get("id")))
                    videos.add(row("id", v.get("id"), "subject", t.get("subject"), "topic", t.get("id"), "title", v.get("title"),
                            "thumbnail", v.get("thumbnail"), "video", v.get("video"), "status", "1", "pstatus", v.get("pstatus")));
                topics.add(row("id", t.get("id"), "topic", t.get("topic"), "topics_paid", videos));
            }
            Map<String, Object> m = topics.isEmpty() ? fail("No topic for this subject and day") : ok("Topics", "data_paid", topics);
            m.put("topic_image", image(s, r.get("subject")));
            return m;
        });
        b.on("topic_wise_video.php", r -> {
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> t : where(s, "class_topics", r.get("day"), r.get("subject")))
                if (t.get("id").equals(r.get("topic")))
                    for (Map<String, Object> v : s.where("class_videos", "topic", t.get("id")))
                        videos.add(row("id", v.get("id"), "days", t.get("days"), "topic", v.get("title"), "thumbnail", v.get("thumbnail"), "video", v.get("video")));
            return videos.isEmpty() ? fail("No video for this topic") : ok("Videos", "video_class", videos);
        });
        b.on("ebook.php", r -> {
            List<Object> books = new ArrayList<>();
            for (Map<String, Object> e : s.where("ebooks", "days", r.get("day")))
                if (r.get("subject") == null || r.get("subject").equals(e.get("subject")))
                    books.add(row("id", e.get("id"), "title", e.get("title"), "document", e.get("document")));
            Map<String, Object> m = books.isEmpty() ? fail("No e-book found") : ok("E-books", "ebook", books);
            m.put("topic_image", image(s, r.get("subject")));
            return m;
        });
        b.on("govsubject.php", r -> {
            List<Object> subjects = new ArrayList<>();
            for (Map<String, Object> sub : s.table("class_subjects")) subjects.add(row("id", sub.get("id"), "subject", sub.get("subject"), "status", sub.get("status")));
            return subjects.isEmpty() ? fail("No subject found") : ok("Subjects", "subject", subjects);
        });
        b.on("topic_gov.php", r -> {
            Map<String, Object> u = s.first("users", "id", r.get("user_id"));
            if (u == null) return fail("User not found");
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : s.where("class_topics", "subject", r.get("subject")))
                for (Map<String, Object> v : s.where("class_videos", "topic", t.get("id")))
                    if (paid(u) || "1".equals(v.get("pstatus")))
                        topics.add(row("id", v.get("id"), "days", t.get("days"), "topic", v.get("title"), "thumbnail", v.get("thumbnail"), "video", v.get("video")));
            return topics.isEmpty() ? fail("No topic for you in this subject") : ok("Topics", "gove_topic", topics);
        });
    }

    static boolean paid(Map<String, Object> user) {
        return "1".equals(user.get("pstatus"));
    }

    /** Rows of a table on the day for the subject. */
    static List<Map<String, Object>> where(Store s, String table, Object day, Object subject) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : s.where(table, "days", day)) if (String.valueOf(x.get("subject")).equals(String.valueOf(subject))) l.add(x);
        return l;
    }

    static Object image(Store s, String subject) {
        Map<String, Object> sub = s.first("class_subjects", "id", subject);
        return sub == null ? null : sub.get("image");
    }
}
