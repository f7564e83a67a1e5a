package com.pingan.baselibs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency and text colour.
 */
public class StatusBarUtil {

    /** Alpha of the black scrim that setTranslucent(Activity) lays over the content. */
    private static final int DEFAULT_ALPHA = 64;

    /**
     * Lays the content out behind the status bar, which gets a black scrim of the given alpha
     * (0 to 255).
     */
    public static void setTranslucent(Activity activity, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = prepare(activity);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    public static void setTranslucent(Activity activity) {
        setTranslucent(activity, DEFAULT_ALPHA);
    }

    public static void setTransparent(Activity activity) {
        setTranslucent(activity, 0);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /**
     * Colours the status bar, darkened by alpha (0 keeps the colour as it is).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        float keep = 1 - alpha / 255f;
        prepare(activity).setStatusBarColor(Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }

    /**
     * Dark status bar text and icons when dark is true, light ones otherwise (Android 6 and up).
     */
    public static void setTextDark(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setTextBlack(boolean black, Activity activity) {
        setTextDark(black, activity);
    }

    public static void setLightMode(boolean light, Activity activity) {
        setTextDark(light, activity);
    }

    public static void setStatusBarMode(boolean dark, Activity activity) {
        setTextDark(dark, activity);
    }

    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }
}
