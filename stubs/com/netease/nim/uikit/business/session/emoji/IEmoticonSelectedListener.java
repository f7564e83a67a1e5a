/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.business.session.emoji;

/** What EmoticonPickerView reports. */
public interface IEmoticonSelectedListener {
    /** An emoji to insert, or EmoticonPickerView.DELETE for the delete key. */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
