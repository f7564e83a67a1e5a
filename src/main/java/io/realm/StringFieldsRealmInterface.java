/*
 * Declares getter and setter pairs for four string fields: name, url, summary and label.
 */
package io.realm;

public interface StringFieldsRealmInterface {

    String getName();
    void setName(String value);
    void setUrl(String value);
    String getUrl();
    void setSummary(String value);
    void setLabel(String value);
    String getSummary();
    String getLabel();
}
