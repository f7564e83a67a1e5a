/*
 * Lays out one category of gifts as swipeable pages of eight, each page a four-column grid, with a
 * circle indicator tied to the pager. setGifts builds the pages and tags the view with its
 * category index. Tapping a gift passes it to the OnGiftSelectListener along with that index and
 * the current page, then highlights it. Each page has its own adapter and highlight, and
 * clearSelection drops the highlight on one page.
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

    private ViewPagerAdapter pagerAdapter;

    /**
     * Category index given to setGifts and passed back unchanged in each selection callback.
     */
    private int pageIndex;

    public interface OnGiftSelectListener{
        /**
         * pageIndex is this view's category index; currentPage is the pager position showing the
         * tapped gift.
         */
        void onGiftSelected(Gift gift, int pageIndex, int currentPage);
    }

    private OnGiftSelectListener selectListener;

    public void setSelectListener(OnGiftSelectListener listener) {
        this.selectListener = listener;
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
        // Created here so setGifts and clearSelection can use it; views are attached to it only in
        // setGifts.
        pagerAdapter = new ViewPagerAdapter();
    }

    public GiftPageItemView setGifts(List<Gift> gifts, int index){
        this.pageIndex = index;
        // With null gifts the index is still stored, but the pager keeps its previous content.
        if(gifts == null){
            return this;
        }

        // split the gifts into pages of 8
        List<List<Gift>> pages = new ArrayList<>();
        // Example: 19 gifts give sublists [0,8), [8,16) and [16,19), with the last end clamped to
        // the size, so there are three pages. These sublists are views backed by the passed list.
        for(int s= 0; s < gifts.size(); s += 8){
            int e = s + 8;
            pages.add(gifts.subList(s, e >= gifts.size() ? gifts.size() : e));
        }

        List<View> views = new ArrayList<>();
        for(int i = 0; i < pages.size(); i++){
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));

            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            GiftAdapter adapter = new GiftAdapter();
            // Four columns with at most eight items give two rows per page.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
            recyclerView.setAdapter(adapter);
            // Only the first gift of the first page in category 0 starts highlighted; i is 0
            // there, so position 0 is selected.
            if(index==0&&i==0){
                adapter.setSelectedPosition(i);
            }
            adapter.setOnItemClickListener(this);
            adapter.setNewData(pages.get(i));
            views.add(recyclerView);
        }

        // Each call replaces the pager's pages with the newly built list.
        pagerAdapter.setViews(views,null);
        pager_item.setAdapter(pagerAdapter);
        indicator.setViewPager(pager_item);

        return  this;
    }

    /**
     * pageIndex here is the position of a page inside the pager, not the category field it
     * shadows.
     */
    public void clearSelection(int pageIndex){
        // Returns without change when no pages have been built or the position is past the last
        // page.
        if(pagerAdapter == null || pagerAdapter.getViews() == null || pagerAdapter.getViews().size() <= pageIndex){
            return;
        }

        GiftAdapter adapter = (GiftAdapter)((RecyclerView)pagerAdapter.getViews().get(pageIndex)).getAdapter();
        adapter.setSelectedPosition(-1);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftAdapter mAdp = (GiftAdapter) adapter;
        // Tapping the gift already highlighted on that page does nothing and sends no callback.
        if(mAdp.getSelectedPosition() == position){
            return;
        }
        if(selectListener != null){
            // The listener is told before the highlight moves, so during the callback
            // getSelectedPosition still reports the old position.
            selectListener.onGiftSelected((Gift) mAdp.getItem(position), pageIndex, pager_item.getCurrentItem());
        }
        mAdp.setSelectedPosition(position);
    }
}
