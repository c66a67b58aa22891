// Stand-in for the app's REST server (test host only): the in-memory collections it serves, loaded from the seed file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Named collections of records (JSON objects as maps), with the generic operations the route table is made of:
 * find (filter + sort), get by id, save (insert or update by id), delete. Numbers keep their JSON form (whole
 * numbers stay whole), and values are compared as text, so 101, "101" and 101.0 are the same key.
 */
final class Store {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    private static final Pattern VAR = Pattern.compile("\\$\\{(base|today|now|week|clock)([+-]\\d+)?\\}");

    final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();

    /** Replaces everything held by the records of the seed resource; {@code base} fills ${base}. */
    void load(String resource, String base) {
        String json;
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("seed " + resource + " is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            json = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Matcher m = VAR.matcher(json);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String v;
            if ("base".equals(m.group(1))) {
                v = base;
            } else if ("now".equals(m.group(1))) {
                v = now();
            } else if ("week".equals(m.group(1))) {
                v = String.valueOf(week() + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""))));
            } else if ("clock".equals(m.group(1))) { // HH:mm, N minutes from now, kept within today
                Calendar c = Calendar.getInstance();
                if (m.group(2) != null) c.add(Calendar.MINUTE, Integer.parseInt(m.group(2).replace("+", "")));
                v = new SimpleDateFormat("HH:mm", Locale.US).format(c.getTime());
                if (!today().equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()))) {
                    v = m.group(2).startsWith("-") ? "00:00" : "23:59";
                }
            } else {
                Calendar c = Calendar.getInstance();
                if (m.group(2) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2).replace("+", "")));
                v = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        Map<String, Object> seed = GSON.fromJson(sb.toString(), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        data.clear();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (!(e.getValue() instanceof List)) continue; // "_about" and other notes
            List<Map<String, Object>> records = new ArrayList<>();
            for (Object o : (List<?>) e.getValue()) records.add(asMap(o));
            data.put(e.getKey(), records);
        }
    }

    List<Map<String, Object>> all(String collection) {
        List<Map<String, Object>> list = data.get(collection);
        if (list == null) {
            list = new ArrayList<>();
            data.put(collection, list);
        }
        return list;
    }

    Map<String, Object> byId(String collection, Object id) {
        if (id == null) return null;
        for (Map<String, Object> r : all(collection)) if (same(r.get("id"), id)) return r;
        return null;
    }

    /** Inserts (fresh id, createTime) or, when {@code id} names a held record, merges {@code fields} into it. */
    Map<String, Object> save(String collection, Object id, Map<String, Object> fields) {
        Map<String, Object> r = byId(collection, id);
        if (r != null) {
            for (Map.Entry<String, Object> e : fields.entrySet()) if (!"id".equals(e.getKey())) r.put(e.getKey(), e.getValue());
            return r;
        }
        r = new LinkedHashMap<>();
        r.put("id", nextId(collection));
        r.put("createTime", now());
        for (Map.Entry<String, Object> e : fields.entrySet()) if (!"id".equals(e.getKey())) r.put(e.getKey(), e.getValue());
        all(collection).add(r);
        return r;
    }

    boolean delete(String collection, Object id) {
        Map<String, Object> r = byId(collection, id);
        return r != null && all(collection).remove(r);
    }

    long nextId(String collection) {
        long max = 0;
        for (Map<String, Object> r : all(collection)) {
            try {
                max = Math.max(max, Long.parseLong(str(r.get("id"))));
            } catch (NumberFormatException ignored) {
                // a record with a text id does not count
            }
        }
        return max + 1;
    }

    // ---- values ------------------------------------------------------------------------------------------

    /** A value as the text it compares by: whole numbers without ".0", null as null. */
    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) return String.valueOf((long) d);
        }
        return String.valueOf(v);
    }

    static boolean same(Object a, Object b) {
        String x = str(a), y = str(b);
        return x != null && x.equals(y);
    }

    /** Equal, or, for a list value, holding an equal element. */
    static boolean matches(Object value, String wanted) {
        if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) if (same(o, wanted)) return true;
            return false;
        }
        return same(value, wanted);
    }

    /** A record field by its name, falling back to a case-insensitive match (studentID / studentId). */
    static Object field(Map<String, Object> r, String name) {
        if (r.containsKey(name)) return r.get(name);
        for (Map.Entry<String, Object> e : r.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    static boolean truthy(Object v) {
        String s = str(v);
        return s != null && (s.equals("1") || s.equalsIgnoreCase("true"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        if (o instanceof Map) return new LinkedHashMap<>((Map<String, Object>) o);
        return new LinkedHashMap<>();
    }

    /** A deep copy, so what is sent or handed to a test never aliases what is held. */
    static Object copy(Object o) {
        return GSON.fromJson(GSON.toJson(o), Object.class);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** This week's number as the app's homework lists count it (DateUtil.getWeekByDate(6, now)): Monday to Friday belong to the week before. */
    static int week() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : c.get(Calendar.DAY_OF_WEEK) - 1;
        return c.get(Calendar.WEEK_OF_YEAR) - (day < 6 ? 1 : 0);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
