/*
 * Shows a list of gifts as swipeable pages of up to eight, each page a four-column grid, with a
 * circle indicator for the current page. loadGifts splits the list into pages, builds one
 * RecyclerView with its own GiftAdapter per page, and hands these views to the pager. Every
 * adapter reports clicks to this view, which forwards a new selection to GiftSelectListener with
 * the outer page index and the inner page number. clearSelection lets the owner clear the mark on
 * one inner page.
 */
package com.caldemex.chat.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitor.common.gift.GiftAdapter;
import com.jpushlib.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.dalretec.modellib.data.model.Gift;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class GiftPageItemView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(cn.dxckj.welsatec.R.id.pager_item)
    ViewPager pager_item;
    @BindView(R.id.tv_gift_hint)
    TextView tv_gift_hint;
    private ViewPagerAdapter pagerAdapter;
    private GiftSelectListener selectListener;
    /**
     * An outer index chosen by the caller of loadGifts and passed back unchanged in every
     * selection callback.
     */
    private int pageIndex;

    public void setSelectListener(GiftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public GiftPageItemView(Context context) {
        super(context);
    }

    public GiftPageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return cn.dxckj.welsatec.R.layout.dialog_gift_shop_pager_item;
    }

    @Override
    protected void init() {
        super.init();
        // Created in init so that loadGifts and clearSelection always have an adapter to use.
        pagerAdapter = new ViewPagerAdapter();
    }

    public GiftPageItemView loadGifts(final List<Gift> gifts, int pageIndex) {
        this.pageIndex = pageIndex;
        // pageIndex is saved even for a null list, but the pager is then left as it was.
        if (gifts == null) {
            return this;
        }
        List<List<Gift>> giftPages = new ArrayList<>();
        // With eight per page and four columns, a full page is two rows; 19 gifts split into
        // ranges 0 to 8, 8 to 16 and 16 to 19, which gives 3 pages.
        int pageSize = 8;
        for (int i = 0; i < gifts.size(); i += pageSize) {
            // The end index is clamped to the list size so the last page can be short.
            int endi = i + pageSize >= gifts.size() ? gifts.size() : i + pageSize;
            giftPages.add(gifts.subList(i, endi));
        }
        List<View> views = new ArrayList<>();
        RecyclerView itemView;
        for (int i = 0; i < giftPages.size(); i++) {
            itemView = new RecyclerView(getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            itemView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            GiftAdapter giftAdapter = new GiftAdapter();
            itemView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            itemView.setAdapter(giftAdapter);
            // All page adapters share this view as listener, so onItemClick receives whichever
            // adapter was clicked.
            giftAdapter.setOnItemClickListener(this);
            giftAdapter.setNewData(giftPages.get(i));
            views.add(itemView);
        }
        pagerAdapter.setViews(views, null);
        pager_item.setAdapter(pagerAdapter);
        // The indicator is attached after the pager has its adapter, so it can read the page
        // count.
        indicator.setViewPager(pager_item);
        return this;
    }


    public void clearSelection(int currentPosition) {
        // currentPosition is an inner page index; values out of range, or a call made before any
        // pages exist, are ignored.
        if (currentPosition >= 0 && pagerAdapter != null && pagerAdapter.getViews() != null && pagerAdapter.getViews().size() > currentPosition) {
            // The cast relies on every page being a RecyclerView with a GiftAdapter, as loadGifts
            // builds them.
            GiftAdapter adapter = (GiftAdapter) ((RecyclerView) pagerAdapter.getViews().get(currentPosition)).getAdapter();
            // A selected position of -1 marks no item on that page.
            adapter.setSelectedPosition(-1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftAdapter giftAdapter = (GiftAdapter) adapter;
        // Clicking the item that is already selected does nothing, so the listener hears only
        // about changes.
        if (giftAdapter.getSelectedPosition() == position) {
            return;
        }
        if (selectListener != null) {
            // The listener gets the gift, this view's pageIndex and the pager's current inner
            // page; the selection is updated after it returns.
            selectListener.onGiftSelected((Gift) giftAdapter.getItem(position), pageIndex, pager_item.getCurrentItem());
        }
        giftAdapter.setSelectedPosition(position);
    }

    public interface GiftSelectListener {
        /**
         * pagePosition is the pageIndex passed to loadGifts and innerPosition is the inner
         * ViewPager page of the clicked gift.
         */
        void onGiftSelected(Gift gift, int pagePosition, int innerPosition);
    }

}
