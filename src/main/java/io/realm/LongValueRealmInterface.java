/*
 * Declares a getter and setter for a single long value.
 */
package io.realm;

public interface LongValueRealmInterface {

    long getValue();
    void setValue(long value);
}
