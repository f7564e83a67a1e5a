/*
 * Fetches user lists from ShareRepository and recommendations from UserRepository, and passes each
 * result to the bound FriendListView. loadFriends delivers one page of friends. refreshFriends
 * merges a first-page search with a recommendation pair, so showFriendData and showRecommendations
 * may arrive in either order. refreshFriends also saves the gender to preferences and to
 * HomeFragment.defaultTabId, which later loadFriends calls send.
 */
package com.caldemex.chat.contract;

import com.caldemex.chat.module.home.HomeFragment;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.MediaContainer;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.callback.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;
import io.reactivex.Flowable;

public class FriendListPresenter extends BasePresenter<FriendListView> {

    public FriendListPresenter(FriendListView view) {
        super(view);
    }

    /**
     * userInfo must be non-null, because its avatar and guardian are read directly.
     */
    public void loadFriends(String tabId, int tabPage, UserInfo userInfo, int haveRecommend) {
        addSubscribe(ShareRepository.searchUsers(tabId, userInfo.getAvatar(), userInfo.getGuardian(), 0f, 0f, tabPage, 0, 20, false, false, 2, String.valueOf(HomeFragment.defaultTabId))
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleFriendData((FriendListRealm) o);
                    }

                    public void handleFriendData(FriendListRealm friendResult) {
                        // Lets ResultSubscriber handle the item before the view gets the friend
                        // list.
                        super.onNext(friendResult);
                        mView.showFriends(friendResult.getFriends());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The flag is false here and true in refreshFriends, so the view can tell
                        // which call failed.
                        mView.showErrorMessage(msg, false);
                    }
                }));
    }

    // Combines two recommendation requests; a failed request falls back to the empty placeholder and is left out
    private Flowable<List<MediaContainer>> fetchFriendPair(boolean isRefresh, int pageRecommend) {
        // Example: pageRecommend 1 calls loadPosition(10, isRefresh) and loadPosition(1,
        // isRefresh). combineLatest emits only once both have emitted a value, whether a fallback
        // or a real one.
        return Flowable.combineLatest(UserRepository.loadPosition(pageRecommend * 10, isRefresh).onErrorResumeNext(Flowable.just(MediaContainer.INSTANCE)),
                UserRepository.loadPosition(pageRecommend, isRefresh).onErrorResumeNext(Flowable.just(MediaContainer.INSTANCE)),
                new BiFunction<MediaContainer, MediaContainer, List<MediaContainer>>() {
                    @Override
                    public List<MediaContainer> apply(MediaContainer recommend1, MediaContainer recommend2) throws Exception {
                        List<MediaContainer> ret = new ArrayList<>();
                        // The fallback is detected by reference identity. If both requests fail,
                        // an empty list still reaches showRecommendations.
                        if (recommend1 != MediaContainer.INSTANCE) {
                            ret.add(recommend1);
                        }
                        if (recommend2 != MediaContainer.INSTANCE) {
                            ret.add(recommend2);
                        }
                        return ret;
                    }
                });
    }

    public void refreshFriends(String tabId, boolean personChange, UserInfo userInfo, int exerciseMakeFriend, String gender) {
        // Written before the request is sent. A null gender is stored as the text "null".
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.CHANGE_GENDER, String.valueOf(gender));
        HomeFragment.defaultTabId = gender;
        // exerciseMakeFriend fills the argument where loadFriends passes 20, and personChange
        // fills the one where it passes false. personChange is also the refresh flag for the
        // recommendation pair, which is loaded at page 1.
        addSubscribe(Flowable.merge(ShareRepository.searchUsers(tabId, userInfo.getAvatar(), userInfo.getGuardian(), 0f, 0f, 0, 0, exerciseMakeFriend, personChange, false, 2, gender),
                fetchFriendPair(personChange, 1))
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        // A List comes from fetchFriendPair; any other value is cast to
                        // FriendListRealm.
                        if (obj instanceof List) {
                            mView.showRecommendations((List<MediaContainer>) obj);
                        } else {
                            mView.showFriendData((FriendListRealm) obj, false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showErrorMessage(msg, true);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after both merged sources complete.
                        super.onComplete();
                        mView.setLoading(false);
                    }
                }));
    }
}
