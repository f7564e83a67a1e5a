package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * One tab of the gift shop: its name and its gifts.
 */
public class GiftCategory {
    public String categoryName;
    public List<Gift> giftList;
}
