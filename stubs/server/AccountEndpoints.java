/*
 * Stand-in for the app's backend server: the start and account endpoints (sys init, SMS code,
 * register, the logins, profile view and update, random nickname, upload, logout, password reset,
 * the new-user red packet), with the paths and field names of SysApi and UserApi and the JSON names
 * of UserAccount, UserInfo, UserUpdateResp, PopupInfo2, UserListResponse and SysInitInfo. See
 * BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class AccountEndpoints {

    /** Not signed in, or a wrong password. */
    static final int DENIED = 401;
    /** Any other refused request (wrong code, unknown phone, missing field...). */
    static final int REFUSED = 403;

    /** Form field of user/update.php (and of openid_login.php) → the UserInfo field it sets. */
    private static final String[][] PROFILE_FIELDS = {
            {"nickname", "nickname"}, {"birthday", "birthday"}, {"gender", "gender"}, {"signtext", "signtext"},
            {"iconurl", "avatar"}, {"iconurl", "avatar_l"},
            {"video_pictures_url", "avatar_video_pictures"}, {"image_video_url", "avatar_video"}};

    /** The coins of the red packet a new account gets when it first completes its profile. */
    static final int NEW_USER_PACKET_COINS = 10;
    private static final String[] NAME_FIRST = {"快乐的", "安静的", "可爱的", "勇敢的", "温柔的", "爱笑的", "追风的"};
    private static final String[] NAME_SECOND = {"小鹿", "星星", "月亮", "海豚", "云朵", "橘猫", "少年"};

    private static final SecureRandom random = new SecureRandom();

    static void routes() {
        BackendServer.route((state, call) -> state.sysInit(call.host), "/sys/init.php", "/sys/init/abc.php");
        BackendServer.route(AccountEndpoints::verifyCode, "/user/verifycode.php");
        BackendServer.route(AccountEndpoints::register, "/user/register.php");
        BackendServer.route(AccountEndpoints::login, "/user/login.php");
        BackendServer.route(AccountEndpoints::quickLogin, "/user/quicklogin.php");
        BackendServer.route(AccountEndpoints::openIdLogin, "/user/openid_login.php");
        BackendServer.route(AccountEndpoints::viewInfo, "/user/viewinfo.php");
        BackendServer.route(AccountEndpoints::update, "/user/update.php");
        BackendServer.route(AccountEndpoints::randomName, "/user/rand/randName");
        BackendServer.route(AccountEndpoints::openPacket, "/user/getredpacket/openpacket.php");
        BackendServer.route(AccountEndpoints::packetDetails, "/user/getredpacket/getpacketdetails.php");
        BackendServer.route(AccountEndpoints::upload, "/user/upload.php", "/user/upload/image_video.php");
        BackendServer.route(AccountEndpoints::logout, "/user/login/logout");
        BackendServer.route(AccountEndpoints::resetPassword, "/user/dating_login/reset_passwd.php");
    }

    /** type 1 asks for a code to register, type 2 for one to reset the password. */
    private static JsonElement verifyCode(State state, BackendServer.Call call) {
        String mobile = call.require("mobile");
        boolean registered = state.logins.containsKey(mobile);
        if ("1".equals(call.get("type")) && registered) {
            throw new BackendServer.Refusal(REFUSED, "该手机号已注册，请直接登录");
        }
        if ("2".equals(call.get("type")) && !registered) {
            throw new BackendServer.Refusal(REFUSED, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        state.codes.put(mobile, code);
        BackendServer.log("SMS to " + call.get("areacode") + " " + mobile + ": verify code " + code);
        return null;
    }

    private static void checkCode(State state, BackendServer.Call call, String mobile) {
        String code = state.codes.get(mobile);
        if (code == null || !call.get("verifycode").equals(
                "1".equals(call.get("encrypt")) ? BackendServer.fieldCipher.apply(code) : code)) {
            throw new BackendServer.Refusal(REFUSED, "验证码错误");
        }
        state.codes.remove(mobile);
    }

    private static JsonElement register(State state, BackendServer.Call call) {
        String mobile = call.require("mobile");
        String password = call.require("password");
        if (state.logins.containsKey(mobile)) {
            throw new BackendServer.Refusal(REFUSED, "该手机号已注册，请直接登录");
        }
        checkCode(state, call, mobile);
        State.Account account = state.create(mobile);
        account.mobile = mobile;
        account.password = password;
        edit(account, "gender", "0");
        return signIn(state, call, account);
    }

    /** By phone (mobile) or, with an empty mobile, by user id or name (userid). */
    private static JsonElement login(State state, BackendServer.Call call) {
        String mobile = call.get("mobile");
        State.Account account = mobile.isEmpty() ? state.accounts.get(call.get("userid")) : state.logins.get(mobile);
        if (account == null) {
            throw new BackendServer.Refusal(DENIED, "该账号未注册");
        }
        if (account.password == null || !account.password.equals(call.get("password"))) {
            throw new BackendServer.Refusal(DENIED, "密码错误");
        }
        return signIn(state, call, account);
    }

    /** One-tap login: no carrier here turns the token into a phone, so the token is the login; a new one registers. */
    private static JsonElement quickLogin(State state, BackendServer.Call call) {
        String login = "onelogin:" + call.require("logintoken");
        State.Account account = state.logins.get(login);
        if (account == null) {
            account = state.create(login);
            edit(account, "gender", "0");
        }
        return signIn(state, call, account);
    }

    /**
     * WeChat/QQ login: the first login with an openid creates the account from the name, gender and
     * icon sent. The openid is the key (RegisterActivity sends no type).
     */
    private static JsonElement openIdLogin(State state, BackendServer.Call call) {
        String login = "openid:" + call.require("openid");
        State.Account account = state.logins.get(login);
        if (account == null) {
            account = state.create(login);
            edit(account, "nickname", call.get("name"));
            edit(account, "gender", call.get("gender").isEmpty() ? "0" : call.get("gender"));
            edit(account, "iconurl", call.get("iconurl"));
        }
        return signIn(state, call, account);
    }

    /** A UserAccount: the new session's token, the IM login, status 1 on a new account's first sign-in, and the sys init data. */
    private static JsonElement signIn(State state, BackendServer.Call call, State.Account account) {
        state.signIn(account);
        ChatEndpoints.signedIn(state, account);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", account.signedIn ? 0 : 1);
        account.signedIn = true;
        reply.addProperty("userid", account.userId);
        reply.addProperty("username", account.userId);
        reply.addProperty("token", account.token);
        reply.addProperty("imtoken", account.imToken);
        reply.add("setinfo", account.profile.get("setinfo"));
        reply.add("gender", account.profile.get("gender"));
        if (account.mobile != null) {
            reply.addProperty("mobile", account.mobile);
        }
        reply.add("sysinit", state.sysInit(call.host));
        return reply;
    }

    /**
     * The caller's own profile, or the one named by userid or by username (the ID a user searches);
     * setpasswd "1" while the account has no password (a one-tap or third-party one).
     */
    private static JsonElement viewInfo(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        String id = call.get("userid").isEmpty() ? call.get("username") : call.get("userid");
        State.Account account = id.isEmpty() ? self : state.accounts.get(id);
        if (account == null) {
            throw new BackendServer.Refusal(REFUSED, "用户不存在");
        }
        if (account != self) {
            State.of(state.visits, account.userId).add(self.userId); // another account's view is a visit
        }
        JsonObject profile = account.profile.deepCopy();
        profile.addProperty("setpasswd", account.password == null ? "1" : "0");
        HomeEndpoints.profile(state, self, account, profile);
        profile.add("blog", BlogEndpoints.withList(profile.getAsJsonObject("blog"), BlogEndpoints.blogsOf(state, account.userId, self)));
        return profile;
    }

    /**
     * Changes the fields sent with a value (the app sends "" and gender 0 for what it leaves as is);
     * answers a UserUpdateResp, with the new-user red packet when the profile is first complete.
     */
    private static JsonElement update(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        for (String[] field : PROFILE_FIELDS) {
            if (!call.get(field[0]).isEmpty() && !(field[0].equals("gender") && call.get("gender").equals("0"))) {
                edit(account, field[0], call.get(field[0]));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("sysinit", state.sysInit(call.host));
        if (account.packet == null && account.profile.get("setinfo").getAsInt() == 0) {
            account.packet = new State.Packet(String.valueOf(state.packets.size() + 1), NEW_USER_PACKET_COINS);
            state.packets.put(account.packet.id, account.packet);
            JsonObject packet = sender();
            packet.addProperty("redpacket_id", account.packet.id);
            packet.addProperty("money", account.packet.coins + "金币");
            packet.addProperty("content", "");
            JsonObject button = new JsonObject();
            button.addProperty("text", "查看领取详情");
            button.addProperty("tag", "mimilive://getpacketdetails?packetsid=" + account.packet.id);
            packet.add("button", button);
            reply.add("redpacket", packet);
        }
        return reply;
    }

    /** Who gives the new-user red packet, and its wish. */
    private static JsonObject sender() {
        JsonObject sender = new JsonObject();
        sender.addProperty("nickname", "新人福利");
        sender.addProperty("avatar", "");
        sender.addProperty("description", "欢迎加入，送你一个新人红包");
        return sender;
    }

    /** A nickname put together at random (the envelope's data is the name itself). */
    private static JsonElement randomName(State state, BackendServer.Call call) {
        return new JsonPrimitive(NAME_FIRST[random.nextInt(NAME_FIRST.length)]
                + NAME_SECOND[random.nextInt(NAME_SECOND.length)] + (10 + random.nextInt(90)));
    }

    /** The caller's own red packet: opened once, its amount in the answer (a PopupInfo2). */
    private static State.Packet packet(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        State.Packet packet = state.packets.get(call.get("redpacket_id"));
        if (packet == null || packet != account.packet) {
            throw new BackendServer.Refusal(REFUSED, "红包不存在");
        }
        return packet;
    }

    private static JsonElement openPacket(State state, BackendServer.Call call) {
        State.Packet packet = packet(state, call);
        if (packet.openedAt != 0) {
            throw new BackendServer.Refusal(REFUSED, "红包已领取");
        }
        packet.openedAt = System.currentTimeMillis();
        state.session(call).coins += packet.coins;
        JsonObject reply = new JsonObject();
        reply.addProperty("money", packet.coins + "金币");
        reply.addProperty("content", "");
        return reply;
    }

    /** The packet (a UserListResponse): the sender with what the caller got, and who opened it. */
    static JsonElement packetDetails(State state, BackendServer.Call call) {
        State.Packet packet = packet(state, call);
        State.Account self = state.session(call);
        JsonObject sender = sender();
        sender.addProperty("remark", sender.get("description").getAsString());
        sender.addProperty("description", "1个红包共" + packet.coins + "金币，已领取" + (packet.openedAt == 0 ? 0 : 1) + "个");
        JsonArray list = new JsonArray();
        if (packet.openedAt != 0) {
            sender.addProperty("pactext", packet.coins + "金币");
            JsonObject entry = new JsonObject();
            entry.add("userid", self.profile.get("userid"));
            entry.add("nickname", self.profile.get("nickname"));
            entry.add("avatar", self.profile.get("avatar"));
            entry.addProperty("goldnum", packet.coins + "金币");
            entry.addProperty("updatetime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(packet.openedAt)));
            entry.addProperty("isoptimal", 1);
            list.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.add("userinfo", sender);
        reply.add("list", list);
        return reply;
    }

    private static void edit(State.Account account, String formField, String value) {
        JsonObject profile = account.profile;
        for (String[] field : PROFILE_FIELDS) {
            if (!field[0].equals(formField)) {
                continue;
            }
            if (field[1].equals("gender")) {
                try {
                    profile.addProperty("gender", Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    throw new BackendServer.Refusal(REFUSED, "性别有误");
                }
            } else {
                profile.addProperty(field[1], value);
            }
        }
        String birthday = profile.has("birthday") ? profile.get("birthday").getAsString() : "";
        if (birthday.matches("\\d{4}.*")) {
            profile.addProperty("age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
        }
        boolean complete = profile.has("nickname") && !profile.get("nickname").getAsString().isEmpty()
                && profile.has("gender") && profile.get("gender").getAsInt() != 0;
        profile.addProperty("setinfo", complete ? 0 : 1);
        BackendServer.userInfo(account);
    }

    /** Stores the file part (field "image" or "video") and answers its URL on this server. */
    private static JsonElement upload(State state, BackendServer.Call call) {
        state.session(call);
        if (call.fileBytes == null) {
            throw new BackendServer.Refusal(REFUSED, "没有收到文件");
        }
        String url = "http://" + call.host + state.store(call.fileName, call.fileType, call.fileBytes);
        JsonObject reply = new JsonObject();
        reply.addProperty("iconurl", url);
        reply.addProperty("iconurl_l", url);
        return reply;
    }

    /** Ends the caller's session if it still sends one (the app clears its account before this call). */
    private static JsonElement logout(State state, BackendServer.Call call) {
        State.Account account = call.token == null ? null : state.sessions.remove(call.token);
        if (account != null) {
            account.token = null;
        }
        return null;
    }

    private static JsonElement resetPassword(State state, BackendServer.Call call) {
        String mobile = call.require("mobile");
        String password = call.require("passwd_one");
        State.Account account = state.logins.get(mobile);
        if (account == null) {
            throw new BackendServer.Refusal(REFUSED, "该手机号未注册");
        }
        checkCode(state, call, mobile);
        account.password = password;
        return null;
    }
}
