// Stand-in for the app's book server (and the Qiniu upload host): in-memory state seeded from data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Books, members, orders and uploads of the app's book server stand-in. Callers synchronize on it. */
final class Store {
    static final List<String> LANGS = List.of("zh", "en", "vi");
    static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DAY_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    static final class Book {
        String id, lang, catId, title, author;
        int status, chapters, free, price, popularity, words;
        long reads, searches, updatedAt, monthReads;
        String readMonth = "";

        boolean locked(int pos) { return pos > free && price > 0; }

        /** Counts a read in this month's figure, which starts again each month. */
        void read() {
            reads++;
            String month = YearMonth.now(ZoneOffset.UTC).toString();
            if (!month.equals(readMonth)) monthReads = 0;
            readMonth = month;
            monthReads++;
        }

        long readsThisMonth() { return readMonth.equals(YearMonth.now(ZoneOffset.UTC).toString()) ? monthReads : 0; }
    }

    static final class Category {
        String catId, group;
        JsonObject name;
    }

    static final class Product {
        String id, productType;
        int type, vipDays, coins;
        JsonObject raw;
    }

    static final class Member {
        String id, token, account = "", nickName = "", avatar = "", loginType = "1";
        int coins, autoPay;
        long vipUntil; // unix seconds
        boolean fresh = true;
        final Set<String> unlocked = new HashSet<>();
        final LinkedHashSet<String> collect = new LinkedHashSet<>();
        final LinkedHashSet<String> shelf = new LinkedHashSet<>();
        final LinkedHashSet<String> history = new LinkedHashSet<>();
        final Map<String, Integer> adWatches = new HashMap<>();
        final Set<String> tasksDone = new HashSet<>();

        boolean vip() { return vipUntil > now(); }
    }

    static final class Order {
        String number, memberId, productId, purchaseToken;
        boolean paid;
    }

    static final class StoredFile {
        final byte[] bytes;
        final String mime;

        StoredFile(byte[] bytes, String mime) { this.bytes = bytes; this.mime = mime; }
    }

    final JsonObject seed, config;
    final Map<String, Book> books = new LinkedHashMap<>();
    final List<Category> categories = new ArrayList<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Member> members = new HashMap<>();
    /** "phone:86-138...", "google:<id>", "facebook:<id>" → memberId. */
    final Map<String, String> logins = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsExpiry = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> searchReports = new ArrayList<>();
    private int nextMember = 100001, nextOrder = 1;
    volatile int versionType;

