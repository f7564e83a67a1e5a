/*
 * Declares getter and setter pairs for a chat request model. Its string fields are user id,
 * nickname, avatar, content, time, footer, tag and style, and count is an int. It links to a chat
 * cell, a guardian, send-message info and a message wrapper. It also holds lists of gifts, of tag
 * strings and of image strings. Every field declared here has exactly one getter and one setter.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public interface ChatRequestRealmInterface {

    void setCount(int value);
    void setChatcell(ChatRequest_Chatcell value);
    void setGuardian(ChatRequest_Guardian value);
    void setSendMsgInfo(SendMsgInfo value);
    void setMsg(MsgWrapper value);
    void setGifts(RealmList<Gift> value);
    void setUserId(String value);
    void setTags(RealmList<String> value);
    void setNickname(String value);
    int getCount();
    void setImages(RealmList<String> value);
    void setAvatar(String value);
    void setContent(String value);
    ChatRequest_Guardian getGuardian();
    void setTime(String value);
    ChatRequest_Chatcell getChatcell();
    void setFooter(String value);
    String getTag();
    void setTag(String value);
    String getStyle();
    void setStyle(String value);
    String getUserId();
    String getNickname();
    String getAvatar();
    String getContent();
    String getTime();
    MsgWrapper getMsg();
    RealmList<Gift> getGifts();
    RealmList<String> getTags();
    RealmList<String> getImages();
    String getFooter();
    SendMsgInfo getSendMsgInfo();
}
