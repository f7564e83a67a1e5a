/*
 * Feeds a DynamicCommentView. loadDynamicComments pages notices from ShareRepository.fetchNotices,
 * and loadDynamicDetail fetches one blog's content for a single list position. Each request is
 * subscribed with a ResultSubscriber and handed to addSubscribe.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.DynamicCommentView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicNotice;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DynamicCommentListPresenter extends BasePresenter<DynamicCommentView> {
    public DynamicCommentListPresenter(DynamicCommentView dynamicCommentView) {
        super(dynamicCommentView);
    }

    public void loadDynamicComments(int page){
        // The page size is fixed at 20. The notice list goes to showComments as received, and
        // failures go to showError.
        Disposable disposable = ShareRepository.fetchNotices(page, 20)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<List<DynamicNotice>>() {
                    @Override
                    public void onNext(List<DynamicNotice> o) {
                        super.onNext(o);
                        mView.showComments(o);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showError(msg);
                    }
                });

        addSubscribe(disposable);
    }

    public void loadDynamicDetail(String blogId, int position){
        Disposable disposable = ShareRepository.fetchBlogContent(blogId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<BlogContent>() {
                    @Override
                    public void onNext(BlogContent o) {
                        super.onNext(o);
                        // The view is called only when both the response and its data are
                        // non-null. position is passed through unchanged so the view can place the
                        // result. Errors go to onTipMsg without calling super.
                        if (o!=null && o.data!=null){
                            mView.showComment(o, position);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }

}
