/*
 * Shows the price options for video or voice answering, chosen by the "type" extra, and lets the
 * user pick one. getContentView builds the RecyclerView and adapter that init later fills with
 * footers and data, so it must run before init. Prices are fetched through SettingApi, and the row
 * with selected 2 is remembered as the current choice. A permitted tap sends updatePrice; on
 * success the old and new rows swap marks and the chosen name is saved into the stored user.
 * Whether taps work depends on the user's video verification state.
 */
package com.caldemex.chat.module.other;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.dialog.VideoPriceTipsDialog;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.SettingApi;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.Category;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import java.util.List;

public class PriceItemActivity extends BaseActivity {
    /**
     * Intent extra key for the answer type; a missing extra or a missing intent leaves the type at
     * 0.
     */
    public static final String EXTRA_TYPE = "type";
    private RecyclerView recyclerView;
    private PriceItemActivity.PriceAdapter adapter;
    /**
     * -1 means no row is marked as chosen. onPricesLoaded and onPriceApplied set this value, and
     * onPriceApplied also reads it to unmark the previous row.
     */
    private int selectedPosition = -1;//当前选中价格的位置
    /**
     * 0:视频，1:语音
     */
    private int answerType = 0;
    /**
     * Read once in initView. onPriceApplied changes and saves this same instance.
     */
    private UserInfo userInfo;
    private LoadingDialog2 loadingDialog;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        // Video verified 1 may pick a price, and only items with selected 1 are applied, so tapping
        // the current choice (2) or a 0 item does nothing. Verified 2 gets a waiting toast. Any other
        // value opens the tips dialog.
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (userInfo.getVideoVerified() == 1) {
                Category price = PriceItemActivity.this.adapter.getItem(position);
                if ((price != null) && (price.getSelected() == 1)) {
                    applyPrice(price, position);
                }
            } else if (userInfo.getVideoVerified() == 2) {
                ToastUtil.showToast("您的视频认证正在审核中，通过后就可以设置价格了哦~", false, true);
            } else {
                new VideoPriceTipsDialog().show(getSupportFragmentManager(), null);
            }
        }
    };

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog2(this);
        userInfo = UserRepository.getUserInfo();
        // Video verified 0 sees the tips dialog as soon as the screen opens. Taps read userInfo again.
        if (userInfo.getVideoVerified() == 0) {
            new VideoPriceTipsDialog().show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init() {

        Intent intent = getIntent();
        if (intent != null) {
            answerType = intent.getIntExtra(EXTRA_TYPE, 0);
        }
        // Only 0 gives the video title; any other value, not just 1, gives the voice title.
        setTitle(answerType == 0 ? R.string.video_answer : R.string.voice_answer);

        TextView tipsView = new TextView(this);
        // Here only 1 gives the audio hint, so for values other than 0 and 1 the title and the
        // hint point to different answer types.
        tipsView.setText(answerType == 1
                ? R.string.hint_price_setting_audio
                : R.string.hint_price_setting_video);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setPadding(0, getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_15), 0, 0);
        // Both footers sit after the price rows and no header is added, so a row's data position
        // and its adapter position are the same.
        adapter.addFooterView(tipsView);
        adapter.addFooterView(createLimitHintView());
        // The second argument is the READ_CACHE flag from PropertiesUtil, which is false if it was
        // never stored.
        SettingApi.fetchPriceList(answerType, PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ObserverCallback<List<Category>>() {
                    @Override
                    public void onNext(List<Category> categories) {
                        onPricesLoaded(categories);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(String msg) {
                        // The call's error message is shown as it is. The list stays empty, so
                        // only the two footers are shown.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public View getContentView() {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PriceItemActivity.PriceAdapter();
        recyclerView.setAdapter(adapter);
        // Row taps reach itemClickListener through this touch listener. The listener is built when
        // the field is initialised, so it already exists here.
        recyclerView.addOnItemTouchListener(itemClickListener);
        return recyclerView;
    }

    private View createLimitHintView() {
        TextView hintView = new TextView(this);
        hintView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 20dp on every side, converted to pixels for this screen.
        int pad = ScreenUtil.dp2px(20.0F);
        hintView.setPadding(pad, pad, pad, pad);
        hintView.setText(R.string.hint_video_charge_limit);
        hintView.setTextSize(12);
        hintView.setTextColor(ContextCompat.getColor(this, com.jpushlib.R.color.black_999999));
        return hintView;
    }

    private void onPricesLoaded(List<Category> priceItems) {
        // Keeps the index of the first row with selected 2. If no row has it, selectedPosition
        // keeps its old value, which is -1 on a first load. For example, selected values [1, 2, 1]
        // give index 1.
        for (int i = 0; i < priceItems.size(); i++) {
            if (priceItems.get(i).getSelected() == 2) {//已选择
                selectedPosition = i;
                break;
            }
        }
        // The list is replaced after the index is found, so selectedPosition points into this same
        // list.
        adapter.setNewData(priceItems);
    }

    static class PriceAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

        public PriceAdapter() {
            super(R.layout.list_item_fee_rate);
        }

        protected void convertItem(BaseViewHolder helper, Category item) {
            // Each row shows the name and description. Whether the check icon is visible depends
            // on whether selected is 0, and its image is ic_check for 2 and ic_uncheck for any
            // other value.
            helper.setText(com.jpushlib.R.id.tv_content, item.getName())
                    .setText(R.id.tv_level, item.getDesc())
                    .setGone(R.id.iv_check, item.getSelected() != 0)
                    .setImageResource(R.id.iv_check, item.getSelected() == 2 ? com.jpushlib.R.mipmap.ic_check : com.jpushlib.R.mipmap.ic_uncheck);
        }

        @Override
        protected void convert(BaseViewHolder helper, Category item) {
            convertItem(helper, item);
        }
    }

    public void applyPrice(Category item, int position) {
        // While the activity is finishing the dialog is not shown, but the request is still sent.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        SettingApi.updatePrice(answerType, item.getCid())
                .subscribe(new ApiCallback<UploadResult>() {
                    @Override
                    public void onSuccess(UploadResult uploadResult) {
                        onPriceApplied(uploadResult);
                    }

                    private void onPriceApplied(UploadResult uploadResult) {
                        // Sets the previous row back to 1, the tappable state, before marking the
                        // new row; nothing is unmarked while the index is -1. For example, with
                        // the choice at row 0 and a tap on row 2, row 0 becomes 1, row 2 becomes 2
                        // and selectedPosition becomes 2.
                        if (selectedPosition >= 0) {
                            Category selectItem = adapter.getItem(selectedPosition);
                            if (selectItem != null) {
                                selectItem.setSelected(1);
                                adapter.notifyItemChanged(selectedPosition);
                            }
                        }
                        item.setSelected(2);
                        adapter.notifyItemChanged(position);
                        selectedPosition = position;
                        // Stores the chosen name in the saved user: audio rate text for type 1, video
                        // rate text for type 0.
                        if (userInfo != null) {
                            if (answerType == 1) {
                                userInfo.setAudioRateText(item.getName());
                            }
                            if (answerType == 0) {
                                userInfo.setVideoRateText(item.getName());
                            }
                            // Saving lets later reads of UserRepository.getUserInfo see the new
                            // rate text.
                            UserRepository.saveUserInfo(userInfo);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure no row marks or stored values change.
                        ToastUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

}
