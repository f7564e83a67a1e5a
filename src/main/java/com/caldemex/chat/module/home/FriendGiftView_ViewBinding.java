/*
 * Binds FriendGiftView's recyclerView field to the pull_recycler_view view found in a root view,
 * and unbind() clears it again; unbind() can run only once.
 */
package com.caldemex.chat.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class FriendGiftView_ViewBinding implements Unbinder {
    private FriendGiftView target;

    /**
     * The view serves as its own lookup root, so pull_recycler_view must be among its children.
     */
    public FriendGiftView_ViewBinding(FriendGiftView target) {
        this(target, target);
    }

    public FriendGiftView_ViewBinding(FriendGiftView target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FriendGiftView target = this.target;
        // A second unbind() throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
