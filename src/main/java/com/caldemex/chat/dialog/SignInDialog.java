/*
 * Shows a seven-slot sign-in dialog filled from a DataSinged passed in through setData, and
 * submits the sign-in through ShareRepository when the sign button is tapped. setData must run
 * before the dialog is shown, since init reads the stored data while binding the views. A
 * successful sign-in opens SignSuccessDialog and then closes this dialog. Closing by any path
 * reports a result of 0 to the inherited result listener.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.Singed;
import com.dalretec.modellib.net.callback.ApiCallback;

import java.util.List;

public class SignInDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    private TextView tvFour;
    private TextView tvFive;
    private TextView tvSix;
    private TextView tvSeven;
    private TextView tvTip;
    private ImageView ivOne, ivTwo, ivThree, ivFour, ivFive, ivSix, ivSeven;
    /**
     * Day entries taken from signData.data in init; slot n of the layout shows entry n-1 (tv_one
     * and iv_one show entry 0).
     */
    private List<Singed> signedList;
    private DataSinged signData;

    @Override
    protected int getDialogWidth() {
        // Full screen width minus 50dp.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50.0f);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.pop_sign_in;
    }

    @Override
    protected void init() {
        // The lines below index entries 0 through 6, so the list needs at least seven entries; a
        // shorter list throws IndexOutOfBoundsException here.
        signedList = signData.data;
        getView().findViewById(R.id.rl_top).setPadding(ScreenUtil.dp2px(14.8f), 0, ScreenUtil.dp2px(14.8f), 0);
        tvOne = getView().findViewById(R.id.tv_one);
        tvTwo = getView().findViewById(R.id.tv_two);
        tvThree = getView().findViewById(R.id.tv_three);
        tvFour = getView().findViewById(R.id.tv_four);
        tvFive = getView().findViewById(R.id.tv_five);
        tvSix = getView().findViewById(R.id.tv_six);
        tvSeven = getView().findViewById(R.id.tv_seven);

        ivOne = getView().findViewById(R.id.iv_one);
        ivTwo = getView().findViewById(R.id.iv_two);
        ivThree = getView().findViewById(R.id.iv_three);
        ivFour = getView().findViewById(R.id.iv_four);
        ivFive = getView().findViewById(R.id.iv_five);
        ivSix = getView().findViewById(R.id.iv_six);
        ivSeven = getView().findViewById(R.id.iv_seven);
        tvTip = getView().findViewById(R.id.tv_tip);
        ImageLoader2.loadImage(signedList.get(0).imagesUrl, ivOne);
        ImageLoader2.loadImage(signedList.get(1).imagesUrl, ivTwo);
        ImageLoader2.loadImage(signedList.get(2).imagesUrl, ivThree);
        ImageLoader2.loadImage(signedList.get(3).imagesUrl, ivFour);
        ImageLoader2.loadImage(signedList.get(4).imagesUrl, ivFive);
        ImageLoader2.loadImage(signedList.get(5).imagesUrl, ivSix);
        ImageLoader2.loadImage(signedList.get(6).imagesUrl, ivSeven);
        tvOne.setText(signedList.get(0).explain);
        tvTwo.setText(signedList.get(1).explain);
        tvThree.setText(signedList.get(2).explain);
        tvFour.setText(signedList.get(3).explain);
        tvFive.setText(signedList.get(4).explain);
        tvSix.setText(signedList.get(5).explain);
        tvSeven.setText(signedList.get(6).explain);
        getView().findViewById(R.id.skip_btn).setOnClickListener(this);
        getView().findViewById(R.id.iv_close).setOnClickListener(this);
        // The streak tip keeps the visibility the layout gives it unless a non-empty text is
        // supplied.
        if (!TextUtils.isEmpty(signData.continuousExplain)) {
            tvTip.setText(signData.continuousExplain);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive while the dialog is not attached to an activity are ignored.
        if (getActivity() == null) {
            return;
        }
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.skip_btn) {
            submitSign();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal reports code 0 with no data, whether it came from the close icon, an
        // outside tap, onPause or a successful sign-in, so a listener cannot tell these cases
        // apart.
        if (resultListener != null) {
            resultListener.onDialogResult(0, null);
        }
        super.onDismiss(dialog);
    }

    public SignInDialog setData(DataSinged data) {
        this.signData = data;
        return this;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Closing on pause means the dialog does not outlive its host going to the background;
        // this dismissal also triggers the onDismiss report.
        super.onPause();
        dismiss();
    }

    public void submitSign() {
        // The dialog stays open while the request runs.
        ShareRepository.signIn().subscribe(new ApiCallback<SignSuccess>() {
            @Override
            public void onSuccess(SignSuccess data) {
                super.onSuccess(data);
                // The response may arrive after the dialog has left its activity, in which case
                // the success dialog is not shown and this one is not dismissed.
                if (getActivity() == null) {
                    return;
                }
                SignSuccessDialog.showSignSuccess(getActivity(),data);
                dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                // On failure only the error message is toasted and the dialog stays open, so the
                // user can tap sign again.
                ToastUtil.showToast(errorMsg);
            }
        });
    }

}
