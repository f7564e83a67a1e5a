/*
 * Turns the shoppingcart query parameter into a Product and starts checkout with it. The value is
 * Base64-decoded, passed through TextUtil.decrypt and parsed by Gson. Any failure leaves the
 * product null, and perform() then does nothing.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.caldemex.chat.AppRouter;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.util.TextUtil;

public class ProductCartAction extends BaseAction2 {
    private Product product;

    public static ProductCartAction create(Activity activity, Uri uri) {
        String productData = uri.getQueryParameter("shoppingcart");
        Product p = null;
        try {
            // A missing parameter makes Base64.decode fail on null, which ends in the catch like
            // any malformed input.
            String content = TextUtil.decrypt(new String(Base64.decode(productData, Base64.DEFAULT)));
            p = new Gson().fromJson(content, Product.class);
        } catch (Exception e) {
            // Malformed cart data leaves the product empty
        }
        return new ProductCartAction(activity, p);
    }

    private ProductCartAction(Activity activity, Product p) {
        super(activity);
        this.product = p;
    }

    @Override
    public void perform() {
        if (product == null) {
            return;
        }
        AppRouter.startCheckout(activity, product);
    }
}
