/*
 * Binds each person card in a two-column list: name, gender-styled age badge, rate text,
 * signature, image tags, colored review labels, city tags, a video slot and a portrait sized to
 * the column width. Row holders are reused, so each dynamic container is emptied before new child
 * views go in. Each section also sets its own visibility, so nothing from the previous person
 * stays on screen. Clicks on the greet button and the greet area go to the adapter's child click
 * listener. The constructor sets layoutMode to 1, and nothing in this class changes it.
 */
package com.caldemex.chat.module.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.UserInfo_Tag;

public class FriendAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {
    private static final int COLUMN_COUNT = 2;
    /**
     * With value 1, image tags get a 5 dp top margin and an empty avatar video clears the video
     * slot's tag.
     */
    private int layoutMode;
    /**
     * Column width in pixels. The video slot height and the portrait size are both derived from
     * it.
     */
    private int itemWidth;

    public FriendAdapter() {
        super(R.layout.list_item_friend_1);
        layoutMode = 1;
        // Splits the screen like a grid with spacing at both edges and between the columns. For
        // example, a 1080 px screen with 10 px spacing gives (1080 - 3 * 10) / 2 = 525 px.
        itemWidth = (ScreenUtil.screenWidth - AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item) * (COLUMN_COUNT + 1)) / COLUMN_COUNT;
    }

    @Override
    protected void convert(BaseViewHolder helper, Friend item) {
        bindFriend(helper, item);
    }

    /**
     * Age goes through String.valueOf because setText with a bare int would be taken as a string
     * resource id.
     */
    protected void bindFriend(BaseViewHolder holder, Friend friend) {
        //列表基本信息
        holder.setText(com.jpushlib.R.id.tv_name, friend.getNickname())
                .setText(R.id.tv_age, String.valueOf(friend.getAge()))
                .setBackgroundRes(R.id.tv_age, friend.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(friend.getVideoRateText()) ? "" : friend.getVideoRateText())
                .setText(R.id.tv_signature, friend.getSignText())
                .setGone(R.id.tv_signature, !TextUtils.isEmpty(friend.getSignText()))
                .addOnClickListener(R.id.greet_sb)
                .addOnClickListener(R.id.rl_greet);


        // Gender 1 gets the male icon and badge; any other value gets the female ones.
        TextView ageView = holder.getView(R.id.tv_age);
        ageView.setCompoundDrawablesWithIntrinsicBounds(
                friend.getGender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        //限时活动
        PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false);
        ImageView videoTag = holder.getView(R.id.iv_home_video);
        TextView prizeName = holder.getView(R.id.tv_prize);
        LinearLayout reviewLayout = holder.getView(R.id.ll_review);
        LinearLayout tagsLayout = holder.getView(R.id.ll_tags);
        // Both containers are cleared because holders are reused. Without this, each bind would
        // stack tags on top of those from earlier rows.
        reviewLayout.removeAllViews();
        tagsLayout.removeAllViews();
        // A null or empty tag list hides the container instead of leaving an empty gap.
        if (friend.getTags() != null && !friend.getTags().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.getTags().size(); i++) {
                ImageView imageView = new ImageView(mContext);
                UserInfo_Tag pictureItem = friend.getTags().get(i);
                // Null entries are skipped, but the container is still shown.
                if (pictureItem != null) {
                    int widthTag = 70;
                    // Keeps the image's aspect ratio at a fixed 14 dp height. For example, a 60 x
                    // 20 tag becomes 60 * 14 / 20 = 42 dp, with integer division truncating. A tag
                    // with an unknown size falls back to 70 dp.
                    if (pictureItem.getWidth() !=0 && pictureItem.getHeight()!=0){
                        widthTag = pictureItem.getWidth()*14/pictureItem.getHeight();
                    }
                    // Converts dp to pixels with the device density, then truncates to int.
                    int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthTag, dm);
                    int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                    //父容器为线性布局
                    params.topMargin = (layoutMode == 1) ? ScreenUtil.dp(5) : 0;
                    imageView.setLayoutParams(params);
                    ImageLoader2.load(pictureItem.getUrl(), imageView);
                    tagsLayout.addView(imageView);
                }
            }
            tagsLayout.setVisibility(View.VISIBLE);
        } else {
            tagsLayout.setVisibility(View.GONE);
        }
        // getReviewTags is read without a null check, so it must return a list, possibly empty.
        if (friend.getReviewTags().size() > 0) {
            for (int i = 0; i < friend.getReviewTags().size(); i++) {
                //背景形状
                GradientDrawable gbg = new GradientDrawable();
                gbg.setShape(GradientDrawable.RECTANGLE);
                gbg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gbg.setCornerRadius(30);//边框的弧度
                //设置男女列表背景颜色
                if (friend.getGender() == 2) {
                    gbg.setColor(Color.parseColor("#ffff7393"));
                } else {
                    gbg.setColor(Color.parseColor("#ff73a1ff"));
                }
                // Set inside the loop, so the container becomes visible as soon as there is at
                // least one label.
                reviewLayout.setVisibility(View.VISIBLE);
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setPadding(15, 3, 15, 3);
                textView.setBackground(gbg);
                textView.setTextColor(mContext.getResources().getColor(com.jpushlib.R.color.white_ffffff));
                textView.setText(friend.getReviewTags().get(i));
                textView.setTextSize(9);
                // On gender 1 rows the first label is pushed down 10 dp; every other label gets 5
                // dp.
                if (i == 0 && friend.getGender() == 1) {
                    params.topMargin = ScreenUtil.dp(10);
                } else {
                    params.topMargin = ScreenUtil.dp(5);
                }
                reviewLayout.addView(textView, params);
            }
        } else {
            reviewLayout.setVisibility(View.GONE);
        }
        //城市标签
        LinearLayout tagsLayout1 = (LinearLayout) holder.getView(R.id.ll_tags_name);
        // Same reset as the image tags, applied to the city tag row.
        tagsLayout1.removeAllViews();
        if (friend.getTagsName() != null && !friend.getTagsName().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.getTagsName().size(); i++) {
                ImageView imageView = new ImageView(mContext);
                UserInfo_Tag pictureItem = friend.getTagsName().get(i);
                if (pictureItem != null) {
                    // Defaults to 14 dp, so a tag with no size becomes a 14 dp square. A sized tag
                    // is scaled to 14 dp height, as above.
                    int widthTag = 14;
                    if (pictureItem.getWidth() !=0 && pictureItem.getHeight()!=0){
                        widthTag = pictureItem.getWidth()*14/pictureItem.getHeight();
                    }
                    int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthTag, dm);
                    int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                    //父容器为线性布局
                    params.rightMargin = ScreenUtil.dp(5);
                    // Tags are centered vertically with a 5 dp gap on their right.
                    params.gravity = Gravity.CENTER_VERTICAL;
                    imageView.setLayoutParams(params);
                    ImageLoader2.load(pictureItem.getUrl(), imageView);
                    tagsLayout1.addView(imageView);
                }
            }
            tagsLayout1.setVisibility(View.VISIBLE);
        } else {
            tagsLayout1.setVisibility(View.GONE);
        }
        View videoView = holder.getView(R.id.videoView);
        // 指定图片控件的宽，高
        ViewGroup.LayoutParams videoParams = videoView.getLayoutParams();
        // The slot is a tenth taller than it is wide. For example, 525 + 525 / 10 = 577 px.
        videoParams.height = itemWidth + itemWidth / 10;
        // 视频
        if (layoutMode == 1 && TextUtils.isEmpty(friend.getAvatarVideo())) {
            videoView.setTag(null);
        } else {
            videoView.setTag(friend.getAvatarVideo());
        }

        ImageView headImg = holder.getView(com.jpushlib.R.id.iv_head);

        ViewGroup.LayoutParams headParams = headImg.getLayoutParams();

        // Uses the same 1.1 ratio as the video slot, while the avatar itself is requested at
        // itemWidth by itemWidth.
        headParams.width = itemWidth;
        headParams.height = itemWidth + itemWidth / 10;
        headImg.setLayoutParams(headParams);
        String headPic = friend.getAvatar();
        AvatarLoader.load(headPic, headImg, itemWidth, itemWidth);
    }
}
