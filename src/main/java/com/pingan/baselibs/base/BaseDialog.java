package com.pingan.baselibs.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * Base dialog. The arguments go to parseBundle(), the layout getLayoutID() is inflated and bound,
 * and init() runs once the view and the dialog exist; the window takes the subclass's width,
 * height, gravity and style when it starts.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Told the outcome by subclasses; set with setResultListener().
     */
    protected DialogResultListener resultListener;
    /**
     * True once the dialog has been dismissed.
     */
    protected boolean dismissed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        if (getArguments() != null) {
            parseBundle(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(cancelOutside());
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only size, gravity and background are set, so offsets that init() gave the window stay.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getDiaLogHeight();
        params.gravity = getGravity();
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
        super.onDismiss(dialog);
    }

    public BaseDialog setResultListener(DialogResultListener listener) {
        resultListener = listener;
        return this;
    }

    protected void showKeyboard(boolean show) {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = view.findFocus();
        if (show && focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else if (!show) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract int getLayoutID();

    protected abstract void init();

    protected void parseBundle(Bundle bundle) {
    }

    protected boolean cancelOutside() {
        return true;
    }

    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getDiaLogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * A style resource, or 0 for the default dialog theme.
     */
    protected int getDialogStyle() {
        return 0;
    }

    public interface DialogResultListener {
        void onDialogResult(int resultCode, Intent data);
    }
}
