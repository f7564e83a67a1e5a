/*
 * Defines the shared contract for the controller layer drawn over an audio/video call. The hosting
 * screen passes in the call config, the control callback and the presenter. It then forwards
 * lifecycle events, peer joins, custom notifications and peer video changes through these methods.
 * Subclasses must handle every abstract event.
 */
package com.netease.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.chat.AvCallConfig;
import com.netease.chat.callback.AvCallControlCallback;
import com.netease.chat.mvp.presenter.AvCallPresenter;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.pingan.baselibs.base.BaseFrameView;

public abstract class BaseControllerView extends BaseFrameView{

    protected AvCallConfig callConfig;
    protected AvCallControlCallback controlCallback;
    public void setCallConfig(AvCallConfig config){
        this.callConfig = config;
    }
    public void setControlCallback(AvCallControlCallback callback){
        this.controlCallback = callback;
    }

    public BaseControllerView(Context context) {
        super(context);
    }

    public BaseControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setPresenter(AvCallPresenter callPresenter);

    public  abstract void onNewNotification(BaseCustomMsg alert);

    public abstract void onActivityResume();

    public abstract void onActivityStop();

    public abstract void onUserJoin(String userId);

    public abstract void onCallEstablished();

    public abstract void focusSuccess();

    /**
     * Defaults to true, so a subclass that does not track the local camera reports video as open.
     * peerVideoOn and peerVideoOff below do nothing unless overridden.
     */
    public boolean isOpenVideo(){
        return true;
    }

    public void peerVideoOn(){

    }

    public void peerVideoOff(){

    }

    public abstract void sendDice(String result);
}
