/*
 * Binds blog notification rows: avatar, nickname, time, the message with emoticons, an optional
 * first-picture thumbnail and video badge, and, for notices that carry an icon, a scaled icon
 * shown in place of the message text. convert delegates each row to bindNews.
 */
package com.caldemex.chat.module.blogs;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.dynamic.DynamicNotice;

public class NewsAdapter extends BaseQuickAdapter<DynamicNotice, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_blog_news);
    }

    @Override protected void convert(BaseViewHolder helper, DynamicNotice item) {
        bindNews(helper, item);
    }

    protected void bindNews(BaseViewHolder holder,DynamicNotice dynamicNotice){
        ImageView ivHead = holder.getView(com.jpushlib.R.id.iv_head);
        TextView tvContent = holder.getView(com.jpushlib.R.id.tv_content);
        ImageView ivContent = holder.getView(R.id.iv_content);

        ImageLoader2.loadAvatar(dynamicNotice.avatar,ivHead);
        // Only the first picture is shown, with a 5-radius corner. With no pictures the view's
        // Glide request is cleared, so a recycled row does not show the previous thumbnail.
        if (dynamicNotice.pictureList!=null&&!dynamicNotice.pictureList.isEmpty()){
            ImageLoader2.load(dynamicNotice.pictureList.get(0), ivContent, new CornerTransform(5));
        } else {
            Glide.with(mContext).clear(ivContent);
        }



        // With an icon, the praise image shows and the content becomes INVISIBLE but still takes
        // its space. Without one, the image is GONE and the text shows. The play badge appears
        // only when there is a video URL.
        holder.setText(com.jpushlib.R.id.tv_nick,dynamicNotice.nickName)
                .setText(com.jpushlib.R.id.tv_time,dynamicNotice.time)
                .setGone(R.id.iv_praise,dynamicNotice.icon!=null)
                .setVisible(com.jpushlib.R.id.tv_content,dynamicNotice.icon==null)
                .setGone(R.id.iv_video_play,!TextUtils.isEmpty(dynamicNotice.videoUrl))
                .addOnClickListener(com.jpushlib.R.id.iv_head);
        MoonUtil.identifyFaceExpression(mContext, tvContent, dynamicNotice.msg, 0);

        // Same sizing rule as the blog adapters: 16dp high, width kept to the aspect ratio, and
        // 40dp wide when the height is 0. For example, a 30x15 icon gets a 32dp width.
        if (dynamicNotice.icon!=null){
            ImageView ivPraise=holder.getView(R.id.iv_praise);
            ViewGroup.LayoutParams layoutParams=ivPraise.getLayoutParams();
            // 计算原来的宽高比
            float v = (float) dynamicNotice.icon.getWidth()/ dynamicNotice.icon.getHeight();
            layoutParams.height = ScreenUtil.dp2px(mContext, 16f);
            layoutParams.width = ScreenUtil.dp2px(dynamicNotice.icon.getHeight() == 0 ? 40f : (16 * v));
            ImageLoader2.loadIcon(dynamicNotice.icon.getUrl(), ivPraise);
        }
    }

}
