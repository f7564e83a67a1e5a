/*
 * Shows a sticker: StickerManager resolves the attachment's catalog and chartlet name to a URI,
 * and Glide loads it. The width is capped once at inflation to the same maximum edge used for
 * thumbnails. Both background methods return 0, so no bubble is drawn.
 */
package com.caldemex.chat.nim.viewholder;

import android.widget.ImageView;

import cn.dxckj.welsatec.R;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.fromnimdemo.StickerAttachment;

/**
 * 贴图消息（大表情）的Item展示类
 */
public class StickerViewHolder extends MsgViewHolderBase {
    private ImageView stickerView;

    public StickerViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        stickerView = (ImageView) findViewById(R.id.message_item_sticker_image);
        // The cap is set once here rather than per bind, since it does not depend on the message.
        stickerView.setMaxWidth(MsgViewHolderThumbBase.getImageMaxEdge());
    }

    @Override
    protected void bindContentView() {
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        // With a null attachment nothing is loaded, and the view keeps whatever image it already
        // held.
        if (attachment == null) {
            return;
        }

        String uri = StickerManager.getInstance().getStickerUri(attachment.getCatalog(), attachment.getChartlet());

        // The disk cache is off, so each bind reloads from the URI unless Glide's memory cache
        // still holds the image; a failed load shows nim_default_img_failed.
        Glide.with(context)
                .load(uri)
                .apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.nim_default_img_failed).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(stickerView);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
