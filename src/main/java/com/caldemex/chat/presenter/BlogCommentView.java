/*
 * Callbacks driven by BlogCommentPresenter: loaded comments, send success, like by list position,
 * delete success and load errors.
 */
package com.caldemex.chat.presenter;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

public interface BlogCommentView extends BaseView {
    public void showComments(List<BlogCommentInfo> comments);
    public void onSendSuccess();
    public void onLikeSuccess(int position);
    public void showError(String message);
    void onDeleteSuccess();
}
