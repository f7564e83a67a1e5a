/*
 * Activity shown as a dialog after a guard is formed between two users. init reads a GuardMsg from
 * the intent and finishes at once if there is none. Otherwise it fills both avatars, each user's
 * score, the combined score, the message and the tips, and underlines the details text. Clicks on
 * the details text and the close button are routed through onViewClicked, which opens a help web
 * page through the navigator or closes the activity. The title view and the title bar are both
 * hidden.
 */
package com.netease.nim.uikit.mochat.guard;

import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.custommsg.msg.GuardMsg;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.image.ImageLoader2;

/**
 * Describe：守护成功
 */
public class GuardSuccessDialogActivity extends BaseActivity {
    /**
     * Intent extra key, written by GuardUtils.showGuardSuccessDialog and read in init.
     */
    public static final String KEY_GUARD_MSG = "guardMsg";

    @BindView(R.id.iv_user1)
    RoundedImageView ivUser1;
    @BindView(R.id.tv_guard_score_user1)
    TextView tvGuardScoreUser1;
    @BindView(R.id.iv_user2)
    RoundedImageView ivUser2;
    @BindView(R.id.tv_guard_score_user2)
    TextView tvGuardScoreUser2;
    @BindView(R.id.tv_guard_score)
    TextView tvGuardScore;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_see_details)
    TextView tvSeeDetails;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private GuardMsg guardMsg;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_guard_success;
    }

    @Override
    public void initView() {
        findViewById(R.id.title).setVisibility(View.GONE);
    }

    @Override
    public void init() {

        Intent intent = getIntent();
        if (intent != null) {
            guardMsg = (GuardMsg) intent.getSerializableExtra(KEY_GUARD_MSG);
        }
        // A missing intent or extra leaves guardMsg null. Returning here keeps the lines below
        // from reading user1 and user2.
        if (guardMsg == null) {
            finish();
            return;
        }

        ImageLoader2.loadCircle(guardMsg.user1.avatar, ivUser1);
        tvGuardScoreUser1.setText(String.valueOf(guardMsg.user1.guardscore));
        ImageLoader2.loadCircle(guardMsg.user2.avatar, ivUser2);
        tvGuardScoreUser2.setText(String.valueOf(guardMsg.user2.guardscore));

        // The total is the sum of both scores. For example, 30 and 12 display as 42.
        tvGuardScore.setText(String.valueOf(guardMsg.user2.guardscore +  guardMsg.user1.guardscore));

        tvMsg.setText(guardMsg.msg);

        tvTips.setText(guardMsg.tips);

        // The underline is set on the TextView's paint, so it covers the whole text without any
        // spans.
        TextPaint paint = tvSeeDetails.getPaint();
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    /**
     * Both views share one handler and are told apart by id. The details page opens only when a
     * navigator is registered.
     */
    @OnClick({R.id.tv_see_details, R.id.btn_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_see_details) {
            ChatNavigator mChatNavigator = ErrorDialogManager.getNavigator();
            if (mChatNavigator != null) {
                mChatNavigator.openWebPage(this, "https://app.example/user/guardhelp.php", null, true, null);
            }
        } else if (id == R.id.btn_close) {
            finish();
        }
    }
}
