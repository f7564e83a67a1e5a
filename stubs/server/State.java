/*
 * Stand-in for the app's backend server: its in-memory state (accounts, sessions, SMS codes,
 * red packets, uploaded files) and the sys init data file beside it. See BackendServer.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class State {

    static final class Account {
        final String userId;
        final String imToken = UUID.randomUUID().toString().replace("-", "");
        final JsonObject profile = new JsonObject();
        /** The phone (as sent) of an account registered by phone. */
        String mobile;
        String password;
        String token;
        /** False until the account's first sign-in, which the app is told of (status 1). */
        boolean signedIn;
        /** The new-user red packet, given when the profile is first completed. */
        Packet packet;
        /** The coin balance: red packets credit it (and a test's own call), gifts, packets and calls charge it. */
        int coins;

        Account(String userId) {
            this.userId = userId;
        }
    }

    /** A red packet for one account: its amount in coins, and when it was opened (0: not yet). */
    static final class Packet {
        final String id;
        final int coins;
        long openedAt;

        Packet(String id, int coins) {
            this.id = id;
            this.coins = coins;
        }
    }

    static final class Stored {
        final String type;
        final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A new account's avatar until it sets one (the app looks for "iconurl/default" in it). */
    static final String DEFAULT_AVATAR = "http://127.0.0.1:" + BackendServer.PORT + "/iconurl/default.png";

    /** By user id, which is also the user name (the ID the app shows and searches). */
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, Account> logins = new HashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    /** The SMS code last issued for each phone (as sent). */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Packet> packets = new HashMap<>();
    private final Map<String, Stored> uploads = new HashMap<>();

    // Blogs (BlogEndpoints): by id in posting order; each account's notices, oldest first, and its
    // unread counts of them and of its followed users' new blogs. follows (user id → the user ids
    // it follows) is the same map the home and profile endpoints keep.
    final Map<String, BlogEndpoints.Blog> blogs = new java.util.LinkedHashMap<>();
    final Map<String, java.util.List<JsonObject>> blogNotices = new HashMap<>();
    final Map<String, Integer> noticeUnread = new HashMap<>();
    final Map<String, Integer> followUnread = new HashMap<>();
    final Map<String, java.util.Set<String>> follows = new HashMap<>();
    int lastBlogId;
    private final String sysInit = new String(resource("sysinit.json"), StandardCharsets.UTF_8);
    private int lastUserId = 100000;

    /** A new account that logs in with the given key: the phone (as sent), or a third-party or one-tap key. */
    Account create(String login) {
        Account account = new Account(String.valueOf(++lastUserId));
        account.profile.addProperty("userid", account.userId);
        account.profile.addProperty("username", account.userId);
        account.profile.addProperty("avatar", DEFAULT_AVATAR);
        account.profile.addProperty("avatar_l", DEFAULT_AVATAR);
        accounts.put(account.userId, account);
        logins.put(login, account);
        return account;
    }

    /** The caller's account from its UID and TOKEN headers. */
    Account session(BackendServer.Call call) {
        Account account = call.token == null ? null : sessions.get(call.token);
        if (account == null || !account.userId.equals(call.uid)) {
            throw new BackendServer.Refusal(AccountEndpoints.DENIED, "登录已失效，请重新登录");
        }
        return account;
    }

    /** Takes coins from the account's balance; refuses with 501 (the app's recharge prompt) when it is short. */
    static void charge(Account account, int coins) {
        if (account.coins < coins) {
            throw new BackendServer.Refusal(501, "金币不足");
        }
        account.coins -= coins;
    }

    /** Starts a new session for the account; its earlier token stops working. */
    void signIn(Account account) {
        sessions.remove(account.token);
        account.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(account.token, account);
    }

    /** The sys init data, its icon URLs pointing at this server as the caller reached it. */
    JsonElement sysInit(String host) {
        return JsonParser.parseString(sysInit.replace("{host}", host));
    }

    String store(String fileName, String type, byte[] bytes) {
        String path = "/upload/" + (uploads.size() + 1) + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        uploads.put(path, new Stored(type, bytes));
        return path;
    }

    /** An uploaded file, or one of the icons beside the server; null for other paths. */
    Stored file(String path) {
        if (path.equals("/iconurl/default.png") || path.startsWith("/icon/") && !path.contains("..")) {
            byte[] icon = resource("icons/" + path.substring(path.indexOf('/', 1) + 1));
            return icon == null ? null : new Stored("image/png", icon);
        }
        return uploads.get(path);
    }

    private static byte[] resource(String name) {
        try (InputStream in = State.class.getResourceAsStream(name)) {
            return in == null ? null : BackendServer.readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
