package com.netease.nim.uikit.mochat.custommsg;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.mochat.custommsg.fromnimdemo.CustomAttachParser;
import com.netease.nim.uikit.mochat.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.AvatarVerifyMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.ChatRoomQuitMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.ChatctrlMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.CustomMsgType;
import com.netease.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftComboEndMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.Greeting;
import com.netease.nim.uikit.mochat.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.InviteVideoverifyMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveLinkBrokenMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.MsgPlacement;
import com.netease.nim.uikit.mochat.custommsg.msg.NameVerifyMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RoomChangeMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.SceneMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.SignVerifyMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.StreamstartMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.SwitchMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoCall;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoVerifyMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the JSON that BaseCustomMsg.toJson writes back into the message class of its cmd: flat
 * for gift and chatroom_top, {"type":100,"info":{...}} for the rest. As the IM attachment parser it
 * also reads the {"type","data"} attachments of CustomAttachParser.
 */
public class CustomMsgParser implements MsgAttachmentParser {

    private static final Map<String, Class<? extends BaseCustomMsg>> TYPES = new HashMap<>();

    static {
        // GiftMsg shares "gift" with GiftChatMsg and Greetingcmd shares "GREETINGS" with Greeting;
        // the app builds and reads GiftChatMsg and Greeting. AVolumeMsg has no cmd of its own.
        BaseCustomMsg[] messages = {new AvCountDownMsg(), new AvatarVerifyMsg(),
                new ChatRoomQuitMsg(), new ChatctrlMsg(), new CloseCameraMsg(), new CommonTextMsg(),
                new EndcallMsg(), new FullScreenMsg(), new GiftChatMsg(),
                new GiftComboEndMsg(), new GiftPrizeMsg(), new GlobalTipsMsg(), new Greeting(),
                new GuardMsg(), new InviteVideoverifyMsg(), new LiveCloseMsg(), new LiveDiceMsg(),
                new LiveKickOutMsg(), new LiveLinkBrokenMsg(), new LiveLinkMsg(), new LiveNoticeMsg(),
                new LiveRemindMsg(), new LiveTextMsg(), new LiveWarnMsg(), new MsgPlacement(),
                new NameVerifyMsg(), new PaymentMsg(), new PaymentVIPMsg(), new RedPacketMsg(),
                new RichTextMsg(), new RoomChangeMsg(), new SceneMsg(), new SignVerifyMsg(),
                new StreamstartMsg(), new SwitchMsg(), new TeamJoinMsg(), new TeamKickOutMsg(),
                new TeamReJoinMsg(), new TipsTextMsg(), new ToolTipsMsg(), new UpdateExtMsg(),
                new UpdateSessionDataMsg(), new UpdateguardscoreMsg(), new VideoCall(),
                new VideoTextMsg(), new VideoVerifyMsg()};
        for (BaseCustomMsg msg : messages) {
            TYPES.put(msg.cmd, msg.getClass());
        }
        // SceneMsg is also sent with cmd QUIT_SCENE; the barrage messages set their fixed cmd
        // whatever their constructor is given.
        TYPES.put(CustomMsgType.QUIT_SCENE, SceneMsg.class);
        TYPES.put(CustomMsgType.DANMU_GENERAL, BarrageMsg.class);
        TYPES.put(CustomMsgType.DANMU_GIFT, GiftBarrageMsg.class);
    }

    @Override
    public MsgAttachment parse(String attach) {
        BaseCustomMsg msg = parseMsg(attach);
        return msg != null ? msg : new CustomAttachParser().parse(attach);
    }

    /**
     * Returns null when the JSON does not parse or its cmd is none of the message classes.
     */
    public static BaseCustomMsg parseMsg(String json) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement info = object.get(BaseCustomMsg.INFO);
            JsonObject body = !object.has("cmd") && info != null && info.isJsonObject() ? info.getAsJsonObject() : object;
            JsonElement cmd = body.get("cmd");
            Class<? extends BaseCustomMsg> type = cmd != null && cmd.isJsonPrimitive() ? TYPES.get(cmd.getAsString()) : null;
            return type == null ? null : new Gson().fromJson(body, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
