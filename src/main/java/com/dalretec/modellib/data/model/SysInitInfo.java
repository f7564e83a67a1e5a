/*
 * Startup data that Gson parses into this Realm object, covering a ConfigInfo, an UpgradeInfo,
 * four tab lists, products, hot cell buttons and sub blog tabs. Gson also reads an icons map, but
 * Realm ignores it, so getIcons copies it into the persisted iconList of IconEntry objects and
 * passes that list to ConfigManager. deleteChildren deletes each linked object and list before
 * this object. It uses ConfigInfo's and IconEntry's own cleanup because those hold further links.
 * UserAccount holds one instance under sysinit.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.fe;

import com.dalretec.modellib.data.database.CacheableModel;
import com.dalretec.modellib.util.ConfigManager;

import java.util.Map;

/**
 * 初始化信息
 */
public class SysInitInfo extends RealmObject implements CacheableModel, fe {
    /**
     * Primary key, set to 1 by the constructor. Instances built here therefore share key 1, and
     * Realm keeps at most one row with that key.
     */
    @PrimaryKey
    public int schemaVersion;

    @SerializedName("config")
    public ConfigInfo config;

    @SerializedName("upgrade")
    public UpgradeInfo upgrade;

    @SerializedName("hometab")
    public RealmList<TabInfo> homeTab;

    @SerializedName("blogtab")
    public RealmList<TabInfo> blogTab;

    @SerializedName("livetab")
    public RealmList<TabInfo> liveTab;

    @SerializedName("liveshowtab")
    public RealmList<TabInfo> liveShowTab;

    @SerializedName("products")
    public RealmList<ProductInfo> products;

    @SerializedName("hotcellbutton")
    public RealmList<String> hotCellButtons;

    @SerializedName("sub_blogtab")
    public RealmList<TitledItemRealm> subBlogTab;

    @SerializedName("icons")
    @Ignore
    private Map<String, IconImage> iconMap;

    /**
     * Persisted copy of iconMap. getIcons builds it and stores it through h(RealmList).
     */
    @Expose(serialize = false, deserialize = false)
    private RealmList<IconEntry> iconList;

    // 删除子对象
    @Override
    public void deleteChildren() {
        // Children are reached through this object's accessors, so they are handled first and deleteFromRealm()
        // on this object runs last.
        if (bu_() != null) {
            // ConfigInfo removes its own pron and liveModeLower rows, then itself.
            bu_().deleteChildren();
        }
        if (e() != null) {
            e().deleteFromRealm();
        }
        if (f() != null) {
            // deleteAllFromRealm removes the listed rows from Realm, not just their links from
            // this list.
            f().deleteAllFromRealm();
        }

        if (g() != null) {
            g().deleteAllFromRealm();
        }

        if (h() != null) {
            h().deleteAllFromRealm();
        }

        if (i() != null) {
            i().deleteAllFromRealm();
        }

        if (l() != null) {
            l().deleteAllFromRealm();
        }

        if (j() != null) {
            j().deleteAllFromRealm();
        }

        if (k() != null) {
            k().deleteAllFromRealm();
        }
        if (m() != null) {
            // Each entry deletes its IconImage first, because deleteAllFromRealm on the list below
            // removes only the IconEntry rows.
            for (IconEntry entry : (RealmList<IconEntry>) m()) {
                entry.deleteChildren();
            }
            m().deleteAllFromRealm();
        }

        deleteFromRealm();
    }

    public SysInitInfo() {
        // Sets schemaVersion to 1 through a(int).
        this.a(1);
    }

    public RealmList<IconEntry> getIcons() {
        // Builds the list only when iconList is null and iconMap has entries. An existing list is
        // kept even if empty, and a null or empty map leaves iconList null. For example, a map
        // with keys home and live yields two IconEntry objects, added in the map's iteration
        // order.
        if (m() == null && iconMap != null && !iconMap.isEmpty()) {
            h(new RealmList<IconEntry>());
            for (Map.Entry<String, IconImage> entry : iconMap.entrySet()) {
                m().add(new IconEntry(entry.getKey(), entry.getValue()));
            }
        }
        // Runs on every call, so ConfigManager is updated even when m() is null.
        ConfigManager.getInstance().setIcons(m());
        return m();
    }

    @Override
    public int X_() {
        return schemaVersion;
    }

    @Override
    public void a(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @Override
    public void a(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public void a(UpgradeInfo upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public void a(RealmList homeTab) {
        this.homeTab = homeTab;
    }

    @Override
    public void b(RealmList blogTab) {
        this.blogTab = blogTab;
    }

    @Override
    public ConfigInfo bu_() {
        return config;
    }

    /**
     * Returns the same ConfigInfo as bu_().
     */
    public ConfigInfo getSwitchConfig() {
        return config;
    }

    @Override
    public void c(RealmList liveTab) {
        this.liveTab = liveTab;
    }

    @Override
    public void d(RealmList liveShowTab) {
        this.liveShowTab = liveShowTab;
    }

    @Override
    public UpgradeInfo e() {
        return upgrade;
    }

    @Override
    public void e(RealmList products) {
        this.products = products;
    }

    @Override
    public RealmList f() {
        return homeTab;
    }

    public RealmList<TabInfo> getTabs() {
        return homeTab;
    }

    @Override
    public void f(RealmList hotCellButtons) {
        this.hotCellButtons = hotCellButtons;
    }

    @Override
    public RealmList g() {
        return blogTab;
    }

    public RealmList<TabInfo> getBlogTabs() {
        return blogTab;
    }

    @Override
    public void g(RealmList subBlogTab) {
        this.subBlogTab = subBlogTab;
    }

    @Override
    public RealmList h() {
        return liveTab;
    }

    /**
     * h(RealmList) writes iconList, whereas h() reads liveTab. getIcons depends on this setter.
     */
    @Override
    public void h(RealmList iconList) {
        this.iconList = iconList;
    }

    @Override
    public RealmList i() {
        return liveShowTab;
    }

    @Override
    public RealmList j() {
        return products;
    }

    @Override
    public RealmList k() {
        return hotCellButtons;
    }

    @Override
    public RealmList l() {
        return subBlogTab;
    }

    public RealmList<TitledItemRealm> getTopics() {
        return subBlogTab;
    }

    /**
     * Reads iconList, the list that getIcons fills and deleteChildren empties.
     */
    @Override
    public RealmList m() {
        return iconList;
    }
}
