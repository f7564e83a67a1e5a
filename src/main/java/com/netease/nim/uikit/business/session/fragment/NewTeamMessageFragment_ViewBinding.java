/*
 * Binds the views of a NewTeamMessageFragment from its root view in the ButterKnife pattern: each
 * required view is looked up by id, cast where its field type needs it, and stored in the
 * fragment's field. Four of them, the send gift, red package, combo and dice views, also get
 * debounced click listeners that forward to the fragment's onClick. These four views are also kept
 * in this class, so unbind can detach their listeners after the fragment fields are cleared.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.GlobalAnimView;

public class NewTeamMessageFragment_ViewBinding implements Unbinder {
  private NewTeamMessageFragment target;

  private View btnSendGiftView;
  private View buttonRedPackageView;
  private View btnComboView;
  private View ivDiceView;

  public NewTeamMessageFragment_ViewBinding(final NewTeamMessageFragment target, View view) {
    this.target = target;

    View sendGiftView;
    // findRequiredView throws if the id is absent from the layout, and this description names the
    // field and method in that error.
    sendGiftView = Utils.findRequiredView(view, R.id.btn_send_gift, "field 'btnSendGift' and method 'onClick'");
    target.btnSendGift = sendGiftView;
    btnSendGiftView = sendGiftView;
    // The debouncing listener collapses rapid repeated taps into one onClick call on the fragment.
    sendGiftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View redPackageView;
    redPackageView = Utils.findRequiredView(view, R.id.buttonRedPackage, "field 'buttonRedPackage' and method 'onClick'");
    // castView throws with this description if the view is not an ImageView; btnSendGift above is
    // a plain View field and so needs no cast.
    target.buttonRedPackage = Utils.castView(redPackageView, R.id.buttonRedPackage, "field 'buttonRedPackage'", ImageView.class);
    buttonRedPackageView = redPackageView;
    redPackageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in a single step and are not kept in this
    // class.
    target.parent = Utils.findRequiredViewAsType(view, R.id.rl_gift_parent, "field 'parent'", RelativeLayout.class);
    View comboView;
    comboView = Utils.findRequiredView(view, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = comboView;
    btnComboView = comboView;
    comboView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(view, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    target.msgTypeGroup = Utils.findRequiredViewAsType(view, R.id.rg_switch_btn, "field 'msgTypeGroup'", RadioGroup.class);
    View diceView;
    diceView = Utils.findRequiredView(view, R.id.iv_dice, "field 'iv_dice' and method 'onClick'");
    target.iv_dice = Utils.castView(diceView, R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    ivDiceView = diceView;
    diceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.team_notify_bar_panel = Utils.findRequiredViewAsType(view, R.id.team_notify_bar_panel, "field 'team_notify_bar_panel'", FrameLayout.class);
    target.globalAnimView = Utils.findRequiredViewAsType(view, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
  }

  @Override
  public void unbind() {
    NewTeamMessageFragment target = this.target;
    // The target field doubles as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendGift = null;
    target.buttonRedPackage = null;
    target.parent = null;
    target.btn_combo = null;
    target.timeTv = null;
    target.giftIv = null;
    target.msgTypeGroup = null;
    target.iv_dice = null;
    target.team_notify_bar_panel = null;
    target.globalAnimView = null;

    // Listeners are removed through the kept view references, since the fragment fields were
    // nulled above.
    btnSendGiftView.setOnClickListener(null);
    btnSendGiftView = null;
    buttonRedPackageView.setOnClickListener(null);
    buttonRedPackageView = null;
    btnComboView.setOnClickListener(null);
    btnComboView = null;
    ivDiceView.setOnClickListener(null);
    ivDiceView = null;
  }
}
