/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The local IM's recent sessions, newest first: avatar (a team's icon), name (a team's name), the
 * last message's digest, its time and the unread count. A tap goes to the callback, which also hears the total unread count.
 * While hidden the list is not redrawn; it catches up when shown.
 */
public class RecentContactsFragment extends TFragment {

    /** Set by the app when it opens a session from its message tab. */
    public static boolean isMsgFragment;

    private final List<RecentContact> items = new ArrayList<>();

    private final RecentAdapter adapter = new RecentAdapter();

    private RecentContactsCallback callback;

    private boolean hidden;

    private boolean dirty;

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            for (RecentContact recent : changed) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).getContactId().equals(recent.getContactId())
                            && items.get(i).getSessionType() == recent.getSessionType()) {
                        items.remove(i);
                    }
                }
                items.add(recent);
            }
            Collections.sort(items, new Comparator<RecentContact>() {
                @Override
                public int compare(RecentContact a, RecentContact b) {
                    return Long.compare(b.getTime(), a.getTime());
                }
            });
            refresh();
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void setHiddenType(boolean hidden) {
        this.hidden = hidden;
        if (!hidden && dirty) {
            refresh();
        }
    }

    /** The newest session with unread messages, or null. */
    public String getUnReadNear() {
        for (RecentContact recent : items) {
            if (recent.getUnreadCount() > 0) {
                return recent.getContactId();
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        refresh();
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    private void refresh() {
        dirty = hidden;
        if (!hidden) {
            adapter.notifyDataSetChanged();
        }
        int unread = 0;
        for (RecentContact recent : items) {
            unread += recent.getUnreadCount();
        }
        if (callback != null) {
            callback.onUnreadCountChange(unread);
        }
    }

    private String digest(RecentContact recent) {
        String digest = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(recent);
        } else if (callback != null && recent.getAttachment() != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        return digest != null ? digest : recent.getContent() != null ? recent.getContent() : "";
    }

    private static class Row extends RecyclerView.ViewHolder {
        final HeadImageView avatar;
        final TextView name;
        final TextView digest;
        final TextView time;
        final TextView unread;

        Row(LinearLayout view, HeadImageView avatar, TextView name, TextView digest, TextView time, TextView unread) {
            super(view);
            this.avatar = avatar;
            this.name = name;
            this.digest = digest;
            this.time = time;
            this.unread = unread;
        }
    }

    private class RecentAdapter extends RecyclerView.Adapter<Row> {

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = Math.round(10 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            HeadImageView avatar = new HeadImageView(context);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView name = new TextView(context);
            TextView digest = new TextView(context);
            digest.setSingleLine(true);
            texts.addView(name);
            texts.addView(digest);
            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            TextView time = new TextView(context);
            TextView unread = new TextView(context);
            right.addView(time);
            right.addView(unread);
            row.addView(avatar, 4 * pad, 4 * pad);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right);
            return new Row(row, avatar, name, digest, time, unread);
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            final RecentContact recent = items.get(position);
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
                row.avatar.loadTeamIconByTeam(team);
                row.name.setText(team == null ? recent.getContactId() : team.getName());
            } else {
                UserInfo userInfo = NimUIKitImpl.getUserInfoProvider().getUserInfo(recent.getContactId());
                row.avatar.loadBuddyAvatar(recent.getContactId());
                row.name.setText(userInfo == null ? recent.getContactId() : userInfo.getName());
            }
            row.digest.setText(digest(recent));
            row.time.setText(DateUtils.getRelativeTimeSpanString(recent.getTime()));
            row.unread.setText(String.valueOf(recent.getUnreadCount()));
            row.unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(recent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
