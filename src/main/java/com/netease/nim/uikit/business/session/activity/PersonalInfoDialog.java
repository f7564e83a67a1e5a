/*
 * Shows one user's profile in a dialog and turns taps either into a direct action or into a result
 * code that goes to the dialog's result listener before the dialog closes. The caller sets
 * friendId and the other options through chained setters before init runs. init closes the dialog
 * at once when friendId is empty; otherwise it works out isMe and asks PersonalInfoPresenter to
 * load the user. The presenter reports back through the PersonalInfoMvpView methods.
 * loadUserInfoSuccess fills the views and stores userInfo, which every click handler needs, and
 * the follow and forbid callbacks update userInfo and the labels in place. onDismiss detaches the
 * presenter from this view.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nim.uikit.mochat.mvpview.PersonalInfoMvpView;
import com.netease.nim.uikit.mochat.presenter.PersonalInfoPresenter;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.AvatarLoader;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.UserInfo_Tag;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;

import java.util.List;

/**
 * 个人信息界面（用户资料）
 */
public class PersonalInfoDialog extends BaseDialog implements PersonalInfoMvpView
{

    /**
     * Extra key for the whole user as JSON, built by JsonUtil.toJson, in the gift, report, manager
     * and force results.
     */
    public static final String KEY_USER = "userinfo";

    /**
     * Extra key for the int audioForbid value in the RESULT_FORBID_CODE intent.
     */
    public static final String KEY_FORBID = "forbid";

    /**
     * Extra key for the user id in the video and audio-forbid results.
     */
    public static final String KEY_FRIEND_ID = "friendid";

    public static final int KEY_CODE = 100;

    /**
     * Codes 101 to 107 go to resultListener.onDialogResult. Each names the tap that closed the
     * dialog, except 103, which reports a follow change and leaves the dialog open.
     */
    public static final int RESULT_GIFT_CODE = 101;

    public static final int RESULT_REPORT_CODE = 102;

    public static final int RESULT_FOCUS_CODE = 103;

    public static final int RESULT_MANAGER_CODE = 104;

    public static final int RESULT_VIDEO_CODE = 105;

    /**
     * Sent when tv_force is tapped.
     */
    public static final int RESULT_BROKEN_CODE = 106;

    public static final int RESULT_FORBID_CODE = 107;

    @BindView(R.id.btn_chat)
    TextView btn_chat;

    @BindView(R.id.btn_video)
    TextView btn_video;

    @BindView(R.id.btn_focus)
    TextView btn_focus;

    @BindView(R.id.btn_gift)
    TextView btn_gift;

    @BindView(R.id.tv_report)
    TextView tv_report;

    @BindView(R.id.tv_force)
    TextView tv_force;

