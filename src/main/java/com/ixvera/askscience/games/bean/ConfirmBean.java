/*
 * One level in the level list: its id, title, status code and is_passed flag.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class ConfirmBean implements Serializable{
    public int id;//": 1,//关卡id
    public String title;//": "关卡一（9-1）",//标题
    public int level;//": 1,//1 可闯关   2 闯关成功 3 闯关失败
    public int is_passed;
}
