/*
 * Stand-in for NetEase's AVChat SDK (com.netease.nimlib.sdk.avchat): a local call engine, with no
 * server, camera, microphone, speaker or native code. A call connects locally: call2 answers with
 * the new call and then reports, each on its own turn of the main thread, the callee's agreement
 * (to the callee-ack observers), the joined channel, the peer in the channel and the established
 * call (to the state observers); accept2 joins a call the same way. hangUp2 or disableRtc end the
 * current call, and nothing is reported for it after that. No peer acts on its own here, so the
 * hang-up, control and other-client notices are never sent. The local mute and speaker switches and
 * the parameters are kept and read back; a renderer draws nothing and snapshots are never called
 * back. A camera is a device: once the preview starts with a capturer set up, a capture thread (with
 * a Looper) hands plain frames (solid grey NV21 at the preview size, at the frame rate set) to the
 * state observers' frame filter while KEY_VIDEO_FRAME_FILTER is on, until the preview stops.
 */
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {
    /** The code onJoinedChannel reports for a successful join. */
    private static final int JOIN_OK = 200;
    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;
    /** AVChatVideoFrame.format of an NV21 frame (1 is YUV420). */
    private static final int FORMAT_NV21 = 2;

    private static final AVChatManager instance = new AVChatManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCalleeAckEvent>> calleeAckObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatControlEvent>> controlObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatOnlineAckEvent>> onlineAckObservers = new CopyOnWriteArrayList<>();
    private final Map<String, Object> parameters = new HashMap<>();
    private AVChatCameraCapturer capturer;
    /** The capture thread while the preview runs, else null. */
    private HandlerThread capture;
    private long lastChatId;
    private long currentChatId;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speaker = true;

    public static AVChatManager getInstance() {
        return instance;
    }

    // ---------------------------------------------------------------- observers

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        observe(stateObservers, observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        observe(calleeAckObservers, observer, register);
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
        observe(controlObservers, observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        observe(hangUpObservers, observer, register);
    }

    public void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register) {
        observe(onlineAckObservers, observer, register);
    }

    private static <T> void observe(List<T> observers, T observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    // ---------------------------------------------------------------- the call

    public synchronized long getCurrentChatId() {
        return currentChatId;
    }

    /** Calls account; the call is agreed and connected at once (see the top of this file). */
    public void call2(final String account, AVChatType callType, AVChatNotifyOption option,
                      final AVChatCallback<AVChatData> callback) {
        final long chatId;
        synchronized (this) {
            chatId = ++lastChatId;
            currentChatId = chatId;
        }
        final AVChatData data = new AVChatData(chatId, account, callType);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
        report(chatId, new Runnable() {
            @Override
            public void run() {
                AVChatCalleeAckEvent ack = new AVChatCalleeAckEvent(chatId, AVChatEventType.CALLEE_ACK_AGREE);
                for (Observer<AVChatCalleeAckEvent> observer : calleeAckObservers) {
                    observer.onEvent(ack);
                }
            }
        });
        connect(chatId, account);
    }

    /** Joins the call chatId; the caller is already in it, so the call is established at once. */
    public void accept2(long chatId, final AVChatCallback<Void> callback) {
        synchronized (this) {
            currentChatId = chatId;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        });
        connect(chatId, null);
    }

    private void connect(long chatId, final String peer) {
        report(chatId, new Runnable() {
            @Override
            public void run() {
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onJoinedChannel(JOIN_OK, null, null, 0);
                }
            }
        });
        if (peer != null) {
            report(chatId, new Runnable() {
                @Override
                public void run() {
                    for (AVChatStateObserver observer : stateObservers) {
                        observer.onUserJoined(peer);
                    }
                }
            });
        }
        report(chatId, new Runnable() {
            @Override
            public void run() {
                for (AVChatStateObserver observer : stateObservers) {
                    observer.onCallEstablished();
                }
            }
        });
    }

    /** Runs event on a later turn of the main thread, if chatId is still the current call then. */
    private void report(final long chatId, final Runnable event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getCurrentChatId() == chatId) {
                    event.run();
                }
            }
        });
    }

    public void hangUp2(long chatId, final AVChatCallback<Void> callback) {
        synchronized (this) {
            if (currentChatId == chatId) {
                currentChatId = 0;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        });
    }

    // ---------------------------------------------------------------- engine switches

    public void enableRtc() {
    }

    /** Closes the engine: the current call ends and the switches go back to their defaults. */
    public synchronized void disableRtc() {
        stopVideoPreview();
        currentChatId = 0;
        capturer = null;
        localAudioMuted = false;
        localVideoMuted = false;
        speaker = true;
    }

    public void enableVideo() {
    }

    public void disableVideo() {
    }

    public synchronized void startVideoPreview() {
        if (capture != null || capturer == null) {
            return;
        }
        capture = new HandlerThread("camera capture");
        capture.start();
        final Handler frames = new Handler(capture.getLooper());
        Object rate = parameters.get(AVChatParameters.KEY_VIDEO_FRAME_RATE);
        final long interval = 1000 / (rate instanceof Integer && (Integer) rate > 0 ? (Integer) rate : 15);
        frames.post(new Runnable() {
            @Override
            public void run() {
                boolean filter;
                synchronized (AVChatManager.this) {
                    filter = Boolean.TRUE.equals(parameters.get(AVChatParameters.KEY_VIDEO_FRAME_FILTER));
                }
                if (filter) {
                    AVChatVideoFrame frame = new AVChatVideoFrame();
                    frame.width = PREVIEW_WIDTH;
                    frame.height = PREVIEW_HEIGHT;
                    frame.format = FORMAT_NV21;
                    frame.data = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
                    Arrays.fill(frame.data, (byte) 0x80);
                    frame.dataLen = frame.data.length;
                    for (AVChatStateObserver observer : stateObservers) {
                        observer.onVideoFrameFilter(frame, false);
                    }
                }
                frames.postDelayed(this, interval);
            }
        });
    }

    public synchronized void stopVideoPreview() {
        if (capture != null) {
            capture.quit();
            capture = null;
        }
    }

    public synchronized void setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
    }

    public synchronized void setParameters(AVChatParameters params) {
        parameters.putAll(params.toMap());
    }

    public synchronized void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    /** Binds a renderer to the local video (null unbinds); the renderer draws nothing here. */
    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        return true;
    }

    /** Binds a renderer to account's video (null unbinds); the renderer draws nothing here. */
    public boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        return true;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public synchronized void setSpeaker(boolean on) {
        speaker = on;
    }

    public synchronized boolean speakerEnabled() {
        return speaker;
    }

    /** No frame has been rendered to take a snapshot of, so the request is refused. */
    public boolean takeSnapshot(String account) {
        return false;
    }
}
