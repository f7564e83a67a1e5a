/*
 * Binds the blog feed. Each DynamicModel row shows the author, description, city, praise and
 * comment counts, level, VIP and tag icons, a picture or video strip, and up to three comment
 * previews. getDefItemViewType sorts rows into a single-picture type and a multi-picture type.
 * onCreateDefViewHolder uses that type once per holder to give the nested RecyclerView a
 * one-column list or a three-column grid, with its BlogPicAdapter and click handling. convert
 * calls bindDynamic, which refreshes that adapter with setNewData and builds comment lines through
 * bindComments and appendClickableName. The host handles child clicks on avatar, praise, delete,
 * chat and share.
 */
package com.caldemex.chat.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.adapter.BlogPicAdapter;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.ConfigManager;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class BlogListAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * Row types compared by onCreateDefViewHolder to choose the picture strip layout.
     */
    private interface ViewTypes{
        int TYPE_SINGLE_PIC=0x6f;
        int TYPE_MULTI_PIC=0xde;
    }

    public BlogListAdapter() {
        super(R.layout.item_blog_info);
    }

    @Override protected int getDefItemViewType(int position) {
        List<DynamicModel> data = getData();
        // Positions outside the data, and null entries, fall back to the base adapter's type
        // instead of reading a missing model.
        if (data.isEmpty()||data.size()<=position){
            return super.getDefItemViewType(position);
        }else if (data.get(position)==null){
            return super.getDefItemViewType(position);
        }
        DynamicModel dynamicModel = getData().get(position);
        // A row with no video and a picture count other than one (0, 2, 3…) is multi. A video row
        // or a one-picture row is single. The type is fixed per holder, so it must follow the same
        // data that bindDynamic later shows.
        if (TextUtils.isEmpty(dynamicModel.getVideoUrl())&&dynamicModel.getPictureList().size()!=1){
            return ViewTypes.TYPE_MULTI_PIC;
        }else {
            return ViewTypes.TYPE_SINGLE_PIC;
        }
    }

    @Override protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Setup happens here rather than in convert, so each holder gets exactly one layout
        // manager, decoration and adapter. Doing it in convert would stack a new spacing
        // decoration on every rebind.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView rvList = baseViewHolder.getView(R.id.rv_list);
        // Layouts without rv_list skip the whole strip setup.
        if (rvList!=null){
            rvList.setFocusable(false);
            SimpleItemAnimator animator=(SimpleItemAnimator) rvList.getItemAnimator();
            // Change animations are off so that setNewData on a rebound row does not cross-fade
            // the pictures.
            animator.setSupportsChangeAnimations(false);
            final BlogPicAdapter blogPicAdapter;
            if (viewType==ViewTypes.TYPE_SINGLE_PIC){
                rvList.setLayoutManager(new LinearLayoutManager(mContext));
                blogPicAdapter=new BlogPicAdapter(1);
            }else {
                // Three columns with 5dp spacing; BlogPicAdapter gets the same column count as the
                // grid.
                rvList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(5f), false));
                rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                blogPicAdapter=new BlogPicAdapter(3);
            }

            blogPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BlogPicAdapter picAdapter=(BlogPicAdapter) adapter;
                    String videoUrl=picAdapter.getVideoUrl();
                    // A non-empty video URL plays the video and skips the preview, whichever cell
                    // was tapped.
                    if (!TextUtils.isEmpty(videoUrl)){
                        AppRouter.playVideo((Context) mContext,videoUrl);
                        return;
                    }
                    // Otherwise every path in the strip becomes a LocalMedia, so the preview opens
                    // at the tapped position and can page through all pictures. The cast requires
                    // mContext to be an Activity.
                    List<LocalMedia> picList=new ArrayList<>();
                    if (picAdapter.getData().isEmpty()){
                        return;
                    }
                    for (int i = 0; i < picAdapter.getData().size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picAdapter.getData().get(i));
                        picList.add(localMedia);
                    }
                    PictureSelector.create((Activity)mContext)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, picList);
                }
            });
            rvList.setAdapter(blogPicAdapter);
        }

        return baseViewHolder;
    }

    @Override protected void convert(BaseViewHolder helper, DynamicModel item) {
        bindDynamic(helper,item);
    }

    protected void bindDynamic(BaseViewHolder helper, DynamicModel dynamicModel) {
        ImageView ivHead = helper.getView(com.jpushlib.R.id.iv_head);
        TextView tvPraise = helper.getView(R.id.tv_praise);
        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvChat = helper.getView(R.id.tv_chat);
        // Delete is shown only on the current user's own post and chat only on other users' posts.
        // The two conditions are opposites, so exactly one of them is visible.
        tvDelete.setVisibility(UserRepository.getUserInfo().getUserId().equals(dynamicModel.getUserId())?View.VISIBLE:View.GONE);
        tvChat.setVisibility(!UserRepository.getUserInfo().getUserId().equals(dynamicModel.getUserId())?View.VISIBLE:View.GONE);
        ImageLoader2.loadAvatar(dynamicModel.getAvatar(),ivHead);
        // tv_desc and tv_location are visible only when the description or city is non-empty. The
        // listed ids are reported to the host's child click listener.
        helper.setText(com.jpushlib.R.id.tv_nick,dynamicModel.getNickName())
                .setText(com.jpushlib.R.id.tv_time,dynamicModel.getLastTime())
                .setText(R.id.tv_praise,String.valueOf(dynamicModel.getPraises()))
                .setText(R.id.tv_age,dynamicModel.getAge())
                .setGone(com.jpushlib.R.id.tv_desc,!TextUtils.isEmpty(dynamicModel.getDescription()))
                .setText(com.jpushlib.R.id.tv_desc,dynamicModel.getDescription())
                .setText(R.id.tv_location, String.format("", dynamicModel.getCity()))
                .setGone(R.id.tv_location,!TextUtils.isEmpty(dynamicModel.getCity()))
                .setText(R.id.tv_comment,dynamicModel.getComments())
                .setBackgroundRes(R.id.tv_age,dynamicModel.getGender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .addOnClickListener(com.jpushlib.R.id.iv_head)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_chat)
                .addOnClickListener(R.id.tv_share);

        // 性别的icon
        tvAge.setCompoundDrawablesWithIntrinsicBounds(1 == dynamicModel.getGender() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        // 点赞的icon
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(1 == dynamicModel.getPraised() ? R.mipmap.ic_prise_p : R.mipmap.ic_prise_n, 0, 0, 0);
        // A getPraised() value of 1 means praised and gives a filled icon with pink text; any
        // other value gives the outline icon with grey text.
        tvPraise.setTextColor(ContextCompat.getColor(mContext,1==dynamicModel.getPraised()? com.jpushlib.R.color.pink:com.jpushlib.R.color.black_999999));
        // 配置中的标签key
        String key = "";
        // Same key rule as the comment rows: gender 1 with wealth data gives e.g. "wealth_3".
        // Otherwise charm data gives "charm_3", and with neither the key stays empty.
        if (dynamicModel.getGender() == 1 && dynamicModel.getTuhao() != null) {
            // 男性配置财富等级
            key = String.format("wealth_%s", dynamicModel.getTuhao().getLevel());
        } else if (dynamicModel.getCharm() != null) {
            // 女性配置魅力等级
            key = String.format("charm_%s", dynamicModel.getCharm().getLevel());
        }
        // 设置相应图标
        bindTagIcon(ConfigManager.getInstance().getIcon(key),(ImageView) helper.getView(R.id.iv_label));
        ImageView ivVip = helper.getView(R.id.iv_vip);
        // 设置vip图标
        bindTagIcon(ConfigManager.getInstance().getIcon(String.format("vip_%s", dynamicModel.getVip())), ivVip);
        LinearLayout llTag=helper.getView(R.id.ll_tags);
        // Tag views are rebuilt on every bind. Without removeAllViews, a recycled row would keep
        // the previous post's tags.
        llTag.removeAllViews();
        // A non-null list keeps the container visible even when every entry is null and nothing
        // gets added.
        if (dynamicModel.getTags()!=null){
            for (int i = 0; i <dynamicModel.getTags().size(); i++) {
                IconImage tagModel=dynamicModel.getTags().get(i);
                if (tagModel==null){
                    continue;
                }
                ImageView imageView=new ImageView(mContext);
                // The params are attached before bindTagIcon because sizeTagIcon writes its 16dp
                // height and scaled width into the view's layout params.
                LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imgLp.leftMargin=ScreenUtil.dp2px(5f);
                imageView.setLayoutParams(imgLp);
                bindTagIcon(tagModel,imageView);
                ImageLoader2.loadIcon(tagModel.getUrl(), imageView);
                llTag.addView(imageView);
            }
            llTag.setVisibility(View.VISIBLE);
        }else {
            llTag.setVisibility(View.GONE);
        }
        RecyclerView rvList = helper.getView(R.id.rv_list);
        // A video post with no pictures gets its video URL added as the single picture entry,
        // which gives the strip one cell to show. This changes the model itself, so later binds
        // find the entry already present and do not add it twice.
        if (!TextUtils.isEmpty(dynamicModel.getVideoUrl())) {
            if (dynamicModel.getPictureList() == null) {
                RealmList<String> pics = new RealmList<>();
                dynamicModel.setPictureList(pics);
            }
            if (dynamicModel.getPictureList().isEmpty()) {
                dynamicModel.getPictureList().add(dynamicModel.getVideoUrl());
            }
        }

        // This is the adapter created in onCreateDefViewHolder. The video URL is passed with the
        // list so the click handler can choose playback over preview.
        BlogPicAdapter blogPicAdapter=(BlogPicAdapter) rvList.getAdapter();
        blogPicAdapter.setNewData(dynamicModel.getVideoUrl(),dynamicModel.getPictureList());

        LinearLayout llComment=helper.getView(R.id.ll_comment);
        // The comment area shows when at least one comment exists. The "more" view shows only for
        // more than three, matching the three-line cap in bindComments.
        helper.setGone(R.id.ll_comment_wrap,(dynamicModel.getBlogComment()!=null&&!dynamicModel.getBlogComment().isEmpty())).setGone(R.id.tv_comment_more,dynamicModel.getBlogComment()!=null&&dynamicModel.getBlogComment().size()>3);
        bindComments(llComment,dynamicModel.getBlogComment());
    }

    private void bindTagIcon(IconImage tagModel, ImageView imageView) {
        if (tagModel == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            sizeTagIcon(tagModel, imageView, imageView.getLayoutParams());
        }
    }

    private void sizeTagIcon(IconImage tagModel, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        // 计算原来的宽高比
        float v = (float) tagModel.getWidth() / tagModel.getHeight();
        layoutParams.height = ScreenUtil.dp2px(16f);
        layoutParams.width = ScreenUtil.dp2px(tagModel.getHeight() == 0 ? 40f : (16 * v));
        ImageLoader2.loadIcon(tagModel.getUrl(), imageView);
    }

    private void bindComments(LinearLayout llComment,List<BlogCommentInfo> commentInfos){
        if (commentInfos==null||llComment==null){
            return;
        }
        llComment.removeAllViews();
        // Example: 5 comments give length 3. Indices 0 and 1 get 10dp bottom padding, and index 2,
        // the last one shown, gets none.
        int length=commentInfos.size()>3?3:commentInfos.size();
        for (int i=0;i<length;i++){
            BlogCommentInfo commentInfo=commentInfos.get(i);
            // A null entry ends the whole loop, so comments after it are not shown.
            if (commentInfo==null){
                return;
            }
            TextView textView=new TextView(mContext);
            LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (length>i+1){
                textView.setPadding(0,0,0,ScreenUtil.dp2px(10f));
            }
            textView.setMaxLines(1);
            textView.setTextSize(12f);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(mContext,com.jpushlib.R.color.black_333333));
            SpannableStringBuilder contentSsb=new SpannableStringBuilder();
            // Without a reply target the line is the author's name followed by the content. With
            // one, it is the author's name, then the replied-to name, then the content, and each
            // name is styled by appendClickableName.
            if (TextUtils.isEmpty(commentInfo.getReplytoUserId())){
                appendClickableName(commentInfo.getNickName()+"",commentInfo.getUserId(), contentSsb);
                contentSsb.append(commentInfo.getContent());
            }else {
                appendClickableName(commentInfo.getNickName(), commentInfo.getUserId(), contentSsb);
                contentSsb.append("");
                appendClickableName(commentInfo.getReplytoNickname()+"", commentInfo.getReplytoUserId(), contentSsb);
                contentSsb.append(commentInfo.getContent());
            }
            textView.setText(contentSsb);
            llComment.addView(textView);
        }
    }

    /**
     * An empty name appends nothing, leaving only the text that follows it. The span colours the
     * whole name grey and turns off the underline that ClickableSpan draws by default.
     */
    private void appendClickableName(final String text,final String userId,SpannableStringBuilder stringBuilder){
        if (TextUtils.isEmpty(text)){
            return;
        }
        if (!TextUtils.isEmpty(text)){
            SpannableString spannableString = new SpannableString(text);
            final int color=ContextCompat.getColor(mContext,com.jpushlib.R.color.black_999999);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }

            }, 0, spannableString.length(), 0x11);
            stringBuilder.append(spannableString);
        }
    }
}
