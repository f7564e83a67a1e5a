/*
 * A FrameLayout that inflates home_suspension into itself when built and binds it with
 * ButterKnife; it needs an Activity, which it keeps for the inflater.
 */
package com.caldemex.chat.module.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.dxckj.welsatec.R;

/**
 * Describe：悬浮窗控件效果
 */
public class HomeSuspensionView extends FrameLayout {
    private Activity activity;
    public HomeSuspensionView(Activity context) {
        super(context);
        this.activity = context;
        initView();
    }

    private void initView() {
        // With this frame as root, inflate attaches the layout as a child and returns the frame
        // itself, so binding targets this view.
        ButterKnife.bind(LayoutInflater.from(activity).inflate(R.layout.home_suspension,this), this);
    }
}
