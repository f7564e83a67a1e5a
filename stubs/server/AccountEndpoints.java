/*
 * Stand-in for the app's backend server: the start and account endpoints (sys init, SMS code,
 * register, the logins, profile view and update, upload, logout, password reset), with the paths
 * and field names of SysApi and UserApi and the JSON names of UserAccount, UserInfo,
 * UserUpdateResp and SysInitInfo. See BackendServer.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Calendar;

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

    private static final SecureRandom random = new SecureRandom();

    static void routes() {
        BackendServer.route((state, call) -> state.sysInit(call.host), "/sys/init.php", "/sys/init/abc.php");
        BackendServer.route((state, call) -> state.sysInit(call.host).getAsJsonObject().get("upgrade"),
                "/sys/ext/get_new.php");
        BackendServer.route(AccountEndpoints::verifyCode, "/user/verifycode.php");
        BackendServer.route(AccountEndpoints::register, "/user/register.php");
        BackendServer.route(AccountEndpoints::login, "/user/login.php");
        BackendServer.route(AccountEndpoints::quickLogin, "/user/quicklogin.php");
        BackendServer.route(AccountEndpoints::openIdLogin, "/user/openid_login.php");
        BackendServer.route(AccountEndpoints::viewInfo, "/user/viewinfo.php");
        BackendServer.route(AccountEndpoints::update, "/user/update.php");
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

    /** WeChat/QQ login: the first login with an openid creates the account from the name, gender and icon sent. */
    private static JsonElement openIdLogin(State state, BackendServer.Call call) {
        String login = call.require("type") + ":" + call.require("openid");
        State.Account account = state.logins.get(login);
        if (account == null) {
            account = state.create(login);
            edit(account, "nickname", call.get("name"));
            edit(account, "gender", call.get("gender").isEmpty() ? "0" : call.get("gender"));
            edit(account, "iconurl", call.get("iconurl"));
        }
        return signIn(state, call, account);
    }

    /** A UserAccount: the new session's token, the IM login and the sys init data. */
    private static JsonElement signIn(State state, BackendServer.Call call, State.Account account) {
        state.signIn(account);
        JsonObject reply = new JsonObject();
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

    /** The caller's own profile, or the one named by userid or by username (the ID a user searches). */
    private static JsonElement viewInfo(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        String id = call.get("userid").isEmpty() ? call.get("username") : call.get("userid");
        State.Account account = id.isEmpty() ? self : state.accounts.get(id);
        if (account == null) {
            throw new BackendServer.Refusal(REFUSED, "用户不存在");
        }
        return account.profile.deepCopy();
    }

    /** Changes the fields sent (Retrofit leaves out null ones); answers a UserUpdateResp. */
    private static JsonElement update(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        for (String[] field : PROFILE_FIELDS) {
            if (call.fields.containsKey(field[0])) {
                edit(account, field[0], call.get(field[0]));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("sysinit", state.sysInit(call.host));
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
