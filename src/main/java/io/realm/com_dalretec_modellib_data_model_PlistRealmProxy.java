/*
 * Defines the Realm proxy for Plist: a managed Plist whose seven string properties are read and
 * written directly in a Realm table row instead of in Java fields. PlistColumnInfo maps each
 * property name to its column key, and every accessor passes through proxyState, which holds the
 * owning Realm and the bound Row. The static helpers move data into that table in several ways:
 * from a JSONObject, from a streaming JsonReader, by copying an unmanaged Plist, or by writing raw
 * rows through the native Table setters. createDetachedCopy does the reverse and fills a plain
 * unmanaged Plist. Proxies are made only through newProxyInstance, which has to set the
 * thread-local object context before the constructor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Plist;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalretec_modellib_data_model_PlistRealmProxy extends Plist
        implements RealmObjectProxy, com_dalretec_modellib_data_model_PlistRealmProxyInterface {

    /**
     * Holds the native column key for each Plist property, found by name in the schema: a is "id",
     * b "userid", c "description", d "src", e "weight", f "status" and g "create_date". Every
     * accessor and insert helper indexes the row with these keys, so any new property needs a
     * field here, a line in both the schema constructor and copy(ColumnInfo, ColumnInfo), and a
     * raised capacity.
     */
    static final class PlistColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;

        /**
         * super(7) reserves room for exactly the seven columns added below. Each addColumnDetails
         * call looks up the column of the "Plist" object schema by its property name and returns
         * its key, so the schema must already contain that table.
         */
        PlistColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Plist");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.c = addColumnDetails("description", "description", objectSchemaInfo);
            this.d = addColumnDetails("src", "src", objectSchemaInfo);
            this.e = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.f = addColumnDetails("status", "status", objectSchemaInfo);
            this.g = addColumnDetails("create_date", "create_date", objectSchemaInfo);
        }

        /**
         * Builds a copy of src whose mutability the caller chooses. The base constructor copies
         * the shared column details, and copy(src, this) then copies the seven keys that this
         * subclass keeps.
         */
        PlistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Required by ColumnInfo for duplicating itself, and delegates to the copy constructor
         * above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlistColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be PlistColumnInfo, or the casts throw ClassCastException.
         * The copy is field by field, so leaving out a key here would leave it stale in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlistColumnInfo src = (PlistColumnInfo) rawSrc;
            final PlistColumnInfo dst = (PlistColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String h = "";
    /**
     * Column keys for the Realm this proxy is bound to. Set once in realm$injectObjectContext from
     * the thread-local context.
     */
    private PlistColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded fields. Every accessor
     * uses it, so it must be set before any getter or setter runs.
     */
    private ProxyState<Plist> proxyState;
    /**
     * Built once by j() when the class loads, and returned by h().
     */
    private static final OsObjectSchemaInfo i = j();

    /**
     * proxyState has to be non-null by the time this body runs, so realm$injectObjectContext must
     * already have filled it from the context that newProxyInstance sets. Marking construction
     * finished switches the setters from the default-value path to the ordinary write path.
     */
    com_dalretec_modellib_data_model_PlistRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info, default-value flag and excluded fields from the
     * thread-local object context into this proxy. The context has to be set (as newProxyInstance
     * does) before this is called, otherwise the fields would come from whatever the context holds
     * at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs only once: a second call keeps the state bound the first time instead of rebinding
        // to whatever the context currently holds.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlistColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used on this thread before reading column a. A null cell
     * comes back as null.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.a);
    }

    /**
     * Has three cases. While under construction, a value is written as a table default (the last
     * argument is true), and only when the context accepted default values; with no such
     * acceptance the call does nothing. After construction the Realm is checked first, and the row
     * gets either a null or the string. For example, setting null on a finished proxy calls
     * Row.setNull on column a.
     */
    @Override
    public void realmSet$id(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.a, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.a, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.a);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.a, str);
            }
        }
    }

    /**
     * Reads column b the same way realmGet$id reads column a.
     */
    @Override
    public String realmGet$userid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.b);
    }

    /**
     * Follows realmSet$id's three cases, writing to column b.
     */
    @Override
    public void realmSet$userid(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.b, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.b, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.b);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.b, str);
            }
        }
    }

    /**
     * Reads column c after the validity check.
     */
    @Override
    public String realmGet$description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.c);
    }

    /**
     * Follows realmSet$id's three cases for column c, and null is stored as a null cell.
     */
    @Override
    public void realmSet$description(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.c, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.c, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.c);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.c, str);
            }
        }
    }

    /**
     * Reads column d after the validity check.
     */
    @Override
    public String realmGet$src() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.d);
    }

    /**
     * Follows realmSet$id's three cases for column d.
     */
    @Override
    public void realmSet$src(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.d, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.d, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.d);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.d, str);
            }
        }
    }

    /**
     * Reads column e, which is stored as a string and not as a number.
     */
    @Override
    public String realmGet$weight() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.e);
    }

    /**
     * Follows realmSet$id's three cases for column e, so any numeric value arrives here already as
     * text.
     */
    @Override
    public void realmSet$weight(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.e, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.e, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.e);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.e, str);
            }
        }
    }

    /**
     * Reads column f after the validity check.
     */
    @Override
    public String realmGet$status() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.f);
    }

    /**
     * Follows realmSet$id's three cases for column f.
     */
    @Override
    public void realmSet$status(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.f, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.f, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.f);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.f, str);
            }
        }
    }

    /**
     * Reads column g, which is a string column like the others.
     */
    @Override
    public String realmGet$create_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.g);
    }

    /**
     * Follows realmSet$id's three cases for column g.
     */
    @Override
    public void realmSet$create_date(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.g, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.g, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.g);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.g, str);
            }
        }
    }

    /**
     * Returns the table's class name, the same "Plist" used in j() and in a_2.
     */
    public static String i() {
        return "Plist";
    }

    /**
     * Exposes proxyState so the static helpers and RealmObject utilities can reach this object's
     * Realm and Row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The builder is given capacity for 7 persisted and 0 computed properties and is not marked
     * embedded. Each property is a STRING whose three flags are false, so none is a primary key,
     * indexed or required. That means every column may hold null, which the setters depend on.
     */
    private static OsObjectSchemaInfo j() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Plist", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "create_date", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema info cached in i, so the schema is built only once.
     */
    public static OsObjectSchemaInfo h() {
        return i;
    }

    /**
     * Creates a fresh column-key map for the given schema. The Plist object schema has to exist in
     * it.
     */
    public static PlistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlistColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row first and then sets only the keys present in json. A key that is
     * missing leaves its column untouched, and an explicit JSON null writes null. For example,
     * {"id":"7","src":null} sets id to "7" and src to null, and changes nothing else. Nothing is
     * looked up by id, so each call adds a row.
     */
    public static Plist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object comes back already managed, so the setters below write straight to its row.
        Plist obj = realm.createObjectInternal(Plist.class, true, excludeFields);
        final com_dalretec_modellib_data_model_PlistRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // Android's JSONObject.getString coerces non-string values, so a JSON number 42 is
                // stored as "42".
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                objProxy.realmSet$userid(null);
            } else {
                objProxy.realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                objProxy.realmSet$src(null);
            } else {
                objProxy.realmSet$src((String) json.getString("src"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                objProxy.realmSet$weight((String) json.getString("weight"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("create_date")) {
            if (json.isNull("create_date")) {
                objProxy.realmSet$create_date(null);
            } else {
                objProxy.realmSet$create_date((String) json.getString("create_date"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Plist from the stream and only then copies it into the Realm, so a parse
     * error thrown partway leaves nothing written.
     */
    public static Plist createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Plist obj = new Plist();
        final com_dalretec_modellib_data_model_PlistRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before the field is set to null,
                // or the reader would stay stuck on that token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id((String) null);
                }
            } else if (name.equals("userid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userid((String) null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description((String) null);
                }
            } else if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$src((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$src((String) null);
                }
            } else if (name.equals("weight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$weight((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$weight((String) null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status((String) null);
                }
            } else if (name.equals("create_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$create_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$create_date((String) null);
                }
            } else {
                // Names that match no property are skipped, value included, so extra keys in the
                // input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Passes no import flags. The managed copy is returned, not the temporary unmanaged
        // object.
        return realm.copyToRealm((Plist) obj, new ImportFlag[0]);
    }

    /**
     * Puts the Realm, row, column info, acceptDefaultValue=false and an empty exclude list into
     * the thread-local context so that the constructor can pick them up. The context is cleared
     * right after construction so it cannot leak into the next proxy.
     */
    static com_dalretec_modellib_data_model_PlistRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        com_dalretec_modellib_data_model_PlistRealmProxy obj;
        BaseRealm.RealmObjectContext contextStore = BaseRealm.objectContext.get();
        contextStore.set(realm, row, realm.getSchema().getColumnInfo(Plist.class), false, Collections.<String>emptyList());
        obj = new com_dalretec_modellib_data_model_PlistRealmProxy();
        contextStore.clear();
        return obj;
    }

    /**
     * Returns the input itself when it is already a live proxy of a Realm with the same path. An
     * object that is already in the cache is returned from there. Anything else goes to copy.
     */
    public static Plist copyOrUpdate(Realm realm, PlistColumnInfo columnInfo, Plist object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live proxy from another thread's Realm is refused with IllegalArgumentException
            // before any path comparison is made.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext contextStore = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so the same
        // source object yields one row, not two.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (Plist) realmObjectProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values from newObject, builds a new row with OsObjectBuilder using the given
     * flags, and wraps that row in a fresh proxy.
     */
    public static Plist copy(Realm realm, PlistColumnInfo columnInfo, Plist newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Plist) realmObjectProxy;
        }
        com_dalretec_modellib_data_model_PlistRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) newObject;
        Table table = realm.getTable(Plist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        OsObjectBuilder osObjectBuilder = builder;
        // The getters run on the source object, so a managed source must still be valid at this
        // point.
        osObjectBuilder.addString(columnInfo.a, realmObjectSource.realmGet$id());
        osObjectBuilder.addString(columnInfo.b, realmObjectSource.realmGet$userid());
        osObjectBuilder.addString(columnInfo.c, realmObjectSource.realmGet$description());
        osObjectBuilder.addString(columnInfo.d, realmObjectSource.realmGet$src());
        osObjectBuilder.addString(columnInfo.e, realmObjectSource.realmGet$weight());
        osObjectBuilder.addString(columnInfo.f, realmObjectSource.realmGet$status());
        osObjectBuilder.addString(columnInfo.g, realmObjectSource.realmGet$create_date());
        com_dalretec_modellib_data_model_PlistRealmProxy realmObjectCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Records the new proxy so that later copyOrUpdate or copy calls for the same source reuse
        // it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one row through native setters and returns its object key. If the object already lives
     * in a Realm with this path, its existing key is returned and nothing is written.
     */
    public static long insert(Realm realm, Plist object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Plist.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(Plist.class);
        long nativeAddEmptyRow = OsObject.createRow(table);
        // The new key goes into the cache before any field is written, so a caller that checks the
        // cache sees this object as already inserted.
        cache.put(object, Long.valueOf(nativeAddEmptyRow));
        com_dalretec_modellib_data_model_PlistRealmProxyInterface plistRealmInterface = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) object;
        String realmGet$id = plistRealmInterface.realmGet$id();
        // Null values are skipped, which leaves those cells at whatever the new row starts with.
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, nativeAddEmptyRow, realmGet$id, false);
        }
        String realmGet$userId = plistRealmInterface.realmGet$userid();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, nativeAddEmptyRow, realmGet$userId, false);
        }
        String realmGet$description = plistRealmInterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, nativeAddEmptyRow, realmGet$description,
                    false);
        }
        String realmGet$src = plistRealmInterface.realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$src, false);
        }
        String realmGet$weight = plistRealmInterface.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, nativeAddEmptyRow, realmGet$weight, false);
        }
        String realmGet$status = plistRealmInterface.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, nativeAddEmptyRow, realmGet$status, false);
        }
        String realmGet$createDate = plistRealmInterface.realmGet$create_date();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, nativeAddEmptyRow, realmGet$createDate,
                    false);
        }
        return nativeAddEmptyRow;
    }

    /**
     * Runs the insert logic for each element while looking up the table and column keys only once.
     * Every element has to be a Plist, because the cast throws ClassCastException otherwise.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Plist.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(Plist.class);
        while (objects.hasNext()) {
            RealmModel next = (Plist) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator adds no
            // second row.
            if (!cache.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && !RealmObject.isFrozen(next)
                        && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already stored in this Realm only has its existing key recorded, and
                    // no new row is made.
                    cache.put(next, Long.valueOf(((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long nativeAddEmptyRow = OsObject.createRow(table);
                    cache.put(next, Long.valueOf(nativeAddEmptyRow));
                    com_dalretec_modellib_data_model_PlistRealmProxyInterface plistRealmInterface = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) next;
                    String realmGet$id = plistRealmInterface.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.a, nativeAddEmptyRow, realmGet$id,
                                false);
                    }
                    String realmGet$userId = plistRealmInterface.realmGet$userid();
                    if (realmGet$userId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.b, nativeAddEmptyRow,
                                realmGet$userId, false);
                    }
                    String realmGet$description = plistRealmInterface.realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.c, nativeAddEmptyRow,
                                realmGet$description, false);
                    }
                    String realmGet$src = plistRealmInterface.realmGet$src();
                    if (realmGet$src != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$src,
                                false);
                    }
                    String realmGet$weight = plistRealmInterface.realmGet$weight();
                    if (realmGet$weight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, nativeAddEmptyRow,
                                realmGet$weight, false);
                    }
                    String realmGet$status = plistRealmInterface.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, nativeAddEmptyRow, realmGet$status,
                                false);
                    }
                    String realmGet$createDate = plistRealmInterface.realmGet$create_date();
                    if (realmGet$createDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, nativeAddEmptyRow,
                                realmGet$createDate, false);
                    }
                }
            }
        }
    }

    /**
     * Works like insert but also writes null for absent values, so all seven columns are set. It
     * still adds a new row on each call and looks nothing up by id.
     */
    public static long insertOrUpdate(Realm realm, Plist object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Plist.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(Plist.class);
        long nativeAddEmptyRow = OsObject.createRow(table);
        cache.put(object, Long.valueOf(nativeAddEmptyRow));
        com_dalretec_modellib_data_model_PlistRealmProxyInterface plistRealmInterface = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) object;
        String realmGet$id = plistRealmInterface.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, nativeAddEmptyRow, realmGet$id, false);
        } else {
            // Writes the null explicitly rather than leaving the cell as it started.
            Table.nativeSetNull(tableNativePtr, columnInfo.a, nativeAddEmptyRow, false);
        }
        String realmGet$userId = plistRealmInterface.realmGet$userid();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, nativeAddEmptyRow, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, nativeAddEmptyRow, false);
        }
        String realmGet$description = plistRealmInterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, nativeAddEmptyRow, realmGet$description,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, nativeAddEmptyRow, false);
        }
        String realmGet$src = plistRealmInterface.realmGet$src();
        if (realmGet$src != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$src, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, nativeAddEmptyRow, false);
        }
        String realmGet$weight = plistRealmInterface.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, nativeAddEmptyRow, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, nativeAddEmptyRow, false);
        }
        String realmGet$status = plistRealmInterface.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, nativeAddEmptyRow, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, nativeAddEmptyRow, false);
        }
        String realmGet$createDate = plistRealmInterface.realmGet$create_date();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, nativeAddEmptyRow, realmGet$createDate,
                    false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeAddEmptyRow, false);
        }
        return nativeAddEmptyRow;
    }

    /**
     * The list form of insertOrUpdate. It uses the same cache and duplicate rules as insertList,
     * and nulls are written explicitly.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Plist.class);
        long tableNativePtr = table.getNativePtr();
        PlistColumnInfo columnInfo = (PlistColumnInfo) realm.getSchema().getColumnInfo(Plist.class);
        while (objects.hasNext()) {
            RealmModel next = (Plist) objects.next();
            // Duplicates in the iterator are detected through the cache and written once.
            if (!cache.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && !RealmObject.isFrozen(next)
                        && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(next, Long.valueOf(((RealmObjectProxy) next).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long nativeAddEmptyRow = OsObject.createRow(table);
                    cache.put(next, Long.valueOf(nativeAddEmptyRow));
                    com_dalretec_modellib_data_model_PlistRealmProxyInterface plistRealmInterface = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) next;
                    String realmGet$id = plistRealmInterface.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.a, nativeAddEmptyRow, realmGet$id,
                                false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.a, nativeAddEmptyRow, false);
                    }
                    String realmGet$userId = plistRealmInterface.realmGet$userid();
                    if (realmGet$userId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.b, nativeAddEmptyRow,
                                realmGet$userId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.b, nativeAddEmptyRow, false);
                    }
                    String realmGet$description = plistRealmInterface.realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.c, nativeAddEmptyRow,
                                realmGet$description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.c, nativeAddEmptyRow, false);
                    }
                    String realmGet$src = plistRealmInterface.realmGet$src();
                    if (realmGet$src != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$src,
                                false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.d, nativeAddEmptyRow, false);
                    }
                    String realmGet$weight = plistRealmInterface.realmGet$weight();
                    if (realmGet$weight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, nativeAddEmptyRow,
                                realmGet$weight, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, nativeAddEmptyRow, false);
                    }
                    String realmGet$status = plistRealmInterface.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, nativeAddEmptyRow, realmGet$status,
                                false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, nativeAddEmptyRow, false);
                    }
                    String realmGet$createDate = plistRealmInterface.realmGet$create_date();
                    if (realmGet$createDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, nativeAddEmptyRow,
                                realmGet$createDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeAddEmptyRow, false);
                    }
                }
            }
        }
    }

    /**
     * Produces an unmanaged Plist holding the seven values. The cache maps each managed object to
     * its copy and the shallowest depth at which that copy was made.
     */
    public static Plist createDetachedCopy(Plist realmObject, int currentDepth,
            int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        Plist unmanagedObject;
        // Returns null when the depth limit is passed or when the input is null. For example,
        // currentDepth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Plist();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Plist) cachedObject.object;
        } else {
            unmanagedObject = (Plist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalretec_modellib_data_model_PlistRealmProxyInterface unmanagedObjectSource = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_PlistRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_PlistRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads from the managed row, so realmObject must still be valid at this
        // point.
        unmanagedObjectSource.realmSet$id(realmSource.realmGet$id());
        unmanagedObjectSource.realmSet$userid(realmSource.realmGet$userid());
        unmanagedObjectSource.realmSet$description(realmSource.realmGet$description());
        unmanagedObjectSource.realmSet$src(realmSource.realmGet$src());
        unmanagedObjectSource.realmSet$weight(realmSource.realmGet$weight());
        unmanagedObjectSource.realmSet$status(realmSource.realmGet$status());
        unmanagedObjectSource.realmSet$create_date(realmSource.realmGet$create_date());
        return unmanagedObject;
    }

    /**
     * For a valid object the output looks like Plist =
     * proxy[{id:7},{userid:null},...,{create_date:x}], with a null value printed as the word null.
     * A deleted object or a closed Realm gives "Invalid object".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Plist = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(realmGet$src() != null ? realmGet$src() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_date:");
        stringBuilder.append(realmGet$create_date() != null ? realmGet$create_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17/31 scheme. The 64-bit
     * key is folded to an int by XOR with its upper half, so key 0x100000002 folds to 3. The Realm
     * and row have to be set.
     */
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key. The field values are never compared.
     */
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_PlistRealmProxy aPlist = (com_dalretec_modellib_data_model_PlistRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPlist.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live copy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same Realm are unequal even when they point to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlist.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPlist.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
    /**
     * Holds the class name "Plist" as a constant, the same value that i() returns.
     */
    public static final class a_2 {
        public static final String a = "Plist";
    }
}
