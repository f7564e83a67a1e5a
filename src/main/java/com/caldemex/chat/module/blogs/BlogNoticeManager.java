package com.caldemex.chat.module.blogs;

import android.text.TextUtils;

import com.netease.nim.uikit.mochat.custommsg.CustomMsgParser;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * The blog tab's red dots, pushed as TOOLTIP_DOT notifications: the number of new blogs of
 * followed users (position "new_blogs") and the latest comment notice (position "blog_comment").
 * It listens from the app's start (MoChatApplication), so the notices handed over at sign-in are kept
 * too; the blog tab hears them from setListener until release.
 */
public class BlogNoticeManager {

    public interface Listener {
        /**
         * @return false when the follow tab is open, so the new blogs count as seen
         */
        boolean onFollowUnreadChanged(int count);

        void showNewsTips(ToolTipsMsg data);
    }

    private static final BlogNoticeManager instance = new BlogNoticeManager();

    private Listener listener;
    private int followUnreadCount;
    private ToolTipsMsg newsTips;

    private final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            String content = notification.getContent();
            BaseCustomMsg msg = TextUtils.isEmpty(content) ? null : CustomMsgParser.parseMsg(content);
            if (msg instanceof ToolTipsMsg) {
                onTips((ToolTipsMsg) msg);
            }
        }
    };

    public static BlogNoticeManager getInstance() {
        return instance;
    }

    public void start() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        if (newsTips != null) {
            listener.showNewsTips(newsTips);
        }
    }

    private void onTips(ToolTipsMsg msg) {
        if (ToolTipsMsg.Type.BLOG_NEWS_FOCUS.equals(msg.position)) {
            followUnreadCount = msg.number;
            if (listener != null && !listener.onFollowUnreadChanged(followUnreadCount)) {
                followUnreadCount = 0;
            }
        } else if (ToolTipsMsg.Type.BLOG_NEWS_COMMENT.equals(msg.position)) {
            newsTips = msg;
            if (listener != null) {
                listener.showNewsTips(msg);
            }
        }
    }

    public int getFollowUnreadCount() {
        return followUnreadCount;
    }

    public void clearFollowUnread() {
        followUnreadCount = 0;
    }

    public void clearNewsTips() {
        newsTips = null;
    }

    public void release() {
        listener = null;
    }
}
