// Stand-in for the UMeng share SDK's UMImage: an image to share, from a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by a drawable resource id or by its URL.
 */
public class UMImage extends BaseMediaObject {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
