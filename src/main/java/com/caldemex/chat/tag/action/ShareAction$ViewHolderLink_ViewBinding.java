/*
 * ButterKnife binding for ShareAction.ViewHolderLink. The constructor finds the four share buttons
 * in the inflated view and assigns them to the holder, and unbind clears them. Each lookup is
 * required, so a layout without one of these ids fails when binding instead of leaving a null
 * field.
 */
package com.caldemex.chat.tag.action;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class ShareAction$ViewHolderLink_ViewBinding implements Unbinder {
   /**
    * This is set to null on unbind, which is how a second unbind is detected.
    */
   private ShareAction.ViewHolderLink target;

   public ShareAction$ViewHolderLink_ViewBinding(ShareAction.ViewHolderLink target, View source) {
      this.target = target;
      target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
      target.tvWeixinCircle = Utils.findRequiredViewAsType(source, R.id.tv_weixin_circle, "field 'tvWeixinCircle'", TextView.class);
      target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
      target.tvQzone = Utils.findRequiredViewAsType(source, R.id.tv_qzone, "field 'tvQzone'", TextView.class);
   }

   @Override
   public void unbind() {
      ShareAction.ViewHolderLink target = this.target;
      if(target == null) {
         // Unbinding twice is treated as a programming error and throws.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvWeixin = null;
         target.tvWeixinCircle = null;
         target.tvQq = null;
         target.tvQzone = null;
      }
   }
}
