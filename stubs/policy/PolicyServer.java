/*
 * Stand-in for the policy server behind ApiConfig.baseUrl (advert.example), which cannot be had
 * here. It answers api/getPolicyInfo from a small table of its own: the page of an (umengid,
 * channelId) pair it holds, or code 404 for any other pair. The app reaches it through the JVM's
 * proxy settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 * Run by hand: java -cp <class path> policy.PolicyServer <port>
 */
package policy;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PolicyServer {
    private static final Map<String, String> pages = new HashMap<>();

    static {
        pages.put("ellario.wallpaper.moving/8", "policy/privacy.html");
        pages.put("ellario.wallpaper.moving.UserRule/8", "policy/agreement.html");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/getPolicyInfo", PolicyServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        String page = pages.get(query.get("umengid") + "/" + query.get("channelId"));
        JsonObject body = new JsonObject();
        body.addProperty("code", page != null ? 200 : 404);
        body.addProperty("msg", page != null ? "ok" : "no page for this app and channel");
        JsonObject obj = new JsonObject();
        obj.addProperty("pageUrl", page != null ? page : "");
        body.add("obj", obj);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("policy stand-in listening on 127.0.0.1:" + args[0]);
    }
}
