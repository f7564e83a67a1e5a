package com.netease.nim.uikit.mochat.mvpview;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.MessageTexts;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.mvp.core.BaseView;

/**
 * The room chat (NewTeamMessageFragment) as its presenter sees it.
 */
public interface TeamMsgMvpView extends BaseView {

    /** The room's settings arrived. */
    void requestRoomInfoSuccess(ChatRequest data);

    void joinImRoomSuccess();

    void joinImRoomTimeOut(boolean needJoinResult);

    /** The server approved a normal message: it is to be sent through the IM and shown. */
    void sendMsgRequestSuccess(IMMessage message);

    /** The server approved a message that it delivers itself: it is only shown. */
    void showAsLocalMsg(IMMessage message);

    void sendMsgRequestFail();

    /** The server refused the message and says why. */
    void showChatHintDialog(SendMsgInfo data);

    /** The server refused the message with an error code. */
    void sendFailWithBlackList(int code, IMMessage message);

    /** New input hints for the barrage and top message types. */
    void sendMsgHint(MessageTexts data);

    void sendDiceMsgSuccess();

    void sendDiceMsgFail();
}
