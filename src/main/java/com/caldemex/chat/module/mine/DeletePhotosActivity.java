package com.caldemex.chat.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.contract.ActionView;
import com.caldemex.chat.presenter.SettingsPresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.PhotoUploadInfo;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.PlistResp;

import java.util.Collections;
import java.util.List;

/**
 * One album photo ("position" in the JSON "photoList") with a delete button. Deleting sends the
 * photo's slot with flag "1" to the album request and returns the saved album to
 * ManagePhotoActivity as result 2 with "photoList".
 */
public class DeletePhotosActivity extends BaseActivity implements ActionView {

    private static final int RESULT_DELETED = 2;

    private ImageView imageView;
    private List<Plist> photoList;
    private int position;
    private SettingsPresenter presenter;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        return imageView;
    }

    @Override
    public void initView() {
        setBack();
        presenter = new SettingsPresenter();
        presenter.attachView(this);
        loadingDialog = new LoadingDialog2(this);
        photoList = JsonUtil.parseList(getIntent().getStringExtra("photoList"), Plist.class);
        position = getIntent().getIntExtra("position", 0);
        if (photoList == null || position < 0 || position >= photoList.size()) {
            finish();
            return;
        }
        setTitle((position + 1) + "/" + photoList.size());
        setTitleRightText("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePhoto();
            }
        });
        ImageLoader2.load(photoList.get(position).getSrc(), imageView);
    }

    @Override
    public void init() {
    }

    private void deletePhoto() {
        PhotoUploadInfo info = new PhotoUploadInfo();
        info.src = photoList.get(position).getSrc();
        info.position = position + 1;
        info.flag = "1";
        loadingDialog.show();
        presenter.loadUserRecord(JsonUtil.toJson(Collections.singletonList(info)));
    }

    @Override
    public void showActionInfo(PlistResp info) {
        loadingDialog.dismiss();
        setResult(RESULT_DELETED, new Intent().putExtra("photoList", JsonUtil.toJson(info)));
        finish();
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        ToastUtil.showToast(message);
    }

    @Override
    public void showWarning(String message) {
    }

    @Override
    public void showDone(String message) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToast(msgId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
