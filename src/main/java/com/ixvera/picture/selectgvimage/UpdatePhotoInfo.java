package com.ixvera.picture.selectgvimage;

import java.io.Serializable;

/** A picked picture waiting to be uploaded: its local path and its size in whole KB. */
public class UpdatePhotoInfo implements Serializable {

    public String localPath;
    /** File size in KB (bytes / 1024); 0 means the file is missing or damaged. */
    public int photoSize;

    @Override
    public String toString() {
        return "UpdatePhotoInfo{localPath='" + localPath + "', photoSize=" + photoSize + '}';
    }
}
