/*
 * Gson model for a popup with content text and one button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class PopupInfo {
    @SerializedName(value="content")
    public String content;

    @SerializedName(value="button")
    public ButtonInfo button;
}
