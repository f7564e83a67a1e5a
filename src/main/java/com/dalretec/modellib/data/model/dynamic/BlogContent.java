package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of a blog detail request.
 */
public class BlogContent {
    @SerializedName("blog")
    public DynamicModel data;
}
