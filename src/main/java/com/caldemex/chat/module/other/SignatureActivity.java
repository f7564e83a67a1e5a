/*
 * Lets the user edit a personal signature and submit it, with a counter showing how many of 30
 * characters are left. init fills the field from the saved user, and the title-bar right text
 * triggers saveSignature. A successful update shows a pending-review toast and closes the screen.
 * The loading dialog is shown only while the request runs.
 */
package com.caldemex.chat.module.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.utils.AgeUtils;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;

public class SignatureActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(com.jpushlib.R.id.tv_num)
    TextView tvNum;
    private LoadingDialog2 loadingDialog;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog2(this);
        setBack();
        setTitle(R.string.personal_signature);
        setTitleRightText(getString(R.string.save), com.jpushlib.R.color.pink);
        // The listener is attached before setText, so the counter matches the loaded signature
        // straight away.
        etSignature.addTextChangedListener(this);
        UserInfo userInfo = UserRepository.getUserInfo();
        // With no saved user, the field stays empty and the counter keeps the text set in the
        // layout.
        if (userInfo == null) {
            return;
        }
        etSignature.setText(userInfo.getSignText());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the title-bar right text, which init labels as save, starts the update.
        if (v.getId() == com.jpushlib.R.id.tv_title_right) {
            saveSignature();
        }
    }


    private void saveSignature() {
        String signature = etSignature.getText().toString();
        // Blank or space-only text is rejected, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(signature.trim())) {
            ToastUtil.showToast(R.string.input_correct_signature_please);
            return;
        }
        loadingDialog.show();
        UserRepository.updateSignature(signature)
                .subscribe(new ApiCallback<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp data) {
                        showReviewPending(data);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the screen stays open, so the user can edit the signature and
                        // try again.
                        ToastUtil.showToast(R.string.update_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Counts down from 30 by the string's length: 12 characters show 18, and empty text shows
        // 30.
        if (AgeUtils.isEmpty(str)) {
            tvNum.setText(String.format("%s", 30));
        } else {
            int length = str.length();
            tvNum.setText(String.format("%s", 30 - length));
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void showReviewPending(UserUpdateResp userUpdateResp) {
        ToastUtil.showToast("您的个性签名正在审核中，请耐心等待", false, true);
        loadingDialog.dismiss();
        finish();
    }
}
