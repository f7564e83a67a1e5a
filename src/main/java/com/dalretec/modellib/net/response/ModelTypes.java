package com.dalretec.modellib.net.response;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.List;

/**
 * How ApiClient reads the payload type of a reply.
 */
public class ModelTypes {

    /**
     * A list type (List, RealmList...), whose payload is parsed with its element type.
     */
    public static boolean isList(Class<?> clazz) {
        return List.class.isAssignableFrom(clazz);
    }

    /**
     * A model that carries the reply's own code (ResultResponse, AlertInfo, DataSinged...): it is
     * read from the whole reply rather than from its data.
     */
    public static boolean isPrimitive(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                if ("code".equals(name != null ? name.value() : field.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
