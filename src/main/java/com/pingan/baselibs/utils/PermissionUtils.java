/*
 * Handles runtime permissions for camera, storage and microphone on top of the AndPermission
 * library. It also probes the camera and microphone by opening them, and checks whether
 * notifications are allowed. A typical request goes from requestPermissions through
 * requestPermissionsDelayed to requestPermissionsWithRationale, which first asks
 * buildDeniedMessage what is still missing. If nothing is missing, the success callback runs at
 * once; otherwise a MessageDialog explains the need and its button starts the AndPermission
 * request. The request's rationale, granted and denied handlers then run the SuccessCallback,
 * report to a ResultCallback, or lead to a settings dialog, and all of them need a live Activity.
 */
package com.pingan.baselibs.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pingan.baselibs.R;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.widget.MessageDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.PermissionRequest;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PermissionUtils {

    /**
     * Receives an integer outcome: retryRequest passes 0 after a denial, and showRationaleDialog
     * passes 0 for cancel and 1 for OK.
     */
    public interface ResultCallback{
        void onResult(int result);
    }

    /**
     * Invoked when the needed permissions are in place, including the case where nothing was
     * missing when the check ran, so the caller can go on with the feature.
     */
    public interface SuccessCallback{
        void onRequestSuccess();
    }

    /**
     * Status codes chosen by requestWithFallback's granted handler and read by
     * showDeviceUnavailableDialog; statusNone means both probes opened their device and no dialog
     * is shown.
     */
    public static final int statusNone = 0;//无不可用设备
    public static final int statusBoth = 1;//摄像头与录音 同时不可用
    public static final int statusCamera = 2;//摄像头不可用
    public static final int statusMicrophone = 3;//录音不可用

    /**
     * Feature names that buildDeniedMessage joins into its text: camera denial adds the video and
     * photo labels, microphone the voice label, storage the storage label; storageLabel alone
     * makes the sentence end with "。" instead of "等功能。".
     */
    public static final String videoLabel = "视频";
    public static final String voiceLabel = "语音";
    public static final String photoLabel = "拍照";
    public static final String storageLabel = "保存照片,视频,语音等内容";

    /**
     * Probes the microphone by really starting a 44.1 kHz stereo 16-bit recording with the minimum
     * buffer size, so the answer comes from the recording state afterwards rather than from a
     * permission check.
     */
    public static boolean isMicrophoneAvailable() {
        boolean isMicrophoneAvailable = true;
        int bufferSize = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // An IllegalStateException from startRecording is swallowed so that the state check below
        // makes the decision.
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Both branches release the AudioRecord; stop is called only when recording actually
        // began.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            isMicrophoneAvailable = false;
            audioRecord.release();
        } else {
            audioRecord.stop();
            audioRecord.release();
        }
        return isMicrophoneAvailable;
    }

    /**
     * Probes camera id 0 by opening it; any exception from open or setDisplayOrientation makes the
     * result false, and a successful probe releases the camera at once so that later code can open
     * it again.
     */
    public static boolean isCameraAvailable() {
        Camera mCamera = null;
        boolean isCameraAvailable = true;
        try {
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            isCameraAvailable = false;
        }
        if (isCameraAvailable) {
            mCamera.release();
            mCamera = null;
        }
        return isCameraAvailable;
    }

    /**
     * 通过activity与权限创建权限请求
     */
    private static PermissionRequest createRequest(Activity activity, String... permissions) {
        // Nothing is started here; the caller attaches its handlers and then calls start().
        PermissionRequest request = AndPermission.with(activity);
        request.permission(permissions);
        return request;
    }

    /**
     * 通过activity与权限组创建权限请求
     */
    private static PermissionRequest createRequestForGroups(Activity activity, String[]... permissionGroups) {
        // Like createRequest but with whole permission groups; the request is not started, so
        // callers chain rationale, onGranted and onDenied before start().
        PermissionRequest request = AndPermission.with(activity);
        request.permission(permissionGroups);
        return request;
    }

    /**
     * 通过activity与权限组发起权限请求.会弹出拒绝后再次申请提示
     */
    public static void requestPermissions(final Activity activity, String rationale,
                                          final SuccessCallback callback, final String[]... permissionGroups) {
        // Same as requestPermissionsDelayed with delay false, so the check and any dialog happen
        // immediately.
        requestPermissionsDelayed(activity, rationale, callback, false, permissionGroups);
    }

    public static void requestPermissionsDelayed(final Activity activity, final String rationale,
                                                 final SuccessCallback callback, boolean delay, final String[]... permissionGroups) {

        // With delay set, the whole flow runs 1500 ms later through a Handler bound to the calling
        // thread's Looper, so this branch must be called from a thread that has one; the return
        // keeps the flow from also running at once.
        if (delay) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestPermissionsWithRationale(activity, rationale, callback, null, permissionGroups);
                }
            }, 1500);
            return;
        }
        requestPermissionsWithRationale(activity, rationale, callback, null, permissionGroups);
    }

    /**
     * 通过activity与权限组发起权限请求.会弹出自定义提示与拒绝后再次申请提示
     */
    public static void requestPermissionsWithRationale(final Activity activity, final String rationale,
                                                       final SuccessCallback callback, final ResultCallback resultCallback, final String[]... permissionGroups) {
        // When buildDeniedMessage finds nothing missing, showPermissionDialog calls the success
        // callback directly and no request is made; otherwise the system request starts only when
        // the user presses the dialog's button.
        showPermissionDialog(activity, rationale, callback, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionRequest request = createRequestForGroups(activity, permissionGroups);
                // Without a ResultCallback a denial leads to the settings dialog through
                // handleSettingsFallback; with one, retryRequest also reports 0 to it on denial.
                if (resultCallback == null) {
                    handleSettingsFallback(request, activity, rationale, callback, permissionGroups);
                } else {
                    retryRequest(request, activity, rationale, callback, resultCallback, permissionGroups);
                }
            }
        }, permissionGroups);
    }

    /**
     * 引导跳设置页权限页面
     */
    public static void showSettingsDialog(final Activity activity, final String[]... permissionGroups) {
        // Shows the dialog only while buildDeniedMessage still finds a denied group, and returns
        // quietly on null groups; the button opens the app's permission settings page through
        // AndPermission.
        if (permissionGroups == null) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        for (String[] permissionGroup : permissionGroups) {
            permissions.addAll(Arrays.asList(permissionGroup));
        }

        String denyTips = buildDeniedMessage(activity, permissionGroups);
        if (denyTips == null) {
            return;
        }

        // Example: for the app name X the message gains a blank line and then
        // "请在设置-应用-X-权限中开启相关权限".
        denyTips = denyTips + "\n\n请在设置-应用-" + activity.getString(R.string.app_name) + "-权限中开启相关权限";
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.setMessage(denyTips)
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndPermission.permissionSetting(activity).execute();
                    }
                })
                .show(activity.getWindow().getDecorView());
    }

    public static void showPermissionDialog(final Activity activity, String rationale,
                                            final SuccessCallback callback, final ResultCallback resultCallback,
                                            final View.OnClickListener listener, final String[]... permissionGroups) {
        // A null message means every listed group is granted; that null is the signal to skip the
        // dialog and call back at once, and the listener is then never called.
        String denyTips = buildDeniedMessage(activity, permissionGroups);
        if (denyTips == null) {
            if (callback != null) {
                callback.onRequestSuccess();
            }
            return;
        }

        // Only the positive button is wired, so the request can start only from that click.
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.setMessage(denyTips)
                .setPositiveButton("确定", listener)
                .show(activity.getWindow().getDecorView());
    }

    /**
     * Builds the explanation from the groups that are not fully granted, or returns null when none
     * are. Groups are matched by reference against Permission.Group.CAMERA, STORAGE and
     * MICROPHONE, so only those exact arrays count and other groups add nothing. Example with only
     * storage denied: "<app>需使用储存、" loses its last character, gains "权限,以正常用于", then
     * "保存照片,视频,语音等内容" and finally "。".
     */
    public static String buildDeniedMessage(final Activity activity, final String[]... permissionGroups) {
        String denyTips = "";
        boolean denyCamera = false;
        boolean denyStorage = false;
        boolean denyVoice = false;

        // A set keeps each label once even if the same group is listed twice; the labels appear in
        // the set's iteration order.
        Set<String> deniedContents = new androidx.collection.ArraySet<>();

        StringBuilder voiceStr = new StringBuilder(activity.getString(R.string.app_name));
        voiceStr.append("需使用");

        for (String[] permissionGroup : permissionGroups) {
            if (permissionGroup == Permission.Group.CAMERA && !hasPermissions(activity, permissionGroup)) {
                denyCamera = true;
                voiceStr.append("相机、");
                deniedContents.add(videoLabel);
                deniedContents.add(photoLabel);
            }

            if (permissionGroup == Permission.Group.STORAGE && !hasPermissions(activity, permissionGroup)) {
                denyStorage = true;
                deniedContents.add(storageLabel);
                voiceStr.append("储存、");
            }

            if (permissionGroup == Permission.Group.MICROPHONE && !hasPermissions(activity, permissionGroup)) {
                denyVoice = true;
                deniedContents.add(voiceLabel);
                voiceStr.append("麦克风、");
            }
        }

        if (denyCamera || denyStorage || denyVoice) {
            // Each appended device name ends with "、", so deleting the last character drops the
            // trailing separator before "权限" is added; the label list below is trimmed the same
            // way.
            voiceStr.deleteCharAt(voiceStr.length() - 1).append("权限").append(",以正常用于");

            for (String content : deniedContents) {
                voiceStr.append(content).append("、");
            }

            denyTips = voiceStr.deleteCharAt(voiceStr.length() - 1).toString();
            // The storage label already ends in "等内容", so when it stands alone only a full stop is
            // added; any other set of labels gets "等功能。".
            if (deniedContents.size() == 1 && deniedContents.contains(storageLabel)) {
                denyTips += "。";
            } else {
                denyTips += "等功能。";
            }

            return denyTips;
        }
        return null;
    }

    /**
     * Asks for camera, storage and microphone together through the dialog-first flow.
     */
    public static void requestDefaultPermissions(Activity activity, String rationale, SuccessCallback callback) {
        requestPermissions(activity, rationale, callback, Permission.Group.CAMERA, Permission.Group.STORAGE, Permission.Group.MICROPHONE);
    }

    /**
     * Same three groups as requestDefaultPermissions, with a null rationale.
     */
    public static void requestAllPermissions(Activity activity, SuccessCallback callback) {
        requestPermissions(activity, null, callback, Permission.Group.CAMERA, Permission.Group.STORAGE, Permission.Group.MICROPHONE);
    }

    public static void requestStoragePermission(Activity activity, String rationale, SuccessCallback callback) {
        requestPermissions(activity, rationale, callback, Permission.Group.STORAGE);
    }

    public static void requestPermissionsWithCallback(final Activity activity,
                                                      final SuccessCallback callback,
                                                      final String[]... permissionGroups) {
        requestPermissions(activity, null, callback, permissionGroups);
    }

    public static void requestPermissionsForGroups(final Activity activity, final String rationale,
                                                   final SuccessCallback callback,
                                                   final String[]... permissionGroups) {
        requestPermissions(activity, rationale, callback, permissionGroups);
    }

    /**
     * The only wrapper that passes a ResultCallback, so its denials go through retryRequest and
     * report 0.
     */
    public static void requestPermissionsWithRationaleAndCallback(final Activity activity,
                                                                  final SuccessCallback callback,
                                                                  final ResultCallback resultCallback,
                                                                  final String[]... permissionGroups) {
        requestPermissionsWithRationale(activity, null, callback, resultCallback, permissionGroups);
    }

    public static void requestPermissionsAgain(final Activity activity, final String rationale, SuccessCallback callback) {
        // If camera and storage are both granted the callback runs immediately; otherwise the
        // dialog's button starts requestCameraAndStorage, whose rationale step shows
        // showDeniedDialog.
        showPermissionDialog(activity, rationale, callback, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraAndStorage(activity, rationale, callback);
            }
        }, Permission.Group.CAMERA, Permission.Group.STORAGE);
    }

    public static void requestCameraAndStorage(final Activity activity, final String rationale, final SuccessCallback callback) {
        // Three handlers are chained before the final call. The second runs the callback only if
        // the camera can also be opened; otherwise nothing is shown. The third shows the settings
        // dialog only when AndPermission.hasAlwaysDeniedPermission(activity, data) returns true.
        createRequestForGroups(activity, Permission.Group.CAMERA, Permission.Group.STORAGE)
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        // When AndPermission asks for a rationale, showDeniedDialog lets the user
                        // resume or cancel the pending request.
                        showDeniedDialog(data, executor, activity, rationale);
                    }
                }).onGranted(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callback != null && isCameraAvailable()) {
                            callback.onRequestSuccess();
                        }
                    }
                }).onDenied(new com.yanzhenjie.permission.Action() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                            showGoToSettingsDialog(data, rationale, activity);
                        }
                    }
                }).start();
    }

    /**
     * 提供公用的权限拒绝与权限获取授权的处理
     */
    private static void requestWithFallback(PermissionRequest request, final Activity activity, final String rationale,
                                            final SuccessCallback callback) {
        // Attaches a shared set of handlers: a rationale dialog, a granted path that probes the
        // hardware, and a denied path that may send the user to settings; start() at the end
        // launches the request, so every handler is set before it.
        request.rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                showDeniedDialog(data, executor, activity, rationale);
            }
        }).onGranted(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> data) {
                // These locals are true when a probe failed, since each holds the negation of the
                // availability check.
                boolean isCameraAvailable = !isCameraAvailable();
                boolean isMicroAvailable = !isMicrophoneAvailable();

                //处理摄像头与录音不可用
                int status = statusNone;
                // Example: the camera opens but the microphone does not, giving statusMicrophone;
                // both fail, giving statusBoth; both open, giving statusNone, and the callback
                // runs.
                if (isCameraAvailable && isMicroAvailable) {
                    status = statusBoth;
                } else if (isCameraAvailable) {
                    status = statusCamera;
                } else if (isMicroAvailable) {
                    status = statusMicrophone;
                }

                // A failed probe shows the check-permission dialog in place of the success
                // callback, so the caller is not told of success.
                if (status != statusNone) {
                    showDeviceUnavailableDialog(activity, status);
                    return;
                }

                if (callback != null) {
                    callback.onRequestSuccess();
                }
            }
        }).onDenied(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> data) {
                // The callback is reached here only if areUnavailableDevicesOnly returns true.
                // Otherwise the settings dialog depends on AndPermission.hasAlwaysDeniedPermission(activity, data).
                if (callback != null && areUnavailableDevicesOnly(data)) {
                    callback.onRequestSuccess();
                    return;
                }

                if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                    showGoToSettingsDialog(data, rationale, activity);
                }
            }
        }).start();
    }

    /**
     * Used when a ResultCallback is supplied: the request runs with no rationale dialog, a grant
     * calls only the SuccessCallback, and a denial shows the settings dialog and then reports 0,
     * so resultCallback must be non-null.
     */
    private static void retryRequest(PermissionRequest request, final Activity activity, final String rationale,
                                     final SuccessCallback callback,
                                     final ResultCallback resultCallback, final String[]... permissionGroups) {
        request.rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                // No dialog is shown at this step. executor.execute() is called directly.
                executor.execute();
            }
        }).onGranted(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> data) {
                if (callback != null) {
                    callback.onRequestSuccess();
                }
            }
        }).onDenied(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> data) {
                showSettingsDialog(activity, permissionGroups);
                resultCallback.onResult(0);
            }
        }).start();
    }

    /**
     * 显示去setting提示
     */
    public static void showGoToSettingsDialog(List<String> deniedPermissions, String rationale, final Activity activity) {
        // With no rationale the message names the denied permissions through the
        // format_no_permission string; otherwise it is the app name followed by the rationale. The
        // SettingService opens or abandons the app's settings page.
        final SettingService setting = AndPermission.permissionSetting(activity);
        String rationaleNew;
        if (TextUtils.isEmpty(rationale)) {
            rationaleNew = activity.getString(R.string.format_no_permission, Permission.transformText(activity, deniedPermissions));
        } else {
            rationaleNew = String.format("%s%s", activity.getString(R.string.app_name), rationale);
        }
        // The dialog is not cancelable, so it closes only through a button. Cancel calls
        // setting.cancel() and OK calls setting.execute().
        showDialogFullWidth(new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(rationaleNew)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setting.cancel();
                    }
                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setting.execute();
                    }
                }).setCancelable(false));
    }

    /**
     * Uses the same message rules as showGoToSettingsDialog, but reports the choice to rqFeedback
     * (0 for cancel, 1 for OK) before acting on the settings page. It calls show() directly, so
     * the dialog keeps the builder's default width; rqFeedback must be non-null.
     */
    public static void showRationaleDialog(List<String> deniedPermissions, String rationale,
                                           final Activity activity, final ResultCallback rqFeedback) {
        final SettingService setting = AndPermission.permissionSetting(activity);
        String rationaleNew;
        if (TextUtils.isEmpty(rationale)) {
            rationaleNew = activity.getString(R.string.format_no_permission, Permission.transformText(activity, deniedPermissions));
        } else {
            rationaleNew = String.format("%s%s", activity.getString(R.string.app_name), rationale);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(rationaleNew)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rqFeedback.onResult(0);
                        setting.cancel();
                    }
                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rqFeedback.onResult(1);
                        setting.execute();
                    }
                }).setCancelable(false).show();
    }

    private static boolean hasAllPermissions(Context context, List<String> permissions) {
        // Before Android 6.0 (API 23) permissions are granted at install, so the method answers
        // true without checking; an empty list also gives true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A group counts as granted only if every permission in it is granted.
     */
    private static boolean hasPermissions(Context context, String[] permissionGroup) {
        List<String> permissionList = Arrays.asList(permissionGroup);
        return hasAllPermissions(context, permissionList);
    }

    /**
     * Used when no ResultCallback is supplied: the rationale step is skipped, and each outcome
     * rechecks permissions with hasAllPermissions rather than relying on AndPermission's report
     * alone.
     */
    private static void handleSettingsFallback(PermissionRequest request, final Activity activity, String rationale,
                                               final SuccessCallback callback,
                                               final String[]... permissionGroups) {
        request.rationale(new Rationale() {
            @Override
            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                // No dialog is shown at this step. executor.execute() is called directly.
                executor.execute();
            }
        }).onGranted(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> data) {
                // The granted list is rechecked, so the callback runs only if
                // checkCallingOrSelfPermission agrees with the grant.
                if (callback != null && hasAllPermissions(activity, data)) {
                    callback.onRequestSuccess();
                }
            }
        }).onDenied(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> data) {
                // A denial report whose permissions all check as granted, which is always the case
                // below API 23, counts as success; otherwise the settings dialog is shown for the
                // original groups.
                if (hasAllPermissions(activity, data) && callback != null) {
                    callback.onRequestSuccess();
                    return ;
                }
                showSettingsDialog(activity, permissionGroups);
            }
        }).start();
    }

    /**
     * Works on a copy so the caller's list is left unchanged; the camera or microphone is opened
     * only when its permission is in the list.
     */
    private static boolean areUnavailableDevicesOnly(List<String> permissions) {
        List<String> permissionsNew = new ArrayList<>(permissions);
        if (permissionsNew.contains(Manifest.permission.CAMERA) || permissionsNew.contains(Manifest.permission.RECORD_AUDIO)) {
            if (permissionsNew.contains(Manifest.permission.CAMERA)) {
                if (!isCameraAvailable()) {
                    permissionsNew.remove(Manifest.permission.CAMERA);
                    return false;
                }
            }

            if (permissionsNew.contains(Manifest.permission.RECORD_AUDIO)) {
                if (!isMicrophoneAvailable()) {
                    permissionsNew.remove(Manifest.permission.RECORD_AUDIO);
                    return false;
                }
            }
            return permissionsNew.size() <= 0;
        }
        return false;
    }

    private static void showCheckPermissionDialog(Context context, String value) {
        final SettingService setting = AndPermission.permissionSetting(context);
        // Unlike the other dialogs, the negative button here calls setting.execute() and the positive
        // one calls setting.cancel(). This dialog stays cancelable.
        showDialogFullWidth(new AlertDialog.Builder(context)
                .setMessage(value)
                .setNegativeButton("检查权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setting.execute();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setting.cancel();
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * Any status other than the three unavailable ones, statusNone included, shows nothing; each
     * case fills the same template with the device names in brackets.
     */
    private static void showDeviceUnavailableDialog(final Context context, int status) {
        String denyTips = "";
        switch (status) {
            case statusBoth:
                denyTips = String.format("[%s]不可用，该功能被其他APP占用,或该权限被禁止，" +
                        "请关闭其他APP或检查权限状态", "摄像头、麦克风");
                showCheckPermissionDialog(context, denyTips);
                break;
            case statusCamera:
                denyTips = String.format("[%s]不可用，该功能被其他APP占用,或该权限被禁止，" +
                        "请关闭其他APP或检查权限状态", "摄像头");
                showCheckPermissionDialog(context, denyTips);
                break;
            case statusMicrophone:
                denyTips = String.format("[%s]不可用，该功能被其他APP占用,或该权限被禁止，" +
                        "请关闭其他APP或检查权限状态", "麦克风");
                showCheckPermissionDialog(context, denyTips);
                break;
        }
    }

    /**
     * Follows the message rules of showGoToSettingsDialog, except that the app name is wrapped in
     * quotes; the buttons resume or cancel the pending AndPermission request instead of opening
     * settings.
     */
    private static void showDeniedDialog(List<String> deniedPermissions, final RequestExecutor executor, final Activity activity, String rationale) {
        String rationaleNew;
        if (TextUtils.isEmpty(rationale)) {
            rationaleNew = activity.getString(R.string.format_no_permission, Permission.transformText(activity, deniedPermissions));
        } else {
            rationaleNew = String.format("\"%s\"%s", activity.getString(R.string.app_name), rationale);
        }
        // The dialog is not cancelable, so it closes only when one of the buttons calls
        // executor.cancel() or executor.execute().
        showDialogFullWidth(new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(rationaleNew)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setCancelable(false));
    }

    /**
     * The dialog is shown first and resized afterwards: its window is set to 95% of the display
     * width of ActivityStack's current activity and centred, so a 1080-pixel display gives 1026
     * pixels. With no current activity the dialog keeps its default size.
     */
    private static void showDialogFullWidth(AlertDialog.Builder builder) {
        Dialog dialog = builder.create();
        dialog.show();

        Window window = dialog.getWindow();
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Names of a hidden AppOpsManager method and field that are looked up by reflection below.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * Reads the post-notification app-op for this app: it takes the OP_POST_NOTIFICATION constant
     * and calls checkOpNoThrow with it, the app's uid and its package name. Only MODE_ALLOWED
     * counts as enabled, and any lookup or invocation failure returns false.
     */
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        boolean isOpened = true;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // checkOpNoThrow takes an op code, a uid and a package name, matching the three
            // parameter types looked up here.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is not used.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            isOpened = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
            return isOpened;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
