/*
 * Runs a paged gift store. A presenter supplies gift categories, and each category becomes one
 * GiftShopPageItemView page with its own tab title; the presenter also supplies the coin balance.
 * Picking a gift opens a SendGiftDialog seeded with the scene, the chosen recipient and the
 * running combo state. The dialog's listener callbacks write that state back into lastComboGift
 * and combo, so the next dialog can continue the combo. After a send, the balance is re-read from
 * BalanceManager and the gift animation plays on the global overlay, while a page listener keeps
 * the tab title sizes in step with the selected page.
 */
package com.caldemex.chat.module;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dxckj.welsatec.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvitor.common.module.mine.ChargeCoinActivity;
import com.caldemex.chat.contract.MessageView;
import com.caldemex.chat.dialog.gift.GiftShopPageItemView;
import com.caldemex.chat.presenter.MsgUserPresenter;
import com.netease.nim.uikit.business.wishgift.SendGiftDialog;
import com.netease.nim.uikit.mochat.GiftShopListener;
import com.netease.nim.uikit.mochat.GlobalAnimView;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.dalretec.modellib.api.BalanceManager;
import com.dalretec.modellib.api.UserRepository;
import com.dalretec.modellib.data.model.ExchangeRuleRealm;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftShopActivity extends BaseActivity implements MessageView, GiftShopPageItemView.OnGiftSelectListener{
    @BindView(com.jpushlib.R.id.pager)
    ViewPager pager;
    @BindView(R.id.tl_tab)
    SlidingTabLayout tl_tab;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.v_glob_anim)
    GlobalAnimView globalAnimView;

    private ViewPagerAdapter pagerAdapter;
    private MsgUserPresenter presenter;
    /**
     * Recipient read from EXTRA_CHOSE_USER; when it is null, no send animation is played.
     */
    private MsgUserInfo chosenUser;
    /**
     * Scene string handed to the presenter and to each SendGiftDialog; "store" holds until init
     * reads EXTRA_SCENE, and because getStringExtra returns null for a missing extra, an absent
     * extra leaves this null.
     */
    private String scene = "store";
    /**
     * Combo count handed to the next dialog; it goes back to 1 whenever the combo chain breaks.
     */
    private int combo = 1;
    /**
     * Gift message of the ongoing combo, kept between dialogs, or null when no combo is running.
     */
    private GiftChatMsg lastComboGift;
    public static final String EXTRA_SCENE = "scene";
    public static final String EXTRA_CHOSE_USER = "choseUser";

    @Override
    public void initView() {
        presenter = new MsgUserPresenter(this);
        // The presenter answers through this MessageView's showContacts (categories) and showRoom
        // (balance).
        presenter.loadUserAndFriends(scene);
        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void init() {
        tv_left.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back, 0, 0 ,0);
        // The extra is cast without a check, so it must be a MsgUserInfo or absent.
        chosenUser = (MsgUserInfo) getIntent().getSerializableExtra(EXTRA_CHOSE_USER);
        scene = getIntent().getStringExtra(EXTRA_SCENE);
        updateTabTextSize(0);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reapplies the sizes for the tab the layout reports as current, since setting the
        // listener does not fire onPageSelected by itself.
        updateTabTextSize(tl_tab.getCurrentTab());
    }

    /**
     * Sets the selected tab title to 16 and every other title to 14 (TextView.setTextSize takes
     * sp); with three pages and tab 1 the sizes become 14, 16, 14. Only as many titles as the
     * adapter has pages are touched.
     */
    private void updateTabTextSize(int tab){
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab_title = tl_tab.getTitleView(i);
            if (tab == i) {
                tab_title.setTextSize(16);
            } else {
                tab_title.setTextSize(14);
            }
        }
    }

    @Override
    public void showContacts(List<GiftCategory> data) {
        // Null or empty data leaves the existing pages as they are.
        if(data != null && !data.isEmpty()) {
            List<View> viewList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                GiftShopPageItemView itemView = new GiftShopPageItemView(this);
                GiftCategory category = data.get(i);
                // The loop index becomes the page's position, which comes back as pagerPosition in
                // onGiftSelected.
                itemView.setData(category.giftList, i);
                itemView.setSelectListener(this);
                viewList.add(itemView);
                titleList.add(category.categoryName);
            }
            pagerAdapter.setData(viewList, titleList);
            // Attached after the adapter holds the pages so the tab layout can take its titles
            // from it.
            tl_tab.setViewPager(pager);
            updateTabTextSize(tl_tab.getCurrentTab());
            // Forces the first tab into its selected appearance after the tabs are rebuilt.
            tl_tab.onPageSelected(0);
        }
    }

    @Override
    public void showMsgUsers(List<MsgUserInfo> msgUsers) {

    }

    @Override
    public void showRoom(ExchangeRuleRealm data) {
        if(data != null) {
            // The gold value is formatted into the coin string; a null result keeps the old text.
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(data.getGold())));
        }
    }

    @Override
    public void showMessage(String tip) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int msgId) {

    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @OnClick({R.id.btn_send, R.id.tv_left})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_send:
                // The btn_send id opens the coin top-up screen; CLEAR_TOP brings an existing
                // instance forward instead of stacking another.
                startActivity(new Intent(this, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.tv_left:
                finish();
                break;

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_gift_shop;
    }

    @Override
    public void onGiftSelected(Gift gift, int position, int pagerPosition) {
        // A different gift ends the current combo
        if(lastComboGift != null && !lastComboGift.info.gift.getGiftId().equals(gift.getGiftId())){
            lastComboGift = null;
            combo = 1;
        }
        // The dialog receives the current lastComboGift and combo, so selecting the same gift
        // again continues the count.
        SendGiftDialog dialog = new SendGiftDialog().setGift(gift).setScene(scene).setChoseUser(chosenUser).setLastComboGift(lastComboGift).setCombo(combo);
        dialog.setGiftShopListener(new GiftShopListener() {
            @Override
            public void onGiftDismiss(GiftChatMsg comboGift) {
                // Closing the dialog keeps its last message as the combo base, even when that
                // message is null.
                lastComboGift = comboGift;
            }

            @Override
            public void onSendGiftMsg(GiftChatMsg comboGift) {
                // If the stored gift matches the sent one, the message's multi_amount becomes the
                // next combo; a different gift resets it. Example: the previous gift was A and a
                // new A message carries multi_amount 3, so combo becomes 3.
                if(lastComboGift != null){
                    if(lastComboGift.info.gift.getGiftId().equals(comboGift.info.gift.getGiftId())){
                        lastComboGift = comboGift;
                        combo = comboGift.multi_amount;
                    }else{
                        lastComboGift = null;
                        combo = 1;
                    }
                }
                String amount = comboGift.info.gift.getAnimType();
                // Only an animation type of "multi" keeps the combo alive; any other type clears
                // it, even after the block above set it. When lastComboGift was null, a "multi"
                // gift is stored but combo keeps its current value.
                if(amount.equals("multi")){
                    lastComboGift = comboGift;
                }else{
                    lastComboGift = null;
                    combo = 1;
                }
                UserInfo userInfo = UserRepository.getUserInfo();
                // The balance is read from local state after the send rather than through the
                // presenter.
                ExchangeRuleRealm data = BalanceManager.getAccountInfo();
                if (data != null) {
                    tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(data.getGold())));
                }
                if(comboGift != null && chosenUser != null && userInfo != null) {
                    // Compares the current user's id with the message sender to decide whose
                    // nickname to show.
                    boolean isSelf = userInfo.getUserId().equals(comboGift.info.from);
                    // Without a recipient profile the animation is skipped entirely.
                    if (comboGift.info.toUserInfo == null) return;
                    if (comboGift.info.fromUserInfo == null) {
                        MsgUserInfo sendUsr = new MsgUserInfo();
                        // When the current user sent it, the current user's own nickname is used.
                        // Otherwise the chosen user's nickname is used.
                        sendUsr.nickname = isSelf ? userInfo.getNickname() : chosenUser.nickname;
                        comboGift.info.fromUserInfo = sendUsr;
                    }
                    globalAnimView.showGiftAnim(comboGift);
                }
            }

            @Override
            public int getSpend() {
                return 0;
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }


}
