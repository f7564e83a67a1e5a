/*
 * Shows an avatar, a message and a column of buttons built from an ErrorDialogInfo passed to
 * setData; setData must run before init for anything to appear. Each button's colors come from
 * strings in its ButtonInfo. An empty value or one that fails to parse falls back to a pink
 * drawable and white text. A tap either just closes, when the summary contains closepopup, or
 * opens the summary as a link. The chosen result code, 103 or 102, reaches the listener on
 * dismissal.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.caldemex.chat.tag.LinkRouter;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import java.util.List;

public class HeadTipsDialog extends BaseDialog {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(cn.dxckj.welsatec.R.id.tv_not_pass)
    TextView tv_not_pass;
    @BindView(cn.dxckj.welsatec.R.id.ll_option)
    LinearLayout ll_option;
    private ErrorDialogInfo info;
    private boolean allowNotPass;
    /**
     * 103 is the default, so closing by any means other than a link button reports 103.
     */
    private int resultCode = 103;

    public HeadTipsDialog setData(boolean allowNotPass, ErrorDialogInfo info) {
        this.info = info;
        this.allowNotPass = allowNotPass;
        return this;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(70f);
    }

    @Override
    protected int getLayoutID() {
        return cn.dxckj.welsatec.R.layout.dialog_head_tips;
    }

    @Override
    protected void init() {
        // Without info or a context, the layout stays as inflated and no buttons are added.
        if (info == null || getContext() == null) {
            return;
        }

        ImageLoader2.loadImage(info.avatar, iv_head);
        tv_content.setText(info.content);
        // tv_not_pass is shown only when the caller passed allowNotPass as true.
        tv_not_pass.setVisibility(allowNotPass ? View.VISIBLE : View.GONE);

        // Empties ll_option first, so it holds only the generated buttons.
        ll_option.removeAllViews();
        List<ButtonInfo> buttonList = info.button;
        if (buttonList == null) {
            return;
        }
        for (int i = 0; i < buttonList.size(); i++) {
            ButtonInfo buttonInfo = buttonList.get(i);
            // Null entries are skipped, so there can be fewer buttons than list entries.
            if (buttonInfo == null) {
                continue;
            }

            Button button = new Button(getContext());
            // Each button is full width and 40dp tall, with 10dp below it.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(40f));
            lp.bottomMargin = ScreenUtil.dp2px(10f);
            button.setLayoutParams(lp);
            try {
                // Color.parseColor accepts forms such as #RRGGBB and throws on anything else. The
                // catch falls back to the same pink drawable used for an empty value. A parsed
                // color gets a 25dp corner radius.
                if (TextUtils.isEmpty(buttonInfo.getBackgroundColor())) {
                    button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
                } else {
                    int radius = ScreenUtil.dp2px(25f);
                    int color = Color.parseColor(buttonInfo.getBackgroundColor());
                    GradientDrawable backgroundDrawable = new GradientDrawable();
                    backgroundDrawable.setColor(color);
                    backgroundDrawable.setCornerRadius(radius);
                    button.setBackground(backgroundDrawable);

                }
            } catch (Exception e) {
                button.setBackgroundResource(R.drawable.common_bg_pink_round10_sp);
            }

            try {
                // The label string is parsed as the text color; an empty or unparsable value gives
                // white.
                button.setTextColor(TextUtils.isEmpty(buttonInfo.getLabel()) ? ContextCompat.getColor(getContext(), R.color.white) : Color.parseColor(buttonInfo.getLabel()));
            } catch (Exception e) {
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            String update = buttonInfo.getName();
            // The name is rendered as HTML. The mode argument exists only from API 24, so older
            // versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                button.setText(Html.fromHtml(update, Html.FROM_HTML_MODE_LEGACY));
            } else {
                button.setText(Html.fromHtml(update));
            }

            button.setTextSize(16f);
            button.setOnClickListener(new View.OnClickListener() {
                // The listener captures buttonInfo. A summary containing closepopup only closes,
                // with 103. Any other summary, null included, goes to LinkRouter.open before
                // closing with 102.
                @Override
                public void onClick(View v) {
                    //关闭全部弹窗
                    if (buttonInfo.getSummary() != null && buttonInfo.getSummary().contains("closepopup")) {
                        resultCode = 103;
                        dismiss();
                    } else {
                        LinkRouter.open(getActivity(), buttonInfo.getSummary());
                        resultCode = 102;
                        dismiss();
                    }
                }
            });

            ll_option.addView(button);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports the code set by the last button tap, or 103 if no link button was tapped.
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, null);
        }
        super.onDismiss(dialog);
    }
}
