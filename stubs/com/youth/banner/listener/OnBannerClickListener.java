// Stand-in for Banner 1.4 (com.youth.banner), which no registry serves: tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position counts from 1. */
    void OnBannerClick(int position);
}
