package com.pingan.baselibs.base;

import android.app.Application;

/**
 * The app's Application base: keeps the instance that AppContext hands out and registers
 * ActivityStack.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
    }

    /**
     * True while at least one activity of the app is started (visible).
     */
    public boolean isForeground() {
        return ActivityStack.getInstance().startedCount > 0;
    }
}
