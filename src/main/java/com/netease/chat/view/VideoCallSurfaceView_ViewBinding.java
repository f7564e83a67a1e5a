/*
 * Butter Knife style binding that finds required child views by id under a source view, stores
 * them into the target's fields and routes debounced clicks on the touch zone to target.onClick().
 * The constructor must run before the target uses those fields. unbind() undoes it exactly once:
 * it nulls every bound field and detaches the click listener, and a second call throws.
 */
package com.netease.chat.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class VideoCallSurfaceView_ViewBinding implements Unbinder {
  /**
   * Doubles as the once-only flag for unbind(): it is non-null from construction until the first
   * unbind() call.
   */
  private VideoCallSurfaceView target;

  /**
   * Kept only so unbind() can remove the click listener it installed.
   */
  private View touchZoneView;

  public VideoCallSurfaceView_ViewBinding(VideoCallSurfaceView target) {
    // The target view is also the search root, so every id is looked up in its own hierarchy.
    this(target, target);
  }

  public VideoCallSurfaceView_ViewBinding(VideoCallSurfaceView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or of another type, so a layout change surfaces here at bind time.
    target.largeSizePreview = Utils.findRequiredViewAsType(source, R.id.large_size_preview, "field 'largeSizePreview'", LinearLayout.class);
    target.ivLargeCover = Utils.findRequiredViewAsType(source, R.id.iv_large_cover, "field 'ivLargeCover'", ImageView.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", TextView.class);
    target.smallSizePreview = Utils.findRequiredViewAsType(source, R.id.small_size_preview, "field 'smallSizePreview'", LinearLayout.class);
    target.smallSizePreviewCoverImg = Utils.findRequiredViewAsType(source, R.id.smallSizePreviewCoverImg, "field 'smallSizePreviewCoverImg'", ImageView.class);
    target.ivGuardLabel = Utils.findRequiredViewAsType(source, R.id.iv_guard_label, "field 'ivGuardLabel'", ImageView.class);
    target.smallSizePreviewLayout = Utils.findRequiredViewAsType(source, R.id.small_size_preview_layout, "field 'smallSizePreviewLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.touch_zone, "method 'onClick'");
    touchZoneView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled, so onClick() is not run twice from one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallSurfaceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeSizePreview = null;
    target.ivLargeCover = null;
    target.notificationLayout = null;
    target.smallSizePreview = null;
    target.smallSizePreviewCoverImg = null;
    target.ivGuardLabel = null;
    target.smallSizePreviewLayout = null;

    // Clearing the listener releases the anonymous listener that captures target.
    touchZoneView.setOnClickListener(null);
    touchZoneView = null;
  }
}
