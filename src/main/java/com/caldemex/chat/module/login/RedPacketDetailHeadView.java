/*
 * Inflates head_red_packet_detail_list as the header of the red packet detail list and fills it
 * from a UserInfo2. The avatar loads through ImageLoader2, and the sender line, remark, total and
 * optional coin text are written to TextViews.
 */
package com.caldemex.chat.module.login;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jpushlib.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.UserInfo2;

public class RedPacketDetailHeadView extends BaseFrameView {
    /**
     * The iv_head id comes from com.jpushlib.R, which is this file's R import, while the other ids
     * and the layout use the app's R.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(cn.dxckj.welsatec.R.id.tv_coin_num)
    TextView tv_coin_num;
    @BindView(cn.dxckj.welsatec.R.id.tv_from)
    TextView tv_from;
    @BindView(cn.dxckj.welsatec.R.id.tv_remark)
    TextView tv_remark;
    @BindView(cn.dxckj.welsatec.R.id.tv_total)
    TextView tv_total;

    @Override
    protected int getViewId() {
        return cn.dxckj.welsatec.R.layout.head_red_packet_detail_list;
    }

    public RedPacketDetailHeadView(Context context) {
        super(context);
    }

    /**
     * A null UserInfo2 leaves every view as inflated.
     */
    public void setData(final UserInfo2 redPacketInfo) {
        if (redPacketInfo != null) {
            ImageLoader2.display(redPacketInfo.avatar, this.iv_head);
            // String.format inserts the nickname between brackets, and a null nickname prints as
            // "null".
            this.tv_from.setText(String.format("[%s]发来红包", redPacketInfo.nickname));
            this.tv_remark.setText(redPacketInfo.remark);
            // tv_coin_num is set to visibility 0 and given text only when pactext is non-empty;
            // otherwise it keeps its layout state.
            if (!TextUtils.isEmpty(redPacketInfo.pactext)) {
                this.tv_coin_num.setVisibility(0);
                this.tv_coin_num.setText(redPacketInfo.pactext);
            }
            this.tv_total.setText(redPacketInfo.description);
        }
    }
}
