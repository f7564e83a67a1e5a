package com.dalretec.modellib.data.model;

/**
 * A received gift as the gift animations show it, built from a gift message.
 */
public class GiftMessage2 {
    public String id;
    public String name;
    public String image;
    public String animType;
    public String sendUserId;
    public String sendUserName;
    public String sendUserPic;
    public String receiveUserName;
    /** The receivers as JSON. */
    public String forward;
    public int giftCount;
    public int count;
    public int multiAmount;
    public long receiveTime;
    public GiftReward reward;
}
