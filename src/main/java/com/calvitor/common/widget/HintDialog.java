/*
 * Builds a fixed-width hint dialog from dialog_limit_hint_layout, whose four text views are bound
 * by ButterKnife in the constructor and then set through chained setters before show. Dismissing
 * clears the stored context, which makes each instance single-use.
 */
package com.calvitor.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvitor.common.R;
import com.pingan.baselibs.utils.ScreenUtil;

public class HintDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    private Dialog dialog;
    private Context context;

    public HintDialog(Context context) {
        this.context = context;
        setupViews();
    }

    protected void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_limit_hint_layout, null);
        // Binding has to run before the listener below and before any setter, because all of them
        // use the bound fields.
        ButterKnife.bind(this, view);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is three quarters of the screen in integer math, for example 1080 px gives 810 px.
        params.width = ScreenUtil.screenWidth * 3 / 4;
        dialog.getWindow().setAttributes(params);
        // Default close action; setDismiss with a non-null listener replaces it, and that listener
        // then has to close the dialog itself.
        tvDismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }

        });
    }

    public HintDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public HintDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public HintDialog setOption(View.OnClickListener listener, String option) {
        if (null != listener) tvOption.setOnClickListener(listener);
        // A null listener keeps whatever listener tvOption already has, and an empty or null label
        // falls back to the default text.
        tvOption.setText(TextUtils.isEmpty(option) ? "知道了" : option);
        return this;
    }

    public HintDialog setDismiss(View.OnClickListener listener, String dismiss) {
        if (null != listener) tvDismiss.setOnClickListener(listener);
        if (!TextUtils.isEmpty(dismiss)) tvDismiss.setText(dismiss);
        tvDismiss.setVisibility(View.VISIBLE);
        return this;
    }

    public HintDialog showDismissButton() {
        tvDismiss.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        // Once dismiss has nulled the context, show does nothing.
        if (dialog != null && context != null) dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        this.context = null;
    }
}
