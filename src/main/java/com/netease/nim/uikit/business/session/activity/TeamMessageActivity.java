package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * The room (team) chat screen: NewTeamMessageFragment, given this screen's extras ("account" the
 * room, "type", "anchor") as its arguments, titled with the room's (team's) name. SessionHelper
 * and NimUIKit.startTeamSession open it.
 */
public class TeamMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String teamId, IMMessage anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class)
                .putExtra("account", teamId)
                .putExtra("type", SessionTypeEnum.Team)
                .putExtra("anchor", anchor)
                .putExtra("customization", NimUIKitImpl.getCommonTeamSessionCustomization());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(getIntent().getStringExtra("account"));
        setTitle(team == null ? getIntent().getStringExtra("account") : team.getName());
    }

    @Override
    protected TFragment fragment() {
        return new NewTeamMessageFragment();
    }
}
