/*
 * Drives a comment input bar: an EditText, a send button shown only while there is text, and an
 * emoticon picker that takes turns with the soft keyboard. The constructor wires the views and
 * listeners. onClick either toggles the picker or hands the text and reply target to
 * CommentSubmitListener, then disables the send button until reset() re-enables it. Showing the
 * picker hides the keyboard, and the keyboard observer hides the picker when the keyboard appears.
 * Delayed show and hide steps run on mHandler, so release() has to run when the host goes away, to
 * drop pending runnables and the keyboard listener.
 */
package com.caldemex.chat.module.blogs;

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

import androidx.fragment.app.FragmentActivity;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.dialog.CompleteInfoDialog;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.pingan.baselibs.utils.SoftKeyBoardUtil;
import com.dalretec.modellib.api.UserRepository;

public class CommentInputController implements View.OnClickListener,IEmoticonSelectedListener, SoftKeyBoardUtil.KeyBoardListener {

    protected Handler mHandler;
    private SoftKeyBoardUtil keyboardObserver;

    private Activity activity;

    private EmoticonPickerView emoticonPicker;

    private EditText inputField;

    private Button sendButton;

    private Button emojiButton;

    private Runnable hideEmojiRunnable;

    private CommentSubmitListener submitListener;

    /**
     * The reply target sent with each submission; set by setReplyTarget and cleared to null by
     * reset().
     */
    private String targetId;

    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            emoticonPicker.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };

    /**
     * Set to false by hideKeyboard. showKeyboard uses it to move the cursor to the end once when
     * the keyboard returns.
     */
    private boolean keyboardWanted = true;

    private String hintText="";


    public CommentInputController(Activity activity,View view,CommentSubmitListener listener) {
        // If the activity is missing or finishing, nothing is set up and every view field stays
        // null.
        if (activity==null||activity.isFinishing()){
            return;
        }
        submitListener=listener;
        this.activity=activity;
        initViews(view);

    }

    private void initViews(View view){
        if (view==null){
            return;
        }
        keyboardObserver = new SoftKeyBoardUtil(activity);
        // Keyboard show events go to keyBoardShow, which closes the picker.
        keyboardObserver.setKeyBoardListener(this);
        mHandler = new Handler();
        inputField = view.findViewById(R.id.et_input);
        emoticonPicker = view.findViewById(R.id.emoticon_picker_view);
        sendButton = view.findViewById(R.id.btn_comment);
        emojiButton = view.findViewById(R.id.btn_emoji);
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        emoticonPicker = view.findViewById(R.id.emoticon_picker_view);
        emoticonPicker.setWithSticker(false);
        addInputWatcher();
    }

    private void addInputWatcher(){
        inputField.addTextChangedListener(new TextWatcher() {
            // onTextChanged stores the changed range so afterTextChanged converts only the newly
            // inserted text into emoticons.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(activity, s, start, count);
                // The send button is hidden while the field is empty, so it cannot be tapped with
                // nothing to send.
                sendButton.setVisibility(TextUtils.isEmpty(inputField.getText().toString())?View.GONE: View.VISIBLE);
            }
        });
    }

    public void setReplyTarget(String targetId,String replyName){
        this.targetId=targetId;
        // A null or empty name restores the default hint; otherwise the hint is built from the
        // name.
        hintText=TextUtils.isEmpty(replyName)? activity.getString(R.string.et_blog_comment_def_hint):String.format("",replyName);
        inputField.setHint(hintText);
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = inputField.getText();
        // The "/DEL" key sends a delete key press, so the field deletes at the cursor as it would
        // for a backspace.
        if (key.equals("/DEL")) {
            inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL));
        } else {
            int start = inputField.getSelectionStart();
            int end = inputField.getSelectionEnd();
            // Selection indices are -1 when the field has no selection. Clamping them to 0 inserts
            // the emoticon key at the start instead of failing.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }

    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void keyBoardShow(int height) {
        // Keeps the keyboard and the picker from staying open together.
        hideEmojiPicker();
    }

    @Override
    public void keyBoardHide(int height) {

    }

    /**
     * 尝试隐藏表情选择键盘
     *
     * @param immediately 立即执行，不能延迟
     * @return 之前不是隐藏状态
     */
    public boolean dismissEmojiPicker(boolean immediately) {
        boolean visibility = emoticonPicker != null && emoticonPicker.getVisibility() == View.VISIBLE;
        scheduleHide(immediately);
        return visibility;
    }

    /**
     * 切换表情选择键盘
     */
    private void toggleEmojiPicker() {
        if (emoticonPicker == null || emoticonPicker.getVisibility() == View.GONE) {
            showEmojiPicker();
        } else {
            hideEmojiPicker();
        }
    }

    private void hideEmojiPicker() {
        // A pending delayed show is cancelled first; otherwise it could reopen the picker right
        // after this hides it.
        mHandler.removeCallbacks(showEmojiRunnable);
        if (emoticonPicker != null)
            emoticonPicker.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        keyboardWanted = false;
        mHandler.removeCallbacks(showKeyboardRunnable);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        inputField.clearFocus();
    }

    private void showEmojiPicker() {
        hideKeyboard();
        // Focus is kept after hiding the keyboard so the cursor still marks where onEmojiSelected
        // inserts.
        inputField.requestFocus();
        mHandler.postDelayed(showEmojiRunnable, 200);
        emoticonPicker.setVisibility(View.VISIBLE);
        emoticonPicker.show(this);
    }

    /**
     * 显示Android键盘
     */
    public void showKeyboard() {
        inputField.requestFocus();
        if (!keyboardWanted) {
            inputField.setSelection(inputField.getText().length());
            keyboardWanted = true;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputField, 0);
    }

    private void scheduleHide(boolean immediately) {
        // Created once and reused, so release() can remove this same instance from the handler.
        if (hideEmojiRunnable == null) {
            hideEmojiRunnable = new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                    hideEmojiPicker();
                }
            };
        }
        // Non-immediate hides wait for the system double-tap timeout before running.
        long delayTime = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        mHandler.postDelayed(hideEmojiRunnable, delayTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_emoji:
                toggleEmojiPicker();
                break;
            case R.id.btn_comment:
                // A setInfo value of 1 opens the complete-info dialog instead of submitting.
                // Showing the dialog requires the activity to be a FragmentActivity.
                if (UserRepository.getUserInfo().getSetInfo()==1&&activity!=null){
                    CompleteInfoDialog completeInfoDialog=new CompleteInfoDialog();
                    completeInfoDialog.show(((FragmentActivity)activity).getSupportFragmentManager(),null);
                    return;
                }
                if (TextUtils.isEmpty(inputField.getText().toString())){
                    return;
                }
                // The button stays unclickable until reset(), which blocks repeat submits while
                // one is pending.
                v.setClickable(false);
                if (submitListener!=null){
                    submitListener.onCommentSubmit(inputField.getText().toString(),targetId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Meant for after a submission: re-enables send, clears the reply target back to the default
     * hint, empties the field and hides the picker after the double-tap delay.
     */
    public void reset(){
        sendButton.setClickable(true);
        setReplyTarget(null,null);
        inputField.setText("");
        dismissEmojiPicker(false);
    }

    /**
     * 释放资源
     */
    public void release(){
        // Drops every pending runnable and detaches the keyboard listener, so no callback touches
        // the views after the host is gone.
        if (mHandler != null) {
            mHandler.removeCallbacks(showKeyboardRunnable);
            mHandler.removeCallbacks(showEmojiRunnable);
            mHandler.removeCallbacks(hideEmojiRunnable);
        }

        if (keyboardObserver != null) {
            keyboardObserver.setKeyBoardListener(null);
        }
    }

    /**
     * The second argument receives the current targetId.
     */
    public interface CommentSubmitListener{
        void onCommentSubmit(String content,String zoneObject);
    }

}
