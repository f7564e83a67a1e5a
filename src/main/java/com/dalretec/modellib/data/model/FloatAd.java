package com.dalretec.modellib.data.model;

/**
 * The reply to a click on the home float banner; action "close" hides it.
 */
public class FloatAd {
    public String action;
}
