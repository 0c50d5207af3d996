package com.ixvera.askscience;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.ixvera.askscience.base.CommonConfig;
import com.ixvera.askscience.base.TokenInterceptor;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.share.utils.UMShareUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.signature.GenerateUserSig;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. onCreate only sets the statics and the network settings; the third-party SDKs
 * (share, push, IM) are started by initSdk, which the splash screen calls once the user has
 * accepted the privacy terms.
 */
public class AppApplication extends Application {

    public static AppApplication instance;
    /**
     * The application context, for code that has no context of its own.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        // utilcode's ActivityUtils (top activity for TokenInterceptor's dialogs) tracks activities
        // from here; its own start-up provider is not in this manifest
        Utils.init(this);
        // The consent dialog already fetches the agreement texts, so requests need the headers
        // and the token check before any SDK is started.
        initNet();
    }

    /**
     * Installs the response check for account-level codes and the global request headers
     * (referer, plus user-token when a user is logged in).
     */
    private void initNet() {
        NetSetting.getInstance().setInterceptor(new TokenInterceptor());
        CommonConfig.setHeaders();
    }

    /**
     * Starts the SDKs that may only run after the privacy consent: network settings, UMeng
     * statistics and share keys, JPush, and the IM kit (after this,
     * TUIKitConfigs.getConfigs().getGeneralConfig() is set).
     */
    public void initSdk() {
        initNet();
        // Also runs UMConfigure.init and registers the WeChat and QQ share keys.
        UMShareUtils.getInstance().initUm(this);
        JPushInterface.init(this);

        TUIKitConfigs configs = TUIKitConfigs.getConfigs();
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, GenerateUserSig.SDKAPPID, configs);
    }
}
