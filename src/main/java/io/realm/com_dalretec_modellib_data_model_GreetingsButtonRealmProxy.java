/*
 * Maps GreetingsButton onto a table with four string columns: op, title, subtitle and src. Each
 * value is read and written through the row held in a ProxyState rather than through plain fields.
 * GreetingsButtonColumnInfo holds the column indexes. d() fills columnInfo and proxyState from the
 * context in BaseRealm.l, which createProxyInstance sets just before it constructs a proxy. Static
 * helpers build objects from JSON, copy plain objects in through an OsObjectBuilder, write rows
 * directly with Table.nativeSetString and nativeSetNull, and make detached copies. The copy,
 * list-insert and detached-copy paths keep a cache keyed by the source object, so a repeated
 * source maps to one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.GreetingsButton;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dalretec_modellib_data_model_GreetingsButtonRealmProxy
        extends GreetingsButton
        implements com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface,
        RealmObjectProxy {

    /**
     * Built once when the class is initialised and returned as is by getSchemaInfo, so every
     * caller gets this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String PACKAGE_NAME ="";

    /**
     * Both fields stay null until d() runs, and every getter and setter dereferences them, so d()
     * must run before any property access on a proxy.
     */
    private GreetingsButtonColumnInfo columnInfo;
    private ProxyState<GreetingsButton> proxyState;

    /**
     * Holds the column index of each of the four properties in the GreetingsButton table, either
     * resolved from a schema or copied from another instance.
     */
    static final class GreetingsButtonColumnInfo extends ColumnInfo {
        /**
         * Written only by the two constructors or by a(ColumnInfo, ColumnInfo); every getter,
         * setter and static writer in this class addresses columns through these values.
         */
        long opIndex;
        long titleIndex;
        long subtitleIndex;
        long srcIndex;

        /**
         * Looks up the GreetingsButton entry in schemaInfo, then resolves each property name to a
         * column index. These names must stay in step with the property names in
         * createExpectedObjectSchemaInfo and with the name returned by getTableName.
         */
        GreetingsButtonColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GreetingsButton");
            this.opIndex = a("op", "op", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.subtitleIndex = a("subtitle", "subtitle", objectSchemaInfo);
            this.srcIndex = a("src", "src", objectSchemaInfo);
        }

        /**
         * After the superclass copy, a(src, this) copies the four indexes, so the new instance
         * addresses the same columns as src.
         */
        GreetingsButtonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new GreetingsButtonColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GreetingsButtonColumnInfo src = (GreetingsButtonColumnInfo) rawSrc;
            final GreetingsButtonColumnInfo dst = (GreetingsButtonColumnInfo) rawDst;
            dst.opIndex = src.opIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.srcIndex = src.srcIndex;
        }
    }

    com_dalretec_modellib_data_model_GreetingsButtonRealmProxy() {
        proxyState.g();
    }

    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        columnInfo = (GreetingsButtonColumnInfo) context.c();
        proxyState = new ProxyState<GreetingsButton>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String a() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.opIndex);
    }

    @Override
    public void a( String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.opIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.opIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.opIndex);
            } else {
                proxyState.b().a(columnInfo.opIndex, value);
            }
        }
    }

    @Override
    public String T_() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.titleIndex);
    }

    @Override
    public void b( String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.titleIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.titleIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.titleIndex);
            } else {
                proxyState.b().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String U_() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.subtitleIndex);
    }

    @Override
    public void c( String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.subtitleIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.subtitleIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.subtitleIndex);
            } else {
                proxyState.b().a(columnInfo.subtitleIndex, value);
            }
        }
    }

    @Override
    public String bq_() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.srcIndex);
    }

    @Override
    public void d( String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.srcIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.srcIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.srcIndex);
            } else {
                proxyState.b().a(columnInfo.srcIndex, value);
            }
        }
    }

    /**
     * Describes the table as four STRING properties named op, title, subtitle and src.
     * GreetingsButtonColumnInfo looks up these same names, so renaming one here needs the same
     * change there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GreetingsButton", false, 4, 0);
        builder.a("", "op", RealmFieldType.STRING, false, false, false);
        builder.a("", "title", RealmFieldType.STRING, false, false, false);
        builder.a("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.a("", "src", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indexes against the given schema, which must contain a GreetingsButton
     * entry.
     */
    public static GreetingsButtonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GreetingsButtonColumnInfo(schemaInfo);
    }

    /**
     * Must return the same name as ClassName.CLASS_NAME and as the lookups in
     * GreetingsButtonColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static String getTableName() {
        return "GreetingsButton";
    }

    public static final class ClassName {
        public static final String CLASS_NAME = "GreetingsButton";
    }

    /**
     * Gets a new object from realm.a with no excluded fields, then applies each of the four keys
     * on its own. An absent key leaves that property as created, an explicit JSON null sets it to
     * null, and any other value is read with getString. For example, {"op":"x","src":null} sets op
     * to x and src to null, and leaves title and subtitle untouched.
     */
    public static GreetingsButton createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        GreetingsButton obj = realm.a(GreetingsButton.class, true, excludeFields);

        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) obj;
        if (json.has("op")) {
            if (json.isNull("op")) {
                objProxy.a(null);
            } else {
                objProxy.a(json.getString("op"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.b(null);
            } else {
                objProxy.b(json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.c(null);
            } else {
                objProxy.c(json.getString("subtitle"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.d(null);
            } else {
                objProxy.d(json.getString("src"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain GreetingsButton from one JSON object in the stream and returns the result of
     * passing it to realm.a. Keys are applied in the order they appear, so a repeated key keeps
     * its last value. Unknown keys are skipped with skipValue, which keeps the reader aligned on
     * the next name.
     */
    public static GreetingsButton createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final GreetingsButton obj = new GreetingsButton();
        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("op")) {
                // nextString accepts string and number tokens. A boolean, array or object value
                // throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a(reader.nextString());
                } else {
                    // The null token must still be consumed. Without skipValue the reader would
                    // not advance, and the next nextName call would throw.
                    reader.skipValue();
                    objProxy.a(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.b(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.b(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.c(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.c(null);
                }
            } else if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.d(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.d(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Stores realm, row and this class's column info in the shared context, constructs the proxy,
     * then calls f() on the context. d() reads the column info back from this context, so the
     * order of set, construct, then f() must be kept.
     */
    static com_dalretec_modellib_data_model_GreetingsButtonRealmProxy createProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
        contextState.a(realm, row, realm.z().c(GreetingsButton.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_GreetingsButtonRealmProxy obj = new com_dalretec_modellib_data_model_GreetingsButtonRealmProxy();
        contextState.f();
        return obj;
    }

    /**
     * Returns object unchanged when it is a proxy for which RealmObject.c is false and whose realm
     * has the same t() as realm. Anything else is looked up in cache and, if absent, handed to
     * copy along with flags.
     */
    public static GreetingsButton copyOrUpdate(Realm realm, GreetingsButtonColumnInfo columnInfo,
        GreetingsButton object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.c(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).bf_().a();
            if (otherRealm != null) {
                // Checked before the t() comparison, so a mismatch in i throws
                // IllegalArgumentException even when the two t() values are equal.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GreetingsButton) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks cache again, so a direct call also reuses an earlier copy. Every property is read
     * through the source's getters and set on an OsObjectBuilder for the GreetingsButton table.
     * builder.b() then supplies the row for the new proxy.
     */
    public static GreetingsButton copy(Realm realm, GreetingsButtonColumnInfo columnInfo,
        GreetingsButton newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GreetingsButton) cachedRealmObject;
        }

        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) newObject;
        final Table table = realm.e(GreetingsButton.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.opIndex, realmObjectSource.a());
        builder.a(columnInfo.titleIndex, realmObjectSource.T_());
        builder.a(columnInfo.subtitleIndex, realmObjectSource.U_());
        builder.a(columnInfo.srcIndex, realmObjectSource.bq_());

        // Create the underlying object and cache it
        com_dalretec_modellib_data_model_GreetingsButtonRealmProxy realmObjectCopy = createProxyInstance(realm, builder.b());
        // The entry is keyed by the source object, so the same source met again within one copy
        // operation resolves to this proxy and no second row is built.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns the row index. If object is a proxy of this realm
     * (same t()), its existing row's d() is returned and nothing is written. Only non-null values
     * are written, so a null property leaves that column as the new row starts, unlike
     * insertOrUpdate, which writes null explicitly.
     */
    public static long insert(Realm realm, GreetingsButton object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.c(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.bf_().a() != null
                    && proxy.bf_().a().t().equals(realm.t())) {
                return proxy.bf_().b().d();
            }
        }
        final Table table = realm.e(GreetingsButton.class);
        final long tableNativePtr = table.getNativePtr();
        final GreetingsButtonColumnInfo columnInfo = (GreetingsButtonColumnInfo) realm.z().c(GreetingsButton.class);
        // A new row is created on every call and the cache is not consulted first, so inserting
        // the same plain object twice yields two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface objectSource = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object;
        final String realmGet$op = objectSource.a();
        if (realmGet$op != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.opIndex, rowIndex, realmGet$op, false);
        }
        final String realmGet$title = objectSource.T_();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        final String realmGet$subtitle = objectSource.U_();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        final String realmGet$src = objectSource.bq_();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
        }
        return rowIndex;
    }

    /**
     * The table pointer and column info are resolved once for the whole iterator. Each element is
     * cast to GreetingsButton, so any other RealmModel type throws ClassCastException. An element
     * already in cache, including a repeat within this iterator, is skipped. A proxy of this realm
     * is cached with its existing row index. Every other element gets a new row, filled as in
     * insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.e(GreetingsButton.class);
        final long tableNativePtr = table.getNativePtr();
        final GreetingsButtonColumnInfo columnInfo = (GreetingsButtonColumnInfo) realm.z().c(GreetingsButton.class);
        GreetingsButton object = null;
        while (objects.hasNext()) {
            object = (GreetingsButton) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.c(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.bf_().a() != null
                        && proxy.bf_().a().t().equals(realm.t())) {
                    cache.put(object, proxy.bf_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final String realmGet$op = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).a();
            if (realmGet$op != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.opIndex, rowIndex, realmGet$op, false);
            }
            final String realmGet$title = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).T_();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            final String realmGet$subtitle = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).U_();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            }
            final String realmGet$src = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).bq_();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null property is written with nativeSetNull instead of
     * being skipped, so all four columns of the new row are set explicitly. Any object that is not
     * a proxy of this realm still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, GreetingsButton object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.c(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.bf_().a() != null
                    && proxy.bf_().a().t().equals(realm.t())) {
                return proxy.bf_().b().d();
            }
        }
        final Table table = realm.e(GreetingsButton.class);
        final long tableNativePtr = table.getNativePtr();
        final GreetingsButtonColumnInfo columnInfo = (GreetingsButtonColumnInfo) realm.z().c(GreetingsButton.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface objectSource = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object;
        final String realmGet$op = objectSource.a();
        if (realmGet$op != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.opIndex, rowIndex, realmGet$op, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.opIndex, rowIndex, false);
        }
        final String realmGet$title = objectSource.T_();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        final String realmGet$subtitle = objectSource.U_();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        final String realmGet$src = objectSource.bq_();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * For each element it follows insertList's skip and caching rules and insertOrUpdate's null
     * handling.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.e(GreetingsButton.class);
        final long tableNativePtr = table.getNativePtr();
        final GreetingsButtonColumnInfo columnInfo = (GreetingsButtonColumnInfo) realm.z().c(GreetingsButton.class);
        GreetingsButton object = null;
        while (objects.hasNext()) {
            object = (GreetingsButton) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.c(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.bf_().a() != null
                        && proxy.bf_().a().t().equals(realm.t())) {
                    cache.put(object, proxy.bf_().b().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final String realmGet$op = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).a();
            if (realmGet$op != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.opIndex, rowIndex, realmGet$op, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.opIndex, rowIndex, false);
            }
            final String realmGet$title = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).T_();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            final String realmGet$subtitle = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).U_();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }
            final String realmGet$src = ((com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) object).bq_();
            if (realmGet$src != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.srcIndex, rowIndex, realmGet$src, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.srcIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example,
     * maxDepth 0 copies a top-level object at depth 0 but nothing at depth 1.
     */
    public static GreetingsButton createDetachedCopy(GreetingsButton realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GreetingsButton unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GreetingsButton) cachedObject.b;
            } else {
                unmanagedObject = (GreetingsButton) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // Create a new object and add it to the cache.
            unmanagedObject = new GreetingsButton();
            // The entry records the depth at which this copy was made, and later calls compare
            // against that depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All four properties are strings, passed by reference from the source getters to the
        // plain object's setters. No nested copies are made, so maxDepth only limits this
        // top-level object.
        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) unmanagedObject;
        final com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).bf_().a();

        // Deep copy of op
        unmanagedCopy.a(realmSource.a());

        // Deep copy of title
        unmanagedCopy.b(realmSource.T_());

        // Deep copy of subtitle
        unmanagedCopy.c(realmSource.U_());

        // Deep copy of src
        unmanagedCopy.d(realmSource.bq_());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" without calling any getter when RealmObject.b(this) is false.
        // Otherwise it builds text such as GreetingsButton =
        // proxy[{op:open},{title:null},{subtitle:Hi},{src:null}], with a null property printed as
        // the word null. Each non-null getter runs twice, once for the check and once for the
        // value.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GreetingsButton = proxy[");
        stringBuilder.append("{op:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(T_() != null ? T_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(U_() != null ? U_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(bq_() != null ? bq_() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> bf_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalretec_modellib_data_model_GreetingsButtonRealmProxy aGreetingsButton = (com_dalretec_modellib_data_model_GreetingsButtonRealmProxy)o;

        BaseRealm realm = this.proxyState.a();
        BaseRealm otherRealm = aGreetingsButton.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aGreetingsButton.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().d() != aGreetingsButton.proxyState.b().d()) return false;

        return true;
    }
}
