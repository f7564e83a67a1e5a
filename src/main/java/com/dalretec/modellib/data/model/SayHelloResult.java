package com.dalretec.modellib.data.model;

/**
 * The reply of a say-hello click; the app reads no field of it.
 */
public class SayHelloResult {
}
