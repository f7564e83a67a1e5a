package com.pingan.baselibs.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.caldemex.chat.AppRouter;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.widget.TitleLayout;

/**
 * Base screen. onCreate asks the subclass for getContentViewId() and then getContentView(), puts
 * the title bar above that content unless showTitleBar() is false, binds the ButterKnife fields,
 * and runs initView() and then init().
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener {

    /**
     * Dark status bar text, for the light title bar. Screens that style the status bar
     * themselves clear it in getContentViewId, which runs before it is read.
     */
    protected boolean isStatusBarTextBlack = true;
    private TitleLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getContentViewId();
        View content = getContentView();
        if (showTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleLayout(this);
            root.addView(titleBar);
            if (content == null && layoutId != 0) {
                content = getLayoutInflater().inflate(layoutId, root, false);
            }
            if (content != null) {
                root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            setContentView(root);
        } else if (content != null) {
            setContentView(content);
        } else if (layoutId != 0) {
            setContentView(layoutId);
        }
        if (isStatusBarTextBlack) {
            StatusBarUtil.setTextDark(true, this);
        }
        ButterKnife.bind(this);
        initView();
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppRouter.onVideoRecorded(this, requestCode, resultCode, data);
    }

    /**
     * Declared here, not only in BaseView: FragmentActivity has a private init() that the VM
     * would otherwise resolve the call in onCreate to.
     */
    @Override
    public abstract int getContentViewId();

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public abstract void initView();

    @Override
    public abstract void init();

    protected boolean showTitleBar() {
        return true;
    }

    /**
     * Null when showTitleBar() is false.
     */
    public TitleLayout getTitleBar() {
        return titleBar;
    }

    protected Activity getMContext() {
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * Shows the title bar's back button; it acts as the back key.
     */
    public void setBack() {
        setBack(null);
    }

    public void setBack(String text) {
        titleBar.left.setText(text);
        titleBar.setBackListener(v -> onBackPressed());
    }

    /**
     * A tap on the right text reaches onClick(View) with the id tv_title_right.
     */
    public void setTitleRightText(String text) {
        setTitleRightText(text, this);
    }

    public void setTitleRightText(String text, int colorRes) {
        setTitleRightText(text);
        titleBar.right.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        titleBar.setRightText(text, listener);
    }

    public void setTitleRightView(int drawableRes, View.OnClickListener listener) {
        titleBar.setRightImage(drawableRes, listener);
    }

    @Override
    public void onClick(View v) {
    }
}
