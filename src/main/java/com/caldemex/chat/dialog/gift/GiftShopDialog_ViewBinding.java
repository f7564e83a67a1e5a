/*
 * Binds the gift shop dialog's views and click handlers from an inflated layout, then releases
 * them on unbind. The constructor looks up each view by id, casts it where the target field has a
 * specific type, and stores it in the matching field of GiftShopDialog. Views that take clicks
 * also get a listener that forwards to target.onClick, and the view is kept in a private field
 * here. unbind() relies on those kept views to detach the listeners after clearing the target's
 * fields. The constructor must run before unbind(), and unbind() can succeed only once.
 */
package com.caldemex.chat.dialog.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.mochat.GlobalAnimView;

public class GiftShopDialog_ViewBinding implements Unbinder {
    private GiftShopDialog target;

    /**
     * These eight references exist only so unbind() can remove the click listeners it installed.
     * Each is the same view object assigned to the target field, except emptyViewClick, which has
     * no target field.
     */
    private View tvBalanceClick;
    private View tvbalanceClick;
    private View btnNumClick;
    private View btnSendClick;
    private View llRecUserClick;
    private View btnComboClick;
    private View tvGiftShopClick;
    private View emptyViewClick;

    /**
     * Ids come from two R classes, cn.dxckj.welsatec.R and com.jpushlib.R. A view moved between
     * resource sets needs its reference changed to match.
     */
    public GiftShopDialog_ViewBinding(final GiftShopDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The quoted description is used
        // only to build that exception's message, so a layout without tv_balance fails at bind
        // time rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
        target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        tvBalanceClick = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on the next main-thread post. Two taps in the same frame, even on
        // different bound views, reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvbalance, "field 'tvbalance' and method 'onClick'");
        target.tvbalance = Utils.castView(view, R.id.tvbalance, "field 'tvbalance'", TextView.class);
        tvbalanceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_send is bound as a plain View with no cast, so the layout may use any view type for
        // this id.
        target.ll_send = Utils.findRequiredView(source, R.id.ll_send, "field 'll_send'");
        // pager, iv_rec, tv_nick and several later ids come from com.jpushlib.R rather than the
        // app's R. Each lookup must use the R class that defines the id in the layout inflated
        // into source.
        target.pager = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.pager, "field 'pager'", ViewPager.class);
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
        target.iv_rec = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.iv_rec, "field 'iv_rec'", ImageView.class);
        target.tv_nick = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_nick, "field 'tv_nick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_num, "field 'btn_num' and method 'onClick'");
        target.btn_num = Utils.castView(view, R.id.btn_num, "field 'btn_num'", TextView.class);
        btnNumClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.jpushlib.R.id.btn_send, "field 'btn_send' and method 'onClick'");
        target.btn_send = Utils.castView(view, com.jpushlib.R.id.btn_send, "field 'btn_send'", TextView.class);
        btnSendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.jpushlib.R.id.ll_rec_user, "field 'll_rec_user' and method 'onClick'");
        target.ll_rec_user = Utils.castView(view, com.jpushlib.R.id.ll_rec_user, "field 'll_rec_user'", LinearLayout.class);
        llRecUserClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_wrap = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.rl_wrap, "field 'rl_wrap'", RelativeLayout.class);
        target.ll_sendname = Utils.findRequiredViewAsType(source, R.id.ll_sendname, "field 'll_sendname'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.jpushlib.R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        // btn_combo is stored uncast, unlike the other clickable views. Its layout element can be
        // any View subclass.
        target.btn_combo = view;
        btnComboClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gift_shop, "field 'tv_gift_shop' and method 'onClick'");
        target.tv_gift_shop = Utils.castView(view, R.id.tv_gift_shop, "field 'tv_gift_shop'", TextView.class);
        tvGiftShopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_gift_select = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);

        // v_empty has a click handler but no field on the target. That is why the description
        // mentions only the method.
        view =  Utils.findRequiredView(source, R.id.v_empty, "method 'onClick'");
        emptyViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    public void unbind() {
        GiftShopDialog target = this.target;
        // A second unbind() throws here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views. The listeners are
        // cleared separately below.
        target.tv_balance = null;
        target.tvbalance = null;
        target.ll_send = null;
        target.pager = null;
        target.tl_tab = null;
        target.iv_rec = null;
        target.tv_nick = null;
        target.btn_num = null;
        target.btn_send = null;
        target.ll_rec_user = null;
        target.rl_wrap = null;
        target.ll_sendname = null;
        target.btn_combo = null;
        target.tv_time = null;
        target.tv_gift_shop = null;
        target.iv_gift_select = null;
        target.globalAnimView = null;

        // Each anonymous listener captures target, so it is detached from its view. A view that
        // outlives the dialog would otherwise keep the dialog reachable through its listener.
        tvBalanceClick.setOnClickListener(null);
        tvBalanceClick = null;
        tvbalanceClick.setOnClickListener(null);
        tvbalanceClick = null;
        btnNumClick.setOnClickListener(null);
        btnNumClick = null;
        btnSendClick.setOnClickListener(null);
        btnSendClick = null;
        llRecUserClick.setOnClickListener(null);
        llRecUserClick = null;
        btnComboClick.setOnClickListener(null);
        btnComboClick = null;
        tvGiftShopClick.setOnClickListener(null);
        tvGiftShopClick = null;
        emptyViewClick.setOnClickListener(null);
        emptyViewClick = null;
    }
}
