/*
 * Maps the ProductListRealm model onto a Realm table named QuickListResult, whose one column,
 * data, is a list of links to InitConfigProduct rows that the Java side exposes as ProductInfo
 * objects. createInstance fills the thread-local object context, and realm$injectObjectContext
 * reads it to set columnInfo and proxyState; getData and setData then read and write the row's
 * link list. Static helpers describe the schema, build objects from JSON, copy unmanaged objects
 * in through copyOrUpdate and copy, write them through the insert family with a cache of row keys,
 * and make detached copies. Each helper hands the list items to ProductInfoProxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ProductInfo;
import com.dalretec.modellib.data.model.ProductListRealm;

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

@SuppressWarnings("all")
public class QuickListResultProxy extends ProductListRealm implements RealmObjectProxy, QuickListResultInterface {

    /**
     * Holds the column key of the data list for this table; the super call with 1 sizes it for the
     * single column registered in the constructor.
     */
    static final class QuickListResultColumnInfo extends ColumnInfo {
        /**
         * Column key resolved by name from the live schema; every read and write of the link list
         * in this class goes through it.
         */
        long dataColumnIndex;

        QuickListResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuickListResult");
            // Registers the Java field name and the internal column name, both data, and keeps the
            // key the schema reports for that column.
            this.dataColumnIndex = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state, and
         * copy(src, this) then copies the data column key.
         */
        QuickListResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuickListResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            QuickListResultColumnInfo src = (QuickListResultColumnInfo) rawSrc;
            QuickListResultColumnInfo dst = (QuickListResultColumnInfo) rawDst;
            dst.dataColumnIndex = src.dataColumnIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so each call
     * returns the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set once by realm$injectObjectContext.
     */
    private QuickListResultColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this object; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<ProductListRealm> proxyState;
    /**
     * Wrapper around the row's native link list, created on the first getData call and returned by
     * every later call.
     */
    private RealmList<ProductInfo> dataList;

    /**
     * Expects realm$injectObjectContext to have set proxyState from the context that
     * createInstance prepares before it constructs the proxy; marking construction finished ends
     * the window in which setData applies default-value rules.
     */
    QuickListResultProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per instance: a non-null proxyState means the context was already injected, so
        // later calls return early and keep the first values.
        if (proxyState != null) {
            return;
        }
        // The context holds values only between context.set and context.clear in createInstance,
        // so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be a QuickListResultColumnInfo;
        // createInstance supplies the schema's column info for ProductListRealm.
        columnInfo = (QuickListResultColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // setData checks these last two values, but only while the object is still under
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ProductInfo> getData() {
        // Fails early when the owning Realm can no longer be used, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataList != null) {
            return dataList;
        } else {
            // The RealmList wraps the live native list, so the cached object keeps showing the
            // row's current links and does not need to be rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataColumnIndex);
            dataList = new RealmList<ProductInfo>(ProductInfo.class, osList, proxyState.getRealm$realm());
            return dataList;
        }
    }

    @Override
    public void setData(RealmList<ProductInfo> value) {
        // During construction a value is taken only when the context accepts defaults and data is
        // not excluded; createUsingJsonObject excludes data whenever its JSON contains that key,
        // so the JSON value is the one stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()
                    || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged list is rebuilt so that each non-null unmanaged item is first copied
            // into the Realm, while managed items and nulls pass through unchanged; for example,
            // [managed A, unmanaged B] becomes [A, copyToRealm(B)].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ProductInfo> original = value;
                value = new RealmList<ProductInfo>();
                for (ProductInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the value is written to the row, both during and after construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.dataColumnIndex);
        // When the sizes match, each slot is overwritten in place, so three items on a three-link
        // list make three setRow calls; any other case clears the list and appends, and a null
        // value just leaves it empty.
        if (value != null && value.size() == links.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                ProductInfo linkedObject = value.get(i);
                // Each item must pass checkValidObject before the cast to RealmObjectProxy reads
                // its row key.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the appended keys end up as the whole list, in the order of
            // value.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                ProductInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the QuickListResult class with one persisted property, data, a LIST that links
        // to the InitConfigProduct class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuickListResult", false, 1, 0);
        builder.addPersistedLinkProperty("", "data", RealmFieldType.LIST, "InitConfigProduct");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema so that the data column key matches the table that is actually
     * open.
     */
    public static QuickListResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuickListResultColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object and fills data from the JSON: a missing key leaves the list as it
     * was created, null clears it through setData(null), and an array replaces its contents with
     * items built by ProductInfoProxy, passing update through.
     */
    public static ProductListRealm createUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Listing data as excluded makes setData ignore any default value during construction, so
        // only the JSON value is stored.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        ProductListRealm obj = realm.createObjectInternal(ProductListRealm.class, true, excludeFields);
        final QuickListResultInterface objProxy = (QuickListResultInterface) obj;
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.setData(null);
            } else {
                // Clearing first makes the array replace the list rather than extend it; an array
                // of two objects yields exactly two links.
                objProxy.getData().clear();
                JSONArray array = json.getJSONArray("data");
                // Each element must be a JSON object, because getJSONObject throws JSONException
                // for anything else.
                for (int i = 0; i < array.length(); i++) {
                    ProductInfo item = ProductInfoProxy.createUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getData().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ProductListRealm createUsingJsonReader(Realm realm, JsonReader reader)
            throws IOException {
        final ProductListRealm obj = new ProductListRealm();
        final QuickListResultInterface objProxy = (QuickListResultInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setData(null);
                } else {
                    // Starts from a fresh unmanaged list; the loop expects ProductInfoProxy to
                    // consume exactly one array element per call from the shared reader.
                    objProxy.setData(new RealmList<ProductInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductInfo item = ProductInfoProxy.createUsingJsonReader(realm, reader);
                        objProxy.getData().add(item);
                    }
                    reader.endArray();
                }
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed copy returned by copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context with the Realm, the row, the schema's column info, no default
     * values and no excluded fields, builds the proxy so realm$injectObjectContext can read them,
     * then clears the context so later constructions on this thread do not pick them up.
     */
    static QuickListResultProxy createInstance(BaseRealm aRealm, Row ProxyRow) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(aRealm, ProxyRow,
                aRealm.getSchema().getColumnInfo(ProductListRealm.class),
                false, Collections.<String>emptyList());
        QuickListResultProxy obj = new QuickListResultProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy of a Realm with the same path, throws
     * when that Realm belongs to another thread, and otherwise returns the cached copy or calls
     * copy; frozen proxies skip the first test.
     */
    public static ProductListRealm copyOrUpdate(Realm realm, QuickListResultColumnInfo columnInfo,
                                                ProductListRealm object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm
                    = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        return (realmObject != null)
                ? (ProductListRealm) realmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ProductListRealm copy(Realm realm, QuickListResultColumnInfo columnInfo,
                                        ProductListRealm newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // A hit means this object was already copied earlier in the same operation, and that copy
        // is reused.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ProductListRealm) cachedProxy;
        }
        final QuickListResultInterface realmObjectSource = (QuickListResultInterface) newObject;
        Table table = realm.getTable(ProductListRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Creates the empty row that the proxy below wraps; its list starts empty.
        Row ProxyRow = builder.createNewObject();

        QuickListResultProxy realmObjectCopy = QuickListResultProxy.createInstance(realm, ProxyRow);

        // Registering the copy before the list is walked lets any path that leads back to
        // newObject find this copy instead of starting a new one.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        RealmList<ProductInfo> dataList =
                realmObjectSource.getData();
        // A null source list leaves the new row's list empty.
        if (dataList != null) {
            RealmList<ProductInfo> dataRealmList =
                    (realmObjectCopy).getData();
            // Clearing makes the new list hold exactly the source items, in the same order.
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                ProductInfo dataItem = dataList.get(i);
                // An item already in cache is linked to its recorded copy; any other item goes
                // through ProductInfoProxy.copyOrUpdate with the same cache, update flag and
                // import flags.
                ProductInfo cachedDataItem =
                        (ProductInfo) cache.get(dataItem);
                if (cachedDataItem != null) {
                    dataRealmList.add(cachedDataItem);
                } else {
                    dataRealmList.add(
                            ProductInfoProxy.copyOrUpdate(
                                    realm,
                                    (ProductInfoProxy.ProductInfoColumnInfo) realm.getSchema().getColumnInfo(ProductInfo.class),
                                    dataItem,
                                    update,
                                    cache,
                                    flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an object and its data links straight to the native table and returns the row's
     * object key; a live, unfrozen proxy of a Realm with the same path returns its existing key
     * and nothing is written.
     */
    public static long insert(Realm realm, ProductListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductListRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.getSchema().getColumnInfo(ProductListRealm.class);
        // Creates an empty row without building a proxy object for it.
        long ProxyRow = OsObject.createRow(table);
        // Recorded before the list is walked, so a reference back to this object resolves to this
        // key.
        cache.put(object, ProxyRow);

        RealmList<ProductInfo> dataList =
                ((QuickListResultInterface) object).getData();
        if (dataList != null) {
            // A new row's list starts empty, so addRow appends the items in source order; a null
            // list gets no OsList at all.
            OsList dataLinkView = new OsList(table.getUncheckedRow(ProxyRow), columnInfo.dataColumnIndex);
            for (ProductInfo dataItem : dataList) {
                Long cacheItemIndexdata = cache.get(dataItem);
                // Items already in cache are linked by their key; the rest are inserted by
                // ProductInfoProxy.insert with the same cache, and the key it returns is linked.
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = ProductInfoProxy.insert(realm, dataItem, cache);
                }
                dataLinkView.addRow(cacheItemIndexdata);
            }
        }

        return ProxyRow;
    }

    /**
     * Does the same work as insert for each object from the iterator, but looks up the table and
     * column info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductListRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.getSchema().getColumnInfo(ProductListRealm.class);
        ProductListRealm object = null;
        while (objects.hasNext()) {
            object = (ProductListRealm) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this Realm path only has its existing key recorded, and
                        // no row is created for it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long ProxyRow = OsObject.createRow(table);
                cache.put(object, ProxyRow);

                RealmList<ProductInfo> dataList =
                        ((QuickListResultInterface) object).getData();
                if (dataList != null) {
                    OsList dataLinkView = new OsList(table.getUncheckedRow(ProxyRow), columnInfo.dataColumnIndex);
                    for (ProductInfo dataItem : dataList) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = ProductInfoProxy.insert(realm, dataItem, cache);
                        }
                        dataLinkView.addRow(cacheItemIndexdata);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, but writes the list with the same rule as setData and hands the items to
     * ProductInfoProxy.insertOrUpdate; the schema has no primary key, so a new row is created here
     * every time.
     */
    public static long insertOrUpdate(Realm realm, ProductListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductListRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.getSchema().getColumnInfo(ProductListRealm.class);
        long ProxyRow = OsObject.createRow(table);
        cache.put(object, ProxyRow);

        OsList dataOsList = new OsList(table.getUncheckedRow(ProxyRow), columnInfo.dataColumnIndex);
        RealmList<ProductInfo> dataList =
                ((QuickListResultInterface) object).getData();

        // On the freshly created row the list is empty, so the sizes match only for an empty
        // source list, where the loop does nothing; any other list takes the clear-and-append
        // branch.
        if (dataList != null && dataList.size() == dataOsList.size()) {
            int objects = dataList.size();
            for (int i = 0; i < objects; i++) {
                ProductInfo dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = ProductInfoProxy.insertOrUpdate(realm, dataItem, cache);
                }
                dataOsList.setRow(i, cacheItemIndexdata);
            }
        } else {
            // This branch also runs for a null dataList, which leaves the column empty.
            dataOsList.removeAll();
            if (dataList != null) {
                for (ProductInfo dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = ProductInfoProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }
        }

        return ProxyRow;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table and column info once; cached objects
     * are skipped, and live proxies of this Realm path only have their key recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductListRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuickListResultColumnInfo columnInfo = (QuickListResultColumnInfo) realm.getSchema().getColumnInfo(ProductListRealm.class);
        ProductListRealm object = null;
        while (objects.hasNext()) {
            object = (ProductListRealm) objects.next();
            // Skipping keys already in cache keeps an object that is repeated in the iterator from
            // being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long ProxyRow = OsObject.createRow(table);
                cache.put(object, ProxyRow);

                OsList dataOsList = new OsList(table.getUncheckedRow(ProxyRow), columnInfo.dataColumnIndex);
                RealmList<ProductInfo> dataList =
                        ((QuickListResultInterface) object).getData();

                // The new row's list is empty here too, so only an empty source list takes the
                // in-place branch.
                if (dataList != null && dataList.size() == dataOsList.size()) {
                    int objectsCount = dataList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductInfo dataItem = dataList.get(i);
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = ProductInfoProxy.insertOrUpdate(realm, dataItem, cache);
                        }
                        dataOsList.setRow(i, cacheItemIndexdata);
                    }
                } else {
                    dataOsList.removeAll();
                    if (dataList != null) {
                        for (ProductInfo dataItem : dataList) {
                            Long cacheItemIndexdata = cache.get(dataItem);
                            if (cacheItemIndexdata == null) {
                                cacheItemIndexdata = ProductInfoProxy.insertOrUpdate(realm, dataItem, cache);
                            }
                            dataOsList.addRow(cacheItemIndexdata);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that follows links down to maxDepth levels, and
     * returns null past maxDepth or for null input; cache maps each source to its copy and the
     * smallest depth at which it was reached, so shared objects keep one copy.
     */
    public static ProductListRealm createDetachedCopy(ProductListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductListRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductListRealm) cachedObject.object;
            } else {
                unmanagedObject = (ProductListRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ProductListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final QuickListResultInterface unmanagedCopy = (QuickListResultInterface) unmanagedObject;
        final QuickListResultInterface realmSource = (QuickListResultInterface) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of data
        if (currentDepth == maxDepth) {
            unmanagedCopy.setData(null);
        } else {
            RealmList<ProductInfo> managedlistdata = realmSource.getData();
            RealmList<ProductInfo> unmanagedlistdata = new RealmList<ProductInfo>();
            // The new list is attached before it is filled, and its items are copied one level
            // deeper in source order, sharing the same cache.
            unmanagedCopy.setData(unmanagedlistdata);
            int nextDepth = currentDepth + 1;
            int size = managedlistdata.size();
            for (int i = 0; i < size; i++) {
                ProductInfo item = ProductInfoProxy.createDetachedCopy(managedlistdata.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdata.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints fixed text without reading the row; otherwise only the list
        // size is shown, for example QuickListResult =
        // proxy[{data:RealmList<InitConfigProduct>[2]}] for two items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuickListResult = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("data:");
        stringBuilder.append("RealmList<InitConfigProduct>[").append(getData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long ProxyRowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (ProxyRowIndex ^ (ProxyRowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain ProductListRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        QuickListResultProxy aQuickListResult = (QuickListResultProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuickListResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuickListResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQuickListResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema class name, which is QuickListResult rather than the Java model name
     * ProductListRealm.
     */
    public static String getClassName() {
        return "QuickListResult";
    }

    /**
     * Holds the same schema class name as a compile-time constant.
     */
    public static final class ClassNameHolder {
        public static final String className = "QuickListResult";
    }
}
