/*
 * Shows the configured topics in two two-column grids, reading them from the first SysInitInfo
 * stored in Realm. The first six topics go to the recent grid with style 1, and any beyond six go
 * to the history grid with style 3. Tapping a topic opens that topic's posts. If no config or
 * topic list is stored, both grids stay empty.
 */
package com.caldemex.chat.module.blogs;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter.TopicAdapter;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TitledItemRealm;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class BlogTopicActivity extends BaseActivity {
    @BindView(R.id.rl_recent_topic)
    RecyclerView rl_recent_topic;
    @BindView(R.id.rl_history_topic)
    RecyclerView rl_history_topic;

    private TopicAdapter recentAdapter,historyAdapter;
    private RealmList<TitledItemRealm> recentTopics;
    /**
     * Holds the entries of recentTopics from index 6 on; it stays null when there are six topics
     * or fewer.
     */
    private List<TitledItemRealm> historyTopics;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_topic;
    }

    @Override
    public void init() {
        setTitle("话题");
        setBack("");

    }

    @Override
    public void initView() {
        recentAdapter=new TopicAdapter();
        historyAdapter=new TopicAdapter();
        GridSpacingItemDecoration recentItemDecoration=new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_10),true);
        GridSpacingItemDecoration historyItemDecoration=new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(com.jpushlib.R.dimen.space_10),true);
        rl_recent_topic.addItemDecoration(recentItemDecoration);
        rl_history_topic.addItemDecoration(historyItemDecoration);

        GridLayoutManager recentGM=new GridLayoutManager(this,2);
        GridLayoutManager historyGM=new GridLayoutManager(this,2);
        rl_recent_topic.setLayoutManager(recentGM);
        rl_history_topic.setLayoutManager(historyGM);
        rl_recent_topic.setAdapter(recentAdapter);
        rl_history_topic.setAdapter(historyAdapter);
        // The config is copied out of Realm before the instance is closed, because objects tied to
        // a closed Realm can no longer be read.
        Realm realmContext = Realm.getDefaultInstance();
        SysInitInfo sysInit = realmContext.where(SysInitInfo.class).findFirst();
        if (sysInit != null) {
            sysInit = realmContext.copyFromRealm(sysInit);
        }
        realmContext.close();
        if (sysInit != null) {
            recentTopics = sysInit.getTopics();
        }
        // Without a stored config or topic list the grids stay empty and no click listeners are
        // attached.
        if (recentTopics == null) return;
        // 超过6个时，前6个为最近话题，其余为历史话题
        if (recentTopics.size() > 6) {
            historyTopics = recentTopics.subList(6, recentTopics.size());
            for (int i = 0; i < historyTopics.size(); i++) {
                // Style is set on the copied objects, so nothing is written back to the database.
                historyTopics.get(i).setStyle(3);
            }
            historyAdapter.setNewData(historyTopics);
            for (int i = 0; i < recentTopics.subList(0, 6).size(); i++) {
                recentTopics.get(i).setStyle(1);
            }
            recentAdapter.setNewData(recentTopics.subList(0, 6));
        } else {
            for (int i = 0; i < recentTopics.size(); i++) {
                recentTopics.get(i).setStyle(1);
            }
            recentAdapter.setNewData(recentTopics);
        }
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (historyTopics != null) {
                    // History grid positions match historyTopics, since that same list was given
                    // to the adapter.
                    AppRouter.openTopicBlogs(BlogTopicActivity.this,historyTopics.get(position).getId(),historyTopics.get(position).getTitle());
                }
            }
        });
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (recentTopics != null) {
                    // Recent grid positions run from 0 to at most 5, which are also the first
                    // entries of the full recentTopics list, so indexing it directly matches what
                    // is shown.
                    AppRouter.openTopicBlogs(BlogTopicActivity.this,recentTopics.get(position).getId(),recentTopics.get(position).getTitle());
                }
            }
        });

    }
}
