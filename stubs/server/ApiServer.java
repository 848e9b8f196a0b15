// Stand-in for the app's backend (own code, not the real service): answers the app's API on loopback.
// Run: java stubs/server/ApiServer.java [port] [latestVersion] [force 0|1]
package com.jalnevo.Sechs.server;

import static java.nio.charset.StandardCharsets.*;

import com.sun.net.httpserver.*;
import java.awt.image.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import java.util.regex.*;
import javax.imageio.*;

public class ApiServer {
    private static final String[] NICKS = ("Emma Olivia Ava Sophia Mia Lily Grace Chloe Ella Zoe Ruby Alice Jack Leo Oscar Henry"
            + " Lucas Noah Ethan Mason Daniel Owen Ryan Adam").split(" ");
    private static final String[] SIGNS = ("Looking for someone to talk to.|Coffee first, then everything else.|Let's watch the sunset together."
            + "|Music, books and long walks.|Say hi, I don't bite.|Life is short, smile more.").split("\\|");
    private static final String[] CITIES = "Guangzhou Shenzhen Hangzhou Chengdu".split(" "); // provinces GD, GD, ZJ, SC
    private static final byte[] APK = "PK\u0003\u0004 sechs stand-in apk, not a real package\n".getBytes(UTF_8);

    private final int port;
    private final String latestVersion;
    private final boolean forceUpdate;
    private final AtomicLong nextId = new AtomicLong(100000);
    private final Set<Long> issued = ConcurrentHashMap.newKeySet();
    private HttpServer server;
    private ExecutorService pool;

    public ApiServer(int port, String latestVersion, boolean forceUpdate) {
        this.port = port; this.latestVersion = latestVersion; this.forceUpdate = forceUpdate;
    }

    public void start() {
        try { server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0); } catch (IOException e) { throw new IllegalStateException(e); }
        server.setExecutor(pool = Executors.newCachedThreadPool(r -> { var t = new Thread(r, "api-server"); t.setDaemon(true); return t; }));
        server.createContext("/", ex -> { try { handle(ex); } catch (RuntimeException e) { send(ex, 500, "" + e); } });
        server.start();
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        var s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091,
                args.length > 1 ? args[1] : "6.2.0", args.length > 2 && "1".equals(args[2]));
        s.start();
        System.out.println("ApiServer stand-in listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host"), form = null;
        if (!"POST".equals(ex.getRequestMethod()) || !path.startsWith("/v1/svc/v1/")) {
            if (path.equals("/")) send(ex, 200, "ok");
            else if (path.equals("/download/sechs.apk")) send(ex, 200, "application/vnd.android.package-archive", APK);
            else if (!path.startsWith("/face/") || !path.endsWith(".png")) send(ex, 404, "not found");
            else {
                var img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, path.substring(6).hashCode() & 0xFFFFFF);
                var out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                send(ex, 200, "image/png", out.toByteArray());
            }
            return;
        }
        Map<String, String> req;
        try {
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (form == null && eq > 0 && URLDecoder.decode(pair.substring(0, eq), UTF_8).equals("req")) form = URLDecoder.decode(pair.substring(eq + 1), UTF_8);
            }
            req = parseFlat(new String(Base64.getDecoder().decode(form), UTF_8));
        } catch (RuntimeException e) {
            api(ex, 400, "bad request", "null");
            return;
        }
        String op = path.substring(11), base = host != null ? "http://" + host : url();
        long id = num(req.get("uniqueId"));
        switch (op) {
            case "loadData" -> {
                if (!issued.contains(id)) issued.add(id = nextId.incrementAndGet());
                String[] x = (latestVersion + "").split("\\."), y = (req.get("appVersion") + "").split("\\.");
                long d = 0;
                for (int i = 0; d == 0 && i < x.length + y.length; i++) d = num(i < x.length ? x[i] : "") - num(i < y.length ? y[i] : "");
                int back = d > 0 ? 1 : 0;
                api(ex, 200, "ok", String.format("{\"uniqueId\":%s,\"backState\":%s,\"forceState\":%s,\"backFace\":%s,\"face\":%s}",
                        id, back, forceUpdate ? back : 0, q(base + "/face/update.png"), q(base + "/download/sechs.apk")));
            }
            case "userList", "circleList" -> {
                int num = (int) num(req.get("pageNum")), size = req.containsKey("pageSize") ? (int) num(req.get("pageSize")) : 10;
                var list = new StringJoiner(",", "[", "]");
                for (int k = 0; k < size; k++) {
                    int i = Math.floorMod(num * size + k, NICKS.length);
                    String user = String.format("{\"userId\":%s,\"nick\":%s,\"face\":%s,\"sign\":%s,\"age\":%s,\"city\":%s}", 1000 + i,
                            q(NICKS[i]), q(base + "/face/" + (1000 + i) + ".png"), q(SIGNS[i % 6]), 18 + i * 11 % 28, q(CITIES[i % 4]));
                    list.add(op.equals("circleList") ? "{\"userVo\":" + user + "}" : user);
                }
                api(ex, 200, "ok", list.toString());
            }
            case "sendLetter", "updateUser" -> { // a letter or post needs its content, an update its nick or sign
                String text = op.equals("sendLetter") ? req.get("content") : req.get("nick") != null ? req.get("nick") : req.get("sign");
                int code = !issued.contains(id) ? 401 : text == null || text.isEmpty() ? 400 : 200;
                api(ex, code, code == 200 ? "ok" : code == 401 ? "unknown uniqueId" : "nothing to store", "null");
            }
            default -> send(ex, 404, "not found");
        }
    }

    static long num(String s) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    // Flat JSON object ("{", pairs, "}", blanks, end or NUL); bare values stay text, bare null is null.
    static Map<String, String> parseFlat(String s) {
        String ws = "\\p{javaWhitespace}", w = ws + "*+", str = "\"((?:[^\"\\\\]|\\\\(?:u.{4}|[^u]))*+)\"";
        var m = Pattern.compile("(?s)\\G" + w + "([{,])" + w + str + w + ":" + w + "(?:" + str + "|([^\",}" + ws + "][^,}" + ws + "]*+))").matcher(s);
        var map = new LinkedHashMap<String, String>();
        int end = 0;
        for (; m.find() && m.group(1).equals(map.isEmpty() ? "{" : ","); end = m.end())
            map.put(unescape(m.group(2)), m.group(3) != null ? unescape(m.group(3)) : m.group(4).equals("null") ? null : m.group(4));
        var rest = Pattern.compile("(?s)" + (map.isEmpty() ? w + "\\{" : "") + w + "}" + w + "(\\x00.*)?").matcher(s).region(end, s.length());
        if (!rest.matches()) throw new IllegalArgumentException();
        return map;
    }

    static String unescape(String s) {
        return Pattern.compile("(?s)\\\\(?:u(.{4})|(.))").matcher(s).replaceAll(e -> Matcher.quoteReplacement(e.group(1) != null
                ? "" + (char) Integer.parseInt(e.group(1), 16) : Map.of("n", "\n", "t", "\t", "r", "\r", "b", "\b", "f", "\f").getOrDefault(e.group(2), e.group(2))));
    }

    static String q(String s) {
        var sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) sb.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : "" + c);
        return sb.append('"').toString();
    }

    static void api(HttpExchange ex, int code, String msg, String data) throws IOException {
        send(ex, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(("{\"code\":" + code + ",\"msg\":" + q(msg) + ",\"data\":" + data + "}").getBytes(UTF_8)));
    }

    static void send(HttpExchange ex, int status, String text) throws IOException { send(ex, status, "text/plain", text.getBytes(UTF_8)); }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
