/*
 * Shows a titled screen of gifts in a four-column grid; the whole list arrives in the starting
 * Intent under EXTRA_GIFTS and is handed once to MyGiftAdapter, with no loading or paging.
 */
package com.caldemex.chat.module.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.MyGift;

import java.util.List;

public class MoreGiftActivity extends BaseActivity {
    @BindView(R.id.pull_recycler_view)
    RecyclerView pull_recycler_view;
    private MyGiftAdapter giftAdapter;
    private List<MyGift> gifts;

    /**
     * Intent key a caller must use for the Serializable gift list read in init.
     */
    public static final String EXTRA_GIFTS = "moregift";

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.more_gift_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        setBack();
        setTitle("礼物");
        pull_recycler_view.setClipToPadding(false);
        pull_recycler_view.setLayoutManager(new GridLayoutManager(this, 4));
        giftAdapter = new MyGiftAdapter();
        // Unchecked cast of the Serializable extra; when the key is absent the value is null and
        // the check below leaves the grid empty.
        gifts = (List<MyGift>) getIntent().getSerializableExtra(EXTRA_GIFTS);
        pull_recycler_view.setAdapter(giftAdapter);
        if (gifts != null){
            giftAdapter.setNewData(gifts);
        }
    }
}
