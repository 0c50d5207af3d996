/*
 * Serializable holder of three public string fields: room_top_image, pass_top_image and
 * room_top_text.
 */
package com.ixvera.askscience.home.bean;

import java.io.Serializable;

public class GameCustomData implements Serializable {
    public String room_top_image;
    public String pass_top_image;
    public String room_top_text;
}
