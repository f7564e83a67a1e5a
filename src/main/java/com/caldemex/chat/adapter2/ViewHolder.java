/*
 * Wraps one inflated row view and caches its child views by id, so repeated binds in adapters
 * avoid findViewById. The holder stores itself in the row's tag, which lets get recover it from a
 * recycled convertView. The setters look up a child through findView and return this for chaining.
 */
package com.caldemex.chat.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private View itemView;
    private SparseArray<View> views;

    public ViewHolder(Context context, int layoutId) {
        this.views = new SparseArray<View>();
        // Inflating with no parent means layout parameters on the layout's root element are not
        // applied.
        itemView = LayoutInflater.from(context).inflate(layoutId, null);
        itemView.setTag(this);
    }

    /**
     * 获取ViewHolder,有则取出使用,没有则创建
     */
    public static ViewHolder get(Context context, View convertView, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, layoutId);
        } else {
            // This assumes convertView was created by this class; a view whose tag holds something
            // else fails the cast.
            return (ViewHolder) convertView.getTag();
        }
    }

    /**
     * 执行findviewbyid
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id caches null, so the tree lookup is repeated on every call for such ids.
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller assigns
        // the result.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public ViewHolder setText2(int viewId, String text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextRes(int viewId, int strId) {
        TextView tv = findView(viewId);
        tv.setText(strId);
        return this;
    }

    public ViewHolder setTextColor2(int viewId, int colorId) {
        TextView tv = findView(viewId);
        tv.setTextColor(colorId);
        return this;
    }

    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundId) {
        findView(viewId).setBackgroundResource(backgroundId);
        return this;
    }

    public ViewHolder setBackgroundColor2(int viewId, int colorId) {
        findView(viewId).setBackgroundColor(colorId);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its space.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageRes(int viewId, int imageId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(imageId);
        return this;
    }
}
