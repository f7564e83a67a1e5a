/*
 * Wires the photograph, album and cancel rows of a photo-selection dialog to the dialog's one
 * onClick handler, and undoes that wiring on unbind. The constructor finds each row in the source
 * view, keeps a reference to it, and gives it a debouncing click listener that passes the clicked
 * view to target.onClick, so the handler tells the rows apart by view id. unbind clears the
 * listeners and references, and it works only once.
 */
package com.caldemex.chat.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {
    private SelectPhotoDialog target;
    private View photographView;
    private View albumView;
    private View cancelView;

    public SelectPhotoDialog_ViewBinding(SelectPhotoDialog target) {
        // Binds against the dialog window's decor view, so the window must already exist when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.rl_dialog_photograph, "method 'onClick'");
        this.photographView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog_album, "method 'onClick'");
        this.albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog_cancel, "method 'onClick'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws instead of clearing twice.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.photographView.setOnClickListener(null);
        this.photographView = null;
        this.albumView.setOnClickListener(null);
        this.albumView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
