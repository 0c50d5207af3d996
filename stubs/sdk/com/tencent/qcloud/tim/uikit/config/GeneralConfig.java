// Stand-in for TUIKit's GeneralConfig: the general settings, present once TUIKit is initialised.
package com.tencent.qcloud.tim.uikit.config;

/**
 * General TUIKit settings. None is read here; its presence marks an initialised TUIKit.
 */
public class GeneralConfig {
}
