package com.dalretec.modellib.data.model;

/**
 * The reply of sys/getBkdm; the app reads no field of it.
 */
public class ChannelInfo {
}
