/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The @-mentions of the text being typed: an inserted "@name " is remembered with its account
 * until it is deleted from the text. The local IM has no team member list, so there is no member
 * picker to open; only robots are inserted (insertAitRobot).
 */
public class AitManager implements TextWatcher {

    /** The input that AitManager writes mentions into. */
    public interface AitTextChangeListener {
        void onTextAdd(String content, int start, int length);

        void onTextDelete(int start, int length);
    }

    private final boolean robotEnabled;

    /** account → its "@name " in the text, in insertion order. */
    private final Map<String, String> aitAccounts = new LinkedHashMap<>();

    private AitTextChangeListener listener;

    public AitManager(Context context, String teamId, boolean robotEnabled) {
        this.robotEnabled = robotEnabled;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void insertAitRobot(String account, String name, int start) {
        if (!robotEnabled || listener == null) {
            return;
        }
        String tag = "@" + name + " ";
        aitAccounts.put(account, tag);
        listener.onTextAdd(tag, start, tag.length());
    }

    /** The accounts mentioned in the text. */
    public List<String> getAllAitUserInfo() {
        return new ArrayList<>(aitAccounts.keySet());
    }

    /** Nothing to add: the local IM delivers a team message to no other member. */
    public IMMessage dealAitMsgClick(IMMessage message) {
        return message;
    }

    /** No member picker is opened, so no result comes back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void reset() {
        aitAccounts.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        for (Iterator<String> it = aitAccounts.values().iterator(); it.hasNext(); ) {
            if (!text.contains(it.next())) {
                it.remove();
            }
        }
    }
}
