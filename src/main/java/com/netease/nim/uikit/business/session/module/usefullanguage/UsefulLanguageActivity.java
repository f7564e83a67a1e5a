/*
 * Screen that lists the user's saved phrases, sends one as a chat message when tapped and deletes
 * one on long press. getfulllanguge loads the list from the server into FullLangugeAdapter; it
 * runs from init, after a delete, on every onResume and in onActivityReenter. A tap goes through
 * sendMsg: users with setInfo 1 are sent to complete their profile, and everyone else has a
 * CommonTextMsg built and checked by UserRepository.sendMessage. On code 0 the built IMMessage is
 * returned to the caller with result 100 and the screen closes; on any other code an error dialog
 * is shown.
 */
package com.netease.nim.uikit.business.session.module.usefullanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.calvitor.common.ToastHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.AlertInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.RankResponse;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UsefulLanguageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Refreshed from UserRepository on each send, so the profile check uses current data.
     */
    private UserInfo userInfo;
    /**
     * Chat partner's account from the launching intent; used both to fetch the phrase list and as
     * the message recipient.
     */
    private String userid;
    /**
     * Navigator from ErrorDialogManager, fetched lazily and again before an error dialog; it may
     * be null, in which case no dialog or profile prompt is shown.
     */
    private ChatNavigator bridge;
    /**
     * Holds the loaded phrases; item positions from clicks index straight into its data.
     */
    private FullLangugeAdapter fullLangugeAdapter;

    @Override
    protected boolean showTitleBar() {
        return true;
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_useful_language;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.text_common);
        setTitleRightText("添加");
        ButterKnife.bind(this);
        // If the intent lacks InputPanel.USER_ID, userid is null and is passed on as-is.
        userid = getIntent().getStringExtra(InputPanel.USER_ID);
        fullLangugeAdapter = new FullLangugeAdapter();
        fullLangugeAdapter.setOnItemClickListener(this);
        fullLangugeAdapter.setOnItemLongClickListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(fullLangugeAdapter);
    }

    @Override
    public void init() {
        // This call attaches the click action to the "添加" text set in initView.
        setTitleRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), AddFulLangugeActivity.class);
                // Request code 0; no result is read from the add screen, and the list refreshes
                // through onResume when the user returns.
                startActivityForResult(intent, 0);
            }
        });
        getfulllanguge();
    }

    /**
     * Fetches the phrases for userid and replaces the adapter's data; a failed request leaves the
     * current list as it is.
     */
    private void getfulllanguge() {
        ShareRepository.getUsefulLanguageList(userid)
                .subscribe(new SingleObserver<RankResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RankResponse quickReplyListEntries) {
                        // A null response is skipped; a response whose rankEntries is null is
                        // still passed to setNewData.
                        if (quickReplyListEntries != null) {
                            fullLangugeAdapter.setNewData(quickReplyListEntries.rankEntries);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        sendMsg(position);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Long press offers a single "删除" action that deletes the phrase at the pressed position.
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("删除",
                        ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                delfulllanguge(position);
                            }
                        }).show();

        // Returning true consumes the long press, so no ordinary click follows.
        return true;
    }

    /**
     * Sends the phrase at pos to userid after the server approves it, then hands the message back
     * to the caller.
     */
    private void sendMsg(int pos) {
        if (bridge == null) {
            bridge = ErrorDialogManager.getNavigator();
        }
        userInfo = UserRepository.getUserInfo();
        // A setInfo of 1 stops the send before any message is built and only shows the
        // complete-profile prompt.
        if (userInfo.setInfo == 1) {
            if (bridge != null) {
                bridge.showCompleteInfo(UsefulLanguageActivity.this);
            }
            return;
        }

//文本消息
        CommonTextMsg commonTextMsg = new CommonTextMsg();
        // Marks the custom message with "say_hello" and puts the phrase text in msg.
        commonTextMsg.text_ext = "say_hello";
        commonTextMsg.msg = fullLangugeAdapter.getData().get(pos).content;
        //封装消息
        IMMessage sysMessage = createMessage(userid, commonTextMsg, SessionTypeEnum.P2P, null, null);
        // The built message carries this env string; it is not sent here, only returned to the
        // caller.
        sysMessage.setEnv("com_caldemex_calvitor");
        String msgContent;
        // A type value of 0 is treated as text and its content is sent for checking; other types
        // send the fixed "非文本消息" placeholder instead.
        if (sysMessage.getMsgType().getValue() == 0) {
            //文本消息
            msgContent = sysMessage.getContent();
        } else {
            //非文本消息
            msgContent = "非文本消息";
        }
        //请求
        UserRepository.sendMessage(String.valueOf(sysMessage.getSessionId()),
                String.valueOf(System.currentTimeMillis()), msgContent, null)
                .subscribe(new ApiCallback<AlertInfo>() {
            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiError) {
                    ApiError apiError = (ApiError) e;
                    int errorCode = apiError.getCode();
                    // Code 501 shows ToastHelper with a null message; other API codes show the
                    // server's message, and non-API errors show ErrorHandler's message.
                    if (errorCode == 501) {
                        ToastHelper.show(UsefulLanguageActivity.this, null);
                    } else {
                        ToastUtil.show(apiError.getMsg());
                    }
                } else {
                    String netError = ErrorHandler.getErrorMessage(e);
                    ToastUtil.show(netError);
                }
            }

            @Override
            public void onSuccess(AlertInfo bean) {
                super.onSuccess(bean);
                int code = bean.code;
                // The serialized message is put on this screen's own launching intent, which is
                // returned with result code 100 before finishing.
                if (code == 0) {//验证通过
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sysMessage", sysMessage);
                    intent.putExtras(bundle);
                    setResult(100, intent);
                    finish();
                } else {//验证不通过
                    // Rejection turns the response's content and optional single button into an
                    // ErrorDialogInfo; with no button, info.button stays unset.
                    ErrorDialogInfo info = new ErrorDialogInfo();
                    info.content = bean.content;
                    if (bean.button != null) {
                        List<ButtonInfo> infoList = new ArrayList<>();
                        infoList.add(bean.button);
                        info.button = infoList;
                    }
                    bridge = ErrorDialogManager.getNavigator();
                    if (bridge != null) {
                        bridge.showErrorDialog(UsefulLanguageActivity.this, info);
                    }
                }
            }
        });
    }


    /**
     * Builds a custom message for account with the given attachment; threadTalkStr and config are
     * null in this file's only call.
     */
    private static IMMessage createMessage(String account, MsgAttachment
            attachment, SessionTypeEnum sessionType, String threadTalkStr, CustomMessageConfig config) {
        IMMessage message = MessageBuilder.createCustomMessage(account, sessionType, threadTalkStr, attachment,
                config);
        return message;
    }

//删除


    private void delfulllanguge(int pos) {
        // Deletes by the id of the entry at pos, then reloads the whole list on success rather
        // than removing the row locally.
        ShareRepository.deleteUsefulLanguage(fullLangugeAdapter.getData().get(pos).id)
                .subscribe(new SingleObserver<UploadResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UploadResult reportResponse) {
                        getfulllanguge();
                        ToastUtil.show("删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(ErrorHandler.getErrorMessage(e));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, which is how a phrase added in AddFulLangugeActivity
        // appears in the list.
        getfulllanguge();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Reloads the list here as well.
        getfulllanguge();
    }
}
