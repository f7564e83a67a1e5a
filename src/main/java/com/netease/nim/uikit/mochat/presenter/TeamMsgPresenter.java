package com.netease.nim.uikit.mochat.presenter;

import com.dalretec.modellib.data.model.ChatMessageBody;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.dalretec.modellib.util.TextUtil;
import com.netease.nim.uikit.mochat.mvpview.TeamMsgMvpView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

/**
 * The room chat's server side: the room's settings (nearby/chatroom/init.php), and the approval
 * every message needs before it is sent (nearby/chatroom/send.php).
 */
public class TeamMsgPresenter extends BasePresenter<TeamMsgMvpView> {

    /** The message type of a dice throw; 0 is a normal message, 1 a barrage, 2 a top message. */
    private static final int TYPE_DICE = 3;

    /** The server's refusal of a sender it has blacklisted. */
    private static final int CODE_BLACK_LIST = 7101;

    public TeamMsgPresenter(TeamMsgMvpView view) {
        super(view);
    }

    /** Loads the room's settings, then joins it; needJoinResult: the view waits for the join. */
    public void requestRoomInfo(final String roomId, final boolean needJoinResult) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        addSubscribe(ApiClient.createService(NearbyApi.class)
                .getChatRoomInit(roomId, timestamp, TextUtil.sign("roomid", roomId, "timestamp", timestamp))
                .compose(ResponseTransformer.create(ChatRequest.class))
                .toFlowable()
                .subscribeWith(new ResultSubscriber<ChatRequest>() {
                    @Override
                    public void onNext(ChatRequest data) {
                        mView.requestRoomInfoSuccess(data);
                        joinRoom(roomId, needJoinResult);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                    }
                }));
    }

    /**
     * The server's room settings (init) make the user a member of the room and of its IM team, so
     * there is no membership to wait for: the join succeeds at once.
     */
    public void joinRoom(String roomId, boolean needJoinResult) {
        if (needJoinResult && mView != null) {
            mView.joinImRoomSuccess();
        }
    }

    /**
     * Asks the server to approve a message of the given type (a dice throw has no text and no
     * message). An approved normal message is sent through the IM by the view; the server delivers
     * the other types itself, so they are only shown.
     */
    public void sendMsgRequest(String roomId, final int type, String atList, String content, final IMMessage message) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        addSubscribe(ApiClient.createService(NearbyApi.class)
                .sendChatMessage(roomId, content, timestamp, type, atList,
                        TextUtil.sign("roomid", roomId, "timestamp", timestamp, "content", content))
                .compose(ResponseTransformer.create(ChatMessageBody.class))
                .toFlowable()
                .subscribeWith(new ResultSubscriber<ChatMessageBody>() {
                    @Override
                    public void onNext(ChatMessageBody body) {
                        if (body.messages != null) {
                            mView.sendMsgHint(body.messages);
                        }
                        if (type == TYPE_DICE) {
                            mView.sendDiceMsgSuccess();
                        } else if (body.sendMsg != null && body.sendMsg.allowed == 0) {
                            mView.sendMsgRequestFail();
                            mView.showChatHintDialog(body.sendMsg);
                        } else if (type == 0) {
                            mView.sendMsgRequestSuccess(message);
                        } else {
                            mView.showAsLocalMsg(message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (type != TYPE_DICE && t instanceof ApiError && ((ApiError) t).getCode() == CODE_BLACK_LIST) {
                            mView.sendFailWithBlackList(CODE_BLACK_LIST, message);
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.onTipMsg(errorMsg);
                        if (type == TYPE_DICE) {
                            mView.sendDiceMsgFail();
                        } else {
                            mView.sendMsgRequestFail();
                        }
                    }
                }));
    }

    public void sendMsgByNim(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
