// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission): the served 2.0.0-rc12 names the old
// support library (android.support.v4.app.Fragment) in its public API and does not compile against androidx.
package com.yanzhenjie.permission;

public interface PermissionRequest {
    PermissionRequest permission(String... permissions);

    PermissionRequest permission(String[]... groups);

    PermissionRequest rationale(Rationale listener);

    PermissionRequest onGranted(Action granted);

    PermissionRequest onDenied(Action denied);

    void start();
}
