/*
 * Declares getters and setters for a title string and a content string.
 */
package io.realm;

public interface TitleContentRealmInterface {

    void setTitle(String value);
    void setContent(String value);
    String getContent();
    String getTitle();
}
