/*
 * Shows the coin balance and a list of products, filled by a ShopPresenter that reports back
 * through the ShopView methods here. With the gift extra set, it shows the locally held account at
 * once and asks the presenter for cached products; otherwise it asks for a full load. A loading
 * dialog, opened after the request, is closed by a product list or a text tip. Tapping a product
 * opens the pay-way screen for it, or hands the product's target to the navigator when it has one;
 * the pay button does the same with the account's target when there is coupon text.
 */
package com.calvitor.common.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvitor.common.R;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.shop.presenter.ShopPresenter;
import com.calvitor.common.module.mine.product.ProductAdapter;
import com.calvitor.common.shop.view.ShopView;
import com.calvitor.common.widget.LoadingDialog2;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.Product;

import java.util.List;

public class ChargeCoinActivity extends BaseActivity implements ShopView {

    public static String FROM_GIFT_EXTRA = "gift";
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.rcyclv_product)
    RecyclerView rcyclvProduct;
    @BindView(R.id.tv_rest_money)
    TextView tvRestMoney;
    private ProductAdapter productAdapter;
    private LoadingDialog2 loadingDialog;
    private boolean fromGift;
    private ShopPresenter chargePresenter;
    /**
     * Fetched again before each use; when it is null the click does nothing.
     */
    private ChatNavigator payRouter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_coin;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.charge_coin);
        // The title bar's right text opens the gold history page through the navigator.
        getTitleBar().setRightText(R.string.str_coin_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payRouter = ErrorDialogManager.getNavigator();
                if (payRouter != null) {
                    payRouter.openWebPage(ChargeCoinActivity.this, "https://pay.example/pay/history.php?type=gold", null, true, null);
                }

            }
        });
        productAdapter = new ProductAdapter();
        rcyclvProduct.setLayoutManager(new LinearLayoutManager(this));
        rcyclvProduct.addItemDecoration(new DividerItemDecoration(ChargeCoinActivity.this, LinearLayout.VERTICAL));
        rcyclvProduct.setAdapter(productAdapter);

        rcyclvProduct.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object itemObj = adapter.getItem(position);
                // Only Product items react; other items are ignored.
                if (itemObj != null && itemObj instanceof Product) {
                    Product product = (Product) itemObj;
                    // An empty target sends the product to SelectChargeWayActivity, which reads it
                    // back under PRODUCT_EXTRA.
                    if (TextUtils.isEmpty(product.target)) {
                        startActivity(new Intent(ChargeCoinActivity.this, SelectChargeWayActivity.class).putExtra(SelectChargeWayActivity.PRODUCT_EXTRA, product));
                    } else {
                        payRouter = ErrorDialogManager.getNavigator();
                        if (payRouter != null) {
                            payRouter.openLink(ChargeCoinActivity.this, product.target);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void init() {
        loadCoinInfo();
    }

    private void loadCoinInfo() {
        // Defaults to false, so a launch without the extra takes the full load path.
        fromGift = getIntent().getBooleanExtra(FROM_GIFT_EXTRA, false);
        // A new presenter is made on each call, including calls from onNewIntent.
        chargePresenter = new ShopPresenter(this);
        if (fromGift) {
            showCoinInfo(BalanceManager.getAccount());
            chargePresenter.loadCachedProducts();
        } else {
            chargePresenter.loadData();
        }
        loadingDialog = new LoadingDialog2(this);
        // Shown after the load requests; showProducts or onTipMsg(String) closes it.
        loadingDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the whole load for the newly delivered intent.
        loadCoinInfo();
    }

    /**
     * Resource-id tips are ignored and leave the loading dialog open.
     */
    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void showAccount(final ExchangeRuleRealm rule) {
        showCoinInfo(rule);
    }

    private void showCoinInfo(ExchangeRuleRealm rule) {
        if (rule != null) {
            // gold is turned into a string and filled into format_coin.
            tvRestMoney.setText(String.format(getString(R.string.format_coin), rule.gold + ""));
        }
        if (rule == null) {
            return;
        }
        // Non-empty coupon text turns the pay button into a link to the rule's target; otherwise
        // the button is hidden.
        if (!TextUtils.isEmpty(rule.couponText)) {
            btn_pay.setText(rule.couponText);
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payRouter = ErrorDialogManager.getNavigator();
                    if (payRouter != null) {
                        payRouter.openLink(ChargeCoinActivity.this, rule.target);
                    }
                }
            });
        } else {
            btn_pay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProducts(List<Product> products) {
        if (products != null) {
            // A null list keeps the current items, but the dialog still closes.
            productAdapter.setNewData(products);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSummary(MediaContainer mediaContainer) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open by an unfinished load and detaches the presenter from this
        // view.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (chargePresenter != null) {
            chargePresenter.detachView();
        }
    }
}
