/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.pingan.baselibs.base.BaseActivity;

/**
 * A session screen: a title bar over the session's fragment, which gets the screen's extras
 * ("account", "type", …) as its arguments, the back key first and the results of what it opens.
 */
public abstract class BaseMessageActivity extends BaseActivity {

    private FrameLayout content;

    private TFragment fragment;

    protected abstract TFragment fragment();

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        content = new FrameLayout(this);
        content.setId(View.generateViewId());
        return content;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void init() {
        fragment = fragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
