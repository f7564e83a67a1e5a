/*
 * Declares accessors for a text string, a label string and int level and type fields.
 */
package io.realm;

public interface SendMsgRealmInterface {

    int getLevel();
    void setText(String value);
    void setLevel(int value);
    void setLabel(String value);
    void setType(int value);
    String getLabel();
    int getType();
    String getText();
}
