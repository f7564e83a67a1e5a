/*
 * Drives a blog comment screen. Each public method starts one ShareRepository request, converts it
 * with toFlowable and subscribes a ResultSubscriber that forwards the outcome to a BlogCommentView
 * callback. The resulting Disposable is handed to addSubscribe. The methods share no state beyond
 * mView, so they can be called in any order.
 */
package com.caldemex.chat.presenter;

import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.net.callback.ResultSubscriber;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BlogCommentPresenter extends BasePresenter<BlogCommentView> {

    public BlogCommentPresenter(BlogCommentView mView) {
        super(mView);
    }

    public void loadComments(String blogId, int page){
        // The page size is fixed at 20, so the caller only picks the page. The received list goes
        // to showComments unchecked, whether it is empty or not, and failures go to showError.
        Disposable disposable = ShareRepository.fetchComments(blogId, page, 20)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<List<BlogCommentInfo>>() {
                    @Override
                    public void onNext(List<BlogCommentInfo> o) {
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

    public void sendComment(String blogId, String content, String otherUserId){
        // otherUserId is forwarded along with the text. Success carries no data to the view, only
        // the onSendSuccess signal, and failures go to onTipMsg rather than showError.
        Disposable disposable = ShareRepository.sendComment(blogId, content, otherUserId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult o) {
                        super.onNext(o);
                        mView.onSendSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }


    public void likeComment(String blogId, int position){
        // The like is sent through ShareRepository.likeBlog with the given id. position is never
        // sent to the server; it is only echoed back to onLikeSuccess for the view to match to its
        // row. onError is empty, so a failed like gives the view no callback.
        Disposable disposable = ShareRepository.likeBlog(blogId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult o) {
                        super.onNext(o);
                        mView.onLikeSuccess(position);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
        addSubscribe(disposable);
    }


    public void deleteComment(String blogId){
        // Removal goes through ShareRepository.deleteBlog with the given id. Unlike the other
        // callbacks in this class, neither override calls super before notifying the view.
        Disposable disposable = ShareRepository.deleteBlog(blogId)
                .toFlowable()
                .subscribeWith(new ResultSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult o) {
                        mView.onDeleteSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                });
        addSubscribe(disposable);
    }



}
