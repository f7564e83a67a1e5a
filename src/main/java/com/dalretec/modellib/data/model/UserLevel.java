package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A friend's tuhao or charm level, kept with the Friend row.
 */
public class UserLevel extends RealmObject implements Serializable {
}
