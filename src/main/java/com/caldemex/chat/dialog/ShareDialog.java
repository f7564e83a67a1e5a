/*
 * Bottom sheet that shares a link to four targets. init picks the header image by the user's
 * gender and fetches share data for userId. parseShareInfo decodes and decrypts the reply and
 * parses it into shareData with Gson. One click listener serves all four buttons: it copies
 * shareData into a ShareInfo, sets a platform code per button and routes through AppRouter. The
 * two weixin buttons need the image as a local file, so they reuse a cached copy or download it
 * first behind a loading dialog.
 */
package com.caldemex.chat.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.google.gson.Gson;
import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.thirdparty.wx.ShareInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.CryptoUtil;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ShareInfo2;
import com.dalretec.modellib.data.model.TextContent;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.util.TextUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

public class ShareDialog extends BaseDialog {

    TextView weixinView;
    TextView weixinCircleView;
    TextView qqView;
    TextView qzoneView;
    RoundedImageView topImage;
    /**
     * Null until the fetch succeeds, and clicks before then are ignored by the early return in the
     * listener.
     */
    private ShareInfo2 shareData;

    /**
     * Must be set through setUserId before the dialog is shown, because init passes it to
     * ShareRepository.
     */
    private String userId;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_blog_share;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        View view = getView();
        assert view != null;
        weixinView = view.findViewById(R.id.tv_weixin);
        weixinCircleView = view.findViewById(R.id.tv_weixin_circle);
        qqView = view.findViewById(R.id.tv_qq);
        qzoneView = view.findViewById(R.id.tv_qzone);
        topImage = view.findViewById(R.id.iv_top);

        UserInfo info = UserRepository.getUserInfo();
        // A gender of 1 selects the man image, and any other value selects the woman image.
        topImage.setImageResource(info.getGender() == 1 ? R.mipmap.ic_blog_share_man
                : R.mipmap.ic_blog_share_woman);

        topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header opens the share web page, titled with the share string
                // resource.
                AppRouter.openWebView(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
            }
        });

        // On error nothing happens, so shareData stays null and all four buttons stay inert.
        ShareRepository.getShareData(userId).subscribe(new SingleObserver<TextContent>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(TextContent content) {
                parseShareInfo(content);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        View.OnClickListener shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shareData == null) {
                    return;
                }

                // A fresh ShareInfo is filled on each click, so shareData itself is never changed
                // by a share.
                final ShareInfo shareInfo = new ShareInfo();
                shareInfo.type = 2;
                shareInfo.title = shareData.title;
                shareInfo.content = shareData.content;
                shareInfo.targetUrl = shareData.targetUrl;
                shareInfo.image = shareData.image;
                // Platform codes set below: 0 weixin, 1 weixin circle, 2 qq, 3 qzone.
                shareInfo.platform = 0;

                switch (v.getId()) {
                    case R.id.tv_qq:
                        // The qq and qzone targets act only when the data holds a qq section.
                        // Otherwise the tap does nothing and the dialog stays open.
                        if (shareData.qq != null) {
                            shareInfo.platform = 2;
                            AppRouter.shareQQ(getActivity(), shareData.qq.appId, shareInfo, 0);
                            dismiss();
                        }
                        break;
                    case R.id.tv_qzone:
                        if (shareData.qq != null) {
                            shareInfo.platform = 3;
                            AppRouter.shareQQ(getActivity(), shareData.qq.appId, shareInfo, 0);
                            dismiss();
                        }
                        break;
                    case R.id.tv_weixin_circle:
                        if (shareData.weixin != null) {
                            shareInfo.platform = 1;
                            // The cache file name is the image URL's bytes in URL-safe Base64
                            // without line breaks. The same URL always maps to the same file in
                            // the app's external pictures directory, and the name holds no slash.
                            final String name = Base64.encodeToString(shareData.image.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
                            File file = new File(getContext()
                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
                            final String path = file.getAbsolutePath();
                            // A cached file is shared at once by its absolute path. Otherwise the
                            // image is first downloaded to that path.
                            if (file.exists()) {
                                shareInfo.image = path;
                                AppRouter.shareWeChat((Activity) getContext(), shareData.weixin.appId, shareInfo, 0);
                                dismiss();
                            } else {
                                final LoadingDialog2 loadingDialog = new LoadingDialog2(getContext());
                                loadingDialog.show();
                                // The share runs in onComplete, once the download ends. On error a
                                // toast is shown, only the loading dialog closes, and the share
                                // dialog stays open.
                                ProfileRepository.downloadFile(shareData.image, path).subscribe(new ObserverCallback<ResponseBody>() {
                                    @Override
                                    public void onError(String msg) {
                                        ToastUtil.showToast(R.string.load_share_data_failed);
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        shareInfo.image = path;
                                        AppRouter.shareWeChat(getActivity(), shareData.weixin.appId, shareInfo, 0);
                                        dismiss();
                                        loadingDialog.dismiss();
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.tv_weixin:
                        if (shareData.weixin != null) {
                            shareInfo.platform = 0;
                            // Same cache-or-download flow as the circle button, but with platform
                            // code 0.
                            final String name = Base64.encodeToString(shareData.image.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
                            File file = new File(getContext()
                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
                            final String path = file.getAbsolutePath();
                            if (file.exists()) {
                                shareInfo.image = path;
                                AppRouter.shareWeChat(getActivity(), shareData.weixin.appId, shareInfo, 0);
                                dismiss();
                            } else {
                                final LoadingDialog2 loadingDialog = new LoadingDialog2(getContext());
                                loadingDialog.show();
                                ProfileRepository.downloadFile(shareData.image, path).subscribe(new ObserverCallback<ResponseBody>() {
                                    @Override
                                    public void onError(String msg) {
                                        ToastUtil.showToast(R.string.load_share_data_failed);
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        shareInfo.image = path;
                                        AppRouter.shareWeChat(getActivity(), shareData.weixin.appId, shareInfo, 0);
                                        dismiss();
                                        loadingDialog.dismiss();
                                    }

                                });
                            }
                        }
                        break;
                }
            }
        };

        qqView.setOnClickListener(shareClickListener);
        weixinView.setOnClickListener(shareClickListener);
        weixinCircleView.setOnClickListener(shareClickListener);
        qzoneView.setOnClickListener(shareClickListener);
    }

    // The share data arrives Base64 encoded and encrypted
    private void parseShareInfo(TextContent content) {
        // Decoding must come before decryption. The decrypted bytes become a String in the
        // platform default charset before Gson maps them onto ShareInfo2.
        byte[] data = Base64.decode(content.getContent(), Base64.DEFAULT);
        data = CryptoUtil.decrypt(data, TextUtil.SECRET_KEY);
        shareData = new Gson().fromJson(new String(data), ShareInfo2.class);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Returns this so the id can be set in a chain before show.
     */
    public ShareDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
