package com.dalretec.modellib.net.callback;

/**
 * The result of a request whose reply carries nothing the app reads but its success.
 */
public class UploadResult {

    public static UploadResult create() {
        return new UploadResult();
    }
}
