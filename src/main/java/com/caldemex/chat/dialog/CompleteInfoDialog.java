/*
 * Collects a nickname and gender from the logged-in user, submits them, and reports the chosen
 * gender to a result listener when the dialog closes. init wires the listeners and either shows a
 * preset nickname read-only or asks the server for a random one. The confirm button runs
 * validateAndSubmit, which checks the stored login and the inputs before updateUserInfo sends the
 * update and then reloads the user's info. The infoSubmitted flag links the success callback and
 * onDismiss: until it is set, closing the dialog runs validation and submission again. setNickname
 * has to be called before init runs for a preset name to be used.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ApiResponse;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * 完善信息窗口
 */
public class CompleteInfoDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.ic_random)
    LinearLayout ic_random;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.ll_again)
    LinearLayout ll_again;
    @BindView(R.id.tv_again)
    TextView tv_again;
    @BindView(R.id.again_confirm)
    TextView again_confirm;
    @BindView(R.id.again_centent)
    TextView again_centent;
    @BindView(com.jpushlib.R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.rb_male)
    RadioButton rb_male;
    /**
     * Holds the preset name from setNickname, then a random name from the server, and finally
     * whatever is in edit_name when the user confirms.
     */
    private String nickname;
    // 0: not chosen, 1: male, 2: female
    private int gender = 0;
    /**
     * Read once in init; when it is null, validateAndSubmit sends the user to login instead of
     * submitting.
     */
    private UserAccount currentUser;
    private LoadingDialog loadingDialog;
    /**
     * Set only after both the update and the info reload succeed; onDismiss reads it to decide
     * whether to submit again.
     */
    private boolean infoSubmitted = false;
    private String deviceToken;

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected void init() {
        // Starts at 1 (male) once init runs, so a submission without touching the radio group
        // sends 1; the group listener then switches it between 1 and 2.
        gender = 1;
        loadingDialog = new LoadingDialog(getContext());
        currentUser = UserRepository.getLoginInfo();
        // Falls back to an empty string when no token is stored; it is sent unchanged with the
        // profile update.
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        btn_confirm.setOnClickListener(this);
        ic_random.setOnClickListener(this);
        tv_again.setOnClickListener(this);
        again_confirm.setOnClickListener(this);
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text, including after setText puts in a
                // random name.
                edit_name.setSelection(s.length());
            }

        });
        // A preset name is shown in the read-only tv_name, and the editor and random button are
        // hidden.
        if (!TextUtils.isEmpty(nickname)) {
            tv_name.setText(nickname);
            edit_name.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            ic_random.setVisibility(View.GONE);
            // Copied into the hidden editor as well, because validateAndSubmit reads the nickname
            // from edit_name and not from tv_name.
            edit_name.setText(nickname);
            tv_name_title.setText("昵称：");
        } else {
            fetchRandomNickname();
        }

        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than the two buttons leaves gender unchanged.
                switch (i) {
                    case R.id.rb_male:
                        gender = 1;
                        break;
                    case R.id.rb_female:
                        gender = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            validateAndSubmit();
        } else if (view.getId() == R.id.ic_random) {
            fetchRandomNickname();
        } else if (view.getId() == R.id.tv_again) {
            // Goes back to the registration panel and checks rb_male, which fires the group
            // listener and resets gender to 1.
            ll_again.setVisibility(View.GONE);
            ll_register.setVisibility(View.VISIBLE);
            rb_male.setChecked(true);
        } else if (view.getId() == R.id.again_confirm) {
            // Makes the same panel switch as tv_again but keeps the current gender.
            ll_register.setVisibility(View.VISIBLE);
            ll_again.setVisibility(View.GONE);
        }
    }

    private void validateAndSubmit() {
        // With no stored login the dialog cannot submit, so it redirects to login and closes.
        if (currentUser == null) {
            ToastUtil.showTextRes(com.jpushlib.R.string.login_invalid);
            AppRouter.toLogin(getActivity());
            dismiss();
            return;
        }
        // Replaces the stored nickname with the editor text, so any edits the user made win over
        // the preset or random name.
        nickname = edit_name.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showText(getString(R.string.complete_nick_hint));
            return;
        }
        if (gender == 0) {
            ToastUtil.showText(getString(R.string.complete_sex_hint));
            return;
        }
        updateUserInfo();
    }

    private void fetchRandomNickname() {
        // Each call sends a new request; on success both the field and the editor are overwritten,
        // and on error only a toast is shown.
        UserRepository.fetchRandomName().subscribe(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse model) {
                onNicknameLoaded(model);
            }

            public void onNicknameLoaded(ApiResponse model) {
                nickname = model.data;
                edit_name.setText(nickname);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showText(errorMsg);
            }
        });
    }

    private void updateUserInfo() {
        // The loading dialog is shown only while the host activity is alive, so the request can
        // still run when no window can be shown.
        if (getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
        // The update runs first; flatMap starts the info reload only after the update succeeds, so
        // an update failure skips the reload and goes straight to onError.
        UserRepository.updateUserInfo(nickname, "", gender, "", deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
                          public SingleSource<UserInfo> requestUserInfo(UserUpdateResp userUpdateResp) throws Exception {
                              // Uses the user id captured in init; the response of the update is
                              // not read.
                              return UserRepository.fetchUserInfo(currentUser.getUserId());
                          }

                          @Override
                          public SingleSource<UserInfo> apply(UserUpdateResp userUpdateResp) throws Exception {
                              return requestUserInfo(userUpdateResp);
                          }
                      }
                )
                .subscribe(new ApiCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo model) {
                        finishUpdate(model);
                    }

                    // The loaded UserInfo is not used here; success only closes the loading view,
                    // marks the info as submitted and closes the dialog.
                    public void finishUpdate(UserInfo model) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Must be set before dismiss, otherwise onDismiss would submit the same
                        // data a second time.
                        infoSubmitted = true;
                        dismiss();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showText(errorMsg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Returns this so it can be chained before the dialog is shown.
     */
    public CompleteInfoDialog setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_complete_info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A close without a successful submission goes through validation again, which may show a
        // hint toast or start another update.
        if (!infoSubmitted)
            validateAndSubmit();
        if (resultListener != null) {
            Intent intent = new Intent();
            // The value reported is the reverse code: gender 1 gives extra 2, and gender 2 (or 0)
            // gives extra 1, sent with result code 5.
            intent.putExtra("change_gender", gender == 1 ? 2 : 1);
            resultListener.onDialogResult(5, intent);
        }
        super.onDismiss(dialog);
    }

}
