/*
 * Shows a three-row picker list and reports the tapped row to a registered listener. onCreate
 * inflates the layout and binds the fixed option strings through an anonymous SimpleAdapter. Row
 * taps arrive in onItemClick, which maps position 0 to the album callback and position 1 to the
 * camera callback, then dismisses. show() widens the window to three quarters of the display
 * width, so the context passed in must be an Activity.
 */
package com.caldemex.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.adapter2.SimpleAdapter;
import com.caldemex.chat.adapter2.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class AvatarPickerDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Kept for the adapter and for show(), which casts it to Activity to read the display size.
     */
    private Context context;
    private OnAvatarActionListener listener;
    private ListView avatarList;
    private TextView titleView;

    public void setListener(OnAvatarActionListener listener) {
        this.listener = listener;
    }

    public AvatarPickerDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selectacatar_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        avatarList = findViewById(R.id.lv_avatar);
        titleView = findViewById(R.id.title);
        // Row order matters: onItemClick maps position 0 to album and 1 to camera, and the third
        // row, cancel, falls to the default branch and only dismisses.
        List<String> mList = Arrays.asList("从相册选择", "拍照", "取消");
        avatarList.setAdapter(new SimpleAdapter<String>(context, mList) {
            @Override
            public void convert(ViewHolder holder, int position, String s) {
                holder.setText2(R.id.tv_text, s);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_avatar;
            }
        });

        avatarList.setOnItemClickListener(this);

    }

    /**
     * Only takes effect once onCreate has found titleView; a call before the dialog is created is
     * silently ignored.
     */
    public void setTitle(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, taps do nothing and the dialog stays open, because the dismiss()
        // below is skipped.
        if (listener == null) {
            return;
        }
        switch (position) {
            case 0: {
                listener.onAlbumSelected();
                break;
            }
            case 1: {
                listener.onCameraSelected();
                break;
            }

            default:
                break;
        }
        dismiss();
    }

    @Override
    public void show() {
        // The width is applied after super.show(), which runs onCreate on first show. Example: a
        // 1080 px wide display gives p.width = 1080 * 3 / 4 = 810.
        super.show();
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值

        p.width = (int) (d.getWidth() * 3 / 4); // 宽度设置为屏幕的3/4
        getWindow().setAttributes(p);
    }

    public interface OnAvatarActionListener {
        void onAlbumSelected();

        void onCameraSelected();
    }
}
