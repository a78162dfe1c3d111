/* Stand-in for the app's PHP backend (the real one cannot be had): serves the "/<name>.php"
   endpoints that UrlsApi declares, answering from an in-memory Store seeded from dataDir/*.json,
   and the media files /admin/gov_upload/[topic/]<file> from dataDir/gov_upload/.
   Run: mvn -q test-compile exec:java -Dexec.mainClass=backend.Backend -Dexec.classpathScope=test -Dexec.args=8080 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class Backend {
    /** Each area adds its endpoints here: one line per area. */
    static final List<Consumer<Backend>> AREAS = List.of(
            AccountEndpoints::register,
            AssignmentEndpoints::register,
            FreeAccessEndpoints::register,
            ExamEndpoints::register,
            PaymentEndpoints::register,
            ClassEndpoints::register,
            HomeEndpoints::register,
            CurrentAffairEndpoints::register,
            AskMeEndpoints::register);

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final Store store;
    final Path dataDir;
    final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer server;

    public Backend(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        store = new Store(dataDir);
        for (Consumer<Backend> area : AREAS) area.accept(this);
    }

    /** Serves POST/GET "/" + php, e.g. on("login_goverment.php", r -> ...). */
    public void on(String php, Endpoint e) {
        routes.put("/" + php, e);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int code = 200;
        byte[] out;
        try {
            Endpoint e = routes.get(path);
            if (path.startsWith("/admin/gov_upload/")) {
                Path dir = dataDir.resolve("gov_upload"), f = dir.resolve(path.substring(18));
                if (!Files.isRegularFile(f)) f = dir.resolve(f.getFileName());
                if (Files.isRegularFile(f)) {
                    out = Files.readAllBytes(f);
                    String t = URLConnection.guessContentTypeFromName(f.toString());
                    type = t != null ? t : "application/octet-stream";
                } else {
                    code = 404;
                    out = new byte[0];
                }
            } else if (e == null) {
                code = 404;
                out = GSON.toJson(fail("No such endpoint " + path)).getBytes(StandardCharsets.UTF_8);
            } else {
                Request r = Request.read(ex, dataDir.resolve("gov_upload"));
                Object answer;
                synchronized (store) {
                    answer = e.handle(r);
                }
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception x) {
            x.printStackTrace();
            code = 500;
            out = String.valueOf(x).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** {error:false, success:1, msg, key1: value1, ...} */
    public static Map<String, Object> ok(String msg, Object... keyValues) {
        Map<String, Object> m = fail(msg);
        m.put("error", false);
        m.put("success", 1);
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** {error:true, success:0, msg} */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", true);
        m.put("success", 0);
        m.put("msg", msg);
        return m;
    }

    /** ok with the rows under key, or success 0 "No Record Found" when there are none. */
    static Map<String, Object> list(String msg, String key, List<?> rows) {
        return rows.isEmpty() ? fail("No Record Found") : ok(msg, key, rows);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    // ---- for tests ----

    public List<Map<String, Object>> table(String name) {
        return store.table(name);
    }

    /** Adds a user (fields over the defaults: pstatus "0", own refferel_id); returns its id. */
    public String addUser(Map<String, String> fields) {
        synchronized (store) {
            return (String) AccountEndpoints.newUser(store, fields).get("id");
        }
    }

    /** The last code goverment_mob_otp.php made for the mobile, or null. */
    public String otpFor(String mobile) {
        Map<String, Object> row = store.last("otp", "mobile", mobile);
        return row == null ? null : (String) row.get("otp");
    }

    /** Paid: pstatus "1" and a paid order over the user's plan dates (today and four months on when the user has none). */
    public void setPaid(String userId, boolean paid) {
        Map<String, Object> u = store.first("users", "id", userId);
        String from = String.valueOf(u.get("success_date")), to = String.valueOf(u.get("expiry_date"));
        boolean dated = !from.isEmpty() && !from.equals("null") && !to.isEmpty() && !to.equals("null");
        setPaid(userId, paid, dated ? from : today(), dated ? to : LocalDate.now().plusMonths(4).toString());
    }

    /** Paid: pstatus "1", plan dates from..to (yyyy-MM-dd) and a paid order (orders row, status "1"); unpaid: pstatus "0", the user's orders unpaid. */
    public void setPaid(String userId, boolean paid, String from, String to) {
        synchronized (store) {
            Map<String, Object> u = store.first("users", "id", userId);
            u.put("pstatus", paid ? "1" : "0");
            for (Map<String, Object> o : store.where("orders", "user_id", userId)) o.put("status", "0");
            if (!paid) return;
            u.put("success_date", from);
            u.put("expiry_date", to);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("user_id", userId);
            o.put("order_date", from);
            o.put("fourmonths", to);
            o.put("paymenttype", "online");
            o.put("partial_payment_status", "0");
            o.put("status", "1");
            store.insert("orders", o);
        }
    }

    public static void main(String[] args) throws IOException {
        Backend b = new Backend(Paths.get(args.length > 1 ? args[1] : "stubs/backend/data"));
        int port = b.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on http://127.0.0.1:" + port + "/");
    }
}
