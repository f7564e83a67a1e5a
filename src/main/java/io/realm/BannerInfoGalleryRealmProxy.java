/*
 * Maps the GalleryImage model onto the Realm table BannerInfo_Gallery, which has the string
 * columns src and href. A managed instance holds a ProxyState with its Realm and row. Its getters
 * and setters read and write that row through the column indexes kept in
 * BannerInfoGalleryColumnInfo. The static methods bring data in from a JSONObject or a JsonReader
 * stream, by copying an object graph through an identity cache, or by bulk inserts that write
 * straight to the native table. createDetachedCopy brings data back out into plain GalleryImage
 * objects, and equals and hashCode identify an instance by Realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalretec.modellib.data.model.GalleryImage;

/**
 * Extends the model class so that a proxy can be used wherever a GalleryImage is expected.
 */
public class BannerInfoGalleryRealmProxy extends GalleryImage
        implements RealmObjectProxy, BannerInfoGalleryRealmInterface {

    /**
     * Holds the column index of each of the two fields in BannerInfo_Gallery. The accessors, copy
     * and the bulk inserts all address columns through these indexes, so they must be resolved
     * from the live schema first.
     */
    static final class BannerInfoGalleryColumnInfo extends ColumnInfo {
        long srcIndex;
        long hrefIndex;

        BannerInfoGalleryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity matches the two columns registered below. Adding a field means raising
            // this count and adding an index field, an addColumnDetails call and a line in copy.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerInfo_Gallery");
            this.srcIndex = this.addColumnDetails("src", "src", objectSchemaInfo);
            this.hrefIndex = this.addColumnDetails("href", "href", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then copy moves both
         * indexes, so the copy resolves the same columns as its source.
         */
        BannerInfoGalleryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BannerInfoGalleryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            BannerInfoGalleryColumnInfo src = (BannerInfoGalleryColumnInfo) rawSrc;
            BannerInfoGalleryColumnInfo dst = (BannerInfoGalleryColumnInfo) rawDst;
            dst.srcIndex = src.srcIndex;
            dst.hrefIndex = src.hrefIndex;
        }
    }

    public static final class ClassNames {
        public static final String TABLE_NAME = "BannerInfo_Gallery";
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Both this field and proxyState are assigned only by realm$injectObjectContext, and every
     * accessor dereferences them without a null check.
     */
    private BannerInfoGalleryColumnInfo columnInfo;
    private ProxyState<GalleryImage> proxyState;

    /**
     * Marks construction as finished; from then on the setters validate the Realm and write to the
     * row instead of taking the default-value path.
     */
    BannerInfoGalleryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BannerInfoGalleryColumnInfo) context.getColumnInfo();
        ProxyState proxyState = new ProxyState<GalleryImage>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getSrc() {
        // Throws if the owning Realm is closed or used from the wrong thread, before any column is
        // read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.srcIndex);
    }

    @Override
    public void setSrc(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.srcIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.srcIndex, value);
                return;
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.srcIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.srcIndex, row.getObjectKey(), value, true);
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public String getHref() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.hrefIndex);
    }

    @Override
    public void setHref(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.hrefIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.hrefIndex, value);
                return;
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.hrefIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.hrefIndex, row.getObjectKey(), value, true);
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Describes the table this class expects: internal name BannerInfo_Gallery, not embedded, with
     * room for two persisted properties and zero computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BannerInfo_Gallery", false, 2, 0);
        // Both columns are strings with the primary-key, indexed and required flags all false,
        // which allows the setters to store null.
        builder.addPersistedProperty("", "src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "href", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Resolves column indexes from the schema actually open in the Realm, not from
     * EXPECTED_SCHEMA_INFO.
     */
    public static BannerInfoGalleryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BannerInfoGalleryColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "BannerInfo_Gallery";
    }

    /**
     * Creates a managed object first, with default values accepted and no excluded fields, then
     * sets only the keys present in json. A missing key keeps the column default, and an explicit
     * JSON null stores null. For example, {"src":"a.png"} sets src and leaves href untouched.
     * Creating an object requires an open write transaction.
     */
    public static GalleryImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        GalleryImage obj = realm.createObjectInternal(GalleryImage.class, true, Collections.emptyList());
        BannerInfoGalleryRealmInterface row = (BannerInfoGalleryRealmInterface) obj;
        if (json.has("src")) {
            if (json.isNull("src")) {
                row.setSrc(null);
            } else {
                row.setSrc(json.getString("src"));
            }
        }
        if (json.has("href")) {
            if (json.isNull("href")) {
                row.setHref(null);
            } else {
                row.setHref(json.getString("href"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain GalleryImage from the stream, then copies it into the Realm with no import
     * flags. The managed copy is returned, not the object built here. Unknown keys are skipped, so
     * extra JSON members are tolerated.
     */
    public static GalleryImage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        GalleryImage obj = new GalleryImage();
        BannerInfoGalleryRealmInterface row = (BannerInfoGalleryRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    row.setSrc(reader.nextString());
                } else {
                    // The null token must be consumed here; otherwise the next nextName call would
                    // throw on the pending value.
                    reader.skipValue();
                    row.setSrc(null);
                }
            } else if (name.equals("href")) {
                if (reader.peek() != JsonToken.NULL) {
                    row.setHref(reader.nextString());
                } else {
                    reader.skipValue();
                    row.setHref(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * realm$injectObjectContext reads its state from the thread-local context. The context is
     * therefore set right before the constructor runs and cleared right after, so this row cannot
     * leak into the next proxy built on the thread. Default values are not accepted and no fields
     * are excluded.
     */
    static BannerInfoGalleryRealmProxy createProxy(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(GalleryImage.class), false, Collections.emptyList());
        BannerInfoGalleryRealmProxy obj = new BannerInfoGalleryRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live proxy of a Realm at the same path, and rejects a
     * live proxy owned by another thread. Otherwise it reuses a copy already made in this pass
     * from cache, and only an uncached object reaches copy. Frozen proxies skip the same-Realm
     * shortcut.
     */
    public static GalleryImage copyOrUpdate(Realm realm, BannerInfoGalleryColumnInfo columnInfo, GalleryImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managed = (RealmObjectProxy) object;
            if (managed.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = managed.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread is
                // rejected even when both Realms share a file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (GalleryImage) proxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both fields through the interface, builds one row with OsObjectBuilder and wraps it
     * with createProxy. The source is mapped to the new proxy in cache, so later references to the
     * same object in one pass resolve to this row instead of creating a duplicate.
     */
    public static GalleryImage copy(Realm realm, BannerInfoGalleryColumnInfo columnInfo, GalleryImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (GalleryImage) proxy;
        }
        BannerInfoGalleryRealmInterface proto = (BannerInfoGalleryRealmInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(GalleryImage.class), flags);
        builder.addString(columnInfo.srcIndex, proto.getSrc());
        builder.addString(columnInfo.hrefIndex, proto.getHref());
        BannerInfoGalleryRealmProxy proxyCopy = createProxy(realm, builder.createNewObject());
        cache.put(newObject, proxyCopy);
        return proxyCopy;
    }

    /**
     * For a live proxy of a Realm at the same path, returns its existing object key without
     * writing anything. Otherwise it creates an empty row and records the key in cache before
     * filling fields. Only non-null values are written, so a null field keeps the new row's
     * default.
     */
    public static long insert(Realm realm, GalleryImage object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Looked up on each call here; the list variants resolve table, pointer and column info
        // once per batch.
        Table table = realm.getTable(GalleryImage.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo colInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(GalleryImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String srcValue = ((BannerInfoGalleryRealmInterface) object).getSrc();
        if (srcValue != null) {
            Table.nativeSetString(tableNativePtr, colInfo.srcIndex, rowIndex, srcValue, false);
        }
        String hrefValue = ((BannerInfoGalleryRealmInterface) object).getHref();
        if (hrefValue != null) {
            Table.nativeSetString(tableNativePtr, colInfo.hrefIndex, rowIndex, hrefValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in cache are skipped, so an object repeated in the
     * iterator yields a single row. A live proxy of a Realm at the same path only has its existing
     * key recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GalleryImage.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo colInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(GalleryImage.class);
        while (objects.hasNext()) {
            GalleryImage obj = (GalleryImage) objects.next();
            if (!cache.containsKey(obj)) {
                if (!(obj instanceof RealmObjectProxy) || RealmObject.isFrozen(obj) || ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);
                    String srcValue = ((BannerInfoGalleryRealmInterface) obj).getSrc();
                    if (srcValue != null) {
                        Table.nativeSetString(tableNativePtr, colInfo.srcIndex, rowIndex, srcValue, false);
                    }
                    String hrefValue = ((BannerInfoGalleryRealmInterface) obj).getHref();
                    if (hrefValue != null) {
                        Table.nativeSetString(tableNativePtr, colInfo.hrefIndex, rowIndex, hrefValue, false);
                    }
                } else {
                    cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    /**
     * Same shortcut and row creation as insert, but a null field is written as an explicit null
     * instead of being skipped. When the shortcut does not apply, a new row is created, and no
     * existing row is searched for.
     */
    public static long insertOrUpdate(Realm realm, GalleryImage object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GalleryImage.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo colInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(GalleryImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String srcValue = ((BannerInfoGalleryRealmInterface) object).getSrc();
        if (srcValue != null) {
            Table.nativeSetString(tableNativePtr, colInfo.srcIndex, rowIndex, srcValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colInfo.srcIndex, rowIndex, false);
        }
        String hrefValue = ((BannerInfoGalleryRealmInterface) object).getHref();
        if (hrefValue != null) {
            Table.nativeSetString(tableNativePtr, colInfo.hrefIndex, rowIndex, hrefValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, colInfo.hrefIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, skipping cached objects the same way as insertList and writing
     * nulls explicitly.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GalleryImage.class);
        long tableNativePtr = table.getNativePtr();
        BannerInfoGalleryColumnInfo colInfo = (BannerInfoGalleryColumnInfo) realm.getSchema().getColumnInfo(GalleryImage.class);
        while (objects.hasNext()) {
            GalleryImage obj = (GalleryImage) objects.next();
            if (!cache.containsKey(obj)) {
                if (!(obj instanceof RealmObjectProxy) || RealmObject.isFrozen(obj) || ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(obj, rowIndex);
                    String srcValue = ((BannerInfoGalleryRealmInterface) obj).getSrc();
                    if (srcValue != null) {
                        Table.nativeSetString(tableNativePtr, colInfo.srcIndex, rowIndex, srcValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, colInfo.srcIndex, rowIndex, false);
                    }
                    String hrefValue = ((BannerInfoGalleryRealmInterface) obj).getHref();
                    if (hrefValue != null) {
                        Table.nativeSetString(tableNativePtr, colInfo.hrefIndex, rowIndex, hrefValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, colInfo.hrefIndex, rowIndex, false);
                    }
                } else {
                    cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain GalleryImage, bounded by depth. The cache maps each
     * source to its copy and the shallowest depth at which it was made. A hit at the same or a
     * greater depth returns that copy unchanged. A hit at a shallower depth lowers minDepth and
     * refills the same copy's fields. For example, with maxDepth 2, currentDepth 3 returns null,
     * and a null object returns null at any depth.
     */
    public static GalleryImage createDetachedCopy(GalleryImage object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        GalleryImage unmanagedObject;
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        if (cached == null) {
            unmanagedObject = new GalleryImage();
            cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cached.minDepth) {
            return (GalleryImage) cached.object;
        } else {
            unmanagedObject = (GalleryImage) cached.object;
            cached.minDepth = currentDepth;
        }
        BannerInfoGalleryRealmInterface unmanagedCopy = (BannerInfoGalleryRealmInterface) unmanagedObject;
        BannerInfoGalleryRealmInterface realmSource = (BannerInfoGalleryRealmInterface) object;
        Realm objectRealm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.setSrc(realmSource.getSrc());
        unmanagedCopy.setHref(realmSource.getHref());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BannerInfo_Gallery = proxy[");
        stringBuilder.append("{src:");
        stringBuilder.append(getSrc() != null ? getSrc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{href:");
        stringBuilder.append(getHref() != null ? getHref() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BannerInfoGalleryRealmProxy other = (BannerInfoGalleryRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
