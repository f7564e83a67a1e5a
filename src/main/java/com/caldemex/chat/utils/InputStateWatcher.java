package com.caldemex.chat.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Watches text fields and reports, on every change, whether all of them are filled.
 */
public class InputStateWatcher implements TextWatcher {

    public interface OnStateChangedListener {
        void onStateChanged(boolean isCanClick);
    }

    private final TextView[] views;
    private OnStateChangedListener listener;

    public InputStateWatcher(TextView... views) {
        this.views = views;
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
    }

    public void setListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener == null) {
            return;
        }
        boolean filled = true;
        for (TextView view : views) {
            filled &= !TextUtils.isEmpty(view.getText());
        }
        listener.onStateChanged(filled);
    }
}
