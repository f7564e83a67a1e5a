/*
 * Binds the WxpayArgs model's seven nullable string fields to columns of a Realm table, so that
 * reads and writes on a managed instance go straight to the stored row. WxpayArgsColumnInfo
 * resolves each field's column key from the schema. Each proxy instance holds that info plus a
 * ProxyState carrying the realm, the row and the construction flags; createRealmProxy supplies
 * these through the thread-local object context before the constructor runs. Static helpers move
 * data in and out: JSON import, copying plain objects into a realm, bulk insert paths that write
 * columns through the raw table pointer, and detached copies back out to plain objects. Proxies
 * compare and hash by realm path, table name and object key, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.WxpayArgs;

import io.realm.ColumnInfo;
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

public class com_dalretec_modellib_data_model_WxpayArgsRealmProxy extends WxpayArgs
    implements RealmObjectProxy, com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface {

    /**
     * Holds the column key of each of the seven fields, looked up once per schema. Getters,
     * setters and the insert helpers address every column through these keys rather than through
     * field names.
     */
    static final class WxpayArgsColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for its field name. It stays fixed for
         * the life of this info object unless copy overwrites it.
         */
        long appidIndex;
        long partneridIndex;
        long prepayidIndex;
        long packageXIndex;
        long noncestrIndex;
        long timestampIndex;
        long signIndex;

        /**
         * Resolves every key from the "WxpayArgs" object schema. The 7 given to super matches the
         * seven addColumnDetails calls below, so a new field needs both a call here and a larger
         * count.
         */
        WxpayArgsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WxpayArgs");
            this.appidIndex = addColumnDetails("appid", "appid", objectSchemaInfo);
            this.partneridIndex = addColumnDetails("partnerid", "partnerid", objectSchemaInfo);
            this.prepayidIndex = addColumnDetails("prepayid", "prepayid", objectSchemaInfo);
            this.packageXIndex = addColumnDetails("packageX", "packageX", objectSchemaInfo);
            this.noncestrIndex = addColumnDetails("noncestr", "noncestr", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.signIndex = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Builds a copy of src, with mutable deciding whether the base class allows later changes.
         * copy(src, this) fills the seven key fields, since they are declared here and not in
         * ColumnInfo.
         */
        WxpayArgsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object instead of changing this one, so a caller can keep a separate
         * snapshot of the keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WxpayArgsColumnInfo(this, mutable);
        }

        /**
         * Copies the keys one by one. Both arguments must really be WxpayArgsColumnInfo, or the
         * casts throw ClassCastException. A new field needs a line here, or copies keep that
         * field's default value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WxpayArgsColumnInfo src = (WxpayArgsColumnInfo) rawSrc;
            final WxpayArgsColumnInfo dst = (WxpayArgsColumnInfo) rawDst;
            dst.appidIndex = src.appidIndex;
            dst.partneridIndex = src.partneridIndex;
            dst.prepayidIndex = src.prepayidIndex;
            dst.packageXIndex = src.packageXIndex;
            dst.noncestrIndex = src.noncestrIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.signIndex = src.signIndex;
        }
    }

    private static final String PACKAGE_NAME = "";
    /**
     * Column keys for the realm this proxy belongs to. realm$injectObjectContext sets them from
     * the thread-local context, and every getter and setter reads them.
     */
    private WxpayArgsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it gives the owning realm, the backing
     * row, whether default values are accepted, the excluded fields, and whether construction is
     * still in progress.
     */
    private ProxyState<WxpayArgs> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run earlier
     * in construction, reading the context that createRealmProxy prepares; otherwise this line
     * throws NullPointerException. Marking construction finished ends the phase in which setters
     * either drop values or write them as defaults.
     */
    com_dalretec_modellib_data_model_WxpayArgsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, because the null check turns later calls into no-ops. It
     * copies the column info, realm, row, default-value flag and excluded fields from the
     * thread-local context, so it must run while that context is filled for this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the values read here are those set by
        // whichever call is building a proxy on this thread.
        final BaseRealm.RealmObjectContext contextState = BaseRealm.objectContext.get();
        columnInfo = (WxpayArgsColumnInfo) contextState.getColumnInfo();
        proxyState = new ProxyState<WxpayArgs>(this);
        proxyState.setRealm$realm(contextState.getRealm());
        proxyState.setRow$realm(contextState.getRow());
        proxyState.setAcceptDefaultValue$realm(contextState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(contextState.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and usable before touching the row, then reads the
     * string in the appid column. A null column yields null.
     */
    @Override
    public String realmGet$appid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appidIndex);
    }

    /**
     * While the object is still under construction, a write is dropped unless the context allowed
     * default values; createRealmProxy passes false, so its proxies drop these writes. When a
     * write is kept, it goes through the Table using the row's object key, and the trailing true
     * marks it as a default write. After construction, each call checks the realm first and then
     * stores the value, or sets the column to null for a null argument.
     */
    @Override
    public void realmSet$appid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.appidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // This is the path taken once construction has finished. It uses the Row accessor
        // directly, so null and non-null values map to setNull and setString on the same column
        // key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appidIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$appid, on the partnerid column.
     */
    @Override
    public String realmGet$partnerid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partneridIndex);
    }

    /**
     * Same construction and null handling as realmSet$appid, writing the partnerid column.
     */
    @Override
    public void realmSet$partnerid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partneridIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.partneridIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partneridIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.partneridIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$appid, on the prepayid column.
     */
    @Override
    public String realmGet$prepayid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prepayidIndex);
    }

    /**
     * Same construction and null handling as realmSet$appid, writing the prepayid column.
     */
    @Override
    public void realmSet$prepayid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepayidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prepayidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prepayidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prepayidIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$appid, on the packageX column.
     */
    @Override
    public String realmGet$packageX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packageXIndex);
    }

    /**
     * Same construction and null handling as realmSet$appid, writing the packageX column.
     */
    @Override
    public void realmSet$packageX(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.packageXIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageXIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.packageXIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$appid, on the noncestr column.
     */
    @Override
    public String realmGet$noncestr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noncestrIndex);
    }

    /**
     * Same construction and null handling as realmSet$appid, writing the noncestr column.
     */
    @Override
    public void realmSet$noncestr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noncestrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.noncestrIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noncestrIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noncestrIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$appid, on the timestamp column. The value is stored and
     * returned as a string, not as a number.
     */
    @Override
    public String realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timestampIndex);
    }

    /**
     * Same construction and null handling as realmSet$appid, writing the timestamp column.
     */
    @Override
    public void realmSet$timestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestampIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timestampIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timestampIndex, value);
        }
    }

    /**
     * Same checked read as realmGet$appid, on the sign column.
     */
    @Override
    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signIndex);
    }

    /**
     * Same construction and null handling as realmSet$appid, writing the sign column.
     */
    @Override
    public void realmSet$sign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used on object creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.signIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signIndex, value);
        }
    }

    /**
     * Returns the single schema description built when the class loads, so callers get the same
     * instance every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this model expects: class "WxpayArgs" with 7 persisted properties and 0
     * computed ones, each a STRING column. The three false flags on each property make it neither
     * primary key, nor indexed, nor required, so every column accepts null, as the setNull calls
     * throughout rely on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(PACKAGE_NAME, "WxpayArgs", false, 7, 0);
        builder.addPersistedProperty(PACKAGE_NAME, "appid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(PACKAGE_NAME, "partnerid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(PACKAGE_NAME, "prepayid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(PACKAGE_NAME, "packageX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(PACKAGE_NAME, "noncestr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(PACKAGE_NAME, "timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(PACKAGE_NAME, "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Static initializers run in textual order, so this runs after the earlier constants are set.
     * PACKAGE_NAME is a compile-time constant and is already available to
     * createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds column keys from a concrete schema. Each realm's schema yields its own info, so a
     * proxy must use the info of the realm it belongs to.
     */
    public static WxpayArgsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WxpayArgsColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object in the realm at once, which requires an open write transaction,
     * then applies the JSON fields one by one through the proxy setters. A key missing from json
     * leaves that column untouched. An explicit JSON null stores null. Any other value goes
     * through getString, which turns a number such as 1600 into "1600".
     */
    public static WxpayArgs createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final WxpayArgs obj = realm.createObjectInternal(WxpayArgs.class, true, Collections.<String> emptyList());
        final com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) obj;
        // has is tested before isNull because isNull also returns true for a missing key. Testing
        // isNull alone would turn an absent field into a stored null.
        if (json.has("appid")) {
            if (json.isNull("appid")) {
                objProxy.realmSet$appid(null);
            } else {
                objProxy.realmSet$appid((String) json.getString("appid"));
            }
        }
        if (json.has("partnerid")) {
            if (json.isNull("partnerid")) {
                objProxy.realmSet$partnerid(null);
            } else {
                objProxy.realmSet$partnerid((String) json.getString("partnerid"));
            }
        }
        if (json.has("prepayid")) {
            if (json.isNull("prepayid")) {
                objProxy.realmSet$prepayid(null);
            } else {
                objProxy.realmSet$prepayid((String) json.getString("prepayid"));
            }
        }
        if (json.has("packageX")) {
            if (json.isNull("packageX")) {
                objProxy.realmSet$packageX(null);
            } else {
                objProxy.realmSet$packageX((String) json.getString("packageX"));
            }
        }
        if (json.has("noncestr")) {
            if (json.isNull("noncestr")) {
                objProxy.realmSet$noncestr(null);
            } else {
                objProxy.realmSet$noncestr((String) json.getString("noncestr"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                objProxy.realmSet$timestamp(null);
            } else {
                objProxy.realmSet$timestamp((String) json.getString("timestamp"));
            }
        }
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                objProxy.realmSet$sign((String) json.getString("sign"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain WxpayArgs first and only then copies it
     * into the realm, so nothing is stored if parsing throws partway. A JSON null is consumed with
     * skipValue before null is stored. Other values go through nextString, which returns a number
     * token in its string form and throws for booleans, arrays or objects.
     */
    public static WxpayArgs createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final WxpayArgs obj = new WxpayArgs();
        final com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order. A key that appears twice is applied twice, so the later
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appid(null);
                }
            } else if (name.equals("partnerid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$partnerid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$partnerid(null);
                }
            } else if (name.equals("prepayid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prepayid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prepayid(null);
                }
            } else if (name.equals("packageX")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$packageX((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$packageX(null);
                }
            } else if (name.equals("noncestr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noncestr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$noncestr(null);
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timestamp(null);
                }
            } else if (name.equals("sign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                }
            } else {
                // Consumes the whole value of an unrecognized key, including nested arrays or
                // objects, so the reader stays positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the plain object. The returned object, not obj, is the one backed by
        // the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local object context with the
     * realm, the row, the column info, false for accepting defaults and no excluded fields,
     * constructs the proxy, then clears the context. Because defaults are refused, any setter call
     * during construction is dropped and the row's stored values stay intact.
     */
    static com_dalretec_modellib_data_model_WxpayArgsRealmProxy createRealmProxy(BaseRealm realm, Row proxyRow) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, proxyRow, realm.getSchema().getColumnInfo(WxpayArgs.class), false, Collections.<String> emptyList());
        com_dalretec_modellib_data_model_WxpayArgsRealmProxy obj = new com_dalretec_modellib_data_model_WxpayArgsRealmProxy();
        // Clearing after construction keeps the next proxy built on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy already managed by a realm at the same
     * path. It throws when the object belongs to a realm on another thread. Frozen objects skip
     * these checks and are copied.
     */
    public static WxpayArgs copyOrUpdate(Realm realm, WxpayArgsColumnInfo columnInfo,
                                         WxpayArgs object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation. The earlier
        // copy is returned so that shared references do not create a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WxpayArgs) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the seven values through the proxy interface, which works whether newObject is plain
     * or managed elsewhere. It collects them in an OsObjectBuilder, creates the row in one step
     * and wraps that row with createRealmProxy. The cache entry, keyed by the source, lets later
     * references to the same source reuse this copy.
     */
    public static WxpayArgs copy(Realm realm, WxpayArgsColumnInfo columnInfo,
                                 WxpayArgs newObject, boolean update,
                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WxpayArgs) cachedRealmObject;
        }
        final com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) newObject;
        final Table table = realm.getTable(WxpayArgs.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.appidIndex, realmObjectSource.realmGet$appid());
        builder.addString(columnInfo.partneridIndex, realmObjectSource.realmGet$partnerid());
        builder.addString(columnInfo.prepayidIndex, realmObjectSource.realmGet$prepayid());
        builder.addString(columnInfo.packageXIndex, realmObjectSource.realmGet$packageX());
        builder.addString(columnInfo.noncestrIndex, realmObjectSource.realmGet$noncestr());
        builder.addString(columnInfo.timestampIndex, realmObjectSource.realmGet$timestamp());
        builder.addString(columnInfo.signIndex, realmObjectSource.realmGet$sign());

        // createNewObject adds the row to the table, so every value must be added to the builder
        // before this call.
        com_dalretec_modellib_data_model_WxpayArgsRealmProxy realmObjectCopy = createRealmProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row and returns its object key. If the object is already managed by
     * a realm at this path, its current key is returned and nothing is written. Null fields are
     * skipped and keep the value the new row starts with. The trailing false marks each write as
     * an explicit value, not a default.
     */
    public static long insert(Realm realm, WxpayArgs object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The caller passes no column info, so it is looked up from the realm's schema on every
        // call.
        Table table = realm.getTable(WxpayArgs.class);
        long tableNativePtr = table.getNativePtr();
        WxpayArgsColumnInfo columnInfo = (WxpayArgsColumnInfo) realm.getSchema().getColumnInfo(WxpayArgs.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so a caller sharing this cache can find
        // the row for this object.
        cache.put(object, rowIndex);
        String realmGet$appid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$appid();
        if (realmGet$appid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appidIndex, rowIndex, realmGet$appid, false);
        }
        String realmGet$partnerid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$partnerid();
        if (realmGet$partnerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partneridIndex, rowIndex, realmGet$partnerid, false);
        }
        String realmGet$prepayid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$prepayid();
        if (realmGet$prepayid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepayidIndex, rowIndex, realmGet$prepayid, false);
        }
        String realmGet$packageX = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$packageX();
        if (realmGet$packageX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageXIndex, rowIndex, realmGet$packageX, false);
        }
        String realmGet$noncestr = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$noncestr();
        if (realmGet$noncestr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noncestrIndex, rowIndex, realmGet$noncestr, false);
        }
        String realmGet$timestamp = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        }
        String realmGet$sign = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, with one table pointer and one column info lookup
     * for the whole batch. An object already in cache is skipped, so an instance that appears
     * twice yields one row. A proxy managed by a realm at this path is recorded under its existing
     * key and not written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WxpayArgs.class);
        long tableNativePtr = table.getNativePtr();
        WxpayArgsColumnInfo columnInfo = (WxpayArgsColumnInfo) realm.getSchema().getColumnInfo(WxpayArgs.class);
        WxpayArgs object = null;
        while (objects.hasNext()) {
            object = (WxpayArgs) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Objects that reach here get a new row. As in insert, null fields are left
                // unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$appid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$appid();
                if (realmGet$appid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appidIndex, rowIndex, realmGet$appid, false);
                }
                String realmGet$partnerid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$partnerid();
                if (realmGet$partnerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partneridIndex, rowIndex, realmGet$partnerid, false);
                }
                String realmGet$prepayid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$prepayid();
                if (realmGet$prepayid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepayidIndex, rowIndex, realmGet$prepayid, false);
                }
                String realmGet$packageX = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$packageX();
                if (realmGet$packageX != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageXIndex, rowIndex, realmGet$packageX, false);
                }
                String realmGet$noncestr = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$noncestr();
                if (realmGet$noncestr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noncestrIndex, rowIndex, realmGet$noncestr, false);
                }
                String realmGet$timestamp = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                }
                String realmGet$sign = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert, except that a null field is written as an explicit null
     * instead of being skipped, so every column of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, WxpayArgs object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WxpayArgs.class);
        long tableNativePtr = table.getNativePtr();
        WxpayArgsColumnInfo columnInfo = (WxpayArgsColumnInfo) realm.getSchema().getColumnInfo(WxpayArgs.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$appid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$appid();
        if (realmGet$appid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appidIndex, rowIndex, realmGet$appid, false);
        } else {
            // Writing null explicitly leaves the column null whatever value a new row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.appidIndex, rowIndex, false);
        }
        String realmGet$partnerid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$partnerid();
        if (realmGet$partnerid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partneridIndex, rowIndex, realmGet$partnerid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partneridIndex, rowIndex, false);
        }
        String realmGet$prepayid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$prepayid();
        if (realmGet$prepayid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepayidIndex, rowIndex, realmGet$prepayid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepayidIndex, rowIndex, false);
        }
        String realmGet$packageX = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$packageX();
        if (realmGet$packageX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageXIndex, rowIndex, realmGet$packageX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageXIndex, rowIndex, false);
        }
        String realmGet$noncestr = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$noncestr();
        if (realmGet$noncestr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noncestrIndex, rowIndex, realmGet$noncestr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noncestrIndex, rowIndex, false);
        }
        String realmGet$timestamp = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        String realmGet$sign = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as insertList. Repeated instances
     * and objects managed at this path are recorded without a write. Every other object gets a new
     * row with all seven columns set, nulls included.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WxpayArgs.class);
        long tableNativePtr = table.getNativePtr();
        WxpayArgsColumnInfo columnInfo = (WxpayArgsColumnInfo) realm.getSchema().getColumnInfo(WxpayArgs.class);
        WxpayArgs object = null;
        while (objects.hasNext()) {
            object = (WxpayArgs) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$appid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$appid();
                if (realmGet$appid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appidIndex, rowIndex, realmGet$appid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appidIndex, rowIndex, false);
                }
                String realmGet$partnerid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$partnerid();
                if (realmGet$partnerid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partneridIndex, rowIndex, realmGet$partnerid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partneridIndex, rowIndex, false);
                }
                String realmGet$prepayid = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$prepayid();
                if (realmGet$prepayid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prepayidIndex, rowIndex, realmGet$prepayid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prepayidIndex, rowIndex, false);
                }
                String realmGet$packageX = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$packageX();
                if (realmGet$packageX != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageXIndex, rowIndex, realmGet$packageX, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageXIndex, rowIndex, false);
                }
                String realmGet$noncestr = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$noncestr();
                if (realmGet$noncestr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noncestrIndex, rowIndex, realmGet$noncestr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noncestrIndex, rowIndex, false);
                }
                String realmGet$timestamp = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
                }
                String realmGet$sign = ((com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain WxpayArgs holding the source's values. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth; for example, depth 3 with maxDepth 2 gives null. The
     * cache maps each source to its copy and to the smallest depth at which that copy was filled.
     */
    public static WxpayArgs createDetachedCopy(WxpayArgs realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Reuse the cached copy unless it was made at a greater depth.
        WxpayArgs unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
        if (cachedData == null) {
            unmanagedObject = new WxpayArgs();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy made at depth 1 is returned as is when met again at depth 1 or 2.
            // When met at depth 0, the same object is reused, its minDepth is lowered to 0 and its
            // fields are filled again below.
            if (currentDepth >= cachedData.minDepth) {
                //noinspection unchecked
                return (WxpayArgs) cachedData.object;
            }
            unmanagedObject = (WxpayArgs) cachedData.object;
            cachedData.minDepth = currentDepth;
        }

        // Deep copy of all fields.
        final com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) unmanagedObject;
        final com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_WxpayArgsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Strings are immutable, so copying the references gives the detached object values that
        // stay readable after the realm closes.
        unmanagedCopy.realmSet$appid(realmSource.realmGet$appid());
        unmanagedCopy.realmSet$partnerid(realmSource.realmGet$partnerid());
        unmanagedCopy.realmSet$prepayid(realmSource.realmGet$prepayid());
        unmanagedCopy.realmSet$packageX(realmSource.realmGet$packageX());
        unmanagedCopy.realmSet$noncestr(realmSource.realmGet$noncestr());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());
        return unmanagedObject;
    }

    /**
     * Reads every field through the checked getters and produces, for example, WxpayArgs =
     * proxy[{appid:a},{partnerid:null},...], with null fields shown as the text null. A deleted
     * object or a closed realm yields "Invalid object" instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WxpayArgs = proxy[");
        stringBuilder.append("{").append("appid").append(":");
        // Each getter runs twice, once for the null test and once to append, and each call checks
        // the realm again.
        stringBuilder.append(realmGet$appid() != null ? realmGet$appid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("partnerid").append(":");
        stringBuilder.append(realmGet$partnerid() != null ? realmGet$partnerid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("prepayid").append(":");
        stringBuilder.append(realmGet$prepayid() != null ? realmGet$prepayid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("packageX").append(":");
        stringBuilder.append(realmGet$packageX() != null ? realmGet$packageX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("noncestr").append(":");
        stringBuilder.append(realmGet$noncestr() != null ? realmGet$noncestr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("timestamp").append(":");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("sign").append(":");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so that static helpers such as insert and copyOrUpdate can tell
     * which realm and row back a given object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the data is stored, not the field values: the realm path, the table name and
     * the object key, combined with the multiplier 31 from a start of 17. The 64-bit key is folded
     * by XOR of its high and low halves, so key 5 contributes 5. Proxies equal under equals share
     * all three inputs and therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when class, realm path, frozen state, realm version, table name
     * and object key all match. Field values are never compared, and two frozen copies of one row
     * taken at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_WxpayArgsRealmProxy aWxpayArgs = (com_dalretec_modellib_data_model_WxpayArgsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWxpayArgs.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Versions come from each realm's sharedRealm, so proxies on the same file at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWxpayArgs.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison of table names, like the path check above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides between rows of the same table.
        if (proxyState.getRow$realm().getObjectKey() != aWxpayArgs.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the class name used for the schema entry, the same string given to the schema
     * builder and the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "WxpayArgs";
    }

    /**
     * Exposes the internal class name "WxpayArgs" as a constant. It matches the name used in
     * createExpectedObjectSchemaInfo and WxpayArgsColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WxpayArgs";
    }

}
