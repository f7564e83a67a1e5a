package com.netease.chat;

import com.netease.nim.R;
import com.pingan.baselibs.base.BaseActivity;

/**
 * 音视频通话界面 over AVChat, the screen AVChatProfile.launch opens. Nothing in the app starts an
 * AVChat call (calls go through NertcCallActivity), so it only holds the call layout.
 */
public class AvCallActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_av_call;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }
}
