/*
 * Opens the user's panel screen through AppRouter.openMyPanel. It takes no parameters, so create
 * needs only the Activity.
 */
package com.caldemex.chat.tag.action;

import android.app.Activity;

import com.caldemex.chat.AppRouter;

public class PanelAction extends BaseAction2 {
    public static PanelAction create(Activity activity) {
        return new PanelAction(activity);
    }

    private PanelAction(Activity activity) {
        super(activity);
    }

    @Override
    public void perform() {
        AppRouter.openMyPanel(activity);
    }
}
