/*
 * Declares two callback interfaces: one receives a TCVideoFileInfo to add, the other the position
 * of an item to delete.
 */
package com.ixvera.askscience.home.creation.bean;

public class ItemView {
    public interface OnAddListener {
        void onAdd(TCVideoFileInfo videoFileInfo);
    }
    
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
