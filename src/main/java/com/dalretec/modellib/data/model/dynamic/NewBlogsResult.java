package com.dalretec.modellib.data.model.dynamic;

/**
 * The reply of the new-blogs request; the app reads no field of it.
 */
public class NewBlogsResult {
}
