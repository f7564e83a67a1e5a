/*
 * Maps the stored "TeamMsgResult" class, whose only field is a list of links to "TeamMsgInfo"
 * objects, onto the MsgListRealm model. The nested column info looks up that list's column key in
 * the schema. createRealmObject fills a thread-local object context before it builds a proxy, and
 * realm$injectObjectContext reads the realm, row and column info from that context. The static
 * helpers turn JSON, unmanaged objects and object graphs into rows, and pass each list element to
 * TeamMsgInfoRealmProxy along with a shared cache that stops duplicates and cycles. copyDetached
 * goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.MsgListRealm;
import com.dalretec.modellib.data.model.msg.MsgInfo;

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

public class TeamMsgResultRealmProxy extends MsgListRealm
    implements RealmObjectProxy, TeamMsgResultRealmProxyInterface {

    /**
     * Holds the column key of the msgInfos list; super(1) sizes the base for exactly one column.
     */
    static final class TeamMsgResultColumnInfo extends ColumnInfo {
        /**
         * Column key used by every getModelList and OsList call in this class to reach the list on
         * a row.
         */
        long msgInfosIndex;

        /**
         * Finds the column by name in the "TeamMsgResult" object schema, so that class must be in
         * the schema passed in.
         */
        TeamMsgResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMsgResult");
            this.msgInfosIndex = addColumnDetails("msgInfos", "msgInfos", objectSchemaInfo);
        }

        /**
         * Copy constructor; copy(src, this) carries over the column key that the base constructor
         * does not set itself.
         */
        TeamMsgResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TeamMsgResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so they must be TeamMsgResultColumnInfo instances
         * or a ClassCastException follows.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TeamMsgResultColumnInfo src = (TeamMsgResultColumnInfo) rawSrc;
            final TeamMsgResultColumnInfo dst = (TeamMsgResultColumnInfo) rawDst;
            dst.msgInfosIndex = src.msgInfosIndex;
        }
    }

    private static final String emptyNamespace = "";

    /**
     * Built once when the class loads and shared by every getSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and read by both accessors.
     */
    private TeamMsgResultColumnInfo columnInfo;
    private ProxyState<MsgListRealm> proxyState;
    /**
     * Lazily built wrapper over the native list, reused so repeated getMsgInfos calls return the
     * same RealmList.
     */
    private RealmList<MsgInfo> msgInfosList;

    /**
     * Marks construction done, so later setMsgInfos calls skip the under-construction branch and
     * write to the row directly.
     */
    TeamMsgResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: the null check makes later calls no-ops, so the realm and row
     * taken from the thread-local context on the first call stay fixed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TeamMsgResultRealmProxy.TeamMsgResultColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<MsgListRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<MsgInfo> getMsgInfos() {
        // Validates the owning realm before the row is touched, even when the cached list is
        // returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (msgInfosList != null) {
            return msgInfosList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.msgInfosIndex);
            msgInfosList = new RealmList<MsgInfo>(MsgInfo.class, osList, proxyState.getRealm$realm());
            return msgInfosList;
        }
    }

    /**
     * Replaces the stored links with the elements of value; a null value just empties the list.
     */
    @Override
    public void setMsgInfos(RealmList<MsgInfo> value) {
        // While the proxy is being built, the field is left alone when default values are not
        // accepted or when "msgInfos" is among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("msgInfos")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so its elements are gathered into a new
            // list and each unmanaged item is copied into the realm first.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MsgInfo> original = value;
                value = new RealmList<MsgInfo>();
                for (MsgInfo item : original) {
                    // Null items and items already managed are passed through unchanged; the loop
                    // below then checks each item with checkValidObject.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.msgInfosIndex);
        // Equal lengths overwrite in place, e.g. 3 new items over 3 stored links means three
        // setRow calls. With 2 new items over 3 stored links, the list is cleared and then 2
        // addRow calls follow.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before its object key is read, so an object that fails
                // the check stops the write at that element.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear the link view and then re-add its elements.
            osList.removeAll();
            // A null value ends here, after removeAll, so the list stays empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the single persisted property; the list links to "TeamMsgInfo", so that class
        // must be in the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(emptyNamespace, "TeamMsgResult", false, 1, 0);
        builder.addPersistedLinkProperty(emptyNamespace, "msgInfos", RealmFieldType.LIST, "TeamMsgInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static TeamMsgResultRealmProxy.TeamMsgResultColumnInfo createColumnInfo(
        OsSchemaInfo schemaInfo) {
        return new TeamMsgResultRealmProxy.TeamMsgResultColumnInfo(schemaInfo);
    }

    /**
     * Creates a new object and fills msgInfos from the JSON. A missing key leaves the list as
     * created, an explicit null clears it, and an array replaces it. The update flag is passed to
     * each element's own createOrUpdateFromJson.
     */
    public static MsgListRealm createOrUpdateFromJson(Realm context,
        JSONObject json, boolean update) throws JSONException {
        // msgInfos is excluded from default values when the JSON has it, so the creation defaults
        // do not write to the list before the JSON value is applied.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("msgInfos")) {
            excludeFields.add("msgInfos");
        }
        MsgListRealm obj = context.createObjectInternal(MsgListRealm.class, true, excludeFields);

        final TeamMsgResultRealmProxyInterface objProxy = (TeamMsgResultRealmProxyInterface) obj;
        if (json.has("msgInfos")) {
            if (json.isNull("msgInfos")) {
                objProxy.setMsgInfos(null);
            } else {
                // Clears the list before adding elements, so the array replaces the contents
                // instead of adding to them; an empty array leaves it empty.
                objProxy.getMsgInfos().clear();
                JSONArray array = json.getJSONArray("msgInfos");
                for (int i = 0; i < array.length(); i++) {
                    MsgInfo item = TeamMsgInfoRealmProxy.createOrUpdateFromJson(context, array.getJSONObject(i), update);
                    objProxy.getMsgInfos().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MsgListRealm, then copies the whole
     * graph into the realm in one step at the end.
     */
    public static MsgListRealm createFromJsonStream(Realm context,
        JsonReader reader) throws IOException {
        MsgListRealm obj = new MsgListRealm();
        final TeamMsgResultRealmProxyInterface objProxy = (TeamMsgResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msgInfos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setMsgInfos(null);
                } else {
                    // A fresh unmanaged list is set first, so the getMsgInfos().add calls below
                    // add to it.
                    objProxy.setMsgInfos(new RealmList<MsgInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MsgInfo item = TeamMsgInfoRealmProxy.createFromJsonStream(context, reader);
                        objProxy.getMsgInfos().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their values, so extra fields in the input do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return context.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Sets the thread-local context with this realm, row and column info just before the
     * constructor runs, then clears it so the next object built on this thread does not pick up a
     * stale row.
     */
    static TeamMsgResultRealmProxy createRealmObject(BaseRealm context, Row row) {
        BaseRealm.RealmObjectContext contextState = BaseRealm.objectContext.get();
        contextState.set(context, row, context.getSchema().getColumnInfo(MsgListRealm.class), false, Collections.<String>emptyList());
        TeamMsgResultRealmProxy obj = new TeamMsgResultRealmProxy();
        contextState.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy already in a realm at the same path. It
     * throws when the object belongs to a realm on another thread. Otherwise it returns a copy
     * from the cache or makes a new copy. Frozen objects always skip the first check and get
     * copied.
     */
    public static MsgListRealm copyOrUpdate(Realm context,
        TeamMsgResultRealmProxy.TeamMsgResultColumnInfo columnInfo, MsgListRealm object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != context.threadId) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(context.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext contextState = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MsgListRealm) cachedRealmObject;
        } else {
            return copy(context, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged or foreign object into a new row; update and flags are passed on to each
     * list element's copyOrUpdate.
     */
    public static MsgListRealm copy(Realm context,
        TeamMsgResultRealmProxy.TeamMsgResultColumnInfo columnInfo, MsgListRealm newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MsgListRealm) cachedRealmObject;
        } else {
            final TeamMsgResultRealmProxyInterface realmSource = (TeamMsgResultRealmProxyInterface) newObject;

            Table table = context.getTable(MsgListRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            TeamMsgResultRealmProxy realmObjectCopy = createRealmObject(context, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<MsgInfo> msgInfosList = realmSource.getMsgInfos();
            // A null source list leaves the new object's list as created.
            if (msgInfosList != null) {
                RealmList<MsgInfo> msgInfosRealmList = realmObjectCopy.getMsgInfos();
                // Cleared so that the new list holds only the source items, in their order.
                msgInfosRealmList.clear();
                for (int i = 0; i < msgInfosList.size(); i++) {
                    MsgInfo msgInfosItem = msgInfosList.get(i);
                    // A cached item was already copied in this pass, so it is linked again, not
                    // copied a second time; this also ends cycles back to objects being copied.
                    MsgInfo cachemsgInfos = (MsgInfo) cache.get(msgInfosItem);
                    if (cachemsgInfos != null) {
                        msgInfosRealmList.add(cachemsgInfos);
                    } else {
                        msgInfosRealmList.add(TeamMsgInfoRealmProxy.copyOrUpdate(context, (TeamMsgInfoRealmProxy.TeamMsgInfoColumnInfo) context.getSchema().getColumnInfo(MsgInfo.class), msgInfosItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row and returns that row's object key. If object is already managed
     * in a realm at this path, it returns the existing key and writes nothing.
     */
    public static long insert(Realm realm, MsgListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MsgListRealm.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(MsgListRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Caches the new key before the list is walked, so an element that leads back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<MsgInfo> msgInfosList = ((TeamMsgResultRealmProxyInterface) object).getMsgInfos();
        if (msgInfosList != null) {
            OsList msgInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.msgInfosIndex);
            Iterator<MsgInfo> it = msgInfosList.iterator();
            while (it.hasNext()) {
                MsgInfo msgInfosItem = it.next();
                // Elements already inserted in this pass reuse their cached key; others are
                // inserted through TeamMsgInfoRealmProxy.insert, which adds them to the same
                // cache.
                Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                if (cacheItemIndexmsgInfos == null) {
                    cacheItemIndexmsgInfos = TeamMsgInfoRealmProxy.insert(realm, msgInfosItem, cache);
                }
                msgInfosOsList.addRow(cacheItemIndexmsgInfos);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts each object as insert does. Objects already in the cache are skipped, and objects
     * already managed in this realm only have their existing key recorded.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MsgListRealm.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(MsgListRealm.class);
        MsgListRealm object = null;
        while (objects.hasNext()) {
            object = (MsgListRealm) objects.next();
            // Skips objects already handled earlier in this call or by a caller sharing the cache,
            // so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            RealmList<MsgInfo> msgInfosList = ((TeamMsgResultRealmProxyInterface) object).getMsgInfos();
            if (msgInfosList != null) {
                OsList msgInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.msgInfosIndex);
                Iterator<MsgInfo> it = msgInfosList.iterator();
                while (it.hasNext()) {
                    MsgInfo msgInfosItem = it.next();
                    Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                    if (cacheItemIndexmsgInfos == null) {
                        cacheItemIndexmsgInfos = TeamMsgInfoRealmProxy.insert(realm, msgInfosItem, cache);
                    }
                    msgInfosOsList.addRow(cacheItemIndexmsgInfos);
                }
            }
        }
    }

    /**
     * Same as insert, but list elements go through TeamMsgInfoRealmProxy.insertOrdered and the
     * target list is reconciled by size.
     */
    public static long insertOrdered(Realm realm, MsgListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MsgListRealm.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(MsgListRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList msgInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.msgInfosIndex);
        RealmList<MsgInfo> msgInfosList = ((TeamMsgResultRealmProxyInterface) object).getMsgInfos();
        // With equal sizes, entries are overwritten index by index with setRow. Otherwise the list
        // is cleared and rebuilt with addRow, and a null source list leaves it empty.
        if (msgInfosList != null && msgInfosList.size() == msgInfosOsList.size()) {
            // Listsare equal, update in-place
            int objects = msgInfosList.size();
            for (int i = 0; i < objects; i++) {
                MsgInfo msgInfosItem = msgInfosList.get(i);
                Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                if (cacheItemIndexmsgInfos == null) {
                    cacheItemIndexmsgInfos = TeamMsgInfoRealmProxy.insertOrdered(realm, msgInfosItem, cache);
                }
                msgInfosOsList.setRow(i, cacheItemIndexmsgInfos);
            }
        } else {
            // Clear and update
            msgInfosOsList.removeAll();
            if (msgInfosList != null) {
                Iterator<MsgInfo> it = msgInfosList.iterator();
                while (it.hasNext()) {
                    MsgInfo msgInfosItem = it.next();
                    Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                    if (cacheItemIndexmsgInfos == null) {
                        cacheItemIndexmsgInfos = TeamMsgInfoRealmProxy.insertOrdered(realm, msgInfosItem, cache);
                    }
                    msgInfosOsList.addRow(cacheItemIndexmsgInfos);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrdered with the same skip rules as insertAll; objects2 avoids a clash
     * with the objects iterator parameter.
     */
    public static void insertAllOrdered(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MsgListRealm.class);
        long tableNativePtr = table.getNativePtr();
        TeamMsgResultColumnInfo columnInfo = (TeamMsgResultColumnInfo) realm.getSchema().getColumnInfo(MsgListRealm.class);
        MsgListRealm object = null;
        while (objects.hasNext()) {
            object = (MsgListRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList msgInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.msgInfosIndex);
            RealmList<MsgInfo> msgInfosList = ((TeamMsgResultRealmProxyInterface) object).getMsgInfos();
            if (msgInfosList != null && msgInfosList.size() == msgInfosOsList.size()) {
                // Listsare equal, update in-place
                int objects2 = msgInfosList.size();
                for (int i = 0; i < objects2; i++) {
                    MsgInfo msgInfosItem = msgInfosList.get(i);
                    Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                    if (cacheItemIndexmsgInfos == null) {
                        cacheItemIndexmsgInfos = TeamMsgInfoRealmProxy.insertOrdered(realm, msgInfosItem, cache);
                    }
                    msgInfosOsList.setRow(i, cacheItemIndexmsgInfos);
                }
            } else {
                // Clear and update
                msgInfosOsList.removeAll();
                if (msgInfosList != null) {
                    Iterator<MsgInfo> it = msgInfosList.iterator();
                    while (it.hasNext()) {
                        MsgInfo msgInfosItem = it.next();
                        Long cacheItemIndexmsgInfos = cache.get(msgInfosItem);
                        if (cacheItemIndexmsgInfos == null) {
                            cacheItemIndexmsgInfos = TeamMsgInfoRealmProxy.insertOrdered(realm, msgInfosItem, cache);
                        }
                        msgInfosOsList.addRow(cacheItemIndexmsgInfos);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null past maxDepth or for a null
     * input. The depth each object was reached at is kept in cache, so shared objects yield one
     * copy.
     */
    public static MsgListRealm copyDetached(MsgListRealm realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MsgListRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MsgListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MsgListRealm) cachedObject.object;
            }
            unmanagedObject = (MsgListRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TeamMsgResultRealmProxyInterface unmanagedCopy = (TeamMsgResultRealmProxyInterface) unmanagedObject;
        TeamMsgResultRealmProxyInterface realmSource = (TeamMsgResultRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of msgInfos
        if (currentDepth == maxDepth) {
            unmanagedCopy.setMsgInfos(null);
        } else {
            RealmList<MsgInfo> managedmsgInfosList = realmSource.getMsgInfos();
            RealmList<MsgInfo> unmanagedmsgInfosList = new RealmList<MsgInfo>();
            // The new list is set on the copy before it is filled, and the copy is already cached,
            // so a cycle that reaches this object again gets the same instance.
            unmanagedCopy.setMsgInfos(unmanagedmsgInfosList);
            int nextDepth = currentDepth + 1;
            int size = managedmsgInfosList.size();
            for (int i = 0; i < size; i++) {
                MsgInfo item = TeamMsgInfoRealmProxy.copyDetached(managedmsgInfosList.get(i), nextDepth, maxDepth, cache);
                unmanagedmsgInfosList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading a row it
        // cannot reach.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeamMsgResult = proxy[");
        stringBuilder.append("{msgInfos:");
        // Shows only the list's length, not its elements.
        stringBuilder.append("RealmList<TeamMsgInfo>[").append(getMsgInfos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row's object key; the key's two 32-bit halves
     * are XORed before the int cast. For key 5, 5 ^ (5 >>> 32) is 5, so the last term adds 5.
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
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * name and object key. hashCode uses a subset of these, so equal proxies hash the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamMsgResultRealmProxy aTeamMsgResult = (TeamMsgResultRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aTeamMsgResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTeamMsgResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTeamMsgResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that buildSchemaInfo registers.
     */
    public static String getClassName() {
        return ClassNameHolder.className;
    }

    public static final class ClassNameHolder {
        public static final String className = "TeamMsgResult";
    }
}
