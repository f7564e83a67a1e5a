/*
 * Supplies the row layout item_sms_layout and a per-row convert hook to the adapter2 SimpleAdapter
 * base, for the list of strings passed to the constructor.
 */
package com.caldemex.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.adapter2.SimpleAdapter;
import com.caldemex.chat.adapter2.ViewHolder;

import java.util.List;

public class SmsAdapter extends SimpleAdapter<String> {

    /**
     * Hands the context and the string list straight to the base class.
     */
    public SmsAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sms_layout;
    }

    @Override
    public void convert(ViewHolder holder, int i, String s) {
        ImageView ivSmsAvatar = (ImageView) holder.findView(R.id.iv_sms_avatar);
    }
}
