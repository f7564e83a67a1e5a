/*
 * Income screen: onCreate adds back navigation and the title "我的收益", init looks up the balance and
 * integral text views in activity_my_in_come, and onClick passes clicks on to the base class.
 */
package com.caldemex.chat.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseActivity;

/**
 * 我的收益
 */
public class MyInComeActivity extends BaseActivity  {

    private TextView tvBalance;
    private TextView tvIntegral;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        tvBalance = findViewById(R.id.tv_balance);
        tvIntegral = findViewById(R.id.tv_integral);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("我的收益");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_in_come;
    }

    @Override
    public View getContentView() {
        return null;
    }
}
