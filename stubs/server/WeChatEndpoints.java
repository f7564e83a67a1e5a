/*
 * Stand-in for WeChat's sign-in server (api.weixin.qq.com, which the app's host setting points here as
 * it does the backend's hosts): the two calls of SysApi that turn the code of a sign-in into an access
 * token and openid, and the token into the WeChat user's profile, in WeChat's own JSON (WxTokenResponse,
 * WXUserInfo; an error is errcode and errmsg). The WeChat app (the device stand-in) gets each code from
 * authorize for the WeChat user signed in on it; that user's openid (per app id), unionid and nickname
 * are made from its id, so the same user is the same openid at each sign-in. See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class WeChatEndpoints {

    static void routes() {
        BackendServer.routeWhole(WeChatEndpoints::accessToken, "/sns/oauth2/access_token");
        BackendServer.routeWhole(WeChatEndpoints::userInfo, "/sns/userinfo");
    }

    /** A sign-in to the app appId as the WeChat user: the code the app turns into a token, once. */
    public static String authorize(String appId, String user) {
        State state = BackendServer.state;
        synchronized (state) {
            String code = newId();
            state.weChatGrants.put("code:" + code, new String[] {appId, user});
            return code;
        }
    }

    private static JsonElement accessToken(State state, BackendServer.Call call) {
        String[] grant = state.weChatGrants.remove("code:" + call.get("code"));
        if (grant == null || !grant[0].equals(call.get("appid")) || !call.get("grant_type").equals("authorization_code")) {
            return error(40029, "invalid code");
        }
        String token = newId();
        state.weChatGrants.put("token:" + token, grant);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("expires_in", 7200);
        reply.addProperty("refresh_token", newId());
        reply.addProperty("openid", openId(grant));
        reply.addProperty("scope", "snsapi_userinfo");
        reply.addProperty("unionid", id(grant[1]));
        return reply;
    }

    private static JsonElement userInfo(State state, BackendServer.Call call) {
        String[] grant = state.weChatGrants.get("token:" + call.get("access_token"));
        if (grant == null || !openId(grant).equals(call.get("openid"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("openid", openId(grant));
        reply.addProperty("nickname", "微信用户" + id(grant[1]).substring(0, 6));
        reply.addProperty("sex", 1);
        reply.addProperty("province", "");
        reply.addProperty("city", "");
        reply.addProperty("country", "");
        reply.addProperty("headimgurl", "http://" + call.host + "/icon/wx.png");
        reply.add("privilege", new JsonArray());
        reply.addProperty("unionid", id(grant[1]));
        return reply;
    }

    private static String openId(String[] grant) {
        return "o" + id(grant[0] + "/" + grant[1]);
    }

    /** An id made from the text, the same each time. */
    private static String id(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", code);
        reply.addProperty("errmsg", message);
        return reply;
    }
}
