/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 * The local IM has no robots; the type is here for the code that handles robot messages.
 */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** The attachment of a message from or to a robot account. */
public class RobotAttachment implements MsgAttachment {
    private String fromRobotAccount;

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("robotAccid", fromRobotAccount).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
