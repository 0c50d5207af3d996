/*
 * Holds two image strings for custom page backgrounds in a lazily created, process-wide singleton,
 * so one screen can set them and a later screen can read them.
 */
package com.ixvera.askscience.games.util;

/**
 * 描述:各个页面的自定义背景
 */
public class CustomBgUtil {

    private static CustomBgUtil mInstance;
    /**
     * Both values stay null until their setter runs, and each keeps the last value set for as long
     * as the process lives.
     */
    private String correctImg;
    private String confirmImg;

    private CustomBgUtil() {
    }

    public static CustomBgUtil getInstance() {
        if (mInstance == null) {
            synchronized (CustomBgUtil.class) {
                if (mInstance == null) {
                    mInstance = new CustomBgUtil();
                }
            }
        }
        return mInstance;
    }

    public void setCorrectTopImage(String correctImg) {
        this.correctImg = correctImg;
    }

    public String getCorrectTopImage() {
        return this.correctImg;
    }

    public void setConfirmTopImage(String confirmImg) {
        this.confirmImg = confirmImg;
    }

    public String getConfirmTopImage() {
        return this.confirmImg;
    }
}
