/*
 * Connects PersonalInfoDialog's view fields to the views under a given root and sends taps on
 * eleven of those views to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the dialog. Views that also take taps are kept in their own
 * fields, so unbind can remove their listeners later. unbind clears the dialog's view fields and
 * those listeners, and it can run only once; a second call throws IllegalStateException.
 */
package com.netease.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;

public class PersonalInfoDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; a null value marks the bindings as already cleared.
     */
    private PersonalInfoDialog target;
    /**
     * Views with click listeners are kept here, so unbind can detach the listeners after the
     * dialog's own fields are set to null.
     */
    private View viewTvReport;
    private View viewTvForce;
    private View viewTvManager;
    private View viewIvHead;
    private View viewBtnChat;
    private View viewBtnVideo;
    private View viewBtnGift;
    private View viewBtnFocus;
    private View viewBtnAudioForbid;
    private View viewBtnForbidMsg;
    private View viewBtnForbidAccount;

    /**
     * source is the root that the lookups search. A required lookup throws when its id is absent,
     * so the layout must contain every bound id.
     */
    public PersonalInfoDialog_ViewBinding(final PersonalInfoDialog target, View source) {
        this.target = target;

        View view;
        // Views that need both a field and a listener are found with findRequiredView and then
        // cast with castView, which throws if the view is not of the given class.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onViewClicked'");
        target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
        viewTvReport = view;
        // The debouncing listener filters rapid repeat taps before doClick runs, then passes the
        // tapped view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_force and tv_manager follow the same pattern and share the same handler.
        view = Utils.findRequiredView(source, R.id.tv_force, "field 'tv_force' and method 'onViewClicked'");
        target.tv_force = Utils.castView(view, R.id.tv_force, "field 'tv_force'", TextView.class);
        viewTvForce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onViewClicked'");
        target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
        viewTvManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The avatar is bound as an ImageView and takes taps like the buttons.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        viewIvHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one step with findRequiredViewAsType and get no
        // listener.
        target.rl_guardian = Utils.findRequiredViewAsType(source, R.id.rl_guardian, "field 'rl_guardian'", RelativeLayout.class);
        target.iv_guardian = Utils.findRequiredViewAsType(source, R.id.iv_guardian, "field 'iv_guardian'", ImageView.class);
        target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
        target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", LinearLayout.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        // The three growing views must be GrowingItemView instances, or the cast throws.
        target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
        target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
        target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
        // The action buttons below each get a field, a stored view and a listener that routes to
        // the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'onViewClicked'");
        target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", TextView.class);
        viewBtnChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btn_video' and method 'onViewClicked'");
        target.btn_video = Utils.castView(view, R.id.btn_video, "field 'btn_video'", TextView.class);
        viewBtnVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btn_gift' and method 'onViewClicked'");
        target.btn_gift = Utils.castView(view, R.id.btn_gift, "field 'btn_gift'", TextView.class);
        viewBtnGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btn_focus' and method 'onViewClicked'");
        target.btn_focus = Utils.castView(view, R.id.btn_focus, "field 'btn_focus'", TextView.class);
        viewBtnFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three moderation buttons are bound last with the same pattern.
        view = Utils.findRequiredView(source, R.id.btn_audio_forbid, "field 'btn_audio_forbid' and method 'onViewClicked'");
        target.btn_audio_forbid = Utils.castView(view, R.id.btn_audio_forbid, "field 'btn_audio_forbid'", TextView.class);
        viewBtnAudioForbid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forbid_msg, "field 'btn_forbid_msg' and method 'onViewClicked'");
        target.btn_forbid_msg = Utils.castView(view, R.id.btn_forbid_msg, "field 'btn_forbid_msg'", TextView.class);
        viewBtnForbidMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forbid_account, "field 'btn_forbid_account' and method 'onViewClicked'");
        target.btn_forbid_account = Utils.castView(view, R.id.btn_forbid_account, "field 'btn_forbid_account'", TextView.class);
        viewBtnForbidAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the dialog's fields to null drops its references to the views.
        target.tv_report = null;
        target.tv_force = null;
        target.tv_manager = null;
        target.iv_head = null;
        target.rl_guardian = null;
        target.iv_guardian = null;
        target.tv_nick = null;
        target.iv_gender = null;
        target.tv_age = null;
        target.flag_layout = null;
        target.tv_info = null;
        target.tv_sign = null;
        target.givRichValue = null;
        target.givCharmValue = null;
        target.givFansValue = null;
        target.btn_chat = null;
        target.btn_video = null;
        target.btn_gift = null;
        target.btn_focus = null;
        target.btn_audio_forbid = null;
        target.btn_forbid_msg = null;
        target.btn_forbid_account = null;

        // Listeners are removed through the stored views, which are still set even though the
        // dialog's fields were cleared above.
        viewTvReport.setOnClickListener(null);
        viewTvReport = null;
        viewTvForce.setOnClickListener(null);
        viewTvForce = null;
        viewTvManager.setOnClickListener(null);
        viewTvManager = null;
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewBtnChat.setOnClickListener(null);
        viewBtnChat = null;
        viewBtnVideo.setOnClickListener(null);
        viewBtnVideo = null;
        viewBtnGift.setOnClickListener(null);
        viewBtnGift = null;
        viewBtnFocus.setOnClickListener(null);
        viewBtnFocus = null;
        viewBtnAudioForbid.setOnClickListener(null);
        viewBtnAudioForbid = null;
        viewBtnForbidMsg.setOnClickListener(null);
        viewBtnForbidMsg = null;
        viewBtnForbidAccount.setOnClickListener(null);
        viewBtnForbidAccount = null;
    }
}
