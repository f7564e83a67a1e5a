/*
 * Binds GiftPageItemView's pager and indicator fields to views found under a source view, and
 * clears both fields on unbind.
 */
package com.caldemex.chat.dialog.gift;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.viewpagerindicator.CirclePageIndicator;

public class GiftPageItemView_ViewBinding implements Unbinder {
    private GiftPageItemView target;

    public GiftPageItemView_ViewBinding(GiftPageItemView target) {
        // With one argument, the target view itself is searched for the child views.
        this(target, target);
    }

    public GiftPageItemView_ViewBinding(GiftPageItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.pager_item = Utils.findRequiredViewAsType(source, R.id.pager_item, "field 'pager_item'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        GiftPageItemView target = this.target;
        // A second unbind throws. The target is dropped first, so the binding holds no reference
        // to it afterward.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager_item = null;
        target.indicator = null;
    }
}
