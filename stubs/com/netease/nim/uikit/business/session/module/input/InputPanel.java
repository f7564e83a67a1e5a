/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The input bar under a session's message list: a "+" that opens the row of actions, the text
 * field, and send, which hands a text message to the screen (ModuleProxy.sendMessage). In a
 * one-to-one session "常用语" opens the app's quick phrases (UsefulLanguageActivity, given the
 * peer as USER_ID); the phrase it returns checked (result 100, "sysMessage") is sent the same way.
 */
public class InputPanel implements AitManager.AitTextChangeListener {

    /** The peer's account, for the quick phrase screen. */
    public static final String USER_ID = "user_id";

    private static final String QUICK_PHRASE_ACTIVITY =
            "com.netease.nim.uikit.business.session.module.usefullanguage.UsefulLanguageActivity";

    private static final int REQUEST_QUICK_PHRASE = 0x1701;

    private Container container;

    private final List<BaseAction> actions;

    private final EditText editText;

    private final LinearLayout actionRow;

    private final Button quickPhraseButton;

    public InputPanel(Container container, View view, List<BaseAction> actions, SessionCustomization customization) {
        this.container = container;
        this.actions = actions;
        Context context = view.getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        LinearLayout line = new LinearLayout(context);
        Button more = new Button(context);
        more.setText("+");
        editText = new EditText(context);
        editText.setId(R.id.editTextMessage);
        quickPhraseButton = new Button(context);
        quickPhraseButton.setText("常用语");
        Button send = new Button(context);
        send.setText("发送");
        line.addView(more);
        line.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        line.addView(quickPhraseButton);
        line.addView(send);
        actionRow = new LinearLayout(context);
        actionRow.setVisibility(View.GONE);
        for (final BaseAction action : actions) {
            Button button = new Button(context);
            button.setText(action.getTitle());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionRow.addView(button);
        }
        bar.addView(line);
        bar.addView(actionRow);
        Container.sessionBody(view).addView(bar);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean open = actionRow.getVisibility() != View.VISIBLE;
                actionRow.setVisibility(open ? View.VISIBLE : View.GONE);
                if (open) {
                    InputPanel.this.container.proxy.onInputPanelExpand();
                }
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSend();
            }
        });
        quickPhraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent().setClassName(v.getContext(), QUICK_PHRASE_ACTIVITY)
                        .putExtra(USER_ID, InputPanel.this.container.account);
                InputPanel.this.container.activity.startActivityForResult(intent, REQUEST_QUICK_PHRASE);
            }
        });
        reload(container, customization);
    }

    private void onTextMessageSend() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            restoreText(true);
        }
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
        quickPhraseButton.setVisibility(container.sessionType == SessionTypeEnum.P2P ? View.VISIBLE : View.GONE);
        setCustomization(customization);
    }

    /** The customization's only part for the input bar, its actions, comes in the action list. */
    public void setCustomization(SessionCustomization customization) {
    }

    public void setEDHint(String hint) {
        editText.setHint(hint);
    }

    /** Empties the field (clearText) and closes the action row. */
    public void restoreText(boolean clearText) {
        if (clearText) {
            editText.setText("");
        }
        actionRow.setVisibility(View.GONE);
    }

    /** Hides the keyboard and the action row; true when the row was open. */
    public boolean collapse(boolean immediately) {
        boolean open = actionRow.getVisibility() == View.VISIBLE;
        actionRow.setVisibility(View.GONE);
        hideInputMethod();
        return open;
    }

    public void addAitTextWatcher(AitManager aitManager) {
        editText.addTextChangedListener(aitManager);
    }

    public int getEditSelectionStart() {
        return editText.getSelectionStart();
    }

    /** There is no voice input here. */
    public boolean isRecording() {
        return false;
    }

    /** The local IM has no robots, so there is no robot input to switch to. */
    public void switchRobotMode(boolean robot) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_QUICK_PHRASE && resultCode == 100 && data != null) {
            IMMessage message = (IMMessage) data.getSerializableExtra("sysMessage");
            if (message != null) {
                container.proxy.sendMessage(message);
            }
        }
    }

    public void onPause() {
        hideInputMethod();
    }

    public void onDestroy() {
        hideInputMethod();
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        editText.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        editText.getEditableText().delete(start, start + length);
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
