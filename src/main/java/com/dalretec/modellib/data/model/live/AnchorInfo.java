package com.dalretec.modellib.data.model.live;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The anchor ("xingguang") part of a user's live room data.
 */
public class AnchorInfo extends RealmObject implements Serializable {
}
