/*
 * Wires NotifySettingActivity's five toggle rows and its float-row container to the activity's
 * fields, and sends every row click to target.onClick. It also loads the check and uncheck
 * drawables from resources. The one-argument constructor binds against the activity window, and
 * the two-argument form works on any root view. unbind clears the view fields and the listeners
 * but leaves the two drawables assigned, and throws if it is called a second time.
 */
package com.caldemex.chat.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
  private NotifySettingActivity target;
  private View viewRingMsg;
  private View viewVibrateMsg;
  private View viewRingCall;
  private View viewVibrateCall;
  private View viewMsgFloat;
  public NotifySettingActivity_ViewBinding(NotifySettingActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found;
    // this only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NotifySettingActivity_ViewBinding(final NotifySettingActivity target, View source) {
    this.target = target;
    View view;
    // Each row is both a field and a click source, so it is looked up once and then cast, and the
    // same reference receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.checkbox_ring_msg, "field 'ring_msg' and method 'onClick'");
    target.ring_msg = Utils.castView(view, R.id.checkbox_ring_msg, "field 'ring_msg'", TextView.class);
    viewRingMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_vibrate_msg, "field 'vibrate_msg' and method 'onClick'");
    target.vibrate_msg = Utils.castView(view, R.id.checkbox_vibrate_msg, "field 'vibrate_msg'", TextView.class);
    viewVibrateMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_ring_call, "field 'ring_call' and method 'onClick'");
    target.ring_call = Utils.castView(view, R.id.checkbox_ring_call, "field 'ring_call'", TextView.class);
    viewRingCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_vibrate_call, "field 'vibrate_call' and method 'onClick'");
    target.vibrate_call = Utils.castView(view, R.id.checkbox_vibrate_call, "field 'vibrate_call'", TextView.class);
    viewVibrateCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The float container is only a field for showing or hiding; it has no listener, so clicks
    // land on the checkbox row inside it.
    target.ll_msg_float = Utils.findRequiredViewAsType(source, R.id.ll_msg_float, "field 'll_msg_float'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_msg_float, "field 'msg_float' and method 'onClick'");
    target.msg_float = Utils.castView(view, R.id.checkbox_msg_float, "field 'msg_float'", TextView.class);
    viewMsgFloat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The drawables come from the source view's context, so each new binding loads its own
    // drawable instances instead of sharing them across bindings.
    Context context = source.getContext();
    target.check = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_check);
    target.uncheck = ContextCompat.getDrawable(context, com.jpushlib.R.mipmap.ic_uncheck);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; the exception stops a second pass from calling
    // setOnClickListener on the already-nulled view references.
    NotifySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ring_msg = null;
    target.vibrate_msg = null;
    target.ring_call = null;
    target.vibrate_call = null;
    target.ll_msg_float = null;
    target.msg_float = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the rows
    // can no longer call onClick after release.
    viewRingMsg.setOnClickListener(null);
    viewRingMsg = null;
    viewVibrateMsg.setOnClickListener(null);
    viewVibrateMsg = null;
    viewRingCall.setOnClickListener(null);
    viewRingCall = null;
    viewVibrateCall.setOnClickListener(null);
    viewVibrateCall = null;
    viewMsgFloat.setOnClickListener(null);
    viewMsgFloat = null;
  }
}
