/*
 * Shows medal images in rows of four, each cell square and sized from the screen width. convert
 * delegates to bindMedal for each item.
 */
package com.caldemex.chat.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.MedalModel;

public class MedalAdapter extends BaseQuickAdapter<MedalModel, BaseViewHolder> {
    public MedalAdapter() {
        super(R.layout.item_medal_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalModel item) {
        bindMedal(helper, item);
    }

    protected void bindMedal(BaseViewHolder holder, MedalModel medalModel) {
        ImageView medalImage = (ImageView) holder.getView(R.id.iv_medal);
        // Takes 90 dp off the screen width, then splits the rest four ways. For example, 1080 px
        // at density 3 gives (1080 - 270) / 4 = 202 px, used for both sides.
        int width = (ScreenUtil.screenWidth - ScreenUtil.dp(90)) / 4;
        ViewGroup.LayoutParams linearParams = medalImage.getLayoutParams();
        linearParams.width = width;
        linearParams.height = width;
        ImageLoader2.load(medalModel.getImage(), medalImage);
    }
}
