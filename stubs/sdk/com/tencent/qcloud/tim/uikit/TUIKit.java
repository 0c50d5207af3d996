// Stand-in for TUIKit's TUIKit facade: init, login and logout over the IM stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit's entry point. Login needs init first, as with the real kit.
 */
public class TUIKit {

    private static final String MODULE = "TUIKit";

    private static Context appContext;

    private TUIKit() {
    }

    /** Keeps the application context and gives the kit its general config. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TUIKitConfigs global = TUIKitConfigs.getConfigs();
        if (configs != null && configs.getGeneralConfig() != null) {
            global.setGeneralConfig(configs.getGeneralConfig());
        }
        if (global.getGeneralConfig() == null) {
            global.setGeneralConfig(new GeneralConfig());
        }
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        if (appContext == null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(MODULE, 6013, "sdk not init"));
            return;
        }
        V2TIMManager.getInstance().login(userid, usersig, answer(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(answer(callback));
    }

    /** The application context given to init, or null before it. */
    public static Context getAppContext() {
        return appContext;
    }

    private static V2TIMCallback answer(IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        };
    }
}
