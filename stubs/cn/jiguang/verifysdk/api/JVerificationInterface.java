// Stand-in for JVerification (cn.jiguang.verifysdk), which no registry serves. One-tap sign-in asks the
// mobile carrier through JIGUANG's servers, which this host has not: a plain stand-in whose init finds
// the service unavailable.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.util.Log;

public class JVerificationInterface {
    private static boolean debugMode;

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JVerification", "init: one-tap verification is unavailable on this device");
        }
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }
}
