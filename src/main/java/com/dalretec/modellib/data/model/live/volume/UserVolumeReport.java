package com.dalretec.modellib.data.model.live.volume;

/**
 * One user's entry in a live room's volume report; the app reads no field of it.
 */
public class UserVolumeReport {
}
