package com.dalretec.modellib.net;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.util.SessionManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLHandshakeException;

/**
 * 对数据请求异常统一处理
 */
public class ErrorHandler {

    public static final String MSG_TIMEOUT = "网络连接超时，请检查您的网络状态，稍后重试";
    public static final String MSG_SERVER_ERROR = "服务器访问异常";
    public static final String MSG_PARSE_ERROR = "数据解析失败";
    public static final String MSG_UNKNOWN = "未知异常,请稍后重试";
    public static final String MSG_NETWORK_ERROR = "网络连接异常，请检查您的网络状态";

    public static String getErrorMessage(Throwable t) {
        String errorMessage = MSG_NETWORK_ERROR;
        if (t instanceof NoSuchElementException || t instanceof CancellationException) {
            errorMessage = "";
        } else if (t instanceof JsonSyntaxException
                || t instanceof MalformedJsonException) {
            errorMessage = MSG_PARSE_ERROR;
        } else if (t instanceof ApiError) {
            ApiError error = ((ApiError) t);
            errorMessage = error.getMsg();
        } else if (t instanceof ConnectException) {
            // keeps the network error message
        } else if (t instanceof UnknownHostException
                || t instanceof SSLHandshakeException
                || t instanceof SocketTimeoutException) {
            if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                errorMessage = MSG_NETWORK_ERROR;
            } else {
                errorMessage = t instanceof SocketTimeoutException ? MSG_TIMEOUT : MSG_SERVER_ERROR;
                SessionManager.getInstance().onServerError();
            }
        } else {
            errorMessage = MSG_UNKNOWN;
        }
        return errorMessage;
    }
}
