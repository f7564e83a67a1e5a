/*
 * Full-screen page shown after a call ends, with a tip message and an optional ButtonInfo carried
 * in its start Intent. init reads both extras, shows the tip and labels the button. A click on the
 * button either closes the page or opens the ButtonInfo tag as a link through the shared navigator
 * and then closes.
 */
package com.calvitor.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.data.model.ButtonInfo;

public class AvEndCallActivity extends BaseActivity {

    private interface ExtraKeys {
        String msgKey = "TIP_MSG";
        String buttonKey = "TIP_BTN";
    }

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_tips)
    Button btn_tips;
    @BindView(R.id.titleView)
    TitleLayout titleView;

    private String tipMessage;
    private ButtonInfo buttonInfo;

    /**
     * NEW_TASK lets a context that is not an Activity start this page. ButtonInfo goes in as a
     * Serializable extra, matching the getSerializableExtra read in init.
     */
    public static void start(Context context,String tips,ButtonInfo button){
        Intent intent = new Intent(context,AvEndCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ExtraKeys.msgKey,tips);
        intent.putExtra(ExtraKeys.buttonKey,button);
        context.startActivity(intent);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_av_end_call;
    }

    @Override
    public void initView() {
        titleView.setTitleText("通话结束").setBackListener((v) -> finish());
    }

    @Override
    public void init() {
        buttonInfo = (ButtonInfo) getIntent().getSerializableExtra(ExtraKeys.buttonKey);
        tipMessage = getIntent().getStringExtra(ExtraKeys.msgKey);
        if (!TextUtils.isEmpty(tipMessage)){
            tv_tips.setText(tipMessage);
        }
        // The custom text is used only when a tag is present; a ButtonInfo without a tag gets the
        // fixed default label, so the label matches what a click will do.
        btn_tips.setText(buttonInfo != null && !TextUtils.isEmpty(buttonInfo.tag) ? buttonInfo.text : "知道了");
        btn_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a tag exists but no navigator is registered, the click neither opens a link
                // nor finishes the page.
                if (buttonInfo == null || TextUtils.isEmpty(buttonInfo.tag)){
                    finish();
                }else {
                    ChatNavigator navigator = ErrorDialogManager.getNavigator();
                    if (navigator != null){
                        navigator.openLink(AvEndCallActivity.this,buttonInfo.tag);
                        finish();
                    }
                }
            }
        });
    }
}
