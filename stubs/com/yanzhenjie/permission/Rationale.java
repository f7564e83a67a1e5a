// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission): the served 2.0.0-rc12 names the old
// support library (android.support.v4.app.Fragment) in its public API and does not compile against androidx.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

/** Asked before the system dialog when the user has already refused some of the permissions once. */
public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
