package com.caldemex.chat.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caldemex.chat.contract.UploadView;
import com.caldemex.chat.presenter.LogUploadPresenter;
import com.pingan.baselibs.utils.ToastUtil;

import java.io.File;

/**
 * Uploads the IM SDK's log files (at most five, through LogUploadPresenter) and stops.
 */
public class UploadNimLogService extends Service implements UploadView {

    private LogUploadPresenter presenter;

    public static void start(Activity activity) {
        activity.startService(new Intent(activity, UploadNimLogService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (presenter == null) {
            presenter = new LogUploadPresenter();
            presenter.attachView(this);
            File logDir = new File(getExternalFilesDir(null), "nim/log");
            presenter.scanLogDir(logDir.getAbsolutePath());
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void showUploadedFiles(File[] files) {
        presenter.uploadLogFiles(files);
    }

    /**
     * The upload went through.
     */
    @Override
    public void onStart() {
        ToastUtil.showToast("日志上传成功");
        stopSelf();
    }

    /**
     * There is no log to upload.
     */
    @Override
    public void onFinish() {
        ToastUtil.showToast("没有日志可上传");
        stopSelf();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
        stopSelf();
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToast(msgId);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
