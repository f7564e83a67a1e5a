/*
 * Declares accessors for a list of gallery images with a title, a description and an int sort
 * order.
 */
package io.realm;

import com.dalretec.modellib.data.model.GalleryImage;

public interface ProxyDataInterface {

    void setSortOrder(int value);
    RealmList<GalleryImage> getItems();
    String getDescription();
    void setItems(RealmList<GalleryImage> value);
    void setDescription(String value);
    String getTitle();
    void setTitle(String value);
    int getSortOrder();
}
