package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * The daily share text, Base64-encoded.
 */
public class TextContent extends RealmObject {
    public String content;

    public String getContent() {
        return content;
    }
}
