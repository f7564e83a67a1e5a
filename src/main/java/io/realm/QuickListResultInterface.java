/*
 * Declares the accessor pair for a model whose only field is a data list of ProductInfo objects.
 */
package io.realm;

import com.dalretec.modellib.data.model.ProductInfo;

public interface QuickListResultInterface {
    RealmList<ProductInfo> getData();

    void setData(RealmList<ProductInfo> value);
}
