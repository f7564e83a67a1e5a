package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.CompleteView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.SettingApi;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;

public class BindPresenter extends BasePresenter<CompleteView> {

    public BindPresenter(CompleteView view) {
        super(view);
    }

    public void bindAccount(String phone,String code){
        // Like the other presenters' calls, this one is passed to addSubscribe. Success
        // calls onComplete and errors show a tip.
        addSubscribe(SettingApi.bindAccount(phone,code).subscribeWith(new ApiCallback<UploadResult>() {

            @Override
            public void onSuccess(UploadResult result) {
                mView.onComplete();
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
    }
}
