/*
 * Holds the live-stream part of a profile: a status code, the stream's ID, category, room code,
 * message room id and play address, plus an anchor object. It is stored as a Realm object linked
 * from UserInfo.live, and Gson fills it from the nested live JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserInfo_Live extends RealmObject implements Serializable {

    /**
     * A nested object read from the JSON key xingguang. The Java name does not follow the key, so
     * a change to the key only touches this annotation.
     */
    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;

    /**
     * An int, so when the JSON lacks status it reads as 0.
     */
    @SerializedName("status")
    public int status;

    /**
     * Read from the upper-case key ID. Gson matches keys case-sensitively, so a lower-case id in
     * the JSON would leave this null.
     */
    @SerializedName("ID")
    public String liveId;

    @SerializedName("live_category")
    public String liveCategory;

    @SerializedName("roomcode")
    public String roomCode;

    @SerializedName("msgroomid")
    public String msgRoomId;

    @SerializedName("playaddr")
    public String playAddress;

    public UserInfo_Live() {
    }

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getStatus() {
        return status;
    }

    public void setLiveCategory(String liveCategory) {
        this.liveCategory = liveCategory;
    }

    public String getLiveCategory() {
        return liveCategory;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setMsgRoomId(String msgRoomId) {
        this.msgRoomId = msgRoomId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public String getMsgRoomId() {
        return msgRoomId;
    }

    public String getPlayAddress() {
        return playAddress;
    }
}
