/*
 * A bottom sheet offering camera, album or cancel, built on a plain Dialog rather than BaseDialog.
 * onCreate inflates the layout and registers this class as the click listener on the three rows.
 * onClick forwards the choice to the PhotoSelectListener given through setListener, then closes
 * the dialog.
 */
package com.caldemex.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import cn.dxckj.welsatec.R;

public class SelectPhotoDialog extends Dialog implements View.OnClickListener {

    public interface PhotoSelectListener {
        void onPhotographClick();

        void onAlbumClick();
    }

    @Override
    @OnClick({R.id.rl_dialog_photograph, R.id.rl_dialog_album, R.id.rl_dialog_cancel})
    public void onClick(View v) {
        // With no listener set, a tap on any row, cancel included, returns here and leaves the
        // dialog open.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_dialog_photograph:
                listener.onPhotographClick();
                break;
            case R.id.rl_dialog_album:
                listener.onAlbumClick();
                break;
            case R.id.rl_dialog_cancel:
                dismiss();
                break;
        }
        // Every handled tap ends here, so both choices close the dialog after their callback runs.
        dismiss();
    }

    private PhotoSelectListener listener;

    public SelectPhotoDialog(Context context) {
        super(context, R.style.DialogStyle);
        // Kept to reach the activity's window manager in onCreate; the context passed in must be
        // an Activity, or the cast there fails.
        this.context = context;
    }

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_photo_dialog);

        RelativeLayout photographLayout = findViewById(R.id.rl_dialog_photograph);
        RelativeLayout albumLayout = findViewById(R.id.rl_dialog_album);
        RelativeLayout cancelLayout = findViewById(R.id.rl_dialog_cancel);
        photographLayout.setOnClickListener(this);
        albumLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
        // Sizes the window to the full display width and half its height, pinned to the bottom: a
        // 1080×1920 display gives 1080×960.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = d.getHeight() / 2;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
    }

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }
}
