/*
 * Shows a list of Plist items, passed as JSON in the Intent, as a horizontal pager that moves one
 * item at a time, with an "n/total" counter in its own title view. initView reads the extras
 * "dataList", "position" and "isMe", parses the list, attaches the adapter and a PagerSnapHelper,
 * and jumps to the start item. A scroll listener then keeps the position field and the counter up
 * to date. The base title bar is turned off, so the layout's own back and title views take its
 * place.
 */
package com.caldemex.chat.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.adapter.PhonePicAdapter;
import com.caldemex.chat.widget.VerticalRecyclerView;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.JsonUtil;
import com.dalretec.modellib.data.model.Plist;

import java.util.List;

public class PhotoViewActivity extends BaseActivity {
    private PhonePicAdapter photoAdapter;
    String dataList;
    private int position;

    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(com.jpushlib.R.id.tv_title_back)
    TextView tv_title_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;


    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void init() {

    }


    @Override
    public void initView() {
        // The adapter is created before the empty check, so it exists even when the method returns
        // early and nothing is attached.
        photoAdapter = new PhonePicAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        dataList = getIntent().getStringExtra("dataList");
        // A missing or empty list extra returns before the layout manager and adapter are set,
        // which leaves the pager empty.
        if (TextUtils.isEmpty(dataList)) return;
        position = getIntent().getIntExtra("position", 0);
        boolean me = getIntent().getBooleanExtra("isMe", false);
        List<Plist> data = JsonUtil.fromJsonList(dataList, Plist.class);
        recyclerView.setLayoutManager(layoutManager);
        photoAdapter.setNewData(data);
        recyclerView.setAdapter(photoAdapter);
        // The snap helper makes each fling settle on a single item, which is what makes the
        // horizontal list behave as a pager.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // With isMe the start index moves back by one: position 3 opens item 2, while without isMe
        // it opens item 3.
        if (me){
            recyclerView.scrollToPosition(position-1);
        }else {
            recyclerView.scrollToPosition(position);
        }

        // RecyclerView also calls onScrolled with dx and dy equal to 0 after a layout changes the
        // visible range, so the counter is filled in on first display and not only after a swipe.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int itemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findFirstVisibleItemPosition();
                // A negative value means no item is visible yet, and the title is left as it is.
                if (position < 0) return;
                PhotoViewActivity.this.position = position;
                itemCount = layoutManager.getItemCount();
                // The counter is one-based: on the third of ten items it shows 3/10.
                tv_title_name.setText(String.format("%s/%s", PhotoViewActivity.this.position + 1, itemCount));
            }
        });
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @OnClick({com.jpushlib.R.id.tv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == com.jpushlib.R.id.tv_title_back) {
            finish();
        }
    }
}
