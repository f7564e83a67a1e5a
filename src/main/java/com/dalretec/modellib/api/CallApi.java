/*
 * Wraps the VideoApi service in static RxJava Single calls for starting calls, signing sessions,
 * reporting call status and uploading files. Each call builds the service through ApiClient, and
 * ResponseTransformer turns the reply into the named model type. Session and status calls attach a
 * signature built by TextUtil.buildParams from their own fields. uploadPhoto is the longest path.
 * It renames and shrinks a JPEG, encrypts it in place, signs the encrypted bytes, hands the file
 * to uploadStream, and deletes the file once the upload succeeds.
 */
package com.dalretec.modellib.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pingan.baselibs.utils.CryptoUtil;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.VideoApi;
import com.dalretec.modellib.net.response.ResponseTransformer;
import com.dalretec.modellib.net.callback.UploadResult;
import com.dalretec.modellib.util.TextUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CallApi {

    public interface CallStatus {
        String statusSuccess = "success";  //通话成功
        String statusTimeout = "timeout";  //等待超时
        String statusReject = "reject";    //拒绝
        String statusCallerHangup = "caller_hangup";  //主叫方取消
    }

    /**
     * 拨打视频电话
     */
    public static Single<JoinInfo> joinVideo(String userid) {
        return ApiClient.createService(VideoApi.class)
                .joinVideo(userid)
                .compose(ResponseTransformer.create(JoinInfo.class));
    }

    /**
     * 拨打语音电话
     */
    public static Single<JoinInfo> joinAudio(String userid) {
        return ApiClient.createService(VideoApi.class)
                .joinAudio(userid)
                .compose(ResponseTransformer.create(JoinInfo.class));
    }

    /**
     * 上报通话状态
     */
    public static Single<UploadResult> reportStatus(
            String callerid, String calledid, String status, String body) {
        // The signature covers only the three fields given to buildParams; body is sent unsigned
        // beside it.
        String sign = TextUtil.buildParams("called_userid", callerid, "channelid", calledid, "status", status);
        return ApiClient.createService(VideoApi.class)
                .reportVideoCdr(callerid, calledid, status, body, sign)
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * 提交签名后的主叫、被叫及频道信息
     */
    public static Single<JoinInfo> createSession(
            String callerid, String calledid, String userid, String body) {
        // userid is signed under the name channelid, and body is not part of the signature.
        String sign = TextUtil.buildParams("caller_userid", callerid, "channelid", userid, "called_userid", calledid);
        return ApiClient.createService(VideoApi.class)
                .createSession(callerid, calledid, userid, body, sign)
                .compose(ResponseTransformer.create(JoinInfo.class));
    }

    /**
     * 提交签名后的主叫、被叫、频道信息及cid
     */
    public static Single<JoinInfo> verifySession(
            String callerid, String calledid, String userid, String body, String token) {
        // Same as createSession, plus token, which is signed as "cid" and also passed on its own.
        String sign = TextUtil.buildParams("caller_userid", callerid, "channelid", userid, "called_userid", calledid, "cid", token);
        return ApiClient.createService(VideoApi.class)
                .verifyVideoCdr(callerid, calledid, userid, body, sign, token)
                .compose(ResponseTransformer.create(JoinInfo.class));
    }

    /**
     * 上报文件体
     */
    public static Single<UploadResult> sendCallResult(String userId, String result, String id) {
        // The result argument is used as a file path, so it must name a .jpeg file; this path
        // always takes the non-new-user upload branch.
        return uploadPhoto(userId, result, id, false);
    }

    /**
     * 压缩并加密图片后上传，上传成功后删除本地文件
     */
    public static Single<UploadResult> uploadPhoto(String userId, String filepath, String id, final boolean isNewUser) {

        // Swaps the last ".jpeg" for ".jpg", so /x/p.jpeg becomes /x/p.jpg, and anything after
        // that last ".jpeg" is dropped. The path must contain ".jpeg": otherwise lastIndexOf
        // returns -1 and substring throws before any Single is built.
        String filepath2 = String.format("%s.jpg", filepath.substring(0, filepath.lastIndexOf(".jpeg")));
        File temp = new File(filepath2);
        File file = new File(filepath);
        // If the rename fails, the original file is used unchanged, so every later step works on
        // whichever file finalTemp names.
        if (!file.renameTo(temp)) temp = file;
        final File finalTemp = temp;
        // This body runs only on subscription, so nothing is decoded, rewritten or uploaded until
        // a caller subscribes.
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> er) throws Exception {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image size, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(finalTemp.getPath(), options);
                int targetW = 320;
                int origW = options.outWidth;
                int origH = options.outHeight;
                // Keeps the aspect ratio at a fixed width of 320. A 1280x960 image gives f = 0.25
                // and targetH = 240, and the int cast truncates any fraction.
                float f = 1.0f * targetW / origW;
                int targetH = (int) (f * origH);
                options.inJustDecodeBounds = false;
                // The second pass decodes the full-size bitmap, because scaling happens afterwards
                // in createScaledBitmap rather than through inSampleSize.
                Bitmap bm = BitmapFactory.decodeFile(finalTemp.getPath(), options);

                bm = Bitmap.createScaledBitmap(bm, targetW, targetH, false);
                // Overwrites the file with the scaled JPEG at quality 100. The loop below then
                // reads it back whole in 2048-byte chunks, so the encrypted bytes are exactly what
                // was written.
                FileOutputStream out = new FileOutputStream(finalTemp);
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                bm.recycle();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                FileInputStream fin = new FileInputStream(finalTemp);
                byte[] buffer = new byte[2048];
                int ct = 0;
                while (-1 != (ct = fin.read(buffer)))
                    bos.write(buffer, 0, ct);
                fin.close();
                byte[] bs = bos.toByteArray();
                bos.close();

                // Encrypts with CryptoUtil under TextUtil.key. bs2 is both written back to the
                // file and emitted downstream for signing.
                byte[] bs2 = CryptoUtil.encrypt(bs, TextUtil.key);
                ByteArrayInputStream fout = new ByteArrayInputStream(bs2);
                // Second overwrite: the file now holds the encrypted bytes. uploadStream reads
                // this file rather than bs2, so this write must finish before er.onSuccess passes the
                // bytes on.
                out = new FileOutputStream(finalTemp);
                while (-1 != (ct = fout.read(buffer)))
                    out.write(buffer, 0, ct);
                fout.close();
                out.close();
                er.onSuccess(bs2);
            }
        }).flatMap(new Function<byte[], SingleSource<UploadResult>>() {
            @Override
            public SingleSource<UploadResult> apply(byte[] bs) throws Exception {
                // The signature is computed over the encrypted bytes and id, which match the file
                // contents uploaded next.
                String sign = TextUtil.signBytes(bs, id);
                return uploadStream(userId, finalTemp, id, sign, isNewUser)
                        .doOnSuccess(new Consumer<UploadResult>() {
                            @Override
                            public void accept(UploadResult uploadImgRsp) throws Exception {
                                // The file is deleted only after a successful upload; on error it
                                // stays on disk in its encrypted form.
                                if (null != finalTemp && finalTemp.exists()) finalTemp.delete();
                            }
                        });
            }
        });
    }

    /**
     * Sends the file as an octet-stream multipart part named "stream", with id and sign as plain
     * form fields.
     */
    private static Single<UploadResult> uploadStream(
            String userId, File file, String id, String sign, boolean isNewUser) {
        RequestBody rb = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("stream", file.getName(), rb);

        // isNewUser decides which of the two id slots of uploadVideoFile receives id; the other
        // slot is passed as null.
        if (isNewUser) {
            return ApiClient.createService(VideoApi.class)
                    .uploadVideoFile(userId, part, null,
                            RequestBody.create(MultipartBody.FORM, id),
                            RequestBody.create(MultipartBody.FORM, sign))
                    .compose(ResponseTransformer.create(UploadResult.class));
        }
        return ApiClient.createService(VideoApi.class)
                .uploadVideoFile(userId, part,
                        RequestBody.create(MultipartBody.FORM, id), null,
                        RequestBody.create(MultipartBody.FORM, sign))
                .compose(ResponseTransformer.create(UploadResult.class));
    }

    /**
     * Uploads the file as an octet-stream part named "image". Unlike uploadPhoto, the file is sent
     * as it is and is not deleted.
     */
    public static Single<UploadResult> uploadVerifyVideo(File file) {
        RequestBody rb = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), rb);
        return ApiClient.createService(VideoApi.class)
                .verifyVideo(image)
                .compose(ResponseTransformer.create(UploadResult.class))
                .doOnSuccess(new Consumer<UploadResult>() {
                    @Override
                    public void accept(UploadResult uploadImgRsp) throws Exception {
                        // After the verification upload, the cached user gets status 2 and video
                        // verify tip 0. If no user is cached, nothing is changed.
                        UserInfo userInfo = UserRepository.getUserInfo();
                        if (null == userInfo) return;
                        userInfo.setStatus(2);
                        userInfo.setVideoVerifyTip(0);
                        UserRepository.saveUserInfo(userInfo);
                    }
                });
    }

    /**
     * Returns the response data as a raw Map and leaves reading its keys to the caller.
     */
    public static Single<Map> fetchCallToken(final String userId) {
        return ApiClient.createService(VideoApi.class)
                .getToken(userId)
                .compose(ResponseTransformer.create(Map.class));
    }
}
