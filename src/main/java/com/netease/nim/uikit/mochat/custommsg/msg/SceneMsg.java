/*
 * Message typed ENTER_SCENE carrying just the scene string read from JSON.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SceneMsg extends BaseCustomMsg {

    @SerializedName(value = "scene")
    public String scene;

    public SceneMsg() {
        super("ENTER_SCENE");
    }
}
