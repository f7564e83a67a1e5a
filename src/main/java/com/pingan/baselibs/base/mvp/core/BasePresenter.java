package com.pingan.baselibs.base.mvp.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view in mView and the requests made through addSubscribe(); detachView() drops the
 * view and disposes of the requests still running.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        mView = view;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        subscriptions.clear();
    }

    protected void addSubscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }
}
