/*
 * Binds the login screen's consent row and its check label to TPLoginActivity fields. It routes
 * taps on that row, the WeChat button, the QQ button and the login-or-register link to the
 * activity's single click method. Each listener is debounced. All four clickable views are kept so
 * unbind can detach their listeners before it clears the fields. A missing view or a view of the
 * wrong type makes the constructor fail.
 */
package com.caldemex.chat.module.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
  private TPLoginActivity target;

  private View viewAgreement;

  private View viewWenxin;

  private View viewQq;

  private View viewLoginOrRegist;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  public TPLoginActivity_ViewBinding(TPLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TPLoginActivity_ViewBinding(final TPLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
    // The consent row is both a bound field and a click source; the other three clickable views
    // are only click sources.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'll_agreement' and method 'click'");
    target.ll_agreement = Utils.castView(view, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // click tells the sources apart by the id of the tapped view.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'click'");
    viewWenxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_qq, "method 'click'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_or_regist, "method 'click'");
    viewLoginOrRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    TPLoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreementCheck = null;
    target.ll_agreement = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewWenxin.setOnClickListener(null);
    viewWenxin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewLoginOrRegist.setOnClickListener(null);
    viewLoginOrRegist = null;
  }
}
