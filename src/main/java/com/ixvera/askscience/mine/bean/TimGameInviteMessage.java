/*
 * Serializable message payload whose fields are all public strings, including the money amount, a
 * content id and an image URL.
 */
package com.ixvera.askscience.mine.bean;

import java.io.Serializable;

public class TimGameInviteMessage implements Serializable {
    public String type;
    public String title;
    public String pk_ticket;//pk票
    public String pk_rule;
    public String user_id;
    public String money;//金额
    public String contentID;//内容ID
    public String imageUrl;//图片
}
