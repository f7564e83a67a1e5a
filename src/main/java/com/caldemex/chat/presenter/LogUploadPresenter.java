/*
 * Finds log files in a directory and uploads up to five of them as one multipart request.
 * scanLogDir lists the directory and either hands the files to the view through showUploadedFiles
 * or calls onFinish when there is nothing to send. uploadLogFiles then builds one octet-stream
 * part per file and sends them through UserApi.uploadErrorLog, calling onStart on success and
 * showing a tip on error.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.UploadView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.callback.UploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * function:Log Upload
 */

public class LogUploadPresenter extends BasePresenter<UploadView> {

    /**
     * 扫描文件
     */
    public void scanLogDir(String logDir){
        // Starts empty so that a missing directory falls through to onFinish.
        File[] matchedFiles = new File[0];
        File logs = new File(logDir);
        if(logs.exists()){
            // listFiles returns null when the path is not a directory or cannot be read, which the
            // next check also treats as nothing to upload.
            matchedFiles = logs.listFiles();
        }
        if(matchedFiles!=null&&matchedFiles.length>0){
            mView.showUploadedFiles(matchedFiles);
        }else{
            mView.onFinish();
        }
    }


    public void uploadLogFiles(File[] logFiles) {

        List<MultipartBody.Part> fileList = new ArrayList<>();
        int fileNameIndex = 1;
        // Files past the fifth are skipped; with seven files, the first five are sent as parts
        // named err_log1 to err_log5.
        for (int i = 0; i < logFiles.length; i++) {
            if(i>=5){//最多5个
                break;
            }
            MultipartBody.Part filePart = buildLogPart(String.format("err_log%s", fileNameIndex++), logFiles[i].getAbsolutePath());
            fileList.add(filePart);
        }

        ApiClient.createService(UserApi.class).uploadErrorLog(fileList.toArray(new MultipartBody.Part[fileList.size()]))
                .subscribe(new ApiCallback<ApiResponse<UploadResult>>() {

            @Override
            public void onSuccess(ApiResponse<UploadResult> response) {
                mView.onStart();
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        });
    }

    private MultipartBody.Part buildLogPart(String partName, String filePath) {

        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part name comes from the caller, while the file name sent is the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
        return body;
    }

}
