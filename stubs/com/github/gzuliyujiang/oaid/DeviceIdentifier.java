// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which no registry serves. The OAID comes
// from a phone maker's device service; this host has none, so, as the library does on such a device,
// register finds no OAID and getOAID answers "".
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {
    private static volatile String oaid;

    public static void register(Application application) {
        if (oaid == null) {
            oaid = "";
        }
    }

    public static String getOAID(Context context) {
        return oaid == null ? "" : oaid;
    }
}
