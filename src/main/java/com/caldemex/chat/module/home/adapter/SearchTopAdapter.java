/*
 * Binds search results: a rounded avatar, tag images at their own stated sizes, a state badge for
 * live or hot-chat status, and the nickname. The tag container is emptied on every bind because
 * holders are reused. convert delegates to bindSearchItem for each person.
 */
package com.caldemex.chat.module.home.adapter;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.UserInfo_Tag;

public class SearchTopAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {
    public SearchTopAdapter() {
        super(R.layout.item_search_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, Friend item) {
        bindSearchItem(helper, item);
    }

    protected void bindSearchItem(BaseViewHolder holder, Friend myFriend) {
        ImageView headimg = holder.getView(com.jpushlib.R.id.iv_head);
        ImageLoader2.load(myFriend.getAvatar(), headimg, new CornerTransform(5));
        LinearLayout llTags = (LinearLayout) holder.getView(R.id.ll_label);
        llTags.removeAllViews();
        if (myFriend.getTags() != null && !myFriend.getTags().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < myFriend.getTags().size(); i++) {
                ImageView imageView = new ImageView(mContext);
                UserInfo_Tag pictureItem = myFriend.getTags().get(i);
                // Tag width and height are used directly as dp, so a tag that reports 0 gets zero
                // size. Entries must be non-null, since getWidth is called with no check.
                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pictureItem.getWidth(), dm);
                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pictureItem.getHeight(), dm);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                //父容器为线性布局
                params.bottomMargin = ScreenUtil.dp(2);
                imageView.setLayoutParams(params);
                ImageLoader2.load(myFriend.getTags().get(i).getUrl(), imageView);
                llTags.addView(imageView);
            }
        }
        //表示此刻主播开播状态
        boolean isAnchorLiving = myFriend.live != null && myFriend.live.getStatus() == 1;
        //表示此刻主播热聊状态
        boolean isAnchorTalking = myFriend.online == 3;
        // The badge is shown only when one of the two states holds. Otherwise it is hidden, so
        // stale text or background from a reused row is never seen.
        holder.setGone(R.id.tv_state, isAnchorTalking || isAnchorLiving);
        // Live status takes priority when both states hold: the text is cleared and the live image
        // becomes the background.
        if (isAnchorLiving) {
            holder.setText(R.id.tv_state, "")
                    .setBackgroundRes(R.id.tv_state, R.mipmap.ic_anchor_living);
        } else if (isAnchorTalking) {
            // The hot-chat case sets its text, a yellow color and a transparent background, which
            // replaces any live image left on a reused view.
            holder.setText(R.id.tv_state, "热聊中")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.yellow_ffb611))
                    .setBackgroundRes(R.id.tv_state, com.jpushlib.R.color.transparent);
        }
        holder.setText(com.jpushlib.R.id.tv_nick, myFriend.getNickname());
    }
}
