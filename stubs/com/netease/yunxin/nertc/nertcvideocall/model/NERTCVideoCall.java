/*
 * Stand-in for NetEase's one-to-one call kit (com.netease.yunxin.nertc.nertcvideocall), which runs
 * calls over the signalling SDK and the NERTC engine: a local call, with no server, camera,
 * microphone or native code. A call connects locally: call (the caller) and accept (the callee of
 * an invitation from com.netease.nimlib.LocalSignalling) join a new channel at once and report,
 * each on its own turn of the main thread, the joined channel and its RTC id to the
 * JoinChannelCallBack and then the other account entering it to the delegates.
 * cancel, reject, hangup and leave end the call: their callback answers success and nothing more
 * is reported for it. No peer acts on its own here, so no rejection, busy, cancel or timeout from
 * the other side comes; its hang-up only when the server stand-in ends the call for it (hungUpBy).
 * getCid is the RTC id of the current or last channel.
 * The local camera and microphone switches are kept; a renderer draws nothing.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NERTCVideoCall {
    private static final NERTCVideoCall instance = new NERTCVideoCall();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    private long cid;
    private boolean inChannel;
    private boolean localVideoEnabled = true;
    private boolean localAudioMuted;

    public static NERTCVideoCall sharedInstance() {
        return instance;
    }

    public void addDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
        delegates.add(delegate);
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** The RTC id of the current channel, or of the last one after the call ended (0 before any). */
    public synchronized long getCid() {
        return cid;
    }

    /** Calls userId from selfUid in a new channel of the given type. */
    public void call(String userId, String selfUid, ChannelType type, JoinChannelCallBack callback) {
        join(null, type, userId, callback);
    }

    /** Accepts the invitation: joins its channel, where the inviting account already is. */
    public void accept(InviteParamBuilder invite, String selfUid, JoinChannelCallBack callback) {
        join(invite.getChannelId(), null, invite.getAccountId(), callback);
    }

    private void join(String channelId, ChannelType type, final String peer, final JoinChannelCallBack callback) {
        final long joined;
        synchronized (this) {
            joined = ++cid;
            inChannel = true;
        }
        final ChannelFullInfo info = new ChannelFullInfo(
                new ChannelBaseInfo(channelId != null ? channelId : String.valueOf(joined), type));
        report(joined, new Runnable() {
            @Override
            public void run() {
                callback.onJoinChannel(info, joined);
            }
        });
        report(joined, new Runnable() {
            @Override
            public void run() {
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onUserEnter(peer);
                }
            }
        });
    }

    /** Runs event on a later turn of the main thread, if channel joined is still the current one. */
    private void report(final long joined, final Runnable event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (NERTCVideoCall.this) {
                    if (!inChannel || cid != joined) {
                        return;
                    }
                }
                event.run();
            }
        });
    }

    /** The caller withdraws the call. */
    public void cancel(RequestCallback<Void> callback) {
        end(callback);
    }

    /** The callee turns the invitation down. */
    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        end(callback);
    }

    /** Ends the call in channelId for both sides. */
    public void hangup(String channelId, RequestCallback<Void> callback) {
        end(callback);
    }

    /** Leaves the current channel. */
    public void leave(RequestCallback<Void> callback) {
        end(callback);
    }

    /** The other account, userId, hangs up channel joined (an RTC id): if it is the current one, the delegates hear the call end. */
    public void hungUpBy(final String userId, final long joined) {
        report(joined, new Runnable() {
            @Override
            public void run() {
                synchronized (NERTCVideoCall.this) {
                    inChannel = false;
                }
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onCallEnd(userId);
                }
            }
        });
    }

    private void end(final RequestCallback<Void> callback) {
        synchronized (this) {
            inChannel = false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        });
    }

    public synchronized void enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    /** Binds the local camera's video to view, which draws nothing here. */
    public void setupLocalView(NERtcVideoView view) {
    }

    /** Binds userId's video to view, which draws nothing here. */
    public void setupRemoteView(NERtcVideoView view, String userId) {
    }
}
