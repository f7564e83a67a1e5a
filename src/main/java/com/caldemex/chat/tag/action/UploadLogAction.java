/*
 * Starts UploadNimLogService once the storage permission group is granted. A timestamp shared
 * through a static field limits this to one accepted call per minute across all instances.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.service.UploadNimLogService;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * 上传日志action
 */

public class UploadLogAction extends BaseAction2 {
    /**
     * It starts at 0, so the first call in a process always passes the one-minute check.
     */
    private static long lastPerformTime;

    public static UploadLogAction create(Activity activity) {
        return new UploadLogAction(activity);
    }

    private UploadLogAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        long now = System.currentTimeMillis();
        // For example, if the last accepted call was at 100000 ms, a call at 150000 is rejected
        // (50000 < 60000) and one at 160000 proceeds.
        if (now - lastPerformTime < 60 * 1000) {
            ToastUtil.showToast("日志上传中。。。");
            return;
        }
        // The time is recorded before permission is requested, so even a denied request blocks
        // further calls for a minute.
        lastPerformTime = now;
        PermissionUtils.requestPermissionsWithCallback(activity, new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                UploadNimLogService.start(activity);
            }
        }, new String[][]{com.yanzhenjie.permission.Permission.Group.STORAGE});
    }
}
