/*
 * Lets the user type a user id and look it up: initView focuses the field and raises the keyboard
 * after a short delay, and the search button hides the keyboard, rejects an empty id, then fetches
 * the user's info and opens the detail screen. A loading dialog is shown from request start until
 * success or error. The keyboard helpers share the InputMethodManager taken in initView, and each
 * checks it for null.
 */
package com.caldemex.chat.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;

import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity {
  @BindView(R.id.et_userid)
  EditText etUserid;
  @BindView(R.id.btn_search)
  Button btnSearch;
  private LoadingDialog2 loadingDialog;
  private InputMethodManager inputMethodManager;

  @Override
  public int getContentViewId() {
    return R.layout.activity_search;
  }

  @Override
  public void init() {

  }

  @Override
  public void initView() {
    setBack();
    loadingDialog = new LoadingDialog2(this);
    inputMethodManager = (InputMethodManager) etUserid.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    etUserid.requestFocus();
    showKeyboard(etUserid);
  }

  @OnClick(R.id.btn_search)
  public void onViewClicked() {
    String userid = etUserid.getText().toString().trim();
    if (isInputMethodActive(etUserid)) {
      hideKeyboard(etUserid);
    }
    // An id of only spaces trims to empty, so it is rejected with a toast and no request is sent.
    if (TextUtils.isEmpty(userid)) {
      ToastUtil.showRes(com.jpushlib.R.string.input_correct_userid_please);
      return;
    }
    loadingDialog.show();
    UserRepository.fetchUserInfoById(userid)
        .subscribe(new ApiCallback<UserInfo>() {

          @Override
          public void onSuccess(UserInfo data) {
            // The detail screen opens with the user id from the response, not the typed text.
            AppRouter.openUserDetail(SearchActivity.this, data.getUserId());
            loadingDialog.dismiss();
          }

          @Override
          public void onError(String msg) {
            ToastUtil.show(msg);
            loadingDialog.dismiss();
          }
        });
  }

  /**
   * 隐藏键盘
   */
  public void hideKeyboard(View mFocusInput) {
    if (inputMethodManager != null && inputMethodManager.isActive()) {
      inputMethodManager.hideSoftInputFromWindow(mFocusInput.getApplicationWindowToken(), 0);
    }
  }

  /**
   * 弹出键盘
   */
  public void showKeyboard(final View view) {
    // A new Timer is created per call, and its task runs 200 ms later on that Timer's background
    // thread.
    new Timer().schedule(new TimerTask() {
      @Override
      public void run() {
        if (inputMethodManager != null) {
          inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
      }
    }, 200);
  }

  /**
   * 检查输入法是否处于活动状态
   */
  public boolean isInputMethodActive(EditText mFocusInput) {
    // Checks only the manager's overall active state; the field argument is not used.
    return inputMethodManager != null && inputMethodManager.isActive();
  }
}
