/*
 * Declares the getter and setter pairs for a friend-holder model: a long id, an owner BannerInfo,
 * a nickname, and two link lists of Friend objects, friends and favoriteFriends.
 */
package io.realm;

import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.Friend;

public interface FriendHolderInterface {
    long getId();

    void setId(long value);

    BannerInfo getOwner();

    void setOwner(BannerInfo value);

    String getNickname();

    void setNickname(String value);

    RealmList<Friend> getFriends();

    void setFriends(RealmList<Friend> value);

    RealmList<Friend> getFavoriteFriends();

    void setFavoriteFriends(RealmList<Friend> value);
}
