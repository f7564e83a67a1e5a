/*
 * Declares getters and setters for two linked objects of a chat cell, its cell-from and cell-to
 * parts.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;

public interface ChatRequestChatcellRealmInterface {

    void setCellFrom(ChatRequest_Chatcell_CellFrom cellFrom);
    void setCellTo(ChatRequest_Chatcell_CellTo value);
    ChatRequest_Chatcell_CellFrom getCellFrom();
    ChatRequest_Chatcell_CellTo getCellTo();
}
