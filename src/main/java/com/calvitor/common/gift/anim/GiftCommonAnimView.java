package com.calvitor.common.gift.anim;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.anim.AnimListener;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.GiftMessage2;

/**
 * The plain gift animation, for gifts without an effect file: a bar with the sender, the receiver,
 * the gift and its number slides in, stays two seconds and fades out; then the listener is told.
 */
public class GiftCommonAnimView extends LinearLayout {

    private static final long SLIDE_MS = 300;
    private static final long STAY_MS = 2000;

    private final ImageView headImage;
    private final TextView descText;
    private final ImageView giftImage;
    private final TextView countText;
    private AnimListener animListener;

    public GiftCommonAnimView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenUtil.dp2px(40f);
        headImage = new ImageView(context);
        addView(headImage, new LayoutParams(size, size));
        descText = new TextView(context);
        descText.setTextColor(Color.WHITE);
        descText.setPadding(ScreenUtil.dp2px(6f), 0, ScreenUtil.dp2px(6f), 0);
        addView(descText);
        giftImage = new ImageView(context);
        addView(giftImage, new LayoutParams(size, size));
        countText = new TextView(context);
        countText.setTextColor(Color.YELLOW);
        countText.setTextSize(20f);
        addView(countText);
    }

    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    public void startAnim(final GiftMessage2 message) {
        if (message == null) {
            end(0);
            return;
        }
        ImageLoader2.loadAvatar(message.sendUserPic, headImage);
        ImageLoader2.display(message.image, giftImage);
        descText.setText(String.format("%s\n送给%s %s", message.sendUserName, message.receiveUserName, message.name));
        countText.setText("x" + Math.max(message.giftCount, 1));
        animate().cancel();
        setAlpha(1f);
        setTranslationX(-ScreenUtil.screenWidth);
        animate().translationX(0f).setDuration(SLIDE_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                animate().alpha(0f).setStartDelay(STAY_MS).setDuration(SLIDE_MS).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animate().setStartDelay(0);
                        end(message.count);
                    }
                }).start();
            }
        }).start();
    }

    private void end(int count) {
        if (animListener != null) {
            animListener.onAnimEnd(count);
        }
    }
}
