/*
 * Declares a getter and setter for a single long timestamp.
 */
package io.realm;

public interface LongTimestampRealmInterface {

    long getTimestamp();
    void setTimestamp(long value);
}
