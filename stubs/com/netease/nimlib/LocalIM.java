/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib): a small local IM in place of NetEase's
 * servers, behind the SDK's service interfaces (NIMClient.getService returns this object).
 *
 * Login succeeds for any account that has a token. Each account has its own in-memory store:
 * the history of each session and the recent contacts. A message is stored with its attachment
 * written by MsgAttachment.toJson and read back through the parser the app registers, so what
 * the app reads is what it built. Observers and callbacks run on the main thread.
 *
 * A sent message reaches the other side as the IM's server delivers it: a one-to-one message the
 * peer's store, a team message the store of each of the team's members (the app's server makes
 * them members, addTeamMember). An account that is not the signed-in one finds it, counted unread,
 * in its recent contacts when it next signs in; the signed-in one gets it at once, through the
 * observers. Custom notifications for another account wait for its next sign-in.
 *
 * Other incoming traffic enters through receiveMessage, deliver, receiveNotification,
 * receiveReceipt and kickOut (the app's server stand-in or a test calls them). The user service
 * hands out each account's name and avatar as the app's server gave them (updateUserInfo), the
 * team service each team's name and icon (updateTeamInfo).
 */
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

public final class LocalIM implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService, TeamService {

    /** One account's sessions and recent contacts, by sessionKey, and the notifications it has yet to get. */
    private static class Store {
        final Map<String, List<IMMessageImpl>> history = new HashMap<>();
        final Map<String, RecentContactImpl> recents = new HashMap<>();
        final List<CustomNotification> notifications = new ArrayList<>();
    }

    /** An account's profile on the IM: its name, avatar and the app's JSON about it; or a team's name and icon. */
    private static final class User implements NimUserInfo, Team {
        final String name;
        final String avatar;
        final String extension;

        User(String name, String avatar, String extension) {
            this.name = name;
            this.avatar = avatar;
            this.extension = extension;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getExtension() {
            return extension;
        }

        @Override
        public String getIcon() {
            return avatar;
        }
    }

    private static volatile LocalIM instance = new LocalIM();

    private final Map<String, Store> stores = new HashMap<>();
    /** The members of each team, by team id. */
    private final Map<String, Set<String>> teams = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> teamInfos = new HashMap<>();
    private final CopyOnWriteArrayList<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private volatile MsgAttachmentParser parser;
    private String account;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    /** NIMClient.toggleNotification's switch; the local IM posts no status-bar notices. */
    private volatile boolean notificationOn = true;

    public static LocalIM get() {
        return instance;
    }

    /** A fresh client, as at process start: nobody logged in, empty stores, no observers. */
    public static void reset() {
        instance = new LocalIM();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public synchronized String getAccount() {
        return account;
    }

    public void toggleNotification(boolean on) {
        notificationOn = on;
    }

    // ---------------------------------------------------------------- AuthService(Observer)

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return LocalFuture.failed(302);
        }
        List<CustomNotification> pending;
        synchronized (this) {
            account = info.getAccount();
            pending = new ArrayList<>(store(account).notifications);
            store(account).notifications.clear();
        }
        dispatch(statusObservers, StatusCode.LOGINING);
        dispatch(statusObservers, StatusCode.LOGINED);
        for (CustomNotification notification : pending) {
            receiveNotification(notification);
        }
        return LocalFuture.success(info);
    }

    @Override
    public void logout() {
        leave(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    private void leave(StatusCode code) {
        synchronized (this) {
            account = null;
            chattingAccount = null;
        }
        dispatch(statusObservers, code);
    }

    // ---------------------------------------------------------------- MsgService

    /**
     * The server side of the system account 1000 (the server stand-in sets it): a custom message
     * sent to it goes there as (sender, attachment JSON); an answer other than 200 fails the send.
     */
    public static volatile BiFunction<String, String, Integer> systemAccount;

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        int code = "1000".equals(msg.getSessionId()) && msg.getAttachment() != null && systemAccount != null
                ? systemAccount.apply(msg.getFromAccount(), msg.getAttachment().toJson(false)) : 200;
        msg.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
        IMMessageImpl message = (IMMessageImpl) msg;
        add(getAccount(), message);
        if (code != 200) {
            return LocalFuture.<Void>failed(code);
        }
        String content = message.content;
        String attachJson = message.attachment != null ? message.attachment.toJson(false) : message.attachStr;
        if (message.sessionType == SessionTypeEnum.P2P && !message.sessionId.equals(message.fromAccount)) {
            deliver(message.sessionId, SessionTypeEnum.P2P, message.fromAccount, message.fromAccount, content, attachJson);
        } else if (message.sessionType == SessionTypeEnum.Team) {
            deliverToTeam(message.sessionId, message.fromAccount, content, attachJson, false);
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        add(getAccount(), (IMMessageImpl) msg);
        if (notify) {
            dispatch(messageObservers, Collections.singletonList(msg));
        }
        return LocalFuture.success(null);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage msg) {
        replace(store(), (IMMessageImpl) msg);
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage msg) {
        IMMessageImpl stored = find(store(), msg);
        if (stored != null) {
            stored.status = msg.getStatus();
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        RecentContact cleared = null;
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
            RecentContactImpl recent = account == null ? null : store().recents.get(sessionKey(sessionType, account));
            if (recent != null && recent.unreadCount > 0) {
                recent.unreadCount = 0;
                cleared = recent.restore(parser);
            }
        }
        if (cleared != null) {
            dispatch(recentObservers, Collections.singletonList(cleared));
        }
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String to = notification.getSessionId();
        if (notification.getSessionType() == SessionTypeEnum.P2P && to != null && to.equals(getAccount())) {
            receiveNotification(notification);
        } else if (notification.getSessionType() == SessionTypeEnum.P2P && to != null && !notification.isSendToOnlineUserOnly()) {
            CustomNotification incoming = new CustomNotification();
            incoming.setSessionId(getAccount());
            incoming.setSessionType(SessionTypeEnum.P2P);
            incoming.setContent(notification.getContent());
            deliverNotification(to, incoming);
        }
        return LocalFuture.success(null);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContactImpl> recents = new ArrayList<>(store().recents.values());
        Collections.sort(recents, new Comparator<RecentContactImpl>() {
            @Override
            public int compare(RecentContactImpl a, RecentContactImpl b) {
                return Long.compare(b.last.time, a.last.time);
            }
        });
        List<RecentContact> result = new ArrayList<>();
        for (RecentContactImpl recent : recents) {
            result.add(recent.restore(parser));
        }
        return result;
    }

    @Override
    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        List<IMMessageImpl> list = store().history.get(sessionKey(anchor.getSessionType(), anchor.getSessionId()));
        if (list == null) {
            return result;
        }
        int index = -1;
        for (int i = 0; i < list.size() && index < 0; i++) {
            if (list.get(i).uuid.equals(anchor.getUuid())) {
                index = i;
            }
        }
        int from;
        int to;
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            to = index >= 0 ? index : countUpTo(list, anchor.getTime() > 0 ? anchor.getTime() : Long.MAX_VALUE);
            from = Math.max(0, to - limit);
        } else {
            from = index >= 0 ? index + 1 : countUpTo(list, anchor.getTime());
            to = Math.min(list.size(), from + limit);
        }
        for (int i = from; i < to; i++) {
            result.add(list.get(i).restore(parser));
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    // ---------------------------------------------------------------- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(messageObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(notificationObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        observe(receiptObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    // ---------------------------------------------------------------- incoming traffic

    /**
     * A message from fromAccount reaches this account: sessionId is the sender for P2P, the team
     * for Team. With attachJson it is a custom message whose attachment the registered parser
     * reads; without, a text message. It is stored, counted unread unless its session is the
     * chatting one, and handed to observeReceiveMessage. One's own message comes as sent (Out).
     */
    public IMMessage receiveMessage(SessionTypeEnum sessionType, String sessionId, String fromAccount,
                                    String content, String attachJson) {
        return deliver(getAccount(), sessionType, sessionId, fromAccount, content, attachJson);
    }

    /**
     * As receiveMessage, for account toAccount: the signed-in one gets it at once, another finds it
     * in its store when it next signs in. Answers the message as stored.
     */
    public IMMessage deliver(String toAccount, SessionTypeEnum sessionType, String sessionId, String fromAccount,
                             String content, String attachJson) {
        IMMessageImpl wire = new IMMessageImpl(sessionId, sessionType,
                attachJson == null ? MsgTypeEnum.text : MsgTypeEnum.custom, System.currentTimeMillis());
        wire.fromAccount = fromAccount;
        NimUserInfo sender = getUserInfo(fromAccount);
        wire.fromNick = sender == null ? null : sender.getName();
        wire.direct = fromAccount != null && fromAccount.equals(toAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        wire.status = MsgStatusEnum.success;
        wire.content = content;
        wire.attachStr = attachJson;
        IMMessageImpl message = wire.restore(parser);
        add(toAccount, message);
        if (toAccount != null && toAccount.equals(getAccount())) {
            dispatch(messageObservers, Collections.<IMMessage>singletonList(message));
        }
        return message;
    }

    /** A message from fromAccount to team teamId reaches its members (the sender too when toSender). */
    public void deliverToTeam(String teamId, String fromAccount, String content, String attachJson, boolean toSender) {
        List<String> members;
        synchronized (this) {
            Set<String> team = teams.get(teamId);
            members = team == null ? new ArrayList<String>() : new ArrayList<>(team);
        }
        for (String member : members) {
            if (toSender || !member.equals(fromAccount)) {
                deliver(member, SessionTypeEnum.Team, teamId, fromAccount, content, attachJson);
            }
        }
    }

    /** Makes account a member of team teamId; false when it was one already. */
    public synchronized boolean addTeamMember(String teamId, String account) {
        Set<String> members = teams.get(teamId);
        if (members == null) {
            members = new LinkedHashSet<>();
            teams.put(teamId, members);
        }
        return members.add(account);
    }

    /** The app's server sets an account's name, avatar and the app's JSON about it (the extension). */
    public synchronized void updateUserInfo(String account, String name, String avatar, String extension) {
        users.put(account, new User(name, avatar, extension));
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    /** The app's server sets a team's name and icon. */
    public synchronized void updateTeamInfo(String teamId, String name, String icon) {
        teamInfos.put(teamId, new User(name, icon, null));
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teamInfos.get(teamId);
    }

    public void receiveNotification(CustomNotification notification) {
        dispatch(notificationObservers, notification);
    }

    /** A custom notification for account to: at once if it is signed in, else at its next sign-in. */
    public void deliverNotification(String to, CustomNotification notification) {
        synchronized (this) {
            if (!to.equals(account)) {
                store(to).notifications.add(notification);
                return;
            }
        }
        receiveNotification(notification);
    }

    /** The peer of a P2P session has read this account's messages up to time. */
    public void receiveReceipt(String sessionId, long time) {
        dispatch(receiptObservers, Collections.singletonList(new MessageReceipt(sessionId, time)));
    }

    /** Another client logged in with this account: this one is logged out with KICKOUT. */
    public void kickOut() {
        leave(StatusCode.KICKOUT);
    }

    // ---------------------------------------------------------------- the store

    private Store store() {
        return store(account);
    }

    private Store store(String owner) {
        String key = owner == null ? "" : owner;
        Store store = stores.get(key);
        if (store == null) {
            store = new Store();
            stores.put(key, store);
        }
        return store;
    }

    private static String sessionKey(SessionTypeEnum sessionType, String sessionId) {
        return sessionType + "/" + sessionId;
    }

    /**
     * Stores message in owner's store (over its earlier copy, if stored); when owner is the
     * signed-in account, tells the recent-contact observers.
     */
    private void add(String owner, IMMessageImpl message) {
        RecentContact changed;
        boolean signedIn;
        synchronized (this) {
            signedIn = owner != null && owner.equals(account);
            Store store = store(owner);
            String key = sessionKey(message.sessionType, message.sessionId);
            if (!replace(store, message)) {
                IMMessageImpl stored = message.snapshot();
                List<IMMessageImpl> list = store.history.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    store.history.put(key, list);
                }
                list.add(stored);
                RecentContactImpl recent = store.recents.get(key);
                if (recent == null) {
                    recent = new RecentContactImpl(message.sessionId, message.sessionType);
                    store.recents.put(key, recent);
                }
                recent.last = stored;
                boolean chatting = signedIn && message.sessionId != null && message.sessionId.equals(chattingAccount)
                        && message.sessionType == chattingType;
                if (message.direct == MsgDirectionEnum.In && !chatting
                        && (message.config == null || message.config.enableUnreadCount)) {
                    recent.unreadCount++;
                }
            }
            changed = store.recents.get(key).restore(parser);
        }
        if (signedIn) {
            dispatch(recentObservers, Collections.singletonList(changed));
        }
    }

    /** Writes message over its stored copy; false when it is not stored. */
    private boolean replace(Store store, IMMessageImpl message) {
        String key = sessionKey(message.sessionType, message.sessionId);
        List<IMMessageImpl> list = store.history.get(key);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).uuid.equals(message.uuid)) {
                IMMessageImpl stored = message.snapshot();
                list.set(i, stored);
                RecentContactImpl recent = store.recents.get(key);
                if (recent.last.uuid.equals(message.uuid)) {
                    recent.last = stored;
                }
                return true;
            }
        }
        return false;
    }

    private static IMMessageImpl find(Store store, IMMessage message) {
        List<IMMessageImpl> list = store.history.get(sessionKey(message.getSessionType(), message.getSessionId()));
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).uuid.equals(message.getUuid())) {
                return list.get(i);
            }
        }
        return null;
    }

    /** How many leading messages of list are not newer than time. */
    private static int countUpTo(List<IMMessageImpl> list, long time) {
        int n = 0;
        while (n < list.size() && list.get(n).time <= time) {
            n++;
        }
        return n;
    }

    private static <T> void observe(CopyOnWriteArrayList<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            observers.addIfAbsent(observer);
        } else {
            observers.remove(observer);
        }
    }

    private static <T> void dispatch(final List<Observer<T>> observers, final T event) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : observers) {
                    observer.onEvent(event);
                }
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
