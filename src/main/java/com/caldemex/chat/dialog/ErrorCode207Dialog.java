/*
 * Builds a dialog from server-supplied ErrorDialogInfo: an optional top image, a title, content
 * text, and one button per non-null ButtonInfo. setDialogInfo stores the data, and init reads it
 * to fill the views and create the buttons in list order. Button colours come from strings in the
 * data; an empty or unparseable string falls back to the default pink background or white text. A
 * button click either closes the dialog or opens the button's tag with LinkRouter and then closes.
 */
package com.caldemex.chat.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.tag.LinkRouter;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

public class ErrorCode207Dialog extends BaseDialog {
    /**
     * Must be set through setDialogInfo before init runs; if it is null, init leaves the layout as
     * inflated.
     */
    private ErrorDialogInfo dialogInfo;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(com.jpushlib.R.id.tv_title)
    TextView tv_title;
    @BindView(com.jpushlib.R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @Override
    protected int getDialogWidth() {
        // The width is the screen width minus 70dp, leaving 35dp on each side when centred.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(70);
    }


    @Override
    protected void init() {
        // Also stops when the dialog has no context, since every button created below needs one.
        if (dialogInfo == null || getContext() == null) {
            return;
        }
        // With no image URL the view is hidden, but the load below still puts the default drawable
        // into it.
        if (TextUtils.isEmpty(dialogInfo.bgimgUrl)) {
            iv_top.setVisibility(View.GONE);
        }
        ImageLoader2.load(TextUtils.isEmpty(dialogInfo.bgimgUrl) ?
                R.drawable.bg_dialog_top :
                dialogInfo.bgimgUrl, iv_top, ImageView.ScaleType.FIT_END);

        tv_title.setText(TextUtils.isEmpty(dialogInfo.title) ? "" : dialogInfo.title);
        tv_content.setText(TextUtils.isEmpty(dialogInfo.content) ? "" : dialogInfo.content);
        // Clears earlier buttons so a second init does not add duplicates.
        ll_option.removeAllViews();
        if (dialogInfo.button != null) {
            for (int i = 0; i < dialogInfo.button.size(); i++) {
                final ButtonInfo buttonInfo = dialogInfo.button.get(i);
                // Null entries are skipped without leaving a gap.
                if (buttonInfo != null) {
                    Button button = new Button(getContext());
                    // Each button fills the width at 40dp tall, with 15dp side margins and 10dp
                    // below, so buttons stack with a 10dp gap.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(40));
                    layoutParams.leftMargin = ScreenUtil.dp2px(15);
                    layoutParams.rightMargin = ScreenUtil.dp2px(15);
                    layoutParams.bottomMargin = ScreenUtil.dp2px(10);
                    button.setLayoutParams(layoutParams);
                    try {
                        // An empty colour uses the pink rounded resource; otherwise a
                        // GradientDrawable with 25dp corners is filled with the parsed colour.
                        if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                            button.setBackgroundResource(com.jpushlib.R.drawable.common_bg_pink_round30_sp);
                        } else {
                            int radius = ScreenUtil.dp2px(25);
                            int color = Color.parseColor(buttonInfo.getBackgroundColor());
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(color);
                            gradientDrawable.setCornerRadius(radius);
                            button.setBackground(gradientDrawable);
                        }
                    } catch (Exception e) {
                        // Color.parseColor throws for strings it cannot read, such as a colour
                        // name it does not know, so a bad value ends up with the default
                        // background.
                        button.setBackgroundResource(com.jpushlib.R.drawable.common_bg_pink_round30_sp);
                    }

                    try {
                        // The same fallback as for the background: an empty or unparseable text
                        // colour gives white.
                        button.setTextColor(TextUtils.isEmpty(buttonInfo.getTextColor()) ? ContextCompat.getColor(getContext(), com.jpushlib.R.color.white) : Color.parseColor(buttonInfo.getTextColor()));
                    } catch (Exception e) {
                        button.setTextColor(ContextCompat.getColor(getContext(), com.jpushlib.R.color.white));
                    }
                    // From API 24 the two-argument Html.fromHtml is used with flag 0, the legacy
                    // mode; older releases only have the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        button.setText(Html.fromHtml(buttonInfo.getText(), 0));
                    } else {
                        button.setText(Html.fromHtml(buttonInfo.getText()));
                    }

                    // setTextSize with a single number uses sp, so the label scales with the
                    // user's font setting.
                    button.setTextSize(16);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tag containing "closepopup" only closes the dialog. Any other tag,
                            // including null, is passed to LinkRouter.open before closing.
                            if (buttonInfo.getTag() == null || !buttonInfo.getTag().contains("closepopup")) {
                                LinkRouter.open(getActivity(), buttonInfo.getTag());
                                dismiss();
                            } else {
                                dismiss();
                            }
                        }
                    });
                    ll_option.addView(button);
                }
            }
        }
    }

    /**
     * Returns this so it can be chained; the info is read only when init runs.
     */
    public ErrorCode207Dialog setDialogInfo(ErrorDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
        return this;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_error207;
    }


}
