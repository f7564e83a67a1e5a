/*
 * Text message under cmd TEXT. It can carry an error dialog and a code, as in the samples above,
 * plus an extension tag.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.msg.MsgDatas;

/**
 * {"cmd":"TEXT","data_err":{"title":"消息发送失败","left_btn":"取消","msg":"您还不能发红包","right_btn":"去提升"}}{"cmd":"TEXT","data_err":{"title":"消息发送失败","left_btn":"取消","msg":"您还不是VIP，先开通会员吧","right_btn":"去开通","price":20},"code":4020,"msg":""}
 */
public class CommonTextMsg extends BaseCustomMsg {

    public CommonTextMsg() {
        super(CustomMsgType.TEXT);
    }


    @SerializedName(value = "msg")
    public String msg;
    /**
     * A string, so a numeric value such as 4020 arrives as "4020".
     */
    @SerializedName(value = "code")
    public String code;
    //扩展类型，取值见ExtType
    @SerializedName(value = "text_ext")
    public String text_ext;

    @SerializedName(value = "datas")
    public MsgDatas datas;

    /**
     * Filled from data_err, which carries the dialog title, buttons, message and an optional
     * price.
     */
    @SerializedName(value = "data_err")
    public ErrorDialogInfo errorDialogInfo;

    /**
     * Values for text_ext. LIVE_DICE and CUSTOM_BOX are equal to the CustomMsgType constants of
     * the same names.
     */
    public interface ExtType {
        String GREET = "say_hello";
        String INVITE_CLUB = "invite_club";
        String LIVE_DICE = "LIVE_DICE";
        String CUSTOM_BOX = "CUSTOM_BOX";
    }
}