    Store(Path dataFile, int versionType) throws IOException {
        this.versionType = versionType;
        seed = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.catId = o.get("catId").getAsString();
            c.group = o.get("group").getAsString();
            c.name = o.getAsJsonObject("name");
            categories.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = o.get("product_id").getAsString();
            p.productType = o.get("product_type").getAsString();
            p.type = o.get("type").getAsInt();
            p.vipDays = o.get("vipDays").getAsInt();
            p.coins = o.get("coins").getAsInt();
            p.raw = o;
            products.put(p.id, p);
        }
        long start = now();
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonArray a = e.getAsJsonArray();
            Book b = new Book();
            b.id = a.get(0).getAsString();
            b.lang = a.get(1).getAsString();
            b.catId = a.get(2).getAsString();
            b.title = a.get(3).getAsString();
            b.author = a.get(4).getAsString();
            b.status = a.get(5).getAsInt();
            b.chapters = a.get(6).getAsInt();
            b.free = a.get(7).getAsInt();
            b.price = a.get(8).getAsInt();
            int h = hash(b.id);
            b.popularity = 1000 + h % 9000;
            b.updatedAt = start - (h % 30) * 86400L - h % 3600;
            b.words = b.chapters * chapterText(b, 1).length();
            books.put(b.id, b);
        }
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    /** A well-mixed, non-negative hash, so neighbouring ids get unrelated values. */
    static int hash(String s) {
        int h = s.hashCode() * 0x9E3779B1;
        return (h ^ (h >>> 15)) & 0x7fffffff;
    }

    static String lang(String l) {
        if (l == null) return "en";
        String s = l.toLowerCase().split("[-_]")[0];
        if (s.equals("tw")) return "zh"; // Traditional Chinese reads the Chinese books; the app converts the script
        return LANGS.contains(s) ? s : "en";
    }

    /** Text in the given language from a {"zh":..,"en":..,"vi":..} object. */
    static String loc(JsonObject o, String lang) {
        if (o == null) return "";
        JsonElement e = o.has(lang) ? o.get(lang) : o.get("en");
        return e == null ? "" : e.getAsString();
    }

    private List<String> words(String key, String lang) {
        List<String> out = new ArrayList<>();
        JsonObject o = seed.getAsJsonObject(key);
        JsonArray a = o.has(lang) ? o.getAsJsonArray(lang) : o.getAsJsonArray("en");
        a.forEach(x -> out.add(x.getAsString()));
        return out;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digest(String alg, byte[] data) {
        try {
            return hex(MessageDigest.getInstance(alg).digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) { return digest("MD5", s.getBytes(StandardCharsets.UTF_8)); }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String time(long seconds) { return DAY_TIME.format(Instant.ofEpochSecond(seconds)); }

    // ---- books and chapters ----

    Category category(String catId) {
        for (Category c : categories) if (c.catId.equals(catId)) return c;
        return null;
    }

    List<Book> booksIn(String lang) {
        List<Book> out = new ArrayList<>();
        for (Book b : books.values()) if (b.lang.equals(lang)) out.add(b);
        return out;
    }

    static String chapterId(Book b, int pos) { return String.valueOf(Long.parseLong(b.id) * 1000 + pos); }

    /** Book of a chapter id, or null. */
    Book bookOfChapter(String chapterId) {
        try {
            long id = Long.parseLong(chapterId);
            Book b = books.get(String.valueOf(id / 1000));
            int pos = (int) (id % 1000);
            return b != null && pos >= 1 && pos <= b.chapters ? b : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int posOf(String chapterId) { return (int) (Long.parseLong(chapterId) % 1000); }

    String chapterTitle(Book b, int pos) {
        List<String> names = words("chapterNames", b.lang);
        String name = names.get((pos - 1 + hash(b.id)) % names.size());
        switch (b.lang) {
            case "zh": return "第" + pos + "章 " + name;
            case "vi": return "Chương " + pos + ": " + name;
            default: return "Chapter " + pos + ": " + name;
        }
    }

    /** Chapter text made from the language's seed sentences, the same on every call. */
    String chapterText(Book b, int pos) {
        List<String> seeds = words("chapterSeeds", b.lang);
        List<String> heroes = words("heroes", b.lang);
        String hero = heroes.get(hash(b.id) % heroes.size());
        String sep = b.lang.equals("zh") ? "" : " ";
        StringBuilder sb = new StringBuilder();
        int h = hash(b.id);
        for (int i = 0; i < 8; i++) {
            int a = (pos * 3 + i * 5 + h) % seeds.size();
            String first = seeds.get(a);
            String second = seeds.get((a + 1 + (pos + i + h / 7) % (seeds.size() - 1)) % seeds.size());
            sb.append(b.lang.equals("zh") ? "　　" : "").append(first).append(sep).append(second).append('\n');
        }
        return sb.toString().replace("{hero}", hero);
    }

    boolean unlockedFor(Member m, Book b, int pos) {
        return !b.locked(pos) || (m != null && (m.vip() || m.unlocked.contains(chapterId(b, pos))));
    }

    String intro(Book b) {
        List<String> t = words("introTemplates", b.lang);
        Category c = category(b.catId);
        return t.get(hash(b.id) % t.size()).replace("{title}", b.title).replace("{author}", b.author)
                .replace("{category}", c == null ? "" : loc(c.name, b.lang));
    }

    // ---- members ----

    Member login(String loginKey, String account, String nickName, String loginType) {
        String id = logins.get(loginKey);
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            m = new Member();
            m.id = String.valueOf(nextMember++);
            m.coins = config.get("newMemberCoins").getAsInt();
            m.account = account;
            m.nickName = nickName;
            members.put(m.id, m);
            logins.put(loginKey, m.id);
        } else {
            m.fresh = false;
            if (!nickName.isEmpty()) m.nickName = nickName;
        }
        m.loginType = loginType;
        m.token = randomHex(16);
        return m;
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, now() + 600);
        return code;
    }

    /** True when the code matches the one last sent to the phone; a used code is gone. */
    boolean takeSmsCode(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null || smsExpiry.get(phone) < now() || !want.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    Order newOrder(Member m, Product p) {
        Order o = new Order();
        o.number = "BT" + now() + String.format("%05d", nextOrder++);
        o.memberId = m.id;
        o.productId = p.id;
        orders.put(o.number, o);
        return o;
    }

    /** Gives the member what the product sells: VIP days and coins. */
    void grant(Member m, Product p) {
        if (p.vipDays > 0) m.vipUntil = Math.max(m.vipUntil, now()) + p.vipDays * 86400L;
        m.coins += p.coins;
    }

    String newUploadToken() {
        // Shaped like the Qiniu upload token (accessKey:sign:policy) since the upload SDK parses it.
        String policy = "{\"scope\":\"booktok\",\"deadline\":" + (now() + 3600) + "}";
        String encoded = java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        // Unlike a real Qiniu upload token, whose middle part is a URL-safe Base64 HMAC-SHA1
        // signature of the encoded policy made with a secret key, this stub puts 10 random bytes
        // as hex there. Nothing here can check that part against a key, so the token is valid only
        // because it is stored in uploadTokens. The access-key part is also a fixed word rather
        // than a real key.
        String token = "booktok:" + randomHex(10) + ":" + encoded;
        uploadTokens.add(token);
        return token;
    }

    static <T> List<T> page(Collection<T> all, int page, int limit) {
        List<T> list = new ArrayList<>(all);
        if (page < 1) page = 1;
        if (limit < 1) limit = 10;
        int from = (page - 1) * limit;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }
}
