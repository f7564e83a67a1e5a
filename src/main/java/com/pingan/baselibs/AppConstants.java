package com.pingan.baselibs;

import java.io.File;

public class AppConstants {

    /**
     * Where gift animation packages are unpacked, one sub-directory (the gift's animDir) each.
     */
    public static final String GIFT_ANIM_DIR = new File(AppContext.getContext().getFilesDir(), "gift_anim").getPath();
}
