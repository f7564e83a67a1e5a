/*
 * Handles Xiaomi push callbacks. A pass-through message starts ImLoginService when ActivityStack
 * holds no uid, and a successful register result stores the first command argument as the device
 * token and sends it through updateUser. Clicks, arrivals and other command results are ignored.
 */
package com.netease.nim.mixpush;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.pingan.baselibs.AppContext;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.presenter.UserUpdatePresenter;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

public class CustomXMPushReceiver extends MiPushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // A null uid and an empty uid both start the service; with a non-empty uid nothing
        // happens, and the message content is never read.
        if (ActivityStack.getInstance().getUid()==null||ActivityStack.getInstance().getUid().isEmpty()){
            ImLoginService.start(AppContext.getContext());
        }
    }



    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The token is the first argument, or null when the list is null or empty; for example,
        // arguments ["abc"] give "abc".
        String xmToken = (arguments != null && arguments.size() > 0) ? arguments.get(0): null;
        //注册成功返回
        if ("register".equals(command) && message.getResultCode() == 0L) {
            PropertiesUtil.getInstance().put(PropertiesUtil.SpKey.DEVICE_TOKEN,xmToken);
            new UserUpdatePresenter().updateUser(xmToken);
        }
    }

}
