/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves: the type
 * that NetEase's mixpush receiver hands on. No Xiaomi push reaches this machine.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A pushed message. */
public class MiPushMessage implements Serializable {
}
