package com.pingan.baselibs;

import android.content.Context;

public class BaseLibs {

    public static Context getContext() {
        return AppContext.getContext();
    }
}
