/*
 * Callbacks that FriendListPresenter drives: a search result as a FriendListRealm or a plain
 * Friend list, recommendation items, an error text with a flag telling which request failed, and
 * the loading state.
 */
package com.caldemex.chat.contract;

import com.pingan.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.MediaContainer;

import java.util.List;

public interface FriendListView extends BaseView {
    void showFriendData(FriendListRealm networkFriendResult, boolean isLoadMore);
    void showFriends(List<Friend> friends);
    void showErrorMessage(String message, boolean isLoadMore);
    void setLoading(boolean isRefresh);
    void showRecommendations(List<MediaContainer> recommend);
}
