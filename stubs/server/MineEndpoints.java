/*
 * Stand-in for the backend's mine-page endpoints (see BackendServer): the user's settings, the growth
 * counters of the mine page, setting the login password, the verification video, the error-log
 * upload and the app update check. Replies are computed from the request and State.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

final class MineEndpoints {

    /** The settings a new account has: messages and calls accepted (1), messages free (0). */
    private static final String[][] SETTINGS = {{"msgaccept", "1"}, {"callaccept", "1"}, {"msgcharge", "0"}};

    static void routes() {
        BackendServer.route(MineEndpoints::settings, "/setting/get.php");
        BackendServer.route(MineEndpoints::setSettings, "/setting/set.php");
        BackendServer.route(MineEndpoints::growth, "/user/mygrowth.php");
        BackendServer.route(MineEndpoints::setPassword, "/user/login/reset_passwd.php");
        BackendServer.route(MineEndpoints::verifyVideo, "/video/videoverify.php");
        BackendServer.route(MineEndpoints::errorLog, "/user/upload/err_log.php");
        BackendServer.route((state, call) -> state.upgrade, "/sys/ext/get_new.php");
    }

    /** A UserSettingsRealm: the caller's settings. */
    private static JsonElement settings(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        JsonObject settings = state.settings.computeIfAbsent(account.userId, id -> new JsonObject());
        for (String[] setting : SETTINGS) {
            if (!settings.has(setting[0])) {
                settings.addProperty(setting[0], Integer.parseInt(setting[1]));
            }
        }
        settings.addProperty("userid", account.userId);
        return settings;
    }

    /** Keeps each setting sent (the app leaves out the ones it does not change). */
    private static JsonElement setSettings(State state, BackendServer.Call call) {
        JsonObject settings = settings(state, call).getAsJsonObject();
        for (String[] setting : SETTINGS) {
            if (!call.get(setting[0]).isEmpty()) {
                try {
                    settings.addProperty(setting[0], Integer.parseInt(call.get(setting[0])));
                } catch (NumberFormatException e) {
                    throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "设置有误");
                }
            }
        }
        return null;
    }

    /** A FollowStats: whom the caller follows, its fans, guards, blogs and visitors. */
    private static JsonElement growth(State state, BackendServer.Call call) {
        String me = state.session(call).userId;
        int fans = 0;
        for (Map.Entry<String, Set<String>> follower : state.follows.entrySet()) {
            fans += follower.getValue().contains(me) ? 1 : 0;
        }
        JsonObject reply = new JsonObject();
        reply.add("following", count(State.of(state.follows, me).size()));
        reply.add("funs", count(fans));
        reply.add("guardme", count(State.of(state.guards, me).size()));
        reply.add("blog", count((int) state.blogs.values().stream().filter(blog -> blog.author.userId.equals(me)).count()));
        reply.add("visitor", count(State.of(state.visits, me).size()));
        return reply;
    }

    /** One counter: its number, no new ones to badge. */
    private static JsonObject count(int number) {
        JsonObject count = new JsonObject();
        count.addProperty("number", String.valueOf(number));
        count.addProperty("incr", "");
        count.addProperty("badgemode", "1");
        return count;
    }

    /** The signed-in account's login password, given twice. */
    private static JsonElement setPassword(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        String password = call.require("passwd_one");
        if (!password.equals(call.get("passwd_two"))) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "两次输入的密码不一致");
        }
        account.password = password;
        return null;
    }

    /** Keeps the verification video; no reviewer here, so the account is verified at once (video_verified 1). */
    private static JsonElement verifyVideo(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        if (call.fileBytes == null || call.fileBytes.length == 0) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "没有收到视频");
        }
        state.store(call.fileName, call.fileType, call.fileBytes);
        account.profile.addProperty("video_verified", 1);
        return null;
    }

    /** Keeps the log files sent (err_log1..5), written to the server's log. */
    private static JsonElement errorLog(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        if (call.files.isEmpty() || call.files.size() > 5) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "日志文件有误");
        }
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
            BackendServer.log("error log of " + account.userId + ": " + file.getKey() + " ("
                    + file.getValue().length + " bytes) at " + state.store(file.getKey() + ".log", "text/plain", file.getValue()));
        }
        return null;
    }

    /** A newer version: its APK is served and the update check offers it (upgradeType 2: forced). */
    static void release(State state, String version, int upgradeType, byte[] apk) {
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("upgrade", upgradeType);
        upgrade.addProperty("version", version);
        upgrade.addProperty("title", "发现新版本 " + version);
        upgrade.addProperty("description", "新版本 " + version + " 已发布");
        upgrade.addProperty("download", "http://127.0.0.1:" + BackendServer.PORT
                + state.store("app-" + version + ".apk", "application/vnd.android.package-archive", apk));
        state.upgrade = upgrade;
    }
}
