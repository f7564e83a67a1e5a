/*
 * Once the default permissions are granted, with the live_video_target string as the prompt text,
 * it calls AppRouter.startLiveVideo with the arguments 200 and 2. A denial has no follow-up here.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.AppRouter;
import com.jpushlib.R;
import com.pingan.baselibs.utils.PermissionUtils;

public class LiveVideoAction extends BaseAction2 {
    public static LiveVideoAction create(Activity activity) {
        return new LiveVideoAction(activity);
    }

    private LiveVideoAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        PermissionUtils.requestDefaultPermissions(activity, activity.getString(R.string.live_video_target), new PermissionUtils.SuccessCallback() {
            @Override
            public void onRequestSuccess() {
                AppRouter.startLiveVideo(activity, 200, 2);
            }
        });
    }
}
