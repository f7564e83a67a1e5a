/*
 * Shows an app-upgrade prompt built from an UpgradeInfo and starts the download when the user
 * confirms. setUpdateInfo must be called before init runs, because init and onClick both return
 * early while updateInfo is null. setContext supplies the Context used for the download and for
 * the progress dialog. For an optional upgrade the prompt closes and the download goes on without
 * it. For a forced upgrade a horizontal ProgressDialog is shown and updated through the onProgress
 * and onFailed callbacks that the download listener calls.
 */
package com.caldemex.chat.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.chat.download.DownFileService;
import com.caldemex.chat.download.utils.DownLoadUtil;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UpgradeInfo;

public class UpdateApkDialog extends BaseDialog implements DownFileService.ProgressListener {

    private ProgressDialog progressDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.divider)
    View divider;
    /**
     * True only when the upgrade type is 2; it hides the dismiss option and divider and makes the
     * dialog non-cancelable.
     */
    private boolean forceUpdate = false;
    private UpgradeInfo updateInfo;
    private String versionName = "1.0.0";
    private Context context;

    /**
     * The back press is not consumed (returns false), yet a back key-down still closes the
     * progress dialog, even though that dialog is set non-cancelable.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                progressDialog.dismiss();
            }
            return false;
        }
    };


    public UpdateApkDialog setUpdateInfo(UpgradeInfo info){
        updateInfo = info;
        // Upgrade type 2 means forced. For example, type 2 gives forceUpdate true and
        // setCancelable(false), while any other type leaves the dialog cancelable.
        forceUpdate = info.getUpgradeType() == 2;
        setCancelable(!forceUpdate);
        return this;
    }

    public void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void init() {
        if (updateInfo == null)return;
        tvTitle.setText(updateInfo.getTitle());
        tvContent.setText(updateInfo.getContent());
        versionName = updateInfo.getVersion();
        tvDismiss.setVisibility(forceUpdate?View.GONE:View.VISIBLE);
        divider.setVisibility(forceUpdate?View.GONE:View.VISIBLE);
    }

    @Override
    protected int getLayoutID() {
        return cn.dxckj.welsatec.R.layout.dialog_update_layout;
    }

    @OnClick({R.id.tv_option, R.id.tv_dismiss})
    public void onClick(View view) {
        if (updateInfo == null)return;
        switch (view.getId()){
            case R.id.tv_option:
                // Registers this dialog as the progress listener before the download starts, so
                // onProgress and onFailed reach it.
                DownLoadUtil.instance.setListener(this).download(context,updateInfo.getDownloadUrl());
                if (!forceUpdate) {
                    ToastUtil.showToast("正在下载中...");
                    dismiss();
                }else {
                    showProgressDialog(updateInfo.getTitle(), updateInfo.getContent());//显示进度条
                }
                break;
            case R.id.tv_dismiss:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Reports result code 104 with no data whenever the dialog is dismissed and a result
            // listener is set.
            resultListener.onDialogResult(104, null);
        }
        super.onDismiss(dialog);
    }


    @Override
    public void onProgress(int progress) {
        if (progressDialog != null) {
            // Progress is treated as a percentage: max is fixed at 100, and a value of exactly 100
            // closes the bar. Updates that arrive before showProgressDialog has run are ignored.
            progressDialog.setMax(100);
            progressDialog.setProgress(progress);

            if (progress == 100) {
                progressDialog.dismiss();
            }
        }

    }

    @Override
    public void onFailed() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showToast("下载失败");
    }

    private void showProgressDialog(String title, String msg) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 设置进度条的形式为水平进度条
        progressDialog.setMessage(msg);
        progressDialog.setTitle(title);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
        progressDialog.setOnKeyListener(this.keyListener);
        progressDialog.show();
    }
}
