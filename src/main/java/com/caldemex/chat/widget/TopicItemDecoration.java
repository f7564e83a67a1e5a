package com.caldemex.chat.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pingan.baselibs.utils.ScreenUtil;

/**
 * The gap around each topic tile: 5 dp on every side, so neighbouring tiles stand 10 dp apart.
 */
public class TopicItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = ScreenUtil.dp2px(5f);
        outRect.set(space, space, space, space);
    }
}
