/*
 * Binds one card per person with nickname, signature, a gender-styled age badge and the avatar
 * scaled to fit centered inside its view. Clicks on sgin_nolike and sgin_data go to the adapter's
 * child click listener, and both are registered again on every bind. convert delegates to
 * bindSign.
 */
package com.caldemex.chat.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.Friend;

public class SignAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {
    public SignAdapter() {
        super(R.layout.item_sign);

    }

    @Override
    protected void convert(BaseViewHolder helper, Friend item) {

        bindSign(helper, item);
    }


    protected void bindSign(BaseViewHolder holder, Friend friend) {

        // Age goes through String.valueOf because passing a bare int to setText would be read as a
        // string resource id.
        holder.setText(R.id.sgin_name, friend.getNickname())
                .setText(R.id.sign_description, friend.getSignText())
                .setText(R.id.sgin_age, String.valueOf(friend.getAge()))
                .setBackgroundRes(R.id.sgin_age, friend.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        ImageView imageView = holder.getView(R.id.sgin_pic);
        TextView textView = holder.getView(R.id.sgin_age);
        ImageLoader2.load(friend.getAvatar(), imageView, ImageView.ScaleType.CENTER_INSIDE);

        // Gender 1 puts the male icon left of the age text; any other value puts the female one.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                friend.getGender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        holder.addOnClickListener(R.id.sgin_nolike);
        holder.addOnClickListener(R.id.sgin_data);

    }


}
