/*
 * Dictionary whose values are Realm model objects, layered on be with an OsMap and a dk adapter. A
 * lookup turns the key into an object key and lets the adapter build the value, and puts and the
 * entry set also go through the adapter. Value membership accepts null or managed proxies only.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

class cq<K, V> extends be<K, V> {

    cq(BaseRealm realm, OsMap osmap, dk<K, V> mapAdapter) {
        super((Class<V>) RealmModel.class, realm, osmap, mapAdapter, RealmMapEntrySet.IteratorType.OBJECT);
    }

    @Override
    @Nullable
    V c(Object key) {
        long objKey = c.d(key);
        // -1 marks a key with no stored object, which is reported as null.
        if (objKey == -1) {
            return null;
        }

        return this.d.b(b, objKey);
    }

    @Override
    @Nullable
    V a(K key, @Nullable V value) {
        return d.a(b, c, key, value);
    }

    @Override
    Set<Map.Entry<K, V>> a() {
        return new RealmMapEntrySet<>(b, c, RealmMapEntrySet.IteratorType.OBJECT, d);
    }

    @Override
    boolean d(@Nullable Object key) {
        if (key == null) {
            return c.b(null);
        }
        if (!(key instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed models can be contained in this dictionary.");
        }
        Row row = ((RealmObjectProxy) key).bf_().b();
        final long nativePtr = row.c().getNativePtr();
        return c.a(row.d(), nativePtr);
    }

    @Override
    boolean g(@Nullable Object obj) {
        // A non-null plain object fails here with ClassCastException, while a RealmModel that is
        // not a managed proxy fails afterwards in d.
        if (obj != null && !RealmModel.class.isAssignableFrom(obj.getClass())) {
            throw new ClassCastException("Only RealmModel values can be used with 'containsValue'.");
        }
        return d(obj);
    }
}
