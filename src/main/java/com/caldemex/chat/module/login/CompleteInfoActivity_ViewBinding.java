/*
 * Fills the CompleteInfoActivity's view fields from a root view and sends clicks on three views to
 * its onViewClicked method. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each view through Utils.findRequiredView or
 * findRequiredViewAsType. It keeps the three clickable views in fields so that unbind can later
 * remove their listeners. unbind clears the activity's fields and listeners and can run only once,
 * because a second call finds target already null and throws.
 */
package com.caldemex.chat.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    private CompleteInfoActivity target;
    /**
     * startView, headView and birthdayView are held only so that unbind can remove the click
     * listeners set in the constructor.
     */
    private View startView;
    private View headView;
    private View birthdayView;

    public CompleteInfoActivity_ViewBinding(CompleteInfoActivity completeInfoActivity) {
        this(completeInfoActivity, completeInfoActivity.getWindow().getDecorView());
    }

    public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity completeInfoActivity, View view) {
        this.target = completeInfoActivity;
        completeInfoActivity.random_img = Utils.findRequiredViewAsType(view, R.id.random_img, "field 'random_img'", ImageView.class);
        completeInfoActivity.rg_gender = Utils.findRequiredViewAsType(view, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
        completeInfoActivity.btnBirthday = Utils.findRequiredViewAsType(view, R.id.tv_birthday, "field 'btnBirthday'", TextView.class);
        // This id comes from com.jpushlib.R rather than the app's R, so the layout being bound
        // must contain a view with that library id.
        completeInfoActivity.ivHead = Utils.findRequiredViewAsType(view, com.jpushlib.R.id.iv_head, "field 'ivHead'", ImageView.class);
        completeInfoActivity.et_nickname = Utils.findRequiredViewAsType(view, R.id.et_nickname, "field 'et_nickname'", EditText.class);
        // btn_start is looked up once and then cast, so the same view serves as both the field and
        // the click target. The description string names both uses for the lookup's error message.
        View startView = Utils.findRequiredView(view, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
        completeInfoActivity.btn_start = Utils.castView(startView, R.id.btn_start, "field 'btn_start'", TextView.class);
        this.startView = startView;
        // DebouncingOnClickListener passes clicks through doClick and drops any that follow an
        // earlier click too quickly, so a fast double tap does not start the action twice.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                completeInfoActivity.onViewClicked(view2);
            }
        });
        completeInfoActivity.tv_sex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        completeInfoActivity.tv_regist_content = Utils.findRequiredViewAsType(view, R.id.tv_regist_content, "field 'tv_regist_content'", TextView.class);
        completeInfoActivity.changethe = Utils.findRequiredViewAsType(view, R.id.changethe, "field 'changethe'", LinearLayout.class);
        // ll_birthday and fl_head get no field, only a listener. All three listeners pass the
        // clicked view, so onViewClicked must tell them apart by the view's id.
        View birthdayView = Utils.findRequiredView(view, R.id.ll_birthday, "method 'onViewClicked'");
        this.birthdayView = birthdayView;
        birthdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                completeInfoActivity.onViewClicked(view2);
            }
        });
        View headView = Utils.findRequiredView(view, R.id.fl_head, "method 'onViewClicked'");
        this.headView = headView;
        headView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                completeInfoActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // target is set to null before any field is cleared, so a repeated unbind fails at the
        // check above instead of clearing fields twice.
        CompleteInfoActivity completeInfoActivity = this.target;
        if (completeInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        completeInfoActivity.random_img = null;
        completeInfoActivity.rg_gender = null;
        completeInfoActivity.btnBirthday = null;
        completeInfoActivity.ivHead = null;
        completeInfoActivity.et_nickname = null;
        completeInfoActivity.btn_start = null;
        completeInfoActivity.tv_sex = null;
        completeInfoActivity.tv_regist_content = null;
        completeInfoActivity.changethe = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        this.startView.setOnClickListener(null);
        this.startView = null;
        this.birthdayView.setOnClickListener(null);
        this.birthdayView = null;
        this.headView.setOnClickListener(null);
        this.headView = null;
    }
}
