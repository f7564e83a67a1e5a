package com.dalretec.modellib.data.model;

/**
 * One quick reply.
 */
public class RankEntry {
    public String id;
    public String content;
}
