package com.caldemex.chat.utils;

import android.media.MediaMetadataRetriever;

/**
 * The frame size of a video file; 0 when the file cannot be read as a video.
 */
public class VideoMetadata {

    private int width;

    public VideoMetadata(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            width = value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            width = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public int getWidth() {
        return width;
    }
}
