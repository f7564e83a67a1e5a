/*
 * Shows the detail of one red packet as a list with a header. init reads the "data" extra and asks
 * DetailPresenter to load it. It also sets up the RecyclerView with a PacketDetailAdapter. The
 * presenter hands the result to showDetail, which adds the header and fills the list. onDestroy
 * detaches the presenter.
 */
package com.caldemex.chat.module.login;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.caldemex.chat.adapter.PacketDetailAdapter;
import com.caldemex.chat.contract.DetailView;
import com.caldemex.chat.presenter.DetailPresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.UserListResponse;

public class RedPacketDetailActivity extends BaseActivity implements DetailView {
    private PacketDetailAdapter adapter;
    private DetailPresenter presenter;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @Override
    public void initView() {
    }

    @Override
    public int getContentViewId() {
        StatusBarUtil.setTranslucent(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void init() {
        String stringExtra = getIntent().getStringExtra("data");
        // An empty or missing "data" extra stops setup after a toast, so the presenter and adapter
        // both stay null and the list has no adapter.
        if (TextUtils.isEmpty(stringExtra)) {
            ToastUtil.show("获取红包信息失败");
            return;
        }
        DetailPresenter detailPresenter = new DetailPresenter(this);
        this.presenter = detailPresenter;
        // showDetail uses adapter, so the load result must be delivered after this method has
        // finished assigning it.
        detailPresenter.loadDetail(stringExtra);
        this.adapter = new PacketDetailAdapter();
        this.rv_list.setLayoutManager(new LinearLayoutManager(this));
        this.rv_list.setAdapter(this.adapter);
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @Override
    public void onTipMsg(String str) {
        ToastUtil.show(str);
    }

    @Override
    public void onTipMsg(int i) {
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void showDetail(UserListResponse userListResponse) {
        if (userListResponse != null) {
            UserInfo2 redPacketInfo = userListResponse.userInfo;
            if (redPacketInfo != null) {
                RedPacketDetailHeadView redPacketDetailHeadView = new RedPacketDetailHeadView(this);
                redPacketDetailHeadView.setData(redPacketInfo);
                this.adapter.addHeaderView(redPacketDetailHeadView);
            }
            this.adapter.setNewData(userListResponse.list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DetailPresenter detailPresenter = this.presenter;
        // presenter is null when init returned early, so it is detached only if it was created.
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
    }
}
