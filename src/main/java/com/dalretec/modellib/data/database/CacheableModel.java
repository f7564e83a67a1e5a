package com.dalretec.modellib.data.database;

/**
 * A model stored in Realm that deletes the objects it owns together with itself. Each model
 * overrides one of the two names; a call through either runs that model's own delete.
 */
public interface CacheableModel {

    default void cascadeDelete() {
        deleteChildren();
    }

    default void deleteChildren() {
        cascadeDelete();
    }
}
