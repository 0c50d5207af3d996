// Stand-in for the UMeng share SDK's UMMin: a WeChat mini-program card to share.
package com.umeng.socialize.media;

/**
 * A mini-program card: the fallback web page, the program's original id and its page path.
 */
public class UMMin extends BaseMediaObject {

    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
