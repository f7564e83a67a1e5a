/*
 * Plays videos inside the rows of a RecyclerView through the one shared player owned by
 * SingleVideoManager. The host reports visible positions through onScroll and scroll state through
 * onScrollStateChanged. When scrolling stops, the row at the first visible position is played if
 * its SingleVideoView carries a URL tag; otherwise the following visible rows are tried. The
 * helper registers itself as the manager's listener, so a completion or error moves playback to
 * the next playable row, or, after playVideoCallEnd, cycles through adapter positions 0 to 2.
 * currentVideoView records which container holds the player so its views can be cleared before
 * another one starts.
 */
package com.netease.chat.mvideoplayer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeSingleRecyclerHelper implements SingleVideoManager.MeDiaPlayListener {

    private RecyclerView recyclerView;
    private int videoViewRid;
    private BaseQuickAdapter adapter;
    private SingleVideoView currentVideoView;
    private int lastPosition;
    private int firstVisible;
    private int lastVisible;
    private int visibleCount;
    private int play_index = 0;
    private boolean is_call_end = false;
    private long seekTo;
    private int head;

    /**
     * The adapter is read once here, so it must already be set on the RecyclerView. The manager
     * keeps a single weakly held listener, so the most recently created helper receives the player
     * events.
     */
    public HomeSingleRecyclerHelper(RecyclerView recyclerView, int videoViewRid) {
        this.recyclerView = recyclerView;
        this.videoViewRid = videoViewRid;
        adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        SingleVideoManager.getInstance().setPlayListener(this);
    }

    /**
     * Registers again after another listener has replaced this helper in the manager.
     */
    public void reSetPlayListener() {
        SingleVideoManager.getInstance().setPlayListener(this);
    }

    /**
     * 在滚动过程,不加载Video
     */
    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (adapter == null || recyclerView == null) {
                return;
            }
            head = adapter.getHeaderLayoutCount();
            // Header layouts come before the rows, so the lookup uses position head +
            // firstVisible; with one header and firstVisible 2 it reads position 3. The lookup is
            // null when that row is not laid out.
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(head + firstVisible);
            if (holder == null) return;
            SingleVideoView videoView = holder.getView(videoViewRid);
            //如果为空
            if (videoView == null) return;
            //如果在同一个videoView播放，过滤掉
            if (currentVideoView != null && currentVideoView == videoView && lastPosition == firstVisible) {
                return;
            }
            playVideo(videoView, getUrl(videoView));
        }
    }

    /**
     * 记录可见项的位置和数量
     */
    public void onScroll(int firstVisible, int lastVisibleItem) {
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisibleItem;
        // Example: first 3 and last 6 give 4 visible rows; a last position of 0 gives 0, so
        // playNextVideo then scans nothing.
        this.visibleCount = lastVisible == 0 ? 0 : this.lastVisible - this.firstVisible + 1;
    }

    /**
     * Clears the player view out of the previous container and hides it before another container
     * takes the player.
     */
    private void removeLast() {

        if (currentVideoView != null) {
            currentVideoView.removeAllViews();
            currentVideoView.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is set after playVideo because playVideo resets it to false. play_index is reset so
     * the cycle in onNextVideo starts at position 1.
     */
    public void playVideoCallEnd(SingleVideoView videoView, String url) {
        playVideo(videoView, url);
        is_call_end = true;
        play_index = 0;
    }

    private void playVideo(SingleVideoView videoView, String url) {
        is_call_end = false;
        if (videoView == null) return;
        if (!TextUtils.isEmpty(url)) {
            removeLast();
            currentVideoView = videoView;
            videoView.start(url, 0);
            lastPosition = firstVisible;
        } else {
            videoView.setVisibility(View.GONE);
            videoView.removeAllViews();
            // playNextVideo increments before each lookup, so the search starts at the row after
            // the empty one.
            playNextVideo(firstVisible);//释放资源 继续播放可播放的视频
        }
    }

    /**
     * The parameter shadows the field; this.lastPosition is the row last played. Example:
     * lastPosition 2 with 3 visible rows checks positions 3, 4 and 5 after the header offset. Rows
     * with an empty URL are hidden and skipped, and the first row with a URL starts playing.
     */
    private void playNextVideo(int lastPosition) {
        for (int i = 0; i < visibleCount; i++) {
            lastPosition++;
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(head + lastPosition);
            if (holder == null) continue;
            SingleVideoView child = holder.getView(videoViewRid);
            //如果为空
            if (child == null) continue;
            //获得VideoPlayer的tag里的url
            String url = getUrl(child);
            //如果tag里的url为空
            if (TextUtils.isEmpty(url)) {
                child.setVisibility(View.GONE);
                continue;
            }
            //如果在同一个childVideoView播放，过滤掉
            if (currentVideoView != null && currentVideoView == child && this.lastPosition == lastPosition) {
                return;
            }
            removeLast();
            currentVideoView = child;
            child.start(url, 0);
            this.lastPosition = lastPosition;
            break;
        }
    }

    /**
     * Rows must store their video URL as the view tag; a missing tag yields an empty string, which
     * callers treat as "not playable".
     */
    private String getUrl(SingleVideoView video) {
        return video.getTag() == null ? "" : video.getTag().toString();
    }

    /**
     * After this, onScrollStateChanged returns early because adapter and recyclerView are null.
     */
    public void destroy() {
        currentVideoView = null;
        recyclerView = null;
        adapter = null;
    }

    /**
     * The view's pause hides it and pauses the shared player, which reports the position through
     * onPaused. Clearing currentVideoView means the duplicate check at the next idle scroll no
     * longer matches, so that row restarts.
     */
    public void pause() {
        if (currentVideoView != null) {
            currentVideoView.pause();
            currentVideoView = null;
        }
    }

    /**
     * Restarts the current row's video from its tag URL, and does nothing when the tag is empty.
     */
    public void reload() {
        if (currentVideoView != null) {
            String url = getUrl(currentVideoView);
            if (!TextUtils.isEmpty(url))
                currentVideoView.reload(url, 0L);
        }
    }

    @Override
    public void onPaused(long seekTo) {
        this.seekTo = seekTo;
    }

    @Override
    public void onInfo() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError() {
        // Errors advance the same way as completions.
        onNextVideo();
    }

    @Override
    public void onCompletion() {
        onNextVideo();
    }

    private void onNextVideo() {
        if (currentVideoView != null) {
            currentVideoView.removeAllViews();
            currentVideoView.setVisibility(View.GONE);
            currentVideoView = null;
        }
        if (is_call_end) {
            if (recyclerView == null) return;
            // Up to three positions are tried, with no header offset. play_index increments before
            // each lookup, so starting from 0 it tries positions 1, 2, then 0. A missing holder or
            // an empty URL moves on to the next try; a row without the video view ends the search.
            for (int tries = 0; tries < 3; tries++) {
                play_index++;
                int index = play_index % 3;
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(index);
                if (holder == null) {
                    continue;
                }
                SingleVideoView child = holder.getView(videoViewRid);
                //如果为空
                if (child == null) return;
                //获得VideoPlayer的tag里的url
                String url = getUrl(child);
                //如果tag里的url为空
                if (TextUtils.isEmpty(url)) {
                    child.setVisibility(View.GONE);
                } else {
                    removeLast();
                    currentVideoView = child;
                    child.start(url, 0);
                    return;
                }
            }
        } else
            playNextVideo(lastPosition);
    }

}
