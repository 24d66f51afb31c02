// Stand-in for the app's servers (main, training and online-exam hosts): a small JDK HTTP server with real state.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every host the app names is sent here (PPAPI's ppapi.host property). Routes are keyed by path
 * (query excluded); a key ending in "*" matches by prefix. GET and POST are treated alike: query,
 * urlencoded form and multipart parameters all land in Req.params (files in Req.files). State is
 * the JSON in {@link #data}, seeded from data.json; a string "now", "now+90m", "now-2d" (m, h, d)
 * in a loaded file becomes that time as "yyyy-MM-ddTHH:mm:ss". Requests are handled one at a time.
 */
public class StandInServer {
    public interface Route { String handle(Req r) throws Exception; }

    public static class Req {
        public String path;
        public Map<String, String> params = new HashMap<>();
        public Map<String, byte[]> files = new HashMap<>();

        public String get(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }
    }

    /** Phone -> the last SMS code issued (no phone exists, so tests read it here). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The server's state, seeded from data.json; routes read and write it. */
    public final JSONObject data;
    /** Issued token -> Ac_AccName. A new login drops the user's older tokens. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded pictures by the path the app loads them from; any other picture path gets placeholder.png. */
    public final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    final TrainRoutes train;
    final ExamRoutes exam;

    private StandInServer(int port) throws IOException {
        data = load("data.json");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        MainRoutes.register(this);
        train = TrainRoutes.register(this);
        exam = ExamRoutes.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    public JSONObject load(String fileName) {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/standin/server", fileName)), StandardCharsets.UTF_8);
            return (JSONObject) resolveTimes(JSON.parseObject(text));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stubs/standin/server/" + fileName, e);
        }
    }

    /** Runs the route of path in-process (no HTTP) and returns its body, or null when no route has that path. */
    public synchronized String call(String path, Map<String, String> params) throws Exception {
        Route route = find(path);
        if (route == null) return null;
        Req r = new Req();
        r.path = path;
        r.params.putAll(params);
        return route.handle(r);
    }

    private Route find(String path) {
        Route route = routes.get(path);
        if (route != null) return route;
        String best = null;
        for (String k : routes.keySet()) {
            if (k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1)) && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    /** The stored user (model field names; keys starting with "_" are the server's own) or null. */
    public JSONObject userByToken(String token) {
        String acc = token == null ? null : tokens.get(token);
        return acc == null ? null : user(acc);
    }

    /** The stored user whose Ac_AccName is acc, or null. */
    public JSONObject user(String acc) {
        for (Object o : data.getJSONArray("users")) {
            if (((JSONObject) o).getString("Ac_AccName").equals(acc)) return (JSONObject) o;
        }
        return null;
    }

    public static String ok(Object data) {
        return envelope("Status", "1", "Message", "成功", "Data", data);
    }

    public static String fail(int status, String msg) {
        return envelope("Status", String.valueOf(status), "Message", msg, "Data", "");
    }

    public static String trainOk(Object data) {
        return envelope("code", "1", "msg", "成功", "data", data);
    }

    public static String trainFail(String msg) {
        return envelope("code", "0", "msg", msg, "data", "");
    }

    public static String examOk(Object data) {
        return envelope("Status", "200", "Msg", "成功", "Response", data, "Success", "true");
    }

    public static String examFail(int status, String msg) {
        return envelope("Status", String.valueOf(status), "Msg", msg, "Response", "", "Success", "false");
    }

    /** The keys and values in order; a value that is not a string is written as JSON text. */
    private static String envelope(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] instanceof String ? kv[i + 1] : JSON.toJSONString(kv[i + 1]));
        return o.toJSONString();
    }

    /** Server time as the app's servers write it: "yyyy-MM-ddTHH:mm:ss". */
    public static String now() {
        return fmt(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss");
    }

    static String fmt(long ms, String pattern) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The whole number in v, or 0. */
    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Page p (from 1) of n items; n 0 means everything on page 1 and nothing after. */
    static <T> List<T> page(List<T> l, int p, int n) {
        p = Math.max(p, 1);
        if (n <= 0) return p == 1 ? l : new ArrayList<T>();
        int from = Math.min((p - 1) * n, l.size());
        return new ArrayList<>(l.subList(from, Math.min(from + n, l.size())));
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    private static Object resolveTimes(Object o) {
        if (o instanceof JSONObject) {
            for (Entry<String, Object> e : ((JSONObject) o).entrySet()) e.setValue(resolveTimes(e.getValue()));
        } else if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            for (int i = 0; i < a.size(); i++) a.set(i, resolveTimes(a.get(i)));
        } else if (o instanceof String && ((String) o).matches("now([+-]\\d+[mhd])?")) {
            String s = (String) o;
            long ms = 0;
            if (s.length() > 3) {
                long n = Long.parseLong(s.substring(3, s.length() - 1));
                char unit = s.charAt(s.length() - 1);
                ms = n * (unit == 'm' ? 60000L : unit == 'h' ? 3600000L : 86400000L);
            }
            return fmt(System.currentTimeMillis() + ms, "yyyy-MM-dd'T'HH:mm:ss");
        }
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        byte[] picture = null;
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery(), r.params);
            byte[] in = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(in, type.substring(type.indexOf("boundary=") + 9), r);
            } else if (in.length > 0) {
                form(new String(in, StandardCharsets.UTF_8), r.params);
            }
            Route route = find(r.path);
            if (route == null && r.path.matches("(?i).*\\.(jpe?g|png|gif)")) {
                picture = pictures.containsKey(r.path) ? pictures.get(r.path) : Files.readAllBytes(Paths.get("stubs/standin/server/placeholder.png"));
                body = "";
            } else if (route == null) {
                code = 404;
                body = "no such path: " + r.path;
            } else {
                synchronized (this) {
                    body = route.handle(r);
                }
            }
        } catch (Exception e) {
            code = 500;
            body = "stand-in server error: " + e;
        }
        byte[] out = picture != null ? picture : body.getBytes(StandardCharsets.UTF_8);
        String ct = picture != null ? "application/octet-stream" : body.startsWith("%PDF") ? "application/pdf" : body.startsWith("{") || body.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", ct);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the rest to params. */
    private static void multipart(byte[] body, String boundary, Req r) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) r.files.put(name, content);
            else r.params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        i += key.length() + 4;
        return head.substring(i, head.indexOf('"', i));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
