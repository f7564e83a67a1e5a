/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which no registry serves: a type
 * that NetEase's mixpush receiver hands on. No Meizu push reaches this machine.
 */
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class UnRegisterStatus implements Serializable {
}
