/*
 * Maps SysInitInfo objects onto the "InitConfig" table. An fd instance is a live proxy whose
 * getters and setters read and write one row through proxyState and the column keys in its nested
 * ColumnInfo b. The static methods move data into that table from JSON objects, JSON streams,
 * unmanaged SysInitInfo graphs and iterators of them, and createDetachedCopy turns a row back into
 * plain objects. The schema built in createSchemaInfo and the column lookup in b must list the
 * same eleven fields, under the same names, as every copy, insert and JSON path. The static
 * writers share a cache keyed by source objects and fill it before following links, so repeated or
 * cyclic references resolve to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.IconEntry;
import com.dalretec.modellib.data.model.ProductInfo;
import com.dalretec.modellib.data.model.SysInitInfo;
import com.dalretec.modellib.data.model.TabInfo;
import com.dalretec.modellib.data.model.TitledItemRealm;
import com.dalretec.modellib.data.model.UpgradeInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of SysInitInfo that also implements fe and RealmObjectProxy. Its accessor overrides all
 * go through proxyState instead of the superclass behaviour, so a SysInitInfo reference can be
 * either a plain object or a row-backed proxy. The static methods use instanceof RealmObjectProxy
 * to tell the two apart. The proxy fields stay null until d() has run.
 */
@SuppressWarnings("all")
public class fd extends SysInitInfo
    implements fe, RealmObjectProxy {

    /**
     * Column-key table for "InitConfig": one long per persisted field, filled from the schema at
     * construction and copied field by field when a mutable or immutable copy is asked for. Adding
     * a model field means adding a long here, a line in the schema constructor, a line in copy,
     * and a new count passed to super.
     */
    static final class b extends ColumnInfo {
        /**
         * Each long below holds the value addColumnDetails returned for its field. The getters,
         * setters and static writers pass these values, never the field names, when they touch the
         * row or table.
         */
        long idIndex;
        long configIndex;
        long upgradeIndex;
        long hometabIndex;
        long blogtabIndex;
        long livetabIndex;
        long liveshowtabIndex;
        long productsIndex;
        long hotcellbuttonIndex;
        long subBlogtabIndex;
        long initConfigIconsIndex;

        b(OsSchemaInfo schemaInfo) {
            // The 11 passed to super equals the number of addColumnDetails calls that follow. If a
            // field is added or removed, this count must change with it.
            super(11);
            // "InitConfig" must match the class name given to OsObjectSchemaInfo.Builder in
            // createSchemaInfo and the string from getTableName; otherwise this lookup would not
            // reach this type's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig");
            this.idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.configIndex = addColumnDetails("config", "config", objectSchemaInfo);
            this.upgradeIndex = addColumnDetails("upgrade", "upgrade", objectSchemaInfo);
            this.hometabIndex = addColumnDetails("hometab", "hometab", objectSchemaInfo);
            this.blogtabIndex = addColumnDetails("blogtab", "blogtab", objectSchemaInfo);
            this.livetabIndex = addColumnDetails("livetab", "livetab", objectSchemaInfo);
            this.liveshowtabIndex = addColumnDetails("liveshowtab", "liveshowtab", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
            this.hotcellbuttonIndex = addColumnDetails("hotcellbutton", "hotcellbutton", objectSchemaInfo);
            // The Java accessor is getSubBlogtab, but the stored name is "sub_blogtab".
            // setSubBlogtab's exclusion check, both JSON readers and createSchemaInfo all use the
            // underscore spelling, so renaming it in one place alone breaks the others.
            this.subBlogtabIndex = addColumnDetails("sub_blogtab", "sub_blogtab", objectSchemaInfo);
            this.initConfigIconsIndex = addColumnDetails("initConfigIcons", "initConfigIcons", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass takes the source and the mutability flag, then
         * copy(src, this) pulls over all eleven column keys, so the new instance maps exactly the
         * same fields.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh b built through the copy constructor. The caller gets an independent
            // instance whose column keys equal this one's.
            return new b(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to b, so passing any other ColumnInfo subclass throws
            // ClassCastException here.
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            // Every key is copied one to one. A key left out of this list would stay at its
            // default of 0 in the destination and point at whatever column that value names.
            dst.idIndex = src.idIndex;
            dst.configIndex = src.configIndex;
            dst.upgradeIndex = src.upgradeIndex;
            dst.hometabIndex = src.hometabIndex;
            dst.blogtabIndex = src.blogtabIndex;
            dst.livetabIndex = src.livetabIndex;
            dst.liveshowtabIndex = src.liveshowtabIndex;
            dst.productsIndex = src.productsIndex;
            dst.hotcellbuttonIndex = src.hotcellbuttonIndex;
            dst.subBlogtabIndex = src.subBlogtabIndex;
            dst.initConfigIconsIndex = src.initConfigIconsIndex;
        }
    }

    /**
     * Column keys for this proxy, set once in d() from the context's column info. Every accessor
     * dereferences it, so it is only usable after d() has run.
     */
    private b columnInfo;
    /**
     * Per-proxy state created in d(). Accessors call proxyState.a() and proxyState.b() on every
     * read and write, and the setters branch on proxyState.f(), c() and d().
     */
    private ProxyState<SysInitInfo> proxyState;
    /**
     * Lazily built RealmList wrappers, one per list column. Each getter builds its wrapper on the
     * first call and returns the same instance afterwards, so every caller shares one list object
     * per column.
     */
    private RealmList<TabInfo> hometabList;
    private RealmList<TabInfo> blogtabList;
    private RealmList<TabInfo> livetabList;
    private RealmList<TabInfo> liveshowtabList;
    private RealmList<ProductInfo> productsList;
    private RealmList<String> hotcellbuttonList;
    private RealmList<TitledItemRealm> subBlogtabList;
    private RealmList<IconEntry> initConfigIconsList;

    fd() {
        proxyState.g();
    }

    /**
     * Binds the proxy to the current RealmObjectContext taken from BaseRealm.l. It casts the
     * context's column info to b and passes four values from the context into a new ProxyState.
     * The factory code in this file fills that same context with contextState.a(...) before each
     * new fd() and resets it with contextState.f() afterwards.
     */
    @Override
    public void d() {
        // Once proxyState exists the method returns at once. A second call therefore keeps the
        // first column info and state instead of rebinding them.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The context's column info is cast to b. A context prepared for another model type would
        // fail here with ClassCastException.
        this.columnInfo = (b) context.c();
        // The state object is built first with this proxy as owner. The four proxyState.a(...)
        // calls then feed it the context's a(), b(), d() and e() results in that order.
        this.proxyState = new ProxyState<SysInitInfo>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the primary key. proxyState.a().n() runs first, as in every accessor here, and then
     * the long stored in the id column is narrowed to int.
     */
    @Override
    public int getId() {
        proxyState.a().n();
        // The (int) cast keeps only the low 32 bits of the stored long, so 4294967301 would read
        // back as 5. Each writer in this file stores _id from an int, either getId or json.getInt,
        // so values written here fit.
        return (int) proxyState.b().b(columnInfo.idIndex);
    }

    /**
     * Setter for the primary key that never writes the row. When proxyState.f() is true it returns
     * with no effect; otherwise it throws, because _id cannot change once the row exists.
     */
    @Override
    public void setId(int value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.a().n();
        // Reached whenever proxyState.f() is false, whatever the new value is, even if it equals
        // the current id.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Follows the config link. It returns null when the row's n(configIndex) is true; otherwise it
     * asks the realm for a ConfigInfo built from the linked key, with false and no excluded
     * fields.
     */
    @Override
    public ConfigInfo getConfig() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.configIndex)) {
            return null;
        }
        // The key comes from m(configIndex). The returned object is looked up again on each call
        // rather than cached like the list wrappers, so two calls can give two different Java
        // instances.
        return proxyState.a().a(ConfigInfo.class, proxyState.b()
                .m(columnInfo.configIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the config link by one of two paths. When proxyState.f() is true, the write is
     * skipped if c() is false or "config" is in proxyState.d(); an unmanaged value is replaced
     * first, and the link is set through the row's table with a trailing true. Otherwise n() runs
     * and the link is set on the row directly. In both paths null clears the link through
     * t(configIndex).
     */
    @Override
    public void setConfig(ConfigInfo value) {
        // The cast to Realm runs on every call, before either branch, including calls that only
        // clear the link.
        final Realm realm = (Realm) proxyState.a();

        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // A field whose name is in the proxyState.d() collection is skipped entirely, so
            // neither null nor a new object is written for it.
            if (proxyState.d().contains("config")) {
                return;
            }
            // A value for which RealmObject.f is false is swapped for what realm.a(value, no
            // flags) returns. The link then targets that result, not the caller's own instance,
            // and null skips this step.
            if (value != null) {
                final boolean isManagedRealmObject = RealmObject.f(value);
                if (!isManagedRealmObject) {
                    value = realm.a(value, new ImportFlag[]{});
                }
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.configIndex);
            } else {
                // proxyState.a(value) runs before the link is written. The target key then comes
                // from the value's own bf_().b().d(), and the RealmObjectProxy cast throws if
                // value is not a proxy at this point.
                this.proxyState.a(value);
                row.c().c(columnInfo.configIndex, row.d(),
                        ((RealmObjectProxy) value).bf_().b().d(), true);
            }
        } else {
            // This branch has no realm.a conversion. The value goes straight to proxyState.a and
            // is then cast to RealmObjectProxy to read its row key.
            proxyState.a().n();
            if (value == null) {
                // A null value clears the link and returns early, so proxyState.a is never handed
                // null.
                proxyState.b().t(columnInfo.configIndex);
                return;
            }
            this.proxyState.a(value);
            proxyState.b().c(columnInfo.configIndex, ((RealmObjectProxy) value).bf_()
                    .b().d());
        }
    }

    /**
     * Same pattern as getConfig for the upgrade link. A true n() on the column gives null;
     * otherwise a fresh UpgradeInfo is looked up from the linked key on each call.
     */
    @Override
    public UpgradeInfo getUpgrade() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.upgradeIndex)) {
            return null;
        }
        return proxyState.a().a(UpgradeInfo.class, proxyState.b()
                .m(columnInfo.upgradeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setConfig for the upgrade column. It skips when "upgrade" is in proxyState.d(),
     * converts values for which RealmObject.f is false with realm.a in the f() branch, and clears
     * the link with t() when value is null.
     */
    @Override
    public void setUpgrade(UpgradeInfo value) {
        final Realm realm = (Realm) proxyState.a();

        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("upgrade")) {
                return;
            }
            if (value != null) {
                final boolean isManagedRealmObject = RealmObject.f(value);
                if (!isManagedRealmObject) {
                    // realm.a receives an empty ImportFlag array here, the same as every
                    // conversion in the setters of this class.
                    value = realm.a(value, new ImportFlag[]{});
                }
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.upgradeIndex);
            } else {
                this.proxyState.a(value);
                row.c().c(columnInfo.upgradeIndex, row.d(),
                        ((RealmObjectProxy) value).bf_().b().d(), true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.upgradeIndex);
                return;
            }
            this.proxyState.a(value);
            proxyState.b().c(columnInfo.upgradeIndex, ((RealmObjectProxy) value).bf_()
                    .b().d());
        }
    }

    /**
     * Returns the hometab list as a RealmList of TabInfo over the row's OsList for hometabIndex.
     * It builds the list once and reuses hometabList afterwards.
     */
    @Override
    public RealmList<TabInfo> getHometab() {
        proxyState.a().n();
        // The cached wrapper is returned without reading the row again, but n() still runs first
        // on every call.
        if (hometabList != null) {
            return hometabList;
        }
        // o(index) opens the object lists; getHotcellbutton opens its string list with a(index,
        // RealmFieldType.STRING_LIST) instead.
        OsList osList = proxyState.b().o(columnInfo.hometabIndex);
        hometabList = new RealmList<>(TabInfo.class, osList, proxyState.a());
        return hometabList;
    }

    /**
     * Replaces the hometab list. In the f() branch it returns early when c() is false or "hometab"
     * is excluded, and an unmanaged incoming list is rebuilt element by element. Then, in either
     * branch, the stored list is overwritten in place when the sizes match, or cleared and
     * refilled otherwise.
     */
    @Override
    public void setHometab(RealmList<TabInfo> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("hometab")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list passes through unchanged. The
            // rebuilt list keeps nulls and elements for which RealmObject.f is true, and replaces
            // each other element with realm.a's result, so order is preserved.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<TabInfo> original = value;
                // value now points at a new list. The caller's original RealmList is only read
                // here, never modified.
                value = new RealmList<TabInfo>();
                for (TabInfo tabInfo : original) {
                    if (tabInfo == null || RealmObject.f(tabInfo)) {
                        value.add(tabInfo);
                    } else {
                        value.add(realm.a(tabInfo, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.hometabIndex);
        // Example: with 3 stored items and 3 incoming, the loop makes three indexed writes with
        // osList.b(i, key). With 2 incoming, the list is cleared and gets two appends with
        // osList.b(key). A null value always takes the clear branch.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                // proxyState.a sees each element before that element's row key is taken from
                // bf_().b().d().
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            // After the clear, a null value leaves the stored list empty. For list columns, null
            // therefore means empty rather than absent.
            if (value == null) {
                return;
            }
            // Appends keep the incoming order. An empty incoming list appends nothing, so the
            // stored list ends up empty.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * Same lazy wrapper as getHometab, over blogtabIndex. blogtabList is built once per proxy
     * instance and returned on every later call.
     */
    @Override
    public RealmList<TabInfo> getBlogtab() {
        proxyState.a().n();
        if (blogtabList != null) {
            return blogtabList;
        }
        OsList osList = proxyState.b().o(columnInfo.blogtabIndex);
        blogtabList = new RealmList<>(TabInfo.class, osList, proxyState.a());
        return blogtabList;
    }

    /**
     * Same replacement rule as setHometab for the blogtab column. The exclusion check uses the
     * stored name "blogtab", and unmanaged TabInfo elements are converted through realm.a.
     */
    @Override
    public void setBlogtab(RealmList<TabInfo> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("blogtab")) {
                return;
            }
            // A managed incoming list skips this rebuild, and its elements are used as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<TabInfo> original = value;
                value = new RealmList<TabInfo>();
                for (TabInfo tabInfo : original) {
                    if (tabInfo == null || RealmObject.f(tabInfo)) {
                        value.add(tabInfo);
                    } else {
                        value.add(realm.a(tabInfo, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.blogtabIndex);
        // Equal sizes keep the OsList length and overwrite slot by slot; any other size, or a null
        // value, clears first and then appends.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * Lazy wrapper for livetab over livetabIndex, built on the first call and then served from
     * livetabList.
     */
    @Override
    public RealmList<TabInfo> getLivetab() {
        proxyState.a().n();
        if (livetabList != null) {
            return livetabList;
        }
        OsList osList = proxyState.b().o(columnInfo.livetabIndex);
        livetabList = new RealmList<>(TabInfo.class, osList, proxyState.a());
        return livetabList;
    }

    /**
     * Same replacement rule as setHometab, for the livetab column and the exclusion name
     * "livetab".
     */
    @Override
    public void setLivetab(RealmList<TabInfo> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("livetab")) {
                return;
            }
            // Unmanaged lists are copied into a new RealmList with each non-null element for which
            // RealmObject.f is false replaced by realm.a's result.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<TabInfo> original = value;
                value = new RealmList<TabInfo>();
                for (TabInfo tabInfo : original) {
                    if (tabInfo == null || RealmObject.f(tabInfo)) {
                        value.add(tabInfo);
                    } else {
                        value.add(realm.a(tabInfo, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.livetabIndex);
        // Example: stored 4, incoming 4 gives four in-place writes; stored 4, incoming 5 gives a
        // clear and five appends.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * Lazy wrapper for liveshowtab over liveshowtabIndex, cached in liveshowtabList after the
     * first call.
     */
    @Override
    public RealmList<TabInfo> getLiveshowtab() {
        proxyState.a().n();
        if (liveshowtabList != null) {
            return liveshowtabList;
        }
        OsList osList = proxyState.b().o(columnInfo.liveshowtabIndex);
        liveshowtabList = new RealmList<>(TabInfo.class, osList, proxyState.a());
        return liveshowtabList;
    }

    /**
     * Same replacement rule as setHometab, for the liveshowtab column and the exclusion name
     * "liveshowtab".
     */
    @Override
    public void setLiveshowtab(RealmList<TabInfo> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("liveshowtab")) {
                return;
            }
            // Rebuild step for unmanaged lists. Elements already passing RealmObject.f, and nulls,
            // are copied over as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<TabInfo> original = value;
                value = new RealmList<TabInfo>();
                for (TabInfo tabInfo : original) {
                    if (tabInfo == null || RealmObject.f(tabInfo)) {
                        value.add(tabInfo);
                    } else {
                        value.add(realm.a(tabInfo, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.liveshowtabIndex);
        // The in-place branch keeps the stored length. The clear branch covers every size mismatch
        // and a null value.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * Lazy wrapper for products, typed as ProductInfo over productsIndex and cached in
     * productsList.
     */
    @Override
    public RealmList<ProductInfo> getProducts() {
        proxyState.a().n();
        if (productsList != null) {
            return productsList;
        }
        OsList osList = proxyState.b().o(columnInfo.productsIndex);
        productsList = new RealmList<>(ProductInfo.class, osList, proxyState.a());
        return productsList;
    }

    /**
     * Same replacement rule as setHometab for ProductInfo elements, checking the exclusion name
     * "products".
     */
    @Override
    public void setProducts(RealmList<ProductInfo> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("products")) {
                return;
            }
            // Unmanaged incoming lists are rebuilt, with realm.a applied to each element for which
            // RealmObject.f is false.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<ProductInfo> original = value;
                value = new RealmList<ProductInfo>();
                for (ProductInfo productInfo : original) {
                    if (productInfo == null || RealmObject.f(productInfo)) {
                        value.add(productInfo);
                    } else {
                        value.add(realm.a(productInfo, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.productsIndex);
        // Example: stored 0 and incoming 0 takes the in-place branch with no writes; stored 0 and
        // incoming 2 clears the empty list and appends two.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * String list accessor. Unlike the object lists, the OsList is opened with a(index,
     * RealmFieldType.STRING_LIST) and wrapped with String.class, then cached in hotcellbuttonList.
     */
    @Override
    public RealmList<String> getHotcellbutton() {
        proxyState.a().n();
        if (hotcellbuttonList != null) {
            return hotcellbuttonList;
        }
        OsList osList = proxyState.b().a(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        hotcellbuttonList = new RealmList<>(String.class, osList, proxyState.a());
        return hotcellbuttonList;
    }

    /**
     * Replaces the string list. There is no realm.a conversion, since elements are plain strings,
     * and no size comparison: it skips only on the c() and "hotcellbutton" checks, then clears and
     * appends.
     */
    @Override
    public void setHotcellbutton(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("hotcellbutton")) {
                return;
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().a(columnInfo.hotcellbuttonIndex, RealmFieldType.STRING_LIST);
        // The clear always runs before the null check, so both a null value and an empty list
        // leave the stored list empty.
        osList.c();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            // Null items are added through the no-argument osList.b(), and other items through
            // osList.a(String), in the incoming order.
            if (item == null) {
                osList.b();
            } else {
                osList.a((String) item);
            }
        }
    }

    /**
     * Lazy wrapper for the "sub_blogtab" column, typed as TitledItemRealm over subBlogtabIndex and
     * cached in subBlogtabList.
     */
    @Override
    public RealmList<TitledItemRealm> getSubBlogtab() {
        proxyState.a().n();
        if (subBlogtabList != null) {
            return subBlogtabList;
        }
        OsList osList = proxyState.b().o(columnInfo.subBlogtabIndex);
        subBlogtabList = new RealmList<>(TitledItemRealm.class, osList, proxyState.a());
        return subBlogtabList;
    }

    /**
     * Same replacement rule as setHometab for TitledItemRealm elements.
     */
    @Override
    public void setSubBlogtab(RealmList<TitledItemRealm> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // The exclusion check uses the stored name "sub_blogtab", not the Java-style name of
            // the accessor.
            if (proxyState.d().contains("sub_blogtab")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<TitledItemRealm> original = value;
                value = new RealmList<TitledItemRealm>();
                for (TitledItemRealm titledItemRealm : original) {
                    if (titledItemRealm == null || RealmObject.f(titledItemRealm)) {
                        value.add(titledItemRealm);
                    } else {
                        value.add(realm.a(titledItemRealm, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.subBlogtabIndex);
        // Same-size lists are overwritten in place; otherwise the stored list is cleared and
        // refilled, or left empty for null.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TitledItemRealm linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TitledItemRealm linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * Lazy wrapper for initConfigIcons, typed as IconEntry over initConfigIconsIndex and cached in
     * initConfigIconsList.
     */
    @Override
    public RealmList<IconEntry> getInitConfigIcons() {
        proxyState.a().n();
        if (initConfigIconsList != null) {
            return initConfigIconsList;
        }
        OsList osList = proxyState.b().o(columnInfo.initConfigIconsIndex);
        initConfigIconsList = new RealmList<>(IconEntry.class, osList, proxyState.a());
        return initConfigIconsList;
    }

    /**
     * Same replacement rule as setHometab for IconEntry elements, checking the exclusion name
     * "initConfigIcons".
     */
    @Override
    public void setInitConfigIcons(RealmList<IconEntry> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("initConfigIcons")) {
                return;
            }
            // Unmanaged incoming lists are rebuilt, with each element for which RealmObject.f is
            // false passed through realm.a.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<IconEntry> original = value;
                value = new RealmList<IconEntry>();
                for (IconEntry iconEntry : original) {
                    if (iconEntry == null || RealmObject.f(iconEntry)) {
                        value.add(iconEntry);
                    } else {
                        value.add(realm.a(iconEntry, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.initConfigIconsIndex);
        // Example: stored 2, incoming 2 overwrites both slots; stored 2, incoming 1 clears and
        // appends one.
        if (value != null && value.size() == osList.d()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IconEntry linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        } else {
            // Remove all existing elements in the list and add the associated
            // objects from scratch.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IconEntry linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).bf_().b().d());
            }
        }
    }

    /**
     * The empty prefix is passed as the first argument of every builder call in createSchemaInfo.
     */
    private static final String tablePrefix = "";
    /**
     * Built once when the class is initialised. getSchemaInfo returns this same instance every
     * time.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The class is named "InitConfig", and the 11 must equal the number of property lines
        // below; b's constructor reads the same eleven names back.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix, "InitConfig", false, 11, 0);
        // _id is an INTEGER column and the only one added with three boolean flags. The rest of
        // the file treats it as the key: lookups go by idIndex, rows are created with
        // createRowWithPrimaryKey, and setId throws on managed objects.
        builder.a(tablePrefix, "_id", RealmFieldType.INTEGER, true, false, true);
        // Link targets are named by schema class, "InitConfigInfo" and "InitConfigUpgrade", while
        // the Java types are ConfigInfo and UpgradeInfo. toString prints these schema names.
        builder.a(tablePrefix, "config", RealmFieldType.OBJECT, "InitConfigInfo");
        builder.a(tablePrefix, "upgrade", RealmFieldType.OBJECT, "InitConfigUpgrade");
        // The four tab lists all target "InitConfigTab", which the accessors expose as RealmList
        // of TabInfo.
        builder.a(tablePrefix, "hometab", RealmFieldType.LIST, "InitConfigTab");
        builder.a(tablePrefix, "blogtab", RealmFieldType.LIST, "InitConfigTab");
        builder.a(tablePrefix, "livetab", RealmFieldType.LIST, "InitConfigTab");
        builder.a(tablePrefix, "liveshowtab", RealmFieldType.LIST, "InitConfigTab");
        builder.a(tablePrefix, "products", RealmFieldType.LIST, "InitConfigProduct");
        // hotcellbutton is the only primitive list. It uses a different overload, with a
        // STRING_LIST type and a boolean instead of a target class name.
        builder.a(tablePrefix, "hotcellbutton", RealmFieldType.STRING_LIST, false);
        // "sub_blogtab" targets "TopicInfo", which the accessors expose as TitledItemRealm.
        builder.a(tablePrefix, "sub_blogtab", RealmFieldType.LIST, "TopicInfo");
        builder.a(tablePrefix, "initConfigIcons", RealmFieldType.LIST, "InitConfig_Icon");
        // builder.a() returns the finished OsObjectSchemaInfo that schemaInfo holds.
        return builder.a();
    }

    /**
     * Returns the schema information for the proxy associated with this class.
     *
     * @return the schema information.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new b from the given OsSchemaInfo on each call. The schema must contain an
     * "InitConfig" class for the constructor's lookup to succeed.
     */
    public static b createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Holds the schema class name as a constant, equal to what getTableName returns and to the
     * name used in createSchemaInfo.
     */
    public static final class a_2 {
        public static final String className = "InitConfig";
    }

    /**
     * Creates or updates one InitConfig object from a JSONObject. With update true it first looks
     * for a row whose _id equals the JSON's _id and wraps it in a proxy. Otherwise it creates a
     * new object with the JSON _id, listing the relation fields the JSON carries in excludeFields.
     * Then each relation key present in the JSON is applied through the fe setters and list
     * getters, while absent keys leave stored values alone.
     */
    public static SysInitInfo createOrUpdateUsingJsonObject(Realm realmContext,
            JSONObject json, boolean update) throws JSONException {
        // Capacity 10 matches the ten non-key field names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(10);
        fd obj = null;
        // With update false no lookup happens, and a new object is always requested.
        if (update) {
            Table table = realmContext.e(SysInitInfo.class);
            b columnInfo = (b) realmContext.z().c(SysInitInfo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case rowIndex stays NO_MATCH and creation follows.
            if (!json.isNull("_id")) {
                // The id is read with json.getLong and passed with the key column to table.l; the
                // result is compared with Table.NO_MATCH below.
                rowIndex = table.l(pkColumnIndex, json.getLong("_id"));
            }
            // For a found row, the context is filled with the realm, the row from
            // table.i(rowIndex), the column info, false and no excluded fields, and new fd() is
            // built inside the try. The finally resets the context with f() even if construction
            // throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
                try {
                    contextState.a(realmContext, table.i(rowIndex), realmContext.z().c(SysInitInfo.class), false, Collections.<String> emptyList());
                    obj = new fd();
                } finally {
                    contextState.f();
                }
            }
        }
        // Reached when update is false or no row matched. JSONObject.has is true even for explicit
        // nulls, so a field sent as null is also listed in excludeFields before creation.
        if (obj == null) {
            if (json.has("config")) {
                excludeFields.add("config");
            }
            if (json.has("upgrade")) {
                excludeFields.add("upgrade");
            }
            if (json.has("hometab")) {
                excludeFields.add("hometab");
            }
            if (json.has("blogtab")) {
                excludeFields.add("blogtab");
            }
            if (json.has("livetab")) {
                excludeFields.add("livetab");
            }
            if (json.has("liveshowtab")) {
                excludeFields.add("liveshowtab");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("hotcellbutton")) {
                excludeFields.add("hotcellbutton");
            }
            if (json.has("sub_blogtab")) {
                excludeFields.add("sub_blogtab");
            }
            if (json.has("initConfigIcons")) {
                excludeFields.add("initConfigIcons");
            }
            // _id is mandatory for creation. An explicit null passes a null key, a missing key
            // throws IllegalArgumentException, and update true with no _id ends here too.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (fd) realmContext.a(SysInitInfo.class, null, true, excludeFields);
                } else {
                    // The id is read with json.getInt here, which throws JSONException when the
                    // value cannot be turned into an int.
                    obj = (fd) realmContext.a(SysInitInfo.class, json.getInt("_id"), true, excludeFields);
                }
            }
            else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // From here the found object and the new one follow the same path through the fe
        // interface. Fields absent from the JSON are not touched, so an update keeps their stored
        // values.
        final fe objProxy = obj;
        // Object field: an explicit null clears the link; a nested object is built or updated by
        // ev.createOrUpdateUsingJsonObject with the same update flag and then linked.
        if (json.has("config")) {
            if (json.isNull("config")) {
                objProxy.setConfig(null);
            } else {
                ConfigInfo configObj = ev.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("config"), update);
                objProxy.setConfig(configObj);
            }
        }
        // Same handling for upgrade, with the nested object produced by
        // fh.createOrUpdateUsingJsonObject.
        if (json.has("upgrade")) {
            if (json.isNull("upgrade")) {
                objProxy.setUpgrade(null);
            } else {
                UpgradeInfo upgradeObj = fh.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("upgrade"), update);
                objProxy.setUpgrade(upgradeObj);
            }
        }
        // List field: null goes to setHometab(null), which clears the list. An array clears the
        // stored list and adds each element from ff.createOrUpdateUsingJsonObject, so
        // [{...},{...}] leaves exactly two entries whatever was stored before.
        if (json.has("hometab")) {
            if (json.isNull("hometab")) {
                objProxy.setHometab(null);
            } else {
                // getHometab returns the cached wrapper, so clearing and each later add act on the
                // same list.
                objProxy.getHometab().clear();
                JSONArray array = json.getJSONArray("hometab");
                // getJSONObject throws JSONException if an array element is not an object, after
                // earlier elements were already added.
                for (int i = 0; i < array.length(); i++) {
                    TabInfo item = ff.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getHometab().add(item);
                }
            }
        }
        if (json.has("blogtab")) {
            if (json.isNull("blogtab")) {
                objProxy.setBlogtab(null);
            } else {
                objProxy.getBlogtab().clear();
                JSONArray array = json.getJSONArray("blogtab");
                for (int i = 0; i < array.length(); i++) {
                    TabInfo item = ff.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getBlogtab().add(item);
                }
            }
        }
        if (json.has("livetab")) {
            if (json.isNull("livetab")) {
                objProxy.setLivetab(null);
            } else {
                objProxy.getLivetab().clear();
                JSONArray array = json.getJSONArray("livetab");
                for (int i = 0; i < array.length(); i++) {
                    TabInfo item = ff.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getLivetab().add(item);
                }
            }
        }
        if (json.has("liveshowtab")) {
            if (json.isNull("liveshowtab")) {
                objProxy.setLiveshowtab(null);
            } else {
                objProxy.getLiveshowtab().clear();
                JSONArray array = json.getJSONArray("liveshowtab");
                for (int i = 0; i < array.length(); i++) {
                    TabInfo item = ff.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getLiveshowtab().add(item);
                }
            }
        }
        // Products follow the same clear-then-add rule, with elements from
        // ez.createOrUpdateUsingJsonObject.
        if (json.has("products")) {
            if (json.isNull("products")) {
                objProxy.setProducts(null);
            } else {
                objProxy.getProducts().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    ProductInfo item = ez.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getProducts().add(item);
                }
            }
        }
        // The string list goes to ProxyUtils.a together with the getter's list, the JSON, the key
        // name and the update flag. Unlike the other fields, no json.has check is made here.
        ProxyUtils.a(realmContext, objProxy.getHotcellbutton(), json, "hotcellbutton", update);
        // sub_blogtab elements come from gt.createOrUpdateUsingJsonObject, with the same null and
        // clear rules as hometab.
        if (json.has("sub_blogtab")) {
            if (json.isNull("sub_blogtab")) {
                objProxy.setSubBlogtab(null);
            } else {
                objProxy.getSubBlogtab().clear();
                JSONArray array = json.getJSONArray("sub_blogtab");
                for (int i = 0; i < array.length(); i++) {
                    TitledItemRealm item = gt.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getSubBlogtab().add(item);
                }
            }
        }
        // initConfigIcons elements come from fj.createOrUpdateUsingJsonObject, with the same null
        // and clear rules.
        if (json.has("initConfigIcons")) {
            if (json.isNull("initConfigIcons")) {
                objProxy.setInitConfigIcons(null);
            } else {
                objProxy.getInitConfigIcons().clear();
                JSONArray array = json.getJSONArray("initConfigIcons");
                for (int i = 0; i < array.length(); i++) {
                    IconEntry item = fj.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    objProxy.getInitConfigIcons().add(item);
                }
            }
        }
        // Returns the found or created proxy typed as SysInitInfo.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged SysInitInfo and hands it to
     * realmContext.b at the end. The fe calls are made on that plain object, not on an fd, so
     * nothing reaches the realm until the whole object has been read. Unknown keys are skipped,
     * and a missing or null _id throws.
     */
    @SuppressWarnings("cast")
    public static SysInitInfo createUsingJsonStream(Realm realmContext, JsonReader reader)
            throws IOException {
        SysInitInfo obj = new SysInitInfo();
        final fe objProxy = (fe) obj;
        reader.beginObject();
        // hasId records that _id appeared. The check runs only after endObject, so a missing key
        // is reported after the whole object has been consumed.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A null _id is consumed with skipValue before the throw, leaving the reader past
                // that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the number does not fit
                    // an int.
                    objProxy.setId((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("config")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setConfig(null);
                } else {
                    ConfigInfo configObj = ev.createUsingJsonStream(realmContext, reader);
                    objProxy.setConfig(configObj);
                }
            } else if (name.equals("upgrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setUpgrade(null);
                } else {
                    UpgradeInfo upgradeObj = fh.createUsingJsonStream(realmContext, reader);
                    objProxy.setUpgrade(upgradeObj);
                }
            } else if (name.equals("hometab")) {
                // List field: a fresh RealmList is set, then each array element read by
                // ff.createUsingJsonStream is appended through the getter. If the key appears
                // twice, the second occurrence sets a new list, so only the last array's items
                // remain.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setHometab(null);
                } else {
                    objProxy.setHometab(new RealmList<TabInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TabInfo item = ff.createUsingJsonStream(realmContext, reader);
                        objProxy.getHometab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blogtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setBlogtab(null);
                } else {
                    objProxy.setBlogtab(new RealmList<TabInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TabInfo item = ff.createUsingJsonStream(realmContext, reader);
                        objProxy.getBlogtab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("livetab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLivetab(null);
                } else {
                    objProxy.setLivetab(new RealmList<TabInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TabInfo item = ff.createUsingJsonStream(realmContext, reader);
                        objProxy.getLivetab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("liveshowtab")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLiveshowtab(null);
                } else {
                    objProxy.setLiveshowtab(new RealmList<TabInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TabInfo item = ff.createUsingJsonStream(realmContext, reader);
                        objProxy.getLiveshowtab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                // Products use ez.createUsingJsonStream per element, with the same fresh-list
                // rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setProducts(null);
                } else {
                    objProxy.setProducts(new RealmList<ProductInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInfo item = ez.createUsingJsonStream(realmContext, reader);
                        objProxy.getProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hotcellbutton")) {
                // The string list is read by ProxyUtils.a(String.class, reader) and set directly;
                // there is no separate null branch for it here.
                objProxy.setHotcellbutton(ProxyUtils.a(String.class, reader));
            } else if (name.equals("sub_blogtab")) {
                // sub_blogtab elements come from gt.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSubBlogtab(null);
                } else {
                    objProxy.setSubBlogtab(new RealmList<TitledItemRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TitledItemRealm item = gt.createUsingJsonStream(realmContext, reader);
                        objProxy.getSubBlogtab().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("initConfigIcons")) {
                // initConfigIcons elements come from fj.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setInitConfigIcons(null);
                } else {
                    objProxy.setInitConfigIcons(new RealmList<IconEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IconEntry item = fj.createUsingJsonStream(realmContext, reader);
                        objProxy.getInitConfigIcons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unrecognised keys are skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with no _id key throws here even though all its other fields were read.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // realmContext.b receives the filled plain object with no import flags, and its result is
        // returned.
        return realmContext.b(obj, new ImportFlag[]{});
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context with the realm, the row,
     * the realm's column info for SysInitInfo, false and no excluded fields, constructs fd, and
     * then resets the context with f().
     */
    static fd createProxyFromRow(final BaseRealm baseRealm,
            Row row) {
        final BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
        contextState.a(baseRealm, row, baseRealm.z().c(SysInitInfo.class), false,
                Collections.<String>emptyList());
        fd obj = new fd();
        contextState.f();
        return obj;
    }

    /**
     * Returns a managed SysInitInfo for object. A proxy from the same realm is returned as it is,
     * and a cached copy from this call tree is reused. With update true and an existing row for
     * the object's id, that row is wrapped and refreshed by updateExisting; otherwise copy creates
     * a new row.
     */
    public static SysInitInfo copyOrUpdate(Realm realmContext,
            b columnInfo, SysInitInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The early return applies only to proxies for which RealmObject.c is false; any other
        // object goes on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm = proxy.bf_().a();
            if (realm != null) {
                // realm.i is compared by reference with realmContext.i, and differing values
                // throw. With equal i values, matching t() strings return the object unchanged,
                // and differing ones fall through to copying.
                if (realm.i != realmContext.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (realm.t().equals(
                        realmContext.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
        // A cache hit returns the copy made earlier in this call tree, so a source object reached
        // twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SysInitInfo) cachedRealmObject;
        }

        SysInitInfo realmObject = null;
        // canUpdate starts as update and is cleared when no row has the object's id, which sends
        // the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realmContext.e(SysInitInfo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.l(pkColumnIndex, ((fe) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The new proxy is cached before updateExisting runs, so nested references
                    // back to object resolve to it instead of recursing.
                    contextState.a(realmContext, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new fd();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    contextState.f();
                }
            }
        }

        // Example: update true with id 5 already stored goes to updateExisting. Update true with
        // id 5 absent goes to copy with update still true, so nested objects are still copied or
        // updated.
        return (canUpdate) ? updateExisting(realmContext, columnInfo, realmObject, object, cache, flags) : copy(realmContext, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. It writes the key and the string list through an
     * OsObjectBuilder, wraps the new row as a proxy, caches it, and then fills the links and
     * object lists by recursing into the helper of each target type with the same update flag,
     * cache and flags.
     */
    public static SysInitInfo copy(Realm realmContext, b columnInfo,
            SysInitInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A source already copied in this call tree returns its earlier copy rather than creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SysInitInfo) cachedRealmObject;
        }

        final fe unmanagedSource = (fe) newObject;

        Table table = realmContext.e(SysInitInfo.class);
        // Only _id and hotcellbutton go through the builder; links and object lists are set
        // afterwards through the proxy's setters and getters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, unmanagedSource.getId());
        builder.b(columnInfo.hotcellbuttonIndex, unmanagedSource.getHotcellbutton());

        // Create the underlying object and cache it before setting any object/objectlist references
        fd realmObjectCopy = (fd) createProxyFromRow(realmContext, builder.b());
        // The copy is cached right after creation and before any link is followed, so a nested
        // object that points back at newObject finds this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // A null config clears the link, a cached managed copy is reused, and otherwise
        // ev.copyOrUpdate makes one using the realm's column info for ConfigInfo.
        ConfigInfo configObj = unmanagedSource.getConfig();
        if (configObj == null) {
            realmObjectCopy.setConfig(null);
        } else {
            ConfigInfo cacheconfig = (ConfigInfo) cache.get(configObj);
            if (cacheconfig != null) {
                realmObjectCopy.setConfig(cacheconfig);
            } else {
                realmObjectCopy.setConfig(ev.copyOrUpdate(realmContext, (ev.b) realmContext.z().c(ConfigInfo.class), configObj, update, cache, flags));
            }
        }

        // Same rule for upgrade, with fh.copyOrUpdate for uncached objects.
        UpgradeInfo upgradeObj = unmanagedSource.getUpgrade();
        if (upgradeObj == null) {
            realmObjectCopy.setUpgrade(null);
        } else {
            UpgradeInfo cacheupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cacheupgrade != null) {
                realmObjectCopy.setUpgrade(cacheupgrade);
            } else {
                realmObjectCopy.setUpgrade(fh.copyOrUpdate(realmContext, (fh.b) realmContext.z().c(UpgradeInfo.class), upgradeObj, update, cache, flags));
            }
        }

        // Only non-null source lists are copied. The target wrapper is cleared and then filled in
        // order, so with two source items where the first is cached, the cached copy is added
        // first and the second comes from ff.copyOrUpdate.
        RealmList<TabInfo> hometabList = unmanagedSource.getHometab();
        if (hometabList != null) {
            RealmList<TabInfo> hometabRealmList = realmObjectCopy.getHometab();
            hometabRealmList.clear();
            for (int i = 0; i < hometabList.size(); i++) {
                TabInfo hometabItem = hometabList.get(i);
                TabInfo cachehometab = (TabInfo) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabRealmList.add(cachehometab);
                } else {
                    hometabRealmList.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), hometabItem, update, cache, flags));
                }
            }
        }

        // blogtab follows the same cache-or-copy rule with ff.copyOrUpdate.
        RealmList<TabInfo> blogtabList = unmanagedSource.getBlogtab();
        if (blogtabList != null) {
            RealmList<TabInfo> blogtabRealmList = realmObjectCopy.getBlogtab();
            blogtabRealmList.clear();
            for (int i = 0; i < blogtabList.size(); i++) {
                TabInfo blogtabItem = blogtabList.get(i);
                TabInfo cacheblogtab = (TabInfo) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabRealmList.add(cacheblogtab);
                } else {
                    blogtabRealmList.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), blogtabItem, update, cache, flags));
                }
            }
        }

        // livetab follows the same rule.
        RealmList<TabInfo> livetabList = unmanagedSource.getLivetab();
        if (livetabList != null) {
            RealmList<TabInfo> livetabRealmList = realmObjectCopy.getLivetab();
            livetabRealmList.clear();
            for (int i = 0; i < livetabList.size(); i++) {
                TabInfo livetabItem = livetabList.get(i);
                TabInfo cachelivetab = (TabInfo) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabRealmList.add(cachelivetab);
                } else {
                    livetabRealmList.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), livetabItem, update, cache, flags));
                }
            }
        }

        // liveshowtab follows the same rule.
        RealmList<TabInfo> liveshowtabList = unmanagedSource.getLiveshowtab();
        if (liveshowtabList != null) {
            RealmList<TabInfo> liveshowtabRealmList = realmObjectCopy.getLiveshowtab();
            liveshowtabRealmList.clear();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                TabInfo liveshowtabItem = liveshowtabList.get(i);
                TabInfo cacheliveshowtab = (TabInfo) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabRealmList.add(cacheliveshowtab);
                } else {
                    liveshowtabRealmList.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), liveshowtabItem, update, cache, flags));
                }
            }
        }

        // products uses ez.copyOrUpdate for items not yet in the cache.
        RealmList<ProductInfo> productsList = unmanagedSource.getProducts();
        if (productsList != null) {
            RealmList<ProductInfo> productsRealmList = realmObjectCopy.getProducts();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                ProductInfo productsItem = productsList.get(i);
                ProductInfo cacheproducts = (ProductInfo) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(ez.copyOrUpdate(realmContext, (ez.b) realmContext.z().c(ProductInfo.class), productsItem, update, cache, flags));
                }
            }
        }

        // sub_blogtab uses gt.copyOrUpdate for uncached items.
        RealmList<TitledItemRealm> sub_blogtabList = unmanagedSource.getSubBlogtab();
        if (sub_blogtabList != null) {
            RealmList<TitledItemRealm> sub_blogtabRealmList = realmObjectCopy.getSubBlogtab();
            sub_blogtabRealmList.clear();
            for (int i = 0; i < sub_blogtabList.size(); i++) {
                TitledItemRealm sub_blogtabItem = sub_blogtabList.get(i);
                TitledItemRealm cachesub_blogtab = (TitledItemRealm) cache.get(sub_blogtabItem);
                if (cachesub_blogtab != null) {
                    sub_blogtabRealmList.add(cachesub_blogtab);
                } else {
                    sub_blogtabRealmList.add(gt.copyOrUpdate(realmContext, (gt.b) realmContext.z().c(TitledItemRealm.class), sub_blogtabItem, update, cache, flags));
                }
            }
        }

        // initConfigIcons uses fj.copyOrUpdate for uncached items.
        RealmList<IconEntry> initConfigIconsList = unmanagedSource.getInitConfigIcons();
        if (initConfigIconsList != null) {
            RealmList<IconEntry> initConfigIconsRealmList = realmObjectCopy.getInitConfigIcons();
            initConfigIconsRealmList.clear();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                IconEntry initConfigIconsItem = initConfigIconsList.get(i);
                IconEntry cacheinitConfigIcons = (IconEntry) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsRealmList.add(cacheinitConfigIcons);
                } else {
                    initConfigIconsRealmList.add(fj.copyOrUpdate(realmContext, (fj.b) realmContext.z().c(IconEntry.class), initConfigIconsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy for the new row, the same object that was put in the cache.
        return realmObjectCopy;
    }

    /**
     * Writes object into the table through native calls without building proxies, and returns its
     * row key. It finds or creates the row for the id, caches the key, sets non-null links, and
     * appends list items, inserting nested objects through their own insert when they are not yet
     * cached.
     */
    public static long insert(Realm realmContext, SysInitInfo object, Map<RealmModel, Long> cache) {
        // A proxy with a non-null realm whose t() equals this realm's t() already has a row, so
        // its key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.bf_().a() != null && objProxy.bf_().a().t().equals(realmContext.t())) {
                return objProxy.bf_().b().d();
            }
        }
        Table table = realmContext.e(SysInitInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realmContext.z().c(SysInitInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        fe object2 = (fe) object;
        // getId returns an int, and boxing an int never gives null, so the search below always
        // runs.
        Integer primaryKeyValue = object2.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((fe) object).getId());
        }
        // No match creates a new row keyed by the id. A match passes the key to Table.a and then
        // continues with that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((fe) object).getId());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a nested object referring back to
        // this one gets this key instead of a second insert.
        cache.put(object, rowIndex);

        // Only a non-null config is linked. A null one leaves the column untouched, unlike
        // insertOrUpdate, which nullifies it.
        ConfigInfo configObj = ((fe)object).getConfig();
        if (configObj != null) {
            Long cacheconfig = cache.get(configObj);
            if (cacheconfig == null) {
                cacheconfig = ev.insert(realmContext, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        }

        UpgradeInfo upgradeObj = ((fe)object).getUpgrade();
        if (upgradeObj != null) {
            Long cacheupgrade = cache.get(upgradeObj);
            if (cacheupgrade == null) {
                cacheupgrade = fh.insert(realmContext, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
        }

        // List items are appended to the row's OsList without clearing it first; each uncached
        // item is inserted through ff.insert.
        RealmList<TabInfo> hometabList = ((fe)object).getHometab();
        if (hometabList != null) {
            OsList hometabOsList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
            for (TabInfo hometabItem : hometabList) {
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = ff.insert(realmContext, hometabItem, cache);
                }
                hometabOsList.b(cacheItemIndexhometab);
            }
        }

        RealmList<TabInfo> blogtabList = ((fe)object).getBlogtab();
        if (blogtabList != null) {
            OsList blogtabOsList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
            for (TabInfo blogtabItem : blogtabList) {
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = ff.insert(realmContext, blogtabItem, cache);
                }
                blogtabOsList.b(cacheItemIndexblogtab);
            }
        }

        RealmList<TabInfo> livetabList = ((fe)object).getLivetab();
        if (livetabList != null) {
            OsList livetabOsList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
            for (TabInfo livetabItem : livetabList) {
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = ff.insert(realmContext, livetabItem, cache);
                }
                livetabOsList.b(cacheItemIndexlivetab);
            }
        }

        RealmList<TabInfo> liveshowtabList = ((fe)object).getLiveshowtab();
        if (liveshowtabList != null) {
            OsList liveshowtabOsList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
            for (TabInfo liveshowtabItem : liveshowtabList) {
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = ff.insert(realmContext, liveshowtabItem, cache);
                }
                liveshowtabOsList.b(cacheItemIndexliveshowtab);
            }
        }

        // products items are inserted through ez.insert when not cached.
        RealmList<ProductInfo> productsList = ((fe)object).getProducts();
        if (productsList != null) {
            OsList productsOsList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
            for (ProductInfo productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = ez.insert(realmContext, productsItem, cache);
                }
                productsOsList.b(cacheItemIndexproducts);
            }
        }

        // Strings are appended in order: nulls through the no-argument b() and others through
        // a(String).
        RealmList<String> hotcellbuttonList = ((fe)object).getHotcellbutton();
        if (hotcellbuttonList != null) {
            OsList hotcellbuttonOsList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
            for (String hotcellbuttonItem : hotcellbuttonList) {
                if (hotcellbuttonItem == null) {
                    hotcellbuttonOsList.b();
                } else {
                    hotcellbuttonOsList.a((String) hotcellbuttonItem);
                }
            }
        }

        // sub_blogtab items are inserted through gt.insert when not cached.
        RealmList<TitledItemRealm> sub_blogtabList = ((fe)object).getSubBlogtab();
        if (sub_blogtabList != null) {
            OsList sub_blogtabOsList = new OsList(table.i(rowIndex), columnInfo.subBlogtabIndex);
            for (TitledItemRealm sub_blogtabItem : sub_blogtabList) {
                Long cacheItemIndexsub_blogtab = cache.get(sub_blogtabItem);
                if (cacheItemIndexsub_blogtab == null) {
                    cacheItemIndexsub_blogtab = gt.insert(realmContext, sub_blogtabItem, cache);
                }
                sub_blogtabOsList.b(cacheItemIndexsub_blogtab);
            }
        }

        // initConfigIcons items are inserted through fj.insert when not cached.
        RealmList<IconEntry> initConfigIconsList = ((fe)object).getInitConfigIcons();
        if (initConfigIconsList != null) {
            OsList initConfigIconsOsList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
            for (IconEntry initConfigIconsItem : initConfigIconsList) {
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = fj.insert(realmContext, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.b(cacheItemIndexinitConfigIcons);
            }
        }

        // Returns the key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Applies insert's steps to every SysInitInfo from the iterator. It fetches the table, its
     * native pointer and the column info once before the loop, and shares one cache across all
     * objects.
     */
    public static void insertList(Realm realmContext, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realmContext.e(SysInitInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realmContext.z().c(SysInitInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        SysInitInfo object = null;
        while (objects.hasNext()) {
            object = (SysInitInfo) objects.next();
            // Objects already in the cache, for example reached earlier through another object's
            // links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-realm proxies are only recorded with their existing row key so later links can
            // use it; nothing is written for them.
            if (object instanceof RealmObjectProxy && !RealmObject.c(object) && ((RealmObjectProxy) object).bf_().a() != null && ((RealmObjectProxy) object).bf_().a().t().equals(realmContext.t())) {
                cache.put(object, ((RealmObjectProxy) object).bf_().b().d());
                continue;
            }
            fe object2 = (fe) object;
            Integer primaryKeyValue = object2.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((fe) object).getId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((fe) object).getId());
            } else {
                Table.a(primaryKeyValue);
            }
            // Caching before the links lets later objects in the iterator and nested references
            // reuse this key.
            cache.put(object, rowIndex);

            ConfigInfo configObj = ((fe)object).getConfig();
            if (configObj != null) {
                Long cacheconfig = cache.get(configObj);
                if (cacheconfig == null) {
                    cacheconfig = ev.insert(realmContext, configObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
            }

            UpgradeInfo upgradeObj = ((fe)object).getUpgrade();
            if (upgradeObj != null) {
                Long cacheupgrade = cache.get(upgradeObj);
                if (cacheupgrade == null) {
                    cacheupgrade = fh.insert(realmContext, upgradeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
            }

            RealmList<TabInfo> hometabList = ((fe)object).getHometab();
            if (hometabList != null) {
                OsList hometabOsList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
                for (TabInfo hometabItem : hometabList) {
                    Long cacheItemIndexhometab = cache.get(hometabItem);
                    if (cacheItemIndexhometab == null) {
                        cacheItemIndexhometab = ff.insert(realmContext, hometabItem, cache);
                    }
                    hometabOsList.b(cacheItemIndexhometab);
                }
            }

            RealmList<TabInfo> blogtabList = ((fe)object).getBlogtab();
            if (blogtabList != null) {
                OsList blogtabOsList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
                for (TabInfo blogtabItem : blogtabList) {
                    Long cacheItemIndexblogtab = cache.get(blogtabItem);
                    if (cacheItemIndexblogtab == null) {
                        cacheItemIndexblogtab = ff.insert(realmContext, blogtabItem, cache);
                    }
                    blogtabOsList.b(cacheItemIndexblogtab);
                }
            }

            RealmList<TabInfo> livetabList = ((fe)object).getLivetab();
            if (livetabList != null) {
                OsList livetabOsList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
                for (TabInfo livetabItem : livetabList) {
                    Long cacheItemIndexlivetab = cache.get(livetabItem);
                    if (cacheItemIndexlivetab == null) {
                        cacheItemIndexlivetab = ff.insert(realmContext, livetabItem, cache);
                    }
                    livetabOsList.b(cacheItemIndexlivetab);
                }
            }

            RealmList<TabInfo> liveshowtabList = ((fe)object).getLiveshowtab();
            if (liveshowtabList != null) {
                OsList liveshowtabOsList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
                for (TabInfo liveshowtabItem : liveshowtabList) {
                    Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                    if (cacheItemIndexliveshowtab == null) {
                        cacheItemIndexliveshowtab = ff.insert(realmContext, liveshowtabItem, cache);
                    }
                    liveshowtabOsList.b(cacheItemIndexliveshowtab);
                }
            }

            RealmList<ProductInfo> productsList = ((fe)object).getProducts();
            if (productsList != null) {
                OsList productsOsList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
                for (ProductInfo productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = ez.insert(realmContext, productsItem, cache);
                    }
                    productsOsList.b(cacheItemIndexproducts);
                }
            }

            RealmList<String> hotcellbuttonList = ((fe)object).getHotcellbutton();
            if (hotcellbuttonList != null) {
                OsList hotcellbuttonOsList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
                for (String hotcellbuttonItem : hotcellbuttonList) {
                    if (hotcellbuttonItem == null) {
                        hotcellbuttonOsList.b();
                    } else {
                        hotcellbuttonOsList.a((String) hotcellbuttonItem);
                    }
                }
            }

            RealmList<TitledItemRealm> sub_blogtabList = ((fe)object).getSubBlogtab();
            if (sub_blogtabList != null) {
                OsList sub_blogtabOsList = new OsList(table.i(rowIndex), columnInfo.subBlogtabIndex);
                for (TitledItemRealm sub_blogtabItem : sub_blogtabList) {
                    Long cacheItemIndexsub_blogtab = cache.get(sub_blogtabItem);
                    if (cacheItemIndexsub_blogtab == null) {
                        cacheItemIndexsub_blogtab = gt.insert(realmContext, sub_blogtabItem, cache);
                    }
                    sub_blogtabOsList.b(cacheItemIndexsub_blogtab);
                }
            }

            RealmList<IconEntry> initConfigIconsList = ((fe)object).getInitConfigIcons();
            if (initConfigIconsList != null) {
                OsList initConfigIconsOsList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
                for (IconEntry initConfigIconsItem : initConfigIconsList) {
                    Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                    if (cacheItemIndexinitConfigIcons == null) {
                        cacheItemIndexinitConfigIcons = fj.insert(realmContext, initConfigIconsItem, cache);
                    }
                    initConfigIconsOsList.b(cacheItemIndexinitConfigIcons);
                }
            }

        }
    }

    /**
     * Like insert, but it overwrites an existing row. A found row is reused with no Table.a call,
     * null links are nullified, object lists are overwritten in place when sizes match or else
     * rebuilt, and the string list is always rebuilt. Nested objects go through the insertOrUpdate
     * of their own type.
     */
    public static long insertOrUpdate(Realm realmContext, SysInitInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.bf_().a() != null && objProxy.bf_().a().t().equals(realmContext.t())) {
                return objProxy.bf_().b().d();
            }
        }
        Table table = realmContext.e(SysInitInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realmContext.z().c(SysInitInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        fe object2 = (fe) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object2.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((fe) object).getId());
        }
        // A matching row is simply reused and its fields are written over below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((fe) object).getId());
        }
        cache.put(object, rowIndex);

        ConfigInfo configObj = ((fe)object).getConfig();
        if (configObj != null) {
            Long cacheconfig = cache.get(configObj);
            if (cacheconfig == null) {
                cacheconfig = ev.insertOrUpdate(realmContext, configObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        } else {
            // A null config removes any stored link, so after this call the row mirrors the source
            // object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
        }

        UpgradeInfo upgradeObj = ((fe)object).getUpgrade();
        if (upgradeObj != null) {
            Long cacheupgrade = cache.get(upgradeObj);
            if (cacheupgrade == null) {
                cacheupgrade = fh.insertOrUpdate(realmContext, upgradeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
        }

        // The OsList is opened before the source list is read, so the stored size can be compared.
        // Equal sizes write slot by slot with b(i, key); otherwise the list is cleared and
        // refilled, or left empty for null.
        OsList hometabOsList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
        RealmList<TabInfo> hometabList = ((fe)object).getHometab();
        if (hometabList != null && hometabList.size() == hometabOsList.d()) {
            int objects = hometabList.size();
            for (int i = 0; i < objects; i++) {
                TabInfo hometabItem = hometabList.get(i);
                Long cacheItemIndexhometab = cache.get(hometabItem);
                if (cacheItemIndexhometab == null) {
                    cacheItemIndexhometab = ff.insertOrUpdate(realmContext, hometabItem, cache);
                }
                hometabOsList.b(i, cacheItemIndexhometab);
            }
        } else {
            hometabOsList.c();
            if (hometabList != null) {
                for (TabInfo hometabItem : hometabList) {
                    Long cacheItemIndexhometab = cache.get(hometabItem);
                    if (cacheItemIndexhometab == null) {
                        cacheItemIndexhometab = ff.insertOrUpdate(realmContext, hometabItem, cache);
                    }
                    hometabOsList.b(cacheItemIndexhometab);
                }
            }
        }

        OsList blogtabOsList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
        RealmList<TabInfo> blogtabList = ((fe)object).getBlogtab();
        if (blogtabList != null && blogtabList.size() == blogtabOsList.d()) {
            int objects = blogtabList.size();
            for (int i = 0; i < objects; i++) {
                TabInfo blogtabItem = blogtabList.get(i);
                Long cacheItemIndexblogtab = cache.get(blogtabItem);
                if (cacheItemIndexblogtab == null) {
                    cacheItemIndexblogtab = ff.insertOrUpdate(realmContext, blogtabItem, cache);
                }
                blogtabOsList.b(i, cacheItemIndexblogtab);
            }
        } else {
            blogtabOsList.c();
            if (blogtabList != null) {
                for (TabInfo blogtabItem : blogtabList) {
                    Long cacheItemIndexblogtab = cache.get(blogtabItem);
                    if (cacheItemIndexblogtab == null) {
                        cacheItemIndexblogtab = ff.insertOrUpdate(realmContext, blogtabItem, cache);
                    }
                    blogtabOsList.b(cacheItemIndexblogtab);
                }
            }
        }

        OsList livetabOsList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
        RealmList<TabInfo> livetabList = ((fe)object).getLivetab();
        if (livetabList != null && livetabList.size() == livetabOsList.d()) {
            int objects = livetabList.size();
            for (int i = 0; i < objects; i++) {
                TabInfo livetabItem = livetabList.get(i);
                Long cacheItemIndexlivetab = cache.get(livetabItem);
                if (cacheItemIndexlivetab == null) {
                    cacheItemIndexlivetab = ff.insertOrUpdate(realmContext, livetabItem, cache);
                }
                livetabOsList.b(i, cacheItemIndexlivetab);
            }
        } else {
            livetabOsList.c();
            if (livetabList != null) {
                for (TabInfo livetabItem : livetabList) {
                    Long cacheItemIndexlivetab = cache.get(livetabItem);
                    if (cacheItemIndexlivetab == null) {
                        cacheItemIndexlivetab = ff.insertOrUpdate(realmContext, livetabItem, cache);
                    }
                    livetabOsList.b(cacheItemIndexlivetab);
                }
            }
        }

        OsList liveshowtabOsList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
        RealmList<TabInfo> liveshowtabList = ((fe)object).getLiveshowtab();
        if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.d()) {
            int objects = liveshowtabList.size();
            for (int i = 0; i < objects; i++) {
                TabInfo liveshowtabItem = liveshowtabList.get(i);
                Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                if (cacheItemIndexliveshowtab == null) {
                    cacheItemIndexliveshowtab = ff.insertOrUpdate(realmContext, liveshowtabItem, cache);
                }
                liveshowtabOsList.b(i, cacheItemIndexliveshowtab);
            }
        } else {
            liveshowtabOsList.c();
            if (liveshowtabList != null) {
                for (TabInfo liveshowtabItem : liveshowtabList) {
                    Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                    if (cacheItemIndexliveshowtab == null) {
                        cacheItemIndexliveshowtab = ff.insertOrUpdate(realmContext, liveshowtabItem, cache);
                    }
                    liveshowtabOsList.b(cacheItemIndexliveshowtab);
                }
            }
        }

        OsList productsOsList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
        RealmList<ProductInfo> productsList = ((fe)object).getProducts();
        if (productsList != null && productsList.size() == productsOsList.d()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = ez.insertOrUpdate(realmContext, productsItem, cache);
                }
                productsOsList.b(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.c();
            if (productsList != null) {
                for (ProductInfo productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = ez.insertOrUpdate(realmContext, productsItem, cache);
                    }
                    productsOsList.b(cacheItemIndexproducts);
                }
            }
        }

        // The string list is cleared first in every case, so a null or empty source leaves it
        // empty.
        OsList hotcellbuttonOsList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
        hotcellbuttonOsList.c();
        RealmList<String> hotcellbuttonList = ((fe)object).getHotcellbutton();
        if (hotcellbuttonList != null) {
            for (String hotcellbuttonItem : hotcellbuttonList) {
                if (hotcellbuttonItem == null) {
                    hotcellbuttonOsList.b();
                } else {
                    hotcellbuttonOsList.a((String) hotcellbuttonItem);
                }
            }
        }

        OsList sub_blogtabOsList = new OsList(table.i(rowIndex), columnInfo.subBlogtabIndex);
        RealmList<TitledItemRealm> sub_blogtabList = ((fe)object).getSubBlogtab();
        if (sub_blogtabList != null && sub_blogtabList.size() == sub_blogtabOsList.d()) {
            int objects = sub_blogtabList.size();
            for (int i = 0; i < objects; i++) {
                TitledItemRealm sub_blogtabItem = sub_blogtabList.get(i);
                Long cacheItemIndexsub_blogtab = cache.get(sub_blogtabItem);
                if (cacheItemIndexsub_blogtab == null) {
                    cacheItemIndexsub_blogtab = gt.insertOrUpdate(realmContext, sub_blogtabItem, cache);
                }
                sub_blogtabOsList.b(i, cacheItemIndexsub_blogtab);
            }
        } else {
            sub_blogtabOsList.c();
            if (sub_blogtabList != null) {
                for (TitledItemRealm sub_blogtabItem : sub_blogtabList) {
                    Long cacheItemIndexsub_blogtab = cache.get(sub_blogtabItem);
                    if (cacheItemIndexsub_blogtab == null) {
                        cacheItemIndexsub_blogtab = gt.insertOrUpdate(realmContext, sub_blogtabItem, cache);
                    }
                    sub_blogtabOsList.b(cacheItemIndexsub_blogtab);
                }
            }
        }

        OsList initConfigIconsOsList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
        RealmList<IconEntry> initConfigIconsList = ((fe)object).getInitConfigIcons();
        if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.d()) {
            int objects = initConfigIconsList.size();
            for (int i = 0; i < objects; i++) {
                IconEntry initConfigIconsItem = initConfigIconsList.get(i);
                Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                if (cacheItemIndexinitConfigIcons == null) {
                    cacheItemIndexinitConfigIcons = fj.insertOrUpdate(realmContext, initConfigIconsItem, cache);
                }
                initConfigIconsOsList.b(i, cacheItemIndexinitConfigIcons);
            }
        } else {
            initConfigIconsOsList.c();
            if (initConfigIconsList != null) {
                for (IconEntry initConfigIconsItem : initConfigIconsList) {
                    Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                    if (cacheItemIndexinitConfigIcons == null) {
                        cacheItemIndexinitConfigIcons = fj.insertOrUpdate(realmContext, initConfigIconsItem, cache);
                    }
                    initConfigIconsOsList.b(cacheItemIndexinitConfigIcons);
                }
            }
        }

        // Returns the key of the updated or new row.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's steps to each SysInitInfo from the iterator, sharing one cache and
     * fetching the table and column info once.
     */
    public static void insertOrUpdateList(Realm realmContext, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realmContext.e(SysInitInfo.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realmContext.z().c(SysInitInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        SysInitInfo object = null;
        while (objects.hasNext()) {
            object = (SysInitInfo) objects.next();
            // Objects already cached are skipped, so an object repeated in the iterator is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy from this realm is recorded with its own row key and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.c(object) && ((RealmObjectProxy) object).bf_().a() != null && ((RealmObjectProxy) object).bf_().a().t().equals(realmContext.t())) {
                cache.put(object, ((RealmObjectProxy) object).bf_().b().d());
                continue;
            }
            fe object2 = (fe) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object2.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((fe) object).getId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((fe) object).getId());
            }
            // Cached before links are followed, as in insertOrUpdate.
            cache.put(object, rowIndex);

            ConfigInfo configObj = ((fe)object).getConfig();
            if (configObj != null) {
                Long cacheconfig = cache.get(configObj);
                if (cacheconfig == null) {
                    cacheconfig = ev.insertOrUpdate(realmContext, configObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
            } else {
                // A null config nullifies the stored link on the existing row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
            }

            UpgradeInfo upgradeObj = ((fe)object).getUpgrade();
            if (upgradeObj != null) {
                Long cacheupgrade = cache.get(upgradeObj);
                if (cacheupgrade == null) {
                    cacheupgrade = fh.insertOrUpdate(realmContext, upgradeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex, cacheupgrade, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.upgradeIndex, rowIndex);
            }

            // Same in-place or rebuild rule as insertOrUpdate, using objectCount for the size.
            OsList hometabOsList = new OsList(table.i(rowIndex), columnInfo.hometabIndex);
            RealmList<TabInfo> hometabList = ((fe)object).getHometab();
            if (hometabList != null && hometabList.size() == hometabOsList.d()) {
                int objectCount = hometabList.size();
                for (int i = 0; i < objectCount; i++) {
                    TabInfo hometabItem = hometabList.get(i);
                    Long cacheItemIndexhometab = cache.get(hometabItem);
                    if (cacheItemIndexhometab == null) {
                        cacheItemIndexhometab = ff.insertOrUpdate(realmContext, hometabItem, cache);
                    }
                    hometabOsList.b(i, cacheItemIndexhometab);
                }
            } else {
                hometabOsList.c();
                if (hometabList != null) {
                    for (TabInfo hometabItem : hometabList) {
                        Long cacheItemIndexhometab = cache.get(hometabItem);
                        if (cacheItemIndexhometab == null) {
                            cacheItemIndexhometab = ff.insertOrUpdate(realmContext, hometabItem, cache);
                        }
                        hometabOsList.b(cacheItemIndexhometab);
                    }
                }
            }

            OsList blogtabOsList = new OsList(table.i(rowIndex), columnInfo.blogtabIndex);
            RealmList<TabInfo> blogtabList = ((fe)object).getBlogtab();
            if (blogtabList != null && blogtabList.size() == blogtabOsList.d()) {
                int objectCount = blogtabList.size();
                for (int i = 0; i < objectCount; i++) {
                    TabInfo blogtabItem = blogtabList.get(i);
                    Long cacheItemIndexblogtab = cache.get(blogtabItem);
                    if (cacheItemIndexblogtab == null) {
                        cacheItemIndexblogtab = ff.insertOrUpdate(realmContext, blogtabItem, cache);
                    }
                    blogtabOsList.b(i, cacheItemIndexblogtab);
                }
            } else {
                blogtabOsList.c();
                if (blogtabList != null) {
                    for (TabInfo blogtabItem : blogtabList) {
                        Long cacheItemIndexblogtab = cache.get(blogtabItem);
                        if (cacheItemIndexblogtab == null) {
                            cacheItemIndexblogtab = ff.insertOrUpdate(realmContext, blogtabItem, cache);
                        }
                        blogtabOsList.b(cacheItemIndexblogtab);
                    }
                }
            }

            OsList livetabOsList = new OsList(table.i(rowIndex), columnInfo.livetabIndex);
            RealmList<TabInfo> livetabList = ((fe)object).getLivetab();
            if (livetabList != null && livetabList.size() == livetabOsList.d()) {
                int objectCount = livetabList.size();
                for (int i = 0; i < objectCount; i++) {
                    TabInfo livetabItem = livetabList.get(i);
                    Long cacheItemIndexlivetab = cache.get(livetabItem);
                    if (cacheItemIndexlivetab == null) {
                        cacheItemIndexlivetab = ff.insertOrUpdate(realmContext, livetabItem, cache);
                    }
                    livetabOsList.b(i, cacheItemIndexlivetab);
                }
            } else {
                livetabOsList.c();
                if (livetabList != null) {
                    for (TabInfo livetabItem : livetabList) {
                        Long cacheItemIndexlivetab = cache.get(livetabItem);
                        if (cacheItemIndexlivetab == null) {
                            cacheItemIndexlivetab = ff.insertOrUpdate(realmContext, livetabItem, cache);
                        }
                        livetabOsList.b(cacheItemIndexlivetab);
                    }
                }
            }

            OsList liveshowtabOsList = new OsList(table.i(rowIndex), columnInfo.liveshowtabIndex);
            RealmList<TabInfo> liveshowtabList = ((fe)object).getLiveshowtab();
            if (liveshowtabList != null && liveshowtabList.size() == liveshowtabOsList.d()) {
                int objectCount = liveshowtabList.size();
                for (int i = 0; i < objectCount; i++) {
                    TabInfo liveshowtabItem = liveshowtabList.get(i);
                    Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                    if (cacheItemIndexliveshowtab == null) {
                        cacheItemIndexliveshowtab = ff.insertOrUpdate(realmContext, liveshowtabItem, cache);
                    }
                    liveshowtabOsList.b(i, cacheItemIndexliveshowtab);
                }
            } else {
                liveshowtabOsList.c();
                if (liveshowtabList != null) {
                    for (TabInfo liveshowtabItem : liveshowtabList) {
                        Long cacheItemIndexliveshowtab = cache.get(liveshowtabItem);
                        if (cacheItemIndexliveshowtab == null) {
                            cacheItemIndexliveshowtab = ff.insertOrUpdate(realmContext, liveshowtabItem, cache);
                        }
                        liveshowtabOsList.b(cacheItemIndexliveshowtab);
                    }
                }
            }

            OsList productsOsList = new OsList(table.i(rowIndex), columnInfo.productsIndex);
            RealmList<ProductInfo> productsList = ((fe)object).getProducts();
            if (productsList != null && productsList.size() == productsOsList.d()) {
                int objectCount = productsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProductInfo productsItem = productsList.get(i);
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = ez.insertOrUpdate(realmContext, productsItem, cache);
                    }
                    productsOsList.b(i, cacheItemIndexproducts);
                }
            } else {
                productsOsList.c();
                if (productsList != null) {
                    for (ProductInfo productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = ez.insertOrUpdate(realmContext, productsItem, cache);
                        }
                        productsOsList.b(cacheItemIndexproducts);
                    }
                }
            }

            OsList hotcellbuttonOsList = new OsList(table.i(rowIndex), columnInfo.hotcellbuttonIndex);
            // Always cleared before refilling, whatever the source holds.
            hotcellbuttonOsList.c();
            RealmList<String> hotcellbuttonList = ((fe)object).getHotcellbutton();
            if (hotcellbuttonList != null) {
                for (String hotcellbuttonItem : hotcellbuttonList) {
                    if (hotcellbuttonItem == null) {
                        hotcellbuttonOsList.b();
                    } else {
                        hotcellbuttonOsList.a((String) hotcellbuttonItem);
                    }
                }
            }

            OsList sub_blogtabOsList = new OsList(table.i(rowIndex), columnInfo.subBlogtabIndex);
            RealmList<TitledItemRealm> sub_blogtabList = ((fe)object).getSubBlogtab();
            if (sub_blogtabList != null && sub_blogtabList.size() == sub_blogtabOsList.d()) {
                int objectCount = sub_blogtabList.size();
                for (int i = 0; i < objectCount; i++) {
                    TitledItemRealm sub_blogtabItem = sub_blogtabList.get(i);
                    Long cacheItemIndexsub_blogtab = cache.get(sub_blogtabItem);
                    if (cacheItemIndexsub_blogtab == null) {
                        cacheItemIndexsub_blogtab = gt.insertOrUpdate(realmContext, sub_blogtabItem, cache);
                    }
                    sub_blogtabOsList.b(i, cacheItemIndexsub_blogtab);
                }
            } else {
                sub_blogtabOsList.c();
                if (sub_blogtabList != null) {
                    for (TitledItemRealm sub_blogtabItem : sub_blogtabList) {
                        Long cacheItemIndexsub_blogtab = cache.get(sub_blogtabItem);
                        if (cacheItemIndexsub_blogtab == null) {
                            cacheItemIndexsub_blogtab = gt.insertOrUpdate(realmContext, sub_blogtabItem, cache);
                        }
                        sub_blogtabOsList.b(cacheItemIndexsub_blogtab);
                    }
                }
            }

            OsList initConfigIconsOsList = new OsList(table.i(rowIndex), columnInfo.initConfigIconsIndex);
            RealmList<IconEntry> initConfigIconsList = ((fe)object).getInitConfigIcons();
            if (initConfigIconsList != null && initConfigIconsList.size() == initConfigIconsOsList.d()) {
                int objectCount = initConfigIconsList.size();
                for (int i = 0; i < objectCount; i++) {
                    IconEntry initConfigIconsItem = initConfigIconsList.get(i);
                    Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                    if (cacheItemIndexinitConfigIcons == null) {
                        cacheItemIndexinitConfigIcons = fj.insertOrUpdate(realmContext, initConfigIconsItem, cache);
                    }
                    initConfigIconsOsList.b(i, cacheItemIndexinitConfigIcons);
                }
            } else {
                initConfigIconsOsList.c();
                if (initConfigIconsList != null) {
                    for (IconEntry initConfigIconsItem : initConfigIconsList) {
                        Long cacheItemIndexinitConfigIcons = cache.get(initConfigIconsItem);
                        if (cacheItemIndexinitConfigIcons == null) {
                            cacheItemIndexinitConfigIcons = fj.insertOrUpdate(realmContext, initConfigIconsItem, cache);
                        }
                        initConfigIconsOsList.b(cacheItemIndexinitConfigIcons);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged SysInitInfo tree from a managed one, going at most maxDepth levels deep.
     * The cache maps each managed object to its copy and the depth it was made at, so shared
     * objects are copied once and cycles end. At currentDepth == maxDepth the object lists are set
     * to null, while the links are handed to their own createDetachedCopy with the next depth.
     */
    public static SysInitInfo createDetachedCopy(SysInitInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null; for example maxDepth 0 copies
        // only the top object's own fields.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry records the depth at which its copy was made in field a and the copy
        // itself in field b.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SysInitInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SysInitInfo();
            // A new copy is cached at once with its depth, so cycles reaching this object again
            // find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a shallower depth is returned as it is. Example: made
                // at depth 1 and reached again at depth 2, it is reused without refilling.
                return (SysInitInfo) cachedObject.b;
            } else {
                // Reached again at a shallower depth, the same copy is refilled and its recorded
                // depth lowered, so it can hold more nested levels than before.
                unmanagedObject = (SysInitInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        fe unmanagedRealmObject = (fe) unmanagedObject;
        fe realmSource = (fe) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).bf_().a();
        // Every link and list item below is copied at nextDepth, one level below this object.
        int nextDepth = currentDepth + 1;

        // Deep copy of id
        unmanagedRealmObject.setId(realmSource.getId());

        // Deep copy of config
        unmanagedRealmObject.setConfig(ev.createDetachedCopy(realmSource.getConfig(), nextDepth, maxDepth, cache));

        // Deep copy of upgrade
        unmanagedRealmObject.setUpgrade(fh.createDetachedCopy(realmSource.getUpgrade(), nextDepth, maxDepth, cache));

        // Deep copy of hometab
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedRealmObject.setHometab(null);
        } else {
            // Below the limit a new list is set first and then filled in source order, each item
            // copied by ff.createDetachedCopy at nextDepth.
            RealmList<TabInfo> managedhometabList = realmSource.getHometab();
            RealmList<TabInfo> unmanagedhometabList = new RealmList<TabInfo>();
            unmanagedRealmObject.setHometab(unmanagedhometabList);
            int nextDepth2 = nextDepth;
            int size = managedhometabList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth2 = nextDepth2;
                TabInfo managedhometabItem = managedhometabList.get(i);
                TabInfo unmanagedhometabItem = ff.createDetachedCopy(managedhometabItem, currentDepth2, maxDepth, cache);
                unmanagedhometabList.add(unmanagedhometabItem);
            }
        }

        // Deep copy of blogtab
        if (currentDepth == maxDepth) {
            unmanagedRealmObject.setBlogtab(null);
        } else {
            RealmList<TabInfo> managedblogtabList = realmSource.getBlogtab();
            RealmList<TabInfo> unmanagedblogtabList = new RealmList<TabInfo>();
            unmanagedRealmObject.setBlogtab(unmanagedblogtabList);
            int nextDepth3 = nextDepth;
            int size = managedblogtabList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth3 = nextDepth3;
                TabInfo managedblogtabItem = managedblogtabList.get(i);
                TabInfo unmanagedblogtabItem = ff.createDetachedCopy(managedblogtabItem, currentDepth3, maxDepth, cache);
                unmanagedblogtabList.add(unmanagedblogtabItem);
            }
        }

        // Deep copy of livetab
        if (currentDepth == maxDepth) {
            unmanagedRealmObject.setLivetab(null);
        } else {
            RealmList<TabInfo> managedlivetabList = realmSource.getLivetab();
            RealmList<TabInfo> unmanagedlivetabList = new RealmList<TabInfo>();
            unmanagedRealmObject.setLivetab(unmanagedlivetabList);
            int nextDepth4 = nextDepth;
            int size = managedlivetabList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth4 = nextDepth4;
                TabInfo managedlivetabItem = managedlivetabList.get(i);
                TabInfo unmanagedlivetabItem = ff.createDetachedCopy(managedlivetabItem, currentDepth4, maxDepth, cache);
                unmanagedlivetabList.add(unmanagedlivetabItem);
            }
        }

        // Deep copy of liveshowtab
        if (currentDepth == maxDepth) {
            unmanagedRealmObject.setLiveshowtab(null);
        } else {
            RealmList<TabInfo> managedliveshowtabList = realmSource.getLiveshowtab();
            RealmList<TabInfo> unmanagedliveshowtabList = new RealmList<TabInfo>();
            unmanagedRealmObject.setLiveshowtab(unmanagedliveshowtabList);
            int nextDepth5 = nextDepth;
            int size = managedliveshowtabList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth5 = nextDepth5;
                TabInfo managedliveshowtabItem = managedliveshowtabList.get(i);
                TabInfo unmanagedliveshowtabItem = ff.createDetachedCopy(managedliveshowtabItem, currentDepth5, maxDepth, cache);
                unmanagedliveshowtabList.add(unmanagedliveshowtabItem);
            }
        }

        // Deep copy of products
        if (currentDepth == maxDepth) {
            // products items are copied through ez.createDetachedCopy at the next depth.
            unmanagedRealmObject.setProducts(null);
        } else {
            RealmList<ProductInfo> managedproductsList = realmSource.getProducts();
            RealmList<ProductInfo> unmanagedproductsList = new RealmList<ProductInfo>();
            unmanagedRealmObject.setProducts(unmanagedproductsList);
            int nextDepth6 = nextDepth;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth6 = nextDepth6;
                ProductInfo managedproductsItem = managedproductsList.get(i);
                ProductInfo unmanagedproductsItem = ez.createDetachedCopy(managedproductsItem, currentDepth6, maxDepth, cache);
                unmanagedproductsList.add(unmanagedproductsItem);
            }
        }

        // The string list is copied at every depth, including maxDepth, because strings have no
        // nested levels.
        unmanagedRealmObject.setHotcellbutton(new RealmList<String>());
        unmanagedRealmObject.getHotcellbutton().addAll(realmSource.getHotcellbutton());

        // Deep copy of sub_blogtab
        if (currentDepth == maxDepth) {
            // sub_blogtab items go through gt.createDetachedCopy below the limit.
            unmanagedRealmObject.setSubBlogtab(null);
        } else {
            RealmList<TitledItemRealm> managedsub_blogtabList = realmSource.getSubBlogtab();
            RealmList<TitledItemRealm> unmanagedsub_blogtabList = new RealmList<TitledItemRealm>();
            unmanagedRealmObject.setSubBlogtab(unmanagedsub_blogtabList);
            int nextDepth7 = nextDepth;
            int size = managedsub_blogtabList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth7 = nextDepth7;
                TitledItemRealm managedsub_blogtabItem = managedsub_blogtabList.get(i);
                TitledItemRealm unmanagedsub_blogtabItem = gt.createDetachedCopy(managedsub_blogtabItem, currentDepth7, maxDepth, cache);
                unmanagedsub_blogtabList.add(unmanagedsub_blogtabItem);
            }
        }

        // Deep copy of initConfigIcons
        if (currentDepth == maxDepth) {
            // initConfigIcons items go through fj.createDetachedCopy below the limit.
            unmanagedRealmObject.setInitConfigIcons(null);
        } else {
            RealmList<IconEntry> managedinitConfigIconsList = realmSource.getInitConfigIcons();
            RealmList<IconEntry> unmanagedinitConfigIconsList = new RealmList<IconEntry>();
            unmanagedRealmObject.setInitConfigIcons(unmanagedinitConfigIconsList);
            int nextDepth8 = nextDepth;
            int size = managedinitConfigIconsList.size();
            for (int i = 0; i < size; i++) {
                int currentDepth8 = nextDepth8;
                IconEntry managedinitConfigIconsItem = managedinitConfigIconsList.get(i);
                IconEntry unmanagedinitConfigIconsItem = fj.createDetachedCopy(managedinitConfigIconsItem, currentDepth8, maxDepth, cache);
                unmanagedinitConfigIconsList.add(unmanagedinitConfigIconsItem);
            }
        }

        // Returns the new or refilled unmanaged copy.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row for realmObject with every field of newObject. All values are
     * gathered into one OsObjectBuilder; nested objects are resolved from the cache or through
     * their own copyOrUpdate with update true, and the builder is run at the end. Null links and
     * null lists both clear the stored value.
     */
    static SysInitInfo updateExisting(Realm realmContext, b columnInfo,
            SysInitInfo realmObject, SysInitInfo newObject, Map<RealmModel, RealmObjectProxy>
            cache, Set<ImportFlag> flags) {
        fe realmObjectTarget = (fe) realmObject;
        fe realmObjectSource = (fe) newObject;
        Table table = realmContext.e(SysInitInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written as well; it equals the stored one, since the row was found by this id.
        builder.a(columnInfo.idIndex, realmObjectSource.getId());

        ConfigInfo configObj = realmObjectSource.getConfig();
        if (configObj == null) {
            // A null config goes to the single-argument builder.a(index), so the stored link is
            // cleared rather than left as it was.
            builder.a(columnInfo.configIndex);
        } else {
            ConfigInfo cacheconfig = (ConfigInfo) cache.get(configObj);
            if (cacheconfig != null) {
                builder.a(columnInfo.configIndex, cacheconfig);
            } else {
                // Uncached linked objects are copied or updated with update forced to true,
                // whatever the caller's flag was.
                builder.a(columnInfo.configIndex, ev.copyOrUpdate(realmContext, (ev.b) realmContext.z().c(ConfigInfo.class), configObj, true, cache, flags));
            }
        }

        UpgradeInfo upgradeObj = realmObjectSource.getUpgrade();
        if (upgradeObj == null) {
            builder.a(columnInfo.upgradeIndex);
        } else {
            UpgradeInfo cacheupgrade = (UpgradeInfo) cache.get(upgradeObj);
            if (cacheupgrade != null) {
                builder.a(columnInfo.upgradeIndex, cacheupgrade);
            } else {
                builder.a(columnInfo.upgradeIndex, fh.copyOrUpdate(realmContext, (fh.b) realmContext.z().c(UpgradeInfo.class), upgradeObj, true, cache, flags));
            }
        }

        // Each list is turned into a new RealmList of managed items. A null source list passes an
        // empty list, so the stored list ends up empty.
        RealmList<TabInfo> hometabList = realmObjectSource.getHometab();
        if (hometabList != null) {
            RealmList<TabInfo> hometabManagedCopy = new RealmList<TabInfo>();
            for (int i = 0; i < hometabList.size(); i++) {
                TabInfo hometabItem = hometabList.get(i);
                TabInfo cachehometab = (TabInfo) cache.get(hometabItem);
                if (cachehometab != null) {
                    hometabManagedCopy.add(cachehometab);
                } else {
                    hometabManagedCopy.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), hometabItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.hometabIndex, hometabManagedCopy);
        } else {
            builder.a(columnInfo.hometabIndex, new RealmList<TabInfo>());
        }

        RealmList<TabInfo> blogtabList = realmObjectSource.getBlogtab();
        if (blogtabList != null) {
            RealmList<TabInfo> blogtabManagedCopy = new RealmList<TabInfo>();
            for (int i = 0; i < blogtabList.size(); i++) {
                TabInfo blogtabItem = blogtabList.get(i);
                TabInfo cacheblogtab = (TabInfo) cache.get(blogtabItem);
                if (cacheblogtab != null) {
                    blogtabManagedCopy.add(cacheblogtab);
                } else {
                    blogtabManagedCopy.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), blogtabItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.blogtabIndex, blogtabManagedCopy);
        } else {
            builder.a(columnInfo.blogtabIndex, new RealmList<TabInfo>());
        }

        RealmList<TabInfo> livetabList = realmObjectSource.getLivetab();
        if (livetabList != null) {
            RealmList<TabInfo> livetabManagedCopy = new RealmList<TabInfo>();
            for (int i = 0; i < livetabList.size(); i++) {
                TabInfo livetabItem = livetabList.get(i);
                TabInfo cachelivetab = (TabInfo) cache.get(livetabItem);
                if (cachelivetab != null) {
                    livetabManagedCopy.add(cachelivetab);
                } else {
                    livetabManagedCopy.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), livetabItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.livetabIndex, livetabManagedCopy);
        } else {
            builder.a(columnInfo.livetabIndex, new RealmList<TabInfo>());
        }

        RealmList<TabInfo> liveshowtabList = realmObjectSource.getLiveshowtab();
        if (liveshowtabList != null) {
            RealmList<TabInfo> liveshowtabManagedCopy = new RealmList<TabInfo>();
            for (int i = 0; i < liveshowtabList.size(); i++) {
                TabInfo liveshowtabItem = liveshowtabList.get(i);
                TabInfo cacheliveshowtab = (TabInfo) cache.get(liveshowtabItem);
                if (cacheliveshowtab != null) {
                    liveshowtabManagedCopy.add(cacheliveshowtab);
                } else {
                    liveshowtabManagedCopy.add(ff.copyOrUpdate(realmContext, (ff.b) realmContext.z().c(TabInfo.class), liveshowtabItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.liveshowtabIndex, liveshowtabManagedCopy);
        } else {
            builder.a(columnInfo.liveshowtabIndex, new RealmList<TabInfo>());
        }

        RealmList<ProductInfo> productsList = realmObjectSource.getProducts();
        if (productsList != null) {
            RealmList<ProductInfo> productsManagedCopy = new RealmList<ProductInfo>();
            for (int i = 0; i < productsList.size(); i++) {
                ProductInfo productsItem = productsList.get(i);
                ProductInfo cacheproducts = (ProductInfo) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    productsManagedCopy.add(ez.copyOrUpdate(realmContext, (ez.b) realmContext.z().c(ProductInfo.class), productsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.productsIndex, productsManagedCopy);
        } else {
            builder.a(columnInfo.productsIndex, new RealmList<ProductInfo>());
        }

        // The string list goes through builder.b as it is, including a null list.
        builder.b(columnInfo.hotcellbuttonIndex, realmObjectSource.getHotcellbutton());

        RealmList<TitledItemRealm> sub_blogtabList = realmObjectSource.getSubBlogtab();
        if (sub_blogtabList != null) {
            RealmList<TitledItemRealm> sub_blogtabManagedCopy = new RealmList<TitledItemRealm>();
            for (int i = 0; i < sub_blogtabList.size(); i++) {
                TitledItemRealm sub_blogtabItem = sub_blogtabList.get(i);
                TitledItemRealm cachesub_blogtab = (TitledItemRealm) cache.get(sub_blogtabItem);
                if (cachesub_blogtab != null) {
                    sub_blogtabManagedCopy.add(cachesub_blogtab);
                } else {
                    sub_blogtabManagedCopy.add(gt.copyOrUpdate(realmContext, (gt.b) realmContext.z().c(TitledItemRealm.class), sub_blogtabItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.subBlogtabIndex, sub_blogtabManagedCopy);
        } else {
            builder.a(columnInfo.subBlogtabIndex, new RealmList<TitledItemRealm>());
        }

        RealmList<IconEntry> initConfigIconsList = realmObjectSource.getInitConfigIcons();
        if (initConfigIconsList != null) {
            RealmList<IconEntry> initConfigIconsManagedCopy = new RealmList<IconEntry>();
            for (int i = 0; i < initConfigIconsList.size(); i++) {
                IconEntry initConfigIconsItem = initConfigIconsList.get(i);
                IconEntry cacheinitConfigIcons = (IconEntry) cache.get(initConfigIconsItem);
                if (cacheinitConfigIcons != null) {
                    initConfigIconsManagedCopy.add(cacheinitConfigIcons);
                } else {
                    initConfigIconsManagedCopy.add(fj.copyOrUpdate(realmContext, (fj.b) realmContext.z().c(IconEntry.class), initConfigIconsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.initConfigIconsIndex, initConfigIconsManagedCopy);
        } else {
            builder.a(columnInfo.initConfigIconsIndex, new RealmList<IconEntry>());
        }

        // The no-argument builder.a() runs only after every column has been added to the builder.
        builder.a();
        // Returns the target proxy that was passed in, not a new object.
        return realmObject;
    }

    /**
     * Describes the proxy without dumping nested data. Links show their schema class name or
     * "null", and lists show their type and size, for example "InitConfig =
     * proxy[{_id:5},{config:InitConfigInfo},...,{hometab:RealmList<InitConfigTab>[2]}...]".
     */
    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no field is read and "Invalid object" is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        // Only the presence of the config link is shown; its contents are never read into the
        // string.
        stringBuilder.append(getConfig() != null ? "InitConfigInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgrade:");
        stringBuilder.append(getUpgrade() != null ? "InitConfigUpgrade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hometab:");
        // Calling the list getters here builds and caches their wrappers as a side effect.
        stringBuilder.append("RealmList<InitConfigTab>[").append(getHometab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blogtab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(getBlogtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livetab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(getLivetab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshowtab:");
        stringBuilder.append("RealmList<InitConfigTab>[").append(getLiveshowtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<InitConfigProduct>[").append(getProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotcellbutton:");
        stringBuilder.append("RealmList<String>[").append(getHotcellbutton().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_blogtab:");
        stringBuilder.append("RealmList<TopicInfo>[").append(getSubBlogtab().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initConfigIcons:");
        stringBuilder.append("RealmList<InitConfig_Icon>[").append(getInitConfigIcons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> bf_() {
        return proxyState;
    }

    /**
     * Combines the realm's t() string, the table name from the row's c().l() and the row key from
     * d(), so two proxies for the same row hash alike. Example: with both strings null and row key
     * 7, the result is (17 × 31 × 31) + 7 = 16344.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit key into 32 bits; for keys below 2^32 this is
        // just the key itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm's t() string, its l() value and k's version
     * id, the same table name, and the same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an fd never equals a plain SysInitInfo, even one with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        fd aInitConfig = (fd)o;

        final BaseRealm otherRealm = aInitConfig.proxyState.a();
        final BaseRealm realm = proxyState.a();
        String path1 = realm.t();
        String path2 = otherRealm.t();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The l() values are compared with !=, after the null-safe t() comparison above.
        if (realm.l() != otherRealm.l()) return false;
        // Proxies taken at different versions are unequal even when they point at the same row.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aInitConfig.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the two row keys are compared as longs.
        return proxyState.b().d() == aInitConfig.proxyState.b().d();
    }

    /**
     * Returns the same "InitConfig" name used in createSchemaInfo, b's constructor and
     * a_2.className.
     */
    public static String getTableName() {
        return "InitConfig";
    }
}
