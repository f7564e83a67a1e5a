package com.dalretec.modellib.net.callback;

/**
 * The same subscriber, for streams the caller subscribes to without keeping the subscription.
 */
public class ObserverCallback<T> extends ResultSubscriber<T> {
}
