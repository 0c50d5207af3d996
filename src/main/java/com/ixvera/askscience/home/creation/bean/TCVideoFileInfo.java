/*
 * Serializable record for one local video file: path, name and length. It also carries a mutable
 * selected flag that the picker grid toggles.
 */
package com.ixvera.askscience.home.creation.bean;

import java.io.Serializable;

/**
 * A video file on the device, as listed by the video picker.
 */
public class TCVideoFileInfo implements Serializable {
    /**
     * Filled from MediaStore's DATA column, so it is a file system path.
     */
    private String filePath;
    private String fileName;
    /** Length in milliseconds. */
    private long duration;
    /**
     * Picker state only; it starts false and is not part of the MediaStore data.
     */
    private boolean selected;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
