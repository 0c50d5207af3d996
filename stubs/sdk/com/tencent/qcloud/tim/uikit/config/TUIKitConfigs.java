// Stand-in for TUIKit's TUIKitConfigs: the settings TUIKit.init fills.
package com.tencent.qcloud.tim.uikit.config;

/**
 * TUIKit's settings. The general config stays null until TUIKit.init.
 */
public class TUIKitConfigs {

    private static final TUIKitConfigs configs = new TUIKitConfigs();

    private GeneralConfig generalConfig;

    private TUIKitConfigs() {
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
