/*
 * Update record returned by the server's version check.
 */
package com.ixvera.askscience.mine.setting.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    /**
     * 更新版本
     */
    public String version;


    /**
     * Display name, passed to the version callback and to the downloader. Only version is compared
     * numerically.
     */
    public String version_name;

    /**
     * 更新包地址
     */
    public String url;
    /**
     * 是否强制更新 0-否 1-是
     */
    public int is_force;
    /**
     * 更新说明
     */
    public String readme;

}
