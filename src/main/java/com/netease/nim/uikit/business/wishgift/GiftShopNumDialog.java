/*
 * Popup anchored at the bottom end, 220 dp wide, listing fixed gift quantities to pick from. init
 * wires a vertical RecyclerView to a GiftNumAdapter fed by getListData. A tap reports the chosen
 * quantity to the result listener with code 2 and closes the dialog. Every dismissal, including
 * the one after a tap, then reports code 3 with an empty intent, so a listener sees code 2
 * followed by code 3 for a pick.
 */
package com.netease.nim.uikit.business.wishgift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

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

public class GiftShopNumDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {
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
        return Gravity.END | Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        // The layout manager and adapter are attached before setNewData, so rows can be laid out
        // as soon as the list arrives.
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
        // Entry -1 is the open-ended "other quantity" choice, and its number is passed back
        // unchanged for the caller to interpret. The remaining entries run from largest to
        // smallest, and the smaller amounts have empty descriptions.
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
            // position indexes the adapter's data, which is the list from getListData, so the
            // quantity read here matches the tapped row. Receivers read it from the int extra
            // named "data".
            GiftNumInfo giftNumInfo = (GiftNumInfo) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("data", giftNumInfo.num);
            resultListener.onDialogResult(2, intent.putExtra("data", giftNumInfo.num));
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, with or without a pick, so receiving code 3 alone does not
        // mean nothing was chosen.
        if (resultListener != null) {
            resultListener.onDialogResult(3, new Intent());
        }
    }
}
