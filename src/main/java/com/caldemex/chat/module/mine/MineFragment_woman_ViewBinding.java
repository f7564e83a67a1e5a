/*
 * Binds the views of a MineFragment_woman layout into the fragment's fields and sends every click
 * on the listed controls to the single target.onViewClicked(View), which must tell the controls
 * apart by the view it receives. The constructor looks up each id under the given root and stores
 * the field views on the target. For each clickable view it also keeps its own reference, so that
 * unbind can detach the listener later. The constructor must run exactly once before unbind.
 * Calling unbind nulls the target's fields and those references, so a second unbind throws
 * IllegalStateException.
 */
package com.caldemex.chat.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class MineFragment_woman_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how unbind recognises
   * a binding that was already released.
   */
  private MineFragment_woman target;
  /**
   * Each view* field holds a clickable view only so unbind can remove its listener; the plain
   * display views are stored on the target instead and need no entry here.
   */
  private View viewPrivateSettings;
  private View viewShare;
  private View viewDndMode;
  private View viewVideoVerify;
  private View viewCharge;
  private View viewBuyVip;
  private View viewPriceSetting;
  private View viewTaskCenter;
  private View viewMineBeauty;
  private View viewSettings;
  private View viewMyEarnings;
  private View viewVisitor;
  private View viewGuardMe;
  private View viewCtl;
  private View viewEditData;
  private View viewFans;
  private View viewBlacklist;
  /**
   * Every lookup is required. If an id is missing from source, Utils throws with the quoted
   * description, so a layout that drops one of these ids fails at bind time, not later. Ids come
   * from both com.jpushlib.R and cn.dxckj.welsatec.R, and each must still match the inflated layout.
   */
  public MineFragment_woman_ViewBinding(final MineFragment_woman target, View source) {
    this.target = target;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tv_vip_status = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_vip_status, "field 'tv_vip_status'", TextView.class);
    // Views that are both a field and a click source are looked up once as a plain View and then
    // cast, so the same reference is stored on the target and given the listener; a widget of the
    // wrong type fails inside castView with the quoted description.
    View view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_private_settings, "field 'btn_private_settings' and method 'onViewClicked'");
    target.btn_private_settings = Utils.castView(view, cn.dxckj.welsatec.R.id.btn_private_settings, "field 'btn_private_settings'", TextView.class);
    viewPrivateSettings = view;
    // ButterKnife's debouncing listener drops a click that arrives before its previous click has
    // been let through, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = Utils.castView(view, cn.dxckj.welsatec.R.id.btn_share, "field 'btn_share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_signature = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_signature, "field 'tv_signature'", TextView.class);
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.dnd_mode, "field 'dnd_mode' and method 'onViewClicked'");
    // The do-not-disturb control is a CheckBox; it toggles its own checked state as usual and also
    // reports the click to onViewClicked.
    target.dnd_mode = Utils.castView(view, cn.dxckj.welsatec.R.id.dnd_mode, "field 'dnd_mode'", CheckBox.class);
    viewDndMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.videoVerifyLayout, "field 'videoVerifyLayout' and method 'onViewClicked'");
    target.videoVerifyLayout = Utils.castView(view, cn.dxckj.welsatec.R.id.videoVerifyLayout, "field 'videoVerifyLayout'", LinearLayout.class);
    viewVideoVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guard_me_red = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.guard_me_red, "field 'guard_me_red'", TextView.class);
    target.guard_me_red_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.guard_me_red_num, "field 'guard_me_red_num'", TextView.class);
    target.guard_me_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.guard_me_num, "field 'guard_me_num'", TextView.class);
    target.fans_red = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.fans_red, "field 'fans_red'", TextView.class);
    target.fans_red_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.fans_red_num, "field 'fans_red_num'", TextView.class);
    target.fans_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.fans_num, "field 'fans_num'", TextView.class);
    target.visitor_red = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.visitor_red, "field 'visitor_red'", TextView.class);
    target.visitor_red_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.visitor_red_num, "field 'visitor_red_num'", TextView.class);
    target.visitor_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.visitor_num, "field 'visitor_num'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_gold, "field 'tv_gold'", TextView.class);
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.ll_task_center, "field 'll_task_center' and method 'onViewClicked'");
    // Despite its ll_ prefix, ll_task_center is cast to TextView, so the layout must declare a
    // TextView or a subclass under that id.
    target.ll_task_center = Utils.castView(view, cn.dxckj.welsatec.R.id.ll_task_center, "field 'll_task_center'", TextView.class);
    viewTaskCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_head_text = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_head_text, "field 'tv_head_text'", TextView.class);
    // These three containers are bound so the fragment can reach them, but they get no listener in
    // this class.
    target.ll_my_earnings = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.ll_my_earnings, "field 'll_my_earnings'", LinearLayout.class);
    target.ll_price_setting = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.ll_price_setting, "field 'll_price_setting'", LinearLayout.class);
    target.ll_videoVerifyLayout = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.ll_videoVerifyLayout, "field 'll_videoVerifyLayout'", LinearLayout.class);
    // From here on the views are only click sources: the description names only the method, no
    // target field is set, and the reference lives only in this binding for unbind.
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_charge, "method 'onViewClicked'");
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must carry the id btn_bug_vip exactly as written, even though the binding field
    // is viewBuyVip.
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_bug_vip, "method 'onViewClicked'");
    viewBuyVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_price_setting, "method 'onViewClicked'");
    viewPriceSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_my_earnings, "method 'onViewClicked'");
    viewMyEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_visitor, "method 'onViewClicked'");
    viewVisitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_guard_me, "method 'onViewClicked'");
    viewGuardMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.ctl, "method 'onViewClicked'");
    viewCtl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_mine_beauty, "method 'onViewClicked'");
    viewMineBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_settings, "method 'onViewClicked'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.edit_data, "method 'onViewClicked'");
    viewEditData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_fans, "method 'onViewClicked'");
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, cn.dxckj.welsatec.R.id.btn_blacklist, "method 'onViewClicked'");
    viewBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method, so adding a control here means adding a
        // matching id case in onViewClicked and a release step in unbind.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Working on a local copy lets this.target be cleared before the fields are nulled, so the
    // binding stops referring to the fragment even if a later step throws.
    MineFragment_woman target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields means the fragment keeps no hold on this view tree once the binding is
    // released; fragment code that runs after unbind must expect these fields to be null.
    target.ivHead = null;
    target.tvName = null;
    target.tvVip = null;
    target.tv_vip_status = null;
    target.btn_private_settings = null;
    target.tvId = null;
    target.btn_share = null;
    target.tv_signature = null;
    target.dnd_mode = null;
    target.tvVerifyStatus = null;
    target.videoVerifyLayout = null;
    target.guard_me_red = null;
    target.guard_me_red_num = null;
    target.guard_me_num = null;
    target.fans_red = null;
    target.fans_red_num = null;
    target.fans_num = null;
    target.visitor_red = null;
    target.visitor_red_num = null;
    target.visitor_num = null;
    target.tv_gold = null;
    target.ll_task_center = null;
    target.tv_head_text = null;
    target.ll_my_earnings = null;
    target.ll_price_setting = null;
    target.ll_videoVerifyLayout = null;

    // Removing each listener drops the anonymous listener that captures target, so a view that
    // outlives the binding can no longer call back into the fragment.
    viewPrivateSettings.setOnClickListener(null);
    viewPrivateSettings = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDndMode.setOnClickListener(null);
    viewDndMode = null;
    viewVideoVerify.setOnClickListener(null);
    viewVideoVerify = null;
    viewTaskCenter.setOnClickListener(null);
    viewTaskCenter = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewBuyVip.setOnClickListener(null);
    viewBuyVip = null;
    viewPriceSetting.setOnClickListener(null);
    viewPriceSetting = null;
    viewMyEarnings.setOnClickListener(null);
    viewMyEarnings = null;
    viewVisitor.setOnClickListener(null);
    viewVisitor = null;
    viewGuardMe.setOnClickListener(null);
    viewGuardMe = null;
    viewCtl.setOnClickListener(null);
    viewCtl = null;
    viewMineBeauty.setOnClickListener(null);
    viewMineBeauty = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewEditData.setOnClickListener(null);
    viewEditData = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewBlacklist.setOnClickListener(null);
    viewBlacklist = null;
  }
}
