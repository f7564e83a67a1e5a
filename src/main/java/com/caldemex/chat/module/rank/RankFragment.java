/*
 * Shows a ranking web page in a BrowserView placed inside a SwipeRefreshLayout, with the URL built
 * from the stored host preference. getContentView inflates and wires the views only on its first
 * call. init loads the page, and onRefresh loads it again. Each finished load returns a query
 * string, which is stored in urlQuery and sent with the next load; the same event stops the
 * refresh spinner.
 */
package com.caldemex.chat.module.rank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.adapter2.BaseFragment;
import com.caldemex.chat.web.BrowserView;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.TextUtil;

import java.lang.ref.WeakReference;

/**
 * 云信[排行榜页面]
 */
public class RankFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BrowserView.LoadListener {

    private BrowserView webView;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Once this is true, getContentView inflates nothing and returns null.
     */
    private boolean viewCreated;

    /**
     * The query from the last onPageFinished; it is null until the first page has finished. Each
     * load passes it through TextUtil.toQuery.
     */
    private String urlQuery;

    @Override
    public View getContentView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        View view = null;
        // 只有第一次getContent才inflate视图
        if (!viewCreated) {
            view = getLayoutInflater().inflate(R.layout.fragment_rank, null);
            swipeRefresh = view.findViewById(R.id.refresh_rank);
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, com.jpushlib.R.color.blue_57aef5));
            swipeRefresh.setOnRefreshListener(this);
            // 防止refresh跟webView滑动事件冲突
            swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                    // A pull starts a refresh only when the page is scrolled to its top (scrollY
                    // 0); otherwise the gesture scrolls the page. webView is set just below,
                    // before any pull can happen.
                    return webView.getScrollY() > 0;
                }
            });

            // 将浏览器webView作为refresh的child，保证从view层级讲，可下拉刷新
            // 弱引用持有activity
            webView = new BrowserView(new WeakReference<Context>(activity));
            webView.setLoadListener(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            swipeRefresh.addView(webView);
            viewCreated = true;
        }
        return view;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void initView() {}

    @Override
    public void init() {
        ApiUrls.HOST = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, ApiUrls.HOST);
        // ApiUrls.HOST is overwritten for the whole app with the stored URL_DM value, keeping the
        // current HOST as the default. When ApiUrls.isEnabled() is true the URL uses http and port
        // 1280; otherwise it uses https on the default port.
        String url = (ApiUrls.isEnabled() ? "http://" + ApiUrls.HOST + ":1280" : "https://" + ApiUrls.HOST) + "/user/topusers.php";
        loadRankPage(url);
    }

    /**
     * 加载排行榜页面
     */
    public void loadRankPage(String url) {
        // This needs webView, so getContentView must already have run.
        webView.loadUrl(url, TextUtil.toQuery(urlQuery));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            // The field is cleared after destroy so nothing here reaches the destroyed view.
            webView = null;
        }
    }

    /**
     * 下拉刷新的功能实现
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        // The URL is rebuilt the same way as in init, so a changed host preference takes effect on
        // refresh.
        ApiUrls.HOST = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, ApiUrls.HOST);
        String url = (ApiUrls.isEnabled() ? "http://" + ApiUrls.HOST + ":1280" : "https://" + ApiUrls.HOST) + "/user/topusers.php";
        webView.loadUrl(url, TextUtil.toQuery(urlQuery));
    }

    @Override
    public void onPageStarted() {}

    @Override
    public void onPageFinished(String query) {
        // The query is stored so the next load sends it.
        this.urlQuery = query;
        swipeRefresh.setRefreshing(false);
    }

}
