/*
 * Keeps one shared instance that passes gift messages to registered listeners and holds reward
 * notices for later lookup by sender and gift id. Static helpers build identity keys for comparing
 * two gift messages. Other helpers map a coin amount through the five tier thresholds to an icon,
 * a combo background or an animation file. Removing any listener also empties the reward list.
 */
package com.calvitor.common.gift.anim;

import com.calvitor.common.R;
import com.dalretec.modellib.data.model.GiftMessage2;
import com.dalretec.modellib.data.model.GiftNotice;
import com.dalretec.modellib.data.model.GiftReward;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GiftEffectManager {
    private static GiftEffectManager instance;
    /**
     * dispatchEffect calls these in insertion order; add does not check for duplicates, so a
     * listener added twice is called twice per message.
     */
    private List<GiftEffectListener> listeners = new ArrayList<>();
    /**
     * addReward fills this list, findReward searches it, removeReward prunes it, and clearRewards
     * or any listener removal empties it.
     */
    private List<GiftNotice> rewards = new ArrayList<>();

    public static GiftEffectManager getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (null == instance) {
            synchronized (GiftEffectManager.class) {
                if (null == instance) {
                    instance = new GiftEffectManager();
                }
            }
        }
        return instance;
    }

    public interface GiftEffectListener {
        int TIER_5_THRESHOLD = 9999;
        int TIER_4_THRESHOLD = 3344;
        int TIER_3_THRESHOLD = 1314;
        int TIER_2_THRESHOLD = 520;
        int TIER_1_THRESHOLD = 30;

        void onGiftPlayed(GiftMessage2 giftMessage);
    }


    public void updateListener(GiftEffectListener listener, boolean isAdd) {
        if (listener == null) {
            return;
        }
        if (isAdd) {
            listeners.add(listener);
        } else {
            // The reward list is emptied even when the listener was never registered.
            clearRewards();
            listeners.remove(listener);
        }
    }


    public void dispatchEffect(GiftMessage2 giftMessage) {
        if (giftMessage == null) {
            return;
        }
        // Each listener runs on the calling thread; adding or removing listeners from inside
        // onGiftPlayed changes the list under this loop and could make the ArrayList iterator
        // throw ConcurrentModificationException.
        for (GiftEffectListener listener : listeners) {
            listener.onGiftPlayed(giftMessage);
        }
    }

    /**
     * 创建礼物唯一标识key
     */
    private static String buildKey(GiftMessage2 value, boolean typeFlag) {
        // A null message gets an empty key.
        if (value == null) {
            return "";
        }
        // Multi-count gifts add the count and receive time, so each arriving batch gets its own
        // key. Single gifts leave out the time, so repeated single sends of the same gift by the
        // same sender and forward share one key.
        if (value.giftCount > 1) {
            return value.id + value.sendUserId + value.forward + value.giftCount + value.receiveTime;
        } else {
            // typeFlag adds multiAmount only in this branch; for multi-count gifts it changes
            // nothing.
            return value.id + value.sendUserId + value.forward + (typeFlag ? value.multiAmount : "");
        }
    }

    /**
     * 对Gift类型生成一个  key
     */
    public static String keyOf(GiftMessage2 value) {
        return buildKey(value, false);
    }

    /**
     * 首尾两个Gift是否相等
     */
    public static boolean isSameKey(GiftMessage2 newer, GiftMessage2 older) {
        // If either side is null the result is false, so two null messages never match.
        if (newer == null || older == null) {
            return false;
        }
        return keyOf(newer).equals(keyOf(older));
    }

    /**
     * 首尾两个Gift是否相等
     */
    public static boolean isSameGiftFull(GiftMessage2 newer, GiftMessage2 older) {
        if (newer == null || older == null) {
            return false;
        }
        // Same as isSameKey, except that single gifts must also agree on multiAmount.
        return buildKey(newer, true).equals(buildKey(older, true));
    }

    /*礼物图标 通用效果*/
    public static int getEffectIcon(int amount) {
        // Amounts are tested from the top tier down with >=. For example, 600 fails 9999, 3344 and
        // 1314 but passes 520, giving ic_effect_2; 29 keeps ic_effect_n.
        int d = R.drawable.ic_effect_n;
        if (amount >= GiftEffectListener.TIER_5_THRESHOLD) {
            d = R.drawable.ic_effect_5;
        } else if (amount >= GiftEffectListener.TIER_4_THRESHOLD) {
            d = R.drawable.ic_effect_4;
        } else if (amount >= GiftEffectListener.TIER_3_THRESHOLD) {
            d = R.drawable.ic_effect_3;
        } else if (amount >= GiftEffectListener.TIER_2_THRESHOLD) {
            d = R.drawable.ic_effect_2;
        } else if (amount >= GiftEffectListener.TIER_1_THRESHOLD) {
            d = R.drawable.ic_effect_1;
        }

        return d;
    }

    /**
     * Combo 礼物
     */
    public static int getComboEffectBg(int amount) {
        // Amounts below 520, including the 30 to 519 range, return 0, which is not a valid
        // resource id.
        int d = 0;
        if (amount >= GiftEffectListener.TIER_5_THRESHOLD) {
            d = R.drawable.bg_combo_gift_effect_5;
        } else if (amount >= GiftEffectListener.TIER_4_THRESHOLD) {
            d = R.drawable.bg_combo_gift_effect_4;
        } else if (amount >= GiftEffectListener.TIER_3_THRESHOLD) {
            d = R.drawable.bg_combo_gift_effect_3;
        } else if (amount >= GiftEffectListener.TIER_2_THRESHOLD) {
            d = R.drawable.bg_combo_gift_effect_2;
        }

        return d;
    }

    public static int getComboBg(int amount) {
        // Unlike the combo effect, amounts below 520 fall back to the tier-1 background; for
        // example, 100 gives bg_combo_gift_1.
        int d = R.drawable.bg_combo_gift_1;
        if (amount >= GiftEffectListener.TIER_5_THRESHOLD) {
            d = R.drawable.bg_combo_gift_5;
        } else if (amount >= GiftEffectListener.TIER_4_THRESHOLD) {
            d = R.drawable.bg_combo_gift_4;
        } else if (amount >= GiftEffectListener.TIER_3_THRESHOLD) {
            d = R.drawable.bg_combo_gift_3;
        } else if (amount >= GiftEffectListener.TIER_2_THRESHOLD) {
            d = R.drawable.bg_combo_gift_2;
        }

        return d;
    }

    public void addReward(GiftNotice giftNotice) {
        if (rewards != null && giftNotice != null) {
            rewards.add(giftNotice);
        }
    }

    public GiftReward findReward(String fromUserId, String giftId) {
        if (rewards == null || rewards.size() == 0) {
            return null;
        }

        GiftReward giftReward = null;
        // The whole list is scanned and the last match wins. An entry that is null or has no
        // reward ends the scan with null, dropping any match found before it.
        for (int i = 0; i < rewards.size(); i++) {
            if (rewards.get(i) == null || rewards.get(i).reward == null) {
                return null;
            }
            if (rewards.get(i).forward.equals(fromUserId)
                    && rewards.get(i).reward.giftId.equals(giftId)) {
                giftReward = rewards.get(i).reward;
            }
        }
        return giftReward;
    }

    public void removeReward(GiftReward reward) {
        // Matching uses sign and winning, not identity, so every notice with an equal reward is
        // removed; notices without a reward stay.
        if (rewards != null && !rewards.isEmpty() && reward != null) {
            Iterator<GiftNotice> it = rewards.iterator();
            while (it.hasNext()) {
                GiftReward giftReward = it.next().reward;
                if (giftReward != null && giftReward.sign.equals(reward.sign) && giftReward.winning.equals(reward.winning)) {
                    it.remove();
                }
            }
        }
    }

    public void clearRewards() {
        if (rewards != null) {
            rewards.clear();
        }
    }

    public static String getEffectSvgPath(int price) {
        String path = "";
        // Gives an animation asset name by tier. For example, 5000 passes 3344 and yields
        // effect_4.svga; below 520 the path stays empty.
        if (price >= GiftEffectListener.TIER_5_THRESHOLD) {
            path = "effect_max_3.svga";
        } else if (price >= GiftEffectListener.TIER_4_THRESHOLD) {
            path = "effect_4.svga";
        } else if (price >= GiftEffectListener.TIER_3_THRESHOLD) {
            path = "effect_3.svga";
        } else if (price >= GiftEffectListener.TIER_2_THRESHOLD) {
            path = "effect_2.svga";
        }
        return path;
    }
}
