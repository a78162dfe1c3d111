/* Stand-in for the app's PHP backend, area F (current affairs): ca_subject, ca_topic_a (a subject's
   topics with their videos), ca_topic (a subject's quiz topics), ca_video_class (one topic's videos),
   current_affairs (videos of a month, from their date); time_zone is area B's. Tables: ca_subject,
   ca_topic (subject), ca_video (subject, topic, title, video, image, status, free_status "1" = free, date). */
package backend;

import static backend.AccountEndpoints.row;
import static backend.Backend.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CurrentAffairEndpoints {
    static void register(Backend b) {
        Store s = b.store;
        b.on("ca_subject.php", r -> list("Subjects", "casubject", s.table("ca_subject")));
        b.on("ca_topic_a.php", r -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> t : s.where("ca_topic", "subject", r.get("subject"))) {
                List<Object> videos = new ArrayList<>();
                for (Map<String, Object> v : s.where("ca_video", "topic", t.get("id")))
                    videos.add(row("title", v.get("title"), "video", v.get("video"), "image", v.get("image"), "status", v.get("status"), "free_status", v.get("free_status")));
                data.add(row("id", t.get("id"), "topic", t.get("topic"), "topics", videos));
            }
            return list("Topics", "data", data);
        });
        b.on("ca_topic.php", r -> {
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : s.where("ca_topic", "subject", r.get("subject"))) topics.add(row("id", t.get("id"), "topic", t.get("topic")));
            return list("Topics", "catopic", topics);
        });
        b.on("ca_video_class.php", r -> {
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> v : s.where("ca_video", "topic", r.get("topic")))
                if (String.valueOf(v.get("subject")).equals(r.get("subject"))) videos.add(row("topic", v.get("title"), "image", v.get("image"), "video", v.get("video")));
            return list("Videos", "cavideo", videos);
        });
        b.on("current_affairs.php", r -> {
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> v : s.table("ca_video"))
                if (String.valueOf(Integer.parseInt(String.valueOf(v.get("date")).substring(5, 7))).equals(r.get("month")))
                    videos.add(row("id", v.get("id"), "thumbnail", v.get("image"), "title", v.get("title"), "video", v.get("video")));
            return list("Videos", "current_affairs", videos);
        });
    }
}
