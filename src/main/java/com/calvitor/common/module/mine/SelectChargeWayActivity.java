/*
 * Lets the user pick how to pay for one product, passed in under PRODUCT_EXTRA, and then starts
 * the payment. init turns the product's comma-separated pay modes into a list of pay ways, or uses
 * WxPay then AliPay when none are given. It shows them with a single-choice adapter whose footer
 * is a pay button built in initView. The button asks BalanceManager for pay parameters for the
 * chosen way and hands them to the AliPay helper or to the WxPay activity; a failed request closes
 * the screen.
 */
package com.calvitor.common.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvitor.common.R;
import com.calvitor.common.pay.AliPayHelper;
import com.calvitor.common.thirdparty.wx.WXPayEntryActivity;
import com.calvitor.common.widget.LoadingDialog2;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.model.PayParams;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.enumdata.PayWayEnum;
import com.dalretec.modellib.net.callback.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择支付方式
 */
public class SelectChargeWayActivity extends BaseActivity {
    /**
     * Key for the serializable Product extra, also used by ChargeCoinActivity to launch this
     * screen.
     */
    public static final String PRODUCT_EXTRA = "product";
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rcyclv_way)
    RecyclerView rcyclvWay;
    /**
     * Built in code rather than bound, then attached as the list footer in init once a product is
     * present.
     */
    private Button payButton;
    private PayWayAdapter payWayAdapter;
    private Product product;
    private LoadingDialog2 loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_charge_way;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.charge_coin);
        // Shown while pay parameters are requested; both success and error close it.
        loadingDialog = new LoadingDialog2(this);
        rcyclvWay.setLayoutManager(new LinearLayoutManager(this));
        rcyclvWay.addItemDecoration(new DividerItemDecoration(SelectChargeWayActivity.this, LinearLayout.VERTICAL));
        // Created here because init sets its text and attaches it; if no product arrives, the
        // button is never shown.
        payButton = new Button(this);
        payButton.setBackgroundResource(R.mipmap.bg_pay);
        payButton.setTextColor(Color.WHITE);
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payButton.setGravity(Gravity.CENTER);
        // Full width, with height from pay_btn_height, equal left and right margins, a top margin
        // and no bottom margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , getResources().getDimensionPixelSize(R.dimen.pay_btn_height));
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin)
                , getResources().getDimensionPixelSize(R.dimen.pay_btn_top_margin)
                , getResources().getDimensionPixelSize(R.dimen.pay_btn_left_margin), 0);
        payButton.setLayoutParams(layoutParams);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedIndex starts at 0, so the first way is chosen until a row is tapped. The
                // button is on screen only after init built payWayAdapter. If the list is empty,
                // getItem gives null and the click returns.
                final PayWayEnum payWayEnum = (PayWayEnum) payWayAdapter.getItem(payWayAdapter.getSelectedIndex());
                if (product == null || payWayEnum == null) {
                    return;
                }
                // Every way first requests pay parameters for the product under its own key.
                {
                    loadingDialog.show();
                    // The chosen way's key is sent as the pay channel.
                    String payChannel = payWayEnum.getKey();
                    BalanceManager.requestPay(product.id, payChannel, 1, null, null)
                            .subscribe(new ApiCallback() {

                                @Override
                                public void onSuccess(Object rsp) {
                                    // The response is taken to be PayParams.
                                    handlePayResult((PayParams) rsp);
                                }

                                public void handlePayResult(PayParams payParams) {
                                    // The dialog closes before the checks, so null params end
                                    // quietly with the screen still open.
                                    loadingDialog.dismiss();
                                    if (payParams == null) {
                                        return;
                                    }
                                    // AliPay acts on a non-empty sign, WeChat on its pay args. For
                                    // HwPay the dialog closes and nothing more happens.
                                    if (payWayEnum == PayWayEnum.AliPay) {
                                        if (!TextUtils.isEmpty(payParams.alipaySign)) {
                                            new AliPayHelper(SelectChargeWayActivity.this).pay(payParams.alipaySign);
                                        }
                                    } else if (payWayEnum == PayWayEnum.WxPay && payParams.wxpayArgs != null) {
                                        startActivity(new Intent(SelectChargeWayActivity.this, WXPayEntryActivity.class)
                                                .putExtra(WXPayEntryActivity.EXTRA_WXPAY_ARGS, payParams.wxpayArgs));
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    loadingDialog.dismiss();
                                    ToastUtil.showToast(R.string.pay_failed);
                                    // Any request failure shows a toast and closes this screen.
                                    finish();
                                }
                            });
                }

            }
        });
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Without an intent or a product, the labels stay unset and no pay ways or button appear.
        if (intent != null) {
            product = (Product) intent.getSerializableExtra(PRODUCT_EXTRA);
            if (product != null) {
                tvCoin.setText(product.title);
                tvMoney.setText(getString(R.string.format_price_text, product.priceText));
                payButton.setText(getString(R.string.format_confirm_pay, product.priceText));
                List<PayWayEnum> payWayEnums = new ArrayList<>();
                // Keys are split on commas without trimming. A key fromKey does not know is
                // dropped and the rest keep their order, so three keys with one unknown give two
                // rows. If every key is unknown, the list is empty.
                if (!TextUtils.isEmpty(product.payModes)) {
                    List<String> list = Arrays.asList(product.payModes.split(","));
                    for (int i = 0; i < list.size(); i++) {
                        PayWayEnum payWayEnum = PayWayEnum.fromKey(list.get(i));
                        if (payWayEnum != null) {
                            payWayEnums.add(payWayEnum);
                        }
                    }
                } else {
                    // Default pair when the product names no pay modes.
                    payWayEnums.add(PayWayEnum.WxPay);
                    payWayEnums.add(PayWayEnum.AliPay);
                }
                payWayAdapter = new PayWayAdapter(payWayEnums);
                rcyclvWay.setAdapter(payWayAdapter);
                rcyclvWay.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        payWayAdapter.setSelectedIndex(position);
                        // Rebinding every row unchecks the old row's box and checks the tapped
                        // one.
                        payWayAdapter.notifyDataSetChanged();
                    }
                });
                // Added after the data, so it sits under the last pay way.
                payWayAdapter.addFooterView(payButton);
            }
        }
    }

    /**
     * 支付选项
     */
    static class PayOption {
        /**
         * Type codes for PayOption.type.
         */
        public static final int TYPE_FIRST = 0;
        public static final int TYPE_SECOND = 1;
        public static final int TYPE_THIRD = 2;
        int type;
        int value;
        int extra;


        public PayOption(int type, int value, int extra) {
            this.type = type;
            this.value = value;
            this.extra = extra;
        }
    }

    /**
     * Single-choice list: only the chosen index is stored, and each row reads it when bound.
     */
    static class PayWayAdapter extends BaseQuickAdapter<PayWayEnum, BaseViewHolder> {
        /**
         * Position in the pay-way list of the chosen way; 0 until a row is tapped.
         */
        private int selectedIndex;

        public PayWayAdapter(List<PayWayEnum> data) {
            super(R.layout.list_item_pay_way, data);
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayWayEnum item) {
            bind(helper, item);
        }

        protected void bind(BaseViewHolder helper, PayWayEnum item) {
            // A row is checked when its adapter position equals selectedIndex; with no header
            // added, positions match list indices.
            helper.setText(R.id.tv_title, item.getNameResId())
                    .setImageResource(R.id.iv_ic, item.getIconResId())
                    .setChecked(R.id.cbx_pay, selectedIndex == helper.getAdapterPosition());
        }
    }


}
