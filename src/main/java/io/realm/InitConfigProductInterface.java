/*
 * Declares getter and setter pairs for a product model's stored fields: int age and count, String
 * texts such as name, label, image URL, description, title, summary and note, and a RealmList of
 * String tags.
 */
package io.realm;

public interface InitConfigProductInterface {
    int getAge();

    void setAge(int value);

    String getName();

    void setName(String value);

    String getLabel();

    void setLabel(String value);

    String getImageUrl();

    void setImageUrl(String value);

    String getDescription();

    void setDescription(String value);

    int getCount();

    void setCount(int value);

    String getTitle();

    void setTitle(String value);

    String getSummary();

    void setSummary(String value);

    String getNote();

    void setNote(String value);

    RealmList<String> getTags();

    void setTags(RealmList<String> value);
}
