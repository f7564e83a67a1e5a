/*
 * Lays out a post's pictures as square grid cells and puts a play icon on them when the post has a
 * video URL. Both constructors size the cells from the span count. setData swaps the video URL and
 * the picture list together. The library calls convert once per cell, and convert delegates to
 * bindPic.
 */
package com.caldemex.chat.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.image.CornerTransform;

import io.realm.RealmList;

import java.util.List;

/**
 * 社区帖子列表图片展示
 */

public class BlogPicAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Cell size in pixels, set once in computeItemWidth. Height always equals width, so cells are
     * square.
     */
    private int itemWidth, itemHeight;
    private String videoUrl;
    private List<String> picUrls;

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public BlogPicAdapter2(String videoUrl, int spanCount, RealmList<String> picUrls) {
        super(R.layout.item_community_pic, picUrls);
        this.videoUrl = videoUrl;
        computeItemWidth(spanCount);
    }

    public BlogPicAdapter2(int spanCount) {
        super(R.layout.item_friend_blog_pic);
        computeItemWidth(spanCount);
    }

    private void computeItemWidth(int spanCount) {
        // 动态计算每个图片的宽高
        int itemSpacing = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);
        // Takes the screen width, removes the spacing at both edges and between columns, and
        // splits the rest evenly. For example, a 1080 px screen with 10 px spacing and 3 spans
        // gives (1080 - 40) / 3 = 346 px. spanCount must be above zero.
        itemHeight = itemWidth = (ScreenUtil.screenWidth - itemSpacing * (spanCount + 1)) / spanCount;
    }

    public void setData(String videoUrl, List<String> picUrls) {
        this.videoUrl = videoUrl;
        // The video URL is stored before setNewData because rebinding the rows makes bindPic read
        // it.
        setNewData(picUrls);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPic(helper, item);
    }

    /**
     * Each cell reads the adapter-wide videoUrl. So either every cell of the post shows the play
     * icon or none does: it shows only when the URL is non-empty.
     */
    protected void bindPic(BaseViewHolder holder, String pic) {
        ImageView imgView = holder.getView(R.id.iv_pic);
        // 加载列表图片
        ImageLoader2.load(pic, imgView, new CornerTransform(5));
        // 是否显示播放键
        holder.setGone(R.id.iv_play, !TextUtils.isEmpty(videoUrl));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
