// Backend stand-in: the provider's server (login, lineup, PIN, guide, streams, logos) on the JDK's HttpServer.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Serves the data files under stubs/server/data (on the test classpath as /server/...) on 127.0.0.1.
 * URLs in its answers are built from the address the client used, so any port works.
 */
public final class BackendServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern MINUTES = Pattern.compile("\\{([+-]\\d+)\\}");
    public final HttpServer server;
    private final JsonArray accounts = (JsonArray) Json.Default.parseToJsonElement(text("accounts.json"));
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://localhost:" + backend.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (post && path.equals("/login")) {
                login(exchange);
            } else if (path.equals("/lineup")) {
                lineup(exchange);
            } else if (post && path.equals("/pin")) {
                pin(exchange);
            } else if (path.equals("/epg.xml.gz")) {
                guide(exchange);
            } else if (path.startsWith("/stream/") && !path.contains("..") && data("streams/" + path.substring(8)) != null) {
                String name = path.substring(8);
                send(exchange, 200, name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t", data("streams/" + name));
            } else if (path.startsWith("/logo/") && !path.contains("..") && data("logos/" + path.substring(6)) != null) {
                send(exchange, 200, "image/png", data("logos/" + path.substring(6)));
            } else {
                send(exchange, 404, "text/plain", "Não encontrado.".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    // LoginBody -> the account's profile (its URLs on this server) and a new token; a suspended account logs in too.
    private void login(HttpExchange exchange) throws IOException {
        JsonObject body = (JsonObject) Json.Default.parseToJsonElement(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        for (JsonElement element : accounts) {
            JsonObject account = (JsonObject) element;
            if (field(account, "login").equals(field(body, "login")) && field(account, "password").equals(field(body, "password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, account);
                Map<String, JsonElement> result = new LinkedHashMap<>();
                result.put("token", JsonElementKt.JsonPrimitive(token));
                for (String key : new String[]{"subscriber", "plan", "provider", "app"}) {
                    if (account.get(key) != null) {
                        result.put(key, account.get(key));
                    }
                }
                send(exchange, 200, JSON, new JsonObject(result).toString().replace("{base}", base(exchange)).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        json(exchange, 401, message("Login ou senha incorretos."));
    }

    private void lineup(HttpExchange exchange) throws IOException {
        JsonObject account = session(exchange);
        if (account == null) {
            json(exchange, 401, message("Sua sessão expirou. Entre novamente."));
        } else if (!JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(account.get("active")))) {
            json(exchange, 403, message("Sua assinatura está suspensa. Fale com o seu provedor."));
        } else {
            send(exchange, 200, "application/json", text("lineup.json").replace("{base}", base(exchange)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void pin(HttpExchange exchange) throws IOException {
        JsonObject account = session(exchange);
        if (account == null) {
            json(exchange, 401, message("Sua sessão expirou. Entre novamente."));
            return;
        }
        JsonObject body = (JsonObject) Json.Default.parseToJsonElement(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean ok = field(account, "pin").equals(field(body, "pin"));
        json(exchange, 200, new JsonObject(Map.of("ok", JsonElementKt.JsonPrimitive(ok))));
    }

    // The guide template with each {+N} / {-N} set to now plus N minutes, gzipped.
    private void guide(HttpExchange exchange) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis() / 60000 * 60000;
        Matcher matcher = MINUTES.matcher(text("guide.xml"));
        StringBuilder guide = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(guide, format.format(now + Long.parseLong(matcher.group(1).replace("+", "")) * 60000));
        }
        matcher.appendTail(guide);
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(packed)) {
            out.write(guide.toString().getBytes(StandardCharsets.UTF_8));
        }
        send(exchange, 200, "application/gzip", packed.toByteArray());
    }

    private JsonObject session(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7)) : null;
    }

    private String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "localhost:" + port());
    }

    private static String field(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null ? "" : JsonElementKt.getJsonPrimitive(value).getContent();
    }

    private static JsonObject message(String text) {
        return new JsonObject(Map.of("message", JsonElementKt.JsonPrimitive(text)));
    }

    private static void json(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] data(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private static String text(String name) {
        return new String(data(name), StandardCharsets.UTF_8);
    }
}
