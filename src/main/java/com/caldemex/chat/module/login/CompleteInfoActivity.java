/*
 * Collects nickname, gender, birthday and avatar for a newly logged-in user and submits them. init
 * prefills from a WeChat or QQ login object passed in the intent. initView builds the loading
 * dialog, the avatar picker, the gender listener and the start-button styling, and requests a
 * random nickname. An avatar comes from the camera or the album after a permission request,
 * returns through onActivityResult, and is uploaded so avatarUrl holds its URL. submit validates
 * the fields, updates the profile and refetches user info, then opens the main screen and
 * finishes, possibly queuing a red packet dialog.
 */
package com.caldemex.chat.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;
import cn.qqtheme.framework.picker.DatePicker;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.dialog.AvatarPickerDialog;
import com.caldemex.chat.module.HomeActivity;
import com.caldemex.chat.utils.DatePickerUtils;
import com.caldemex.chat.utils.InputStateWatcher;
import com.caldemex.chat.utils.MediaPickerHelper;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ApiResponse;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CompleteInfoActivity extends BaseActivity {


    @BindView(com.jpushlib.R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView btnBirthday;
    @BindView(R.id.changethe)
    LinearLayout changethe;
    //用户信息
    public static final String KEY_USER_INFO = "userInfo";
    /**
     * Gender code sent on submit: ME (1) or WOMEN (2) from the radio group or QQ data, or whatever
     * WXUserInfo.sex holds; a 0 is rejected by submit.
     */
    private int gender = ME;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    private AvatarPickerDialog headDialog;
    private UserAccount currentUser;
    private MediaPickerHelper avatarSelector;
    private LoadingDialog loadingDialog;
    private DatePicker birthdayPicker;
    /**
     * Written inside submit's flatMap and read once the refetch succeeds, to find a red packet.
     */
    private UserUpdateResp updateResult;
    private static final int ME = 1;
    private static final int WOMEN = 2;
    public static final int REQUEST_CODE = 2035;
    private RotateAnimation rotateAnimation;
    @BindView(R.id.random_img)
    ImageView random_img;
    private String nickname;
    @BindView(R.id.tv_regist_content)
    TextView tv_regist_content;
    @BindView(R.id.btn_start)
    TextView btn_start;

    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;

    /**
     * Starts as the third-party avatar URL, or null without login data; replaced by each
     * successful upload and sent as-is on submit.
     */
    private String avatarUrl;
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_info;
    }

    @OnClick({R.id.fl_head, R.id.ll_birthday, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                submit();
                break;
            case R.id.fl_head:
                // The avatar sheet is not shown while the activity is finishing.
                if (headDialog != null && !isFinishing()) {
                    headDialog.show();
                }
                break;
            case R.id.ll_birthday:
                if (birthdayPicker != null) {
                    birthdayPicker.show();
                }
                break;
        }

    }

    /**
     * Read from stored properties in init, empty string if absent, and sent with the profile
     * update.
     */
    String registerId;

    @Override
    public void init() {
        setTitle(com.jpushlib.R.string.complete_base_info);
        // Only WXUserInfo and QQUserInfo are mapped; any other subtype still reaches the shared
        // block below, with avatarUrl null and an empty nickname.
        TPUserInfo userInfo = (TPUserInfo) getIntent().getSerializableExtra(KEY_USER_INFO);
        String nickname = "";
        if (null != userInfo) {
            if (userInfo instanceof WXUserInfo) {
                WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
                nickname = wxUserInfo.nickname;
                gender = wxUserInfo.sex;
                avatarUrl = wxUserInfo.headImgUrl;
                lastGender = gender;
                tv_sex.setText(String.valueOf(lastGender));
            } else if (userInfo instanceof QQUserInfo) {
                QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
                nickname = qqUserInfo.nickname;
                // QQ gives gender as text: only an exact match with the localized female string
                // yields WOMEN; anything else, including null, yields ME.
                gender = getString(com.jpushlib.R.string.gender_female).equals(qqUserInfo.gender) ? WOMEN : ME;
                avatarUrl = qqUserInfo.figureUrlQq2;
                lastGender = gender;
                tv_sex.setText(String.valueOf(lastGender));
            }
            ImageLoader2.load(avatarUrl, ivHead);
            // If initView's listener is already set and this changes the checked button, the
            // listener runs too: male starts a random-nickname request, and female clears the
            // field before the next line refills it.
            rg_gender.check(gender == ME ? R.id.rb_male : R.id.rb_female);
            et_nickname.setText(nickname);
        }
        initBirthdayPicker();
        registerId = PropertiesUtil.getInstance().getString("registerId", "");

        currentUser = UserRepository.getLoginInfo();
    }


    /**
     * Mirrors gender on every change; only its text on tv_sex is used.
     */
    int lastGender = 1;

    /**
     * 初始化生日选择器
     */
    private void initBirthdayPicker() {
        birthdayPicker = DatePickerUtils.createDatePicker(this);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Picked strings are joined with dashes, e.g. "1990", "06", "15" gives 1990-06-15;
                // submit sends this text as the birthday.
                btnBirthday.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
    }

    /**
     * 性别选择确认提示
     */
    private void showGenderConfirmTip() {
        new AlertDialog.Builder(this)
                .setTitle(com.jpushlib.R.string.tip)
                .setMessage(com.jpushlib.R.string.gender_confirm_tip)
                .setPositiveButton(R.string.iknow, null)
                .show();
    }

    /**
     * 提交资料到服务器
     */
    private void submit() {
        String birthday = btnBirthday.getText().toString();
        nickname = et_nickname.getText().toString();
        // Checks run in this order and each failure stops with a toast before any request: no
        // logged-in account sends the user to login and closes this screen, then empty nickname,
        // gender 0 and empty birthday are rejected.
        if (currentUser == null) {
            ToastUtil.showRes(com.jpushlib.R.string.login_invalid);
            AppRouter.toLogin(this);
            finish();
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showText(getString(R.string.complete_nick_hint));
            return;
        }
        if (gender == 0) {
            ToastUtil.showText(getString(R.string.complete_sex_hint));
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showText(getString(R.string.complete_birth_hint));
            return;
        }
        // Relies on loadingDialog from initView; it is shown only if the activity is not
        // finishing, but the dismiss calls below run either way.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Two requests run in sequence, the profile update and then a fresh fetch of the current
        // user's info; the fetch starts only if the update succeeds.
        UserRepository.updateUserInfo(nickname, birthday, gender, avatarUrl, registerId, "").flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
            @Override
            public SingleSource<UserInfo> apply(UserUpdateResp updateResp) throws Exception {
                updateResult = updateResp;
                return UserRepository.fetchUserInfo(currentUser.getUserId());
            }
        }).subscribe(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                llAddRedPacket(data);
            }

            private void llAddRedPacket(UserInfo users) {

                loadingDialog.dismiss();
                // The main screen is opened before the dialog is queued and this activity
                // finishes.
                AppRouter.toMain(CompleteInfoActivity.this);
                if (updateResult != null && updateResult.redpacket != null) {
                    // shown over the main screen: this one finishes at once
                    HomeActivity.showOnStart(new RedPacketDialog()
                            .setOpened(false)
                            .setRedPacket(updateResult.redpacket));
                }
                finish();
            }

            @Override
            public void onError(String msg) {
                // If either request fails, the screen stays open with the entered data, so submit
                // can be retried.
                ToastUtil.showText(msg);
                loadingDialog.dismiss();
            }
        });
    }

    private void openCamera() {
        PermissionUtils.requestPermissionsAgain(this, getString(com.jpushlib.R.string.camera_upload_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                avatarSelector.takePhoto();
            }
        });
    }

    private void openAlbum() {
        PermissionUtils.requestStoragePermission(this, getString(com.jpushlib.R.string.local_upload_head_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                avatarSelector.pickFromAlbum();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // avatarSelector gets the result before the base class; its listener from initView calls
        // uploadAvatar with the chosen path.
        avatarSelector.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传头像
     *
     * @param path 图片路径
     */
    private void uploadAvatar(String path) {
        if (!isFinishing()) {
            loadingDialog.show();
        }

        UserRepository.uploadImage(path).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                handleUpload(data);
            }

            private void handleUpload(String data) {
                // Storing the returned URL makes the next submit send the uploaded avatar; a
                // failed upload leaves the previous avatarUrl in place.
                avatarUrl = data;
                ImageLoader2.load(data, ivHead);
                ToastUtil.showRes(R.string.upload_success);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 点击替换
     */
    public void onChangename(View view) {
        // The spin and the name request are started together.
        rotateAnimation.setDuration(500);
        random_img.startAnimation(rotateAnimation);
        loadRandomNickname();
    }

    private void loadRandomNickname() {
        UserRepository.fetchRandomName().subscribe(new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                applyRandomNickname(data);
            }

            private void applyRandomNickname(ApiResponse data) {
                // Both the field and the visible text take the server's name; submit rereads the
                // text, so user edits still win.
                nickname = data.data;
                et_nickname.setText(data.data);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showText(msg);
            }
        });
    }

    @Override
    public void initView() {
        // One full 360-degree turn about the view's centre; the duration is set in onChangename.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingDialog = new LoadingDialog(this);
        avatarSelector = new MediaPickerHelper(this);
        avatarSelector.setListener(new MediaPickerHelper.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String path) {
                uploadAvatar(path);
            }
        });
        //默认随机昵称
        loadRandomNickname();
        // Shows the current gender code, 1 by default.
        tv_sex.setText(String.valueOf(gender));
        headDialog = new AvatarPickerDialog(this);
        headDialog.setListener(new AvatarPickerDialog.OnAvatarActionListener() {
            @Override
            public void onAlbumSelected() {
                openAlbum();
            }

            @Override
            public void onCameraSelected() {
                openCamera();
            }
        });
        //获取性别
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Male shows the random-name row and fetches a new name; female clears the
                    // nickname and hides that row, so a name must be typed before submit accepts
                    // it.
                    case R.id.rb_male:
                        gender = ME;
                        lastGender = gender;
                        tv_sex.setText(String.valueOf(lastGender));
                        changethe.setVisibility(View.VISIBLE);
                        loadRandomNickname();
                        break;
                    case R.id.rb_female:
                        gender = WOMEN;
                        lastGender = gender;
                        tv_sex.setText(String.valueOf(lastGender));
                        et_nickname.setText("");
                        changethe.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // 生日监听
        new InputStateWatcher(btnBirthday, tv_sex).setListener(new InputStateWatcher.OnStateChangedListener() {
            @Override
            public void onStateChanged(boolean isCanClick) {
                // isCanClick only restyles the button and its text, pink when true and grey
                // otherwise; taps reach submit either way and are checked there.
                if (isCanClick) {
                    btn_start.setBackground(getResources().getDrawable(com.jpushlib.R.drawable.common_bg_pink_round30_sp));
                    tv_regist_content.setTextColor(getResources().getColor(com.jpushlib.R.color.pink));
                } else {
                    btn_start.setBackground(getResources().getDrawable(R.drawable.bg_regist));
                    tv_regist_content.setTextColor(getResources().getColor(com.jpushlib.R.color.black_999999));
                }
            }
        });

        // With this preset date, submit's birthday check passes unless the text is later emptied.
        btnBirthday.setText("1995-01-01");
    }
}
