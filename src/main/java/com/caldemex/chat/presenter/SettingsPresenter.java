/*
 * Makes two token-based UserRepository calls for an ActionView, each subscribed with an
 * ApiCallback whose outcome goes straight to a view method.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.ActionView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.PlistResp;
import com.dalretec.modellib.net.callback.ApiCallback;

public class SettingsPresenter extends BasePresenter<ActionView> {
    public SettingsPresenter() {

    }

    public void loadUserRecord(String token) {
        // The token goes to setDatingAlbum. The PlistResp result goes to showActionInfo, and error
        // text goes to showMessage.
        UserRepository.setDatingAlbum(token)
                .subscribe(new ApiCallback<PlistResp>() {
                    @Override
                    public void onError(String msg) {
                        mView.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(PlistResp o) {
                        // The view is updated before super.onSuccess runs, so anything the base
                        // callback does happens after showActionInfo.
                        mView.showActionInfo(o);
                        super.onSuccess(o);
                    }
                });
    }

    public void loadSetting(String token) {
        // Calls uploadDatingPhoto with the token. Failure text goes to showDone and the success string
        // to showWarning.
        UserRepository.uploadDatingPhoto(token)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(String msg) {
                        mView.showDone(msg);
                    }

                    @Override
                    public void onSuccess(String o) {
                        mView.showWarning(o);
                    }
                });
    }

}
