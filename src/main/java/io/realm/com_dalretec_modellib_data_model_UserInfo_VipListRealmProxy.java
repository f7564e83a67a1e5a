/*
 * Maps the UserInfo_VipList model onto a table of six nullable string columns and moves its values
 * between Java objects, JSON and table rows. Each instance keeps a proxyState and a columnInfo,
 * which d() fills once from the object returned by BaseRealm.l.get(). The accessors then read and
 * write the backing row through proxyState, using the column indexes held in
 * UserInfo_VipListColumnInfo. Static methods handle bulk work: the JSON readers, copyOrUpdate and
 * copy build managed objects through newInstance; insert and insertOrUpdate write rows directly by
 * native table pointer; createDetachedCopy goes the other way, into plain objects. Cache maps
 * passed into copy, the list inserts and createDetachedCopy let an object that is met again reuse
 * its earlier row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.UserInfo_VipList;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so its accessors can be overridden. An instance can only be used after
 * d() has set proxyState and columnInfo, because every getter and setter dereferences both.
 */
public class com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy extends UserInfo_VipList
    implements RealmObjectProxy, com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface {

    /**
     * Holds one resolved column index per persisted field. copy(boolean) builds a new instance
     * from this one, and copy(src, dst) overwrites all six indexes. A new index field must
     * therefore be added to the schema constructor and to copy(src, dst), or copies will carry a
     * zero index for it.
     */
    static final class UserInfo_VipListColumnInfo extends ColumnInfo {
        long levelIndex;
        long expiredIndex;
        long nameIndex;
        long name_shortIndex;
        long freecall_totalIndex;
        long ext_descriptionIndex;

        /**
         * Passes "UserInfo_VipList" to schemaInfo.a and resolves each column against the result.
         * super(6) matches the six addColumnDetails calls below, and each call passes the same
         * name as both arguments.
         */
        UserInfo_VipListColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserInfo_VipList");
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.expiredIndex = addColumnDetails("expired", "expired", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.name_shortIndex = addColumnDetails("name_short", "name_short", objectSchemaInfo);
            this.freecall_totalIndex = addColumnDetails("freecall_total", "freecall_total", objectSchemaInfo);
            this.ext_descriptionIndex = addColumnDetails("ext_description", "ext_description", objectSchemaInfo);
        }

        /**
         * Delegates to copy(src, this), so only the fields listed in copy(src, dst) are carried
         * over to the new instance.
         */
        UserInfo_VipListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserInfo_VipListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so this method only pairs instances of this class.
            final UserInfo_VipListColumnInfo src = (UserInfo_VipListColumnInfo) rawSrc;
            final UserInfo_VipListColumnInfo dst = (UserInfo_VipListColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.expiredIndex = src.expiredIndex;
            dst.nameIndex = src.nameIndex;
            dst.name_shortIndex = src.name_shortIndex;
            dst.freecall_totalIndex = src.freecall_totalIndex;
            dst.ext_descriptionIndex = src.ext_descriptionIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and then handed out unchanged by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it is already set when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until d() runs and is never reassigned after that.
     */
    private UserInfo_VipListColumnInfo columnInfo;
    /**
     * Null until d() runs; bf_() exposes this same reference.
     */
    private ProxyState<UserInfo_VipList> proxyState;

    com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy() {
        proxyState.g();
    }

    @Override
    public void d() {
        // Returning early when proxyState is already set stops a second call from replacing the
        // state and the column indexes.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // The cast throws ClassCastException unless the context holds a
        // UserInfo_VipListColumnInfo.
        columnInfo = (UserInfo_VipListColumnInfo) context.c();
        proxyState = new ProxyState<UserInfo_VipList>(this);
        // The four values from the context are set on the new state before any accessor can use
        // it.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getLevel() {
        // Every getter follows this pattern: call proxyState.a().n(), then read the row from
        // proxyState.b() at the index resolved for this schema. A null columnInfo at this point
        // throws NullPointerException.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.levelIndex);
    }

    @Override
    public void setLevel(String value) {
        // Setters have two write paths. When proxyState.f() is true, the write goes through the
        // row's c() with the row key from row.d(), and it is skipped entirely when proxyState.c()
        // is false. Otherwise it goes straight to proxyState.b() after proxyState.a().n().
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Null goes to separate calls on both paths rather than to the overloads that take a
            // string value.
            if (value == null) {
                row.c().a(columnInfo.levelIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.levelIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.levelIndex);
            } else {
                proxyState.b().a(columnInfo.levelIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getExpired() {
        // Same read pattern as getLevel, for the expired column.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.expiredIndex);
    }

    @Override
    public void setExpired(String value) {
        // Same two-path write as setLevel, with null routed separately, for the expired column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.expiredIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.expiredIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.expiredIndex);
            } else {
                proxyState.b().a(columnInfo.expiredIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        // Same read pattern as getLevel, for the name column.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Same two-path write as setLevel, for the name column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNameShort() {
        // Reads the name_short column; the getter name and the column name differ, and only the
        // index ties them together.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.name_shortIndex);
    }

    @Override
    public void setNameShort(String value) {
        // Same two-path write as setLevel, for the name_short column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.name_shortIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.name_shortIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.name_shortIndex);
            } else {
                proxyState.b().a(columnInfo.name_shortIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getFreecallTotal() {
        // The value is held as a string even though the name suggests a count; nothing here
        // converts it.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.freecall_totalIndex);
    }

    @Override
    public void setFreecallTotal(String value) {
        // Same two-path write as setLevel, for the freecall_total column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.freecall_totalIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.freecall_totalIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.freecall_totalIndex);
            } else {
                proxyState.b().a(columnInfo.freecall_totalIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getExtDescription() {
        // Same read pattern as getLevel, for the ext_description column.
        proxyState.a().n();
        return proxyState.b().g(columnInfo.ext_descriptionIndex);
    }

    @Override
    public void setExtDescription(String value) {
        // Same two-path write as setLevel, for the ext_description column.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.ext_descriptionIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.ext_descriptionIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.ext_descriptionIndex);
            } else {
                proxyState.b().a(columnInfo.ext_descriptionIndex, value);
            }
        }
    }

    /**
     * Declares the six properties with the same names, in the same order, that
     * UserInfo_VipListColumnInfo resolves. All of them are RealmFieldType.STRING with identical
     * flag arguments, so a property added here needs a matching addColumnDetails call.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserInfo_VipList", false, 6, 0);
        builder.a(NO_ALIAS, "level", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "expired", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "name_short", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "freecall_total", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "ext_description", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index holder from schemaInfo each time it is called.
     */
    public static UserInfo_VipListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfo_VipListColumnInfo(schemaInfo);
    }

    /**
     * Fills a new object from a JSONObject key by key. An absent key leaves that field as the new
     * object holds it, an explicit JSON null sets null, and any other value is read with
     * getString, so a JSON number 3 is stored as the string "3".
     */
    public static UserInfo_VipList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // realm.a receives the class, true and the empty excludeFields list. Its result is cast to
        // the accessor interface so the setters below can be called on it.
        UserInfo_VipList obj = realm.a(UserInfo_VipList.class, true, excludeFields);
        final com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) obj;
        // has and isNull are checked separately because isNull is also true for a missing key.
        // Checking has first is what keeps absent keys from overwriting anything.
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.setLevel(null);
            } else {
                objProxy.setLevel((String) json.getString("level"));
            }
        }
        if (json.has("expired")) {
            if (json.isNull("expired")) {
                objProxy.setExpired(null);
            } else {
                objProxy.setExpired((String) json.getString("expired"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName((String) json.getString("name"));
            }
        }
        if (json.has("name_short")) {
            if (json.isNull("name_short")) {
                objProxy.setNameShort(null);
            } else {
                objProxy.setNameShort((String) json.getString("name_short"));
            }
        }
        if (json.has("freecall_total")) {
            if (json.isNull("freecall_total")) {
                objProxy.setFreecallTotal(null);
            } else {
                objProxy.setFreecallTotal((String) json.getString("freecall_total"));
            }
        }
        if (json.has("ext_description")) {
            if (json.isNull("ext_description")) {
                objProxy.setExtDescription(null);
            } else {
                objProxy.setExtDescription((String) json.getString("ext_description"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain UserInfo_VipList, then hands it to realm.a with an
     * empty ImportFlag array and returns what that call returns. A repeated key overwrites the
     * earlier value, because each match calls the setter again.
     */
    @SuppressWarnings("cast")
    public static UserInfo_VipList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserInfo_VipList obj = new UserInfo_VipList();
        final com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                // A null token is consumed with skipValue before null is set. Without that, the
                // reader would still sit on the value and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLevel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLevel(null);
                }
            } else if (name.equals("expired")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setExpired((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setExpired(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("name_short")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setNameShort((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setNameShort(null);
                }
            } else if (name.equals("freecall_total")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFreecallTotal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setFreecallTotal(null);
                }
            } else if (name.equals("ext_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setExtDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setExtDescription(null);
                }
            } else {
                // skipValue consumes the whole value, including nested objects or arrays, so
                // unknown keys of any shape are passed over.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the realm until the whole object has been read; a parse error part
        // way through leaves only the unsaved plain object.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Fills the context with realm, the row, this class's column info from realm.z().c, false and
     * an empty list. It then constructs the instance and calls contextState.f(). d() reads its
     * values from BaseRealm.l.get() as well, so the constructor runs only in between those two
     * calls.
     */
    static com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext contextState = BaseRealm.l.get();
        contextState.a(realm, row, realm.z().c(UserInfo_VipList.class), false, Collections.<String>emptyList());
        com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy obj = new com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy();
        contextState.f();
        return obj;
    }

    /**
     * Returns the argument itself when it already belongs to a realm whose t() equals this
     * realm's. It throws IllegalArgumentException when that realm's i field differs from this
     * one's, and otherwise returns a cached copy or makes one through copy.
     */
    public static UserInfo_VipList copyOrUpdate(Realm realm, UserInfo_VipListColumnInfo columnInfo, UserInfo_VipList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies, and for which RealmObject.c returns false, get the
        // ownership checks; anything else falls through to the cache and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.bf_().a() != null) {
                final BaseRealm otherRealm = proxy.bf_().a();
                // The i comparison runs before the t() comparison, so an object whose realm
                // differs in i is rejected even when t() would match.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        // copy repeats this cache check itself, so calling copy directly also reuses an existing
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
            ? (UserInfo_VipList) cachedRealmObject
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six values through the accessor interface and passes them to an OsObjectBuilder on
     * this class's table. The row returned by builder.b() is wrapped with newInstance.
     */
    public static UserInfo_VipList copy(Realm realm, UserInfo_VipListColumnInfo columnInfo, UserInfo_VipList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfo_VipList) cachedRealmObject;
        }

        final com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) newObject;

        // The builder takes the caller's flags unchanged. update is passed along but not read
        // here.
        Table table = realm.e(UserInfo_VipList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.levelIndex, realmObjectSource.getLevel());
        builder.a(columnInfo.expiredIndex, realmObjectSource.getExpired());
        builder.a(columnInfo.nameIndex, realmObjectSource.getName());
        builder.a(columnInfo.name_shortIndex, realmObjectSource.getNameShort());
        builder.a(columnInfo.freecall_totalIndex, realmObjectSource.getFreecallTotal());
        builder.a(columnInfo.ext_descriptionIndex, realmObjectSource.getExtDescription());

        Row row = builder.b();
        com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy realmObjectCopy = newInstance(realm, row);
        // Registering the source in the cache means a second reference to the same object in one
        // pass returns this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row by native table pointer and returns the row key from
     * OsObject.createRow. An object already managed by a realm with the same t() is not copied;
     * its existing key from bf_().b().d() is returned instead.
     */
    public static long insert(Realm realm, UserInfo_VipList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                return objectProxy.bf_().b().d();
            }
        }
        Table table = realm.e(UserInfo_VipList.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo_VipListColumnInfo columnInfo = (UserInfo_VipListColumnInfo) realm.z().c(UserInfo_VipList.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written. The cache is not consulted on entry, so
        // inserting the same plain object twice through this method makes two rows.
        cache.put(object, rowIndex);
        String realmGet$level = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getLevel();
        // Null fields are skipped rather than written, so they keep whatever value the newly
        // created row starts with.
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
        }
        String realmGet$expired = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExpired();
        if (realmGet$expired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredIndex, rowIndex, realmGet$expired, false);
        }
        String realmGet$name = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameShort = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getNameShort();
        if (realmGet$nameShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_shortIndex, rowIndex, realmGet$nameShort, false);
        }
        String realmGet$freecallTotal = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getFreecallTotal();
        if (realmGet$freecallTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freecall_totalIndex, rowIndex, realmGet$freecallTotal, false);
        }
        String realmGet$extDescription = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExtDescription();
        if (realmGet$extDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ext_descriptionIndex, rowIndex, realmGet$extDescription, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole iterator. It then
     * inserts each object not already in the cache the same way insert does, so an object repeated
     * in the iterator is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(UserInfo_VipList.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo_VipListColumnInfo columnInfo = (UserInfo_VipListColumnInfo) realm.z().c(UserInfo_VipList.class);
        UserInfo_VipList object = null;
        while (objects.hasNext()) {
            object = (UserInfo_VipList) objects.next();
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A same-realm object is recorded with its existing row key and gets no new
                    // row.
                    if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                        cache.put(object, objectProxy.bf_().b().d());
                        continue;
                    }
                }
                // From here the body matches insert, including skipping null fields.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$level = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getLevel();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
                }
                String realmGet$expired = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExpired();
                if (realmGet$expired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiredIndex, rowIndex, realmGet$expired, false);
                }
                String realmGet$name = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$nameShort = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getNameShort();
                if (realmGet$nameShort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_shortIndex, rowIndex, realmGet$nameShort, false);
                }
                String realmGet$freecallTotal = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getFreecallTotal();
                if (realmGet$freecallTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.freecall_totalIndex, rowIndex, realmGet$freecallTotal, false);
                }
                String realmGet$extDescription = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExtDescription();
                if (realmGet$extDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ext_descriptionIndex, rowIndex, realmGet$extDescription, false);
                }
            }
        }
    }

    /**
     * Identical to insert except that each null field is written explicitly with nativeSetNull. A
     * new row is created every time the same-realm check fails, so nothing here looks up or
     * changes an existing row.
     */
    public static long insertOrUpdate(Realm realm, UserInfo_VipList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                return objectProxy.bf_().b().d();
            }
        }
        Table table = realm.e(UserInfo_VipList.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo_VipListColumnInfo columnInfo = (UserInfo_VipListColumnInfo) realm.z().c(UserInfo_VipList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$level = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getLevel();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
        } else {
            // This explicit null write is the only difference from insert's handling of the same
            // field.
            Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
        }
        String realmGet$expired = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExpired();
        if (realmGet$expired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredIndex, rowIndex, realmGet$expired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiredIndex, rowIndex, false);
        }
        String realmGet$name = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nameShort = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getNameShort();
        if (realmGet$nameShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_shortIndex, rowIndex, realmGet$nameShort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.name_shortIndex, rowIndex, false);
        }
        String realmGet$freecallTotal = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getFreecallTotal();
        if (realmGet$freecallTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freecall_totalIndex, rowIndex, realmGet$freecallTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.freecall_totalIndex, rowIndex, false);
        }
        String realmGet$extDescription = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExtDescription();
        if (realmGet$extDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ext_descriptionIndex, rowIndex, realmGet$extDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ext_descriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm handling as insertList;
     * null fields are written explicitly as in insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(UserInfo_VipList.class);
        long tableNativePtr = table.getNativePtr();
        UserInfo_VipListColumnInfo columnInfo = (UserInfo_VipListColumnInfo) realm.z().c(UserInfo_VipList.class);
        UserInfo_VipList object = null;
        while (objects.hasNext()) {
            object = (UserInfo_VipList) objects.next();
            // Objects already in the cache, from earlier in this iterator or a caller's earlier
            // pass, are skipped without being rewritten.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                        cache.put(object, objectProxy.bf_().b().d());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$level = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getLevel();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelIndex, rowIndex, false);
                }
                String realmGet$expired = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExpired();
                if (realmGet$expired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiredIndex, rowIndex, realmGet$expired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiredIndex, rowIndex, false);
                }
                String realmGet$name = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$nameShort = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getNameShort();
                if (realmGet$nameShort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_shortIndex, rowIndex, realmGet$nameShort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_shortIndex, rowIndex, false);
                }
                String realmGet$freecallTotal = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getFreecallTotal();
                if (realmGet$freecallTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.freecall_totalIndex, rowIndex, realmGet$freecallTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.freecall_totalIndex, rowIndex, false);
                }
                String realmGet$extDescription = ((com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) object).getExtDescription();
                if (realmGet$extDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ext_descriptionIndex, rowIndex, realmGet$extDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ext_descriptionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain UserInfo_VipList, obeying a depth limit and a cache
     * shared across one detach pass. For example, with maxDepth 0 a call at depth 0 returns a
     * copy, while a call at depth 1 returns null.
     */
    public static UserInfo_VipList createDetachedCopy(UserInfo_VipList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo_VipList unmanagedObject;
        // On the first visit the new object is cached with its depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new UserInfo_VipList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An object cached at depth 2 and met again at depth 2 or 3 is returned as it is,
                // without rereading its fields.
                return (UserInfo_VipList) cachedObject.b;
            } else {
                // An object cached at depth 2 and met again at depth 1 keeps the same plain
                // instance; cachedObject.a is lowered to 1 and the fields below are copied again.
                unmanagedObject = (UserInfo_VipList) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).bf_().a();
        // Values pass through the source's getters and the copy's setters, so the getter checks
        // run on the source for each field.
        unmanagedCopy.setLevel(realmSource.getLevel());
        unmanagedCopy.setExpired(realmSource.getExpired());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setNameShort(realmSource.getNameShort());
        unmanagedCopy.setFreecallTotal(realmSource.getFreecallTotal());
        unmanagedCopy.setExtDescription(realmSource.getExtDescription());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" whenever RealmObject.b(this) is false, without reading any
        // column.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // For a row with level "3" and every other field null, this produces UserInfo_VipList =
        // proxy[{level:3},{expired:null},{name:null},{name_short:null},{freecall_total:null},{ext_description:null}].
        // A null field and the string "null" print the same, and each non-null field is read
        // twice.
        StringBuilder stringBuilder = new StringBuilder("UserInfo_VipList = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(getLevel() != null ? getLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expired:");
        stringBuilder.append(getExpired() != null ? getExpired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_short:");
        stringBuilder.append(getNameShort() != null ? getNameShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freecall_total:");
        stringBuilder.append(getFreecallTotal() != null ? getFreecallTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ext_description:");
        stringBuilder.append(getExtDescription() != null ? getExtDescription() : "null");
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public ProxyState<?> bf_() {
        // Returns null until d() has run.
        return proxyState;
    }

    /**
     * Built from the realm's t(), the table name from b().c().l() and the row key, never from
     * field values, so changing a field does not change the hash. These are a subset of what
     * equals compares, so equal instances share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();
            // With both strings null and row key 5: 31 * 17 = 527, then 31 * 527 = 16337, then 31
            // * 16337 + 5 = 506452.
            int result = 17;
            result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
            result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
            // The key is folded by XOR-ing its high and low 32 bits; for a key below 2^32 the high
            // half is zero, so the key itself is added.
            result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
            return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() instead of instanceof means a plain UserInfo_VipList never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy aUserInfo_VipList = (com_dalretec_modellib_data_model_UserInfo_VipListRealmProxy)o;

            BaseRealm realm = this.proxyState.a();
            BaseRealm otherRealm = aUserInfo_VipList.proxyState.a();
            String path = realm.t();
            String otherPath = otherRealm.t();
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.l() != otherRealm.l()) return false;
            // Instances on two realms with the same t() but different k.getVersionID() results are
            // unequal even when they point at the same row key.
            if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

            String tableName = proxyState.b().c().l();
            String otherTableName = aUserInfo_VipList.proxyState.b().c().l();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            if (proxyState.b().d() != aUserInfo_VipList.proxyState.b().d()) return false;

            return true;
    }

    /**
     * Returns the same name used by the schema builder and the column lookups.
     */
    public static String getTableName() {
        return "UserInfo_VipList";
    }

    /**
     * Exposes that name as a compile-time constant.
     */
    public static final class ClassName {
        public static final String className = "UserInfo_VipList";
    }
}
