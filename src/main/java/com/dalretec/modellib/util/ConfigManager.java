package com.dalretec.modellib.util;

import com.dalretec.modellib.data.database.UserCache;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.IconImage;
import com.dalretec.modellib.data.model.SysInitInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The icons of the sys-init config by key, kept from the last SysInitInfo.getIcons() call.
 */
public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    private final Map<String, IconImage> icons = new HashMap<>();

    public static ConfigManager getInstance() {
        return instance;
    }

    public synchronized void setIcons(List<IconEntry> entries) {
        if (entries == null) {
            return;
        }
        icons.clear();
        for (IconEntry entry : entries) {
            icons.put(entry.key, entry.value);
        }
    }

    public synchronized IconImage getIcon(String key) {
        return icons.get(key);
    }

    public IconImage getIconImage(String key) {
        return getIcon(key);
    }

    /** The stored sys-init config, or null before one has been saved. */
    public SysInitInfo getSysInitInfo() {
        return UserCache.getInstance().getConfig();
    }
}
