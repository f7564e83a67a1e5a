/*
 * Shows a pinned group-chat message as one row: the sender's avatar, nickname, message text with
 * tappable tag spans, and two rows of badge icons. setData is the single entry point. It fills the
 * ButterKnife-bound views, then looks up the sender's IM profile and parses its JSON extension for
 * badge image addresses, VIP level and nickname colour. Left badges come from that extension.
 * Right badges come from config keys on the message's own sender info, resolved through
 * ConfigManager. Each container is cleared before it is filled, so calling setData again replaces
 * the badges rather than appending to them.
 */
package com.netease.nim.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.mochat.custommsg.msg.UserInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.msg.MsgInfo;
import com.dalretec.modellib.util.ConfigManager;

import java.util.List;

public class TeamTopMsgView extends BaseFrameView {

    @BindView(R.id.iv_placement_head)
    RoundedImageView iv_placement_head;
    @BindView(R.id.tv_placement_name)
    TextView tv_placement_name;
    @BindView(R.id.tv_placement_content)
    TextView tv_placement_content;
    @BindView(R.id.ll_icons)
    LinearLayout ll_icons;
    @BindView(R.id.ll_right_icons)
    LinearLayout ll_right_icons;

    public TeamTopMsgView(Context context) {
        super(context);
    }

    public TeamTopMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamTopMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        // The layout returned here must contain all five bound ids, because the generated binding
        // looks up each one as required.
        return R.layout.placement_item;
    }


    public void setData(MsgInfo msgInfo) {
        // A null message or sender leaves whatever the view showed before untouched.
        if (msgInfo != null && msgInfo.sendUserInfo != null) {
            ImageLoader2.display(msgInfo.sendUserInfo.avatar, iv_placement_head);
            tv_placement_name.setText(msgInfo.sendUserInfo.nickname);
            ChatNavigator navigator = ErrorDialogManager.getNavigator();
            // The content text is only replaced when a navigator is available; otherwise the
            // earlier text stays. LinkMovementMethod is what lets the clickable spans in the
            // formatted text receive taps.
            if (navigator != null) {
                SpannableString spannableString = navigator.formatTagSpan(getContext(), msgInfo.content, true, -1);
                tv_placement_content.setText(spannableString);
                tv_placement_content.setMovementMethod(LinkMovementMethod.getInstance());
            }

            try {
                // The cast, the JSON parse and parseColor can all throw. The catch only resets the
                // name colour, so any badges added before the failure stay.
                NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(msgInfo.sendUserInfo.userId);
                if (userInfo != null) {
                    UserInfo mochatUserInfo = JsonUtil.fromJson(userInfo.getExtension(), UserInfo.class);
                    if (mochatUserInfo != null) {
                        // The row is cleared here, and not only inside setNimIcons, because that
                        // call is skipped when the extension has no icon list; without this,
                        // badges from an earlier message would remain.
                        ll_icons.removeAllViews();
                        if (mochatUserInfo.icons != null) {
                            setNimIcons(mochatUserInfo.icons, ll_icons);
                        }
                        // An empty VIP value or "0" adds no badge. Otherwise, for example, vip "3"
                        // builds the key "vip_3_big", and that badge is appended after the
                        // extension icons only if the key resolves.
                        if (!TextUtils.isEmpty(mochatUserInfo.vip) && !"0".equals(mochatUserInfo.vip)) {
                            String key = String.format("vip_%s_big", mochatUserInfo.vip);
                            ImageView vipImageView = getIconViewByKey(key);
                            if (vipImageView != null) {
                                ll_icons.addView(vipImageView);
                            }
                        }

                        int defaultColor = Color.parseColor("#F0C987");
                        // An empty colour string falls back to the default colour. A malformed one
                        // makes parseColor throw, and the catch applies the same default.
                        int color = TextUtils.isEmpty(mochatUserInfo.teamNickColor) ? defaultColor : Color.parseColor(mochatUserInfo.teamNickColor);
                        tv_placement_name.setTextColor(color);
                    }
                }

            } catch (Exception e) {
                tv_placement_name.setTextColor(Color.parseColor("#F0C987"));
            }
            // Runs outside the try, so the right-hand badges are shown even when the profile
            // lookup fails.
            setIconsView(msgInfo.sendUserInfo.icons, ll_right_icons);
        }
    }

    /**
     * Treats each entry as an image address and shows it in a fixed 34 x 13 dp box with a 5 dp
     * left gap, without consulting ConfigManager.
     */
    private void setNimIcons(List<String> icons, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        if (icons == null) {
            return;
        }
        for (int i = 0; i < icons.size(); i++) {
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ScreenUtil.dp(34.0F), ScreenUtil.dp(13.0F));
            ImageView imageView = new ImageView(getContext());
            imageViewParams.leftMargin = ScreenUtil.dp(5.0F);
            imageView.setLayoutParams(imageViewParams);
            ImageLoader2.displayScaled(icons.get(i), imageView, ImageView.ScaleType.FIT_CENTER);
            linearLayout.addView(imageView);
        }
    }

    /**
     * Entries here are config keys. Keys that resolve to nothing are skipped, so the row can hold
     * fewer views than the list has entries.
     */
    private void setIconsView(List<String> icons, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        if (icons == null) {
            return;
        }
        for (int i = 0; i < icons.size(); i++) {
            ImageView icon = getIconViewByKey(icons.get(i));
            if (icon!= null) {
                linearLayout.addView(icon);
            }
        }
    }

    /**
     * Returns null for unknown keys and for icons with zero width or height, which also keeps the
     * division below from dividing by zero. Height is fixed at 13 dp and width is scaled to keep
     * the aspect ratio: width 68 and height 26 give 68 * 13 / 26 = 34, so the view is 34 x 13 dp.
     */
    @Nullable
    private ImageView getIconViewByKey(String iconKey) {
        IconImage iconImage = ConfigManager.getInstance().getIcon(iconKey);
        if (iconImage != null && iconImage.width != 0 && iconImage.height != 0) {
            ImageView imageView = new ImageView(getContext());
            int dp = ScreenUtil.dp(getContext(), iconImage.width * 13 / iconImage.height);
            int dp2 = ScreenUtil.dp(getContext(), 13.0F);
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dp, dp2);
            imageViewParams.leftMargin = ScreenUtil.dp(5.0F);
            imageView.setLayoutParams(imageViewParams);
            ImageLoader2.displayScaled(iconImage.url, imageView, ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }
        return null;
    }
}
