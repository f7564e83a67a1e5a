/*
 * Connects the record-video activity's view fields to the layout's views and later clears them.
 * Each required lookup takes a view by id, casts it to the field's type, and fails with the quoted
 * field name if the view is missing. unbind must come after construction and be called only once.
 */
package com.caldemex.chat.module.mine.recordvideo;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dxckj.welsatec.R;

public class VideoAuthRecordActivity_ViewBinding implements Unbinder {
  private VideoAuthRecordActivity target;

  public VideoAuthRecordActivity_ViewBinding(VideoAuthRecordActivity target) {
    // Lookups start at the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAuthRecordActivity_ViewBinding(VideoAuthRecordActivity target, View source) {
    this.target = target;

    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'surfaceview'", SurfaceView.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'recordBtn'", ImageView.class);
    target.recordingState = Utils.findRequiredViewAsType(source, R.id.recording_id, "field 'recordingState'", ImageView.class);
    target.recordingTimeTextView = Utils.findRequiredViewAsType(source, R.id.record_times, "field 'recordingTimeTextView'", TextView.class);
    target.switchCamera = Utils.findRequiredViewAsType(source, R.id.switch_cameras, "field 'switchCamera'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAuthRecordActivity target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceview = null;
    target.recordBtn = null;
    target.recordingState = null;
    target.recordingTimeTextView = null;
    target.switchCamera = null;
  }
}
