/*
 * Declares the src and href accessors for a gallery image model.
 */
package io.realm;

public interface BannerInfoGalleryRealmInterface {

    String getSrc();
    void setSrc(String value);
    void setHref(String value);
    String getHref();
}
