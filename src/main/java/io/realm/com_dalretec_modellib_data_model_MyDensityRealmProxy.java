/*
 * Backs MyDensity objects with a database row, one string column each for zuan, hua, xin and
 * jingdu, whose column keys are held in MyDensityColumnInfo. A proxy takes its realm, row and
 * column keys in d() from the context object returned by BaseRealm.l.get(). createNewObjectProxy
 * fills that context just before it calls the constructor and calls f() on it right after, so that
 * order must be kept. Plain MyDensity objects reach storage through copy (an OsObjectBuilder row),
 * through the insert methods (native string writes into a new row) or from JSON.
 * createDetachedCopy goes the other way and builds plain objects from stored ones.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MyDensity;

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

public class com_dalretec_modellib_data_model_MyDensityRealmProxy extends MyDensity
    implements RealmObjectProxy, com_dalretec_modellib_data_model_MyDensityRealmProxyInterface {

    /**
     * Holds the four long column keys that every getter, setter and insert method passes to the
     * row or table calls; it must match the four properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class MyDensityColumnInfo extends ColumnInfo {
        long zuanColumnKey;
        long huaColumnKey;
        long xinColumnKey;
        long jingduColumnKey;

        /**
         * super(4) sizes the info for exactly the four keys filled below, each taken from the
         * "MyDensity" entry of the given schema by the same-named property.
         */
        MyDensityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MyDensity");
            this.zuanColumnKey = this.a("zuan", "zuan", objectSchemaInfo);
            this.huaColumnKey = this.a("hua", "hua", objectSchemaInfo);
            this.xinColumnKey = this.a("xin", "xin", objectSchemaInfo);
            this.jingduColumnKey = this.a("jingdu", "jingdu", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src through the override of a(ColumnInfo, ColumnInfo) below,
         * so the new info addresses the same columns as src.
         */
        MyDensityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new MyDensityColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyDensityColumnInfo src = (MyDensityColumnInfo) rawSrc;
            final MyDensityColumnInfo dst = (MyDensityColumnInfo) rawDst;
            dst.zuanColumnKey = src.zuanColumnKey;
            dst.huaColumnKey = src.huaColumnKey;
            dst.xinColumnKey = src.xinColumnKey;
            dst.jingduColumnKey = src.jingduColumnKey;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @Override
    public void d() {
      if (this.proxyState != null) {
        return;
      }
      final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
      this.columnInfo = (MyDensityColumnInfo) context.c();
      this.proxyState = new ProxyState<MyDensity>(this);
      proxyState.a(context.a());
      proxyState.a(context.b());
      proxyState.a(context.d());
      proxyState.a(context.e());
    }  private MyDensityColumnInfo columnInfo;
    private ProxyState<MyDensity> proxyState;

    /**
     * Calls g() on proxyState, so proxyState must already be non-null when this body runs; d() is
     * the only shown code that assigns it.
     */
    com_dalretec_modellib_data_model_MyDensityRealmProxy() {
      proxyState.g();
    }

    @Override
    public String getZuan() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.zuanColumnKey);
    }@Override
    public void setZuan(String value) {

        // Two paths. When proxyState.f() is true and proxyState.c() is false, the value is dropped
        // with no write. When f() is true and c() is true, the write goes through the row's table
        // c() at the row's d() with a final true flag. When f() is false, n() is called on the
        // BaseRealm first, and then v clears the column for null or a stores the string.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.c().a(columnInfo.zuanColumnKey, row$realm.d(), true);
            } else {
                row$realm.c().a(columnInfo.zuanColumnKey, row$realm.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.zuanColumnKey);
            } else {
                proxyState.b().a(columnInfo.zuanColumnKey, value);
            }
        }
    }

    @Override
    public String getHua() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.huaColumnKey);
    }@Override
    public void setHua(String value) {

        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.c().a(columnInfo.huaColumnKey, row$realm.d(), true);
            } else {
                row$realm.c().a(columnInfo.huaColumnKey, row$realm.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.huaColumnKey);
            } else {
                proxyState.b().a(columnInfo.huaColumnKey, value);
            }
        }
    }

    @Override
    public String getXin() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.xinColumnKey);
    }@Override
    public void setXin(String value) {

        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.c().a(columnInfo.xinColumnKey, row$realm.d(), true);
            } else {
                row$realm.c().a(columnInfo.xinColumnKey, row$realm.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.xinColumnKey);
            } else {
                proxyState.b().a(columnInfo.xinColumnKey, value);
            }
        }
    }

    @Override
    public String getJingdu() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.jingduColumnKey);
    }@Override
    public void setJingdu(String value) {

        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.c().a(columnInfo.jingduColumnKey, row$realm.d(), true);
            } else {
                row$realm.c().a(columnInfo.jingduColumnKey, row$realm.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.jingduColumnKey);
            } else {
                proxyState.b().a(columnInfo.jingduColumnKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 passed here matches the four properties added below, all of type STRING with the
        // same three flag values; adding a property means changing this count and
        // MyDensityColumnInfo too.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyDensity", false, 4, 0);
        builder.a("", "zuan", RealmFieldType.STRING, false, false, false);
        builder.a("", "hua", RealmFieldType.STRING, false, false, false);
        builder.a("", "xin", RealmFieldType.STRING, false, false, false);
        builder.a("", "jingdu", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the four column keys against a live schema; the result is what copy, insert and the
     * proxies use.
     */
    public static MyDensityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyDensityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MyDensity";
    }

    /**
     * Starts from a new object that realm.a creates for MyDensity, then writes only the keys
     * present in json: a JSON null sets the column to null and an absent key leaves it as created.
     * For example {"zuan":"1.2","hua":null} sets zuan to "1.2" and hua to null, and does not touch
     * xin or jingdu. getString coerces non-string values, so {"xin":5} stores "5".
     */
    public static MyDensity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        MyDensity obj = realm.a(MyDensity.class, true, Collections.<String> emptyList());
        final com_dalretec_modellib_data_model_MyDensityRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) obj;
        if (json.has("zuan")) {
            if (json.isNull("zuan")) {
                objProxy.setZuan(null);
            } else {
                objProxy.setZuan((String) json.getString("zuan"));
            }
        }
        if (json.has("hua")) {
            if (json.isNull("hua")) {
                objProxy.setHua(null);
            } else {
                objProxy.setHua((String) json.getString("hua"));
            }
        }
        if (json.has("xin")) {
            if (json.isNull("xin")) {
                objProxy.setXin(null);
            } else {
                objProxy.setXin((String) json.getString("xin"));
            }
        }
        if (json.has("jingdu")) {
            if (json.isNull("jingdu")) {
                objProxy.setJingdu(null);
            } else {
                objProxy.setJingdu((String) json.getString("jingdu"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain MyDensity from the reader first and only then passes it to realm.a, whose
     * result is returned. Names other than the four properties have their values skipped, and a
     * null token is consumed with skipValue before the field is set to null, so the reader stays
     * in step.
     */
    public static MyDensity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MyDensity obj = new MyDensity();
        final com_dalretec_modellib_data_model_MyDensityRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("zuan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setZuan(null);
                } else {
                    // nextString returns a number token in string form, so "zuan": 1.2 is stored
                    // as "1.2"; a boolean or nested value here throws IllegalStateException.
                    objProxy.setZuan((String) reader.nextString());
                }
            } else if (name.equals("hua")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setHua(null);
                } else {
                    objProxy.setHua((String) reader.nextString());
                }
            } else if (name.equals("xin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setXin(null);
                } else {
                    objProxy.setXin((String) reader.nextString());
                }
            } else if (name.equals("jingdu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setJingdu(null);
                } else {
                    objProxy.setJingdu((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Hands back object unchanged when it is a proxy whose BaseRealm has the same t() string as
     * realm. It throws when that BaseRealm's i differs from realm's i. Otherwise it returns the
     * copy already in cache, or makes a new one through copy.
     */
    public static MyDensity copyOrUpdate(Realm realm, MyDensityColumnInfo columnInfo,
        MyDensity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // The checks below run only for proxies where RealmObject.c(object) is false; any other
        // object goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.bf_().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).bf_().a();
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
            return (MyDensity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds one new row from the four values read off newObject, then wraps it in a fresh proxy
     * through createNewObjectProxy. The source-to-copy pair goes into cache, so a second copy of
     * the same source with the same cache returns the first copy, not a second row.
     */
    public static MyDensity copy(Realm realm, MyDensityColumnInfo columnInfo,
        MyDensity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyDensity) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_MyDensityRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) newObject;
        Table table = realm.e(MyDensity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a(columnInfo.zuanColumnKey, realmObjectSource.getZuan());
        builder.a(columnInfo.huaColumnKey, realmObjectSource.getHua());
        builder.a(columnInfo.xinColumnKey, realmObjectSource.getXin());
        builder.a(columnInfo.jingduColumnKey, realmObjectSource.getJingdu());

        com_dalretec_modellib_data_model_MyDensityRealmProxy realmObjectCopy = (com_dalretec_modellib_data_model_MyDensityRealmProxy) createNewObjectProxy(realm, builder.b());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row's d() when object already belongs to a BaseRealm with the same t()
     * string as realm. Otherwise it always creates a new row, since there is no key lookup, and
     * records its index in cache before the fields are written. Only non-null strings are written,
     * so a null field leaves that column as createRow made it.
     */
    public static long insert(Realm realm, MyDensity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.bf_().a() != null) {
                if (objProxy.bf_().a().t().equals(realm.t())) {
                    return objProxy.bf_().b().d();
                }
            }
        }
        Table table = realm.e(MyDensity.class);
        long tableNativePtr = table.getNativePtr();
        MyDensityColumnInfo columnInfo = (MyDensityColumnInfo) realm.z().c(MyDensity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$zuan = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getZuan();
        if (realmGet$zuan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuanColumnKey, rowIndex, realmGet$zuan, false);
        }
        String realmGet$hua = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getHua();
        if (realmGet$hua != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.huaColumnKey, rowIndex, realmGet$hua, false);
        }
        String realmGet$xin = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getXin();
        if (realmGet$xin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xinColumnKey, rowIndex, realmGet$xin, false);
        }
        String realmGet$jingdu = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getJingdu();
        if (realmGet$jingdu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jingduColumnKey, rowIndex, realmGet$jingdu, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column keys once for the whole batch. An object already in cache is
     * skipped, so an iterator yielding the same object twice produces one row. An object already
     * stored in this BaseRealm maps to its existing row's d() and no new row is made.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e(MyDensity.class);
        long tableNativePtr = table.getNativePtr();
        MyDensityColumnInfo columnInfo = (MyDensityColumnInfo) realm.z().c(MyDensity.class);
        MyDensity object = null;
        while (objects.hasNext()) {
            object = (MyDensity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.bf_().a() != null) {
                    if (objProxy.bf_().a().t().equals(realm.t())) {
                        cache.put(object, objProxy.bf_().b().d());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$zuan = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getZuan();
            if (realmGet$zuan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zuanColumnKey, rowIndex, realmGet$zuan, false);
            }
            String realmGet$hua = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getHua();
            if (realmGet$hua != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.huaColumnKey, rowIndex, realmGet$hua, false);
            }
            String realmGet$xin = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getXin();
            if (realmGet$xin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xinColumnKey, rowIndex, realmGet$xin, false);
            }
            String realmGet$jingdu = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getJingdu();
            if (realmGet$jingdu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jingduColumnKey, rowIndex, realmGet$jingdu, false);
            }
        }
    }

    /**
     * Same as insert except that null fields are written explicitly with nativeSetNull, not
     * skipped. Each call that gets past the first check still creates a new row, and its index is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, MyDensity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.bf_().a() != null) {
                if (objProxy.bf_().a().t().equals(realm.t())) {
                    return objProxy.bf_().b().d();
                }
            }
        }
        Table table = realm.e(MyDensity.class);
        long tableNativePtr = table.getNativePtr();
        MyDensityColumnInfo columnInfo = (MyDensityColumnInfo) realm.z().c(MyDensity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$zuan = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getZuan();
        if (realmGet$zuan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuanColumnKey, rowIndex, realmGet$zuan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuanColumnKey, rowIndex, false);
        }
        String realmGet$hua = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getHua();
        if (realmGet$hua != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.huaColumnKey, rowIndex, realmGet$hua, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.huaColumnKey, rowIndex, false);
        }
        String realmGet$xin = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getXin();
        if (realmGet$xin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xinColumnKey, rowIndex, realmGet$xin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xinColumnKey, rowIndex, false);
        }
        String realmGet$jingdu = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getJingdu();
        if (realmGet$jingdu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jingduColumnKey, rowIndex, realmGet$jingdu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jingduColumnKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-BaseRealm skips as insertAll, and
     * with explicit null writes for null fields.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e(MyDensity.class);
        long tableNativePtr = table.getNativePtr();
        MyDensityColumnInfo columnInfo = (MyDensityColumnInfo) realm.z().c(MyDensity.class);
        MyDensity object = null;
        while (objects.hasNext()) {
            object = (MyDensity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.bf_().a() != null) {
                    if (objProxy.bf_().a().t().equals(realm.t())) {
                        cache.put(object, objProxy.bf_().b().d());
                        continue;
                    }
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$zuan = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getZuan();
            if (realmGet$zuan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zuanColumnKey, rowIndex, realmGet$zuan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zuanColumnKey, rowIndex, false);
            }
            String realmGet$hua = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getHua();
            if (realmGet$hua != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.huaColumnKey, rowIndex, realmGet$hua, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.huaColumnKey, rowIndex, false);
            }
            String realmGet$xin = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getXin();
            if (realmGet$xin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xinColumnKey, rowIndex, realmGet$xin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xinColumnKey, rowIndex, false);
            }
            String realmGet$jingdu = ((com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) object).getJingdu();
            if (realmGet$jingdu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jingduColumnKey, rowIndex, realmGet$jingdu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jingduColumnKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth, so with maxDepth 0 a call at currentDepth 1 gives null. A first
     * visit creates a plain MyDensity and caches it with currentDepth. On a later visit, if
     * currentDepth is at least cachedObject.a the cached object is returned as is. For example,
     * with a = 2, a visit at depth 3 returns it, while a visit at depth 1 sets a to 1 and copies
     * the four fields again into the same object.
     */
    public static MyDensity createDetachedCopy(MyDensity realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyDensity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyDensity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MyDensity) cachedObject.b;
            } else {
                unmanagedObject = (MyDensity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_dalretec_modellib_data_model_MyDensityRealmProxyInterface unmanagedObjectProxy = (com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_MyDensityRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_MyDensityRealmProxyInterface) realmObject;
        // realmObject is cast to RealmObjectProxy here, so a plain MyDensity passed in throws
        // ClassCastException at this line.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).bf_().a();

        // Deep copy of zuan
        unmanagedObjectProxy.setZuan(realmSource.getZuan());

        // Deep copy of hua
        unmanagedObjectProxy.setHua(realmSource.getHua());

        // Deep copy of xin
        unmanagedObjectProxy.setXin(realmSource.getXin());

        // Deep copy of jingdu
        unmanagedObjectProxy.setJingdu(realmSource.getJingdu());

        return unmanagedObject;
    }

    /**
     * The context is filled with the realm, the row and the MyDensity column info before the
     * constructor runs, because d() reads them from that same context. f() is called on it
     * afterwards, once the proxy holds its own copies.
     */
    static com_dalretec_modellib_data_model_MyDensityRealmProxy createNewObjectProxy(BaseRealm _realm, Row _row) {
        final BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
        contextState.a(_realm, _row, _realm.z().c(MyDensity.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_MyDensityRealmProxy obj = new com_dalretec_modellib_data_model_MyDensityRealmProxy();
        contextState.f();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyDensity = proxy[");
        stringBuilder.append("{zuan:");
        stringBuilder.append(getZuan() != null ? getZuan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hua:");
        stringBuilder.append(getHua() != null ? getHua() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xin:");
        stringBuilder.append(getXin() != null ? getXin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jingdu:");
        stringBuilder.append(getJingdu() != null ? getJingdu() : "null");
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
        long columnIndex = proxyState.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (columnIndex ^ (columnIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_MyDensityRealmProxy aMyDensity = (com_dalretec_modellib_data_model_MyDensityRealmProxy)o;

        BaseRealm realm = this.proxyState.a();
        BaseRealm otherRealm = aMyDensity.proxyState.a();
        String path1 = realm.t();
        String path2 = otherRealm.t();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.l() != otherRealm.l()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName1 = this.proxyState.b().c().l();
        String tableName2 = aMyDensity.proxyState.b().c().l();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (this.proxyState.b().d() != aMyDensity.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Exposes the same "MyDensity" name used by the schema builder and getSimpleClassName, so a
     * rename must change all three together.
     */
    public static final class ClassNameHolder {
        public static final String INTERNAL_NAME = "MyDensity";
    }

}
