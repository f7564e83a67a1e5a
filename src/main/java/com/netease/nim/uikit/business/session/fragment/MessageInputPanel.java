/*
 * Drives a comment input bar made of an EditText, an emoji button, a send button and an emoticon
 * picker that takes turns with the soft keyboard. The constructor finds the views and wires the
 * text watcher and keyboard listener. Typed text has its emoticon codes replaced, and the send
 * button appears only while text is present. Picker selections insert at the cursor or act as
 * backspace. Showing and hiding go through runnables posted on one Handler, so destroy must be
 * called to remove pending callbacks and detach the keyboard listener.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.pingan.baselibs.utils.SoftKeyBoardUtil;

public class MessageInputPanel implements View.OnClickListener,
        IEmoticonSelectedListener, SoftKeyBoardUtil.KeyBoardListener {
    private EditText etInput;
    private Button btnComment;
    private Button btnEmoji;
    private EmoticonPickerView emoticonPickerView;
    /**
     * Posted 200 ms after showEmojiLayout and cancelled by hideEmojiLayout and destroy.
     */
    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            emoticonPickerView.setVisibility(View.VISIBLE);
        }
    };
    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod();
        }
    };
    /**
     * Created lazily by the first hideAllInputLayout call and reused, so removeCallbacks matches
     * the same instance each time.
     */
    private Runnable hideAllInputLayoutRunnable;
    protected Handler uiHandler;
    /**
     * showInputMethod reads this flag to move the cursor to the end only when the keyboard was
     * last hidden.
     */
    private boolean isKeyboardShowed = true; // software keyboard show or hide
    private Activity activity;
    private String hintStr = "";
    private SoftKeyBoardUtil softKeyBoardUtil;

    public MessageInputPanel(Activity activity, View action) {
        // With a null or finishing activity nothing is bound, and every view field, the handler
        // and the keyboard helper stay null.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.activity = activity;

        initInputView(action);
    }


    private void initInputView(View view) {
        if (view == null) {
            return;
        }
        softKeyBoardUtil = new SoftKeyBoardUtil(activity);
        softKeyBoardUtil.setKeyBoardListener(this);
        uiHandler = new Handler();
        etInput = view.findViewById(R.id.editTextMessage);
        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);

        btnEmoji = view.findViewById(R.id.emoji_button);
        btnEmoji.setOnClickListener(this);

        btnComment = view.findViewById(R.id.btn_comment);
        btnComment.setOnClickListener(this);

        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);
        emoticonPickerView.setWithSticker(false);

        initEtView();
    }




    private void initEtView() {
        etInput.addTextChangedListener(new TextWatcher() {
            // onTextChanged records the changed range for afterTextChanged, which passes it to
            // replaceEmoticons; typing 3 characters at offset 5 gives start 5 and count 3, so only
            // that span is converted.
            private int start;
            private int count;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(activity, s, start, count);

                // Reads the field's full text, not only the changed part, so the send button hides
                // as soon as the field becomes empty.
                btnComment.setVisibility(TextUtils.isEmpty(etInput.getText().toString()) ? View.GONE : View.VISIBLE);
            }
        });

    }


    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = etInput.getText();
        // The picker's delete key becomes a backspace key-down event, which the EditText handles
        // as a delete press instead of inserting text.
        if (key.equals("/DEL")) {
            etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = etInput.getSelectionStart();
            int end = etInput.getSelectionEnd();
            // Selection offsets are -1 when the field has none, and clamping to 0 inserts at the
            // start instead; with a selection from 2 to 5, the key replaces those 3 characters.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }

    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }


    public boolean collapse(boolean immediately) {
        // Visibility is read before the hide is scheduled, so the caller learns whether the picker
        // was open even though the hide itself may run later.
        boolean emojiVisible = emoticonPickerView != null && emoticonPickerView.getVisibility() == View.VISIBLE;
        hideAllInputLayout(immediately);
        return emojiVisible;
    }


    @Override
    public void onClick(View v) {

    }


    private void toggleEmojiLayout() {
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    private void hideEmojiLayout() {
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    private void hideInputMethod() {
        // Clearing the flag makes the next showInputMethod move the cursor to the end, and any
        // pending delayed show is cancelled.
        isKeyboardShowed = false;
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        etInput.clearFocus();
    }

    private void showEmojiLayout() {
        // The keyboard is dismissed before the picker appears; focus is then requested again so
        // inserts still land at the field's cursor.
        hideInputMethod();
        etInput.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, 200);
        emoticonPickerView.setVisibility(View.VISIBLE);
        // Passing this panel makes onEmojiSelected receive the picks.
        emoticonPickerView.show(this);
    }


    public void showInputMethod() {
        etInput.requestFocus();
        // Coming from a hidden keyboard, the cursor jumps to the end: text "hello" gets selection
        // 5.
        if (!isKeyboardShowed) {
            etInput.setSelection(etInput.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInput, 0);
    }

    private void hideAllInputLayout(boolean immediately) {
        if (hideAllInputLayoutRunnable == null) {
            hideAllInputLayoutRunnable = new Runnable() {

                @Override
                public void run() {
                    hideInputMethod();
                    hideEmojiLayout();
                }
            };
        }
        // A non-immediate hide waits the system double-tap timeout, and then the keyboard and
        // picker are hidden together.
        long delayMillis = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        uiHandler.postDelayed(hideAllInputLayoutRunnable, delayMillis);
    }

    @Override
    public void keyBoardShow(int height) {
        hideEmojiLayout();
    }

    @Override
    public void keyBoardHide(int height) {

    }

    /**
     * Re-enables the send button, clears the text (which also hides the button through the
     * watcher) and schedules a delayed collapse.
     */
    public void afterSendComment() {
        btnComment.setClickable(true);
        etInput.setText("");
        collapse(false);
    }

    /**
     * Removes every posted runnable and detaches the keyboard listener so no callback reaches the
     * panel after the screen is gone.
     */
    public void destroy(){
        if(uiHandler!=null){
            uiHandler.removeCallbacks(showTextRunnable);
            uiHandler.removeCallbacks(showEmojiRunnable);
            uiHandler.removeCallbacks(hideAllInputLayoutRunnable);
        }
        if(softKeyBoardUtil!=null){
            softKeyBoardUtil.setKeyBoardListener(null);
        }

    }

}
