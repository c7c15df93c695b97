// Stand-in for the app's book server (and the Qiniu upload host): HTTP routing and handlers.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Small working replacement of the app's book server. Every API call is a POST of the envelope
 * {"data": bean, "lang", "token", "memberId", "memberToken", "udid", "dpt", "version"} and is
 * answered with {"code": "0", "msg": "ok", "data": ...}. It also takes the image uploads that the
 * app sends with the Qiniu form-upload protocol and serves files, chapter texts and covers.
 */
public final class BookServer {
    static final String OK = "0", BAD_TOKEN = "10001", BAD_REQUEST = "10002", NOT_FOUND = "10404",
            LOGIN_EXPIRED = "10501", NEED_LOGIN = "10502", BAD_SMS_CODE = "10601", NO_COINS = "10701",
            PAY_FAILED = "10801";
    private static final DateTimeFormatter MINUTE =
            DateTimeFormatter.ofPattern("yyyyMMddHHmm").withZone(ZoneOffset.UTC);
    /** Endpoints that answer whatever member the app still remembers. */
    private static final Set<String> NO_MEMBER_CHECK = Set.of("v1/time", "v1/check_version",
            "v1/login_v2", "v1/google/login", "v1/facebook/login", "v1/send_code_complete");

    /** An error reply: the app shows msg and acts on code. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Api {
        Object call(Req r);
    }

    /** One API request: the data bean, the normalized language and the signed-in member, if any. */
    static final class Req {
        final JsonObject data;
        final String lang;
        final Store.Member member;

        Req(JsonObject data, String lang, Store.Member member) {
            this.data = data;
            this.lang = lang;
            this.member = member;
        }

        String s(String key) { return str(data, key); }

