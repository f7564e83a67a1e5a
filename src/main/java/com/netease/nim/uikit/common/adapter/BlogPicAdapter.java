/*
 * Shows a post's pictures as fixed-size rounded thumbnails, with every cell sized once at
 * construction from the picture count. dealWH computes that size and convert applies it to each
 * image. The stored video URL decides whether every cell shows the play overlay. setNewData with a
 * URL replaces the URL and the list together.
 */
package com.netease.nim.uikit.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.pingan.baselibs.utils.ScreenUtil;

import io.realm.RealmList;

import java.util.List;

public class BlogPicAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    private List<String> realList;

    public List<String> getRealList() {
        return realList;
    }

    public void setRealList(List<String> realList) {
        this.realList = realList;
    }

    private int width;
    private int height;
    private String video_url;

    public BlogPicAdapter(String video_url, int size, RealmList<String> gallery) {
        super(R.layout.item_community_pic, gallery);
        this.video_url = video_url;
        dealWH(size);
    }

    public BlogPicAdapter(int size) {
        super(R.layout.item_community_pic);
        dealWH(size);
    }

    /**
     * With more than one picture, cells are square and share the screen width minus 5dp gaps and a
     * 72dp margin; e.g. a 1080px screen at density 3 with size 3 gives (1080 - 30 - 216) / 3 =
     * 278px. One picture, or size 0, gets half the screen width and 1.4 times that height, e.g.
     * 540 by 756.
     */
    private void dealWH(int size) {
        if (size > 1) {
            width = (ScreenUtil.screenWidth
                    - ScreenUtil.dip2px(AppContext.getContext(), 5.0f) * (size - 1)
                    - ScreenUtil.dip2px(AppContext.getContext(), 72.0f))
                    / size;
            height = width;
        } else {
            width = (int) (ScreenUtil.screenWidth * 0.5f);
            height = (int) (width * 1.4f);
        }
    }

    public void setNewData(String video_url, List<String> data) {
        this.video_url = video_url;
        setNewData(data);
    }

    public String getVideoUrl() {
        return this.video_url;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Layout params are replaced on every bind, so the cell size comes only from dealWH and
        // not from the item layout.
        ivPic.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        ImageLoader2.loadRounded(item, ivPic,
                ImageView.ScaleType.CENTER_CROP,
                new CornerTransform(5),
                0, R.drawable.common_bg_gray_round_sp);
        // setGone shows the play icon only when a video URL is set.
        helper.setGone(R.id.iv_play, !TextUtils.isEmpty(video_url));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    }
}
