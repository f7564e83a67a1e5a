/*
 * Vivo counterpart of the Meizu receiver: the registration id from onReceiveRegId is logged,
 * stored under DEVICE_TOKEN and sent through updateUser, while notification clicks are ignored.
 */
package com.netease.nim.mixpush;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.UserUpdatePresenter;
import com.vivo.push.model.UPSNotificationMessage;

public class CustomVvPushReceiver extends VivoPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String s) {//Vivo推送的id
        XLog.d(s);
        PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.DEVICE_TOKEN,s);
        new UserUpdatePresenter().updateUser(s);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {

    }
}
