/*
 * Screen where the user types a new custom phrase and submits it to the server. init attaches a
 * watcher that shows a live character count in start_text and cuts input back once it passes 50
 * characters. initView wires the title bar's right-hand button to reject blank text and otherwise
 * send the trimmed text through ShareRepository.addUsefulLanguage. Both views are filled in by
 * AddFulLangugeActivity_ViewBinding, and init dereferences them, so binding has to happen before
 * init runs.
 */
package com.netease.nim.uikit.business.session.module.usefullanguage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.data.model.ResultResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AddFulLangugeActivity extends BaseActivity {
    /**
     * Input box for the phrase; its text is both length-checked by the watcher and submitted by
     * the title button.
     */
    @BindView(R.id.editText_description)
    EditText editTextDescription;
    /**
     * Counter label that afterTextChanged rewrites with the current length after every edit.
     */
    @BindView(R.id.start_text)
    TextView start_text;


    @Override
    public int getContentViewId() {
        return R.layout.activity_addfullanguge;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("自定义常用语");
        // The click handler reads the box at tap time, so whatever is in the box when the button
        // is tapped is what is validated and sent.
        setTitleRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and no request is made; the same trimmed string is what gets submitted.
                if ("".equals(editTextDescription.getText().toString().trim())) {
                    ToastUtil.show("常用语不能为空");
                    return;
                }
                ShareRepository.addUsefulLanguage(editTextDescription.getText().toString().trim())
                        .subscribe(new SingleObserver<ResultResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(ResultResponse reportResponse) {
                                // The server's info text is shown and the screen closes only on
                                // success. On error a message is shown and the user stays on the
                                // screen with their text.
                                ToastUtil.show(reportResponse.info);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show("添加失败，请稍后重试");
                            }
                        });


            }
        });
    }

    @Override
    public void init() {
        editTextDescription.addTextChangedListener(new TextWatcher() {
            // temp holds the text from the last onTextChanged so afterTextChanged can test its
            // length; the two selection fields are re-read on every change.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 显示已输入字数
                start_text.setText(s.length() + "");

                selectionStart = editTextDescription.getSelectionStart();
                selectionEnd = editTextDescription.getSelectionEnd();

                // Past 50 characters, the text just before the cursor (plus any selected range) is
                // removed. The cursor is then put back where the removed text began.
                if (temp.length() > 50) {
                    // Example: typing one character at the end of 50 gives length 51 with the
                    // cursor at 51, so delete(50, 51) drops that character and tempSelection
                    // becomes 50.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    // setText replaces the view's content and cursor position, so the saved
                    // position is applied again right after it.
                    editTextDescription.setText(s);
                    editTextDescription.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_title_right) {

        }
    }
}
