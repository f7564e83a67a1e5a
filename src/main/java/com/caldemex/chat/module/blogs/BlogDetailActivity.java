/*
 * Shows one blog post, passed in as JSON in the launching intent: the author header, badges, text,
 * pictures or video, the like count and a paged comment list. It also offers actions to like,
 * comment, reply, share, chat, open the author's page and delete one's own post. init fills the
 * views from the decoded DynamicModel and asks BlogCommentPresenter for the first comment page;
 * results come back through the BlogCommentView callbacks. The blog object is the shared state:
 * likes and reloaded comments are written into it, and onBackPressed returns it serialized.
 * commentOffset tracks comment paging and must be reset to 0 before a reload from the first page.
 */
package com.caldemex.chat.module.blogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.dialog.ShareDialog;
import com.caldemex.chat.presenter.BlogCommentPresenter;
import com.caldemex.chat.presenter.BlogCommentView;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.jpushlib.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.adapter.BlogPicAdapter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.ConfigManager;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class BlogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BlogCommentView, CommentInputController.CommentSubmitListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_nick)
    TextView tv_nick;

    @BindView(cn.dxckj.welsatec.R.id.tv_age)
    TextView tv_age;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(cn.dxckj.welsatec.R.id.iv_label)
    ImageView iv_label;

    @BindView(cn.dxckj.welsatec.R.id.iv_vip)
    ImageView iv_vip;

    @BindView(cn.dxckj.welsatec.R.id.ll_tags)
    LinearLayout ll_tags;

    @BindView(cn.dxckj.welsatec.R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(cn.dxckj.welsatec.R.id.rv_list)
    RecyclerView rv_list;

    @BindView(cn.dxckj.welsatec.R.id.ll_comment)
    LinearLayout ll_comment;

    @BindView(cn.dxckj.welsatec.R.id.tv_praise)
    TextView tv_praise;

    @BindView(cn.dxckj.welsatec.R.id.tv_comment_more)
    TextView tv_comment_more;

    @BindView(cn.dxckj.welsatec.R.id.tv_comment)
    TextView tv_comment;

    @BindView(cn.dxckj.welsatec.R.id.tv_delete)
    TextView tv_delete;

    @BindView(cn.dxckj.welsatec.R.id.rv_comment)
    RecyclerView rv_comment;

    @BindView(cn.dxckj.welsatec.R.id.ll_root)
    LinearLayout ll_root;

    @BindView(cn.dxckj.welsatec.R.id.v_line)
    View v_line;

    @BindView(cn.dxckj.welsatec.R.id.nl_wrap)
    NestedScrollView nl_wrap;

    @BindView(cn.dxckj.welsatec.R.id.tv_chat)
    TextView tv_chat;

    /**
     * Decoded from the "data" extra in init, then changed by the like and comment callbacks before
     * onBackPressed returns it.
     */
    private DynamicModel blog;

    /**
     * Read from the "from_tag" extra (default 0) and echoed unchanged in both result intents.
     */
    private int fromTag;

    private BlogCommentAdapter commentAdapter;
    private BlogCommentPresenter presenter;
    private CommentInputController commentPanel;

    /**
     * Offset of the next comment page. showComments advances it by 20 after each page (0, 20,
     * 40...), and 0 means the next page replaces the list instead of appending.
     */
    private int commentOffset = 0;

    @Override
    public void initView() {
        setTitle("动态详情");
        getTitleBar().left.setText("返回");

        getTitleBar().left.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // If this yields null, the check below closes the screen before any view, adapter or the
        // presenter is set up.
        blog = JsonUtil.fromJson(getIntent().getStringExtra("data"), DynamicModel.class);
        fromTag = getIntent().getIntExtra("from_tag", fromTag);
        if (null == blog) {
            ToastUtil.show("获取详情失败");
            finish();
            return;
        }
        // Owner check: the delete button is shown and the chat button hidden only when the
        // signed-in user wrote the post.
        boolean isOwner = UserRepository.getUserInfo().getUserId().equals(blog.getUserId());
        tv_delete.setVisibility(isOwner ? View.VISIBLE : View.GONE);

        presenter = new BlogCommentPresenter(this);
        ImageLoader2.loadAvatar(blog.getAvatar(), iv_head);
        tv_chat.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        tv_nick.setText(blog.getNickName());
        tv_time.setText(blog.getLastTime());
        tv_praise.setText(String.valueOf(blog.getPraises()));
        tv_age.setText(blog.getAge());
        tv_desc.setVisibility(TextUtils.isEmpty(blog.getDescription()) ? View.GONE : View.VISIBLE);
        tv_desc.setText(blog.getDescription());
        tv_comment.setText(blog.getComments());
        // Gender 1 selects the male badge background and icon; any other value falls back to the
        // female ones.
        tv_age.setBackgroundResource(blog.getGender() == 1 ? cn.dxckj.welsatec.R.drawable.bg_male_age : cn.dxckj.welsatec.R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == blog.getGender() ? cn.dxckj.welsatec.R.drawable.ic_sex_male : cn.dxckj.welsatec.R.drawable.ic_sex_female, 0, 0, 0);
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(1 == blog.getPraised() ? cn.dxckj.welsatec.R.mipmap.ic_prise_p : cn.dxckj.welsatec.R.mipmap.ic_prise_n, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(this,  1 == blog.getPraised() ?  R.color.pink : R.color.black_999999));

        // Picks one badge key. A gender-1 author with a tuhao level uses wealth_<level> (level 3
        // gives "wealth_3"). Otherwise a charm level gives charm_<level>, and with neither the key
        // is empty. bindTagView hides the label when no icon comes back.
        String tagKey = blog.getGender() == 1 && blog.getTuhao() != null ? String.format("wealth_%s", blog.getTuhao().getLevel()) : blog.getCharm() != null ? String.format("charm_%s", blog.getCharm().getLevel()) : "";
        bindTagView(ConfigManager.getInstance().getIcon(tagKey), iv_label);
        bindTagView(ConfigManager.getInstance().getIcon(String.format("vip_%s", blog.getVip())), iv_vip);
        // Cleared first so tags are not duplicated. Null entries are skipped, and a null tag list
        // hides the whole row.
        ll_tags.removeAllViews();
        if (blog.getTags() != null) {
            for (int i = 0; i < blog.getTags().size(); i++) {
                IconImage tag = blog.getTags().get(i);
                if (tag == null) {
                    continue;
                }
                ImageView iv_tag = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = ScreenUtil.dp2px(5.0F);
                // Layout params must be set before bindTagView, because sizeTagView writes width
                // and height into getLayoutParams(), which is null on a view created in code until
                // this line.
                iv_tag.setLayoutParams(layoutParams);
                bindTagView(tag, iv_tag);
                ImageLoader2.loadImage(tag.getUrl(), iv_tag);
                ll_tags.addView(iv_tag);
            }
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }

        BlogPicAdapter adapter;
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, ScreenUtil.dp2px(5.0F), false);
        // Normalizes a missing picture list to an empty one so the size checks below and the
        // adapter do not see null.
        if (blog.getPictureList() == null) {
            blog.setPictureList(new RealmList());
        }
        // With no video and any picture count except one (0, 2, 3...), the list is a 3-column grid
        // with 5dp spacing. A single picture or a video gets one full-width column. For a video
        // with no pictures, the video URL is added as the only entry so the adapter has one cell
        // to show.
        if (TextUtils.isEmpty(blog.getVideoUrl()) && blog.getPictureList().size() != 1) {
            rv_list.addItemDecoration(decoration);
            rv_list.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new BlogPicAdapter(blog.getVideoUrl(), 3, blog.getPictureList());
        } else {
            if (!TextUtils.isEmpty(blog.getVideoUrl())) {
                if (blog.getPictureList() == null) {
                    blog.setPictureList(new RealmList());
                }
                if (blog.getPictureList().isEmpty()) {
                    blog.getPictureList().add(blog.getVideoUrl());
                }
            }
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            adapter = new BlogPicAdapter(blog.getVideoUrl(), 1, blog.getPictureList());
            rv_list.removeItemDecoration(decoration);
        }
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls everything; the comment list below is set up the same way.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Comment input bar attached to ll_root. Submitted text comes back through
        // onCommentSubmit, and the bar is released in onDestroy.
        commentPanel = new CommentInputController(this, ll_root, this);
        // First page at offset 0, so showComments will replace the list and sync the comment
        // count.
        presenter.loadComments(blog.getBlogId(), 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(layoutManager);
        commentAdapter = new BlogCommentAdapter();
        rv_comment.setAdapter(commentAdapter);
        rv_comment.setFocusable(false);
        layoutManager.setSmoothScrollbarEnabled(true);
        rv_comment.setHasFixedSize(true);
        rv_comment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemClickListener(this);
        // Load-more calls onLoadMoreRequested, which fetches from commentOffset; showComments
        // decides whether more pages remain.
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnLoadMoreListener(this, rv_comment);
    }


    @Override
    public void onBackPressed() {
        // Returns the blog as JSON, including any like or comment changes made here, with
        // RESULT_OK on every back press, whether system back or the title bar button.
        Intent intent = new Intent();
        intent.putExtra("data", JsonUtil.toJson(blog));
        intent.putExtra("from_tag", fromTag);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_head, cn.dxckj.welsatec.R.id.tv_chat, cn.dxckj.welsatec.R.id.tv_comment, cn.dxckj.welsatec.R.id.tv_delete, cn.dxckj.welsatec.R.id.tv_praise, cn.dxckj.welsatec.R.id.tv_share, R.id.tv_title_back})
    public void click(View v) {
        // Dispatches by view id for the views registered in the @OnClick list.
        switch (v.getId()) {
            case R.id.tv_title_back:
                onBackPressed();
                break;
            case R.id.iv_head:
                if (blog != null) {
                    AppRouter.startUserHome(this, blog.getUserId());
                }
                break;
            case cn.dxckj.welsatec.R.id.tv_chat:
                if (blog != null) {
                    NimUIKit.startP2PSession(this, blog.getUserId());
                }
                break;
            case cn.dxckj.welsatec.R.id.tv_comment:
                // Clearing the reply target makes the next submission a top-level comment on the
                // post; onItemClick sets a commenter as the target instead.
                commentPanel.setReplyTarget(null, null);
                commentPanel.showKeyboard();
                break;
            case cn.dxckj.welsatec.R.id.tv_delete:
                if (blog != null) {
                    EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doCancelAction() {

                        }

                        @Override
                        public void doOkAction() {
                            // The presenter is given the blog id; success arrives in
                            // onDeleteSuccess, which closes the screen.
                            presenter.deleteComment(blog.getBlogId());
                        }
                    }).show();

                }
                break;
            case cn.dxckj.welsatec.R.id.tv_praise:
                if (blog != null) {
                    // Success arrives in onLikeSuccess, which updates the count and icon locally.
                    presenter.likeComment(blog.getBlogId(), 0);
                }
                break;
            case cn.dxckj.welsatec.R.id.tv_share:
                new ShareDialog().setUserId(blog.getBlogId()).show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the view when no icon was found for the key; otherwise shows it and sizes it to the
     * icon's aspect ratio.
     */
    private void bindTagView(IconImage tag, ImageView iv_tag) {
        if (tag == null) {
            iv_tag.setVisibility(View.GONE);
        } else {
            iv_tag.setVisibility(View.VISIBLE);
            sizeTagView(tag, iv_tag, iv_tag.getLayoutParams());
        }
    }

    private void sizeTagView(IconImage tag, ImageView iv_tag, ViewGroup.LayoutParams lp) {
        // Height is fixed at 16dp, and the width keeps the icon's ratio: a 60x20 icon gives ratio
        // 3 and a width of 48dp. A zero height falls back to 40dp wide, so the ratio is not used
        // in that case.
        float value = (float) tag.getWidth() / tag.getHeight();
        lp.height = ScreenUtil.dp2px(16f);
        lp.width = ScreenUtil.dp2px(tag.getHeight() == 0 ? 40f : value * 16f);
        ImageLoader2.loadImage(tag.getUrl(), iv_tag);
    }

    @Override
    public int getContentViewId() {
        return cn.dxckj.welsatec.R.layout.activity_blog_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // commentPanel stays null when init finished early for a missing blog, hence the check.
        if (commentPanel != null) {
            commentPanel.release();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (blog == null) {
            return;
        }
        // One listener serves both the picture adapter and the comment adapter, told apart by
        // type.
        if (adapter instanceof BlogCommentAdapter) {
            BlogCommentInfo info = ((BlogCommentAdapter) adapter).getItem(position);
            if (info == null) {
                return;
            }
            // Tapping a comment makes its author the reply target and opens the keyboard.
            commentPanel.setReplyTarget(info.getUserId(), info.getNickName());
            commentPanel.showKeyboard();
            return;
        } else {
            // A post with a video plays it on any tap. Otherwise the picture URLs are wrapped as
            // LocalMedia and the external preview opens at the tapped index.
            if (!TextUtils.isEmpty(blog.getVideoUrl())) {
                AppRouter.startVideoPlay(this, blog.getVideoUrl());
                return;
            }

            List<LocalMedia> data = new ArrayList<>();
            if (blog.getPictureList() == null) {
                return;
            }
            for (int i = 0; i < blog.getPictureList().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(blog.getPictureList().get(i));
                data.add(media);
            }
            PictureSelector.create(this)
                    .themeStyle(cn.dxckj.welsatec.R.style.picture_default_style) // xml设置主题
                    .openExternalPreview(position, data);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the comment adapter registers this listener, so its items are comment entries. Fast
        // repeat taps are dropped before any navigation.
        BlogCommentInfo item = (BlogCommentInfo) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                AppRouter.startUserHome(this, item.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int stringId) {

    }

    @Override
    public void onCommentSubmit(String content, String replyUserId) {
        BlogCommentInfo comment = new BlogCommentInfo();
        comment.setBlogId(blog.getBlogId());
        presenter.sendComment(blog.getBlogId(), content, replyUserId);
    }

    @Override
    public void showComments(List<BlogCommentInfo> comments) {
        // A page of 20 or more means more may follow, so load-more stays enabled. Fewer ends
        // paging.
        if (comments != null && comments.size() >= 20) {
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
        // At offset 0 the list is replaced, and the blog's comment count and stored comment list
        // are rebuilt from this page alone. With 25 comments on the server, the first page of 20
        // sets the count to 20. The outer view also scrolls back to the top.
        if (commentOffset == 0) {
            commentAdapter.setNewData(comments);
            blog.setComments(String.valueOf(comments.size()));
            RealmList list = new RealmList();
            list.addAll(comments);
            blog.setBlogComment(list);
            tv_comment.setText(String.valueOf(comments.size()));
            nl_wrap.scrollTo(0, 0);
        } else {
            commentAdapter.addData(comments);
        }
        // Advanced even when the page came back short, so the next request starts 20 past the
        // previous one.
        commentOffset = commentOffset + 20;
    }

    @Override
    public void onSendSuccess() {
        // After a successful send the input is reset and comments reload from the first page,
        // which also refreshes the shown count.
        ToastUtil.show("您的动态评论正在审核中，请耐心等待", false, true);
        if (commentPanel != null) {
            commentPanel.reset();
        }
        //重新获取评论
        commentOffset = 0;
        presenter.loadComments(blog.getBlogId(), commentOffset);
    }

    @Override
    public void onLikeSuccess(int likeCount) {
        // The count is raised by one locally rather than taken from likeCount, and the praised
        // icon and pink colour are applied to match.
        blog.setPraised(1);
        blog.setPraises(blog.getPraises() + 1);
        tv_praise.setText(String.valueOf(blog.getPraises()));
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(cn.dxckj.welsatec.R.mipmap.ic_prise_p, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(this, R.color.pink));
    }

    @Override
    public void onDeleteSuccess() {
        // The result carries type "blog_delete" and no "data" extra, unlike onBackPressed.
        Intent intent = new Intent();
        intent.putExtra("from_tag", fromTag);
        intent.putExtra("type", "blog_delete");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String msg) {
        // Ignored once the activity is finishing; otherwise it puts the load-more footer into its
        // failed state.
        if (isFinishing()) {
            return;
        }
        if (commentAdapter != null) {
            commentAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page at the current offset, which showComments moved forward after the
        // previous page.
        presenter.loadComments(blog.getBlogId(), commentOffset);
    }
}