        int i(String key, int def) {
            try {
                String v = s(key).trim();
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String key) {
            String v = s(key).trim();
            if (v.isEmpty()) throw new ApiError(BAD_REQUEST, "Missing " + key);
            return v;
        }

        Store.Member member() {
            if (member == null) throw new ApiError(NEED_LOGIN, "Please sign in first");
            return member;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Api> routes = new HashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private BookServer(int port, Path data, int versionType) throws IOException {
        store = new Store(data, versionType);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "book-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BookServer start(int port) throws IOException {
        Path data = Path.of(System.getProperty("booktok.server.data", "stubs/server/data.json"));
        int versionType = Integer.getInteger("booktok.server.versionType", 1);
        BookServer s = new BookServer(port, data, versionType);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Type returned by v1/check_version: 1 none, 2 optional update, 3 forced update. */
    public void setVersionType(int type) { store.versionType = type; }

    /** The last SMS code sent to a phone ("86-13800000000"), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Sets a member's coin balance (for tests of paid chapters). */
    public void setCoins(String memberId, int coins) {
        synchronized (store) {
            Store.Member m = store.members.get(memberId);
            if (m != null) m.coins = coins;
        }
    }

    /** Bytes of an uploaded file, or null. */
    public byte[] uploadedFile(String key) {
        Store.StoredFile f = store.files.get(key);
        return f == null ? null : f.bytes;
    }

    /** The last feedback received (content, contact, img URLs...) as JSON text, or null. */
    public String lastFeedback() {
        synchronized (store) {
            return store.feedback.isEmpty() ? null : store.feedback.get(store.feedback.size() - 1).toString();
        }
    }

    /** The request token the app sends for a device id at a given time (unix seconds). */
    public static String requestToken(String udid, long unixSeconds) {
        return Store.md5(MINUTE.format(Instant.ofEpochSecond(unixSeconds)) + udid + "BOOK").substring(3, 28);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BookServer s = start(port);
        System.out.println("Book server listening on " + s.baseUrl());
    }

    // ---- plumbing ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            Api api = routes.get(path);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(method) && api != null) {
                apiCall(ex, path, api);
            } else if ("POST".equals(method) && type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                upload(ex, type);
            } else if ("GET".equals(method)) {
                get(ex, path);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One request per connection: the JDK server can leave a reused keep-alive connection
        // waiting until its idle timer runs.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean tokenOk(String token, String udid) {
        long now = Store.now();
        for (int d = -1; d <= 1; d++) if (requestToken(udid, now + d * 60L).equals(token)) return true;
        return false;
    }

    private void apiCall(HttpExchange ex, String path, Api api) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            JsonObject env;
            try {
                env = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "Bad request body");
            }
            if (!env.has("data") || !env.get("data").isJsonObject() || !env.has("udid"))
                throw new ApiError(BAD_REQUEST, "Bad request envelope");
            if (!path.equals("v1/time") && !tokenOk(str(env, "token"), str(env, "udid")))
                throw new ApiError(BAD_TOKEN, "Invalid request token, please check the device time");
            Object data;
            synchronized (store) {
                Store.Member m = null;
                String memberId = str(env, "memberId");
                if (!memberId.isEmpty() && !memberId.equals("0") && !NO_MEMBER_CHECK.contains(path)) {
                    m = store.members.get(memberId);
                    if (m == null || !m.token.equals(str(env, "memberToken")))
                        throw new ApiError(LOGIN_EXPIRED, "Login expired, please sign in again");
                }
                data = api.call(new Req(env.getAsJsonObject("data"), Store.lang(str(env, "lang")), m));
            }
            reply.put("code", OK);
            reply.put("msg", "ok");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        }
        sendJson(ex, 200, reply);
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            Store.StoredFile f = store.files.get(path.substring(6));
            if (f != null) {
                send(ex, 200, f.mime, f.bytes);
                return;
            }
        } else if (path.startsWith("chapter/") && path.endsWith(".txt")) {
            String id = path.substring(8, path.length() - 4);
            synchronized (store) {
                Store.Book b = store.bookOfChapter(id);
                if (b != null) {
                    send(ex, 200, "text/plain; charset=utf-8",
                            store.chapterText(b, Store.posOf(id)).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        } else if (path.startsWith("cover/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png(90, 120, Store.hash(path) & 0xffffff));
            return;
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A plain PNG cover: one colour with a lighter band, so each book looks different. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                boolean band = y > h * 6 / 10 && y < h * 7 / 10;
                for (int x = 0; x < w; x++) {
                    for (int shift = 16; shift >= 0; shift -= 8) {
                        int c = (rgb >> shift) & 0xff;
                        z.write(band ? 255 - (255 - c) / 3 : c);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[] {8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- Qiniu form upload ----

    private record Part(String filename, String type, byte[] body) {
        String text() { return new String(body, StandardCharsets.UTF_8); }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String param(String header, String name) {
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.toLowerCase().startsWith(name + "=")) return t.substring(name.length() + 1).replaceAll("^\"|\"$", "");
        }
        return null;
    }

    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = param(contentType, "boundary");
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String name = null, filename = null, type = null;
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null)
                parts.put(name, new Part(filename, type, Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))));
            pos = next;
        }
        return parts;
    }

    private void upload(HttpExchange ex, String contentType) throws IOException {
        Map<String, Part> parts = multipart(ex.getRequestBody().readAllBytes(), contentType);
        ex.getResponseHeaders().set("X-Reqid", Store.randomHex(8));
        Part token = parts.get("token"), file = parts.get("file"), key = parts.get("key");
        if (token == null || !store.uploadTokens.contains(token.text().trim())) {
            sendJson(ex, 401, Map.of("error", "bad token"));
            return;
        }
        if (file == null) {
            sendJson(ex, 400, Map.of("error", "file is missing"));
            return;
        }
        // The hash here is a SHA-1 digest of the bytes, unlike Qiniu, whose hash is its own etag
        // of the file.
        String hash = Store.digest("SHA-1", file.body());
        String k = key == null || key.text().isEmpty() ? hash : key.text();
        String mime = file.type() == null || file.type().equals("application/octet-stream") ? guessMime(file.filename()) : file.type();
        store.files.put(k, new Store.StoredFile(file.body(), mime));
        sendJson(ex, 200, Map.of("hash", hash, "key", k));
    }

    private static String guessMime(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    // ---- JSON shapes of the app's beans ----

    private String cover(Store.Book b) { return baseUrl() + "cover/" + b.id + ".png"; }

    private String catName(Store.Book b, String lang) {
        Store.Category c = store.category(b.catId);
        return c == null ? "" : Store.loc(c.name, lang);
    }

    /** BookResBean.Info */
    private Map<String, Object> info(Store.Book b, Store.Member m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("bookAbstract", store.intro(b));
        o.put("bookAuthor", b.author);
        o.put("bookId", b.id);
        o.put("bookName", b.title);
        o.put("catId", b.catId);
        o.put("category", catName(b, b.lang));
        o.put("cover", cover(b));
        o.put("module", "");
        o.put("popular", String.valueOf(b.popularity + b.reads));
        o.put("status", b.status);
        o.put("lastUpdateTime", Store.time(b.updatedAt));
        o.put("lastChapter", store.chapterTitle(b, b.chapters));
        o.put("chapterCount", b.chapters);
        o.put("words", b.words);
        o.put("book_lang", b.lang);
        o.put("collect", m != null && m.collect.contains(b.id) ? "1" : "0");
        o.put("shelf", m != null && m.shelf.contains(b.id) ? "1" : "0");
        o.put("updated_at", String.valueOf(b.updatedAt));
        return o;
    }

    private List<Object> infos(List<Store.Book> books, Store.Member m) {
        List<Object> out = new ArrayList<>();
        for (Store.Book b : books) out.add(info(b, m));
        return out;
    }

    /** TopListResBean rows; with searches, the count is the book's search count, not its reads. */
    private List<Object> tops(List<Store.Book> books, boolean searches) {
        List<Object> out = new ArrayList<>();
        for (Store.Book b : books) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("book_id", b.id);
            o.put("book_name", b.title);
            o.put("book_cover", cover(b));
            o.put("book_author", b.author);
            o.put("words", b.words);
            o.put("read_count", searches ? b.searches : b.popularity + b.reads);
            o.put("cat_id", b.catId);
            o.put("cat_name", catName(b, b.lang));
            o.put("cat_icon", baseUrl() + "cover/cat" + b.catId + ".png");
            o.put("book_lang", b.lang);
            o.put("book_status", b.status);
            o.put("book_abstract", store.intro(b));
            out.add(o);
        }
        return out;
    }

    /** LoginResBean */
    private Map<String, Object> memberJson(Store.Member m, String lang) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("account", m.account);
        o.put("avatar", m.avatar);
        o.put("isVip", m.vip() ? 1 : 0);
        o.put("memberId", m.id);
        o.put("memberToken", m.token);
        o.put("nickName", m.nickName);
        o.put("status", 1);
        o.put("vipReachTimestamp", m.vipUntil);
        o.put("vipType", m.vip() ? "vip" : "");
        o.put("login_type", m.loginType);
        o.put("is_new", m.fresh ? 1 : 0);
        o.put("coin_num", m.coins);
        o.put("coupon_num", 0);
        o.put("coupon_expire_time", 0);
        o.put("fp_message", m.fresh ? Store.loc(store.config.getAsJsonObject("welcome"), lang)
                .replace("{coins}", String.valueOf(store.config.get("newMemberCoins").getAsInt())) : "");
        return o;
    }

    private Store.Book book(String id) {
        Store.Book b = store.books.get(id);
        if (b == null) throw new ApiError(NOT_FOUND, "Book not found");
        return b;
    }

    private Store.Book chapterBook(String chapterId) {
        Store.Book b = store.bookOfChapter(chapterId);
        if (b == null) throw new ApiError(NOT_FOUND, "Chapter not found");
        return b;
    }

    private static String tabLang(int tab) { return tab == 2 ? "en" : tab == 3 ? "vi" : "zh"; }

    private static List<Store.Book> byPopularity(List<Store.Book> list) {
        list.sort(Comparator.comparingLong((Store.Book b) -> b.popularity + b.reads).reversed());
        return list;
    }

    /** Books of a remembered id set, newest first. */
    private List<Store.Book> recent(LinkedHashSet<String> ids) {
        List<Store.Book> out = new ArrayList<>();
        for (String id : ids) if (store.books.containsKey(id)) out.add(store.books.get(id));
        Collections.reverse(out);
        return out;
    }

    private static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    // ---- endpoints ----

    private void routes() {
        routes.put("v1/time", r -> Map.of("time", Store.now()));
        routes.put("v1/check_version", this::checkVersion);
        routes.put("v1/send_code_complete", r -> {
            String phone = r.need("phone");
            String code = store.newSmsCode(phone);
            System.out.println("SMS code for " + phone + ": " + code);
            return Map.of();
        });
        routes.put("v1/login_v2", r -> {
            String phone = r.need("phone");
            if (!store.takeSmsCode(phone, r.s("code").trim()))
                throw new ApiError(BAD_SMS_CODE, "Wrong or expired verification code");
            String digits = phone.replaceAll("\\D", "");
            String tail = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
            String nick = (r.lang.equals("zh") ? "书友" : "Reader ") + tail;
            return memberJson(store.login("phone:" + phone, phone, nick, "1"), r.lang);
        });
        routes.put("v1/google/login", r -> socialLogin(r, "google", "3"));
        routes.put("v1/facebook/login", r -> socialLogin(r, "facebook", "4"));
        routes.put("v1/member_info", r -> {
            Store.Member m = r.member();
            m.fresh = false;
            return memberJson(m, r.lang);
        });
        routes.put("v1/banner_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Book b : Store.page(byPopularity(store.booksIn(r.lang)), 1, 3))
                out.add(Map.of("bannerId", "banner" + b.id, "banner", cover(b), "bookId", b.id));
            return out;
        });
        routes.put("v1/hot_search", this::hotSearch);
        routes.put("v1/book_list", this::bookModules);
        routes.put("v4/app/top_list", this::topList);
        routes.put("v4/app/recommend", r -> {
            List<Store.Book> books = byPopularity(store.booksIn(tabLang(r.i("tab", 1))));
            int limit = r.i("limit", 10);
            if (r.i("type", 1) != 1) Collections.shuffle(books, Store.RANDOM);
            return tops(Store.page(books, 1, limit), false);
        });
        routes.put("v1/cat_list", this::catList);
        routes.put("v1/cat_info", r -> {
            String catId = r.need("catId");
            String lang = r.s("book_lang").isEmpty() ? r.lang : Store.lang(r.s("book_lang"));
            List<Store.Book> books = new ArrayList<>();
            for (Store.Book b : store.booksIn(lang)) if (b.catId.equals(catId)) books.add(b);
            return infos(Store.page(byPopularity(books), r.i("page", 1), r.i("limit", 10)), r.member);
        });
        routes.put("v1/book_collect", r -> toggle(r, r.member().collect));
        routes.put("v1/book_shelf", r -> toggle(r, r.member().shelf));
        routes.put("v1/book_collect_list", r -> infos(Store.page(recent(r.member().collect), r.i("page", 1), r.i("limit", 10)), r.member));
        routes.put("v1/book_shelf_list", r -> infos(Store.page(recent(r.member().shelf), r.i("page", 1), r.i("limit", 10)), r.member));
        routes.put("v1/book_read_history", r -> infos(Store.page(recent(r.member().history), r.i("page", 1), r.i("limit", 10)), r.member));
        routes.put("v1/book_read_history_del", r -> {
            Store.Member m = r.member();
            for (String id : ids(r.need("bookId"))) m.history.remove(id);
            return List.of();
        });
        routes.put("v1/book_search", this::search);
        routes.put("v1/book_report", r -> {
            Store.Book b = book(r.need("bookId"));
            b.read();
            if (r.member != null) {
                r.member.history.remove(b.id);
                r.member.history.add(b.id);
            }
            return List.of();
        });
        routes.put("v4/app/search_report", r -> {
            JsonObject o = r.data.deepCopy();
            o.addProperty("memberId", r.member == null ? "" : r.member.id);
            o.addProperty("lang", r.lang);
            o.addProperty("time", Store.now());
            store.searchReports.add(o);
            return List.of();
        });
        routes.put("v1/book_info", r -> info(book(r.need("bookId")), r.member));
        routes.put("v1/book_list_info", r -> {
            String id = r.need("bookListId");
            for (JsonElement e : store.seed.getAsJsonArray("bookLists")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "bookListId").equals(id)) continue;
                List<Store.Book> books = new ArrayList<>();
                for (JsonElement b : l.getAsJsonArray("books")) if (store.books.containsKey(b.getAsString())) books.add(store.books.get(b.getAsString()));
                return infos(Store.page(books, r.i("page", 1), r.i("limit", 10)), r.member);
            }
            throw new ApiError(NOT_FOUND, "Book list not found");
        });
        routes.put("v1/upload_token", r -> Map.of("src", baseUrl() + "files",
                "upload_token", store.newUploadToken(), "upload_url", baseUrl()));
        routes.put("v1/feedback", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("content", r.need("content"));
            o.addProperty("account", r.s("account"));
            o.addProperty("contact", r.s("contact"));
            o.add("img", r.data.has("img") && r.data.get("img").isJsonArray() ? r.data.get("img") : new JsonArray());
            o.addProperty("memberId", r.member == null ? "" : r.member.id);
            o.addProperty("time", Store.now());
            store.feedback.add(o);
            return List.of();
        });
        routes.put("v2/app/book_chapter_new", this::chapters);
        routes.put("v2/app/book_chapter_content_new", this::chapterContent);
        routes.put("v2/app/chapter_unlock", this::unlock);
        routes.put("v2/app/chapter_unlock_other", this::unlockByAd);
        routes.put("v2/app/product_list", this::products);
        routes.put("v2/app/order_create", r -> {
            Store.Member m = r.member();
            Store.Product p = store.products.get(r.need("product_id"));
            if (p == null) throw new ApiError(NOT_FOUND, "Product not found");
            return Map.of("order_number", store.newOrder(m, p).number);
        });
        routes.put("v2/app/google_pay", this::verifyPurchase);
        routes.put("v2/app/task_complete", r -> {
            Store.Member m = r.member();
            String task = r.need("task_module");
            if (!m.tasksDone.add(task + "@" + Store.now() / 86400)) return Map.of("fp_message", "");
            int coins = store.config.get("taskCoins").getAsInt();
            m.coins += coins;
            String unit = r.lang.equals("zh") ? "书币" : r.lang.equals("vi") ? " xu" : " coins";
            return Map.of("fp_message", "+" + coins + unit);
        });
        routes.put("v2/app/read_report", r -> Map.of("fp_message", ""));
    }

    private Object checkVersion(Req r) {
        int type = store.versionType;
        JsonObject pick = null;
        for (JsonElement e : store.seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (pick == null || v.get("type").getAsInt() == type) pick = v;
            if (v.get("type").getAsInt() == type) break;
        }
        String url = str(pick, "url");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("type", type);
        o.put("version", str(pick, "version"));
        o.put("version_tip", str(pick, "version_tip"));
        o.put("url", url.startsWith("/") ? baseUrl() + url.substring(1) : url);
        o.put("content", Store.loc(pick.getAsJsonObject("content"), r.lang));
        return o;
    }

    private Object socialLogin(Req r, String provider, String loginType) {
        String id = r.need("bind_id");
        String name = r.s("username").trim();
        String account = r.s("account").trim();
        String nick = !name.isEmpty() && !name.equals("nullnull") ? name : account.isEmpty() ? "Reader" : account.split("@")[0];
        return memberJson(store.login(provider + ":" + id, account, nick, loginType), r.lang);
    }

    private Object hotSearch(Req r) {
        LinkedHashSet<String> words = new LinkedHashSet<>();
        List<Store.Book> searched = new ArrayList<>();
        for (Store.Book b : store.booksIn(r.lang)) if (b.searches > 0) searched.add(b);
        searched.sort(Comparator.comparingLong((Store.Book b) -> b.searches).reversed());
        for (Store.Book b : searched) words.add(b.title);
        for (JsonElement e : store.seed.getAsJsonObject("hotWords").getAsJsonArray(r.lang)) words.add(e.getAsString());
        return Store.page(words, r.i("page", 1), r.i("limit", 10));
    }

    /** v1/book_list: the book lists of the request language, each with its first books. */
    private Object bookModules(Req r) {
        String module = r.s("module");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("bookLists")) {
            JsonObject l = e.getAsJsonObject();
            if (!str(l, "lang").equals(r.lang) || (!module.isEmpty() && !str(l, "module").equals(module))) continue;
            List<Store.Book> books = new ArrayList<>();
            for (JsonElement b : l.getAsJsonArray("books")) if (store.books.containsKey(b.getAsString())) books.add(store.books.get(b.getAsString()));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("bookListId", str(l, "bookListId"));
            o.put("listInfo", infos(Store.page(books, 1, 6), r.member));
            o.put("module", str(l, "module"));
            o.put("name", str(l, "name"));
            out.add(o);
        }
        return out;
    }

    /**
     * Ranking. type 1 Chinese male, 2 Chinese female, 3 English, 4 Vietnamese, 5 most read and
     * 6 most searched (by search count, which is sent as the count) in the request language. The
     * other types rank tab 1 by this month's reads, tab 2 by all reads.
     */
    private Object topList(Req r) {
        int type = r.i("type", 1);
        String lang = type <= 2 ? "zh" : type == 3 ? "en" : type == 4 ? "vi" : r.lang;
        List<Store.Book> books = new ArrayList<>();
        for (Store.Book b : store.booksIn(lang)) {
            Store.Category c = store.category(b.catId);
            String group = c == null ? "" : c.group;
            if (type == 1 && !group.equals("man") || type == 2 && !group.equals("woman")) continue;
            books.add(b);
        }
        byPopularity(books);
        if (type == 6) books.sort(Comparator.comparingLong((Store.Book b) -> b.searches).reversed());
        else if (r.i("tab", 1) == 1) books.sort(Comparator.comparingLong(Store.Book::readsThisMonth).reversed());
        return tops(Store.page(books, r.i("page", 1), r.i("limit", 10)), type == 6);
    }

    private Object catList(Req r) {
        Map<String, Object> o = new LinkedHashMap<>();
        List<Object> man = new ArrayList<>(), woman = new ArrayList<>();
        for (Store.Category c : store.categories) {
            long count = store.books.values().stream().filter(b -> b.catId.equals(c.catId)).count();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("catId", c.catId);
            info.put("cover", baseUrl() + "cover/cat" + c.catId + ".png");
            info.put("hot", String.valueOf(count));
            info.put("module", r.s("module"));
            info.put("name", Store.loc(c.name, r.lang));
            (c.group.equals("woman") ? woman : man).add(info);
        }
        o.put("man", man);
        o.put("woman", woman);
        return o;
    }

    private Object toggle(Req r, LinkedHashSet<String> set) {
        String status = r.need("status");
        if (!status.equals("0") && !status.equals("1")) throw new ApiError(BAD_REQUEST, "status must be 0 or 1");
        for (String id : ids(r.need("bookId"))) {
            book(id);
            set.remove(id);
            if (status.equals("1")) set.add(id);
        }
        return List.of();
    }

    private Object search(Req r) {
        String words = r.s("words").trim().toLowerCase();
        List<Store.Book> hits = new ArrayList<>();
        if (!words.isEmpty())
            for (Store.Book b : store.books.values())
                if (b.title.toLowerCase().contains(words) || b.author.toLowerCase().contains(words)) hits.add(b);
        byPopularity(hits);
        hits.sort(Comparator.comparing((Store.Book b) -> !b.lang.equals(r.lang)));
        int page = r.i("page", 1);
        if (page <= 1) hits.forEach(b -> b.searches++);
        return infos(Store.page(hits, page, r.i("limit", 10)), r.member);
    }

    private Object chapters(Req r) {
        Store.Book b = book(r.need("book_id"));
        List<Object> out = new ArrayList<>();
        for (int pos = 1; pos <= b.chapters; pos++) {
            String id = Store.chapterId(b, pos);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("chapterId", id);
            o.put("pos", pos);
            o.put("title", store.chapterTitle(b, pos));
            o.put("is_lock", store.unlockedFor(r.member, b, pos) ? 0 : 1);
            o.put("is_complete", b.status);
            o.put("chapter_file_url", baseUrl() + "chapter/" + id + ".txt");
            out.add(o);
        }
        return out;
    }

    private Object chapterContent(Req r) {
        String id = r.need("chapter_id");
        Store.Book b = chapterBook(id);
        int pos = Store.posOf(id);
        Store.Member m = r.member;
        boolean open = store.unlockedFor(m, b, pos);
        if (!open && m != null && m.autoPay == 1 && m.coins >= b.price) {
            m.coins -= b.price;
            m.unlocked.add(id);
            open = true;
        }
        int ads = store.config.get("adWatchesToUnlock").getAsInt();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("is_lock", open ? 0 : 1);
        o.put("auto_pay", m == null ? 0 : m.autoPay);
        o.put("cost_coin", b.locked(pos) ? b.price : 0);
        o.put("chapter_content", open ? store.chapterText(b, pos) : "");
        o.put("coin_num", m == null ? 0 : m.coins);
        o.put("is_vip", m != null && m.vip() ? 1 : 0);
        o.put("last_coupon_num", 0);
        o.put("all_coupon_num", 0);
        o.put("watch_current_times", m == null ? 0 : m.adWatches.getOrDefault(id, 0));
        o.put("watch_all_times", ads);
        o.put("is_complete", b.status);
        return o;
    }

    private Object unlock(Req r) {
        Store.Member m = r.member();
        String id = r.need("chapter_id");
        Store.Book b = chapterBook(id);
        m.autoPay = r.i("auto_pay", m.autoPay) == 1 ? 1 : 0;
        if (!store.unlockedFor(m, b, Store.posOf(id))) {
            if (m.coins < b.price) throw new ApiError(NO_COINS, "Not enough coins, please top up");
            m.coins -= b.price;
            m.unlocked.add(id);
        }
        return Map.of("coin_num", m.coins, "coupon_num", 0);
    }

    private Object unlockByAd(Req r) {
        Store.Member m = r.member();
        String id = r.need("chapter_id");
        Store.Book b = chapterBook(id);
        if (!store.unlockedFor(m, b, Store.posOf(id))) {
            int watched = m.adWatches.merge(id, 1, Integer::sum);
            if (watched >= store.config.get("adWatchesToUnlock").getAsInt()) m.unlocked.add(id);
        }
        return Map.of("coin_num", m.coins, "coupon_num", 0);
    }

    private Object products(Req r) {
        int type = r.i("type", 0);
        List<Object> out = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            if (type != 0 && p.type != type) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("name", Store.loc(p.raw.getAsJsonObject("name"), r.lang));
            o.put("product_id", p.id);
            o.put("price", str(p.raw, "price"));
            o.put("des", Store.loc(p.raw.getAsJsonObject("des"), r.lang));
            o.put("handsel", str(p.raw, "handsel"));
            o.put("origin_price", str(p.raw, "origin_price"));
            o.put("product_type", p.productType);
            o.put("handsel_des", Store.loc(p.raw.getAsJsonObject("handsel_des"), r.lang));
            out.add(o);
        }
        return out;
    }

    /** v2/app/google_pay: accepts a purchase only for an order this server made for the member. */
    private Object verifyPurchase(Req r) {
        Store.Member m = r.member();
        Store.Order o = store.orders.get(r.s("order_number").trim());
        String purchase = r.s("purchase_token").trim();
        if (o == null || !o.memberId.equals(m.id) || !o.productId.equals(r.s("product_id").trim()) || purchase.isEmpty())
            throw new ApiError(PAY_FAILED, "Purchase could not be verified");
        if (o.paid && !purchase.equals(o.purchaseToken))
            throw new ApiError(PAY_FAILED, "Order has already been paid");
        Store.Product p = store.products.get(o.productId);
        if (!o.paid) {
            o.paid = true;
            o.purchaseToken = purchase;
            store.grant(m, p);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("product_type", Integer.parseInt(p.productType));
        res.put("purchase_state", 0);
        res.put("consumption_state", 1);
        res.put("payment_state", 1);
        return res;
    }
}
