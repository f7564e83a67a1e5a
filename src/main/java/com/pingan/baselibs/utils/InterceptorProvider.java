package com.pingan.baselibs.utils;

import okhttp3.Interceptor;

/**
 * The network interceptor ApiClient adds to its OkHttp client, if any: this build adds none.
 */
public class InterceptorProvider {

    public static Interceptor getInterceptor() {
        return null;
    }
}
