/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 * The local IM carries no files, so there is no image message to send: the action says so.
 */
package com.netease.nim.uikit.business.session.actions;

import android.widget.Toast;

public class ImageAction extends BaseAction {

    public ImageAction() {
        super("图片");
    }

    @Override
    public void onClick() {
        Toast.makeText(getActivity(), getTitle() + ": 本地消息服务不传送文件", Toast.LENGTH_SHORT).show();
    }
}
