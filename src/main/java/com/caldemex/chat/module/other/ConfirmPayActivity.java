/*
 * Recharge-coins screen that, on creation, only adds back navigation and the title "充值金币" over the
 * activity_confirm_pay layout; initView and init do nothing here.
 */
package com.caldemex.chat.module.other;

import android.os.Bundle;
import android.view.View;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseActivity;

/**
 * 充值金币
 */
public class ConfirmPayActivity extends BaseActivity  {


    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("充值金币");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public View getContentView() {
        return null;
    }
}
