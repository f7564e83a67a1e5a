/*
 * Centered terms dialog. Its body text mixes a string resource with two tappable document titles,
 * and tapping a title opens that title's web page through AppRouter. Agree reports RESULT_AGREE to
 * the optional resultListener and then dismisses; disagree only dismisses.
 */
package com.caldemex.chat.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.net.URLEncoder;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.util.TextUtil;

/**
 * Description :协议
 */
public class AgreementTipsDialog extends BaseDialog {

    /**
     * Result code passed to resultListener.onDialogResult when the agree button is tapped.
     */
    public static final int RESULT_AGREE = 1;
    public static final int RESULT_DISAGREE = 2;

    @BindView(R.id.tv_clause_content)
    TextView tv_clause_content;

    /**
     * The activity must be a FragmentActivity, otherwise the cast throws ClassCastException. No
     * fragment tag is given.
     */
    public static void showDialog(Activity activity) {
        AgreementTipsDialog clauseDialog = new AgreementTipsDialog();
        clauseDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
    }

    @Override
    protected boolean cancelOutside() {
        return false;
    }

    @Override
    protected void init() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString user_agreement = new SpannableString("《用户协议》");
        SpannableString user_agreement_policy = new SpannableString("《用户隐私权政策》");
        // Each span covers its whole title, brackets included, so tapping any character of it
        // opens the page. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at the edges outside the span.
        user_agreement.setSpan(createUserAgreementSpan(), 0, user_agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        user_agreement_policy.setSpan(createPrivacyPolicySpan(), 0, user_agreement_policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Order: resource text, the user agreement link, a joining word, the privacy link, then a
        // closing sentence stating that tapping agree means the terms were read and accepted.
        builder.append(getString(R.string.agreement_dialog_center))
               .append(user_agreement)
                .append("和")
                .append(user_agreement_policy)
                .append("，点击同意即表示你已阅读并同意全部条款。");
        tv_clause_content.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        tv_clause_content.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                break;
            case R.id.tv_agree:
                // The listener is optional. With none set the dialog still closes, and any result
                // is delivered before dismiss().
                if (resultListener != null) {
                    resultListener.onDialogResult(RESULT_AGREE, null);
                }
                dismiss();
                break;
        }
    }

    private ClickableSpan createUserAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "https://service.example/help/policy.html";
                AppRouter.openWebPage(getActivity(), url, null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed color with no underline, replacing the default link
                // look that super.updateDrawState applied.
                ds.setColor(Color.parseColor("#35A6F3"));
                ds.setUnderlineText(false);
            }
        };
    }

    private ClickableSpan createPrivacyPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The query values are the package name and the channel. Each is
                    // Base64-encoded without line breaks and then URL-encoded, because Base64
                    // output can contain '+', '/' and '='.
                    String url = String.format("%s?_t=%s&channel=%s", "https://service.example/help/privacy.php",
                            URLEncoder.encode(Base64.encodeToString(getActivity().getPackageName().getBytes(), Base64.NO_WRAP), "UTF-8"),
                            URLEncoder.encode(Base64.encodeToString(TextUtil.getChannel().getBytes(), Base64.NO_WRAP), "UTF-8"));
                    AppRouter.openWebPage(getActivity(), url, null, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#35A6F3"));
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 80dp, which leaves equal side margins when centered. Example: if 80dp
        // converts to 240px on a 1080px screen, the width is 840px.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(getContext(), 80.0F);
    }
}
