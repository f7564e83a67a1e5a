/*
 * Runs the launch splash screen. When the stored teen-mode flag is set, it opens teen mode and
 * finishes. Otherwise, if this activity is the task root, it may set up the third-party SDKs, asks
 * for a profile refresh, and starts a two-second timer. When the timer ends it opens home for a
 * stored user, or the target page if there is none. teenMode is set in getContentViewId and read
 * by initView. splashStarted lets onRestart restart the timer that onStop cancels.
 */
package com.caldemex.chat.module;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import cn.dxckj.welsatec.R;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.example.umengpush.PushHelper;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.MoChatApplication;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ProcessUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.tencent.bugly.crashreport.CrashReport;

public class StartActivity extends BaseActivity {

    /**
     * Both values are passed unchanged to AppRouter.openTarget when no user is stored. Nothing in
     * this class assigns them, so they keep the Java defaults false and 0.
     */
    boolean firstLaunch;
    int targetPage;
    private boolean teenMode;
    private boolean splashStarted;

    @Override
    public int getContentViewId() {
        // The flag is read before the layout id is returned, so a teen-mode launch redirects at
        // once. initView checks the same field, so the splash timer is not started for it.
        teenMode = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false);
        if (teenMode) {
            AppRouter.openTeenMode(this);
            finish();
        }

        // 状态栏设置
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setTextDark(true, this);

        return R.layout.activity_start;
    }

    @Override
    public void init() {}

    @Override
    public void initView() {
        // Only the activity at the root of its task runs the splash; any other launch finishes
        // straight away. The teenMode check also keeps an already finished teen-mode launch from
        // going on.
        if (isTaskRoot() && !teenMode) {
            // FIRST_START defaults to false, so the SDKs are set up here only after that
            // preference has been stored as true.
            boolean shouldInitSdks = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false);
            if (shouldInitSdks) {
                initSdks();
            }
            // The result of the refresh is not used here; only failures are logged, under the tag
            // GlobalBiz.
            ProfileRepository.refreshProfile().subscribe(new ApiCallback<SysInitInfo>() {
                @Override
                public void onError(String errorMsg) {
                    Log.e("GlobalBiz", errorMsg);
                }
            });
            // Recorded so that onRestart knows there is a timer to restart after onStop cancelled
            // it.
            splashStarted = true;
            splashTimer.start();
        } else {
            finish();
        }
    }


    /**
     * onFinish runs once after 2000 ms. The 1000 ms tick interval has no effect because onTick is
     * empty.
     */
    CountDownTimer splashTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // A non-null stored user goes home; otherwise targetPage and firstLaunch pick the
            // route. Both branches finish the splash, so Back does not return to it.
            if (UserRepository.getUserInfo() != null) {
                AppRouter.openHome(StartActivity.this);
                finish();
            } else {
                AppRouter.openTarget(StartActivity.this, targetPage, firstLaunch);
                finish();
            }
        }
    };

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // start() on a CountDownTimer counts from the full 2000 ms again, so coming back to the
        // splash waits the whole delay, not the time that was left.
        if (splashStarted) {
            splashTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops the timer from opening the next screen while the splash is not
        // visible.
        splashTimer.cancel();
    }

    /**
     * Called only from initView when FIRST_START is true. It registers the device identifier,
     * refreshes the profile with errors ignored, sets up push and verification with debug mode
     * off, then crash reporting, the permission flag and the application's own initSdk.
     */
    private void initSdks() {
        DeviceIdentifier.register(MoChatApplication.getInstance());
        ProfileRepository.refreshProfile().subscribe(new ApiCallback<SysInitInfo>() {
            @Override
            public void onError(String errorMsg) {}
        });

        // 初始化推送
        PushHelper.init(this);
        // 初始化极光认证
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);

        initCrashReport(AppContext.getApplication());

        // 腾讯 tauth SDK 设置
        com.tencent.tauth.Tencent.setIsPermissionGranted(true);

        MoChatApplication.getInstance().initSdk();
    }

    /**
     * 初始化腾讯Bugly
     */
    private static void initCrashReport(Application application) {

        String packageName = application.getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // 只在主进程上报
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // 初始化Bugly
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }


}
