/*
 * Maps the UserIdentity model onto a table named "UserIdentity" with four columns: an integer
 * state and the nullable strings realname, idcard and dateline. Each proxy instance reads and
 * writes one backing row through the column keys held in b, after d() has taken its row, realm and
 * column info from the shared context that the static a(BaseRealm, Row) fills just before
 * construction. Static helpers build the schema, create objects from a JSONObject or from streamed
 * JSON, and copy unmanaged objects in through an OsObjectBuilder. Others insert rows with native
 * setters or copy managed objects back out to plain UserIdentity instances. A cache map passed in
 * by the caller lets a repeated source reuse the first result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.msg.UserIdentity;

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

public class com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy extends UserIdentity
    implements RealmObjectProxy, ia {

    /**
     * Column keys for the four UserIdentity properties, looked up by name in the schema. Fields a,
     * b, c and d hold state, realname, idcard and dateline in that order, and every getter, setter
     * and insert helper indexes the row with them.
     */
    static final class b extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;

        b(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserIdentity");
            this.a = a("state", "state", objectSchemaInfo);
            this.b = a("realname", "realname", objectSchemaInfo);
            this.c = a("idcard", "idcard", objectSchemaInfo);
            this.d = a("dateline", "dateline", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the source and the mutability flag, then the
         * override below copies all four keys, so the copy resolves the same columns.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new b(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b src = (b) rawSrc;
            final b dst = (b) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    private static final String e = "";
    /**
     * Built once when the class loads and returned by f(), so every caller shares one schema
     * description.
     */
    private static final OsObjectSchemaInfo f = h();

    /**
     * g and h stay null until d() runs, and every accessor dereferences them, so d() has to run
     * before any property is read or written.
     */
    private b g;
    private ProxyState<UserIdentity> h;

    com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy() {
        h.g();
    }

    /**
     * Returns early once h is set, so a second call cannot replace the column info or row taken
     * the first time. Otherwise it pulls the column info and four further values from the context
     * object obtained through BaseRealm.l.
     */
    @Override
    public void d() {
        if (h != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        g = (b) context.c();
        h = new ProxyState<>(this);
        h.a(context.a());
        h.a(context.b());
        h.a(context.d());
        h.a(context.e());
    }

    /**
     * Reads the stored integer for state and narrows it with an int cast, which keeps only the low
     * 32 bits: a stored 4294967297 comes back as 1.
     */
    @Override
    public int a() {
        h.a().n();
        return (int) h.b().b(g.a);
    }

    /**
     * When h.f() holds, the value is written straight to the table at this row's key with a
     * trailing true, or it is dropped without error when h.c() is false. Otherwise the value is
     * written through the row.
     */
    @Override
    public void a(int value) {
        if (h.f()) {
            // default value of the field is used.
            if (!h.c()) {
                return;
            }
            final Row row = h.b();
            row.c().a(g.a, row.d(), value, true);
            return;
        }

        h.a().n();
        h.b().a(g.a, value);
    }

    @Override
    public String b() {
        h.a().n();
        return h.b().g(g.b);
    }

    /**
     * Follows the same two paths as the int setter. A null realname clears the column through a
     * separate call in each path rather than being passed on as a string.
     */
    @Override
    public void a(String value) {
        if (h.f()) {
            // default value of the field is used.
            if (!h.c()) {
                return;
            }
            final Row row = h.b();
            if (value == null) {
                row.c().a(g.b, row.d(), true);
                return;
            }
            row.c().a(g.b, row.d(), value, true);
            return;
        }

        h.a().n();
        if (value == null) {
            h.b().v(g.b);
            return;
        }
        h.b().a(g.b, value);
    }

    @Override
    public String aQ_() {
        h.a().n();
        return h.b().g(g.c);
    }

    /**
     * Same pattern as a(String), applied to the idcard column.
     */
    @Override
    public void b(String value) {
        if (h.f()) {
            // default value of the field is used.
            if (!h.c()) {
                return;
            }
            final Row row = h.b();
            if (value == null) {
                row.c().a(g.c, row.d(), true);
                return;
            }
            row.c().a(g.c, row.d(), value, true);
            return;
        }

        h.a().n();
        if (value == null) {
            h.b().v(g.c);
            return;
        }
        h.b().a(g.c, value);
    }

    @Override
    public String bZ_() {
        h.a().n();
        return h.b().g(g.d);
    }

    /**
     * Same pattern as a(String), applied to the dateline column.
     */
    @Override
    public void c(String value) {
        if (h.f()) {
            // default value of the field is used.
            if (!h.c()) {
                return;
            }
            final Row row = h.b();
            if (value == null) {
                row.c().a(g.d, row.d(), true);
                return;
            }
            row.c().a(g.d, row.d(), value, true);
            return;
        }

        h.a().n();
        if (value == null) {
            h.b().v(g.d);
            return;
        }
        h.b().a(g.d, value);
    }

    /**
     * Declares four persisted properties and no computed ones. Only state is an INTEGER column;
     * the other three are STRING columns.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserIdentity", false, 4, 0);
        // The last flag is set only for the non-nullable "state" column.
        builder.a("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "realname", RealmFieldType.STRING, false, false, false);
        builder.a("", "idcard", RealmFieldType.STRING, false, false, false);
        builder.a("", "dateline", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo f() {
        return f;
    }

    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    /**
     * Creates the managed object first and then applies only the keys present in json. A missing
     * key leaves the new object's default, a JSON null clears a string field, and a null state
     * throws. For {"state":2,"idcard":null}, state becomes 2, idcard becomes null, and realname
     * and dateline are left untouched.
     */
    public static UserIdentity a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        UserIdentity obj = realm.a(UserIdentity.class, true, excludeFields);
        final ia objProxy = (ia) obj;
        // Checking nullability before access json, since access non-exist colName may trigger
        // exception.
        if (json.has("state")) {
            // has is checked before isNull, so an absent state key is skipped rather than treated
            // as null.
            if (json.isNull("state")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.a(json.getInt("state"));
            }
        }
        if (json.has("realname")) {
            if (json.isNull("realname")) {
                objProxy.a(null);
            } else {
                objProxy.a(json.getString("realname"));
            }
        }
        if (json.has("idcard")) {
            if (json.isNull("idcard")) {
                objProxy.b(null);
            } else {
                objProxy.b(json.getString("idcard"));
            }
        }
        if (json.has("dateline")) {
            if (json.isNull("dateline")) {
                objProxy.c(null);
            } else {
                objProxy.c(json.getString("dateline"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, the fields are collected on a plain UserIdentity, and the
     * object reaches realm.a only after endObject. A failure mid-stream therefore passes nothing
     * to realm.a. Unknown names are skipped, and a null state value is consumed before the
     * exception is thrown.
     */
    public static UserIdentity a(Realm realm, JsonReader reader)
        throws IOException {
        UserIdentity obj = new UserIdentity();
        final ia objProxy = (ia) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'state' to null.");
                } else {
                    objProxy.a(reader.nextInt());
                }
            } else if (name.equals("realname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a(null);
                } else {
                    objProxy.a(reader.nextString());
                }
            } else if (name.equals("idcard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b(null);
                } else {
                    objProxy.b(reader.nextString());
                }
            } else if (name.equals("dateline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.c(null);
                } else {
                    objProxy.c(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Fills the shared context with the realm, the row and this class's column info before
     * constructing the proxy, because that context is where d() takes its column info and proxy
     * state from. f() is called on the context once construction returns.
     */
    static com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(UserIdentity.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy obj = new com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy();
        context.f();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a proxy of a realm with the same path, and
     * rejects proxies whose realm has a different i. Any other object is copied by b(), unless the
     * cache already maps it to a proxy.
     */
    public static UserIdentity a(Realm realm, b columnInfo, UserIdentity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.bf_().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).bf_().a();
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
            return (UserIdentity) cachedRealmObject;
        } else {
            return b(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all four fields from the source, builds one row through OsObjectBuilder with the given
     * flags, wraps that row in a new proxy and records the proxy in cache. Passing the same source
     * again then returns this proxy instead of creating a second row.
     */
    public static UserIdentity b(Realm realm, b columnInfo, UserIdentity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserIdentity) cachedRealmObject;
        } else {
            final ia proxySource = (ia) newObject;
            Table table = realm.e(UserIdentity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.a(columnInfo.a, proxySource.a());
            builder.a(columnInfo.b, proxySource.b());
            builder.a(columnInfo.c, proxySource.aQ_());
            builder.a(columnInfo.d, proxySource.bZ_());

            com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy realmObject = a(realm, builder.b());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Returns the existing row key for a proxy that already belongs to this realm. Otherwise it
     * creates a row, records it in cache before writing, and stores state. Each string is written
     * only when non-null, so a null leaves that column of the new row as it was created.
     */
    public static long a(Realm realm, UserIdentity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.bf_().a() != null && proxy.bf_().a().t().equals(realm.t())) {
                return proxy.bf_().b().d();
            }
        }
        Table table = realm.e(UserIdentity.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UserIdentity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((ia)object).a(), false);
        String realStringpname = ((ia)object).b();
        if (realStringpname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realStringpname, false);
        }
        String idcardStringpname = ((ia)object).aQ_();
        if (idcardStringpname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, idcardStringpname, false);
        }
        String datelineStringpname = ((ia)object).bZ_();
        if (datelineStringpname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, datelineStringpname, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single insert above. Objects already in cache are skipped, managed objects
     * of this realm are mapped to their own row keys, and the rest get new rows filled the same
     * way.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(UserIdentity.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UserIdentity.class);
        UserIdentity object = null;
        while (objects.hasNext()) {
            object = (UserIdentity) objects.next();
            // Because the cache is checked first, an object that appears twice in the iterator
            // yields only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.bf_().a() != null && proxy.bf_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.bf_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((ia)object).a(), false);
                String realStringpname = ((ia)object).b();
                if (realStringpname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realStringpname, false);
                }
                String idcardStringpname = ((ia)object).aQ_();
                if (idcardStringpname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, idcardStringpname, false);
                }
                String datelineStringpname = ((ia)object).bZ_();
                if (datelineStringpname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, datelineStringpname, false);
                }
            }
        }
    }

    /**
     * Same as a(Realm, UserIdentity, Map), except that null strings are written as explicit nulls
     * with nativeSetNull instead of being skipped.
     */
    public static long b(Realm realm, UserIdentity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.bf_().a() != null && proxy.bf_().a().t().equals(realm.t())) {
                return proxy.bf_().b().d();
            }
        }
        Table table = realm.e(UserIdentity.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UserIdentity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((ia)object).a(), false);
        String realStringpname = ((ia)object).b();
        if (realStringpname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realStringpname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String idcardStringpname = ((ia)object).aQ_();
        if (idcardStringpname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, idcardStringpname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String datelineStringpname = ((ia)object).bZ_();
        if (datelineStringpname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, datelineStringpname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of b(Realm, UserIdentity, Map). It uses the same cache and same-realm shortcuts as
     * the other iterator method but writes explicit nulls for null strings.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(UserIdentity.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(UserIdentity.class);
        UserIdentity object = null;
        while (objects.hasNext()) {
            object = (UserIdentity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.bf_().a() != null && proxy.bf_().a().t().equals(realm.t())) {
                        cache.put(object, proxy.bf_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((ia)object).a(), false);
                String realStringpname = ((ia)object).b();
                if (realStringpname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realStringpname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String idcardStringpname = ((ia)object).aQ_();
                if (idcardStringpname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, idcardStringpname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String datelineStringpname = ((ia)object).bZ_();
                if (datelineStringpname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, datelineStringpname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache remembers the shallowest depth at
     * which each source was copied. An object first met at depth 2 and met again at depth 1 has
     * its cached depth lowered to 1 and its fields copied again into the same instance, while a
     * repeat visit at depth 2 or deeper returns the cached copy as it is.
     */
    public static UserIdentity a(UserIdentity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserIdentity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserIdentity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserIdentity)cachedObject.b;
            }
            unmanagedObject = (UserIdentity)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ia unmanagedCopy = (ia) unmanagedObject;
        ia realmSource = (ia) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).bf_().a();

        unmanagedCopy.a(realmSource.a());
        unmanagedCopy.a(realmSource.b());
        unmanagedCopy.b(realmSource.aQ_());
        unmanagedCopy.c(realmSource.bZ_());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b returns false, a fixed marker is returned without reading the row.
        // Otherwise state 1 with all strings null prints UserIdentity =
        // proxy[{state:1},{realname:null},{idcard:null},{dateline:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserIdentity = proxy[");
        stringBuilder.append("{state:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realname:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idcard:");
        stringBuilder.append(aQ_() != null ? aQ_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateline:");
        stringBuilder.append(bZ_() != null ? bZ_() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> bf_() {
        return h;
    }

    /**
     * Hashes the realm path, the table name and the row key, all of which equals also compares, so
     * equal proxies share a hash. The 64-bit key is folded by XOR of its halves: key 5 contributes
     * 5, and key 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = h.a().t();
        String tableName = h.b().c().l();
        long rowIndex = h.b().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when the path, the l() value, the version ID of k, the table name
     * and the row key all match. A plain UserIdentity is never equal to a proxy because of the
     * getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy aUserIdentity = (com_dalretec_modellib_data_model_msg_UserIdentityRealmProxy)o;

        BaseRealm otherRealm = aUserIdentity.h.a();

        String path = h.a().t();
        String otherPath = otherRealm.t();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (h.a().l() != otherRealm.l()) {
            return false;
        }
        if (!h.a().k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = h.b().c().l();
        String otherTableName = aUserIdentity.h.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (h.b().d() != aUserIdentity.h.b().d()) return false;

        return true;
    }

    /**
     * Same table name that the schema and the column lookup use.
     */
    public static String g() {
        return "UserIdentity";
    }

    public static final class a_2 {
        public static final String a = "UserIdentity";
    }
}
