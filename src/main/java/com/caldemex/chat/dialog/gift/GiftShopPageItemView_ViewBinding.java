/*
 * Binds the pager_item ViewPager into a GiftShopPageItemView and clears it again on unbind.
 */
package com.caldemex.chat.dialog.gift;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class GiftShopPageItemView_ViewBinding implements Unbinder {
    private GiftShopPageItemView target;

    public GiftShopPageItemView_ViewBinding(GiftShopPageItemView target) {
        // The view serves as its own source, so pager_item must be a descendant of the view
        // itself.
        this(target, target);
    }

    public GiftShopPageItemView_ViewBinding(GiftShopPageItemView target, View source) {
        this.target = target;

        target.pager_item = Utils.findRequiredViewAsType(source, R.id.pager_item, "field 'pager_item'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GiftShopPageItemView target = this.target;
        // This makes unbind() one-shot. A repeated call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pager_item = null;
    }
}
