/*
 * Stand-in for NetEase's NIM SDK (com.netease.nimlib), a small local IM: see com.netease.nimlib.LocalIM.
 */
package com.netease.nimlib.sdk;

/** Options of NIMClient.init; the local IM reads none of them. */
public class SDKOptions {
}
