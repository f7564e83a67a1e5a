/*
 * Drives the picture grid of a new post. The chosen LocalMedia items come first, and while fewer
 * than maxSelectNum are chosen, one add tile follows them. Position alone decides the row type,
 * because the add tile always sits at index mediaList.size(). Tapping the add tile hands the
 * current list to OnPicAddListener. Tapping a delete icon removes the item from that same list and
 * sends matching change notifications. Tapping a picture reports its position to the optional
 * OnPicClickListener.
 */
package com.caldemex.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.dxckj.welsatec.R;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.pingan.baselibs.utils.image.CornerTransform;
import com.pingan.baselibs.utils.image.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：发帖子适配器
 */
public class PostPicAdapter extends RecyclerView.Adapter {

    /**
     * These are the row types returned by getItemViewType. Both types inflate the same layout, and
     * bindViewHolder tells them apart by position.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;
    /**
     * After setMediaList this field holds the caller's own list object, so removals made by the
     * delete button change the caller's list too.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * This is the cap on chosen items. Once the list reaches it, getItemCount drops the add tile.
     */
    private int maxSelectNum = 9;
    private LayoutInflater inflater;
    private Context context;

    /**
     * addListener is called without a null check when the add tile is tapped, so it must be
     * non-null.
     */
    public PostPicAdapter(Context context, OnPicAddListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;

    }

    private OnPicAddListener addListener;

    public interface OnPicAddListener {
        void onAddClick(List<LocalMedia> mediaList);
    }

    /**
     * Neither setter notifies the adapter, so the grid shows the change only after the caller
     * triggers a refresh.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        // With maxSelectNum 9, three items give four rows, the last being the add tile. Nine items
        // give nine rows and no add tile.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_post_pic, parent, false);
        PicViewHolder holder = new PicViewHolder(view);

        return holder;
    }

    /**
     * 校验是否是添加项
     */
    private boolean isAddPosition(int position) {
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        // When the list is full, getItemCount equals the size, so no bound position reaches this
        // index and every row is a picture.
        return position == size;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((PicViewHolder) holder, position);
    }

    public void bindViewHolder(final PicViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            // On the add tile, the picture view doubles as the add button, and the delete icon is
            // made INVISIBLE so it still keeps its space.
            holder.picture.setImageResource(R.mipmap.ic_blog_commit_add);
            holder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick(mediaList);
                }
            });

            //隐藏删除按钮
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because earlier removals shift rows. A
                    // result of NO_POSITION means the row is being laid out or removed, and the
                    // tap is ignored.
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION) {
                        mediaList.remove(adapterPos);
                        notifyItemRemoved(adapterPos);
                        // A list that was at the cap shows the add tile again at its end.
                        if (mediaList.size() + 1 == maxSelectNum) {
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinds the rows from the removed position onward, so each row shows the
                        // item now at its index.
                        notifyItemRangeChanged(adapterPos, mediaList.size());
                    }
                }
            });

            // Only reached for positions below mediaList.size(), because the add position is
            // handled in the branch above.
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getChooseModel();
            String path = "";
            // Path choice: a cut but uncompressed item uses its cut path, any compressed item uses
            // its compressed path, and every other item uses its original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Logs the compressed file size in whole kilobytes; for example, a 204800-byte
                // file logs as 200k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            // Media whose MIME type contains video is treated as video and anything else as an
            // image. This decides the duration label below.
            int pictureType = PictureMimeType.isHasVideo(media.getMimeType()) ? PictureConfig.TYPE_VIDEO : PictureConfig.TYPE_IMAGE;
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long dur = media.getDuration();
            // The duration label shows for video and hides for images. It is then forced visible
            // for audio, which also gets the audio icon; every other type gets the video icon.
            holder.durationView.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                holder.durationView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                holder.durationView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(dur));
            // Audio shows a fixed placeholder. Every other item loads the chosen path with
            // CornerTransform(5).
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.picture.setImageResource(R.drawable.audio_placeholder);
            } else {
                ImageLoader2.loadImage(path, holder.picture, new CornerTransform(5));
            }
            // The click listener is attached only if itemClickListener was set before this bind.
            // When tapped, it passes the position as read at tap time.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPos = holder.getAdapterPosition();
                        itemClickListener.onPicClick(adapterPos, v);
                    }
                });
            }
        }
    }

    protected OnPicClickListener itemClickListener;

    /**
     * Caches the picture, delete icon and duration label from item_post_pic; both row types use
     * this holder.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        ImageView deleteView;
        TextView durationView;


        public PicViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_picture);
            deleteView = itemView.findViewById(R.id.iv_delete);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Receives the row's adapter position at tap time and the view that was tapped.
     */
    public interface OnPicClickListener {
        void onPicClick(int position, View v);
    }

    public void setItemClickListener(OnPicClickListener listener) {
        this.itemClickListener = listener;
    }
}
