/*
 * Shows a recharge-success screen: after ButterKnife binds tv_hint, init reads the "success_tip"
 * extra from the launching intent and shows it as "<value>金币充值成功".
 */
package com.caldemex.chat.module.other;

import android.widget.TextView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseActivity;

/**
 * 金币
 */
public class CoinChargeSsActivity extends BaseActivity {

    public static final String EXTRA_SUCCESS_TIP = "success_tip";

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    public void initView() {
        getTitleBar().setTitleText("充值金币");
        setBack();
    }

    @Override
    public void init() {
        // If the extra is absent, getStringExtra returns null and String.format prints it as
        // "null".
        String stringExtra = getIntent().getStringExtra(EXTRA_SUCCESS_TIP);
        tv_hint.setText(String.format("%s金币充值成功", stringExtra));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_coin_charge_ss;
    }
}
