/*
 * The same quantity picker as the bottom-end variant, but pinned to the top of the screen and
 * pushed down 80 dp. init first adjusts the dialog window, then wires the RecyclerView and
 * adapter. A tap sends code 2 with the quantity in the "data" extra and dismisses the dialog, and
 * every dismissal also sends code 3. SendGiftDialog opens this variant and handles both codes.
 */
package com.netease.nim.uikit.business.wishgift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseDialog;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.GiftNumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftShop_NumDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv_list;
    private GiftNumAdapter numAdapter;

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp(220.0F);
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_gift_shop_num;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected void init() {
        // With Gravity.TOP from getGravity, the window's y attribute moves it down from the top
        // edge, here by 80 dp converted to pixels.
        Window window = getDialog().getWindow();//得到对话框的窗口．
        WindowManager.LayoutParams wl = window.getAttributes();
        // requireNonNull throws at once if the fragment has no context, rather than passing null
        // into the conversion.
        wl.y = ScreenUtil.dp(Objects.requireNonNull(getContext()), 80.0F);// 窗口距离顶部的距离
        window.setAttributes(wl);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_list = getView().findViewById(R.id.rv_list);
        rv_list.setLayoutManager(layoutManager);
        numAdapter = new GiftNumAdapter();
        numAdapter.setOnItemClickListener(this);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(numAdapter);
        List<GiftNumInfo> list = getListData();
        numAdapter.setNewData(list);
    }

    private List<GiftNumInfo> getListData() {
        List<GiftNumInfo> list = new ArrayList<>();
        // -1 marks the entry that asks for a custom amount; SendGiftDialog reopens this picker
        // when it receives -1.
        list.add(new GiftNumInfo(-1, "其他数量","输入数量"));
        list.add(new GiftNumInfo(9999, "送9999个","天长地久"));
        list.add(new GiftNumInfo(3344, "送3344个","生生世世"));
        list.add(new GiftNumInfo(1314, "送1314个","一生一世"));
        list.add(new GiftNumInfo(520, "送520个","我爱你"));
        list.add(new GiftNumInfo(188, "送188个","要抱抱"));
        list.add(new GiftNumInfo(66, "送66个",""));
        list.add(new GiftNumInfo(30, "送30个",""));
        list.add(new GiftNumInfo(10, "送10个",""));
        list.add(new GiftNumInfo(1, "送1个",""));
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter != null) {
            GiftNumInfo giftNumInfo = (GiftNumInfo) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("data", giftNumInfo.num);
            resultListener.onDialogResult(2, intent.putExtra("data", giftNumInfo.num));
            // The dismissal after a pick triggers onDismiss, so the listener receives code 3 right
            // after code 2.
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null) {
            // Also sent when the dialog closes without a pick; SendGiftDialog only deselects its
            // quantity row on code 3.
            resultListener.onDialogResult(3, new Intent());
        }
    }
}
