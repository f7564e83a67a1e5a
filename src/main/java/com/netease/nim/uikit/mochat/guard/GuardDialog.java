/*
 * Shows a dialog that offers the user a guard relationship with another user. The static show
 * method turns a GiftDetail into JSON and stores it in the arguments bundle next to a user JSON
 * string. parseBundle turns both strings back into the guardCondition and userInfo fields, and
 * init then fills the content text, action button, nickname and avatar from those fields. The
 * action button opens the link held in the button's tag through the navigator from
 * ErrorDialogManager and then closes the dialog. The finish view only closes it.
 */
package com.netease.nim.uikit.mochat.guard;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.GiftDetail;
import com.dalretec.modellib.data.model.UserInfo;

public class GuardDialog extends BaseDialog implements CountDownHelper.CountDownListener {

    private GiftDetail guardCondition;

    private UserInfo userInfo;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_guard;
    }

    @Override
    protected int getDialogWidth() {
        // The width is the screen width less 50 dp. On a 1080 px screen at density 3, that is 1080
        // - 150 = 930 px.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(50.0F);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (bundle != null) {
            String dataStr = bundle.getString(GuardConstant.DATA);
            String userStr = bundle.getString(GuardConstant.TARGET);
            guardCondition = JsonUtil.fromJson(dataStr, GiftDetail.class);
            userInfo = JsonUtil.fromJson(userStr, UserInfo.class);
            // If either JSON string fails to become an object, the dialog shows a failure toast
            // and dismisses itself.
            if (guardCondition == null || userInfo == null) {
                ToastUtil.show("获取守护信息失败");
                dismiss();
            }
        }
    }

    @Override
    protected void init() {
        View view = getView();
        TextView tvContent = view.findViewById(R.id.tv_guard_content);
        TextView tvButton = view.findViewById(R.id.tv_guard_button);
        TextView tvName = view.findViewById(R.id.tv_guard_name);
        RoundedImageView ivHead = view.findViewById(R.id.iv_guard_head);
        TextView tvFinish = view.findViewById(R.id.tv_guard_finish);

        // The content goes through MoonUtil before LinkMovementMethod is set, so any clickable
        // spans in the rendered text respond to taps.
        if (guardCondition.guardDetail != null) {
            if (!TextUtils.isEmpty(guardCondition.guardDetail.content)) {
                MoonUtil.identifyFaceExpressionAndATags2(getActivity(), tvContent, guardCondition.guardDetail.content, 0);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The button is shown only when its text is non-empty. INVISIBLE keeps its space in
            // the layout. When button is null, the layout's own visibility is left unchanged.
            if (guardCondition.guardDetail.button != null) {
                if (!TextUtils.isEmpty(guardCondition.guardDetail.button.text)) {
                    tvButton.setVisibility(View.VISIBLE);
                    tvButton.setText(guardCondition.guardDetail.button.text);
                } else {
                    tvButton.setVisibility(View.INVISIBLE);
                }
            }
        }
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            tvName.setText(userInfo.nickname);
        }
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            ImageLoader2.load(userInfo.avatar, ivHead);
        }
        // A tap does something only when the tag is non-empty and a navigator is registered.
        // Otherwise the dialog stays open.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(guardCondition.guardDetail.button.tag)) {
                    ChatNavigator mChatNavigator = ErrorDialogManager.getNavigator();
                    if (mChatNavigator != null) {
                        mChatNavigator.openLink(getActivity(), guardCondition.guardDetail.button.tag);
                        dismiss();
                    }
                }
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {

    }

    @Override
    public void onCountDownFinish() {

    }

    /**
     * info is parsed as a UserInfo in parseBundle, so callers pass a UserInfo JSON string here.
     * The fragment is added with no tag.
     */
    public static void show(FragmentActivity activity, GiftDetail giftDetail, String info) {
        Bundle bundle = new Bundle();
        bundle.putString(GuardConstant.DATA, JsonUtil.toJson(giftDetail));
        bundle.putString(GuardConstant.TARGET, info);
        GuardDialog dialog = new GuardDialog();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * show writes these bundle keys and parseBundle reads them, so both sides must use the same
     * names.
     */
    interface GuardConstant {
        String DATA = "data";
        String TARGET = "target";
    }
}
