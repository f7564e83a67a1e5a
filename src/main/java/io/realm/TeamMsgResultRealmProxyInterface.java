/*
 * Getter and setter that the proxy code uses to reach the msgInfos link list.
 */
package io.realm;

import com.dalretec.modellib.data.model.msg.MsgInfo;

public interface TeamMsgResultRealmProxyInterface {
    public RealmList<MsgInfo> getMsgInfos();
    public void setMsgInfos(RealmList<MsgInfo> value);
}
