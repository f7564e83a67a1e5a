/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One open session, handed to its panels. */
public class Container {
    public final Activity activity;

    public final String account;

    public final SessionTypeEnum sessionType;

    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    /**
     * The column the panels share in the screen's root view: the message list above, the input
     * bar below. It is put first in the root, so the screen's own views stay on top of it; in a
     * column root (a LinearLayout) it takes the height the screen's own views leave.
     */
    public static LinearLayout sessionBody(View root) {
        LinearLayout body = root.findViewWithTag(Container.class);
        if (body == null) {
            body = new LinearLayout(root.getContext());
            body.setOrientation(LinearLayout.VERTICAL);
            body.setTag(Container.class);
            ((ViewGroup) root).addView(body, 0, root instanceof LinearLayout
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return body;
    }
}
