/*
 * Runs the avatar-and-video verification screen. init loads the stored UserInfo, shows the
 * verify-status icon and builds the picker dialogs. Tapping the head area leads through a storage
 * permission to the avatar selector, whose result (request code 1) sets headPicPath. Tapping the
 * video area leads through permissions to the recorder, whose result yields videoPath and a
 * thumbnail. Commit requires both, then uploads the new avatar if any, saves and broadcasts the
 * user, uploads the video, deletes the local file and closes, with loadingDialog covering the
 * chain.
 */
package com.caldemex.chat.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.AppRouter;
import com.caldemex.chat.dialog.AvatarPickerDialog;
import com.caldemex.chat.dialog.SelectPhotoDialog;
import com.caldemex.chat.utils.MediaPickerHelper;
import com.caldemex.chat.utils.VideoMetadata;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.luck.picture.lib.widget.LoadingDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.CallApi;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NameAuthActivity extends BaseActivity {
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_video_state)
    ImageView iv_video_state;
    @BindView(R.id.name_video_one)
    ImageView name_video_one;
    private MediaPickerHelper mediaPicker;
    private SelectPhotoDialog selectPhotoDialog;
    /**
     * Compressed path of the newly picked head photo; when it is empty, the stored avatar is kept.
     */
    private String headPicPath;
    private LoadingDialog loadingDialog;
    private UserInfo userInfo;
    private AvatarPickerDialog photoDialog;
    /**
     * Tags picker results: 0 marks the pick as the head photo. Only the head tap sets it, and it
     * also defaults to 0.
     */
    private int headSelectMode;
    private List<LocalMedia> selectedMedia;
    /**
     * Local path of the recorded video, read back from preferences after recording.
     */
    private String videoPath;
    /**
     * First-frame thumbnail; commit treats a non-null value as the video being present.
     */
    private Bitmap videoThumb;

    @Override
    public void initView() {
        getTitleBar().setTitle("视频认证").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.name_head, R.id.btn_commit, R.id.name_video})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.name_head) {
            headSelectMode = 0;
            selectPhotoDialog.show();
        } else if (id == R.id.btn_commit) {
            // With no new photo picked, a stored avatar URL containing "iconurl/mdefault" counts
            // as having no avatar and blocks commit.
            if (TextUtils.isEmpty(headPicPath) && userInfo.getAvatar().contains("iconurl/mdefault")) {
                ToastUtil.show("请选择您的头像！");
                return;
            }
            if (videoThumb == null) {
                ToastUtil.show("请上传视频认证！");
                return;
            }
            submitAuth();
        } else if (id == R.id.name_video) {
            recordVideo();
        }
    }

    /**
     * Returns false for a null path; otherwise returns true only when VideoMetadata reports a
     * width other than 0.
     */
    public static boolean isVideoValid(String videoPath) {
        if(videoPath == null){
            return false;
        }
        VideoMetadata videoMetadata = new VideoMetadata(videoPath);
        int width = videoMetadata.getWidth();
        return width != 0;
    }

    private void recordVideo() {
        // The recorder starts only after permissions are granted; its result comes back as
        // REQUEST_RECORD_AUTH in onActivityResult.
        PermissionUtils.requestDefaultPermissions(this, getString(R.string.live_video_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                AppRouter.startVideoRecord(NameAuthActivity.this);
            }
        });

    }


    private void submitAuth() {
        uploadHeadThenAuth(headPicPath);

    }

    private void uploadHeadThenAuth(String headPicPath) {
        // Stays up across the whole chain; each error callback and the final video success dismiss
        // it.
        loadingDialog.show();
        if(!TextUtils.isEmpty(headPicPath)) {
            // Upload the avatar first, update the profile with it, then upload the video
            UserRepository.uploadImage(headPicPath).flatMap(new Function<String, SingleSource<String>>() {
                @Override
                public SingleSource<String> apply(final String picName) throws Exception {
                    // Waits for the profile update and passes on the uploaded picture name,
                    // discarding the update response, so onSuccess receives that name.
                    return Single.zip(UserRepository.updateAvatar(picName), Single.just(picName), new BiFunction<UserUpdateResp, String, String>() {
                        @Override
                        public String apply(UserUpdateResp updateResp, String picName) throws Exception {
                            return picName;
                        }
                    });
                }
            }).subscribe(new ApiCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    updateAvatar(data);
                }

                private void updateAvatar(String data) {
                    userInfo.setAvatar(data);
                    // Marks the avatar as passed locally, then persists the user and posts it as a
                    // sticky event, so EventBus subscribers that register later still receive it.
                    userInfo.setIsPassAvatar("1");
                    UserRepository.saveUserInfo(userInfo);
                    EventBus.getDefault().postSticky(userInfo);
                    // The video upload starts only after the avatar step succeeds; an avatar error
                    // stops the chain before it.
                    uploadVideo();
                }

                @Override
                public void onError(String msg) {
                        Toast.makeText(NameAuthActivity.this, msg, Toast.LENGTH_LONG).show();
                    loadingDialog.dismiss();
                }
            });

        }else{
            // Without a new photo, the video is uploaded directly.
            uploadVideo();
        }
    }

    private void uploadVideo() {
        // videoPath comes from the recording result; commit has already required a thumbnail from
        // it.
        CallApi.uploadVerifyVideo(new File(videoPath)).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult data) {
                onSubmitted(data);
            }

            public void onSubmitted(final UploadResult result) {
                // The local recording is removed only after a successful upload; on error the file
                // stays.
                File mFile=new File(videoPath);
                if (mFile.exists()) {
                    mFile.delete();
                }
                ToastUtil.show("提交资料成功");
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(NameAuthActivity.this, msg, Toast.LENGTH_LONG).show();
                loadingDialog.dismiss();

            }
        });
    }

    /**
     * 创建文件上传part
     */
    private MultipartBody.Part createFilePart(String partName, String videoPath) {
        // Builds a multipart form part named partName, using the file's own name and sending its
        // raw bytes as application/octet-stream.
        File file = new File(videoPath);
        RequestBody requestBodyFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part fileListPart = MultipartBody.Part.createFormData(partName, file.getName(), requestBodyFile);
        return fileListPart;
    }

    @Override
    public void init() {
        userInfo = UserRepository.getUserInfo();
        // Status "2" hides the icon; "1" shows the verifying icon, and any other value shows the
        // verified icon.
        if (!TextUtils.equals(userInfo.getVideoVerifyStatus(), "2")) {
            iv_video_state.setImageDrawable(TextUtils.equals(userInfo.getVideoVerifyStatus(), "1") ? getResources().getDrawable(R.mipmap.ic_video_verifying) : getResources().getDrawable(R.mipmap.ic_video_verified));
        } else {
            iv_video_state.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingDialog(NameAuthActivity.this);
        // Picks from this helper go straight into the head preview but do not set headPicPath.
        mediaPicker = new MediaPickerHelper(NameAuthActivity.this, false);
        mediaPicker.setListener(new MediaPickerHelper.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String filePath) {
                ImageLoader2.load(filePath, ivPic1);
            }
        });
        ImageLoader2.load(userInfo.getAvatar(), ivPic1);
        photoDialog = new AvatarPickerDialog(this);
        photoDialog.setTitle("请选择照片");
        photoDialog.setListener(new AvatarPickerDialog.OnAvatarActionListener() {
            @Override
            public void onAlbumSelected() {
                pickLocalPhoto();
            }

            @Override
            public void onCameraSelected() {
                takePhoto();
            }
        });
        selectPhotoDialog = new SelectPhotoDialog(this);
        // Only the album option is wired; the photograph option does nothing.
        selectPhotoDialog.setListener(new SelectPhotoDialog.PhotoSelectListener() {
            @Override
            public void onAlbumClick() {
                selectHeadPhoto();
            }

            @Override
            public void onPhotographClick() {

            }
        });
    }

    private void selectHeadPhoto() {
        // After storage permission is granted, the avatar selector opens; its result arrives as
        // request code 1.
        PermissionUtils.requestStoragePermission(this, getString(R.string.local_upload_head_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                MediaSelectorUtil.selectAvatar(NameAuthActivity.this, true);
            }
        });
    }


    private void pickLocalPhoto() {
        PermissionUtils.requestStoragePermission(this, getString(R.string.local_upload_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                mediaPicker.pickFromAlbum();
            }
        });
    }

    private void takePhoto() {
        PermissionUtils.requestPermissionsAgain(this, getString(R.string.camera_upload_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                mediaPicker.takePhoto();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The media helper sees every result first, whatever the request code.
        mediaPicker.onActivityResult(requestCode, resultCode, data);
        // REQUEST_RECORD_AUTH is handled without checking resultCode. The path comes from the stored
        // SELECT_PIC preference, with "" when it is absent.
        if (requestCode == AppRouter.REQUEST_RECORD_AUTH) {
            // The recorder's path is stored under the SELECT_PIC key; a thumbnail is set only if a
            // frame can be read from it.
            videoPath = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
            if (getVideoFrame() != null){
                videoThumb = getVideoFrame();
                name_video_one.setImageBitmap(videoThumb);
            }
        } else {
            // Other results count only when they are OK and carry data.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    switch (requestCode) {
                        case 1:
                            // 图片选择结果回调
                            selectedMedia = PictureSelector.obtainMultipleResult(data);
                            // 例如 LocalMedia 里面返回三种path
                            // 1.media.getPath(); 为原图path
                            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                            for (LocalMedia media : selectedMedia) {
                                // With several items, each replaces the preview, so the last one
                                // wins; in head mode its compressed path also becomes headPicPath.
                                ImageLoader2.load(media.getCompressPath(), ivPic1);
                                if (headSelectMode == 0) {
                                    headPicPath = media.getCompressPath();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

    }

    /**
     * Reads the frame nearest 1 microsecond using OPTION_CLOSEST_SYNC, which picks the closest
     * sync frame. It returns null when setDataSource or the read throws IllegalArgumentException,
     * which is logged, and it releases the retriever in every case.
     */
    public Bitmap getVideoFrame() {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoPath != null) {
                retriever.setDataSource(videoPath);
            }
            //获取第一帧图像的bitmap,时间可以自己定义，然后第二个参数可以是MediaMetadataRetriever.OPTION_CLOSEST等
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch(IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release errors are swallowed so the bitmap is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the thumbnail's pixel memory once the screen is gone.
        if (videoThumb != null){
            videoThumb.recycle();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_name;
    }

}
