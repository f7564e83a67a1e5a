/*
 * Binds each blog comment row: avatar, nickname, time, an age badge tinted by gender, content with
 * emoticons, an optional quoted reply block, and level and VIP icons looked up in ConfigManager.
 * convert hands every row to bindComment. bindComment fills the views and passes each looked-up
 * icon to bindTagIcon. bindTagIcon hides the view when no icon is configured and otherwise calls
 * sizeTagIcon to scale and load it. Only the avatar is registered for child clicks, so the host
 * list handles avatar taps.
 */
package com.caldemex.chat.module.blogs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.util.ConfigManager;

public class BlogCommentAdapter extends BaseQuickAdapter<BlogCommentInfo, BaseViewHolder> {

    public BlogCommentAdapter() {
        super(R.layout.item_blog_comment);
    }

    @Override protected void convert(BaseViewHolder helper, BlogCommentInfo item) {
        bindComment(helper,item);
    }

    protected void bindComment(BaseViewHolder holder, BlogCommentInfo commentInfo){
        ImageView ivHead=holder.getView(com.jpushlib.R.id.iv_head);
        ImageLoader2.loadAvatar(commentInfo.getAvatar(),ivHead);
        TextView tvAge=holder.getView(R.id.tv_age);
        // In this chain, gender 1 picks the male age background and any other value the female
        // one. cl_reply is visible only when getReplytoUserId() is non-empty, so plain comments
        // hide the quoted reply block.
        holder.setText(com.jpushlib.R.id.tv_nick,commentInfo.getNickName())
                .setText(com.jpushlib.R.id.tv_time,commentInfo.getDateline())
                .setText(R.id.tv_age,commentInfo.getAge())
                .setBackgroundRes(R.id.tv_age, 1 == commentInfo.getGender() ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(com.jpushlib.R.id.tv_content,commentInfo.getContent())
                .addOnClickListener(com.jpushlib.R.id.iv_head)
                .setGone(R.id.cl_reply,!TextUtils.isEmpty(commentInfo.getReplytoUserId()))
                .setText(R.id.tv_reply_title,String.format("",commentInfo.getReplytoNickname()))
                .setText(R.id.tv_reply_content,commentInfo.getReplytoContent());
        TextView tvContent=holder.getView(com.jpushlib.R.id.tv_content);
        TextView tvReplyContent=holder.getView(R.id.tv_reply_content);
        tvAge.setCompoundDrawablesWithIntrinsicBounds(1 == commentInfo.getGender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        // Re-sets the content and quoted reply text views with emoticon codes rendered as images,
        // on top of the plain text set in the chain above.
        MoonUtil.identifyFaceExpression(mContext, tvContent, commentInfo.getContent(), 0);
        MoonUtil.identifyFaceExpression(mContext, tvReplyContent, commentInfo.getReplytoContent(), 0);
        // Level key choice: a gender-1 user with wealth data at level 3 gets "wealth_3". Otherwise
        // charm data at level 3 gives "charm_3". With neither, the key stays empty.
        String key = "";
        if (commentInfo.getGender() == 1 && commentInfo.getTuhao() != null) {
            // 男性配置财富等级
            key = String.format("wealth_%s", commentInfo.getTuhao().getLevel());
        } else if (commentInfo.getCharm() != null) {
            // 女性配置魅力等级
            key = String.format("charm_%s", commentInfo.getCharm().getLevel());
        }
        // 设置相应图标
        bindTagIcon(ConfigManager.getInstance().getIcon(key),(ImageView) holder.getView(R.id.iv_label));
        ImageView ivVip = holder.getView(R.id.iv_vip);
        // 设置vip图标
        bindTagIcon(ConfigManager.getInstance().getIcon(String.format("vip_%s", commentInfo.getVip())), ivVip);
    }

    /**
     * A null icon means nothing is configured for the key, so the view is set GONE and takes no
     * room in the row.
     */
    private void bindTagIcon(IconImage tagModel, ImageView imageView) {
        if (tagModel == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            sizeTagIcon(tagModel, imageView, imageView.getLayoutParams());
        }
    }

    /**
     * The height is fixed at 16dp and the width keeps the icon's aspect ratio: a 60x20 icon gives
     * v = 3 and a 48dp width. A zero height makes v infinite or NaN, so the ternary uses 40dp
     * instead. The params are edited in place, so they must be the view's own non-null layout
     * params.
     */
    private void sizeTagIcon(IconImage tagModel, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        // 计算原来的宽高比
        float v = (float) tagModel.getWidth() / tagModel.getHeight();
        layoutParams.height = ScreenUtil.dp2px(16f);
        layoutParams.width = ScreenUtil.dp2px(tagModel.getHeight() == 0 ? 40f : (16 * v));
        ImageLoader2.loadIcon(tagModel.getUrl(), imageView);
    }
}
