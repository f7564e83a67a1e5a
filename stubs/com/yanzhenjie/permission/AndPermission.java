// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission): the served 2.0.0-rc12 names the old
// support library (android.support.v4.app.Fragment) in its public API and does not compile against androidx.
// Requests runtime permissions through a headless fragment of the calling activity.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static PermissionRequest with(Activity activity) {
        return new Request(activity);
    }

    public static SettingService permissionSetting(final Context context) {
        return new SettingService() {
            @Override
            public void execute() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }

            @Override
            public void cancel() {
            }
        };
    }

    /** Whether the user refused one of these for good ("don't ask again"). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> getDeniedPermissions(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static final class Request implements PermissionRequest, RequestExecutor {
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();
        private Rationale rationale;
        private Action granted;
        private Action denied;

        Request(Activity activity) {
            this.activity = activity;
        }

        @Override
        public PermissionRequest permission(String... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        @Override
        public PermissionRequest permission(String[]... groups) {
            for (String[] group : groups) {
                permissions.addAll(Arrays.asList(group));
            }
            return this;
        }

        @Override
        public PermissionRequest rationale(Rationale listener) {
            this.rationale = listener;
            return this;
        }

        @Override
        public PermissionRequest onGranted(Action granted) {
            this.granted = granted;
            return this;
        }

        @Override
        public PermissionRequest onDenied(Action denied) {
            this.denied = denied;
            return this;
        }

        @Override
        public void start() {
            List<String> deniedList = getDeniedPermissions(activity, permissions);
            if (deniedList.isEmpty()) {
                dispatch();
                return;
            }
            for (String permission : deniedList) {
                if (rationale != null && activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.showRationale(activity, deniedList, this);
                    return;
                }
            }
            execute();
        }

        @Override
        public void execute() {
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }

        @Override
        public void cancel() {
            dispatch();
        }

        /** Granted with all permissions, or denied with those still missing. */
        void dispatch() {
            List<String> deniedList = getDeniedPermissions(activity, permissions);
            if (deniedList.isEmpty()) {
                if (granted != null) {
                    granted.onAction(permissions);
                }
            } else if (denied != null) {
                denied.onAction(deniedList);
            }
        }
    }

    /** Asks the system for the permissions when added, and hands the answer back to its request. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x3A;
        Request request;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(request.permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode == REQUEST_CODE && request != null) {
                request.dispatch();
            }
        }
    }
}
