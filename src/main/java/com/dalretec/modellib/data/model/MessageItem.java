package com.dalretec.modellib.data.model;

/**
 * A user to greet; a target link, when set, opens instead of the profile. unChecked marks a user
 * left out of the greeting.
 */
public class MessageItem {
    public MsgUserInfo userInfo;
    public String target;
    public boolean unChecked;
}
