/*
 * Shows each topic as "#" plus its title, on a background chosen by the item's own position field,
 * and registers the row layout for the adapter's child-click callback. Position 4 also gets purple
 * text.
 */
package com.caldemex.chat.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.TitledItemRealm;

/**
 * description ：话题列表
 */
public class TopicAdapter extends BaseQuickAdapter<TitledItemRealm, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitledItemRealm item) {
        bindTopic(helper, item);
    }

    /**
     * getPosition is a field of the item, not the row's adapter position, so list order alone does
     * not change the background.
     */
    protected void bindTopic(BaseViewHolder helper, TitledItemRealm item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rLayout);
        TextView mTextView = (TextView) helper.getView(R.id.tv_text);
        mTextView.setText("#"+item.getTitle());
        // The text color is reset to white on every bind, so a recycled row that last showed
        // position 4 does not keep the purple color.
        mTextView.setTextColor( mTextView.getResources().getColor(com.jpushlib.R.color.white_ffffff));
        // Only positions 1 to 4 set a background. Any other position clears the recycled row's
        // background.
        if(item.getPosition() == 1){
            relativeLayout.setBackgroundResource(R.mipmap.ic_topic_bg1);
        }else if(item.getPosition() == 2){
            relativeLayout.setBackgroundResource(R.mipmap.ic_topic_bg2);
        }else if(item.getPosition() == 3){
            relativeLayout.setBackgroundResource(R.mipmap.ic_topic_bg3);
        }else if(item.getPosition() == 4){
            relativeLayout.setBackgroundResource(R.mipmap.ic_topic_bg4);
            mTextView.setTextColor(Color.parseColor("#7B00FF"));

        }else{
            relativeLayout.setBackgroundResource(0);
        }
        // Clicks on rLayout go to the adapter's child-click listener rather than to an item click
        // listener.
        helper.addOnClickListener(R.id.rLayout);
    }
}
