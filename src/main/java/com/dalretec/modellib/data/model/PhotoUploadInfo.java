package com.dalretec.modellib.data.model;

/**
 * An uploaded album photo: its source, its slot and its flag.
 */
public class PhotoUploadInfo {
    public String src;
    public int position;
    public String flag;
}
