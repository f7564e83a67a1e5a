/*
 * Loads the message list and sends custom IM messages for a ResultView. loadHomeData fetches a
 * MessageList and passes non-null results to showResult. sendCustomMessage builds a peer-to-peer
 * custom message and sends it through the NIM MsgService, only logging the outcome.
 * sendCustomMessageFromActivity builds the same kind of message, first setting static greet state
 * on matching screens. It then reports the message's session id and content to the server through
 * UserRepository.sendMessage and answers with a toast or an ErrorCode207Dialog on the given
 * activity.
 */
package com.caldemex.chat.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.calvitor.common.ToastHelper;
import com.caldemex.chat.contract.ResultView;
import com.caldemex.chat.dialog.ErrorCode207Dialog;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.module.home.HomeListFragment;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.AlertInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

public class CustomMessagePresenter extends BasePresenter<ResultView> {

    public CustomMessagePresenter(ResultView view) {
        super(view);
    }

    public void loadHomeData() {
        addSubscribe(ShareRepository.fetchMessageList()
                .toFlowable()
                .subscribeWith(new ResultSubscriber<MessageList>(){
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(MessageList o) {
                        // A null MessageList is dropped, so in that case the view gets neither
                        // showResult nor an error.
                        if (o != null) {
                            mView.showResult(o);
                        }

                    }
                }));
    }

    /** 发送自定义消息的方法 */
    public void sendCustomMessage(String acc, BaseCustomMsg attachment) {
        // The message is peer-to-peer, so acc is the receiving account. Content and config are
        // left null.
        IMMessage msg = createCustomMessage(acc, attachment, SessionTypeEnum.P2P, null, null);
        /** 发送给对方 */
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback() {
            // The false argument to sendMessage marks this as a first send, not a resend. Success,
            // failure and exception are only logged, so the caller gets no signal back.
            @Override
            public void onSuccess(Object o) {
                Log.e("RequestCallback", "onSuccess");
            }

            @Override
            public void onFailed(int code) {
                Log.e("RequestCallback", "onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("RequestCallback", "onException");
            }
        });
    }


    /** 发送自定义消息的方法 */
    public void sendCustomMessageFromActivity(String acc, BaseCustomMsg attachment, Activity activity) {
        // The activity's local class name is compared with two fixed names. A match sets that
        // screen's static greet state before the request goes out, whatever the request's result.
        String localClassName = activity.getLocalClassName();
        if (localClassName.equals("com.caldemex.chat.module.home.FriendDetailsActivity")) {
            FriendDetailsActivity.markGreeted();
        }

        if (localClassName.equals("com.caldemex.chat.module.HomeActivity")) {
            HomeListFragment.enableGreet();
        }

        // This message is never handed to MsgService. It is built only so that its session id and
        // content can be read for the server request below.
        IMMessage msg = createCustomMessage(acc, attachment, SessionTypeEnum.P2P, null, null);
        msg.setEnv("com_caldemex_calvitor");
        // A message type value of 0 sends the message's own content. Any other type sends a fixed
        // placeholder text, and that includes the custom message built above.
        String content = msg.getMsgType().getValue() == 0 ? msg.getContent() : "非文本消息";
        // The arguments, in order, are the session id, the current time in milliseconds as a
        // string, the content chosen above, and the constant "1".
        addSubscribe(UserRepository.sendMessage(
                String.valueOf(msg.getSessionId()),
                String.valueOf(System.currentTimeMillis()),
                content,"1")
                .subscribeWith(new ApiCallback<AlertInfo>() {
                    // The string error path is left empty. Errors are handled in the Throwable
                    // overload below.
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An ApiError with code 501 calls ToastHelper.show on the activity with a
                        // null message. Any other ApiError toasts its own message. A non-ApiError
                        // failure toasts the text that ErrorHandler derives from the exception.
                        if (e instanceof ApiError){
                            ApiError err = (ApiError) e;
                            if (err.getCode()==501){
                                ToastHelper.show(activity, null);
                            } else {
                                ToastUtil.show(err.getMsg());
                            }
                        } else {
                            ToastUtil.show(ErrorHandler.getErrorMessage(e));
                        }

                    }

                    @Override
                    public void onSuccess(AlertInfo info) {
                        super.onSuccess(info);
                        // Code 0 shows a fixed success toast. Any other code builds an
                        // ErrorDialogInfo from the returned content and, when a button is present,
                        // wraps that single button in a one-item list.
                        if (info.code == 0) {
                            ToastUtil.show("已经拍一拍对方了");
                        } else {
                            ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                            errorDialogInfo.content = info.content;
                            if (info.button != null) {
                                List<ButtonInfo> buttonInfoList = new ArrayList<>();
                                buttonInfoList.add(info.button);
                                errorDialogInfo.button = buttonInfoList;
                            }

                            // The cast assumes a FragmentActivity. A plain Activity throws
                            // ClassCastException, which the catch turns into a printed stack
                            // trace, and no dialog is shown.
                            try {
                                new ErrorCode207Dialog().setDialogInfo(errorDialogInfo).show(((FragmentActivity)activity).getSupportFragmentManager(), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }));
    }

    /**
     * Reorders the arguments into the form MessageBuilder.createCustomMessage takes: account,
     * session type, content, attachment, then config. Both callers pass null content and null
     * config.
     */
    private static IMMessage createCustomMessage(String account, MsgAttachment attachment, SessionTypeEnum sessionType,
                                                 String content, CustomMessageConfig config) {
        IMMessage message = MessageBuilder.createCustomMessage(account,
                sessionType, content,
                attachment, config);
        return message;
    }



}
