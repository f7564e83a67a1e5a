/*
 * Builds display-ready seat entries (avatar, nickname, role label, user id and selected flag) from
 * a UserInfo, a LiveCommonInfo or a LiveMicInfo. fromLiveCommonAndMics merges the room-level info
 * with the mic list. It calls fromMic for each seat and uses fromLiveCommon as the fallback. The
 * single-seat factories return null for a null source instead of throwing.
 */
package com.dalretec.modellib.data.model.live.seat;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveSeatInfo {
    @SerializedName("userid")
    public String userId;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("roleName")
    public String roleName;

    @SerializedName("selected")
    public boolean selected;

    /**
     * Returns null, not an empty list, when userInfo is null; otherwise it returns an immutable
     * one-element list, so callers must not add to it.
     */
    public static List<LiveSeatInfo> listFromUserInfo(UserInfo userInfo, boolean host) {
        LiveSeatInfo liveSeatInfo = fromUserInfo(userInfo, host);
        if (liveSeatInfo == null) {
            return null;
        } else {
            return Collections.singletonList(liveSeatInfo);
        }
    }

    public static LiveSeatInfo fromUserInfo(UserInfo userInfo, boolean host) {
        LiveSeatInfo liveSeatInfo = null;
        if (userInfo != null) {
            liveSeatInfo = new LiveSeatInfo();
            liveSeatInfo.avatar = userInfo.getAvatar();
            liveSeatInfo.nickname = userInfo.getNickname();
            // A host seat gets the fixed "主持人" label as its role; otherwise the nickname doubles
            // as the role name.
            liveSeatInfo.roleName = host ? "主持人" : userInfo.getNickname();
            liveSeatInfo.userId = userInfo.getUserId();
            liveSeatInfo.selected = true;
        }
        return liveSeatInfo;
    }

    /**
     * Returns a list, never null, of mic seats in list order, with the entry at index 0 moved to
     * the end and labelled as host. Example: mics [A, B, C] where C has uid 0 give [B, A]. Entries
     * with no user info, a uid of 0 or an empty userId are skipped. If index 0 is skipped, no seat
     * is labelled host. The room-owner seat from commonInfo is used only when no mic seat
     * survives; if that is null too, the list is empty.
     */
    public static List<LiveSeatInfo> fromLiveCommonAndMics(LiveCommonInfo commonInfo, List<LiveMicInfo> micInfoList) {
        LiveSeatInfo hostSeat;
        List<LiveSeatInfo> seatInfoList = new ArrayList<>();

        hostSeat = fromLiveCommon(commonInfo);

        if (micInfoList != null) {
            LiveSeatInfo anchorSeat = null;
            for (int i = 0; i < micInfoList.size(); i++) {
                LiveMicInfo micInfo = micInfoList.get(i);
                if (micInfo == null || micInfo.userInfo == null || micInfo.uid == 0 || TextUtils.isEmpty(micInfo.userId))
                    continue;
                if (i == 0) {
                    //第一个麦位为主持人,放在末位
                    anchorSeat = fromMic(micInfo, true);
                } else {
                    LiveSeatInfo seatInfo = fromMic(micInfo, false);
                    if (seatInfo != null)
                        seatInfoList.add(seatInfo);
                }
            }
            if (anchorSeat != null) {
                seatInfoList.add(anchorSeat);
            }
        }

        if (seatInfoList.size() == 0 && hostSeat != null)
            seatInfoList.add(hostSeat);

        return seatInfoList;
    }

    public static LiveSeatInfo fromMic(LiveMicInfo micInfo, boolean isSelf) {
        LiveSeatInfo seatInfo = null;

        // Mic seats leave selected false, unlike the UserInfo and LiveCommonInfo factories.
        if (micInfo != null && micInfo.userInfo != null) {
            seatInfo = new LiveSeatInfo();
            LiveUserInfo userInfo = micInfo.userInfo;
            seatInfo.avatar = userInfo.avatar;
            seatInfo.nickname = userInfo.nickname;
            seatInfo.userId = micInfo.userId;
            seatInfo.roleName = isSelf ? "主持人" : userInfo.nickname;
        }

        return seatInfo;
    }

    public static LiveSeatInfo fromLiveCommon(LiveCommonInfo commonInfo) {
        LiveSeatInfo seatInfo = null;
        if (commonInfo != null) {
            seatInfo = new LiveSeatInfo();
            seatInfo.avatar = commonInfo.avatar;
            seatInfo.nickname = commonInfo.nickname;
            seatInfo.userId = commonInfo.userId;
            seatInfo.roleName = "房主";
            seatInfo.selected = true;
        }
        return seatInfo;
    }
}
