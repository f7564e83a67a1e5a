package com.dalretec.modellib.data.model;

/**
 * A prize won with a gift: who sent it (from), the receivers (forward) and the reward.
 */
public class GiftNotice {
    public String from;
    public String forward;
    public GiftReward reward;
}
