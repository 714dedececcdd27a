/*
 * Stand-in for the platform's backend (not to be had): an HTTP server on a loopback port that answers the
 * paths of api/BaseApiService with {code, msg, data} replies computed from what the app sent during the run.
 * The app is pointed at it by the system property kdb.api (see net/http/HttpUtils). What other people do on
 * the platform (customers, the platform's staff) comes in as calls that the run makes on this class.
 */
package com.eltevex.kdb.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    /** A request: the query, form and multipart text fields in one map, and the uploaded files' names. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Every value of each field, for fields sent more than once (e.g. "imgList[]"). */
        final Map<String, List<String>> all = new LinkedHashMap<>();
        /** The body of a JSON request, as sent. */
        public String body = "";

        Req(String path) {
            this.path = path;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public List<String> getAll(String name) {
            return all.getOrDefault(name, new ArrayList<>());
        }

        void put(String name, String value) {
            params.put(name, value);
            all.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
        }

        public int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** A refused request: answered with its code and msg. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(400, msg);
        }
    }

    /** A reply sent as it is, for the map service's paths, which don't use {code, msg, data}, and images (byte[]). */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    public interface Route {
        Object answer(Req req);
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    public final Accounts accounts = new Accounts(this);
    public final Places places = new Places(this);
    public final Shops shops = new Shops(this);
    public final Orders orders = new Orders(this);
    public final Products products = new Products(this);
    public final Deals deals = new Deals(this);
    public final Finances finances = new Finances(this);
    public final Personal personal = new Personal(this);
    public final Hotels hotels = new Hotels(this);

    public Backend() {
        accounts.register();
        places.register();
        shops.register();
        orders.register();
        products.register();
        deals.register();
        finances.register();
        personal.register();
        hotels.register();
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on a free loopback port (or the given one) and returns the base URL for kdb.api. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A map of the key-value pairs, in order. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A page of a list (page from 1, limit 10 unless sent); an empty page is refused with 数据为空. */
    public static <T> List<T> page(List<T> all, Req req) {
        int limit = Math.max(req.getInt("limit", 10), 1);
        int from = (Math.max(req.getInt("page", 1), 1) - 1) * limit;
        if (from >= all.size()) {
            throw new Fail("数据为空");
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
        readForm(exchange.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type != null && type.startsWith("application/json")) {
            req.body = new String(body, StandardCharsets.UTF_8);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), req);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        // upload/store serves several areas: a route named with its sign (upload/store?sign=album) comes first.
        Route route = routes.getOrDefault(req.path + "?sign=" + req.get("sign"), routes.get(req.path));
        try {
            if (route == null) {
                throw new Fail(404, "接口不存在: " + req.path);
            }
            Object data = route.answer(req);
            if (data instanceof Raw) {
                send(exchange, ((Raw) data).body);
                return;
            }
            reply.put("code", 200);
            reply.put("msg", "成功");
            reply.put("data", data == null ? new LinkedHashMap<>() : data);
        } catch (Fail fail) {
            reply.put("code", fail.code);
            reply.put("msg", fail.getMessage());
            reply.put("data", "");
        }
        send(exchange, reply);
    }

    private void send(HttpExchange exchange, Object reply) throws IOException {
        byte[] out = reply instanceof byte[] ? (byte[]) reply : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void readForm(String text, Req into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void readMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(head, "name=\"");
            String file = between(head, "filename=\"");
            if (file != null) {
                req.files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                req.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start) {
        int i = text.indexOf(start);
        return i < 0 ? null : text.substring(i + start.length(), text.indexOf('"', i + start.length()));
    }
}
