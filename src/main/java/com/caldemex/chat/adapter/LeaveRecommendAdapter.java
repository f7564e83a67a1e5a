/*
 * Fills recommendation rows with the user's age text, a rounded avatar and a tag. The tag's
 * background and label depend on whether the user accepts video calls. Tapping a row opens that
 * user's profile.
 */
package com.caldemex.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldemex.chat.AppRouter;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;

/**
 * description ：留言推荐列表
 */
public class LeaveRecommendAdapter extends BaseQuickAdapter<LeaveRecommendInfo, BaseViewHolder> {

    public LeaveRecommendAdapter() {
        super(R.layout.item_leave_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveRecommendInfo item) {
        bindRecommend(helper, item);
    }

    protected void bindRecommend(BaseViewHolder helper, LeaveRecommendInfo item) {
        TextView tvTag = helper.itemView.findViewById(R.id.tv_tag);
        TextView tvInfo = helper.itemView.findViewById(R.id.tv_info);
        ImageView ivAvatar = helper.itemView.findViewById(R.id.iv_avatar);
        tvInfo.setText(item.getAge());
        ImageLoader2.loadImage(item.getAvatar(), ivAvatar, new CornerTransform(10));
        // Comparing with "1".equals means a null isCallAccept does not throw. A null value, like
        // any value other than "1", gets the text-chat tag and label.
        if ("1".equals(item.getIsCallAccept())) {
            tvTag.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_tag_recommend_video));
            tvTag.setText("可视频");
        } else {
            tvTag.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_tag_recommend_text));
            tvTag.setText("可文聊");
        }
        // A new listener replaces the old one on every bind, so a recycled row opens the profile
        // of the item it shows now. mContext must be an Activity, or the cast throws
        // ClassCastException on tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openProfile((Activity) mContext, item.getUserId());
            }
        });
    }
}
