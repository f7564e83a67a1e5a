/*
 * Shows the user's own posts by hosting a BlogListFragment set up with the "myblog" type, and puts
 * a button in the title bar that opens the interaction notices screen.
 */
package com.caldemex.chat.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dxckj.welsatec.R;

import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.FragmentNavigator;

/**
 * 我的动态
 */
public class BlogMineActivity extends BaseActivity {

    private BlogListFragment listFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_mine;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("我的动态");
        getTitleBar().setRightImage(R.mipmap.ic_blog_msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the debounce window are ignored so the notices screen does
                // not open twice.
                if (DoubleUtils.isFastDoubleClick()) return;
                startActivity(new Intent(BlogMineActivity.this, BlogNewsActivity.class));
            }
        });
        Bundle args = new Bundle();
        args.putString("type", "myblog");
        // The list type and auto-load flag reach the fragment only through these arguments, so
        // they must be in the bundle before the fragment is created.
        args.putBoolean("autoLoad", true);
        listFragment = (BlogListFragment) FragmentNavigator.newFragment(this, BlogListFragment.class, args, true);
        getSupportFragmentManager().beginTransaction().add(com.jpushlib.R.id.container, listFragment).commit();
    }

    @Override
    public void init() {

    }

}
