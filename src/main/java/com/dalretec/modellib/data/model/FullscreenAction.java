package com.dalretec.modellib.data.model;

/**
 * The reply of the fullscreen request; the app reads no field of it.
 */
public class FullscreenAction {
}
