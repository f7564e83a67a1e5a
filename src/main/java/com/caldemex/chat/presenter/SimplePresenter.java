/*
 * Binds a FriendListView to BasePresenter and adds no requests or callbacks of its own.
 */
package com.caldemex.chat.presenter;

import com.caldemex.chat.contract.FriendListView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class SimplePresenter extends BasePresenter<FriendListView> {

    public SimplePresenter(FriendListView view) {
        super(view);
    }

}
