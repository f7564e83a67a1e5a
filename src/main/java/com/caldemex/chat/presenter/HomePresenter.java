/*
 * Fetches upgrade information from ProfileRepository and passes it to the view's showInfo, or
 * shows the error text as a tip. The single request is converted to a Flowable so a
 * ResultSubscriber can consume it, and addSubscribe ties it to the presenter.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.InfoView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.data.model.UpgradeInfo;
import com.dalretec.modellib.net.callback.ResultSubscriber;

public class HomePresenter extends BasePresenter<InfoView> {

    public HomePresenter(InfoView view) {
        super(view);
    }

    public void loadHomeInfo(){
        addSubscribe(ProfileRepository.fetchUpgradeInfo().toFlowable()
                .subscribeWith(new ResultSubscriber<UpgradeInfo>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(UpgradeInfo info) {
                        super.onNext(info);
                        mView.showInfo(info);
                    }
                }));
    }
}
