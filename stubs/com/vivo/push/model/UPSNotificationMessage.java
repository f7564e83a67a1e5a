/*
 * Stand-in for the vivo push SDK (com.vivo.push), which no registry serves: the type that
 * NetEase's mixpush receiver hands on. No vivo push reaches this machine.
 */
package com.vivo.push.model;

import java.io.Serializable;

/** A notification message. */
public class UPSNotificationMessage implements Serializable {
}
