/*
 * Profile editing screen for the signed-in user. onResume reloads the cached UserInfo from
 * UserRepository and fills in avatar, avatar video, nickname, gender, birthday and signature.
 * Nickname and signature are edited in their own activities, so returning here repaints them. An
 * avatar change goes through the photo dialog, a storage permission and the media selector,
 * returns in onActivityResult, is uploaded, and is then set on the server and saved locally. A
 * birthday pick goes straight to the server. Both updates show loadingDialog until their callback,
 * and on success flag FriendDetailsActivity, if it is on the activity stack.
 */
package com.caldemex.chat.module.other;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;
import cn.qqtheme.framework.picker.DatePicker;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.dialog.SelectPhotoDialog;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.utils.DatePickerUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class EditMainActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.xxsp_icon)
    ImageView xxsp_icon;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.xxsp_line)
    LinearLayout xxsp_line;
    @BindView(R.id.tv_head_text)
    TextView tv_head_text;
    @BindString(com.jpushlib.R.string.gender_male)
    String male;
    @BindString(com.jpushlib.R.string.gender_female)
    String female;

    /**
     * Cached profile from UserRepository, replaced on every onResume; the avatar upload success
     * callback changes it and saves it back.
     */
    private UserInfo userInfo;
    /**
     * Created in init and opened by the avatar row.
     */
    private SelectPhotoDialog photoDialog;
    /**
     * Created in initView; shown when each server call starts and dismissed in both its success
     * and error callbacks.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * 生日选择器
     */
    private DatePicker birthdayPicker;
    /**
     * Media list from the most recent selector result.
     */
    private List<LocalMedia> selectedMedia;

    public static final int REQUEST_CODE = 2035;


    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit_info);
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        photoDialog = new SelectPhotoDialog(this);
        photoDialog.setListener(new SelectPhotoDialog.PhotoSelectListener() {

            @Override
            public void onPhotographClick() {
            }

            @Override
            public void onAlbumClick() {
                // Only the album choice starts a selection.
                pickAvatar();
            }
        });
        initBirthdayPicker();
    }

    /*
    * 选择图片
    * */
    private void pickAvatar() {
        // The selector is opened from the success callback, so it runs only after storage
        // permission is granted.
        PermissionUtils.requestStoragePermission(EditMainActivity.this,
                getString(com.jpushlib.R.string.local_upload_head_target),
                new PermissionUtils.SuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        MediaSelectorUtil.selectAvatar(EditMainActivity.this, true);
                    }
                });
    }

    private void initBirthdayPicker() {
        // DatePickerUtils supplies the picker's configuration; only the pick listener is attached
        // here.
        birthdayPicker = DatePickerUtils.createDatePicker(this);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The parts are joined as "year-month-day"; this one string is both sent to the
                // server and shown in tvBirthday.
                String date = String.format("%s-%s-%s", year, month, day);
                updateBirthday(date);
            }
        });
    }

    private void updateBirthday(final String birthday) {
        loadingDialog.show();
        UserRepository.updateBirthday(birthday).subscribe(new ApiCallback<UserUpdateResp>() {
            @Override
            public void onSuccess(UserUpdateResp userUpdateResp) {
                ToastUtil.show(R.string.update_success);
                // If FriendDetailsActivity is still on the activity stack, it is flagged with
                // setRequesting(true) after the change.
                FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
                if (friendDetailsActivity != null) friendDetailsActivity.setRequesting(true);
                loadingDialog.dismiss();
                // The label changes only after the server accepts the date; on error it keeps its
                // previous value.
                tvBirthday.setText(birthday);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(R.string.update_failed);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, which is how edits made in NickNameActivity and
        // SignatureActivity appear here.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        userInfo = UserRepository.getUserInfo();
        // Without cached user info, every view keeps whatever it already shows.
        if (userInfo == null) return;
        // The avatar video thumbnail is hidden when no video URL is set, and loaded otherwise.
        if (TextUtils.isEmpty(userInfo.getAvatarVideo())) {
            xxsp_icon.setVisibility(View.GONE);
        } else {
            xxsp_icon.setVisibility(View.VISIBLE);
            ImageLoader2.load(userInfo.getAvatarVideo(), xxsp_icon);
        }
        ImageLoader2.load(userInfo.getAvatar(), ivPhoto);
        tvNickname.setText(userInfo.getNickname());
        // Gender 1 shows the male text; any other value, including 0, shows the female text.
        tvSex.setText(userInfo.getGender() == 1 ? male : female);
        tvBirthday.setText(userInfo.getBirthday());
        tvSignature.setText(userInfo.getSignText());
        // tv_head_text is shown only when the avatar flag equals "1".
        tv_head_text.setVisibility(TextUtils.equals(userInfo.getIsPassAvatar(), "1") ? View.VISIBLE : View.GONE);
    }

    private void uploadAvatar(String path) {
        loadingDialog.show();
        //上传头像 更新个人信息 最终返回头像路径

        UserRepository.uploadImage(path).flatMap(new Function<String, SingleSource<String>>() {
            public SingleSource<String> buildUploadSource(final String url) throws Exception {
                return Single.zip(UserRepository.updateAvatar(url), Single.just(url),
                        new BiFunction<UserUpdateResp, String, String>() {
                            @Override
                            public String apply(UserUpdateResp userUpdateResp, String url) throws Exception {
                                return url;
                            }
                        });
            }

            @Override
            public SingleSource<String> apply(String url) throws Exception {
                return buildUploadSource(url);
            }
        }).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String url) {
                onUploadSuccess(url);
            }

            public void onUploadSuccess(String url) {
                // Brings the local copy in line with the server: the URL is stored, the flag
                // becomes "1" so the label appears, the profile is saved and posted as a sticky
                // EventBus event, so subscribers that register later still receive it.
                userInfo.setAvatar(url);
                userInfo.setIsPassAvatar("1");
                tv_head_text.setVisibility(TextUtils.equals(userInfo.getIsPassAvatar(), "1") ? View.VISIBLE : View.GONE);
                UserRepository.saveUserInfo(userInfo);
                EventBus.getDefault().postSticky(userInfo);
                ImageLoader2.load(url, ivPhoto);
                ToastUtil.show("上传头像成功，请耐心等待审核", false, true);
                FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
                if (friendDetailsActivity != null) friendDetailsActivity.setRequesting(true);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case 1:
                // Results with request code 1 are read as PictureSelector media; each selected
                // item is uploaded from its compressed path, and several items start separate
                // upload and loading cycles.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia item : selectedMedia) {
                    uploadAvatar(item.getCompressPath());
                    Log.e("media",item.getCompressPath());
                }
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_main;
    }

    /**
     * The photo row opens the dialog, the nickname and signature rows open their editors, and the
     * birthday row shows the picker. The video row first asks for the default permissions and then
     * starts recording through AppRouter.
     */
    @OnClick({R.id.ll_photo,R.id.ll_nickname,R.id.ll_birthday, R.id.ll_signature, R.id.xxsp_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_photo:
                photoDialog.show();
                break;
            case R.id.ll_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;
            case R.id.ll_birthday:
                birthdayPicker.show();
                break;
            case R.id.ll_signature:
                startActivity(new Intent(this, SignatureActivity.class));
                break;
            case R.id.xxsp_line:
                PermissionUtils.requestDefaultPermissions(this, getString(com.jpushlib.R.string.live_video_target),
                        new PermissionUtils.SuccessCallback() {

                            @Override
                            public void onRequestSuccess() {
                                AppRouter.startVideoRecord(EditMainActivity.this, 0xCA, 0);
                            }
                        });
                break;
        }
    }
}
