/*
 * Runs the app's sign-in and sign-out flows. Each sign-in method calls a different UserRepository
 * endpoint, then logs in to the IM service with the account and token the server returned. Only
 * after both steps succeed does it save the account through UserRepository.saveLoginInfo. The
 * methods return Singles that the caller must subscribe to, and an error from either step fails
 * the whole chain without saving. logout clears local session state and asks the server to log out
 * without waiting for the result.
 */
package com.caldemex.chat.session;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.module.blogs.BlogNoticeManager;
import com.caldemex.chat.nim.NimManager;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LoginHelper {

    public static Single<UserAccount> login(
            String openId, String unionId,
            String nickname, String avatarUrl,
            String tag, int gender, String region) {
        // In third-party login the profile fields are passed through unchanged to the server call.
        return UserRepository.loginByThirdParty(openId, unionId, nickname, avatarUrl, tag, gender, region)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        // zip waits for both sources and emits only the account, discarding
                        // LoginInfo. This makes success wait for the IM login, and an IM failure
                        // errors the chain.
                        return Single.zip(
                                Single.just(userAccount),
                                NimManager.login(userAccount.getNimAccount(), userAccount.getNimToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, LoginInfo loginInfo) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) {
                        // Saving runs in doOnSuccess, so a failed IM login leaves no saved login
                        // info.
                        UserRepository.saveLoginInfo(userAccount);
                    }
                });
    }


    /* one-login */
    public static Single<UserAccount> loginWithFlag(String name, String token) {
        // Token login follows the same chain as login, plus a flag.
        return UserRepository.loginByToken(name, token)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(
                                Single.just(userAccount),
                                NimManager.login(userAccount.getNimAccount(), userAccount.getNimToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, LoginInfo loginInfo) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        // The ONE_LOGIN flag is written before saving and only on this path; no
                        // other method here sets or clears it.
                        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.ONE_LOGIN, true);
                        UserRepository.saveLoginInfo(userAccount);
                    }
                });
    }

    public static Single<UserAccount> loginByAccount(String accountId, String accountToken, String verifyCode) {
        // Account login puts the account id first and passes an empty phone, the reverse of
        // loginByCode's argument layout.
        return UserRepository.loginByPhone(accountId, "", accountToken, verifyCode)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(
                                Single.just(userAccount),
                                NimManager.login(userAccount.getNimAccount(), userAccount.getNimToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, LoginInfo loginInfo) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) {
                        UserRepository.saveLoginInfo(userAccount);
                    }
                });
    }

    public static Single<UserAccount> loginByCode(String phone, String code, String inviteCode) {
        // Phone-code login leaves the first argument empty and passes the invite code in the
        // fourth slot, where loginByAccount passes its verify code.
        return UserRepository.loginByPhone("", phone, code, inviteCode)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(
                                Single.just(userAccount),
                                NimManager.login(userAccount.getNimAccount(), userAccount.getNimToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, LoginInfo loginInfo) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) {
                        UserRepository.saveLoginInfo(userAccount);
                    }
                });
    }

    public static Single<UserAccount> registerUser(String phone, String account, String password, String inviteCode) {
        // Registration signs the user in straight away, because the new account goes through the
        // same IM login and save steps as the login methods.
        return UserRepository.registerByPhone(phone, account, password, inviteCode)
                .flatMap(new Function<UserAccount, SingleSource<UserAccount>>() {
                    @Override
                    public SingleSource<UserAccount> apply(UserAccount userAccount) throws Exception {
                        return Single.zip(
                                Single.just(userAccount),
                                NimManager.login(userAccount.getNimAccount(), userAccount.getNimToken()),
                                new BiFunction<UserAccount, LoginInfo, UserAccount>() {
                                    @Override
                                    public UserAccount apply(UserAccount userAccount, LoginInfo loginInfo) throws Exception {
                                        return userAccount;
                                    }
                                });
                    }
                })
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        UserRepository.saveLoginInfo(userAccount);
                    }
                });
    }

    /**
     * action is only forwarded to AppRouter.toLogin.
     */
    public static void logout(int action, Activity activity) {
        // Clears the user id attached to crash reports, so later reports are not tied to this
        // user.
        CrashReport.setUserId("");
        // Routing to the login screen comes first, and the clean-up below still runs within this
        // same call.
        AppRouter.toLogin(activity, action);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, hence the check before cancelling all of the app's
        // notifications.
        if (nm != null) {
            nm.cancelAll();
        }
        UserRepository.clearUserCache();
        BlogNoticeManager.getInstance().clearNewsTips();
        BlogNoticeManager.getInstance().clearFollowUnread();
        // Local caches, notice counters and the IM session are all cleared before the server
        // request, so the device is signed out locally even if that request fails.
        NimManager.logout2();
        // These two preference keys are removed so their values do not carry over to the next
        // account.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_TEAM_USER);
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.CHANGE_GENDER);
        // The server logout is fire-and-forget: both callbacks are empty, so success and errors
        // are ignored and nothing is retried.
        UserRepository.logout()
                .subscribe(new ApiCallback<UploadResult>() {

                    @Override
                    public void onSuccess(UploadResult data) {

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
