/*
 * ButterKnife binding for ShareAction.ViewHolder. It fills the preview image, four platform
 * buttons and the close button from the inflated share dialog, and clears them all on unbind. The
 * ids come from two R classes, matching the annotations on ViewHolder: image and btnClose from
 * com.jpushlib.R, the platform buttons from cn.dxckj.welsatec.R.
 */
package com.caldemex.chat.tag.action;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpushlib.R;

public class ShareAction$ViewHolder_ViewBinding implements Unbinder {
   private ShareAction.ViewHolder target;

   public ShareAction$ViewHolder_ViewBinding(ShareAction.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType fails if an id is missing or its view is not the given type, so the
      // layout must contain all six views.
      target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.tvWeixin = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
      target.tvWeixinCircle = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_weixin_circle, "field 'tvWeixinCircle'", TextView.class);
      target.tvQq = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_qq, "field 'tvQq'", TextView.class);
      target.tvQzone = Utils.findRequiredViewAsType(source, cn.dxckj.welsatec.R.id.tv_qzone, "field 'tvQzone'", TextView.class);
      target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
   }

   @Override
   public void unbind() {
      ShareAction.ViewHolder target = this.target;
      // A cleared target means unbind has already run, and calling it again throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.image = null;
         target.tvWeixin = null;
         target.tvWeixinCircle = null;
         target.tvQq = null;
         target.tvQzone = null;
         target.btnClose = null;
      }
   }
}
