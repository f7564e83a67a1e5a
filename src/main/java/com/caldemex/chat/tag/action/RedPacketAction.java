/*
 * Passes the id from the URI's packetsid query parameter to AppRouter.openRedPacket. The
 * constructor here is public, so the action can also be built with an id directly, without a URI.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.caldemex.chat.AppRouter;

public class RedPacketAction extends BaseAction2 {
    private String packetId;

    public static RedPacketAction create(Activity activity, Uri uri) {
        return new RedPacketAction(activity, uri.getQueryParameter("packetsid"));
    }

    public RedPacketAction(Activity activity, String packetId) {
        super(activity);
        this.packetId = packetId;
    }

    @Override
    public void perform() {
        AppRouter.openRedPacket(activity, packetId);
    }
}
