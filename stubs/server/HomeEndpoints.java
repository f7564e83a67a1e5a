/*
 * Stand-in for the app's backend server: the home, discover and profile endpoints (the user search
 * of the home tabs, banners, greetings, follow, report, blacklist, the gifts a user received, the
 * guard condition, the morning rose, the rank page), with the paths and fields of NearbyApi,
 * UserApi and GiftApi and the JSON names of FriendListRealm, Friend, MediaContainer, AlertInfo,
 * GiftDetail and ResultResponse. The other users are the accounts on this server: those of
 * users.json beside it and the registered ones. See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class HomeEndpoints {

    static void routes() {
        BackendServer.route(HomeEndpoints::search, "/nearby/search.php");
        BackendServer.route(HomeEndpoints::banner, "/user/banner.php");
        // a greeting (is_pickup 1) or the check of a quick phrase before it is sent
        BackendServer.routeWhole((state, call) -> "1".equals(call.get("is_pickup")) ? greet(state, call)
                : ChatEndpoints.checkMessage(state, call), "/nearby/chatrequest/send");
        BackendServer.route((state, call) -> follow(state, call, state.follows, true), "/user/addfollow.php");
        BackendServer.route((state, call) -> follow(state, call, state.follows, false), "/user/delfollow.php");
        BackendServer.route(HomeEndpoints::report, "/nearby/report.php");
        BackendServer.route((state, call) -> follow(state, call, state.blocks, true), "/nearby/blocked.php");
        BackendServer.route((state, call) -> follow(state, call, state.blocks, false), "/nearby/unblock.php");
        BackendServer.route(HomeEndpoints::gifts, "/gift/usergift.php");
        BackendServer.route(HomeEndpoints::guardQuery, "/user/guardquery.php");
        BackendServer.routeWhole(HomeEndpoints::morningRose, "/user/accost/greetings.php");
        BackendServer.page(HomeEndpoints::rankPage, "/user/topusers.php");
    }

    /** Another account named by the call's userid; refused when there is none. */
    private static State.Account other(State state, BackendServer.Call call) {
        State.Account account = state.accounts.get(call.require("userid"));
        if (account == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "用户不存在");
        }
        return account;
    }

    private static int fans(State state, String userId) {
        int fans = 0;
        for (String follower : state.accounts.keySet()) {
            fans += State.of(state.follows, follower).contains(userId) ? 1 : 0;
        }
        return fans;
    }

    /** The coins' worth of the gifts the user received. */
    private static int charm(State state, String userId) {
        int charm = 0;
        for (JsonElement gift : state.accounts.get(userId).giftsReceived) {
            charm += gift.getAsJsonObject().get("price").getAsInt() * gift.getAsJsonObject().get("num").getAsInt();
        }
        return charm;
    }

    private static String text(State.Account account, String field) {
        return account.profile.has(field) ? account.profile.get(field).getAsString() : "";
    }

    private static int number(State.Account account, String field) {
        return account.profile.has(field) ? account.profile.get(field).getAsInt() : 0;
    }

    /** The video price as the app shows it; "" for a user who set none. */
    static String videoRateText(State.Account account) {
        return account.profile.has("video_rate") ? account.profile.get("video_rate").getAsInt() + "金币/分钟" : "";
    }

    /**
     * A FriendListRealm: the other users, without those the caller blocked, of the gender asked
     * (change_gender 1 male, 2 female, else all), in the tab's order ("new": newest first; the
     * others: most fans, then the most charm), from offset, limit at a time.
     */
    private static JsonElement search(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        List<State.Account> users = new ArrayList<>();
        for (State.Account account : state.accounts.values()) {
            String gender = call.get("change_gender");
            if (account != self && !State.of(state.blocks, self.userId).contains(account.userId)
                    && (!gender.equals("1") && !gender.equals("2") || gender.equals(text(account, "gender")))) {
                users.add(account);
            }
        }
        Comparator<State.Account> newest = Comparator.comparing(a -> -Integer.parseInt(a.userId));
        users.sort(call.get("tab").equals("new") ? newest : Comparator.<State.Account>comparingInt(a -> -fans(state, a.userId))
                .thenComparingInt(a -> -charm(state, a.userId)).thenComparing(newest));
        int offset = call.get("offset").isEmpty() ? 0 : Integer.parseInt(call.get("offset"));
        int limit = call.get("limit").isEmpty() ? 20 : Integer.parseInt(call.get("limit"));
        JsonArray data = new JsonArray();
        for (State.Account account : users.subList(Math.min(offset, users.size()), Math.min(offset + limit, users.size()))) {
            JsonObject friend = new JsonObject();
            for (String field : new String[]{"userid", "username", "nickname", "avatar", "signtext", "city", "roomid"}) {
                friend.addProperty(field, text(account, field));
            }
            friend.addProperty("age", number(account, "age"));
            friend.addProperty("gender", number(account, "gender"));
            friend.addProperty("online", account.token != null ? 1 : 0);
            friend.addProperty("videoverify", number(account, "video_verified"));
            friend.addProperty("video_rate_text", videoRateText(account));
            JsonArray reviewTags = new JsonArray();
            if (!text(account, "city").isEmpty()) {
                reviewTags.add(text(account, "city"));
            }
            friend.add("review_tags", reviewTags);
            friend.add("tags", new JsonArray());
            data.add(friend);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.add("topData", new JsonArray());
        reply.add("float_ad", new JsonObject());
        reply.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return reply;
    }

    /** Position 1 of the home list shows the newest other user (a tap opens the profile); other positions hold none. */
    private static JsonElement banner(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        JsonObject reply = new JsonObject();
        State.Account newest = null;
        for (State.Account account : state.accounts.values()) {
            if (account != self && (newest == null || Integer.parseInt(account.userId) > Integer.parseInt(newest.userId))) {
                newest = account;
            }
        }
        if (call.get("pos").equals("1") && newest != null) {
            JsonObject image = new JsonObject();
            image.addProperty("src", text(newest, "avatar"));
            image.addProperty("href", "mimilive://userinfo?userid=" + newest.userId);
            JsonArray gallery = new JsonArray();
            gallery.add(image);
            reply.addProperty("type", "image");
            reply.add("gallery", gallery);
        }
        return reply;
    }

    /**
     * A greeting (an AlertInfo): delivered to the other user as a message; a second one to the same
     * user is answered with 207 and a button to chat with that user instead.
     */
    private static JsonElement greet(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        State.Account other = other(state, call);
        JsonObject reply = new JsonObject();
        if (!State.of(state.greeted, self.userId).add(other.userId)) {
            JsonObject button = new JsonObject();
            button.addProperty("text", "去私信");
            button.addProperty("tag", "mimilive://sendmsg?userid=" + other.userId);
            button.addProperty("text_color", "#FFFFFF");
            button.addProperty("background_color", "#FF7393");
            reply.addProperty("code", 207);
            reply.addProperty("content", "你已经和" + text(other, "nickname") + "打过招呼了，去私信聊聊吧");
            reply.add("button", button);
            return reply;
        }
        BackendServer.message(self.userId, other.userId, text(self, "nickname") + "拍了拍你", null);
        reply.addProperty("content", "");
        return reply;
    }

    /**
     * Puts the user named by userid into the caller's set of the map, or takes it out: follows
     * (user/addfollow.php, delfollow.php) and the blacklist (nearby/blocked.php, unblock.php).
     */
    private static JsonElement follow(State state, BackendServer.Call call, java.util.Map<String, java.util.Set<String>> map, boolean add) {
        State.Account self = state.session(call);
        State.Account other = other(state, call);
        if (add) {
            State.of(map, self.userId).add(other.userId);
        } else {
            State.of(map, self.userId).remove(other.userId);
        }
        return null;
    }

    private static JsonElement report(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        state.reports.add(new String[]{self.userId, other(state, call).userId, call.require("type")});
        BackendServer.log("report of " + call.get("userid") + " by " + self.userId + ", reason " + call.get("type"));
        return null;
    }

    private static JsonElement gifts(State state, BackendServer.Call call) {
        state.session(call);
        return other(state, call).giftsReceived.deepCopy();
    }

    /** The guard condition (a GiftDetail); guarding is paid for on the server's page (payment stays unpaid). */
    private static JsonElement guardQuery(State state, BackendServer.Call call) {
        state.session(call);
        State.Account other = other(state, call);
        JsonObject button = new JsonObject();
        button.addProperty("text", "立即守护");
        button.addProperty("tag", "http://" + call.host + "/user/guardpay.php?userid=" + other.userId);
        JsonObject detail = new JsonObject();
        detail.addProperty("content", "守护" + text(other, "nickname") + "30天，成为TA的专属守护");
        detail.add("button", button);
        JsonObject reply = new JsonObject();
        reply.add("guardDetail", detail);
        return reply;
    }

    /** The morning rose (a ResultResponse): once a day from one user to another, delivered as a greeting message. */
    private static JsonElement morningRose(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        State.Account other = other(state, call);
        if (!rose(state, self, other)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "今天已经送过晨安了");
        }
        state.roses.computeIfAbsent(self.userId, k -> new java.util.HashMap<>()).put(other.userId, today());
        JsonObject info = greetingsButton();
        info.addProperty("cmd", "GREETINGS");
        JsonObject attach = new JsonObject();
        attach.addProperty("type", 100);
        attach.add("info", info);
        BackendServer.message(self.userId, other.userId, "", attach.toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("info", "晨安已送达");
        return reply;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Whether self may send the morning rose to other now. */
    private static boolean rose(State state, State.Account self, State.Account other) {
        return self != other && !today().equals(state.roses.getOrDefault(self.userId, new java.util.HashMap<>()).get(other.userId));
    }

    private static JsonObject greetingsButton() {
        JsonObject button = new JsonObject();
        button.addProperty("title", "送TA一朵晨安玫瑰");
        button.addProperty("subtitle", "每天一次，问候早安");
        button.addProperty("src", State.DEFAULT_AVATAR.replace("iconurl/default.png", "icon/vip.png"));
        button.addProperty("op", "goodmorning");
        return button;
    }

    /** What user/viewinfo.php adds to a profile for the caller (AccountEndpoints.viewInfo). */
    static void profile(State state, State.Account self, State.Account account, JsonObject profile) {
        JsonArray labels = new JsonArray();
        String[][] rows = {{"ID", account.userId}, {"年龄", text(account, "age")}, {"城市", text(account, "city")}};
        for (String[] row : rows) {
            if (!row[1].isEmpty()) {
                JsonObject label = new JsonObject();
                label.addProperty("name", row[0]);
                label.addProperty("value", row[1]);
                labels.add(label);
            }
        }
        profile.add("profile", labels);
        JsonObject blog = new JsonObject();
        blog.addProperty("title", "动态");
        blog.add("list", new JsonArray());
        profile.add("blog", blog);
        JsonObject greetings = new JsonObject();
        greetings.addProperty("goodmorning", rose(state, self, account) ? "1" : "0");
        if (rose(state, self, account)) {
            greetings.add("button", greetingsButton());
        }
        profile.add("greetings", greetings);
        JsonArray growing = new JsonArray();
        Object[][] figures = {{"tuhao", "财富值", account.coins}, {"charm", "魅力值", charm(state, account.userId)},
                {"fans", "粉丝数", fans(state, account.userId)}};
        for (Object[] figure : figures) {
            JsonObject item = new JsonObject();
            item.addProperty("name", (String) figure[0]);
            item.addProperty("label", (String) figure[1]);
            item.addProperty("src", "");
            item.addProperty("value", (Integer) figure[2]);
            growing.add(item);
        }
        profile.add("growing", growing);
        // no guard can be bought here (the payment stays unpaid), so no user has a guardian
        JsonObject guardian = new JsonObject();
        guardian.addProperty("is_angel", 0);
        guardian.addProperty("nickname", "");
        guardian.addProperty("avatar", "");
        guardian.add("icon", new JsonObject());
        profile.add("guardian", guardian);
        JsonObject medals = new JsonObject();
        medals.addProperty("title", "勋章");
        medals.addProperty("total", "0");
        medals.add("medallist", new JsonArray());
        profile.add("medals", medals);
        profile.add("tags", new JsonArray());
        profile.addProperty("isfollowed", State.of(state.follows, self.userId).contains(account.userId) ? 1 : 0);
        profile.addProperty("blocked", State.of(state.blocks, self.userId).contains(account.userId) ? 1 : 0);
        profile.addProperty("video_rate_text", videoRateText(account));
        profile.addProperty("age", number(account, "age"));
        profile.addProperty("vipState", 1);
    }

    /** The rank tab's page: the users by wealth (coins) and by charm (gifts received). */
    private static String rankPage(State state, BackendServer.Call call) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>排行榜</title></head><body>");
        String[] titles = {"财富榜", "魅力榜"};
        for (int board = 0; board < 2; board++) {
            List<State.Account> users = new ArrayList<>(state.accounts.values());
            final int b = board;
            users.sort(Comparator.comparingInt(a -> -(b == 0 ? a.coins : charm(state, a.userId))));
            page.append("<h2>").append(titles[board]).append("</h2><ol>");
            for (State.Account account : users) {
                page.append("<li><a href=\"mimilive://userinfo?userid=").append(account.userId).append("\">")
                        .append(text(account, "nickname").replace("<", "&lt;")).append("</a> ")
                        .append(board == 0 ? account.coins : charm(state, account.userId)).append("</li>");
            }
            page.append("</ol>");
        }
        return page.append("</body></html>").toString();
    }
}
