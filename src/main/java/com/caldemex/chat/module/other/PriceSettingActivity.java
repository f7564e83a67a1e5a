/*
 * Shows the price settings menu, which has the current video rate text and three tappable entries.
 * The rate text is read from the saved user each time the screen resumes. The video answer entry
 * opens answer settings with type 0, the promote icon opens a fixed in-app link, and the text
 * answer entry opens a titled web page.
 */
package com.caldemex.chat.module.other;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.tag.LinkRouter;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserSettingsRealm;

public class PriceSettingActivity extends BaseActivity {
    @BindView(cn.dxckj.welsatec.R.id.tv_video_answer)
    TextView tvVideoAnswer;
    @BindView(cn.dxckj.welsatec.R.id.ll_video_answer)
    LinearLayout ll_video_answer;
    @BindView(cn.dxckj.welsatec.R.id.iv_promote)
    ImageView iv_promote;
    @BindDrawable(R.mipmap.ic_check)
    Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;

    private LoadingDialog2 loadingDialog;
    private UserSettingsRealm priceSettings = new UserSettingsRealm();
    private UserInfo userInfo;



    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.price_setting));
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        priceSettings.setMsgAccept(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a rate text saved while another screen was on top appears
        // when this screen comes back.
        userInfo = UserRepository.getUserInfo();
        if (userInfo != null) {
            // With no saved user, the text keeps whatever it showed before.
            tvVideoAnswer.setText(userInfo.getVideoRateText());
        }
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return cn.dxckj.welsatec.R.layout.activity_charge_settings;
    }

    @OnClick({cn.dxckj.welsatec.R.id.iv_promote, cn.dxckj.welsatec.R.id.ll_video_answer, cn.dxckj.welsatec.R.id.ll_text_answer})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; the three cases match the ids in the @OnClick list.
        switch (view.getId()) {
            case cn.dxckj.welsatec.R.id.iv_promote:
                LinkRouter.open(this, "mimilive://webview?url=https://app.example/help/moliaoxingji.php");
                break;
            case cn.dxckj.welsatec.R.id.ll_video_answer:
                // Passes 0 as the answer type, the same value PriceItemActivity treats as video.
                AppRouter.openAnswerSettings(this, 0);
                break;
            case cn.dxckj.welsatec.R.id.ll_text_answer:
                AppRouter.openWebPage(this,"https://app.example/setting/webwenchat_v2.php",getString(cn.dxckj.welsatec.R.string.text_answer), true);
                break;
        }
    }


}
