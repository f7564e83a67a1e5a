package com.dalretec.modellib.data.model;

/**
 * One quick reply.
 */
public class RankEntry {
    public String content;
}
