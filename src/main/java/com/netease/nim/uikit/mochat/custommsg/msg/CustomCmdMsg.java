package com.netease.nim.uikit.mochat.custommsg.msg;

/**
 * A command to the client, such as leaving a room; the command is its cmd.
 */
public class CustomCmdMsg extends BaseCustomMsg {

    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
