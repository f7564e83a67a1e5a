/*
 * Stand-in for the app's backend server: its in-memory state (accounts, sessions, SMS codes,
 * red packets, uploaded files, follows, blocks, greetings, gifts received) and the data files beside
 * it: the sys init data and the other users (users.json). See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
        /** Pay (PayEndpoints): the coins a minute this account asks as a callee of a video / voice call, and the gifts it received (MyGift, one entry a gift). */
        int videoFee = PayEndpoints.VIDEO_FEES[0];
        int audioFee = PayEndpoints.AUDIO_FEES[0];
        final JsonArray giftsReceived = new JsonArray();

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
    /** WeChat's sign-in server (WeChatEndpoints): each sign-in code and access token → its app id and WeChat user. */
    final Map<String, String[]> weChatGrants = new HashMap<>();
    final Map<String, Packet> packets = new HashMap<>();
    private final Map<String, Stored> uploads = new HashMap<>();
    /** Pay (PayEndpoints): the gift catalogue and coin products (shop.json), and the orders by id (none is ever paid). */
    final JsonObject shop = JsonParser.parseString(new String(resource("shop.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    final Map<String, JsonObject> orders = new HashMap<>();

    // Mine (MineEndpoints): settings, growth counts, a newer app version.
    /** Per account: its setting/get.php fields (msgaccept, callaccept, msgcharge). */
    final Map<String, JsonObject> settings = new HashMap<>();
    /** Per account (user id): who visited it, who guards it. */
    final Map<String, Set<String>> visits = new HashMap<>();
    final Map<String, Set<String>> guards = new HashMap<>();
    /** The newer app version offered by sys/ext/get_new.php (an UpgradeInfo), null while there is none. */
    JsonObject upgrade;


    // Chat (ChatEndpoints): quick phrases, rooms, room red packets, the daily count of phrase sends.
    /** A room (an IM team): its members, and its top message until topUntil. */
    static final class Room {
        final String id;
        final Set<String> members = new LinkedHashSet<>();
        JsonObject top;
        long topUntil;

        Room(String id) {
            this.id = id;
        }
    }

    /** A red packet sent to a room: its coins split into shares, and who took which (by user id). */
    static final class RoomPacket {
        final String id;
        final Account sender;
        final String remark;
        final int coins;
        final List<Integer> shares;
        final Map<String, Integer> claims = new LinkedHashMap<>();
        final Map<String, Long> claimedAt = new HashMap<>();

        RoomPacket(String id, Account sender, String remark, int coins, List<Integer> shares) {
            this.id = id;
            this.sender = sender;
            this.remark = remark;
            this.coins = coins;
            this.shares = shares;
        }
    }

    /** Each user's quick phrases, by phrase id. */
    final Map<String, Map<String, String>> phrases = new HashMap<>();
    int lastPhraseId;
    final Map<String, Room> rooms = new HashMap<>();
    final Map<String, RoomPacket> roomPackets = new HashMap<>();
    /** Phrase sends of today, by "sender/peer/day". */
    final Map<String, Integer> phraseSends = new HashMap<>();

    // Calls (CallEndpoints): those ringing or running, and the ratings by channel.
    final List<CallEndpoints.Call> calls = new ArrayList<>();
    final Map<String, JsonObject> callReviews = new HashMap<>();

    // Blogs (BlogEndpoints): by id in posting order; each account's notices, oldest first, and its
    // unread counts of them and of its followed users' new blogs. follows (user id → the user ids
    // it follows) is the same map the home and profile endpoints keep.
    final Map<String, BlogEndpoints.Blog> blogs = new java.util.LinkedHashMap<>();
    final Map<String, java.util.List<JsonObject>> blogNotices = new HashMap<>();
    final Map<String, Integer> noticeUnread = new HashMap<>();
    final Map<String, Integer> followUnread = new HashMap<>();
    int lastBlogId;
    private final String sysInit = new String(resource("sysinit.json"), StandardCharsets.UTF_8);
    private int lastUserId = 100000;

    // Home, discover and profile (HomeEndpoints): the other users of users.json, follows, blocks,
    // reports and greetings.
    /** By user id: the users that account follows, blocked, greeted, sent the morning rose today (user id → day). */
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> blocks = new HashMap<>();
    final Map<String, Set<String>> greeted = new HashMap<>();
    final Map<String, Map<String, String>> roses = new HashMap<>();
    /** Each report: reporter, reported user, reason code. */
    final java.util.List<String[]> reports = new java.util.ArrayList<>();

    State() {
        for (JsonElement user : JsonParser.parseString(new String(resource("users.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
            Account account = create("seed:" + (lastUserId + 1));
            account.coins = user.getAsJsonObject().remove("coins").getAsInt();
            JsonElement gifts = user.getAsJsonObject().remove("gifts");
            JsonArray received = account.giftsReceived;
            for (JsonElement gift : gifts == null ? new JsonArray() : gifts.getAsJsonArray()) {
                // a gift of the catalogue, by name, and how many
                JsonArray nameAndNumber = gift.getAsJsonArray();
                received.add(PayEndpoints.received(PayEndpoints.catalogued(this, "name", nameAndNumber.get(0).getAsString()),
                        nameAndNumber.get(1).getAsInt()));
            }
            for (Map.Entry<String, JsonElement> field : user.getAsJsonObject().entrySet()) {
                account.profile.add(field.getKey(), field.getValue());
            }
            account.profile.addProperty("setinfo", 0);
            account.videoFee = account.profile.get("video_rate").getAsInt();
        }
    }

    /** The set kept under id in one of the maps above, made on first use. */
    static Set<String> of(Map<String, Set<String>> map, String id) {
        return map.computeIfAbsent(id, k -> new HashSet<>());
    }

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