    @BindView(R.id.tv_manager)
    TextView tv_manager;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.rl_guardian)
    RelativeLayout rl_guardian;

    @BindView(R.id.iv_guardian)
    ImageView iv_guardian;

    /**
     * These three views take the first three entries of userInfo.growing in this order;
     * givFansValue is also changed in place on follow and unfollow.
     */
    @BindView(R.id.giv_rich_value)
    GrowingItemView givRichValue;

    @BindView(R.id.giv_charm_value)
    GrowingItemView givCharmValue;

    @BindView(R.id.giv_fans_value)
    GrowingItemView givFansValue;

    @BindView(R.id.btn_audio_forbid)
    TextView btn_audio_forbid;

    @BindView(R.id.btn_forbid_msg)
    TextView btn_forbid_msg;

    @BindView(R.id.btn_forbid_account)
    TextView btn_forbid_account;

    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.iv_gender)
    ImageView iv_gender;

    @BindView(R.id.tv_age)
    TextView tv_age;

    @BindView(R.id.tv_nick)
    TextView tv_nick;

    @BindView(R.id.flag_layout)
    LinearLayout flag_layout;

    /**
     * Id of the profile to show; it must be set before init runs, or the dialog closes itself.
     */
    private String friendId = null;

    /**
     * Set only by updateUserInfo after a successful load, so every click is ignored until then.
     */
    private UserInfo userInfo;

    /**
     * True when friendId equals the signed-in user's id; it stays false when no local user is
     * stored.
     */
    private boolean isMe;

    private PersonalInfoPresenter presenter;

    /**
     * A liveRole of 0 hides tv_manager. An audioForbid of 0 hides the mic button, 1 shows the 放麦
     * label, and any other value shows 禁麦.
     */
    private int liveRole, audioForbid;

    private String roomId;
    private boolean showForce;
    private int scene;

    /**
     * The setters return this so calls can be chained; friendId, liveRole, audioForbid and
     * showForce are read during init and updateUserInfo, so they must be set before init.
     */
    public PersonalInfoDialog setFriendId(String friendId)
    {
        this.friendId = friendId;
        return this;
    }

    public PersonalInfoDialog setLiveRole(int liveRole)
    {
        this.liveRole = liveRole;
        return this;
    }

    public PersonalInfoDialog setAudioForbid(int audioForbid)
    {
        this.audioForbid = audioForbid;
        return this;
    }

    public PersonalInfoDialog setShowForce(boolean showForce)
    {
        this.showForce = showForce;
        return this;
    }

    public PersonalInfoDialog setScene(int scene)
    {
        this.scene = scene;
        return this;
    }

    public PersonalInfoDialog setRoomId(String roomId)
    {
        this.roomId = roomId;
        return this;
    }

    @Override
    protected void parseBundle(Bundle data)
    {
        super.parseBundle(data);
    }

    @Override
    protected int getLayoutID()
    {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void init()
    {
        // With no id there is nothing to load, so the dialog closes before a presenter exists;
        // onDismiss then skips detachView because presenter is still null.
        if (TextUtils.isEmpty(friendId))
        {
            dismiss();
            return;
        }
        // This local variable is the signed-in account, not the field; the field is filled later
        // by updateUserInfo.
        UserInfo userInfo = UserRepository.getUserInfo();
        if (userInfo != null)
        {
            isMe = friendId.equals(userInfo.userId);
        }
        // The presenter answers through the PersonalInfoMvpView callbacks below, starting with
        // loadUserInfoSuccess.
        presenter = new PersonalInfoPresenter(this);
        presenter.loadUserInfo(friendId);
    }

    @OnClick({R.id.btn_chat, R.id.btn_video, R.id.btn_gift, R.id.btn_focus, R.id.tv_report, R.id.iv_head,
            R.id.tv_manager, R.id.tv_force, R.id.btn_audio_forbid, R.id.btn_forbid_msg,
            R.id.btn_forbid_account})
    public void onViewClicked(View view)
    {
        int viewId = view.getId();
        // Taps before the profile has loaded are dropped, and so are taps that
        // DoubleUtils.isFastDoubleClick reports as repeats.
        if (userInfo == null || DoubleUtils.isFastDoubleClick())
        {
            return;
        }
        // Serialized once for the branches that pass the whole user back; the other branches
        // ignore it.
        final String json = JsonUtil.toJson(userInfo);
        if (viewId == R.id.btn_chat)
        {
            NimUIKit.startP2PSession(getActivity(), userInfo.userId);
            dismiss();
        }
        else if (viewId == R.id.btn_video)
        {
            // Video passes only the user id, under KEY_FRIEND_ID, instead of the JSON.
            dismissResult(KEY_FRIEND_ID, userInfo.userId, RESULT_VIDEO_CODE);
        }
        else if (viewId == R.id.btn_gift)
        {
            dismissResult(KEY_USER, json, RESULT_GIFT_CODE);
        }
        else if (viewId == R.id.btn_focus)
        {
            // Following keeps the dialog open; the outcome arrives through followSuccess or
            // unFollowSuccess.
            onFollowClicked();
        }
        else if (viewId == R.id.tv_report)
        {
            dismissResult(KEY_USER, json, RESULT_REPORT_CODE);
        }
        else if (viewId == R.id.iv_head)
        {
            // The profile opens only when a navigator is registered; otherwise the tap does
            // nothing and the dialog stays open.
            ChatNavigator chatNavigator = ErrorDialogManager.getNavigator();
            if (chatNavigator != null)
            {
                chatNavigator.openProfile(getActivity(), userInfo.userId);
                dismiss();
            }
        }
        else if (viewId == R.id.tv_manager)
        {
            dismissResult(KEY_USER, json, RESULT_MANAGER_CODE);
        }
        else if (viewId == R.id.tv_force)
        {
            dismissResult(KEY_USER, json, RESULT_BROKEN_CODE);
        }
        else if (viewId == R.id.btn_audio_forbid)
        {
            // The intent is built here instead of in dismissResult because it carries two extras:
            // the int audioForbid and the user id.
            Intent intent = new Intent();
            intent.putExtra(KEY_FORBID, audioForbid);
            intent.putExtra(KEY_FRIEND_ID, userInfo.userId);
            if (resultListener != null)
            {
                resultListener.onDialogResult(RESULT_FORBID_CODE, intent);
            }
            dismiss();
        }
        else if (viewId == R.id.btn_forbid_msg)
        {
            // The button stays disabled until onTipMsg(String), forbidMsgSuccess or
            // unForbidMsgSuccess makes it clickable again.
            btn_forbid_msg.setClickable(false);
        }
        else if (viewId == R.id.btn_forbid_account)
        {
            // freezeUser 1 means the account is banned, so the prompt offers "解除封号" instead
            // of "封号".
            final boolean isForbidden = userInfo.management.freezeUser == 1;
            // For a nickname A and freezeUser 0, the title reads 确定对A进行封号吗？
            String title = String.format("确定对%s进行%s吗？", userInfo.nickname, isForbidden ? "解除封号" : "封号");
            EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, title, true,
                    new EasyAlertDialogHelper.OnDialogActionListener()
                    {
                        @Override
                        public void doCancelAction()
                        {

                        }

                        @Override
                        public void doOkAction()
                        {
                            // Confirming only disables the button; onTipMsg(String),
                            // forbidAccountSuccess or unForbidAccountSuccess makes it clickable
                            // again. Cancelling changes nothing.
                            btn_forbid_account.setClickable(false);
                        }
                    }).show();
        }
    }

    /**
     * Wraps one string extra in an intent, reports it with code if a listener is set, and closes
     * the dialog whether or not a listener exists.
     */
    private void dismissResult(String key, String value, int code)
    {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        if (resultListener != null)
        {
            resultListener.onDialogResult(code, intent);
        }
        dismiss();
    }

    /**
     * An isFollowed of 0 means not yet followed, so this follows; any other value unfollows.
     */
    private void onFollowClicked()
    {
        if (userInfo == null)
        {
            return;
        }
        if (userInfo.isFollowed == 0)
        {
            presenter.follow(userInfo.userId);
        }
        else
        {
            presenter.unFollow(userInfo.userId);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // presenter is null when init closed the dialog early, hence the check before detaching.
        if (presenter != null)
        {
            presenter.detachView();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onTipMsg(int id)
    {

    }

    /**
     * Besides showing the message, this re-enables both forbid buttons that the click and confirm
     * handlers disabled.
     */
    @Override
    public void onTipMsg(String msg)
    {
        ToastUtil.show(msg);

        btn_forbid_account.setClickable(true);
        btn_forbid_msg.setClickable(true);
    }

    /**
     * Updates the cached userInfo, the button and the fans count locally instead of reloading. The
     * listener gets RESULT_FOCUS_CODE with focus set to true, and the dialog stays open.
     */
    @Override
    public void followSuccess()
    {
        ToastUtil.show(R.string.follow_success);
        userInfo.isFollowed = 1;
        btn_focus.setText(R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_p, 0, 0);

        // The count is raised on the view's own growing object, for example from 9 to 10;
        // setGrowing is still called when that object is null.
        UserInfo_Growing uig = givFansValue.getGrowing();
        if (uig != null)
        {
            uig.value++;
        }
        givFansValue.setGrowing(uig);

        if (resultListener != null)
        {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", true));
        }
    }

    @Override
    public void unFollowSuccess()
    {
        ToastUtil.show(R.string.del_follow_success);
        userInfo.isFollowed = 0;
        btn_focus.setText(R.string.follow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pop_focus_n, 0, 0);

        UserInfo_Growing uig = givFansValue.getGrowing();
        // The count never drops below zero: a value of 0 stays 0.
        if (uig != null && uig.value > 0)
        {
            uig.value--;
        }
        givFansValue.setGrowing(uig);

        if (resultListener != null)
        {
            resultListener.onDialogResult(RESULT_FOCUS_CODE, new Intent().putExtra("focus", false));
        }
    }

    @Override
    public void forbidMsgSuccess()
    {
        ToastUtil.show("禁言操作成功");

        // A freezeAction of 1 marks the user as muted, which matches the label rule in
        // updateUserInfo.
        userInfo.management.freezeAction = 1;
        btn_forbid_msg.setText("解除禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void forbidAccountSuccess()
    {
        ToastUtil.show("封号操作成功");

        // A freezeUser of 1 marks the account as banned, which is the value the confirm prompt and
        // updateUserInfo test.
        userInfo.management.freezeUser = 1;
        btn_forbid_account.setText("解除封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void unForbidAccountSuccess()
    {
        ToastUtil.show("解除封号操作成功");

        userInfo.management.freezeUser = 0;
        btn_forbid_account.setText("封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void unForbidMsgSuccess()
    {
        ToastUtil.show("解除禁言操作成功");

        userInfo.management.freezeAction = 0;
        btn_forbid_msg.setText("禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void loadUserInfoSuccess(UserInfo userInfo)
    {
        // A null user is dropped, and so is a load that finishes after the dialog was dismissed,
        // so no views are touched after closing.
        if (userInfo == null || dismissed)
        {
            return;
        }
        updateUserInfo(userInfo);
    }

    private void updateUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;

        // isAudience is true only when management exists and isAdmin is 1. That hides follow
        // and gift and sets the forbid labels below.
        boolean isAudience = userInfo.management != null && userInfo.management.isAdmin == 1;
        // Chat and report are hidden on your own profile; follow is also hidden there and for
        // isAudience users, and gift only for isAudience users.
        btn_chat.setVisibility(isMe ? View.GONE : View.VISIBLE);
        btn_focus.setVisibility(isMe || isAudience ? View.GONE : View.VISIBLE);
        btn_gift.setVisibility(isAudience ? View.GONE : View.VISIBLE);
        tv_report.setVisibility(isMe ? View.GONE : View.VISIBLE);
        tv_force.setVisibility(showForce ? View.VISIBLE : View.GONE);
        if (audioForbid == 0)
        {
            btn_audio_forbid.setVisibility(View.GONE);
        }
        else
        {
            btn_audio_forbid.setVisibility(View.VISIBLE);
            btn_audio_forbid.setCompoundDrawablesWithIntrinsicBounds(0, audioForbid == 1 ? R.drawable.ic_pop_audio_p : R.drawable.ic_pop_audio_n, 0, 0);
            btn_audio_forbid.setText(audioForbid == 1 ? "放麦" : "禁麦");
        }
        // tv_manager is hidden when liveRole is 0. On your own profile it is also hidden unless
        // liveRole equals the Anchor value, so an anchor viewing themselves still sees it.
        tv_manager.setVisibility(liveRole == 0 || (isMe && liveRole != LiveRoleEnum.Anchor.value) ? View.GONE : View.VISIBLE);
        // An isFollowed of 0 shows follow with the unpressed icon; any other value shows unfollow
        // with the pressed icon.
        btn_focus.setText(userInfo.isFollowed == 0 ? R.string.follow : R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0, userInfo.isFollowed == 0 ? R.drawable.ic_pop_focus_n : R.drawable.ic_pop_focus_p, 0, 0);

        ImageLoader2.loadImage(userInfo.avatarLarge, iv_head);

        // isAngel is boxed, so it is null-checked before the comparison; when it is 1,
        // guardian.icon must be non-null.
        if (userInfo.guardian != null && userInfo.guardian.isAngel != null && userInfo.guardian.isAngel == 1)
        {
            rl_guardian.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(userInfo.guardian.icon.url, iv_guardian);
        }
        else
        {
            rl_guardian.setVisibility(View.GONE);
        }

        // append adds to any text tv_info already holds; for example, userName 123 with an empty
        // city gives ID:123 | 火星.
        tv_info.append(String.format("ID:%s | ", userInfo.userName));
        tv_info.append(TextUtils.isEmpty(userInfo.city) ? "火星" : userInfo.city);
        if (userInfo.growing != null && !userInfo.growing.isEmpty())
        {
            // Entries pair by index with rich, charm and fans. Entries past the third are ignored,
            // and with fewer entries the remaining views keep whatever they showed before.
            GrowingItemView[] items = new GrowingItemView[]{givRichValue, givCharmValue, givFansValue};
            for (int i = 0; i < userInfo.growing.size() && i < items.length; i++)
            {
                UserInfo_Growing growing = userInfo.growing.get(i);
                GrowingItemView givItem = items[i];
                givItem.setGrowing(growing);
            }
        }
        // Labels reflect freezeUser and freezeAction: 0 offers the action, any other value offers
        // to undo it.
        if (isAudience)
        {
            btn_forbid_account.setText(userInfo.management.freezeUser == 0 ? "封号" : "解除封号");
            btn_forbid_msg.setText(userInfo.management.freezeAction == 0 ? "禁言" : "解除禁言");
        }

        if (TextUtils.isEmpty(userInfo.signText))
        {
            // INVISIBLE rather than GONE keeps the sign line's space in the layout.
            tv_sign.setVisibility(View.INVISIBLE);
        }
        else
        {
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setText(userInfo.signText);
        }

        // A gender of 1 shows the male badge; any other value shows the female one.
        iv_gender.setImageResource(userInfo.gender == 1 ? R.drawable.bg_pop_male : R.drawable.bg_pop_female);
        tv_age.setText(String.valueOf(userInfo.age));
        tv_nick.setText(userInfo.nickname);

        updateUserTags(userInfo.tags);
    }

    private void updateUserTags(List<UserInfo_Tag> tags)
    {
        // The row is cleared first, so a null or empty list leaves it empty instead of keeping old
        // tags.
        flag_layout.removeAllViews();
        if (tags == null || tags.isEmpty())
        {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++)
        {
            ImageView iv_flag = new ImageView(getContext());
            UserInfo_Tag tag = tags.get(i);
            // Tag sizes are dp values turned into pixels with the screen density; for example,
            // 20dp at density 3.0 gives 60px. The size goes to AvatarLoader, while the view itself
            // uses wrap_content.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.width, dm);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.height, dm);
            AvatarLoader.load(tag.url, iv_flag, width, height);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tag gets a 5dp right margin, converted the same way.
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flag_layout.addView(iv_flag, lp);
        }
    }
}
