// Stand-in for the two servers the app talks to, which can't be had here:
// 1. the IPTV panel (player_api.php and the media paths), plain http on 127.0.0.1:18080;
// 2. the app maker's API (api/settings.php, api/notifications.php) for the hosts
//    settings-api.example, service.example and api.example, https on 127.0.0.1:443.
// Every answer is computed from data.json beside this file and the request.
// Login answers user_info for any known account (Active, Expired, Disabled); the
// lists, programmes and media are served for Active accounts only.
// Run from the repo root: java stubs/server/StubServer.java  (prints "stub server ready")
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.*;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

@SuppressWarnings("unchecked")
public class StubServer {
    static final String BASE = "http://127.0.0.1:18080";
    static Map<String, Object> data;

    public static void main(String[] args) throws Exception {
        Path dir = Path.of(Files.isDirectory(Path.of("stubs/server")) ? "stubs/server" : ".");
        src = Files.readString(dir.resolve("data.json"));
        data = (Map<String, Object>) read();
        var pool = Executors.newCachedThreadPool();
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("stub.p12"))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", x -> handle(x, false));
        https.setExecutor(pool);
        https.start();
        // the panel last: once 18080 accepts, both are up (launchers may wait for the port)
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        http.createContext("/", x -> handle(x, true));
        http.setExecutor(pool);
        http.start();
        System.out.println("stub server ready");
    }

    static void handle(HttpExchange x, boolean panel) throws IOException {
        int code = 200;
        String type = "application/json", path = x.getRequestURI().getPath();
        byte[] body;
        try {
            Map<String, String> q = query(x.getRequestURI().getRawQuery());
            String[] s = path.split("/");
            Object o = !panel ? (path.equals("/api/settings.php") ? data.get("settings")
                        : path.equals("/api/notifications.php") ? data.get("notifications") : null)
                    : path.equals("/player_api.php") ? playerApi(q) : null;
            if (o != null) body = json(o).getBytes(StandardCharsets.UTF_8);
            else if (panel && s.length == 5 && media(s)) {
                String id = s[4].substring(0, s[4].lastIndexOf('.'));
                boolean hls = s[4].endsWith(".m3u8");
                type = hls ? "application/vnd.apple.mpegurl" : "application/octet-stream";
                // Media bodies are short generated text, either an HLS playlist naming one segment
                // or twenty lines such as "stub movie 203", where a player_api.php panel streams
                // real audio and video.
                body = (hls ? "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n"
                        : ("stub " + s[1] + " " + id + "\n").repeat(20)).getBytes(StandardCharsets.UTF_8);
            } else { code = 404; body = "not found\n".getBytes(); type = "text/plain"; }
        } catch (RuntimeException e) { code = 400; body = String.valueOf(e).getBytes(); type = "text/plain"; }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream out = x.getResponseBody()) { out.write(body); }
    }

    static Map<String, Object> account(String user, String pass) {
        for (Object o : (List<Object>) data.get("accounts")) {
            Map<String, Object> a = (Map<String, Object>) o;
            if (a.get("username").equals(user) && a.get("password").equals(pass)) return a;
        }
        return null;
    }

    static boolean active(Map<String, Object> a) { return a != null && "Active".equals(a.get("status")); }

    static Object playerApi(Map<String, String> q) {
        String code = q.getOrDefault("code", ""), action = q.get("action");
        Map<String, Object> a = account(q.get("username"), q.get("password"));
        if (!code.isEmpty()) {
            a = null;
            for (Object o : (List<Object>) data.get("accounts"))
                if (code.equals(((Map<String, Object>) o).get("code"))) a = (Map<String, Object>) o;
        }
        if (action == null) {
            if (a == null) return Map.of();
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[] {"username", "password", "status", "exp_date", "max_connections", "is_trial"})
                info.put(k, a.get(k));
            // Sends only these six user_info fields and no server_info object, whereas a
            // player_api.php panel's login answer also carries server_info and more user_info
            // fields, such as auth.
            return Map.of("user_info", info);
        }
        boolean object = action.equals("get_series_info") || action.equals("get_simple_data_table");
        if (!active(a)) return object ? Map.of() : List.of();
        switch (action) {
            case "get_live_categories": return kind("live").get("categories");
            case "get_vod_categories": return kind("vod").get("categories");
            case "get_series_categories": return kind("series").get("categories");
            case "get_live_streams": return items("live", "stream_id", "stream_icon", q.get("category_id"));
            case "get_vod_streams": return items("vod", "stream_id", "stream_icon", q.get("category_id"));
            case "get_series": return items("series", "series_id", "cover", q.get("category_id"));
            case "get_series_info": {
                Object e = ((Map<String, Object>) data.get("episodes")).get(q.get("series_id"));
                return e == null ? Map.of() : Map.of("episodes", e);
            }
            case "get_simple_data_table": {
                long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                List<Object> out = new ArrayList<>();
                for (Object o : (List<Object>) ((Map<String, Object>) data.get("epg")).getOrDefault(q.get("stream_id"), List.of())) {
                    List<Object> p = (List<Object>) o;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("title", p.get(2));
                    m.put("start", midnight + 60 * (Long) p.get(0));
                    m.put("end", midnight + 60 * (Long) p.get(1));
                    out.add(m);
                }
                return Map.of("epg_listings", out);
            }
            default: return object ? Map.of() : List.of();
        }
    }

    static Map<String, Object> kind(String k) { return (Map<String, Object>) data.get(k); }

    // the kind's items of the category (all when none given), each with its image URL
    static List<Object> items(String k, String idKey, String imageKey, String category) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<Object>) kind(k).get("items")) {
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
            if (category != null && !category.isEmpty() && !category.equals(m.get("category_id"))) continue;
            m.put(imageKey, BASE + "/img/" + m.get(idKey) + ".png");
            out.add(m);
        }
        return out;
    }

    // /live|movie|series/USER/PASS/ID.EXT exists for an Active account
    static boolean media(String[] s) {
        if (!active(account(s[2], s[3])) || s[4].indexOf('.') < 0) return false;
        List<Object> l = new ArrayList<>();
        switch (s[1]) {
            case "live": l.addAll((List<Object>) kind("live").get("items")); break;
            case "movie": l.addAll((List<Object>) kind("vod").get("items")); break;
            case "series":
                for (Object seasons : ((Map<String, Object>) data.get("episodes")).values())
                    for (Object eps : ((Map<String, Object>) seasons).values()) l.addAll((List<Object>) eps);
                break;
            default: return false;
        }
        for (Object o : l) {
            Map<String, Object> m = (Map<String, Object>) o;
            String file = m.getOrDefault("stream_id", m.get("id")) + "." + m.getOrDefault("container_extension", "m3u8");
            if (file.equals(s[4])) return true;
        }
        return false;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            q.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
        return q;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static String json(Object o) {
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(json(k) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof List<?> l) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            l.forEach(v -> j.add(json(v)));
            return j.toString();
        }
        if (!(o instanceof String s)) return String.valueOf(o);
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    // a tiny JSON reader: objects (key order kept), arrays, strings, whole numbers as Long, others
    static String src;
    static int i;

    static void skip() { while (Character.isWhitespace(src.charAt(i))) i++; }

    static Object read() {
        skip();
        char c = src.charAt(i++);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            skip();
            if (src.charAt(i) == (c == '{' ? '}' : ']')) i++;
            else do {
                if (c == '[') l.add(read());
                else {
                    String k = (String) read();
                    skip();
                    i++; // ':'
                    m.put(k, read());
                }
                skip();
            } while (src.charAt(i++) == ',');
            return c == '{' ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (char d; (d = src.charAt(i++)) != '"'; b.append(d))
                if (d == '\\') {
                    d = src.charAt(i++);
                    if (d == 'u') { d = (char) Integer.parseInt(src.substring(i, i + 4), 16); i += 4; }
                    else if (d == 'n') d = '\n';
                    else if (d == 't') d = '\t';
                }
            return b.toString();
        }
        int start = i - 1;
        while (i < src.length() && (Character.isLetterOrDigit(src.charAt(i)) || "+-.".indexOf(src.charAt(i)) >= 0)) i++;
        String t = src.substring(start, i);
        return t.equals("null") ? null : t.equals("true") || t.equals("false") ? (Object) Boolean.valueOf(t)
                : t.matches("-?\\d+") ? (Object) Long.valueOf(t) : (Object) Double.valueOf(t);
    }
}
