/*
 * A framed view that shows a list of gifts as a four-column grid inside a ViewPager and reports
 * which gift the user taps. The caller calls setData with the gifts and this view's page position,
 * and registers an OnGiftSelectListener. A tap on a grid cell arrives at onItemClick, which looks
 * up the Gift and passes it on with the stored page position and the pager's current item.
 */
package com.caldemex.chat.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.gift.GiftShopAdapter;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.base.PageAdapter;
import com.dalretec.modellib.data.model.Gift;

import java.util.ArrayList;
import java.util.List;

public class GiftShopPageItemView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.pager_item)
    ViewPager pager_item;
    /**
     * Created once in init() and handed fresh views on every setData call.
     */
    private PageAdapter pagerAdapter;
    /**
     * The page index supplied by the caller in setData. onGiftSelected reports it back as the page
     * argument.
     */
    private int position;

    private OnGiftSelectListener selectListener;

    public void setSelectListener(OnGiftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public GiftShopPageItemView(Context context) {
        super(context);
    }

    public GiftShopPageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftShopPageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Only the adapter is created here. The pager is not attached to it until setData runs.
        pagerAdapter = new PageAdapter();
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_gift_shop_item;
    }


    /**
     * Every gift goes into one RecyclerView, and that RecyclerView is the pager's only page. The
     * position is stored even when gifts is null, but in that case the pager keeps whatever it
     * showed before. For example, setData(null, 2) changes the reported page to 2 without touching
     * the grid.
     */
    public GiftShopPageItemView setData(List<Gift> gifts, int position) {
        this.position = position;
        if (gifts == null) return this;
        List<View> listView = new ArrayList<>();
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GiftShopAdapter homeRoomAdapter = new GiftShopAdapter();
        // The grid has four columns, so ten gifts lay out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(homeRoomAdapter);
        homeRoomAdapter.setOnItemClickListener(this);
        homeRoomAdapter.setNewData(gifts);

        listView.add(recyclerView);

        pagerAdapter.setViews(listView,null);
        pager_item.setAdapter(pagerAdapter);
        return this;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because setData registers this listener only on a GiftShopAdapter.
        GiftShopAdapter adapter1 = (GiftShopAdapter) adapter;
        if (selectListener != null) {
            // The grid's position is used only to fetch the gift. index is the pager's current
            // page, and with the single page that setData builds, that is 0.
            selectListener.onGiftSelected((Gift) adapter1.getItem(position), this.position, pager_item.getCurrentItem());
        }
    }

    public interface OnGiftSelectListener {
        void onGiftSelected(Gift gift, int page, int index);
    }
}
