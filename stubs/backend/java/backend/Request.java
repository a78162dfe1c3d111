/* Stand-in for the app's PHP backend: one request as a PHP script sees it — the method, the form
   fields ($_GET, url-encoded or multipart $_POST) and the uploaded files, which are saved under
   dataDir/gov_upload/ with a fresh name (the name is kept in files). */
package backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    public final String method, path;
    /** field name -> values in the order sent */
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    /** file part name -> stored file name under gov_upload/ */
    public final Map<String, String> files = new LinkedHashMap<>();

    public Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** The first value sent under name, or null. */
    public String get(String name) {
        // The query and body fields share one map, query values first, and this returns the first
        // value; PHP keeps $_GET and $_POST apart, and a name sent twice without [] keeps only its
        // last value there.
        List<String> v = params.get(name);
        return v == null ? null : v.get(0);
    }

    public List<String> all(String name) {
        return params.getOrDefault(name, Collections.emptyList());
    }

    public void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    static Request read(HttpExchange ex, Path uploads) throws IOException {
        Request r = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath());
        r.parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) r.parseMultipart(new String(body, ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), uploads);
        else if (type.contains("urlencoded")) r.parseQuery(new String(body, UTF_8));
        return r;
    }

    void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            add(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    /** body holds the raw bytes one char per byte (ISO-8859-1). */
    void parseMultipart(String body, String boundary, Path uploads) throws IOException {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file == null) {
                String v = new String(data.getBytes(ISO_8859_1), UTF_8);
                // a Retrofit String @Part is Gson-encoded: "text" with JSON escapes
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) v = Backend.GSON.fromJson(v, String.class);
                add(name, v);
            } else if (!file.isEmpty() || !data.isEmpty()) {
                String stored = Long.toString(System.nanoTime(), 36) + "_" + file.replaceAll("[^A-Za-z0-9._-]", "");
                Files.createDirectories(uploads);
                Files.write(uploads.resolve(stored), data.getBytes(ISO_8859_1));
                files.put(name, stored);
            }
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
