/*
 * Connects FriendInfoView's annotated fields to real views and strings. The constructor looks up
 * each id under the source view, checks its type and assigns it to the target, then loads the two
 * gender strings from resources. unbind releases those view references again.
 */
package com.caldemex.chat.module.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

/**
 * Holds the bound view so unbind can clear it; it becomes null after the first unbind.
 */
public class FriendInfoView_ViewBinding implements Unbinder {
  private FriendInfoView target;

  /**
   * Uses the target itself as the root to search, for when the view's own children hold every
   * bound id.
   */
  public FriendInfoView_ViewBinding(FriendInfoView target) {
    this(target, target);
  }

  public FriendInfoView_ViewBinding(FriendInfoView target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // field name is put into that error.
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
    target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
    target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
    target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    target.rv_vip_info = Utils.findRequiredViewAsType(source, R.id.rv_vip_info, "field 'rv_vip_info'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_album = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'll_album'", LinearLayout.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tv_num_photo = Utils.findRequiredViewAsType(source, R.id.tv_num_photo, "field 'tv_num_photo'", TextView.class);
    target.gift_subtitle = Utils.findRequiredViewAsType(source, R.id.gift_subtitle, "field 'gift_subtitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The gender strings come from the com.jpushlib resources while the view ids come from the
    // app's R, matching the annotations on the fields.
    target.male = res.getString(com.jpushlib.R.string.gender_male);
    target.female = res.getString(com.jpushlib.R.string.gender_female);
  }

  @Override
  public void unbind() {
    FriendInfoView target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; male and female keep their strings.
    target.tvGenderAge = null;
    target.tvId = null;
    target.tv_city = null;
    target.tvSignature = null;
    target.tvVip = null;
    target.medalTitle = null;
    target.medalSubtitle = null;
    target.rvMedals = null;
    target.ll_medal = null;
    target.rv_label = null;
    target.rv_vip_info = null;
    target.rv_photo = null;
    target.ll_album = null;
    target.tvGiftSum = null;
    target.tv_num_photo = null;
    target.gift_subtitle = null;
  }
}
