package com.pingan.baselibs;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.pingan.baselibs.base.BaseApplication;

/**
 * Static access to the running application, for code that has no Context of its own. The names
 * are the ones the callers use; all of them answer the one BaseApplication instance.
 */
public class AppContext {

    public static Application getApplication() {
        return BaseApplication.getInstance();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context getInstance() {
        return getApplication();
    }

    public static Context get() {
        return getApplication();
    }

    public static Resources getAppResources() {
        return getApplication().getResources();
    }
}
