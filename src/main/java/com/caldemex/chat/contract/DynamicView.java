/*
 * BaseView callbacks receiving DynamicModel items in a RealmList, an error text, one BlogContent
 * with its list position, a count and a page number.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;

public interface DynamicView extends BaseView {
    void showDynamics(RealmList<DynamicModel> data);
    void showError(String message);
    void showDynamic(BlogContent blogContent, int position);
    void showCount(int count);
    void showPage(int num);
}
