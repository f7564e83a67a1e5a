/*
 * Runs a dynamic feed for a DynamicView: paging blogs, liking one, refreshing one by list
 * position, and deleting one. Every request goes through ShareRepository, is subscribed with a
 * ResultSubscriber and is handed to addSubscribe. The position and count arguments are never sent
 * to the server; they are only echoed back to the view.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.DynamicView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.data.model.dynamic.BlogContent;
import com.dalretec.modellib.data.model.dynamic.DynamicBlogs;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.disposables.Disposable;

public class DynamicPresenter extends BasePresenter<DynamicView> {

    public DynamicPresenter(DynamicView mView) {
        super(mView);
    }

    /** 获取动态 */
    public void loadDynamic(String lastBlogId, int page){
        // fetchDynamicBlogs is subscribed directly, without toFlowable. lastBlogId and page are
        // sent with a fixed page size of 20 and the constant false. A null response is skipped;
        // otherwise the list from getBlogs goes to showDynamics.
        Disposable disposable = ShareRepository.fetchDynamicBlogs(lastBlogId, page, 20, false)
                .subscribeWith(new ResultSubscriber<DynamicBlogs>() {
                    @Override
                    public void onNext(DynamicBlogs o) {
                        super.onNext(o);
                        if (o!=null){
                            mView.showDynamics(o.getBlogs());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showError(msg);
                    }
                });
        addSubscribe(disposable);
    }

    /** 发布点赞 */
    public void likeDynamic(String blogId, int count){
        Disposable disposable = ShareRepository.likeBlog(blogId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult o) {
                        super.onNext(o);
                        // The count shown is the value the caller passed in, not one from the
                        // server, so the caller supplies the new like total. Failures are ignored.
                        mView.showCount(count);
                    }
                    @Override
                    public void onError(String msg) {
                    }
                });
        addSubscribe(disposable);
    }

    public void loadDynamicAndShow(String blogId, int position){
        Disposable disposable = ShareRepository.fetchBlogContent(blogId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<BlogContent>() {
                    @Override
                    public void onNext(BlogContent o) {
                        super.onNext(o);
                        // The view is called only when both the response and its data are
                        // non-null. position goes back to showDynamic unchanged, and errors go to
                        // onTipMsg without calling super.
                        if (o!=null && o.data != null){
                            mView.showDynamic(o, position);
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }

    public void deleteDynamic(String blogId, int position){
        Disposable disposable = ShareRepository.deleteBlog(blogId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult o) {
                        // Success carries no data, so showPage receives only the caller's
                        // position. Neither callback calls super.
                        mView.showPage(position);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }

}
