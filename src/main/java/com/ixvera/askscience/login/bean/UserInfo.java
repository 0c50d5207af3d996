/*
 * Serializable user record carried in login and register replies; BindPhoneActivity stores it
 * through AccountManger after binding.
 */
package com.ixvera.askscience.login.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
   public String id ;
   public String user_name ;
   public String user_nickname ;
   public String head_img ;
   public String user_email ;
   /**
    * sex is an int here, while is_finger below is a String.
    */
   public int sex ;
   public long birthday ;
   public String address ;
   public String address_code ;
   public int user_type ;
   public int user_level ;
   public String user_token ;
   public String mobile;
   public String sig;
   public String is_finger;
   public String invite_code;
   public String client_id;
   public int is_pay;
   public String tencent_id;

}
