/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk.msg.model;

/** Which side of the anchor a history query reads. */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
