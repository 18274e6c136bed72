/*
 * Answers every path from one handler, which first logs the request body (or its query, when the
 * body is empty) under the request path and then replies; /received reads that log back and adds
 * nothing to it.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers that cannot be had here, on this machine only (127.0.0.1):
 * - the DingTalk robot webhook: POST /robot/send keeps each message;
 * - the app's server time: GET /tool-common-service/api/common/serverTime;
 * - the content config: GET /content-service/api/content/config?positionId=..&sessionId=..,
 *   answered from the data file content-config.json beside this class.
 * GET /received?path=P lists the bodies (or queries) it received at P, for tests to read.
 * The app finds it through the system properties playlet.server and playlet.dingtalk.webhook.
 */
public class LocalServer {
    public static final String TIME_PATH = "/tool-common-service/api/common/serverTime";
    public static final String CONTENT_CONFIG_PATH = "/content-service/api/content/config";
    public static final String DINGTALK_PATH = "/robot/send";

    private final HttpServer server;
    private final Map<String, List<String>> received = new HashMap<>();

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    /** Starts a server on a free port unless one is already set, and points the app at it. */
    public static synchronized String startForApp() throws IOException {
        String host = System.getProperty("playlet.server");
        if (host == null) {
            host = "http://127.0.0.1:" + new LocalServer(0).start();
            System.setProperty("playlet.server", host);
            System.setProperty("playlet.dingtalk.webhook", host + DINGTALK_PATH + "?access_token=local");
        }
        return host;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parseQuery(query);
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/received")) {
                List<String> list;
                synchronized (received) {
                    list = new ArrayList<>(received.getOrDefault(params.get("path"), new ArrayList<>()));
                }
                reply(exchange, 200, new JSONArray(list).toString());
                return;
            }
            synchronized (received) {
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(body.isEmpty() && query != null ? query : body);
            }
            switch (path) {
                // Accepts any access_token and any message body, unlike the DingTalk robot
                // webhook, which rejects an invalid token.
                case DINGTALK_PATH:
                    reply(exchange, 200, "{\"errcode\":0,\"errmsg\":\"ok\"}");
                    break;
                case TIME_PATH:
                    // whole seconds, as the app's server sends them
                    long now = System.currentTimeMillis() / 1000 * 1000;
                    reply(exchange, 200, new JSONObject().put("code", 0).put("data", now).toString());
                    break;
                case CONTENT_CONFIG_PATH:
                    JSONObject config = contentConfigs().optJSONObject(String.valueOf(params.get("positionId")));
                    if (config == null) {
                        reply(exchange, 200, new JSONObject().put("code", 404).put("msg", "no config").toString());
                    } else {
                        config.put("sessionId", params.get("sessionId"));
                        reply(exchange, 200, new JSONObject().put("code", 0).put("data", config).toString());
                    }
                    break;
                default:
                    reply(exchange, 404, "{}");
            }
        } catch (Exception e) {
            reply(exchange, 500, "{\"msg\":\"" + e + "\"}");
        }
    }

    private static JSONObject contentConfigs() throws Exception {
        try (InputStream in = LocalServer.class.getResourceAsStream("content-config.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
