/*
 * Stand-in for NetEase's NIM UI kit (com.netease.nim.uikit): see com.netease.nim.uikit.impl.NimUIKitImpl.
 */
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/** The kit's fragment: it knows when it is destroyed and may take the back key. */
public abstract class TFragment extends Fragment {

    private boolean destroyed;

    /** True when the fragment used the back key. */
    public boolean onBackPressed() {
        return false;
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
