/*
 * Hosts a RecentContactsFragment in its container and supplies its callback. Unread totals go to
 * ReminderManager, a tapped contact opens a team or one-to-one session, and custom attachments get
 * a short text digest. The fragment tracks its own hidden state from onHiddenChanged and passes it
 * to the child on resume, on pause and when visibility changes. On resume, if
 * MessageFragment.userid holds a contact, it schedules that chat to open 500 ms later on a shared
 * Handler. onPause, or the next onResume, removes that pending task.
 */
package com.caldemex.chat.module.recent;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.caldemex.chat.adapter2.BaseFragment;
import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.tag.TagTextFormatter;
import com.jpushlib.R;
import com.netease.nim.main.reminder.ReminderManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.mochat.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.mochat.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 云信[最近联系人页面]
 */
public class RecentChatFragment extends BaseFragment {

    private RecentContactsFragment recentFragment;

    /**
     * The last chat-opening task that was scheduled, kept so it can be removed from mainHandler.
     */
    private Runnable pendingChatTask;

    private boolean hidden;

    /**
     * Static and built with the no-argument Handler constructor, so it posts to the looper of the
     * thread that first set up this class.
     */
    private static final Handler mainHandler = new Handler();

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.framelayout_container;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void initView() {}

    @Override
    public void init() {
        initRecentFragment();
    }

    private void initRecentFragment() {
        recentFragment = new RecentContactsFragment();
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.container, recentFragment).commitAllowingStateLoss();
        recentFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onUnreadCountChange(int unreadCount) {
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // The shared isMsgFragment flag is set before any session opens. Contact types
                // other than Team and P2P open nothing.
                RecentContactsFragment.isMsgFragment = true;
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // Stays null for attachment types not matched below. For a TipsTextMsg, empty text
                // gives the unknown_tips_msg string, and non-empty text is returned unchanged.
                String msg = null;
                if (attachment instanceof CommonTextMsg) {
                    CommonTextMsg textMsg = (CommonTextMsg) attachment;
                    // The message text is formatted by TagTextFormatter and turned into a plain
                    // String with toString.
                    msg = TagTextFormatter.format(getActivity(), textMsg.msg, false).toString();
                } else if (attachment instanceof StickerAttachment) {
                    msg = getString(cn.dxckj.welsatec.R.string.image_expression);
                } else if (attachment instanceof GuessAttachment) {
                    msg = getString(cn.dxckj.welsatec.R.string.guess_msg);
                } else if (attachment instanceof GiftChatMsg) {
                    msg = getString(cn.dxckj.welsatec.R.string.gift_msg);
                } else if (attachment instanceof TipsTextMsg) {
                    // 提示类消息
                    TipsTextMsg tipMsg = (TipsTextMsg) attachment;
                    if (TextUtils.isEmpty(tipMsg.msg)) {
                        msg = getString(cn.dxckj.welsatec.R.string.unknown_tips_msg);
                    } else {
                        msg = tipMsg.msg;
                    }
                }
                return msg;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }

            @Override
            public void onRecentContactsLoaded() {}
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removing the task keeps the delayed chat from opening after the screen is left.
        // MessageFragment.userid is still set, so the next onResume schedules it again.
        if (pendingChatTask != null) {
            mainHandler.removeCallbacks(pendingChatTask);
        }
        // The child is marked hidden while paused; when this fragment is already hidden, the child
        // is left as it is.
        if (!hidden && recentFragment != null) {
            recentFragment.setHiddenType(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recentFragment != null) {
            recentFragment.setHiddenType(hidden);
        }
        // Any earlier task is removed first, so repeated resumes leave at most one scheduled.
        if (pendingChatTask != null) {
            mainHandler.removeCallbacks(pendingChatTask);
        }
        if (MessageFragment.userid != null) {
            pendingChatTask = new Runnable() {
                @Override
                public void run() {
                    RecentContactsFragment.isMsgFragment = true;
                    NimUIKit.startP2PSession(getContext(), MessageFragment.userid);
                    // Clearing the static userid after opening the chat keeps later resumes from
                    // opening the same chat again.
                    MessageFragment.userid = null;
                }
            };
            mainHandler.postDelayed(pendingChatTask, 500);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        // The child is told only when HomeActivity.sRunning is 0. Otherwise the value is just
        // stored and applied at the next onResume.
        if (recentFragment != null && HomeActivity.sRunning == 0) {
            recentFragment.setHiddenType(hidden);
        }
    }

    public String getUnreadSummary() {
        // Null until init has created the child fragment.
        if (recentFragment == null) {
            return null;
        } else {
            return recentFragment.getUnReadNear();
        }
    }

}
