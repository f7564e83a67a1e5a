/*
 * Stand-in for the app's backend server: the chat endpoints (quick phrases and their server check,
 * the hall room's settings and message approval, room red packets: send, grab, details), with the
 * paths and field names of NearbyApi and UserApi and the JSON names of RankResponse, AlertInfo,
 * ChatRequest, ChatMessageBody, RedPacketInfo, PopupInfo2 and UserListResponse. A room is an IM
 * team, with the room's name and icon: what the server posts to a room goes to its members through
 * the IM stand-in. Every account is made a member of the hall at sign-in, which greets it there.
 * See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChatEndpoints {

    /** The hall, the one room; every account is a member from its sign-in. */
    static final String HALL = "10001";
    /** The hall's name and icon, which its IM team shows. */
    private static final String HALL_NAME = "大厅";
    private static final String HALL_ICON = "http://127.0.0.1:" + BackendServer.PORT + "/icon/hall.png";
    /** The system account that speaks for the server in a room. */
    static final String SYSTEM = "1000";
    /** Quick phrases one account may send another in a day. */
    static final int PHRASES_PER_DAY = 3;
    /** Seconds a top (placement) message stays on the room's bar. */
    static final int TOP_SECONDS = 60;
    /** Most shares a red packet may be split into. */
    static final int MOST_SHARES = 100;
    /** What the room refuses: a phone, QQ or WeChat number (not an account ID here), or naming such an account. */
    private static final Pattern CONTACT = Pattern.compile("\\d{6,}|(?i)微信|qq|vx|wechat|加我");

    private static final SecureRandom random = new SecureRandom();

    static void routes() {
        BackendServer.route(ChatEndpoints::phrases, "/user/accost/sayhello_list");
        BackendServer.routeWhole(ChatEndpoints::addPhrase, "/user/accost/sayhello_add");
        BackendServer.route(ChatEndpoints::deletePhrase, "/user/accost/sayhello_delete");
        BackendServer.route(ChatEndpoints::roomInit, "/nearby/chatroom/init.php");
        BackendServer.route(ChatEndpoints::roomSend, "/nearby/chatroom/send.php");
        BackendServer.route(ChatEndpoints::putPacket, "/user/putpackets.php");
        BackendServer.route(ChatEndpoints::grabPacket, "/user/getredpacket.php");
        BackendServer.route(ChatEndpoints::packetDetails, "/user/getredpacket/getpacketdetails.php");
    }

    /** At each sign-in: the IM gets the accounts' names and avatars; the first one joins the hall, which greets it. */
    static void signedIn(State state, State.Account account) {
        for (State.Account known : state.accounts.values()) {
            BackendServer.userInfo(known);
        }
        if (join(room(state, HALL), account)) {
            JsonObject tips = new JsonObject();
            tips.addProperty("cmd", "TIPS_TEXT");
            tips.addProperty("msg", "欢迎来到大厅，和大家打个招呼吧");
            LocalIM.get().deliver(account.userId, SessionTypeEnum.Team, HALL, SYSTEM, null, tips.toString());
        }
    }

    /** The caller's quick phrases (a RankResponse), oldest first. */
    private static JsonElement phrases(State state, BackendServer.Call call) {
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, String> phrase : phrases(state, state.session(call)).entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", phrase.getKey());
            entry.addProperty("content", phrase.getValue());
            entries.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.add("rankEntries", entries);
        return reply;
    }

    private static Map<String, String> phrases(State state, State.Account account) {
        return state.phrases.computeIfAbsent(account.userId, id -> new java.util.LinkedHashMap<>());
    }

    /** A ResultResponse: the phrase is kept (at most 50 characters, not empty). */
    private static JsonElement addPhrase(State state, BackendServer.Call call) {
        String content = call.get("content").trim();
        if (content.isEmpty() || content.length() > 50) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "常用语须为1到50个字");
        }
        phrases(state, state.session(call)).put(String.valueOf(++state.lastPhraseId), content);
        JsonObject reply = new JsonObject();
        reply.addProperty("info", "添加成功");
        return reply;
    }

    private static JsonElement deletePhrase(State state, BackendServer.Call call) {
        if (phrases(state, state.session(call)).remove(call.require("id")) == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "常用语不存在");
        }
        return null;
    }

    /**
     * The check before a phrase goes to userid (an AlertInfo): code 0 lets the app send it through
     * the IM; past the day's count for that peer, code 207 with the dialog's content and button.
     */
    static JsonElement checkMessage(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        String peer = call.require("userid");
        if (!state.accounts.containsKey(peer)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "用户不存在");
        }
        String key = self.userId + "/" + peer + "/" + LocalDate.now();
        int sent = state.phraseSends.getOrDefault(key, 0);
        JsonObject reply = new JsonObject();
        if (sent >= PHRASES_PER_DAY) {
            reply.addProperty("code", 207);
            reply.addProperty("content", "今天已给TA发送" + PHRASES_PER_DAY + "条常用语，等TA回复或明天再来吧");
            reply.add("button", button("知道了", "mimilive://closepopup"));
            return reply;
        }
        state.phraseSends.put(key, sent + 1);
        reply.addProperty("code", 0);
        return reply;
    }

    /** A room's settings (a ChatRequest): the input hints, the red packet hints, its top message; the caller joins it. */
    private static JsonElement roomInit(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        State.Room room = room(state, call.require("roomid"));
        join(room, self);
        JsonObject reply = new JsonObject();
        reply.addProperty("chat_tips", "大厅共" + room.members.size() + "人，文明聊天，禁止发布联系方式");
        reply.addProperty("chat_placeholder", "说点什么吧");
        reply.addProperty("chat_screen", "发条弹幕，全屏飘过");
        reply.addProperty("chat_top", "发条置顶消息，停留" + TOP_SECONDS + "秒");
        reply.addProperty("redpack_goldnum_placeholder", "总金币（余额" + self.coins + "）");
        reply.addProperty("redpack_num_placeholder", "红包个数（最多" + MOST_SHARES + "个）");
        reply.addProperty("redpack_remark_placeholder", "恭喜发财，大吉大利");
        JsonObject sendMsg = new JsonObject();
        sendMsg.addProperty("allowed", 1);
        reply.add("send_msg", sendMsg);
        long left = (room.topUntil - System.currentTimeMillis()) / 1000;
        if (room.top != null && left > 1) {
            JsonObject info = room.top.deepCopy();
            info.addProperty("residue_time", left);
            JsonObject body = new JsonObject();
            body.add("info", info);
            reply.add("body", body);
        }
        reply.add("topgifts", new JsonArray());
        reply.add("private_send_message", new JsonArray());
        reply.add("top_tips", new JsonArray());
        return reply;
    }

    /**
     * Approves a message for the room (a ChatMessageBody): danmu 0 normal, which the app then
     * sends through the IM, 1 barrage and 2 top, which the server posts to the other members, 3 a
     * dice throw, which it posts to all. Contact details are refused (allowed 0, with a dialog).
     */
    private static JsonElement roomSend(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        State.Room room = room(state, call.require("roomid"));
        if (!room.members.contains(self.userId)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "请先进入房间");
        }
        String type = call.get("danmu");
        String content = call.get("content");
        JsonObject reply = new JsonObject();
        JsonObject sendMsg = new JsonObject();
        reply.add("send_msg", sendMsg);
        if (!type.equals("3") && (content.trim().isEmpty() || namesContact(state, content))) {
            sendMsg.addProperty("allowed", 0);
            sendMsg.addProperty("content", content.trim().isEmpty() ? "不能发送空消息" : "为保护大家的安全，大厅里不能发送联系方式");
            sendMsg.add("button", button("知道了", "mimilive://closepopup"));
            return reply;
        }
        sendMsg.addProperty("allowed", 1);
        if (type.equals("1") || type.equals("2")) {
            BackendServer.teamMessage(self.userId, room.id, content, null, false);
        }
        if (type.equals("2")) {
            room.top = new JsonObject();
            room.top.addProperty("content", content);
            JsonObject sender = new JsonObject();
            sender.addProperty("userid", self.userId);
            sender.addProperty("nickname", name(self));
            sender.add("avatar", self.profile.get("avatar"));
            room.top.add("senduserinfo", sender);
            room.topUntil = System.currentTimeMillis() + TOP_SECONDS * 1000L;
        } else if (type.equals("3")) {
            int point = 1 + random.nextInt(6);
            JsonObject dice = new JsonObject();
            dice.addProperty("cmd", "LIVE_DICE");
            dice.addProperty("from", self.userId);
            dice.addProperty("dicePoint", point);
            dice.addProperty("msg", "掷出了" + point + "点");
            BackendServer.teamMessage(self.userId, room.id, null, dice.toString(), true);
        }
        JsonObject messages = new JsonObject();
        messages.addProperty("chat_screen", "发条弹幕，全屏飘过");
        messages.addProperty("chat_top", "发条置顶消息，停留" + TOP_SECONDS + "秒");
        reply.add("messages", messages);
        return reply;
    }

    /**
     * A red packet to a room (a RedPacketInfo): goldnum coins in num shares of at least one coin,
     * charged to the sender (501 when short) and posted to the room's other members.
     */
    private static JsonElement putPacket(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        State.Room room = room(state, call.require("roomid"));
        if (!room.members.contains(self.userId)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "请先进入房间");
        }
        int coins = number(call, "goldnum", "请输入金币数");
        int num = number(call, "num", "请输入红包个数");
        if (num > MOST_SHARES || num > coins) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "红包最多" + MOST_SHARES + "个，每个至少1金币");
        }
        State.charge(self, coins);
        List<Integer> shares = new ArrayList<>();
        int left = coins;
        for (int i = num; i > 1; i--) {
            // at most twice the mean of what is left, leaving a coin for each share after it
            int share = 1 + random.nextInt(Math.min(left - (i - 1), Math.max(1, 2 * left / i)));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        Collections.shuffle(shares, random);
        String remark = call.get("remark").isEmpty() ? "恭喜发财，大吉大利" : call.get("remark");
        State.RoomPacket packet = new State.RoomPacket("R" + (state.roomPackets.size() + 1), self, remark, coins, shares);
        state.roomPackets.put(packet.id, packet);
        JsonObject redpacket = new JsonObject();
        redpacket.addProperty("redpacket_id", packet.id);
        redpacket.add("avatar", self.profile.get("avatar"));
        redpacket.addProperty("nickname", name(self));
        redpacket.addProperty("description", remark);
        redpacket.addProperty("money", coins + "金币");
        JsonObject attachment = redpacket.deepCopy();
        attachment.addProperty("cmd", "redpacket_normal");
        BackendServer.teamMessage(self.userId, room.id, null, attachment.toString(), false);
        JsonObject reply = new JsonObject();
        reply.add("redpacket", redpacket);
        return reply;
    }

    /**
     * A room member grabs a share (a PopupInfo2): its coins are credited; one who has a share
     * already, or comes when none is left, gets no money but the details button.
     */
    private static JsonElement grabPacket(State state, BackendServer.Call call) {
        State.Account self = state.session(call);
        State.RoomPacket packet = roomPacket(state, call.get("redpacket_id"));
        JsonObject reply = new JsonObject();
        if (packet.claims.containsKey(self.userId)) {
            reply.addProperty("money", "");
            reply.addProperty("content", "你已领取过这个红包");
        } else if (packet.claims.size() == packet.shares.size()) {
            reply.addProperty("money", "");
            reply.addProperty("content", "手慢了，红包派完了");
        } else {
            int share = packet.shares.get(packet.claims.size());
            packet.claims.put(self.userId, share);
            packet.claimedAt.put(self.userId, System.currentTimeMillis());
            self.coins += share;
            reply.addProperty("money", share + "金币");
            reply.addProperty("content", packet.remark);
        }
        reply.add("button", button("查看领取详情", "mimilive://getpacketdetails?packetsid=" + packet.id));
        return reply;
    }

    /** A room packet's details (a UserListResponse): the sender, what the caller got, who took what; else the new-user packet's. */
    private static JsonElement packetDetails(State state, BackendServer.Call call) {
        if (!state.roomPackets.containsKey(call.get("redpacket_id"))) {
            return AccountEndpoints.packetDetails(state, call);
        }
        State.Account self = state.session(call);
        State.RoomPacket packet = roomPacket(state, call.get("redpacket_id"));
        JsonObject sender = new JsonObject();
        sender.addProperty("nickname", name(packet.sender));
        sender.add("avatar", packet.sender.profile.get("avatar"));
        sender.addProperty("remark", packet.remark);
        sender.addProperty("description", packet.shares.size() + "个红包共" + packet.coins + "金币，已领取" + packet.claims.size() + "个");
        if (packet.claims.containsKey(self.userId)) {
            sender.addProperty("pactext", packet.claims.get(self.userId) + "金币");
        }
        boolean allTaken = packet.claims.size() == packet.shares.size();
        int best = allTaken ? Collections.max(packet.shares) : -1;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> claim : packet.claims.entrySet()) {
            State.Account account = state.accounts.get(claim.getKey());
            JsonObject entry = new JsonObject();
            entry.addProperty("userid", account.userId);
            entry.addProperty("nickname", name(account));
            entry.add("avatar", account.profile.get("avatar"));
            entry.addProperty("goldnum", claim.getValue() + "金币");
            entry.addProperty("updatetime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(packet.claimedAt.get(claim.getKey()))));
            entry.addProperty("isoptimal", claim.getValue() == best ? 1 : 0);
            best = claim.getValue() == best ? -1 : best;
            list.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.add("userinfo", sender);
        reply.add("list", list);
        return reply;
    }

    /** Whether content holds a contact: a contact word, or a number that is no account's ID (as a name shown for one). */
    private static boolean namesContact(State state, String content) {
        Matcher contact = CONTACT.matcher(content);
        while (contact.find()) {
            if (!state.accounts.containsKey(contact.group())) {
                return true;
            }
        }
        return false;
    }

    private static State.Room room(State state, String id) {
        if (!id.equals(HALL)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "房间不存在");
        }
        return state.rooms.computeIfAbsent(id, State.Room::new);
    }

    /** Makes the account a member of the room and of its IM team, named as the hall; false when it was one. */
    private static boolean join(State.Room room, State.Account account) {
        LocalIM.get().updateTeamInfo(room.id, HALL_NAME, HALL_ICON);
        LocalIM.get().addTeamMember(room.id, account.userId);
        return room.members.add(account.userId);
    }

    private static State.RoomPacket roomPacket(State state, String id) {
        State.RoomPacket packet = state.roomPackets.get(id);
        if (packet == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "红包不存在");
        }
        return packet;
    }

    /** A whole positive number sent in field, else refused with message. */
    private static int number(BackendServer.Call call, String field, String message) {
        try {
            int n = Integer.parseInt(call.get(field).trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.Refusal(AccountEndpoints.REFUSED, message);
    }

    /** The account's nickname, else its ID. */
    static String name(State.Account account) {
        JsonElement nickname = account.profile.get("nickname");
        return nickname == null || nickname.getAsString().isEmpty() ? account.userId : nickname.getAsString();
    }

    private static JsonObject button(String text, String tag) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("tag", tag);
        button.addProperty("text_color", "#FFFFFF");
        button.addProperty("background_color", "#FF5A7E");
        return button;
    }
}
