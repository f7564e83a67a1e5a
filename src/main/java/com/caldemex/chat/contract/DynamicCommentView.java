/*
 * BaseView callbacks for a comment screen: a list of DynamicNotice items, an error message, or one
 * BlogContent with an int count.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicNotice;

import java.util.List;

public interface DynamicCommentView extends BaseView {
    void showComments(List<DynamicNotice> data);
    void showError(String message);

    void showComment(BlogContent content, int commentManCount);
}
