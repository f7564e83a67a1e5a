package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.net.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer of one request: the result arrives in onSuccess, a failure in onError(String) with the
 * message the app shows (see ErrorHandler).
 */
public abstract class ApiCallback<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onError(Throwable e) {
        onError(ErrorHandler.getErrorMessage(e));
    }

    public abstract void onError(String msg);
}
