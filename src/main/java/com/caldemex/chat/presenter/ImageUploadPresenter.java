/*
 * Drives image transfers for an ImageUploadView through ShareRepository, each request held by
 * addSubscribe. downloadImage and sendRecord are single calls that report by index or by success
 * and error. downloadAndSave starts a chain: it calls uploadFile with the remote URL, compresses
 * the local file, calls uploadFile again with the compressed path, and hands the first call's
 * returned path and the second call's result to showResult. Errors at any step of that chain go to
 * showLoadError with index 0.
 */
package com.caldemex.chat.presenter;

import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;

import java.io.File;
import java.util.List;

public class ImageUploadPresenter extends BasePresenter<ImageUploadView> {

    public ImageUploadPresenter(ImageUploadView view) {
        super(view);
    }

    /**
     * The index is passed back unchanged so the view can tell which image a result or error
     * belongs to.
     */
    public void downloadImage(String objectKey, int index) {
        addSubscribe(ShareRepository.uploadFile(objectKey).toFlowable().subscribeWith(new ResultSubscriber<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showLoadError(msg, index);
            }

            @Override
            public void onNext(String path) {
                super.onNext(path);
                mView.showLoadSuccess(path, index);
            }

        }));
    }

    public void sendRecord(String imgPath, String objectKey, String remark) {
        // The last argument to sendRecord is fixed at 0 here.
        addSubscribe(ShareRepository.sendRecord(imgPath, objectKey, remark, 0).toFlowable().subscribeWith(new ResultSubscriber<UploadResult>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showUploadError(msg);
            }

            @Override
            public void onNext(UploadResult result) {
                super.onNext(result);
                mView.showUploadSuccess();
            }

        }));
    }

    public void uploadImage(String remoteUrl, final String filePath) {
        // Never deletes anything, since deleteFile is passed as false.
        downloadAndSave(remoteUrl,filePath,false);
    }

    public void downloadAndSave(final String remoteUrl, final String filePath, final boolean deleteFile) {
        addSubscribe(ShareRepository.uploadFile(remoteUrl).toFlowable().subscribeWith(new ResultSubscriber<String>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showLoadError(msg, 0);
            }

            @Override
            public void onNext(String path) {
                super.onNext(path);
                // When deleteFile is true, the local file whose path equals remoteUrl is removed,
                // and only after the first call has succeeded.
                if(deleteFile){
                    File file = new File(remoteUrl);
                    if(file.exists()){
                        file.delete();
                    }
                }

                // The returned path becomes the objectKey that compressImage carries through to
                // showResult.
                compressImage(filePath, path);
            }
        }));
    }

    public void compressImage(final String filePath, final String objectKey) {

        CompressImgUtil.compress(BaseLibs.getContext(), filePath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                // With mView null, the chain stops here and no upload starts.
                if(mView==null){
                    return;
                }
                // Assumes the list holds at least one image; only the first one's compressed path
                // is used.
                String compressPath = images.get(0).getCompressPath();
                uploadCompressed(compressPath, objectKey);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                if(mView==null){
                    return;
                }
                // If compression fails, the original file is uploaded instead, so the chain still
                // ends in showResult or showLoadError.
                uploadCompressed(filePath,objectKey);
            }
        }).compress();
    }

    private void uploadCompressed(String compressPath, final String objectKey) {
        addSubscribe(ShareRepository.uploadFile(compressPath).toFlowable().subscribeWith(new ResultSubscriber<String>() {

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.showLoadError(msg, 0);
            }

            @Override
            public void onNext(String media) {
                super.onNext(media);
                mView.showResult(objectKey, media);
            }
        }));
    }
}
