// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission): the served 2.0.0-rc12 names the old
// support library (android.support.v4.app.Fragment) in its public API and does not compile against androidx.
package com.yanzhenjie.permission;

/** Opens the app's page in the system settings, where the user can grant permissions. */
public interface SettingService {
    void execute();

    void cancel();
}
