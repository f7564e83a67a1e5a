/*
 * Shows the user's photos in a three-column grid, adds images picked from the gallery, and opens
 * DeletePhotosActivity when a filled slot is tapped. The grid starts from a JSON list passed in
 * the intent and parsed into Plist items. Each picked image goes to SettingsPresenter.loadSetting,
 * and the presenter's ActionView callbacks refresh the grid, start a follow-up record request, or
 * show a toast. photoList is kept equal to the adapter's data because it is what gets serialized
 * for DeletePhotosActivity. Leaving by the title back arrow or the back key sets
 * FriendDetailsActivity to requesting, if it is on the stack, and then finishes.
 */
package com.caldemex.chat.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.adapter.ManagePhotoAdapter;
import com.caldemex.chat.contract.ActionView;
import com.caldemex.chat.dialog.SelectPhotoDialog;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.presenter.SettingsPresenter;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.PermissionUtils;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.PlistResp;
import com.dalretec.modellib.data.model.PhotoUploadInfo;

import java.util.ArrayList;
import java.util.List;

public class ManagePhotoActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        ActionView {

    @BindView(R.id.rv_manage_list)
    RecyclerView rv_manage_list;

    private LoadingDialog2 loadingDialog;
    private SelectPhotoDialog selectPhotoDialog;
    private ManagePhotoAdapter photoAdapter;

    /**
     * Replaced wholesale by the picker result, so it only ever holds the latest selection.
     */
    private List<LocalMedia> selectedMedia;
    String compressPath;
    String albumPhoto;
    List<Plist> photoList;
    private SettingsPresenter albumPresenter;
    /**
     * One-based index of the last tapped grid cell, read later by showWarning; it stays 0 until a
     * cell has been tapped.
     */
    int clickPosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        getTitleBar().setTitleWithBack("我的照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup returns null when FriendDetailsActivity is not on the stack, hence
                // the check before flagging it.
                FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
                if (friendDetailsActivity != null) {
                    friendDetailsActivity.setRequesting(true);
                }
                finish();
            }
        });
        setTitleRightView(R.mipmap.ic_add_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
        selectedMedia = new ArrayList<>();
        // Expected to hold a JSON array of Plist objects; null or empty is handled in initList.
        albumPhoto = getIntent().getStringExtra("album_photo");
        loadingDialog = new LoadingDialog2(this);
        albumPresenter = new SettingsPresenter();
        // Attached before any request is made so that the presenter's callbacks reach this
        // activity.
        albumPresenter.attachView(this);
        initList();
    }

    private void initList() {
        // Without the extra, the grid starts empty.
        if (TextUtils.isEmpty(albumPhoto)) {
            photoList = new ArrayList<>();
        } else {
            photoList = JsonUtil.parseList(albumPhoto, Plist.class);
        }
        photoAdapter = new ManagePhotoAdapter();
        // The adapter is handed the same list that photoList refers to, so later reads of
        // photoList match what is shown.
        photoAdapter.setNewData(photoList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(photoAdapter);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, ScreenUtil.dpToPx(2.0F), true);
        rv_manage_list.addItemDecoration(decoration);
        photoAdapter.setOnItemChildClickListener(this);
    }

    private void showSelectDialog() {
        selectPhotoDialog = new SelectPhotoDialog(this);
        selectPhotoDialog.setListener(new SelectPhotoDialog.PhotoSelectListener() {
            @Override
            public void onAlbumClick() {
                selectPhotos();
            }

            @Override
            public void onPhotographClick() {
            }
        });
        selectPhotoDialog.show();
    }

    private void uploadPhoto(String path) {
        loadingDialog.show();
        albumPresenter.loadSetting(path);
    }

    private void selectPhotos() {
        PermissionUtils.requestStoragePermission(this, getString(com.jpushlib.R.string.local_upload_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                // At most 9 images. No image starts out chosen.
                MediaSelectorUtil.selectImg(ManagePhotoActivity.this, 9, false, new ArrayList<LocalMedia>());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches use request code 1, so only the result code separates a list returned
        // under "photoList" (result code 2) from a gallery pick (RESULT_OK).
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                String albumPhoto = data.getStringExtra("photoList");
                PlistResp resp = JsonUtil.parseObject(albumPhoto, PlistResp.class);
                showPhotoList(resp);
            }
        } else if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Each image is uploaded on its own by its compressed path, so picking three
                // images starts three loadSetting calls.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    compressPath = selectedMedia.get(i).getCompressPath();
                    uploadPhoto(compressPath);
                }
            }
        }
    }

    @Override
    public void showActionInfo(PlistResp resp) {
        // A missing response or missing data only closes the dialog and leaves the grid as it was.
        if (resp == null || resp.data == null) {
            loadingDialog.dismiss();
            return;
        }
        ToastUtil.showToast("相册保存成功");
        photoAdapter.setNewData(resp.data);
        // Re-read from the adapter so the next DeletePhotosActivity launch sends the list the
        // server just returned.
        photoList = photoAdapter.getData();
        loadingDialog.dismiss();
    }

    private void showPhotoList(PlistResp resp) {
        // A new list is built so that a null response clears the grid instead of keeping stale
        // items.
        List<Plist> pListm = new ArrayList<>();
        if (resp != null && !resp.data.isEmpty()) {
            pListm.addAll(resp.data);
        }
        photoList = pListm;
        photoAdapter.setNewData(pListm);
    }

    @Override
    public void showMessage(String s) {
        ToastUtil.showToast(s);
        loadingDialog.dismiss();
    }

    @Override
    public void showWarning(String flag) {
        // Sends a one-element list: src is the value passed in, position is clickPosition, and
        // flag is always "0". For example, tapping the third cell and then uploading gives
        // position 3.
        List<PhotoUploadInfo> infos = new ArrayList<>();
        PhotoUploadInfo uploadInfo = new PhotoUploadInfo();
        uploadInfo.src = flag;
        uploadInfo.position = clickPosition;
        uploadInfo.flag = "0";
        infos.add(uploadInfo);
        // The dialog is skipped while the activity is finishing, since it would be shown on a
        // screen that is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        albumPresenter.loadUserRecord(JsonUtil.toJson(infos));
    }

    @Override
    public void showDone(String message) {
        // The message argument is ignored, and a fixed upload-failed string is shown instead.
        ToastUtil.showToastRes(R.string.upload_failed);
        loadingDialog.dismiss();
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_manage_photo) {
            // Stored one-based: tapping the first cell (position 0) stores 1.
            clickPosition = position + 1;
            Plist plist = (Plist) adapter.getItem(position);
            // A slot with an empty src is a placeholder, so tapping it offers to add a photo
            // instead of opening the delete screen.
            if (TextUtils.isEmpty(plist.getSrc())) {
                showSelectDialog();
            } else {
                Intent intent = new Intent(this, DeletePhotosActivity.class);
                // The zero-based position and the current list go to DeletePhotosActivity, which
                // returns its result under request code 1.
                intent.putExtra("position", position);
                intent.putExtra("photoList", JsonUtil.toJson(photoList));
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back the same way as the title back arrow, so FriendDetailsActivity is flagged
        // on either path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
            if (friendDetailsActivity != null) {
                friendDetailsActivity.setRequesting(true);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
