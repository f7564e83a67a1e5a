/*
 * Reports the navigation bar height in pixels, and 0 when the device is judged to have no bar.
 * Only a manufacturer string of exactly "HUAWEI" can report a bar. hasNavigationBar reads the
 * platform's config_showNavigationBar flag, then lets the qemu.hw.mainkeys system property
 * override it. getNavigationBarHeight reads the platform's navigation_bar_height dimension only
 * when that check passes.
 */
package com.caldemex.chat.dialog.gift;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Method;

public class NavigationBarUtil {

    /**
     * 底部虚拟按键栏的高度
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavigationBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource does not exist, and the height stays 0 in
            // that case.
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 是否是华为设备
     */
    public static boolean isHuaweiDevice() {
        // The comparison is exact and case-sensitive, so a value such as "Huawei" does not match.
        return Build.MANUFACTURER.equals("HUAWEI");
    }


    /**
     * 是否存在虚拟按键栏
     */
    public static boolean hasNavigationBar(Context context) {
        // Every other manufacturer is reported as having no bar, which makes
        // getNavigationBarHeight return 0 for them.
        if (!isHuaweiDevice()) {
            return false;
        }
        boolean hasNavigationBar = false;
        try {
            Resources rs = context.getResources();
            // This is the platform's own default for whether a software bar is shown. A missing
            // resource leaves the answer false unless the property below sets it.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
        } catch (Exception ignored) {
            return false;
        }
        try {
            // android.os.SystemProperties is hidden API, so it is reached by reflection. Passing
            // the Class object as the receiver works because get is static.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A value of "1" means hardware keys, so there is no bar. A value of "0" forces a bar.
            // Any other value, including null, keeps the resource's answer.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception ignored) {

        }
        return hasNavigationBar;
    }

}
