/*
 * Stand-in for the app's backend server (the hosts that ApiUrls and the Retrofit interfaces in
 * com.dalretec.modellib.net.api name): a small HTTP server on 127.0.0.1, port 1280, with in-memory
 * state. The app reaches it through its own setting, ApiUrls.setEnabled(true) and
 * ApiUrls.HOST = "127.0.0.1". Every reply is the envelope the app reads: {"code":0,"info":"","data":..};
 * any other code is an error whose info the app shows. A model read from the whole reply (AlertInfo,
 * ResultResponse, FloatAdResp) gets it from an endpoint routed with routeWhole, whose answer is the
 * reply itself; a web page of the server is routed with page. start() and stop() run it in the caller's process; each start() begins with empty state.
 * What the real backend pushes through the IM's server side (messages, custom notifications) goes to
 * the IM stand-in in the same process (message, notify).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final int PORT = 1280;

    /**
     * How the app seals a field it sends with encrypt=1 (its TextUtil.encrypt). Sealed fields are
     * kept and compared as sent; only an SMS code, which this server issues in plain, is sealed the
     * same way before it is compared.
     */
    public static UnaryOperator<String> fieldCipher = UnaryOperator.identity();

    private static final Map<String, Endpoint> routes = new HashMap<>();
    /** Paths whose endpoint answers the whole reply (code and info default to 0 and ""). */
    private static final Set<String> whole = new HashSet<>();
    private static final Map<String, Page> pages = new HashMap<>();
    private static volatile HttpServer server;
    static volatile State state;

    static {
        AccountEndpoints.routes();
        PayEndpoints.routes();
        MineEndpoints.routes();
        ChatEndpoints.routes();
        HomeEndpoints.routes();
        CallEndpoints.routes();
        BlogEndpoints.routes();
        WeChatEndpoints.routes();
    }

    /** Answers one request; the result is the envelope's data (null for none). */
    interface Endpoint {
        JsonElement answer(State state, Call call);
    }

    /** Answers one request for a web page with its HTML. */
    interface Page {
        String html(State state, Call call);
    }

    /** A refused request: the app gets this code and shows the info. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    static void route(Endpoint endpoint, String... paths) {
        for (String path : paths) {
            routes.put(path, endpoint);
        }
    }

    static void routeWhole(Endpoint endpoint, String... paths) {
        route(endpoint, paths);
        whole.addAll(java.util.Arrays.asList(paths));
    }

    static void page(Page page, String... paths) {
        for (String path : paths) {
            pages.put(path, page);
        }
    }

    /** A test's own credit of coins to an account (no payment reaches this server). */
    public static synchronized void credit(String userId, int coins) {
        synchronized (state) {
            state.accounts.get(userId).coins += coins;
        }
    }

    /** A test's own release of a newer app version: sys/ext/get_new.php offers it and its APK is served. */
    public static synchronized void release(String version, int upgradeType, byte[] apk) {
        synchronized (state) {
            MineEndpoints.release(state, version, upgradeType, apk);
        }
    }

    /** A one-to-one message from an account to another (signed in or not), as the IM's server side sends it. */
    static void message(String from, String to, String content, String attachJson) {
        LocalIM.get().deliver(to, SessionTypeEnum.P2P, from, from, content, attachJson);
    }

    /** A message from an account to a team's members (the sender too when toSender), as the IM's server side sends it. */
    static void teamMessage(String from, String teamId, String content, String attachJson, boolean toSender) {
        LocalIM.get().deliverToTeam(teamId, from, content, attachJson, toSender);
    }

    /** A custom notification (JSON content) from an account to another: at once or at its next sign-in. */
    static void notify(String from, String to, String json) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(from);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(json);
        LocalIM.get().deliverNotification(to, notification);
    }

    /** Gives the IM an account's name (its nickname, else its ID), avatar and profile JSON. */
    static void userInfo(State.Account account) {
        LocalIM.get().updateUserInfo(account.userId, ChatEndpoints.name(account),
                account.profile.get("avatar").getAsString(), account.profile.toString());
    }

    /** Whether the server runs with this state (not stopped or started again since). */
    static boolean serves(State state) {
        return server != null && BackendServer.state == state;
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state = new State();
        server.createContext("/", BackendServer::handle);
        server.start();
        log("listening on http://127.0.0.1:" + PORT);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The server's log: what a real backend would send elsewhere (an SMS) is written here. */
    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            Call call = new Call(exchange);
            State state = BackendServer.state;
            State.Stored file;
            Endpoint endpoint;
            Page page = pages.get(path);
            // not on BackendServer.class: stop() holds that while it waits for this thread to end
            synchronized (state) {
                file = page == null ? state.file(path) : new State.Stored("text/html; charset=utf-8",
                        page.html(state, call).getBytes(StandardCharsets.UTF_8));
                endpoint = routes.get(path);
                if (file == null && endpoint != null) {
                    JsonElement data = endpoint.answer(state, call);
                    reply.addProperty("code", 0);
                    reply.addProperty("info", "");
                    if (whole.contains(path)) {
                        for (Map.Entry<String, JsonElement> field : data.getAsJsonObject().entrySet()) {
                            reply.add(field.getKey(), field.getValue());
                        }
                    } else {
                        reply.add("data", data == null ? new JsonObject() : data);
                    }
                }
            }
            if (file != null) {
                send(exchange, 200, file.type, file.bytes);
                return;
            }
            if (endpoint == null) {
                log("no endpoint " + path);
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("info", "no endpoint " + path);
            }
        } catch (Refusal refusal) {
            reply.addProperty("code", refusal.code);
            reply.addProperty("info", refusal.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply.addProperty("code", 500);
            reply.addProperty("info", String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** One request: its query, form or multipart fields, its file part, and who sends it. */
    static final class Call {
        private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
        private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
        private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

        final Map<String, String> fields = new HashMap<>();
        final String uid;
        final String token;
        final String host;
        String fileName;
        String fileType;
        byte[] fileBytes;
        /** Every file part by its field name. */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Call(HttpExchange exchange) throws IOException {
            Headers headers = exchange.getRequestHeaders();
            uid = headers.getFirst("UID");
            token = headers.getFirst("TOKEN");
            host = headers.containsKey("Host") ? headers.getFirst("Host") : "127.0.0.1:" + PORT;
            readForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
        }

        /** The field as sent, "" when absent. */
        String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        String require(String name) {
            if (get(name).isEmpty()) {
                throw new Refusal(AccountEndpoints.REFUSED, "缺少参数 " + name);
            }
            return get(name);
        }

        private void readForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        /** Latin-1 maps each byte to one char, so the parts are cut as text and turned back into bytes. */
        private void readMultipart(byte[] body, String boundary) {
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || part.length() < split + 6) {
                    continue;
                }
                String head = part.substring(0, split);
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = NAME.matcher(head);
                Matcher fileName = FILE_NAME.matcher(head);
                Matcher type = TYPE.matcher(head);
                if (fileName.find()) {
                    this.fileName = fileName.group(1);
                    fileType = type.find() ? type.group(1) : "application/octet-stream";
                    fileBytes = content;
                    files.put(name.find() ? name.group(1) : this.fileName, content);
                } else if (name.find()) {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
