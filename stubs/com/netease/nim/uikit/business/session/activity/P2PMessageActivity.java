/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.activity;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The one-to-one session screen (extras "account", "type"), titled with the peer's name. */
public class P2PMessageActivity extends BaseMessageActivity {

    @Override
    public void initView() {
        super.initView();
        String account = getIntent().getStringExtra("account");
        UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        setTitle(userInfo == null ? account : userInfo.getName());
    }

    @Override
    protected TFragment fragment() {
        return new MessageFragment();
    }
}
