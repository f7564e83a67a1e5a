/*
 * Shows a share sheet for WeChat, WeChat Moments, QQ and Qzone, built from encrypted share data
 * carried in a Uri. The constructor Base64-decodes the content parameter, decrypts it with
 * CryptoUtil and TextUtil.key, and parses it as ShareInfo2 with Gson. Any failure leaves shareData
 * null, and perform() then does nothing. Without link_share, perform() makes sure the image is
 * cached in the app's external pictures folder, downloading it if needed, and opens the image
 * dialog. With link_share it opens the link dialog, which fetches its own image only when a WeChat
 * target is tapped. Each tap builds a ShareInfo and hands it to AppRouter.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dxckj.welsatec.R;

import com.google.gson.Gson;
import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.thirdparty.wx.ShareInfo;
import com.pingan.baselibs.utils.CryptoUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.data.model.ShareInfo2;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.util.TextUtil;

import java.io.File;

import okhttp3.ResponseBody;

public class ShareAction extends BaseAction2 {
    /**
     * This is null when the content could not be decoded. perform() replaces shareData.image with
     * the local file path before the image dialog opens.
     */
    private ShareInfo2 shareData;
    /**
     * Any non-null value, even an empty one, selects the link dialog; only null selects the image
     * dialog.
     */
    private final String shareLink;

    public static ShareAction create(Activity activity, Uri uri) {
        String content = uri.getQueryParameter("content");
        String shareLink = uri.getQueryParameter("link_share");
        return new ShareAction(activity, content, shareLink);
    }

    private ShareAction(Activity activity, String data, String shareLink) {
        super(activity);
        try {
            // The order is fixed: Base64 first, then decryption, then JSON. A null or corrupt
            // parameter throws at one of these steps and is caught below.
            String content = new String(CryptoUtil.decrypt(Base64.decode(data, Base64.DEFAULT), TextUtil.key));
            this.shareData = new Gson().fromJson(content, ShareInfo2.class);
        } catch (Exception e) {
            this.shareData = null;
        }
        this.shareLink = shareLink;
    }

    @Override
    public void perform() {
        // An empty image field stops both paths, including the link path.
        if (shareData == null || TextUtils.isEmpty(shareData.image)) return;
        if (shareLink == null) {
            // The image is cached locally under the Base64 of its URL
            String fileName = Base64.encodeToString(shareData.image.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
            final String path = file.getAbsolutePath();
            if (file.exists()) {
                // The dialog loads its image from a local file, so image is swapped to the path
                // first.
                shareData.image = path;
                showShareDialog();
            } else {
                // The loading dialog stays up while the download runs and is dismissed on both
                // outcomes.
                final LoadingDialog2 loading = new LoadingDialog2(activity);
                loading.show();
                // The download writes to path, and onComplete treats the file as ready.
                ProfileRepository.downloadFile(shareData.image, path)
                        .subscribe(new ObserverCallback<ResponseBody>() {
                            @Override
                            public void onError(String msg) {
                                // On failure no dialog opens and image keeps the remote URL.
                                ToastUtil.showRes(R.string.load_share_data_failed);
                                loading.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // image is replaced only after the download completes, because
                                // showShareDialog reads it as a file path.
                                shareData.image = path;
                                showShareDialog();
                                loading.dismiss();
                            }
                        });
            }
        } else {
            showLinkDialog();
        }
    }

    /**
     * Builds the bottom link-share sheet. Each tap copies title, content, targetUrl and img into a
     * type 2 ShareInfo, then routes by the id of the tapped view.
     */
    private void showLinkDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        final View root = inflater.inflate(R.layout.dialog_share_link, null);
        final ViewHolderLink holder = new ViewHolderLink(root);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShareInfo is built for each tap, so the platform or image from an earlier
                // tap does not carry into the next.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.type = 2;
                shareInfo.title = shareData.title;
                shareInfo.content = shareData.content;
                shareInfo.targetUrl = shareData.targetUrl;
                shareInfo.image = shareData.img;
                shareInfo.platform = 0;
                switch (v.getId()) {
                    case R.id.tv_weixin:
                        // If the config for a platform's app is missing from shareData, its button
                        // does nothing and the dialog stays open.
                        if (shareData.weixin != null) {
                            shareInfo.platform = 0;
                            // WeChat targets use img as a local file, cached under the Base64 of
                            // img the same way perform() caches image. QQ targets pass img as
                            // received.
                            String fileName = Base64.encodeToString(shareData.img.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
                            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                            final String filePath = file.getAbsolutePath();
                            if (file.exists()) {
                                shareInfo.image = filePath;
                                AppRouter.shareToWeixin(activity, shareData.weixin.appId, shareInfo, 0);
                                dialog.dismiss();
                            } else {
                                final LoadingDialog2 loading = new LoadingDialog2(activity);
                                loading.show();
                                ProfileRepository.downloadFile(shareData.img, filePath)
                                        .subscribe(new ObserverCallback<ResponseBody>() {
                                            @Override
                                            public void onError(String msg) {
                                                ToastUtil.showRes(R.string.load_share_data_failed);
                                                loading.dismiss();
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                shareInfo.image = filePath;
                                                AppRouter.shareToWeixin(activity, shareData.weixin.appId, shareInfo, 0);
                                                // The dialog closes only after the share call, so a
                                                // failed download leaves it open for another try.
                                                dialog.dismiss();
                                                loading.dismiss();
                                            }
                                        });
                            }
                        }
                        break;
                    case R.id.tv_weixin_circle:
                        if (shareData.weixin != null) {
                            // WeChat Moments sets platform 1 and otherwise repeats the
                            // cache-then-share steps of the WeChat case.
                            shareInfo.platform = 1;
                            String fileName = Base64.encodeToString(shareData.img.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
                            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                            final String filePath = file.getAbsolutePath();
                            if (file.exists()) {
                                shareInfo.image = filePath;
                                AppRouter.shareToWeixin(activity, shareData.weixin.appId, shareInfo, 0);
                                dialog.dismiss();
                            } else {
                                final LoadingDialog2 loading = new LoadingDialog2(activity);
                                loading.show();
                                ProfileRepository.downloadFile(shareData.img, filePath)
                                        .subscribe(new ObserverCallback<ResponseBody>() {
                                            @Override
                                            public void onError(String msg) {
                                                ToastUtil.showRes(R.string.load_share_data_failed);
                                                loading.dismiss();
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                shareInfo.image = filePath;
                                                AppRouter.shareToWeixin(activity, shareData.weixin.appId, shareInfo, 0);
                                                dialog.dismiss();
                                                loading.dismiss();
                                            }
                                        });
                            }
                        }
                        break;
                    case R.id.tv_qq:
                        if (shareData.qq != null) {
                            // QQ (platform 2) and Qzone (platform 3) share at once, without a
                            // local copy of the image.
                            shareInfo.platform = 2;
                            AppRouter.shareToQQ(activity, shareData.qq.appId, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_qzone:
                        if (shareData.qq != null) {
                            shareInfo.platform = 3;
                            AppRouter.shareToQQ(activity, shareData.qq.appId, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };
        holder.tvQq.setOnClickListener(clickListener);
        holder.tvQzone.setOnClickListener(clickListener);
        holder.tvWeixin.setOnClickListener(clickListener);
        holder.tvWeixinCircle.setOnClickListener(clickListener);

        // The window attributes are changed after show(). The sheet is pinned to the bottom and
        // stretched to the display width, and clearing the background removes the default dialog
        // frame.
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            wl.width = wm.getDefaultDisplay().getWidth();
            window.setAttributes(wl);
        }
    }

    /**
     * The image-share dialog shows the cached picture and one button per platform. shareData.image
     * must already be a local path, because it is loaded through Uri.fromFile.
     */
    private void showShareDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        final View root = inflater.inflate(R.layout.dialog_share, null);
        final ViewHolder holder = new ViewHolder(root);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfo shareInfo = new ShareInfo();
                // perform() opens this dialog only when shareLink is null, so type 0 is the value
                // set on that path.
                if (shareLink == null) {
                    shareInfo.type = 0;
                } else {
                    shareInfo.type = 2;
                }
                shareInfo.image = shareData.image;
                shareInfo.platform = 0;
                switch (v.getId()) {
                    case R.id.tv_weixin:
                        if (shareData.weixin != null) {
                            shareInfo.platform = 0;
                            AppRouter.shareToWeixin(activity, shareData.weixin.appId, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_weixin_circle:
                        if (shareData.weixin != null) {
                            shareInfo.platform = 1;
                            AppRouter.shareToWeixin(activity, shareData.weixin.appId, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_qq:
                        if (shareData.qq != null) {
                            shareInfo.platform = 2;
                            AppRouter.shareToQQ(activity, shareData.qq.appId, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_qzone:
                        if (shareData.qq != null) {
                            shareInfo.platform = 3;
                            AppRouter.shareToQQ(activity, shareData.qq.appId, shareInfo, 0);
                            dialog.dismiss();
                        }
                        break;
                    // The close button id comes from com.jpushlib.R, as it does in ViewHolder.
                    case com.jpushlib.R.id.btn_close:
                        dialog.dismiss();
                        break;
                }
            }
        };
        holder.btnClose.setOnClickListener(clickListener);
        holder.tvQq.setOnClickListener(clickListener);
        holder.tvQzone.setOnClickListener(clickListener);
        holder.tvWeixin.setOnClickListener(clickListener);
        holder.tvWeixinCircle.setOnClickListener(clickListener);


        // Uri.fromFile turns the cached path into a file URI string for the image loader.
        ImageLoader2.loadImage(Uri.fromFile(new File(shareData.image)).toString(), holder.image);

        dialog.show();

        // getWindow() is read after show(). The width comes from the dialog_share_width dimension,
        // and the background is cleared afterwards.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = activity.getResources().getDimensionPixelSize(R.dimen.dialog_share_width);
        dialog.getWindow().setAttributes(attributes);

        dialog.getWindow().setBackgroundDrawable(null);
    }

    /**
     * Holder for the image dialog. ButterKnife fills these fields through
     * ShareAction$ViewHolder_ViewBinding, so they must not be private.
     */
    static class ViewHolder {
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        TextView tvQq;
        @BindView(R.id.tv_qzone)
        TextView tvQzone;
        @BindView(com.jpushlib.R.id.image)
        ImageView image;
        @BindView(com.jpushlib.R.id.btn_close)
        ImageButton btnClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the link dialog: the same four platform buttons, without the image or the close
     * button.
     */
    static class ViewHolderLink {
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        TextView tvQq;
        @BindView(R.id.tv_qzone)
        TextView tvQzone;

        ViewHolderLink(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
