package com.netease.nim.avchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;
import com.pingan.baselibs.AppContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 本地电话状态. While an observer is registered, the phone's call state broadcasts are watched; when
 * a phone call is taken (off hook) the observers are told to hang up the app's call. The event is
 * TelephonyManager.CALL_STATE_OFFHOOK.
 */
public class PhoneCallStateObserver {
    private static final PhoneCallStateObserver instance = new PhoneCallStateObserver();

    private final List<Observer<Integer>> observers = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    public static PhoneCallStateObserver getInstance() {
        return instance;
    }

    public synchronized void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
        Context context = AppContext.getContext();
        if (!observers.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
                        for (Observer<Integer> observer : observers) {
                            observer.onEvent(TelephonyManager.CALL_STATE_OFFHOOK);
                        }
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        } else if (observers.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
