// Stand-in for the app's REST server (test host only): an HTTP server on 127.0.0.1 over in-memory data from a seed file.
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's REST server as the host plays it. Endpoints under {@code /xmuqin-teacher/} are the rows of
 * {@link Routes}; replies are the app's envelope {@code {"status","success","text","t"}} (failures carry a
 * {@code RequestCode} code and a Chinese text); the app's token comes in the header {@code token}. Besides the API it
 * keeps uploaded bytes: {@code api/oss/upload} (multipart) answers a {@code files/...} URL served back by GET, and
 * any PUT outside the API (the Aliyun SDK's object upload, path or virtual-host style, under {@code /oss}) is kept
 * and served back the same way; so are the seed's images and the songs' encrypted score files, made at start. The
 * JDK server puts a {@code Date} header on every reply.
 */
public final class ApiServer {

    /** versionCode of the app under test (AndroidManifest); a version record above it is an update. */
    static final int APP_VERSION_CODE = 1;
    private static final String API = "/xmuqin-teacher/";
    /** The key the music screens and the play-along pass to AESEncryptUtil for a song's score file. */
    static final String SCORE_KEY = "YOUR_AES_KEY_16B";
    private static final String[] ROLE_NAMES = {"负责人", "管理员", "线下课老师", "线上课老师", "课程销售", "超级管理员"};

    private static ApiServer instance;

    final Store store = new Store();
    private final Routes routes = new Routes(this);
    private final HttpServer http;
    private final String base;
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();      // phone -> last SMS code
    private final Map<String, Object> tokens = new HashMap<>();     // token -> teacher id (or student id)
    private final Set<String> studentTokens = new HashSet<>();       // tokens of the student app's sign-ins
    private final Map<String, Map<String, Integer>> librarySeen = new HashMap<>(); // token -> list -> stamp it last fetched
    private final Map<String, byte[]> objects = new HashMap<>();    // path -> uploaded bytes
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<String, String> lastBodies = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int inFlight;
    private long lastActivity;

    /** Starts the server once per JVM on a free port of 127.0.0.1 and points the app's settings at it. */
    public static synchronized ApiServer start() {
        if (instance == null) instance = new ApiServer();
        return instance;
    }

    private ApiServer() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not bind 127.0.0.1", e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts it: start from a daemon, so the
        // server never keeps a finished run alive.
        Thread starter = new Thread(http::start, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty("api.base.url", base);
        System.setProperty("oss.endpoint", base + "oss");
        reset();
    }

    // ---- public API for the host and the tests -----------------------------------------------------------

    public String baseUrl() {
        return base;
    }

    /** Reloads the seed and forgets codes, tokens, uploads and the request log. */
    public synchronized void reset() {
        store.load("/server-seed.json", base);
        codes.clear();
        tokens.clear();
        studentTokens.clear();
        librarySeen.clear();
        objects.clear();
        objectTypes.clear();
        lastBodies.clear();
        requests.clear();
        seedImages();
        seedScores();
    }

    /** The SMS code last sent to that phone (null if none, or once it was used). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Copies of the records a collection holds now (passwords included, for assertions). */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> list(String collection) {
        return (List<Map<String, Object>>) Store.copy(store.all(collection));
    }

    /** Sets fields of a record, as the server's own data would change (a lesson moved to another time). */
    public synchronized void update(String collection, Object id, Map<String, Object> fields) {
        store.save(collection, id, fields);
    }

    /** Whether no request is being answered and none began or ended within the last {@code millis}. */
    public synchronized boolean quietFor(long millis) {
        return inFlight == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    /** "METHOD /path" of every request received since the last reset, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The body of the latest request whose path ends with {@code pathEnd} (null if none). */
    public synchronized String lastBody(String pathEnd) {
        String found = null;
        for (String r : requests) {
            String path = r.substring(r.indexOf(' ') + 1);
            if (path.endsWith(pathEnd)) found = lastBodies.get(path);
        }
        return found;
    }

    /** Signs the account with that phone in, as a login would: the token a stored session would hold. */
    public synchronized String tokenFor(String phone) {
        Map<String, Object> u = teacherByMobile(phone);
        if (u != null) return newToken(u);
        u = byMobile("students", phone);
        if (u == null) throw new IllegalArgumentException("no seeded account with phone " + phone);
        return studentToken(u);
    }

    /** The bytes kept for an uploaded file or object, by its URL or path (null if none). */
    public synchronized byte[] object(String urlOrPath) {
        String p = urlOrPath.startsWith(base) ? "/" + urlOrPath.substring(base.length()) : urlOrPath;
        return objects.get(p);
    }

    // ---- HTTP ----------------------------------------------------------------------------------------------

    /** One request as the routes see it. */
    final class Ctx {
        final String method, path;
        final Map<String, String> query;
        final Map<String, Object> body;
        final byte[] raw;
        final Headers headers;
        final Map<String, String> vars = new HashMap<>();
        Map<String, Object> user;
        String token;

        Ctx(String method, String path, Map<String, String> query, Map<String, Object> body, byte[] raw, Headers h) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.headers = h;
        }

        /** Query and JSON body fields together (the body wins). */
        Map<String, Object> fields() {
            Map<String, Object> f = new LinkedHashMap<>(query);
            f.putAll(body);
            return f;
        }

        Object param(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (body.containsKey(name)) return body.get(name);
            return query.get(name);
        }

        String text(String name) {
            String s = Store.str(param(name));
            return s == null ? "" : s.trim();
        }

        /** A where/id source: a parameter, $me, $org, $seller (the user if in sales), $today, $now or a 'literal. */
        Object resolve(String source) {
            if (source.startsWith("'")) return source.substring(1);
            switch (source) {
                case "$me": return user == null ? null : user.get("id");
                case "$org": return user == null ? null : user.get("orgId");
                case "$seller": return user != null && Store.matches(user.get("roleIds"), "5") ? user.get("id") : null;
                case "$today": return Store.today();
                case "$now": return Store.now();
                case "$week": return Store.week();
                default: return param(source);
            }
        }

        Object value(Object v) {
            return v instanceof String && ((String) v).startsWith("$") ? resolve((String) v) : v;
        }
    }

    /** A failure reply: a RequestCode status and its text. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String text) {
            super(text);
            this.code = code;
        }
    }

    /** A reply sent as it is, without the envelope. */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (this) {
            inFlight++;
            lastActivity = System.currentTimeMillis();
        }
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] raw = readAll(ex.getRequestBody());
            synchronized (this) {
                requests.add(method + " " + path);
                lastBodies.put(path, new String(raw, StandardCharsets.UTF_8));
            }
            if (path.startsWith(API)) {
                api(ex, method, path.substring(API.length()), raw);
            } else if ("PUT".equals(method)) {
                putObject(ex, objectKey(ex, path), raw);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                getObject(ex, objectKey(ex, path));
            } else {
                send(ex, 404, envelope("9999", "未知的地址: " + method + " " + path, null));
            }
        } catch (Throwable t) {
            send(ex, 500, envelope("9999", "系统繁忙: " + t, null));
        } finally {
            ex.close();
            synchronized (this) {
                inFlight--;
                lastActivity = System.currentTimeMillis();
            }
        }
    }

    private void api(HttpExchange ex, String method, String path, byte[] raw) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") && (type == null || !type.startsWith("multipart"))) {
            try {
                body = Store.asMap(Store.GSON.fromJson(text, Object.class));
            } catch (RuntimeException ignored) {
                // not JSON after all: no fields
            }
        }
        Ctx c = new Ctx(method, path, query(ex.getRequestURI().getRawQuery()), body, raw, ex.getRequestHeaders());
        Routes.Route r = routes.match(method, path, c.vars);
        if (r == null) {
            send(ex, 404, envelope("9999", "接口不存在: " + method + " " + path, null));
            return;
        }
        Object reply;
        synchronized (this) {
            c.token = ex.getRequestHeaders().getFirst("token");
            Object uid = c.token == null ? null : tokens.get(c.token);
            c.user = uid == null ? null : store.byId(studentTokens.contains(c.token) ? "students" : "teachers", uid);
            boolean bare = r.bare;
            if (!r.open && c.user == null) {
                reply = bare ? bareStatus("TOKEN_INVALID") : envelope("TOKEN_INVALID", "登录身份已过期，请重新登录", null);
            } else {
                try {
                    Object t = routes.run(r, c);
                    reply = t instanceof Raw ? ((Raw) t).body : envelope("SUCCESS", "", t);
                } catch (Fail f) {
                    reply = bare ? bareStatus(f.code) : envelope(f.code, f.getMessage(), null);
                }
            }
        }
        send(ex, 200, reply);
    }

    private static Map<String, Object> envelope(String status, String text, Object t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("success", "SUCCESS".equals(status));
        m.put("text", text);
        m.put("t", t);
        return m;
    }

    private static Map<String, Object> bareStatus(String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        return m;
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] out = Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- objects: the OSS PUT, uploads, and serving them back ---------------------------------------------

    /** Virtual-host form ({@code <bucket>.127.0.0.1}) is kept under {@code /oss/<bucket>/...}, like the path form. */
    private static String objectKey(HttpExchange ex, String path) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null) {
            host = host.replaceAll(":\\d+$", "");
            if (host.endsWith(".127.0.0.1") || host.endsWith(".localhost")) {
                String bucket = host.substring(0, host.indexOf('.'));
                String rest = path.startsWith("/oss/") ? path.substring(4) : path;
                return "/oss/" + bucket + rest;
            }
        }
        return path;
    }

    private void putObject(HttpExchange ex, String key, byte[] raw) throws IOException {
        String etag;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(raw)) sb.append(String.format("%02X", b));
            etag = sb.toString();
        } catch (Exception e) {
            etag = Integer.toHexString(java.util.Arrays.hashCode(raw));
        }
        synchronized (this) {
            objects.put(key, raw);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null) objectTypes.put(key, type);
        }
        Headers h = ex.getResponseHeaders();
        h.set("ETag", "\"" + etag + "\"");
        h.set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        h.set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(raw)));
        ex.sendResponseHeaders(200, -1);
    }

    private void getObject(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = objects.get(key);
            type = objectTypes.get(key);
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (bytes == null) {
            if (head) ex.sendResponseHeaders(404, -1);
            else send(ex, 404, envelope("9999", "文件不存在: " + key, null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type != null ? type : guessType(key));
        ex.sendResponseHeaders(200, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".xml")) return "text/xml;charset=UTF-8";
        return "application/octet-stream";
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, all bits set before and after). */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    /** The seed's image URLs ({@code files/*.png}) are served as small solid squares, one colour per name. */
    private void seedImages() {
        Matcher m = Pattern.compile(Pattern.quote(base) + "(files/[\\w.-]+\\.png)").matcher(Store.GSON.toJson(store.data));
        while (m.find()) {
            String key = "/" + m.group(1);
            if (!objects.containsKey(key)) objects.put(key, png(key.hashCode()));
        }
    }

    /**
     * Each song's score file ({@code fileXml}): the plain score {@code score.xml} with the song's title and author,
     * encrypted as {@code AESEncryptUtil} reads it (AES/ECB/PKCS5 with {@link #SCORE_KEY}, then Base64 text).
     */
    private void seedScores() {
        String plain;
        try (InputStream in = ApiServer.class.getResourceAsStream("/score.xml")) {
            plain = new String(readAll(in), StandardCharsets.UTF_8);
            for (Map<String, Object> song : store.all("songs")) {
                String url = Store.str(song.get("fileXml"));
                if (url == null || !url.startsWith(base)) continue;
                String author = Store.str(song.get("author"));
                String xml = plain.replace("${title}", Store.str(song.get("fullName")))
                        .replace("${author}", author == null ? "" : author);
                objects.put("/" + url.substring(base.length()), seal(SCORE_KEY, xml));
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new IllegalStateException("score files could not be made", e);
        }
    }

    private static byte[] seal(String key, String xml) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] sealed = aes.doFinal(xml.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(sealed).getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] png(int rgb) {
        int size = 16;
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0; // no filter
            for (int x = 0; x < size; x++) {
                rows[i++] = (byte) (rgb >> 16 | 0x40);
                rows[i++] = (byte) (rgb >> 8 | 0x40);
                rows[i++] = (byte) (rgb | 0x40);
            }
        }
        Deflater d = new Deflater();
        d.setInput(rows);
        d.finish();
        byte[] buf = new byte[rows.length + 64];
        int zlen = d.deflate(buf);
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, zlen));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[] {(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}, 0, 4);
    }

    // ---- views: records as the app's models read them -----------------------------------------------------

    /** A copy of a record for a reply: never the password; the aliases the various models read. */
    @SuppressWarnings("unchecked")
    Map<String, Object> view(String coll, Map<String, Object> r) {
        Map<String, Object> v = (Map<String, Object>) Store.copy(r);
        v.remove("password");
        if ("teachers".equals(coll)) {
            v.put("nickname", r.get("nickName"));   // UserInfoModule
            v.put("userId", r.get("id"));
            v.put("icon", r.get("imgUrl"));          // SalesModule.TBean
            v.put("sellId", r.get("id"));
            v.put("roleName", roleNames(r));
            List<Object> students = new ArrayList<>();
            for (Map<String, Object> s : store.all("students")) {
                if (Store.matches(s.get("teacherIds"), Store.str(r.get("id")))) students.add(view("students", s));
            }
            v.put("studentList", students);          // TeaCher
            v.put("allStudentNum", String.valueOf(students.size()));
        } else if ("students".equals(coll)) {        // TeaCherToStudentModule
            v.put("studentName", r.get("name"));
            v.put("studentPhoto", r.get("icon"));
            v.put("mainAllLesson", Store.str(r.get("coursesCount")));
            v.put("mainLesson", Store.str(r.get("laveCoursesCount")));
            v.put("practiceAllLesson", Store.str(r.get("sparringCoursesCount")));
            v.put("practiceLesson", Store.str(r.get("sparringLaveCoursesCount")));
        } else if ("courseChanges".equals(coll)) {  // TMessageModule: the (appointed) teacher's name and photo
            Map<String, Object> t = store.byId("teachers", r.get("teacherId"));
            if (t != null) {
                v.put("teacherName", t.get("name"));
                v.put("teacherIcon", t.get("imgUrl"));
            }
        } else if ("courseDates".equals(coll)) {    // CurriculumDataModule: the lesson's homework is the one saved for it
            v.remove("homeWorkID");
            for (Map<String, Object> t : store.all("tasks")) {
                if (Store.same(t.get("coursesDateId"), r.get("id"))) v.put("homeWorkID", t.get("id"));
            }
        } else if ("tasks".equals(coll)) {          // TaskWeekModule
            v.put("taskId", r.get("id"));
            Map<String, Object> song = store.byId("songs", r.get("songId"));
            if (song != null) {                      // the app releases and edits homework naming its song by id
                v.put("songName", song.get("fullName"));
                v.put("songRepositoryName", song.get("repositoryName"));
            }
        } else if ("orders".equals(coll)) {
            v.put("orderId", r.get("id"));
            if (r.get("name") == null) {             // an order saved by the app names the student by phone only
                for (Map<String, Object> s : store.all("students")) {
                    if (Store.same(s.get("mobile"), r.get("studentMobile"))) v.put("name", s.get("name"));
                }
            }
            if (r.get("coursesStartDateStr") != null) { // an appointment order is its one lesson, saved under these names
                v.put("coursesStartDate", r.get("coursesStartDateStr"));
                v.put("coursesStartTime", r.get("coursesStartTimeStr"));
            }
            Map<String, Object> t = store.byId("teachers", r.get("teacherId"));
            if (r.get("teacher") == null && t != null) v.put("teacher", t.get("name"));
        }
        return v;
    }

    /** The six 0/1 flags the app stores: flag i is 1 when role id i+1 is held. */
    static List<Integer> roleFlags(Map<String, Object> teacher) {
        List<Integer> flags = new ArrayList<>();
        for (int i = 1; i <= 6; i++) flags.add(Store.matches(teacher.get("roleIds"), String.valueOf(i)) ? 1 : 0);
        return flags;
    }

    private static String roleNames(Map<String, Object> teacher) {
        StringBuilder sb = new StringBuilder();
        List<Integer> flags = roleFlags(teacher);
        for (int i = 0; i < 6; i++) {
            if (flags.get(i) == 1) sb.append(sb.length() == 0 ? "" : "/").append(ROLE_NAMES[i]);
        }
        return sb.toString();
    }

    // ---- endpoints with logic of their own ------------------------------------------------------------------

    private Map<String, Object> teacherByMobile(String mobile) {
        return byMobile("teachers", mobile);
    }

    private Map<String, Object> byMobile(String coll, String mobile) {
        for (Map<String, Object> t : store.all(coll)) if (Store.same(t.get("mobile"), mobile)) return t;
        return null;
    }

    private String studentToken(Map<String, Object> student) {
        String token = newToken(student);
        studentTokens.add(token);
        return token;
    }

    private String newToken(Map<String, Object> teacher) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, teacher.get("id"));
        return token;
    }

    private static boolean hasPassword(Map<String, Object> teacher) {
        String pw = Store.str(teacher.get("password"));
        return pw != null && !pw.isEmpty();
    }

    private void checkCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new Fail("1006", "验证码错误或已过期");
    }

    private static String checkNewPassword(Ctx c) {
        String pw = c.text("password"), again = c.text("newpassword");
        if (!pw.equals(again)) throw new Fail("1010", "两次输入的密码不一致");
        if (pw.length() < 6) throw new Fail("1001", "密码至少 6 位");
        return pw;
    }

    private Map<String, Object> userFor(Ctx c) {
        if (c.user == null) throw new Fail("TOKEN_INVALID", "登录身份已过期，请重新登录");
        return c.user;
    }

    /** api/sms/sndSmsCode {mobile, type}: a fresh 6-digit code for that phone (type 1, sign-in, needs an account). */
    Object sendCode(Ctx c) {
        String mobile = c.text("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail("1001", "请输入正确的手机号");
        if ("1".equals(c.text("type")) && teacherByMobile(mobile) == null && byMobile("students", mobile) == null) throw new Fail("1004", "用户不存在");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return null;
    }

    /** api/teacher/user/login {mobile, password, type: 1 password | 2 code, pushToken?}. */
    Object login(Ctx c) {
        String mobile = c.text("mobile"), secret = c.text("password");
        Map<String, Object> u = teacherByMobile(mobile);
        if (u == null) throw new Fail("1004", "用户不存在");
        if ("2".equals(c.text("type"))) {
            checkCode(mobile, secret);
            codes.remove(mobile);
        } else if (!hasPassword(u) || !secret.equals(Store.str(u.get("password")))) {
            throw new Fail("1003", "账号或密码错误");
        }
        if ("3".equals(Store.str(u.get("entryStatus")))) throw new Fail("1003", "该账号已离职停用");
        if (!c.text("pushToken").isEmpty()) u.put("pushToken", c.text("pushToken"));
        Map<String, Object> org = store.byId("orgs", u.get("orgId"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("token", newToken(u));
        t.put("userId", u.get("id"));
        t.put("mobile", u.get("mobile"));
        t.put("userName", u.get("name"));
        t.put("nickName", u.get("nickName"));
        t.put("userphoto", u.get("imgUrl"));
        t.put("orgId", Store.str(u.get("orgId")));
        t.put("orgName", org == null ? null : org.get("name"));
        t.put("orgLogo", org == null ? null : org.get("orgLogo"));
        t.put("roleTypes", roleFlags(u));
        t.put("status", !hasPassword(u)); // no password yet: the app asks for one
        return t;
    }

    /**
     * api/teacher/user/setPassword {password, newpassword}: the signed-in user's first password; with
     * {mobile, code} (forgotten password, no sign-in) the account of that phone, once the code matches.
     */
    Object setPassword(Ctx c) {
        String code = c.text("code"), mobile = c.text("mobile");
        Map<String, Object> u;
        if (!code.isEmpty()) {
            u = teacherByMobile(mobile);
            if (u == null) throw new Fail("1004", "用户不存在");
            checkCode(mobile, code);
        } else {
            u = userFor(c);
        }
        u.put("password", checkNewPassword(c));
        if (!code.isEmpty()) codes.remove(mobile);
        return null;
    }

    /** api/teacher/user/setPasswordByLogin {mobile, password, newpassword, code}: change, the code sent to the user's phone. */
    Object changePassword(Ctx c) {
        Map<String, Object> u = userFor(c);
        String mobile = Store.str(u.get("mobile"));
        if (!c.text("mobile").isEmpty() && !c.text("mobile").equals(mobile)) throw new Fail("1001", "手机号与当前账号不符");
        checkCode(mobile, c.text("code"));
        u.put("password", checkNewPassword(c));
        codes.remove(mobile);
        return null;
    }

    /** api/teacher/user/updateMobile {mobile, code, newmobile, newcode}: both codes must match. */
    Object changeMobile(Ctx c) {
        Map<String, Object> u = userFor(c);
        String old = Store.str(u.get("mobile")), fresh = c.text("newmobile");
        if (!c.text("mobile").isEmpty() && !c.text("mobile").equals(old)) throw new Fail("1001", "原手机号与当前账号不符");
        checkCode(old, c.text("code"));
        if (!fresh.matches("1\\d{10}")) throw new Fail("1001", "请输入正确的新手机号");
        Map<String, Object> other = teacherByMobile(fresh);
        if (other != null && other != u) throw new Fail("1005", "该手机号已被使用");
        checkCode(fresh, c.text("newcode"));
        u.put("mobile", fresh);
        codes.remove(old);
        codes.remove(fresh);
        return null;
    }

    private Map<String, Object> latest() {
        Map<String, Object> best = null;
        for (Map<String, Object> v : store.all("versions")) {
            if (best == null || Routes.compare(v.get("versionCode"), best.get("versionCode")) > 0) best = v;
        }
        return best;
    }

    /** api/version: the newest version record. */
    Object latestVersion(Ctx c) {
        Map<String, Object> v = latest();
        return v == null ? null : view("versions", v);
    }

    /** getLastRolesByTeacherId/{id}, read unenveloped: {"status":"SUCCESS","t":{roleIds: six flags, orgID, ...}}. */
    Object roles(Ctx c) {
        Map<String, Object> u = store.byId("teachers", c.param("teacherId"));
        if (u == null) return new Raw(bareStatus("1004"));
        Map<String, Object> org = store.byId("orgs", u.get("orgId"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("teacherId", u.get("id"));
        t.put("roleIds", roleFlags(u));
        t.put("orgID", u.get("orgId"));
        t.put("orgName", org == null ? null : org.get("name"));
        t.put("orgLogo", org == null ? null : org.get("orgLogo"));
        Map<String, Object> reply = bareStatus("SUCCESS");
        reply.put("t", t);
        return new Raw(reply);
    }

    /** isReadMessage: {isRead: "0" while any of the user's messages is unread else "1", isReadNum: unread count}. */
    Object unread(Ctx c) {
        int n = 0;
        for (Map<String, Object> m : store.all("messages")) {
            if (Store.same(m.get("userId"), c.user.get("id")) && !Store.truthy(m.get("isRead"))) n++;
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("isRead", n > 0 ? "0" : "1");
        t.put("isReadNum", String.valueOf(n));
        return t;
    }

    /** teacherMineInfo: TeacherMineInfoModule computed for the signed-in user. */
    Object mineInfo(Ctx c) {
        Map<String, Object> u = c.user;
        boolean applied = false;
        for (Map<String, Object> a : store.all("orgApplications")) applied |= Store.same(a.get("applicantId"), u.get("id"));
        Map<String, Object> v = latest();
        Map<String, Object> t = new LinkedHashMap<>();
        // MineOrderCurriculum opens with its box unchecked on true, the state in which it sends setUpType 0
        t.put("confirmOoperation", "0".equals(Store.str(u.get("setUpType"))));
        t.put("applyOrg", applied);
        t.put("passWord", hasPassword(u));
        t.put("update", v != null && Routes.compare(v.get("versionCode"), APP_VERSION_CODE) > 0);
        t.put("version", v == null ? null : v.get("version"));
        return t;
    }

    /** queryPwdByUserAccount?teacherId: t = whether that account has a password. */
    Object passwordSet(Ctx c) {
        Map<String, Object> u = store.byId("teachers", c.param("teacherId"));
        if (u == null) u = c.user;
        return hasPassword(u);
    }

    /** api/oss/upload (multipart): keeps the file's bytes, t = the URL it is served back from. */
    Object upload(Ctx c) {
        String type = c.headers.getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!m.find()) throw new Fail("1001", "没有上传的文件");
        byte[] data = c.raw;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(data, ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), Math.max(headEnd, 0));
            if (headEnd < 0 || next < 0) break;
            String head = new String(data, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                byte[] bytes = java.util.Arrays.copyOfRange(data, headEnd + 4, next);
                String name = fn.group(1).replaceAll("[^\\w.-]", "_");
                String key = "/files/" + store.nextId("uploads") + "-" + (name.isEmpty() ? "upload" : name);
                objects.put(key, bytes);
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (ct.find()) objectTypes.put(key, ct.group(1));
                String url = base + key.substring(1);
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("url", url);
                rec.put("name", fn.group(1));
                rec.put("size", bytes.length);
                rec.put("userId", c.user.get("id"));
                store.save("uploads", null, rec);
                return url;
            }
            at = next + 2;
        }
        throw new Fail("1001", "没有上传的文件");
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** api/student/user/login {mobile, password, type: 1 password | 2 code}: the student app's sign-in. */
    Object studentLogin(Ctx c) {
        String mobile = c.text("mobile"), secret = c.text("password");
        Map<String, Object> u = byMobile("students", mobile);
        if (u == null) throw new Fail("1004", "用户不存在");
        if ("2".equals(c.text("type"))) {
            checkCode(mobile, secret);
            codes.remove(mobile);
        } else if (!hasPassword(u) || !secret.equals(Store.str(u.get("password")))) {
            throw new Fail("1003", "账号或密码错误");
        }
        Map<String, Object> t = view("students", u);
        t.put("token", studentToken(u));
        t.put("userId", u.get("id"));
        return t;
    }

    /** api/student/user/myTeacher: the signed-in student's teachers. */
    Object myTeachers(Ctx c) {
        List<Object> teachers = new ArrayList<>();
        for (Map<String, Object> t : store.all("teachers")) {
            if (Store.matches(c.user.get("teacherIds"), Store.str(t.get("id")))) teachers.add(view("teachers", t));
        }
        return teachers;
    }

    /** student/index/getStudentIndex: HomeIndexModule of the signed-in student (practice songs, banners). */
    Object studentIndex(Ctx c) {
        List<Object> songs = new ArrayList<>();
        for (Map<String, Object> p : store.all("practices")) {
            if (Store.same(p.get("studentId"), c.user.get("id"))) songs.add(view("practices", p));
        }
        Map<String, Object> practice = new LinkedHashMap<>();
        practice.put("studentId", Store.str(c.user.get("id")));
        practice.put("songCountList", songs);
        List<Object> banners = new ArrayList<>();
        for (Map<String, Object> b : store.all("banners")) banners.add(b.get("imgUrl"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("practiceInfoVO", practice);
        t.put("bannerList", banners);
        return t;
    }

    /**
     * api/student/practice/addPracticeSong {practiceDate, songId, studentId}: the library's song joins the student's
     * practice list, named and scored as the library has it.
     */
    Object addPracticeSong(Ctx c) {
        Map<String, Object> song = store.byId("songs", c.param("songId"));
        if (song == null) throw new Fail("1008", "曲目不存在");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("studentId", c.param("studentId"));
        p.put("songId", song.get("id"));
        p.put("songName", song.get("fullName"));
        p.put("bookName", song.get("repositoryName"));
        p.put("songIndexName", song.get("songIndexName"));
        p.put("songFormat", song.get("songFormat"));
        p.put("songXmlUrl", song.get("fileXml"));
        p.put("practiceDate", c.param("practiceDate"));
        p.put("section", 0);
        p.put("sectionPlan", song.get("chapterCount"));
        return view("practices", store.save("practices", null, p));
    }

    /** api/room/roomInfo {coursesDateId, userId, userType}: the lesson's live room, made on first entry. */
    Object room(Ctx c) {
        String dateId = c.text("coursesDateId");
        for (Map<String, Object> r : store.all("rooms")) if (Store.same(r.get("coursesDateId"), dateId)) return view("rooms", r);
        Map<String, Object> lesson = store.byId("courseDates", dateId);
        if (lesson == null) throw new Fail("1008", "课程不存在");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("coursesDateId", lesson.get("id"));
        r.put("courseDateId", lesson.get("id"));
        r.put("roomUuid", UUID.randomUUID().toString().replace("-", ""));
        r.put("roomToken", UUID.randomUUID().toString().replace("-", ""));
        r.put("teacherUuid", "tea" + Store.str(lesson.get("teacherId")));
        r.put("studentUuid", "stu" + Store.str(lesson.get("studentId")));
        r.put("videoAccount", "room-" + Store.str(lesson.get("id")));
        r = store.save("rooms", null, r);
        r.put("roomId", r.get("id"));
        return view("rooms", r);
    }

    /** courses/getCoursesChangeByCoursesDateId/{coursesDateId}: the lesson, its start as HH:mm:ss (as the change screen reads it). */
    Object lessonForChange(Ctx c) {
        Map<String, Object> d = store.byId("courseDates", c.param("coursesDateId"));
        if (d == null) throw new Fail("1008", "信息不存在");
        Map<String, Object> v = view("courseDates", d);
        v.put("coursesStartTime", Store.str(d.get("coursesStartTime")).substring(0, 5) + ":00");
        return v;
    }

    /**
     * courses/updateCoursesDate {id, teacherId, coursesStartDate "yyyy-MM-dd HH:mm:ss", coursesStartTime "HH:mm:ss",
     * coursesTime (minutes), remark?}: moves one lesson; the timetable reads its day, start and end.
     */
    Object moveLesson(Ctx c) {
        Map<String, Object> d = store.byId("courseDates", c.param("id"));
        if (d == null) throw new Fail("1008", "信息不存在");
        lessonAt(d, c.text("coursesStartDate"), c.text("coursesStartTime"), c.text("coursesTime"), c.param("teacherId"));
        if (c.param("remark") != null) d.put("remark", c.param("remark"));
        return view("courseDates", d);
    }

    /**
     * api/teacher/order/updateAppointmentOrder {orderId, teacherId, coursesStartDateStr, coursesStartTimeStr,
     * coursesTime, remark, ...}: the trial order, its course and its lesson take the new date, time and teacher.
     */
    Object rearrangeTrial(Ctx c) {
        Map<String, Object> order = store.byId("orders", c.param("orderId"));
        if (order == null) throw new Fail("1008", "信息不存在");
        Map<String, Object> f = c.fields();
        f.remove("orderId");
        store.save("orders", order.get("id"), f);
        String date = c.text("coursesStartDateStr"), time = c.text("coursesStartTimeStr");
        for (Map<String, Object> course : store.all("courses")) {
            if (!Store.same(course.get("orderId"), order.get("id"))) continue;
            Map<String, Object> t = store.byId("teachers", c.param("teacherId"));
            course.put("coursesStartDate", date);
            course.put("coursesStartTime", time);
            course.put("coursesTime", c.text("coursesTime"));
            course.put("remark", c.param("remark"));
            if (t != null) {
                course.put("teacherId", t.get("id"));
                course.put("teacherName", t.get("name"));
            }
            for (Map<String, Object> d : store.all("courseDates")) {
                if (Store.same(d.get("courseId"), course.get("id"))) lessonAt(d, date, time, c.text("coursesTime"), c.param("teacherId"));
            }
        }
        return null;
    }

    /**
     * teacher/courses/updateCoursePostpone {courseDate, courseDateId, courseId, courseTime, courseWeek}: keeps the
     * postponement and moves the lesson to the new day and time.
     */
    Object postpone(Ctx c) {
        Map<String, Object> d = store.byId("courseDates", c.param("courseDateId"));
        if (d == null) throw new Fail("1008", "课程不存在");
        Map<String, Object> p = c.fields();
        p.put("userId", c.user.get("id"));
        store.save("postponements", null, p);
        lessonAt(d, c.text("courseDate"), c.text("courseTime"), Store.str(d.get("coursesTime")), null);
        return null;
    }

    /** teacher/courses/getCourseShutDownCourses?courseID: hours an online course's remaining lessons give back. */
    Object refundHours(Ctx c) {
        Map<String, Object> course = store.byId("courses", c.param("courseID"));
        if (course == null) throw new Fail("1008", "课程不存在");
        return Double.parseDouble(Store.str(course.get("laveCoursesCount"))) * Double.parseDouble(Store.str(course.get("coursesTime"))) / 60;
    }

    /**
     * teacher/courses/getCourseShutDown?courseID: closes a course: its lessons from today on are dropped, an online
     * course's hours go back to the organisation's pool; t = true.
     */
    Object shutDown(Ctx c) {
        Map<String, Object> course = store.byId("courses", c.param("courseID"));
        if (course == null) throw new Fail("1008", "课程不存在");
        if (Store.same(course.get("type"), 2)) {
            Map<String, Object> org = store.byId("orgs", course.get("orgId"));
            double hours = Double.parseDouble(Store.str(org.get("coursePoolHours"))) + (Double) refundHours(c);
            org.put("coursePoolHours", Store.str(hours));
        }
        store.all("courseDates").removeIf(d -> Store.same(d.get("courseId"), course.get("id"))
                && Routes.compare(d.get("coursesDate"), Store.today()) >= 0);
        course.put("shutDown", 1);
        course.put("laveCoursesCount", 0);
        return true;
    }

    /**
     * POST courses {coursesList: [{studentId (an id, or "tel_" + phone), teacherId, teacher, courseDateSetting (周一..周日),
     * coursesStartDate, coursesStartTime, coursesCount, coursesTime, kind, type}]}: each plan, and its weekly lessons
     * from the first such weekday on its start date or after.
     */
    Object recordCourses(Ctx c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : plans(c)) {
            Map<String, Object> student = store.byId("students", f.get("studentId"));
            String phone = Store.str(f.get("studentId")).replaceFirst("^tel_", "");
            f.put("orgId", c.user.get("orgId"));
            f.put("teacherName", f.remove("teacher"));
            f.put("studentName", student != null ? student.get("name") : phone);
            f.put("mobile", student != null ? student.get("mobile") : phone);
            f.put("laveCoursesCount", f.get("coursesCount"));
            f.put("orderType", "2");
            Map<String, Object> course = store.save("courses", null, f);
            java.time.LocalDate day = firstDay(Store.str(f.get("coursesStartDate")), f.get("courseDateSetting"));
            for (long i = 0; i < Long.parseLong(Store.str(f.get("coursesCount"))); i++, day = day.plusWeeks(1)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("courseId", course.get("id"));
                d.put("coursesId", course.get("id"));
                d.put("orgId", f.get("orgId"));
                d.put("orgID", f.get("orgId"));
                d.put("studentId", f.get("studentId"));
                d.put("studentID", f.get("studentId"));
                d.put("studentName", f.get("studentName"));
                d.put("studentIcon", student != null ? student.get("icon") : null);
                d.put("type", Long.parseLong(Store.str(f.get("type"))));
                d.put("courseType", Store.str(f.get("type")));
                d.put("orderType", "2");
                d.put("courseDateSetting", f.get("courseDateSetting"));
                d.put("textbookName", "");
                d.put("practiceName", "");
                d.put("status", 1);
                d = store.save("courseDates", null, d);
                d.put("courseDateId", d.get("id"));
                d.put("coursesDateID", Store.str(d.get("id")));
                lessonAt(d, day.toString(), Store.str(f.get("coursesStartTime")), Store.str(f.get("coursesTime")), f.get("teacherId"));
            }
            out.add(view("courses", course));
        }
        return out;
    }

    /** The plans of a courses request's body (its coursesList), each as fields. */
    private static List<Map<String, Object>> plans(Ctx c) {
        List<Map<String, Object>> plans = new ArrayList<>();
        Object items = c.body.get("coursesList");
        for (Object o : items instanceof List ? (List<?>) items : new ArrayList<>()) plans.add(Store.asMap(o));
        return plans;
    }

    /** The first day on or after {@code date} ("yyyy-MM-dd...") that falls on {@code weekday} (周一..周日; else that day). */
    private static java.time.LocalDate firstDay(String date, Object weekday) {
        java.time.LocalDate day = java.time.LocalDate.parse(date.substring(0, 10));
        int n = java.util.Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日").indexOf(Store.str(weekday)) + 1;
        while (n > 0 && day.getDayOfWeek().getValue() != n) day = day.plusDays(1);
        return day;
    }

    /**
     * PUT courses {coursesList: [a plan as CourseModule.Course, with its new courseDateSetting, coursesStartDate (the
     * change's start), coursesStartTime, coursesCount (the lessons left), coursesTime and teacherId]}: each plan takes
     * the fields, and its coming lessons from the start date on take the new weekday, weekly from the first such day,
     * with the new start, length and teacher.
     */
    Object changePlans(Ctx c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : plans(c)) {
            Map<String, Object> course = store.byId("courses", f.get("id"));
            if (course == null) throw new Fail("1008", "课程不存在");
            if (f.containsKey("coursesCount")) f.put("laveCoursesCount", f.remove("coursesCount"));
            store.save("courses", course.get("id"), f);
            String from = Store.str(f.get("coursesStartDate")).substring(0, 10);
            if (from.compareTo(Store.today()) < 0) from = Store.today();
            List<Map<String, Object>> coming = new ArrayList<>();
            for (Map<String, Object> d : store.all("courseDates")) {
                if (Store.same(d.get("courseId"), course.get("id")) && Routes.compare(d.get("coursesDate"), from) >= 0) coming.add(d);
            }
            coming.sort((a, b) -> Routes.compare(a.get("courseDate"), b.get("courseDate")));
            java.time.LocalDate day = firstDay(from, f.get("courseDateSetting"));
            for (Map<String, Object> d : coming) {
                lessonAt(d, day.toString(), Store.str(f.get("coursesStartTime")), Store.str(f.get("coursesTime")), f.get("teacherId"));
                day = day.plusWeeks(1);
            }
            out.add(view("courses", course));
        }
        return out;
    }

    /** Puts a lesson on a day ("yyyy-MM-dd..."), start ("HH:mm..."), length in minutes and teacher (if known). */
    private void lessonAt(Map<String, Object> d, String date, String time, String minutes, Object teacherId) {
        String day = date.substring(0, 10), start = time.substring(0, 5);
        String end = java.time.LocalTime.parse(start).plusMinutes(Long.parseLong(minutes)).toString();
        d.put("coursesDate", day);
        d.put("coursesStartDate", day);
        d.put("courseDate", day + " " + start + ":00");
        d.put("coursesStartTime", start);
        d.put("courseStartTime", start);
        d.put("coursesEndTime", end);
        d.put("courseEndTime", end);
        d.put("coursesTime", minutes);
        d.put("courseTime", minutes);
        Map<String, Object> teacher = store.byId("teachers", teacherId);
        if (teacher != null) {
            d.put("teacherId", teacher.get("id"));
            d.put("teacherName", teacher.get("name"));
        }
    }

    /** api/song/isUpdate: t = "true" while the session has not fetched the textbook and song lists as they stand now. */
    Object libraryChanged(Ctx c) {
        Map<String, Integer> seen = librarySeen.getOrDefault(c.token, Collections.emptyMap());
        boolean stale = false;
        for (String list : new String[] {"textbooks", "songs"}) stale |= !Integer.valueOf(libraryStamp(list)).equals(seen.get(list));
        return String.valueOf(stale);
    }

    /** The whole textbook or song list was fetched by this session (a search is not the whole list). */
    void libraryFetched(Ctx c, String list) {
        if (c.text("fullName").isEmpty()) librarySeen.computeIfAbsent(c.token, k -> new HashMap<>()).put(list, libraryStamp(list));
    }

    private int libraryStamp(String list) {
        return Store.GSON.toJson(store.all(list)).hashCode();
    }

    /**
     * getStudentToTeacher?studentID&teacherId: StudentToTeacherModule (courses, with that teacher's only when one is
     * given; practice; the student's teachers).
     */
    Object studentToTeacher(Ctx c) {
        Map<String, Object> s = store.byId("students", c.param("studentID"));
        if (s == null) throw new Fail("1008", "学员不存在");
        String teacher = c.text("teacherId");
        List<Object> courses = new ArrayList<>();
        for (Map<String, Object> r : store.all("courses")) {
            if (Store.same(r.get("studentId"), s.get("id")) && (teacher.isEmpty() || Store.same(r.get("teacherId"), teacher))) {
                courses.add(view("courses", r));
            }
        }
        List<Object> songs = new ArrayList<>();
        for (Map<String, Object> p : store.all("practices")) {
            if (Store.same(p.get("studentId"), s.get("id"))) songs.add(view("practices", p));
        }
        List<Object> teachers = new ArrayList<>();
        for (Map<String, Object> t : store.all("teachers")) {
            if (!Store.matches(s.get("teacherIds"), Store.str(t.get("id")))) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("teacherId", t.get("id"));
            b.put("teacherName", t.get("name"));
            b.put("teacherPhoto", t.get("imgUrl"));
            b.put("mainLesson", Store.str(s.get("laveCoursesCount")));
            b.put("practiceLesson", Store.str(s.get("sparringLaveCoursesCount")));
            teachers.add(b);
        }
        Map<String, Object> practice = new LinkedHashMap<>();
        practice.put("studentId", Store.str(s.get("id")));
        practice.put("songCountList", songs);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("studentCoursesList", courses);
        t.put("practiceInfoVO", practice);
        t.put("teacherList", teachers);
        return t;
    }

    @Override
    public String toString() {
        return "ApiServer " + base + " " + Collections.unmodifiableSet(store.data.keySet());
    }
}
