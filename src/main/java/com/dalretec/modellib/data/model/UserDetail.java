package com.dalretec.modellib.data.model;

/**
 * One fan in the fans list; the app reads no field of it.
 */
public class UserDetail {
}
