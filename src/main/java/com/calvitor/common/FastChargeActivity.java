/*
 * Dialog-styled activity that offers a quick coin purchase from a product list passed as JSON in
 * the "data" extra. onCreate sizes the window, builds the list with a footer holding a
 * more-products link and a pay button, then fills the adapter. onNewIntent reparses the extra and
 * refreshes the same adapter. Tapping a row only records the selection. Pay reads that selection,
 * then either opens the charge-way screen with the product or follows the product's target link,
 * and closes.
 */
package com.calvitor.common;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvitor.common.navigation.ChatNavigator;
import com.calvitor.common.navigation.ErrorDialogManager;
import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.calvitor.common.module.mine.SelectChargeWayActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.ProductInfo;

import java.util.List;

public class FastChargeActivity extends AppCompatActivity {

    /**
     * Created in onCreate only after the list parses; stays null if onCreate returned early, which
     * onNewIntent checks.
     */
    private ProductAdapter productAdapter;
    /**
     * Last parsed list; becomes null when a new Intent carries no parsable data.
     */
    private List<ProductInfo> products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_charge);
        findViewById(R.id.title).setVisibility(View.GONE);
        getWindow().setBackgroundDrawable(null);
        Window window= getWindow();
        getWindowManager();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px gives 864.
        windowParams.width = (int) (ScreenUtil.screenWidth * 0.8);
        windowParams.gravity = Gravity.CENTER;
        // With no parsable list, setup stops here, leaving the layout without adapter, footer or
        // click handlers.
        if (isProductListMissing()) return;

        RecyclerView rv_product = findViewById(R.id.rv_product);
        rv_product.setLayoutManager(new LinearLayoutManager(this));
        // A drawable of zero width and space_10 height makes each divider an empty vertical gap
        // between rows.
        DividerItemDecoration decoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        GradientDrawable draw = new GradientDrawable();//new一个shape
        draw.setSize(0, getResources().getDimensionPixelSize(R.dimen.space_10));
        decoration.setDrawable(draw);
        rv_product.addItemDecoration(decoration);
        rv_product.setAdapter(productAdapter = new ProductAdapter());

        View footer = LayoutInflater.from(this).inflate(R.layout.footer_view_for_dialog_fast_charge,null);
        TextView tv_more_product = footer.findViewById(R.id.tv_more_product);
        tv_more_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FastChargeActivity.this,ChargeCoinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        Button btn_pay = footer.findViewById(R.id.btn_pay);
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay does nothing, and the activity stays open, while the selection is -1.
                if (productAdapter.getSelectedPosition() == -1){
                    return;
                }
                ProductInfo product = productAdapter.getItem(productAdapter.getSelectedPosition());
                if (product != null){
                    // An empty target sends the product to the charge-way selection screen;
                    // otherwise the target is opened as a link. The activity finishes in every
                    // case past the selection check, even when the product is null or no navigator
                    // exists.
                    if (TextUtils.isEmpty(product.target)){
                        startActivity(new Intent(FastChargeActivity.this, SelectChargeWayActivity.class)
                                .putExtra("product", Product.fromResponse(product)));
                    }else {
                        ChatNavigator navigator = ErrorDialogManager.getNavigator();
                        if (navigator != null){
                            navigator.openLink(FastChargeActivity.this,product.target);
                        }
                    }
                }
                finish();
            }
        });
        productAdapter.addFooterView(footer);
        // Row clicks only mark a selection; the purchase starts from the pay button.
        rv_product.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                productAdapter.setSelectedPosition(position);
            }
        });
        productAdapter.setNewData(products);
    }

    private boolean isProductListMissing() {
        products = JsonUtil.parseList(getIntent().getStringExtra("data"), ProductInfo.class);
        return products == null;
    }

    /**
     * setIntent makes later getIntent calls, including the one in isProductListMissing, see the
     * new extras. If the new data does not parse, the adapter keeps its previous rows.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isProductListMissing()) return;
        if (productAdapter != null){
            productAdapter.setNewData(products);
        }
    }
}
