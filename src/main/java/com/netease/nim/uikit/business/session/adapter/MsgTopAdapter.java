/*
 * Binds each recent contact to a msg_top row: the unread badge is hidden when the count is zero
 * and shown otherwise, and the head image loads the avatar for the contact's id.
 */
package com.netease.nim.uikit.business.session.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MsgTopAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
	public MsgTopAdapter () {
		super(R.layout.msg_top);
	}

	@Override
	protected void convert(BaseViewHolder holder, RecentContact item) {
		if (item!=null){
			HeadImageView headImageView = holder.getView(R.id.img_head);
           if (item.getUnreadCount() == 0){
		   	holder.setVisible(R.id.tv_unread,false);
		   }else {
		   	holder.setVisible(R.id.tv_unread,true);
		   }
			// The count text is written even when the badge is hidden, so a zero count still puts
			// "0" into the gone view.
			holder.setText(R.id.tv_unread,item.getUnreadCount()+"");
			headImageView.loadBuddyAvatar(item.getContactId());

		}
	}
}
