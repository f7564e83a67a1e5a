/*
 * Runs a fast login and, unless the account comes back with status 1, loads that user's info
 * before telling the view the login succeeded. The login result is flat-mapped to a Maybe: status
 * 1 reports onCodeError and ends the chain empty, so neither consumer runs, while any other status
 * continues to fetchUserInfo. Errors from either step reach the second consumer, which shows the
 * throwable's message.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.ErrorView;
import com.caldemex.chat.session.LoginHelper;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class FastLoginPresenter extends BasePresenter<ErrorView> {

    public FastLoginPresenter(ErrorView view) {
        super(view);
    }

    public void fastLogin(String grainToken, String plus) {
        addSubscribe(LoginHelper.loginWithFlag(grainToken, plus)
                .flatMapMaybe(new Function<UserAccount, MaybeSource<UserInfo>>() {
                    @Override
                    public MaybeSource<UserInfo> apply(UserAccount account) throws Exception {
                        // Stored before the status check, so the fast-login flag is saved even
                        // when status is 1.
                        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.LOGIN_BY_FAST, account.getFastLoginFlag());
                        if (account.getStatus() == 1) {
                            mView.onCodeError(account.getStatus(),account.getUserId());
                            // An empty Maybe completes without a value, so onFastLoginSuccess is
                            // skipped.
                            return Maybe.empty();
                        }
                        // 获取用户信息
                        return UserRepository
                                .fetchUserInfo(account.getUserId())
                                .toMaybe();
                    }
                })
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // The fetched UserInfo is not used here; only its arrival triggers
                        // success.
                        mView.onFastLoginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onTipMsg(throwable.getMessage());
                    }
                }));
    }
}
