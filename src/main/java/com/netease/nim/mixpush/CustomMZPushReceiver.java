/*
 * Receives Meizu push callbacks through the NIM MeiZuPushReceiver base. Only the registration
 * callback does any work: it logs the push id, stores it as the device token and passes it to
 * UserUpdatePresenter.updateUser, while every status callback is left empty.
 */
package com.netease.nim.mixpush;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.UserUpdatePresenter;

public class CustomMZPushReceiver extends MeiZuPushReceiver {

    @Override
    public void onRegister(Context context, String pushid) {//魅族推送的id
        XLog.d(pushid);
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.DEVICE_TOKEN, pushid);
        new UserUpdatePresenter().updateUser(pushid);
    }

    /**
     * Register, unregister, switch, tag and alias status results are all ignored, so only
     * onRegister reacts.
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

    }

    @Override
    public void onUnRegister(Context context, boolean b) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }
}
