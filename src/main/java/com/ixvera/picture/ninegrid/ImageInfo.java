package com.ixvera.picture.ninegrid;

import java.io.Serializable;

/**
 * One picture of a {@link NineGridView}: the small image shown in the grid and the full-size one
 * shown by the preview. Serializable, because the list travels to the preview as an Intent extra.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    /** The grid's image: the thumbnail, or the full-size image when there is none. */
    String gridUrl() {
        return thumbnailUrl != null && !thumbnailUrl.isEmpty() ? thumbnailUrl : bigImageUrl;
    }

    /** The preview's image: the full-size one, or the thumbnail when there is none. */
    public String previewUrl() {
        return bigImageUrl != null && !bigImageUrl.isEmpty() ? bigImageUrl : thumbnailUrl;
    }

    @Override
    public String toString() {
        return "ImageInfo{thumbnailUrl='" + thumbnailUrl + "', bigImageUrl='" + bigImageUrl + "'}";
    }
}
