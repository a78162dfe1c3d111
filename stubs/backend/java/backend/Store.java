/* Stand-in for the app's PHP backend: its database as in-memory tables (table name -> rows), seeded
   from every *.json file in the data folder, each a JSON object of table name -> array of rows;
   tables of the same name in different files are merged. Nothing is written back. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Store {
    public final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public Store(Path dir) throws IOException {
        List<Path> seeds;
        try (Stream<Path> s = Files.list(dir)) {
            seeds = s.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        for (Path f : seeds)
            try (Reader in = Files.newBufferedReader(f)) {
                for (Map.Entry<String, JsonElement> t : new JsonParser().parse(in).getAsJsonObject().entrySet())
                    table(t.getKey()).addAll((List<Map<String, Object>>) plain(t.getValue()));
            }
    }

    static Object plain(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
    }

    /** The live rows of a table (created empty when missing). */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose key has the value (compared as text); none for a null value. */
    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> row : table(table))
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(key)))) l.add(row);
        return l;
    }

    public synchronized Map<String, Object> first(String table, String key, Object value) {
        List<Map<String, Object>> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized Map<String, Object> last(String table, String key, Object value) {
        List<Map<String, Object>> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Adds the row, giving it the next numeric "id" (as text) when it has none. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        List<Map<String, Object>> rows = table(table);
        if (row.get("id") == null) {
            long max = 0;
            for (Map<String, Object> r : rows)
                try { max = Math.max(max, Long.parseLong(String.valueOf(r.get("id")))); } catch (NumberFormatException ignored) { }
            row.put("id", String.valueOf(max + 1));
        }
        rows.add(row);
        return row;
    }
}
