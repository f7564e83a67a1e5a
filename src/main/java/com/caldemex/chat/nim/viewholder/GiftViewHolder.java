/*
 * Renders a gift message: a title naming the recipient, a "name X count" line, the gift image and
 * the recipient's avatar. bindContentView first applies the bubble style, clears both texts and
 * hides all four images. It then reads GiftInfo from the attachment and passes the gift and avatar
 * URLs to loadGiftAndAvatar, which picks the sides by message direction. The container background
 * is set by applyBubbleStyle, while leftBackground and rightBackground return 0.
 */
package com.caldemex.chat.nim.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.jpushlib.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class GiftViewHolder extends MsgViewHolderBase {

    /**
     * 礼物标题
     */
    protected TextView titleView;

    /**
     * 礼物详情
     */
    protected TextView giftSumView;

    /**
     * 左侧用户头像
     */
    protected ImageView leftUserView;

    /**
     * 右侧用户头像
     */
    protected ImageView rightUserView;

    /**
     * 左侧礼物
     */
    protected ImageView leftGiftView;

    /**
     * 右侧礼物
     */
    protected ImageView rightGiftView;


    public GiftViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        titleView = (TextView) this.findViewById(R.id.tv_title);
        giftSumView = (TextView) this.findViewById(cn.dxckj.welsatec.R.id.tv_gift_sum);

        leftGiftView = (ImageView) this.findViewById(cn.dxckj.welsatec.R.id.iv_gift_left);
        leftUserView = (ImageView) this.findViewById(cn.dxckj.welsatec.R.id.iv_user_left);

        rightGiftView = (ImageView) this.findViewById(cn.dxckj.welsatec.R.id.iv_gift_right);
        rightUserView = (ImageView) this.findViewById(cn.dxckj.welsatec.R.id.iv_user_right);
    }

    @Override
    protected void bindContentView() {
        // The style is applied before any early return, so even a message with no gift data still
        // gets its bubble.
        applyBubbleStyle();
        titleView.setText("");
        giftSumView.setText("");
        leftGiftView.setVisibility(View.GONE);
        rightGiftView.setVisibility(View.GONE);
        leftUserView.setVisibility(View.GONE);
        rightUserView.setVisibility(View.GONE);
        GiftChatMsg attachment = (GiftChatMsg) message.getAttachment();
        if (attachment == null) {
            return;
        }

        GiftInfo data = attachment.info;
        // Without gift data nothing below runs, and the text and images stay cleared.
        if (data == null || data.gift == null) {
            return;
        }

        String giftName = data.gift.realmGet$name();
        String giftUrl = data.gift.realmGet$src();
        int giftNum = data.number;

        // For example, name "Rose" with number 3 gives "Rose X 3".
        giftSumView.setText(String.format("%s X %s", giftName, giftNum));

        MsgUserInfo userInfo = attachment.info.toUserInfo;

        // With no recipient info the avatar URL is "", which makes loadGiftAndAvatar hide the
        // avatar view.
        loadGiftAndAvatar(giftUrl, userInfo == null ? "" : userInfo.avatar);

        // Without recipient info the title falls back to a generic "sent a gift" text, and the
        // gift image is still shown.
        if (userInfo == null) {
            titleView.setText("送出礼物");
            return;
        }

        // With several recipients only the first recipient's nickname is named, plus the count.
        // For example, nickname "Ann" with 3 entries in to gives "Ann等共3人"; one entry gives "Ann".
        String targetName = attachment.info.to.size() > 1 ? String.format("%s等共%s人", userInfo.nickname, attachment.info.to.size()) : userInfo.nickname;

        titleView.setText(String.format("送给 %s", targetName));

    }

    /**
     * Received messages show the gift on the left and the avatar on the right, and sent messages
     * the reverse. Each call sets the visibility of all four views, so a reused view never keeps
     * the other side's images.
     */
    private void loadGiftAndAvatar(String giftUri, String avatarUri) {
        message.getSessionType();

        ImageView giftView = isReceivedMessage() ? leftGiftView : rightGiftView;

        ImageView noUseGiftView = !isReceivedMessage() ? leftGiftView : rightGiftView;

        giftView.setVisibility(View.VISIBLE);
        noUseGiftView.setVisibility(View.GONE);

        ImageView avatarView2 = !isReceivedMessage() ? leftUserView : rightUserView;

        ImageView affirmAvatarView = isReceivedMessage() ? leftUserView : rightUserView;

        avatarView2.setVisibility(View.VISIBLE);
        affirmAvatarView.setVisibility(View.GONE);


        ImageLoader2.loadImage(giftUri, giftView);
        // An empty URL hides the avatar instead of leaving an old image; a non-empty one is loaded
        // with a corner transform of 5.
        if (!TextUtils.isEmpty(avatarUri)) {
            ImageLoader2.loadImageWithTransform(avatarUri, avatarView2, new CornerTransform(5));
        } else {
            avatarView2.setVisibility(View.GONE);
        }
    }

    /**
     * For received messages, sets left-to-right layout, the UI kit's left background and padding
     * of 15/8/10/8 dp. Sent messages get right-to-left layout, the right background and padding of
     * 10/8/15/8 dp. The title is black in both cases.
     */
    private void applyBubbleStyle() {
        if (isReceivedMessage()) {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_LTR);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            contentContainer.setPadding(ScreenUtil.dp2px(15), ScreenUtil.dp2px(8), ScreenUtil.dp2px(10), ScreenUtil.dp2px(8));
        } else {
            ViewCompat.setLayoutDirection(contentContainer, ViewCompat.LAYOUT_DIRECTION_RTL);
            contentContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            contentContainer.setPadding(ScreenUtil.dp2px(10), ScreenUtil.dp2px(8), ScreenUtil.dp2px(15), ScreenUtil.dp2px(8));
        }
        titleView.setTextColor(Color.BLACK);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return cn.dxckj.welsatec.R.layout.nim_message_item_gift;
    }
}
