/*
 * Shows five notification toggles for the logged-in account and keeps them as one JSON string in
 * PropertiesUtil storage. init builds a per-account key, parses the stored JSON into a
 * NotificationSettings object or falls back to a new one, and paints a check or uncheck drawable
 * on each row. Each click flips one flag, repaints only that row and writes the whole object back
 * at once. The settings field is shared by every handler, so the view and drawable fields must be
 * bound, and init must have run, before the first click arrives.
 */
package com.caldemex.chat.module.mine;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.calvitor.common.widget.LoadingDialog2;
import com.jpushlib.R;
import com.netease.nim.DemoCache;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.NotificationSettings;
import com.dalretec.modellib.util.EventTracker;

public class NotifySettingActivity extends BaseActivity {

    @BindView(cn.dxckj.welsatec.R.id.checkbox_ring_msg)
    TextView ring_msg;
    @BindView(cn.dxckj.welsatec.R.id.checkbox_vibrate_msg)
    TextView vibrate_msg;
    @BindView(cn.dxckj.welsatec.R.id.checkbox_ring_call)
    TextView ring_call;
    @BindView(cn.dxckj.welsatec.R.id.checkbox_vibrate_call)
    TextView vibrate_call;
    @BindView(cn.dxckj.welsatec.R.id.ll_msg_float)
    LinearLayout ll_msg_float;
    @BindView(cn.dxckj.welsatec.R.id.checkbox_msg_float)
    TextView msg_float;
    /**
     * The two drawables are injected by the binding and are used as the right-hand compound
     * drawable that marks a row as on or off.
     */
    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;
    @BindDrawable(R.mipmap.ic_check)
    Drawable check;

    private LoadingDialog2 dialog;

    /**
     * Loaded in init and changed in place by onClick; every save serializes the whole object, so
     * all five flags are written each time.
     */
    private NotificationSettings settings;
    /**
     * Built once in init and reused by saveSettings, so a save always goes to the account that was
     * current when the screen opened.
     */
    private String settingsKey;

    @Override
    public int getContentViewId() {
        return cn.dxckj.welsatec.R.layout.activity_notify_setting;
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("免打扰设置").setLeftClickListener(v -> finish());
        dialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        // The key is the USER_NOTIFY prefix followed directly by the account, with no separator;
        // with a null account String.format produces the text "null" as the suffix.
        settingsKey = String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY, DemoCache.getAccount());
        String json = PropertiesUtil.getInstance().getString(settingsKey, "");
        // When fromJson returns null, a fresh NotificationSettings supplies the defaults, so
        // settings is non-null for every later click.
        settings = JsonUtil.fromJson(json, NotificationSettings.class);
        if (settings == null) {
            settings = new NotificationSettings();
        }
        // Only the right slot gets a drawable; passing null for the other three slots clears
        // anything the layout set there.
        ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.msgRing ? check : uncheck, null);
        vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.msgVibrate ? check : uncheck, null);
        ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.callRing ? check : uncheck, null);
        vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.callVibrate ? check : uncheck, null);
        msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.msgFloat ? check : uncheck, null);

        // canDrawOverlays exists only from API 23. Below that the float row keeps the visibility
        // set in the layout. From API 23 the row is hidden while the overlay permission is
        // missing, and the stored msgFloat flag is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //悬浮窗开关
            ll_msg_float.setVisibility(Settings.canDrawOverlays(this) ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({cn.dxckj.welsatec.R.id.checkbox_ring_msg, cn.dxckj.welsatec.R.id.checkbox_vibrate_msg, cn.dxckj.welsatec.R.id.checkbox_ring_call, cn.dxckj.welsatec.R.id.checkbox_vibrate_call, cn.dxckj.welsatec.R.id.checkbox_msg_float})
    @Override
    public void onClick(View v) {
        // The case labels need the ids to be compile-time constants, which holds for the app
        // module's R class used here.
        switch (v.getId()) {
            case cn.dxckj.welsatec.R.id.checkbox_ring_msg:
                settings.msgRing = !settings.msgRing;
                ring_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.msgRing ? check : uncheck, null);
                saveSettings();
                break;
            case cn.dxckj.welsatec.R.id.checkbox_vibrate_msg:
                settings.msgVibrate = !settings.msgVibrate;
                vibrate_msg.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.msgVibrate ? check : uncheck, null);
                saveSettings();
                break;
            case cn.dxckj.welsatec.R.id.checkbox_ring_call:
                settings.callRing = !settings.callRing;
                ring_call.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.callRing ? check : uncheck, null);
                saveSettings();
                break;
            case cn.dxckj.welsatec.R.id.checkbox_vibrate_call:
                settings.callVibrate = !settings.callVibrate;
                vibrate_call.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.callVibrate ? check : uncheck, null);
                saveSettings();
                break;
            case cn.dxckj.welsatec.R.id.checkbox_msg_float:
                settings.msgFloat = !settings.msgFloat;
                // The tracker is told about the new float value before it is saved, so it sees the
                // change even if the save step fails.
                EventTracker.getInstance().setMsgFloat(settings.msgFloat);
                msg_float.setCompoundDrawablesWithIntrinsicBounds(null, null, settings.msgFloat ? check : uncheck, null);
                saveSettings();
                break;
        }
    }

    private void saveSettings() {
        // settings is null only if a save is attempted before init has run; in that case nothing
        // is written rather than throwing.
        if (settings == null) return;
        PropertiesUtil.getInstance().putString(settingsKey, JsonUtil.toJson(settings));
    }
}
