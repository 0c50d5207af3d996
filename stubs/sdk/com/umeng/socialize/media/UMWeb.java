// Stand-in for the UMeng share SDK's UMWeb: a web link to share.
package com.umeng.socialize.media;

/**
 * A link with the title, description and thumbnail shown in the share card.
 */
public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
