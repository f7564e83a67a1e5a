/*
 * Connects a VideoFriendView's fields to views found by id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the target as its own source. Each lookup is
 * required, so a missing id or a wrong view type fails during construction.
 */
package com.caldemex.chat.module.home.friendvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class VideoFriendView_ViewBinding implements Unbinder {
  private VideoFriendView target;

  public VideoFriendView_ViewBinding(VideoFriendView target) {
    this(target, target);
  }

  public VideoFriendView_ViewBinding(VideoFriendView target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FriendVideoView.class);
    target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", LinearLayout.class);
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", LinearLayout.class);
    target.ivHander = Utils.findRequiredViewAsType(source, R.id.iv_hander, "field 'ivHander'", RoundedImageView.class);
    // This id comes from com.jpushlib.R, unlike the other ids here.
    target.tvName = Utils.findRequiredViewAsType(source, com.jpushlib.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoFriendView target = this.target;
    // A second unbind throws, since target is nulled on the first; all eight fields are then
    // nulled so the target no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.sendMsg = null;
    target.btnVideo = null;
    target.ivHander = null;
    target.tvName = null;
    target.tvAge = null;
    target.flagLayout = null;
    target.ivVideoPlay = null;
  }
}
