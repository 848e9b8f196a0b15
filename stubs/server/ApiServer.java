// Stand-in for the app's backend (own code, not the real service): answers the app's API on loopback.
// Run: java stubs/server/ApiServer.java [port] [latestVersion] [force 0|1]
package com.jalnevo.Sechs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final String[] NICKS = {"Emma", "Olivia", "Ava", "Sophia", "Mia", "Lily", "Grace", "Chloe",
            "Ella", "Zoe", "Ruby", "Alice", "Jack", "Leo", "Oscar", "Henry", "Lucas", "Noah", "Ethan", "Mason",
            "Daniel", "Owen", "Ryan", "Adam"};
    private static final String[] SIGNS = {"Looking for someone to talk to.", "Coffee first, then everything else.",
            "Let's watch the sunset together.", "Music, books and long walks.", "Say hi, I don't bite.",
            "Life is short, smile more."};
    // Provinces: Guangdong, Guangdong, Zhejiang, Sichuan (as in the app's city data).
    private static final String[] CITIES = {"Guangzhou", "Shenzhen", "Hangzhou", "Chengdu"};
    private static final byte[] APK = "PK\u0003\u0004 sechs stand-in apk, not a real package\n".getBytes(StandardCharsets.ISO_8859_1);

    private final int port;
    private final String latestVersion;
    private final boolean forceUpdate;
    private final AtomicLong nextId = new AtomicLong(100000);
    private final Set<Long> issued = ConcurrentHashMap.newKeySet();
    private HttpServer server;
    private ExecutorService pool;

    public ApiServer(int port, String latestVersion, boolean forceUpdate) {
        this.port = port;
        this.latestVersion = latestVersion;
        this.forceUpdate = forceUpdate;
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091,
                args.length > 1 ? args[1] : "6.2.0", args.length > 2 && "1".equals(args[2]));
        s.start();
        System.out.println("ApiServer stand-in listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/v1/svc/v1/")) {
                Map<String, String> req;
                try {
                    req = parseFlat(new String(Base64.getDecoder().decode(formField(body(ex), "req")), StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    api(ex, 400, "bad request", "null");
                    return;
                }
                switch (path.substring("/v1/svc/v1/".length())) {
                    case "loadData":
                        loadData(ex, req, base);
                        return;
                    case "userList":
                    case "circleList":
                        list(ex, req, base, path.endsWith("circleList"));
                        return;
                    case "sendLetter":
                    case "updateUser":
                        if (issued.contains(parseLong(req.get("uniqueId")))) {
                            api(ex, 200, "ok", "null");
                        } else {
                            api(ex, 401, "unknown uniqueId", "null");
                        }
                        return;
                    default:
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                }
            }
            if (path.equals("/")) {
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/face/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(6)));
            } else if (path.equals("/download/sechs.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", APK);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void loadData(HttpExchange ex, Map<String, String> req, String base) throws IOException {
        long id = parseLong(req.get("uniqueId"));
        if (!issued.contains(id)) {
            id = nextId.incrementAndGet();
            issued.add(id);
        }
        int back = compareVersions(latestVersion, req.get("appVersion")) > 0 ? 1 : 0;
        int force = forceUpdate && back == 1 ? 1 : 0;
        api(ex, 200, "ok", "{\"uniqueId\":" + id + ",\"backState\":" + back + ",\"forceState\":" + force
                + ",\"backFace\":" + q(base + "/face/update.png") + ",\"face\":" + q(base + "/download/sechs.apk") + "}");
    }

    private void list(HttpExchange ex, Map<String, String> req, String base, boolean circle) throws IOException {
        int pageNum = (int) parseLong(req.get("pageNum"));
        int pageSize = req.containsKey("pageSize") ? (int) parseLong(req.get("pageSize")) : 10;
        StringBuilder sb = new StringBuilder("[");
        for (int k = 0; k < pageSize; k++) {
            int i = Math.floorMod(pageNum * pageSize + k, NICKS.length);
            String user = "{\"userId\":" + (1000 + i) + ",\"nick\":" + q(NICKS[i]) + ",\"face\":" + q(base + "/face/" + (1000 + i) + ".png")
                    + ",\"sign\":" + q(SIGNS[i % SIGNS.length]) + ",\"age\":" + (18 + (i * 11) % 28)
                    + ",\"city\":" + q(CITIES[i % CITIES.length]) + "}";
            sb.append(k > 0 ? "," : "").append(circle ? "{\"userVo\":" + user + "}" : user);
        }
        api(ex, 200, "ok", sb.append("]").toString());
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long d = parseLong(i < x.length ? x[i] : "0") - parseLong(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0xFFFFFF;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("no field " + name);
    }

    /** Parses a flat JSON object whose values are strings (bare numbers/true/false/null are kept as text). */
    static Map<String, String> parseFlat(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        int[] p = {0};
        expect(json, p, '{');
        if (peek(json, p) == '}') {
            p[0]++;
        } else {
            do {
                String key = string(json, p);
                expect(json, p, ':');
                map.put(key, peek(json, p) == '"' ? string(json, p) : bare(json, p));
            } while (next(json, p, ',', '}') == ',');
        }
        if (peek(json, p) != 0) {
            throw new IllegalArgumentException("trailing text");
        }
        return map;
    }

    private static char peek(String s, int[] p) {
        while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) {
            p[0]++;
        }
        return p[0] < s.length() ? s.charAt(p[0]) : 0;
    }

    private static void expect(String s, int[] p, char c) {
        next(s, p, c, c);
    }

    private static char next(String s, int[] p, char a, char b) {
        char c = peek(s, p);
        if (c != a && c != b || c == 0) {
            throw new IllegalArgumentException("expected " + a + " at " + p[0]);
        }
        p[0]++;
        return c;
    }

    private static String bare(String s, int[] p) {
        int start = p[0];
        while (p[0] < s.length() && ",}".indexOf(s.charAt(p[0])) < 0 && !Character.isWhitespace(s.charAt(p[0]))) {
            p[0]++;
        }
        String v = s.substring(start, p[0]);
        if (v.isEmpty()) {
            throw new IllegalArgumentException("missing value at " + start);
        }
        return v.equals("null") ? null : v;
    }

    private static String string(String s, int[] p) {
        expect(s, p, '"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = s.charAt(p[0]++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                c = s.charAt(p[0]++);
                switch (c) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(p[0], p[0] + 4), 16)); p[0] += 4; break;
                    default: sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }
    }

    private static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static void api(HttpExchange ex, int code, String msg, String dataJson) throws IOException {
        String json = "{\"code\":" + code + ",\"msg\":" + q(msg) + ",\"data\":" + dataJson + "}";
        send(ex, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8)));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
