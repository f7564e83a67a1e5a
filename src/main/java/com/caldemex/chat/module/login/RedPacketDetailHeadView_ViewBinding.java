/*
 * Binds the five child views of a RedPacketDetailHeadView into its fields by resource id, and
 * clears them again. The constructor looks up each id under the source view and fails if a view is
 * missing or has the wrong type. unbind nulls the same fields and works only once. The image view
 * is resolved through the com.jpushlib R class; the four text views use the app's R class.
 */
package com.caldemex.chat.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class RedPacketDetailHeadView_ViewBinding implements Unbinder {
	private RedPacketDetailHeadView target;

	public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target) {
		// With no separate source, the head view itself is searched, so its children must already
		// be inflated when this runs.
		this(target, target);
	}

	public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target, View source) {
		this.target = target;

		target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
		target.tv_remark = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_remark, "field 'tv_remark'", TextView.class);
		target.tv_from = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_from, "field 'tv_from'", TextView.class);
		target.tv_coin_num = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_coin_num, "field 'tv_coin_num'", TextView.class);
		target.tv_total = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_total, "field 'tv_total'", TextView.class);
	}

	@Override
	public void unbind() {
		RedPacketDetailHeadView target = this.target;
		// Clearing target first means a second unbind finds null and throws, so the fields are
		// released at most once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_head = null;
		target.tv_remark = null;
		target.tv_from = null;
		target.tv_coin_num = null;
		target.tv_total = null;
	}
}
