/*
 * Assigns GiftPageItemView's hint text, pager and indicator fields from a root view and clears
 * them on unbind. The lookups use Utils.findRequiredViewAsType, which throws when an id is absent
 * or of another type and names the field in its message. The pager id comes from the app's R
 * class, and the other two come from com.jpushlib's.
 */
package com.caldemex.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpushlib.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GiftPageItemView_ViewBinding implements Unbinder {
    private GiftPageItemView target;

    public GiftPageItemView_ViewBinding(GiftPageItemView target) {
        // The view is its own root, so its inflated children are searched for the ids.
        this(target, target);
    }

    public GiftPageItemView_ViewBinding(GiftPageItemView target, View source) {
        this.target = target;

        target.tv_gift_hint = Utils.findRequiredViewAsType(source, R.id.tv_gift_hint, "field 'tv_gift_hint'", TextView.class);
        target.pager_item = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.pager_item, "field 'pager_item'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        GiftPageItemView target = this.target;
        // unbind works only once; it drops its target before nulling the three fields, so a
        // repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_gift_hint = null;
        target.pager_item = null;
        target.indicator = null;
    }
}
