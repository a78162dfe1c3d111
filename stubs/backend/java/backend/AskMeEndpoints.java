/* Stand-in for the app's PHP backend, area F (Ask Me): askme_subject, askme_topic (the `subject`
   values may be the subject's id or name), askme_response (a doubt, form or multipart with an
   optional image) and askme_userlist (a user's doubts with the replies). Tables: askme_subject,
   askme_topic (subject), askme_doubt (user_id, subject, topic, descp, image, date, reply_descp,
   reply_date, reply_image; the reply is written by the admin, here by reply()). */
package backend;

import static backend.AccountEndpoints.row;
import static backend.Backend.ok;
import static backend.Backend.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AskMeEndpoints {
    static void register(Backend b) {
        Store s = b.store;
        b.on("askme_subject.php", r -> list("Subjects", "free_access_subject", s.table("askme_subject")));
        b.on("askme_topic.php", r -> {
            List<Object> topics = new ArrayList<>();
            for (Map<String, Object> t : s.table("askme_topic")) {
                Map<String, Object> subject = s.first("askme_subject", "id", t.get("subject"));
                if (r.all("subject").contains(String.valueOf(t.get("subject"))) || r.all("subject").contains(String.valueOf(subject.get("subject"))))
                    topics.add(row("id", t.get("id"), "topic", t.get("topic")));
            }
            return list("Topics", "access_topic", topics);
        });
        b.on("askme_response.php", r -> {
            Map<String, Object> d = s.insert("askme_doubt", row("user_id", r.get("user_id"), "subject", r.get("subject"), "topic", r.get("topic"), "descp", r.get("descp"),
                    "image", r.files.getOrDefault("image", ""), "date", Backend.today(), "reply_descp", "", "reply_date", "", "reply_image", ""));
            return ok("Uploaded Successfully", "askme_doubt", List.of(named(s, d, "subject", "topic", "descp")));
        });
        b.on("askme_userlist.php", r -> {
            List<Object> doubts = new ArrayList<>();
            for (Map<String, Object> d : s.where("askme_doubt", "user_id", r.get("user_id")))
                doubts.add(named(s, d, "subject", "topic", "descp", "reply_descp", "reply_date", "reply_image"));
            return list("Your doubts", "askme_userlist", doubts);
        });
    }

    /** The doubt's fields, with the subject and topic ids turned into their names. */
    static Map<String, Object> named(Store s, Map<String, Object> doubt, String... keys) {
        Map<String, Object> v = row();
        for (String k : keys) v.put(k, doubt.get(k));
        Map<String, Object> subject = s.first("askme_subject", "id", doubt.get("subject")), topic = s.first("askme_topic", "id", doubt.get("topic"));
        v.put("subject", subject == null ? doubt.get("subject") : subject.get("subject"));
        v.put("topic", topic == null ? doubt.get("topic") : topic.get("topic"));
        return v;
    }

    /** Test use: the admin answers a doubt (today's date, optional image file name). */
    public static void reply(Backend b, String doubtId, String text, String image) {
        synchronized (b.store) {
            Map<String, Object> d = b.store.first("askme_doubt", "id", doubtId);
            d.put("reply_descp", text);
            d.put("reply_date", Backend.today());
            d.put("reply_image", image);
        }
    }
}
