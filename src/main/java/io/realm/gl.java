/*
 * Maps FriendListRealm objects onto rows of the "SearchResult" table. Its columns are the string
 * primary key tab, the long timestamp, two lists of Friend (friendTopList and friendList) and one
 * object link, float_ad. The nested class b resolves the five column keys once, and each instance
 * getter and setter reads or writes the current row through proxyState using those keys. Static
 * methods fill objects from a JSONObject or a streaming JsonReader, copy or update unmanaged
 * objects into a Realm, write rows directly through native Table calls, and make depth-limited
 * unmanaged copies. The factories here fill the thread-local BaseRealm.l context before new gl()
 * and call context.f() afterwards, because d() reads its realm, row and column info from that
 * context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.FriendListRealm;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.Friend;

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

public class gl extends FriendListRealm implements gm, RealmObjectProxy {

    /**
     * Holds the column keys of the "SearchResult" table so that accessors and the static writers
     * index rows by a stored long instead of looking up field names on each access.
     */
    static final class b extends ColumnInfo {
        /**
         * Column keys set by the schema constructor: a is tab, b is timestamp, c is friendTopList,
         * d is friendList, e is float_ad; the copy method below must move all five.
         */
        long a;
        long b;
        long c;
        long d;
        long e;

        b(OsSchemaInfo schemaInfo) {
            // The 5 sizes the base for the five columns looked up below; adding a field means
            // raising this count and adding a lookup and a copy line.
            super(5);
            // The object schema is fetched by table name, so this string must match the name used
            // in createExpectedObjectSchemaInfo and h().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchResult");
            // Each a(...) call pairs a Java field name with the column of the same name in that
            // object schema and returns the key stored in the field.
            this.a = a("tab", "tab", objectSchemaInfo);
            this.b = a("timestamp", "timestamp", objectSchemaInfo);
            this.c = a("friendTopList", "friendTopList", objectSchemaInfo);
            this.d = a("friendList", "friendList", objectSchemaInfo);
            this.e = a("float_ad", "float_ad", objectSchemaInfo);
        }

        /**
         * Copy constructor used by a(boolean): the base gets the source and the mutability flag,
         * then a(src, this) copies the five keys into the new instance.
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
            dst.e = src.e;
        }
    }

    private static final String packageName = "";
    /**
     * Assigned in d() from the thread-local context; stays null until d() has run, and every
     * accessor dereferences it.
     */
    private b columnInfo;
    /**
     * Null until d() runs; d() returns early once it is set, so the context is read only the first
     * time.
     */
    private ProxyState<FriendListRealm> proxyState;
    /**
     * Lazily created by bG_() and then returned on each later call, so callers share one live list
     * wrapper for the friendTopList column.
     */
    private RealmList<Friend> friendTopListCache;
    /**
     * Same caching as friendTopListCache, filled by e() for the friendList column.
     */
    private RealmList<Friend> friendListCache;
    /**
     * Built once when the class loads and handed out by g().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    gl() {
        proxyState.g();
    }

    @Override
    public void  d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        columnInfo = (b) context.c();
        proxyState = new ProxyState<FriendListRealm>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String b() {
        // Reads the tab column as a String; the value can be null because the JSON paths store a
        // null key through the null lookup.
        proxyState.a().n();
        return (java.lang.String) proxyState.b().g(columnInfo.a);
    }

    @Override
    public void a(String value) {
        if (proxyState.f()) {
            // Primary key
            return;
        }

        proxyState.a().n();
        throw new RealmException("Primary key field 'tab' cannot be changed after object was created.");
    }

    @Override
    public long aq_() {
        proxyState.a().n();
        return (long) proxyState.b().b(columnInfo.b);
    }

    @Override
    public void a(long value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.c().a(columnInfo.b, row.d(), value, true);
            }
            return;
        }

        proxyState.a().n();
        proxyState.b().a(columnInfo.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Friend> bG_() {
        proxyState.a().n();
        // use the cached value if available
        if (friendTopListCache != null) {
            return friendTopListCache;
        } else {
            OsList osList = proxyState.b().o(columnInfo.c);
            friendTopListCache = new RealmList<Friend>(Friend.class, osList, proxyState.a());
            return friendTopListCache;
        }
    }

    @Override
    public void a(RealmList<Friend> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("friendTopList")) {
                return;
            }
            // Items that are null or already pass RealmObject.f are kept as they are; each other
            // item is copied into this Realm with realm.a and the copy goes into the new list.
            if (value != null && !value.m_()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Friend> original = value;
                value = new RealmList<Friend>();
                for (Friend item : original) {
                    if (item == null || RealmObject.f(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.c);
        // Same length means overwrite by position, any other case means clear and append. Example:
        // stored 3 and new 3 sets positions 0 to 2; stored 3 and new 2 clears the list and appends
        // 2; a null value clears it and stops.
        if (value != null && value.size() == osList.d()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Friend linkedObject = value.get(i);
                // The element is handed to proxyState.a before its row key is read, and the cast
                // below requires each element to be a RealmObjectProxy by this point.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy)linkedObject).bf_().b().d());
            }
        } else {
            // Clearing comes before the null check, so setting null leaves the column as an empty
            // list rather than keeping the old entries.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Friend linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).bf_().b().d());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Friend> e() {
        proxyState.a().n();
        // use the cached value if available
        if (friendListCache != null) {
            return friendListCache;
        } else {
            OsList osList = proxyState.b().o(columnInfo.d);
            friendListCache = new RealmList<Friend>(Friend.class, osList, proxyState.a());
            return friendListCache;
        }
    }

    @Override
    public void b(RealmList<Friend> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("friendList")) {
                return;
            }
            if (value != null && !value.m_()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Friend> original = value;
                value = new RealmList<Friend>();
                for (Friend item : original) {
                    if (item == null || RealmObject.f(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.d);
        if (value != null && value.size() == osList.d()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Friend linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy)linkedObject).bf_().b().d());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Friend linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).bf_().b().d());
            }
        }
    }

    @Override
    public BannerInfo f() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.e)) {
            return null;
        }
        return (BannerInfo) proxyState.a().a(BannerInfo.class, proxyState.b().m(columnInfo.e), false, Collections.<String>emptyList());
    }

    @Override
    public void a(BannerInfo value) {
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            // Skipped when proxyState.c() is false or when "float_ad" is in proxyState.d().
            if (!proxyState.c() ||  proxyState.d().contains("float_ad")) {
                return;
            }
            // A value that does not pass RealmObject.f is first copied into this Realm so the link
            // can point at a stored row key.
            if (value != null && !RealmObject.f(value)) {
                value = (BannerInfo) realm.a(value, new ImportFlag[0]);
            }

            Row row = proxyState.b();

            if (value == null) {
                row.t(columnInfo.e);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.e, row.d(), ((RealmObjectProxy)value).bf_().b().d(), true);
            }

            return;
        }

        proxyState.a().n();

        if (value == null) {
            proxyState.b().t(columnInfo.e);
            return;
        }

        proxyState.a(value);
        proxyState.b().c(columnInfo.e, ((RealmObjectProxy)value).bf_().b().d());
    }

    /**
     * Describes the table this proxy expects: five persisted properties (the 5 in the builder
     * matches super(5) in b), tab as STRING, timestamp as INTEGER, both lists as LIST of "Friend",
     * and float_ad as OBJECT linking to class "HomeFloat".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SearchResult", false, 5, 0);
        OsObjectSchemaInfo.Builder builder1 = builder;
        builder.a("", "tab", RealmFieldType.STRING, true, false, false);
        builder.a("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder1.a("", "friendTopList", RealmFieldType.LIST, "Friend");
        builder1.a("", "friendList", RealmFieldType.LIST, "Friend");
        builder1.a("", "float_ad", RealmFieldType.OBJECT, "HomeFloat");
        return builder1.a();
    }
    /**
     * Returns the schema built once at class load, so callers share a single instance.
     */
    public static OsObjectSchemaInfo g() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of this table against the given schema; the result is what the
     * static copy methods receive as columnInfo.
     */
    public static b a(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }
    
    /**
     * Creates or updates a SearchResult from a JSONObject. With update, an existing row is found
     * by tab (null goes to the null lookup) and wrapped; otherwise a new row is made with tab as
     * key. Example: {"tab":"hot","timestamp":5,"friendList":[{},{}]} on an existing "hot" row sets
     * timestamp 5 and replaces friendList with two Friends; friendTopList is left unchanged
     * because the key is absent.
     */
    public static FriendListRealm a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        gl obj = null;
        if (update) {
            Table table = realm.e(FriendListRealm.class);
            long pkColumnIndex = ((b) realm.z().c(FriendListRealm.class)).a;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("tab")) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("tab"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
                // The try/finally resets the thread-local context through f() even if the
                // constructor throws, so a failed wrap leaves no row bound to the context.
                try {
                    context.a(realm, table.i(rowIndex), realm.z().c(FriendListRealm.class), false, Collections.<String> emptyList());
                    obj = new gl();
                } finally {
                    context.f();
                }
            }
        }
        if (obj == null) {
            // Capacity 3 matches the three relationship fields that can be excluded; each one
            // present in the JSON is passed to the row-creation call in excludeFields.
            final List<String> excludeFields = new ArrayList<String>(3);
            if (json.has("friendTopList")) {
                excludeFields.add("friendTopList");
            }
            if (json.has("friendList")) {
                excludeFields.add("friendList");
            }
            if (json.has("float_ad")) {
                excludeFields.add("float_ad");
            }
            // Creating a row needs tab present in the JSON, even as null; a missing key throws,
            // while a JSON null makes a row with a null key.
            if (json.has("tab")) {
                if (json.isNull("tab")) {
                    obj = (gl) realm.a(FriendListRealm.class, null, true, excludeFields);
                } else {
                    obj = (gl) realm.a(FriendListRealm.class, json.getString("tab"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
            }
        }

        gm objProxy = (gm) obj;
        // An absent timestamp keeps the stored value; an explicit null is rejected because the
        // column does not accept null.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.a((long) json.getLong("timestamp"));
            }
        }
        if (json.has("friendTopList")) {
            if (json.isNull("friendTopList")) {
                objProxy.a((RealmList<Friend>) null);
            } else {
                // Clearing first makes the JSON array replace the list rather than add to it; each
                // element is built by the Friend proxy with the same update flag.
                objProxy.bG_().clear();
                JSONArray array = json.getJSONArray("friendTopList");
                for (int i = 0; i < array.length(); i++) {
                    Friend item = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.bG_().add(item);
                }
            }
        }
        if (json.has("friendList")) {
            if (json.isNull("friendList")) {
                objProxy.b((RealmList<Friend>) null);
            } else {
                objProxy.e().clear();
                JSONArray array = json.getJSONArray("friendList");
                for (int i = 0; i < array.length(); i++) {
                    Friend item = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.e().add(item);
                }
            }
        }
        if (json.has("float_ad")) {
            if (json.isNull("float_ad")) {
                objProxy.a((BannerInfo) null);
            } else {
                // The nested object is built by et.a with the same update flag and then linked
                // through the setter, which links it by its row key.
                BannerInfo floatAdObj = et.a(realm, json.getJSONObject("float_ad"), update);
                objProxy.a(floatAdObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static FriendListRealm a(Realm realm, JsonReader reader)
        throws IOException {
        FriendListRealm obj = new FriendListRealm();
        gm objProxy = (gm) obj;
        boolean hasTab = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tab")) {
                // A JSON null is consumed with skipValue before storing null; without the skip the
                // reader would stay on that token and the next nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.a((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.a((String) null);
                }
                hasTab = true;
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still ends the
                    // read of this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    objProxy.a((long) reader.nextLong());
                }
            } else if (name.equals("friendTopList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a((RealmList<Friend>) null);
                } else {
                    // A fresh empty list is installed before the array is read so the appends
                    // below land in it; a repeated key replaces the list built for the earlier
                    // one.
                    objProxy.a(new RealmList<Friend>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Friend item = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, reader);
                        objProxy.bG_().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("friendList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.b((RealmList<Friend>) null);
                } else {
                    objProxy.b(new RealmList<Friend>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Friend item = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, reader);
                        objProxy.e().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("float_ad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.a((BannerInfo) null);
                } else {
                    BannerInfo floatAdObj = et.a(realm, reader);
                    objProxy.a(floatAdObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasTab) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tab'.");
        }
        // The returned object is whatever realm.b gives back for the filled unmanaged object, not
        // obj itself.
        return realm.b(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled, the constructor runs, and then
     * f() resets the context; unlike the JSON path there is no try/finally here.
     */
    static gl a(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        context.a(realm, row, realm.z().c(FriendListRealm.class), false, Collections.<String>emptyList());
        gl obj = new gl();
        context.f();
        return obj;
    }

    /**
     * copyOrUpdate entry. A proxy from a Realm on another thread (otherRealm.i differs) throws; a
     * proxy whose realm has the same path is returned unchanged; an object already in cache
     * returns its copy. With update, the row matching tab is updated in place; in every other case
     * b(...) creates a new row.
     */
    public static FriendListRealm a(Realm realm, b columnInfo, FriendListRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.bf_().a() != null) {
                final BaseRealm otherRealm = proxy.bf_().a();
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.l.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FriendListRealm) cachedRealmObject;
        }

        FriendListRealm realmObject = null;
        // canUpdate drops to false when no row has this key, so b(...) creates the row; b still
        // receives the original update flag for the nested Friend and BannerInfo copies.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e(FriendListRealm.class);
            long pkColumnIndex = columnInfo.a;
            long rowIndex = Table.NO_MATCH;
            String value = ((gm) object).b();
            if (value == null) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new gl();
                    // The new proxy is cached before its fields are copied, so a nested object
                    // that points back to this one resolves to this proxy instead of recursing
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : b(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static FriendListRealm b(Realm realm, b columnInfo, FriendListRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FriendListRealm) cachedRealmObject;
        }

        gm realmObjectSource = (gm) newObject;

        Table table = realm.e(FriendListRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.a, realmObjectSource.b());
        builder.a(columnInfo.b, Long.valueOf(realmObjectSource.aq_()));

        // builder.b() creates the row with the scalar values set; a(realm, row) then wraps it in a
        // proxy through the thread-local context.
        gl realmObjectCopy = a(realm, builder.b());
        cache.put(newObject, realmObjectCopy);

        RealmList<Friend> friendTopListList = realmObjectSource.bG_();
        if (friendTopListList != null) {
            RealmList<Friend> friendTopListRealmList = realmObjectCopy.bG_();
            // The list is cleared before items are added, so the result holds exactly the source
            // items in their order.
            friendTopListRealmList.clear();
            for (int i = 0; i < friendTopListList.size(); i++) {
                Friend friendTopListItem = friendTopListList.get(i);
                Friend cachefriendTopList = (Friend) cache.get(friendTopListItem);
                if (cachefriendTopList != null) {
                    friendTopListRealmList.add(cachefriendTopList);
                } else {
                    friendTopListRealmList.add(com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, (com_dalretec_modellib_data_model_FriendRealmProxy.b) realm.z().c(Friend.class), friendTopListItem, update, cache, flags));
                }
            }
        }

        RealmList<Friend> friendListList = realmObjectSource.e();
        if (friendListList != null) {
            RealmList<Friend> friendListRealmList = realmObjectCopy.e();
            friendListRealmList.clear();
            for (int i = 0; i < friendListList.size(); i++) {
                Friend friendListItem = friendListList.get(i);
                Friend cachefriendList = (Friend) cache.get(friendListItem);
                if (cachefriendList != null) {
                    friendListRealmList.add(cachefriendList);
                } else {
                    friendListRealmList.add(com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, (com_dalretec_modellib_data_model_FriendRealmProxy.b) realm.z().c(Friend.class), friendListItem, update, cache, flags));
                }
            }
        }

        BannerInfo floatAdObj = realmObjectSource.f();
        if (floatAdObj == null) {
            // A null float_ad is passed to the setter as null so the new row has no link.
            realmObjectCopy.a((BannerInfo) null);
        } else {
            BannerInfo cachefloatAd = (BannerInfo) cache.get(floatAdObj);
            if (cachefloatAd != null) {
                realmObjectCopy.a(cachefloatAd);
            } else {
                realmObjectCopy.a(et.a(realm, (et.b) realm.z().c(BannerInfo.class), floatAdObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building proxies and returns its row key. A proxy already in this
     * realm's path returns its own row key. Otherwise the row is found by tab or created with that
     * key, mapped in cache, and given the timestamp. List items are appended without clearing; a
     * null list or a null float_ad leaves that column as it is.
     */
    public static long a(Realm realm, FriendListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                return objectProxy.bf_().b().d();
            }
        }
        Table table = realm.e(FriendListRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(FriendListRealm.class);
        long pkColumnIndex = columnInfo.a;
        Object primaryKeyValue = ((gm) object).b();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, ((gm) object).b());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gm) object).b());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row key is cached before the lists are written, so a nested object that refers back
        // to this one finds the key instead of inserting again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((gm) object).aq_(), false);
        RealmList<Friend> friendTopListList = ((gm) object).bG_();
        if (friendTopListList != null) {
            OsList friendTopListOsList = new OsList(table.i(rowIndex), columnInfo.c);
            // Each item takes its row key from cache or from the Friend insert, which also adds it
            // to cache; the key is appended after whatever the list already holds.
            for (Friend friendTopListItem : friendTopListList) {
                Long cacheItemIndexfriendTopList = cache.get(friendTopListItem);
                if (cacheItemIndexfriendTopList == null) {
                    cacheItemIndexfriendTopList = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, friendTopListItem, cache);
                }
                friendTopListOsList.b(cacheItemIndexfriendTopList);
            }
        }

        RealmList<Friend> friendListList = ((gm) object).e();
        if (friendListList != null) {
            OsList friendListOsList = new OsList(table.i(rowIndex), columnInfo.d);
            for (Friend friendListItem : friendListList) {
                Long cacheItemIndexfriendList = cache.get(friendListItem);
                if (cacheItemIndexfriendList == null) {
                    cacheItemIndexfriendList = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, friendListItem, cache);
                }
                friendListOsList.b(cacheItemIndexfriendList);
            }
        }

        BannerInfo floatAdObj = ((gm) object).f();
        if (floatAdObj != null) {
            Long cacheItemIndexfloatAd = cache.get(floatAdObj);
            if (cacheItemIndexfloatAd == null) {
                cacheItemIndexfloatAd = et.a(realm, floatAdObj, cache);
            }
            // Only a non-null float_ad writes the link; when it is null this insert does not touch
            // the column.
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexfloatAd, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single insert, sharing one table pointer and column info across the
     * iterator. Objects already in cache are skipped, and same-realm proxies just record their own
     * row key, so an object listed twice is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(FriendListRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(FriendListRealm.class);
        long pkColumnIndex = columnInfo.a;
        FriendListRealm object = null;
        while (objects.hasNext()) {
            object = (FriendListRealm) objects.next();
            if(cache.containsKey(object)){
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.bf_().b().d());
                    continue;
                }
            }
            Object primaryKeyValue = ((gm) object).b();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, ((gm) object).b());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gm) object).b());
            } else {
                Table.a(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((gm) object).aq_(), false);
            RealmList<Friend> friendTopListList = ((gm) object).bG_();
            if (friendTopListList != null) {
                OsList friendTopListOsList = new OsList(table.i(rowIndex), columnInfo.c);
                for (Friend friendTopListItem : friendTopListList) {
                    Long cacheItemIndexfriendTopList = cache.get(friendTopListItem);
                    if (cacheItemIndexfriendTopList == null) {
                        cacheItemIndexfriendTopList = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, friendTopListItem, cache);
                    }
                    friendTopListOsList.b(cacheItemIndexfriendTopList);
                }
            }

            RealmList<Friend> friendListList = ((gm) object).e();
            if (friendListList != null) {
                OsList friendListOsList = new OsList(table.i(rowIndex), columnInfo.d);
                for (Friend friendListItem : friendListList) {
                    Long cacheItemIndexfriendList = cache.get(friendListItem);
                    if (cacheItemIndexfriendList == null) {
                        cacheItemIndexfriendList = com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, friendListItem, cache);
                    }
                    friendListOsList.b(cacheItemIndexfriendList);
                }
            }

            BannerInfo floatAdObj = ((gm) object).f();
            if (floatAdObj != null) {
                Long cacheItemIndexfloatAd = cache.get(floatAdObj);
                if (cacheItemIndexfloatAd == null) {
                    cacheItemIndexfloatAd = et.a(realm, floatAdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexfloatAd, false);
            }
        }
    }

    /**
     * insertOrUpdate for one object. Row lookup and creation match the insert, but the lists and
     * link are then made equal to the object. A list of the same length is overwritten by
     * position, any other list is cleared and refilled, and a null list ends up empty. A null
     * float_ad removes the link through nativeNullifyLink.
     */
    public static long b(Realm realm, FriendListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                return objectProxy.bf_().b().d();
            }
        }
        Table table = realm.e(FriendListRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(FriendListRealm.class);
        long pkColumnIndex = columnInfo.a;
        Object primaryKeyValue = ((gm) object).b();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, ((gm) object).b());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gm) object).b());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((gm) object).aq_(), false);
        long friendTopListIndex = rowIndex;
        OsList friendTopListOsList = new OsList(table.i(friendTopListIndex), columnInfo.c);
        RealmList<Friend> friendTopListList = ((gm) object).bG_();
        // Example: the stored list has 3 entries; an object list of 3 sets positions 0 to 2, while
        // a list of 4 or of 0 clears the column and appends its items.
        if (friendTopListList != null && friendTopListList.size() == friendTopListOsList.d()) {
            int objects = friendTopListList.size();
            for (int i = 0; i < objects; i++) {
                Friend friendTopListItem = friendTopListList.get(i);
                Long cacheItemIndexfriendTopList = cache.get(friendTopListItem);
                if (cacheItemIndexfriendTopList == null) {
                    cacheItemIndexfriendTopList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendTopListItem, cache);
                }
                friendTopListOsList.b(i, cacheItemIndexfriendTopList);
            }
        } else {
            // Clearing comes before the null check, so a null object list still empties the stored
            // one.
            friendTopListOsList.c();
            if (friendTopListList != null) {
                for (Friend friendTopListItem : friendTopListList) {
                    Long cacheItemIndexfriendTopList = cache.get(friendTopListItem);
                    if (cacheItemIndexfriendTopList == null) {
                        cacheItemIndexfriendTopList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendTopListItem, cache);
                    }
                    friendTopListOsList.b(cacheItemIndexfriendTopList);
                }
            }
        }

        // The list is opened on the same row again for the second list column.
        long friendListIndex = rowIndex;
        OsList friendListOsList = new OsList(table.i(friendListIndex), columnInfo.d);
        RealmList<Friend> friendListList = ((gm) object).e();
        if (friendListList != null && friendListList.size() == friendListOsList.d()) {
            int objects = friendListList.size();
            for (int i = 0; i < objects; i++) {
                Friend friendListItem = friendListList.get(i);
                Long cacheItemIndexfriendList = cache.get(friendListItem);
                if (cacheItemIndexfriendList == null) {
                    cacheItemIndexfriendList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendListItem, cache);
                }
                friendListOsList.b(i, cacheItemIndexfriendList);
            }
        } else {
            friendListOsList.c();
            if (friendListList != null) {
                for (Friend friendListItem : friendListList) {
                    Long cacheItemIndexfriendList = cache.get(friendListItem);
                    if (cacheItemIndexfriendList == null) {
                        cacheItemIndexfriendList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendListItem, cache);
                    }
                    friendListOsList.b(cacheItemIndexfriendList);
                }
            }
        }

        BannerInfo floatAdObj = ((gm) object).f();
        if (floatAdObj != null) {
            Long cacheItemIndexfloatAd = cache.get(floatAdObj);
            if (cacheItemIndexfloatAd == null) {
                cacheItemIndexfloatAd = et.b(realm, floatAdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexfloatAd, false);
        } else {
            // Unlike the plain insert, a null float_ad here removes any existing link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object list and link rules as the single
     * call and the same cache skip for repeated or same-realm objects.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e(FriendListRealm.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.z().c(FriendListRealm.class);
        long pkColumnIndex = columnInfo.a;
        FriendListRealm object = null;
        while (objects.hasNext()) {
            object = (FriendListRealm) objects.next();
            if(cache.containsKey(object)){
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.bf_().a() != null && objectProxy.bf_().a().t().equals(realm.t())) {
                    cache.put(object, objectProxy.bf_().b().d());
                    continue;
                }
            }
            Object primaryKeyValue = ((gm) object).b();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, ((gm) object).b());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((gm) object).b());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((gm) object).aq_(), false);
            long friendTopListIndex = rowIndex;
            OsList friendTopListOsList = new OsList(table.i(friendTopListIndex), columnInfo.c);
            RealmList<Friend> friendTopListList = ((gm) object).bG_();
            if (friendTopListList != null && friendTopListList.size() == friendTopListOsList.d()) {
                // objects1 is named apart from the parameter objects, since Java does not allow a
                // local variable to shadow a method parameter inside the loop.
                int objects1 = friendTopListList.size();
                for (int i = 0; i < objects1; i++) {
                    Friend friendTopListItem = friendTopListList.get(i);
                    Long cacheItemIndexfriendTopList = cache.get(friendTopListItem);
                    if (cacheItemIndexfriendTopList == null) {
                        cacheItemIndexfriendTopList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendTopListItem, cache);
                    }
                    friendTopListOsList.b(i, cacheItemIndexfriendTopList);
                }
            } else {
                friendTopListOsList.c();
                if (friendTopListList != null) {
                    for (Friend friendTopListItem : friendTopListList) {
                        Long cacheItemIndexfriendTopList = cache.get(friendTopListItem);
                        if (cacheItemIndexfriendTopList == null) {
                            cacheItemIndexfriendTopList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendTopListItem, cache);
                        }
                        friendTopListOsList.b(cacheItemIndexfriendTopList);
                    }
                }
            }

            long friendListIndex = rowIndex;
            OsList friendListOsList = new OsList(table.i(friendListIndex), columnInfo.d);
            RealmList<Friend> friendListList = ((gm) object).e();
            if (friendListList != null && friendListList.size() == friendListOsList.d()) {
                int objects1 = friendListList.size();
                for (int i = 0; i < objects1; i++) {
                    Friend friendListItem = friendListList.get(i);
                    Long cacheItemIndexfriendList = cache.get(friendListItem);
                    if (cacheItemIndexfriendList == null) {
                        cacheItemIndexfriendList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendListItem, cache);
                    }
                    friendListOsList.b(i, cacheItemIndexfriendList);
                }
            } else {
                friendListOsList.c();
                if (friendListList != null) {
                    for (Friend friendListItem : friendListList) {
                        Long cacheItemIndexfriendList = cache.get(friendListItem);
                        if (cacheItemIndexfriendList == null) {
                            cacheItemIndexfriendList = com_dalretec_modellib_data_model_FriendRealmProxy.b(realm, friendListItem, cache);
                        }
                        friendListOsList.b(cacheItemIndexfriendList);
                    }
                }
            }

            BannerInfo floatAdObj = ((gm) object).f();
            if (floatAdObj != null) {
                Long cacheItemIndexfloatAd = cache.get(floatAdObj);
                if (cacheItemIndexfloatAd == null) {
                    cacheItemIndexfloatAd = et.b(realm, floatAdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheItemIndexfloatAd, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth. It returns null past the limit or for null input.
     * cache records the depth at which each copy was made: a copy made at a depth no deeper than
     * now is reused, while one made deeper is refilled at the current depth. Example with maxDepth
     * 1: the root at depth 0 gets both lists filled with Friends copied at depth 1.
     */
    public static FriendListRealm a(FriendListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FriendListRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FriendListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse is allowed when the earlier copy was made at the same or a shallower depth,
            // because its lists already reach at least as far as this call would.
            if (currentDepth >= cachedObject.a) {
                return (FriendListRealm) cachedObject.b;
            }
            unmanagedObject = (FriendListRealm) cachedObject.b;
            // Recording the shallower depth lets later visits at this depth reuse the refilled
            // copy.
            cachedObject.a = currentDepth;
        }
        final gm unmanagedCopy = (gm) unmanagedObject;
        final gm realmSource = (gm) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).bf_().a();

        // Deep copy of tab
        unmanagedCopy.a(realmSource.b());

        // Deep copy of timestamp
        unmanagedCopy.a(realmSource.aq_());

        // Deep copy of friendTopList
        if (currentDepth == maxDepth) {
            unmanagedCopy.a((RealmList<Friend>) null);
        } else {
            RealmList<Friend> managedfriendTopListList = realmSource.bG_();
            RealmList<Friend> unmanagedfriendTopListList = new RealmList<Friend>();
            unmanagedCopy.a(unmanagedfriendTopListList);
            // Items are copied one level deeper; when nextDepth exceeds maxDepth the Friend copy
            // decides what is returned.
            int nextDepth = currentDepth + 1;
            int size = managedfriendTopListList.size();
            for (int i = 0; i < size; i++) {
                Friend item = com_dalretec_modellib_data_model_FriendRealmProxy.a(managedfriendTopListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendTopListList.add(item);
            }
        }

        // Deep copy of friendList
        if (currentDepth == maxDepth) {
            unmanagedCopy.b(null);
        } else {
            RealmList<Friend> managedfriendListList = realmSource.e();
            RealmList<Friend> unmanagedfriendListList = new RealmList<Friend>();
            unmanagedCopy.b(unmanagedfriendListList);
            int nextDepth = currentDepth + 1;
            int size = managedfriendListList.size();
            for (int i = 0; i < size; i++) {
                Friend item = com_dalretec_modellib_data_model_FriendRealmProxy.a(managedfriendListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendListList.add(item);
            }
        }

        // Deep copy of float_ad
        unmanagedCopy.a(et.a(realmSource.f(), (currentDepth + 1), maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Updates an existing row from an unmanaged object. Every column goes into one builder and is
     * applied together by builder.a(), and the same managed realmObject is returned. A null source
     * list is written as an empty list, which clears the stored one. Nested objects are copied
     * with update set to true, and a null float_ad is written through builder.a(columnInfo.e).
     */
    static FriendListRealm a(Realm realm, b columnInfo, FriendListRealm realmObject, FriendListRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        gm realmObjectTarget = (gm) realmObject;
        gm realmObjectSource = (gm) newObject;
        Table table = realm.e(FriendListRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.a, realmObjectSource.b());
        builder.a(columnInfo.b, Long.valueOf(realmObjectSource.aq_()));

        RealmList<Friend> friendTopListList = realmObjectSource.bG_();
        if (friendTopListList != null) {
            RealmList<Friend> friendTopListManagedCopy = new RealmList<Friend>();
            for (int i = 0; i < friendTopListList.size(); i++) {
                Friend friendTopListItem = friendTopListList.get(i);
                Friend cachefriendTopList = (Friend) cache.get(friendTopListItem);
                // A Friend already copied earlier in this operation is reused from cache, so an
                // item shared by both lists or referenced twice maps to one row.
                if (cachefriendTopList != null) {
                    friendTopListManagedCopy.add(cachefriendTopList);
                } else {
                    friendTopListManagedCopy.add(com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, (com_dalretec_modellib_data_model_FriendRealmProxy.b) realm.z().c(Friend.class), friendTopListItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.c, friendTopListManagedCopy);
        } else {
            builder.a(columnInfo.c, new RealmList<Friend>());
        }

        RealmList<Friend> friendListList = realmObjectSource.e();
        if (friendListList != null) {
            RealmList<Friend> friendListManagedCopy = new RealmList<Friend>();
            for (int i = 0; i < friendListList.size(); i++) {
                Friend friendListItem = friendListList.get(i);
                Friend cachefriendList = (Friend) cache.get(friendListItem);
                if (cachefriendList != null) {
                    friendListManagedCopy.add(cachefriendList);
                } else {
                    friendListManagedCopy.add(com_dalretec_modellib_data_model_FriendRealmProxy.a(realm, (com_dalretec_modellib_data_model_FriendRealmProxy.b) realm.z().c(Friend.class), friendListItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.d, friendListManagedCopy);
        } else {
            builder.a(columnInfo.d, new RealmList<Friend>());
        }

        BannerInfo floatAdObj = realmObjectSource.f();
        if (floatAdObj == null) {
            builder.a(columnInfo.e);
        } else {
            BannerInfo cachefloatAd = (BannerInfo) cache.get(floatAdObj);
            if (cachefloatAd != null) {
                builder.a(columnInfo.e, cachefloatAd);
            } else {
                builder.a(columnInfo.e, et.a(realm, (et.b) realm.z().c(BannerInfo.class), floatAdObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call; all the builder.a(...) calls above only stage
        // values.
        builder.a();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchResult = proxy[");
        stringBuilder.append("{tab:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(aq_());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendTopList:");
        stringBuilder.append("RealmList<Friend>[").append(bG_().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendList:");
        stringBuilder.append("RealmList<Friend>[").append(e().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{float_ad:");
        stringBuilder.append(f() != null ? "HomeFloat" : "null");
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
        gl aSearchResult = (gl)o;

        BaseRealm realm = proxyState.a();
        BaseRealm otherRealm = aSearchResult.proxyState.a();
        String path = realm.t();
        String otherPath = otherRealm.t();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.l() != otherRealm.l()) return false;
        // Objects read at different versions of the realm compare unequal even when they sit on
        // the same row.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b().c().l();
        String otherTableName = aSearchResult.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.b().d() != aSearchResult.proxyState.b().d()) return false;

        return true;
    }

    /**
     * Returns the table name used by the schema and the column lookup.
     */
    public static String h() {
        return "SearchResult";
    }

    /**
     * Holds the table name as a constant.
     */
    public static final class a_2 {
        public static final String a = "SearchResult";
    }
}
