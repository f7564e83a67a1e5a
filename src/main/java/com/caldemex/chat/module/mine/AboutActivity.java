/*
 * Shows the app's version on an about screen and, when the update label is tapped, asks a
 * HomePresenter for upgrade info. The result comes back through showInfo, since this activity is
 * the presenter's InfoView. A dialog opens for real upgrade data; otherwise a no-update toast
 * appears.
 */
package com.caldemex.chat.module.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.contract.InfoView;
import com.caldemex.chat.dialog.UpdateApkDialog;
import com.caldemex.chat.presenter.HomePresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UpgradeInfo;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity implements InfoView {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    private HomePresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(com.jpushlib.R.string.about_us);
        tvVersion.setText(getString(com.jpushlib.R.string.format_version_name, "1.0.1"));
    }

    @Override
    public void init() {
        // The presenter is only created here, so onViewClicked relies on init having run before
        // any tap.
        presenter = new HomePresenter(this);
    }

    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        presenter.loadHomeInfo();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void showInfo(UpgradeInfo info) {
        // An info object whose JSON matches a freshly built UpgradeInfo counts as empty, just like
        // null, so the toast shows instead of an empty dialog.
        if(info!=null && !JsonUtil.isSame(new UpgradeInfo(),info)){
            UpdateApkDialog dialog = new UpdateApkDialog().setUpdateInfo(info);
            dialog.setContext(this);
            dialog.show(getSupportFragmentManager(),null);
        }else {
            ToastUtil.show(com.jpushlib.R.string.no_update);
        }
    }
}
