/*
 * Shows a stack of swipeable friend cards fetched page by page for the signed-in user, with
 * buttons to skip the top card or start a chat and per-card actions to open a profile, report or
 * block. initView creates the dialog and adapter, starts the first load, then builds the swipe
 * machinery; loadCards appends each returned list to SignAdapter's data and hands that list to the
 * touch helper. currentOffset counts cards fetched so far and loadingCards keeps prefetches from
 * overlapping; sgin_fail_tips appears when nothing has loaded or every card is gone, and tapping
 * it reloads from offset 0.
 */
package com.caldemex.chat.module.home;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitor.common.widget.LoadingDialog2;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter2.BaseFragment;
import com.caldemex.chat.module.card.widget.adapter.CardAdapter;
import com.caldemex.chat.module.card.widget.cardswipelayout.CardItemTouchHelper;
import com.caldemex.chat.module.card.widget.cardswipelayout.CardLayoutManager;
import com.caldemex.chat.module.card.widget.cardswipelayout.CardSwipeCallback;
import com.caldemex.chat.module.card.widget.cardswipelayout.OnSwipeListener;
import com.caldemex.chat.module.home.adapter.SignAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.api.ShareRepository;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ErrorHandler;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.net.callback.ObserverCallback;
import com.dalretec.modellib.net.callback.UploadResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class SignFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.cards)
    RecyclerView recyclerView;
    @BindView(R.id.sgin_fail_tips)
    TextView sgin_fail_tips;
    private SignAdapter cardAdapterData;
    private CardItemTouchHelper cardItemTouchHelper;
    private CardSwipeCallback cardSwipeCallback;
    private CardAdapter cardAdapter;
    /**
     * Number of cards received so far; it is the offset for the next request and is raised only in
     * onComplete.
     */
    private int currentOffset = 0;
    /**
     * True while a request runs; onSwiped checks it so a prefetch does not start while one is
     * pending.
     */
    private boolean loadingCards;
    private LoadingDialog2 loadingDialog;

    @Override
    protected boolean hasTitle() {
        return true;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog2(getActivity());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        cardAdapterData = new SignAdapter();
        recyclerView.setAdapter(cardAdapterData);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The load starts before setupCards, yet onNext uses cardItemTouchHelper, which setupCards
        // creates; that field must exist by the time the first response arrives.
        loadCards(true);
        setupCards();
        cardAdapterData.setOnItemChildClickListener(this);
    }

    private void setupCards() {
        sgin_fail_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry: the offset goes back to 0 so the request starts from the first page, and
                // returned cards are appended to any still in the adapter.
                loadingDialog.show();
                currentOffset = 0;
                loadCards(true);
            }
        });
        cardSwipeCallback = new CardSwipeCallback();
        cardSwipeCallback.setOnSwipedListener(new OnSwipeListener<Friend>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder itemView, float xRatio, float yRatio, int direction) {
                // direction flags: 1 up, 2 down, 4 left, 8 right
                switch (direction) {
                    case 1:
                        Log.e("aaa", "swiping direction=up");
                        break;
                    case 2:
                        Log.e("aaa", "swiping direction=down");
                        break;
                    case 4:
                        Log.e("aaa", "swiping direction=left");
                        break;
                    case 8:
                        Log.e("aaa", "swiping direction=right");
                        break;
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder itemView, Friend friendInfo, int direction) {
                // An empty list returns early, so no prefetch starts from here.
                if (cardAdapterData.getData().size() == 0) {
                    return;
                }
                // Handing the adapter its own list back refreshes every card view against the
                // list's current contents.
                cardAdapterData.setNewData(cardAdapterData.getData());
                // Prefetch starts when 2 or fewer cards remain and no load is running. The offset
                // is the number of cards already fetched.
                if (cardAdapterData.getData().size() <= 2 && !loadingCards) {
                    loadCards(true);
                }
            }

            @Override
            public void onSwipedClear() {
                // Shown when the card stack runs out, which also offers the retry tap.
                sgin_fail_tips.setVisibility(View.VISIBLE);
            }
        });
        // cardSwipeCallback is shared by the touch helper and the layout manager; CardAdapter is
        // given the helper and is what the next button swipes through.
        cardItemTouchHelper = new CardItemTouchHelper<>(recyclerView, cardSwipeCallback);
        cardAdapter = new CardAdapter(cardItemTouchHelper);
        CardLayoutManager layoutManager = new CardLayoutManager(cardAdapter, cardSwipeCallback);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void init() {
         // Relies on initView having created loadingDialog; loadCards' onComplete dismisses it.
         loadingDialog.show();
    }

    private void loadCards(boolean refresh) {
        UserInfo userInfo = UserRepository.getUserInfo();
        // With no signed-in user nothing is requested, loadingCards keeps its value and a shown
        // dialog is not dismissed here.
        if (userInfo == null) {
            return;
        }
        loadingCards = true;
        // Merging with Flowable.empty() adds no items; the merged stream completes when the
        // request does.
        Flowable.merge(buildCardRequest(refresh, userInfo), Flowable.empty())
            .subscribe(new ObserverCallback<Object>() {
                // Size of the latest list this subscription received; stays 0 when no list
                // arrives.
                public int count;
                @Override
                public void onNext(Object data) {
                    if (data != null) {
                        FriendListRealm list = (FriendListRealm) data;
                        // addData appends to the cards already shown, so pages stack up behind the
                        // current ones.
                        cardAdapterData.addData(list.getFriends());
                        count = list.getFriends().size();
                        // The touch helper is given the adapter's list after every page so it sees
                        // the new cards.
                        cardItemTouchHelper.setDataList(cardAdapterData.getData());
                        sgin_fail_tips.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String msg) {
                    loadingCards = false;
                    sgin_fail_tips.setVisibility(View.VISIBLE);
                }


                @Override
                public void onComplete() {
                    super.onComplete();
                    loadingCards = false;
                    loadingDialog.dismiss();
                    // Example: a first page of 15 cards moves the offset from 0 to 15 and hides
                    // the tip; a failed first request has become an empty stream, so count stays
                    // 0, the offset stays 0 and the tip is shown.
                    currentOffset += count;
                    if (currentOffset == 0) {
                        sgin_fail_tips.setVisibility(View.VISIBLE);
                    } else {
                        sgin_fail_tips.setVisibility(View.GONE);
                    }
                }
            });
    }

    private Flowable<FriendListRealm> buildCardRequest(boolean refresh, UserInfo userInfo) {
        // currentOffset is read when the request is built, so the request uses the offset as it
        // stood when loadCards ran.
        return ShareRepository
                .getFriendList("hot_2", userInfo.getGender(),
                        userInfo.getCity(), 0f, 0f, currentOffset, 0, 20,
                        refresh, false, 2, "")
                .onErrorResumeNext(new Function<Throwable, Publisher<FriendListRealm>>() {
                    @Override
                    public Publisher<FriendListRealm> apply(Throwable throwable) throws Exception {
                        // A failure becomes a toast plus an empty stream, so the subscriber
                        // completes without items instead of reaching onError.
                        ToastUtil.show(ErrorHandler.getErrorMessage(throwable));
                        return Flowable.empty();
                    }
                });
    }

    @OnClick({R.id.next, R.id.like})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // swipe the top card to the left
                cardAdapter.swipe(4);
                break;
            case R.id.like:
                // With no cards there is no user to chat with, so the click is ignored.
                if (cardAdapterData.getData().size() == 0) {
                    return;
                }
                // Index 0 is the top card; a P2P session is started through NimUIKit with that
                // card's user id.
                NimUIKit.startP2PSession(getActivity(), ((Friend) cardAdapterData.getData().get(0)).getUserId());
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        // getItem gives null for a position outside the data, and this guard keeps both actions
        // below from seeing it.
        Friend mFriendInfo = (Friend) adapter.getItem(position);
        if (mFriendInfo == null) {
            return;
        }
        BaseViewHolder tempView = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        switch (view.getId()) {
            case R.id.sgin_data: { // 进入详情页
                AppRouter.openUserDetail(getActivity(), mFriendInfo.getUserId());
                break;
            }
            case R.id.sgin_nolike: {// 显示更多操作
                // The report and block actions that follow act on the first card in the list, not
                // on the tapped position.
                showMoreActions();
                break;
            }
        }
    }
    private void showMoreActions() {
        // Two sheet items: the first leads to the reason list, the second to a block confirmation.
        new ActionSheetDialog(getContext())
                .build()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportReasons();
                    }
                })
                .addSheetItem("拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showBlacklistConfirm();
                    }
                })
                .show();
    }

    private void showReportReasons() {
        final ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(getActivity())
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A picked row reports with that reason's code; the dialog closes whether
                        // or not an item was found.
                        ReportReason reportReason = (ReportReason) adapter.getItem(which);
                        if (reportReason != null) {
                            reportUser(reportReason.code);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void reportUser(final int reportReason) {
        // Reports the first card's user with the chosen code; only a toast shows the result and
        // the card list is left as is.
        ShareRepository.report(((Friend) cardAdapterData.getData().get(0)).getUserId(), reportReason).subscribe(new ApiCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult data) {
                ToastUtil.showRes(com.jpushlib.R.string.tip_off_success);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showRes(com.jpushlib.R.string.tip_off_failed);
            }
        });
    }

    private void showBlacklistConfirm() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        blockUser();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void blockUser() {
        // Blocks the first card's user; the outcome shows only as a toast and no card is removed
        // here.
        ShareRepository.addToBlackList(((Friend) cardAdapterData.getData().get(0)).getUserId()).subscribe(new ApiCallback<UploadResult>() {

            @Override
            public void onSuccess(UploadResult data) {
                ToastUtil.show("加入黑名单成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show("加入黑名单失败");
            }
        });
    }
}
