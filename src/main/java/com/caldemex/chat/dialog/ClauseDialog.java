/*
 * Centered privacy notice dialog built on the dialog_friend_guard layout. showDialog stores the
 * caller in a static field, which the user-agreement span later uses to open its page, while the
 * privacy span uses getActivity(). init joins fixed text with two clickable titles in book-title
 * brackets. Both links are drawn in a color resource. The agree and disagree buttons take one
 * path: each only dismisses, and no result reaches a listener.
 */
package com.caldemex.chat.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.net.URLEncoder;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.module.login.TPLoginActivity;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.util.TextUtil;

/**
 * @Description:隐私保护
 */
public class ClauseDialog extends BaseDialog {

    /**
     * Shared by all instances; each showDialog call replaces it.
     */
    private static Activity activity;
    @BindView(R.id.tv_clause_content)
    TextView tv_clause_content;
    @BindView(R.id.tv_disagree)
    TextView tv_disagree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;

    /**
     * The activity must be a FragmentActivity, or the cast throws.
     */
    public static void showDialog(Activity activity) {
        ClauseDialog.activity = activity;
        ClauseDialog clauseDialog = new ClauseDialog();
        clauseDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_friend_guard;
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);

    }

    @Override
    protected void init() {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString user_agreement = new SpannableString("用户协议");
        SpannableString user_agreement_policy = new SpannableString("用户隐私权政策");
        // Lead-in and closing paragraphs; the two link titles are placed between them.
        SpannableString spannableString = new SpannableString("我们非常重视您的隐私保护和个人信息保护。在使用本APP服务前，请认真阅读");
        SpannableString spannableString2 = new SpannableString("全部内容，我们将在条款说明的范围内收集、使用、共享您的个人信息。如您点击同意并使用，" +
                "我们会严格按照条款来使用并保护您的个人信息，如您不同意条款内容可立即停止使用本APP服务");

        // Unlike AgreementTipsDialog, the brackets are appended outside the spans here, so only
        // the title words can be tapped.
        user_agreement.setSpan(createUserAgreementSpan(), 0, user_agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        user_agreement_policy.setSpan(createPrivacyPolicySpan(), 0, user_agreement_policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Resulting order: lead-in, 《user agreement》, a joining character, 《privacy policy》, then
        // the closing paragraph.
        builder.append(spannableString).append("《").append(user_agreement).append("》").append("与").append("《").append(user_agreement_policy).append("》").append(spannableString2);
        tv_clause_content.setText(builder);
        // Routes taps on the text to the ClickableSpans.
        tv_clause_content.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both cases fall through to the same dismiss(); nothing is passed on.
            case R.id.tv_disagree:
            case R.id.tv_agree:
                dismiss();
                break;
        }
    }

    private ClickableSpan createUserAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "https://service.example/help/policy.html";
                // Uses the static activity from showDialog, not getActivity().
                AppRouter.openWebPage(activity, url, null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Only the color is changed here, so the underline that super.updateDrawState sets
                // stays on.
                ds.setColor(getResources().getColor(com.jpushlib.R.color.black_333333));
            }
        };
    }

    private ClickableSpan createPrivacyPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // Same query as the agreement dialog: package name and channel, each
                    // Base64-encoded without wrapping and then URL-encoded.
                    String url = String.format("%s?_t=%s&channel=%s", "https://service.example/help/privacy.php",
                            URLEncoder.encode(Base64.encodeToString(getActivity().getPackageName().getBytes(), Base64.NO_WRAP), "UTF-8"),
                            URLEncoder.encode(Base64.encodeToString(TextUtil.getChannel().getBytes(), Base64.NO_WRAP), "UTF-8"));
                    AppRouter.openWebPage(getActivity(), url, null, true);
                } catch (Exception e) {
                    // The error is logged with TPLoginActivity's class name as the tag, and the
                    // page is not opened.
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(com.jpushlib.R.color.black_333333));
            }
        };
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        // Three quarters of the screen width in integer math, e.g. 1080 * 3 / 4 = 810. Multiplying
        // first matters, because 3 / 4 alone would be 0.
        return ScreenUtil.screenWidth * 3 / 4;
    }
}
