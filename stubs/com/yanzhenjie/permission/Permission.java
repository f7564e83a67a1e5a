// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission): the served 2.0.0-rc12 names the old
// support library (android.support.v4.app.Fragment) in its public API and does not compile against androidx.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {

    /** The names the user knows the permissions by, one per group. */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> textList = new ArrayList<>();
        for (String permission : permissions) {
            String text;
            if (Manifest.permission.CAMERA.equals(permission)) {
                text = "相机";
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                text = "麦克风";
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                text = "存储";
            } else {
                text = permission.substring(permission.lastIndexOf('.') + 1);
            }
            if (!textList.contains(text)) {
                textList.add(text);
            }
        }
        return textList;
    }

    public static final class Group {
        public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
        public static final String[] MICROPHONE = new String[]{Manifest.permission.RECORD_AUDIO};
        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
