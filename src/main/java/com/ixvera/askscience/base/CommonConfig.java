/*
 * Shared constants: permissions, event name strings, SMS purpose codes and local storage keys,
 * plus two builders for the HTTP headers that carry the signed-in user's token.
 */
package com.ixvera.askscience.base;

import android.Manifest;

import com.ixvera.askscience.login.bean.UserInfo;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.noHttp.core.NetSetting;

import java.util.HashMap;

/**
 * 常量管理
 *
 */
public class CommonConfig {
    /**
     * Runtime permissions requested as one set: camera, microphone, storage read and write, and
     * phone state.
     */
    public static final String[] PERMISSION = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    public static final int TRTC_APP_ID = 0; //腾讯云注册应用ID

    public static final String EVENT_HEARTBEAT = "heartbeat";//心跳
    public static final String EVENT_HANDSHAKE = "conn";//握手
    public static final String EVENT_BROAD_CAST = "broadcast";//广播消息
    public static final String EVENT_BROADCASTINGLISTENER = "broadcastingListen";

    /**
     * Integer codes that tell an SMS request its purpose: registration, password reset or phone
     * binding.
     */
    public interface SMSType {
        int SMS_REGISTER = 1;
        int SMS_FORGET_PSD = 2;
        int SMS_BIND_PHONE = 3;
    }

    // 本地数据key
    public interface SPKey {
        String USER_ACCOUNT = "user_account";  //本地已登录账号
        String USER_INFO = "user_info";  //登录用户账号信息
        String COMMON_INFO = "common_info";
        String Video_Play_First = "video_first";
        String Vip_login_First = "vip_login_first"; //是否首次登陆vip

    }


    /**
     * Builds a new map on each call. "user-token" is added only when a user is stored and their
     * token is non-empty, while "referer" is always set, so a signed-out call returns one entry.
     */
    public static HashMap getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.clear();
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!StringUtils.isEmpty(userInfo.user_token)) {
                headers.put("user-token", userInfo.user_token);
            }
        }
        headers.put("referer", "www.app-host.example");
        return headers;
    }

    /**
     * Sets the same headers as getHeaders, but installs them as the network layer's global
     * defaults. They are a snapshot, so this must run again whenever the token changes at login or
     * logout.
     */
    public static void setHeaders() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.clear();
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!StringUtils.isEmpty(userInfo.user_token)) {
                headers.put("user-token", userInfo.user_token);
            }
        }
        headers.put("referer", "www.app-host.example");
        NetSetting.getInstance().setHeaders(headers);
    }
}
