/*
 * Binds the child views of a VideoCallControlView to its fields and sends clicks on eleven of them
 * to the target's single onClick(View) handler. The two-argument constructor finds each view in
 * source by resource id, casts it to the field's type and assigns it. For each clickable view it
 * also attaches a DebouncingOnClickListener and keeps the untyped view in a private field.
 * unbind() reverses this by nulling every target field, then removing each stored listener and
 * nulling the stored views; it works once, and a second call throws IllegalStateException.
 */
package com.netease.chat.view;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.netease.nim.uikit.mochat.GlobalAnimView;

public class VideoCallControlView_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind() sets it to null; that null is the only record that the
     * bindings were already cleared.
     */
    private VideoCallControlView target;

    /**
     * Each clickable view is kept here as well as in the target's field, so unbind() can still
     * reach it to remove its listener after the target fields have been nulled.
     */
    private View viewBtnMsg;
    private View viewBtnSpeaker;
    private View viewBtnMute;
    private View viewBtnCloseCamera;
    private View viewBtnSwitchCamera;
    private View viewBtnGift;
    private View viewEtInput;
    private View viewBtnSend;
    private View viewBtnEndcall;
    private View viewLlGuard;
    private View viewBtnCombo;

    /**
     * Uses the target itself as the root to search, which works when the target is the view that
     * contains all the ids below.
     */
    public VideoCallControlView_ViewBinding(VideoCallControlView target) {
        this(target, target);
    }

    /**
     * Every lookup throws if its id is missing from source or has the wrong type, so the layout
     * under source must provide all of them; the quoted description only goes into that error
     * message.
     */
    public VideoCallControlView_ViewBinding(final VideoCallControlView target, View source) {
        this.target = target;

        View view;
        target.vSurface = Utils.findRequiredViewAsType(source, R.id.v_surface, "field 'vSurface'", VideoCallSurfaceView.class);
        // For views that need a listener, the lookup and the cast are separate steps: the untyped
        // view goes to a private field for unbind(), and the cast view goes to the target field.
        view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
        target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", ImageView.class);
        viewBtnMsg = view;
        // Every clickable view calls the same target.onClick(v), so that handler has to tell the
        // buttons apart by v's id; the debouncing listener drops a second click that comes in
        // before the first one has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onClick'");
        target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ImageView.class);
        viewBtnSpeaker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
        target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageView.class);
        viewBtnMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'");
        target.btnCloseCamera = Utils.castView(view, R.id.btn_close_camera, "field 'btnCloseCamera'", ImageView.class);
        viewBtnCloseCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
        target.btnSwitchCamera = Utils.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageView.class);
        viewBtnSwitchCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onClick'");
        target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", ImageView.class);
        viewBtnGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views from here on with no listener are only looked up and cast; unbind() nulls their
        // target fields and has nothing else to clear.
        target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        // The input box is both stored as an EditText and made clickable, so a tap on it also
        // reaches target.onClick.
        view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
        target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
        viewEtInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
        target.extraFunctionLayout = Utils.findRequiredViewAsType(source, R.id.extraFunctionLayout, "field 'extraFunctionLayout'", RelativeLayout.class);
        target.avchatVideoTime = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);
        view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'btnEndcall' and method 'onClick'");
        target.btnEndcall = Utils.castView(view, R.id.btn_endcall, "field 'btnEndcall'", ImageButton.class);
        viewBtnEndcall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNick'", TextView.class);
        target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
        target.charmLayout = Utils.findRequiredViewAsType(source, R.id.charmLayout, "field 'charmLayout'", LinearLayout.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_guard, "field 'llGuard' and method 'onClick'");
        target.llGuard = Utils.castView(view, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
        viewLlGuard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'userInfoLayout'", LinearLayout.class);
        // btn_combo is assigned without a cast, so the target field takes whatever view type the
        // layout places at this id.
        view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        target.btn_combo = view;
        viewBtnCombo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
        target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first means the rest of the method
        // still has the object to clear, while a repeat call finds null and throws.
        VideoCallControlView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the target's references to the views, so the view tree is not
        // held through the target after unbinding.
        target.vSurface = null;
        target.btnMsg = null;
        target.btnSpeaker = null;
        target.btnMute = null;
        target.btnCloseCamera = null;
        target.btnSwitchCamera = null;
        target.btnGift = null;
        target.functionBar = null;
        target.rvMsg = null;
        target.etInput = null;
        target.btnSend = null;
        target.inputBar = null;
        target.extraFunctionLayout = null;
        target.avchatVideoTime = null;
        target.btnEndcall = null;
        target.vGlobAnim = null;
        target.tvNick = null;
        target.tvCharm = null;
        target.charmLayout = null;
        target.tvJifen = null;
        target.ivGuard = null;
        target.tvDesc = null;
        target.llGuard = null;
        target.userInfoLayout = null;
        target.btn_combo = null;
        target.timeTv = null;
        target.giftIv = null;
        target.top_gift = null;

        // These stored views cannot be null on the first call: unbind() can only run on an object
        // whose constructor finished, and that constructor set each of them.
        viewBtnMsg.setOnClickListener(null);
        viewBtnMsg = null;
        viewBtnSpeaker.setOnClickListener(null);
        viewBtnSpeaker = null;
        viewBtnMute.setOnClickListener(null);
        viewBtnMute = null;
        viewBtnCloseCamera.setOnClickListener(null);
        viewBtnCloseCamera = null;
        viewBtnSwitchCamera.setOnClickListener(null);
        viewBtnSwitchCamera = null;
        viewBtnGift.setOnClickListener(null);
        viewBtnGift = null;
        viewEtInput.setOnClickListener(null);
        viewEtInput = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
        viewBtnEndcall.setOnClickListener(null);
        viewBtnEndcall = null;
        viewLlGuard.setOnClickListener(null);
        viewLlGuard = null;
        viewBtnCombo.setOnClickListener(null);
        viewBtnCombo = null;
    }
}
