package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.net.ErrorHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the result arrives in onSuccess, a failure in onError(String) with the
 * message the app shows (see ErrorHandler).
 */
public abstract class ApiCallback<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onError(Throwable e) {
        onError(ErrorHandler.getErrorMessage(e));
    }

    public abstract void onError(String msg);
}
