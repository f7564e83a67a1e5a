package com.dalretec.modellib.api;

import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.UserSettingsRealm;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.callback.UploadResult;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The user's settings requests (the Retrofit interface net.api.SettingApi): the settings, the call
 * prices of answer type 0 (video) and 1 (voice), and the login password.
 */
public class SettingApi {

    private static com.dalretec.modellib.net.api.SettingApi api() {
        return ApiClient.createService(com.dalretec.modellib.net.api.SettingApi.class);
    }

    /**
     * The settings, always as fetched (readCache selects nothing more).
     */
    public static Flowable<UserSettingsRealm> getUserSettings(boolean readCache) {
        return api().getSettings().compose(ResponseTransformer.create(UserSettingsRealm.class)).toFlowable();
    }

    public static Single<UploadResult> updateSettings(Integer msgAccept, Integer callAccept, Integer msgCharge) {
        return api().updateSettings(msgAccept, callAccept, msgCharge)
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * The price choices of an answer type, always as fetched.
     */
    public static Flowable<List<Category>> fetchPriceList(int answerType, boolean readCache) {
        return (answerType == 0 ? api().getVideoFeeRate() : api().getAudioFeeRate())
                .compose(ResponseTransformer.<List<Category>>create(new TypeToken<List<Category>>() {
                }.getType())).toFlowable();
    }

    public static Single<UploadResult> updatePrice(int answerType, String cid) {
        return (answerType == 0 ? api().setVideoFee(cid) : api().setAudioFee(cid))
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * Sets the login password, given twice (user/login/reset_passwd.php).
     */
    public static Single<UploadResult> bindAccount(String password, String passwordAgain) {
        return api().resetPassword(password, passwordAgain).compose(ResponseTransformer.create(UploadResult.class));
    }
}
