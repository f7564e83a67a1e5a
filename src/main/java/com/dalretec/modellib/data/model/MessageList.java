package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * The users to greet and the greeting texts to choose from.
 */
public class MessageList {
    public List<MessageItem> list;
    public List<String> sendMessage;
}
