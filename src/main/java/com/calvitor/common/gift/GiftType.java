package com.calvitor.common.gift;

/**
 * 礼物类型
 */
public interface GiftType {

    /**
     * 普通礼物
     */
    int TYPE_NORMAL = 0;
    /**
     * 特效礼物
     */
    int TYPE_EFFECT = 1;
}
