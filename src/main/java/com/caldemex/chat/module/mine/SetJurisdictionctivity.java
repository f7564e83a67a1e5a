/*
 * Screen with three rows, each opening a system settings page through FloatWindowUtil:
 * notification, floating-window and background permissions. The generated view binding sends all
 * three clicks to onViewClicked.
 */
package com.caldemex.chat.module.mine;

import android.view.View;

import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.FloatWindowUtil;

public class SetJurisdictionctivity extends BaseActivity {


    @Override
    public int getContentViewId() {
        return R.layout.activity_set_jurisdictionctivity;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setTitle("权限设置");
    }


    @OnClick({R.id.tv_notify, R.id.tv_open_window, R.id.tv_backstage})
    public void onViewClicked(View view) {
        // Picks the settings page by the clicked view's id. An id not listed here falls through
        // and nothing happens.
        switch (view.getId()) {
            case R.id.tv_notify:
                FloatWindowUtil.openNotificationSettings(this);
                break;
            case R.id.tv_open_window:
                FloatWindowUtil.openFloatWindowSettings(this);
                break;
            case R.id.tv_backstage:
                FloatWindowUtil.openBackgroundSettings(this);
                break;
        }
    }
}
