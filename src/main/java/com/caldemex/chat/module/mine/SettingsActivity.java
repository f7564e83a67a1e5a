/*
 * Settings screen that sends each row click to another screen, a system settings page or a web
 * page. init reads the one-tap login flag from preferences along with the cached user data. The
 * logout row uses these to choose between setting a password and logging out. The privacy row
 * builds a web address whose query carries the package name and the channel, each Base64-encoded
 * and then URL-encoded.
 */
package com.caldemex.chat.module.mine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.net.URLEncoder;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.session.LoginHelper;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.FloatWindowUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.TextUtil;

public class SettingsActivity extends BaseActivity {
    /**
     * Both drawables come from the other resource module and are loaded by the generated binding,
     * not by findViewById.
     */
    @BindDrawable(com.jpushlib.R.mipmap.ic_check)
    Drawable check;
    @BindDrawable(com.jpushlib.R.mipmap.ic_uncheck)
    Drawable uncheck;
    @BindView(cn.dxckj.welsatec.R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(cn.dxckj.welsatec.R.id.tv_about)
    TextView tvAbout;
    @BindView(cn.dxckj.welsatec.R.id.tv_logout)
    TextView tvLogout;
    UserAccount user;
    UserInfo userInfo;

    /**
     * Read once in init, so a change made while this screen is open is not seen until the screen
     * is created again.
     */
    boolean oneLogin;
    @Override
    public int getContentViewId() {
        return cn.dxckj.welsatec.R.layout.activity_settings;
    }


    @Override
    public void init() {
        // Defaults to false when the key has never been stored.
        oneLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.ONE_LOGIN,false);
        userInfo = UserRepository.getUserInfo();
        user = UserRepository.getLoginInfo();
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.settings);


    }


    @OnClick({cn.dxckj.welsatec.R.id.tv_notify_hint, cn.dxckj.welsatec.R.id.tv_self_start, cn.dxckj.welsatec.R.id.tv_blocked, cn.dxckj.welsatec.R.id.tv_about, cn.dxckj.welsatec.R.id.tv_suggest, cn.dxckj.welsatec.R.id.tv_logout, cn.dxckj.welsatec.R.id.tv_privacy_policy, cn.dxckj.welsatec.R.id.btn_write_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case cn.dxckj.welsatec.R.id.tv_notify_hint:
                AppRouter.openNotifyHint(this);
                break;
            case cn.dxckj.welsatec.R.id.tv_self_start:
                FloatWindowUtil.openAutoStartSettings(this);
                break;
            case cn.dxckj.welsatec.R.id.tv_blocked:
                AppRouter.openBlocked(this);
                break;
            case cn.dxckj.welsatec.R.id.tv_about:
                AppRouter.openAbout(this);
                break;
            case cn.dxckj.welsatec.R.id.tv_suggest:
                AppRouter.openSuggest(this);
                break;
            case cn.dxckj.welsatec.R.id.tv_logout:
                // With one-tap login and setpasswd of exactly "1", the user goes to set a
                // password instead of logging out. userInfo must be non-null whenever oneLogin is
                // true.
                if(oneLogin && !TextUtils.isEmpty(userInfo.getSetPassword()) && userInfo.getSetPassword().equals("1")){
                    AppRouter.openPage(this,SetPasswordActivity.class);
                }else{
                    LoginHelper.logout(0, this);
                }
                break;
            case cn.dxckj.welsatec.R.id.tv_privacy_policy:
                //数据隐私清单
                try {
                    String url = "https://app.example/help/privacy.php";
                    // NO_WRAP keeps the Base64 text on one line, and URL encoding turns its +, /
                    // and = into percent escapes so the value survives as a query parameter.
                    String code = URLEncoder.encode(Base64.encodeToString(getPackageName().getBytes(), Base64.NO_WRAP), "UTF-8");
                    String channel = URLEncoder.encode(Base64.encodeToString(TextUtil.getChannel().getBytes(), Base64.NO_WRAP), "UTF-8");
                    // The result has the form base?_t=<encoded package>&channel=<encoded channel>.
                    String webUrl = String.format("%s?_t=%s&channel=%s", url, code, channel);
                    AppRouter.openWebPage(this, webUrl,null, true);
                } catch (Exception ex) {
                    Log.e(AboutActivity.class.getName(), ex.getMessage());
                }
                break;
            case cn.dxckj.welsatec.R.id.btn_write_off:
                //注销账号
                AppRouter.openWebPage(this, "https://app.example/user/logout.php", getString(cn.dxckj.welsatec.R.string.write_off), false);
                break;
        }
    }
}
