package com.dalretec.modellib.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every reply: code 0 (or a 2xx code) is a success whose payload is data; any
 * other code is an error whose info the app shows.
 */
public class ApiResponse<T> {
    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;

    @SerializedName("data")
    public T data;
}
