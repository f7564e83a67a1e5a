/*
 * Sets BeautySetActivity's view fields by ID from a root view, failing with the field's
 * description when a view is missing or has the wrong type, and sends taps on the start button to
 * the activity's onClick. The start button is the only view that gets a listener here; the panel's
 * other click listeners are set in initView. unbind clears every field and that listener, and may
 * be called only once.
 */
package com.caldemex.chat.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

public class BeautySetActivity_ViewBinding implements Unbinder {
  private BeautySetActivity target;

  /**
   * Kept only so unbind can remove the start button's listener, since the activity has no field
   * for that button.
   */
  private View startBeautyBtnView;

  public BeautySetActivity_ViewBinding(BeautySetActivity target) {
    // Views are looked up anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BeautySetActivity_ViewBinding(final BeautySetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view is not of the given class; the string
    // only labels that error.
    target.videoAnchorRender = Utils.findRequiredViewAsType(source, R.id.video_anchor_render, "field 'videoAnchorRender'", AVChatSurfaceViewRenderer.class);
    target.videoBeautyLayout = Utils.findRequiredViewAsType(source, R.id.video_beauty_layout, "field 'videoBeautyLayout'", LinearLayout.class);
    target.videoBeautyBlankView = Utils.findRequiredViewAsType(source, R.id.video_beauty_blank_view, "field 'videoBeautyBlankView'", RelativeLayout.class);
    target.videoBeautyContentView = Utils.findRequiredViewAsType(source, R.id.background_beauty_content_view, "field 'videoBeautyContentView'", LinearLayout.class);
    target.videoBeautyOrigin = Utils.findRequiredViewAsType(source, R.id.video_beauty_origin, "field 'videoBeautyOrigin'", LinearLayout.class);
    target.videoBeautyOriginIv = Utils.findRequiredViewAsType(source, R.id.video_beauty_origin_iv, "field 'videoBeautyOriginIv'", ImageView.class);
    target.videoBeautyNatural = Utils.findRequiredViewAsType(source, R.id.video_beauty_natural, "field 'videoBeautyNatural'", LinearLayout.class);
    target.videoBeautyNaturalIv = Utils.findRequiredViewAsType(source, R.id.video_beauty_natural_iv, "field 'videoBeautyNaturalIv'", ImageView.class);
    target.videoBeautyStrength = Utils.findRequiredViewAsType(source, R.id.beauty_strength, "field 'videoBeautyStrength'", LinearLayout.class);
    target.videoBeautyDipStrengthControlSb = Utils.findRequiredViewAsType(source, R.id.beauty_dip_strength_control, "field 'videoBeautyDipStrengthControlSb'", SeekBar.class);
    target.videoBeautyContrastStrengthControlSb = Utils.findRequiredViewAsType(source, R.id.beauty_contrast_strength_control, "field 'videoBeautyContrastStrengthControlSb'", SeekBar.class);
    target.videoBeautyConfirm = Utils.findRequiredViewAsType(source, R.id.video_beauty_button_confirm, "field 'videoBeautyConfirm'", TextView.class);
    target.videoBeautyCancel = Utils.findRequiredViewAsType(source, R.id.video_beauty_button_cancel, "field 'videoBeautyCancel'", TextView.class);
    // The start button is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.start_beauty_btn, "method 'onClick'");
    startBeautyBtnView = view;
    // Debouncing ignores a tap that arrives while an earlier one is still being handled, so one
    // double tap opens the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed so the activity's onClick can switch on its ID.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BeautySetActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no references into the view tree after
    // unbind.
    target.videoAnchorRender = null;
    target.videoBeautyLayout = null;
    target.videoBeautyBlankView = null;
    target.videoBeautyContentView = null;
    target.videoBeautyOrigin = null;
    target.videoBeautyOriginIv = null;
    target.videoBeautyNatural = null;
    target.videoBeautyNaturalIv = null;
    target.videoBeautyStrength = null;
    target.videoBeautyDipStrengthControlSb = null;
    target.videoBeautyContrastStrengthControlSb = null;
    target.videoBeautyConfirm = null;
    target.videoBeautyCancel = null;

    // Removing the listener drops its reference to the activity.
    startBeautyBtnView.setOnClickListener(null);
    startBeautyBtnView = null;
  }
}
