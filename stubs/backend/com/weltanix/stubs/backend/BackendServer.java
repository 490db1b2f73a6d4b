/*
 * Stand-in for the app's backend (its REST API and its static CDN), which can't be had: a small HTTP
 * server on the JDK's com.sun.net.httpserver that answers the endpoints the app calls from the data
 * files in stubs/backend/data and from in-memory state (users, tokens, cards, favourites, seats,
 * orders, club plans). The API is served at baseUrl(), the CDN files at cdnUrl().
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class BackendServer {

    /** The app's setting (read in ApplicationModule) that points its Retrofit bases here. */
    public static final String API_PROPERTY = "weltanix.api.baseUrl";
    public static final String CDN_PROPERTY = "weltanix.cdn.baseUrl";
    /** The app's setting (read in WeltanixFunctions.encrypt) naming the RSA modulus it encrypts for. */
    public static final String RSA_KEY_PROPERTY = "weltanix.rsa.key";
    static final String CDN_PREFIX = "cdn/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean reachable = true;

    private BackendServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(dataDir);
        store.cdnUrl = cdnUrl();
        CatalogApi.register(this);
        SnackApi.register(this);
        UserApi.register(this);
        OrderApi.register(this);
        LoyaltyApi.register(this);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0 = a free port) with the data files of this checkout. */
    public static BackendServer start(int port) {
        return start(port, findDataDir());
    }

    public static BackendServer start(int port, Path dataDir) {
        try {
            return new BackendServer(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement could not start", e);
        }
    }

    /** The REST API base, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The static CDN base, ending with '/'. */
    public String cdnUrl() {
        return baseUrl() + CDN_PREFIX;
    }

    /** Sets the app's setting so that the app's Retrofit services built afterwards call this server. */
    public BackendServer useForApp() {
        System.setProperty(API_PROPERTY, baseUrl());
        System.setProperty(CDN_PROPERTY, cdnUrl());
        System.setProperty(RSA_KEY_PROPERTY, store.rsa.modulus());
        return this;
    }

    /** The last code e-mailed to this address (confirmation, password reset, e-mail change), or null. */
    public String mailedCode(String email) {
        synchronized (store) {
            return store.sentCodes.get(email.toLowerCase());
        }
    }

    /** The bank's word that a Pix order (waiting for payment) has been paid. */
    public void confirmPixPayment(String orderId) {
        synchronized (store) {
            Store.Order order = store.orders.get(orderId);
            if (order == null) throw new IllegalArgumentException("no order " + orderId);
            OrderApi.confirmPayment(store, order);
        }
    }

    /** The push token the app last registered for the account (where a push for it would be sent), or null. */
    public String pushTokenOf(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u == null ? null : u.fcmToken;
        }
    }

    /**
     * The network between the app and this server going down (false) and coming back (true): while
     * down, every connection is dropped unanswered.
     */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server until the process ends: `BackendServer [port]` (default 8480). */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("backend replacement: API " + server.baseUrl() + "  CDN " + server.cdnUrl());
        System.out.println("run the app with -D" + API_PROPERTY + "=" + server.baseUrl()
                + " -D" + CDN_PROPERTY + "=" + server.cdnUrl() + " -D" + RSA_KEY_PROPERTY + "=" + server.store.rsa.modulus());
    }

    /**
     * stubs/backend/data found from the working directory upwards (mvn runs in build/app), unless
     * the system property weltanix.backend.data names the directory.
     */
    static Path findDataDir() {
        String configured = System.getProperty("weltanix.backend.data");
        if (configured != null) return Paths.get(configured);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/backend/data not found above " + Paths.get("").toAbsolutePath());
    }

    // ---- routing

    interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/", -1);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equalsIgnoreCase(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    void get(String pattern, Handler handler) { routes.add(new Route("GET", pattern, handler)); }

    void post(String pattern, Handler handler) { routes.add(new Route("POST", pattern, handler)); }

    void put(String pattern, Handler handler) { routes.add(new Route("PUT", pattern, handler)); }

    void delete(String pattern, Handler handler) { routes.add(new Route("DELETE", pattern, handler)); }

    Store store() { return store; }

    private void handle(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        Call call = null;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            // "$baseUrl/order/v1/..." (GenericRemoteDataSource) arrives with a doubled leading slash,
            // which the request URI reads as an authority ("//order/v1/x": authority "order", path "/v1/x")
            if (exchange.getRequestURI().getScheme() == null && exchange.getRequestURI().getRawAuthority() != null) {
                rawPath = "/" + exchange.getRequestURI().getRawAuthority() + rawPath;
            }
            String path = rawPath.replaceFirst("^/+", "");
            if (path.startsWith(CDN_PREFIX)) {
                Cdn.File file = Cdn.read(store, path.substring(CDN_PREFIX.length()));
                contentType = file.contentType;
                body = file.bytes;
            } else {
                String[] segments = path.split("/", -1);
                for (int i = 0; i < segments.length; i++) {
                    segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                }
                // the route with the fewest path parameters wins ("login/google" over "login/{version}")
                Route route = null;
                Map<String, String> params = null;
                for (Route r : routes) {
                    Map<String, String> p = r.match(exchange.getRequestMethod(), segments);
                    if (p != null && (params == null || p.size() < params.size())) {
                        route = r;
                        params = p;
                    }
                }
                if (route == null) throw new HttpError(404, Json.obj("message", "no endpoint " + exchange.getRequestMethod() + " /" + path));
                call = new Call(store, exchange, params, readBody(exchange.getRequestBody()));
                JsonElement result;
                synchronized (store) {
                    result = route.handler.handle(call);
                }
                // image URLs in the data files name the CDN as {cdn}
                body = (result == null ? "" : Json.GSON.toJson(result).replace("{cdn}", cdnUrl())).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            body = (e.body == null ? "" : Json.GSON.toJson(e.body)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = Json.GSON.toJson(Json.obj("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        if (System.getProperty("weltanix.backend.trace") != null) {
            String text = new String(body, StandardCharsets.UTF_8);
            System.out.println("TRACE " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + text.substring(0, Math.min(300, text.length())) + " req=" + (call == null ? null : call.body));
        }
        if (call != null) call.responseHeaders.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return null;
        try {
            return JsonParser.parseString(text);
        } catch (JsonSyntaxException e) {
            throw new HttpError(400, Json.obj("message", "body is not JSON"));
        }
    }

    /** A request as a route sees it. */
    static final class Call {
        final Store store;
        final Map<String, String> params;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonElement body;
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        private final String authorization;

        Call(Store store, HttpExchange exchange, Map<String, String> params, JsonElement body) {
            this.store = store;
            this.params = params;
            this.body = body;
            this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq).toLowerCase(),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        String param(String name) { return params.get(name); }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw HttpError.badRequest(name + " is not a number");
            }
        }

        int intQuery(String name, int fallback) {
            String v = query.get(name.toLowerCase());
            try {
                return v == null ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        Json.Obj body() {
            if (body == null || !body.isJsonObject()) throw HttpError.badRequest("a JSON object body is expected");
            return new Json.Obj(body.getAsJsonObject());
        }

        /** The signed-in user named by the Authorization header, or null. */
        Store.User user() {
            return store.userForToken(authorization);
        }

        /** The signed-in user; 401 (the app's UserNeedLoginAgain) when the header is missing or unknown. */
        Store.User requireUser() {
            Store.User user = user();
            if (user == null) throw new HttpError(401, Json.obj("Message", "Authorization has been denied for this request."));
            return user;
        }
    }

    /** An answer other than 200; its body is one of the error shapes the app parses. */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonElement body;

        HttpError(int status, JsonElement body) {
            super("HTTP " + status, null, false, false);
            this.status = status;
            this.body = body;
        }

        /** 400 in the BadRequestErrorRM shape ({EndUserMessage, Message, Type}), shown to the user. */
        static HttpError userMessage(String message) {
            return new HttpError(400, Json.obj("EndUserMessage", true, "Message", message, "Type", "1"));
        }

        /** 400 in the BadRequestErrorRM shape with a Type the app branches on (4, 8, 11). */
        static HttpError userMessage(String message, String type) {
            return new HttpError(400, Json.obj("EndUserMessage", true, "Message", message, "Type", type));
        }

        /** 400 for a request the app should never send; shape of BadRequestPaymentErrorDetailRM. */
        static HttpError badRequest(String message) {
            return new HttpError(400, Json.obj("message", message));
        }

        static HttpError notFound(String what) {
            return new HttpError(404, Json.obj("message", what + " not found"));
        }
    }
}
