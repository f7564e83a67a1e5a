/*
 * Fills a friend-profile header from a UserInfo. The constructor inflates the layout into this
 * FrameLayout and binds its views. bindUserInfo then writes the basic text fields and passes the
 * label, medal, VIP and album data to the show methods, each of which builds its own RecyclerView
 * grid or strip. userId and isMe are stored by bindUserInfo and read by the click listeners when
 * tapped. showGifts is separate and called by the owner when gift data is ready. showLabels, and
 * showAlbum for the viewer's own album, insert entries into the lists they receive rather than
 * into copies.
 */
package com.caldemex.chat.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldemex.chat.AppRouter;
import com.caldemex.chat.module.home.adapter.MedalAdapter;
import com.caldemex.chat.module.home.adapter.PhotoAdapter;
import com.caldemex.chat.module.mine.ManagePhotoActivity;
import com.caldemex.chat.module.mine.PhotoViewActivity;
import com.jpushlib.R;
import com.pingan.baselibs.utils.JsonUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.api.ProfileRepository;
import com.dalretec.modellib.data.model.Album_Photo;
import com.dalretec.modellib.data.model.LabelInfo;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_VipList;
import com.dalretec.modellib.net.callback.ApiCallback;
import com.dalretec.modellib.util.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoView extends FrameLayout {
    @BindView(cn.dxckj.welsatec.R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(cn.dxckj.welsatec.R.id.tv_id)
    TextView tvId;
    @BindView(cn.dxckj.welsatec.R.id.tv_city)
    TextView tv_city;
    @BindView(cn.dxckj.welsatec.R.id.tv_signature)
    TextView tvSignature;
    @BindView(cn.dxckj.welsatec.R.id.tv_vip)
    TextView tvVip;
    @BindView(cn.dxckj.welsatec.R.id.medal_title)
    TextView medalTitle;
    @BindView(cn.dxckj.welsatec.R.id.medal_subtitle)
    TextView medalSubtitle;
    @BindView(cn.dxckj.welsatec.R.id.rv_medals)
    RecyclerView rvMedals;
    @BindView(cn.dxckj.welsatec.R.id.ll_medal)
    LinearLayout ll_medal;
    @BindView(cn.dxckj.welsatec.R.id.rv_label)
    RecyclerView rv_label;
    @BindView(cn.dxckj.welsatec.R.id.rv_vip_info)
    RecyclerView rv_vip_info;
    @BindView(cn.dxckj.welsatec.R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(cn.dxckj.welsatec.R.id.ll_album)
    LinearLayout ll_album;
    /**
     * Set by bindUserInfo; showLabels reads the ID, gender and age from it, so it must be set
     * before showLabels runs.
     */
    UserInfo userInfo;
    @BindView(cn.dxckj.welsatec.R.id.tv_gift_sum)
    TextView tvGiftSum;
    @BindView(cn.dxckj.welsatec.R.id.tv_num_photo)
    TextView tv_num_photo;
    @BindView(cn.dxckj.welsatec.R.id.gift_subtitle)
    TextView gift_subtitle;

    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;
    private Activity activity;
    /**
     * Cached from the bound user so the medal click handlers build their page address from it when
     * tapped.
     */
    private String userId;
    /**
     * True when the profile shown is the viewer's own; it adds an extra leading album tile and
     * routes a tap on that tile to photo management.
     */
    private boolean isMe;

    public FriendInfoView(Activity activity) {
        super(activity);
        this.activity = activity;
        bindViews();
    }

    /**
     * Inflating with this as root attaches the layout directly to the view, so ButterKnife finds
     * every bound id under it. When no system init info is cached yet, a profile refresh is
     * started; only an empty error handler is supplied, so a failure is silent.
     */
    private void bindViews() {
        View subview = LayoutInflater.from(activity).inflate(cn.dxckj.welsatec.R.layout.include_friend_head_bottom, this);
        ButterKnife.bind(this, subview);
        if (ConfigManager.getInstance().getSysInitInfo() == null) {
            ProfileRepository.refreshProfile().subscribe(new ApiCallback<SysInitInfo>() {
                @Override
                public void onError(String errorMsg) {

                }
            });
        }
    }

    /**
     * Stops with a toast when user is null, before any view is touched. Gender code 1 maps to the
     * male string and any other value to female, so gender 1 and age 25 shows the male text, then
     * 25 and the age suffix. An empty city falls back to a fixed placeholder text.
     */
    public void bindUserInfo(UserInfo user, boolean isMe) {
        this.userInfo = user;
        if (userInfo == null) {
            ToastUtil.show("初始化信息出错，请返回重试");
            return;
        }
        userId = user.getUserId();

        this.isMe = isMe;
        tvGenderAge.setText(String.format("%s %s岁", user.getGender() == 1 ? male : female, user.getAge()));
        tvId.setText(user.getUserId());
        tv_city.setText(TextUtils.isEmpty(user.getCity()) ? "火星" : user.getCity());
        tvSignature.setText(user.getSignText());
        showLabels(user.getProfile());
        showMedals(user.getMedals());
        showVipList(user.getVipList());
        // Tapping the medal subtitle opens the same medals web page as a medal tap in showMedals,
        // keyed by the stored userId and titled with the medals title.
        medalSubtitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://api.example/user/medals.php?userid=" + userId;
                AppRouter.openWebPage(activity, url, user.getMedals().realmGet$title(), true);
            }
        });
        // Without an album the method ends here, leaving the album section at its layout default.
        if (userInfo.getAlbumPhoto()==null){
            return;
        }
        showAlbum(user.getAlbumPhoto());
    }

    /**
     * Prepends account, gender and age rows. Each is inserted at index 0 in reverse order, so they
     * end up as ID, gender, age ahead of the user's own labels. The rows go into the profile list
     * itself, so the list held by the UserInfo grows by three on each call. Labels are laid out
     * two per row.
     */
    private void showLabels(List<LabelInfo> hobbies) {
        LabelInfo info = new LabelInfo();
        info.setName("账号");
        info.setValue(userInfo.getUserId());

        LabelInfo info2 = new LabelInfo();
        info2.setName("性别");
        info2.setValue(userInfo.getGender() == 1 ? male : female);

        LabelInfo info3 = new LabelInfo();
        info3.setName("年龄");
        info3.setValue(userInfo.getAge() + "岁");

        hobbies.add(0, info3);
        hobbies.add(0, info2);
        hobbies.add(0, info);
        if (!hobbies.isEmpty()) {
            GridLayoutManager hobbyLayout = new GridLayoutManager(getContext(), 2);
            rv_label.setLayoutManager(hobbyLayout);
            LabelInfoAdapter adapter = new LabelInfoAdapter();
            adapter.setNewData(hobbies);
            rv_label.setAdapter(adapter);
        }
    }

    /**
     * A null or empty VIP list leaves the grid without an adapter; otherwise entries are laid out
     * two per row.
     */
    private void showVipList(List<UserInfo_VipList> vipList) {
        if (vipList != null && !vipList.isEmpty()) {
            GridLayoutManager hobbyLayout = new GridLayoutManager(getContext(), 2);
            rv_vip_info.setLayoutManager(hobbyLayout);
            VipListAdapter adapter = new VipListAdapter();
            adapter.setNewData(vipList);
            rv_vip_info.setAdapter(adapter);
        }
    }

    /**
     * Requires both the album and its photo list; if either is null the section is left untouched.
     */
    private void showAlbum(Album_Photo album) {
        if (album==null ||album.getPhotoList()==null){
            return;
        }

        // The count is written before the placeholder tile is added, so it covers real photos
        // only: three photos display 3 even when the viewer's own album shows four tiles.
        tv_num_photo.setText(String.format("%s张",album.getPhotoList().size()));
        if (isMe) {
            // The blank Plist becomes tile 0 of the viewer's own album. Because it goes into the
            // album's own list, that list is never empty here, so the section stays visible even
            // for an empty own album.
            album.getPhotoList().add(0, new Plist());
        }
        if (album.getPhotoList().isEmpty()) {
            ll_album.setVisibility(GONE);
        } else {
            ll_album.setVisibility(VISIBLE);
            LinearLayoutManager visitLayoutM = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            rv_photo.setLayoutManager(visitLayoutM);

            PhotoAdapter photoAdapter = new PhotoAdapter();
            photoAdapter.setNewData(album.getPhotoList());
            rv_photo.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only entries with a non-empty src are passed on, which drops the blank
                    // leading tile before the list is serialized to JSON.
                    List<Plist> dataList = new ArrayList<>();
                    for (int i = 0; i < album.getPhotoList().size(); i++) {
                        if (!TextUtils.isEmpty(album.getPhotoList().get(i).realmGet$src())) {
                            dataList.add(album.getPhotoList().get(i));
                        }
                    }
                    // Tile 0 of the viewer's own album opens photo management with the filtered
                    // list. Every other tap opens the photo viewer with the tapped adapter
                    // position, the isMe flag and the same list.
                    if (isMe && position == 0) {
                        AppRouter.launchActivity(activity, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(dataList));
                    } else {
                        Intent intent = new Intent(activity, PhotoViewActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("position", position);
                        intent.putExtra("isMe", isMe);
                        intent.putExtra("dataList", JsonUtil.toJson(dataList));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Only reveals the gift subtitle and makes it open the gift list with the given gifts; nothing
     * here fills in the gift count.
     */
    public void showGifts(List<MyGift> gifts) {
        gift_subtitle.setVisibility(VISIBLE);
        gift_subtitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.openGiftList(activity, gifts);
            }
        });
    }

    /**
     * A null medals info returns before the section is made visible. The title joins name and
     * total, so title Medals with total 5 reads Medals(5). With no medal entries the title still
     * shows, but no grid is built.
     */
    private void showMedals(MedalsInfo medalsInfo) {
        if (medalsInfo == null) return;

        ll_medal.setVisibility(VISIBLE);
        medalTitle.setText(medalsInfo.realmGet$title() + String.format("(%s)", medalsInfo.realmGet$total()));
        List medals = medalsInfo.getMedalList();
        if (medals == null || medals.isEmpty()) return;

        GridLayoutManager mGrideLayoutManager = new GridLayoutManager(activity, 4);
        // Nested scrolling is turned off so the enclosing scroll view alone scrolls this
        // four-column grid. The grid is also made non-focusable so it does not take focus while it
        // lays out.
        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(mGrideLayoutManager);
        MedalAdapter adapter = new MedalAdapter();
        adapter.setNewData(medals);
        rvMedals.setAdapter(adapter);
        rvMedals.setFocusable(false);
        // Every medal opens the same page, whichever one was tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = "https://api.example/user/medals.php?userid=" + userId;
                AppRouter.openWebPage(activity, url, medalsInfo.realmGet$title(), true);
            }
        });
    }

}
