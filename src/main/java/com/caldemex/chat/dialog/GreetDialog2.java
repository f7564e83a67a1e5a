/*
 * Lists greeting phrases for one target user and sends the tapped phrase as a custom "say_hello"
 * text message. The static show methods serialise the profile and the phrase response to JSON
 * strings in the arguments. parseBundle turns them back into a Friend and an ApiResponse2, and
 * init binds the avatar, nickname and phrase list. onItemClick sends users with an unfinished
 * profile to CompleteInfoDialog; otherwise it notifies the host screen and hands the message to
 * CustomMessagePresenter, which is created in init and detached in onDismiss.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.adapter.GreetSbAdapter;
import com.caldemex.chat.contract.ResultView;
import com.caldemex.chat.module.home.FriendDetailsActivity;
import com.caldemex.chat.module.home.HomeListFragment;
import com.caldemex.chat.presenter.CustomMessagePresenter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.ApiResponse2;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.api.UserRepository;

public class GreetDialog2 extends BaseDialog implements BaseQuickAdapter.OnItemClickListener, ResultView {
    /**
     * Argument keys shared by the show methods and parseBundle, so both sides must use these same
     * constants.
     */
    interface BundleKeys {

        String DATA_KEY = "data";

        String TARGET_KEY = "target";

        String GREETSB_KEY = "greetsb";
    }

    private Friend friend;
    private String targetId;
    CustomMessagePresenter presenter;
    private RecyclerView recyclerView;
    private ImageView closeView;
    GreetSbAdapter adapter;
    private ApiResponse2 greetData;
    /**
     * Starts empty so the equals checks in onItemClick work even when no activity is attached.
     */
    private String activityName = "";

    private TextView nameView;

    @Override
    protected int getLayoutID() {
        return R.layout.greet_sb_dialog;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50);
    }

    @Override
    protected void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        if (null != bundle) {
            String data = bundle.getString(BundleKeys.DATA_KEY);
            String greetSb = bundle.getString(BundleKeys.GREETSB_KEY);
            String target = bundle.getString(BundleKeys.TARGET_KEY);
            friend = JsonUtil.fromJson(data, Friend.class);
            greetData = JsonUtil.fromJson(greetSb, ApiResponse2.class);
            targetId = target;
            // A failed profile parse or an absent target id aborts with a toast.
            if (friend == null || target == null) {
                ToastUtil.showToast("用户信息失败！");
                dismiss();
            }
        }
    }

    @Override
    protected void init() {
        View view = getView();
        adapter = new GreetSbAdapter();
        assert view != null;
        presenter = new CustomMessagePresenter(this);
        recyclerView = view.findViewById(R.id.greetsb_rl);
        closeView = view.findViewById(R.id.img_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);
        nameView = view.findViewById(R.id.tv_guard_name);
        adapter.setOnItemClickListener(this);
        RoundedImageView headView = view.findViewById(R.id.iv_guard_head);
        // Adapter rows follow the order of greetData.data.list, so a row position indexes straight
        // into that list in onItemClick.
        adapter.setNewData(greetData.data.list);
        if (!TextUtils.isEmpty(friend.getAvatar())) {
            ImageLoader2.load(friend.getAvatar(), headView);
        }
        nameView.setText(friend.getNickname());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void showResult(MessageList data) {
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int msgId) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Detached before super.onDismiss so the presenter stops reporting to this view once it
        // closes.
        presenter.detachView();
        super.onDismiss(dialog);
    }

    /**
     * The Friend is stored as JSON under DATA_KEY and read back as a Friend in parseBundle.
     */
    public static void showForFriend(FragmentActivity activity, Friend friend, String targetId, ApiResponse2 greetData) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.DATA_KEY, JsonUtil.toJson(friend));
        bundle.putString(BundleKeys.TARGET_KEY, targetId);
        bundle.putString(BundleKeys.GREETSB_KEY, JsonUtil.toJson(greetData));
        GreetDialog2 dialog = new GreetDialog2();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    public static void showForUser(FragmentActivity activity, UserInfo info, String targetId,
                                   ApiResponse2 greetData) {
        Bundle bundle = new Bundle();
        // The UserInfo goes under the same key and is later parsed as a Friend, so its JSON must
        // carry the avatar and nickname under the names Friend reads.
        bundle.putString(BundleKeys.DATA_KEY, JsonUtil.toJson(info));
        bundle.putString(BundleKeys.TARGET_KEY, targetId);
        bundle.putString(BundleKeys.GREETSB_KEY, JsonUtil.toJson(greetData));
        GreetDialog2 dialog = new GreetDialog2();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // A setInfo value of 1 routes to CompleteInfoDialog and sends nothing.
        if (UserRepository.getUserInfo().getSetInfo() == 1) {
            new CompleteInfoDialog().show(getFragmentManager(), null);
            dismiss();
            return;
        }

        if (getActivity() != null) {
            // The host activity's class name decides which screen, if any, is told about the
            // greeting below.
            activityName = getActivity().getLocalClassName();
        }

        if (activityName.equals("com.caldemex.chat.module.home.FriendDetailsActivity")) {
            FriendDetailsActivity.markGreeted();
        }
        if (activityName.equals("com.caldemex.chat.module.HomeActivity")) {
            HomeListFragment.enableGreet();
        }
        CommonTextMsg textMsg = new CommonTextMsg();
        // text_ext is set to "say_hello" and msg to the phrase at the tapped row. For example,
        // position 2 sends the third entry of greetData.data.list to targetId.
        textMsg.text_ext = "say_hello";
        textMsg.msg = greetData.data.list.get(position);
        presenter.sendCustomMessage(targetId, textMsg);
        // Dismissing here triggers onDismiss, which detaches the presenter, and the result
        // callbacks above do nothing.
        dismiss();
    }
}
