/*
 * Builds one join banner for a user, with a nickname, a level icon, an action text chosen by type
 * and a background chosen by level. Gender 1 ranks the user by wealth, and any other gender by
 * charm. That level sets both the icon key, looked up in the icon entries stored in the default
 * Realm, and the background drawable. The banner is measured when it is created so that
 * JoinRoomAnimView can read its width through getViewWidth before layout.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.custommsg.msg.UserInfo;
import com.pingan.baselibs.utils.image.ImageLoader2;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;

import io.realm.Realm;

import java.util.List;

public class JoinRoomItem extends FrameLayout {


    private RelativeLayout rl_join_item;
    private TextView tv_nick, tv_content;
    private ImageView iv_label;
    private View view;
    private UserInfo userInfo;

    public JoinRoomItem(Context context, UserInfo userInfo, int type) {
        super(context);
        this.type = type;
        this.userInfo = userInfo;
        view = LayoutInflater.from(context).inflate(R.layout.item_join_room, this);
        initView();
    }

    private void initView() {
        this.iv_label = view.findViewById(R.id.iv_label);
        this.tv_nick = view.findViewById(R.id.tv_nick);
        this.tv_content = view.findViewById(R.id.tv_content);
        this.rl_join_item = view.findViewById(R.id.rl_join_item);
        // With no user, the views are found but left empty and the banner is never measured, so
        // getViewWidth returns 0.
        if (userInfo == null) {
            return;
        }
        initData();

    }

    private void initData() {
        IconImage iconImage;
        List<IconEntry> iconEntries = getIcons();
        String key;
        int value;
        // For gender 1 with wealth "12", the key is "wealth_12" and the level is 12. An empty
        // string gives level 0, and a non-numeric string makes parseInt throw
        // NumberFormatException.
        if (userInfo.gender == 1) {
            key = String.format("wealth_%s", userInfo.wealth);
            value = TextUtils.isEmpty(userInfo.wealth) ? 0 : Integer.parseInt(userInfo.wealth);
        } else {
            key = String.format("charm_%s", userInfo.charm);
            value = TextUtils.isEmpty(userInfo.charm) ? 0 : Integer.parseInt(userInfo.charm);
        }
        iconImage = getIcon(iconEntries, key);
        // When no entry matches, the label image is left unset.
        if (iconImage != null)
            ImageLoader2.loadIcon(iconImage.url, iv_label);

        tv_nick.setText(userInfo.nickname);
        tv_content.setText(type == JoinRoomAnimView.LIVE_TYPE ? "进入直播间" : "进入大厅");

        //设置背景
        int bgId = getBgRes(value);
        rl_join_item.setBackgroundResource(bgId);
        rl_join_item.setPadding(0, 0, 0, 0);

        // Unspecified specs let the banner take its natural size, and that measured width is what
        // getViewWidth reports.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        rl_join_item.measure(w, h);//先测量才有效果

    }


    /**
     * Levels above 25 get the top background, 11 to 25 the middle one, and everything else,
     * including 0 and negatives, the lowest; e.g. level 12 picks bg_join_anim_11_25.
     */
    private int getBgRes(int level) {
        int bgId;
        if (level > 25) {
            bgId = R.drawable.bg_join_anim_26;
        } else if (level <= 25 && level > 10) {
            bgId = R.drawable.bg_join_anim_11_25;
        } else {
            bgId = R.drawable.bg_join_anim_6_10;
        }
        return bgId;
    }

    private List<IconEntry> getIcons() {
        // copyFromRealm detaches the record so its icon list stays readable after this Realm
        // instance is closed below. The result is null when there is no SysInitInfo or its config
        // is null.
        Realm realmCtx = Realm.getDefaultInstance();
        SysInitInfo sysInitInfo = realmCtx.where(SysInitInfo.class).findFirst();
        List<IconEntry> iconEntries = null;
        if (sysInitInfo != null && (sysInitInfo = realmCtx.copyFromRealm(sysInitInfo)).config != null) {
            iconEntries = sysInitInfo.getIcons();
        }
        realmCtx.close();
        return iconEntries;
    }


    /**
     * Returns the value of the first entry whose key equals the given key, or null for an empty
     * key, a null list or no match.
     */
    private IconImage getIcon(List<IconEntry> iconEntries, String key) {
        if (TextUtils.isEmpty(key) || iconEntries == null) {
            return null;
        }

        for (int i = 0; i < iconEntries.size(); i++) {
            if (key.equals(iconEntries.get(i).key)) {
                return iconEntries.get(i).value;
            }
        }
        return null;
    }

    private int type;

    public int getViewWidth() {
        return rl_join_item.getMeasuredWidth();
    }
}
