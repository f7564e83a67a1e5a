/*
 * Shows the face of a die for dice messages, taking the point from either a CommonTextMsg's data
 * or a LiveDiceMsg. A message whose local extension holds the key "tag_dice" plays a rolling
 * animation. That key is removed from the map first, and when the animation ends the map is
 * written back to the message and saved through MsgService, so later binds show the static face. A
 * point of 0 leaves the image empty, and both background methods return 0, so no bubble is drawn.
 */
package com.caldemex.chat.nim.viewholder;

import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pingan.baselibs.utils.DiceUtil;
import com.pingan.baselibs.utils.ScreenUtil;

import java.util.Iterator;
import java.util.Map;

public class DiceViewHolder extends MsgViewHolderBase {

    private ImageView diceView;

    public DiceViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        diceView = (ImageView) findViewById(R.id.diceView);

    }

    @Override
    protected void bindContentView() {
        // Clearing first means an early return below leaves an empty image, not the die of the
        // message this view showed before.
        diceView.setImageResource(0);

        final BaseCustomMsg customMsg = (BaseCustomMsg) message.getAttachment();
        if (customMsg == null) {
            return;
        }

        int dicePoint = 0;
        if (customMsg instanceof CommonTextMsg) {
            // Any other BaseCustomMsg subtype leaves the point at 0, which ends the bind below.
            dicePoint = ((CommonTextMsg) customMsg).datas.getDicePoint();
        } else if (customMsg instanceof LiveDiceMsg) {
            dicePoint = ((LiveDiceMsg) customMsg).dicePoint;
        }

        // 0 means no point was found, so the image stays cleared.
        if (dicePoint == 0) {
            return;
        }

        // 带有该标记的消息只播放一次摇骰子动画
        boolean isAnimateFirst = false;
        final Map<String, Object> extension = message.getLocalExtension();
        if (extension != null) {
            // isAnimateFirst ends true only when "tag_dice" is found, because the loop breaks
            // right there; iterator.remove drops that key from the map in place.
            Iterator<String> iterator = extension.keySet().iterator();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                isAnimateFirst = "tag_dice".equals(key);
                if (isAnimateFirst) {
                    iterator.remove();
                    break;
                }
            }
        }

        if (isAnimateFirst) {
            DiceUtil.playDiceAnimation(diceView, ScreenUtil.dp2px(60), dicePoint, new DiceUtil.AnimationCallback() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {
                    // The saved map no longer holds "tag_dice", so once the update is stored,
                    // later binds take the static-image branch.
                    message.setLocalExtension(extension);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }
            });
        } else {
            // The animation is drawn at 60dp, while this branch sets the drawable for the point
            // directly.
            diceView.setImageResource(DiceUtil.getDiceDrawable(dicePoint));
        }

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
        return R.layout.shake_sieves_item;
    }
}
