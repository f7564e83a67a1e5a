package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.net.ErrorHandler;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber of a stream, disposable by the presenter that keeps it: each item arrives in onNext,
 * a failure in onError(String) with the message the app shows (see ErrorHandler).
 */
public class ResultSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T data) {
    }

    @Override
    public void onError(Throwable t) {
        onError(ErrorHandler.getErrorMessage(t));
    }

    public void onError(String msg) {
    }

    @Override
    public void onComplete() {
    }
}
