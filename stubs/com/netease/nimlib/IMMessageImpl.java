/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see LocalIM.
 * The message that MessageBuilder makes and the local store keeps.
 */
package com.netease.nimlib;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage, Cloneable {
    final String uuid;
    final String sessionId;
    final SessionTypeEnum sessionType;
    final MsgTypeEnum msgType;
    final long time;
    String fromAccount;
    String fromNick;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgStatusEnum status = MsgStatusEnum.sending;
    String content;
    MsgAttachment attachment;
    /** The attachment as the store keeps it: the JSON of MsgAttachment.toJson. */
    String attachStr;
    CustomMessageConfig config;
    String env;
    Map<String, Object> localExtension;
    Map<String, Object> remoteExtension;

    /** An outgoing message of the logged-in account. */
    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this.uuid = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.time = time;
        this.fromAccount = LocalIM.get().getAccount();
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    /** The stored form: the attachment written as its JSON, the extensions copied. */
    IMMessageImpl snapshot() {
        IMMessageImpl copy = copy();
        if (attachment != null) {
            copy.attachStr = attachment.toJson(false);
        }
        copy.attachment = null;
        return copy;
    }

    /** A stored message read back: the attachment parsed from its JSON by the app's parser. */
    IMMessageImpl restore(MsgAttachmentParser parser) {
        IMMessageImpl copy = copy();
        copy.attachment = null;
        if (attachStr != null && parser != null) {
            try {
                copy.attachment = parser.parse(attachStr);
            } catch (RuntimeException e) {
                // an attachment the parser cannot read stays null, as the SDK leaves it
            }
        }
        return copy;
    }

    private IMMessageImpl copy() {
        try {
            IMMessageImpl copy = (IMMessageImpl) super.clone();
            copy.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
            copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }
}
