/*
 * Loads the details of one red packet by id and hands the UserListResponse to the view's
 * showDetail, or shows the error text as a tip, with the subscription held through addSubscribe.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.DetailView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.modellib.net.callback.ResultSubscriber;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(DetailView view) {
        super(view);
    }

    public void loadDetail(String redId) {
        // The second argument is System.currentTimeMillis() at call time as a decimal string, so
        // repeated requests for the same id carry different values.
        addSubscribe(UserRepository.fetchRedPacketDetails(redId, String.valueOf(System.currentTimeMillis()))
                .subscribeWith(new ResultSubscriber<UserListResponse>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onNext(UserListResponse data) {
                        super.onNext(data);
                        mView.showDetail(data);
                    }

                }));
    }
}
