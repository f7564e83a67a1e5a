/*
 * Lets the user greet a batch of users from one dialog. init sizes a background view to the grid's
 * row count, wires the grid adapter and the close and settings taps, then fillData loads users and
 * greeting texts from info. Tapping a cell's check icon flips that user's unChecked flag in the
 * adapter data, so the send loop reads the current state from there. The presenter created in init
 * can also push a MessageList through showResult, which replaces the same two parts as fillData.
 * On dismissal the presenter is detached and result code 10 goes to any listener, whichever
 * control closed the dialog.
 */
package com.caldemex.chat.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.adapter.GreetUserAdapter;
import com.caldemex.chat.contract.ResultView;
import com.caldemex.chat.presenter.CustomMessagePresenter;
import com.caldemex.chat.tag.LinkRouter;
import com.caldemex.chat.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.MessageItem;
import com.dalretec.modellib.data.model.MessageList;

import java.util.List;

/**
 * Shows a 3-column grid of users and a spinner of greeting texts; the greet button sends the
 * selected text to every user still checked. setInfo must be called before the dialog is shown,
 * because init reads info without a null check.
 */
public class GreetDialog extends BaseDialog implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ResultView {

    @BindView(R.id.sp_content)
    Spinner sp_content;
    @BindView(R.id.rv_greet)
    RecyclerView rv_greet;
    @BindView(R.id.btn_greet)
    Button btn_greet;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.v_bg)
    View v_bg;

    /**
     * Created in init; the greet loop reads its data as the list of users to message.
     */
    private GreetUserAdapter adapter;
    /**
     * Supplied by setInfo; its list fills the grid and its sendMessage fills the spinner.
     */
    private MessageList info;
    /**
     * Created in init with this dialog as its ResultView, and detached in onDismiss.
     */
    private CustomMessagePresenter presenter;

    @Override
    protected int getDialogWidth() {
        // Screen width minus 50dp.
        return ScreenUtil.screenWidth - ScreenUtil.dp2px(50f);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_greet;
    }

    @Override
    protected void init() {
        presenter = new CustomMessagePresenter(this);

        // Gives v_bg 120dp per grid row, rounding the row count up: 7 users give 7/3 = 2 full rows
        // plus 1 partial row, so 3 × 120dp; 6 users give exactly 2 rows; no users give height 0.
        ViewGroup.LayoutParams vp = v_bg.getLayoutParams();
        int count = info.list == null ? 0 : info.list.size();
        int extraRow = count % 3 == 0 ? 0 : 1;
        vp.height = (count / 3 + extraRow) * ScreenUtil.dp2px(120f);
        v_bg.setLayoutParams(vp);

        adapter = new GreetUserAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        rv_greet.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_greet.setAdapter(adapter);
        // Adds 10dp spacing for the 3-column grid, matching the span count given to the layout
        // manager.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, ScreenUtil.dp2px(10f), true);
        rv_greet.addItemDecoration(gridSpacingItemDecoration);

        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy settings page in a web view titled with the private_settings
                // string.
                AppRouter.openWebView(getActivity(), "https://app.example/setting/setprivacy.php", getString(R.string.private_settings), true);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs last, so the adapter and the click listeners exist before data is pushed in.
        fillData();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int strId) {

    }

    /**
     * Presenter callback. A null list or a null sendMessage leaves the current grid or spinner
     * contents as they are.
     */
    @Override
    public void showResult(MessageList messageList) {
        if (messageList == null) {
            return;
        }

        if (messageList.list != null) {
            adapter.setNewData(messageList.list);
        }
        if (messageList.sendMessage != null) {
            ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner_greet, messageList.sendMessage);
            sp_content.setAdapter(spinnerAdapter);
        }

    }

    public GreetDialog setInfo(MessageList info) {
        this.info = info;
        return this;
    }

    private void fillData() {
        if (info == null) {
            return;
        }

        // Each part is set only when present. A missing list leaves the grid empty. A missing
        // sendMessage leaves the spinner without a selection, so the greet loop sends nothing.
        if (info.list != null) {
            adapter.setNewData(info.list);
        }

        if (info.sendMessage != null) {
            ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner_greet, info.sendMessage);
            sp_content.setAdapter(spinnerAdapter);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MessageItem messageItem = (MessageItem) adapter.getItem(position);
        if (messageItem == null) {
            return;
        }

        // Only the check icon toggles selection, and a user is greeted unless unChecked is true.
        // setData re-binds just that position so the icon shows the new state.
        if (view.getId() == R.id.iv_check) {
            messageItem.unChecked = !messageItem.unChecked;
            adapter.setData(position, messageItem);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageItem messageItem = (MessageItem) adapter.getItem(position);
        if (messageItem == null) {
            return;
        }

        // A non-empty target link takes priority over opening the user's profile; with neither,
        // the tap does nothing.
        if (!TextUtils.isEmpty(messageItem.target)) {
            LinkRouter.open(getActivity(), messageItem.target);
        } else if (messageItem.userInfo != null) {
            AppRouter.openProfile(getActivity(), messageItem.userInfo.userId);
        }
    }

    @OnClick({R.id.btn_greet, R.id.tv_next})
    public void onClick(View view) {
        // Ignores taps after dismissal and rapid repeats, on top of the debouncing listener that
        // the binding installs.
        if (dismissed || DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_greet:
                List<MessageItem> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Skips unchecked items, items without userInfo, and all items when no spinner
                    // text is selected. Each remaining user gets a separate message with the same
                    // spinner text.
                    if (!list.get(i).unChecked && list.get(i).userInfo != null && sp_content.getSelectedItem() != null) {
                        // Every greeting carries the fixed text_ext value and the spinner's
                        // current text as msg. Example: three users with the second unChecked give
                        // two sendCustomMessage calls, one per remaining userId.
                        CommonTextMsg msg = new CommonTextMsg();
                        msg.text_ext = "say_hello";
                        msg.msg = sp_content.getSelectedItem().toString();
                        presenter.sendCustomMessage(list.get(i).userInfo.userId, msg);
                    }
                }
                // Dismisses right after the loop, without waiting for showResult or onTipMsg.
                dismiss();
                break;
            case R.id.tv_next:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Detaches the presenter before reporting result 10, then lets the base class finish the
        // dismissal.
        presenter.detachView();
        if (resultListener != null) {
            resultListener.onDialogResult(10, null);
        }
        super.onDismiss(dialog);
    }
}
