/*
 * A frame view that previews up to three configured topics in a two-column grid, followed by a
 * "more topics" tile. The topics come from the first SysInitInfo in Realm and are copied out
 * before the instance closes. When none exist, the grid stays empty and has no click handling.
 * Tapping the last tile opens the full topic list, and tapping any other opens that topic's posts;
 * both casts require the view's context to be an Activity.
 */
package com.caldemex.chat.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter.TopicAdapter;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.caldemex.chat.widget.TopicItemDecoration;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TitledItemRealm;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class BlogTopicView extends BaseFrameView {
    @BindView(R.id.rl_topic)
    RecyclerView rl_topic;

    private TopicAdapter adapter;

    private RealmList<TitledItemRealm> topics;
   /**
    * Items actually given to the adapter: up to three real topics plus the trailing more tile.
    */
   private ArrayList<TitledItemRealm> displayList;

    public BlogTopicView(Context context) {
        super(context);
    }

    public BlogTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_blog_topic;
    }

    @Override
    protected void init() {
        super.init();
        displayList=new ArrayList<>();
        adapter = new TopicAdapter();
        new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_10),true);
        TopicItemDecoration itemDecoration=new TopicItemDecoration();
        rl_topic.addItemDecoration(itemDecoration);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        rl_topic.setLayoutManager(gridLayoutManager);

        rl_topic.setAdapter(adapter);
        //获取数据   realm数据库操作
        Realm context = Realm.getDefaultInstance();
        // Copying before close keeps the topic objects readable after the Realm instance is
        // closed.
        SysInitInfo sysInit = context.where(SysInitInfo.class).findFirst();
        if (sysInit != null) {
            sysInit = context.copyFromRealm(sysInit);
        }
        if (sysInit != null) {
            topics = sysInit.getTopics();
        }
        context.close();

        if (topics == null || topics.size() == 0) return;

        // 最多展示前3个话题，最后追加“更多话题”入口
        for (int i = 0; i < topics.size(); i++) {
            topics.get(i).setStyle(i + 1);
            displayList.add(topics.get(i));
            if (i == 2) break;
        }
        // The more tile has style 4 and no id set, so it must stay last for the click handler to
        // recognise it.
        TitledItemRealm more = new TitledItemRealm();
        more.setStyle(4);
        more.setTitle("更多话题>>");
        displayList.add(more);
        adapter.setNewData(displayList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<TitledItemRealm> data = (ArrayList<TitledItemRealm>) adapter.getData();
                // The last position is always the more tile, because it is appended after the
                // topics.
                if (position == data.size() - 1) {
                    AppRouter.openTopicList((Activity) getContext());
                } else {
                    AppRouter.openTopicBlogs((Activity) getContext(), data.get(position).getId(), data.get(position).getTitle());
                }

            }
        });
    }
}
