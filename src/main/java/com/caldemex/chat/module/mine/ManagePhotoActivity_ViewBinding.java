/*
 * Binds ManagePhotoActivity's rv_manage_list field to the view with id rv_manage_list, searching
 * the window's decor view unless another root is given, and clears that field on unbind.
 */
package com.caldemex.chat.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class ManagePhotoActivity_ViewBinding implements Unbinder {
    private ManagePhotoActivity target;

    public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target, View source) {
        this.target = target;

        target.rv_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_manage_list, "field 'rv_manage_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ManagePhotoActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_manage_list = null;
    }
}
