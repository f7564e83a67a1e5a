package com.pingan.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A view made of the layout getViewId(). The constructor inflates it, binds the ButterKnife
 * fields and then calls init().
 */
public abstract class BaseFrameView extends FrameLayout {

    private Unbinder unbinder;

    public BaseFrameView(Context context) {
        this(context, null);
    }

    public BaseFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getViewId(), this);
        unbinder = ButterKnife.bind(this);
        init();
    }

    protected abstract int getViewId();

    protected void init() {
    }

    /**
     * Releases the bound views; the view is not used afterwards.
     */
    public void destroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
