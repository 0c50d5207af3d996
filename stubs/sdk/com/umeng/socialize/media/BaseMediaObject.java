// Stand-in for the UMeng share SDK's BaseMediaObject: what every shared media item carries.
package com.umeng.socialize.media;

/**
 * Title, description and thumbnail of a shared item.
 */
public abstract class BaseMediaObject {

    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
