/*
 * Lets the user edit a nickname and submit it to the server. init fills the field from the saved
 * user, and the title-bar right text triggers saveNickname. A successful update shows a
 * pending-review toast, calls setRequesting(true) on an open FriendDetailsActivity and closes the
 * screen. The text watcher only switches the clear icon on and off, and tapping that icon empties
 * the field.
 */
package com.caldemex.chat.module.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.utils.AgeUtils;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;

public class NickNameActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void init() {
        // The dialog is shown only while the update request runs, and both callbacks dismiss it.
        loadingDialog = new LoadingDialog(this);
        setBack();
        setTitle(R.string.nickname);
        setTitleRightText(getString(R.string.save), com.jpushlib.R.color.pink);
        // The icon starts hidden. The listener is attached before setText below, so loading a
        // non-empty nickname fires afterTextChanged and makes the icon visible.
        ivDelete.setVisibility(View.GONE);
        etNickname.addTextChangedListener(this);
        UserInfo userInfo = UserRepository.getUserInfo();
        // With no saved user, the field stays empty and the icon stays hidden.
        if (userInfo == null) {
            return;
        }
        etNickname.setText(userInfo.getNickname());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the title-bar right text, which init labels as save, starts the update.
        if (v.getId() == com.jpushlib.R.id.tv_title_right) {
            saveNickname();
        }
    }


    private void saveNickname() {
        String nickname = etNickname.getText().toString();
        // A name made only of spaces is rejected, but the untrimmed text is what gets sent, so "
        // Amy " is submitted with its spaces.
        if (TextUtils.isEmpty(nickname.trim())) {
            ToastUtil.showToast(R.string.input_correct_nickname_please);
            return;
        }
        loadingDialog.show();
        UserRepository.updateNickname(nickname)
                .subscribe(new ApiCallback<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp userUpdateResp) {
                        showReviewPending(userUpdateResp);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the screen stays open, so the user can change the name and
                        // try again.
                        ToastUtil.showToast(R.string.update_failed);
                        loadingDialog.dismiss();
                    }
                });

    }

    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Empty text gives INVISIBLE rather than GONE, so once anything has been typed the icon
        // keeps its space even when cleared.
        ivDelete.setVisibility(AgeUtils.isEmpty(str) ? View.INVISIBLE : View.VISIBLE);

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnClick({R.id.iv_delete})
    public void onViewClicked() {
        etNickname.setText("");
    }

    private void showReviewPending(UserUpdateResp userUpdateResp) {
        ToastUtil.showToast("您的昵称正在审核中，请耐心等待", false, true);
        // Looks for an open details screen in the activity stack; if there is none, that step is
        // skipped.
        FriendDetailsActivity detailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().findActivity(FriendDetailsActivity.class);
        if (detailsActivity != null) {
            detailsActivity.setRequesting(true);
        }
        loadingDialog.dismiss();
        finish();
    }
}
