/*
 * Declares accessors for a label string, a linked button object and two int fields named X and Y.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

public interface SendMsgButtonRealmInterface {

    void setX(int value);
    void setButton(ChatRequest_SendMsg_Button value);
    void setLabel(String value);
    void setY(int value);
    String getLabel();
    ChatRequest_SendMsg_Button getButton();
    int getX();
    int getY();
}
